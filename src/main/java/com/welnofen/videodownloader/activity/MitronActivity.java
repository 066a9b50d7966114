/*
 * Downloads a Mitron video from a share link taken from the launch intent, the clipboard or the
 * search field. The link's trailing id is turned into a video page address, and VideoPageTask
 * fetches that page with Jsoup off the UI thread. It reads the video URL from the page's embedded
 * JSON and passes it to enqueueDownload, which queues it with DownloadManager. A DownloadMonitor
 * thread polls that download and writes progress into the dialog built by initDownloadDialog, so
 * onCreate must build the dialog before any download starts. Interstitial and native ads are
 * requested only while MediaHelper.dialogVisible is false.
 */
package com.welnofen.videodownloader.activity;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipData;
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

import com.welnofen.videodownloader.R;
import com.bumptech.glide.Glide;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import api.ApiService;

import app.databinding.HomeBinding;

import app.share.AdLoader;
import app.share.DataStore;
import app.share.MediaHelper;
import app.share.PrefsHelper;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class MitronActivity extends androidx.appcompat.app.AppCompatActivity {
    ApiService apiService;

    HomeBinding binding;

    /**
     * Assigned in onCreate and again in onResume, then used as the Context for helpers and, from
     * the monitor thread, as the target of runOnUiThread.
     */
    MitronActivity hostActivity;

    /**
     * Holds the scraped link only between parsing and enqueueing; onPostExecute resets it to an
     * empty string right after.
     */
    private String videoUrl;
    private ClipboardManager clipboardManager;

    InterstitialAd interstitialAd;

    Dialog downloadDialog;
    ProgressBar progressBar;
    TextView closeDialogText, fileNameText, fileSizeText;
    DownloadManager downloadManager;
    /**
     * Only the latest monitor is kept; starting a new download interrupts the previous one before
     * replacing it.
     */
    DownloadMonitor downloadThread;

    DataStore languageHelper;

    /**
     * The "CopyIntent" extra takes priority, and the clipboard is read only when that extra is
     * empty; in every branch only text containing "mitron" reaches the search field. If the extra
     * is absent, getStringExtra returns null, the equals call throws, and the catch leaves the
     * field empty.
     */
    private void loadSharedLink() {
        try {
            // Cleared first so a link from an earlier visit does not linger when nothing new
            // matches.
            binding.searchEdit.setText("");
            String sharedUrl = getIntent().getStringExtra("CopyIntent");
            if (sharedUrl.equals("")) {
                if (!clipboardManager.hasPrimaryClip()) {
                } else if (clipboardManager.getPrimaryClipDescription().hasMimeType("text/plain")) {
                    ClipData clip = clipboardManager.getPrimaryClip();
                    ClipData.Item item = clip.getItemAt(0);
                    if (item.getText().toString().contains("mitron")) {
                        binding.searchEdit.setText(item.getText().toString());
                    }
                } else if (clipboardManager.getPrimaryClip().getItemAt(0).getText().toString().contains("mitron")) {
                    binding.searchEdit.setText(clipboardManager.getPrimaryClip().getItemAt(0).getText().toString());
                }
            } else if (sharedUrl.contains("mitron")) {
                binding.searchEdit.setText(sharedUrl);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The video id is whatever follows the last "=" in the typed link. For text ending in
     * "id=abc123", split gives two pieces and "abc123" is appended to the fixed video page prefix.
     * Text with no "=" is appended whole.
     */
    private void startDownload() {
        try {
            MediaHelper.createDirectories();
            String url = binding.searchEdit.getText().toString();
            if (url.contains("mitron")) {
                // This progress dialog stays up until VideoPageTask.onPostExecute dismisses it.
                MediaHelper.showDialog(hostActivity);
                String[] urlSplit = url.split("=");
                String finalUrl = "https://web.mitron.tv/video/" + urlSplit[urlSplit.length - 1];
                new VideoPageTask().execute(finalUrl);
            } else {
                MediaHelper.dismissDialog(hostActivity);
                MediaHelper.showToast(hostActivity, getResources().getString(R.string.enter_valid_url));
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }
    /**
     * Must run after binding and hostActivity are set, because every listener and Glide call here
     * uses them.
     */
    private void setupViews() {
        clipboardManager = (ClipboardManager) hostActivity.getSystemService(Context.CLIPBOARD_SERVICE);

        binding.iconTwo.setOnClickListener(v -> {
            // Handle the back button click here
            onBackPressed();
        });

        binding.iconThree.setOnClickListener(v -> {
            // Show the how-to-download intro
            binding.includedBinding.guideLayout.setVisibility(View.VISIBLE);
        });

        Glide.with(hostActivity).load(R.drawable.sc1).into(binding.includedBinding.screenshotOne);
        Glide.with(hostActivity).load(R.drawable.sc2).into(binding.includedBinding.screenshotTwo);
        Glide.with(hostActivity).load(R.drawable.sc1).into(binding.includedBinding.screenshotThree);
        Glide.with(hostActivity).load(R.drawable.mi2).into(binding.includedBinding.screenshotFour);

        binding.includedBinding.stepExtraText.setVisibility(View.GONE);
        binding.includedBinding.guideExtraView.setVisibility(View.GONE);

        binding.includedBinding.guideTitleText.setText(getResources().getString(R.string.how_to_download));
        binding.includedBinding.stepOneText.setText(getResources().getString(R.string.open_mitron));
        binding.includedBinding.stepTwoText.setText(getResources().getString(R.string.cop_link_from_mitron));

        // Show the intro only the first time
        if (PrefsHelper.getInstance(hostActivity).contains(PrefsHelper.HOW_TO_KEY)) {
            binding.includedBinding.guideLayout.setVisibility(View.GONE);
        } else {
            PrefsHelper.getInstance(hostActivity).set(PrefsHelper.HOW_TO_KEY, true);
            binding.includedBinding.guideLayout.setVisibility(View.VISIBLE);
        }

        // titleText acts as the download button, messageText opens the gallery with extra "Value"
        // set to "7", and topLayout launches the Mitron app.
        binding.titleText.setOnClickListener(this::onDownloadClicked);
        binding.messageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(hostActivity, GalleryActivity.class);
                intent.putExtra("Value", "7");
                startActivity(intent);
            }
        });
        binding.topLayout.setOnClickListener(this::openMitronApp);

    }

    /**
     * Checks run in order: empty text gives one toast, a match against Patterns.WEB_URL shows the
     * dialog and starts the download, and anything else gives the invalid-URL toast. startDownload
     * then applies its own "mitron" check.
     */
    private void onDownloadClicked(View view) {
        String url = binding.searchEdit.getText().toString();
        if (url.equals("")) {
            MediaHelper.showToast(hostActivity, getResources().getString(R.string.enter_url));
            return;
        }
        if (Patterns.WEB_URL.matcher(url).matches()) {
            MediaHelper.showDialog(hostActivity);
            startDownload();
            return;
        }
        MediaHelper.showToast(hostActivity, getResources().getString(R.string.enter_valid_url));
    }

    //Open Mitron App
    private void openMitronApp(View view) {
        MediaHelper.launchApp(hostActivity, "com.mitron.tv");
    }

    /**
     * The loaded ad is used once and its reference is then cleared, so a second dialog close shows
     * nothing unless loadInterstitialAd runs again.
     */
    private void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.show(hostActivity);
            interstitialAd = null;
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    /**
     * Shows the progress dialog, queues the file under the public Downloads directory and starts a
     * monitor on the returned download id. Because the folder passed by onPostExecute starts and
     * ends with "/", the target becomes Downloads/StatusSaver/Files/ followed by the file name.
     */
    private void enqueueDownload(String url, String folder, Context context, String fileName) {
        MediaHelper.showToast(context, context.getResources().getString(R.string.download_started));
        downloadDialog.show();

        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle(fileName + "");
        request.setVisibleInDownloadsUi(true);
        // The file goes under the public Downloads directory, in folder followed by fileName.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, folder + fileName);
        // Interrupting the old monitor makes its pending Thread.sleep throw, and its catch block
        // returns, so two monitors never update the same dialog for long.
        if (downloadThread != null) {
            downloadThread.interrupt();
            downloadThread = new MitronActivity.DownloadMonitor(downloadManager.enqueue(request));
        } else {
            downloadThread = new MitronActivity.DownloadMonitor(downloadManager.enqueue(request));
        }
        downloadThread.start();
        try {
            // Let the media scanner pick up the file
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                String filePath = new File(Environment.DIRECTORY_DOWNLOADS + "/" + folder + fileName).getAbsolutePath();
                // The scan callback is empty, so the scan result is ignored.
                MediaScannerConnection.scanFile(context, new String[]{filePath}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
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
     * Builds the single download dialog and caches its views; enqueueDownload and DownloadMonitor
     * both depend on these fields being set. The dialog is not cancelable, so closeDialogText is
     * the only way to dismiss it.
     */
    public void initDownloadDialog()
    {
        downloadManager = (DownloadManager) hostActivity.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadDialog = new Dialog(hostActivity, R.style.FullWidth_Dialog);
        downloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        downloadDialog.setContentView(R.layout.layout_downloading_dialog);
        downloadDialog.setCancelable(false);

        progressBar = downloadDialog.findViewById(R.id.progressDownloading);
        closeDialogText = downloadDialog.findViewById(R.id.tvCloseDialog);
        fileNameText = downloadDialog.findViewById(R.id.tvFileName);
        fileSizeText = downloadDialog.findViewById(R.id.tvFileSize);

        TemplateView templateView = downloadDialog.findViewById(R.id.my_template);
        if (!MediaHelper.dialogVisible) {
            AdLoader.loadNativeAd(hostActivity, templateView);
        }

        // Closing the dialog hides it and, when ads are enabled, shows the interstitial if one has
        // loaded.
        closeDialogText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (downloadDialog != null) {
                    downloadDialog.dismiss();
                }
                if (!MediaHelper.dialogVisible) {
                    showInterstitialAd();
                }
            }
        });
    }

    /**
     * Polls DownloadManager every 300 ms with a query filtered to one download id, opening a fresh
     * cursor each cycle. UI changes are posted to the main thread through hostActivity.
     */
    private class DownloadMonitor extends Thread {
        private final DownloadManager.Query query;
        private final long downloadId;
        private int totalSize;
        private int bytesDownloaded;
        private Cursor cursor;

        public DownloadMonitor(long downloadId) {
            this.downloadId = downloadId;
            this.query = new DownloadManager.Query();
            query.setFilterById(downloadId);
        }

        @Override
        public void run() {
            boolean downloading = true;

            while (downloading) {
                try {
                    Thread.sleep(300);
                    cursor = downloadManager.query(query);

                    if (cursor.moveToFirst()) {
                        // DownloadManager reports -1 for the total size until it is known, so the
                        // size is reread on each cycle until it becomes positive.
                        if (totalSize <= 0) {
                            totalSize = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                        }
                        final int bytesSoFar = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                        int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        Log.i("FLAG_1", "done" + status);

                        // Clearing the flag ends the loop after this cycle finishes, and the bar
                        // is forced to 100.
                        if (status == DownloadManager.STATUS_SUCCESSFUL) {
                            downloading = false;
                            Log.i("FLAG_2", "done");
                            hostActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    MediaHelper.showToast(hostActivity, "Download Completed");
                                    progressBar.setProgress(100);
                                }
                            });
                        }

                        if (status == DownloadManager.STATUS_RUNNING) {
                            Log.i("FLAG_3", "STATUS_RUNNING");
                        }

                        // A failed download stops polling at once and leaves the dialog showing
                        // its last progress.
                        if (status == DownloadManager.STATUS_FAILED) {
                            Log.i("FLAG_4", "Fail");
                            cursor.close();
                            break;
                        }

                        // Once every byte has arrived, the thread interrupts itself: the cursor is
                        // closed, and the next Thread.sleep throws, so run returns through the
                        // catch.
                        if (bytesSoFar == totalSize && totalSize > 0) {
                            Log.d("FLAG_5", "run: Interupptt");
                            interrupt();
                        } else {
                            // Dividing by a double avoids integer division to zero; for example,
                            // 1,250,000 of 5,000,000 bytes gives 0.25 * 100 = 25.
                            final int downloadProgress = (int) ((bytesSoFar / (double) totalSize) * 100);
                            hostActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The bar stays indeterminate until the first non-zero
                                    // percentage arrives.
                                    if (downloadProgress > 0) {
                                        progressBar.setIndeterminate(false);
                                    }

                                    progressBar.setProgress(downloadProgress);
                                    fileSizeText.setText(downloadProgress + "% " + MediaHelper.formatFileSize(bytesSoFar) + "/" + MediaHelper.formatFileSize(totalSize));
                                    bytesDownloaded = bytesSoFar; // Update the instance variable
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
                    return; // exit the thread
                }
            }
            Log.d("FLAG_9", "curesor");
        }
    }

    /**
     * Loads in the background; the callbacks set interstitialAd, which is the field
     * showInterstitialAd later reads.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,
                getResources().getString(R.string.admob_interstitial_ad),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }
                });
    }

    /**
     * Overrides the locale of this activity's resources, so getString calls made afterwards return
     * text in the stored language.
     */
    public void setLocale(String localeName) {
        Locale locale = new Locale(localeName);
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, metrics);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupViews and the icon and title updates below.
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.layout_global_ui);

        hostActivity = this;
        apiService = ApiService.getInstance(this);
        MediaHelper.createDirectories();
        languageHelper = new DataStore(hostActivity);
        // Runs before setupViews so that the guide texts set there are read in the chosen
        // language.
        setLocale(languageHelper.getLanguage());
        setupViews();

        binding.iconOne.setImageDrawable(getResources().getDrawable(R.drawable.mitron));
        binding.statusText.setText(getResources().getString(R.string.mitron_app_name));

        // Must come before any download, because enqueueDownload shows downloadDialog and queues
        // through downloadManager.
        initDownloadDialog();
        if (!MediaHelper.dialogVisible) {
            loadInterstitialAd();
            AdLoader.loadNativeAd(hostActivity, binding.adTemplate);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the polling thread so it does not keep querying and posting to a destroyed
        // activity.
        if (downloadThread != null) {

            downloadThread.interrupt();
        }

    }

    /**
     * doInBackground fetches the page off the UI thread, and onPostExecute parses it and starts
     * the download on the UI thread.
     */
    class VideoPageTask extends AsyncTask<String, Void, Document> {
        Document document;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Document doInBackground(String... urls) {
            try {
                // On an IOException the field stays null; onPostExecute then throws on select
                // inside its try, so nothing is queued and only a stack trace is printed.
                document = Jsoup.connect(urls[0]).get(); //Scrapping
            } catch (IOException e) {
                e.printStackTrace();
            }
            return document;
        }

        @Override
        protected void onPostExecute(Document document) {
            // Dismissed before parsing so the progress dialog closes whether or not a video URL is
            // found.
            MediaHelper.dismissDialog(hostActivity);

            try {
                // The last __NEXT_DATA__ script holds the page JSON; the link is read from
                // props.pageProps.video.videoUrl.
                Elements scriptTags = document.select("script[id=\"__NEXT_DATA__\"]");
                Element targetScriptTag = scriptTags.last();
                String jsonData = targetScriptTag.html();
                if (!jsonData.equals("")) {
                    JSONObject response = new JSONObject(jsonData);
                    videoUrl = response.getJSONObject("props").getJSONObject("pageProps").getJSONObject("video").getString("videoUrl");

                    // The current time in milliseconds makes each file name distinct, for example
                    // mitron_<millis>.mp4.
                    enqueueDownload(videoUrl, "/StatusSaver/Files/", hostActivity, "mitron_"+System.currentTimeMillis() + ".mp4");
                    videoUrl = "";
                    binding.searchEdit.setText("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        hostActivity = this;
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        loadSharedLink();
    }

}
