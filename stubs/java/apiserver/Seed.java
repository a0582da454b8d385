package apiserver;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Seed data of the hospital API server stand-in: stubs/resources/apiserver/&lt;area&gt;.json on the
 * class path.
 */
public final class Seed {
    private Seed() {
    }

    /** A fresh parse of apiserver/&lt;area&gt;.json. */
    public static JSONObject load(String area) {
        String path = "apiserver/" + area + ".json";
        try (InputStream in = Seed.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                throw new IllegalStateException("no seed file " + path);
            }
            return new JSONObject(ApiServer.read(in));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("bad seed file " + path, e);
        }
    }
}
