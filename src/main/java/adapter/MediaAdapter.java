/*
 * Shows a hashtag's posts in a RecyclerView, one items_hashtag_view cell per FeedEntry, with the
 * image loaded by Glide and marks for video and carousel posts. A tap reports the row's current
 * adapter position through the click callback. PostAdapter reuses all of this and passes a
 * different callback.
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
import java.util.List;

import app.databinding.MediaItemBinding;
import entity.HashtagSection;
import listener.OnItemClickListener;
import model.FeedEntry;

/**
 * A hashtag's top posts (items_hashtag_view); a tap hands the position to the listener.
 */
public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<FeedEntry> posts;
    private final OnItemClickListener listener;

    /**
     * The posts list is kept by reference, so later edits by the caller appear once the adapter is
     * notified.
     */
    public MediaAdapter(Context context, ArrayList<FeedEntry> posts, List<HashtagSection> sections, OnItemClickListener listener) {
        this.context = context;
        this.posts = posts;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.items_hashtag_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FeedEntry post = posts.get(position);
        Glide.with(context).load(post.getImageUrl()).into(holder.binding.image);
        holder.binding.cameraIcon.setVisibility(post.isVideo() ? View.VISIBLE : View.GONE);
        holder.binding.multipleImage.setVisibility(post.getCarouselMedia() != null ? View.VISIBLE : View.GONE);
        // getAdapterPosition is read when the tap happens, not at bind time, so the index still
        // matches after rows shift; it is RecyclerView.NO_POSITION (-1) while the row is being
        // removed.
        holder.itemView.setOnClickListener(v -> listener.openTopPost(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final MediaItemBinding binding;

        ViewHolder(MediaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
