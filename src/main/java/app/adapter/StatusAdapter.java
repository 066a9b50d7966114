/*
 * Shows StatusItem entries, each a content Uri and a name, in a grid whose cells have two tap
 * targets. itemLayout opens the viewer: it reports the position to the action listener and passes
 * the list of statuses as Files, plus the index, to FullViewActivity. mainLayout saves the status:
 * it streams the status's bytes through the ContentResolver into a same-named file, then toasts
 * and asks the navigation listener to go back.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.VideoItemBinding;
import app.fragment.StatusActionListener;
import app.listener.PageNavigationListener;
import app.model.StatusItem;
import app.share.MediaHelper;

import com.bumptech.glide.Glide;
import com.welnofen.videodownloader.R;
import com.welnofen.videodownloader.activity.FullViewActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * WhatsApp statuses on items_whatsapp_view. A tap opens the statuses in FullViewActivity at that
 * one; the download row copies the status into MediaHelper.statusDir2, where the gallery lists it.
 */
public class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<StatusItem> statuses;
    private final StatusActionListener actionListener;
    private final PageNavigationListener navigationListener;

    public StatusAdapter(Context context, ArrayList<StatusItem> statuses, StatusActionListener actionListener, PageNavigationListener navigationListener) {
        this.context = context;
        this.statuses = statuses;
        this.actionListener = actionListener;
        this.navigationListener = navigationListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.items_whatsapp_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StatusItem status = statuses.get(position);
        holder.binding.playIcon.setVisibility(status.getName().endsWith(".mp4") ? View.VISIBLE : View.GONE);
        // Glide loads the status straight from its Uri into the progressWheel view.
        Glide.with(context).load(status.getUri()).into(holder.binding.progressWheel);
        holder.binding.itemLayout.setOnClickListener(v -> viewStatus(position));
        holder.binding.mainLayout.setOnClickListener(v -> saveStatus(status));
    }

    /**
     * The whole list is sent, not only the tapped status, together with the start index, so the
     * viewer receives every status.
     */
    private void viewStatus(int position) {
        actionListener.onPageSelected(position);
        ArrayList<File> files = new ArrayList<>();
        for (StatusItem status : statuses) {
            // Uri.getPath keeps only the path part of the Uri, and that path becomes the File
            // passed to the viewer.
            files.add(new File(status.getUri().getPath()));
        }
        Intent intent = new Intent(context, FullViewActivity.class);
        // ArrayList<File> is Serializable, so the list travels as a serializable extra under the
        // "ImageDataFile" key.
        intent.putExtra("ImageDataFile", files);
        intent.putExtra("Position", position);
        context.startActivity(intent);
    }

    private void saveStatus(StatusItem status) {
        // Must run before the FileOutputStream below opens its file in MediaHelper.statusDir2.
        MediaHelper.createDirectories();
        try (InputStream in = context.getContentResolver().openInputStream(status.getUri());
             OutputStream out = new FileOutputStream(new File(MediaHelper.statusDir2, status.getName()))) {
            byte[] buffer = new byte[8192];
            int count;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((count = in.read(buffer)) > 0) {
                out.write(buffer, 0, count);
            }
            // The toast and the back navigation happen only after the whole copy finishes without
            // an exception.
            MediaHelper.showToast(context, context.getResources().getString(R.string.status_saved));
            navigationListener.onNavigateBack();
        } catch (Exception e) {
            // Any failure while opening or copying is only printed, so the user sees no toast and
            // no navigation.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return statuses.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final VideoItemBinding binding;

        ViewHolder(VideoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
