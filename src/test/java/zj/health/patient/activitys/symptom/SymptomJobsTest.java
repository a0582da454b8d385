/*
 * Drives the symptom-check screens under Robolectric, from the home tile to the disease list, with
 * the server that setUp starts. The home tile opens SymptomCheckActivity, a tap on the body
 * picture or a pick in the parts list opens PossibleSymptomListActivity, a symptom row opens
 * QuestionListActivity, and submitting opens PossibleListAcvity. Each screen is reached by taking
 * the intent the previous screen started (next), building the activity from it and calling
 * TestSupport.idle before its views are read. PossibleListAcvity and QuestionListActivity are also
 * started directly from hand-built extras, without the screens before them.
 */
package zj.health.patient.activitys.symptom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.zhoushan.patient.R;
import com.yaming.widget.HackyViewPager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zj.health.patient.TestSupport;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.ui.ItemListFragment;
import zj.health.patient.uitls.SharedPresUtils;

/**
 * From the home screen: a body part chosen on the picture or in the list, its possible
 * symptoms, a symptom's questionnaire (paging and ticking) and the possible diseases of the ticked
 * answers.
 */
@RunWith(RobolectricTestRunner.class)
public class SymptomJobsTest {

    @Before
    public void setUp() {
        // Runs before each test, so the server is started before any activity in that test is
        // built and set up.
        TestSupport.startServer();
    }

    /**
     * getNextStartedActivity takes the intent off the shadow's queue, so each started screen can
     * be followed only once. A screen that started nothing gives a null intent, and the test then
     * throws before the assert.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume, and the idle after it runs
        // pending work before callers read the views.
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        TestSupport.idle();
        return screen;
    }

    private static String text(View v, int id) {
        // The view must be a TextView, a Button included, or the cast throws.
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The home screen's "smart triage" tile. */
    private static SymptomCheckActivity triage() {
        // Each call builds a fresh HomeActivity, so every test starts from the home screen.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.idle();
        home.findViewById(R.id.home_item_3).performClick();
        return next(home, SymptomCheckActivity.class);
    }

