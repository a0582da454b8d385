package zj.health.patient;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.lanrelor.zhoushan.patient.R;

import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ViewUtils;

/**
 * Search bar on the activity's layout_search views. The button hands the trimmed keyword to the
 * listener once verify accepts it; an empty keyword shows the empty message instead. The quit
 * button clears the text.
 */
public class CustomSearchView {

    private final Activity activity;
    private final EditText edit;
    private final View button;
    private int emptyResId;
    private OnSearchListener listener;

    public CustomSearchView(Activity activity) {
        this.activity = activity;
        edit = (EditText) activity.findViewById(R.id.search_edit);
        button = activity.findViewById(R.id.search_button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        activity.findViewById(R.id.search_quit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit.setText("");
            }
        });
    }

    private void search() {
        String keyword = edit.getText().toString().trim();
        if (keyword.length() == 0) {
            Toaster.show(activity, emptyResId);
        } else if (listener != null && listener.verify(keyword)) {
            listener.search(keyword);
        }
    }

    /** true hides the search button. */
    public CustomSearchView setGoneButton(boolean gone) {
        ViewUtils.setGone(button, gone);
        return this;
    }

    public CustomSearchView setText(String text) {
        edit.setText(text);
        return this;
    }

    /** The message shown when searching with no keyword. */
    public CustomSearchView setEmpty(int resId) {
        emptyResId = resId;
        return this;
    }

    public CustomSearchView setHint(int resId) {
        edit.setHint(resId);
        return this;
    }

    public CustomSearchView setOnSearchListener(OnSearchListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Receives the keyword; verify may refuse it.
     */
    public interface OnSearchListener {
        void search(String keyword);

        boolean verify(String keyword);
    }
}
