// Stand-in for PicassoBitmapOptions of a modified Android-BitmapCache (not in the published 2.3 library).
package uk.co.senab.bitmapcache;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

/**
 * Load options of a NetworkedCacheableImageView: the placeholder shown while the image loads.
 */
public class PicassoBitmapOptions {

    private int placeholder;

    public PicassoBitmapOptions(NetworkedCacheableImageView view) {
    }

    public PicassoBitmapOptions placeholder(int drawable) {
        placeholder = drawable;
        return this;
    }

    public int getPlaceholder() {
        return placeholder;
    }
}
