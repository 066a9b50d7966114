/*
 * Sends blocking HTTP GETs and turns the JSON replies into typed objects. Each public method
 * builds its URL by URL-encoding the caller's values onto a fixed prefix. It then passes the URL
 * to call, which fetches through get and parses with the one shared Gson into the requested class.
 * getInstance gives every caller the same process-wide instance.
 */
package api;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import app.share.MediaHelper;
import d4.ApiResponse;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import model.FeedPage;
import model.MediaResponse;
import pb.FeedObserver;

/**
 * Client of the Instagram JSON endpoints, the video API and the tweet lookup. Each call runs on
 * Schedulers.io() and hands the reply, parsed by Gson, to the observer on the main thread; an HTTP
 * error status or a failed parse reaches onError.
 */
public class ApiService {
    private static ApiService instance;
    private final Gson gson = new Gson();

    /**
     * Creates the shared instance lazily; synchronized so that two threads calling it first cannot
     * each create one. The context is not stored.
     */
    public static synchronized ApiService getInstance(Context context) {
        if (instance == null) instance = new ApiService();
        return instance;
    }

    /** An empty cursor asks for the first explore page. */
    public void fetchFeed(FeedObserver<FeedPage> observer, String cursor) {
        // encode turns a null cursor into an empty max_id, so null also asks for the first page.
        call(observer, UrlConstants.FEED_URL + encode(cursor), null, FeedPage.class);
    }

    public void fetch(FeedObserver<JsonObject> observer, String url) {
        call(observer, url, null, JsonObject.class);
    }

    /** An empty maxId asks for the first page of the hashtag's sections. */
    public void searchHashtag(FeedObserver<JsonObject> observer, String hashtag, String maxId) {
        // For hashtag "cats" and a null maxId the URL ends in "?tag_name=cats&max_id=".
        call(observer, UrlConstants.HASHTAG_URL + encode(hashtag) + "&max_id=" + encode(maxId), null, JsonObject.class);
    }

    public void fetchInstagramData(FeedObserver<JsonObject> observer, String url, String cookie) {
        call(observer, url, cookie, JsonObject.class);
    }

    public void fetchVideo(FeedObserver<ApiResponse> observer, String videoUrl) {
        call(observer, MediaHelper.tiktokApiUrl + "?url=" + encode(videoUrl), null, ApiResponse.class);
    }

    public void request(FeedObserver<MediaResponse> observer, String url, String tweetId) {
        // The tweet id is appended as a new query string, so url must not already carry one.
        call(observer, url + "?id=" + encode(tweetId), null, MediaResponse.class);
    }

    private <T> void call(FeedObserver<T> observer, String url, String cookie, Class<T> type) {
        // fromCallable delays the request until subscription, so nothing blocks the calling
        // thread. Any exception from get or Gson reaches onError. An empty body makes Gson return
        // null, which fromCallable also reports to onError, as a NullPointerException.
        Observable.fromCallable(() -> gson.fromJson(get(url, cookie), type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // The screens reuse one observer for every page, and a DisposableObserver takes a
                // single subscription, so it is fed through these callbacks instead.
                .subscribe(observer::onNext, observer::onError, observer::onComplete);
    }

    private static String get(String url, String cookie) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (cookie != null) connection.setRequestProperty("Cookie", cookie);
        try {
            // getResponseCode sends the request; any status below 400 counts as success and its
            // body is read.
            if (connection.getResponseCode() >= 400) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                // The body is always decoded as UTF-8, whatever charset the server declares.
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            // Runs after the error throw and after the read alike, so the connection is released
            // on every path.
            connection.disconnect();
        }
    }

    private static String encode(String value) {
        // A null value becomes an empty string instead of failing; for example encode(null) gives
        // "" and encode("a b") gives "a+b".
        return URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8);
    }
}
