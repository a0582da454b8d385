/*
 * Shows the drugs matching a keyword. onCreate reads "keyword" from the intent, places a
 * MedicineListFragment for it in list_container and connects a CustomSearchView to this listener.
 * A later search changes the keyword on the fragment's existing loader and forces a refresh,
 * keeping the same fragment. The keyword field remembers the last search, so repeating it causes
 * no reload.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.zhoushan.patient.R;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.medicine.task.MedicineSearchListTask;

/**
 * 药品搜索: the drugs matching "keyword"; a new search reloads the list.
 */
@Instrumented
public class MedicineSearchActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {
    String keyword;

    private MedicineListFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        // With no "keyword" extra this is null, and the fragment starts on the top list.
        keyword = getIntent().getStringExtra("keyword");
        fragment = MedicineListFragment.newInstance(keyword);
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();

        new HeaderView(this).setTitle(R.string.medicine_search_title);
        new CustomSearchView(this).setGoneButton(false).setText(keyword).setEmpty(R.string.medicine_search_tip)
                .setHint(R.string.medicine_search_tip).setOnSearchListener(this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    public void search(String keyword) {
        // An unchanged keyword returns without reloading.
        if (!keyword.equals(this.keyword)) {
            this.keyword = keyword;
            ((MedicineSearchListTask) fragment.getLoader()).setParams(keyword);
            fragment.forceRefresh();
        }
    }

    @Override
    public boolean verify(String keyword) {
        // Every keyword passes.
        return true;
    }
}
