/*
 * Shows a home screen of shortcut tiles, memory and storage gauges, a premium upsell sheet and
 * native ads. onCreateView binds the views, registers for events and starts the billing processor.
 * It then has setupViews show random placeholder percentages, and setupAdapters fills the tile
 * lists and starts two background tasks whose callbacks overwrite those placeholders with measured
 * figures. Every billing callback ends in checkSubscriptions, which writes the static
 * MediaHelper.dialogVisible flag that showPremiumDialog later reads when it decides on a banner.
 * Native ads load only in onViewCreated, once the view tree exists.
 */
package app.codeword.cleanermaster.screen.main.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.attrs.NativeAdManager;

import app.codeword.cleanermaster.adapter.FunctionAdapter;
import com.welnofen.videodownloader.activity.MainActivity;
import app.codeword.cleanermaster.widget.circularprogressindicator.CircularProgressIndicator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnofen.videodownloader.R;
import com.welnofen.videodownloader.activity.AllinoneNewDownloaderActivity;
import com.welnofen.videodownloader.activity.GalleryActivity;
import com.welnofen.videodownloader.activity.WhatsappActivity;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import d2.MemoryUsageTask;
import d2.StorageUsageTask;

import h2.EventListener;
import h2.EventManager;

import app.share.AdLoader;
import app.share.MediaHelper;

import i2.SubscriptionEvent;

import java.util.ArrayList;
import java.util.Random;

import t2.BaseFragment;

import filter.FunctionFilter;
import w2.HomeFunctions;
import w2.HomeFunctions.FunctionLayout;
import w2.HomeFunctions.HomeFunction;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

/**
 * Serves as tile-click listener for all three adapters, as event receiver and as billing handler,
 * so callbacks from all three sources arrive on this one instance.
 */
public class FragmentHome extends BaseFragment implements FunctionAdapter.OnFunctionClickListener, EventListener, BillingProcessor.IBillingHandler {

    /**
     * The adapters are created in setupAdapters and only then given this fragment as click
     * listener, so they are null before that call.
     */
    private FunctionAdapter horizontalAdapter;
    private FunctionAdapter suggestAdapter;
    private FunctionAdapter suggestSecondAdapter;
    private NativeAdManager nativeAdManager;
    /**
     * Tile left out of the suggestion lists by reference identity; while it is null nothing is
     * left out.
     */
    private HomeFunction selectedFunction;

    @BindView(R.id.rcv_home_horizontal)
    RecyclerView rcvHorizontal;

    @BindView(R.id.rcv_funtion_suggest)
    RecyclerView rcvFunctionSuggest;

    @BindView(R.id.rcv_funtion_suggest_second)
    RecyclerView rcvFunctionSuggestSecond;
    @BindView(R.id.control_native_ads)
    View control_native_ads;

    @BindView(R.id.prg_memory_used)
    CircularProgressIndicator prgMemoryUsed;

    @BindView(R.id.tv_memory_used)
    TextView tvMemoryUsed;

    @BindView(R.id.prg_storage_used)
    CircularProgressIndicator prgStorageUsed;

    @BindView(R.id.tv_storage_used)
    TextView tvStorageUsed;
    /**
     * Created and initialized in onCreateView; the purchase button and the billing callbacks both
     * go through this instance.
     */
    private BillingProcessor billingClient;

    @BindView(R.id.relHome)
    RelativeLayout relHome;

    @BindView(R.id.relStatus)
    RelativeLayout relStatus;

    @BindView(R.id.relFiles)
    RelativeLayout relFiles;

    @BindView(R.id.tryPremium)
    RelativeLayout tryPremium;

    public FragmentHome() {
    }


