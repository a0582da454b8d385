/*
 * Second level of first aid: shows FristAidFragment.newInstance(2, class_id) for the category
 * picked on the first list and titles the header with its name. class_id and class_name come from
 * the Intent on a fresh start, or from Icepick when the activity is recreated. onSaveInstanceState
 * hands the same object back to Icepick. A FristAidEvent received while resumed opens
 * FristAidDetailActivity with the event's id and name, under the extra keys that screen reads.
 */
package zj.health.patient.activitys.healthpedia.fristaid;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.zhoushan.patient.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.FristAidEvent;

/**
 * 用法：急救二级分类界面
 */
@Instrumented
public class FristAidSecondListActivity extends BaseFragmentActivity {
    private HeaderView headerView;

    long class_id;
    String class_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.bonree.agent.android.harvest.ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        // init must run first, because the header title and the fragment argument both come from
        // the fields it fills.
        init(savedInstanceState);
        headerView = new HeaderView(this);
        headerView.setTitle(class_name);

        Fragment newFragment = FristAidFragment.newInstance(2, class_id);

        replace(newFragment, false);
        com.bonree.agent.android.harvest.ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // Missing extras leave class_id at 0 and class_name null, and both pass unchanged to
            // the fragment and the header.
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

    private void replace(Fragment f, boolean isBack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container, f);
        if (isBack) {
            ft.addToBackStack(null);
        }
        ft.commit();
    }

    @Override
    protected void onResume() {
        com.bonree.agent.android.harvest.ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
        super.onResume();
        // Listening only while resumed keeps this screen from reacting to FristAidEvents once the
        // detail screen is on top.
        BusProvider.getInstance().register(this);
        com.bonree.agent.android.harvest.ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    protected void onPause() {
        com.bonree.agent.android.harvest.ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemOnClick(FristAidEvent event) {
        // The event type is the same one the first list handles; here it leads to the detail page
        // instead of another list.
        Intent intent = new Intent(this, FristAidDetailActivity.class);
        intent.putExtra("class_id", event.id);
        intent.putExtra("class_name",event.name);
        startActivity(intent);
    }
}
