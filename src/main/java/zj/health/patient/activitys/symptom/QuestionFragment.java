/*
 * Shows one question of a symptom questionnaire: its title, a "seq/count" position, a checkable
 * list of answers, and back and forward buttons. The question and the total count travel in the
 * arguments bundle built by newInstance and are read in onCreate; after recreation, Bundles
 * restores them from saved state instead. The buttons do not turn pages themselves. They post a
 * PositionEvent with seq plus or minus one on the shared bus, and the subscribed activity moves
 * the pager or finishes the quiz.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.zhoushan.patient.R;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.base.BaseFragment;
import zj.health.patient.adapter.ListItemCheckAdapter;
import zj.health.patient.event.PositionEvent;
import zj.health.patient.model.ListItemQuestion;

public class QuestionFragment extends BaseFragment {
    @InjectView(R.id.symptom_question_title)
    TextView title;
    @InjectView(R.id.last)
    Button last;
    @InjectView(R.id.next)
    Button next;
    @InjectView(R.id.symptom_question_current)
    TextView current;
    @InjectView(R.id.list_view)
    ListView listView;

    private ListItemCheckAdapter adapter;
    ListItemQuestion listItemQuestion;
    int count;

    /**
     * The keys "questions" and "count" must match the ones read in onCreate. count is the total
     * number of questions and is used for the button labels and each PositionEvent.
     */
    public static QuestionFragment newInstance(ListItemQuestion questions, int count){
        QuestionFragment fragment = new QuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("questions", questions);
        bundle.putInt("count", count);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A first creation reads the arguments, while a recreated fragment gets its fields back
        // from the saved bundle.
        if (savedInstanceState == null) {
            Bundle bundle = getArguments();
            if (bundle == null) {
                // Without arguments, onCreate stops before the adapter is built, so the fragment
                // is expected to be created through newInstance.
                return;
            }
            count = bundle.getInt("count");
            listItemQuestion = bundle.getParcelable("questions");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        // The adapter is built here, before any view exists, and is reused by every onViewCreated
        // of this fragment instance.
        adapter = new ListItemCheckAdapter(getActivity(), listItemQuestion.items);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_symptom_question, container, false);
        // Binds the annotated fields and both click handlers to the inflated root, so the fields
        // can be used from onViewCreated onward.
        Views.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title.setText(listItemQuestion.title);
        // seq is 1-based. With count 1 this first branch wins, so its right button reads submit
        // there; pressing it posts 2 of 1 and ends the quiz.
        if (listItemQuestion.seq == 1) {
            // On the first question the back button is disabled, so last() can never post position
            // 0.
            last.setText(R.string.frist);
            last.setBackgroundResource(R.drawable.bg_frist_select);
            last.setEnabled(false);
            next.setText(count == 1 ? R.string.submit : R.string.next);
        } else if (listItemQuestion.seq == count) {
            last.setText(R.string.last);
            next.setText(R.string.submit);
        } else {
            last.setText(R.string.last);
            next.setText(R.string.next);
        }
        // For example, the third of five questions reads "3/5".
        current.setText(listItemQuestion.seq + "/" + count);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CrashTrail.getInstance().onItemClickEnter(view, position, QuestionFragment.class);
                // Passes the tapped position and its row view to the adapter, which handles the
                // checking.
                adapter.update(position, view);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the fragment stops holding views from the destroyed
        // layout; the next onCreateView binds them again.
        Views.reset(this);
    }

    @OnClick(R.id.next)
    public void next() {
        // Posts the next 1-based position. The activity turns it into pager index position - 1, or
        // leaves the pager once the position is greater than count.
        BusProvider.getInstance().post(new PositionEvent(listItemQuestion.seq + 1, count));
    }

    @OnClick(R.id.last)
    public void last() {
        // This button is disabled on seq 1, so in use it posts a position of 1 or more.
        BusProvider.getInstance().post(new PositionEvent(listItemQuestion.seq - 1, count));
    }
}
