/*
 * Robolectric tests that drive the app's screens through clicks, shared and notification intents,
 * cookies and activity results, with StandInServer answering their requests. Each test builds
 * activities with Robolectric, then checks what the shadows recorded: started intents, queued
 * DownloadManager requests, notifications, toasts and stored preferences. Work that finishes off
 * the main thread is reached through await. Because await gives up without failing, each test
 * still asserts the result afterwards. The started helper consumes the queue of started intents,
 * so calls for one activity must follow the order in which screens were opened.
 */
package com.welnofen.videodownloader.activity;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welnofen.videodownloader.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.share.PrefsHelper;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** HomeFragment and the Instagram screens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class InstaTest {
    /**
     * The post code CVid001 reappears in the media URL the first test expects DownloadManager to
     * be given.
     */
    static final String POST = "https://www.instagram.com/p/CVid001";

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Test
    public void sharedInstagramLinkOpensInstagramWhichDownloadsItAndATileOpensItsScreen() {
        grantStorage();
        // The link is wrapped in other words, so the CopyIntent assertion checks that exactly the
        // URL, POST, is passed on.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "Look at this " + POST + " now");
        MainActivity main = startMain(share);
        Intent toInsta = started(main, InstagramActivity.class);
        assertEquals(POST, toInsta.getStringExtra("CopyIntent"));

        Activity insta = Robolectric.buildActivity(InstagramActivity.class, toInsta).setup().get();
        assertEquals(POST, ((EditText) insta.findViewById(R.id.et_text)).getText().toString());
        insta.findViewById(R.id.login_btn1).performClick();
        DownloadManager downloads = (DownloadManager) insta.getSystemService(Context.DOWNLOAD_SERVICE);
        // Polled, because the request is queued only after the server's answer reaches the main
        // looper; if it never comes, getRequest(0) below is what fails.
        await(() -> shadowOf(downloads).getRequestCount() == 1);
        assertEquals("https://www.instagram.com/media/CVid001.mp4",
                shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());

        // Back on the main screen, the tile hands the same shared link to TikTokActivity as
        // CopyIntent.
        main.findViewById(R.id.rvTikTok).performClick();
        assertEquals(POST, started(main, TikTokActivity.class).getStringExtra("CopyIntent"));
    }

    @Test
    public void copiedLinkPostsNotificationWhoseTapOpensItsScreen() {
        MainActivity main = startMain(null);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is set after MainActivity is up, so notification id 1 is expected to be posted
        // in reaction to the clipboard change, with the link as its text.
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://www.tiktok.com/@maker/video/7001"));
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getNotification(1);
        assertEquals("https://www.tiktok.com/@maker/video/7001", shadowOf(notification).getContentText());
        // The full-screen PendingIntent must be immutable, and the intent it wraps must target
        // MainActivity.
        assertTrue(shadowOf(notification.fullScreenIntent).isImmutable());
        Intent opens = shadowOf(notification.fullScreenIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());

        grantStorage();
        started(startMain(opens), TikTokActivity.class);
    }

    @Test
    public void showMoreToggles() {
        MainActivity main = startMain(null);
        View more = main.findViewById(R.id.hideLayout);
        TextView label = main.findViewById(R.id.tvHideText);
        main.findViewById(R.id.rvShowMore).performClick();
        assertEquals(View.VISIBLE, more.getVisibility());
        assertEquals(main.getString(R.string.hide_more), label.getText().toString());
        main.findViewById(R.id.rvShowMore).performClick();
        assertEquals(View.GONE, more.getVisibility());
        assertEquals(main.getString(R.string.show_more), label.getText().toString());
    }

    @Test
    public void loginStoresTheIdsAndShowsTheFeed() {
        MainActivity main = startMain(null);
        RecyclerView trending = main.findViewById(R.id.RVTrending);
        assertEquals(View.GONE, trending.getVisibility());
        main.findViewById(R.id.tvLogin).performClick();
        Intent toLogin = started(main, LoginActivity.class);

        Activity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        // Both cookies are set before the page-finished callback fires, since the assertions below
        // expect LoginActivity to copy ds_user_id and sessionid into PrefsHelper at that point.
        CookieManager.getInstance().setCookie("https://www.instagram.com/", "ds_user_id=4242");
        CookieManager.getInstance().setCookie("https://www.instagram.com/", "sessionid=s3ss10n");
        WebView page = login.findViewById(R.id.webView);
        // No page really loads here, so onPageFinished is called by hand with the last URL the
        // activity loaded.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        PrefsHelper prefs = PrefsHelper.getInstance(login);
        assertEquals("4242", prefs.getString(PrefsHelper.PREF_USER_ID));
        assertEquals("s3ss10n", prefs.getString(PrefsHelper.PREF_SESSION_ID));
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());

        // Delivers LoginActivity's result to MainActivity as the system would; the feed should
        // then fill with 10 items and the login entry should be hidden.
        shadowOf(main).receiveResult(toLogin, Activity.RESULT_OK, shadowOf(login).getResultIntent());
        await(() -> trending.getAdapter().getItemCount() == 10);
        assertEquals(View.VISIBLE, trending.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tvLogin).getVisibility());
    }

    @Test
    public void exploreFeedLoadsTheNextPageOnScrollUntilTheLastAndRefreshStartsOver() throws Exception {
        Activity explore = Robolectric.buildActivity(ExploreFeedActivity.class).setup().get();
        RecyclerView grid = explore.findViewById(R.id.rvExploreFeed);
        await(() -> grid.getAdapter().getItemCount() == 10);
        // Scrolling 10000 px reaches the end of the 10-item grid and brings a second page, 20 in
        // all.
        grid.scrollBy(0, 10000);
        await(() -> grid.getAdapter().getItemCount() == 20);
        // Another scroll after the last page must load nothing: settle gives any request 30 looper
        // rounds, and the count stays 20.
        grid.scrollBy(0, 10000);
        settle();
        assertEquals(20, grid.getAdapter().getItemCount());

        // After the swipe refresh, the list starts over with only the first page, 10 items.
        FilesTest.refresh(explore.findViewById(R.id.swiperefresh));
        await(() -> grid.getAdapter().getItemCount() == 10);
        assertEquals(10, grid.getAdapter().getItemCount());
    }

    @Test
    public void hashtagSearchShowsPostsEmptyToastAndErrorMessage() {
        // This extra carries the leading '#', while the later searches type the tag without it.
        Activity search = Robolectric.buildActivity(SearchHashTagActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchHashTagActivity.class).putExtra("hashtag", "#cats")).setup().get();
        RecyclerView top = search.findViewById(R.id.rvTopPost);
        RecyclerView recent = search.findViewById(R.id.rvMostRecentPost);
        await(() -> recent.getAdapter().getItemCount() == 9);
        // Read without its own wait, so the top list is expected to be filled by the time recent
        // holds 9.
        assertEquals(3, top.getAdapter().getItemCount());

        EditText field = search.findViewById(R.id.etSearchText);
        field.setText("");
        shadowOf(search).setCurrentFocus(field);
        search.findViewById(R.id.imSearch).performClick();
        assertEquals(search.getString(R.string.please_enter_hashtag), ShadowToast.getTextOfLatestToast());

        field.setText("dogs");
        search.findViewById(R.id.imSearch).performClick();
        // Typed as dogs, the toast names #dogs, so a '#' is added before searching.
        await(() -> "No posts found for #dogs".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("No posts found for #dogs", ShadowToast.getTextOfLatestToast());

        // A tag with top posts only replaces the earlier results.
        field.setText("birds");
        search.findViewById(R.id.imSearch).performClick();
        // Waits on the top list only; once it holds 2, the 9 recent posts from #cats must already
        // be cleared and hidden.
        await(() -> top.getAdapter().getItemCount() == 2);
        assertEquals(2, top.getAdapter().getItemCount());
        assertEquals(0, recent.getAdapter().getItemCount());
        assertEquals(View.GONE, recent.getVisibility());
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_NoResult).getVisibility());
    }

    @Test
    public void fullViewDownloadsTheVisiblePageAndFallsBackWhenTheFetchFails() {
        grantStorage();
        Activity album = fullView("CAlb001", 0);
        ViewPager pager = album.findViewById(R.id.vp_view);
        await(() -> pager.getAdapter() != null);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, ((LinearLayout) album.findViewById(R.id.SliderDots)).getChildCount());
        // With page 1 shown, the download takes that page's media, CAlb001b.mp4, and is read at
        // once without await.
        pager.setCurrentItem(1);
        album.findViewById(R.id.imDownload).performClick();
        DownloadManager downloads = (DownloadManager) album.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals("https://www.instagram.com/media/CAlb001b.mp4",
                shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());

        // The fallback is the one page whatever the post's place in its list.
        Activity missing = fullView("missing", 1);
        ViewPager fallback = missing.findViewById(R.id.vp_view);
        await(() -> fallback.getAdapter() != null);
        assertEquals(1, fallback.getAdapter().getCount());
        missing.findViewById(R.id.imDownload).performClick();
        // The test expects the DownloadManager taken from the first activity to hold this second
        // activity's request too, at index 1.
        assertEquals("https://www.instagram.com/media/CImg001.jpg",
                shadowOf(shadowOf(downloads).getRequest(1)).getUri().toString());
    }

    static Activity fullView(String code, int position) {
        // Story and isVideo are "0" and From is empty; ImageError is the image the failed-fetch
        // case above downloads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullViewInstaTrendActivity.class)
                .putExtra("Code", code).putExtra("Story", "0").putExtra("Position", position).putExtra("From", "")
                .putExtra("ImageError", "https://www.instagram.com/media/CImg001.jpg").putExtra("isVideo", "0");
        return Robolectric.buildActivity(FullViewInstaTrendActivity.class, intent).setup().get();
    }

    /**
     * Stores the disclaimer as accepted before MainActivity is built, so each test starts past it.
     */
    static MainActivity startMain(Intent intent) {
        PrefsHelper.getInstance(RuntimeEnvironment.getApplication()).set(PrefsHelper.KEY_DISCLAIMER_ACCEPTED, true);
        // A shared or notification intent keeps its action and extras but is pointed at
        // MainActivity; null builds the activity with Robolectric's default intent.
        if (intent != null) intent.setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The next screen of that class the activity opened, skipping others. */
    static Intent started(Activity from, Class<?> screen) {
        // Each call removes every intent it reads, matching or not, so a later call sees only
        // screens opened after the one returned; AssertionError comes when the queue runs out.
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (next.getComponent().getClassName().equals(screen.getName())) return next;
        }
        throw new AssertionError(screen.getSimpleName() + " was not opened");
    }

    /** Gives a request that should not have started time to answer. */
    static void settle() {
        // A one-element array because the lambda cannot change a local int. done first holds on
        // its 31st check, after 30 rounds: about 600 ms of looper time and 300 ms of real sleep.
        int[] rounds = {0};
        await(() -> ++rounds[0] > 30);
    }

    /** Runs the main looper until done holds, while the stand-in server answers. */
    static void await(BooleanSupplier done) {
        // At most 500 rounds, that is 10 s of looper time and at least 5 s of real sleep. Running
        // out does not fail, so the caller's next assertion reports it.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            // Moves the paused main looper's clock 20 ms ahead, running the tasks that fall due;
            // the real sleep below lets other threads, such as the server's, progress between
            // rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // One last idle runs tasks posted by the final answer, so views are current when the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
