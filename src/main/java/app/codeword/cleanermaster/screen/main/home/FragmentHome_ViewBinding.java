/*
 * Connects FragmentHome's view fields to an inflated layout: the constructor looks up each id
 * inside the source view and assigns it to the matching field, and unbind drops the reference to
 * the fragment. It uses ButterKnife's required-view helpers, which throw when an id is absent or
 * has the wrong type, naming the field in the message.
 */
package app.codeword.cleanermaster.screen.main.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.codeword.cleanermaster.widget.circularprogressindicator.CircularProgressIndicator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnofen.videodownloader.R;

public class FragmentHome_ViewBinding implements Unbinder {
    private FragmentHome target;

    /**
     * source must be the root inflated from the fragment's layout, since every lookup searches
     * only inside it.
     */
    public FragmentHome_ViewBinding(FragmentHome target, View source) {
        this.target = target;
        // Looked up without a type, so this field stays a plain View whatever widget the layout
        // uses.
        target.control_native_ads = Utils.findRequiredView(source, R.id.control_native_ads, "field 'control_native_ads'");
        target.prgMemoryUsed = Utils.findRequiredViewAsType(source, R.id.prg_memory_used, "field 'prgMemoryUsed'", CircularProgressIndicator.class);
        target.prgStorageUsed = Utils.findRequiredViewAsType(source, R.id.prg_storage_used, "field 'prgStorageUsed'", CircularProgressIndicator.class);
        target.rcvFunctionSuggest = Utils.findRequiredViewAsType(source, R.id.rcv_funtion_suggest, "field 'rcvFunctionSuggest'", RecyclerView.class);
        target.rcvFunctionSuggestSecond = Utils.findRequiredViewAsType(source, R.id.rcv_funtion_suggest_second, "field 'rcvFunctionSuggestSecond'", RecyclerView.class);
        target.rcvHorizontal = Utils.findRequiredViewAsType(source, R.id.rcv_home_horizontal, "field 'rcvHorizontal'", RecyclerView.class);
        target.tvMemoryUsed = Utils.findRequiredViewAsType(source, R.id.tv_memory_used, "field 'tvMemoryUsed'", TextView.class);
        target.tvStorageUsed = Utils.findRequiredViewAsType(source, R.id.tv_storage_used, "field 'tvStorageUsed'", TextView.class);
        target.relHome = Utils.findRequiredViewAsType(source, R.id.relHome, "field 'relHome'", RelativeLayout.class);
        target.relStatus = Utils.findRequiredViewAsType(source, R.id.relStatus, "field 'relStatus'", RelativeLayout.class);
        target.relFiles = Utils.findRequiredViewAsType(source, R.id.relFiles, "field 'relFiles'", RelativeLayout.class);
        target.tryPremium = Utils.findRequiredViewAsType(source, R.id.tryPremium, "field 'tryPremium'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Only the fragment reference is cleared; fields already assigned on the fragment keep
        // their views.
        this.target = null;
    }
}
