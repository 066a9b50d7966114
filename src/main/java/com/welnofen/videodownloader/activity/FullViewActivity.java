/*
 * Shows saved files full screen in a ViewPager and acts on whichever page is current. onCreate
 * reads the file list and start position from the intent. The share, WhatsApp and delete buttons
 * all index the shared files list by the pager's current item. FilePagerAdapter builds each page
 * from that same list, so deleteCurrent must remove the entry and then notify the adapter to keep
 * the pages and the list aligned.
 */
package com.welnofen.videodownloader.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import app.databinding.MediaViewerBaseBinding;
import app.share.AdLoader;
import app.share.MediaHelper;

import com.bumptech.glide.Glide;
import com.welnofen.videodownloader.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Pages over the "ImageDataFile" list from the "Position" extra. Share, WhatsApp share and delete
 * act on the page on screen; a video page plays in VideoPlayerActivity.
 */
public class FullViewActivity extends AppCompatActivity {

    private MediaViewerBaseBinding binding;
    private ArrayList<File> files;
    private FilePagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_full_view);
        // The intent must carry this extra, because getCount and every button call files.size() or
        // files.get without a null check.
        files = (ArrayList<File>) getIntent().getSerializableExtra("ImageDataFile");
        adapter = new FilePagerAdapter();
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(getIntent().getIntExtra("Position", 0));
        // The banner loads only while MediaHelper.dialogVisible is false, the same flag that
        // MainActivity.hasNativeAds and AppOpenManager read.
        if (!MediaHelper.dialogVisible) {
            AdLoader.loadBannerAd(this, binding.adView);
        }
        binding.closeIcon.setOnClickListener(v -> onBackPressed());
        binding.shareButton.setOnClickListener(v -> {
            File file = files.get(binding.viewPager.getCurrentItem());
            if (isVideo(file)) {
                MediaHelper.shareVideo(this, file.getPath());
            } else {
                MediaHelper.shareImage(this, file.getPath());
            }
        });
        binding.whatsappButton.setOnClickListener(v -> {
            File file = files.get(binding.viewPager.getCurrentItem());
            MediaHelper.shareToWhatsApp(this, file.getPath(), isVideo(file));
        });
        binding.deleteButton.setOnClickListener(v -> deleteCurrent());
    }

    private void deleteCurrent() {
        int position = binding.viewPager.getCurrentItem();
        // The list entry is removed only after the file has really left the disk; a failed delete
        // leaves both the file and its page in place.
        if (files.get(position).delete()) {
            files.remove(position);
            // Because getItemPosition returns POSITION_NONE, this rebuilds every page. After
            // deleting index 2 of 5, the file that was at index 3 now fills page 2.
            adapter.notifyDataSetChanged();
            // Nothing left to show once the last file is gone.
            if (files.isEmpty()) {
                finish();
            }
        }
    }

    private static boolean isVideo(File file) {
        // Only a lowercase ".mp4" suffix counts as video, so "clip.MP4" or "clip.mkv" is shown and
        // shared as an image.
        return file.getName().endsWith(".mp4");
    }

    private class FilePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return files.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key object, so an identity
            // comparison is enough.
            return view == object;
        }

        /**
         * Every page is rebuilt after notifyDataSetChanged, so a deleted file's page goes away.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            File file = files.get(position);
            FrameLayout page = new FrameLayout(FullViewActivity.this);
            ImageView imageView = new ImageView(FullViewActivity.this);
            page.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(FullViewActivity.this).load(file).into(imageView);
            if (isVideo(file)) {
                ImageView playView = new ImageView(FullViewActivity.this);
                playView.setImageResource(android.R.drawable.ic_media_play);
                page.addView(playView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                // Only video pages react to a tap, which opens the player on this page's file
                // path.
                page.setOnClickListener(v -> {
                    Intent intent = new Intent(FullViewActivity.this, VideoPlayerActivity.class);
                    intent.putExtra("PathVideo", file.getPath());
                    startActivity(intent);
                });
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // object is the FrameLayout that instantiateItem returned, so this cast always holds.
            container.removeView((View) object);
        }
    }
}
