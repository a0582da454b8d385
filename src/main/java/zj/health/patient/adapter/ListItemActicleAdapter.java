/*
 * Gives FactoryAdapter the list_item_article layout and wraps each inflated row view in a
 * ViewHolder. The holder binds its four views once, in its constructor, and init then fills them
 * from one ListItemActicleModel for every row it shows.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;

import java.util.List;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.model.ListItemActicleModel;

/**
 * Article rows: picture, title, summary and date.
 */
public class ListItemActicleAdapter extends FactoryAdapter<ListItemActicleModel> {

    public ListItemActicleAdapter(Context context, List<ListItemActicleModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemActicleModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_article;
    }

    /**
     * The fields are package-private so that the injector class in the same package can assign
     * them.
     */
    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemActicleModel> {
        @InjectView(R.id.list_item_article_image)
        NetworkedCacheableImageView image;
        @InjectView(R.id.list_item_article_title)
        TextView title;
        @InjectView(R.id.list_item_article_content)
        TextView content;
        @InjectView(R.id.list_item_article_date)
        TextView date;

        public ViewHolder(View view) {
            // Views.inject fills the @InjectView fields by id; a missing id throws
            // IllegalStateException, so the layout must contain all four.
            Views.inject(this, view);
        }

        @Override
        public void init(ListItemActicleModel e) {
            // The picture is loaded from the URL in e.photo, and bg_acticle_default is shown until
            // it arrives.
            image.loadImage(e.photo, new PicassoBitmapOptions(image).placeholder(R.drawable.bg_acticle_default), null);
            title.setText(e.title);
            content.setText(e.content);
            date.setText(e.date);
        }
    }
}
