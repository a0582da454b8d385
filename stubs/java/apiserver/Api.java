package apiserver;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One API name of the hospital API server stand-in: computes the response's "data" object from the
 * request and the stored data, or refuses with an ApiException.
 */
public interface Api {
    JSONObject handle(Request r) throws ApiException, JSONException;
}
