/*
 * Checks small helpers built directly: paint alpha clamping, a bounded host cache, a cache key's
 * hash and equality, a two-member pair, and the application's activity list and install time. The
 * last test runs real activities under Robolectric with CleanMasterApp as the application.
 */
package app.codeword.cleanermaster;

import android.graphics.Color;

import com.welnofen.videodownloader.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;

import app.cache.CacheKey;
import app.cache.Pair;
import app.cache.ResultCache;
import app.codeword.cleanermaster.lock.activities.lock.GestureUnlockLockActivity;
import app.paint.AlphaPaint;
import app.share.PrefsHelper;
import filter.FunctionFilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The library pieces as written and the start's rules: the activity list and the install time. */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    @Test
    public void alphaPaintClampsAlphaAndKeepsColour() {
        AlphaPaint paint = new AlphaPaint();
        paint.setColor(Color.rgb(10, 20, 30));
        // 300 is clamped down to 255, and -5 up to 0.
        paint.setAlpha(300);
        assertEquals(255, paint.getAlpha());
        paint.setAlpha(-5);
        assertEquals(0, paint.getAlpha());
        // Masks off the alpha byte, so only the red, green and blue channels must survive the
        // alpha changes.
        assertEquals(Color.rgb(10, 20, 30) & 0xffffff, paint.getColor() & 0xffffff);
    }

    @Test
    public void resultCacheKeepsTwentyHostsAndIgnoresNull() {
        ResultCache cache = ResultCache.getInstance();
        // Puts 21 hosts, host0 to host20; with twenty kept, the oldest, host0, drops out.
        for (int i = 0; i <= 20; i++) {
            cache.put("host" + i, i);
        }
        assertNull(cache.get("host0"));
        assertEquals(20, cache.get("host20"));
        // A null host is not stored: the later get finds nothing.
        cache.put(null, 1);
        assertNull(cache.get(null));
    }

    @Test
    public void cacheKeyHashesAndMatchesOnMarkerLabelAndKeyOnly() {
        // The hash chains marker, label and key with factor 31: ('a' × 31 + label hash) × 31 + key
        // hash; the list and the two ints play no part.
        int expected = ('a' * 31 + "label".hashCode()) * 31 + "key".hashCode();
        assertEquals(expected, CacheKey.computeHash('a', "label", "key"));
        CacheKey one = new CacheKey(Collections.emptyList(), 'a', 1, 2, "key", "label");
        // Differs from one only in the list and the two ints, yet hashes and compares equal, so it
        // finds one's entry in a HashMap.
        CacheKey other = new CacheKey(Collections.singletonList("x"), 'a', 3, 4, "key", "label");
        assertEquals(expected, one.hashCode());
        assertEquals(one.hashCode(), other.hashCode());
        assertEquals(one, other);
        assertEquals("hit", new HashMap<>(Collections.singletonMap(one, "hit")).get(other));
        assertFalse(one.equals(new CacheKey(Collections.emptyList(), 'b', 1, 2, "key", "label")));
    }

    @Test
    public void pairEqualsAPairOrAnAndroidxPairOfEqualMembers() {
        Pair<String> pair = new Pair<>();
        pair.set("a", null);
        // A Pair matches an androidx Pair with equal members, null included.
        assertTrue(pair.equals(new androidx.core.util.Pair<>("a", null)));
        assertFalse(pair.equals(new androidx.core.util.Pair<>("a", "b")));
        Pair<String> same = new Pair<>();
        same.set("a", null);
        assertTrue(pair.equals(same));
        assertTrue(pair.equals(pair));
        pair.set("x", "y");
        same.set("y", "x");
        // Swapped members give the same hash but are not equal: the hash ignores order while
        // equals is positional.
        assertEquals(pair.hashCode(), same.hashCode());
        assertFalse(pair.equals(same));
    }

    @Test
    public void activityListSparesTheLockScreenAndInstallTimeIsKept() {
        CleanMasterApp app = (CleanMasterApp) RuntimeEnvironment.getApplication();
        long installed = FunctionFilter.getInstallTime();
        assertTrue(installed > 0);

        // Marks the disclaimer accepted so MainActivity stays open instead of finishing.
        PrefsHelper.getInstance(app).set(PrefsHelper.KEY_DISCLAIMER_ACCEPTED, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GestureUnlockLockActivity lock = Robolectric.buildActivity(GestureUnlockLockActivity.class).setup().get();
        assertEquals(2, app.getActivities().size());
        assertSame(lock, app.getTopActivity());

        // Finishes every tracked activity but the lock screen and drops the finished ones from the
        // list.
        app.finishActivitiesExceptLock();
        assertTrue(main.isFinishing());
        assertFalse(lock.isFinishing());
        assertEquals(Collections.singletonList(lock), app.getActivities());
        assertSame(lock, app.getTopActivity());

        // A second onCreate keeps the first recorded install time.
        app.onCreate();
        assertEquals(installed, FunctionFilter.getInstallTime());
    }
}
