// Stand-in for NetworkedCacheableImageView of a modified Android-BitmapCache (not in the published 2.3 library).
package uk.co.senab.bitmapcache.widget;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.io.InputStream;
import java.net.URLConnection;

import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.CacheableBitmapDrawable;
import uk.co.senab.bitmapcache.CacheableImageView;
import uk.co.senab.bitmapcache.PicassoBitmapOptions;

/**
 * CacheableImageView that shows the placeholder, fetches the image URL off the main thread into
 * the library's memory cache, then shows it and tells the listener (null when the fetch failed).
 */
public class NetworkedCacheableImageView extends CacheableImageView {

    /**
     * Called on the main thread once a load ends.
     */
    public interface OnImageLoadedListener {
        void onImageLoaded(CacheableBitmapDrawable result);
    }

    private static BitmapLruCache cache;

    private String url;

    public NetworkedCacheableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (cache == null) {
            cache = new BitmapLruCache.Builder(context.getApplicationContext()).build();
        }
    }

    public void loadImage(final String url, PicassoBitmapOptions options, final OnImageLoadedListener listener) {
        this.url = url;
        CacheableBitmapDrawable cached = url == null ? null : cache.getFromMemoryCache(url);
        if (cached != null) {
            show(url, cached, listener);
            return;
        }
        if (options != null && options.getPlaceholder() != 0) {
            setImageResource(options.getPlaceholder());
        } else {
            setImageDrawable(null);
        }
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                CacheableBitmapDrawable result = null;
                try {
                    URLConnection connection = new java.net.URL(url).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    InputStream in = connection.getInputStream();
                    try {
                        result = cache.put(url, in);
                    } finally {
                        in.close();
                    }
                } catch (Exception e) {
                    // Failed: the placeholder stays and the listener gets null.
                }
                final CacheableBitmapDrawable loaded = result;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        show(url, loaded, listener);
                    }
                });
            }
        });
    }

    private void show(String loadedUrl, CacheableBitmapDrawable result, OnImageLoadedListener listener) {
        if (!TextUtils.equals(loadedUrl, url)) {
            return;
        }
        if (result != null) {
            setImageDrawable(result);
        }
        if (listener != null) {
            listener.onImageLoaded(result);
        }
    }
}
