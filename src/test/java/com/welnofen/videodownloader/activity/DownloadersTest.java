/*
 * Drives each downloader screen the way a user does, by typing or pasting a link and tapping
 * download, and checks the DownloadManager request each one queues. The helpers type, downloads
 * and assertRequest are shared by every test here, and singlePlatformScreen is the common path for
 * the one-platform screens. Request numbers count up across a whole test method because the shadow
 * DownloadManager keeps every request made so far, so each expected index follows from the
 * requests queued before it. StandInServer is started once before the class, and the static
 * loading dialog is cleared before every test.
 */
package com.welnofen.videodownloader.activity;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.welnofen.videodownloader.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;


import app.share.PrefsHelper;
import app.ui.VideoDownloadFragment;
import app.share.MediaHelper;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.welnofen.videodownloader.activity.InstaTest.await;
import static org.robolectric.Shadows.shadowOf;

/** Each downloader, started as a user starts it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DownloadersTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the whole class, before any screen is built, so every link typed below
        // is answered by the same server.
        StandInServer.start();
    }

    /** The loading dialog is static; one left by an earlier test's screen has no window now. */
    @Before
    public void forgetOldLoadingDialog() {
        MediaHelper.loadingDialog = null;
    }

    @Test
    public void allInOneDownloadsChingariJoshInstagramAndTikTokAndRejectsEmptyAndNonUrlText() {
        Activity screen = Robolectric.buildActivity(AllinoneNewDownloaderActivity.class).setup().get();
        // An empty field is rejected with the enter_url toast before any link checking happens.
        type(screen, "");
        assertEquals(screen.getString(R.string.enter_url), ShadowToast.getTextOfLatestToast());
        type(screen, "not a link");
        assertEquals(screen.getString(R.string.enter_valid_url), ShadowToast.getTextOfLatestToast());
        // Neither rejected input may queue anything, so the first accepted link below must become
        // request 1.
        assertEquals(0, downloads(screen).getRequestCount());

        type(screen, "https://chingari.io/post/5001");
        // The file name is a regex matched against the whole last path segment, so "chingari_"
        // followed by any run of digits and ".mp4" passes.
        assertRequest(screen, 1, "https://chingari.io/media/chingari_5001.mp4", "chingari_\\d+\\.mp4");
        type(screen, "https://share.myjosh.in/webview/apwa/6001");
        assertRequest(screen, 2, "https://share.myjosh.in/media/josh_6001.mp4", "josh_\\d+\\.mp4");
        // The copied link carries a query string, but the expected media address is built from the
        // post code alone.
        type(screen, "https://www.instagram.com/p/CVid001/?utm_source=ig_web_copy_link");
        assertRequest(screen, 3, "https://www.instagram.com/media/CVid001.mp4", "instagram_\\d+\\.mp4");

        // The TikTok tile opens the all-in-one for TikTok; its paste fills in the copied link.
        Activity tiktok = Robolectric.buildActivity(TikTokActivity.class, new Intent(RuntimeEnvironment.getApplication(), TikTokActivity.class)
                .putExtra("CopyIntent", "https://www.tiktok.com/@maker/video/7001")).setup().get();
        // The paste fills the field from the CopyIntent extra, and the download tap then queues
        // request 4, after the three made on the all-in-one screen.
        tiktok.findViewById(R.id.tvPaste).performClick();
        tiktok.findViewById(R.id.imDownloadNew).performClick();
        assertRequest(tiktok, 4, "http://api.example/media/tiktok_7001.mp4", "video_\\d+\\.mp4");
    }

    @Test
    public void mitronDownloadsTheCopiedLink() {
        singlePlatformScreen(MitronActivity.class, "https://web.mitron.tv/video?id=777", "7",
                "https://web.mitron.tv/media/mitron_777.mp4", "mitron_\\d+\\.mp4");
    }

    @Test
    public void chingariDownloadsTheCopiedLink() {
        singlePlatformScreen(ChingariActivity.class, "https://chingari.io/post/5001", "6",
                "https://chingari.io/media/chingari_5001.mp4", "chingari_\\d+\\.mp4");
    }

    @Test
    public void joshDownloadsTheCopiedLink() {
        singlePlatformScreen(JoshActivity.class, "https://share.myjosh.in/webview/apwa/6001", "5",
                "https://share.myjosh.in/media/josh_6001.mp4", "josh_\\d+\\.mp4");
    }

    @Test
    public void twitterDownloadsATweetsImageAndTheBestVariantOfItsVideo() {
        singlePlatformScreen(TwitterActivity.class, "https://twitter.com/maker/status/1400000000000000001", "4",
                "https://mediafetch.example/media/tw_1001.jpg", "tw_1001\\.jpg");
        singlePlatformScreen(TwitterActivity.class, "https://twitter.com/maker/status/1400000000000000002?s=20", "4",
                "https://mediafetch.example/media/tw_1002_720.mp4", "tw_1002_720\\.mp4");
    }

    @Test
    public void downloadTabPastesTheClipboardAndDownloadsIt() {
        // Set before MainActivity is built, so the screen starts with the disclaimer already
        // accepted.
        PrefsHelper.getInstance(RuntimeEnvironment.getApplication()).set(PrefsHelper.KEY_DISCLAIMER_ACCEPTED, true);
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(2);
        View tab = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof VideoDownloadFragment) tab = fragment.getView();
        }
        ((EditText) tab.findViewById(R.id.et_text)).setText("www.facebook.com/maker/videos/1001");
        tab.findViewById(R.id.imDownloadNew).performClick();
        // Requires MediaHelper.loadingDialog to have been set again since the Before method nulled
        // it, and requires it to be hidden once the click has been handled.
        assertFalse(MediaHelper.loadingDialog.isShowing());
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://www.facebook.com/maker/videos/1001"));
        tab.findViewById(R.id.tvPaste).performClick();
        // The paste must copy the clipboard's plain text into the field unchanged.
        assertEquals("https://www.facebook.com/maker/videos/1001", ((EditText) tab.findViewById(R.id.et_text)).getText().toString());
        tab.findViewById(R.id.imDownloadNew).performClick();
        assertRequest(main, 1, "https://www.facebook.com/media/fb_1001.mp4", "facebook_\\d+\\.mp4");
    }

    @Test
    public void facebookLoadsTheCopiedLinkWithRefreshAndBack() throws Exception {
        String link = "https://www.facebook.com/maker/videos/1001";
        Activity screen = Robolectric.buildActivity(FacebookActivity.class, new Intent(RuntimeEnvironment.getApplication(), FacebookActivity.class)
                .putExtra("CopyIntent", link)).setup().get();
        WebView web = screen.findViewById(R.id.webView);
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
        // Runs the swipe layout's refresh listener directly; the WebView must then have been
        // reloaded exactly once.
        FilesTest.refresh(screen.findViewById(R.id.swipeContainer));
        assertEquals(1, shadowOf(web).getReloadInvocations());
        screen.findViewById(R.id.imBack).performClick();
        assertTrue(screen.isFinishing());
    }

    /**
     * Opens the screen with the copied link and checks the prefill, the first-run how-to panel,
     * the download with its progress dialog, the gallery link and the not-installed toast.
     */
    static void singlePlatformScreen(Class<? extends Activity> type, String link, String galleryValue, String mediaUrl, String fileName) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type,
                new Intent(RuntimeEnvironment.getApplication(), type).putExtra("CopyIntent", link)).setup();
        Activity screen = controller.get();
        // Counted before the click because the count carries over between calls in one test; in
        // the Twitter test the second call starts at 1 and so expects request 2.
        int requests = downloads(screen).getRequestCount();
        assertEquals(link, ((EditText) screen.findViewById(R.id.et_text)).getText().toString());
        // The how-to panel opens by itself on the screen's first visit only.
        assertEquals(requests == 0 ? View.VISIBLE : View.GONE, ((View) screen.findViewById(R.id.tvGuideTitle).getParent()).getVisibility());

        screen.findViewById(R.id.tvDownload).performClick();
        // The returned request is kept so that its status can be changed below.
        DownloadManager.Request request = assertRequest(screen, requests + 1, mediaUrl, fileName);
        // The progress dialog's poller reports the finished download (Robolectric's cursor gives
        // the status only, not the sizes).
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Marking the queued request successful is what the dialog's poller must notice before it
        // shows the completion toast.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        await(() -> "Download Completed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Download Completed", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.tvGallery).performClick();
        Intent gallery = shadowOf(screen).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        // Each screen passes its own Value string to the gallery, such as "4" from TwitterActivity
        // and "7" from MitronActivity.
        assertEquals(galleryValue, gallery.getStringExtra("Value"));
        screen.findViewById(R.id.RLTopLayout).performClick();
        assertEquals(screen.getString(R.string.app_not_available), ShadowToast.getTextOfLatestToast());
        // The screen is destroyed before the helper returns, so a second call in the same test
        // starts from a fresh screen.
        controller.destroy();
    }

    /**
     * Types into et_text and taps imDownloadNew, so an empty string exercises the same path as a
     * user tapping with nothing typed.
     */
    static void type(Activity allInOne, String text) {
        ((EditText) allInOne.findViewById(R.id.et_text)).setText(text);
        allInOne.findViewById(R.id.imDownloadNew).performClick();
    }

    static ShadowDownloadManager downloads(Activity activity) {
        // The shadow holds every request queued through the activity's DownloadManager during the
        // test, in the order they were made.
        return shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
    }

    /** Waits for the nth request (ids count from 0) and checks its address and the saved file's name. */
    static DownloadManager.Request assertRequest(Activity activity, int nth, String url, String fileName) {
        // The request can be queued after the click returns, so the count is polled until it
        // reaches nth before the request is read.
        await(() -> downloads(activity).getRequestCount() >= nth);
        // nth counts from 1 and the shadow's ids from 0, so assertRequest(screen, 3, …) reads
        // getRequest(2).
        DownloadManager.Request request = downloads(activity).getRequest(nth - 1);
        assertEquals(url, shadowOf(request).getUri().toString());
        String saved = shadowOf(request).getDestination().getLastPathSegment();
        // String.matches needs the whole segment to match, and the saved name is the failure
        // message.
        assertTrue(saved, saved.matches(fileName));
        return request;
    }
}
