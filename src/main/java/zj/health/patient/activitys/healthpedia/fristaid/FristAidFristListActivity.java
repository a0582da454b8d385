/*
 * Hosts the top level of first-aid categories. onCreate puts FristAidFragment.newInstance(1, 0)
 * into list_container. While the activity is resumed it listens on the Otto bus for FristAidEvent
 * and opens FristAidSecondListActivity, passing the event's id and name as class_id and
 * class_name. It is registered only from onResume to onPause, so once the second list covers this
 * screen, FristAidEvents posted there reach only the second list.
 */
package zj.health.patient.activitys.healthpedia.fristaid;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.bonree.agent.android.instrumentation.Instrumented;
import com.squareup.otto.Subscribe;
import com.lanrelor.zhoushan.patient.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.FristAidEvent;

/**
 * 用法：急救一级分类 ， 症状选择 的界面
 */
@Instrumented
public class FristAidFristListActivity extends BaseFragmentActivity {
    private HeaderView headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.bonree.agent.android.harvest.ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        headerView = new HeaderView(this);
        headerView.setTitle(R.string.disease_frist_aid_title);

        Fragment newFragment = FristAidFragment.newInstance(1, 0);
        replace(newFragment, false);

        com.bonree.agent.android.harvest.ActivityInfo.endTraceActivity(getClass().getName());
    }

    /**
     * With isBack false the first fragment stays off the back stack, so Back closes the activity
     * instead of leaving an empty container.
     */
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
        BusProvider.getInstance().register(this);
        com.bonree.agent.android.harvest.ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    protected void onPause() {
        com.bonree.agent.android.harvest.ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        // This pairs with register in onResume; Otto throws when asked to unregister an object
        // that is not registered, so the two calls must stay balanced.
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemOnClick(FristAidEvent event) {
        Intent intent = new Intent(this, FristAidSecondListActivity.class);
        intent.putExtra("class_id",event.id);

        intent.putExtra("class_name", event.name);
        startActivity(intent);
    }

}
