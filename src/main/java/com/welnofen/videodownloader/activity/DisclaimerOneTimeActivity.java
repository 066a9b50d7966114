/*
 * Shows the disclaimer screen in the stored language. When the user accepts, it records the
 * acceptance in PrefsHelper and replaces itself with MainActivity.
 */
package com.welnofen.videodownloader.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.welnofen.videodownloader.R;

import app.databinding.TextPairBinding;

import app.share.DataStore;
import app.share.PrefsHelper;

import java.util.Locale;

public class DisclaimerOneTimeActivity extends AppCompatActivity {

    TextPairBinding binding;
   DataStore localeHelper;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataStore supplies the saved language code that setLocale passes to new Locale.
        localeHelper=new DataStore(this);
        String language = localeHelper.getLanguage();
        // Applied before setContentView, so the layout's texts are inflated under this locale.
        setLocale(language);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_disclaimer_one_time);
        binding.actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrefsHelper.getInstance(DisclaimerOneTimeActivity.this)
                        .set(PrefsHelper.KEY_DISCLAIMER_ACCEPTED,true);
                Intent mainIntent = new Intent(DisclaimerOneTimeActivity.this,
                        MainActivity.class);
                // CLEAR_TOP removes any activities above an existing MainActivity in the task, and
                // finish() drops this screen so Back does not return to the disclaimer.
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |  Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mainIntent);
                finish();
            }
        });
    }
    /**
     * Changes the locale in the activity's Resources configuration, so strings loaded after this
     * call come from that language's resources.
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
