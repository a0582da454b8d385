/*
 * Lists symptoms, each with a delete button. The holder keeps the model it last bound, and a click
 * on the button posts that model object on the bus, so any removal is left to the subscribers. The
 * adapter itself never changes its list here.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.zhoushan.patient.R;

import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.model.ListItemPossibleSymptomModel;

public class ListItemSymptomAdapter extends FactoryAdapter<ListItemPossibleSymptomModel> {
    public ListItemSymptomAdapter(Context context, List<ListItemPossibleSymptomModel> list) {
        super(context, list);
    }

    @Override
    protected ViewHolderFactory<ListItemPossibleSymptomModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_delete;
    }

    @Instrumented
    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemPossibleSymptomModel> implements View.OnClickListener {
        @InjectView(R.id.list_item_delete_text)
        TextView text;
        @InjectView(R.id.list_item_delete)
        Button delete;
        private ListItemPossibleSymptomModel item;

        public ViewHolder(View view) {
            Views.inject(this, view);
        }

        @Override
        public void init(ListItemPossibleSymptomModel e) {
            text.setText(e.symptom);
            // onClick posts whatever init stored last, so a holder rebound to another symptom
            // posts the new one. Before the first init, item is null.
            item = e;
            // Set on every bind; setting the same listener again only replaces it.
            delete.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The click is reported to the crash-trail agent first, then the bound model itself
            // becomes the bus event.
            CrashTrail.getInstance().onClickEventEnter(view, ListItemSymptomAdapter.class);
            BusProvider.getInstance().post(item);
        }
    }
}
