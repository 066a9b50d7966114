package app.cache;

/**
 * <p>Mutable holder for two values of the same type. <code>equals()</code> compares element-wise
 * against another Pair or a {@link androidx.core.util.Pair}.</p>
 */
public class Pair<T> {

    /**
     * The fields are mutable and package-visible. Changing them alters hashCode, so a Pair used as
     * a hash key must not change while stored.
     */
    T first;
    T second;

    /**
     * <p>Null-safe equality check delegating to {@link Object#equals(Object)}.</p>
     */
    private static boolean valuesEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * <p>Sets the two members of this tuple simultaneously.</p>
     *
     * @param first  the object to assign to the first member
     * @param second the object to assign to the second member
     */
    public void set(T first, T second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Pair) {
            final Pair<?> other = (Pair<?>) o;
            return valuesEqual(other.first, first) && valuesEqual(other.second, second);
        }
        if (!(o instanceof androidx.core.util.Pair)) {
            return false;
        }
        final androidx.core.util.Pair<?, ?> other = (androidx.core.util.Pair<?, ?>) o;
        return valuesEqual(other.first, first)
                && valuesEqual(other.second, second);
    }

    @Override
    public int hashCode() {
        int result = (first == null) ? 0 : first.hashCode();
        // XOR is symmetric, so swapping first and second gives the same hash. Two equal non-null
        // members cancel to 0.
        result ^= (second == null) ? 0 : second.hashCode();
        return result;
    }

    /**
     * <p>Returns a diagnostic String representation of this container.</p>
     *
     * @return the String representation of this tuple container
     */
    @Override
    public String toString() {
        // Null members print as "null".
        return "Pair{" + first + " " + second + "}";
    }
}
