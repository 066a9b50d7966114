/*
 * Takes an Instagram post link, fetches the post's JSON with the login cookie stored by
 * LoginActivity, and downloads the post's media. download builds the request and shows the
 * progress dialog. postObserver receives the reply and dismisses the dialog in every outcome. It
 * then turns the JSON into a media address through InstagramResponse and saves the media under
 * MediaHelper.statusFilesPath2. The other buttons only paste text, toggle the guide or open other
 * screens.
 */
package com.welnofen.videodownloader.activity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welnofen.videodownloader.R;

import api.ApiService;
import app.databinding.InstagramLoginBase;
import app.share.MediaHelper;
import app.share.PrefsHelper;
import d4.InstagramResponse;
import pb.FeedObserver;

/**
 * Instagram screen: downloads a pasted post link with the stored login cookie, searches a hashtag,
 * and opens login, the explore feed and the how-to panel.
 */
public class InstagramActivity extends AppCompatActivity {

    InstagramLoginBase binding;
    ApiService apiService;
    ClipboardManager clipboardManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_instagram);
        apiService = ApiService.getInstance(this);
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // A link passed in as "CopyIntent" fills the input, so the user only has to start the
        // download.
        String copied = getIntent().getStringExtra("CopyIntent");
        if (copied != null) binding.et_text.setText(copied);

        binding.imBack.setOnClickListener(v -> onBackPressed());
        binding.imInfo.setOnClickListener(v -> binding.layoutHowTo.guideLayout.setVisibility(
                binding.layoutHowTo.guideLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.tvPaste.setOnClickListener(v -> {
            // Only the first clip item is pasted; an empty clipboard leaves the field unchanged.
            if (clipboardManager.hasPrimaryClip()) binding.et_text.setText(clipboardManager.getPrimaryClip().getItemAt(0).getText());
        });
        binding.login.setOnClickListener(v -> download());
        binding.imSearchHash.setOnClickListener(v -> {
            String hashtag = binding.etHashTag.getText().toString();
            // An empty field only shows a toast; any other text, even spaces alone, opens the
            // search.
            if (hashtag.equals("")) {
                MediaHelper.showToast(this, getResources().getString(R.string.please_enter_hashtag));
            } else {
                startActivity(new Intent(this, SearchHashTagActivity.class).putExtra("hashtag", hashtag));
            }
        });
        binding.tvLogin.setOnClickListener(v -> startActivity(new Intent(this, LoginActivity.class)));
        binding.tvViewAllTrending.setOnClickListener(v -> startActivity(new Intent(this, ExploreFeedActivity.class)));
    }

    /** The post's "?__a=1" JSON is fetched with the stored user id and session id as cookie. */
    private void download() {
        String link = binding.et_text.getText().toString();
        // Any text containing "instagram.com" passes; anything else returns before the dialog is
        // shown.
        if (!link.contains("instagram.com")) {
            MediaHelper.showToast(this, getResources().getString(R.string.enter_valid_url));
            return;
        }
        PrefsHelper prefs = PrefsHelper.getInstance(this);
        MediaHelper.showDialog(this);
        // The query string is dropped before "?__a=1" is appended, so ".../p/abc/?utm_source=x"
        // becomes ".../p/abc/?__a=1".
        apiService.fetchInstagramData(postObserver, link.split("\\?")[0] + "?__a=1",
                "ds_user_id=" + prefs.getString(PrefsHelper.PREF_USER_ID) + "; sessionid=" + prefs.getString(PrefsHelper.PREF_SESSION_ID));
    }

    private final FeedObserver<JsonObject> postObserver = new FeedObserver<JsonObject>() {
        @Override
        public void onNext(JsonObject jsonObject) {
            MediaHelper.dismissDialog(InstagramActivity.this);
            try {
                // A reply whose "items" list is empty or missing throws here and is only logged,
                // so nothing is downloaded.
                String url = new Gson().fromJson(jsonObject, InstagramResponse.class).process();
                MediaHelper.downloadWithFeedback(url, MediaHelper.statusFilesPath2, InstagramActivity.this,
                        "insta_" + System.currentTimeMillis() + (url.contains(".mp4") ? ".mp4" : ".png"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable e) {
            // Errors close the dialog as well, so it goes away whether the request succeeds or
            // fails.
            MediaHelper.dismissDialog(InstagramActivity.this);
            e.printStackTrace();
        }

        @Override
        public void onComplete() {
            MediaHelper.dismissDialog(InstagramActivity.this);
        }
    };
}
