/*
 * Lists video statuses from content URIs passed in the arguments, keeping only those whose string
 * form ends in ".mp4". onCreateView reads the URIs and calls initViews, which creates the list and
 * does the first load; pull-to-refresh rebuilds the list and adapter. One interstitial ad is kept
 * preloaded, and onNavigateBack shows it when ready and then requests a replacement.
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

public class WhatsAppVideoFragment extends Fragment implements StatusActionListener, PageNavigationListener {


    RefreshListBaseBinding binding;
    InterstitialAd interstitialAd;
    ArrayList<StatusItem> statuses;
    private StatusAdapter adapter;
    /**
     * Read from the arguments in onCreateView, before the first load uses it.
     */
    private ArrayList<Uri> mediaUris;

    /** The system recreates the fragment with this one; the URIs come back with the arguments. */
    public WhatsAppVideoFragment() {
    }

    public WhatsAppVideoFragment(ArrayList<Uri> mediaUris) {
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList("mediaUris", mediaUris);
        setArguments(arguments);
    }

    /**
     * Does nothing on API 29 and below. Labels follow the URI's position, not the filtered count,
     * so ".mp4" URIs at positions 0 and 2 are labelled 1 and 3.
     */
    private void loadVideos() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            try {
                for (int i = 0; i < mediaUris.size(); i++) {
                    Uri media = mediaUris.get(i);
                    if (media.toString().endsWith(".mp4")) {
                        StatusItem item = new StatusItem(
                                "WhatsStatus: " + (i + 1),
                                media,
                                new File(media.toString()).getAbsolutePath(),
                                new File(media.toString()).getName()
                        );
                        statuses.add(item);
                    }

                }

                // An empty argument list or one with no ".mp4" entries shows the empty-state text.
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
     * The list must exist before loadVideos adds to it.
     */
    private void initViews() {
        statuses = new ArrayList<>();
        loadVideos();

        binding.swipeRefresh.setOnRefreshListener(this::refreshVideos);

    }

    private void refreshVideos() {
        // Starting from a new list keeps the previous load's items from being added again.
        statuses = new ArrayList<>();
        loadVideos();
        binding.swipeRefresh.setRefreshing(false);
    }

    private void showInterstitialAd() {
        // Clearing the reference after show keeps an ad from being shown twice; a new one is
        // requested at once.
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
        // Uses the same layout as the image list.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_whatsapp_image, container, false);
        // requireArguments throws IllegalStateException when no arguments were set.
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
     * The request completes asynchronously and fills the field only through onAdLoaded;
     * getResources needs the fragment attached at call time.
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
                        // Qualified with the fragment name because the parameter has the same name
                        // as the field.
                        WhatsAppVideoFragment.this.interstitialAd = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Resolves to the fragment field, as this callback declares no parameter
                        // with that name.
                        interstitialAd = null;
                    }
                });
    }

}
