/*
 * Base fragment for a pull-to-refresh list filled by a loader; subclasses supply the list data,
 * the row adapter and the ListPagerRequestListener. onViewCreated finds the PullToRefreshListView,
 * wires clicks and the pull listener, and sets a wrapped adapter over items. onActivityCreated
 * creates the loader and starts the first load when items is empty. Replies come in through
 * onLoadFinish, which replaces the rows after a refresh and appends them otherwise. dismiss then
 * ends the pull indicator and attaches the empty view.
 */
package zj.health.patient.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanrelor.zhoushan.patient.R;

import java.util.List;

import zj.health.patient.AppConfig;
import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.adapter.FactoryAdapter;

public abstract class ItemPullListFragment<E extends List<V>, V> extends DialogFragment implements OnLoadingDialogListener<E> {
    private static final boolean DEBUG = AppConfig.DEBUG;
    private static final String TAG = "ItemPullListFragment";

    /**
     * Created once by configData and handed to the adapter. Every later load clears or extends
     * this same list, so it must be changed in place, never replaced.
     */
    protected E items;
    protected boolean listShown;
    protected ListPagerRequestListener loader;

    /**
     * Creates items only on the first call. A view recreated while the fragment lives keeps the
     * rows it already had, and a subclass returning null is rejected at once.
     */
    private void configData() {
        if (items == null) {
            items = createListData();
            if (items == null) {
                throw new NullPointerException("createListData can not return  null");
            }
        }
    }

    @Override
    public abstract int getLoadingText();

    public ListPagerRequestListener getLoader() {
        return loader;
    }

    /**
     * A null list counts as empty as well as one with no rows.
     */
    protected boolean isEmpty() {
        return items == null || items.isEmpty();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only an empty list starts a load. When the view is recreated with rows kept, the
        // existing loader is reused and no request is made.
        if (isEmpty()) {
            this.loader = createLoader();
            // Shows the pull view's refreshing state; listRegresh then sets pullRefresh and calls
            // requestIndex.
            refresh(true);
        }
    }

    /**
     * True while page one is being requested. onLoadFinish clears items before adding the reply
     * and resets it, and dismiss resets it when the reply's what is not 200.
     */
    protected boolean pullRefresh;

    @Override
    public void show() {
    }

