package app.cache;

import java.util.List;

/**
 * Only marker, label and key feed equals and hashCode. Items, weight and score never change them.
 */
public class CacheKey {
    private final List<Object> items;
    private final char marker;
    private final double weight;
    private final double score;
    private final String key;
    private final String label;

    public CacheKey(List<Object> items, char marker, double weight, double score, String key, String label) {
        this.items = items;
        this.marker = marker;
        this.weight = weight;
        this.score = score;
        this.key = key;
        this.label = label;
    }

    /**
     * Combines the values the way java.util.Objects.hash does, without varargs or boxing:
     * hashCode = (marker * 31 + label) * 31 + key
     */
    public static int computeHash(char marker, String label, String key) {
        // Throws NullPointerException if label or key is null. Overflow wraps silently. For
        // example, marker 'a' leaves hash at 97, which is then multiplied by 31.
        int hash = 0;
        hash = hash * 31 + marker;
        hash = hash * 31 + label.hashCode();
        hash = hash * 31 + key.hashCode();
        return hash;
    }

    public List<Object> getItems() {
        return items;
    }

    public double getScore() {
        return score;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CacheKey)) {
            return false;
        }
        final CacheKey other = (CacheKey) o;
        return marker == other.marker && label.equals(other.label) && key.equals(other.key);
    }

    @Override
    public int hashCode() {
        return computeHash(marker, label, key);
    }
}
