/*
 * Builds the home screen: platform tiles, a handler for shared and copied links, a trending feed,
 * and the subscription and ad state. Links arrive as launch extras through setupViews and
 * openPlatform, or as clipboard changes through notifyCopiedLink, which posts a notification that
 * reopens MainActivity; tile taps arrive through onClick. Both paths turn a platform into a
 * request code from 100 to 114, and checkPermissions either opens the matching screen at once or
 * asks for storage access, after which onRequestPermissionsResult maps the same code back to the
 * same open method. The billing callbacks set the static MediaHelper.dialogVisible, which the open
 * methods read to decide whether to show the single preloaded interstitial. The trending row shows
 * only when the subscribedKey preference is set, and loadFeed fills it through feedObserver into
 * the list the adapter was given.
 */
package app.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welnofen.videodownloader.R;
import com.welnofen.videodownloader.activity.ChingariActivity;
import com.welnofen.videodownloader.activity.ExploreFeedActivity;
import com.welnofen.videodownloader.activity.FacebookActivity;
import com.welnofen.videodownloader.activity.FullViewInstaTrendActivity;
import com.welnofen.videodownloader.activity.GalleryActivity;
import com.welnofen.videodownloader.activity.InstagramActivity;
import com.welnofen.videodownloader.activity.JoshActivity;
import com.welnofen.videodownloader.activity.LikeeActivity;
import com.welnofen.videodownloader.activity.LoginActivity;
import com.welnofen.videodownloader.activity.MXTakaTakActivity;
import com.welnofen.videodownloader.activity.MainActivity;
import com.welnofen.videodownloader.activity.MitronActivity;
import com.welnofen.videodownloader.activity.MojActivity;
import com.welnofen.videodownloader.activity.RoposoActivity;
import com.welnofen.videodownloader.activity.ShareChatActivity;
import com.welnofen.videodownloader.activity.TikTokActivity;
import com.welnofen.videodownloader.activity.TwitterActivity;
import com.welnofen.videodownloader.activity.WhatsappActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.adapter.TrendingFeedAdapter;
import api.ApiService;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import app.databinding.HomeScreenBase;
import app.helper.AdHelper;
import app.helper.AdHelperFactory;
import app.listener.FeedItemListener;
import model.FeedEntry;
import model.FeedPage;
import model.FeedSection;
import model.Media;
import pb.FeedObserver;
import app.share.AdLoader;
import app.share.ClipChangeListener;
import app.share.DataStore;
import app.share.MediaHelper;
import app.share.PrefsHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as the click handler for every platform tile, as the billing callback target for
 * BillingProcessor, and as the FeedItemListener passed to the trending adapter.
 */
public class HomeFragment extends Fragment implements View.OnClickListener, BillingProcessor.IBillingHandler, FeedItemListener {


    /**
     * Inflated in onCreateView; every view access goes through it, so no method that touches views
     * may run before that.
     */
    HomeScreenBase binding;
    /**
     * Set in onAttach and again in onResume; it is the Context for every intent, dialog and system
     * service here, and the cast means the host must be a MainActivity.
     */
    MainActivity activity;
    AdHelper adHelper;
    /**
     * Built and initialized in onCreateView; each billing callback below ends in
     * checkSubscription.
     */
    private BillingProcessor billingClient;
    DataStore dataStore;
    /**
     * Holds at most one loaded ad; null means none is ready, whether loading is still running,
     * failed, or the last one was already shown.
     */
    InterstitialAd interstitialAd;
    boolean isReady = false;
    private ClipboardManager clipboard;
    private ClipChangeListener clipListener;
    ApiService apiService;
    /**
     * The two storage permissions checkPermissions looks for before a platform screen opens on API
     * 23 and up.
     */
    String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Holds the last launch-extra key seen by setupViews.
     */
    String extraKey = "";
    /**
     * Sent as the CopyIntent extra by the open methods; setupViews sets it to the URL taken from a
     * shared EXTRA_TEXT and resets it for any other key.
     */
    String copiedText = "";

    /**
     * Created in setupViews and handed to the adapter; feedObserver refills this same list in
     * place rather than replacing it.
     */
    ArrayList<FeedEntry> feedItems;
    private TrendingFeedAdapter adapter;

