/*
 * Supplies ViewPager pages, each a new ImageView built on demand and filled by Glide from the
 * item's thumbnail. instantiateItem returns the view itself as the page key, so isViewFromObject
 * compares by identity and destroyItem casts the key back to a View to remove it.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import model.MediaItem;

/**
 * The full view's pages: each item's thumbnail in an ImageView.
 */
public class ImagePagerAdapter extends PagerAdapter {
    private final ArrayList<MediaItem> items;
    private final Context context;

    public ImagePagerAdapter(ArrayList<MediaItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        Glide.with(context).load(items.get(position).getThumbnail()).into(imageView);
        // The pager does not attach the page itself; it must be added to the container here before
        // being returned.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
