/*
 * Writes CacheModel entities into ObjectBox. put sends the id and the json property to the store
 * and copies the id the store assigns back into the entity. The Factory lets the store create this
 * cursor for each transaction, and CacheModel_ supplies the property id and id getter used here.
 */
package nl.ellano.tvgidsnl.cache;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

@SuppressWarnings("unused")
public final class CacheModelCursor extends Cursor<CacheModel> {
    private static final int __ID_json = CacheModel_.json.id;


    private static final CacheModel_.CacheModelIdGetter ID_GETTER = CacheModel_.__ID_GETTER;


    public CacheModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CacheModel_.__INSTANCE, boxStore);
    }


    @Override
    public long getId(CacheModel entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(CacheModel entity) {
        String json = entity.getJson();
        // Only a non-null json is tagged with its property id; a null one goes in with 0, like the
        // unused slots that follow it.
        int __id2 = json != null ? __ID_json : 0;

        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id2, json, 0, null, 0, null, 0, null,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0);
        // Writing the assigned id back means a later put of the same object targets that stored
        // record.
        entity.setId(__assignedId);

        return __assignedId;
    }


    static final class Factory implements CursorFactory<CacheModel> {
        @Override
        public Cursor<CacheModel> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CacheModelCursor(tx, cursor, boxStore);
        }
    }
}
