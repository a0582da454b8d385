/*
 * Shows a weekly article together with its related articles. The list item from the intent fills
 * the title and date, WeekArticleDetailTask fetches the detail by the item's id, and onLoadFinish
 * fills the photo, the HTML body, the related list and the source line. Tapping a related item
 * starts WeekArticleDetail2Activity with that item, under the same list_item key that this
 * activity reads. model survives recreation through Icepick's @Icicle save and restore.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.annotation.Icicle;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.zhoushan.patient.R;
import com.yaming.widget.LinearListView;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.article.task.WeekArticleDetailTask;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.adapter.ListItemActicleAdapter;
import zj.health.patient.model.ArticleWeekDetailModel;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.uitls.ViewUtils;

@Instrumented
public class WeekArticleDetailActivity extends BaseLoadViewActivity<ArticleWeekDetailModel> {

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
    @InjectView(R.id.article_detial_sub_list)
    LinearListView listView;
    @InjectView(R.id.article_detial_sub_article)
    View view;

    @Icicle
    ListItemActicleModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        
        super.onCreate(savedInstanceState);
        // setContentView and injection come before init, because init writes into the bound text
        // views.
        setContentView(R.layout.layout_article_detail);
        Views.inject(this);
        init(savedInstanceState);
        // Unlike the second screen, the header here uses a fixed string rather than the item's
        // title.
        new HeaderView(this).setTitle(R.string.article_week_detail_title);
        new WeekArticleDetailTask(this, this)
                .setClass(model.id)
                .requestIndex();
        
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void init(Bundle savedInstanceState) {

        // A fresh start reads the Parcelable extra. A recreated activity gets model back from the
        // bundle written in onSaveInstanceState.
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
    public void onLoadFinish(final ArticleWeekDetailModel result) {

        // The options set bg_acticle_default as the placeholder for the big photo.
        photo.loadImage(result.big_photo, new PicassoBitmapOptions(photo)
                .placeholder(R.drawable.bg_acticle_default), null);

        body.setText(Html.fromHtml(result.content));

        // The list gets an adapter, and setGone(view, false) is called, only when datas has
        // entries. With no entries, both stay as the layout left them.
        if(!result.datas.isEmpty()){
            ViewUtils.setGone(view, false);
            listView.setAdapter(new ListItemActicleAdapter(this, result.datas));
        }

        listView.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
               // position indexes result.datas, the same list given to the adapter, so the tapped
               // row and the item passed on match.
               Intent intent = new Intent(parent.getContext(), WeekArticleDetail2Activity.class);
                intent.putExtra("list_item", result.datas.get(position));
                startActivity(intent);
            }
        });

        if(result.source != null){
            from.setText(getString(R.string.article_source_web, result.source));
        }
    }
}
