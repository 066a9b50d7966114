package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import d4.InstagramResponse;
import model.FeedPage;
import pb.FeedObserver;
import server.StandInServer;

/** ApiService against the stand-in server: replies on the main thread, paging, errors, the post's media URL. */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {
    /**
     * One service shared by all tests, built from the Robolectric application.
     */
    private final ApiService api = ApiService.getInstance(RuntimeEnvironment.getApplication());

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Test
    public void feedPagesReachOneObserverOnTheMainThread() throws Exception {
        Recorder<FeedPage> observer = new Recorder<>();
        api.fetchFeed(observer, "");
        observer.await();
        FeedPage first = observer.values.get(0);
        assertTrue(first.hasMoreItems());
        assertEquals("media_grid", first.getSections().get(0).getType());
        assertEquals("CFeed01", first.getSections().get(0).getItems().getMedias().get(0).getEntry().getCode());
        // The second section keeps its codes under fill items rather than medias, so both shapes
        // must parse.
        assertEquals("CFeed07", first.getSections().get(1).getItems().getFillItems().get(0).getEntry().getCode());

        // The first page's cursor selects the second page, whose reply lands at index 1.
        api.fetchFeed(observer, first.getNextCursor());
        observer.await();
        FeedPage second = observer.values.get(1);
        assertFalse(second.hasMoreItems());
        assertNull(second.getNextCursor());
        assertEquals("CFeed11", second.getSections().get(0).getItems().getFillItems().get(0).getEntry().getCode());
        assertTrue(observer.onMainThread);
    }

    @Test
    public void errorStatusReachesOnError() throws Exception {
        Recorder<JsonObject> observer = new Recorder<>();
        api.fetch(observer, UrlConstants.BASE_URL + "missing?__a=1");
        observer.await();
        assertTrue(observer.values.isEmpty());
        // A 404 reply produces no onNext and an error whose message starts with the HTTP status.
        assertTrue(observer.error.getMessage().startsWith("HTTP 404"));
        assertTrue(observer.onMainThread);
    }

    @Test
    public void postMediaUrlIsTheVideoElseTheImageElseTheAlbumsFirstPage() throws Exception {
        assertEquals("https://www.instagram.com/media/CVid001.mp4", mediaUrl("CVid001"));
        assertEquals("https://www.instagram.com/media/CImg001.jpg", mediaUrl("CImg001"));
        // Three posts, one per case of process: a video wins, then a single image, then the
        // album's first item.
        assertEquals("https://www.instagram.com/media/CAlb001a.jpg", mediaUrl("CAlb001"));
    }

    private String mediaUrl(String code) throws Exception {
        Recorder<JsonObject> observer = new Recorder<>();
        api.fetchInstagramData(observer, "https://www.instagram.com/p/" + code + "/?__a=1", "ds_user_id=1; sessionid=2");
        observer.await();
        return new Gson().fromJson(observer.values.get(0), InstagramResponse.class).process();
    }

    /** Records the callbacks and the thread they came on. */
    static class Recorder<T> extends FeedObserver<T> {
        final List<T> values = new ArrayList<>();
        Throwable error;
        boolean done;
        boolean onMainThread = true;

        @Override
        public void onNext(T value) {
            // Folds every callback's thread into one flag, so a single off-main-thread call leaves
            // it false.
            onMainThread &= Looper.myLooper() == Looper.getMainLooper();
            values.add(value);
        }

        @Override
        public void onError(Throwable e) {
            onMainThread &= Looper.myLooper() == Looper.getMainLooper();
            error = e;
            done = true;
        }

        @Override
        public void onComplete() {
            done = true;
        }

        void await() throws InterruptedException {
            // Reset first, so a Recorder reused for a second request waits for that request's own
            // completion.
            done = false;
            // Polls at most 1000 times at 10 ms, about ten seconds; if neither callback arrives
            // the loop just ends and the following asserts fail.
            for (int i = 0; i < 1000 && !done; i++) {
                Thread.sleep(10);
                // Runs callbacks queued on the main looper; without it posted callbacks stay
                // queued.
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }
}
