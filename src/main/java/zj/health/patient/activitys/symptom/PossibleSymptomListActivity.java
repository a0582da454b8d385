/*
 * Takes a body part from the "class_id" and "class_name" extras, loads its possible symptoms in a
 * single request and shows them. onLoadFinish fills the list, and a tap on a row opens
 * QuestionListActivity for the tapped symptom.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.InjectView;
import butterknife.Views;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.zhoushan.patient.R;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.symptom.task.PossibleSymptomListTask;
import zj.health.patient.adapter.ListItemPossibleSymptomAdapter;
import zj.health.patient.model.ListItemPossibleSymptomModel;

/**
 * The possible symptoms of one body part ("class_id", "class_name"). A tap starts the symptom's
 * questionnaire, QuestionListActivity.
 */
@Instrumented
public class PossibleSymptomListActivity extends BaseLoadViewActivity<ArrayList<ListItemPossibleSymptomModel>> implements AdapterView.OnItemClickListener {
    @InjectView(R.id.list_view)
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_listview);
        Views.inject(this);
        new HeaderView(this).setTitle(getIntent().getStringExtra("class_name"));
        listView.setOnItemClickListener(this);
        // A missing class_id extra falls back to 0, which is still sent as class_id.
        new PossibleSymptomListTask(this, this).setClass(getIntent().getLongExtra("class_id", 0)).requestIndex();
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
    public void onLoadFinish(ArrayList<ListItemPossibleSymptomModel> symptoms) {
        // Each call replaces the previous adapter with a new one.
        listView.setAdapter(new ListItemPossibleSymptomAdapter(this, symptoms));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CrashTrail.getInstance().onItemClickEnter(view, position, this);
        // getItemAtPosition goes through the list's adapter, so position also counts any header
        // rows.
        ListItemPossibleSymptomModel model = (ListItemPossibleSymptomModel) parent.getItemAtPosition(position);
        Intent intent = new Intent(this, QuestionListActivity.class);
        // The next screen gets the tapped symptom's own class_id and class_name, not those of the
        // body part.
        intent.putExtra("class_id", model.class_id);
        intent.putExtra("class_name", model.class_name);
        startActivity(intent);
    }
}
