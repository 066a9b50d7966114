/*
 * Takes a Josh share link and downloads its video through the system download manager, showing
 * progress in a modal dialog. onCreate builds the views, applies the saved language, builds the
 * download dialog and loads ads, and onResume fills the URL field from the launch intent or the
 * clipboard. A click on titleText checks the text and calls fetchVideo, whose VideoFetchTask loads
 * the page with Jsoup off the UI thread, reads the mp4 URL from the page's embedded JSON, and
 * passes it to enqueueDownload. enqueueDownload starts a DownloadProgressThread that polls the
 * download and posts progress back to the dialog's views. downloadManager and downloadDialog are
 * set only by initDownloadDialog, so it must run before any download is enqueued.
 */
package com.welnofen.videodownloader.activity;

import android.app.Dialog;
import android.app.DownloadManager;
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

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class JoshActivity extends AppCompatActivity {

    ApiService apiService;
    HomeBinding binding;
    private ClipboardManager clipboardManager;
    /**
     * Context used by every helper call and listener; set in onCreate before initViews and
     * initDownloadDialog use it, and set again in onResume.
     */
    JoshActivity hostActivity;
    Dialog downloadDialog;
    TextView closeDialogView, fileNameView, fileSizeView;
    ProgressBar progressBar;
    /**
     * Holds the extracted mp4 URL only between parsing and enqueueing, then is reset to an empty
     * string.
     */
    private String mediaUrl;
    /**
     * Poller for the latest enqueued download; a new enqueue interrupts the previous one before
     * replacing it.
     */
    DownloadProgressThread downloadThread;
    DownloadManager downloadManager;
    DataStore languagePrefs;
    InterstitialAd interstitialAd;

    /**
     * Clears the URL field first, then prefers the "CopyIntent" extra and reads the clipboard only
     * when that extra is an empty string. Text is copied into the field only if it contains
     * "myjosh". If the extra is absent, equals throws, the exception is caught, and the field
     * stays empty without the clipboard being read.
     */
    private void prefillUrlFromClipboard() {
        try {
            this.binding.searchEdit.setText("");
            String copiedUrl = getIntent().getStringExtra("CopyIntent");
            if (copiedUrl.equals("")) {
                if (!this.clipboardManager.hasPrimaryClip()) {
                    return;
                }
                // Both branches apply the same "myjosh" test to the first clip item, so the MIME
                // type does not change the outcome.
                if (!this.clipboardManager.getPrimaryClipDescription().hasMimeType("text/plain")) {
                    if (!this.clipboardManager.getPrimaryClip().getItemAt(0).getText().toString().contains("myjosh")) {
                        return;
                    }
                    this.binding.searchEdit.setText(this.clipboardManager.getPrimaryClip().getItemAt(0).getText().toString());
                } else if (this.clipboardManager.getPrimaryClip().getItemAt(0).getText().toString().contains("myjosh")) {
                    this.binding.searchEdit.setText(this.clipboardManager.getPrimaryClip().getItemAt(0).getText().toString());
                }
            } else if (copiedUrl.contains("myjosh")) {
                this.binding.searchEdit.setText(copiedUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the host part of the typed URL is checked for "myjosh", so a matching path with another
     * host is rejected with the enter_url toast. Text that cannot be parsed as a URL throws; the
     * exception is caught, and the loading dialog opened by onDownloadClick is dismissed.
     */
    private void fetchVideo () {
        try{
            // Output directories are created again before each fetch, not only in onCreate.
            MediaHelper.createDirectories();
            if (new URL(this.binding.searchEdit.getText().toString()).getHost().contains("myjosh")) {
                MediaHelper.showDialog(hostActivity);
                new VideoFetchTask().execute(this.binding.searchEdit.getText().toString());
            }else {
                MediaHelper.dismissDialog(hostActivity);
                MediaHelper.showToast(hostActivity, getResources().getString(R.string.enter_url));
            }
        } catch (Exception e) {
            MediaHelper.dismissDialog(hostActivity);
            e.printStackTrace();
        }
    }

    /**
     * Loads the page in doInBackground and does the parsing and download start in onPostExecute,
     * which runs on the UI thread and may touch the binding and dialog.
     */
    class VideoFetchTask extends AsyncTask<String, Void, Document> {
        Document document;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Document doInBackground(String... urls) {
            try {
                // On an IOException the field stays null and null is returned; onPostExecute then
                // throws on select, and its catch block skips the download.
                this.document = Jsoup.connect(urls[0]).get();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return this.document;
        }

        @Override
        protected void onPostExecute(Document document) {
            // The loading dialog is dismissed before parsing so that it closes on both success and
            // failure.
            MediaHelper.dismissDialog(hostActivity);
            try {
                // The video URL is embedded in the page's Next.js data script
                String html = document.select("script[id=\"__NEXT_DATA__\"]").last().html();
                if (!html.equals("")) {
                    JSONObject jsonObject = new JSONObject(html);
                    // Follows props, pageProps, detail, data, mp4_url; any missing key throws
                    // JSONException and nothing is enqueued.
                    mediaUrl = jsonObject.getJSONObject("props").getJSONObject("pageProps").getJSONObject("detail").getJSONObject("data").getString("mp4_url");

                    // The name uses the current time in milliseconds, so a value of 123 gives
                    // josh_123.mp4, saved under Downloads/StatusSaver/Files/.
                    enqueueDownload(mediaUrl, "/StatusSaver/Files/", hostActivity,"josh_" + System.currentTimeMillis() + ".mp4");
                    mediaUrl = "";
                    // The field is cleared after the download is queued, so pressing download
                    // again shows the enter_url toast instead of fetching the same page twice.
                    binding.searchEdit.setText("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Depends on hostActivity already being set, because the clipboard lookup, Glide and
     * PrefsHelper all use it as their Context.
     */
    private void initViews () {
        clipboardManager = (ClipboardManager) hostActivity.getSystemService(Context.CLIPBOARD_SERVICE);

        binding.iconTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }});
        binding.iconThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Lets the user reopen the guide at any time after its automatic first showing.
                binding.includedBinding.guideLayout.setVisibility(View.VISIBLE);
            }});

        Glide.with(hostActivity).load(R.drawable.sc1).into(binding.includedBinding.screenshotOne);
        Glide.with(hostActivity).load(R.drawable.sc2).into(binding.includedBinding.screenshotTwo);
        Glide.with(hostActivity).load(R.drawable.sc1).into(binding.includedBinding.screenshotThree);
        Glide.with(hostActivity).load(R.drawable.jo2).into(binding.includedBinding.screenshotFour);

        binding.includedBinding.stepExtraText.setVisibility(View.GONE);
        binding.includedBinding.guideExtraView.setVisibility(View.GONE);

        binding.includedBinding.guideTitleText.setText(getResources().getString(R.string.how_to_download));
        binding.includedBinding.stepOneText.setText(getResources().getString(R.string.open_josh));
        binding.includedBinding.stepTwoText.setText(getResources().getString(R.string.cop_link_from_josh));

        // Show the guide only the first time
        if (!PrefsHelper.getInstance(hostActivity).getBoolean(PrefsHelper.JOSH_GUIDE_SHOWN)) {
            // The flag is saved before the guide is made visible, so every later launch starts
            // with the guide hidden.
            PrefsHelper.getInstance(hostActivity).set(PrefsHelper.JOSH_GUIDE_SHOWN, Boolean.TRUE);
            binding.includedBinding.guideLayout.setVisibility(View.VISIBLE);
        } else {
            binding.includedBinding.guideLayout.setVisibility(View.GONE);
        }

        // titleText acts as the download button.
        binding.titleText.setOnClickListener(this::onDownloadClick);

        binding.messageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(hostActivity, GalleryActivity.class);
                intent.putExtra("Value", "5");
                startActivity(intent);
            }});

        // Tapping the top area opens the short-video app named in openShortVideosApp.
        binding.topLayout.setOnClickListener(this::openShortVideosApp);
    }

    /**
     * Checks run in order: empty text shows enter_url, text that Patterns.WEB_URL rejects shows
     * enter_valid_url, and only other text shows the loading dialog and fetches.
     */
    private void onDownloadClick (View view) {
        if ((this.binding.searchEdit.getText().toString()).equals("")) {
            MediaHelper.showToast(hostActivity, getResources().getString(R.string.enter_url));
        } else if (!Patterns.WEB_URL.matcher(this.binding.searchEdit.getText().toString()).matches()) {
            MediaHelper.showToast(hostActivity, getResources().getString(R.string.enter_valid_url));
        } else {
            MediaHelper.showDialog(hostActivity);
            fetchVideo();
        }
    }

    private void openShortVideosApp (View view) {
        MediaHelper.launchApp(hostActivity,"com.eterno.shortvideos");
    }

    private void showInterstitialAd() {
        // interstitialAd stays null until onAdLoaded runs, and becomes null again after a failed
        // load or once it is shown. In those cases nothing is shown.
        if (this.interstitialAd != null) {
            this.interstitialAd.show(this.hostActivity);
            this.interstitialAd = null;
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    /**
     * Requires initDownloadDialog to have run, since it shows downloadDialog and calls
     * downloadManager.enqueue. The file lands at Downloads plus folder plus fileName, for example
     * Downloads/StatusSaver/Files/josh_123.mp4.
     */
    private void enqueueDownload(String url, String folder, Context context, String fileName) {
        MediaHelper.showToast(context, context.getResources().getString(R.string.download_started));
        this.downloadDialog.show();
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        // The notification stays after the download finishes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle("" + fileName);
        request.setVisibleInDownloadsUi(true);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, folder + fileName);
        // Both branches enqueue the request and create a poller for the returned id; the first
        // branch also interrupts the previous poller, which then ends at its next sleep.
        if (downloadThread != null) {
            downloadThread.interrupt();
            downloadThread = new DownloadProgressThread(downloadManager.enqueue(request));
        } else {
            downloadThread = new DownloadProgressThread(downloadManager.enqueue(request));
        }
        downloadThread.start();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // The scan listener ignores its result; on versions before KitKat a media-mounted
                // broadcast for the same path is sent instead.
                MediaScannerConnection.scanFile(context, new String[]{new File(Environment.DIRECTORY_DOWNLOADS + "/" + folder + fileName).getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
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
     * Fetches the DownloadManager and builds the progress dialog once; the thread and the close
     * button reuse these fields.
     */
    public void initDownloadDialog() {
        downloadManager = (DownloadManager) hostActivity.getSystemService(Context.DOWNLOAD_SERVICE);

        downloadDialog = new Dialog(hostActivity, R.style.FullWidth_Dialog);
        // FEATURE_NO_TITLE must be requested before setContentView.
        downloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        downloadDialog.setContentView(R.layout.layout_downloading_dialog);
        // Not cancelable, so the back key does not close it and only closeDialogView dismisses it.
        downloadDialog.setCancelable(false);
        progressBar = downloadDialog.findViewById(R.id.progressDownloading);
        closeDialogView = downloadDialog.findViewById(R.id.tvCloseDialog);
        fileNameView = downloadDialog.findViewById(R.id.tvFileName);
        fileSizeView = downloadDialog.findViewById(R.id.tvFileSize);
        TemplateView tempView = downloadDialog.findViewById(R.id.my_template);
        // Ads load only while MediaHelper.dialogVisible is false; the same check gates the
        // interstitial on close.
        if (!MediaHelper.dialogVisible) {
            AdLoader.loadNativeAd(hostActivity, tempView);
        }

        closeDialogView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After the dialog is dismissed an interstitial is shown if one has loaded; a
                // missing ad only logs.
                if (downloadDialog != null) {
                    downloadDialog.dismiss();
                }
                if (!MediaHelper.dialogVisible) {
                    showInterstitialAd();
                }
            }
        });
    }

    // Polls the DownloadManager and updates the progress dialog
    private class DownloadProgressThread extends Thread {
        /**
         * Filtered by the single id from enqueue, so each poll returns at most that one row.
         */
        private final DownloadManager.Query query;
        private Cursor cursor;
        private final long downloadId;
        /**
         * DownloadManager reports -1 while the size is unknown, so run reads the column again on
         * every pass until it turns positive.
         */
        private int totalSize;
        private int bytesDownloaded;


        public DownloadProgressThread(long downloadId) {
            this.downloadId = downloadId;
            this.query = new DownloadManager.Query();
            query.setFilterById(downloadId);
        }


        /**
         * Polls every 300 ms. The loop ends when status is successful, breaks on failure, and
         * returns on any exception, including the InterruptedException that sleep throws once the
         * thread is interrupted.
         */
        @Override
        public void run() {
            boolean downloading = true;
            while (downloading) {
                try {
                    Thread.sleep(300);
                    cursor = downloadManager.query(query);
                    if (cursor.moveToFirst()) {
                        if (totalSize <= 0) {
                            totalSize = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                        }
                        int bytes = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                        int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        Log.i("FLAG_1", "done" + status);
                        if (status == DownloadManager.STATUS_SUCCESSFUL) {
                            Log.i("FLAG_2", "done");
                            downloading = false;

                            // View updates are posted with runOnUiThread because this thread may
                            // not touch views.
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
                        if (status == DownloadManager.STATUS_FAILED) {
                            Log.i("FLAG_4", "Fail");

                            cursor.close();
                            break;
                        }
                        // interrupt() only sets the flag here; the next Thread.sleep throws, the
                        // catch block returns, and polling stops once every byte is in.
                        if (bytes == totalSize && totalSize > 0) {
                            Log.d("FLAG_5", "run: Interupptt");
                            interrupt();
                        } else {
                            // For example, 2,500,000 of 5,000,000 bytes gives 50. While totalSize
                            // is not positive the result is not a usable percent; it is zero or
                            // negative, so the bar stays indeterminate.
                            int downloadProgress = (int) (((double) bytes / (double) totalSize) * 100d);
                            hostActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Only positive progress switches the bar off indeterminate
                                    // mode, so it keeps animating until the first bytes arrive.
                                    if (downloadProgress>0) {
                                        progressBar.setIndeterminate(false);
                                    }
                                    progressBar.setProgress(downloadProgress);
                                    fileSizeView.setText(downloadProgress + "% " + MediaHelper.formatFileSize(bytes) + "/" + MediaHelper.formatFileSize(totalSize));
                                    bytesDownloaded = bytes;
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
                    return;
                }

            }

            Log.d("FLAG_9", "curesor");
            hostActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d("FLAG_10", "curesor");
                }
            });
        }

    }

    /**
     * Loads asynchronously; the callback stores the ad in interstitialAd or resets it to null, and
     * showInterstitialAd reads that field later.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(
                this,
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
     * Changes the locale of this activity's resources. Strings set earlier by initViews keep the
     * locale that applied then; only later lookups use the new one.
     */
    public void applyLanguage(String language) {
        Locale locale = new Locale(language);
        Resources res = getResources();
        DisplayMetrics displayMetrics = res.getDisplayMetrics();
        Configuration configuration = res.getConfiguration();
        configuration.locale = locale;
        res.updateConfiguration(configuration, displayMetrics);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initViews, which wires listeners on its views.
        binding = DataBindingUtil.setContentView(this,R.layout.layout_global_ui);
        hostActivity = JoshActivity.this;
        apiService = ApiService.getInstance(this);
        MediaHelper.createDirectories();
        initViews();

        binding.iconOne.setImageDrawable(getResources().getDrawable(R.drawable.josh_logo));
        binding.statusText.setText(getResources().getString(R.string.josh_app_name));

        languagePrefs = new DataStore(hostActivity);
        String selectedLanguage = languagePrefs.getLanguage();
        applyLanguage(selectedLanguage);

        // Must run before any download can be enqueued, because it sets downloadManager and
        // downloadDialog.
        initDownloadDialog();
        if (!MediaHelper.dialogVisible) {
            loadInterstitialAd();
            AdLoader.loadNativeAd(hostActivity,binding.adTemplate);
        }
    }

    @Override
    protected void onDestroy () {
        super.onDestroy();
        // Interrupting makes the poller's next sleep throw so that it returns instead of posting
        // to a destroyed activity.
        if (downloadThread != null) {
            downloadThread.interrupt();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        hostActivity = this;
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Runs each time the activity returns to the foreground and first clears the field, so
        // anything typed is replaced by the intent or clipboard value, if there is one.
        prefillUrlFromClipboard();
    }
}
