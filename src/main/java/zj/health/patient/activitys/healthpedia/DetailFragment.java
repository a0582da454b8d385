/*
 * Shows the detail of a drug or vaccine as a list of title and content rows. newInstance stores
 * the id and type in the arguments, and onCreate reads them back. createLoader then picks the task
 * that loads rows into the list from createListData. DetailAdapter chooses each row's layout from
 * the item's type.
 */
package zj.health.patient.activitys.healthpedia;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrelor.zhoushan.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.medicine.task.MedicineDetailTask;
import zj.health.patient.activitys.healthpedia.vaccine.task.VaccineDetailTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.DetailModel;
import zj.health.patient.ui.ItemListFragment;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * A detail page as a list of title rows (type 0) and content rows (type 1). Type 1 loads a drug
 * (MedicineDetailTask), any other type a vaccine (VaccineDetailTask).
 */
public class DetailFragment extends ItemListFragment<ArrayList<DetailModel>, DetailModel> {
    long id;
    int type;

    /**
     * The only place the arguments are set; a fragment built with the plain constructor has null
     * arguments, and onCreate would throw.
     */
    public static DetailFragment newInstance(long id, int type) {
        DetailFragment fragment = new DetailFragment();
        Bundle args = new Bundle();
        args.putLong("id", id);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from the arguments so the values come back when the system re-creates the fragment.
        id = getArguments().getLong("id");
        type = getArguments().getInt("type");
    }

    @Override
    protected ArrayList<DetailModel> createListData() {
        return new ArrayList<DetailModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // Type 1 loads a drug; any other value, such as 0 or 2, loads a vaccine. The id is sent
        // either way.
        if (type == 1) {
            return new MedicineDetailTask(getActivity(), this).setClass(id);
        }
        return new VaccineDetailTask(getActivity(), this).setClass(id);
    }

    @Override
    protected FactoryAdapter<DetailModel> createAdapter(List<DetailModel> items) {
        return new DetailAdapter(getActivity(), items);
    }

    @Override
    public int getLoadingText() {
        return R.string.dialog_loading_text;
    }

    /**
     * Title rows use list_item_detial_title, content rows list_item_detial_content; the row view is
     * the TextView itself.
     */
    static class DetailAdapter extends FactoryAdapter<DetailModel> {
        /**
         * Layout of the row being drawn. getView sets it just before calling super.getView, so any
         * call to getLayoutResourceId during that call sees the current row's layout.
         */
        private int layout;

        DetailAdapter(Context context, List<DetailModel> items) {
            super(context, items);
        }

        @Override
        public int getViewTypeCount() {
            // Two types, matching the 0 and 1 that getItemViewType returns, so ListView recycles a
            // convertView only between rows of the same layout.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // Item type 1 is a content row; 0 and every other value fall back to a title row.
            return getItem(position).type == 1 ? 1 : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            layout = getItemViewType(position) == 1 ? R.layout.list_item_detial_content : R.layout.list_item_detial_title;
            return super.getView(position, convertView, parent);
        }

        @Override
        protected int getLayoutResourceId() {
            return layout;
        }

        @Override
        protected ViewHolderFactory<DetailModel> createFactory(final View view) {
            // The row view is cast straight to TextView, so both row layouts need a TextView as
            // their root.
            return new ViewHolderFactoryAdapter<DetailModel>() {
                @Override
                public void init(DetailModel item) {
                    ((TextView) view).setText(item.text);
                }
            };
        }
    }
}
