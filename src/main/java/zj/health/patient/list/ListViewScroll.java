/*
 * Pages a ListView as the user scrolls. A footer listener is attached as the list's footer. On
 * each scroll callback, the adapter count, the footer's visibility and the last visible position
 * decide whether to show the footer and ask OnListViewLoadMore for more rows. setEnd turns the
 * footer into an end-of-list label. setFootListener needs a ListView from the constructor, and
 * onScroll throws once a list is set but no footer has been given.
 */
package zj.health.patient.list;

import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.lanrelor.zhoushan.patient.R;

/**
 * Scroll listener that calls loadMore when three things hold: the list has at least pageSize rows,
 * the footer is not visible, and the last row (the footer, counted in the adapter) is visible.
 */
public class ListViewScroll implements AbsListView.OnScrollListener {

    private ListView mListView;
    private int pageSize;
    private OnListViewLoadMore listViewLoadMore;
    private OnListFootListener footListener;

    public void setListViewLoadMore(OnListViewLoadMore listViewLoadMore) {
        this.listViewLoadMore = listViewLoadMore;
    }

    public OnListViewLoadMore getListViewLoadMore() {
        return listViewLoadMore;
    }

    public void setFootListener(OnListFootListener footListener) {
        this.footListener = footListener;
        // The footer is added with null data and isSelectable false, so it can't be selected as a
        // row.
        mListView.addFooterView(footListener.getView(), null, false);
    }

    public OnListFootListener getFootListener() {
        return footListener;
    }

    public void setEnd() {
        footListener.gone(false);
        footListener.setLoadText(R.string.list_end);
    }

    public interface OnListViewLoadMore {
        void loadMore();
    }

    public ListViewScroll(ListView listview) {
        // With the default of 20, an adapter reporting fewer than 20 rows never triggers loadMore.
        this(listview, 20);
    }

    public ListViewScroll(ListView listview, int pageSize){
        this.mListView = listview;
        this.pageSize = pageSize;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if(mListView != null) {
            if(footListener == null) {
                throw new NullPointerException("footView is null");
            }

            ListAdapter adapter = mListView.getAdapter();
            if(adapter != null) {
                // Once a footer is added, the list's adapter counts it too. For example, 20 data
                // rows plus the footer give 21, and loading starts when position 20 is the last
                // visible.
                int itemsCount = adapter.getCount();
                if (itemsCount >= pageSize
                        && !footListener.isVisibility()) {
                    if (mListView.getLastVisiblePosition() == itemsCount - 1) {
                        // With no callback set, the footer is left untouched and nothing is
                        // requested.
                        if(listViewLoadMore != null) {
                            // gone(false) is called before loadMore. While it leaves the footer
                            // visible, the isVisibility check above stops later scroll callbacks
                            // from asking again until the footer is hidden.
                            footListener.gone(false);
                            listViewLoadMore.loadMore();
                        }
                    }
                }
            }
        }
    }
}
