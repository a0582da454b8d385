package zj.health.patient.uitls;

/**
 * Number conversions for map coordinates.
 */
public final class NumberUtils {
    private NumberUtils() {
    }

    /**
     * The number in the text; 0 when there is none.
     */
    public static double d(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NullPointerException e) {
            return 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Degrees in millionths, as map points take them.
     */
    public static int m(double value) {
        return (int) (value * 1E6);
    }
}
