/*
 * Loads event definitions from the bonree_event.json asset into a static map keyed by event_id.
 * getBonreeJson reads the whole file and parses it through Bonree's JSONObjectInstrumentation.
 * init then takes the RECORDS array and wraps each object in a BonreeEventModel.
 * RequestBonreeCallBackAdapter reads this map, so init has to run before those lookups can find
 * anything.
 */
package zj.health.patient.bonreeeventhelper;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.bonree.agent.android.instrumentation.Instrumented;
import com.bonree.agent.android.instrumentation.JSONObjectInstrumentation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class BonreeHelper {
    /**
     * Shared static state: calling init again adds to the map or overwrites same-id entries; it
     * never clears old ones.
     */
    public static HashMap<String, BonreeEventModel> bonreeEvents = new HashMap<>();

    public static void init(Context context) {
        JSONArray events = getBonreeJson(context).optJSONArray("RECORDS");
        for (int i=0; i< events.length(); i++){
            JSONObject json = null;
            try {
                // An element that is not an object leaves json null and is logged below instead of
                // stopping the loop.
                json = events.getJSONObject(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (json != null){
                // Records sharing an event_id overwrite one another, so the last one wins. A
                // record without event_id is stored under the empty string.
                String event_id = json.optString("event_id");
                BonreeEventModel model = new BonreeEventModel(json);
                bonreeEvents.put(event_id, model);
            }else
                Log.e("bonree", "bonree_event解析出错");
        }

    }
    private static JSONObject getBonreeJson(Context context){

        StringBuilder builder = new StringBuilder();
        try {
            AssetManager assets = context.getAssets();
            InputStream inputstream = assets.open("bonree_event.json");
            InputStreamReader inputstreamreader = new InputStreamReader(inputstream);
            BufferedReader bufferedreader = new BufferedReader(inputstreamreader);
            String line = "";
            // readLine drops line breaks, so lines are joined with no separator; this is harmless
            // for JSON, where whitespace between tokens carries no meaning.
            while((line = bufferedreader.readLine()) != null)
                builder.append(line);
            bufferedreader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        JSONObject jsonObject = null;
        try {
            // If reading failed partway, the builder holds only the text read so far, possibly
            // nothing, and parsing it may then throw.
            jsonObject = JSONObjectInstrumentation.init(builder.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
