package com.welnofen.videodownloader.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.welnofen.videodownloader.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.share.MediaHelper;
import server.StandInServer;

import static com.welnofen.videodownloader.activity.DownloadersTest.assertRequest;
import static com.welnofen.videodownloader.activity.DownloadersTest.downloads;
import static com.welnofen.videodownloader.activity.DownloadersTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The rules the downloaders rest on: routing by host, the og:video fallback, the tweet id. */
@RunWith(RobolectricTestRunner.class)
public class DownloadRulesTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    /** The loading dialog is static; one left by an earlier test's screen has no window now. */
    @Before
    public void forgetOldLoadingDialog() {
        MediaHelper.loadingDialog = null;
    }

    @Test
    public void pageLinksRouteByHostAndTheOthersByTheirText() {
        // One all-in-one screen takes several links in turn, so request numbers keep counting
        // across them.
        Activity screen = Robolectric.buildActivity(AllinoneNewDownloaderActivity.class).setup().get();
        type(screen, "https://www.facebook.com/maker/videos/1001");
        // The number is the running request count on this screen, and the pattern is what the
        // saved file's name must match.
        assertRequest(screen, 1, "https://www.facebook.com/media/fb_1001.mp4", "facebook_\\d+\\.mp4");
        type(screen, "https://www.mitron.tv/share?id=777");
        assertRequest(screen, 2, "https://web.mitron.tv/media/mitron_777.mp4", "mitron_\\d+\\.mp4");
        type(screen, "https://mojapp.in/@maker/video/8001");
        // Moj and MX TakaTak links resolve through the API host and save under a generic video
        // name, unlike the site-named Facebook and Mitron files.
        assertRequest(screen, 3, "http://api.example/media/moj_8001.mp4", "video_\\d+\\.mp4");
        type(screen, "https://www.mxtakatak.com/video/9001");
        assertRequest(screen, 4, "http://api.example/media/mxtakatak_9001.mp4", "video_\\d+\\.mp4");

        // A page keyword only in the path is not a page link.
        type(screen, "https://example.com/chingari");
        // The all-in-one screen refuses it with the valid-URL message.
        assertEquals(screen.getString(R.string.enter_valid_url), ShadowToast.getTextOfLatestToast());
        Activity chingari = Robolectric.buildActivity(ChingariActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChingariActivity.class)
                .putExtra("CopyIntent", "")).setup().get();
        ((EditText) chingari.findViewById(R.id.et_text)).setText("https://example.com/chingari");
        chingari.findViewById(R.id.tvDownload).performClick();
        // ChingariActivity refuses the same link with its own enter-URL message.
        assertEquals(chingari.getString(R.string.enter_url), ShadowToast.getTextOfLatestToast());
        // Still four: neither refused link added a download request.
        assertEquals(4, downloads(screen).getRequestCount());
    }

    @Test
    public void linksAScreenCannotTakeCloseTheLoadingDialog() {
        // Links with a wrong host, no scheme, or, for Twitter, no status segment, each on a screen
        // that must refuse them.
        Object[][] cases = {
                {AllinoneNewDownloaderActivity.class, "https://example.com/video"},
                {AllinoneNewDownloaderActivity.class, "chingari.io/post/5001"},
                {ChingariActivity.class, "https://example.com/chingari"},
                {ChingariActivity.class, "chingari.io/post/5001"},
                {JoshActivity.class, "https://example.com/myjosh"},
                {JoshActivity.class, "share.myjosh.in/webview/apwa/6001"},
                {MitronActivity.class, "https://example.com/video"},
                {TwitterActivity.class, "https://example.com/maker/status/1400000000000000001"},
                {TwitterActivity.class, "twitter.com/maker/status/1400000000000000001"},
                {TwitterActivity.class, "https://twitter.com/maker"}};
        for (Object[] link : cases) {
            Class<? extends Activity> type = (Class<? extends Activity>) link[0];
            Activity screen = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)
                    .putExtra("CopyIntent", "")).setup().get();
            ((EditText) screen.findViewById(R.id.et_text)).setText((String) link[1]);
            // The all-in-one screen's button is imDownloadNew; the single-site screens use
            // tvDownload.
            screen.findViewById(type == AllinoneNewDownloaderActivity.class ? R.id.imDownloadNew : R.id.tvDownload).performClick();
            // The shared static dialog must be hidden after the refusal; the message names the
            // link and the screen.
            assertFalse(link[1] + " on " + type.getSimpleName(), MediaHelper.loadingDialog.isShowing());
        }
    }

    @Test
    public void roposoFallsBackFromOgVideoToOgVideoUrl() {
        Activity screen = Robolectric.buildActivity(AllinoneNewDownloaderActivity.class).setup().get();
        // Two stories, one per meta tag in the test's name; either way the saved file is named
        // after Roposo.
        type(screen, "https://www.roposo.com/story/3001");
        assertRequest(screen, 1, "https://www.roposo.com/media/roposo_3001.mp4", "roposo_\\d+\\.mp4");
        type(screen, "https://www.roposo.com/story/3002");
        assertRequest(screen, 2, "https://www.roposo.com/media/roposo_3002.mp4", "roposo_\\d+\\.mp4");
    }

    @Test
    public void tweetIdIsTheSixthSegmentWithoutItsQuery() {
        // Built through a controller so the screen can be destroyed at the end.
        ActivityController<TwitterActivity> controller = Robolectric.buildActivity(TwitterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TwitterActivity.class).putExtra("CopyIntent", "")).setup();
        Activity screen = controller.get();
        EditText field = screen.findViewById(R.id.et_text);
        // A profile link has no status segment and must be refused without a request.
        field.setText("https://twitter.com/maker");
        screen.findViewById(R.id.tvDownload).performClick();
        field.setText("https://example.com/maker/status/1400000000000000001");
        screen.findViewById(R.id.tvDownload).performClick();
        assertEquals(screen.getString(R.string.enter_url), ShadowToast.getTextOfLatestToast());
        // Split on slashes, the sixth segment is "1400000000000000002?s=20&t=x"; the query is cut
        // at '?' to leave the id, and the mobile host is accepted.
        field.setText("https://mobile.twitter.com/maker/status/1400000000000000002?s=20&t=x");
        screen.findViewById(R.id.tvDownload).performClick();
        // Request 1: the two refused links sent nothing.
        assertRequest(screen, 1, "https://mediafetch.example/media/tw_1002_720.mp4", "tw_1002_720\\.mp4");
        controller.destroy();
    }
}
