/*
 * Shows one Instagram post, or each page of an album post, in a swipeable pager with a row of dot
 * indicators, and lets the user download, share or repost the page on screen. onCreate reads the
 * post code and fallback values from the intent, and fetchMedia requests the post JSON.
 * fetchCallback then turns the reply, or on failure the fallback URL, into MediaItem entries in
 * items before building the adapter and the dots. The page listener added in setupDots keeps
 * position in step with the visible page, and downloadMedia reads items at that index. Each button
 * first stores its action, then passes the storage permission check before downloadMedia runs.
 */
package com.welnofen.videodownloader.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import adapter.ImagePagerAdapter;

import api.ApiService;
import api.UrlConstants;

import com.welnofen.videodownloader.R;

import app.databinding.MediaPreviewBaseBinding;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import model.FeedEntry;
import model.MediaItem;

import pb.FeedObserver;

import d4.InstagramResponse;

import app.share.DataStore;
import app.share.MediaHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the fetched pages and the selected page index, which the callback, the pager listener and
 * the buttons all share.
 */
public class FullViewInstaTrendActivity extends AppCompatActivity {

    private MediaPreviewBaseBinding binding;
    private FullViewInstaTrendActivity context;
    /**
     * Pages to show, filled only by fetchCallback and read by the adapter and downloadMedia.
     */
    private ArrayList<MediaItem> items;
    /**
     * Index of the page on screen, starting from the intent's Position extra and then set by
     * onPageSelected, or reset to 0 by onError; downloadMedia uses it as an index into items.
     */
    private int position = 0;
    /**
     * Media URL used for the single fallback page when the fetch fails.
     */
    String imageError = "";
    /**
     * "1" marks the fallback URL as a video; any other value treats it as an image.
     */
    String isVideo = "0";
    int dotCount;
    ImageView[] dots;
    String storyId;
    DataStore localeManager;
    /**
     * Storage permissions that must all be granted before downloadMedia runs on API 23 and later.
     */
    String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };
    /**
     * Set by the clicked button to Download, Share or Repost and handed to
     * MediaHelper.downloadOrShare, so it must be stored before the permission check that may defer
     * the download.
     */
    String action = "";
    private String from = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_full_view_ip);
        context = FullViewInstaTrendActivity.this;
        fetcher = ApiService.getInstance(this);
        storyId = getIntent().getStringExtra("Story");
        position = getIntent().getIntExtra("Position", 0);
        // Code is the post's short code appended to the request URL; From picks which base URL is
        // used.
        code = getIntent().getStringExtra("Code");
        from = getIntent().getStringExtra("From");
        imageError = getIntent().getStringExtra("ImageError");
        isVideo = getIntent().getStringExtra("isVideo");
        localeManager = new DataStore(context);
        // Runs only after every extra is read, since fetchMedia builds its URL from code and from.
        initViews();
    }

    String code;
    ApiService fetcher;

    private void initViews() {
        // items must exist before fetchMedia, because the callback appends to it.
        items = new ArrayList<>();
        fetchMedia();
        binding.downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                action = "Download";
                // Runtime permission requests exist only from API 23 (M); older versions grant
                // storage access at install time, so the download runs directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions(100);
                } else {
                    downloadMedia();
                }
            }
        });
        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                action = "Share";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions(100);
                } else {
                    downloadMedia();
                }
            }
        });
        binding.repostButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                action = "Repost";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions(100);
                } else {
                    downloadMedia();
                }
            }
        });
        binding.closeIcon.setOnClickListener(view -> onBackClick(view));
    }

    private void fetchMedia() {
        // For code "abc" the request goes to BASE_URL + "abc?__a=1"; a From value of IGTV in any
        // letter case swaps in IGTV_URL.
        String url = UrlConstants.BASE_URL + code + "?__a=1";
        if (from.equalsIgnoreCase("IGTV"))
            url = UrlConstants.IGTV_URL + code + "?__a=1";
        try {
            // With no service instance no request is made, and a no-connection toast appears
            // instead.
            if (fetcher != null) {
                // The progress dialog is dismissed again in onNext, onError and onComplete.
                MediaHelper.showProgress(context);
                fetcher.fetch(fetchCallback, url);
            } else {
                MediaHelper.showToast(context, context.getResources().getString(R.string.no_internet_connection));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the post JSON; onNext and onError each fill items and then build the pager and
     * dots.
     */
    private final FeedObserver<JsonObject> fetchCallback = new FeedObserver<JsonObject>() {
        @Override
        public void onComplete() {
            MediaHelper.dismissProgress();
        }

        @Override
        public void onError(Throwable e) {
            MediaHelper.dismissProgress();
            e.printStackTrace();
            // The fallback page reuses imageError as image, thumbnail and, when isVideo is "1",
            // video URL; its id is left unset and its caption is empty.
            MediaItem mediaItem = new MediaItem();
            if (isVideo.equals("1")) {
                mediaItem.setVideo(true);
                mediaItem.setVideoUrl(imageError);
            } else {
                mediaItem.setVideoUrl("");
                mediaItem.setVideo(false);
            }
            mediaItem.setImageUrl(imageError);
            mediaItem.setThumbnail(imageError);
            mediaItem.setCaption("");
            items.add(mediaItem);
            adapter = new ImagePagerAdapter(items, context);
            binding.viewPager.setAdapter(adapter);
            // items holds exactly this one item here, so the pager has one page, setupDots makes
            // one dot and downloads take item 0.
            position = 0;
            setupDots(position);
            Log.d("TAG_KYA_KARNA_HE", "onError: " + e);
        }

        @Override
        public void onNext(JsonObject jsonObject) {
            MediaHelper.dismissProgress();
            try {
                Gson gson = new Gson();
                // TypeToken gives Gson the full target type for parsing the response.
                Type dataType = new com.google.gson.reflect.TypeToken<InstagramResponse>() {
                }.getType();
                InstagramResponse mediaResponse = gson.fromJson(jsonObject.toString(), dataType);
                // One page per album page, or one page for a single post.
                FeedEntry post = mediaResponse.getData().get(0);
                // The caption of the first entry is put on every page.
                for (FeedEntry page : post.getCarouselMedia() != null ? post.getCarouselMedia() : mediaResponse.getData()) {
                    MediaItem mediaItem = new MediaItem();
                    mediaItem.setId(page.getId());
                    mediaItem.setVideo(page.isVideo());
                    mediaItem.setVideoUrl(page.getVideoUrl());
                    mediaItem.setImageUrl(page.getImageUrl());
                    mediaItem.setThumbnail(page.getImageUrl());
                    mediaItem.setCaption(post.getCaption());
                    items.add(mediaItem);
                }
                adapter = new ImagePagerAdapter(items, context);
                binding.viewPager.setAdapter(adapter);
                setupDots(position);
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("TAG_KYA_KARNA_HE", "Exception: " + e);
            }
        }
    };

    ImagePagerAdapter adapter;

    /**
     * Collects the permissions not yet granted and asks for them in one request, returning false
     * so the download waits for onRequestPermissionsResult. When all are already granted and
     * requestCode is 100, it downloads at once and returns true.
     */
    private boolean checkPermissions(int requestCode) {
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(permission);
            }
        }

        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(context, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), requestCode);
            return false;
        }

        if (requestCode == 100) {
            downloadMedia();
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 100) {
            // Only the first entry of grantResults decides, and the download uses the action
            // stored before the request.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadMedia();
            }
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Picks the video URL for a video page and the image URL otherwise, and names the file insta_
     * plus the page id with .mp4 or .png; a video page with id 42 becomes insta_42.mp4, passed
     * with statusFilesPath2 and the stored action to MediaHelper.downloadOrShare.
     */
    public void downloadMedia() {
        // An empty list means no page has been added yet, for example before the fetch returns, so
        // a toast is shown instead.
        if (items.size() != 0) {
            String url;
            boolean isVideo;
            if (items.get(position).isVideo()) {
                url = items.get(position).getVideoUrl();
                isVideo = true;
            } else {
                url = items.get(position).getImageUrl();
                isVideo = false;
            }
            MediaHelper.downloadOrShare(url, MediaHelper.statusFilesPath2, context, "insta_" + items.get(position).getId() + (isVideo ? ".mp4" : ".png"), action);
        } else {
            MediaHelper.showToast(context, "Not able to fetch media");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        context = FullViewInstaTrendActivity.this;
    }

    /**
     * Adds one dot view per adapter page to sliderDots with 4 px left and right margins, and marks
     * the first dot active. It also adds a listener that keeps position and the active dot matched
     * to the selected page.
     */
    public void setupDots(int position) {
        dotCount = adapter.getCount();
        dots = new ImageView[dotCount];

        for (int i = 0; i < dotCount; i++) {
            dots[i] = new ImageView(context);
            dots[i].setImageDrawable(ContextCompat.getDrawable(context, R.drawable.non_active_dot));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(4, 0, 4, 0);
            binding.sliderDots.addView(dots[i], params);
        }
        dots[0].setImageDrawable(ContextCompat.getDrawable(context, R.drawable.active_dot));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This write makes the download, share and repost buttons act on the page now
                // shown.
                FullViewInstaTrendActivity.this.position = position;
                // All dots are reset before the selected one is highlighted, so exactly one stays
                // active.
                for (int i = 0; i < dotCount; i++) {
                    dots[i].setImageDrawable(ContextCompat.getDrawable(context, R.drawable.non_active_dot));
                }
                dots[position].setImageDrawable(ContextCompat.getDrawable(context, R.drawable.active_dot));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
