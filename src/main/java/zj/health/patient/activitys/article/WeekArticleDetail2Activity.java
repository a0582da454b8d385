/*
 * Shows one article. The list item arrives as a Parcelable extra under list_item, and its title
 * and date fill the text views at once. WeekArticleDetailTask2 then fetches the full article by
 * the item's id. onLoadFinish receives the result, loads the large photo, renders the HTML body
 * and, when a source is given, rewrites the source line. The model field is saved and restored
 * through Icepick, so a recreated activity rebuilds from the bundle instead of the intent.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.annotation.Icicle;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.zhoushan.patient.R;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.article.task.WeekArticleDetailTask2;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.model.ListItemActicleModel;

@Instrumented
public class WeekArticleDetail2Activity extends BaseLoadViewActivity<ArticleDetailModel> {

    private final static String LIST_ITEM = "list_item";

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

    @Icicle
    ListItemActicleModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        
        super.onCreate(savedInstanceState);
        // The layout must be set and the views injected before init, because init writes into
        // title, date and from.
        setContentView(R.layout.layout_article_detail);
        Views.inject(this);
        init(savedInstanceState);
        // init has to run first, because both the header title and the task's id come from model.
        new HeaderView(this).setTitle(model.title);
        new WeekArticleDetailTask2(this, this)
                .setClass(model.id)
                .requestIndex();
        
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void init(Bundle savedInstanceState) {

        // On a fresh start the item comes from the intent. After recreation, @Icicle restores
        // model from the bundle written in onSaveInstanceState.
        if(savedInstanceState == null)
            model = getIntent().getParcelableExtra(LIST_ITEM);
        else
            Bundles.restoreInstanceState(this, savedInstanceState);

        title.setText(model.title);
        date.setText(model.date);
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
    public void onLoadFinish(ArticleDetailModel result) {

        photo.loadImage(result.big_photo,null, null);
        body.setText(Html.fromHtml(result.content));

        // When source is present, the line becomes the article_source_web text formatted with it.
        // Otherwise the plain article_source text set in init stays.
        if(result.source != null){
            from.setText(getString(R.string.article_source_web, result.source));
        }
    }
}
