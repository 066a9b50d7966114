/*
 * Searches a hashtag through ApiService and shows the results in two lists: a horizontal row of
 * top posts and a three-column grid of recent posts. A search starts from the "hashtag" intent
 * extra, the search button or the keyboard's search action. Each of these resets the paging state,
 * shows progress and calls runSearch. The shared searchObserver turns each reply's data.top and
 * data.recent sections into FeedEntry lists and notifies both adapters. Scrolling the grid to its
 * end asks for the next page with the stored cursor, and tapping a post opens
 * FullViewInstaTrendActivity.
 */
package com.welnofen.videodownloader.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SearchContentBinding;

import app.share.MediaHelper;
import app.share.PrefsHelper;

import api.ApiService;

import listener.OnItemClickListener;
import listener.OnPostClickListener;

import com.welnofen.videodownloader.R;

import entity.ErrorResponse;
import entity.HashtagSection;

import model.FeedEntry;
import model.Media;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import pb.FeedObserver;

import adapter.MediaAdapter;
import adapter.PostAdapter;

public class SearchHashTagActivity extends AppCompatActivity implements OnItemClickListener, OnPostClickListener
{

    SearchContentBinding binding;
    /**
     * Always this activity; it is used wherever a Context or the activity itself is passed to
     * helpers, adapters and intents.
     */
    SearchHashTagActivity host;
    PrefsHelper prefsHelper;
    ApiService apiService;

    /**
     * These lists are handed to the adapters in setupViews and from then on are only changed in
     * place with clear and addAll before notifyDataSetChanged.
     */
    ArrayList<FeedEntry> recentPosts;
    ArrayList<FeedEntry> topPosts;

    MediaAdapter topAdapter;
    PostAdapter recentAdapter;

    List<HashtagSection> recentSections;
    List<HashtagSection> topSections;

    /**
     * Counts the non-empty recent pages loaded for the current search; 0 means the next reply is a
     * first page, which clears the earlier results.
     */
    private int pageIndex;
    /**
     * Filled on each downward scroll and used only for the end-of-list check in onScrolled.
     */
    private int firstVisibleItem, visibleItemCount, totalItemCount;

    /**
     * Paging cursor sent with every request: empty for a first page, then taken from the reply's
     * next_max_id, and kept unchanged when a reply has none.
     */
    String nextMaxId = "";
    /**
     * True only after a reply reports more recent pages; cleared before each scroll-triggered
     * request so that only one page request runs at a time.
     */
    boolean moreAvailable = false;
    Gson gson = new Gson();

    /**
     * The anonymous TypeToken subclass keeps the generic type ArrayList<Media>, so Gson can build
     * typed Media objects from each "medias" array.
     */
    Type mediaListType = new TypeToken<ArrayList<Media>>()
    {
    }.getType();

