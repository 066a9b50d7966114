/*
 * Holds static helpers an Android app uses to download media through the system download manager,
 * share or repost saved files through send intents, open store pages, and show toasts, alerts and
 * loading dialogs. downloadOrShare is the main path: it builds the target path under the public
 * Downloads directory, shares a file that already exists, or starts a download and registers
 * downloadCompleteReceiver to finish the share later. That deferred path keeps its state in the
 * static fields action, filePath and downloadId, and in appContext, which only the constructor
 * sets. So only one share can be pending at a time, and an instance must have been created first.
 * The progress and loading dialogs are kept in static fields so that a show call and its dismiss
 * call can come from different places.
 */
package app.share;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.welnofen.videodownloader.R;

import java.io.File;
import java.text.DecimalFormat;

public class MediaHelper {

    /**
     * Static, so each constructor call replaces it for the whole process; isNetworkAvailable and
     * downloadCompleteReceiver read it instead of taking a context of their own.
     */
    private static Context appContext ;

    /**
     * Only sets the shared static context; the instance has no state of its own.
     */
    public MediaHelper(Context context)
    {
        appContext=context;
    }
    /** Returns the id that DownloadManager gives the download. */
    public static long startDownload(final String url, final String folder, final Context context, final String fileName) {

        // The file lands at folder + fileName inside the public Downloads directory, so folder
        // must end with a separator to become a subdirectory; for example "Clips/" and "a.mp4"
        // give Download/Clips/a.mp4.
        Uri downloadUri = Uri.parse(url);

        DownloadManager.Request request = new DownloadManager.Request(downloadUri);
        // Downloads may use either Wi-Fi or mobile data, and the notification stays visible while
        // the download runs.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setTitle(fileName + "");
        request.setVisibleInDownloadsUi(true);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, folder + fileName);

        DownloadManager downloadManager = (DownloadManager) context.getSystemService(context.DOWNLOAD_SERVICE);
        // enqueue only queues the request and returns at once; the file is written later, in the
        // background.
        long downloadId = downloadManager.enqueue(request);


