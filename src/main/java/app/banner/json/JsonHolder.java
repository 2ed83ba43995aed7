/*
 * Holds one JSON codec per instance, configured by setup kind 0.
 */
package app.banner.json;

import json.JsonCodec;

import factories.JsonFactories;

public final class JsonHolder {
    public final JsonCodec json;

    public JsonHolder() {
        this.json = JsonFactories.create(new JsonSetup(0));
    }
}
