package zj.health.patient;

import android.app.Activity;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrelor.zhoushan.patient.R;

import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ViewUtils;

/**
 * Search bar on the activity's layout_search views. The button (or the keyboard's search key)
 * hands the trimmed keyword to the listener once verify accepts it; an empty keyword shows the
 * empty message instead. The quit button clears the text.
 */
public class CustomSearchView {

    private final Activity activity;
    private final EditText edit;
    private final View button;
    private final View quit;
    private int emptyResId = R.string.search_empty_toast;
    private OnSearchListener listener;

    public CustomSearchView(Activity activity) {
        this.activity = activity;
        edit = (EditText) activity.findViewById(R.id.search_edit);
        button = activity.findViewById(R.id.search_button);
        quit = activity.findViewById(R.id.search_quit);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit.setText("");
            }
        });
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        edit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                ViewUtils.setGone(quit, s.length() == 0);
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
