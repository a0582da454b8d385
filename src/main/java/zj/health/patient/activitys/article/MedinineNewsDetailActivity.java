/*
 * Shows one medicine-news item. Title and date come from the list item passed in, and the body
 * comes from MedicineNewsDetailTask. It uses layout_article_detail and the same flow as the
 * article detail screen. Unlike that screen, it sets no image and never replaces the source line.
 * onCreate binds views, runs init to read the "list_item" extra or restore state, passes the photo
 * to ViewUtils.setGone, and starts the task for the item's id.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.zhoushan.patient.R;
import com.yaming.widget.LinearListView;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.article.task.MedicineNewsDetailTask;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.uitls.ViewUtils;

@Instrumented
public class MedinineNewsDetailActivity extends BaseLoadViewActivity<ArticleDetailModel> {

    @InjectView(R.id.article_detail_title)
    TextView title;
    @InjectView(R.id.article_detail_date)
    TextView date;
    @InjectView(R.id.article_detail_from)
    TextView from;
    @InjectView(R.id.article_photo)
    NetworkedCacheableImageView photo;
    @InjectView(R.id.article_body)
    TextView body;

    @InjectView(R.id.article_detial_sub_list)
    LinearListView listView;
    @InjectView(R.id.article_detial_sub_article)
    View view;

    private static final String LIST_ITEM = "list_item";

    ListItemActicleModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        // Same layout as ArticleDetailActivity, so that layout must also hold the two sub-article
        // views this class binds.
        setContentView(R.layout.layout_article_detail);
        Views.inject(this);
        init(savedInstanceState);

        new HeaderView(this).setTitle(R.string.medicine_use_need_know_detail_title);

        // The photo view goes to ViewUtils.setGone before loading starts, as this screen sets no
        // image.
        ViewUtils.setGone(photo, true);
        // Reads model.id, so init must have run first.
        new MedicineNewsDetailTask(this, this).setClass(model.id).requestIndex();
        ActivityInfo.endTraceActivity(getClass().getName());
    }


    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            model = getIntent().getParcelableExtra(LIST_ITEM);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        title.setText(model.title);
        date.setText(model.date);
        // Generic source label; here onLoadFinish never overwrites it.
        from.setText(R.string.article_source);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected int loadResId() {
        return R.id.article_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.article_detail_scroll;
    }

    @Override
    public void onLoadFinish(ArticleDetailModel model) {
        // 设置正文
        body.setText(Html.fromHtml(model.content));
    }
}
