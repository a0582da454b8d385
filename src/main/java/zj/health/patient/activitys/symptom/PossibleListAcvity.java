/*
 * Reads a questionnaire result from the "item" extra, sends its class id and ticked ids to the
 * server, and lists the diseases that come back. The result arrives through onLoadFinish, which
 * fills the list and sets the tip below it.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.zhoushan.patient.R;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.symptom.task.PossibleListTask;
import zj.health.patient.adapter.ListItemPossibleSymptomAdapter;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.uitls.ViewUtils;

/**
 * The possible diseases that the server finds for the questionnaire's ticked answers ("item"), or
 * a tip when there are none.
 */
@Instrumented
public class PossibleListAcvity extends BaseLoadViewActivity<ArrayList<ListItemPossibleSymptomModel>> {
    @InjectView(R.id.list_view)
    ListView listView;
    @InjectView(R.id.emptyview)
    TextView tip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The start and end trace calls bracket all of onCreate's work.
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_listview);
        // Needs the content view set on the line above, since it finds the fields in it.
        Views.inject(this);
        new HeaderView(this).setTitle(R.string.symptom_possible_title);
        // A launch without this extra leaves item null, and the next line then throws
        // NullPointerException.
        ListItemPossibleSymptomModel item = getIntent().getParcelableExtra("item");
        new PossibleListTask(this, this).setParams(item.class_id, item.ids).requestIndex();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    protected int loadResId() {
        return R.id.header_progress;
    }

    @Override
    protected int contentResId() {
        return R.id.list_view;
    }

    @Override
    public void onLoadFinish(ArrayList<ListItemPossibleSymptomModel> diseases) {
        // Both branches end with the tip shown; only its text differs.
        if (diseases.isEmpty()) {
            tip.setText(R.string.symptom_possible_empty_tip);
        } else {
            TextView head = new TextView(this);
            head.setText(R.string.symptom_possible_disease);
            // Passing false keeps the header from being selected or clicked. It is added before
            // setAdapter, which older ListView versions require.
            listView.addHeaderView(head, null, false);
            tip.setText(R.string.symptom_possible_watch);
        }
        ViewUtils.setGone(tip, false);
        listView.setAdapter(new ListItemPossibleSymptomAdapter(this, diseases));
    }
}
