package app.cache;

public class ResultCache {
    /**
     * One shared instance, created when the class loads.
     */
    private static final ResultCache instance = new ResultCache();
    private final s.e_2<String, a3.d_2> cache;

    // Holds up to 20 entries.
    ResultCache() {
        cache = new s.e_2<>(20);
    }

    public static ResultCache getInstance() {
        return instance;
    }

    public a3.d_2 get(String host) {
        // get returns null and put ignores the call for a null host, so a null host is never
        // stored.
        if (host == null) {
            return null;
        }

        return cache.c(host);
    }

    public void put(String host, a3.d_2 sr) {
        if (host == null) {
            return;
        }

        cache.d(host, sr);
    }
}
