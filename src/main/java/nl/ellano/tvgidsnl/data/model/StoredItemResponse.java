/*
 * Wraps a list of stored items that sits directly under data, not inside a further object, and
 * asks for an hour of caching.
 */
package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class StoredItemResponse extends BaseModel {

    @SerializedName("data")
    private List<StoredItem> storedItems;

    public List<StoredItem> getStoredItems() {
        return storedItems;
    }

    public void setStoredItems(List<StoredItem> storedItems) {
        this.storedItems = storedItems;
    }

    @Override
    public long getCacheTime() {
        return 1000 * 60 * 60; // 1 hour;
    }
}
