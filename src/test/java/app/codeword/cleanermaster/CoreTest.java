/*
 * Drives whole screens under Robolectric: the first start's disclaimer flow, the main screen's
 * five tabs and their survival of recreation, the cleaner home's storage and memory gauges and
 * shortcut taps, the premium sheet, the language picker and the About links. startMain marks the
 * disclaimer accepted and drains the intents the pages fire while starting, and nextStarted pops
 * the next started intent and checks its target class, so each check must consume intents in the
 * order its taps produced them.
 */
package app.codeword.cleanermaster;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welnofen.videodownloader.R;
import com.welnofen.videodownloader.activity.AboutUsActivity;
import com.welnofen.videodownloader.activity.AllinoneNewDownloaderActivity;
import com.welnofen.videodownloader.activity.DisclaimerOneTimeActivity;
import com.welnofen.videodownloader.activity.GalleryActivity;
import com.welnofen.videodownloader.activity.MainActivity;
import com.welnofen.videodownloader.activity.WebviewAcitivity;
import com.welnofen.videodownloader.activity.WhatsappActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import app.codeword.cleanermaster.screen.main.home.FragmentHome;
import app.fragment.HistoryFragment;
import app.fragment.HomeFragment;
import app.fragment.MoreFragment;
import app.share.DataStore;
import app.share.MediaHelper;
import app.share.PrefsHelper;
import app.ui.VideoDownloadFragment;
import w2.HomeFunctions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start, the main screen's tabs, the cleaner home and the More page. */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {

    @Test
    public void firstStartShowsDisclaimerAndAcceptingOpensMainForGood() {
        // Without the accepted flag MainActivity finishes at once and hands over to the
        // disclaimer.
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(first.isFinishing());
        Intent toDisclaimer = nextStarted(first, DisclaimerOneTimeActivity.class);

        Activity disclaimer = Robolectric.buildActivity(DisclaimerOneTimeActivity.class, toDisclaimer).setup().get();
        // Accepting finishes the disclaimer and starts MainActivity, which then stays open and
        // shows its pager.
        disclaimer.findViewById(R.id.tvAccept).performClick();
        Intent toMain = nextStarted(disclaimer, MainActivity.class);
        assertTrue(disclaimer.isFinishing());

        MainActivity second = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        assertFalse(second.isFinishing());
        assertTrue(second.findViewById(R.id.viewpager).isShown());
    }

    @Test
    public void mainScreenHoldsTheFiveTabs() throws Exception {
        MainActivity main = startMain();
        TabLayout tabs = main.findViewById(R.id.tabs);
        ViewPager pager = main.findViewById(R.id.viewpager);
        // Tab order is fixed: cleaner home, home, video download, history, more; each tab's text
        // is its page's title.
        assertEquals(5, tabs.getTabCount());
        Class<?>[] pages = {FragmentHome.class, HomeFragment.class, VideoDownloadFragment.class,
                HistoryFragment.class, MoreFragment.class};
        for (int i = 0; i < pages.length; i++) {
            // getItem yields the page for that position, checked here only by its class.
            assertEquals(pages[i], ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i).getClass());
            assertEquals(pager.getAdapter().getPageTitle(i), tabs.getTabAt(i).getText());
        }

        // Recreated, as after a rotation, the history tab comes back with its folder.
        MediaHelper.statusDir1.mkdirs();
        // One file in the first status folder, so the history list has something to count after
        // recreation.
        new File(MediaHelper.statusDir1, "kept.jpg").createNewFile();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((ViewPager) controller.get().findViewById(R.id.viewpager)).setCurrentItem(3);
        // Lets the pager settle on the history page before recreating.
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        // The recreated activity's fragment manager is searched, since the restored page is a new
        // HistoryFragment instance.
        HistoryFragment history = (HistoryFragment) controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof HistoryFragment).findFirst().get();
        RecyclerView files = history.getView().findViewById(R.id.rv_fileList);
        // The list must match the folder's file count, not merely be non-empty.
        assertEquals(MediaHelper.statusDir1.listFiles().length, files.getAdapter().getItemCount());
    }

    @Test
    public void homeGaugesShowDeviceFiguresAndTapsOpenScreens() throws Exception {
        MainActivity main = startMain();
        File storage = Environment.getExternalStorageDirectory();
        // Used percentage of external storage, truncated: 30 of 100 units free gives 70.
        int storagePercent = (int) (100 * (storage.getTotalSpace() - storage.getFreeSpace()) / (float) storage.getTotalSpace());
        int memoryPercent = memoryPercent();
        TextView memory = main.findViewById(R.id.tv_memory_used);
        TextView storageText = main.findViewById(R.id.tv_storage_used);
        // The gauges are not filled at setup, so this polls up to 100 times at 50 ms, pumping the
        // main looper, until both read within one point.
        for (int i = 0; i < 100 && !(near(storageText, storagePercent) && near(memory, memoryPercent)); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // On failure the message is the gauge's own reading.
        assertTrue(storageText.getText().toString(), near(storageText, storagePercent));
        assertTrue(memory.getText().toString(), near(memory, memoryPercent));

        RecyclerView functions = main.findViewById(R.id.rcv_home_horizontal);
        // Position 0 of the horizontal row must open the screen of the first horizontal entry.
        functions.findViewHolderForAdapterPosition(0).itemView.performClick();
        nextStarted(main, HomeFunctions.horizontalFunctions[0].screen);

        main.findViewById(R.id.relHome).performClick();
        // Each shortcut's tap starts its screen; checked right after each tap because nextStarted
        // pops one intent at a time.
        nextStarted(main, AllinoneNewDownloaderActivity.class);
        main.findViewById(R.id.relStatus).performClick();
        nextStarted(main, WhatsappActivity.class);
        main.findViewById(R.id.relFiles).performClick();
        nextStarted(main, GalleryActivity.class);
    }

    @Test
    public void unpaidBillingLeavesAdsOnAfterPremiumPurchase() {
        MainActivity main = startMain();
        main.findViewById(R.id.tryPremium).performClick();
        // The latest dialog is the premium sheet that this tap opened.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.tvTrialButton).performClick();
        // The test's own report of a purchase: the store holds none, so it does not pass.
        ViewPager pager = main.findViewById(R.id.viewpager);
        FragmentHome home = (FragmentHome) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        // Calls the purchase callback directly with a subscription product id and no details.
        home.onProductPurchased("sku_k3_weekly", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(MediaHelper.dialogVisible);
        // Neither the static dialog flag nor the native ads change after the unverified purchase.
        assertTrue(main.hasNativeAds());
    }

    @Test
    public void languageChoiceIsStoredAndApplied() {
        Object[][] choices = {{R.id.tv_hindi, "hi"}, {R.id.tvGerman, "de"}, {R.id.tvFrench, "fr"},
                {R.id.tvSpanish, "es"}, {R.id.tvSwedish, "sv"}, {R.id.tvPortuguese, "pt"}};
        for (Object[] choice : choices) {
            // A fresh main screen for each language, since the previous one finished to restart.
            MainActivity main = startMain();
            ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(4);
            shadowOf(Looper.getMainLooper()).idle();
            // Opens the language dialog on the More tab; the chosen row both stores and applies
            // its code.
            main.findViewById(R.id.rvChangeLang).performClick();
            ShadowDialog.getLatestDialog().findViewById((int) choice[0]).performClick();

            assertEquals(choice[1], new DataStore(main).getLanguage());
            assertEquals(choice[1], main.getResources().getConfiguration().locale.getLanguage());
            // Applying a language starts MainActivity again and finishes the current one.
            nextStarted(main, MainActivity.class);
            assertTrue(main.isFinishing());
        }
    }

    @Test
    public void aboutRowsOpenTheWebViewWithTheirUrl() {
        MainActivity main = startMain();
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(4);
        shadowOf(Looper.getMainLooper()).idle();
        // The About row starts AboutUsActivity, whose rows each hand WebviewAcitivity a URL extra.
        main.findViewById(R.id.rvAbout).performClick();
        Activity about = Robolectric.buildActivity(AboutUsActivity.class, nextStarted(main, AboutUsActivity.class))
                .setup().get();

        about.findViewById(R.id.RLTNC).performClick();
        assertEquals(MediaHelper.termsOfServiceUrl, nextStarted(about, WebviewAcitivity.class).getStringExtra("URL"));
        about.findViewById(R.id.RLPrivacyPolicy).performClick();
        Intent toPolicy = nextStarted(about, WebviewAcitivity.class);
        Activity web = Robolectric.buildActivity(WebviewAcitivity.class, toPolicy).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The privacy row's URL is the one the WebView actually loaded, and the title shows the
        // privacy-policy string.
        assertEquals(MediaHelper.privacyPolicyUrl, shadowOf((android.webkit.WebView) web.findViewById(R.id.webView1)).getLastLoadedUrl());
        assertEquals(main.getString(R.string.privacy_policy), ((TextView) web.findViewById(R.id.TVTitle)).getText().toString());
    }

    private static MainActivity startMain() {
        // With the flag set, MainActivity opens straight to its tabs.
        PrefsHelper.getInstance(RuntimeEnvironment.getApplication()).set(PrefsHelper.KEY_DISCLAIMER_ACCEPTED, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each getNextStartedActivity call removes one intent; the empty loop repeats until none
        // is left.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // Drops what the pages opened while starting, so each check sees only its own tap.
        }
        return main;
    }

    private static Intent nextStarted(Activity from, Class<?> screen) {
        // Takes the next recorded intent and checks its target class by name; if none is left, the
        // getComponent call throws a NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static boolean near(TextView text, int percent) {
        // Within one percentage point, to absorb rounding between this reading and the shown one;
        // a non-numeric text throws.
        return Math.abs(Integer.parseInt(text.getText().toString()) - percent) <= 1;
    }

    /**
     * Used memory percentage from /proc/meminfo: MemTotal minus MemAvailable over MemTotal, both
     * in kB; 8000000 total and 2000000 available gives 75.
     */
    private static int memoryPercent() throws Exception {
        long total = 0;
        long available = 0;
        for (String line : Files.readAllLines(Paths.get("/proc/meminfo"))) {
            // Splits on runs of whitespace, so the label is part 0 and the number part 1.
            String[] parts = line.split("\\s+");
            if (parts[0].equals("MemTotal:")) {
                total = Long.parseLong(parts[1]);
            } else if (parts[0].equals("MemAvailable:")) {
                available = Long.parseLong(parts[1]);
            }
        }
        return (int) (100 * (total - available) / (float) total);
    }
}
