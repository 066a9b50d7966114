/*
 * The entry screen checks the disclaimer flag first. If the flag is not set, it opens
 * DisclaimerOneTimeActivity and closes itself. Otherwise it fills a TabPagerAdapter with five
 * fragments and ties the tab strip to the pager.
 */
package com.welnofen.videodownloader.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentPagerAdapter;

import com.welnofen.videodownloader.R;

import app.codeword.cleanermaster.screen.main.home.FragmentHome;
import app.databinding.AbstractViewPagerBinding;
import app.fragment.HistoryFragment;
import app.fragment.HomeFragment;
import app.fragment.MoreFragment;
import app.share.MediaHelper;
import app.share.PrefsHelper;
import app.ui.TabPagerAdapter;
import app.ui.VideoDownloadFragment;
import base.BaseActivity;

/**
 * The main screen: the app's pages as tabs. Until the disclaimer is accepted it opens the
 * disclaimer instead.
 */
public class MainActivity extends BaseActivity {

    AbstractViewPagerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!PrefsHelper.getInstance(this).getBoolean(PrefsHelper.KEY_DISCLAIMER_ACCEPTED)) {
            startActivity(new Intent(this, DisclaimerOneTimeActivity.class));
            // finish and return stop the tabs from being built, so binding stays null in that
            // case.
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_tab);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        adapter.addFragment(FragmentHome.newInstance(), getString(R.string.tab_home));
        adapter.addFragment(new HomeFragment(), getString(R.string.tab_platforms));
        adapter.addFragment(new VideoDownloadFragment(), getString(R.string.tab_download));
        // The history tab lists the folder MediaHelper.statusDir1.
        adapter.addFragment(new HistoryFragment(MediaHelper.statusDir1), getString(R.string.tab_history));
        adapter.addFragment(new MoreFragment(), getString(R.string.tab_more));
        binding.viewPager.setAdapter(adapter);
        // Called after setAdapter so the tabs take the titles that were given to addFragment.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /** Native ads show unless a purchase has turned ads off. */
    public boolean hasNativeAds() {
        // Returns false whenever MediaHelper.dialogVisible is set, the same flag that the banner
        // and app-open ads check.
        return !MediaHelper.dialogVisible;
    }
}
