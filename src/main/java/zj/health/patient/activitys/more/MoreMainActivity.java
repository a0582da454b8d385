/*
 * The "more" screen. It shows the app version and handles three taps: more_service_role opens
 * WebClientActivity, more_update calls UpdateUitl.update, and more_feedback opens
 * FeedBackActivity. The click bindings come from the generated injector, so that wiring only
 * exists once Views.inject has run.
 */
package zj.health.patient.activitys.more;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.zhoushan.patient.R;
import com.lanrelor.zhoushan.patient.UpdateUitl;

import zj.health.patient.AppContext;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.WebClientActivity;
import zj.health.patient.activitys.base.BaseActivity;

@Instrumented
public class MoreMainActivity extends BaseActivity {
    @InjectView(R.id.more_version_name)
    TextView version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_more);
        Views.inject(this);
        new HeaderView(this).setHome().setTitle(R.string.more_title);
        // version is non-null here only because Views.inject ran just above. The version string
        // resource is formatted with whatever AppContext.mVersion holds at this moment.
        version.setText(getString(R.string.version, AppContext.mVersion));
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @OnClick(R.id.more_service_role)
    public void service() {
        startActivity(new Intent(this, WebClientActivity.class));
    }
    @OnClick(R.id.more_update)
    public void update() {
       UpdateUitl.update(this,true);
    }
    @OnClick(R.id.more_feedback)
    public void feedback() {
        startActivity(new Intent(this, FeedBackActivity.class));
    }

}
