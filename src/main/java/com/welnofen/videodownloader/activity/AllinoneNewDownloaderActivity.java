/*
 * Takes a link from the text field, checks it against Patterns.WEB_URL, and then startDownload
 * picks a path from keywords in the link. The link can be typed, or pasted from the launching
 * intent's "CopyIntent" extra or from the clipboard. PageFetchTask scrapes the page off the main
 * thread, loadInstagramPage and fetchVideoFromApi go through ApiService, and each observer or task
 * callback extracts a media URL and hands it to saveVideo. The callbacks share pendingVideoUrl and
 * saveFolder with startDownload and dismiss the MediaHelper loading dialog that the click handlers
 * open. Billing callbacks set MediaHelper.dialogVisible, which gates the banner, native and
 * interstitial ads.
 */
package com.welnofen.videodownloader.activity;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.welnofen.videodownloader.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import d4.ApiResponse;

import app.databinding.DownloadBaseBinding;

import app.share.DataStore;
import app.share.MediaHelper;
import app.share.AdLoader;
import app.share.PrefsHelper;

import com.google.gson.JsonObject;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.net.URI;
import java.net.URL;
import java.util.Locale;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import pb.FeedObserver;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.google.gson.reflect.TypeToken;

import api.ApiService;

import d4.InstagramResponse;

/**
 * Routes a pasted link by keywords in it to a page scrape, an API call or a cookie-authenticated
 * JSON fetch, then passes any media URL found to MediaHelper.downloadWithFeedback. As billing
 * listener it keeps MediaHelper.dialogVisible current, and every ad load here runs only while that
 * flag is false.
 */
public class AllinoneNewDownloaderActivity extends AppCompatActivity implements BillingProcessor.IBillingHandler {

    /**
     * Set by startDownload for the moj, mxtakatak and tiktok paths before fetchVideoFromApi, and
     * read later in responseObserver, so a second click before the first response arrives changes
     * the folder that response uses.
     */
    String saveFolder =  "";

    TextView closeDialogButton;
    ProgressBar progressBar;
    TextView fileNameView,  fileSizeView;
    DownloadManager downloadManager;
    Dialog downloadingDialog;
    DataStore localeManager;
    private DownloadBaseBinding binding;

    AllinoneNewDownloaderActivity activity;
    ApiService apiClient;

    private BillingProcessor billingClient;

    /**
     * Holds an extracted media URL only between extraction and saveVideo; each success path resets
     * it to "".
     */
    private String pendingVideoUrl;
    /**
     * Fetched in onResume, so pasteFromClipboard relies on onResume having run; until then the
     * null is caught as an exception and the field stays empty.
     */
    private ClipboardManager clipboardManager;

