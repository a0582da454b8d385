/*
 * Supplies the pages of a view pager, each a full-size image view built from a sparse array of
 * items that HomePageConfig fills in. The constructor fills the array once and subscribes to the
 * event bus. The first HeaderSuccessEvent refills the array, unsubscribes and calls
 * notifyDataSetChanged, and because getItemPosition answers POSITION_NONE the pager then rebuilds
 * every page. A page shows a bundled drawable when its item has no URL and otherwise loads the URL
 * over the network with a placeholder.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.otto.Subscribe;
import com.lanrelor.zhoushan.patient.R;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.BusProvider;
import zj.health.patient.Events;
import zj.health.patient.HomePageConfig;

public class HomePagerAdapter extends PagerAdapter {

    private final Context mContext;
    /**
     * Keyed by page position; instantiateItem reads the entry for each position it is asked for,
     * so every position below getCount needs one.
     */
    private SparseArray<HomePagerItem> items;

    public HomePagerAdapter(Context context) {
        mContext = context;
        items = new SparseArray<>();
        init();
        // Registration comes after the first fill, so the event handler can only replace data that
        // already exists; the subscription lasts until update runs.
        BusProvider.getInstance().register(this);
    }

    public void init() {
        HomePageConfig.init(mContext, items);
    }

    /**
     * Refills, then unregisters, so only the first header event reloads the pages;
     * notifyDataSetChanged runs last so the rebuilt pages read the new items.
     */
    @Subscribe
    public void update(Events.HeaderSuccessEvent event) {
        HomePageConfig.init(mContext, items);
        BusProvider.getInstance().unregister(this);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Fixed at three pages, however many entries items holds.
        return 3;
    }

    public HomePagerItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {

        // Each page gets a new view; destroyItem only detaches it from the container.
        NetworkedCacheableImageView iv = new NetworkedCacheableImageView(mContext, null);
        HomePagerItem item = items.get(position);

        // A null or empty URL falls back to the resource id. For example, url "" shows resId,
        // while a non-empty url loads remotely and shows ico_head_default until the image arrives.
        if (TextUtils.isEmpty(item.url)) {
            iv.setImageResource(item.resId);
        } else {
            PicassoBitmapOptions options = new PicassoBitmapOptions(iv)
                    .placeholder(R.drawable.ico_head_default);
            iv.loadImage(item.url, options, null);
        }

        if (!TextUtils.isEmpty(item.article)) {
        }

        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The view is added at full size and also returned as the page key, which isViewFromObject
        // compares by identity.
        container.addView(iv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return iv;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is rebuilt on notifyDataSetChanged, so refilled items show at once.
        return POSITION_NONE;
    }

    /**
     * The fields are public and instantiateItem reads them directly.
     */
    public static class HomePagerItem {
        public int resId;
        public String url;
        public String text;
        public String article;

        public HomePagerItem() {
        }

        public HomePagerItem(int resId, String url, String text, String article) {
            this.resId = resId;
            this.url = url;
            this.text = text;
            this.article = article;
        }

        public int getResId() {
            return resId;
        }

        public void setResId(int resId) {
            this.resId = resId;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
