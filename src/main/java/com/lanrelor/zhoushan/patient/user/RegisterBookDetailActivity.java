/*
 * Shows one booked registration's details as key-value rows and lets the user cancel it. onCreate
 * binds views, reads or restores id, position and from, then starts RegisterBookDetailTask for
 * that id. onLoadFinish fills the list and hides the cancel button when status is "-1". Confirming
 * the cancel dialog starts CancleBookRegisterHistoryTask. onLoadCancleFinish then either opens
 * HomeActivity or returns RESULT_OK with the position. from also decides the back-key behaviour.
 */
package com.lanrelor.zhoushan.patient.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.zhoushan.patient.R;
import com.lanrelor.zhoushan.patient.adapter.ListItemKeyValueNoBackgroundAdapter;
import com.lanrelor.zhoushan.patient.model.ListItemKeyValueModel;
import com.lanrelor.zhoushan.patient.user.task.CancleBookRegisterHistoryTask;
import com.lanrelor.zhoushan.patient.user.task.RegisterBookDetailTask;
import com.yaming.analytics.Analytics;
import com.yaming.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.uitls.ActivityUtils;
import zj.health.patient.uitls.UIHelper;
import zj.health.patient.uitls.ViewUtils;

@Instrumented
public class RegisterBookDetailActivity extends BaseLoadViewActivity<ArrayList<ListItemKeyValueModel>> implements DialogInterface.OnClickListener {
    @InjectView(R.id.list_view)
    LinearListView list;
    @InjectView(R.id.register_back)
    Button submit;
    @InjectView(R.id.register_tip)
    TextView tag;

    long id;
    int from;
    int position;
    String status;

    /**
     * With from 0 the back key opens HomeActivity and is consumed. Any non-back key returns false
     * without reaching the superclass.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (from == 0) {
                ActivityUtils.startActivity(this, HomeActivity.class);
                ret = true;
            } else {
                ret = super.onKeyDown(keyCode, event);
            }
        }
        return ret;
    }

    /**
     * onLoadFinish reads this value; while it is still null the cancel button stays visible.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layout_register_detail);
        Views.inject(this);
        new HeaderView(this)
                .setTitle(R.string.register_type_2_detail)
                .setHome();
        initUI();
        // init runs before the task starts because the request uses id; after recreation id comes
        // from the saved state.
        init(savedInstanceState);
        new RegisterBookDetailTask(this, this).setClass(id).requestIndex();
        Analytics.onEvent(this, this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void init(Bundle bundle) {
        if (bundle == null) {
            id = getIntent().getLongExtra("id", 0);
            position = getIntent().getIntExtra("position", 0);
            // Missing extras default to 0 for id and position but -1 for from, so only an explicit
            // from=0 sends back and cancel to HomeActivity.
            from = getIntent().getIntExtra("from", -1);
        } else {
            Bundles.restoreInstanceState(this, bundle);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    private void initUI() {
        submit.setText(R.string.register_detail_cancle);
        tag.setText(R.string.register_detail_tag1);
    }

    @Override
    protected int loadResId() {
        return R.id.register_history_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.register_history_content;
    }

    @OnClick(R.id.register_back)
    public void cancle() {
        UIHelper.cancle(this, this).show();
    }

    @Override
    public void onLoadFinish(ArrayList<ListItemKeyValueModel> models) {
        // Only the exact string -1 hides the button; any other value, including null, shows it.
        if ("-1".equals(status)) {
            ViewUtils.setGone(submit, true);
        } else {
            ViewUtils.setGone(submit, false);
        }
        list.setAdapter(new ListItemKeyValueNoBackgroundAdapter(this, models));
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // Only the positive button cancels, and the request uses the same id the details were
            // loaded for.
            new CancleBookRegisterHistoryTask(this, this).setParams(id).requestIndex();
        }
    }

    public void onLoadCancleFinish(String result) {
        // Example: opened with from=0, this opens HomeActivity and does not call finish. Opened
        // with from=2 and position=5, it returns RESULT_OK carrying position 5 and finishes.
        if (from == 0) {
            ActivityUtils.startActivity(this, HomeActivity.class);
        } else {
            Intent intent = new Intent();
            intent.putExtra("position", position);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

}
