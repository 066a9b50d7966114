/*
 * Lists image statuses from content URIs passed in the arguments, keeping only URIs whose string
 * form ends in ".png" or ".jpg". onCreateView reads the URIs, initViews creates the lists and does
 * the first load, and pull-to-refresh builds a new status list and adapter. The fragment also
 * keeps one interstitial ad preloaded: onNavigateBack shows it if it is ready, drops the reference
 * and starts loading the next one.
 */
package app.fragment;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.adapter.StatusAdapter;
import app.databinding.RefreshListBaseBinding;
import app.listener.PageNavigationListener;
import app.model.StatusItem;

import com.welnofen.videodownloader.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.File;
import java.util.ArrayList;

public class WhatsAppImageFragment extends Fragment implements StatusActionListener, PageNavigationListener {

    /**
     * Read from the arguments in onCreateView and only read afterwards.
     */
    private ArrayList<Uri> mediaUris;
    RefreshListBaseBinding binding;
    ArrayList<StatusItem> statuses;
    InterstitialAd interstitialAd;
    private StatusAdapter adapter;
    /**
     * Gets each URI that passes the image filter, alongside its status item.
     */
    private ArrayList<Uri> selectedUris;

    /** The system recreates the fragment with this one; the URIs come back with the arguments. */
    public WhatsAppImageFragment() {
    }

    public WhatsAppImageFragment(ArrayList<Uri> mediaUris) {
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList("mediaUris", mediaUris);
        setArguments(arguments);
    }

    /**
     * Runs only on API levels above 29; on older devices nothing is loaded and the list gets no
     * adapter. A label number comes from the URI's position plus one, so if the second of three
     * URIs is a video, the images are labelled 1 and 3.
     */
    private void loadStatuses() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            try {
                for (int i = 0; i < mediaUris.size(); i++) {
                    Uri media = mediaUris.get(i);
                    if (media.toString().endsWith(".png") || media.toString().endsWith(".jpg")) {
                        StatusItem item = new StatusItem(
                                "WhatsStatus: " + (i + 1),
                                media,
                                new File(media.toString()).getAbsolutePath(),
                                new File(media.toString()).getName()
                        );
                        statuses.add(item);
                        selectedUris.add(media);
                    }

                }

                // The empty-state text shows when no URI passed the filter, including when the
                // argument list was empty.
                if (statuses.size() != 0) {
                    binding.noResultText.setVisibility(View.GONE);
                } else {
                    binding.noResultText.setVisibility(View.VISIBLE);

                }
                adapter = new StatusAdapter(getActivity(), statuses, this, this);
                binding.rvFileList.setAdapter(adapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Creates the lists before the first load, since loadStatuses adds into them and would throw
     * otherwise.
     */
    private void initViews() {
        statuses = new ArrayList<>();
        selectedUris = new ArrayList<>();

        loadStatuses();
        binding.swipeRefresh.setOnRefreshListener(this::refreshStatuses);

    }

    private void refreshStatuses() {
        // A fresh list before reloading stops items from the last load being added a second time.
        statuses = new ArrayList<>();
        loadStatuses();
        binding.swipeRefresh.setRefreshing(false);
    }

    private void showInterstitialAd() {
        // A loaded ad is shown at most once: the reference is cleared right after show, and a new
        // load is requested for the next back navigation.
        if (interstitialAd != null) {
            interstitialAd.show(getActivity());
            interstitialAd = null;
            loadInterstitialAd();
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_whatsapp_image, container, false);
        // requireArguments throws IllegalStateException if the fragment has no arguments; the URIs
        // must be in place before initViews iterates them.
        mediaUris = requireArguments().getParcelableArrayList("mediaUris");
        initViews();
        loadInterstitialAd();
        return binding.getRoot();
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onNavigateBack() {
        showInterstitialAd();
    }

    /**
     * Loading is asynchronous; the ad lands in the field only when onAdLoaded runs. getResources
     * needs the fragment attached when this is called.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(
                getActivity(),
                getResources().getString(R.string.admob_interstitial_ad),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The outer field is named in full because the callback parameter shadows
                        // it.
                        WhatsAppImageFragment.this.interstitialAd = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // With no parameter of that name in this callback, the name refers to the
                        // fragment field, so a failed load leaves no ad to show.
                        interstitialAd = null;
                    }
                });
    }

}
