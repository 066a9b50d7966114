/*
 * Maps inflated layout views to their binding objects for the data binding runtime. A static
 * SparseIntArray turns each of 34 R.layout ids into a small local constant. getDataBinder looks
 * that constant up, checks the root view's tag against the one tag string its layout expects, and
 * builds the matching binding class from the given component and view. Layouts missing from the
 * table yield null, and collectDependencies returns the base-adapters mapper so the runtime can
 * consult it as well. A mapped layout whose view has no tag, or the wrong tag, ends in an
 * exception rather than a null result.
 */
package app.codeword.cleanermaster;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AboutBindingImpl;
import app.databinding.AllowBinding;
import app.databinding.BrowserBinding;
import app.databinding.ContainerBinding;
import app.databinding.DownloadBinding;
import app.databinding.DownloaderTabBinding;
import app.databinding.ExploreFeedBinding;
import app.databinding.FileItemBinding;
import app.databinding.FileListBinding;
import app.databinding.GalleryBinding;
import app.databinding.HowToBinding;
import app.databinding.ImageCardBinding;
import app.databinding.InstagramLoginBinding;
import app.databinding.ItemVideoBinding;
import app.databinding.LogoItemBindingImpl;
import app.databinding.MainAppBinding;
import app.databinding.MainScreenBinding;
import app.databinding.MediaItemBindingImpl;
import app.databinding.MediaPreviewBinding;
import app.databinding.MediaViewerBinding;
import app.databinding.MultipleImageItemBinding;
import app.databinding.NativeAdBindingImpl;
import app.databinding.ProgressItemBinding;
import app.databinding.RefreshListBinding;
import app.databinding.SearchContentBindingImpl;
import app.databinding.SettingsBinding;
import app.databinding.StoryItemBinding;
import app.databinding.SwipeWebViewBinding;
import app.databinding.TabsBinding;
import app.databinding.TermsBinding;
import app.databinding.VideoItemBindingImpl;
import app.databinding.ViewPagerBinding;
import app.databinding.WebViewBindingImpl;
import app.databinding.WebViewLayoutBinding;

