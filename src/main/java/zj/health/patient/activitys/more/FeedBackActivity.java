/*
 * Lets the user write feedback, add a phone number or email, and send both. onCreate sets the
 * layout, injects the views and sets the header. It then puts one text watcher on both fields, so
 * the submit button is enabled only while both are non-empty. Pressing submit checks the contact
 * field; if it passes, the text and contact go to a FeedBackTask, whose result callback finishes
 * its activity.
 */
package zj.health.patient.activitys.more;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.zhoushan.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.activitys.more.task.FeedBackTask;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

@Instrumented
public class FeedBackActivity extends BaseLoadingActivity<String> {
    @InjectView(R.id.feedback_content)
    EditText feedback_content;
    @InjectView(R.id.feedback_userinfo)
    EditText feedback_userinfo;
    @InjectView(R.id.feedback_submit)
    Button feedback_submit;
    String str_feedback_content;
    String str_feedback_userinfo;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_feedback);
        // Views.inject finds the views in the layout inflated just above, so it must follow
        // setContentView. init uses the injected fields, so it must come after this call.
        Views.inject(this);
        new HeaderView(this).setTitle(R.string.more_feedback);
        getContent();
        init(savedInstanceState);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        // Both fields share one watcher, so an edit in either one rechecks both. Until the first
        // edit, the button keeps whatever enabled state the layout gives it.
        feedback_content.addTextChangedListener(feed);
        feedback_userinfo.addTextChangedListener(feed);
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        Bundles.saveInstanceState(this, savedInstanceState);
    }

    @OnClick(R.id.feedback_submit)
    public void feedback() {
        str_feedback_content = feedback_content.getText().toString();
        str_feedback_userinfo = feedback_userinfo.getText().toString();
        // The contact passes if either check accepts it as a phone number or as an email. Anything
        // else shows the more_feedback_2 toast and sends nothing. The content is not checked here;
        // the button just isn't enabled while it is empty.
        if (ValidUtils.isValidPhoneNumber(str_feedback_userinfo)||ValidUtils.isValidEmail(str_feedback_userinfo)) {
            // setClass must run before requestIndex, because setClass is what puts the content and
            // contact parameters on the request.
            new FeedBackTask(this, this).setClass(str_feedback_content, str_feedback_userinfo).requestIndex();
        } else {
            Toaster.show(this, R.string.more_feedback_2);
        }
    }

    private TextWatcher feed = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            feedback_submit.setEnabled(loginEnabled());
        }
    };

    /**
     * True only when both fields hold at least one character. Whitespace-only text counts, because
     * TextUtils.isEmpty checks only for null or zero length.
     */
    private boolean loginEnabled() {
        return !TextUtils.isEmpty(feedback_content.getText()) && !TextUtils.isEmpty(feedback_userinfo.getText());
    }

    @Override
    public void onLoadFinish(String result) {

    }

    private void getContent() {
    }
}
