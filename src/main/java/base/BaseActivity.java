/*
 * Registers each activity with the application when it is created and unregisters it when it is
 * destroyed. The application must be a CleanMasterApp, or both casts throw ClassCastException.
 */
package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.codeword.cleanermaster.CleanMasterApp;

/** An activity kept in CleanMasterApp's activity list from creation until it is destroyed. */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((CleanMasterApp) getApplication()).addActivity(this);
    }

    @Override
    protected void onDestroy() {
        ((CleanMasterApp) getApplication()).removeActivity(this);
        super.onDestroy();
    }

    public void finishScreen() {
        finish();
    }
}
