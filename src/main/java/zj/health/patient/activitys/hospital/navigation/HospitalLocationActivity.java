/*
 * Centres a Baidu map on the hospital given in the "model" extra and marks it with one overlay
 * item. onCreate sets up the map once. The map view's own onResume, onPause and destroy are called
 * from the matching activity callbacks.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import butterknife.InjectView;
import butterknife.Views;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.zhoushan.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.model.HospitalLocationModel;
import zj.health.patient.uitls.NumberUtils;

/**
 * Shows the hospital of the "model" extra (a HospitalLocationModel) on the map, centred and marked.
 */
@Instrumented
public class HospitalLocationActivity extends BaseActivity {

    @InjectView(R.id.mapview)
    MapView mMapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hospital_navigation);
        Views.inject(this);
        // The "model" extra is required, since locationModel is dereferenced right away.
        HospitalLocationModel locationModel = getIntent().getParcelableExtra("model");
        new HeaderView(this).setTitle(locationModel.name);

        MapController mapController = mMapView.getController();
        mapController.enableClick(true);
        mapController.setZoom(16);
        // GeoPoint takes latitude first and then longitude, each as the integer that toE6 returns.
        GeoPoint point = new GeoPoint(NumberUtils.toE6(locationModel.latitude), NumberUtils.toE6(locationModel.longitude));
        mapController.setCenter(point);

        Drawable marker = getResources().getDrawable(R.drawable.ico_baidu_hospital);
        OverlayItem item = new OverlayItem(point, locationModel.name, locationModel.name);
        // The same drawable is both the overlay's default marker and this item's own marker.
        item.setMarker(marker);
        OverlayHospital overlay = new OverlayHospital(marker, mMapView);
        overlay.addItem(item);
        mMapView.getOverlays().add(overlay);
        // refresh redraws the map so that the newly added overlay shows.
        mMapView.refresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before super.onDestroy, while the activity is still intact.
        mMapView.destroy();
        super.onDestroy();
    }

    /**
     * The markers of one kind (the hospital, or the places of one category) on a map.
     */
    public static class OverlayHospital extends ItemizedOverlay<OverlayItem> {
        /**
         * The drawable passed here is the overlay's default marker for items that have none of
         * their own.
         */
        public OverlayHospital(Drawable marker, MapView mapView) {
            super(marker, mapView);
        }
    }
}
