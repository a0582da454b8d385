/*
 * Gives an ItemPullListFragment the same end-of-list footer as the document's non-pull paged
 * fragment. The indicator's footer is never added during configuration; it first appears through
 * setVisible. Scroll handling also waits out a running pull refresh. show and dismiss bracket each
 * request so scrolling can't start a second one, and dismiss shows the footer only when the loader
 * has no more pages.
 */
package zj.health.patient.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.widget.AbsListView;
import android.widget.ListView;

import com.lanrelor.zhoushan.patient.R;

import java.util.List;

public abstract class PagedPullItemFragment<V> extends ItemPullListFragment<List<V>, V> implements
        AbsListView.OnScrollListener {
    private ResourceLoadingIndicator loadingIndicator;
    private boolean hasRunning;
    @Override
    protected void configureList(Activity activity, ListView listView) {
        super.configureList(activity, listView);
        if (loadingIndicator != null) {
            loadingIndicator.setList(getListAdapter(), false);
        } else {
            loadingIndicator = new ResourceLoadingIndicator(activity,
                    getLoadingText());
            // Even on first setup the footer isn't added. It appears when setVisible(true) runs
            // after a finished load or a scroll with no more pages.
            loadingIndicator.setList(getListAdapter(), false);
        }
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The listener is set on the pull view, not on its inner ListView.
        listView.setOnScrollListener(this);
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
            // No next page is asked for while page one is reloading; onLoadFinish, or dismiss for
            // a reply whose what is not 200, clears pullRefresh.
            if(pullRefresh)return;
            if( items.size() >= 20){
                if (!loader.hasMore()) {
                    if (!loadingIndicator.isShow()) {
                        loadingIndicator.setVisible(!loader.hasMore());
                    } else {
                        // Positions come from the inner ListView. With 20 rows the footer sits at
                        // position 20, so reaching it calls showMore.
                        ListView lv = listView.getRefreshableView();
                        if (listView != null
                                && (lv.getLastVisiblePosition() >= items.size())) {
                            showMore();
                        }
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
        // super.show is an empty hook in ItemPullListFragment, so only the running flag changes
        // here.
        super.show();
        hasRunning = true;
    }

    @Override
    public void dismiss(Message msg) {
        super.dismiss(msg);
        hasRunning = false;
        // Runs after the base dismiss has redrawn rows and reset pullRefresh. It shows the footer
        // only when hasMore is false.
        loadingIndicator.setVisible(!loader.hasMore());
    }

    @Override
    public int getLoadingText() {
        return R.string.list_end_load_text;
    }

}
