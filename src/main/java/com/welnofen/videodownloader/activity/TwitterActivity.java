/*
 * Turns a pasted tweet link into a file download and shows the download's progress in a dialog. A
 * tap on the download text checks the field, extractTweetId pulls out the numeric id, and
 * fetchMedia hands it to ApiService, whose answer arrives in mediaObserver; that picks one media
 * URL and passes it to startDownload. startDownload queues the request with the system
 * DownloadManager and starts a DownloadProgressThread, which polls it and posts progress to the
 * dialog views built by setupDownloadDialog. onCreate must set the activity field and build the
 * dialog before any download starts, and onResume refills the field from the intent extra or the
 * clipboard.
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

import api.ApiService;

import app.databinding.HomeBinding;

import app.share.AdLoader;
import app.share.DataStore;
import app.share.MediaHelper;
import app.share.PrefsHelper;

import model.MediaResponse;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

import pb.FeedObserver;

public class TwitterActivity extends AppCompatActivity {
    
    private HomeBinding binding;
    ApiService apiService;
    /**
     * Set to this in onCreate and onResume; callbacks and helpers use it as their Context.
     */
    TwitterActivity activity;
    /**
     * Only the poller for the latest download is kept here; startDownload interrupts the old one
     * before replacing it, and onDestroy interrupts it too.
     */
    DownloadProgressThread downloadThread;
    
    private ClipboardManager clipboardManager;
    /**
     * Holds a loaded ad until it is shown; it is cleared after one show or when loading fails.
     */
    InterstitialAd interstitialAd;
    DataStore preferences;
    TextView fileSizeText,closeDialogText,fileNameText;
    /**
     * Built once in setupDownloadDialog; the poller thread writes progress to these views through
     * runOnUiThread.
     */
    Dialog downloadDialog;
    ProgressBar progressBar;
    DownloadManager downloadManager;
    /**
     * Receives the ApiService result for one tweet; each callback closes the loading dialog first.
     */
    private FeedObserver<MediaResponse> mediaObserver = new FeedObserver<MediaResponse>() {
        @Override
        public void onNext(MediaResponse mediaResponse) {
            MediaHelper.dismissDialog(activity);
            try {
                // An empty item list makes get(0) throw, which lands in the catch and shows the
                // no-media toast.
                mediaUrl = mediaResponse.getItems().get(0).getUrl();
                // When the first item is an image, only that item is downloaded, named after its
                // URL path.
                if ((mediaResponse.getItems()).get(0).getType().equals("image")) {
                    startDownload(mediaUrl,MediaHelper.statusFilesPath4 ,activity, buildFileName(mediaUrl,"image"));
                    binding.searchEdit.setText("");
                    return;
                }
                // Any other first type takes the last item's URL instead, named by the video
                // fallback rule; for a one-item list the first and last items are the same.
                mediaUrl = (mediaResponse.getItems()).get(mediaResponse.getItems().size() - 1).getUrl();
                startDownload(mediaUrl, MediaHelper.statusFilesPath4,activity, buildFileName(mediaUrl,"mp4"));
                binding.searchEdit.setText("");
            } catch (Exception e) {
                e.printStackTrace();
                MediaHelper.showToast(activity, getResources().getString(R.string.no_media_on_tweet));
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
    private String mediaUrl;

    /**
     * Called from onDownloadClick after the loading dialog is shown; every path that does not
     * start a request closes that dialog.
     */
    private void fetchTweet() {
        try {
            MediaHelper.createDirectories();
            // Text without a scheme such as http makes this constructor throw, which ends in the
            // catch below with the valid-URL toast.
            URL url = new URL(binding.searchEdit.getText().toString());
            // Any host containing "twitter.com" passes, including subdomains. Other hosts get the
            // "enter URL" toast. A string that is not a URL, or a link without a tweet id, gets the
            // "valid URL" toast. Each of these closes the loading dialog.
            if (url.getHost().contains("twitter.com")) {
                // The id is cut from the raw text rather than from url.getPath(), so the segment
                // positions count the scheme part too.
                Long parsedId = extractTweetId(binding.searchEdit.getText().toString());
                if (parsedId != null) {
                    String tweetId = String.valueOf(parsedId);
                    fetchMedia(tweetId);
                } else {
                    MediaHelper.dismissDialog(activity);
                    MediaHelper.showToast(activity, getResources().getString(R.string.enter_valid_url));
                }
            } else {
                MediaHelper.dismissDialog(activity);
                MediaHelper.showToast(activity, getResources().getString(R.string.enter_url));
            }
        } catch (Exception e) {
            e.printStackTrace();
            MediaHelper.dismissDialog(activity);
            MediaHelper.showToast(activity, getResources().getString(R.string.enter_valid_url));
        }
    }

    /**
     * Fills the search field from the "CopyIntent" extra or, when that extra is empty, from the
     * clipboard, but only with text containing "twitter.com"; anything else leaves the field
     * empty.
     */
    private void checkClipboard() {
        try {
            // Because the field is cleared first, text typed before leaving the screen is gone
            // after each resume.
            binding.searchEdit.setText("");
            String copiedUrl = getIntent().getStringExtra("CopyIntent");
            // An absent extra makes getStringExtra return null, so this call throws and the catch
            // ends the method with the field cleared.
            if (copiedUrl.equals("")) {
                if (!clipboardManager.hasPrimaryClip()) {
                    return;
                }
                if (clipboardManager.getPrimaryClipDescription().hasMimeType("text/plain")) {
                    ClipData.Item item = clipboardManager.getPrimaryClip().getItemAt(0);
                    if (item.getText().toString().contains("twitter.com")) {
                        binding.searchEdit.setText(item.getText().toString());
                        
                        return;
                    }
                    return;
                }
                // A clip not labelled text/plain is still read as text; an item with no text
                // throws here, and the catch swallows it.
                if (!clipboardManager.getPrimaryClip().getItemAt(0).getText().toString().contains("twitter.com")) {
                    return;
                }
                binding.searchEdit.setText(clipboardManager.getPrimaryClip().getItemAt(0).getText().toString());
                return;
            }
            if (!copiedUrl.contains("twitter.com")) {
                return;
            }
            binding.searchEdit.setText(copiedUrl);
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Without a network the loading dialog closes and a toast is shown. With a null apiService
     * nothing happens.
     */
    private void fetchMedia(String tweetId) {
        try {
            if (new MediaHelper(activity).isNetworkAvailable()) {
                if (apiService != null) {
                    MediaHelper.showDialog(activity);
                    // The response is delivered to mediaObserver, whose onNext starts the
                    // download.
                    apiService.request(mediaObserver, "https://mediafetch.example/api/lookup", tweetId);
                }
                return;
            }
            MediaHelper.dismissDialog(activity);
            MediaHelper.showToast(activity, getResources().getString(R.string.no_net_conn));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The tweet id is the sixth segment of a status URL, without its query string.
    private Long extractTweetId(String url) {
        try {
            return Long.parseLong(url.split("\\/")[5].split("\\?")[0]);
        } catch (Exception e) {
            Log.d("TAG", "getTweetId: " + e.getLocalizedMessage());
            return null;
        }
    }

    /**
     * Wires up the toolbar, the guide and the download controls; it needs the activity field
     * already set.
     */
    private void setupViews() {
        clipboardManager = (ClipboardManager) activity.getSystemService(CLIPBOARD_SERVICE);

        binding.iconTwo.setOnClickListener(v -> onBackPressed());
        binding.iconThree.setOnClickListener(v -> binding.includedBinding.guideLayout.setVisibility(View.VISIBLE));
        
        Glide.with(activity).load(R.drawable.tw1).into(binding.includedBinding.screenshotOne);
        Glide.with(activity).load(R.drawable.tw2).into(binding.includedBinding.screenshotTwo);
        Glide.with(activity).load(R.drawable.tw3).into(binding.includedBinding.screenshotThree);
        Glide.with(activity).load(R.drawable.tw4).into(binding.includedBinding.screenshotFour);
        binding.includedBinding.stepOneText.setText(getResources().getString(R.string.open_twitter));
        binding.includedBinding.guideExtraView.setText(getResources().getString(R.string.open_twitter));
        // The guide opens on its own only the first time, since the flag is saved before it is
        // shown; iconThree reopens it later.
        if (!PrefsHelper.getInstance(activity).getBoolean(PrefsHelper.TUTORIAL_SEEN)) {
            PrefsHelper.getInstance(activity).set(PrefsHelper.TUTORIAL_SEEN, Boolean.TRUE);
            binding.includedBinding.guideLayout.setVisibility(View.VISIBLE);
        } else {
            binding.includedBinding.guideLayout.setVisibility(View.GONE);
        }
        // titleText acts as the download button, and messageText opens the gallery.
        binding.titleText.setOnClickListener(v -> onDownloadClick(v));
        binding.messageText.setOnClickListener(v -> {
            Intent intent = new Intent(activity, GalleryActivity.class);
            intent.putExtra("Value","4");
            startActivity(intent);
        });
        binding.topLayout.setOnClickListener(v -> openTwitterApp(v));


    }
    

    /**
     * Empty text, and text that fails Patterns.WEB_URL, each get a toast without the loading
     * dialog; only a matching string reaches fetchTweet.
     */
    private void onDownloadClick(View view) {
        String url = binding.searchEdit.getText().toString();
        if (url.equals("")) {
            MediaHelper.showToast(activity, getResources().getString(R.string.enter_url));
        } else if (Patterns.WEB_URL.matcher(url).matches()) {
            MediaHelper.showDialog(activity);
            fetchTweet();
        } else {
            MediaHelper.showToast(activity, getResources().getString(R.string.enter_valid_url));
        }
    }

    private void openTwitterApp(View view) {
        MediaHelper.launchApp(activity, "com.twitter.android");
    }

    private void showInterstitial() {
        if (this.interstitialAd != null) {
            this.interstitialAd.show(activity);
            // Dropping the reference makes each loaded ad show once; in this class
            // loadInterstitial runs only from onCreate, so later closes of the dialog just log.
            this.interstitialAd = null;
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }
    
    /**
     * folder is joined to fileName with no separator added, so it must end with one.
     */
    private void startDownload(String url, String folder, Context context, String fileName) {
        MediaHelper.showToast(context, context.getResources().getString(R.string.download_started));
        
        // The dialog and downloadManager come from setupDownloadDialog, which onCreate calls, so
        // this must not run before it.
        downloadDialog.show();
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // The notification stays during the download and after it completes.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle("" + fileName);
        request.setVisibleInDownloadsUi(true);
        // The file is saved under the public Downloads directory at the relative path folder +
        // fileName.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, folder + fileName);
        // Interrupting the old poller only stops its progress updates; its download is not removed
        // from the download manager, so it keeps running while the dialog follows the new id.
        if (downloadThread != null) {
            downloadThread.interrupt();
            downloadThread = new DownloadProgressThread(downloadManager.enqueue(request));
        } else {
            downloadThread = new DownloadProgressThread(downloadManager.enqueue(request));
        }
        downloadThread.start();
        try {
            // From API 19 on, the media scanner is asked to index the path; older releases get a
            // MEDIA_MOUNTED broadcast instead, and the return in this branch keeps the broadcast
            // from also running.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                MediaScannerConnection.scanFile(context, new String[]{new File(Environment.DIRECTORY_DOWNLOADS + "/" + folder + fileName).getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {

                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
                return;
            }
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(new File(Environment.DIRECTORY_DOWNLOADS + "/" + folder + fileName))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the full-width progress dialog once and keeps its views in fields for startDownload
     * and the poller.
     */
    public void setupDownloadDialog() {
        downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadDialog = new Dialog(activity, R.style.FullWidth_Dialog);
        downloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        downloadDialog.setContentView(R.layout.layout_downloading_dialog);
        // Back and outside taps cannot close it, so the close text is the only way out, and
        // closing also tries to show the interstitial.
        downloadDialog.setCancelable(false);
        progressBar = downloadDialog.findViewById(R.id.progressDownloading);
        closeDialogText = downloadDialog.findViewById(R.id.tvCloseDialog);
        fileNameText = downloadDialog.findViewById(R.id.tvFileName);
        fileSizeText = downloadDialog.findViewById(R.id.tvFileSize);
        TemplateView nativeAdView = downloadDialog.findViewById(R.id.my_template);
        // The native ad loads only while MediaHelper.dialogVisible is false; onCreate applies the
        // same check to its own ads.
        if (!MediaHelper.dialogVisible){
            AdLoader.loadNativeAd(activity, nativeAdView);
        }
        closeDialogText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (downloadDialog != null){
                    downloadDialog.dismiss();
                }
                showInterstitial();
            }
        });

    }

    public String buildFileName(String url,String  fileType){
        StringBuilder sb = new StringBuilder();
        sb.append("");
        if (fileType.equals("image")) {
            try {
                sb.append(new File(new URL(url).getPath()).getName());
                return sb.toString();
            } catch (MalformedURLException e) {
                e.printStackTrace();
                sb = new StringBuilder();
                sb.append(System.currentTimeMillis());
                sb.append(".jpg");
                return sb.toString();
            }
        }
        try {
            sb.append(new File(new URL(url).getPath()).getName());
        } catch (MalformedURLException e) {
            e.printStackTrace();
            sb = new StringBuilder();
            sb.append(System.currentTimeMillis());
            sb.append(".mp4");
        }
        return sb.toString();
        
    }

    public void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous; until onAdLoaded runs, showInterstitial only logs.
        InterstitialAd.load(this, getResources().getString(R.string.admob_interstitial_ad), adRequest, new InterstitialAdLoadCallback() {

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                TwitterActivity.this.interstitialAd = interstitialAd;
            }
        });
    }

    /**
     * Switches the app resources to the given language code by updating the shared Resources
     * configuration; only text resolved after this call uses the new locale.
     */
    public void applyLocale(String language) {
        Locale locale = new Locale(language);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_global_ui);
        // The activity field must be set before setupViews and setupDownloadDialog run, because
        // both read it.
        activity = this;


        apiService = ApiService.getInstance(this);
        MediaHelper.createDirectories();
        setupViews();
        binding.iconOne.setImageDrawable(getResources().getDrawable(R.drawable.ic_twitter));
        binding.statusText.setText(getResources().getString(R.string.twitter_app_name));

        preferences = new DataStore(activity);
        applyLocale(preferences.getLanguage());
        setupDownloadDialog();
        if (!MediaHelper.dialogVisible){
            loadInterstitial();
            AdLoader.loadNativeAd(activity, binding.adTemplate);
        }

        
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the poller so it no longer posts to this activity's views; the download itself
        // continues in the download manager.
        if (this.downloadThread != null) {
            this.downloadThread.interrupt();
        }
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        activity = this;
        // Rechecks the extra and the clipboard each time the screen returns to the foreground.
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        checkClipboard();
    }

    // Polls the download manager for the enqueued download and shows its progress in the dialog.
    private class DownloadProgressThread extends Thread {
        /**
         * Reassigned on each poll and closed at the end of that pass.
         */
        private Cursor cursor;
        private final long downloadId;
        private int lastBytes;
        private final DownloadManager.Query query;
        /**
         * Stays zero until the download manager reports a positive size, and is read again on each
         * poll until then.
         */
        private int totalSize;

        public DownloadProgressThread(long id) {
            downloadId = id;
            query = new DownloadManager.Query();
            query.setFilterById(id);
        }

        @Override
        public void run() {
            int status;
            boolean downloading = true;
            while (downloading) {
                try {
                    // Polls every 300 ms; an interrupt during this sleep throws, and the catch
                    // returns, which ends the thread.
                    Thread.sleep(300);
                    this.cursor = downloadManager.query(this.query);
                    if (this.cursor.moveToFirst()) {
                        if (this.totalSize <= 0) {
                            this.totalSize = this.cursor.getInt(this.cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                        }
                        final int bytesSoFar = this.cursor.getInt(this.cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                        status = this.cursor.getInt(this.cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        Log.i("FLAG_1", "done" + status);
                        // Success sets downloading to false, so the loop ends after this pass, and
                        // the checks below still run once.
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
                        // A failed download closes the cursor and leaves the loop at once.
                        if (status == DownloadManager.STATUS_FAILED) {
                            Log.i("FLAG_4", "Fail");
                            this.cursor.close();
                            break;
                        }
                        // When all bytes are in, interrupt() only sets the flag; the next sleep
                        // throws and the thread returns through the catch.
                        if (bytesSoFar == this.totalSize && this.totalSize > 0) {
                            Log.d("FLAG_5", "run: Interupptt");
                            interrupt();
                        } else {
                            // The percentage is truncated: 2,500,000 of 10,000,000 bytes gives 25.
                            final int downloadProgress = (int) ((((double) bytesSoFar) / ((double) this.totalSize)) * 100.0d);
                            // Views may only be changed on the UI thread, so the update is posted
                            // there.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The bar leaves indeterminate mode once a positive percentage
                                    // arrives.
                                    if (downloadProgress > 0) {
                                        progressBar.setIndeterminate(false);
                                    }
                                    progressBar.setProgress(downloadProgress);
                                    fileSizeText.setText(downloadProgress + "% " + MediaHelper.formatFileSize(bytesSoFar) + "/" + MediaHelper.formatFileSize(DownloadProgressThread.this.totalSize));
                                    lastBytes = bytesSoFar;
                                    Log.d("FLAG_6", "downloadProgress" + downloadProgress);
                                }
                            });
                        }
                    }
                    Log.d("FLAG_7", "curesor");
                    this.cursor.close();
                } catch (Exception e) {
                    Log.d("FLAG_8", "curesor");
                    e.printStackTrace();
                    return;
                }
            }
            Log.d("FLAG_9", "curesor");
            return;
        }
    }
}