    /**
     * Builds an empty argument bundle; nothing in this class reads arguments back.
     */
    public static FragmentHome newInstance() {
        FragmentHome fragment = new FragmentHome();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run after setupAdapters, because it dereferences the adapters that method creates.
     */
    private void registerAdapterListeners() {
        horizontalAdapter.setOnFunctionClickListener(this);
        suggestAdapter.setOnFunctionClickListener(this);
        suggestSecondAdapter.setOnFunctionClickListener(this);
    }

    /**
     * The horizontal list takes its table unfiltered, while each suggestion table goes through
     * FunctionFilter.accept and has the selected tile removed.
     */
    private void setupAdapters() {
        horizontalAdapter = new FunctionAdapter(HomeFunctions.horizontalFunctions, FunctionLayout.HORIZOLTAL);
        rcvHorizontal.setAdapter(horizontalAdapter);

        ArrayList<HomeFunction> suggestList = new ArrayList<>();
        HomeFunction[] suggestFunction;
        for (int i = 0; i < HomeFunctions.suggestFunctions.length; i++) {
            // The filter is checked first, so a rejected entry is skipped even when it is not the
            // selected tile.
            if (!FunctionFilter.accept(HomeFunctions.suggestFunctions[i])) continue;
            if(selectedFunction == null) {
                suggestList.add(HomeFunctions.suggestFunctions[i]);
            }
            else {
                // != compares references, so only the very same HomeFunction instance is dropped,
                // not an equal copy.
                if (HomeFunctions.suggestFunctions[i] != selectedFunction) {
                    suggestList.add(HomeFunctions.suggestFunctions[i]);
                }
            }
        }
        // The array is sized to the survivors: six table entries with two rejected by the filter
        // give an array of four.
        suggestFunction = new HomeFunction[suggestList.size()];
        for (int i = 0; i < suggestList.size(); i++) {
            suggestFunction[i] = suggestList.get(i);
        }
        ArrayList<HomeFunction> suggestSecondList = new ArrayList<>();
        HomeFunction[] suggestSecond;
        for (int i = 0; i < HomeFunctions.suggestSecondFunctions.length; i++) {
            if (!FunctionFilter.accept(HomeFunctions.suggestSecondFunctions[i])) continue;
            if(selectedFunction == null) {
                suggestSecondList.add(HomeFunctions.suggestSecondFunctions[i]);
            }
            else {
                if (HomeFunctions.suggestSecondFunctions[i] != selectedFunction) {
                    suggestSecondList.add(HomeFunctions.suggestSecondFunctions[i]);
                }
            }
        }
        suggestSecond = new HomeFunction[suggestSecondList.size()];
        for (int i = 0; i < suggestSecondList.size(); i++) {
            suggestSecond[i] = suggestSecondList.get(i);
        }
        ArrayList<HomeFunction> extraList = new ArrayList<>();
        HomeFunction[] extraFunction;
        for (int i = 0; i < HomeFunctions.extraFunctions.length; i++) {
            if (!FunctionFilter.accept(HomeFunctions.extraFunctions[i])) continue;
            if(selectedFunction == null) {
                extraList.add(HomeFunctions.extraFunctions[i]);
            }
            else {
                if (HomeFunctions.extraFunctions[i] != selectedFunction) {
                    extraList.add(HomeFunctions.extraFunctions[i]);
                }
            }
        }
        extraFunction = new HomeFunction[extraList.size()];
        for (int i = 0; i < extraList.size(); i++) {
            extraFunction[i] = extraList.get(i);
        }

        suggestAdapter = new FunctionAdapter(suggestFunction, FunctionLayout.SUGGEST);
        suggestSecondAdapter = new FunctionAdapter(suggestSecond, FunctionLayout.SUGGEST);

        rcvFunctionSuggest.setAdapter(suggestAdapter);
        rcvFunctionSuggestSecond.setAdapter(suggestSecondAdapter);
        // Real measurement starts only after setupViews has put placeholders on screen, so the
        // later task callbacks replace them.
        loadUsageStats();
    }

    private void setupViews() {
        // The gauges work in percent, matching the 0 to 100 values that updateMemoryUsage and
        // updateStorageUsage compute.
        prgStorageUsed.setMaxProgress(100);
        prgMemoryUsed.setMaxProgress(100);

        // nextInt(20) yields 0 to 19, so the memory placeholder falls between 30 and 49; the
        // storage one below stays between 0 and 19. Both remain until the usage tasks report.
        int memoryPlaceholder = new Random().nextInt(20) + 30;

        tvMemoryUsed.setText(String.valueOf(memoryPlaceholder));
        prgMemoryUsed.setCurrentProgress(memoryPlaceholder);
        int storagePlaceholder = new Random().nextInt(20);

        tvStorageUsed.setText(String.valueOf(storagePlaceholder));
        prgStorageUsed.setCurrentProgress(storagePlaceholder);

        tryPremium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPremiumDialog();
            }
        });

        relHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent launchIntent = new Intent(getActivity(), AllinoneNewDownloaderActivity.class);
                startActivity(launchIntent);
            }
        });
        relStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent launchIntent = new Intent(getActivity(), WhatsappActivity.class);
                startActivity(launchIntent);
            }
        });

        relFiles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent launchIntent = new Intent(getActivity(), GalleryActivity.class);
                startActivity(launchIntent);
            }
        });
    }

    private void showPremiumDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.SheetDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_in_app_purchase_new);
        AdView adView = dialog.findViewById(R.id.adView);
        // A banner is loaded only while the flag is false; checkSubscriptions sets it true when
        // the product is owned, so subscribers see the sheet without a banner.
        if(!MediaHelper.dialogVisible){
            AdLoader.loadBannerAd(getActivity(), adView);
        }
        LinearLayout onExitShow = dialog.findViewById(R.id.onExitShow);
        TextView tvTrial = dialog.findViewById(R.id.tvTrialButton);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        // Hides that section of the dialog layout, leaving the trial and cancel controls in use
        // here.
        onExitShow.setVisibility(View.GONE);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvTrial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the purchase flow on the host activity; the outcome returns through
                // onProductPurchased or onBillingError, and each of them re-runs
                // checkSubscriptions.
                billingClient.purchase(getActivity(), "sku_k3_weekly");
            }
        });
        dialog.show();
    }

    /**
     * The flag is static, so the single value it holds is what every reader in the process sees,
     * including the next showPremiumDialog call.
     */
    private void checkSubscriptions() {
        if (billingClient.isPurchased("sku_k3_weekly") || billingClient.isPurchased("sku_k3_weekly")) {
            MediaHelper.dialogVisible = true;
            Log.d("ContentValues", "checkSubscriptions: SUBSCRIPTION");
        } else {
            MediaHelper.dialogVisible = false;
        }
    }

    /**
     * The ownership check runs even on error, so the flag follows whatever purchases the processor
     * currently reports.
     */
    @Override
    public void onBillingError(int responseCode, Throwable throwable) {
        checkSubscriptions();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // These flags let the layout draw under a transparent status bar; they change the host
        // activity's window, not only this fragment's views.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        getActivity().getWindow().setNavigationBarColor(Color.BLACK);
        View containerView = inflater.inflate(R.layout.fragment_home_new, container, false);
        // Binding must come before setupViews and setupAdapters, which use the bound fields at
        // once; listeners are registered last because the adapters exist only after setupAdapters.
        ButterKnife.bind(this, containerView);
        EventManager.getInstance().register(this);
        // After initialize(), the library calls onBillingInitialized, which runs
        // checkSubscriptions to set the flag.
        billingClient = new BillingProcessor(getActivity(), "YOUR_BILLING_LICENSE_KEY", this);
        billingClient.initialize();
        setupViews();
        setupAdapters();
        registerAdapterListeners();
        return containerView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register call in onCreateView, so each view lifetime holds exactly one
        // registration.
        EventManager.getInstance().unregister(this);
    }

    @Override
    public void onEvent(Object event) {
        // Any other event type is ignored; a subscription change only refreshes the usage gauges.
        if (event instanceof SubscriptionEvent) {
            loadUsageStats();
        }
    }

    @Override
    public void onFunctionClick(HomeFunction function) {
        openFunction(function);
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails purchase) {
        checkSubscriptions();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadNativeAds();
    }

    public void updateMemoryUsage(long usedRAMInBytes, long totalRAMInBytes) {
        // Resets the gauge to nearly zero before the new value is set.
        prgMemoryUsed.setCurrentProgress(Double.MIN_VALUE);
        // Float division is needed because dividing two longs would truncate any used value below
        // total to 0. For 3 GB used of 4 GB, 0.75 gives 75 for both text and gauge, and the int
        // cast drops fractions, so 74.9 shows as 74.
        float percent = ((usedRAMInBytes / (float) totalRAMInBytes));
        if (this.tvMemoryUsed != null && prgMemoryUsed != null) {
            this.tvMemoryUsed.setText(String.valueOf((int) (percent * 100)));
            this.prgMemoryUsed.setCurrentProgress((int) (percent * 100));
        }
    }

    public void updateStorageUsage(long usedStorageInBytes, long totalStorageInBytes) {
        prgStorageUsed.setCurrentProgress(Double.MIN_VALUE);
        // Follows the same percentage rule as memory: 48 GB used of 64 GB gives 0.75, shown as 75.
        float percent = ((usedStorageInBytes / (float) totalStorageInBytes));
        if (this.tvStorageUsed != null && prgStorageUsed != null) {
            this.tvStorageUsed.setText(String.valueOf((int) (percent * 100)));
            this.prgStorageUsed.setCurrentProgress((int) (percent * 100));
        }
    }

    /**
     * Each call starts one memory task and one storage task on the shared thread pool, so they run
     * side by side and their callbacks may arrive in either order.
     */
    public void loadUsageStats() {
        new MemoryUsageTask(new MemoryUsageTask.MemoryUsageCallback() {
            @Override
            public void onUpdate(long usedRAMInBytes, long totalRAMInBytes) {
                updateMemoryUsage(usedRAMInBytes, totalRAMInBytes);
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        new StorageUsageTask(new StorageUsageTask.StorageUsageCallback() {
            @Override
            public void onUpdate(long usedStorageInBytes, long totalStorageInBytes) {
                updateStorageUsage(usedStorageInBytes, totalStorageInBytes);
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    @Override
    public void onBillingInitialized() {
        checkSubscriptions();
    }

    public void loadNativeAds() {
        // requireActivity is cast to MainActivity, so this fragment must be hosted by that
        // activity; when it reports no native ads, no manager is created.
        if (((MainActivity) requireActivity()).hasNativeAds()) {
            this.nativeAdManager = NativeAdManager.create(getActivity());
            // getView is non-null here because this runs from onViewCreated; the same manager
            // fills both ad containers.
            nativeAdManager.loadInto(getActivity(), getView().findViewById(R.id.control_native_ads));
            nativeAdManager.loadInto(getActivity(), getView().findViewById(R.id.control_native_banner_ads));
        }
    }

    /**
     * The ownership check runs again after a restore, so restored subscriptions set the flag as
     * well.
     */
    @Override
    public void onPurchaseHistoryRestored() {
        checkSubscriptions();
    }


}
