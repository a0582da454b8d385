/*
 * Walks the encyclopedia part of the app under Robolectric, from the home screen's seventh tile
 * and the category list into medicines, first aid, the self-test tools and vaccines. Navigation
 * always goes through next(), which consumes the intent the current screen queued, checks its
 * class and builds the target with that intent; category() and tools() chain those steps. Lists
 * are read by asking the adapter for a fresh row view, so rows that are not laid out can still be
 * checked and clicked. The tool tests fill inputs, submit through submitWith() and compare the
 * toast or the result screen's text.
 */
package zj.health.patient.activitys.healthpedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanrelor.zhoushan.patient.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import zj.health.patient.TestSupport;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.healthpedia.fristaid.FristAidDetailActivity;
import zj.health.patient.activitys.healthpedia.fristaid.FristAidFristListActivity;
import zj.health.patient.activitys.healthpedia.fristaid.FristAidSecondListActivity;
import zj.health.patient.activitys.healthpedia.medicine.MedicineCategroyListActivity;
import zj.health.patient.activitys.healthpedia.medicine.MedicineClassListActivity;
import zj.health.patient.activitys.healthpedia.medicine.MedicineDetailActivity;
import zj.health.patient.activitys.healthpedia.medicine.MedicineFirstAidListActivity;
import zj.health.patient.activitys.healthpedia.medicine.MedicineSearchActivity;
import zj.health.patient.activitys.healthpedia.medicine.MedicineTopListActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolBMIActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolChildbrithActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolHeptitesbActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolListActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolResultActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolSmokeActivity;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineDetailActivity;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineListActivity;

