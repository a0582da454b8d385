/*
 * Runs the app's home screen. onCreate sets the layout and binds the views. It then sets up a
 * three-page banner pager sized from the screen width and starts an update check. Each resume
 * restarts the pager and picks the login button icon from AppContext.isLogin; each pause pauses
 * the pager. Tile clicks log a Statistics event, except for more, and open the matching screen.
 * The back key needs two presses within three seconds to close the activity, and a new intent
 * carrying a true exit extra also closes it.
 */
package zj.health.patient.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.Statistics;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.zhoushan.patient.R;
import com.lanrelor.zhoushan.patient.UpdateUitl;
import com.lanrelor.zhoushan.patient.register.RegisterChooseHospitalActivity;
import com.lanrelor.zhoushan.patient.register.RegisterNoteActivity;
import com.lanrelor.zhoushan.patient.report.ReportMainActivity;
import com.lanrelor.zhoushan.patient.user.LoginActivity;
import com.lanrelor.zhoushan.patient.user.UserInfoActivity;
import com.yaming.widget.CatchViewPager;

import zj.health.patient.AppContext;
import zj.health.patient.activitys.article.ArticleCategoryActivity;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.activitys.healthpedia.HealthCategoryActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity;
import zj.health.patient.activitys.more.MoreMainActivity;
import zj.health.patient.activitys.symptom.SymptomCheckActivity;
import zj.health.patient.adapter.HomePagerAdapter;
import zj.health.patient.uitls.Toaster;

@Instrumented
public class HomeActivity extends BaseActivity {

    @InjectView(R.id.pager)
    CatchViewPager pager;

    @InjectView(R.id.home_header_dot_1)
    ImageView dot1;

    @InjectView(R.id.home_header_dot_2)
    ImageView dot2;

    @InjectView(R.id.home_header_dot_3)
    ImageView dot3;

    @InjectView(R.id.home_header_text)
    TextView headText;

    @InjectView(R.id.home_login)
    ImageButton home;

    /**
     * Created in init. Its item 0 supplies the caption shown before the pager changes page.
     */
    private HomePagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The trace start and end calls wrap the whole of onCreate, including layout, injection
        // and the update call.
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_home);
        // Must come after setContentView: the injector looks up the home ids in the inflated
        // layout and throws if any is missing.
        Views.inject(this);
        init();
        UpdateUitl.update(HomeActivity.this, false);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void init() {

        // Runs before the adapter is set, so the pager's layout height is already fixed when its
        // pages are first created.
        calculateHeight();

        adapter = new HomePagerAdapter(this);
        pager.setAdapter(adapter);
        // Dots are added in banner order: dot1 for the first page, dot3 for the last. The focused
        // and normal drawables set next mark the current page.
        pager.addDots(dot1);
        pager.addDots(dot2);
        pager.addDots(dot3);
        pager.setFocused(R.drawable.bg_dot_focused);
        pager.setNormal(R.drawable.bg_dot_normal);
        pager.setNoteText(headText);
        pager.setChange(true);
        // Relies on the adapter holding an item at position 0, and shows its text at once instead
        // of waiting for a page change.
        headText.setText(adapter.getItem(0).text);
    }

    private void calculateHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        // The banner takes 522/540 of the screen width, with a height of 210/522 of that. Example:
        // width 1080 gives w = 1080*522/540 = 1044 and h = 1044*210/522 = 420. Integer division
        // truncates each step. Only the height is written back to the layout params.
        int w = width * 522 / 540;
        int h = w * 210 / 522;
        pager.getLayoutParams().height = h;
    }

    /** 加载 头部大图 及 用户状态 */
    @Override
    protected void onResume() {

        ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
        super.onResume();

        // Paired with pager.onPause in onPause, so the pager is resumed and paused with the
        // activity.
        pager.onResume();
        // Refreshed on every resume, so returning from the login or user info screen shows the
        // current login state.
        initLogin();

        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    protected void onPause() {

        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();

        pager.onPause();
    }

    private void initLogin() {

        if (AppContext.isLogin) {
            home.setImageResource(R.drawable.btn_user_login_selector);
        } else {
            home.setImageResource(R.drawable.btn_user_nologin_selector);
        }
    }

    /** 智能导诊 */
    @OnClick(R.id.home_item_3)
    public void symptomCheck() {
        // Each tile handler logs its own event code and name first, then starts its screen with a
        // plain intent. Only hospitalIntroduction adds an extra.
        Statistics.onEvent("990401", "zndz");
        Intent intent = new Intent(this, SymptomCheckActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.home_item_4)
    public void navigation() {
        Statistics.onEvent("990201", "yydh");
        Intent intent = new Intent(this, HospitalWebDetailActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.home_item_5)
    public void hospitalIntroduction() {
        Statistics.onEvent("990101", "yyjs");
        Intent intent = new Intent(this, RegisterChooseHospitalActivity.class);
        intent.putExtra("from_code", 3);
        startActivity(intent);
    }

    @OnClick(R.id.home_item_6)
    public void article() {
        Statistics.onEvent("990501", "jkzx");
        Intent intent = new Intent(this, ArticleCategoryActivity.class);
        startActivity(intent);
    }

    /**
     * 挂号
     * 
     * @param view
     */
    @OnClick(R.id.home_item_1)
    public void register(View view) {
        Statistics.onEvent("991201", "yygh");
        Intent intent = new Intent(this, RegisterNoteActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.home_item_2)
    public void report(View view) {
        Statistics.onEvent("991301", "cbgd");
        Intent intent = new Intent(this, ReportMainActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.home_item_7)
    public void healthPedia() {
        Statistics.onEvent("990601", "jkbk");
        Intent intent = new Intent(this, HealthCategoryActivity.class);
        startActivity(intent);
    }

    /**
     * 更多
     * 
     * @param view
     */
    @OnClick(R.id.home_item_8)
    public void more(View view) {
        Intent intent = new Intent(this, MoreMainActivity.class);
        startActivity(intent);
    }

    /**
     * 用户状态
     */
    @OnClick(R.id.home_login)
    public void login() {
        // The login state is read at click time, so the target screen matches the state at that
        // moment rather than when the icon was last set.
        if (AppContext.isLogin) {
            startActivity(new Intent(this, UserInfoActivity.class));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        exit(intent);
    }

    /**
     * Finishes only when the intent carries an exit extra set to true. A null intent or a missing
     * extra leaves the activity open and returns false.
     */
    private boolean exit(Intent intent) {
        boolean isExit = false;
        if (intent != null) {
            boolean exit = intent.getBooleanExtra("exit", false);
            if (exit) {
                finish();
                isExit = true;
            }
        }
        return isExit;

    }

    /**
     * Time of the last back press that showed the exit tip. It starts at 0, so the first back
     * press always shows the tip.
     */
    private long currentTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: the tip is shown at time t. A press at t+2000 has a difference of 2000,
            // below 3000, so it skips this branch and finishes. A press at t+3500 shows the tip
            // again and restarts the window.
            if (System.currentTimeMillis() - currentTime >= 3000) {

                currentTime = System.currentTimeMillis();
                Toaster.show(HomeActivity.this, R.string.exit_tip);
                return true;
            }
            // After finishing, execution falls through to return false. Keys other than back also
            // return false here without calling the superclass.
            finish();
        }

        return false;
    }

}
