/*
 * Drives the health-article screens end to end under Robolectric, starting from the home screen's
 * tile, going through the category list and into each kind of article screen. Each navigation step
 * taps a view, then next() reads the intent the current screen started, checks its target class
 * and builds that screen from it. A test's steps must therefore run in screen order. categories()
 * and category() chain these steps, and each test asserts on the texts, counts and visibilities
 * that the seeded data produces.
 */
package zj.health.patient.activitys.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.zhoushan.patient.R;
import com.yaming.widget.LinearListView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zj.health.patient.TestSupport;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ItemListFragment;

/**
 * From the home screen: the article categories, a category's paged list, and the three
 * kinds of article (ordinary, weekly with its sub-articles, drug-use note); an empty category.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleJobsTest {

    @Before
    public void setUp() {
        // Called before every test, since every screen built below loads its content through it.
        TestSupport.startServer();
    }

    /**
     * Removes the next queued start intent of from and fails unless it targets type. It then
     * builds, starts and resumes that screen with the same intent so its extras reach it. The idle
     * afterwards lets the screen's loads finish before the caller asserts.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        TestSupport.idle();
        return screen;
    }

    /**
     * The view is cast to TextView, so id must name a TextView or this throws ClassCastException.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The home screen's "health information" tile. */
    private static ArticleCategoryActivity categories() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.idle();
        // The click only queues an intent; next() picks it up and opens the category screen.
        home.findViewById(R.id.home_item_6).performClick();
        return next(home, ArticleCategoryActivity.class);
    }

    /** Taps the category row at position and returns its article list. */
    private static ListView category(ArticleCategoryActivity categories, int position, String name) {
        ListView rows = (ListView) categories.findViewById(R.id.list_view);
        shadowOf(rows).performItemClick(position);
        ArticleListActivity list = next(categories, ArticleListActivity.class);
        // The header title check catches a wrong position before the list is used; for example,
        // position 8 must open 健康新闻.
        assertEquals(name, text(list, R.id.header_title));
        // The article list lives in an ItemListFragment inside list_container rather than in the
        // activity's own layout, so the ListView is reached through the fragment manager.
        return ((ItemListFragment<?, ?>) list.getSupportFragmentManager().findFragmentById(R.id.list_container))
                .getListView();
    }

    private static <T extends Activity> T open(ListView list, int position, Class<T> type) {
        shadowOf(list).performItemClick(position);
        // The list's context is the activity that hosts it, so the started intent is read from
        // that screen.
        return next((Activity) list.getContext(), type);
    }

    @Test
    public void ordinaryArticleListPagesAndShowsItsBody() {
        ArticleCategoryActivity categories = categories();
        ListView rows = (ListView) categories.findViewById(R.id.list_view);
        // There are 13 seeded categories; the first row shows 健康周刊 with its icon.
        assertEquals(13, rows.getCount());
        View first = rows.getChildAt(0);
        assertEquals("健康周刊", ((TextView) first.findViewById(R.id.list_item_image_category_text)).getText().toString());
        assertNotNull(((ImageView) first.findViewById(R.id.list_item_image_category_ico)).getDrawable());

        ListView list = category(categories, 8, "健康新闻");
        // 20 rows and the loading footer; scrolling to the end brings the last 3.
        assertEquals(21, list.getCount());
        list.setSelection(19);
        // Selecting row 19 brings the end of the 21 entries into view. Advancing the main looper
        // by 100 ms lets the scroll handling run and request the next page, and the idle lets that
        // page arrive, after which position 22 holds article 23.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TestSupport.idle();
        assertEquals("健康新闻第23条：社区义诊活动", ((ListItemActicleModel) list.getItemAtPosition(22)).title);

        // Row 0 is 健康新闻第1条, so its detail shows the first seed record's title, date, source and
        // photo.
        ArticleDetailActivity detail = open(list, 0, ArticleDetailActivity.class);
        assertEquals("健康新闻第1条：社区义诊活动", text(detail, R.id.article_detail_title));
        assertEquals("2014-03-23", text(detail, R.id.article_detail_date));
        assertEquals("来源：本院健康教育科", text(detail, R.id.article_detail_from));
        assertTrue(text(detail, R.id.article_body).contains("第1次义诊活动"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.article_detail_scroll).getVisibility());
        ImageView photo = (ImageView) detail.findViewById(R.id.article_photo);
        assertEquals(View.VISIBLE, photo.getVisibility());
        assertNotNull(photo.getDrawable());
        // Another article's seed record names another source.
        assertEquals("来源：本院医务部", text(open(list, 1, ArticleDetailActivity.class), R.id.article_detail_from));
    }

    @Test
    public void weeklyArticleShowsItsSubArticlesAndOpensOne() {
        ListView list = category(categories(), 0, "健康周刊");
        // The weekly category holds two issues; the first opens the weekly detail screen.
        assertEquals(2, list.getCount());

        WeekArticleDetailActivity week = open(list, 0, WeekArticleDetailActivity.class);
        assertEquals("每周健康", text(week, R.id.header_title));
        assertTrue(text(week, R.id.article_body).contains("春季花粉增多"));
        assertEquals("来源：本院健康教育科", text(week, R.id.article_detail_from));
        assertEquals(View.VISIBLE, week.findViewById(R.id.article_detial_sub_article).getVisibility());
        LinearListView subs = (LinearListView) week.findViewById(R.id.article_detial_sub_list);
        // There are two sub-articles; the second child, clicked below, opens 过敏性鼻炎的用药.
        assertEquals(2, subs.getChildCount());

        subs.getChildAt(1).performClick();
        WeekArticleDetail2Activity sub = next(week, WeekArticleDetail2Activity.class);
        assertEquals("过敏性鼻炎的用药", text(sub, R.id.header_title));
        assertTrue(text(sub, R.id.article_body).contains("抗组胺药"));
        assertEquals("来源：本院健康教育科", text(sub, R.id.article_detail_from));
    }

    @Test
    public void drugUseNotesListInOneLineAndOpenWithoutPicture() {
        ListView list = category(categories(), 1, "用药须知");
        assertEquals(3, list.getCount());
        // Drug-use rows use the single-line layout, whose text sits in list_item_single_key_text
        // rather than in the image-category views of the categories screen.
        assertEquals("感冒药不要叠加服用",
                ((TextView) list.getChildAt(1).findViewById(R.id.list_item_single_key_text)).getText().toString());

        MedinineNewsDetailActivity note = open(list, 1, MedinineNewsDetailActivity.class);
        assertEquals("用药须知详情", text(note, R.id.header_title));
        // GONE rather than INVISIBLE, so the missing photo takes no space in the note layout.
        assertEquals(View.GONE, note.findViewById(R.id.article_photo).getVisibility());
        assertTrue(text(note, R.id.article_body).contains("复方感冒药"));
    }

    @Test
    public void emptyCategoryShowsNoData() {
        ListView list = category(categories(), 11, "运动健身");
        assertEquals(0, list.getCount());
        // The empty view sits beside the ListView in its parent, so it is looked up from the
        // parent rather than from the list.
        TextView empty = (TextView) ((View) list.getParent()).findViewById(R.id.list_empty_view);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("该栏目暂无资讯", empty.getText().toString());
    }
}
