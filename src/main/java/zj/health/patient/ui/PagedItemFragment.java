/*
 * Adds an end-of-list footer to an ItemListFragment. A ResourceLoadingIndicator is created once
 * and reattached to the adapter each time the list is configured, and the fragment listens to its
 * own list's scrolling. show and dismiss mark a request as running so scroll callbacks don't start
 * another. After each request, the footer is shown only while the loader reports no more pages.
 */
package zj.health.patient.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.widget.AbsListView;
import android.widget.ListView;

import com.lanrelor.zhoushan.patient.R;

import java.util.List;

public abstract class PagedItemFragment<V> extends ItemListFragment<List<V>, V>
        implements AbsListView.OnScrollListener {

    private ResourceLoadingIndicator loadingIndicator;
    private boolean hasRunning;

    @Override
    protected void configureList(Activity activity, ListView listView) {
        super.configureList(activity, listView);
        // On a recreated view, the kept indicator is attached without adding its footer, so
        // showing is false and the next setVisible(true) adds it.
        if (loadingIndicator != null) {
            loadingIndicator.setList(getListAdapter(), false);
        } else {
            loadingIndicator = new ResourceLoadingIndicator(activity,
                    getLoadingText());
            loadingIndicator.setList(getListAdapter());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getListView().setOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Do nothing here.
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        if (!isUsable()) {
            return;
        }

        if (!isEmpty() && loader != null) {
            if (hasRunning) {
                return;
            }
            // Below 20 rows, scrolling never changes the footer or asks for more.
            if( items.size() >= 20){
                // Acts only when the loader reports no more pages. A hidden footer is shown first.
                // Once it is shown, a last visible position at or past items.size() calls
                // showMore; with 20 rows the footer sits at position 20, so 20 >= 20 qualifies.
                if (!loader.hasMore()) {
                    if (!loadingIndicator.isShow()) {
                        loadingIndicator.setVisible(!loader.hasMore());
                    }else if (listView != null
                            && (listView.getLastVisiblePosition() >= items.size())) {
                        showMore();
                    }
                }
            }
        }
    }

    private void showMore() {
        refresh();
    }

    @Override
    public void show() {
        // Set when a request starts; onScroll ignores scrolling until dismiss clears it.
        hasRunning = true;
    }

    @Override
    public void dismiss(Message msg) {
        super.dismiss(msg);
        hasRunning = false;
        // Adds the footer when hasMore is false and removes it when more pages remain.
        loadingIndicator.setVisible(!loader.hasMore());
    }

    @Override
    public int getLoadingText() {
        return R.string.list_end_load_text;
    }
}
