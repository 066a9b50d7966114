/*
 * Exercises the gallery, full view, video player, status saver and history screens against files
 * the tests write to disk. The gallery and history fragments read their folders directly, so the
 * counts asserted follow from what write has put there, and the static folders are emptied before
 * each test. The static helpers are shared with FilesRulesTest and the other test classes: tabs
 * collects the statuses pager's fragments, showHistory hosts a HistoryFragment, layout forces a
 * measure and layout pass so RecyclerView children exist, and refresh fires a SwipeRefreshLayout's
 * listener. forgetFileProviderRoots must be called before FileProvider URIs are built under a
 * test's own storage.
 */
package com.welnofen.videodownloader.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.fragment.HistoryFragment;
import app.fragment.WhatsAppImageFragment;
import app.fragment.WhatsAppVideoFragment;
import app.share.MediaHelper;
import app.ui.TabPagerAdapter;

import com.welnofen.videodownloader.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The saved-file screens, the player and the WhatsApp statuses, each started as a user starts it,
 * on files the test writes.
 */
@RunWith(RobolectricTestRunner.class)
public class FilesTest {

    @Before
    public void emptyFolders() throws Exception {
        clear(MediaHelper.statusDir2);
        clear(WhatsappActivity.statusFolder);
    }

    @Test
    public void galleryListsRefreshesAndOpensFullView() throws Exception {
        // The image file is kept so that it can be found again in the list passed to the full
        // view.
        File image = write(MediaHelper.statusDir2, "a.jpg", "image");
        write(MediaHelper.statusDir2, "b.mp4", "video");
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        RecyclerView list = gallery.findViewById(R.id.rv_fileList);
        assertEquals(2, list.getAdapter().getItemCount());

        write(MediaHelper.statusDir2, "c.jpg", "image");
        // The third file is written after the screen is built, so it is only listed if the refresh
        // listener reloads the folder, moving the count from 2 to 3.
        refresh(gallery.findViewById(R.id.swiperefresh));
        assertEquals(3, list.getAdapter().getItemCount());

        // RecyclerView creates no child rows until it has been measured and laid out, so
        // getChildAt(0) would be null without this call.
        layout(gallery);
        int position = list.getChildAdapterPosition(list.getChildAt(0));
        list.getChildAt(0).findViewById(R.id.rl_main).performClick();
        Intent next = shadowOf(gallery).getNextStartedActivity();
        assertEquals(FullViewActivity.class.getName(), next.getComponent().getClassName());
        // The full view must receive the tapped row's adapter position and the full list of three
        // files, not just the tapped one.
        assertEquals(position, next.getIntExtra("Position", -1));
        List<File> sent = (List<File>) next.getSerializableExtra("ImageDataFile");
        assertEquals(3, sent.size());
        assertTrue(sent.contains(image));
    }

