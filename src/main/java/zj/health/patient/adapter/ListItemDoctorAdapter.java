/*
 * Renders ListItemDoctor rows in list_item_doctor: a photo loaded over the network plus name,
 * position and special-skill text. Each row view gets a holder whose fields are injected from that
 * view, and init copies one doctor's data into them.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;

import java.util.List;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.model.ListItemDoctor;

public class ListItemDoctorAdapter extends FactoryAdapter<ListItemDoctor> {

    public ListItemDoctorAdapter(Context context, List<ListItemDoctor> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemDoctor> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_doctor;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemDoctor> {

        @InjectView(R.id.doctor_photo)
        NetworkedCacheableImageView image;
        @InjectView(R.id.doctor_name)
        TextView name;
        @InjectView(R.id.doctor_position)
        TextView position;
        @InjectView(R.id.doctor_good_at)
        TextView goodAt;

        public ViewHolder(View view) {
            Views.inject(this, view);
        }

        @Override
        public void init(ListItemDoctor e) {
            // Options are built on every bind, tied to this image view, so bg_default_doctor shows
            // here while e.photo loads.
            PicassoBitmapOptions options = new PicassoBitmapOptions(image).placeholder(R.drawable.bg_default_doctor);
            image.loadImage(e.photo, options, null);
            name.setText(e.name);
            position.setText(e.position);
            // The good-at line takes its text from especial_skill.
            goodAt.setText(e.especial_skill);
        }
    }
}
