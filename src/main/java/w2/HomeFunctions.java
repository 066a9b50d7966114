/*
 * Catalogue of home-screen entries: each enum constant binds a title string resource, an icon
 * drawable resource and the activity class it opens. Four static arrays split those constants into
 * the home sections, and callers such as BaseFragment.openFunction start a constant's screen
 * class. Adding an entry means a new constant plus placing it in one of the arrays.
 */
package w2;

import android.app.Activity;

import com.welnofen.videodownloader.R;
import com.welnofen.videodownloader.activity.AllGamesActivity;
import com.welnofen.videodownloader.activity.ChingariActivity;
import com.welnofen.videodownloader.activity.FacebookActivity;
import com.welnofen.videodownloader.activity.InstagramActivity;
import com.welnofen.videodownloader.activity.JoshActivity;
import com.welnofen.videodownloader.activity.LikeeActivity;
import com.welnofen.videodownloader.activity.MXTakaTakActivity;
import com.welnofen.videodownloader.activity.MitronActivity;
import com.welnofen.videodownloader.activity.MojActivity;
import com.welnofen.videodownloader.activity.RoposoActivity;
import com.welnofen.videodownloader.activity.ShareChatActivity;
import com.welnofen.videodownloader.activity.TikTokActivity;
import com.welnofen.videodownloader.activity.TwitterActivity;

/** The functions the home screen lists, each opening one screen. */
public final class HomeFunctions {

    public enum FunctionLayout {
        HORIZOLTAL, SUGGEST
    }

    public enum HomeFunction {
        INSTAGRAM(R.string.instagram, R.drawable.ic_instagram, InstagramActivity.class),
        FACEBOOK(R.string.facebook, R.drawable.ic_facebook, FacebookActivity.class),
        TWITTER(R.string.twitter_app_name, R.drawable.ic_twitter, TwitterActivity.class),
        TIKTOK(R.string.tiktok, R.drawable.ic_tiktok, TikTokActivity.class),
        JOSH(R.string.josh_app_name, R.drawable.josh_logo, JoshActivity.class),
        CHINGARI(R.string.chingari_app_name, R.drawable.chingari, ChingariActivity.class),
        MITRON(R.string.mitron_app_name, R.drawable.mitron, MitronActivity.class),
        MOJ(R.string.moj, R.drawable.ic_moj, MojActivity.class),
        MX_TAKATAK(R.string.mx_takatak, R.drawable.ic_mx_takatak, MXTakaTakActivity.class),
        ROPOSO(R.string.roposo, R.drawable.ic_roposo, RoposoActivity.class),
        SHARECHAT(R.string.sharechat, R.drawable.ic_sharechat, ShareChatActivity.class),
        LIKEE(R.string.likee, R.drawable.ic_likee, LikeeActivity.class),
        GAMES(R.string.games, R.drawable.ic_games, AllGamesActivity.class);

        /**
         * Android string resource id shown as the entry's label.
         */
        public final int title;
        /**
         * Drawable resource id of the entry's icon.
         */
        public final int icon;
        /**
         * Activity class started through an Intent when the entry is tapped; bounded to Activity
         * so it can be an Intent target.
         */
        public final Class<? extends Activity> screen;

        HomeFunction(int title, int icon, Class<? extends Activity> screen) {
            this.title = title;
            this.icon = icon;
            this.screen = screen;
        }
    }

    /**
     * CoreTest taps row position 0 and expects the screen of element 0, so this array's order is
     * the row's display order.
     */
    public static final HomeFunction[] horizontalFunctions = {
            HomeFunction.INSTAGRAM, HomeFunction.FACEBOOK, HomeFunction.TWITTER, HomeFunction.TIKTOK};

    /**
     * Three entries for the first suggestion block.
     */
    public static final HomeFunction[] suggestFunctions = {
            HomeFunction.JOSH, HomeFunction.CHINGARI, HomeFunction.MITRON};

    /**
     * Five entries for the second suggestion block.
     */
    public static final HomeFunction[] suggestSecondFunctions = {
            HomeFunction.MOJ, HomeFunction.MX_TAKATAK, HomeFunction.ROPOSO, HomeFunction.SHARECHAT,
            HomeFunction.LIKEE};

    /**
     * Single-element array holding only the games entry.
     */
    public static final HomeFunction[] extraFunctions = {HomeFunction.GAMES};

    /**
     * Private constructor: the class only groups constants and is never instantiated.
     */
    private HomeFunctions() {
    }
}