    @Test
    public void galleryShowsEmptyTextForEmptyFolder() {
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.tv_NoResult).getVisibility());
        // An empty folder hides the list's swipe layout and shows the empty text in its place.
        assertEquals(View.GONE, gallery.findViewById(R.id.swiperefresh).getVisibility());
    }

    @Test
    public void fullViewDeletesAndSharesTheVisibleFile() throws Exception {
        // Under this test's own storage, which the statusDir fields kept from an earlier test may not be.
        File saved = new File(Environment.getExternalStorageDirectory(), "Download/StatusSaver/Files");
        // The cache must be reset before the share below builds a content URI, or roots read from
        // an earlier test's storage would be used.
        forgetFileProviderRoots();
        File image = write(saved, "a.jpg", "image");
        File video = write(saved, "b.mp4", "video");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullViewActivity.class)
                .putExtra("ImageDataFile", new ArrayList<>(Arrays.asList(image, video)))
                .putExtra("Position", 1);
        FullViewActivity view = Robolectric.buildActivity(FullViewActivity.class, intent).setup().get();
        ViewPager pager = view.findViewById(R.id.vp_view);
        assertEquals(1, pager.getCurrentItem());

        view.findViewById(R.id.imShare).performClick();
        Intent chooser = shadowOf(view).getNextStartedActivity();
        // The share intent is wrapped inside a chooser intent and is read back from its
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI from FileProvider, not a file URI, and it still ends in the
        // file's name.
        assertEquals("content", stream.getScheme());
        assertEquals("b.mp4", stream.getLastPathSegment());

        view.findViewById(R.id.imDelete).performClick();
        assertFalse(video.exists());
        assertTrue(image.exists());
        // Only the visible file is deleted from disk, and the pager's adapter shrinks from 2 pages
        // to 1.
        assertEquals(1, pager.getAdapter().getCount());
    }

    @Test
    public void playerStartsWithThePath() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .putExtra("PathVideo", "/sdcard/Download/StatusSaver/Files/b.mp4");
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        VideoView video = player.findViewById(R.id.videoView);
        // The path extra is handed to the VideoView as given, and playback must already have been
        // started.
        assertEquals("/sdcard/Download/StatusSaver/Files/b.mp4", shadowOf(video).getVideoURIString());
        assertEquals(org.robolectric.shadows.ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
    }

    @Test
    public void statusesListImageAndVideoAndSaveOne() throws Exception {
        write(WhatsappActivity.statusFolder, "s1.jpg", "status image");
        write(WhatsappActivity.statusFolder, "s2.mp4", "status video");
        // Without this grant the screen would wait on its permission dialog and build no tabs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ActivityController<WhatsappActivity> controller = Robolectric.buildActivity(WhatsappActivity.class).setup();
        WhatsappActivity statuses = controller.get();
        List<Fragment> tabs = tabs(statuses);
        assertEquals(2, tabs.size());
        layout(statuses);
        for (Fragment tab : tabs) {
            RecyclerView list = tab.getView().findViewById(R.id.rv_fileList);
            // Each tab lists exactly one status: the jpg in the image tab and the mp4 in the video
            // tab.
            assertEquals(1, list.getAdapter().getItemCount());
        }

        RecyclerView videos = tabs.get(1).getView().findViewById(R.id.rv_fileList);
        // Tab 1 is the video tab, so its only row is s2.mp4, and tapping RLM copies it into
        // statusDir2 under the same name.
        videos.getChildAt(0).findViewById(R.id.RLM).performClick();
        File saved = new File(MediaHelper.statusDir2, "s2.mp4");
        assertEquals("status video", new String(Files.readAllBytes(saved.toPath())));
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        // The gallery reads statusDir2, which the Before method emptied, so the saved copy is its
        // only file.
        assertEquals(1, ((RecyclerView) gallery.findViewById(R.id.rv_fileList)).getAdapter().getItemCount());

        // Recreated, as after a rotation, each tab comes back with its statuses.
        controller.recreate();
        int restored = 0;
        // After recreation the tabs are read from the fragment manager, which holds the restored
        // fragments, rather than from the pager adapter.
        for (Fragment tab : controller.get().getSupportFragmentManager().getFragments()) {
            if (tab instanceof WhatsAppImageFragment || tab instanceof WhatsAppVideoFragment) {
                assertEquals(1, ((RecyclerView) tab.getView().findViewById(R.id.rv_fileList)).getAdapter().getItemCount());
                restored++;
            }
        }
        // Exactly two status tabs must come back, each with its row still present.
        assertEquals(2, restored);
    }

    @Test
    public void historyListsItsFolder() throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "history");
        write(folder, "a.jpg", "image");
        write(folder, "b.mp4", "video");
        // HistoryFragment is given the folder directly, so both files written above appear as
        // rows.
        RecyclerView list = showHistory(folder).getView().findViewById(R.id.rv_fileList);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** The tabs the statuses screen's pager holds; none before it has an adapter. */
    static List<Fragment> tabs(WhatsappActivity statuses) {
        TabPagerAdapter adapter = (TabPagerAdapter) ((ViewPager) statuses.findViewById(R.id.viewpager)).getAdapter();
        List<Fragment> tabs = new ArrayList<>();
        // A null adapter makes the loop run zero times, which is how a screen still waiting for
        // permission yields an empty list.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            tabs.add(adapter.getItem(i));
        }
        return tabs;
    }

    static HistoryFragment showHistory(File folder) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The folder may be missing or empty; FilesRulesTest relies on both cases showing the
        // empty text.
        HistoryFragment history = new HistoryFragment(folder);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, history).commitNow();
        return history;
    }

    /** FileProvider keeps the roots it read first, and each test has storage of its own. */
    static void forgetFileProviderRoots() {
        // Replacing the static map with an empty one makes the next URI request read the
        // provider's roots again, under the current test's storage.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
    }

    static File write(File folder, String name, String text) throws Exception {
        // mkdirs creates any missing parents, so a test can write into a folder that an earlier
        // delete removed.
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An existing file of the same name is overwritten, and the bytes use the platform's
            // default charset.
            out.write(text.getBytes());
        }
        return file;
    }

    static void clear(File folder) {
        // listFiles returns null when the folder does not exist, so clearing a missing folder does
        // nothing.
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                // Only direct entries are deleted; a subfolder that still holds files fails to
                // delete and is left in place.
                file.delete();
            }
        }
    }

    static void layout(Activity activity) {
        // A fixed 1080 by 1920 window is large enough for the first rows of a list to be created.
        layout(activity.getWindow().getDecorView(), 1080, 1920);
    }

    static void layout(View view, int width, int height) {
        // EXACTLY specs force the given size whatever the layout asks for.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /** Pull-to-refresh as the user's gesture ends: the layout's listener runs. */
    static void refresh(SwipeRefreshLayout layout) throws Exception {
        // The listener is read from the private mListener field; if no listener was set it is null
        // and the cast call throws.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }
}