/**
 * From the home screen: the encyclopedia categories, medicines (search, top list, class
 * drill-down, first-aid drugs), first aid, the four self-test tools and their input rules, vaccines.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthpediaJobsTest {

    @Before
    public void setUp() {
        // Called before every test; the screens below load their lists and details through it.
        TestSupport.startServer();
    }

    /**
     * Each call removes the intent it reads, so every click that starts a screen needs exactly one
     * next() before the following click, as the first-aid loop below relies on.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        TestSupport.idle();
        return activity;
    }

    /** Home tile 7, then the category row at position, which opens type. */
    private static <T extends Activity> T category(int position, Class<T> type) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.idle();
        home.findViewById(R.id.home_item_7).performClick();
        HealthCategoryActivity categories = next(home, HealthCategoryActivity.class);
        click(categories, position);
        return next(categories, type);
    }

    private static ListView list(Activity a) {
        return (ListView) a.findViewById(R.id.list_view);
    }

    private static String row(Activity a, int position) {
        ListAdapter adapter = list(a).getAdapter();
        // getView with a null convertView inflates a new row, so this reads the text for any
        // position whether or not the ListView has laid it out. The row layout must contain
        // list_item_single_key_text.
        TextView text = (TextView) adapter.getView(position, null, list(a))
                .findViewById(R.id.list_item_single_key_text);
        return text.getText().toString();
    }

    private static void click(Activity a, int position) {
        ListView lv = list(a);
        // ListView.performItemClick needs a view, a position and an id; a freshly built row is
        // passed, with the position doubling as the id. The idle lets work queued by the click
        // finish before the caller asserts.
        lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, position);
        TestSupport.idle();
    }

    /** The texts of a DetailFragment's rows. */
    private static String detail(Activity a) {
        ListView lv = list(a);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // Each row view of a detail list is cast straight to TextView, and every text is
            // followed by '|'. Rows a, b, c give a|b|c|, so one substring check can match a label
            // row and its value row together.
            sb.append(((TextView) lv.getAdapter().getView(i, null, lv)).getText()).append('|');
        }
        return sb.toString();
    }

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.header_title)).getText().toString();
    }

    /** A search, a second search on the result screen, then a drug's detail rows. */
    @Test
    public void medicineSearchToDetail() {
        MedicineCategroyListActivity medicines = category(0, MedicineCategroyListActivity.class);
        ((EditText) medicines.findViewById(R.id.search_edit)).setText("阿");
        medicines.findViewById(R.id.search_button).performClick();
        MedicineSearchActivity search = next(medicines, MedicineSearchActivity.class);
        // Two drugs match 阿 in the seeded data, with 阿托品 first.
        assertEquals(2, list(search).getAdapter().getCount());
        assertEquals("阿托品", row(search, 0));

        ((EditText) search.findViewById(R.id.search_edit)).setText("布洛");
        // A search typed on the result screen reloads that same screen rather than starting
        // another, which is why no next() follows it.
        search.findViewById(R.id.search_button).performClick();
        TestSupport.idle();
        assertEquals(1, list(search).getAdapter().getCount());
        click(search, 0);
        MedicineDetailActivity detail = next(search, MedicineDetailActivity.class);
        assertEquals("布洛芬", title(detail));
        // The whole detail string is also the failure message, so a mismatch prints every row.
        assertTrue(detail(detail), detail(detail).startsWith("药品名称|布洛芬|通用名称|布洛芬缓释胶囊|"));
        assertTrue(detail(detail).endsWith("法定分类|甲类非处方药|"));
    }

    /** The top list is ordered by views; every first-aid drug opens a detail, 钙剂 (-1) is refused. */
    @Test
    public void medicineTopListAndFirstAidDrugs() {
        MedicineCategroyListActivity medicines = category(0, MedicineCategroyListActivity.class);
        // On the medicine category list, row 0 opens the top list, row 1 the classes and row 3 the
        // first-aid drugs.
        click(medicines, 0);
        MedicineTopListActivity top = next(medicines, MedicineTopListActivity.class);
        assertEquals("阿莫西林", row(top, 0));
        assertEquals("布洛芬", row(top, 1));
        click(top, 0);
        assertTrue(detail(next(top, MedicineDetailActivity.class)).contains("|阿莫西林胶囊|"));

        click(medicines, 3);
        MedicineFirstAidListActivity firstAid = next(medicines, MedicineFirstAidListActivity.class);
        // There are 29 first-aid drugs. Row 0 is checked by content and rows 1 to 28 by their last
        // row, except row 18, which has no record and is checked on its own.
        assertEquals(29, list(firstAid).getAdapter().getCount());
        click(firstAid, 0);
        assertTrue(detail(next(firstAid, MedicineDetailActivity.class)).contains("|盐酸肾上腺素注射液|"));
        // Each click is paired with one next(), so every detail screen is built and checked before
        // the following row is clicked. The row text is the failure message, so a failing drug is
        // named.
        for (int i = 1; i < 29; i++) {
            if (i != 18) {
                click(firstAid, i);
                assertTrue(row(firstAid, i), detail(next(firstAid, MedicineDetailActivity.class)).endsWith("|处方药|"));
            }
        }
        // Row 18 still opens a detail screen titled 钙剂, but the lookup is refused: a toast reports
        // that no information exists and the list stays empty.
        click(firstAid, 18);
        MedicineDetailActivity calcium = next(firstAid, MedicineDetailActivity.class);
        assertEquals("钙剂", title(calcium));
        assertEquals("没有该药品的信息", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list(calcium).getAdapter().getCount());
    }

    /** Class, sub-class, drug; back pops the fragments and the titles. */
    @Test
    public void medicineClassDrillDown() {
        MedicineCategroyListActivity medicines = category(0, MedicineCategroyListActivity.class);
        click(medicines, 1);
        MedicineClassListActivity classes = next(medicines, MedicineClassListActivity.class);
        assertEquals("抗感染药", row(classes, 0));
        // Clicks on the class screen start no new activity; the list content and header title
        // change within the same screen, first to 抗感染药, then to its sub-class 青霉素类.
        click(classes, 0);
        assertEquals("抗感染药", title(classes));
        assertEquals("青霉素类", row(classes, 0));
        click(classes, 0);
        assertEquals("青霉素类", title(classes));
        click(classes, 0);
        // Only the third level, a drug, starts a separate detail screen.
        MedicineDetailActivity detail = next(classes, MedicineDetailActivity.class);
        assertEquals("阿莫西林", title(detail));
        assertTrue(detail(detail).contains("|青霉素过敏及青霉素皮肤试验阳性患者禁用。|"));

        // Back is called on the class screen itself. Each press returns one level and restores
        // that level's list and title, and the second press brings back the top-level title from
        // resources.
        classes.onBackPressed();
        TestSupport.idle();
        assertEquals("抗感染药", title(classes));
        assertEquals("头孢菌素类", row(classes, 1));
        classes.onBackPressed();
        TestSupport.idle();
        assertEquals(classes.getString(R.string.medicine_class_title), title(classes));
    }

    @Test
    public void firstAidLevelsToDetail() {
        FristAidFristListActivity first = category(1, FristAidFristListActivity.class);
        assertEquals(2, list(first).getAdapter().getCount());
        assertEquals("急症", row(first, 1));
        click(first, 1);
        FristAidSecondListActivity second = next(first, FristAidSecondListActivity.class);
        assertEquals("急症", title(second));
        assertEquals("中暑", row(second, 0));
        click(second, 0);
        FristAidDetailActivity detail = next(second, FristAidDetailActivity.class);
        assertEquals("中暑", title(detail));
        // The body is loaded with loadDataWithBaseURL, so the shadow's record of the last such
        // call holds the text checked here.
        WebView body = (WebView) detail.findViewById(R.id.frist_aid_detail_body);
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("移到阴凉通风处"));
    }

    private static ToolListActivity tools() {
        return category(2, ToolListActivity.class);
    }

    /**
     * Consumes the intent a passing submit started, so it must be called once after each submit
     * that passes the input checks.
     */
    private static String result(Activity tool) {
        ToolResultActivity result = next(tool, ToolResultActivity.class);
        return ((TextView) result.findViewById(R.id.tool_result_tv)).getText().toString();
    }

    @Test
    public void hepatitisBThreeAnswerSets() {
        ToolListActivity tools = tools();
        tools.findViewById(R.id.tool_btn_septitesB).performClick();
        ToolHeptitesbActivity test = next(tools, ToolHeptitesbActivity.class);
        // There are 21 result texts in a resource array; the index shown depends on the five radio
        // answers.
        String[] results = test.getResources().getStringArray(R.array.tool_heptitesb_result);
        assertEquals(21, results.length);
        // Submitted with no answer changed, which selects results[0].
        test.findViewById(R.id.submit).performClick();
        assertEquals(results[0], result(test));

        // HBsAg, HBeAg and anti-HBc positive.
        for (int id : new int[]{R.id.tool_heptitesb_rg_a, R.id.tool_heptitesb_rg_c, R.id.tool_heptitesb_rg_e}) {
            ((RadioGroup) test.findViewById(id)).getChildAt(1).performClick();
        }
        test.findViewById(R.id.submit).performClick();
        assertEquals(results[13], result(test));

        // All five positive: no pattern of its own, so the rare-result text, not the all-negative one.
        for (int id : new int[]{R.id.tool_heptitesb_rg_b, R.id.tool_heptitesb_rg_d}) {
            ((RadioGroup) test.findViewById(id)).getChildAt(1).performClick();
        }
        test.findViewById(R.id.submit).performClick();
        assertEquals(results[15], result(test));
    }

    /**
     * Fills ids[i] with values[i] in order, so values needs at least as many entries as ids. The
     * toast record is cleared first so a stale toast cannot satisfy the check. A null message
     * means no toast may appear, and the started result screen then stays queued for result(). A
     * non-null message also requires that no screen was started.
     */
    private static void submitWith(Activity tool, String message, int[] ids, String... values) {
        for (int i = 0; i < ids.length; i++) {
            ((EditText) tool.findViewById(ids[i])).setText(values[i]);
        }
        ShadowToast.reset();
        tool.findViewById(R.id.submit).performClick();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        if (message != null) {
            assertNull(shadowOf(tool).getNextStartedActivity());
        }
    }

    @Test
    public void smokingRules() {
        ToolListActivity tools = tools();
        tools.findViewById(R.id.tool_btn_smoke).performClick();
        ToolSmokeActivity smoke = next(tools, ToolSmokeActivity.class);
        int[] ids = {R.id.tool_smoke_edt_time, R.id.tool_smoke_edt_acount};
        // Each refused case changes one input: empty years, empty count, 91 years, a lone '.', and
        // 61 a day. The malformed-number case uses the BMI tool's wrong-input text.
        submitWith(smoke, smoke.getString(R.string.tool_smoke_input_notime), ids, "", "20");
        submitWith(smoke, smoke.getString(R.string.tool_smoke_input_noacount), ids, "10", "");
        submitWith(smoke, smoke.getString(R.string.tool_smoke_input_wrongtime), ids, "91", "20");
        submitWith(smoke, smoke.getString(R.string.tool_bmi_input_wrong), ids, ".", "20");
        submitWith(smoke, smoke.getString(R.string.tool_smoke_input_wrongacount_2), ids, "10", "61");
        // Ten years at 20 a day passes every check, and the result screen reports the loss in days
        // with the decimals the tool computes.
        submitWith(smoke, null, ids, "10", "20");
        assertEquals("根据您的吸烟情况，您的寿命约减少了354.86108天。", result(smoke));
    }

    @Test
    public void bmiRules() {
        ToolListActivity tools = tools();
        tools.findViewById(R.id.tool_btn_bmi).performClick();
        ToolBMIActivity bmi = next(tools, ToolBMIActivity.class);
        int[] ids = {R.id.tool_bmi_edt_high, R.id.tool_bmi_edt_weight};
        // Empty height, empty weight, '.', 260 cm and 5 kg are each refused with their own message
        // before anything is computed.
        submitWith(bmi, bmi.getString(R.string.tool_bmi_input_nohigh), ids, "", "65");
        submitWith(bmi, bmi.getString(R.string.tool_bmi_input_noweight), ids, "170", "");
        submitWith(bmi, bmi.getString(R.string.tool_bmi_input_wrong), ids, ".", "65");
        submitWith(bmi, bmi.getString(R.string.tool_bmi_input_toohigh), ids, "260", "65");
        submitWith(bmi, bmi.getString(R.string.tool_bmi_input_tooweight), ids, "170", "5");
        submitWith(bmi, null, ids, "170", "65");
        // 65 kg at 1.70 m gives 65 / 2.89 = 22.49, shown as 22.5 with the second band's text.
        assertEquals("BMI 22.5，" + bmi.getString(R.string.tool_bmi_result_2), result(bmi));
        submitWith(bmi, null, ids, "160", "80");
        // 80 kg at 1.60 m gives 80 / 2.56 = 31.25, shown as 31.2 with the fourth band's text.
        assertEquals("BMI 31.2，" + bmi.getString(R.string.tool_bmi_result_4), result(bmi));
    }

    @Test
    public void childbirthRules() {
        ToolListActivity tools = tools();
        tools.findViewById(R.id.tool_btn_childbrith).performClick();
        ToolChildbrithActivity childbirth = next(tools, ToolChildbrithActivity.class);
        String wrong = childbirth.getString(R.string.tool_childbrith_input_wrong);
        // The date inputs are cast to EditText, so these ids must resolve to EditText views or
        // submitWith throws.
        int[] ids = {R.id.wheel_year, R.id.wheel_month, R.id.wheel_day};
        Calendar day = Calendar.getInstance();
        int year = day.get(Calendar.YEAR);
        // Refused in turn, each with the same wrong-date message: no year, 30 February this year,
        // a date next year and a date in the previous year.
        submitWith(childbirth, wrong, ids, "", "1", "1");
        submitWith(childbirth, wrong, ids, "" + year, "2", "30");
        submitWith(childbirth, wrong, ids, "" + (year + 1), "1", "1");
        submitWith(childbirth, wrong, ids, "" + (year - 1), "1", "1");

        // A last period 30 days ago is accepted. The expected date is that day plus 280 days,
        // added with Calendar so that month and year rollover are handled.
        day.add(Calendar.DAY_OF_MONTH, -30);
        submitWith(childbirth, null, ids, "" + day.get(Calendar.YEAR), "" + (day.get(Calendar.MONTH) + 1),
                "" + day.get(Calendar.DAY_OF_MONTH));
        day.add(Calendar.DAY_OF_MONTH, 280);
        // Calendar numbers Sunday as 1 through Saturday as 7, so DAY_OF_WEEK - 1 indexes this
        // Sunday-first array.
        String[] week = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        assertEquals("您的预产期是：" + day.get(Calendar.YEAR) + "年" + (day.get(Calendar.MONTH) + 1) + "月"
                + day.get(Calendar.DAY_OF_MONTH) + "日 " + week[day.get(Calendar.DAY_OF_WEEK) - 1], result(childbirth));
    }

    @Test
    public void vaccineListToDetail() {
        VaccineListActivity vaccines = category(3, VaccineListActivity.class);
        ListView lv = list(vaccines);
        assertEquals(5, lv.getAdapter().getCount());
        // Row 1's value view holds the schedule time, 出生时.
        TextView when = (TextView) lv.getAdapter().getView(1, null, lv).findViewById(R.id.value);
        assertEquals("出生时", when.getText().toString());
        click(vaccines, 1);
        VaccineDetailActivity detail = next(vaccines, VaccineDetailActivity.class);
        assertEquals("卡介苗", title(detail));
        assertTrue(detail(detail), detail(detail).startsWith("疫苗名称|卡介苗|英文缩写|BCG|预防疾病|结核病|"));
        // The 卡介苗 detail has 16 rows, starting with the name, abbreviation and prevented disease,
        // each followed by its value.
        assertEquals(16, list(detail).getAdapter().getCount());
    }
}
