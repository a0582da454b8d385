package zj.health.patient.uitls;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Builds models from a JSON array through their (JSONObject) constructor.
 */
public final class ParseUtil {
    private ParseUtil() {
    }

    /**
     * Adds one model per object of array to list (a new list when list is null) and returns the
     * list. A null array adds nothing.
     */
    public static <T> ArrayList<T> parseList(ArrayList<T> list, JSONArray array, Class<T> cls) {
        if (list == null) {
            list = new ArrayList<T>();
        }
        if (array == null) {
            return list;
        }
        try {
            for (int i = 0; i < array.length(); i++) {
                list.add(cls.getConstructor(JSONObject.class).newInstance(array.optJSONObject(i)));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(cls.getName() + " needs a public (JSONObject) constructor", e);
        }
        return list;
    }
}
