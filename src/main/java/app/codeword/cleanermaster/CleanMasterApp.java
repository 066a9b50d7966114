/*
 * Application subclass on LitePalApplication that sets up app-wide services when the process
 * starts and keeps track of open screens. onCreate stores the first instance as the static
 * singleton and initialises FunctionFilter and Firebase. It applies the stored language, records
 * an install time once, registers with AppSession, creates the activity list and starts Mobile Ads
 * and the AppOpenManager. Screens join and leave a static list through addActivity and
 * removeActivity; the last entry counts as the top, and the finish methods close every screen
 * except one kind. The list exists only after onCreate has run.
 */
package app.codeword.cleanermaster;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;

import app.codeword.cleanermaster.lock.activities.lock.GestureUnlockLockActivity;
import com.welnofen.videodownloader.activity.MainActivity;

import app.share.DataStore;
import app.share.PrefsHelper;

import com.welnofen.videodownloader.util.AppOpenManager;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import support.BaseContextHelper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import session.AppSession;

import base.BaseActivity;

import filter.FunctionFilter;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.litepal.LitePalApplication;

/**
 * Main Application class.
 */
public class CleanMasterApp extends LitePalApplication {

    public AppOpenManager appOpenManager;

    /**
     * Set once by the first onCreate; getInstance returns null until then.
     */
    private static CleanMasterApp instance;

    static CleanMasterApp current;

    /**
     * Kept in addActivity order, so the last element is the most recently added screen; the list
     * is created in onCreate.
     */
    private static List<BaseActivity> activities;


    public static CleanMasterApp getInstance() {
        return instance;
    }

    private static synchronized void setInstance(CleanMasterApp cleanMasterApp) {
        instance = cleanMasterApp;
    }

    // finish activities besides LockActivity
    public void finishActivitiesExceptLock() {
        // Entries are only finished inside this loop; the list changes after it, because removing
        // inside this for-each over an ArrayList would throw ConcurrentModificationException.
        for (BaseActivity activity : activities) {
            if (null != activity && !(activity instanceof GestureUnlockLockActivity)) {
                activity.finishScreen();
            }

        }

        // Only the finished activities leave the list; the lock activity stays tracked.
        activities.removeIf(activity -> !(activity instanceof GestureUnlockLockActivity));
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after the superclass attaches the base context, so the helper is handed this
        // application with its context already set.
        BaseContextHelper.install(this);
    }

    // finish activities besides MainActivity
    public void finishActivitiesExceptMain() {
        for (BaseActivity activity : activities) {
            if (null != activity && !(activity instanceof MainActivity)) {
                activity.finishScreen();
            }

        }

        // As with the lock variant, the MainActivity that survives stays in the list.
        activities.removeIf(activity -> !(activity instanceof MainActivity));
    }

    public void addActivity(BaseActivity activity) {
        activities.add(activity);
    }

    public void removeActivity(BaseActivity activity) {
        activities.remove(activity);
    }

    public List<BaseActivity> getActivities() {
        return activities;
    }

    /**
     * Returns the last added activity, or null when the list is empty.
     */
    public BaseActivity getTopActivity() {
        if (activities.isEmpty()) {
            return null;
        }

        return activities.get(activities.size() - 1);
    }
    DataStore localeManager;


    public void setLanguage(String language) {


        // An empty stored language falls back to English: "" becomes "en" and gives Locale("en"),
        // while "fr" is used as it is.
        if (language.equals("")){
            language = "en";
        }
        Log.d("Support", ""+language);

        Locale locale = new Locale(language);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();


        configuration.locale = locale;
        // Writes the locale into the application's shared Resources configuration, so later
        // resource lookups through them use that language.
        resources.updateConfiguration(configuration, displayMetrics);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        if (instance == null) {
            setInstance(this);
        }

        FunctionFilter.init(this);

        current = this;

        // On a device FirebaseInitProvider has set Firebase up already; a host that runs no content
        // providers sets it up here.
        FirebaseApp.initializeApp(this);
        // Subscribes to the messaging topic "all" only after Firebase has been initialised on the
        // line above.
        FirebaseMessaging.getInstance().subscribeToTopic("all");
        localeManager = new DataStore(getApplicationContext());
        // localeManager has to be created first, because the language is read from it before
        // setLanguage applies it.
        final String language =  localeManager.getLanguage();
        setLanguage(language);

        // Zero marks an unset install time, so the current time is stored only when none has been
        // recorded yet.
        if (FunctionFilter.getInstallTime() == 0) {
            FunctionFilter.setInstallTime(System.currentTimeMillis());
        }
        // Passes instance, which was set at the top of onCreate.
        AppSession.get().register(instance);

        activities = new ArrayList<>();

        // Init ad manager
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The callback is empty, so onCreate does not wait for ads initialisation to finish
            // before it creates the AppOpenManager.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        Log.d("SJSJSJSJS", "SSKKSKS"+PrefsHelper.getInstance(getApplicationContext()).getBoolean("openAd").booleanValue());

        appOpenManager = new AppOpenManager(this);
    }
}
