/*
 * Looks up the four views of an article row by id through the finder and stores them in a
 * ListItemActicleAdapter.ViewHolder's fields; reset clears those fields again. The lookups run in
 * a fixed order (image, title, content, date), so a layout missing several of these ids reports
 * only the first one missing.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemActicleAdapter$ViewHolder$$ViewInjector {
    /**
     * Binds image, title, content and date; the first missing view throws IllegalStateException.
     */
    public static void inject(Views.Finder finder, final ListItemActicleAdapter.ViewHolder target, Object source) {
        // One local holds each lookup in turn; it is reassigned before every check, so each null
        // test sees only its own id.
        View view;
        view = finder.findById(source, R.id.list_item_article_image);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.list_item_article_image + "' for field 'image' was not found. If this field binding is optional add '@Optional'.");
        }
        // The cast assumes the view with this id is a NetworkedCacheableImageView; any other view
        // class here throws ClassCastException instead of the IllegalStateException above.
        target.image = (NetworkedCacheableImageView) view;
        view = finder.findById(source, R.id.list_item_article_title);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.list_item_article_title + "' for field 'title' was not found. If this field binding is optional add '@Optional'.");
        }
        target.title = (TextView) view;
        view = finder.findById(source, R.id.list_item_article_content);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.list_item_article_content + "' for field 'content' was not found. If this field binding is optional add '@Optional'.");
        }
        target.content = (TextView) view;
        view = finder.findById(source, R.id.list_item_article_date);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.list_item_article_date + "' for field 'date' was not found. If this field binding is optional add '@Optional'.");
        }
        target.date = (TextView) view;
    }

    /**
     * Releases the bound view references.
     */
    public static void reset(ListItemActicleAdapter.ViewHolder target) {
        // After reset the holder's init would dereference null fields, so a reset holder must be
        // injected again before it is reused.
        target.image = null;
        target.title = null;
        target.content = null;
        target.date = null;
    }
}
