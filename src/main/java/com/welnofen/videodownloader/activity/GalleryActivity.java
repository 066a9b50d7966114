/*
 * Lists the files in MediaHelper.statusDir2 as a three-column grid, with pull-to-refresh and a
 * full-screen viewer on tap. onResume reloads the directory each time the screen comes to the
 * foreground, which also gives the first load after onCreate, and refreshGallery reloads it on
 * demand. Tapping a file hands the whole list and the tapped index to FullViewActivity.
 */
package com.welnofen.videodownloader.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.GalleryAdapter;

import com.welnofen.videodownloader.R;

import app.databinding.MainListBaseBinding;

import listener.FileClickListener;

import app.share.AdLoader;
import app.share.MediaHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Acts as its own FileClickListener, so the adapter reports taps back here.
 */
public class GalleryActivity extends AppCompatActivity implements FileClickListener {

    private GalleryActivity self;
    RecyclerView.LayoutManager layoutManager;
    File directory;
    private ArrayList<File> files;
    GalleryAdapter adapter;
    private MainListBaseBinding binding;

    private void setupRefresh() {
        binding.refreshLayout.setOnRefreshListener(
            () -> refreshGallery()
        );
    }

    private void refreshGallery() {
        loadFiles();
        // Loading runs synchronously, so the spinner can stop as soon as loadFiles returns.
        binding.refreshLayout.setRefreshing(false);
    }

    /**
     * Rebuilds the list, layout manager and adapter on each call rather than updating them.
     */
    private void loadFiles() {
        files = new ArrayList<>();
        layoutManager = new GridLayoutManager(self, 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        // listFiles returns null when the directory is missing or cannot be read; then the old
        // adapter stays and only the empty message shows. An empty array sets an empty adapter and
        // also shows the message.
        File statusList[] = directory.listFiles();
        if (statusList != null) {
            files.addAll(Arrays.asList(statusList));
            adapter = new GalleryAdapter(self, files, this);
            binding.recyclerView.setAdapter(adapter);
            if (statusList.length > 0) {
                binding.emptyText.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                return;
            }
        }
        binding.refreshLayout.setVisibility(View.GONE);
        binding.emptyText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFileClick(int position, File file) {
        Intent intent = new Intent(self, FullViewActivity.class);
        // The whole list goes as a Serializable extra, so the viewer can page through every file
        // starting at position.
        intent.putExtra("ImageDataFile", files);
        intent.putExtra("Position", position);
        self.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery);
        self = GalleryActivity.this;
        directory = MediaHelper.statusDir2;
        setupRefresh();
        // The banner is loaded only while MediaHelper.dialogVisible is false.
        if (!MediaHelper.dialogVisible) {
            AdLoader.loadBannerAd(
                self,
                binding.adView
            );
        }
        binding.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        self = GalleryActivity.this;
        directory = MediaHelper.statusDir2;
        loadFiles();
    }
}
