package nl.ellano.tvgidsnl.mijngids.adapter.model;

import nl.ellano.tvgidsnl.data.model.StoredItem;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;

/**
 * One saved program or article in the saved-items list.
 */
public class StoredItemModel extends BaseCellModel {
    private final StoredItem storedItem;

    public StoredItemModel(StoredItem storedItem) {
        this.storedItem = storedItem;
    }

    public StoredItem getStoredItem() {
        return storedItem;
    }
}
