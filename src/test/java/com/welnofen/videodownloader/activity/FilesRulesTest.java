/*
 * Checks the filtering and empty-state rules behind the status tabs, the history list and the
 * gallery. Each status tab fragment is given one fixed list of eight URIs and hosted on its own
 * bare AppCompatActivity, and the number of rows it shows reveals which extensions it accepts. The
 * statuses screen is also checked for holding back its tabs until storage access is granted. Both
 * static folders are emptied before every test so that files written by other tests do not change
 * the counts.
 */
package com.welnofen.videodownloader.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.fragment.HistoryFragment;
import app.fragment.WhatsAppImageFragment;
import app.fragment.WhatsAppVideoFragment;
import app.share.MediaHelper;

import com.welnofen.videodownloader.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules the file screens rest on: which status URIs each tab takes, and what an empty or missing
 * folder shows.
 */
@RunWith(RobolectricTestRunner.class)
public class FilesRulesTest {

    /**
     * Only a.jpg and b.png are expected in the image tab, giving 2, while c.jpeg, d.PNG and
     * g.jpg?x=1 are left out; only e.mp4 is expected in the video tab, giving 1, since f.MP4
     * differs in case.
     */
    private static final ArrayList<Uri> STATUSES = new ArrayList<>(Arrays.asList(
            Uri.parse("file:///s/a.jpg"), Uri.parse("file:///s/b.png"), Uri.parse("file:///s/c.jpeg"),
            Uri.parse("file:///s/d.PNG"), Uri.parse("file:///s/e.mp4"), Uri.parse("file:///s/f.MP4"),
            Uri.parse("file:///s/g.jpg?x=1"), Uri.parse("file:///s/h.txt")));

    @Before
    public void emptyFolders() {
        // The folders are static and outlive a test, so anything left in them would change the
        // gallery and status counts.
        FilesTest.clear(MediaHelper.statusDir2);
        FilesTest.clear(WhatsappActivity.statusFolder);
    }

    @Test
    public void imageTabTakesOnlyLowerCaseJpgAndPng() {
        View tab = show(new WhatsAppImageFragment(STATUSES)).getView();
        assertEquals(2, ((RecyclerView) tab.findViewById(R.id.rv_fileList)).getAdapter().getItemCount());
        // With at least one match the empty text is hidden.
        assertEquals(View.GONE, tab.findViewById(R.id.tv_NoResult).getVisibility());
    }

    @Test
    public void videoTabTakesOnlyLowerCaseMp4() {
        View tab = show(new WhatsAppVideoFragment(STATUSES)).getView();
        assertEquals(1, ((RecyclerView) tab.findViewById(R.id.rv_fileList)).getAdapter().getItemCount());
        assertEquals(View.GONE, tab.findViewById(R.id.tv_NoResult).getVisibility());
    }

    @Test
    public void tabsWithoutMatchingStatusesShowTheEmptyText() {
        // A list holding only a .txt file leaves both tabs with no rows.
        ArrayList<Uri> none = new ArrayList<>(Arrays.asList(Uri.parse("file:///s/h.txt")));
        assertEquals(View.VISIBLE, show(new WhatsAppImageFragment(none)).getView().findViewById(R.id.tv_NoResult).getVisibility());
        assertEquals(View.VISIBLE, show(new WhatsAppVideoFragment(none)).getView().findViewById(R.id.tv_NoResult).getVisibility());
    }

    @Test
    public void emptyHistoryFolderShowsTheEmptyText() {
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "empty");
        folder.mkdirs();
        View history = FilesTest.showHistory(folder).getView();
        assertEquals(View.VISIBLE, history.findViewById(R.id.tv_NoResult).getVisibility());
        // When the folder holds nothing, the list's swipe layout is hidden as well as the empty
        // text being shown.
        assertEquals(View.GONE, history.findViewById(R.id.swiperefresh).getVisibility());
    }

    @Test
    public void missingFoldersShowTheEmptyText() {
        // This delete succeeds only because the Before method already emptied the folder, since
        // File.delete does not remove a folder that still has files.
        MediaHelper.statusDir2.delete();
        View history = FilesTest.showHistory(new File(RuntimeEnvironment.getApplication().getFilesDir(), "missing")).getView();
        assertEquals(View.VISIBLE, history.findViewById(R.id.tv_NoResult).getVisibility());
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.tv_NoResult).getVisibility());

        WhatsappActivity.statusFolder.delete();
        // Granted first, so the statuses screen builds its tabs even though the status folder is
        // gone, and each of them must show the empty text.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        WhatsappActivity statuses = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        for (Fragment tab : FilesTest.tabs(statuses)) {
            assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.tv_NoResult).getVisibility());
        }
    }

    @Test
    public void statusesWaitForStorageAccess() {
        WhatsappActivity statuses = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        // Without the storage grant the screen opens a dialog at start and its pager has no
        // adapter yet, so tabs returns an empty list.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(FilesTest.tabs(statuses).isEmpty());
        dialog.findViewById(R.id.tvAllow).performClick();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE,
                shadowOf(statuses).getLastRequestedPermission().requestedPermissions[0]);

        // The shadow grant is made before the result is delivered, so the screen sees access as
        // granted when it checks again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The result is called directly with code 100 instead of going through the system reply
        // path.
        statuses.onRequestPermissionsResult(100, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertFalse(dialog.isShowing());
        // Once granted, the dialog closes and the pager gets both tabs.
        assertEquals(2, FilesTest.tabs(statuses).size());
    }

    private static Fragment show(Fragment fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment and creates its view before returning, so getView is not
        // null for the caller.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }
}
