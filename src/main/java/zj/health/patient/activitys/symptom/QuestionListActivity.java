/*
 * Loads the questions for one symptom class and pages through them. onCreate reads the class id
 * and name from the intent or from restored state, sets the header title, and starts
 * QuestionListTask with the id and a gender code; onLoadFinish puts the returned list on the pager
 * through a fragment state adapter. While the activity is resumed it is registered on the bus. A
 * PositionEvent moves the pager or, past the last question, opens PossibleListAcvity with the
 * collected ids. A CheckEvent adds or removes one answer id.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;

import butterknife.InjectView;
import butterknife.Views;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.zhoushan.patient.R;
import com.yaming.widget.HackyViewPager;

import java.util.ArrayList;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewFragmentActivity;
import zj.health.patient.activitys.symptom.task.QuestionListTask;
import zj.health.patient.adapter.QuestionFragmentStateAdapter;
import zj.health.patient.event.CheckEvent;
import zj.health.patient.event.PositionEvent;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.model.ListItemQuestion;
import zj.health.patient.uitls.SharedPresUtils;

@Instrumented
public class QuestionListActivity extends BaseLoadViewFragmentActivity<ArrayList<ListItemQuestion>> {
    @InjectView(R.id.pager)
    HackyViewPager pager;
    String class_name;
    long class_id;
    /**
     * Holds the ids of the checked answers. The list is created on the first CheckEvent and stays
     * null if none ever arrives.
     */
    private ArrayList<Long> ids;
    @Override
    protected void onCreate(Bundle bundle) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(bundle);
        setContentView(R.layout.layout_top_viewpage);
        Views.inject(this);
        // init must run before the header and the task, because both read class_name and class_id.
        init(bundle);
        new HeaderView(this).setTitle(class_name);
        boolean gender = SharedPresUtils.getSymptomSex(this);
        // The gender code is "1" when getSymptomSex returns true and "2" otherwise.
        new QuestionListTask(this, this).setParams(class_id, gender? "1" : "2").requestIndex();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // class_id is 0 when the intent has no extra.
            class_id = getIntent().getLongExtra("class_id", 0);
            class_name = getIntent().getStringExtra("class_name");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected int loadResId() {
        return R.id.viewpage_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.pager;
    }

    @Override
    public void onLoadFinish(ArrayList<ListItemQuestion> questions) {
        // Every load builds a new adapter over the full list, backed by the support fragment
        // manager.
        QuestionFragmentStateAdapter adapter = new QuestionFragmentStateAdapter(getSupportFragmentManager());
        adapter.setItems(questions);
        pager.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
        super.onResume();
        // The activity is registered only between onResume and onPause, so events posted while it
        // is paused are not delivered here.
        BusProvider.getInstance().register(this);
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    protected void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void next(PositionEvent event) {
        if (event != null) {
            // Past the last question: show the possible symptoms for the checked answers
            if (event.count < event.position) {
                Intent intent = new Intent(this, PossibleListAcvity.class);
                // ids is passed as it stands and is null if no answer was ever checked.
                ListItemPossibleSymptomModel item = new ListItemPossibleSymptomModel(class_id, class_name, ids);
                intent.putExtra("item", item);

                startActivity(intent);
            } else {
                pager.setCurrentItem(event.position - 1);
            }
        }
    }
    @Subscribe
    public void check(CheckEvent event) {
        if (ids == null) {
            ids = new ArrayList<>();
        }
        if (event != null) {
            if (event.isCheck) {
                // Long.valueOf makes remove below take the remove(Object) overload, so the id is
                // removed by value and never treated as an index. Adding the same id twice keeps
                // two entries, and each uncheck removes only one of them.
                ids.add(Long.valueOf(event.id));
            } else {
                ids.remove(Long.valueOf(event.id));
            }
        }
    }
}
