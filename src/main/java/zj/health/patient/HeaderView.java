/*
 * Wraps the header bar of an activity: the constructor binds its buttons, title and progress bar
 * through injection. A chain of setters returning this then adjusts icons, visibility, title and
 * back behaviour. The only behaviour is back(), bound to the small left button, which finishes the
 * current activity. When needStart is set, back() also starts the activity in clazz, which
 * defaults to HomeActivity. setHome turns that restart on; setBackClass and setNeedStart change
 * the target or the flag.
 */
package zj.health.patient;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;

import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.uitls.ActivityUtils;
import zj.health.patient.uitls.ViewUtils;

/**
 * Header组件
 * 
 */

public final class HeaderView {

    // ================ Views ================
    @InjectView(R.id.header_left_large)
    ImageButton leftLarge;

    @InjectView(R.id.header_left_small)
    ImageButton leftSmall;

    @InjectView(R.id.header_title)
    TextView title;

    @InjectView(R.id.header_right_large)
    ImageButton rightLarge;

    @InjectView(R.id.header_right_small)
    ImageButton rightSmall;

    @InjectView(R.id.header_progress)
    ProgressBar progressBar;

    // ================ Data ================
    private final Activity currentActivity;

    /**
     * The activity that back() starts when needStart is true. With the default, a header that
     * calls only setHome returns to the home screen.
     */
    private Class<? extends Activity> clazz = HomeActivity.class;

    /**
     * False until setHome, the two-argument setBackClass or setNeedStart changes it. Only back()
     * reads it.
     */
    private boolean needStart;

    // ================ Construction ================

    public HeaderView(Activity activity) {
        // The activity's content view must already contain all header ids. Otherwise the injector
        // throws IllegalStateException for the first missing one.
        Views.inject(this, activity);
        this.currentActivity = activity;
    }

    // ============ 以下为按钮设置， Builder模式 ===================

    /** 设置左边是否可见 默认可见 不可见： true */
    public HeaderView goneLeft(boolean invisible) {
        // Passing true hides the small left button; false shows it again.
        ViewUtils.setInvisible(leftSmall, invisible);
        return this;
    }

    /** 设置 右边是否可见 默认不可见 可见: false */
    public HeaderView goneRight(boolean invisible) {
        // Same convention as goneLeft but for the small right button: true hides it.
        ViewUtils.setInvisible(rightSmall, invisible);
        return this;
    }

    public HeaderView setLeftBackgroud(int resid) {
        leftSmall.setImageResource(resid);
        return this;
    }

    /**
     * Besides changing the icon, this makes rightSmall visible by passing false to setGone. Use
     * setRightBackgroudNotShow to swap the icon without touching visibility.
     */
    public HeaderView setRightBackgroud(int resid) {
        rightSmall.setImageResource(resid);
        ViewUtils.setGone(rightSmall, false);
        return this;
    }

    public HeaderView setRightBackgroudNotShow(int resid) {
        rightSmall.setImageResource(resid);
        return this;
    }

    /** 设置进度条 */
    public HeaderView setLoad(boolean visible) {
        // The flag is inverted for setGone: setLoad(true) calls setGone(false) and shows the
        // progress bar; setLoad(false) removes it.
        ViewUtils.setGone(progressBar, !visible);
        return this;
    }

    /** 设置 Home */
    public HeaderView setHome() {
        // Sets needStart as well as the home icon, so a later back() also starts clazz after
        // finishing.
        needStart = true;
        leftSmall.setImageResource(R.drawable.btn_home_selector);
        return this;
    }

    /** 设置 Back */
    public HeaderView setBack() {
        leftSmall.setImageResource(R.drawable.btn_back_selector);
        return this;
    }

    /** 设置Title的 文字 */
    public HeaderView setTitle(int resId) {
        title.setText(resId);
        return this;
    }

    public HeaderView setTitle(CharSequence text) {
        title.setText(text);
        return this;
    }

    public String getTitle() {
        return title.getText().toString();
    }

    /** 设置Title的背景 */
    public HeaderView setTitleBackgroud(int resid) {
        title.setBackgroundResource(resid);
        return this;
    }

    /** Back 或 Home 的 跳转 */
    public HeaderView setBackClass(Class<Activity> clazz) {
        // Only the target changes; needStart keeps its current value, so this alone does not make
        // back() start anything.
        this.clazz = clazz;
        return this;
    }

    public HeaderView setBackClass(Class<? extends Activity> clazz, boolean isNeedStart) {
        this.clazz = clazz;
        needStart = isNeedStart;
        return this;
    }

    public void setNeedStart(boolean isNeedStart) {
        needStart = isNeedStart;
    }

    /**
     * Invoked by the injector's click listener on header_left_small, and callable directly.
     */
    @OnClick(R.id.header_left_small)
    public void back() {

        // The activity is finished first and then used as the context for starting clazz. With
        // needStart false, the click only closes the current screen.
        currentActivity.finish();
        if (needStart) {
            if (currentActivity != null) {
                ActivityUtils.startActivity(currentActivity, clazz);
            }
        }

    }

}
