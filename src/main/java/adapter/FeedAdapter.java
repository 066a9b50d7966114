/*
 * Shows explore-feed posts in a RecyclerView grid, one items_explore_view cell per entry. The
 * caller owns the items list; addItems appends a page of FeedEntry objects to that same list and
 * redraws. Each bind loads the entry's image with Glide and shows the camera mark for videos and
 * the stack mark for carousels. A tap sends the listener the post code, the image URL and a "1" or
 * "0" video flag.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welnofen.videodownloader.R;

import java.util.ArrayList;

import app.databinding.MultipleImageItemBase;
import listener.FeedItemListener;
import model.FeedEntry;

/**
 * The explore feed's grid of posts (items_explore_view); pages are appended with addItems.
 */
public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.ViewHolder> {
    private final Context context;
    /**
     * Typed as Object, but onBindViewHolder casts every element to FeedEntry, so only FeedEntry
     * values may be put in this list.
     */
    private final ArrayList<Object> items;
    private final FeedItemListener listener;

    public FeedAdapter(Context context, ArrayList<Object> items, FeedItemListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public void addItems(ArrayList<FeedEntry> entries) {
        items.addAll(entries);
        // Redraws every row rather than only the appended range, so cells already on screen rebind
        // too.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.items_explore_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FeedEntry entry = (FeedEntry) items.get(position);
        Glide.with(context).load(entry.getImageUrl()).into(holder.binding.image);
        holder.binding.cameraIcon.setVisibility(entry.isVideo() ? View.VISIBLE : View.GONE);
        // Any non-null carousel list, even an empty one, shows the multiple-image mark.
        holder.binding.multipleImage.setVisibility(entry.getCarouselMedia() != null ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> listener.onMediaClick(entry.getCode(), entry.getImageUrl(), entry.isVideo() ? "1" : "0"));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final MultipleImageItemBase binding;

        ViewHolder(MultipleImageItemBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
