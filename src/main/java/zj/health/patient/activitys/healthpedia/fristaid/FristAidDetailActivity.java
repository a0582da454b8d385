/*
 * Shows one first-aid entry as HTML in a WebView. onCreate reads class_id and class_name from the
 * launching Intent, or passes a saved Bundle to Icepick, and titles the header with the name. It
 * then configures the WebView and starts FristAidDetailTask for that id. onLoadFinish writes the
 * returned model's markup into the WebView. loadResId and contentResId tell BaseLoadViewActivity
 * which views hold the loading indicator and the content.
 */
package zj.health.patient.activitys.healthpedia.fristaid;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.InjectView;
import butterknife.Views;

import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.zhoushan.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.healthpedia.fristaid.task.FristAidDetailTask;
import zj.health.patient.model.FristAidDetailModel;

/**
 * 用法：急救详细信息
 */
@Instrumented
public class FristAidDetailActivity extends BaseLoadViewActivity<FristAidDetailModel> {
    @InjectView(R.id.frist_aid_detail_body)
    WebView body;

    long class_id;
    String class_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.bonree.agent.android.harvest.ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fristaid_detail);
        // Injection must come before any use of body below, or body would still be null.
        Views.inject(this);
        // init runs before the header and the task because both read class_name and class_id.
        init(savedInstanceState);

        new HeaderView(this).setTitle(class_name);
        body.getSettings().setJavaScriptEnabled(true);
        com.bonree.agent.android.instrumentation.WebViewInstrumentation.setsetWebViewClient(body,new WebViewClient());
        body.getSettings().setDefaultTextEncodingName("UTF-8");

        new FristAidDetailTask(this, this).setClass(class_id).requestIndex();
        com.bonree.agent.android.harvest.ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // An Intent without class_id gives 0, and that 0 is sent to the task unchanged.
            class_id = getIntent().getLongExtra("class_id",0);
            class_name = getIntent().getStringExtra("class_name");
        }else{
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }


    @Override
    protected int loadResId() {
        return R.id.frist_aid_detail_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.frist_aid_detail_scroll;
    }

    @Override
    public void onLoadFinish(FristAidDetailModel response) {
        // With a null base URL the page loads as about:blank, so relative links in response.c do
        // not resolve against any server.
        body.loadDataWithBaseURL(null, response.c, "text/html", "UTF-8", null);
    }
}