    private void loadInstagramPage(String url)
    {
        String requestUrl = normalizeUrl(url) + "?__a=1";
        try {
            if(new MediaHelper(activity).isNetworkAvailable()) {
                if(apiClient!= null){

                    MediaHelper.showDialog(activity);
                    // The cookie is built from the saved user id and session id, giving
                    // "ds_user_id=<id>; sessionid=<id>"; the reply is handled by
                    // instagramObserver.
                    apiClient.fetchInstagramData(instagramObserver,requestUrl,
                            "ds_user_id="+PrefsHelper.getInstance(activity).getString(PrefsHelper.PREF_USER_ID)+"; sessionid="+PrefsHelper.getInstance(activity).getString(PrefsHelper.PREF_SESSION_ID));

                }
            }else{
                // Closes the dialog the click handler opened, since no callback will arrive to
                // close it.
                MediaHelper.dismissDialog(activity);
                MediaHelper.showToast(activity,getResources().getString(R.string.no_net_conn));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens no dialog of its own and relies on the one the click handler showed; responseObserver
     * closes it.
     */
    private void fetchVideoFromApi(String url) {

        try {
            if(new MediaHelper(activity).isNetworkAvailable()) {
                if (apiClient != null){
                    apiClient.fetchVideo(responseObserver,url);
                }
            }else{
                MediaHelper.dismissDialog(activity);
                MediaHelper.showToast(activity,"No Internet Connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Every callback dismisses the loading dialog, so it closes whether the request succeeds,
     * fails or completes.
     */
    private FeedObserver<JsonObject> instagramObserver = new FeedObserver<JsonObject>() {
        @Override
        public void onNext(JsonObject jsonObject) {
            MediaHelper.dismissDialog(activity);
            try {
                Log.e("onNext: ", jsonObject.toString() );
                Type listType = new TypeToken<InstagramResponse>() {}.getType();
                InstagramResponse instagramResponse = new Gson().fromJson(jsonObject.toString(), listType);
                // The post's video, else its image, is downloaded; the field is then cleared.
                pendingVideoUrl = instagramResponse.process();
                // The extension is picked by substring, e.g. ".../clip.mp4?x=1" contains ".mp4"
                // and is saved as "instagram_<millis>.mp4", anything else as ".jpg"; a null from
                // process throws here, so nothing is saved and the text stays.
                saveVideo(pendingVideoUrl, MediaHelper.statusFilesPath2, activity, "instagram_" + System.currentTimeMillis() + (pendingVideoUrl.contains(".mp4") ? ".mp4" : ".jpg"));
                pendingVideoUrl = "";
                binding.editText.setText("");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            MediaHelper.dismissDialog(activity);
            throwable.printStackTrace();
        }

        @Override
        public void onComplete() {
            MediaHelper.dismissDialog(activity);
        }
    };

    /**
     * Only a status string equal to "200" triggers a download; any other status closes the dialog
     * and leaves the text field as it was, with no message.
     */
    private FeedObserver<ApiResponse> responseObserver = new FeedObserver<ApiResponse>() {
        @Override
        public void onNext(ApiResponse response) {
            MediaHelper.dismissDialog(activity);
            try {
                if (response.getStatus().equals("200")){
                    pendingVideoUrl = response.process();
                    saveVideo(pendingVideoUrl, saveFolder, activity, "video_" + System.currentTimeMillis() + ".mp4");
                    pendingVideoUrl = "";
                    binding.editText.setText("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            MediaHelper.dismissDialog(activity);
            throwable.printStackTrace();
        }

        @Override
        public void onComplete() {
            MediaHelper.dismissDialog(activity);
        }
    };

    /**
     * Sets dialogVisible to true only when "sku_k3_weekly" is purchased. All four billing
     * callbacks route here, so the flag follows the billing state after setup, purchase, error or
     * restore. Ad checks in onCreate can run before billing has initialized.
     */
    private void checkSubscriptions() {
        if (!billingClient.isPurchased("sku_k3_weekly") &&
                !billingClient.isPurchased("sku_k3_weekly")) {
            MediaHelper.dialogVisible = false;
        } else {
            MediaHelper.dialogVisible = true;
            Log.d("ContentValues", "checkSubscriptions: SUBSCRIPTION");
        }
    }

    @Override
    public void onBillingInitialized() {
        checkSubscriptions();
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails purchase) {
        checkSubscriptions();
    }

    @Override
    public void onBillingError(int responseCode, Throwable error) {
        checkSubscriptions();
    }

    @Override
    public void onPurchaseHistoryRestored() {
        checkSubscriptions();
    }

    /**
     * onPostExecute runs on the main thread. It routes by re-reading the text field, not by the
     * URL that was fetched. For a rewritten mitron URL the field still contains "mitron", so the
     * mitron branch is reached.
     */
    class PageFetchTask extends AsyncTask<String, Void, Document> {
        Document page;


        protected Document doInBackground(String[] urls) {
            try {
                // On failure the field stays null and is returned. document.select in
                // onPostExecute then throws, the catch handles it, and nothing is saved.
                page = Jsoup.connect(urls[0]).get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return page;
        }

        @Override
        protected void onPostExecute(Document document) {
            MediaHelper.dismissDialog(activity);
            String currentUrl = binding.editText.getText().toString();
            try {
                // Branches are tested in order against the whole text, so "fb" or "facebook"
                // anywhere in a link wins over the later keywords, even if the host matched a
                // different one in startDownload.
                if (currentUrl.contains("fb") || currentUrl.contains("facebook")) {
                    // Jsoup's last() gives the last matching tag, or null when there is none,
                    // which throws and is caught; attr gives "" when the attribute is missing,
                    // which the check below returns on.
                    pendingVideoUrl = document.select("meta[property=\"og:video\"]").last().attr("content");
                    if (pendingVideoUrl.equals("")) {
                        return;
                    } else {
                        saveVideo(pendingVideoUrl, MediaHelper.statusFilesPath1, activity, "facebook_" + System.currentTimeMillis() + ".mp4");
                        pendingVideoUrl = "";
                        binding.editText.setText("");
                    }
                }
                else if (currentUrl.contains("chingari")) {
                    pendingVideoUrl = document.select("meta[property=\"og:video:secure_url\"]").last().attr("content");
                    if (pendingVideoUrl.equals("")) {
                        return;
                    } else {
                        saveVideo(pendingVideoUrl, "/StatusSaver/Files/", activity, "chingari_" + System.currentTimeMillis() + ".mp4");
                        pendingVideoUrl = "";
                        binding.editText.setText("");
                    }
                }
                else if (currentUrl.contains("josh")) {
                    // The __NEXT_DATA__ script holds page JSON. A missing key along
                    // props.pageProps.detail.data.mp4_url makes getJSONObject or getString throw a
                    // JSONException, which the outer catch handles.
                    String jsContent = document.select("script[id=\"__NEXT_DATA__\"]").last().html();
                    if (jsContent.equals("")) {
                        return;
                    } else {
                        JSONObject jsonObject = new JSONObject(jsContent);
                        pendingVideoUrl = jsonObject.getJSONObject("props").getJSONObject("pageProps").getJSONObject("detail").getJSONObject("data").getString("mp4_url");
                        saveVideo(pendingVideoUrl, "/StatusSaver/Files/", activity, "josh_" + System.currentTimeMillis() + ".mp4");
                        pendingVideoUrl = "";
                        binding.editText.setText("");
                    }
                }
                else if (currentUrl.contains("roposo")) {
                    pendingVideoUrl = document.select("meta[property=\"og:video\"]").last().attr("content");
                    if (pendingVideoUrl == null || pendingVideoUrl.equals("")) {
                         // Falls back to og:video:url when og:video has empty content.
                         pendingVideoUrl = document.select("meta[property=\"og:video:url\"]").last().attr("content");
                    }
                    Log.e("onPostExecute: ", pendingVideoUrl);
                    if (pendingVideoUrl.equals("")) {
                        return;
                    } else {
                        try {
                            saveVideo(pendingVideoUrl, MediaHelper.statusFilesPath6, activity, "roposo_" + System.currentTimeMillis() + ".mp4");
                            pendingVideoUrl = "";
                            binding.editText.setText("");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
                else if (currentUrl.contains("mitron")) {
                    String jsContent = document.select("script[id=\"__NEXT_DATA__\"]").last().html();
                    if (jsContent.equals("")) {
                        return;
                    } else {
                        JSONObject jsonObject = new JSONObject(jsContent);
                        // Same script tag as the josh branch, but the URL is read from
                        // props.pageProps.video.videoUrl.
                        pendingVideoUrl = jsonObject.getJSONObject("props").getJSONObject("pageProps").getJSONObject("video").getString("videoUrl");
                        saveVideo(pendingVideoUrl, "/StatusSaver/Files/", activity, "mitron_" + System.currentTimeMillis() + ".mp4");
                        pendingVideoUrl = "";
                        binding.editText.setText("");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * Only the first keyword set is tested against the host; the rest are tested against the whole
     * text. Input without a scheme passes Patterns.WEB_URL but makes new URL throw, so nothing is
     * fetched and the loading dialog closes.
     */
    private void startDownload() {
        try {
            MediaHelper.createDirectories();
            // Only the host is taken, so a keyword appearing just in the path doesn't select this
            // first branch.
            String host = new URL(binding.editText.getText().toString()).getHost();

            if (host.contains("chingari") || host.contains("fb") || host.contains("facebook") || host.contains("josh") ||
                    host.contains("roposo")) {
                MediaHelper.showDialog(activity);
                new PageFetchTask().execute(binding.editText.getText().toString());
            }
            else if (binding.editText.getText().toString().contains("mitron")) {
                String mitronUrl = binding.editText.getText().toString();
                if (mitronUrl.contains("=")) {
                    String[] urlSplit = binding.editText.getText().toString().split("=");
                    mitronUrl = "https://web.mitron.tv/video/" + urlSplit[urlSplit.length - 1];
                }

                new PageFetchTask().execute(mitronUrl);
            }
            else if (binding.editText.getText().toString().contains("instagram")) {
                loadInstagramPage(binding.editText.getText().toString());
            }
            else if (binding.editText.getText().toString().contains("moj")) {
                // Assigned before the asynchronous call so responseObserver finds the folder once
                // the reply comes back.
                saveFolder =  "/StatusSaver/Files/";
                String mojUrl = binding.editText.getText().toString();
                fetchVideoFromApi(mojUrl);
            }
            else if (binding.editText.getText().toString().contains("mxtakatak")) {
                saveFolder =  "/StatusSaver/Files/";
                String takatakUrl = binding.editText.getText().toString();
                fetchVideoFromApi(takatakUrl);
            }
            else if (binding.editText.getText().toString().contains("tiktok")) {
                saveFolder = MediaHelper.statusFilesPath3;
                String tiktokUrl = binding.editText.getText().toString();
                fetchVideoFromApi(tiktokUrl);
            }

            else {
                // No keyword matched, so the dialog opened by the click handler is closed here.
                MediaHelper.dismissDialog(activity);
                MediaHelper.showToast(activity,getResources().getString(R.string.enter_valid_url));
            }
        } catch (Exception e) {
            MediaHelper.dismissDialog(activity);
            e.printStackTrace();
        }
        // Runs whether or not a branch matched or an exception was thrown, unless a purchase is
        // active.
        if (!MediaHelper.dialogVisible) {
            showInterstitialAd();
        }
    }

    /**
     * Rebuilding the URI with a null query removes the query string but keeps scheme, authority,
     * path and fragment. On a parse error it shows a toast and returns "".
     */
    private String normalizeUrl(String url) {
        String uri = "";
        try {
            URI parsed = new URI(url);
            uri = new URI(parsed.getScheme(), parsed.getAuthority(), parsed.getPath(), null, parsed.getFragment()).toString();
        } catch (Exception e) {
            e.printStackTrace();
            MediaHelper.showToast(activity,getResources().getString(R.string.enter_valid_url));
        }
        return uri;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding has to be set before setupClickListeners and the ad calls below, which all reach
        // views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_new_home_ui_n);
        activity = this;
        apiClient = ApiService.getInstance(this);
        billingClient = new BillingProcessor(activity, "YOUR_LICENSE_KEY", this);
        // Initializing starts billing, which calls onBillingInitialized and in turn
        // checkSubscriptions.
        billingClient.initialize();
        MediaHelper.createDirectories();
        setupClickListeners();
        localeManager = new DataStore(activity);
        // The locale change is applied after the layout is inflated, so it affects strings fetched
        // later through getResources, such as toast messages.
        setLocale(localeManager.getLanguage());
        initDownloadDialog();
        // Ads load only while dialogVisible is false; its value here is whatever the static field
        // held before billing reported.
        if (!MediaHelper.dialogVisible) {
            loadInterstitialAd();
            AdLoader.loadBannerAd(activity,binding.adViewSecond);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        clipboardManager = (ClipboardManager) activity.getSystemService(CLIPBOARD_SERVICE);
    }

    private void setupClickListeners() {
        binding.downloadIcon.setOnClickListener(view -> onDownloadClick(view));

        binding.tryPremiumLayout.setOnClickListener(view->{
            showPurchaseDialog();
        });

        binding.backIcon.setOnClickListener(v -> {
            onBackPressed();
        });

        binding.pasteText.setOnClickListener(v -> {
            pasteFromClipboard();
        });

        // Same validation and start as onDownloadClick: an empty field and a non-URL get different
        // toasts, and only a valid link opens the dialog.
        binding.galleryText.setOnClickListener(view -> {
            String url = binding.editText.getText().toString();
            if (url.equals("")) {
                MediaHelper.showToast(activity,getResources().getString(R.string.enter_url));
            } else if (!Patterns.WEB_URL.matcher(url).matches()) {
                MediaHelper.showToast(activity,getResources().getString(R.string.enter_valid_url));
            } else {
                MediaHelper.showDialog(activity);
                startDownload();
            }
        });
    }

    private void onDownloadClick(View view) {
        String url = binding.editText.getText().toString();
        if (url.equals("")) {
            MediaHelper.showToast(activity,getResources().getString(R.string.enter_url));
        } else if (!Patterns.WEB_URL.matcher(url).matches()) {
            MediaHelper.showToast(activity,getResources().getString(R.string.enter_valid_url));
        } else {
            MediaHelper.showDialog(activity);
            startDownload();
        }
    }

    private void pasteFromClipboard() {
        try {
            binding.editText.setText("");
            // A non-empty "CopyIntent" extra wins on every press, so while the activity has it,
            // the clipboard is never read.
            String copiedUrl = activity.getIntent().getStringExtra("CopyIntent");
            if (copiedUrl != null && !copiedUrl.equals("")) {
                binding.editText.setText(copiedUrl);
                return;
            }
            if (clipboardManager.hasPrimaryClip()) {
                if (clipboardManager.getPrimaryClipDescription().hasMimeType("text/plain")) {
                    ClipData.Item copiedItem = clipboardManager.getPrimaryClip().getItemAt(0);
                    binding.editText.setText(copiedItem.getText().toString());
                } else {
                    // Reads item 0's text as well; a clip without text gives a null, which throws
                    // here and leaves the field empty.
                    binding.editText.setText(clipboardManager.getPrimaryClip().getItemAt(0).getText().toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the subscription sheet, with a banner only while dialogVisible is false. The trial
     * button starts the purchase flow, whose result reaches onProductPurchased and then
     * checkSubscriptions; the sheet stays open until cancelled.
     */
    private void showPurchaseDialog() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.SheetDialog);
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bottomSheetDialog.setContentView(R.layout.dialog_in_app_purchase_new);
        AdView bannerAdView = bottomSheetDialog.findViewById(R.id.adView);
        if (!MediaHelper.dialogVisible) {
            AdLoader.loadBannerAd(activity,bannerAdView);
        }
        LinearLayout onExitShow = bottomSheetDialog.findViewById(R.id.onExitShow);
        TextView skipTrialTab = bottomSheetDialog.findViewById(R.id.tvTrialButton);
        TextView cancelTab = bottomSheetDialog.findViewById(R.id.tvCancel);

        onExitShow.setVisibility(View.GONE);

        cancelTab.setOnClickListener(view -> bottomSheetDialog.dismiss());

        skipTrialTab.setOnClickListener(view -> {
            billingClient.purchase(activity, "sku_k3_weekly");
        });
        bottomSheetDialog.show();
    }

    /**
     * Holds at most one loaded interstitial; it stays null until a load succeeds.
     */
    InterstitialAd interstitialAd;

    /**
     * Clearing the field after showing prevents the same ad from being shown twice, and the next
     * load refills it.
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


    private void saveVideo(String url, String folder, Context context, String fileName) {
        // Passes activity as the context for the download helper.
        MediaHelper.downloadWithFeedback(url, folder, activity, fileName);
    }

    /**
     * Builds the downloading dialog with setCancelable(false), so back presses don't close it.
     * Only closeDialogButton dismisses it, and that button also shows an interstitial when
     * dialogVisible is false. The native ad in the dialog loads under the same flag.
     */
    public void initDownloadDialog() {
        downloadManager = (DownloadManager) activity.getSystemService(DOWNLOAD_SERVICE);
        downloadingDialog = new Dialog(activity, R.style.FullWidth_Dialog);
        downloadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        downloadingDialog.setContentView(R.layout.layout_downloading_dialog);
        downloadingDialog.setCancelable(false);

        progressBar = downloadingDialog.findViewById(R.id.progressDownloading);
        closeDialogButton = downloadingDialog.findViewById(R.id.tvCloseDialog);
        fileNameView = downloadingDialog.findViewById(R.id.tvFileName);
        fileSizeView = downloadingDialog.findViewById(R.id.tvFileSize);

        TemplateView nativeAdTemplate = downloadingDialog.findViewById(R.id.my_template);
        if (!MediaHelper.dialogVisible) {
            AdLoader.loadNativeAd(activity,nativeAdTemplate);
        }
        closeDialogButton.setOnClickListener(v -> {

            if (downloadingDialog!= null) downloadingDialog.dismiss();
            if (!MediaHelper.dialogVisible) {
                showInterstitialAd();
            }

        });

    }

    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads asynchronously; the ad becomes available to showInterstitialAd only after
        // onAdLoaded runs.
        InterstitialAd.load(activity, getResources().getString(R.string.admob_interstitial_ad), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The qualified this is needed because the callback parameter shadows the
                        // field.
                        AllinoneNewDownloaderActivity.this.interstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // No parameter shadows the name here, so this clears the activity's field.
                        interstitialAd = null;
                    }
                });
    }

    /**
     * Writes the locale into this activity's Resources configuration; a language code such as "en"
     * becomes new Locale("en").
     */
    public void setLocale(String lang) {
        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }
}
