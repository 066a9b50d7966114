/*
 * Binds a caller-owned list of FeedEntry posts to items_explore_view_new cards showing the image,
 * a video mark and a carousel mark. The caller edits the list and then calls refresh. A tap passes
 * the listener the whole list, an empty string, the current adapter position, the image URL and a
 * "1" or "0" video flag.
 */
package app.adapter;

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

import app.databinding.ImageCardBase;
import app.listener.FeedItemListener;
import model.FeedEntry;

/**
 * The home screen's trending posts, one card each (items_explore_view_new); a tap opens the post.
 */
public class TrendingFeedAdapter extends RecyclerView.Adapter<TrendingFeedAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<FeedEntry> items;
    private final FeedItemListener listener;

    public TrendingFeedAdapter(Context context, ArrayList<FeedEntry> items, FeedItemListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Call after changing the list given to the constructor; every card rebinds because no changed
     * range is tracked.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.items_explore_view_new, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FeedEntry entry = items.get(position);
        Glide.with(context).load(entry.getImageUrl()).into(holder.binding.image);
        holder.binding.cameraIcon.setVisibility(entry.isVideo() ? View.VISIBLE : View.GONE);
        holder.binding.multipleImage.setVisibility(entry.getCarouselMedia() != null ? View.VISIBLE : View.GONE);
        // The position is read at tap time, so it matches the list even if cards moved since
        // binding; it is -1 while the card is being removed.
        holder.itemView.setOnClickListener(v -> listener.openFeedItem(items, "", holder.getAdapterPosition(), entry.getImageUrl(), entry.isVideo() ? "1" : "0"));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageCardBase binding;

        ViewHolder(ImageCardBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
