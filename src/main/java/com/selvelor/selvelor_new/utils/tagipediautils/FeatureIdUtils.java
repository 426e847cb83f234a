package com.selvelor.selvelor_new.utils.tagipediautils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.selvelor.selvelor_new.activities.InteractiveMapActivity;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Looks up map feature ids in a bundled asset and opens InteractiveMapActivity for the first match.
 */
public class FeatureIdUtils {

    /**
     * Eager singleton. It keeps no fields, so one instance serves all callers.
     */
    private static final FeatureIdUtils ourInstance = new FeatureIdUtils();

    public static FeatureIdUtils getInstance() {
        return ourInstance;
    }

    private FeatureIdUtils() {

    }

    /**
     * Read the content of map_feature_ids.json from the assets
     * @param context Context of a class/activity
     * @return JSON String of the file, or null if it could not be read
     */
    private String loadJSONFromAsset(Context context) {
        String json = null;
        try {

            // The asset is expected to hold a JSON array of objects that carry "name" and
            // "feature_id".
            InputStream is = context.getAssets().open("map_feature_ids.json");
            // The value from available() is taken as the whole file length and read with a single
            // call.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Get the feature id for the location key and open the map with it
     * @param context Context of class
     * @param locationKey key searched for in the feature entries
     * @return the first matching feature id, or null if none matched
     */
    public String getFeatureId(Context context, String locationKey) {
        String featureId = null;
        try
        {
            JSONArray jsonArray = new JSONArray(loadJSONFromAsset(context));
            for(int i=0; i<jsonArray.length();i++)
            {
                JSONObject jsonObject =  jsonArray.getJSONObject(i);
                Log.d("Details-->", "has :" + jsonObject.has("name"));
                Log.d("Details-->", "Location :" + jsonObject.toString().contains("locationKey"));
                // Matches only an entry whose "name" equals locationKey. The first match starts
                // the map, and its id is returned.
                if(jsonObject.has("name") && jsonObject.getString("name").equals(locationKey)) {
                    featureId = jsonObject.getString("feature_id");
                    Log.d("Details-->", "locationKey :" + locationKey);
                    startMapActivity(context, featureId);
                    break;
                }
            }
        }catch (JSONException e){
            // Malformed JSON, or a matching entry without "feature_id", ends the scan. Any id
            // found before that is still returned.
            e.printStackTrace();
        }

        return featureId;

    }

    private void startMapActivity(Context context, String featureId){

        // CLEAR_TOP finishes the activities above an existing map activity. The id is passed as
        // the extra "feature_id".
        context.startActivity(new Intent(context, InteractiveMapActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT).putExtra("feature_id", featureId));
    }
}
