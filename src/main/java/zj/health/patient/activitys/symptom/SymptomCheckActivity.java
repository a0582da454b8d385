/*
 * Hosts the symptom browser. It shows either a body photo fragment or a body list fragment in
 * list_container and switches between them from the header's right button. type records which
 * fragment the next change() will show: 0 means the photo, any other value the list. type is saved
 * with Bundles and restored in onCreate. While resumed, the activity listens on the bus for
 * BodyEvent and opens PossibleSymptomListActivity for the chosen class.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.ImageButton;

import butterknife.OnClick;
import butterknife.Views;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.zhoushan.patient.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.BodyEvent;
import zj.health.patient.fragment.BodyFragment;

@Instrumented
public class SymptomCheckActivity extends BaseFragmentActivity {
    private BodyFragment bodyFragment;
    private BodyPhotoFragment bodyPhotoFragment;
    int type;
    private HeaderView headerView;

    @Override
    protected void onCreate(Bundle bundle) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(bundle);
        setContentView(R.layout.layout_list_fragment);
        Views.inject(this);
        // Restoring must come before change(), because change() reads type.
        Bundles.restoreInstanceState(this, bundle);
        // headerView must exist before change(), which sets its right-button background.
        headerView = new HeaderView(this).setTitle(R.string.symptom_title).setHome();
        change();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    // Toggles between the body photo view and the body list view
    private void change() {
        // For example, with type 0 the photo is shown, type becomes 1 and the header gets
        // btn_right_more_selector; the next tap shows the list and sets type back to 0.
        if (type == 0) {
            // Each fragment is created once and then reused on later switches.
            if (bodyPhotoFragment == null) {
                bodyPhotoFragment = BodyPhotoFragment.newIntance();
            }
            // No back-stack entry is added, so Back does not undo a switch.
            replace(bodyPhotoFragment, false);
            type = 1;
            headerView.setRightBackgroud(R.drawable.btn_right_more_selector);
        } else {
            if (bodyFragment == null) {
                bodyFragment = BodyFragment.newInstance(1);
            }
            replace(bodyFragment, false);
            type = 0;
            headerView.setRightBackgroud(R.drawable.btn_symptom_photo);
        }
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
    /**
     * isBack true would push the replacement onto the back stack; both callers pass false.
     */
    private void replace(Fragment f, boolean isBack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container, f);
        if (isBack) {
            ft.addToBackStack(null);
        }
        ft.commit();
    }

    @OnClick(R.id.header_right_small)
    public void right(ImageButton imageButton) {
        change();
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
        super.onResume();
        BusProvider.getInstance().register(this);
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    protected void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemOnClick(BodyEvent event) {
        Intent intent = new Intent(this, PossibleSymptomListActivity.class);
        // The extras use the keys class_id and class_name, taken from the event's id and name.
        intent.putExtra("class_id", event.id);
        intent.putExtra("class_name", event.name);
        startActivity(intent);
    }
}
