package zj.health.patient.uitls;

/**
 * Number conversions for map coordinates.
 */
public final class NumberUtils {
    private NumberUtils() {
    }

    /**
     * The number in the text.
     */
    public static double toDouble(String value) {
        return Double.parseDouble(value);
    }

    /**
     * Degrees in millionths, as map points take them.
     */
    public static int toE6(double value) {
        return (int) (value * 1E6);
    }
}
