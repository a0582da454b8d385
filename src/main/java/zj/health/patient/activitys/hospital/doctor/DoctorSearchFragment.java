/*
 * Paged list of doctors that match a keyword in one hospital. It is built through newInstance()
 * with those two values and fetches through a DoctorSearchListTask made from them. Tapping a row
 * opens DoctorDetailActivity for that doctor. The keyword can be changed later with setKeyword(),
 * but the existing loader has to be updated separately.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.zhoushan.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.hospital.doctor.task.DoctorSearchListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemDoctorAdapter;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class DoctorSearchFragment extends PagedItemFragment<ListItemDoctor> {
    String keyword;
    int hospital_id;

    /**
     * Passes the values as arguments, so they survive when the system recreates the fragment.
     */
    public static DoctorSearchFragment newInstance(String keyword, int hospital_id) {
        DoctorSearchFragment fragment = new DoctorSearchFragment();

        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        args.putInt("hospital_id", hospital_id);

        fragment.setArguments(args);

        return fragment;
    }


    /**
     * Arguments are read only on first creation; on recreation the saved state wins, so a keyword
     * changed by setKeyword() outlives the original argument.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle b = getArguments();
            if (b != null) {
                keyword = b.getString("keyword");
                hospital_id = b.getInt("hospital_id");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    /**
     * Changes only these fields, which createLoader() and onSaveInstanceState read; a loader that
     * already exists keeps its old parameters until its setParams is called too.
     */
    public void setKeyword(String keyword, int hospital_id) {
        this.keyword = keyword;
        this.hospital_id = hospital_id;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.doctor_search_nodata);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected List<ListItemDoctor> createListData() {
        return new ArrayList<ListItemDoctor>();
    }

    /**
     * Reads keyword and hospital_id at the moment the loader is created.
     * DoctorSearchActivity.search casts getLoader() back to DoctorSearchListTask, so this must
     * keep returning that type.
     */
    @Override
    protected ListPagerRequestListener createLoader() {
        return new DoctorSearchListTask(getActivity(), this).setParams(keyword, hospital_id);
    }

    @Override
    protected FactoryAdapter<ListItemDoctor> createAdapter(List<ListItemDoctor> listData) {
        return new ListItemDoctorAdapter(getActivity(), listData);
    }

    @Override
    public int getLoadingText() {
        return R.string.doctor_load_more;
    }

    /**
     * Opens the detail only when isUsable() is true; the row's id and name go in the extras that
     * DoctorDetailActivity.init reads.
     */
    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            ListItemDoctor model = (ListItemDoctor) l.getItemAtPosition(position);

            Intent intent = new Intent(getActivity(), DoctorDetailActivity.class);
            intent.putExtra("class_id", model.id);
            intent.putExtra("class_name", model.name);
            startActivity(intent);
        }
    }
}
