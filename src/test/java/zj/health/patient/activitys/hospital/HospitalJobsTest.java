/*
 * Exercises the hospital screens under Robolectric: department and doctor lists, doctor search,
 * and the navigation screens with the map and floor guide, all fed by what setUp starts. Screens
 * are reached by clicking and then calling next(), which consumes the started intent and builds
 * the target from it; lists inside an ItemListFragment are reached through fragment(). The map
 * checks read the MapView's centre in micro-degrees and its overlay list, where index 0 holds the
 * hospital marker. The last test builds the surroundings screen straight from an intent and points
 * the API at an unreachable address to drive a failed load.
 */
package zj.health.patient.activitys.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.lanrelor.zhoushan.patient.R;
import com.lanrelor.zhoushan.patient.adapter.ListItemFloorAdapter;
import com.lanrelor.zhoushan.patient.floor.FloorListActivity;
import com.lanrelor.zhoushan.patient.register.RegisterChooseHospitalActivity;
import com.yaming.widget.slidinglayer.SlidingLayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.patient.TestSupport;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.hospital.doctor.DepartmentListActivity;
import zj.health.patient.activitys.hospital.doctor.DoctorDetailActivity;
import zj.health.patient.activitys.hospital.doctor.DoctorListActivity;
import zj.health.patient.activitys.hospital.doctor.DoctorSearchActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalDetailActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalLocationActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalperiheryActivity;
import zj.health.patient.model.HospitalLocationModel;
import zj.health.patient.model.ListItemDepart;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.model.ListItemHospitalPeriheryModel;
import zj.health.patient.ui.ItemListFragment;

/**
 * From the home screen: departments, doctors and a doctor's detail; the keyword
 * search; the hospital navigation with its detail, map, surroundings and floor guide. Also the
 * surroundings' event flow (a failed load, the loading guard).
 */