        // Any failure while asking for a media scan is caught and logged, so the caller still gets
        // the download id.
        try {
            // On KitKat and later a scan request is made for the single path; older versions get a
            // media-mounted broadcast instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                MediaScannerConnection.scanFile(context,
                        new String[]{new File(Environment.DIRECTORY_DOWNLOADS + "/" + folder + fileName).getAbsolutePath()}, null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            public void onScanCompleted(String path, Uri uri) {

                            }
                        });
            } else {
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
                        Uri.fromFile(new File(Environment.DIRECTORY_DOWNLOADS + "/" + folder + fileName))));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return downloadId;
    }

    /**
     * Tries the store app's market: scheme first; when no activity handles it, the same listing is
     * opened as a web page.
     */
    public static void openStoreListing(Context context, String packageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                    .parse("market://details?id=" + packageName));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                    .parse("http://play.google.com/store/apps/details?id="
                            + packageName));
            context.startActivity(intent);
        }
    }

    public static void launchApp(Context context, String packageName) {
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity, and that case shows a toast instead.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(
                packageName);
        if (intent != null){
            context.startActivity(intent);
        }else{
            showToast(context, context.getResources().getString(R.string.app_not_available));
        }
    }

    /**
     * Works like openStoreListing, but for this app's own package.
     */
    public static void rateApp(Context context){
        final String appPackageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    public static void shareApp(Context context){
        // The store link comes after a newline, so the shared text reads as the message followed
        // by the link on its own line.
        final String appPackageName = "\n" + "https://play.google.com/store/apps/details?id=" + context.getPackageName();
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_SUBJECT, context.getString(org.litepal.R.string.app_name));
        share.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_app_message) + appPackageName);
        share.setType("text/plain");
        // createChooser makes the system show its app picker every time, rather than a default
        // app.
        context.startActivity(Intent.createChooser(share, "Share"));
    }

    /**
     * Creates each listed directory that does not yet exist. mkdirs also creates any missing
     * parent directories, and its boolean result is ignored.
     */
    public static void createDirectories() {
        if (!statusDir1.exists()) {
            statusDir1.mkdirs();
        }

        if (!statusDir2.exists()) {
            statusDir2.mkdirs();
        }

        if (!statusDir3.exists()) {
            statusDir3.mkdirs();
        }

        if (!statusDir4.exists()) {
            statusDir4.mkdirs();
        }

        if (!statusDir5.exists()) {
            statusDir5.mkdirs();
        }

        if (!statusDir6.exists()) {
            statusDir6.mkdirs();
        }
        if (!statusDir6.exists()) {
            statusDir6.mkdirs();
        }
        if (!statusDir7.exists()) {
            statusDir7.mkdirs();
        }
        if (!statusDir8.exists()) {
            statusDir8.mkdirs();
        }
        if (!statusDir9.exists()) {
            statusDir9.mkdirs();
        }
        if (!savedStatusDir1.exists()) {
            savedStatusDir1.mkdirs();
        }
        if (!savedStatusDir2.exists()) {
            savedStatusDir2.mkdirs();
        }
        if (!savedStatusDir3.exists()) {
            savedStatusDir3.mkdirs();
        }
        if (!savedStatusDir4.exists()) {
            savedStatusDir4.mkdirs();
        }
        if (!savedStatusDir5.exists()) {
            savedStatusDir5.mkdirs();
        }
    }

    public static String statusFilesPath1 = "/StatusSaver/Files/";
    public static String statusFilesPath2 = "/StatusSaver/Files/";
    public static String statusFilesPath3 = "/StatusSaver/Files/";
    public static String statusFilesPath4 = "/StatusSaver/Files/";
    public static String statusFilesPath5 = "/StatusSaver/Files/";
    public static String statusFilesPath6 = "/StatusSaver/Files/";

    /**
     * Built once, when the class loads, from the external storage root, so they keep that root
     * even if storage changes later.
     */
    public static File statusDir1 = new File(Environment.getExternalStorageDirectory() + "/Download/StatusSaver/Files");
    public static File statusDir2 = new File(Environment.getExternalStorageDirectory() + "/Download/StatusSaver/Files");
    public static File statusDir3 = new File(Environment.getExternalStorageDirectory() + "/Download/StatusSaver/Files");
    public static File statusDir4 = new File(Environment.getExternalStorageDirectory() + "/Download/StatusSaver/Files");
    public static File statusDir5 = new File(Environment.getExternalStorageDirectory() + "/Download/StatusSaver/Files");
    public static File statusDir6 = new File(Environment.getExternalStorageDirectory() + "/Download/StatusSaver/Files");
    public static File statusDir7 = new File(Environment.getExternalStorageDirectory() + "/Download/StatusSaver/Files");
    public static File statusDir8 = new File(Environment.getExternalStorageDirectory() + "/Download/StatusSaver/Files");
    public static File statusDir9 = new File(Environment.getExternalStorageDirectory() + "/Download/StatusSaver/Files");
    public static final File savedStatusDir1 = new File(Environment.getExternalStorageDirectory() + "/Download/StatusSaver/Files");
    public static final File savedStatusDir2 = new File(Environment.getExternalStorageDirectory() + "/Download/StatusSaver/Files");
    public static final File savedStatusDir3 = new File(Environment.getExternalStorageDirectory() + "/Download/StatusSaver/Files");
    public static final File savedStatusDir4 = new File(Environment.getExternalStorageDirectory() + "/Download/StatusSaver/Files");
    public static final File savedStatusDir5 = new File(Environment.getExternalStorageDirectory() + "/Download/StatusSaver/Files");

    /**
     * Picks the unit from the base-1024 logarithm and keeps one decimal at most. For example, 1536
     * gives log1024 ≈ 1.06, so group 1 and 1536/1024 = "1.5 KB"; 500 gives group 0 and "500 B";
     * zero or negative sizes return "0".
     */
    public static String formatFileSize(long size) {
        if (size <= 0) return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];

    }

    /**
     * Safe to call when no progress dialog was ever shown; it only dismisses one that is currently
     * showing.
     */
    public static void dismissProgress() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Dismisses the dialog created by showDialog, if it is showing, but keeps the reference.
     */
    public static void dismissDialog(Activity activity) {
        System.out.println("Hide");
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Builds and shows a one-button dialog whose OK button just dismisses it.
     */
    public static void showAlert(final Context context, String title, String message) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(context.getResources().getString(R.string.ok),
                        (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    /**
     * Needs appContext, so a MediaHelper must have been constructed first. getActiveNetworkInfo
     * returns null when there is no default network, and that counts as disconnected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm =
                (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        return isConnected;
    }

    public static boolean isNullOrEmpty(String input) {

        // Besides null and "", it treats the text "null" and "0" in any case as empty, so "NULL"
        // and "0" both return true.
        if (input == null || input.length() == 0 || input.equalsIgnoreCase("null") || input.equalsIgnoreCase("0"))
            return true;
        else
            return false;
    }

    private static void dismissAlert(DialogInterface dialog ,final int which) {
        dialog.dismiss();
    }

    /**
     * Short toast, centered on screen rather than in the default bottom position.
     */
    public static  void showToast(Context context , String msg){

        Toast toast = Toast.makeText(context , msg , Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();

    }

    // Inserts the image into the media store and opens a share chooser for it
    public static void shareImage(Context context, String mImagePath) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, context.getResources().getString(R.string.share_txt));
            // insertImage copies the file into the media store and returns the new content URI as
            // a string; every call adds another gallery entry.
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), mImagePath, "", null)));
            shareIntent.setType("image/*");
            context.startActivity(Intent.createChooser(shareIntent, context.getResources().getString(R.string.share_image_via)));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends straight to the one package set on the intent, without a chooser. The inner catch
     * turns a failed launch, such as that app not being installed, into a toast. The outer catch
     * logs errors made while building the intent.
     */
    public static void shareToInstagram(Context context, String uriPath, boolean isVideo) {

        try {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.setPackage("com.instagram.android");
            share.putExtra(Intent.EXTRA_TEXT, "");
            if (isVideo) {
                // A video path is shared through the file provider. Only images are first inserted
                // into the media store.
                share.putExtra(Intent.EXTRA_STREAM, fileUri(context, uriPath));
                share.setType("video/*");
            } else {
                share.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), uriPath, "", null)));
                share.setType("image/*");
            }
            // Lets the receiving app read the content URI without holding storage permission.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                context.startActivity(share);
            }catch (Exception ex){
                showToast(context, context.getResources().getString(R.string.app_not_available));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * fileUri runs outside the try, so a path the file provider does not cover throws from here;
     * only a failed launch is caught and turned into a toast.
     */
    public static void shareToWhatsApp(Context context,String uriPath , boolean isVideo){

        Uri uri=fileUri(context, uriPath);

        Intent whatsappIntent = new Intent();
        whatsappIntent.setAction(Intent.ACTION_SEND);
        whatsappIntent.setPackage("com.whatsapp");
        whatsappIntent.putExtra(Intent.EXTRA_TEXT,"");
        whatsappIntent.putExtra(Intent.EXTRA_STREAM,uri);
        if(isVideo)
            whatsappIntent.setType("video/*");
        else
            whatsappIntent.setType("image/*");
        whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(whatsappIntent);
        }catch (Exception e){
            showToast(context ,context.getResources().getString(R.string.whatsapp_not_installed));
        }
    }

    /**
     * Which action downloadOrShare was last asked for: "Share", "Repost" or anything else. The
     * receiver reads it after the download finishes.
     */
    public static String action = "";
    /**
     * Absolute path of the file the pending action will use. It is overwritten on every
     * downloadOrShare call.
     */
    public static String filePath = "";
    /**
     * Id of the download a share or repost is waiting for. -1 means none is pending, and it is
     * also the default read from the broadcast extra.
     */
    public static long downloadId = -1;

    /**
     * Sets action and filePath before branching, so a later call replaces the target of any share
     * still waiting on an earlier download. A video is told apart from an image only by ".mp4"
     * appearing in the file name.
     */
    public static void downloadOrShare(String videoUrl , String folderName , Context context , String fileName , String actionType){
        action = actionType;
        filePath = new File(Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + folderName + fileName).getAbsolutePath();
        // The comparison is exact and case-sensitive; any other value, including "share", falls to
        // the plain-download branch.
        if(actionType.equals("Share")) {
            if (new File(Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + folderName + fileName).exists()) {
                if(fileName.contains(".mp4")){
                    shareVideo(context , filePath);
                }else{
                    shareImage(context , filePath);
                }
            } else {
                showToast(context, context.getResources().getString(R.string.download_started));
                // Both the id and the receiver are recorded here, so when the broadcast for this
                // id arrives the receiver shares filePath.
                downloadId = startDownload(videoUrl, folderName, context, fileName);
                // The receiver is registered only when a share or repost has to wait for a
                // download. It runs for that download's completion and then unregisters itself.
                context.registerReceiver(downloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            }
        }else if(actionType.equals("Repost")){
            // Reposting an existing file goes straight to shareToInstagram with its absolute path.
            // The video flag only picks the file-provider route or the media-store route inside
            // that method.
            if(new File(Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" +folderName + fileName).exists()){
                boolean isVideo;
                String uriPath;
                if(fileName.contains(".mp4")){
                    isVideo = true;
                    uriPath = filePath;
                }else{
                    isVideo = false;
                    uriPath = filePath;
                }
                shareToInstagram(context , uriPath , isVideo);
            }else {
                showToast(context, context.getResources().getString(R.string.download_started));
                downloadId = startDownload(videoUrl, folderName, context, fileName);
                context.registerReceiver(downloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            }
        }else{
            // A plain download records no id and registers no receiver, so nothing runs when it
            // completes; an existing file only produces a toast.
            if (!new File(Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + folderName + fileName).exists()) {
                showToast(context, context.getResources().getString(R.string.download_started));
                startDownload(videoUrl, folderName, context, fileName);
            } else {
                showToast(context, "Already Downloaded");
            }
        }
    }

    /**
     * Registered by downloadOrShare and unregistered by itself, so it only listens while a share
     * or repost is pending.
     */
    public static BroadcastReceiver downloadCompleteReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs the pending share or repost action once its own download has completed
            if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) {
                return;
            }
            // The id is cleared before unregistering, so a repeated broadcast for the same
            // download cannot run the action twice.
            downloadId = -1;
            context.unregisterReceiver(this);
            // The follow-up uses appContext, not the context given to onReceive. ".mp4" is checked
            // on filePath, which ends with the file name, so it gives the same result as the check
            // in downloadOrShare.
            if (action.equals("Share")){
                if(filePath.contains(".mp4")){
                    shareVideo(appContext , filePath);
                }else{
                    shareImage(appContext , filePath);
                }
            } else if(action.equals("Repost")){
                boolean isVideo;
                String uriPath;
                if(filePath.contains(".mp4")){
                    isVideo = true;
                    uriPath = filePath;
                }else{
                    isVideo = false;
                    uriPath = filePath;
                }
                shareToInstagram(appContext , uriPath , isVideo);
            }
        }
    };

    /** A content URI through the app's file provider, so the receiving app can read the file. */
    private static Uri fileUri(Context context, String path) {
        // The authority is the package name plus ".provider", which must match the provider
        // declared for this app. getUriForFile throws IllegalArgumentException for a path outside
        // the provider's configured paths.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
    }

    /**
     * Always opens a chooser with the MIME type video/mp4. Only ActivityNotFoundException is
     * caught and shown as a long toast; any other error propagates.
     */
    public static void shareVideo(Context context , String videoPath){
        Uri videoUri = fileUri(context, videoPath);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("video/mp4");
        shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(Intent.createChooser(shareIntent, "Share Video using"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, context.getResources().getString(R.string.no_app_installed), Toast.LENGTH_LONG).show();
        }

    }

    public static ProgressDialog progressDialog = null;

    /**
     * Returns early if a progress dialog is already showing, so repeated calls never stack
     * dialogs. A null context does nothing, and any error while showing is logged.
     */
    public static void showProgress(Context context) {
        try {
            if (context != null) {
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        return;
                    }
                }

                progressDialog = ProgressDialog.show(context, null, null);
                // The background and content view are set after show(), replacing the default
                // progress layout with a transparent window holding progress_loading.
                progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                progressDialog.setContentView(R.layout.progress_loading);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static String privacyPolicyUrl="https://policy.example/index.php/privacypolicy";
    public static String termsOfServiceUrl="https://terms.example/home";
    public static String tiktokApiUrl="http://api.example/tiktokapi/api.php";


    public static boolean dialogVisible = false;
    public static Dialog loadingDialog;

    /**
     * Dismisses and drops any previous loading dialog first, so only one exists. The new dialog
     * cannot be cancelled by the user and must be closed with dismissDialog.
     */
    public static void showDialog(Activity activity) {
        System.out.println("Show");
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        loadingDialog = new Dialog(activity);
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View promptUserView = layoutInflater.inflate(R.layout.progress_dialog, null);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(promptUserView);
        // Showing a dialog for a finishing activity would fail, so in that case the dialog is
        // created but not shown.
        if (!loadingDialog.isShowing() && !activity.isFinishing() ) {
            loadingDialog.show();
        }

    }

    /**
     * Does the same request and scan as startDownload, but shows a toast first, returns no id and
     * catches every error. The failure toast depends on url: null gives a could-not-fetch message,
     * anything else a generic retry message.
     */
    public static void downloadWithFeedback(final String url, final String folder, final Context context,final String fileName) {

        try {
            showToast(context, context.getResources().getString(R.string.download_started));

            Uri downloadUri = Uri.parse(url);

            DownloadManager.Request request = new DownloadManager.Request(downloadUri);
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            request.setTitle(fileName+"");
            request.setVisibleInDownloadsUi(true);

            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, folder+fileName);

            DownloadManager downloadManager = (DownloadManager) context.getSystemService(context.DOWNLOAD_SERVICE);
            // The returned id is discarded, so nothing can wait for this download to finish.
            downloadManager.enqueue(request);
            try {
                // As in startDownload, a failed scan request is logged but does not count as a
                // failed download.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    MediaScannerConnection.scanFile(context,
                            new String[]{new File(Environment.DIRECTORY_DOWNLOADS+"/"+folder+fileName).getAbsolutePath()}, null,
                            new MediaScannerConnection.OnScanCompletedListener() {
                                public void onScanCompleted(String path, Uri uri) {

                                }
                            });
                } else {
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
                            Uri.fromFile(new File(Environment.DIRECTORY_DOWNLOADS + "/" + folder + fileName))));
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception exception) {
                showToast(context, (url == null) ? "Not Able to fetch URL" : "Something Went Wrong, Please try again later");
            }

    }


}