    @Override
    public void dismiss(Message msg) {
        // Runs after each request. The empty view is attached only from here, so its text can't
        // show before the first reply.
        loadComplete();
        setEmpty();
        // For any what other than 200, rows already held are redrawn and pullRefresh is reset, so
        // a later reply is appended rather than clearing the list.
        if (msg.what != 200) {
            if (!items.isEmpty()) {
                notifyDataSetChanged();
            }
            pullRefresh = false;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_fragment_pull_list, container,
                false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only view references are dropped; items and loader outlive the view and are reused by
        // the next onViewCreated.
        listShown = false;
        emptyView = null;
        listView = null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = (PullToRefreshListView) view
                .findViewById(R.id.pull_refresh_list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Records the click with the crash-tracking agent before the subclass handles it.
                CrashTrail.getInstance().onItemClickEnter(view, position, ItemPullListFragment.class);
                onListItemClick((ListView) parent, view, position, id);
            }
        });
        listView.getRefreshableView().setOnItemLongClickListener(
                new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view,
                                           int position, long id) {
                return onListItemLongClick((ListView) parent, view, position, id);
            }
        });
        emptyView = (TextView) view.findViewById(android.R.id.empty);
        // The list is configured before an empty view is attached; setEmpty attaches it at the
        // first dismiss.
        configureList(getActivity(), getListView());
        listView.setScrollEmptyView(false);
        // A user's pull stamps the header with the current date and time, marks the load as a
        // refresh and asks the loader for page one.
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                setLastTime();
                pullRefresh = true;
                if (DEBUG) {
                    Log.d(TAG, "onRefresh start request");
                }
                loader.requestIndex();
            }
        });
    }

    protected abstract FactoryAdapter<V> createAdapter(List<V> items);

    /**
     * An override must call super, which creates items and sets the wrapped adapter that
     * getListAdapter later unwraps.
     */
    protected void configureList(Activity activity, ListView listView) {
        configData();
        listView.setAdapter(createAdapter());
    }

    private void setLastTime() {
        // FORMAT_ABBREV_ALL keeps month and weekday names short in the header label.
        String label = DateUtils.formatDateTime(getActivity(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        listView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
    }

    @Override
    public void onLoadFinish(E response) {
        // For example, with 40 rows held, a 20-row reply after a pull leaves 20 rows, while a
        // next-page reply makes 60. With items null, the reply is dropped but a redraw is still
        // requested.
        if (items != null) {
            if (pullRefresh) {
                pullRefresh = false;
                items.clear();
            }
            items.addAll(response);
        }
        notifyDataSetChanged();
    }

    protected abstract E createListData();

    private void setEmpty() {
        // Attaches the empty view only once; later calls find one set and do nothing.
        if (listView != null && listView.getRefreshableView().getEmptyView() == null) {
            listView.setEmptyView(emptyView);
        }
    }

    protected abstract ListPagerRequestListener createLoader();

    protected PullToRefreshListView listView;
    protected TextView emptyView;

    /**
     * Wraps the subclass adapter in a HeaderFooterListAdapter so footers such as the loading
     * indicator can be added without changing it. A null subclass adapter is rejected.
     */
    protected HeaderFooterListAdapter<FactoryAdapter<V>> createAdapter() {
        FactoryAdapter<V> wrapped = createAdapter(items);
        if (wrapped == null) {
            throw new NullPointerException("adapter can not null");
        }
        return new HeaderFooterListAdapter<FactoryAdapter<V>>(getListView(), wrapped);
    }

    public void onListItemClick(ListView l, View v, int position, long id) {
        // Do nothing.
    }

    public boolean onListItemLongClick(ListView l, View v, int position,
                                       long id) {
        return false;
    }

    public ListView getListView() {
        return listView.getRefreshableView();
    }

    @SuppressWarnings("unchecked")
    protected HeaderFooterListAdapter<FactoryAdapter<V>> getListAdapter() {
        HeaderFooterListAdapter<FactoryAdapter<V>> adapter = null;
        if (listView != null) {
            // When the inner list reports a HeaderViewListAdapter, its wrapped adapter is taken as
            // the HeaderFooterListAdapter; otherwise the adapter itself is cast. Returns null once
            // the view is gone.
            ListAdapter tempAdapter = listView.getRefreshableView().getAdapter();
            if (tempAdapter instanceof HeaderViewListAdapter) {
                adapter = (HeaderFooterListAdapter<FactoryAdapter<V>>) ((HeaderViewListAdapter) tempAdapter)
                        .getWrappedAdapter();
            } else {
                adapter = (HeaderFooterListAdapter<FactoryAdapter<V>>) tempAdapter;
            }
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    public ItemPullListFragment<E, V> notifyDataSetChanged() {
        HeaderFooterListAdapter<FactoryAdapter<V>> adapter = getListAdapter();
        if (adapter != null) {
            FactoryAdapter<V> typeAdapter = adapter.getWrappedAdapter();
            if (typeAdapter != null) {
                typeAdapter.notifyDataSetChanged();
            }
        }
        return this;
    }

    protected ItemPullListFragment<E, V> setListAdapter(ListAdapter adapter) {
        if (listView != null) {
            listView.setAdapter(adapter);
        }
        return this;
    }

    /**
     * The no-argument form asks the loader for the next page with no pull indicator; the paged
     * subclasses call it from showMore.
     */
    protected void refresh() {
        this.refresh(false);
    }

    /**
     * true shows the pull indicator and asks the loader for page one (listRegresh).
     * false asks the loader for the next page directly, with no indicator.
     */
    private void refresh(boolean flag) {
        if (flag) {
            listRegresh();
        } else {
            loader.requestNext();
        }

    }
    protected void listRegresh(){
        if(listView != null) {
            listView.setRefreshing();
            // The library's setRefreshing only shows the indicator; it does not call the
            // OnRefreshListener, so the load it would start is started here.
            pullRefresh = true;
            loader.requestIndex();
        }
    }
    /**
     * Stops the pull indicator and has no effect once the view is destroyed.
     */
    protected void loadComplete(){
        if(listView != null) {
            listView.onRefreshComplete();
        }
    }

    /**
     * The text shows only after setEmpty has attached the empty view. It is ignored while no view
     * exists.
     */
    protected ItemPullListFragment<E, V> setEmptyText(String text) {
        if (emptyView != null) {
            emptyView.setText(text);
        }
        return this;
    }

    protected ItemPullListFragment<E, V> setEmptyText(int resId) {
        if (emptyView != null) {
            emptyView.setText(resId);
        }
        return this;
    }

}
