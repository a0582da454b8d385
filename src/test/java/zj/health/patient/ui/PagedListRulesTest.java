/*
 * Checks the paging of the list fragments with a loader that answers synchronously. PageLoader
 * serves 45 strings in pages of 20 and calls show, onLoadFinish and dismiss on the fragment inside
 * each request, so every load has finished when the request returns. Each fragment builds the
 * loader in createLoader and keeps it, so tests can read its request count or change its prefix.
 * host attaches a fragment to a bare FragmentActivity and idles the main looper. scroll sets a
 * selection and idles so the list lays out and reports the scroll, and that report is what asks
 * for the next page.
 */
package zj.health.patient.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.list.ListFootView;
import zj.health.patient.list.ListViewScroll;

/**
 * The paging rules of PagedItemFragment over ItemListFragment: the first load, the next page when
 * the list is scrolled to its footer, the end of the list, and forceRefresh replacing the rows;
 * the next page of the pull-to-refresh PagedPullItemFragment; and ListViewScroll's load at its
 * footer row.
 */
@RunWith(RobolectricTestRunner.class)
public class PagedListRulesTest {

    /** Answers at once, as the tasks do through the client: show, onLoadFinish, dismiss. */
    static class PageLoader implements ListPagerRequestListener {
        /**
         * Both fragments pass themselves here, so the loader calls back into the fragment that
         * owns it.
         */
        final OnLoadingDialogListener<List<String>> target;
        /**
         * Rows are named prefix plus index, a0 to a44 by default.
         */
        String prefix = "a";
        int total = 45;
        /**
         * Number of pages served so far. Only requestIndex sets it back to 0.
         */
        int pageNo;
        /**
         * Counts every requestNext, the first load included.
         */
        int requests;

        PageLoader(OnLoadingDialogListener<List<String>> target) {
            this.target = target;
        }

        @Override
        public void requestIndex() {
            // Resetting first makes a refresh serve rows 0 to 19 again instead of continuing after
            // the last page.
            pageNo = 0;
            requestNext();
        }

        @Override
        public void requestNext() {
            requests++;
            target.show();
            List<String> page = new ArrayList<String>();
            // Page n gives rows n*20 up to min(45, n*20+20) - 1: page 0 is a0 to a19, page 1 is
            // a20 to a39, and page 2 is a40 to a44.
            for (int i = pageNo * 20; i < Math.min(total, pageNo * 20 + 20); i++) {
                page.add(prefix + i);
            }
            // pageNo moves on before onLoadFinish, so hasMore already reflects the page being
            // delivered while the fragment handles it.
            pageNo++;
            target.onLoadFinish(page);
            Message msg = Message.obtain();
            msg.what = 200;
            target.dismiss(msg);
        }

        /**
         * pageNo 2 gives 40 >= 45, which is false. pageNo 3 gives 60 >= 45, which is true. The
         * method is true once no page is left.
         */
        @Override
        public boolean hasMore() {
            // As the tasks return isEnd: true once the last page has come.
            return pageNo * 20 >= total;
        }
    }

    /**
     * Public and static with the implicit no-argument constructor, which the support fragment
     * manager needs to recreate it.
     */
    public static class Fragment extends PagedItemFragment<String> {
        PageLoader pageLoader;

        @Override
        protected List<String> createListData() {
            return new ArrayList<String>();
        }

        @Override
        protected ListPagerRequestListener createLoader() {
            pageLoader = new PageLoader(this);
            return pageLoader;
        }

        @Override
        protected FactoryAdapter<String> createAdapter(List<String> items) {
            return textAdapter(getActivity(), items);
        }
    }

    /**
     * The same setup over PagedPullItemFragment, so both base classes are driven by the same
     * loader.
     */
    public static class PullFragment extends PagedPullItemFragment<String> {
        PageLoader pageLoader;

        @Override
        protected List<String> createListData() {
            return new ArrayList<String>();
        }

        @Override
        protected ListPagerRequestListener createLoader() {
            pageLoader = new PageLoader(this);
            return pageLoader;
        }

        @Override
        protected FactoryAdapter<String> createAdapter(List<String> items) {
            return textAdapter(getActivity(), items);
        }
    }