    /**
     * Receives the page that loadFeed requests from apiService.fetchFeed and flattens its sections
     * into feedItems before asking the adapter to refresh.
     */
    private FeedObserver<FeedPage> feedObserver = new FeedObserver<FeedPage>() {
        @Override
        public void onNext(FeedPage feedPage) {
            try {
                if (feedPage != null) {
                    // A null page or one with no sections leaves the current list as it was, but
                    // refresh below still runs.
                    if (feedPage.getSections().size() > 0) {
                        feedItems.clear();
                        // Entries are gathered here first; if reading a section throws, feedItems
                        // stays cleared and refresh is skipped, because the catch covers both.
                        // Example: a media_grid section with 3 medias followed by a
                        // two_by_two_left section with 2 fill items gives 5 entries in that order,
                        // and a section of any other type adds nothing.
                        ArrayList<FeedEntry> temp = new ArrayList<>();
                        for (int i = 0; i < feedPage.getSections().size(); i++) {
                            FeedSection feedSection = feedPage.getSections().get(i);
                            if (feedSection.getType().equalsIgnoreCase("media_grid")) {
                                // a grid section holds its posts in medias
                                for (Media media : feedSection.getItems().getMedias()) temp.add(media.getEntry());
                            } else if (feedSection.getType().equalsIgnoreCase("two_by_two_right") || feedSection.getType().equalsIgnoreCase("two_by_two_left")) {
                                // a two-by-two section holds its posts in fill_items
                                for (Media media : feedSection.getItems().getFillItems()) temp.add(media.getEntry());
                            }
                        }
                        feedItems.addAll(temp);
                    }
                }
                adapter.refresh();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        @Override
        public void onError(Throwable e) {
            // Feed errors are only logged; the list and the row keep whatever they showed before.
            e.printStackTrace();
        }


        @Override
        public void onComplete() {
        }

    };

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated first because the billing callbacks, the click listeners and setupViews all
        // reach views through binding; onAttach has already set activity by this point.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_main_1, container, false);

        Log.d("DDDDD", "" + PrefsHelper.getInstance(activity).getBoolean("firsttime").booleanValue());
        // The billing processor created right after this is initialized at once, and its callbacks
        // run checkSubscription, which loads a banner into binding.adView, so binding has to exist
        // before that call.
        apiService = ApiService.getInstance(activity);

        (billingClient = new BillingProcessor(
                activity,
                "YOUR_LICENSE_KEY",
                this
        )).initialize();

        //Create class instances
        adHelper = AdHelperFactory.create(activity);
        dataStore = new DataStore(activity);


        // Starts the ads SDK with a listener that does nothing; the interstitial load below is
        // issued without waiting for it to finish.
        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Toggles the extra section. The arrow icon and the label are set from the visibility
        // being replaced, so they stay in step only while hideLayout changes nowhere else.
        binding.rvShowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.hideLayout.getVisibility() == View.VISIBLE) {
                    binding.imHideImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_arrow_drop_down_24));
                    binding.tvHideText.setText(getResources().getString(R.string.show_more));
                    binding.hideLayout.setVisibility(View.GONE);
                } else {
                    binding.imHideImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_arrow_drop_up_24));
                    binding.tvHideText.setText(getResources().getString(R.string.hide_more));
                    binding.hideLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // The load completes later, so when setupViews, called next, opens a platform screen from
        // the launch extras, interstitialAd is usually still null and that screen opens without an
        // ad.
        loadInterstitialAd();

        setupViews();

        // Opens the subscription sheet; a purchase made there comes back through
        // onProductPurchased, which rechecks the subscription.
        binding.imInAppPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final BottomSheetDialog bottomSheet = new BottomSheetDialog(activity, R.style.SheetDialog);
                bottomSheet.requestWindowFeature(Window.FEATURE_NO_TITLE);
                bottomSheet.setContentView(R.layout.dialog_in_app_purchase);

                TextView tvPlan1 = bottomSheet.findViewById(R.id.tvPlan1);
                TextView tvPlan3 = bottomSheet.findViewById(R.id.tvPlan3);
                TextView tv_cancel = bottomSheet.findViewById(R.id.tv_cancel);

                bottomSheet.show();

                // The sheet's views are looked up after setContentView, and their listeners are
                // attached once the sheet is showing.
                tvPlan1.setOnClickListener(view -> buyPlanOne(view));
                tvPlan3.setOnClickListener(view -> buyPlanThree(view));
                tv_cancel.setOnClickListener(view -> dismissSheet(bottomSheet, view));
            }

            private void buyPlanOne(View view) {
                // Starts the purchase flow for the weekly sku; the outcome arrives through
                // onProductPurchased or onBillingError.
                billingClient.purchase(activity, "sku_k3_weekly");
            }

            private void buyPlanThree(View view) {
                billingClient.purchase(activity, "sku_k3_weekly");
            }

            private void dismissSheet(BottomSheetDialog bottomSheetDialog, View view) {
                // Closes the sheet without starting a purchase.
                bottomSheetDialog.dismiss();
            }
        });

        return binding.getRoot();
    }



    /**
     * Routes a shared string to a platform by substring, testing in the order written, so the
     * first match wins. On API 23 and up it goes through checkPermissions with that platform's
     * code, so the screen opens only once storage access is held; below that it opens directly.
     * Example: a link containing tiktok.com fails the likee, instagram.com, facebook.com and fb
     * tests, matches tiktok.com and gives code 103. Any text containing the two letters fb goes to
     * openFacebook before any later test is tried. A string that matches nothing does nothing, and
     * a null one throws inside the try and is only logged.
     */
    private void openPlatform(String extra) {
        try {
            if (extra.contains("likee")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions(100);
                } else {
                    openLikee();
                }
            } else if (extra.contains("instagram.com")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions(101);
                } else {
                    openInstagram();
                }
            } else if (extra.contains("facebook.com") || extra.contains("fb")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions(104);
                } else {
                    openFacebook();
                }
            } else if (extra.contains("tiktok.com")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions(103);
                } else {
                    openTikTok();
                }
            } else if (extra.contains("twitter.com")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions(106);
                } else {
                    openTwitter();
                }
            } else if (extra.contains("sharechat")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions(107);
                } else {
                    openShareChat();
                }
            } else if (extra.contains("roposo")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions(108);
                } else {
                    openRoposo();
                }
            } else if (extra.contains("snackvideo") || extra.contains("sck.io")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions(109);
                } else {
                    openSnackVideo();
                }
            } else if (extra.contains("josh")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions(110);
                } else {
                    openJosh();
                }
            } else if (extra.contains("chingari")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions(111);
                } else {
                    openChingari();
                }
            } else if (extra.contains("mitron")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions(112);
                } else {
                    openMitron();
                }
            } else if (extra.contains("mxtakatak")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions(113);
                } else {
                    openMxTakaTak();
                }
            } else if (extra.contains("moj")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions(114);
                } else {
                    openMoj();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when both storage permissions are already held and the screen for
     * permissionCode has been opened at once. Returns false after requesting only the missing
     * ones; the screen then opens later in onRequestPermissionsResult under the same code.
     * Example: with read granted and write not, only write is requested and false is returned.
     * Codes 100 to 114 each map to one open method, and any other code, such as the 0 that
     * setupViews passes, opens nothing.
     */
    private boolean checkPermissions(int permissionCode) {
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String per :
                storagePermissions) {
            if ((androidx.core.content.ContextCompat.checkSelfPermission(activity, per) != PackageManager.PERMISSION_GRANTED)) {
                listPermissionsNeeded.add(per);
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            // Fragment.requestPermissions sends the user's answer to this fragment's
            // onRequestPermissionsResult, with permissionCode as the requestCode.
            requestPermissions(
                    listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
                    permissionCode
            );
            return false;
        } else {
            if (permissionCode == 100) {
                openLikee();
            } else if (permissionCode == 101) {
                openInstagram();
            } else if (permissionCode == 102) {
                openWhatsapp();
            } else if (permissionCode == 103) {
                openTikTok();
            } else if (permissionCode == 104) {
                openFacebook();
            } else if (permissionCode == 105) {
                openGallery();
            } else if (permissionCode == 106) {
                openTwitter();
            } else if (permissionCode == 107) {
                openShareChat();
            } else if (permissionCode == 108) {
                openRoposo();
            } else if (permissionCode == 109) {
                openSnackVideo();
            } else if (permissionCode == 110) {
                openJosh();
            } else if (permissionCode == 111) {
                openChingari();
            } else if (permissionCode == 112) {
                openMitron();
            } else if (permissionCode == 113) {
                openMxTakaTak();
            } else if (permissionCode == 114) {
                openMoj();
            }
            return true;
        }
    }

    /**
     * Every billing callback ends in checkSubscription, so the ad state is recomputed on setup,
     * after a purchase, after a restore and after an error.
     */
    @Override
    public void onBillingInitialized() {
        checkSubscription();
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        checkSubscription();
    }

    @Override
    public void onPurchaseHistoryRestored() {
        checkSubscription();
    }

    public void onPurchasesQueried(String subsType, String productId, String details) {

    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        checkSubscription();
    }

    /**
     * Stores the result in the static MediaHelper.dialogVisible, which the open methods read to
     * skip interstitials when it is true. When no purchase is found, a banner is loaded into
     * binding.adView, so this must not run before onCreateView has inflated binding.
     */
    private void checkSubscription() {
        if (billingClient.isPurchased("sku_k3_weekly") || billingClient.isPurchased("sku_k3_weekly")) {
            MediaHelper.dialogVisible = true;
            Log.d("ContentValues", "checkSubscriptions: " + "SUBSCRIPTION");
        } else {
            MediaHelper.dialogVisible = false;
            AdLoader.loadBannerAd(activity, binding.adView);
        }
    }

    /**
     * Returns the first web URL that Patterns.WEB_URL finds anywhere in data, or an empty string
     * when nothing matches. Example: for text with words before and after a single link, only the
     * link itself comes back. data must not be null, since the matcher is built on it directly.
     */
    public static String extractUrl(String data) {
        String url = "";
        Matcher urlMatcher = Patterns.WEB_URL.matcher(data);
        if (urlMatcher.find()) {
            url = urlMatcher.group();
            Log.d("New URL", "URL extracted: " + url);
        }
        return url;
    }

    /**
     * Clears the field after showing so the same ad is never shown twice, then requests the next
     * one. When no ad is ready it only logs, and the caller goes on to open its screen anyway.
     */
    private void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            interstitialAd = null;
            loadInterstitialAd();
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    /**
     * Fetches only when MediaHelper reports a network, and otherwise shows the no-connection
     * toast. The result comes back asynchronously to feedObserver, and the null check skips the
     * fetch when no service instance is set.
     */
    private void loadFeed() {
        try {
            if (new MediaHelper(activity).isNetworkAvailable()) {
                if (apiService != null) {
                    apiService.fetchFeed(feedObserver, "");
                }
            } else {
                MediaHelper.showToast(activity, activity.getResources().getString(R.string.no_net_conn));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void openFeedItem(ArrayList<FeedEntry> list, String from, int position, String imageUrl, String isVideo) {
        Intent intent = new Intent(activity, FullViewInstaTrendActivity.class);
        intent.putExtra("Code", "" + list.get(position).getCode());
        intent.putExtra("Story", "0");
        intent.putExtra("Position", 0);
        intent.putExtra("From", "");
        intent.putExtra("ImageError", imageUrl);
        intent.putExtra("isVideo", isVideo);
        activity.startActivity(intent);
    }

    /**
     * Called once from onCreateView after binding exists. It handles the launch extras, starts the
     * clipboard watcher, asks for storage access, wires the tiles, and builds the trending row,
     * whose visibility depends on the subscribedKey preference.
     */
    public void setupViews() {
        clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

        if (activity.getIntent().getExtras() != null) {
            // Each extra key is handled in turn, and each one calls openPlatform, so a launch
            // carrying several string extras can open several screens. Only EXTRA_TEXT fills
            // copiedText, with just the URL kept; any other key clears it before its platform
            // opens. An extra that is not a String comes back from getString as null and makes
            // openPlatform throw inside its own try, where it is only logged.
            for (String key : activity.getIntent().getExtras().keySet()) {
                extraKey = key;
                String extra = activity.getIntent().getExtras().getString(extraKey);
                if (extraKey.equals(Intent.EXTRA_TEXT)) {
                    copiedText = activity.getIntent().getExtras().getString(extraKey);
                    copiedText = extractUrl(copiedText);
                } else {
                    copiedText = "";
                }
                openPlatform(extra);
            }
        }

        // The listener runs on every clipboard change until onDestroyView removes it. A clip that is
        // null, has no items or has no text throws inside, and the exception is only logged.
        if (clipboard != null) {
            clipboard.addPrimaryClipChangedListener(clipListener = new ClipChangeListener() {
                @Override
                public void onPrimaryClipChanged() {
                    try {
                        notifyCopiedLink(Objects.requireNonNull(clipboard.getPrimaryClip().getItemAt(0).getText()).toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        // Code 0 maps to no open method, so this only prompts for missing storage permissions and
        // opens nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermissions(0);
        }

        // Every tile sends its clicks to this fragment's onClick, which switches on the view id.
        binding.rvInsta.setOnClickListener(this);
        binding.rvWhatsApp.setOnClickListener(this);
        binding.rvTikTok.setOnClickListener(this);
        binding.rvFB.setOnClickListener(this);
        binding.rvLikee.setOnClickListener(this);
        binding.rvTwitter.setOnClickListener(this);
        binding.rvJosh.setOnClickListener(this);
        binding.rvChingari.setOnClickListener(this);
        binding.rvMX.setOnClickListener(this);
        binding.rvMitron.setOnClickListener(this);
        binding.rvShareChat.setOnClickListener(this);
        binding.rvRoposo.setOnClickListener(this);
        binding.rvMoj.setOnClickListener(this);
        binding.rvSnack.setOnClickListener(this);
        binding.rvApp1.setOnClickListener(this);
        binding.rvApp2.setOnClickListener(this);
        binding.rvApp3.setOnClickListener(this);
        binding.rvApp4.setOnClickListener(this);

        MediaHelper.createDirectories();

        feedItems = new ArrayList<>();
        // A grid with one span, turned horizontal below, lays the items out as a single row.
        LinearLayoutManager llm = new GridLayoutManager(activity, 1);
        binding.RVTrending.setLayoutManager(llm);
        binding.RVTrending.setNestedScrollingEnabled(false);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The adapter is given this fragment as its FeedItemListener, whose openFeedItem is
        // implemented below.
        adapter = new TrendingFeedAdapter(activity, feedItems, this);
        binding.RVTrending.setAdapter(adapter);

        // Only a stored subscribedKey flag shows and loads the feed; otherwise the login prompt
        // takes its place until onActivityResult finds the flag set.
        if (PrefsHelper.getInstance(activity).getBoolean(PrefsHelper.subscribedKey)) {
            showFeedView();
            loadFeed();
            binding.tvLogin.setVisibility(View.GONE);
            binding.RVTrending.setVisibility(View.VISIBLE);
            binding.tvViewAllTrending.setVisibility(View.VISIBLE);
        } else {
            binding.tvLogin.setVisibility(View.VISIBLE);
            binding.RVTrending.setVisibility(View.GONE);
            binding.tvViewAllTrending.setVisibility(View.GONE);
        }

        binding.tvViewAllTrending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, ExploreFeedActivity.class);
                startActivity(intent);
            }
        });

        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, LoginActivity.class);
                // The 100 here is an activity request code, read in onActivityResult; it is
                // separate from the permission code 100 that leads to openLikee.
                startActivityForResult(intent, 100);
            }
        });
    }

    /**
     * Applies the same three visibility changes as the subscribed branch in setupViews;
     * onActivityResult calls it after a successful login.
     */
    public void showFeedView() {
        binding.tvLogin.setVisibility(View.GONE);
        binding.RVTrending.setVisibility(View.VISIBLE);
        binding.tvViewAllTrending.setVisibility(View.VISIBLE);
    }

    /**
     * Posts a notification only when the text contains one of these substrings; any other copy is
     * ignored. Tapping the notification reopens MainActivity with the text in its Notification
     * extra, and CLEAR_TOP drops any activities stacked above an existing MainActivity.
     */
    public void notifyCopiedLink(String copiedText) {
        String etext = "";
        if (copiedText.contains("instagram.com") || copiedText.contains("facebook.com") || copiedText.contains("fb") || copiedText.contains("tiktok.com") || copiedText.contains("twitter.com") || copiedText.contains("likee") || copiedText.contains("sharechat") || copiedText.contains("roposo") || copiedText.contains("snackvideo") || copiedText.contains("sck.io") || copiedText.contains("chingari") || copiedText.contains("myjosh") || copiedText.contains("mitron")) {
            etext = copiedText;
            Intent intent = new Intent(activity, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("Notification", copiedText);
            // FLAG_IMMUTABLE is required for PendingIntents on API 31 and up, and FLAG_ONE_SHOT
            // lets this one be sent only once.
            PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels exist only from API 26 on. The app_name string serves as both the channel
            // id and its name, and the builder below must use the same id or the notification is
            // not shown on those versions. Creating a channel that already exists adds no second
            // one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(getResources().getString(org.litepal.R.string.app_name), getResources().getString(org.litepal.R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(true);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationManager.createNotificationChannel(channel);
            }

            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(activity, getResources().getString(org.litepal.R.string.app_name))
                            .setAutoCancel(true)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setColor(getResources().getColor(R.color.black))
                            .setLargeIcon(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher))
                            .setDefaults(NotificationCompat.DEFAULT_ALL).setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setContentTitle("Copied text")
                            .setContentText(etext)
                            .setContentInfo(getResources().getString(org.litepal.R.string.app_name)).setFullScreenIntent(pendingIntent, true);
            // The fixed id 1 makes each new copied link replace the previous notification rather
            // than adding another.
            notificationManager.notify(1, mBuilder.build());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 100) {
                if (resultCode == Activity.RESULT_OK) {
                    String message = data.getStringExtra("key");
                    if (PrefsHelper.getInstance(activity).getBoolean(PrefsHelper.subscribedKey)) {
                        showFeedView();
                        loadFeed();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        activity = (MainActivity) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (clipboard != null) {
            clipboard.removePrimaryClipChangedListener(clipListener);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openLikee();
            }
        } else if (requestCode == 101) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openInstagram();
            }
        } else if (requestCode == 102) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openWhatsapp();
            }
        } else if (requestCode == 103) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openTikTok();
            }
        } else if (requestCode == 104) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openFacebook();
            }
        } else if (requestCode == 105) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            }
        } else if (requestCode == 106) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openTwitter();
            }
        } else if (requestCode == 107) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openShareChat();
            }
        } else if (requestCode == 108) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openRoposo();
            }
        } else if (requestCode == 109) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openSnackVideo();
            }
        } else if (requestCode == 110) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openJosh();
            }
        } else if (requestCode == 111) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openChingari();
            }
        } else if (requestCode == 112) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openMitron();
            }
        } else if (requestCode == 113) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openMxTakaTak();
            }
        } else if (requestCode == 114) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openMoj();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        activity = (MainActivity) getActivity();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rvInsta:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions(101);
                } else {
                    openInstagram();
                }
                break;
            case R.id.rvWhatsApp:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions(102);
                } else {
                    openWhatsapp();
                }
                break;
            case R.id.rvTikTok:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions(103);
                } else {
                    openTikTok();
                }
                break;
            case R.id.rvFB:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions(104);
                } else {
                    openFacebook();
                }
                break;
            case R.id.rvLikee:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions(100);
                } else {
                    openLikee();
                }
                break;
            case R.id.rvTwitter:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions(106);
                } else {
                    openTwitter();
                }
                break;
            case R.id.rvJosh:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions(110);
                } else {
                    openJosh();
                }
                break;
            case R.id.rvChingari:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions(111);
                } else {
                    openChingari();
                }
                break;
            case R.id.rvMX:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions(113);
                } else {
                    openMxTakaTak();
                }
                break;
            case R.id.rvMitron:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions(112);
                } else {
                    openMitron();
                }
                break;
            case R.id.rvShareChat:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions(107);
                } else {
                    openShareChat();
                }
                break;
            case R.id.rvRoposo:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions(108);
                } else {
                    openRoposo();
                }
                break;
            case R.id.rvMoj:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions(114);
                } else {
                    openMoj();
                }
                break;
            case R.id.rvSnack:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions(109);
                } else {
                    openSnackVideo();
                }
                break;
            case R.id.rvApp1:
                MediaHelper.openStoreListing(activity, "com.finance.emi_calculator");
                break;
            case R.id.rvApp2:
                MediaHelper.openStoreListing(activity, "com.braingames.brainout");
                break;
            case R.id.rvApp3:
                MediaHelper.openStoreListing(activity, "com.finance.emi");
                break;
            case R.id.rvApp4:
                MediaHelper.openStoreListing(activity, "com.welnofen.videodownloader");
                break;
        }
    }


    /**
     * Requests one interstitial using the ad unit id from the admob_interstitial_ad resource. The
     * callback fills or clears interstitialAd later, and until it runs showInterstitialAd finds
     * null. getResources needs the fragment to be attached when this is called.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(activity, getResources().getString(R.string.admob_interstitial_ad), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd = ad;
            }
        });
    }

    /**
     * Shows an interstitial first unless MediaHelper.dialogVisible is true, then starts the screen
     * with copiedText as CopyIntent. The ad and the screen are both started without one waiting
     * for the other.
     */
    public void openLikee() {
        if (!MediaHelper.dialogVisible) {
            showInterstitialAd();
        }
        Intent intent = new Intent(activity, LikeeActivity.class);
        intent.putExtra("CopyIntent", copiedText);
        startActivity(intent);
    }

    /**
     * Opens with no interstitial whatever the subscription state, passing copiedText as
     * CopyIntent.
     */
    public void openInstagram() {
        Intent intent = new Intent(activity, InstagramActivity.class);
        intent.putExtra("CopyIntent", copiedText);
        startActivity(intent);
    }

    /**
     * Follows the same ad rule as openLikee but sends no CopyIntent extra.
     */
    public void openWhatsapp() {
        if (!MediaHelper.dialogVisible) {
            showInterstitialAd();
        }
        startActivity(new Intent(activity, WhatsappActivity.class));
    }

    public void openTikTok() {
        Intent intent = new Intent(activity, TikTokActivity.class);
        intent.putExtra("CopyIntent", copiedText);
        startActivity(intent);
    }

    public void openFacebook() {
        if (!MediaHelper.dialogVisible) {
            showInterstitialAd();
        }
        Intent intent = new Intent(activity, FacebookActivity.class);
        intent.putExtra("CopyIntent", copiedText);
        startActivity(intent);
    }

    /**
     * Opens the gallery with no ad and no extras.
     */
    public void openGallery() {
        startActivity(new Intent(activity, GalleryActivity.class));
    }

    public void openTwitter() {
        if (!MediaHelper.dialogVisible) {
            showInterstitialAd();
        }
        Intent intent = new Intent(activity, TwitterActivity.class);
        intent.putExtra("CopyIntent", copiedText);
        startActivity(intent);
    }

    public void openShareChat() {
        if (!MediaHelper.dialogVisible) {
            showInterstitialAd();
        }
        Intent intent = new Intent(activity, ShareChatActivity.class);
        intent.putExtra("CopyIntent", copiedText);
        startActivity(intent);
    }

    /**
     * Opens with no interstitial, passing copiedText as CopyIntent.
     */
    public void openRoposo() {
        Intent intent = new Intent(activity, RoposoActivity.class);
        intent.putExtra("CopyIntent", copiedText);
        startActivity(intent);
    }

    public void openSnackVideo() {
        // Snack Video links are not handled.
    }

    /**
     * Reached by any text containing josh, because openPlatform tests that substring;
     * notifyCopiedLink looks for myjosh instead.
     */
    public void openJosh() {
        if (!MediaHelper.dialogVisible) {
            showInterstitialAd();
        }
        Intent intent = new Intent(activity, JoshActivity.class);
        intent.putExtra("CopyIntent", copiedText);
        startActivity(intent);
    }

    public void openChingari() {
        Intent intent = new Intent(activity, ChingariActivity.class);
        intent.putExtra("CopyIntent", copiedText);
        startActivity(intent);
    }

    /**
     * Mitron links are tested only after every earlier substring in openPlatform has failed to
     * match.
     */
    public void openMitron() {
        if (!MediaHelper.dialogVisible) {
            showInterstitialAd();
        }
        Intent intent = new Intent(activity, MitronActivity.class);
        intent.putExtra("CopyIntent", copiedText);
        startActivity(intent);
    }

    /**
     * Shows the interstitial unless subscribed, like openLikee, then passes copiedText as
     * CopyIntent.
     */
    public void openMxTakaTak() {
        if (!MediaHelper.dialogVisible) {
            showInterstitialAd();
        }
        Intent intent = new Intent(activity, MXTakaTakActivity.class);
        intent.putExtra("CopyIntent", copiedText);
        startActivity(intent);
    }



    /**
     * Tested last in openPlatform, so text that contains moj along with any earlier substring is
     * sent to that earlier platform instead.
     */
    public void openMoj() {
        Intent intent = new Intent(activity, MojActivity.class);
        intent.putExtra("CopyIntent", copiedText);
        startActivity(intent);
    }


}
