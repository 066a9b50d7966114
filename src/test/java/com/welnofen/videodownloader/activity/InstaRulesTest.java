package com.welnofen.videodownloader.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.recyclerview.widget.RecyclerView;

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
import server.StandInServer;

import static com.welnofen.videodownloader.activity.InstaTest.await;
import static com.welnofen.videodownloader.activity.InstaTest.settle;
import static com.welnofen.videodownloader.activity.InstaTest.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The branches HomeFragment and the Instagram screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class InstaRulesTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Test
    public void extractUrlReturnsTheFirstLinkOrNothing() {
        assertEquals("", HomeFragment.extractUrl("no link in here"));
        assertEquals("https://www.tiktok.com/@maker/video/7001",
                HomeFragment.extractUrl("Watch https://www.tiktok.com/@maker/video/7001 now"));
        assertEquals("https://www.instagram.com/p/CVid001",
                HomeFragment.extractUrl("https://www.instagram.com/p/CVid001 and https://www.facebook.com/maker/videos/1001"));
    }

    @Test
    public void eachTileAsksWithItsCodeAndOnlyAGrantOpensItsScreen() throws Exception {
        MainActivity main = startMain(null);
        answer(main, PackageManager.PERMISSION_DENIED); // the request made on start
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
            assertEquals(tile[1], shadowOf(main).getLastRequestedPermission().requestCode & 0xffff);
            answer(main, PackageManager.PERMISSION_DENIED);
            assertNull(screenOpened(main));

            main.findViewById((Integer) tile[0]).performClick();
            answer(main, PackageManager.PERMISSION_GRANTED);
            assertEquals(tile[2], screenOpened(main));
        }
    }

    /** The class of the next screen opened, past the permission dialogs; null when none. */
    private static Class<?> screenOpened(Activity activity) throws ClassNotFoundException {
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
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchActivityResult",
                ClassParameter.from(String.class, "@android:requestPermissions:"),
                ClassParameter.from(int.class, request.requestCode),
                ClassParameter.from(int.class, Activity.RESULT_OK),
                ClassParameter.from(Intent.class, reply),
                ClassParameter.from(String.class, "permission reply"));
    }

    @Test
    public void hashtagPagingAppendsWhileMoreAreAvailable() {
        Activity search = Robolectric.buildActivity(SearchHashTagActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchHashTagActivity.class).putExtra("hashtag", "cats")).setup().get();
        RecyclerView recent = search.findViewById(R.id.rvMostRecentPost);
        await(() -> recent.getAdapter().getItemCount() == 9);
        recent.scrollBy(0, 10000);
        await(() -> recent.getAdapter().getItemCount() == 15);
        recent.scrollBy(0, 10000);
        settle();
        assertEquals(15, recent.getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) search.findViewById(R.id.rvTopPost)).getAdapter().getItemCount());
    }
}
