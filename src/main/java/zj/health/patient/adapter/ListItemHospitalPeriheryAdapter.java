/*
 * Lists nearby places with name, distance and address. The adapter reads the distance format
 * string from resources once and hands it to every holder it creates, and each holder formats the
 * item's distance through it when it binds.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;

import java.util.List;

import zj.health.patient.model.ListItemHospitalPeriheryModel;

public class ListItemHospitalPeriheryAdapter extends FactoryAdapter<ListItemHospitalPeriheryModel> {

    /**
     * Resolved once in the constructor, so binding a row does no resource lookup.
     */
    private final String distanceText;

    public ListItemHospitalPeriheryAdapter(Context context, List<ListItemHospitalPeriheryModel> datas) {
        super(context, datas);
        distanceText = context.getString(R.string.distance);
    }

    @Override
    protected ViewHolderFactory<ListItemHospitalPeriheryModel> createFactory(View view) {
        return new ViewHolder(view, distanceText);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_hospital_perihery;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemHospitalPeriheryModel> {

        @InjectView(R.id.hospital_perihery_name)
        TextView name;
        @InjectView(R.id.hospital_perihery_distance)
        TextView distance;
        @InjectView(R.id.hospital_perihery_address)
        TextView address;
        /**
         * The format string received from the adapter; every holder from one adapter shares the
         * same value.
         */
        private String text;

        public ViewHolder(View view, String distanceText) {
            Views.inject(this, view);
            text = distanceText;
        }

        @Override
        public void init(ListItemHospitalPeriheryModel e) {
            name.setText(e.name);
            // String.format fills the resource pattern with e.distance. For example, if the
            // pattern were "%s m" and e.distance were "300", the view would show "300 m".
            distance.setText(String.format(text, e.distance));
            address.setText(e.address);
        }
    }
}
