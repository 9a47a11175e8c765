package app.text;

/**
 * Text helpers of the shrunk build's generated toString methods.
 */
public final class Strings {
    private Strings() {
    }

    /** The value between the two texts, as in "Route(id=" + id + ")". */
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
