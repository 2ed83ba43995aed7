/*
 * Counts how many values Gson serializes and deserializes through each adapter it builds. create
 * wraps the adapter Gson would otherwise pick, bumping numWrites or numReads on the factory before
 * passing the call on, so one factory instance keeps running totals for every type it serves.
 */
package nl.ellano.tvgidsnl.helper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

class StatsTypeAdapterFactory implements TypeAdapterFactory {
    public int numReads = 0;
    public int numWrites = 0;

    public <T> TypeAdapter<T> create(Gson gson, final TypeToken<T> type) {
        // getDelegateAdapter skips this factory, so the wrapper gets the next matching adapter
        // instead of building itself again and recursing.
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        return new TypeAdapter<T>() {
            public void write(JsonWriter out, T value) throws IOException {
                StatsTypeAdapterFactory.this.numWrites++;
                delegate.write(out, value);
            }

            public T read(JsonReader in) throws IOException {
                StatsTypeAdapterFactory.this.numReads++;
                return delegate.read(in);
            }
        };
    }
}
