/*
 * Shows a hospital's details and opens map screens for its location. onCreate sets the layout,
 * binds the views, sets the header title and starts HospitalDetailTask. onLoadFinish fills the
 * text views and builds a HospitalLocationModel from the loaded HospitalDetail. The two click
 * handlers pass that model to HospitalperiheryActivity or HospitalLocationActivity, and do nothing
 * until onLoadFinish has set loadFinish.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.zhoushan.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.hospital.navigation.task.HospitalDetailTask;
import zj.health.patient.model.HospitalDetail;
import zj.health.patient.model.HospitalLocationModel;
import zj.health.patient.uitls.NumberUtils;

@Instrumented
public class HospitalDetailActivity extends BaseLoadViewActivity<HospitalDetail> {

    @InjectView(R.id.hospital_detail_name)
    TextView name;
    @InjectView(R.id.hospital_detail_place)
    TextView place;
    @InjectView(R.id.hospital_detail_traffic)
    TextView traffic;
    @InjectView(R.id.hospital_detail_web)
    TextView web;
    @InjectView(R.id.hospital_detail_phone)
    TextView phone;
    @InjectView(R.id.hospital_detail_depart)
    TextView depart;
    @InjectView(R.id.hospital_detail_descrip)
    TextView descrip;
    long class_id;
    String class_name;

    /**
     * locationModel stays null until the first onLoadFinish. loadFinish keeps the click handlers
     * from sending a null model to the next screen.
     */
    private boolean loadFinish;
    private HospitalLocationModel locationModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hospital_description);
        // Views.inject looks the bound views up in the content view, so it has to run after
        // setContentView.
        Views.inject(this);
        new HeaderView(this).setTitle(R.string.hospital_detail_title);
        // This activity is passed as both the context and the target of the task.
        new HospitalDetailTask(this, this).requestIndex();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected int loadResId() {
        return R.id.hospital_detail_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.hospital_detail_scroll;
    }

    @OnClick(R.id.hospital_detail_navigation_perihery)
    public void perhery() {
        if (loadFinish) {
            // The model is passed as an extra under the key "model". HospitalLocationActivity
            // receives it under the same key in navigation below.
            Intent it = new Intent(this, HospitalperiheryActivity.class);
            it.putExtra("model", locationModel);
            startActivity(it);
        }
    }

    @OnClick(R.id.hospital_detail_navigation)
    public void navigation() {
        if (loadFinish) {
            Intent it = new Intent(this, HospitalLocationActivity.class);
            it.putExtra("model", locationModel);
            startActivity(it);
        }
    }

    @Override
    public void onLoadFinish(HospitalDetail model) {
        locationModel = new HospitalLocationModel();
        locationModel.latitude = NumberUtils.toDouble(model.latitude);
        locationModel.longitude = NumberUtils.toDouble(model.longitude);
        locationModel.name = model.name;
        // The city is the same fixed string for every hospital and is not taken from the model.
        locationModel.city = "舟山市";

        name.setText(model.name);
        place.setText(model.address);
        traffic.setText(model.traffic);
        web.setText(model.webSite);
        phone.setText(model.tel);
        depart.setText(model.specialty);
        // The description is rendered as HTML, so its markup shows as formatting rather than as
        // raw tags.
        descrip.setText(Html.fromHtml(model.description));
        // This is set last, so clicks are ignored until the model is built and every field is
        // filled.
        loadFinish = true;
    }
}