@RunWith(RobolectricTestRunner.class)
public class HospitalJobsTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /**
     * Removes the next queued start intent of from and checks that it targets type. It then
     * builds, starts and resumes that screen with the intent so its extras arrive, idling
     * afterwards so its loads complete.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        TestSupport.idle();
        return screen;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The list screens host their ItemListFragment in list_container; a ClassCastException here
     * means the container holds another fragment type.
     */
    private static ItemListFragment<?, ?> fragment(FragmentActivity a) {
        return (ItemListFragment<?, ?>) a.getSupportFragmentManager().findFragmentById(R.id.list_container);
    }

    private static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.idle();
        return home;
    }

    /** Home, "hospital introduction" tile, first hospital (780). */
    private static DepartmentListActivity departments() {
        HomeActivity home = home();
        home.findViewById(R.id.home_item_5).performClick();
        RegisterChooseHospitalActivity hospitals = next(home, RegisterChooseHospitalActivity.class);
        // Choosing hospital button 1 opens its department list, so the department and doctor data
        // below are that hospital's.
        hospitals.findViewById(R.id.register_hospital_choose_1).performClick();
        return next(hospitals, DepartmentListActivity.class);
    }

    /**
     * Enters the keyword, presses search and idles so the results arrive. On the department screen
     * this starts a search screen; on the search screen it reloads in place.
     */
    private static void search(Activity a, String keyword) {
        ((EditText) a.findViewById(R.id.search_edit)).setText(keyword);
        a.findViewById(R.id.search_button).performClick();
        TestSupport.idle();
    }

    private static ItemizedOverlay<?> overlay(MapView map, int index) {
        return (ItemizedOverlay<?>) map.getOverlays().get(index);
    }

    /** The hospital's departments, a department's doctors, a doctor's detail. */
    @Test
    public void departmentsDoctorsAndDetail() {
        DepartmentListActivity departs = departments();
        ListView list = fragment(departs).getListView();
        // Four departments, with 心血管内科 first; the rows hold ListItemDepart models, read through
        // getItemAtPosition.
        assertEquals(4, list.getCount());
        assertEquals("心血管内科", ((ListItemDepart) list.getItemAtPosition(0)).name);

        shadowOf(list).performItemClick(0);
        DoctorListActivity doctors = next(departs, DoctorListActivity.class);
        assertEquals("心血管内科", text(doctors, R.id.header_title));
        ListView doctorList = fragment(doctors).getListView();
        assertEquals(2, doctorList.getCount());
        assertEquals("副主任医师", ((TextView) doctorList.getChildAt(1).findViewById(R.id.doctor_position)).getText().toString());

        // Doctor row 1, the 副主任医师 checked above, is the one whose detail opens.
        shadowOf(doctorList).performItemClick(1);
        DoctorDetailActivity detail = next(doctors, DoctorDetailActivity.class);
        assertEquals("李海燕", text(detail, R.id.doctor_detail_name));
        assertEquals("心律失常、心力衰竭", text(detail, R.id.doctor_detail_good_at));
        assertEquals("周二全天", text(detail, R.id.doctor_detail_out_patient_time));
        assertEquals("10元", text(detail, R.id.doctor_detail_out_patient_fee));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.doctor_detail_scroll).getVisibility());
    }

    /** A keyword (name or department, this hospital only), a new keyword, no match. */
    @Test
    public void keywordSearch() {
        DepartmentListActivity departs = departments();
        search(departs, "王");
        DoctorSearchActivity found = next(departs, DoctorSearchActivity.class);
        ListView list = fragment(found).getListView();
        // The same ListView object is checked after each new keyword, which shows the search
        // screen refills its own list instead of opening another screen.
        assertEquals(1, list.getCount());
        assertEquals("王建国", ((ListItemDoctor) list.getItemAtPosition(0)).name);

        search(found, "骨科");
        assertEquals(1, list.getCount());
        assertEquals("张伟", ((ListItemDoctor) list.getItemAtPosition(0)).name);

        // A keyword with no match leaves the list empty and shows the fragment's empty view with
        // the doctor_search_nodata text.
        search(found, "没有这个人");
        assertEquals(0, list.getCount());
        TextView empty = (TextView) fragment(found).getView().findViewById(R.id.list_empty_view);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(found.getString(R.string.doctor_search_nodata), empty.getText().toString());
    }

    /** Detail, map location, the four kinds of surroundings, and the floor guide. */
    @Test
    public void hospitalNavigation() {
        HomeActivity home = home();
        home.findViewById(R.id.home_item_4).performClick();
        HospitalWebDetailActivity entry = next(home, HospitalWebDetailActivity.class);

        // The web detail screen stays alive; it is used again at the end to open the floor guide.
        entry.findViewById(R.id.hospital_detail_navigation).performClick();
        HospitalDetailActivity detail = next(entry, HospitalDetailActivity.class);
        assertEquals("本院（总院）", text(detail, R.id.hospital_detail_name));
        assertEquals("海滨路100号", text(detail, R.id.hospital_detail_place));
        assertEquals("公交1路、5路、12路到医院站下车", text(detail, R.id.hospital_detail_traffic));

        detail.findViewById(R.id.hospital_detail_navigation).performClick();
        HospitalLocationActivity location = next(detail, HospitalLocationActivity.class);
        MapView map = (MapView) location.findViewById(R.id.mapview);
        // The centre is in micro-degrees: 29986000 is 29.986 and 122205000 is 122.205, the same
        // point surroundingsEventFlow puts in its model.
        assertEquals(29986000, map.getMapCenter().getLatitudeE6());
        assertEquals(122205000, map.getMapCenter().getLongitudeE6());
        assertEquals("本院（总院）", overlay(map, 0).getItem(0).getTitle());

        // The surroundings screen is opened from the detail screen, not the location screen, so
        // next() reads the detail screen's queue.
        detail.findViewById(R.id.hospital_detail_navigation_perihery).performClick();
        HospitalperiheryActivity around = next(detail, HospitalperiheryActivity.class);
        map = (MapView) around.findViewById(R.id.mapview);
        int[] buttons = {R.id.hospital_perihery_medicine_store, R.id.hospital_perihery_hotel,
                R.id.hospital_perihery_bank, R.id.hospital_perihery_station};
        String[] nearest = {"海滨大药房", "海景宾馆", "工商银行海滨支行", "医院公交站"};
        ListView list = null;
        // Each of the four category buttons loads two places, nearest first, and disables the
        // pressed button. The map stays at two overlays, so each category's places replace the
        // previous category's rather than being added.
        for (int i = 0; i < 4; i++) {
            around.findViewById(buttons[i]).performClick();
            TestSupport.idle();
            assertFalse(around.findViewById(buttons[i]).isEnabled());
            list = fragment(around).getListView();
            assertEquals(2, list.getCount());
            assertEquals(nearest[i], ((ListItemHospitalPeriheryModel) list.getItemAtPosition(0)).name);
            // The hospital's marker and this category's two.
            assertEquals(2, map.getOverlays().size());
            assertEquals(2, overlay(map, 1).size());
            assertEquals(nearest[i], overlay(map, 1).getItem(0).getTitle());
        }
        // Row 1 of the last category, the station list, is rendered to check its distance text.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("距离1389米", ((TextView) row.findViewById(R.id.hospital_perihery_distance)).getText().toString());

        SlidingLayer layer = (SlidingLayer) around.findViewById(R.id.sliding_layer);
        // The header button opens the sliding list layer; tapping a row then closes it and
        // recentres the map on that place.
        around.findViewById(R.id.header_right_small).performClick();
        assertTrue(layer.isOpened());
        shadowOf(list).performItemClick(1);
        assertFalse(layer.isOpened());
        GeoPoint centre = map.getMapCenter();
        // The centre is compared with a delta of 1 micro-degree to allow for rounding in the
        // conversion.
        assertEquals(29995000, centre.getLatitudeE6(), 1);
        assertEquals(122215000, centre.getLongitudeE6(), 1);

        entry.findViewById(R.id.hospital_detail_floor_navigation).performClick();
        FloorListActivity floors = next(entry, FloorListActivity.class);
        StickyListHeadersListView floorList = (StickyListHeadersListView) floors.findViewById(R.id.list_view);
        ListItemFloorAdapter adapter = (ListItemFloorAdapter) floorList.getAdapter();
        // The sticky-header adapter holds 40 floor entries; rows 1 and 5 share a header id, and
        // row 6 starts a new group headed 2楼.
        assertEquals(40, adapter.getCount());
        assertEquals(adapter.getHeaderId(1), adapter.getHeaderId(5));
        assertTrue(adapter.getHeaderId(5) != adapter.getHeaderId(6));
        TextView header = (TextView) adapter.getHeaderView(6, null, floorList);
        assertEquals("2楼", header.getText().toString());
    }

    /**
     * The surroundings' events: a failed load stops the spinner and hides the list button; a tap
     * while a load runs is refused; a load that succeeds shows the list button.
     */
    @Test
    public void surroundingsEventFlow() {
        HospitalLocationModel model = new HospitalLocationModel();
        // The model carries the hospital position in degrees and goes in as the model extra,
        // skipping the home, detail and navigation screens.
        model.latitude = 29.986;
        model.longitude = 122.205;
        model.name = "本院（总院）";
        Intent intent = new Intent().putExtra("model", model);
        HospitalperiheryActivity around = Robolectric.buildActivity(HospitalperiheryActivity.class, intent).setup().get();
        MapView map = (MapView) around.findViewById(R.id.mapview);
        View listButton = around.findViewById(R.id.header_right_small);
        View spinner = around.findViewById(R.id.header_progress);

        // For the first load only, api.server points at port 1 on the loopback address so the
        // connection fails. The finally block calls startServer, as setUp does, even if an
        // assertion inside throws.
        System.setProperty("api.server", "http://127.0.0.1:1/api");
        try {
            around.findViewById(R.id.hospital_perihery_medicine_store).performClick();
            // The spinner is already visible before idling, so the load starts on the click and
            // the spinner stays up until its result is delivered.
            assertEquals(View.VISIBLE, spinner.getVisibility());
            TestSupport.idle();
        } finally {
            TestSupport.startServer();
        }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("网络连接失败"));
        assertEquals(View.GONE, spinner.getVisibility());
        // After the failure the list button is INVISIBLE and only the hospital overlay remains, so
        // nothing from the failed category is drawn.
        assertEquals(View.INVISIBLE, listButton.getVisibility());
        assertEquals(1, map.getOverlays().size());

        around.findViewById(R.id.hospital_perihery_bank).performClick();
        // The hotel tap comes while the bank load is still pending, so it is refused with the
        // loading toast, and the bank result is the one that arrives.
        around.findViewById(R.id.hospital_perihery_hotel).performClick();
        assertEquals(around.getString(R.string.dialog_loading_text), ShadowToast.getTextOfLatestToast());
        TestSupport.idle();
        assertEquals(View.GONE, spinner.getVisibility());
        assertEquals(View.VISIBLE, listButton.getVisibility());
        assertEquals("工商银行海滨支行", ((ListItemHospitalPeriheryModel) fragment(around).getListView().getItemAtPosition(0)).name);
    }
}
