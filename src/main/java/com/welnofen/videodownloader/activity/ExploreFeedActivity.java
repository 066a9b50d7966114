/*
 * Shows a paged two-column grid of feed posts and opens a tapped post in
 * FullViewInstaTrendActivity. loadFeed asks ApiService for the page at nextCursor, and
 * feedObserver turns that page's grid and two-by-two sections into FeedEntry items for the
 * adapter. It then stores the next cursor and the hasMore flag. Scrolling to the end of the grid
 * requests the next page while hasMore is set. Pulling to refresh resets the cursor and page
 * count, so the next result replaces the list.
 */
package com.welnofen.videodownloader.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnofen.videodownloader.R;

import app.databinding.FeedBaseBinding;

import listener.FeedItemListener;

import model.FeedEntry;
import model.FeedPage;
import model.FeedSection;
import model.Media;

import app.share.DataStore;
import app.share.MediaHelper;
import app.share.PrefsHelper;

import api.ApiService;

import pb.FeedObserver;

import adapter.FeedAdapter;

import java.util.ArrayList;
import java.util.List;

public class ExploreFeedActivity extends AppCompatActivity implements FeedItemListener {
    ArrayList<Object> feedItems;
    private FeedAdapter feedAdapter;
    /**
     * Scroll-position snapshots taken in onScrolled to detect the end of the grid.
     */
    private int firstVisibleItem, visibleItemCount, totalItemCount;
    /**
     * Cursor for the next page request; "" asks for the first page.
     */
    String nextCursor = "";
    /**
     * Set from each page's hasMoreItems and cleared before each scroll-triggered request, so it
     * also blocks duplicate requests while one is in flight.
     */
    boolean hasMore = false;
    /**
     * Pages received by this screen; refreshFeed resets it.
     */
    private int pageIndex = 0;
    FeedBaseBinding binding;
    ApiService feedRepository;
    ExploreFeedActivity activity;
    PrefsHelper prefs;
    public List<com.google.android.gms.ads.nativead.NativeAd> nativeAds = new ArrayList<>();
    DataStore localeHelper;


