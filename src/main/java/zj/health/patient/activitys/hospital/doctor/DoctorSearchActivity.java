/*
 * Shows doctor search results for a keyword within one hospital and lets the user search again in
 * place. The first keyword and hospital come from the intent or saved state and are used to build
 * the DoctorSearchFragment. A later search() reuses that fragment: it updates both the fragment's
 * fields and its loader's parameters, then forces a reload. init must run before initUI so the
 * fragment is built with these values.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.content.Intent;
import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.zhoushan.patient.R;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.hospital.doctor.task.DoctorSearchListTask;

/**
 * 医生搜索列表
 */
@Instrumented
public class DoctorSearchActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {
    private static final String KEYWORD = "keyword";

    /**
     * The current search text; search() compares against it to skip repeated queries.
     */
    String keywrod;
    int hospital_id;

    private CustomSearchView searchView;
    private DoctorSearchFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    ActivityInfo.startTraceActivity(getClass().getName());
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_search_list_fragment);
        init(savedInstanceState);
        initUI();

        new HeaderView(this).setTitle(R.string.doctor_list_title);
        searchView = new CustomSearchView(this);
        // The box opens with the current keyword already filled in.
        searchView.setGoneButton(false).setText(keywrod).setEmpty(R.string.doctor_search_tip).setHint(R.string.doctor_search_tip)
                .setOnSearchListener(this);
    ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            Intent in = getIntent();
            keywrod = in.getStringExtra(KEYWORD);
            hospital_id = in.getIntExtra("hospital_id", 0);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    private void initUI() {
        fragment = DoctorSearchFragment.newInstance(keywrod, hospital_id);
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    /**
     * Does nothing before the fragment exists or when the text matches the current keyword; for
     * example, searching "heart" twice reloads only once.
     */
    @Override
    public void search(String keyword) {
        if (fragment != null && !keywrod.equals(keyword)) {
            keywrod = keyword;
            // The fragment's fields feed its saved state and any loader it creates later, while
            // the loader that already exists needs its own update on the next line; without both,
            // the reload or a restore would use the old keyword.
            fragment.setKeyword(keyword, hospital_id);
            ((DoctorSearchListTask) fragment.getLoader()).setParams(keyword, hospital_id);
            // Reloads the list from the first page with the new parameters.
            fragment.forceRefresh();
        }
    }

    @Override
    public boolean verify(String keyword) {
        return true;
    }
}
