/*
 * Shows the entries of one folder as a three-column grid, with pull-to-refresh and an empty-state
 * text for a folder that has no entries or cannot be listed. The folder travels in the fragment
 * arguments and is read back in onCreate. onCreateView builds the binding and the refresh
 * listener, and onResume calls loadFiles, so the grid is rebuilt each time the fragment comes back
 * to the foreground. Tapping an item opens a full-screen viewer with the whole current list and
 * the tapped position.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FileAdapter;
import app.databinding.FileListBaseBinding;
import app.share.AdLoader;
import app.share.MediaHelper;
import listener.FileClickListener;

import com.welnofen.videodownloader.R;
import com.welnofen.videodownloader.activity.FullViewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public class HistoryFragment extends Fragment implements FileClickListener {

    private FileListBaseBinding binding;
    /**
     * Entries from the latest load; the viewer receives this whole list, so adapter positions
     * index straight into it.
     */
    private ArrayList<File> files;
    RecyclerView.LayoutManager layoutManager;
    FileAdapter adapter;
    File folder;
    private Activity activity;

    /** The system recreates the fragment with this one; the folder comes back with the arguments. */
    public HistoryFragment() {
    }

    /**
     * Putting the folder in the arguments rather than only a field lets it survive the system
     * recreating the fragment through the empty constructor; onCreate reads it back under the same
     * "folder" key.
     */
    public HistoryFragment(File folder) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("folder", folder);
        setArguments(arguments);
    }

    /**
     * Rebuilds everything on each call: a new list, a new grid manager and a new adapter, so
     * nothing from an earlier load lingers. Needs binding and folder set, so it must run after
     * onCreate and onCreateView.
     */
    private void loadFiles() {
        files = new ArrayList<>();
        layoutManager = new GridLayoutManager(activity, 3);
        binding.rvFileList.setLayoutManager(layoutManager);
        // listFiles returns null when the folder does not exist or cannot be read, and that case
        // shows the same empty-state text as an empty folder.
        File[] listOfFiles = folder.listFiles();
        if (listOfFiles != null) {
            files.addAll(Arrays.asList(listOfFiles));
            adapter = new FileAdapter(activity, files, this);
            binding.rvFileList.setAdapter(adapter);

            if (listOfFiles.length > 0) {
                binding.noResultText.setVisibility(View.GONE);
                binding.swipeRefresh.setVisibility(View.VISIBLE);
            } else {
                binding.swipeRefresh.setVisibility(View.GONE);
                binding.noResultText.setVisibility(View.VISIBLE);
            }
        } else {
            binding.swipeRefresh.setVisibility(View.GONE);
            binding.noResultText.setVisibility(View.VISIBLE);
        }
    }

    private void setupRefresh() {
        binding.swipeRefresh.setOnRefreshListener(this::reloadFiles);
    }

    private void reloadFiles() {
        loadFiles();
        // loadFiles runs synchronously on the main thread, so the spinner can be stopped as soon
        // as it returns.
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Kept for building the layout manager, the adapter and the click intent; onResume fetches
        // it again.
        activity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("m");
            folder = (File) getArguments().getSerializable("folder");
        }
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false);
        setupRefresh();
        // While MediaHelper.dialogVisible is set, no banner is requested.
        if (!MediaHelper.dialogVisible) {
            AdLoader.loadBannerAd(activity, binding.adView);
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        activity = getActivity();
        loadFiles();
    }

    @Override
    public void onFileClick(int position, File file) {
        Intent intent = new Intent(activity, FullViewActivity.class);
        // Sends the full list plus the index so the viewer can page through every entry; ArrayList
        // and File are both Serializable, which this putExtra overload needs.
        intent.putExtra("ImageDataFile", files);
        intent.putExtra("Position", position);
        activity.startActivity(intent);
    }
}