    String hashtag;
    String initialHashtag = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_hashtag);
        host = this;
        prefsHelper = PrefsHelper.getInstance(this);
        apiService = ApiService.getInstance(host);

        // setupViews must run before runSearch, because the observer fills the lists and adapters
        // that it creates.
        setupViews();
        initialHashtag = getIntent().getStringExtra("hashtag");
        // A search starts here only when the activity was opened with a "hashtag" extra; otherwise
        // the screen waits for user input.
        if (initialHashtag != null) {
            hashtag = initialHashtag;
            // Every new search sets pageIndex back to 0 before the first request.
            pageIndex = 0;
            moreAvailable = false;
            nextMaxId = "";
            MediaHelper.showProgress(host);
            binding.searchText.setText(hashtag);
            runSearch();
        }

    }

    /**
     * Sends one request for the current hashtag and nextMaxId; the reply arrives later in
     * searchObserver.
     */
    private void runSearch() {
        if (hashtag.contains("#")) {
            // replace removes every '#', so "#cats" and "ca#ts" both become "cats" before the
            // request.
            hashtag = hashtag.replace("#", "");
        }
        try {
            if (new MediaHelper(host).isNetworkAvailable()) {
                if (apiService != null) {
                    apiService.searchHashtag(this.searchObserver,hashtag,nextMaxId);
                }
            } else {
                MediaHelper.showToast(host, "No internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }
    private void setupViews() {


        recentPosts = new ArrayList<FeedEntry>();
        topPosts = new ArrayList<FeedEntry>();
        recentSections = new ArrayList<>();
        topSections = new ArrayList<>();


        binding.backButton.setOnClickListener(view -> onBackClicked(view));

        // Three columns, so each row of the recent grid holds three posts.
        var gridManager = new GridLayoutManager(host, 3);
        binding.mostRecentList.setLayoutManager(gridManager);
        // Nested scrolling is switched off on both lists so that they scroll together with their
        // parent layout.
        binding.mostRecentList.setNestedScrollingEnabled(false);
        gridManager.setOrientation(RecyclerView.VERTICAL);
        recentAdapter = new PostAdapter(host, recentPosts, recentSections, this);
        binding.mostRecentList.setAdapter(recentAdapter);

        var layoutHorizontal = new LinearLayoutManager(host, RecyclerView.HORIZONTAL, false);
        binding.topPostList.setLayoutManager(layoutHorizontal);
        binding.topPostList.setNestedScrollingEnabled(false);
        topAdapter = new MediaAdapter(host, topPosts, topSections, this);
        binding.topPostList.setAdapter(topAdapter);



        binding.searchButton.setOnClickListener(view -> onSearchClicked(view));
        binding.searchText.setOnEditorActionListener((view, actionId, event) -> onEditorAction(view, actionId, event));

        binding.mostRecentList.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only downward scrolls can trigger the next page.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = gridManager.getChildCount();
                    totalItemCount = gridManager.getItemCount();
                    firstVisibleItem = gridManager.findFirstVisibleItemPosition();

                    // Example: with 9 children attached, the first visible at position 21 and 30
                    // items in all, 9 + 21 >= 30 loads the next page. Clearing moreAvailable first
                    // stops the many onScrolled calls that follow from starting another request
                    // before the reply sets the flag again.
                    if (moreAvailable && (visibleItemCount + firstVisibleItem >= totalItemCount)) {
                        moreAvailable = false;
                        binding.loadingBar.setVisibility(View.VISIBLE);
                        runSearch();
                    }
                }
            }
        });
    }

    private void onBackClicked(View view) {
       onBackPressed();
    }

    /**
     * Text made only of spaces is not equal to "", so it is searched; runSearch then removes any
     * '#'.
     */
    private void onSearchClicked(View view) {
        String text = binding.searchText.getText().toString();
        if (text.equals("")) {
            MediaHelper.showToast(host, host.getResources().getString(R.string.please_enter_hashtag));
        } else {
            InputMethodManager imm = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE
            );
            // Hides the keyboard from whichever view has focus before the new search starts.
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            hashtag = text;
            pageIndex = 0;
            moreAvailable = false;
            nextMaxId = "";
            MediaHelper.showProgress(host);
            runSearch();
        }
    }

    /**
     * Returns true only for the keyboard's search action, which consumes the event. Unlike the
     * button, it hides the keyboard even when the text is empty.
     */
    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {


        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

            InputMethodManager imm = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE
            );
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

            String text = binding.searchText.getText().toString();
            if (text.equals("")) {
                MediaHelper.showToast(host, host.getResources().getString(R.string.please_enter_hashtag));
            } else {
                hashtag = text;
                pageIndex = 0;
                moreAvailable = false;
                nextMaxId = "";
                MediaHelper.showProgress(host);
                runSearch();
            }
            handled = true;
        }
        return handled;
    }


    @Override
    public void openTopPost(int position) {
        // The intent carries the tapped post's code and the whole top list, with Position always
        // 0.
        Intent intent = new Intent(host, FullViewInstaTrendActivity.class);
        if (topPosts.size() > 0) {
            intent.putExtra("Code", topPosts.get(position).getCode()+"");
            intent.putExtra("Story", "0");
            intent.putExtra("StoryList",topPosts);
            intent.putExtra("Position", 0);
            intent.putExtra("From", "");
            host.startActivity(intent);
        } else {
            topSections.get(position).getData();
            // always fails when there are no top posts
            throw null;
        }
    }

    @Override
    public void openRecentPost(int position) {
        // Same as openTopPost, but it passes the recent grid's list.
        Intent intent = new Intent(host, FullViewInstaTrendActivity.class);
        if (recentPosts.size() > 0) {
                intent.putExtra("Code", recentPosts.get(position).getCode()+"");
                intent.putExtra("Story", "0");
                intent.putExtra("StoryList",recentPosts);
                intent.putExtra("Position", 0);
                intent.putExtra("From", "");
                host.startActivity(intent);
        } else {
            recentSections.get(position).getData();
            // always fails when there are no recent posts
            throw null;
        }
    }


    private FeedObserver<JsonObject> searchObserver = new FeedObserver<JsonObject>() {
        @Override
        public void onNext(JsonObject jsonObject) {

            // Each reply ends the waiting state, both the full-screen progress and the bottom
            // loading bar for paging.
            MediaHelper.dismissProgress();
            binding.loadingBar.setVisibility(View.GONE);
            try {
                    if (jsonObject != null) {
                        // A reply without a "data" object is read as an ErrorResponse in the else
                        // branch below.
                        if (jsonObject.getAsJsonObject("data") != null) {
                            // A new search's first page drops the previous top posts. They are
                            // filled only while that list is empty, so later pages skip this block.
                            if (pageIndex == 0) {
                                topPosts.clear();
                            }
                            if (topPosts.size() <= 0) {
                                binding.topContainer.setVisibility(View.VISIBLE);
                                ArrayList<FeedEntry> postList = new ArrayList<>();
                                // Path read here: data.top.sections[i].layout_content.medias.
                                // Every Media in it becomes a FeedEntry through getEntry.
                                JsonArray topSectionJsonArray = jsonObject.getAsJsonObject("data").getAsJsonObject("top").getAsJsonArray("sections");
                                if (topSectionJsonArray.size() > 0) {
                                    for (int i = 0; i < topSectionJsonArray.size(); i++) {
                                        JsonArray mediaArray = topSectionJsonArray.get(i).getAsJsonObject().getAsJsonObject("layout_content").getAsJsonArray("medias");
                                        ArrayList<Media> topMedias = gson.fromJson(mediaArray, mediaListType);
                                        for (int j = 0; j < topMedias.size(); j++) {
                                            postList.add(topMedias.get(j).getEntry());
                                        }
                                    }
                                    // Entries are collected in a local list and added in one step
                                    // after all sections are parsed.
                                    topPosts.addAll(postList);
                                }
                            }

                            ArrayList<FeedEntry> postList = new ArrayList<>();
                            // The recent sections use the same layout as the top sections.
                            JsonArray recentSectionJsonArray = jsonObject.getAsJsonObject("data").getAsJsonObject("recent").getAsJsonArray("sections");
                            if (recentSectionJsonArray.size() > 0) {
                                binding.mostRecentList.setVisibility(View.VISIBLE);
                                binding.noResultText.setVisibility(View.GONE);
                                // The clear waits until a non-empty first page has arrived, so an
                                // earlier search's grid is only replaced once new results exist.
                                if (pageIndex == 0) {
                                    recentPosts.clear();
                                }
                                for (int i = 0; i < recentSectionJsonArray.size(); i++) {
                                    JsonArray mediaArray = recentSectionJsonArray.get(i).getAsJsonObject().getAsJsonObject("layout_content").getAsJsonArray("medias");
                                    ArrayList<Media> recentMedias = gson.fromJson(mediaArray, mediaListType);
                                    for (int j = 0; j < recentMedias.size(); j++) {
                                        postList.add(recentMedias.get(j).getEntry());
                                    }

                                }
                                recentPosts.addAll(postList);
                                // After this the next reply is treated as a later page and is
                                // appended to the grid.
                                pageIndex = pageIndex + 1;

                                // This value gates the scroll listener. When it is false,
                                // scrolling to the end sends no further request.
                                moreAvailable = jsonObject.getAsJsonObject("data").getAsJsonObject("recent").get("more_available").getAsBoolean();
                                JsonElement nextMaxIdElement = jsonObject.getAsJsonObject("data").getAsJsonObject("recent").get("next_max_id");
                                // The last page may give no cursor at all, or a null one.
                                String receivedNextMaxId = nextMaxIdElement == null || nextMaxIdElement.isJsonNull() ? null : nextMaxIdElement.getAsString();
                                jsonObject.getAsJsonObject("data").getAsJsonObject("recent").get("next_page").getAsInt();
                                if (receivedNextMaxId != null) {
                                    nextMaxId = receivedNextMaxId;
                                }
                            } else {
                                // An empty page ends paging. The no-result view appears only for a
                                // first page, in place of an earlier search's posts; results already
                                // shown for this search stay visible.
                                moreAvailable = false;
                                if (pageIndex == 0) {
                                    recentPosts.clear();
                                    binding.mostRecentList.setVisibility(View.GONE);
                                    binding.noResultText.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            moreAvailable = false;
                            ErrorResponse err = gson.fromJson(jsonObject,new TypeToken<ErrorResponse>(){}.getType());
                            // The reply's message is shown to the user.
                            MediaHelper.showToast(host, err.getMessage());
                        }
                    }
                // Both adapters are refreshed after every handled reply, including error replies.
                // An exception in parsing, such as a missing key giving null, skips this refresh.
                recentAdapter.notifyDataSetChanged();
                topAdapter.notifyDataSetChanged();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onComplete() {
            // Hides the same progress indicators as onNext, for streams that complete without a
            // reply.
            MediaHelper.dismissProgress();
            binding.loadingBar.setVisibility(View.GONE);
        }

        @Override
        public void onError(Throwable e) {
            MediaHelper.dismissProgress();
            binding.loadingBar.setVisibility(View.GONE);

            // A failure on a first page shows the no-result text; on later pages the posts already
            // loaded stay in view.
            if (pageIndex == 0) {
                binding.noResultText.setVisibility(View.VISIBLE);
            }
            e.printStackTrace();
        }
    };

}
