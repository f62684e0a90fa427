/*
 * TypeAdapter that reads through its delegate unchanged but may pick a different adapter for
 * writing. The choice depends on the value's runtime class.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import com.google.gson.stream.JsonReader;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public final class TypeAdapterWrapper<T> extends TypeAdapter<T> {
    public final Gson factory;
    public final TypeAdapter<T> delegate;
    public final Type declaredType;

    public TypeAdapterWrapper(Gson factory, TypeAdapter<T> delegate, Type declaredType) {
        this.factory = factory;
        this.delegate = delegate;
        this.declaredType = declaredType;
    }

    @Override
    public final T read(JsonReader reader) throws IOException {
        return this.delegate.read(reader);
    }

    @Override
    public final void write(JsonWriter writer, T value) throws IOException {
        Type type;
        // Use the runtime type only when the declared type is not more specific
        if (value != null && (this.declaredType instanceof Class || this.declaredType instanceof TypeVariable)) {
            type = value.getClass();
        } else {
            type = this.declaredType;
        }
        // The delegate is the default adapter.
        TypeAdapter adapter = this.delegate;

        // A null value or a declared type that is neither a Class nor a TypeVariable leaves type
        // equal to declaredType, so the delegate is used as it is.
        if (type != this.declaredType) {
            adapter = this.factory.getAdapter(TypeToken.get(type));

            // A reflective runtime adapter replaces the delegate only if the delegate is itself
            // reflective. Example: declared Animal with a custom adapter and a Dog value keeps the
            // custom one. A reflective Animal adapter switches to Dog's, so Dog's extra fields are
            // written.
            if (adapter instanceof ReflectiveTypeAdapterFactory.Adapter) {
                TypeAdapter delegate = this.delegate;

                // Chains of serialization delegates are unwrapped down to the adapter that
                // actually writes.
                while (delegate instanceof SerializationDelegatingTypeAdapter) {
                    TypeAdapter next = ((SerializationDelegatingTypeAdapter) delegate).getSerializationDelegate();

                    // A delegate that returns itself ends the unwrapping instead of looping
                    // forever.
                    if (next == delegate) break;
                    delegate = next;
                }

                if (!(delegate instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                    adapter = this.delegate;
                }
            }
        }

        adapter.write(writer, value);
    }
}
