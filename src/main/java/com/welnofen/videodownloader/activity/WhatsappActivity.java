/*
 * Lists WhatsApp status files in an image tab and a video tab once read access to storage is held.
 * onCreate builds the tabs at once when the permission is already granted. Otherwise
 * showPermissionDialog asks for the permission, and onRequestPermissionsResult builds the tabs
 * after a grant. setupTabs reads the folder once and passes the same URI list to both fragments.
 */
package com.welnofen.videodownloader.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentPagerAdapter;

import app.databinding.AllowBinding;
import app.databinding.TabsBinding;
import app.fragment.WhatsAppImageFragment;
import app.fragment.WhatsAppVideoFragment;
import app.ui.TabPagerAdapter;

import com.welnofen.videodownloader.R;

import java.io.File;
import java.util.ArrayList;

/**
 * WhatsApp statuses in two tabs, images and videos, listed from WhatsApp's statuses folder. Until
 * storage access is granted it shows the permission dialog instead.
 */
public class WhatsappActivity extends AppCompatActivity {

    /**
     * A fixed path under shared storage, resolved once when the class loads.
     */
    static final File statusFolder = new File(Environment.getExternalStorageDirectory() + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses");

    private TabsBinding binding;
    private Dialog permissionDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_whatsapp);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            setupTabs();
        } else {
            showPermissionDialog();
        }
    }

    private void showPermissionDialog() {
        AllowBinding allowBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_whatsapp_permission, null, false);
        permissionDialog = new Dialog(this);
        permissionDialog.setContentView(allowBinding.getRoot());
        // Request code 100 ties the answer to the check in onRequestPermissionsResult.
        allowBinding.actionText.setOnClickListener(v -> ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 100));
        permissionDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial, or an empty result when the request is cancelled, leaves the dialog open so
        // the user can ask again.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // The dialog exists here because the request is only started from its button.
            permissionDialog.dismiss();
            setupTabs();
        }
    }

    private void setupTabs() {
        // A missing or unreadable folder gives no URIs, and both tabs show their empty text.
        ArrayList<Uri> statusUris = new ArrayList<>();
        File[] statusFiles = statusFolder.listFiles();
        if (statusFiles != null) {
            for (File file : statusFiles) {
                // Every folder entry is passed on, whatever its kind. The folder is read only
                // once, so new statuses appear only when setupTabs runs again.
                statusUris.add(Uri.fromFile(file));
            }
        }
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        adapter.addFragment(new WhatsAppImageFragment(statusUris), getResources().getString(R.string.images));
        adapter.addFragment(new WhatsAppVideoFragment(statusUris), getResources().getString(R.string.videos));
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
