/*
 * Stores many BaseModel responses in one persisted string. json is a JSON object that maps each
 * key to the model's own JSON text. Every method parses json into responseMap afresh, edits it,
 * and writes it back, so json is the only state that carries over between calls. Expiry uses the
 * timestamp saved inside each model together with its getCacheTime.
 */
package nl.ellano.tvgidsnl.cache;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.Calendar;

import nl.ellano.tvgidsnl.data.model.BaseModel;

public class CacheModel {
    private long id;
    private String json;

    /**
     * A working copy only; it is overwritten from json at the start of each method.
     */
    private JsonObject responseMap = new JsonObject();

    public void putResponse(String key, BaseModel object, boolean shouldUpdate) {
        Gson gson = new GsonBuilder().create();

        // Without shouldUpdate the model keeps the timestamp it already has, so storing it again
        // does not extend its lifetime.
        if (shouldUpdate) {
            object.setTimestamp(Calendar.getInstance().getTimeInMillis());
        }
        // When json holds nothing to parse, fromJson returns null, and a new empty object is
        // started instead.
        responseMap = gson.fromJson(json, JsonObject.class);
        if (responseMap == null) {
            responseMap = new JsonObject();
        }
        // The value is stored as a string holding nested JSON, which is why getCachedResponse
        // calls getAsString before parsing again.
        responseMap.addProperty(key, gson.toJson(object));
        json = gson.toJson(responseMap);
    }


    public void removeKey(String key) {
        Gson gson = new GsonBuilder().create();
        responseMap = gson.fromJson(json, JsonObject.class);
        if (responseMap != null) {
            if (responseMap.has(key)) {
                responseMap.remove(key);
            }
        }
        json = gson.toJson(responseMap);
    }

    public boolean hasKey(String key) {
        Gson gson = new GsonBuilder().create();
        responseMap = gson.fromJson(json, JsonObject.class);
        return responseMap != null && responseMap.has(key);
    }

    public void removeAll() {
        responseMap = null;
        json = "";
    }

    @SuppressWarnings("unchecked")
    public <T extends BaseModel> T getCachedResponse(String key, Class<T> responseClass) {
        Gson gson = new GsonBuilder().create();
        responseMap = gson.fromJson(json, JsonObject.class);
        if (responseMap != null && responseMap.get(key) != null) {
            final T response = gson.fromJson(responseMap.get(key).getAsString(), responseClass);
            // A response is fresh while less than getCacheTime ms have passed since its saved
            // timestamp. Example: saved at T with a cache time of 60000, it is returned up to
            // T+59999, and from T+60000 it is dropped from this object's json.
            if (Calendar.getInstance().getTimeInMillis() - response.getTimestamp() < response.getCacheTime()) {
                return response;
            } else {
                responseMap.remove(key);
                json = gson.toJson(responseMap);
            }
        }
        return null;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getJson() {
        return this.json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
