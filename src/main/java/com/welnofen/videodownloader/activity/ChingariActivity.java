/*
 * Downloads a Chingari video from a pasted or shared link. On each resume the link is put into the
 * search box from the "CopyIntent" extra or from the clipboard. The download button checks the
 * link, and FetchVideoTask fetches the page with Jsoup off the main thread. onPostExecute takes
 * the video address from the page's og:video:secure_url meta tag and hands it to startDownload,
 * which queues the file with the system DownloadManager. A DownloadProgressThread then polls that
 * download and updates the progress dialog built once in setupDownloadDialog, and closing that
 * dialog shows the interstitial loaded in onCreate.
 */
package com.welnofen.videodownloader.activity;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.welnofen.videodownloader.R;
import com.bumptech.glide.Glide;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.databinding.HomeBinding;

import app.share.AdLoader;
import app.share.DataStore;
import app.share.MediaHelper;
import app.share.PrefsHelper;

import api.ApiService;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Locale;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class ChingariActivity extends AppCompatActivity {

    private HomeBinding binding;
    ApiService apiService;
    private ClipboardManager clipboardManager;
    /**
     * Holds the video address found by FetchVideoTask and is reset to "" as soon as that download
     * is queued.
     */
    private String downloadedUrl;
    /**
     * Set to this in onCreate and again in onResume; the helpers, the dialog, the ad calls and the
     * poller thread all use it as their Context.
     */
    ChingariActivity activity;
    Dialog downloadDialog;
    DownloadManager downloadManager;
    TextView tvCloseDialog, tvFileName, tvFileSize;
    /**
     * The only poller the activity keeps a handle on; startDownload interrupts the previous one
     * before replacing it, and onDestroy interrupts the current one.
     */
    DownloadProgressThread progressThread;
    ProgressBar progressBar;
    InterstitialAd interstitialAd;
    DataStore localeHelper;

    /**
     * Clears the search box and refills it on each resume. A non-empty "CopyIntent" extra wins
     * over the clipboard; otherwise the first clipboard item is used. In every branch, text is
     * copied in only if it contains "chingari", so any other link leaves the box empty.
     */
    private void loadClipboardUrl() {
        try {
            binding.searchEdit.setText("");

            // When the extra is absent, getStringExtra returns null and the equals call throws;
            // the catch then leaves the box empty without reading the clipboard.
            String copiedUrl = getIntent().getStringExtra("CopyIntent");
            if (copiedUrl.equals("")) {
                // With nothing on the clipboard the box simply stays cleared.
                if (!clipboardManager.hasPrimaryClip()) return;
                ClipDescription description = clipboardManager.getPrimaryClipDescription();
                if (description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                    ClipData.Item item = clipboardManager.getPrimaryClip().getItemAt(0);
                    if (item.getText().toString().contains("chingari")) {
                        binding.searchEdit.setText(item.getText().toString());
                    }
                } else if (clipboardManager.getPrimaryClip().getItemAt(0).getText().toString().contains("chingari")) {
                    binding.searchEdit.setText(clipboardManager.getPrimaryClip().getItemAt(0).getText().toString());
                }
            } else {
                if (copiedUrl.contains("chingari")) {
                    binding.searchEdit.setText(copiedUrl);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only URLs whose host contains "chingari" start a fetch. A malformed URL throws
     * MalformedURLException and only closes the loading dialog, with no toast.
     */
    private void fetchVideoPage() {
        try {
            MediaHelper.createDirectories();
            // The text is parsed again here after Patterns.WEB_URL accepted it; the check below
            // looks only at the host, so a chingari host with any path is accepted.
            URL url = new URL(binding.searchEdit.getText().toString());
            if (url.getHost().contains("chingari")) {
                MediaHelper.showDialog(activity);
                // The network read runs on FetchVideoTask's background thread, and the loading
                // dialog stays up until its onPostExecute dismisses it.
                new FetchVideoTask().execute(binding.searchEdit.getText().toString());
            } else {
                MediaHelper.dismissDialog(activity);
                MediaHelper.showToast(activity, getResources().getString(R.string.enter_url));
            }
        } catch (Exception e) {
            MediaHelper.dismissDialog(activity);
            e.printStackTrace();
        }
    }

    /**
     * Wires the toolbar and action buttons and fills the how-to guide with the Chingari
     * screenshots and step texts. The guide opens by itself only on the first visit:
     * KEY_HOW_TO_SHOWN is written before it is shown, so later visits start with it hidden and
     * only iconThree reopens it.
     */
    private void setupViews() {
        clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

        binding.iconTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.iconThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.includedBinding.guideLayout.setVisibility(View.VISIBLE);
            }
        });


        Glide.with(activity).load(R.drawable.sc1).into(binding.includedBinding.screenshotOne);
        Glide.with(activity).load(R.drawable.sc2).into(binding.includedBinding.screenshotTwo);
        Glide.with(activity).load(R.drawable.sc1).into(binding.includedBinding.screenshotThree);
        Glide.with(activity).load(R.drawable.chi2).into(binding.includedBinding.screenshotFour);

        binding.includedBinding.stepExtraText.setVisibility(View.GONE);
        binding.includedBinding.guideExtraView.setVisibility(View.GONE);
        binding.includedBinding.guideTitleText.setText(getResources().getString(R.string.how_to_download));
        binding.includedBinding.stepOneText.setText(getResources().getString(R.string.open_chingari));
        binding.includedBinding.stepTwoText.setText(getResources().getString(R.string.cop_link_from_chingari));

        if (!PrefsHelper.getInstance(activity).contains(PrefsHelper.KEY_HOW_TO_SHOWN)) {
            PrefsHelper.getInstance(activity).set(PrefsHelper.KEY_HOW_TO_SHOWN, true);
            binding.includedBinding.guideLayout.setVisibility(View.VISIBLE);
        } else {
            binding.includedBinding.guideLayout.setVisibility(View.GONE);
        }

        // titleText acts as the download button, messageText opens GalleryActivity with "Value"
        // set to "6", and topLayout launches the Chingari app.
        binding.titleText.setOnClickListener(this::onDownloadClicked);

        binding.messageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChingariActivity.this.activity, GalleryActivity.class);
                intent.putExtra("Value", "6");
                startActivity(intent);
            }
        });
        binding.topLayout.setOnClickListener(this::openChingariApp);
    }


    /**
     * Rejects empty text with one toast and text that Patterns.WEB_URL does not match with
     * another. Only then does it show the loading dialog and call fetchVideoPage, which makes the
     * host check.
     */
    private void onDownloadClicked(View v) {
        String url = binding.searchEdit.getText().toString();
        if (url.equals("")) {
            MediaHelper.showToast(activity, getResources().getString(R.string.enter_url));
        } else {
            if (Patterns.WEB_URL.matcher(url).matches()) {
                MediaHelper.showDialog(activity);
                fetchVideoPage();
            } else {
                MediaHelper.showToast(activity, getResources().getString(R.string.enter_valid_url));
            }
        }

    }

    private void openChingariApp(View view) {
        MediaHelper.launchApp(activity, "io.chingari.app");
    }

    /**
     * Shows the loaded interstitial once and drops the reference so the same ad cannot be shown
     * twice. In this class only onCreate calls loadInterstitialAd, so after one showing later
     * calls just log.
     */
    private void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            interstitialAd = null;
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    /**
     * Enqueues the file under the public Downloads folder at folder + fileName, e.g.
     * Download/StatusSaver/Files/chingari_<millis>.mp4, and starts a poller that drives the
     * dialog's progress bar.
     */
    private void startDownload(String url, String folder, Context context, String fileName) {
        MediaHelper.showToast(context, context.getResources().getString(R.string.download_started));
        downloadDialog.show();
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle("" + fileName);
        request.setVisibleInDownloadsUi(true);
        // folder both starts and ends with "/", so folder + fileName forms the relative path
        // inside the public Downloads directory.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, folder + fileName);
        // Interrupting the previous poller makes its next sleep throw InterruptedException, and
        // its catch turns that into a return. As a result, only the newest download, whose id
        // enqueue returns, drives the shared progress bar.
        if (progressThread != null) {
            progressThread.interrupt();
            progressThread = new DownloadProgressThread(downloadManager.enqueue(request));
        } else {
            progressThread = new DownloadProgressThread(downloadManager.enqueue(request));
        }
        progressThread.start();

        //Notify Gallery
        try {
            // KitKat and later ask MediaScannerConnection to scan the path with an empty
            // completion callback; older releases get an ACTION_MEDIA_MOUNTED broadcast for the
            // same path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                MediaScannerConnection.scanFile(context, new String[]{new File(Environment.DIRECTORY_DOWNLOADS + "/" + folder + fileName).getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {

                    }
                });
            } else {
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(new File(Environment.DIRECTORY_DOWNLOADS + "/" + folder + fileName))));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the progress dialog once, from onCreate, and keeps its progress bar and text views in
     * fields that the poller writes to. Because the dialog cannot be cancelled, tvCloseDialog is
     * what closes it, and that click is also what shows the interstitial. Both the native ad and
     * the interstitial are skipped while MediaHelper.dialogVisible is set.
     */
    public void setupDownloadDialog() {
        downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadDialog = new Dialog(activity, R.style.FullWidth_Dialog);
        // FEATURE_NO_TITLE has to be requested before setContentView.
        downloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        downloadDialog.setContentView(R.layout.layout_downloading_dialog);
        downloadDialog.setCancelable(false);
        progressBar = downloadDialog.findViewById(R.id.progressDownloading);
        tvCloseDialog = downloadDialog.findViewById(R.id.tvCloseDialog);
        tvFileName = downloadDialog.findViewById(R.id.tvFileName);
        tvFileSize = downloadDialog.findViewById(R.id.tvFileSize);
        TemplateView adTemplate = downloadDialog.findViewById(R.id.my_template);
        if (!MediaHelper.dialogVisible)
            AdLoader.loadNativeAd(activity, adTemplate);
        tvCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (downloadDialog != null) {
                    downloadDialog.dismiss();
                }
                if (!MediaHelper.dialogVisible)
                    showInterstitialAd();
            }
        });
    }

    /**
     * Loading is asynchronous: the ad is stored only when onAdLoaded fires, so a
     * showInterstitialAd call before then just logs.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getResources().getString(R.string.admob_interstitial_ad), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The callback parameter shadows the field, so ChingariActivity.this is needed to
                // store it; in onAdFailedToLoad the bare name refers to the field.
                ChingariActivity.this.interstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }
        });
    }

    /**
     * Replaces the locale in the activity's Resources configuration, so strings and layouts loaded
     * afterwards come from that language's resources; text already on screen keeps its old
     * language.
     */
    public void setLocale(String lang) {
        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

    /**
     * Order matters here: the binding must exist before setupViews, the locale is set before any
     * text is read, and setupDownloadDialog must run before any download can call
     * downloadDialog.show().
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_global_ui);
        activity = this;
        apiService = ApiService.getInstance(this);
        MediaHelper.createDirectories();
        localeHelper = new DataStore(activity);
        String language = localeHelper.getLanguage();
        // Runs before setupViews, so the texts set there and below use the stored language.
        setLocale(language);
        setupViews();

        // These two calls turn the shared layout_global_ui screen into the Chingari screen.
        binding.iconOne.setImageDrawable(getResources().getDrawable(R.drawable.chingari));
        binding.statusText.setText(getResources().getString(R.string.chingari_app_name));

        setupDownloadDialog();
        if (!MediaHelper.dialogVisible) {
            loadInterstitialAd();
            AdLoader.loadNativeAd(activity, binding.adTemplate);
        }

    }


    /**
     * The interrupt ends the poller at its next sleep, so it stops posting updates to this
     * activity's dialog once the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressThread != null) {
            progressThread.interrupt();
        }
    }

    /**
     * Runs after onCreate and on every return to the screen, so anything typed into the search box
     * is replaced each time by the extra or clipboard link.
     */
    @Override
    protected void onResume() {
        super.onResume();
        activity = this;
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        loadClipboardUrl();
    }

    /**
     * Fetches the post page with Jsoup on a background thread and reads the video address back on
     * the main thread.
     */
    class FetchVideoTask extends AsyncTask<String, Void, Document> {

        Document page;

        @Override
        protected Document doInBackground(String... urls) {
            try {
                page = Jsoup.connect(urls[0]).get();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // page stays null when the fetch throws IOException, and onPostExecute then receives
            // null.
            return page;
        }

        @Override
        protected void onPostExecute(Document document) {
            MediaHelper.dismissDialog(activity);
            try {
                // The last og:video:secure_url meta tag is used. A null document, or a page
                // without that tag, makes this line throw; the catch only logs, so the dialog
                // closes with no download and no message.
                downloadedUrl = document.select("meta[property=\"og:video:secure_url\"]").last().attr("content");
                // The search box is cleared only after a download is queued; if nothing is found,
                // the link stays for another try.
                if (!downloadedUrl.equals("")) {
                    startDownload(downloadedUrl, "/StatusSaver/Files/", activity, "chingari_" + System.currentTimeMillis() + ".mp4");
                    downloadedUrl = "";
                    binding.searchEdit.setText("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * Polls DownloadManager every 300 ms for one download id and pushes progress to the dialog on
     * the UI thread. It stops on success or failure, when the byte counts meet, on an interrupt
     * from startDownload or onDestroy, or on any exception.
     */
    private class DownloadProgressThread extends Thread {

        private final long downloadId;
        private final DownloadManager.Query query;
        private Cursor cursor;
        private int lastBytes;
        private int totalBytes;

        public DownloadProgressThread(long downloadId) {
            this.downloadId = downloadId;
            query = new DownloadManager.Query();
            query.setFilterById(downloadId);
        }

        @Override
        public void run() {
            boolean downloading = true;
            while (downloading) {
                try {
                    sleep(300);
                    cursor = downloadManager.query(query);
                    if (cursor.moveToFirst()) {
                        // The total size reads as -1 until the server reports one, so it is read
                        // again on each pass until it turns positive.
                        if (totalBytes <= 0) {
                            totalBytes = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                        }
                        int downloadedBytes = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                        int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        Log.i("FLAG_1", "done" + status);
                        if (status == DownloadManager.STATUS_SUCCESSFUL) {
                            Log.i("FLAG_2", "done");
                            downloading = false;
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    MediaHelper.showToast(activity, "Download Completed");
                                    progressBar.setProgress(100);
                                }
                            });
                        }
                        if (status == DownloadManager.STATUS_RUNNING) {
                            Log.i("FLAG_3", "STATUS_RUNNING");
                        }
                        if (status == DownloadManager.STATUS_FAILED) {
                            Log.i("FLAG_4", "Fail");
                            // The break skips the close at the end of the loop, so the cursor is
                            // closed here first.
                            cursor.close();
                            break;
                        }
                        // Reaching the total makes the thread interrupt itself, so its next sleep
                        // throws and the catch returns. If success was already seen on this pass,
                        // downloading is false and the loop ends without sleeping again.
                        if (downloadedBytes == totalBytes && totalBytes > 0) {
                            Log.d("FLAG_5", "run: Interupptt");
                            interrupt();
                        } else {
                            // Example: 2,500,000 of 10,000,000 bytes gives 0.25 × 100 = 25. The
                            // division is done in double so the ratio is not truncated to 0.
                            int downloadProgress = (int) (((double) downloadedBytes / totalBytes) * 100);
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The bar stays indeterminate until the first non-zero
                                    // percentage arrives.
                                    if (downloadProgress > 0)
                                        progressBar.setIndeterminate(false);
                                    progressBar.setProgress(downloadProgress);
                                    tvFileSize.setText(downloadProgress + "% " + MediaHelper.formatFileSize(downloadedBytes) + "/" + MediaHelper.formatFileSize(totalBytes));
                                    lastBytes = downloadedBytes;
                                    Log.d("FLAG_6", "downloadProgress" + downloadProgress);
                                }
                            });
                        }
                    }
                    Log.d("FLAG_7", "curesor");
                    cursor.close();
                } catch (Exception e) {
                    Log.d("FLAG_8", "curesor");
                    e.printStackTrace();
                    // Interrupts land here as well, because sleep throws InterruptedException. The
                    // logging after the loop therefore runs only when the loop ends through
                    // success or failure.
                    return;
                }
            }
            Log.d("FLAG_9", "curesor");
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d("FLAG_10", "curesor");
                }
            });
        }
    }
}
