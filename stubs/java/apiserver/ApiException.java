package apiserver;

/**
 * A refusal of the hospital API server stand-in; its message goes back as "ret_info" and the app
 * shows it.
 */
public final class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
