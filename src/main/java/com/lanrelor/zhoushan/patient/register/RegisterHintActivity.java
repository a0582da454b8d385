/*
 * Shows a fixed hint screen: it inflates register_hint, titles the header with jump_hint and
 * attaches a click listener to the hint image.
 */
package com.lanrelor.zhoushan.patient.register;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.zhoushan.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

@Instrumented
public class RegisterHintActivity extends BaseActivity {

	private ImageView hint_iv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        // The start and end trace calls bracket the whole of onCreate, so layout inflation and the
        // view lookup fall inside the traced span.
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
		setContentView(R.layout.register_hint);
		new HeaderView(this).setTitle(R.string.jump_hint);
		init();
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

	private void init() {
		hint_iv = (ImageView) findViewById(R.id.hint_iv);
		hint_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener's only action is reporting the click to CrashTrail with this
				// activity's class.
				CrashTrail.getInstance().onClickEventEnter(v, RegisterHintActivity.class);
			}
		});
	}
}
