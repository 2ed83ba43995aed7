/*
 * Builds the ObjectBox store configuration. builder() serializes a model describing the single
 * CacheModel entity with its id and json properties, and registers CacheModel_ so stored records
 * map back to objects.
 */
package nl.ellano.tvgidsnl.cache;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(CacheModel_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The id and uid pairs here and in buildEntityCacheModel must stay unchanged, because the
        // store matches them against the schema it already holds.
        modelBuilder.lastEntityId(2, 3009651203398827915L);
        // There are no indexes or relations, so both are given zero values.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);
        buildEntityCacheModel(modelBuilder);
        return modelBuilder.build();
    }

    private static void buildEntityCacheModel(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CacheModel");
        // lastPropertyId repeats json's id pair, the highest property id in use.
        entityBuilder.id(1, 936168773338593157L).lastPropertyId(2, 2765432410207595663L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 3128392199163288497L).flags(1);
        entityBuilder.property("json", 9).id(2, 2765432410207595663L);
        entityBuilder.entityDone();
    }
}
