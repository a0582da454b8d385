/*
 * Shows a list that is loaded page by page. onViewCreated binds the list view and builds the
 * adapter over items. onActivityCreated starts the first load when items is empty, and the
 * loader's answers come back through onLoadFinish and dismiss. forceRefresh sets replace so the
 * next successful answer clears items before adding; refresh leaves it unset, so rows are
 * appended. Android calls onViewCreated before onActivityCreated, which is the order needed for
 * items to exist before the first answer arrives.
 */
package zj.health.patient.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.lanrelor.zhoushan.patient.R;

import java.util.List;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.adapter.FactoryAdapter;

/**
 * Base list fragment, the twin of ItemPullListFragment without pull-to-refresh. `items` is owned
 * here: the first load and forceRefresh replace its contents, any other load appends.
 */
public abstract class ItemListFragment<E extends List<V>, V> extends DialogFragment implements OnLoadingDialogListener<E> {

    /**
     * Created once in configureList and kept when the view is rebuilt; null counts as empty in
     * isEmpty.
     */
    protected E items;
    protected ListPagerRequestListener loader;
    protected ListView listView;
    private TextView emptyView;
    private HeaderFooterListAdapter<FactoryAdapter<V>> adapter;
    /**
     * Set only by forceRefresh. It is cleared by the first onLoadFinish after it, or by a dismiss
     * whose message is not 200, so a failed refresh does not make the next page clear the list.
     */
    private boolean replace;

    protected abstract E createListData();

    protected abstract ListPagerRequestListener createLoader();

    protected abstract FactoryAdapter<V> createAdapter(List<V> items);

    public ListPagerRequestListener getLoader() {
        return loader;
    }

    protected boolean isEmpty() {
        return items == null || items.isEmpty();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_fragment_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = (ListView) view.findViewById(R.id.list_view);
        emptyView = (TextView) view.findViewById(R.id.list_empty_view);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CrashTrail.getInstance().onItemClickEnter(view, position, ItemListFragment.class);
                onListItemClick((ListView) parent, view, position, id);
            }
        });
        configureList(getActivity(), listView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        listView = null;
        emptyView = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A rebuilt view that still has rows skips this, so no loader is created and nothing is
        // reloaded.
        if (isEmpty()) {
            loader = createLoader();
            forceRefresh();
        }
    }

    protected void configureList(Activity activity, ListView listView) {
        // Reusing the existing items keeps the rows across a rebuilt view; only the adapter is
        // made again.
        if (items == null) {
            items = createListData();
        }
        adapter = new HeaderFooterListAdapter<FactoryAdapter<V>>(listView, createAdapter(items));
        listView.setAdapter(adapter);
    }

    protected HeaderFooterListAdapter<FactoryAdapter<V>> getListAdapter() {
        return adapter;
    }

    public ListView getListView() {
        return listView;
    }

    /**
     * Loads page one again; its rows replace the current ones.
     */
    public void forceRefresh() {
        replace = true;
        loader.requestIndex();
    }

    /**
     * Loads the next page; its rows are appended.
     */
    protected void refresh() {
        loader.requestNext();
    }

    @Override
    public void show() {
    }

    @Override
    public void dismiss(Message msg) {
        // Any answer other than 200 drops a pending replace; the empty view is updated whatever
        // the outcome.
        if (msg.what != 200) {
            replace = false;
        }
        // The view can be gone when a load ends, because onDestroyView nulls emptyView.
        if (emptyView != null) {
            emptyView.setVisibility(isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onLoadFinish(E response) {
        if (replace) {
            replace = false;
            // Example: items holds 30 rows and forceRefresh returns 10, so items ends with those
            // 10; a following refresh that returns 10 gives 20.
            items.clear();
        }
        items.addAll(response);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        // Notifies the FactoryAdapter inside the header/footer wrapper, the one that was given
        // items in configureList.
        adapter.getWrappedAdapter().notifyDataSetChanged();
    }

    protected void setEmptyText(int resId) {
        // There is no null check here, so call this only while the view exists.
        emptyView.setText(resId);
    }

    public void onListItemClick(ListView l, View v, int position, long id) {
    }
}
