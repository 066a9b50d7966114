/*
 * Binds a caller-owned list of File objects to a RecyclerView, with Glide decoding each thumbnail
 * straight from the file on disk. The list is only read here, never changed, so the caller must
 * notify the adapter after editing it.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageRowBase;

import com.bumptech.glide.Glide;
import com.welnofen.videodownloader.R;

import listener.FileClickListener;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid cells (items_file_view) for saved files: thumbnail, name and, for an .mp4, the play mark.
 * A tap reports the position and file to the listener.
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<File> files;
    private final FileClickListener listener;

    public GalleryAdapter(Context context, ArrayList<File> files, FileClickListener listener) {
        this.context = context;
        this.files = files;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.items_file_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        File file = files.get(position);
        // The suffix check is case-sensitive, so "clip.mp4" shows the play mark but "clip.MP4"
        // does not.
        holder.binding.playIcon.setVisibility(file.getName().endsWith(".mp4") ? View.VISIBLE : View.GONE);
        holder.binding.titleText.setText(file.getName());
        Glide.with(context).load(file).into(holder.binding.pictureView);
        // The lambda captures the position from bind time, so the listener receives the index the
        // cell had when it was last bound.
        holder.binding.mainLayout.setOnClickListener(v -> listener.onFileClick(position, file));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageRowBase binding;

        ViewHolder(ImageRowBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
