/*
 * Takes a link from the text box, finds the media file behind it and passes that URL to
 * MediaHelper.downloadWithFeedback. startDownload routes by the link: some are scraped by
 * FetchPageTask, which fetches the page with Jsoup off the main thread and reads a meta tag or
 * embedded JSON; others go through ApiService to jsonCallback or responseCallback, each of which
 * closes the loading dialog. Billing callbacks all run checkSubscription, which sets the shared
 * static MediaHelper.dialogVisible; while it is true, ads are skipped. onAttach must set activity
 * before onCreateView, and onResume must set the clipboard before a paste.
 */
package app.ui;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import api.ApiService;
import app.databinding.EditTextBaseBinding;
import d4.ApiResponse;
import d4.InstagramResponse;
import pb.FeedObserver;
import app.share.AdLoader;
import app.share.DataStore;
import app.share.MediaHelper;
import app.share.PrefsHelper;

import com.welnofen.videodownloader.R;
import com.welnofen.videodownloader.activity.AllGamesActivity;
import com.welnofen.videodownloader.activity.MainActivity;
import com.welnofen.videodownloader.activity.WhatsappActivity;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.URI;
import java.net.URL;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class VideoDownloadFragment extends Fragment implements BillingProcessor.IBillingHandler {
    /**
     * Set in onAttach and refreshed in onResume; nearly every helper call and dialog here uses it,
     * so these methods assume the fragment is attached.
     */
    MainActivity activity;
    private EditTextBaseBinding binding;
    TextView closeDialogText;
    private ClipboardManager clipboardManager;
    Dialog downloadDialog;
    DownloadManager downloadManager;
    ProgressBar downloadProgress;
    TextView fileNameText;
    TextView fileSizeText;
    InterstitialAd interstitialAd;
    DataStore localeManager;
    /**
     * Holds an extracted media URL only between parsing and the hand-off to downloadFile; each
     * success path resets it to an empty string.
     */
    private String mediaUrl;
    /**
     * Target folder for responseCallback; startDownload assigns it before calling fetchFromApi
     * because the callback reads it only when the reply arrives.
     */
    String saveDirectory = "";
    ApiService apiService;

   /**
    * Created and initialized in onCreateView; its results come back through the four
    * IBillingHandler methods at the end of the class.
    */
   private BillingProcessor billingClient;

    /**
     * Receives the JSON object requested by fetchInstagram. The loading dialog is closed in
     * onNext, onComplete and onError alike, so it closes whatever the outcome.
     */
    private FeedObserver<JsonObject> jsonCallback = new FeedObserver<JsonObject>() {
        @Override
        public void onNext(JsonObject jsonObject) {

            MediaHelper.dismissDialog(activity);
            try {
                Log.e("onNext: ", jsonObject.toString());
                // Gson needs a Type for the target class; the JsonObject is turned back into a
                // string and parsed into InstagramResponse.
                Type listType = new TypeToken<InstagramResponse>() {
                }.getType();
                InstagramResponse feedResponse = new Gson().fromJson(
                        jsonObject.toString(), listType);

                // The post's video, else its image, is downloaded; the field is then cleared.
                mediaUrl = feedResponse.process();
                // The extension follows the URL text: one containing .mp4 anywhere, even in a
                // query, gets .mp4, any other gets .jpg. The millisecond timestamp keeps the names
                // of separate downloads apart.
                downloadFile(mediaUrl, MediaHelper.statusFilesPath2, activity, "instagram_" + System.currentTimeMillis() + (mediaUrl.contains(".mp4") ? ".mp4" : ".jpg"));
                mediaUrl = "";
                binding.urlEditText.setText("");
            } catch (Exception e) {
                // A parse or download failure is only logged; the field and the text box then keep
                // their values.
                e.printStackTrace();

            }

        }

        @Override
        public void onComplete() {
            MediaHelper.dismissDialog(activity);

        }

        @Override
        public void onError(Throwable e) {
            MediaHelper.dismissDialog(activity);
            e.printStackTrace();

        }
    };

    /**
     * Receives the result of fetchFromApi. Only a status string equal to "200" leads to a
     * download; any other status just closes the dialog and leaves the text box as it was.
     */
    private FeedObserver<ApiResponse> responseCallback = new FeedObserver<ApiResponse>() {
        @Override
        public void onNext(ApiResponse apiResponse) {

            MediaHelper.dismissDialog(activity);
            try {

                if (apiResponse.getStatus().equals("200")) {
                    mediaUrl = apiResponse.process();
                    // Saved into saveDirectory as chosen by startDownload; this path always names
                    // the file .mp4.
                    downloadFile(mediaUrl, saveDirectory, activity, "video_" + System.currentTimeMillis() + ".mp4");
                    mediaUrl = "";
                    binding.urlEditText.setText("");
                }
            } catch (Exception e) {
                e.printStackTrace();

            }

        }

        @Override
        public void onComplete() {
            MediaHelper.dismissDialog(activity);

        }

        @Override
        public void onError(Throwable e) {
            MediaHelper.dismissDialog(activity);
            e.printStackTrace();
        }
    };

    /**
     * Fetches and parses a page on a background thread, then picks the media URL on the main
     * thread. onPostExecute branches on the current text box content, not on the URL passed to
     * execute, so for a rewritten "mitron" link the branch still matches because the box still
     * holds the original text.
     */
    class FetchPageTask extends AsyncTask<String, Void, Document> {
        Document document;

        FetchPageTask() {
        }

        @Override
        protected Document doInBackground(String... urls) {
            try {
                // If the fetch or parse throws, document stays null and is returned; the first
                // select in onPostExecute then throws and its catch only logs, so nothing
                // downloads.
                this.document = Jsoup.connect(urls[0]).get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return this.document;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }


        @Override
        protected void onPostExecute(Document document) {
            // Closed before any parsing so the dialog closes on every branch, including early
            // returns and exceptions.
            MediaHelper.dismissDialog(activity);
            String url = binding.urlEditText.getText().toString();
            try {
                // Branch order decides overlapping text: a link containing both "fb" and "josh"
                // takes this first branch. Text matching no branch does nothing further.
                if (url.contains("fb") || url.contains("facebook")) {
                    // last() picks the final matching tag; with no match it returns null and attr
                    // throws, which the outer catch logs.
                    mediaUrl = document.select("meta[property=\"og:video\"]").last().attr("content");
                    if (mediaUrl.equals("")) {
                        return;
                    }
                    downloadFile(mediaUrl, MediaHelper.statusFilesPath1, activity, "facebook_" + String.valueOf(System.currentTimeMillis()) + ".mp4");
                    mediaUrl = "";
                    binding.urlEditText.setText("");
                } else if (url.contains("chingari")) {
                    mediaUrl = document.select("meta[property=\"og:video:secure_url\"]").last().attr("content");
                    if (mediaUrl.equals("")) {
                        return;
                    }
                    downloadFile(mediaUrl, "/StatusSaver/Files/", activity, "chingari_" + String.valueOf(System.currentTimeMillis()) + ".mp4");
                    mediaUrl = "";
                    binding.urlEditText.setText("");
                } else if (url.contains("josh")) {
                    // The page's __NEXT_DATA__ script holds its state as JSON; html() returns the
                    // script's text.
                    String html = document.select("script[id=\"__NEXT_DATA__\"]").last().html();
                    if (html.equals("")) {
                        return;
                    }
                    JSONObject nextData = new JSONObject(html);
                    // getJSONObject and getString throw JSONException on a missing key, so any
                    // change in this path ends in the outer catch with no download.
                    mediaUrl = nextData.getJSONObject("props").getJSONObject("pageProps").getJSONObject("detail").getJSONObject("data").getString("mp4_url");

                    downloadFile(mediaUrl, "/StatusSaver/Files/", activity, "josh_" + String.valueOf(System.currentTimeMillis()) + ".mp4");
                    mediaUrl = "";
                    binding.urlEditText.setText("");

                } else if (url.contains("roposo")) {
                    mediaUrl = document.select("meta[property=\"og:video\"]").last().attr("content");
                    if (mediaUrl == null || mediaUrl.equals("")) {
                        // Fallback when og:video is empty: the og:video:url tag is tried next.
                        mediaUrl = document.select("meta[property=\"og:video:url\"]").last().attr("content");
                    }

                    Log.e("onPostExecute: ", mediaUrl);
                    if (mediaUrl.equals("")) {
                        return;
                    }
                    // This inner catch keeps a download failure here from reaching the outer
                    // catch; both only log.
                    try {
                        downloadFile(mediaUrl, MediaHelper.statusFilesPath6, activity, "roposo_" + String.valueOf(System.currentTimeMillis()) + ".mp4");
                        mediaUrl = "";
                        binding.urlEditText.setText("");
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                } else if (url.contains("mitron")) {
                    String html = document.select("script[id=\"__NEXT_DATA__\"]").last().html();
                    if (html.equals("")) {
                        return;
                    }
                    JSONObject nextData = new JSONObject(html);
                    // Same pattern as the josh branch, but the URL is read from
                    // props.pageProps.video.videoUrl.
                    mediaUrl = nextData.getJSONObject("props").getJSONObject("pageProps").getJSONObject("video").getString("videoUrl");

                    downloadFile(mediaUrl, "/StatusSaver/Files/", activity, "mitron_" + String.valueOf(System.currentTimeMillis()) + ".mp4");
                    mediaUrl = "";
                    binding.urlEditText.setText("");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called once from onCreateView after the binding exists; each listener either reads the text
     * box or opens another screen or dialog.
     */
    private void setupClickListeners() {

        binding.tikTokLayout.setOnClickListener(view -> {
            Intent intent = new Intent(activity, AllGamesActivity.class);

            startActivity(intent);
        });
        binding.downloadImage.setOnClickListener(this::onDownloadClick);
        binding.tryPremiumText.setOnClickListener(v -> showPurchaseDialog());
        binding.buyNowImage.setOnClickListener(v -> showPurchaseDialog());
        binding.pasteText.setOnClickListener(v -> pasteFromClipboard());
        binding.waContinueText.setOnClickListener(v -> {
            Intent intent = new Intent(activity, WhatsappActivity.class);

            startActivity(intent);

        });

        // Runs the same empty check, pattern check and dispatch as onDownloadClick.
        binding.galleryText.setOnClickListener(v -> {
            String url = binding.urlEditText.getText().toString();

            if (url.equals("")) {
                MediaHelper.showToast(activity, getResources().getString(R.string.enter_url));

            } else if (Patterns.WEB_URL.matcher(url).matches()) {
                MediaHelper.showDialog(activity);
                startDownload();

            } else {
                MediaHelper.showToast(activity, getResources().getString(R.string.enter_valid_url));

            }
        });


    }

    /**
     * Patterns.WEB_URL is checked with matches, so the whole text must be a URL: "see example.com"
     * fails because of the leading word and space. The loading dialog is opened before
     * startDownload, which closes it on the paths that end there.
     */
    private void onDownloadClick(View view) {
        String url = binding.urlEditText.getText().toString();

        if (url.equals("")) {
            MediaHelper.showToast(activity, getResources().getString(R.string.enter_url));

        } else if (Patterns.WEB_URL.matcher(url).matches()) {
            MediaHelper.showDialog(activity);
            startDownload();

        } else {
            MediaHelper.showToast(activity, getResources().getString(R.string.enter_valid_url));
        }
    }

    /**
     * An intent extra named CopyIntent wins over the clipboard. The box is cleared first, so an
     * empty clipboard leaves it blank. clipboardManager comes from onResume, so this works only
     * after that has run. Both clip branches read item 0's text; an item without text gives null,
     * toString throws, and the catch leaves the box empty.
     */
    private void pasteFromClipboard() {
        try {
            this.binding.urlEditText.setText("");
            String copiedText = this.activity.getIntent().getStringExtra("CopyIntent");
            if (copiedText == null || copiedText.equals("")) {
                if (this.clipboardManager.hasPrimaryClip()) {
                    if (this.clipboardManager.getPrimaryClipDescription().hasMimeType("text/plain")) {
                        this.binding.urlEditText.setText(this.clipboardManager.getPrimaryClip().getItemAt(0).getText().toString());
                    } else {
                        this.binding.urlEditText.setText(this.clipboardManager.getPrimaryClip().getItemAt(0).getText().toString());
                    }
                } else {
                    return;
                }
            } else {
                this.binding.urlEditText.setText(copiedText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new bottom sheet on each call. The banner loads only while no purchase is active,
     * the onExitShow section is hidden, and the trial button starts a purchase of sku_k3_weekly
     * whose result comes back through onProductPurchased.
     */
    private void showPurchaseDialog() {
        BottomSheetDialog sheetDialog = new BottomSheetDialog(this.activity, R.style.SheetDialog);
        sheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        sheetDialog.setContentView(R.layout.dialog_in_app_purchase_new);
        AdView adView = sheetDialog.findViewById(R.id.adView);
            if (!MediaHelper.dialogVisible) {
                 AdLoader.loadBannerAd(this.activity, adView);
            }

        final LinearLayout linearLayout = sheetDialog.findViewById(R.id.onExitShow);

        final TextView trialText = sheetDialog.findViewById(R.id.tvTrialButton);
        final TextView cancelText = sheetDialog.findViewById(R.id.tvCancel);
        linearLayout.setVisibility(View.GONE);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sheetDialog.dismiss();
            }
        });
        trialText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                billingClient.purchase(activity, "sku_k3_weekly");

            }
        });
        sheetDialog.show();
    }

    /**
     * An interstitial is shown once, so the field is cleared after showing and a fresh load starts
     * at once; a call before that load finishes shows nothing and only logs.
     */
    private void showInterstitialAd() {
        if (this.interstitialAd != null) {
            this.interstitialAd.show(this.activity);
            this.interstitialAd = null;
            loadInterstitialAd();
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    /**
     * url is the media URL, folder the target folder, fileName the file name.
     */
    private void downloadFile(String url, String folder, Context context, String fileName) {

        // Every extraction path ends here; folder and fileName pass straight through to
        // MediaHelper.downloadWithFeedback.
        MediaHelper.downloadWithFeedback(url, folder, activity, fileName);
    }

    /**
     * Sends the link without its query plus ?__a=1, with a cookie header built from two stored
     * preferences. With no network it closes the dialog and shows a toast; otherwise it returns
     * after handing the request to apiService, and jsonCallback takes over.
     */
    private void fetchInstagram(String url) {
        // Example: a link with path /p/abc/ and query utm=x becomes the same scheme, host and path
        // followed by ?__a=1, with the old query dropped.
        String requestUrl = normalizeUrl(url) + "?__a=1";
        try {
            if (new MediaHelper(this.activity).isNetworkAvailable()) {
                if (this.apiService != null) {
                    MediaHelper.showDialog(this.activity);
                    // The cookie has the form ds_user_id=<stored id>; sessionid=<stored session>,
                    // both values read from PrefsHelper.
                    apiService.fetchInstagramData(this.jsonCallback, requestUrl, "ds_user_id=" + (PrefsHelper.getInstance(this.activity).getString(PrefsHelper.PREF_USER_ID)) + "; sessionid=" + (PrefsHelper.getInstance(this.activity).getString(PrefsHelper.PREF_SESSION_ID)));
                }
                return;
            }
            MediaHelper.dismissDialog(this.activity);
            MediaHelper.showToast(this.activity, getResources().getString(R.string.no_net_conn));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same network check as fetchInstagram; the reply goes to responseCallback, which saves into
     * the saveDirectory set just before this call.
     */
    private void fetchFromApi(String url) {
        try {
            if (new MediaHelper(this.activity).isNetworkAvailable()) {
                if (this.apiService != null) {
                    apiService.fetchVideo(this.responseCallback, url);
                }
                return;
            }
            MediaHelper.dismissDialog(this.activity);
            MediaHelper.showToast(this.activity, "No Internet Connection");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkSubscription() {
        // Sets the shared flag that every ad load in this class checks: true while the product is
        // purchased, false otherwise, in which case the main banner is loaded here.
        if (this.billingClient.isPurchased("sku_k3_weekly") || this.billingClient.isPurchased("sku_k3_weekly")) {
            MediaHelper.dialogVisible = true;

            Log.d("ContentValues", "checkSubscriptions: SUBSCRIPTION");
        } else {

            MediaHelper.dialogVisible = false;
            AdLoader.loadBannerAd(this.activity, binding.adView);

        }
    }

    /**
     * Dispatch order matters: the five scraped sites are matched on the parsed host only, the
     * later rules on the whole text, so a site word must appear in the domain to reach
     * FetchPageTask but may appear anywhere for the later rules.
     */
    private void startDownload() {
        try {
            MediaHelper.createDirectories();
            // Patterns.WEB_URL accepts text without a scheme, such as "example.com", but new URL
            // then throws. The catch closes the loading dialog, and the interstitial still runs
            // below.
            URL url = new URL(this.binding.urlEditText.getText().toString());
            String host = url.getHost();
            if (host.contains("chingari") || host.contains("fb") || host.contains("facebook") || host.contains("josh") || host.contains("roposo")) {
                MediaHelper.showDialog(this.activity);
                new FetchPageTask().execute(this.binding.urlEditText.getText().toString());
            } else {
                if (this.binding.urlEditText.getText().toString().contains("mitron")) {
                    String pageUrl = this.binding.urlEditText.getText().toString();
                    // Share links containing = are rebuilt: text ending in ?id=123 splits on =,
                    // and the last piece, 123, is appended to the fixed video page prefix. Links
                    // without = are fetched as typed.
                    if (pageUrl.contains("=")) {
                        String[] split = this.binding.urlEditText.getText().toString().split("=");
                        pageUrl = "https://web.mitron.tv/video/" + split[split.length - 1];
                    }
                    new FetchPageTask().execute(pageUrl);
                } else if (this.binding.urlEditText.getText().toString().contains("instagram")) {
                    fetchInstagram(this.binding.urlEditText.getText().toString());
                } else if (this.binding.urlEditText.getText().toString().contains("moj")) {
                    // Set before fetchFromApi because responseCallback reads it only later, when
                    // the reply arrives.
                    this.saveDirectory = "/StatusSaver/Files/";
                    fetchFromApi(this.binding.urlEditText.getText().toString());
                } else if (this.binding.urlEditText.getText().toString().contains("mxtakatak")) {
                    this.saveDirectory = "/StatusSaver/Files/";
                    fetchFromApi(this.binding.urlEditText.getText().toString());
                } else if (this.binding.urlEditText.getText().toString().contains("tiktok")) {
                    this.saveDirectory = MediaHelper.statusFilesPath3;
                    fetchFromApi(this.binding.urlEditText.getText().toString());
                } else {
                    // No rule matched, so the loading dialog opened by the click handler is closed
                    // here.
                    MediaHelper.dismissDialog(this.activity);
                    MediaHelper.showToast(this.activity, getResources().getString(R.string.enter_valid_url));
                }
            }
        } catch (Exception e) {
            MediaHelper.dismissDialog(this.activity);
            e.printStackTrace();
        }
        // Runs after every attempt, including parse failures and unsupported links, unless a
        // purchase is active.
        if (!MediaHelper.dialogVisible) {
            showInterstitialAd();
        }
    }

    /**
     * Rebuilds the URI from scheme, authority, path and fragment with the query set to null, so
     * the query is dropped and any fragment kept. On a syntax error it shows a toast and returns
     * an empty string.
     */
    private String normalizeUrl(String url) {
        try {
            URI uri = new URI(url);
            return new URI(uri.getScheme(), uri.getAuthority(), uri.getPath(), null, uri.getFragment()).toString();
        } catch (Exception e) {
            e.printStackTrace();
            MediaHelper.showToast(this.activity, getResources().getString(R.string.enter_valid_url));
            return "";
        }
    }

    /**
     * On load, onAdLoaded stores the new ad and onAdFailedToLoad clears the field, so
     * showInterstitialAd can tell whether one is ready.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from a string resource; loading is asynchronous, and the callbacks
        // below set the field later.
        InterstitialAd.load(this.activity, getResources().getString(R.string.admob_interstitial_ad), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                VideoDownloadFragment.this.interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                VideoDownloadFragment.this.interstitialAd = interstitialAd;
            }
        });
    }

    public void setLocale(String language) {
        // Changes the fragment's Resources configuration in place, so strings looked up afterwards
        // use the language stored in DataStore.
        Locale locale = new Locale(language);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be MainActivity; any other host throws ClassCastException.
        this.activity = (MainActivity) context;
    }

    @Override
    public void onBillingError(int errorCode, Throwable th) {
        // Every billing callback, an error included, re-evaluates the ad flag through
        // checkSubscription.
        checkSubscription();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        // Order matters: the binding comes first because listeners and banners use it, apiService
        // is set before any click can use it, and the activity from onAttach is used throughout.
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_new_home_ui, viewGroup, false);
        this.apiService = ApiService.getInstance(this.activity);
        this.billingClient = new BillingProcessor(this.activity, "YOUR_LICENSE_KEY", this);
        // initialize starts the billing connection; onBillingInitialized runs later and rechecks
        // the subscription.
        this.billingClient.initialize();
        MediaHelper.createDirectories();
        setupClickListeners();
        DataStore dataStore = new DataStore(this.activity);
        this.localeManager = dataStore;
        setLocale(dataStore.getLanguage());
        setupDownloadDialog();
        // The flag here is whatever checkSubscription last set; this view's own billing check
        // comes later, through onBillingInitialized.
        if (!MediaHelper.dialogVisible) {
            loadInterstitialAd();

            AdLoader.loadBannerAd(this.activity, binding.adView);
            AdLoader.loadBannerAd(this.activity, binding.secondAdView);
        }

        return binding.getRoot();
    }

    @Override
    public void onProductPurchased(String str, TransactionDetails purchase) {
        checkSubscription();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes activity and gets the clipboard service each time the fragment resumes;
        // pasteFromClipboard relies on this field.
        this.activity = (MainActivity) getActivity();
        this.clipboardManager = (ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public void onBillingInitialized() {
        checkSubscription();
    }

    public void setupDownloadDialog() {
        // Builds the download dialog once per view creation. setCancelable(false) keeps back
        // presses and outside taps from closing it; the close text below dismisses it.
        this.downloadManager = (DownloadManager) this.activity.getSystemService(Context.DOWNLOAD_SERVICE);
        Dialog dialog = new Dialog(this.activity, R.style.FullWidth_Dialog);
        this.downloadDialog = dialog;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.downloadDialog.setContentView(R.layout.layout_downloading_dialog);
        this.downloadDialog.setCancelable(false);
        this.downloadProgress = this.downloadDialog.findViewById(R.id.progressDownloading);
        this.closeDialogText = this.downloadDialog.findViewById(R.id.tvCloseDialog);
        this.fileNameText = this.downloadDialog.findViewById(R.id.tvFileName);
        this.fileSizeText = this.downloadDialog.findViewById(R.id.tvFileSize);
        TemplateView templateView = this.downloadDialog.findViewById(R.id.my_template);
        if (!MediaHelper.dialogVisible) {
            AdLoader.loadNativeAd(this.activity, templateView);
        }

        // Closing the dialog also shows an interstitial while no purchase is active.
        this.closeDialogText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (VideoDownloadFragment.this.downloadDialog != null) {
                    VideoDownloadFragment.this.downloadDialog.dismiss();

                }
                if (!MediaHelper.dialogVisible) {
                    VideoDownloadFragment.this.showInterstitialAd();
                }
            }
        });
    }

    @Override
    public void onPurchaseHistoryRestored() {
        checkSubscription();
    }
}
