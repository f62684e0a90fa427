/*
 * Stands in for a JSON type adapter whose real adapter is not resolved yet, as happens with types
 * that refer to themselves. Once delegate is assigned, getDelegate, read and write forward to it;
 * before that, each raises StateFailure.
 */
package unnamed;

import java.io.IOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.TypeAdapter;

public final class CyclicTypeAdapter<T> extends DelegatingTypeAdapter<T> {
  /**
   * Public and null at first; the code that resolves the cycle assigns the real adapter here
   * before any read or write.
   */
  public TypeAdapter delegate = null;

  @Override
  public final TypeAdapter getDelegate() {
    // The field is read once into a local, so the null check and the call see the same adapter.
    TypeAdapter delegate = this.delegate;
    if (delegate != null) {
      return delegate;
    }
    StateFailure.raise("Adapter for type with cyclic dependency has been used before dependency has been resolved");
    return null;
  }

  @Override
  public final T read(JsonReader reader) throws IOException {
    TypeAdapter delegate = this.delegate;
    if (delegate != null) {
      return (T) delegate.read(reader);
    }
    StateFailure.raise("Adapter for type with cyclic dependency has been used before dependency has been resolved");
    return null;
  }

  @Override
  public final void write(JsonWriter writer, T value) throws IOException {
    TypeAdapter delegate = this.delegate;
    if (delegate != null) {
      delegate.write(writer, value);
      return;
    }
    StateFailure.raise("Adapter for type with cyclic dependency has been used before dependency has been resolved");
  }
}
