/*
 * Describes the CacheModel entity to ObjectBox: its names, its two properties, which one is the
 * id, how to read an id, and how to create a cursor. Static fields hold one shared instance of
 * each, and the interface getters just return them. This lets CacheModelCursor and MyObjectBox
 * refer to the same objects directly.
 */
package nl.ellano.tvgidsnl.cache;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class CacheModel_ implements EntityInfo<CacheModel> {

    public static final String __DB_NAME = "CacheModel";

    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "CacheModel";

    public static final Class<CacheModel> __ENTITY_CLASS = CacheModel.class;

    public static final CursorFactory<CacheModel> __CURSOR_FACTORY = new CacheModelCursor.Factory();

    static final CacheModelIdGetter __ID_GETTER = new CacheModelIdGetter();

    /**
     * Must stay declared before id and json, because their constructors take __INSTANCE and static
     * fields are initialized in order.
     */
    public static final CacheModel_ __INSTANCE = new CacheModel_();

    public static final Property<CacheModel> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Its id field is the value CacheModelCursor passes as __ID_json when writing the json value.
     */
    public static final Property<CacheModel> json = new Property<>(__INSTANCE, 1, 2, String.class, "json");

    /**
     * Listed in ordinal order, id first and json second.
     */
    @SuppressWarnings("unchecked")
    public static final Property<CacheModel>[] __ALL_PROPERTIES = new Property[]{
            id,
            json
    };

    public static final Property<CacheModel> __ID_PROPERTY = id;

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<CacheModel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<CacheModel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Property<CacheModel>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CacheModel> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CacheModel> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Used by CacheModelCursor.getId and returned by getIdGetter.
     */
    static final class CacheModelIdGetter implements IdGetter<CacheModel> {
        @Override
        public long getId(CacheModel object) {
            return object.getId();
        }
    }

}
