/*
 * Shows one article. Its title and date come from the list item passed in, and its image, body and
 * source come from the detail request. onCreate binds views, then init takes the
 * ListItemActicleModel from the "list_item" extra and fills the title and date. onCreate then
 * starts ArticleDetailTask for that item's id. onLoadFinish receives the ArticleDetailModel, loads
 * the large photo and renders the HTML body.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.zhoushan.patient.R;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.article.task.ArticleDetailTask;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.model.ListItemActicleModel;

@Instrumented
public class ArticleDetailActivity extends BaseLoadViewActivity<ArticleDetailModel> {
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

    /**
     * Must match the extra key ArticleListFragment uses when it starts this screen.
     */
    private static final String LIST_ITEM = "list_item";

    ListItemActicleModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_article_detail);
        Views.inject(this);
        // init must follow Views.inject because it writes into the bound text views, and it sets
        // model, which the task below reads.
        init(savedInstanceState);

        new HeaderView(this).setTitle(R.string.article_detail_title);

        // Requests the detail by the list item's id; this activity is passed as both arguments.
        new ArticleDetailTask(this, this).setClass(model.id).requestIndex();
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
        // Generic source label, which onLoadFinish replaces when the result has a source.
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
        // 设置大图
        PicassoBitmapOptions bitmapOptions = new PicassoBitmapOptions(photo);
        // The placeholder shows in the photo view until big_photo has loaded.
        bitmapOptions.placeholder(R.drawable.bg_acticle_default);
        photo.loadImage(model.big_photo, bitmapOptions, null);
        // 设置正文
        body.setText(Html.fromHtml(model.content));

        // When source is null the generic label set in init stays; otherwise source is formatted
        // into the article_source_web string.
        if (model.source != null) {
            from.setText(getString(R.string.article_source_web, model.source));
        }
    }
}