import com.welnofen.videodownloader.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants run from 1 to 34 without gaps, and none is 0, because SparseIntArray.get returns
   * 0 for a key it does not hold and getDataBinder reads that 0 as a layout this class does not
   * handle. A new layout needs a new nonzero constant, a put in the static block and a case in the
   * switch.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYALLGAMES = 2;

  private static final int LAYOUT_ACTIVITYDISCLAIMERONETIME = 3;

  private static final int LAYOUT_ACTIVITYEXPLOREFEED = 4;

  private static final int LAYOUT_ACTIVITYFACEBOOKPRIVATEVIDEO = 5;

  private static final int LAYOUT_ACTIVITYFULLVIEW = 6;

  private static final int LAYOUT_ACTIVITYFULLVIEWIP = 7;

  private static final int LAYOUT_ACTIVITYGALLERY = 8;

  private static final int LAYOUT_ACTIVITYGAMESPLAY = 9;

  private static final int LAYOUT_ACTIVITYINSTAGRAM = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYMAIN1 = 12;

  private static final int LAYOUT_ACTIVITYMAINTAB = 13;

  private static final int LAYOUT_ACTIVITYSEARCHHASHTAG = 14;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 15;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 16;

  private static final int LAYOUT_ACTIVITYWHATSAPP = 17;

  private static final int LAYOUT_DIALOGWHATSAPPPERMISSION = 18;

  private static final int LAYOUT_FRAGMENTHISTORY = 19;

  private static final int LAYOUT_FRAGMENTWHATSAPPIMAGE = 20;

  private static final int LAYOUT_ITEMDOWNLOAD = 21;

  private static final int LAYOUT_ITEMUSERLIST = 22;

  private static final int LAYOUT_ITEMSEXPLOREVIEW = 23;

  private static final int LAYOUT_ITEMSEXPLOREVIEWNEW = 24;

  private static final int LAYOUT_ITEMSFILEVIEW = 25;

  private static final int LAYOUT_ITEMSFILEVIEWHOME = 26;

  private static final int LAYOUT_ITEMSHASHTAGVIEW = 27;

  private static final int LAYOUT_ITEMSWHATSAPPVIEW = 28;

  private static final int LAYOUT_LAYOUTGLOBALUI = 29;

  private static final int LAYOUT_LAYOUTHOWTO = 30;

  private static final int LAYOUT_LAYOUTNEWHOMEUI = 31;

  private static final int LAYOUT_LAYOUTNEWHOMEUIN = 32;

  private static final int LAYOUT_MOREFRAGMENT = 33;

  private static final int LAYOUT_PROGRESSLOADING = 34;

  /**
   * The initial capacity of 34 matches the number of puts below; more entries would still fit,
   * since the array grows as needed.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(34);

  static {
    // Keys are the R.layout resource ids that arrive as layoutId, and values are the constants
    // above; each layout is put once, so a lookup leads to at most one case.
    layoutIds.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    layoutIds.put(R.layout.activity_all_games, LAYOUT_ACTIVITYALLGAMES);
    layoutIds.put(R.layout.activity_disclaimer_one_time, LAYOUT_ACTIVITYDISCLAIMERONETIME);
    layoutIds.put(R.layout.activity_explore_feed, LAYOUT_ACTIVITYEXPLOREFEED);
    layoutIds.put(R.layout.activity_facebook_private_video, LAYOUT_ACTIVITYFACEBOOKPRIVATEVIDEO);
    layoutIds.put(R.layout.activity_full_view, LAYOUT_ACTIVITYFULLVIEW);
    layoutIds.put(R.layout.activity_full_view_ip, LAYOUT_ACTIVITYFULLVIEWIP);
    layoutIds.put(R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    layoutIds.put(R.layout.activity_games_play, LAYOUT_ACTIVITYGAMESPLAY);
    layoutIds.put(R.layout.activity_instagram, LAYOUT_ACTIVITYINSTAGRAM);
    layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIds.put(R.layout.activity_main_1, LAYOUT_ACTIVITYMAIN1);
    layoutIds.put(R.layout.activity_main_tab, LAYOUT_ACTIVITYMAINTAB);
    layoutIds.put(R.layout.activity_search_hashtag, LAYOUT_ACTIVITYSEARCHHASHTAG);
    layoutIds.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    layoutIds.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    layoutIds.put(R.layout.activity_whatsapp, LAYOUT_ACTIVITYWHATSAPP);
    layoutIds.put(R.layout.dialog_whatsapp_permission, LAYOUT_DIALOGWHATSAPPPERMISSION);
    layoutIds.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    layoutIds.put(R.layout.fragment_whatsapp_image, LAYOUT_FRAGMENTWHATSAPPIMAGE);
    layoutIds.put(R.layout.item_download, LAYOUT_ITEMDOWNLOAD);
    layoutIds.put(R.layout.item_user_list, LAYOUT_ITEMUSERLIST);
    layoutIds.put(R.layout.items_explore_view, LAYOUT_ITEMSEXPLOREVIEW);
    layoutIds.put(R.layout.items_explore_view_new, LAYOUT_ITEMSEXPLOREVIEWNEW);
    layoutIds.put(R.layout.items_file_view, LAYOUT_ITEMSFILEVIEW);
    layoutIds.put(R.layout.items_file_view_home, LAYOUT_ITEMSFILEVIEWHOME);
    layoutIds.put(R.layout.items_hashtag_view, LAYOUT_ITEMSHASHTAGVIEW);
    layoutIds.put(R.layout.items_whatsapp_view, LAYOUT_ITEMSWHATSAPPVIEW);
    layoutIds.put(R.layout.layout_global_ui, LAYOUT_LAYOUTGLOBALUI);
    layoutIds.put(R.layout.layout_how_to, LAYOUT_LAYOUTHOWTO);
    layoutIds.put(R.layout.layout_new_home_ui, LAYOUT_LAYOUTNEWHOMEUI);
    layoutIds.put(R.layout.layout_new_home_ui_n, LAYOUT_LAYOUTNEWHOMEUIN);
    layoutIds.put(R.layout.more_fragment, LAYOUT_MOREFRAGMENT);
    layoutIds.put(R.layout.progress_loading, LAYOUT_PROGRESSLOADING);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.activity_gallery the lookup yields 8 and the switch reaches the
    // gallery case; for a layout id that is not in the table it yields 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Zero means unmapped, so the tag check is skipped and the method falls through to return null
    // instead of throwing.
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout file the view was inflated from; it is read before
      // the switch, so a missing tag fails in the same way for every mapped layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A mapped layout whose root view carries no tag cannot be matched to a binding, so this
        // fails hard instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the layout/ prefix followed by the layout name
      // and the suffix _0, and builds one binding class; any other tag value reaches the throw
      // that follows.
      switch(localizedLayoutId) {
        // Binding class names here do not follow the layout names, and this switch is where, for
        // example, activity_about_us is tied to AboutBindingImpl; renaming either side means
        // updating the case.
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new AboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLGAMES: {
          if ("layout/activity_all_games_0".equals(tag)) {
            return new NativeAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_games is invalid. Received: " + tag);
        }
        // activity_disclaimer_one_time builds TermsBinding; the check compares the whole string,
        // so a tag that differs only in its suffix still throws.
        case  LAYOUT_ACTIVITYDISCLAIMERONETIME: {
          if ("layout/activity_disclaimer_one_time_0".equals(tag)) {
            return new TermsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_disclaimer_one_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPLOREFEED: {
          if ("layout/activity_explore_feed_0".equals(tag)) {
            return new ExploreFeedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_explore_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEBOOKPRIVATEVIDEO: {
          if ("layout/activity_facebook_private_video_0".equals(tag)) {
            return new BrowserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_facebook_private_video is invalid. Received: " + tag);
        }
        // The two full-view layouts differ only by the _ip suffix, yet they map to different
        // constants, 6 and 7, and to different bindings, MediaViewerBinding and
        // MediaPreviewBinding.
        case  LAYOUT_ACTIVITYFULLVIEW: {
          if ("layout/activity_full_view_0".equals(tag)) {
            return new MediaViewerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLVIEWIP: {
          if ("layout/activity_full_view_ip_0".equals(tag)) {
            return new MediaPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_view_ip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERY: {
          if ("layout/activity_gallery_0".equals(tag)) {
            return new GalleryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
        }
        // activity_games_play yields WebViewLayoutBinding, while activity_webview further down
        // yields WebViewBindingImpl; the two are separate classes.
        case  LAYOUT_ACTIVITYGAMESPLAY: {
          if ("layout/activity_games_play_0".equals(tag)) {
            return new WebViewLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_games_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTAGRAM: {
          if ("layout/activity_instagram_0".equals(tag)) {
            return new InstagramLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_instagram is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new SwipeWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // activity_main_1 builds MainScreenBinding, while activity_main_tab in the next case
        // builds ViewPagerBinding.
        case  LAYOUT_ACTIVITYMAIN1: {
          if ("layout/activity_main_1_0".equals(tag)) {
            return new MainScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINTAB: {
          if ("layout/activity_main_tab_0".equals(tag)) {
            return new ViewPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHHASHTAG: {
          if ("layout/activity_search_hashtag_0".equals(tag)) {
            return new SearchContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_hashtag is invalid. Received: " + tag);
        }
        // The splash screen layout is bound through LogoItemBindingImpl.
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new LogoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new WebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWHATSAPP: {
          if ("layout/activity_whatsapp_0".equals(tag)) {
            return new TabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_whatsapp is invalid. Received: " + tag);
        }
        // This dialog layout is bound through AllowBinding; as in every case, a tag that does not
        // match is reported with the received value in the message.
        case  LAYOUT_DIALOGWHATSAPPPERMISSION: {
          if ("layout/dialog_whatsapp_permission_0".equals(tag)) {
            return new AllowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_whatsapp_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FileListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHATSAPPIMAGE: {
          if ("layout/fragment_whatsapp_image_0".equals(tag)) {
            return new RefreshListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_whatsapp_image is invalid. Received: " + tag);
        }
        // item_download builds ProgressItemBinding; item layouts from here on are handled in the
        // same way as the activity layouts above.
        case  LAYOUT_ITEMDOWNLOAD: {
          if ("layout/item_download_0".equals(tag)) {
            return new ProgressItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERLIST: {
          if ("layout/item_user_list_0".equals(tag)) {
            return new StoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEXPLOREVIEW: {
          if ("layout/items_explore_view_0".equals(tag)) {
            return new MultipleImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for items_explore_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEXPLOREVIEWNEW: {
          if ("layout/items_explore_view_new_0".equals(tag)) {
            return new ImageCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for items_explore_view_new is invalid. Received: " + tag);
        }
        // items_file_view and items_file_view_home are distinct entries, 25 and 26, bound to
        // FileItemBinding and ItemVideoBinding.
        case  LAYOUT_ITEMSFILEVIEW: {
          if ("layout/items_file_view_0".equals(tag)) {
            return new FileItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for items_file_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSFILEVIEWHOME: {
          if ("layout/items_file_view_home_0".equals(tag)) {
            return new ItemVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for items_file_view_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHASHTAGVIEW: {
          if ("layout/items_hashtag_view_0".equals(tag)) {
            return new MediaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for items_hashtag_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSWHATSAPPVIEW: {
          if ("layout/items_whatsapp_view_0".equals(tag)) {
            return new VideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for items_whatsapp_view is invalid. Received: " + tag);
        }
        // layout_global_ui builds MainAppBinding.
        case  LAYOUT_LAYOUTGLOBALUI: {
          if ("layout/layout_global_ui_0".equals(tag)) {
            return new MainAppBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_global_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOWTO: {
          if ("layout/layout_how_to_0".equals(tag)) {
            return new HowToBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_how_to is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEWHOMEUI: {
          if ("layout/layout_new_home_ui_0".equals(tag)) {
            return new DownloaderTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_new_home_ui is invalid. Received: " + tag);
        }
        // layout_new_home_ui_n, constant 32, builds DownloadBinding, while layout_new_home_ui,
        // constant 31, builds DownloaderTabBinding.
        case  LAYOUT_LAYOUTNEWHOMEUIN: {
          if ("layout/layout_new_home_ui_n_0".equals(tag)) {
            return new DownloadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_new_home_ui_n is invalid. Received: " + tag);
        }
        // more_fragment builds SettingsBinding.
        case  LAYOUT_MOREFRAGMENT: {
          if ("layout/more_fragment_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for more_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSLOADING: {
          if ("layout/progress_loading_0".equals(tag)) {
            // progress_loading builds ContainerBinding while activity_gallery builds
            // GalleryBinding. Keep the two apart when changing either layout.
            return new ContainerBinding(component, view);
          }
          // Reached when the progress_loading view carries a tag other than the expected one.
          throw new IllegalArgumentException("The tag for progress_loading is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in the table, since every mapped case either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array yields null before any lookup, so views[0] below is never read
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the layout is not handled here.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // After the tag check this overload returns null for mapped and unmapped layouts alike; it
    // builds no binding from a view array.
    return null;
  }
}