    /**
     * Makes one simple_list_item_1 row per string. That layout's root is a TextView, so init casts
     * the row view itself.
     */
    static FactoryAdapter<String> textAdapter(android.content.Context context, List<String> items) {
        return new FactoryAdapter<String>(context, items) {
            @Override
            protected int getLayoutResourceId() {
                return android.R.layout.simple_list_item_1;
            }

            @Override
            protected ViewHolderFactory<String> createFactory(final View view) {
                // The holder keeps the row view passed to createFactory and sets its text on each
                // init.
                return new ViewHolderFactoryAdapter<String>() {
                    @Override
                    public void init(String item) {
                        ((TextView) view).setText(item);
                    }
                };
            }
        };
    }

    /**
     * The plain paged fragment hosted before every test. The pull test hosts its own fragment
     * beside it.
     */
    private Fragment fragment;

    @Before
    public void start() {
        fragment = new Fragment();
        host(fragment);
    }

    private static void host(android.support.v4.app.Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        // Runs the commit now, so the fragment's view and its first page exist when host returns
        // rather than on a later loop turn.
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void scroll(ListView list, int position) {
        list.setSelection(position);
        // Lets the next frame lay the list out, which reports the scroll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void scrollToEnd() {
        // Selects the last data row, size - 1, for example 19 after the first page.
        scroll(fragment.getListView(), fragment.items.size() - 1);
    }

    @Test
    public void scrollingToTheFooterLoadsTheNextPagesUntilTheEnd() {
        // The first page was loaded while host attached the fragment, with no scroll yet.
        assertEquals(20, fragment.items.size());
        // The first page shows the loading footer after its rows.
        assertEquals(21, fragment.getListView().getCount());

        scrollToEnd();
        // One scroll adds page 1, which takes the list from 20 rows to 40 and ends it with a39.
        assertEquals(40, fragment.items.size());
        assertEquals("a39", fragment.items.get(39));

        scrollToEnd();
        // The third page has only the 5 rows a40 to a44.
        assertEquals(45, fragment.items.size());
        // The last page came: the footer is gone and scrolling asks for nothing more.
        assertEquals(45, fragment.getListView().getCount());
        scrollToEnd();
        // Three requests: the first load and two scrolls. The scroll after the end adds none.
        assertEquals(3, fragment.pageLoader.requests);
    }

    @Test
    public void forceRefreshReplacesTheRowsWithPageOne() {
        scrollToEnd();
        assertEquals(40, fragment.items.size());

        // The b prefix tells the reloaded rows apart from the a rows.
        fragment.pageLoader.prefix = "b";
        fragment.forceRefresh();

        // The 40 rows are replaced rather than extended, and b0 at index 0 shows pageNo went back
        // to 0, which only requestIndex does.
        assertEquals(20, fragment.items.size());
        assertEquals("b0", fragment.items.get(0));
        assertEquals("b19", fragment.items.get(19));
    }

    @Test
    public void pullListLoadsItsNextPageWhenScrolledToTheEnd() {
        PullFragment pull = new PullFragment();
        host(pull);
        assertEquals(20, pull.items.size());

        scroll(pull.getListView(), pull.items.size() - 1);

        assertEquals(40, pull.items.size());
        // The first load plus one scroll, the same as the plain fragment's second page.
        assertEquals(2, pull.pageLoader.requests);
    }

    @Test
    public void listViewScrollLoadsMoreWhenItsFooterRowShows() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ListView list = new ListView(activity);
        activity.setContentView(list);
        ListViewScroll scroll = new ListViewScroll(list);
        ListFootView foot = new ListFootView(activity);
        scroll.setFootListener(foot);
        // The footer starts hidden, so its being visible at the end shows that reaching the last
        // row showed it.
        foot.gone(true);
        // A one-element array, because the anonymous listener can only change a captured array,
        // not a local int.
        final int[] loads = {0};
        scroll.setListViewLoadMore(new ListViewScroll.OnListViewLoadMore() {
            @Override
            public void loadMore() {
                loads[0]++;
            }
        });
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < 20; i++) {
            rows.add("r" + i);
        }
        list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, rows));
        // The listener is set after the adapter, so the layout after the scroll reports 20 rows.
        list.setOnScrollListener(scroll);

        scroll(list, 19);

        // Selecting row 19, the last of 20, asks for more exactly once.
        assertEquals(1, loads[0]);
        assertTrue(foot.isVisibility());
    }
}