    /** Taps the picture view at x, y percent of its size. */
    private static void tap(SymptomCheckActivity triage, int pictureId, int x, int y) {
        // Lets the next frame lay out a picture that was just shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The size is 0 until layout has run, which is why the idle above comes first.
        View picture = triage.findViewById(pictureId);
        // Only an ACTION_UP is sent, with down and event time 0. The point scales the laid-out
        // size, so x 50 and y 5 on a 400 by 800 view give 200 and 40.
        picture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP,
                picture.getWidth() * x / 100f, picture.getHeight() * y / 100f, 0));
    }

    private static PossibleSymptomListActivity symptoms(SymptomCheckActivity triage, String part) {
        PossibleSymptomListActivity symptoms = next(triage, PossibleSymptomListActivity.class);
        // The header title of the new screen must equal the part name that was tapped or picked.
        assertEquals(part, text(symptoms.getWindow().getDecorView(), R.id.header_title));
        return symptoms;
    }

    private static String row(ListView list, int position) {
        // Also used on the disease list, whose rows hold the same model. Position 0 there is the
        // header row, so callers read from 1.
        return ((ListItemPossibleSymptomModel) list.getItemAtPosition(position)).symptom;
    }

    private static QuestionListActivity questions(PossibleSymptomListActivity symptoms, int position) {
        shadowOf((ListView) symptoms.findViewById(R.id.list_view)).performItemClick(position);
        return next(symptoms, QuestionListActivity.class);
    }

    /** The view of the questionnaire's current page. */
    private static View page(QuestionListActivity questions) {
        HackyViewPager pager = (HackyViewPager) questions.findViewById(R.id.pager);
        // Reads the page the pager shows now. Callers call this again after each press instead of
        // keeping an older view, because the current page changes.
        return ((QuestionFragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
    }

    private static void press(QuestionListActivity questions, int button) {
        page(questions).findViewById(button).performClick();
        // The idle lets the work started by next, last or submit run before the caller's next
        // read.
        TestSupport.idle();
    }

    private static void tick(QuestionListActivity questions, int answer) {
        shadowOf((ListView) page(questions).findViewById(R.id.list_view)).performItemClick(answer);
    }

    private static ListView diseases(PossibleListAcvity possible) {
        return (ListView) possible.findViewById(R.id.list_view);
    }

    /**
     * With the same point 50, 30 this test reaches 背部 on the rear picture and 乳房 on the front
     * after the sex switch, while 50, 5 on the front gives 头部.
     */
    @Test
    public void bodyPictureAndBodyListOpenThePartsSymptoms() {
        SymptomCheckActivity triage = triage();
        tap(triage, R.id.symptom_photo_front, 50, 5);
        ListView list = (ListView) symptoms(triage, "头部").findViewById(R.id.list_view);
        assertEquals(3, list.getCount());
        assertEquals("头痛", row(list, 0));

        // Flipping shows the rear picture, so the tap that follows targets symptom_photo_rear.
        triage.findViewById(R.id.symptom_body_flip).performClick();
        tap(triage, R.id.symptom_photo_rear, 50, 30);
        symptoms(triage, "背部");

        triage.findViewById(R.id.symptom_body_flip).performClick();
        // One click on the switch makes SharedPresUtils read false, and the questionnaire below is
        // built for that setting.
        triage.findViewById(R.id.symptom_sex).performClick();
        assertFalse(SharedPresUtils.getSymptomSex(triage));
        tap(triage, R.id.symptom_photo_front, 50, 30);
        symptoms(triage, "乳房");
        // A woman's headache questionnaire has one question more than a man's.
        tap(triage, R.id.symptom_photo_front, 50, 5);
        QuestionListActivity questions = questions(symptoms(triage, "头部"), 0);
        // In the next test, with the setting left unchanged, the same headache questionnaire has 3
        // pages.
        assertEquals(4, ((HackyViewPager) questions.findViewById(R.id.pager)).getAdapter().getCount());

        // After header_right_small and an idle, list_container holds an ItemListFragment with 12
        // parts. Row 3 of it is 腹部.
        triage.findViewById(R.id.header_right_small).performClick();
        TestSupport.idle();
        ListView parts = ((ItemListFragment<?, ?>) triage.getSupportFragmentManager()
                .findFragmentById(R.id.list_container)).getListView();
        assertEquals(12, parts.getCount());
        shadowOf(parts).performItemClick(3);
        list = (ListView) symptoms(triage, "腹部").findViewById(R.id.list_view);
        assertEquals("腹痛", row(list, 0));
    }

    @Test
    public void questionnairePagesForwardAndBackAndSubmitsTheTickedAnswers() {
        SymptomCheckActivity triage = triage();
        tap(triage, R.id.symptom_photo_front, 50, 5);
        QuestionListActivity questions = questions(symptoms(triage, "头部"), 0);
        assertEquals("头痛", text(questions.getWindow().getDecorView(), R.id.header_title));

        View page = page(questions);
        assertEquals("头痛的部位在哪里？", text(page, R.id.symptom_question_title));
        assertEquals("1/3", text(page, R.id.symptom_question_current));
        assertEquals("第一题", text(page, R.id.last));
        // On page one the back button is disabled and labelled 第一题 instead of 上一题.
        assertFalse(page.findViewById(R.id.last).isEnabled());
        assertEquals("下一题", text(page, R.id.next));
        tick(questions, 0);
        // findViewById returns the first list_item_check in the page, which is row 0's box, the
        // one just ticked.
        assertTrue(((CheckBox) page.findViewById(R.id.list_item_check)).isChecked());

        press(questions, R.id.next);
        assertEquals("2/3", text(page(questions), R.id.symptom_question_current));
        assertEquals("上一题", text(page(questions), R.id.last));
        tick(questions, 0);
        tick(questions, 2);
        tick(questions, 2);
        press(questions, R.id.next);
        assertEquals("3/3", text(page(questions), R.id.symptom_question_current));
        // On the last page the next button becomes 提交, so one more press submits.
        assertEquals("提交", text(page(questions), R.id.next));

        // Two pages back: the first page was rebuilt from its saved state.
        press(questions, R.id.last);
        press(questions, R.id.last);
        assertEquals("头痛的部位在哪里？", text(page(questions), R.id.symptom_question_title));
        // Three presses from page one: to 2/3, to 3/3, then 提交, which starts PossibleListAcvity.
        press(questions, R.id.next);
        press(questions, R.id.next);
        press(questions, R.id.next);

        PossibleListAcvity possible = next(questions, PossibleListAcvity.class);
        ListView list = diseases(possible);
        // The header row, then the diseases most pointed to first.
        assertEquals("偏头痛", row(list, 1));
        // A count of 2 means the header and one disease.
        assertEquals(2, list.getCount());
        // When there are results, emptyview holds the disclaimer. When there are none, it holds
        // the not-found tip, as the next test shows.
        assertEquals("以上结果仅供参考，不能代替医生的诊断。", text(possible.getWindow().getDecorView(), R.id.emptyview));
    }

    @Test
    public void otherAnswersGiveOtherDiseasesAndNoTickTheTip() {
        Intent other = new Intent()
                .putExtra("item", new ListItemPossibleSymptomModel(101, "头痛", new ArrayList<Long>(Arrays.asList(10112L, 10123L))));
        // PossibleListAcvity is started without the questionnaire, taking the model from the item
        // extra. With this id list the top disease is 感冒 rather than 偏头痛.
        ListView list = diseases(start(PossibleListAcvity.class, other));
        assertEquals(2, list.getCount());
        assertEquals("感冒", row(list, 1));

        Intent none = new Intent().putExtra("item", new ListItemPossibleSymptomModel(101, "头痛", null));
        PossibleListAcvity empty = start(PossibleListAcvity.class, none);
        // A null list gives no rows at all, not even the header.
        assertEquals(0, diseases(empty).getCount());
        assertEquals("根据您的回答，没有找到相关的疾病，如有不适请到医院就诊。",
                text(empty.getWindow().getDecorView(), R.id.emptyview));
    }

    @Test
    public void aSingleQuestionOffersSubmitOnItsOnlyPage() {
        // QuestionListActivity reads class_id and class_name. Here 201 has one question, so its
        // only page reads 1/1 and its next button already reads 提交.
        Intent intent = new Intent().putExtra("class_id", 201L).putExtra("class_name", "颈部疼痛");
        QuestionListActivity questions = start(QuestionListActivity.class, intent);
        View page = page(questions);
        assertEquals("1/1", text(page, R.id.symptom_question_current));
        assertEquals("提交", ((Button) page.findViewById(R.id.next)).getText().toString());
        tick(questions, 1);
        press(questions, R.id.next);
        // Ticking answer 1 and submitting puts 颈部淋巴结炎 first, at row 1 after the header.
        assertEquals("颈部淋巴结炎", row(diseases(next(questions, PossibleListAcvity.class)), 1));
    }
}
