/*
 * Pins down the rules HomeFragment and the Instagram screens follow, using the Instagram helpers
 * from InstaTest and the server started once for the class. One test replays the system's
 * permission reply for each home tile and checks that only a grant opens that tile's screen.
 * Another checks that the share action waits for its own download id and unregisters its receiver
 * afterwards, and the last checks that hashtag search keeps appending pages until no cursor is
 * left. The answer and screenOpened helpers must run in that order after each tap: reply first,
 * then drain the started intents.
 */
package com.welnofen.videodownloader.activity;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welnofen.videodownloader.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Arrays;

import app.fragment.HomeFragment;
import app.share.MediaHelper;
import server.StandInServer;

import static com.welnofen.videodownloader.activity.InstaTest.await;
import static com.welnofen.videodownloader.activity.InstaTest.settle;
import static com.welnofen.videodownloader.activity.InstaTest.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The branches HomeFragment and the Instagram screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class InstaRulesTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started before any screen is built so that the post and hashtag requests below are
        // answered.
        StandInServer.start();
    }

    @Test
    public void extractUrlReturnsTheFirstLinkOrNothing() {
        // With no link in the text the result is an empty string, never null.
        assertEquals("", HomeFragment.extractUrl("no link in here"));
        assertEquals("https://www.tiktok.com/@maker/video/7001",
                HomeFragment.extractUrl("Watch https://www.tiktok.com/@maker/video/7001 now"));
        // When two links appear, only the first is returned.
        assertEquals("https://www.instagram.com/p/CVid001",
                HomeFragment.extractUrl("https://www.instagram.com/p/CVid001 and https://www.facebook.com/maker/videos/1001"));
    }

    @Test
    public void eachTileAsksWithItsCodeAndOnlyAGrantOpensItsScreen() throws Exception {
        MainActivity main = startMain(null);
        // MainActivity asks for permissions as it starts, and that request is denied first so that
        // it cannot be mistaken for a tile's request.
        answer(main, PackageManager.PERMISSION_DENIED); // the request made on start
        // Each row is a tile id, the request code it must ask with and the screen a grant must
        // open; the Snack tile's null means a grant opens no screen either.
        Object[][] tiles = {
                {R.id.rvLikee, 100, LikeeActivity.class}, {R.id.rvInsta, 101, InstagramActivity.class},
                {R.id.rvWhatsApp, 102, WhatsappActivity.class}, {R.id.rvTikTok, 103, TikTokActivity.class},
                {R.id.rvFB, 104, FacebookActivity.class}, {R.id.rvTwitter, 106, TwitterActivity.class},
                {R.id.rvShareChat, 107, ShareChatActivity.class}, {R.id.rvRoposo, 108, RoposoActivity.class},
                {R.id.rvSnack, 109, null}, {R.id.rvJosh, 110, JoshActivity.class},
                {R.id.rvChingari, 111, ChingariActivity.class}, {R.id.rvMitron, 112, MitronActivity.class},
                {R.id.rvMX, 113, MXTakaTakActivity.class}, {R.id.rvMoj, 114, MojActivity.class}};
        for (Object[] tile : tiles) {
            main.findViewById((Integer) tile[0]).performClick();
            // Only the low 16 bits of the recorded code are compared, so for example rvInsta must
            // ask with 101 there.
            assertEquals(tile[1], shadowOf(main).getLastRequestedPermission().requestCode & 0xffff);
            answer(main, PackageManager.PERMISSION_DENIED);
            // A denial must leave no screen started, apart from any permission dialog intents,
            // which screenOpened skips.
            assertNull(screenOpened(main));

            main.findViewById((Integer) tile[0]).performClick();
            answer(main, PackageManager.PERMISSION_GRANTED);
            assertEquals(tile[2], screenOpened(main));
        }
    }

    /** The class of the next screen opened, past the permission dialogs; null when none. */
    private static Class<?> screenOpened(Activity activity) throws ClassNotFoundException {
        // The loop drains started intents in order and skips those without a component until it
        // finds one that names a screen.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null) return Class.forName(next.getComponent().getClassName());
        }
        return null;
    }

    /** Replies to the last permission request as the system's dialog does, with result for every permission. */
    private static void answer(Activity activity, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        Intent reply = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        // The reply goes through Activity's own result dispatch with the requestPermissions who
        // string, the same route a real permission dialog reply takes, so the screen's usual
        // permission callback runs.
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchActivityResult",
                ClassParameter.from(String.class, "@android:requestPermissions:"),
                ClassParameter.from(int.class, request.requestCode),
                ClassParameter.from(int.class, Activity.RESULT_OK),
                ClassParameter.from(Intent.class, reply),
                ClassParameter.from(String.class, "permission reply"));
    }

    @Test
    public void shareWaitsForItsOwnDownloadThenStopsListening() {
        InstaTest.grantStorage();
        FilesTest.forgetFileProviderRoots();
        Activity post = InstaTest.fullView("CVid001", 0);
        new MediaHelper(post); // as the screens that open a post do
        await(() -> ((ViewPager) post.findViewById(R.id.vp_view)).getAdapter() != null);
        post.findViewById(R.id.imShare).performClick();
        // downloadId is static, and the share tap above must have set it to the download that the
        // share is waiting on.
        long own = MediaHelper.downloadId;
        Intent done = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // A completion for another id, here own plus 1, must not start the share chooser.
        post.sendBroadcast(new Intent(done).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, own + 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(post).getNextStartedActivity());

        post.sendBroadcast(new Intent(done).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, own));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(post).getNextStartedActivity().getAction());
        // After its own download completes the receiver is unregistered, so nothing registered is
        // left for the completion action.
        assertTrue(shadowOf(post.getApplication()).getReceiversForIntent(done).isEmpty());
    }

    @Test
    public void hashtagPagingAppendsWhileMoreAreAvailable() {
        Activity search = Robolectric.buildActivity(SearchHashTagActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchHashTagActivity.class).putExtra("hashtag", "cats")).setup().get();
        RecyclerView recent = search.findViewById(R.id.rvMostRecentPost);
        // The first page of recent posts holds 9 items.
        await(() -> recent.getAdapter().getItemCount() == 9);
        int[] refreshes = {0};
        // onChanged is counted so that the number of full refreshes of the recent list can be
        // checked after more pages are loaded.
        recent.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                refreshes[0]++;
            }
        });
        // A second search screen, as a post's hashtag opens one, runs a search of its own.
        Robolectric.buildActivity(SearchHashTagActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchHashTagActivity.class).putExtra("hashtag", "dogs")).setup();
        settle();
        // Scrolling far past the end asks for the next page, which brings the list from 9 to 15.
        recent.scrollBy(0, 10000);
        await(() -> recent.getAdapter().getItemCount() == 15);
        // The last page has no cursor, and its posts are still shown.
        assertEquals(1, refreshes[0]);
        recent.scrollBy(0, 10000);
        settle();
        // A further scroll after the last page changes nothing, since no cursor is left to request
        // more with.
        assertEquals(15, recent.getAdapter().getItemCount());
        // The top posts list keeps its own 3 items apart from the paged recent list.
        assertEquals(3, ((RecyclerView) search.findViewById(R.id.rvTopPost)).getAdapter().getItemCount());
    }
}
