/*
 * Title and subtitle are final, but the stored items can be replaced after construction through
 * setStoredItems, so one cell instance can show a refreshed list. getStoredItems returns whatever
 * list was set last, null included.
 */
package nl.ellano.tvgidsnl.mijngids.adapter.model;

import java.util.List;

import nl.ellano.tvgidsnl.data.model.StoredItem;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;

/**
 * The saved-items block of My Guide: a heading, a link text and the first saved items.
 */
public class StoredListModel extends BaseCellModel {
    private final String title;
    private final String subtitle;
    private List<StoredItem> storedItems;

    public StoredListModel(String title, String subtitle, List<StoredItem> storedItems) {
        this.title = title;
        this.subtitle = subtitle;
        this.storedItems = storedItems;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<StoredItem> getStoredItems() {
        return storedItems;
    }

    public void setStoredItems(List<StoredItem> storedItems) {
        this.storedItems = storedItems;
    }
}