    /**
     * Sends one page request; the result arrives later through feedObserver. Without a network
     * connection it only shows a toast.
     */
    private void loadFeed() {
        try {
            MediaHelper mediaHelper = new MediaHelper(activity);
            if (mediaHelper.isNetworkAvailable()) {
                if (feedRepository != null) feedRepository.fetchFeed(feedObserver, nextCursor);
            } else {
                MediaHelper.showToast(activity, activity.getResources().getString(R.string.no_net_conn));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupRecyclerView() {
        binding.backImage.setOnClickListener(this::onBackClicked);
        feedItems = new ArrayList<>();
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        binding.feedList.setLayoutManager(layoutManager);
        binding.feedList.setNestedScrollingEnabled(false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        feedAdapter = new FeedAdapter(activity, feedItems, this);
        binding.feedList.setAdapter(feedAdapter);
        // The refresh spinner is switched on for the first load and switched off by feedObserver.
        binding.swipeRefresh.setRefreshing(true);
        loadFeed();
        binding.swipeRefresh.setOnRefreshListener(this::refreshFeed);
        binding.feedList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    //check for scroll down
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                    // Fires once the last item is on screen. For example, 20 items with the first
                    // visible at 14 and 6 on screen gives 14 + 6 >= 20. hasMore is cleared first,
                    // so further scroll events send no second request before the response sets it
                    // again.
                    if (hasMore && (firstVisibleItem + visibleItemCount >= totalItemCount)) {
                        hasMore = false;
                        binding.loadingBar.setVisibility(View.VISIBLE);
                        loadFeed();
                    }
                }
            }
        });

    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * pageIndex 0 makes the next onNext clear the list before adding, and the empty cursor asks
     * for the first page again.
     */
    private void refreshFeed() {
        pageIndex = 0;
        hasMore = false;
        nextCursor = "";
        loadFeed();
    }

    /**
     * Opens the full view for a single post by its code, with Position 0 and an empty From.
     */
    @Override
    public void onMediaClick(String mediaCode, String imageUrl, String isVideo) {
        Intent fullViewIntent = new Intent(activity, FullViewInstaTrendActivity.class);
        fullViewIntent.putExtra("Code", "" + mediaCode);
        fullViewIntent.putExtra("Story", "0");
        fullViewIntent.putExtra("Position", 0);
        fullViewIntent.putExtra("From", "");
        fullViewIntent.putExtra("ImageError", imageUrl);
        fullViewIntent.putExtra("isVideo", isVideo);
        activity.startActivity(fullViewIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_explore_feed);
        activity = this;
        prefs = PrefsHelper.getInstance(this);
        feedRepository = ApiService.getInstance(activity);
        localeHelper=new DataStore(activity);
        setupRecyclerView();

    }

    private FeedObserver<FeedPage> feedObserver = new FeedObserver<FeedPage>() {
        @Override
        public void onNext(FeedPage feedPage) {
            binding.swipeRefresh.setRefreshing(false);
            binding.loadingBar.setVisibility(View.GONE);
            if (feedPage != null) {
                try {
                    if (feedPage.getSections().size() > 0) {
                        binding.noResultText.setVisibility(View.GONE);
                        // Only the first page after a refresh clears feedItems, the list the
                        // adapter was built with; later pages are appended.
                        if (pageIndex == 0) {
                            feedItems.clear();
                        }
                        ArrayList<FeedEntry> dynamicItems = new ArrayList<>();
                        for (int i = 0; i < feedPage.getSections().size(); i++) {
                            FeedSection feedSection = feedPage.getSections().get(i);
                            // Section types other than media_grid and the two two-by-two layouts
                            // add nothing to the page.
                            if (feedSection.getType().equalsIgnoreCase("media_grid")) {
                                // a grid section holds its posts in medias
                                for (Media media : feedSection.getItems().getMedias()) dynamicItems.add(media.getEntry());
                            } else if (feedSection.getType().equalsIgnoreCase("two_by_two_right") || feedSection.getType().equalsIgnoreCase("two_by_two_left")) {
                                // a two-by-two section holds its posts in fill_items
                                for (Media media : feedSection.getItems().getFillItems()) dynamicItems.add(media.getEntry());
                            }
                        }
                        feedAdapter.addItems(dynamicItems);
                        pageIndex++;
                        hasMore = feedPage.hasMoreItems();
                        // A null next cursor leaves the previous cursor in place.
                        if (feedPage.getNextCursor() != null) {
                            nextCursor = feedPage.getNextCursor();
                        }
                    } else {
                        // A page with no sections ends paging, and the no-results text appears
                        // only if nothing has been loaded yet.
                        hasMore = false;
                        if (pageIndex == 0)
                            binding.noResultText.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // Any exception while reading a page drops the rest of that page and is only
                    // logged.
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            binding.swipeRefresh.setRefreshing(false);
            binding.loadingBar.setVisibility(View.GONE);
            // Errors on later pages keep the loaded items visible, and scrolling asks for the page
            // again; only a failed first page shows no-results.
            hasMore = pageIndex > 0;
            if (pageIndex == 0)
                binding.noResultText.setVisibility(View.VISIBLE);
            e.printStackTrace();
        }

        @Override
        public void onComplete() {
            binding.loadingBar.setVisibility(View.GONE);
            binding.swipeRefresh.setRefreshing(false);
        }
    };


    /**
     * Only the code of the entry at position is passed on; the viewer gets Position 0 and receives
     * neither the list nor previousCursor.
     */
    @Override
    public void onFeedItemClick(ArrayList<FeedEntry> feedEntries, String previousCursor, int position, String imageUrl, String isVideo) {
        Intent fullViewIntent = new Intent(activity, FullViewInstaTrendActivity.class);
        fullViewIntent.putExtra("Code", "" + feedEntries.get(position).getCode());
        fullViewIntent.putExtra("Story", "0");
        fullViewIntent.putExtra("Position", 0);
        fullViewIntent.putExtra("From", "");
        fullViewIntent.putExtra("ImageError", imageUrl);
        fullViewIntent.putExtra("isVideo", isVideo);
        activity.startActivity(fullViewIntent);
    }
}
