/*
 * Pages through the articles of one category and opens the detail screen that fits it. The
 * category id comes from the arguments bundle that newInstance builds. That id picks the page
 * loader: WeekArticleListTask below 10, ArticleListTask from 10 up. It picks the adapter:
 * MedicineNewsAdapter for 3, ListItemActicleAdapter otherwise. It also picks which detail activity
 * a tap opens.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.zhoushan.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.article.task.ArticleListTask;
import zj.health.patient.activitys.article.task.WeekArticleListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemActicleAdapter;
import zj.health.patient.adapter.MedicineNewsAdapter;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class ArticleListFragment extends PagedItemFragment<ListItemActicleModel> {

    private static final String CLASS_ID = "class_id";

    int id;

    /**
     * The id goes into the arguments bundle rather than only a field, so it is still there when
     * the system re-creates the fragment through the empty constructor.
     */
    public static ArticleListFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt(CLASS_ID, id);
        ArticleListFragment f = new ArticleListFragment();
        f.setArguments(args);
        return f;
    }

    /**
     * Android needs this public no-argument constructor to re-create the fragment, for example
     * after a configuration change.
     */
    public ArticleListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            id = getArguments().getInt(CLASS_ID);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.article_no_data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public int getLoadingText() {
        return R.string.acticle_load_more;
    }

    @Override
    protected ListPagerRequestListener createLoader() {

        // Example: id 3 gets WeekArticleListTask and id 12 gets ArticleListTask; both receive the
        // id through setClass.
        return id < 10 ? new WeekArticleListTask(getActivity(), this).setClass(id) : new
                ArticleListTask(getActivity(), this).setClass(id);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long rowId) {
        super.onListItemClick(l, v, position, rowId);
        if (isUsable()) {
            ListItemActicleModel model = (ListItemActicleModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
            // id 3 opens MedinineNewsDetailActivity, other ids below 10 open
            // WeekArticleDetailActivity, and 10 and above keep ArticleDetailActivity. Because 3 is
            // checked first, it never reaches the weekly branch.
            if (id == 3) {
                intent.setClass(getActivity(), MedinineNewsDetailActivity.class);
            } else {

                if (id < 10) {
                    intent.setClass(getActivity(), WeekArticleDetailActivity.class);
                }
            }
            // ArticleDetailActivity and MedinineNewsDetailActivity read this parcelable back from
            // the "list_item" extra.
            intent.putExtra("list_item", model);
            startActivity(intent);
        }
    }

    @Override
    protected List<ListItemActicleModel> createListData() {
        return new ArrayList<>();
    }

    @Override
    protected FactoryAdapter<ListItemActicleModel> createAdapter(List<ListItemActicleModel> items) {
        FactoryAdapter<ListItemActicleModel> adapter;
        // Only id 3 gets MedicineNewsAdapter; every other id, including the weekly ones below 10,
        // gets ListItemActicleAdapter.
        switch (id) {
            case 3:
                adapter = new MedicineNewsAdapter(getActivity(), items);
                break;
            default:
                adapter = new ListItemActicleAdapter(getActivity(), items);
        }
        return adapter;
    }
}
