/*
 * Holds one shared DefaultJson serializer, built once by JsonFactory from JsonSetup(2).
 */
package banner.serialization;

import app.banner.json.JsonSetup;
import json.DefaultJson;
import jsonfactory.JsonFactory;

public abstract class AdSerializers {
    public static final DefaultJson serializer = JsonFactory.create(new JsonSetup(2));
}
