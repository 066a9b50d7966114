/*
 * Keeps one shared least-recently-used cache from host string to result object, holding up to 20
 * entries. A null host is ignored by both get and put.
 */
package app.cache;

public class ResultCache {
    private static final ResultCache instance = new ResultCache();
    private final androidx.collection.LruCache<String, Object> cache;

    // Holds up to 20 entries.
    ResultCache() {
        cache = new androidx.collection.LruCache<>(20);
    }

    public static ResultCache getInstance() {
        return instance;
    }

    public Object get(String host) {
        // A null host reads as a miss without touching the cache.
        if (host == null) {
            return null;
        }

        return cache.get(host);
    }

    public void put(String host, Object result) {
        if (host == null) {
            return;
        }

        cache.put(host, result);
    }
}
