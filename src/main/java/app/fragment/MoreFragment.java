/*
 * Settings screen with rows for about, share, rate and language, plus a banner ad. Most rows go
 * through onClick, which dispatches on view id. The language row opens a bottom sheet whose
 * entries each call setLanguage with a language code and then save that code through DataStore.
 * setLanguage changes the locale of the fragment's resources, then starts a fresh MainActivity and
 * finishes the current one, so the screens are rebuilt with the new strings. The fragment must be
 * hosted by MainActivity, because onAttach casts the context to it.
 */
package app.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.SettingsBaseBinding;
import app.share.AdLoader;
import app.share.DataStore;
import app.share.MediaHelper;

import com.welnofen.videodownloader.R;
import com.welnofen.videodownloader.activity.AboutUsActivity;
import com.welnofen.videodownloader.activity.MainActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class MoreFragment extends Fragment implements View.OnClickListener {

    /**
     * Created in onCreateView, before any listener that could reach a language handler is
     * installed.
     */
    DataStore localeManager;
    SettingsBaseBinding binding;
    MainActivity activity;

    /**
     * Every language handler follows one order: apply the code first, then persist it. setLanguage
     * only starts the new activity and asks the current one to finish, so the save still completes
     * before the click handler returns.
     */
    private void onRussianClicked(View view) {
        setLanguage("ru");
        localeManager.saveLanguage("ru");
    }

    private void onJapaneseClicked(View view) {
        setLanguage("ja");
        localeManager.saveLanguage("ja");
    }

    /**
     * Static because it needs nothing from the fragment, only the dialog that the lambda passes
     * in.
     */
    private static void onCancelClicked(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    private void onHindiClicked(View view) {
        setLanguage("hi");
        localeManager.saveLanguage("hi");
    }

    private void onArabicClicked(View view) {
        setLanguage("ar");
        localeManager.saveLanguage("ar");
    }

    private void onGermanClicked(View view) {
        setLanguage("de");
        localeManager.saveLanguage("de");
    }

    private void onFrenchClicked(View view) {
        setLanguage("fr");
        localeManager.saveLanguage("fr");
    }

    private void onSpanishClicked(View view) {
        setLanguage("es");
        localeManager.saveLanguage("es");
    }

    private void onSwedishClicked(View view) {
        setLanguage("sv");
        localeManager.saveLanguage("sv");
    }

    /**
     * "in" is the older Java language code for Indonesian, which Locale still accepts.
     */
    private void onIndonesianClicked(View view) {
        setLanguage("in");
        localeManager.saveLanguage("in");
    }

    private void onPortugueseClicked(View view) {
        setLanguage("pt");
        localeManager.saveLanguage("pt");
    }

    /**
     * A new bottom sheet is built on each tap of the language row. The text views exist only after
     * setContentView, so the lookups follow it, and each entry is wired to its own handler once
     * the sheet is showing.
     */
    private void showLanguageDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.SheetDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_language);
        TextView tvEnglish = dialog.findViewById(R.id.tv_english);
        TextView tvHindi = dialog.findViewById(R.id.tv_hindi);
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);

        TextView tvArabic = dialog.findViewById(R.id.tvArabic);
        TextView tvFrench = dialog.findViewById(R.id.tvFrench);
        TextView tvGerman = dialog.findViewById(R.id.tvGerman);
        TextView tvSpanish = dialog.findViewById(R.id.tvSpanish);
        TextView tvSwedish = dialog.findViewById(R.id.tvSwedish);
        TextView tvIndonesian = dialog.findViewById(R.id.tvIndonesian);
        TextView tvPortuguese = dialog.findViewById(R.id.tvPortuguese);

        TextView tvRussian = dialog.findViewById(R.id.tvRussian);
        TextView tvJapanese = dialog.findViewById(R.id.tvJapanese);

        dialog.show();

        tvEnglish.setOnClickListener(this::onEnglishClicked);
        tvHindi.setOnClickListener(this::onHindiClicked);

        tvArabic.setOnClickListener(this::onArabicClicked);
        tvGerman.setOnClickListener(this::onGermanClicked);
        tvFrench.setOnClickListener(this::onFrenchClicked);
        tvSpanish.setOnClickListener(this::onSpanishClicked);
        tvSwedish.setOnClickListener(this::onSwedishClicked);
        tvIndonesian.setOnClickListener(this::onIndonesianClicked);
        tvPortuguese.setOnClickListener(this::onPortugueseClicked);

        tvRussian.setOnClickListener(this::onRussianClicked);
        tvJapanese.setOnClickListener(this::onJapaneseClicked);

        // Only Cancel dismisses the sheet; a language entry leaves it open and instead finishes
        // the whole activity through setLanguage.
        tvCancel.setOnClickListener(view -> onCancelClicked(dialog, view));
    }

    private void onLanguageClicked(View view) {
        showLanguageDialog();
    }

    private void onEnglishClicked(View view) {
        setLanguage("en");
        localeManager.saveLanguage("en");
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // A host that is not MainActivity fails here with a ClassCastException.
        activity = (MainActivity) context;
    }

    /**
     * Example: "de" becomes new Locale("de"), is stored in the Configuration of this fragment's
     * Resources and pushed with updateConfiguration, and then a new MainActivity is started while
     * the current one finishes. Needs the fragment attached, since getResources and activity are
     * used.
     */
    public void setLanguage(String language) {
        Locale locale = new Locale(language);
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, dm);
        Intent intent = new Intent(activity, MainActivity.class);
        startActivity(intent);
        activity.finish();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.more_fragment, container, false);
        localeManager = new DataStore(activity);
        // The completion callback is empty, so this only starts SDK initialization; the banner
        // request below does not wait for it.
        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // The banner is skipped while MediaHelper.dialogVisible is set.
        if (!MediaHelper.dialogVisible) {
            AdLoader.loadBannerAd(activity, binding.adView);
        }
        setupListeners();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Takes the host again on each resume, with the same cast as onAttach.
        activity = (MainActivity) getActivity();
    }

    /**
     * Compares the clicked view's id against three ids; a click with any other id does nothing.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rvAbout) {
            Intent intent = new Intent(activity, AboutUsActivity.class);
            startActivity(intent);
        } else if (id == R.id.rvRateApp) {
            MediaHelper.rateApp(activity);
        } else if (id == R.id.rvShareApp) {
            MediaHelper.shareApp(activity);
        }
    }

    /**
     * Along with the row listeners, this asks MediaHelper to create its directories; onCreateView
     * calls it once the binding exists.
     */
    public void setupListeners() {
        binding.aboutRow.setOnClickListener(this);
        binding.shareRow.setOnClickListener(this);
        binding.rateRow.setOnClickListener(this);
        binding.changeLangRow.setOnClickListener(this::onLanguageClicked);

        MediaHelper.createDirectories();
    }
}
