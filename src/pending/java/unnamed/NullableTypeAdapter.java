/*
 * Base for adapters that read and write one value type as JSON; nullSafe wraps an adapter so JSON
 * null maps to Java null in both directions, and every non-null value goes to the wrapped adapter.
 */
package unnamed;

import java.io.IOException;
import com.google.gson.stream.JsonReader;

public abstract class NullableTypeAdapter<T> {
    public abstract T read(JsonReader jsonReader) throws IOException;

    public abstract void write(JsonWriter jsonWriter, T t) throws IOException;

    public final NullSafeTypeAdapter nullSafe() {
        // An adapter that is already a wrapper is returned as is, so calling nullSafe again never
        // nests wrappers.
        if (this instanceof NullSafeTypeAdapter) {
            return (NullSafeTypeAdapter) this;
        }
        return new NullSafeTypeAdapter();
    }

    /**
     * As an inner class, each wrapper is bound to the adapter that created it and delegates
     * through NullableTypeAdapter.this.
     */
    public final class NullSafeTypeAdapter extends NullableTypeAdapter<T> {
        @Override
        public final T read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() != JsonToken.NULL) {
                return NullableTypeAdapter.this.read(jsonReader);
            }
            // Reached only when the next token is JSON null; X0 is called on the reader before
            // null is returned.
            jsonReader.X0();
            return null;
        }

        @Override
        public final void write(JsonWriter jsonWriter, T t) throws IOException {
            if (t == null) {
                jsonWriter.nullValue();
            } else {
                NullableTypeAdapter.this.write(jsonWriter, t);
            }
        }

        @Override
        public final String toString() {
            // The text names the wrapped adapter, which helps tell wrappers apart.
            return "NullSafeTypeAdapter[" + NullableTypeAdapter.this + "]";
        }
    }
}
