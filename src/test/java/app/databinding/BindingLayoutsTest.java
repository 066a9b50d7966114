/*
 * Checks the data-binding mapper: every listed layout, inflated through DataBindingUtil, must
 * produce an instance of the binding class its screen reads, and every public view or
 * nested-binding field of that binding must be non-null. A final check pins two fields of the
 * games-play binding to their view ids.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnofen.videodownloader.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs under Robolectric so real resources and the generated binding mapper are available.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /** Each layout of the app's mapper, with the binding class that its screen reads. */
    private static final Object[][] LAYOUTS = {
            {R.layout.activity_about_us, AboutBinding.class},
            {R.layout.activity_all_games, NativeAdBinding.class},
            {R.layout.activity_disclaimer_one_time, TextPairBinding.class},
            {R.layout.activity_explore_feed, FeedBaseBinding.class},
            {R.layout.activity_facebook_private_video, WebBaseBinding.class},
            {R.layout.activity_full_view, MediaViewerBaseBinding.class},
            {R.layout.activity_full_view_ip, MediaPreviewBaseBinding.class},
            {R.layout.activity_gallery, MainListBaseBinding.class},
            {R.layout.activity_games_play, WebViewLayoutBase.class},
            {R.layout.activity_instagram, InstagramLoginBase.class},
            {R.layout.activity_login, SwipeWebViewBase.class},
            {R.layout.activity_main_1, HomeScreenBase.class},
            {R.layout.activity_main_tab, AbstractViewPagerBinding.class},
            {R.layout.activity_search_hashtag, SearchContentBinding.class},
            {R.layout.activity_splash_screen, LogoItemBinding.class},
            {R.layout.activity_webview, WebViewBinding.class},
            {R.layout.activity_whatsapp, TabsBinding.class},
            {R.layout.dialog_whatsapp_permission, AllowBinding.class},
            {R.layout.fragment_history, FileListBaseBinding.class},
            {R.layout.fragment_whatsapp_image, RefreshListBaseBinding.class},
            {R.layout.item_download, ProgressBaseBinding.class},
            {R.layout.item_user_list, StoryItemBaseBinding.class},
            {R.layout.items_explore_view, MultipleImageItemBase.class},
            {R.layout.items_explore_view_new, ImageCardBase.class},
            {R.layout.items_file_view, ImageRowBase.class},
            {R.layout.items_file_view_home, AbstractVideoItemBinding.class},
            {R.layout.items_hashtag_view, MediaItemBinding.class},
            {R.layout.items_whatsapp_view, VideoItemBinding.class},
            {R.layout.layout_global_ui, HomeBinding.class},
            {R.layout.layout_how_to, HowToBaseBinding.class},
            {R.layout.layout_new_home_ui, EditTextBaseBinding.class},
            {R.layout.layout_new_home_ui_n, DownloadBaseBinding.class},
            {R.layout.more_fragment, SettingsBaseBinding.class},
            {R.layout.progress_loading, PlainBaseBinding.class},
    };

    @Test
    public void eachMappedLayoutInflatesToItsScreensBindingWithEveryViewBound() throws Exception {
        // Wraps the application in the app theme so theme attributes the layouts reference resolve
        // during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (Object[] row : LAYOUTS) {
            // Resource entry name, used only to make failure messages readable.
            String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName((int) row[0]);
            // No parent and no attach, so the binding is built from the layout alone.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (int) row[0], null, false);
            // isInstance rather than equality, so a generated subclass of the expected class
            // passes.
            assertTrue(name + " gives " + binding, ((Class<?>) row[1]).isInstance(binding));
            // getFields returns public fields, inherited ones included, which is where generated
            // bindings expose their views.
            for (Field field : binding.getClass().getFields()) {
                // Views and nested bindings of included layouts both count; other public fields
                // are skipped.
                if (View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType())) {
                    // A null field means the inflated layout lacks a view the binding expects.
                    assertNotNull(name + " binds no " + field.getName(), field.get(binding));
                }
            }
        }
        // Inflated again to reach typed fields: topLayout must be the RLTopLayout view and
        // headerLayout the RLTop view.
        WebViewLayoutBase games = DataBindingUtil.inflate(inflater, R.layout.activity_games_play, null, false);
        assertEquals(R.id.RLTopLayout, games.topLayout.getId());
        assertEquals(R.id.RLTop, games.headerLayout.getId());
    }
}
