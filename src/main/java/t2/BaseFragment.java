/*
 * Fragment base whose openFunction launches the activity class held in a HomeFunction constant's
 * screen field, from the hosting activity.
 */
package t2;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import w2.HomeFunctions.HomeFunction;

public class BaseFragment extends Fragment {

    /** Opens the screen of a home function. */
    protected void openFunction(HomeFunction function) {
        startActivity(new Intent(getActivity(), function.screen));
    }
}
