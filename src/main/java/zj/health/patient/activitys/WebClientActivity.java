/*
 * Shows one fixed web page in a WebView, between the base class's show() and dismiss() calls.
 * onCreate inflates the layout, gets the page type from the Intent or from restored state, and
 * turns on JavaScript. It calls show(), then load() picks the header title and address for that
 * type and starts loading. A WebChromeClient watches loading progress and hands dismiss() a
 * message with what set to 200 once progress reaches 100.
 */
package zj.health.patient.activitys;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Views;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.bonree.agent.android.instrumentation.WebViewInstrumentation;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.zhoushan.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

@Instrumented
@SuppressLint("SetJavaScriptEnabled")
public class WebClientActivity extends BaseLoadViewActivity<Void> {

    private HeaderView headerView;

    @Override
    protected int loadResId() {
        return R.id.webview_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.webview;
    }

    private WebView mWebView;

    /**
     * Page selector read from the "type" extra, defaulting to 0; load() has a case only for 0.
     */
    int type;
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_webview);
        Views.inject(this);

        headerView = new HeaderView(this);
        // init must run before load(), because load() switches on type.
        init(savedInstanceState);

        mWebView = (WebView) findViewById(R.id.webview);
        mWebView.getSettings().setJavaScriptEnabled(true);

        // show() runs before load(), so the base class's loading state is entered before any
        // progress callback can call dismiss().
        show();

        load();

        // A plain WebViewClient makes links open inside this WebView instead of being handed to
        // another app.
        WebViewClient client = new WebViewClient();
        if (mWebView instanceof WebView)
            WebViewInstrumentation.setsetWebViewClient(mWebView, client);
        else
            mWebView.setWebViewClient(client);

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only the final value 100 triggers dismiss; values such as 40 or 80 are ignored.
                if (newProgress == 100) {
                    Message msg = Message.obtain();
                    msg.what = 200;
                    dismiss(msg);
                }
            }
        });
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    /**
     * On first launch type comes from the Intent (0 when the extra is absent); on recreation
     * Icepick restores saved fields instead.
     */
    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            type = getIntent().getIntExtra("type", 0);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    private void load() {
        switch (type) {
            case 0:
                headerView.setTitle(R.string.more_d);
                url = "http://wap.health-portal.example/hospital.htm?action=disclaimer";
                break;
        }
        mWebView.loadUrl(url);
    }

    /**
     * Empty because this screen loads no data model; its content comes from the WebView.
     */
    @Override
    public void onLoadFinish(Void v) {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
