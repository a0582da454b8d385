/*
 * Shows a hospital on a Baidu map and lets the user pick one of four kinds of nearby places, whose
 * positions are then drawn as markers. The hospital comes from a "model" intent extra or from
 * restored state, and onCreate centres the map on it. A category tap passes a flag from 1 to 4 to
 * change, which starts loading in a HospitalperiheryFragment. Results arrive over the Otto bus as
 * HospitalPeriheryEvent, and the loading flag blocks new requests until one arrives.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.zhoushan.patient.R;
import com.yaming.widget.slidinglayer.SlidingLayer;

import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.hospital.navigation.task.HospitalPeriheryListTask;
import zj.health.patient.event.HospitalPeriheryEvent;
import zj.health.patient.event.LocationEvent;
import zj.health.patient.model.HospitalLocationModel;
import zj.health.patient.model.ListItemHospitalPeriheryModel;
import zj.health.patient.uitls.NumberUtils;
import zj.health.patient.uitls.Toaster;

@Instrumented
public class HospitalperiheryActivity extends BaseFragmentActivity {

    // Marker icons indexed by category flag - 1
    private static int[] icos = new int[4];

    static {
        // The order must match the flags 1 to 4 sent by chooseCategory(): medicine store, hotel,
        // bank, station.
        icos[0] = R.drawable.ico_baidu_medicine_store;
        icos[1] = R.drawable.ico_baidu_hotel;
        icos[2] = R.drawable.ico_baidu_bank;
        icos[3] = R.drawable.ico_baidu_stations;
    }

    @InjectView(R.id.mapview)
    MapView mMapView;
    @InjectView(R.id.sliding_layer)
	SlidingLayer layer;
    @InjectView(R.id.hospital_perihery_bank)
	ImageButton bank;
	@InjectView(R.id.hospital_perihery_hotel)
	ImageButton hotel;
	@InjectView(R.id.hospital_perihery_medicine_store)
	ImageButton medicineStore;
	@InjectView(R.id.hospital_perihery_station)
	ImageButton station;
	/**
	 * Created in initData; initLocation and location() use it, so initData must run before either
	 * of them.
	 */
	private MapController mMapController = null;
	private GeoPoint geoPoint;
    private double latitude;
    private double longitude;
    private String hospitalName;
    private String hospitalCity;
    private HospitalperiheryFragment fragment;
    private HeaderView headerView;
    /**
     * True from the moment change starts a category request until the next HospitalPeriheryEvent
     * arrives.
     */
    private boolean loading;
    HospitalLocationModel locationModel;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_hospital_perihery);
        // Must follow setContentView so the ids exist; a missing required view makes this throw.
        Views.inject(this);
        // Fills in the hospital name, city and coordinates that initLocation and hospitalLocation
        // read, so it must run before them.
        init(savedInstanceState);
        headerView = new HeaderView(this).setTitle(R.string.hospital_perihery_title)
                .setRightBackgroudNotShow(R.drawable.btn_right_more_selector);
		initData();
		initLocation();
        hospitalLocation();
        ActivityInfo.endTraceActivity(this.getClass().getName());
	}
	private void initData() {
		mMapController = mMapView.getController();
		mMapController.enableClick(true);
		mMapController.setZoom(16);
	}

	private void initLocation() {
		// Degrees become integer microdegrees by scaling and truncating: a latitude of 29.9876543
		// gives 29987654.
		geoPoint = new GeoPoint((int) (latitude * 1E6), (int) (longitude * 1E6));
		mMapController.setCenter(geoPoint);
        hospitalLocation();
	}

    private void hospitalLocation() {
        GeoPoint pnt = new GeoPoint(NumberUtils.toE6(latitude), NumberUtils.toE6(longitude));
        Drawable marker = getResources().getDrawable(R.drawable.ico_baidu_hospital);
        OverlayItem item = new OverlayItem(pnt, hospitalName, hospitalName);
        item.setMarker(marker);
        HospitalLocationActivity.OverlayHospital itemOverlay = new HospitalLocationActivity.OverlayHospital(marker, mMapView);
        itemOverlay.addItem(item);
        // Clearing every overlay first leaves only the hospital marker, so a new category starts
        // without the previous category's markers.
        mMapView.getOverlays().clear();
        mMapView.getOverlays().add(itemOverlay);
        mMapView.refresh();
    }
    private void init(Bundle savedInstanceState) {
        // On first launch the intent must carry a "model" extra; after recreation, Bundles
        // restores the saved state instead, and locationModel is read right below either way.
        if (savedInstanceState == null) {
            locationModel = getIntent().getParcelableExtra("model");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        hospitalName = locationModel.name;
        hospitalCity = locationModel.city;
        latitude = locationModel.latitude;
        longitude = locationModel.longitude;
    }
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        Bundles.saveInstanceState(this,savedInstanceState);
        mMapView.onSaveInstanceState(savedInstanceState);
    }
    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(this.getClass().getName(), this.getClass().getName());
        super.onResume();
        // The map view's lifecycle follows the activity's: resume, pause, state saving and destroy
        // are each forwarded to it.
        mMapView.onResume();
        // Registered only while resumed, so events posted while paused or stopped are not
        // delivered here.
        BusProvider.getInstance().register(this);
        ActivityInfo.endResumeTrace(this.getClass().getName());
    }

    @Override
    protected void onPause() {
        ActivityInfo.pauseActivity(this.getClass().getName());
        super.onPause();
        mMapView.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void onDestroy() {
        mMapView.destroy();
        super.onDestroy();
    }
    @Subscribe
    public void dataChange(HospitalPeriheryEvent event) {
       // Any event, even null, ends the loading state so that a new category can be requested.
       loading = false;
       if (event != null) {
           // A nonzero status stops the header loading indicator. The right header button is
           // hidden only for an empty result whose status is not 200, so an empty result with
           // status 500 hides it while an empty result with status 200 keeps it.
           if (event.status != 0) {
               headerView.setLoad(false);
               if (event.isEmpty && event.status != 200) {
                   headerView.goneRight(true);
               } else {
                   headerView.goneRight(false);
               }
           } else {
               // The flag must be 1 to 4; for example, flag 3 picks icos[2], the bank icon.
               Drawable marker = getResources().getDrawable(icos[event.flag - 1]);
               HospitalLocationActivity.OverlayHospital itemOverlay = new HospitalLocationActivity.OverlayHospital(marker, mMapView);
               List<ListItemHospitalPeriheryModel> ds = event.datas;
               // A null or empty list adds no overlay and skips the refresh, leaving only the
               // hospital marker.
               if (ds != null && !ds.isEmpty()) {
                   int lenght = ds.size();
                   for (int i = 0; i < lenght; i ++) {
                        ListItemHospitalPeriheryModel model = ds.get(i);
                        GeoPoint point = new GeoPoint(NumberUtils.toE6(model.latitude), NumberUtils.toE6(model.longitude));
                        OverlayItem item = new OverlayItem(point, model.name, model.address);
                        item.setMarker(marker);
                       itemOverlay.addItem(item);
                   }
                   // Added beside the hospital overlay that change redrew, so both sets of markers
                   // show together.
                   mMapView.getOverlays().add(itemOverlay);
                   mMapView.refresh();
               }
           }
       }
    }
    @Subscribe
    public void location(LocationEvent event) {
        // Toggles the sliding layer, then recentres on the event's position, truncated to
        // microdegrees as in initLocation.
        open();
        geoPoint = new GeoPoint((int) (event.latitude * 1E6), (int) (event.longitude * 1E6));
        mMapController.setCenter(geoPoint);

    }
    private void change(int flag) {
        // While a request is pending, a second tap only shows a toast and starts nothing.
        if (loading) {
            Toaster.show(this, R.string.dialog_loading_text);
            return;
        }
        headerView.setLoad(true);
        loading = true;
        initLocation();
        hospitalLocation();
        // The first choice creates the fragment with the flag and the hospital's coordinates and
        // puts it in list_container. Later choices reuse it, updating the flag and the loader
        // parameters before forcing a reload; the cast requires the fragment's loader to be a
        // HospitalPeriheryListTask.
        if (fragment == null) {
            fragment = HospitalperiheryFragment.newInstance(flag, locationModel.longitude, locationModel.latitude);
            getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
        } else {
            fragment.setFlag(flag);
            ((HospitalPeriheryListTask) fragment.getLoader()).setParams(flag);
            fragment.forceRefresh();
        }
    }
	@OnClick({R.id.hospital_perihery_medicine_store, R.id.hospital_perihery_hotel, R.id.hospital_perihery_bank, R.id.hospital_perihery_station })
	public void chooseCategory(View v) {
		// Enabling all four buttons and then disabling the tapped one keeps exactly one category
		// button disabled, which marks the current choice.
		bank.setEnabled(true);
		hotel.setEnabled(true);
		medicineStore.setEnabled(true);
		station.setEnabled(true);
		v.setEnabled(false);
		switch (v.getId()) {
		case R.id.hospital_perihery_medicine_store:
            change(1);
			break;
		case R.id.hospital_perihery_hotel:
            change(2);
			break;
		case R.id.hospital_perihery_bank:
            change(3);
			break;
		case R.id.hospital_perihery_station:
            change(4);
			break;
		}
	}

    @OnClick(R.id.header_right_small)
	public void open(){
		// Toggles the sliding layer open or closed with animation; it is reached both from the
		// header button and from location events.
		if (!layer.isOpened()) {
			layer.openLayer(true);
		} else {
			layer.closeLayer(true);
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes an open layer and consumes the key; otherwise the base class handles it.
		if (keyCode == KeyEvent.KEYCODE_BACK && layer.isOpened()) {
			layer.closeLayer(true);
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

}
