/*
 * Wraps JSON reading and writing for one field. With a TreeConverter it writes by converting the
 * value to a tree and emitting that tree, and without one it writes through a delegate adapter.
 * Reads always use the delegate, which is fetched from the AdapterProvider on first need and
 * cached in a volatile field shared by getSerializer, read and write.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

public final class TypeAdapterWrapper<T> extends TypeAdapterBase<T> {
    public final TreeConverter converter;

    public final FieldInfo field;
    public volatile z6o delegate;
    public final AdapterProvider provider;
    public final boolean nullSafe;
    public final k0k typeToken;

    public TypeAdapterWrapper(TreeConverter treeConverter, JsonConfig gsonContext, AdapterProvider typeAdapterRuntimeTypeWrapper, k0k typeToken, FieldInfo fieldRegistry, boolean nullSafe) {
        this.converter = treeConverter;
        this.provider = typeAdapterRuntimeTypeWrapper;
        this.field = fieldRegistry;
        this.typeToken = typeToken;
        this.nullSafe = nullSafe;
    }

    @Override
    public final z6o getSerializer() {
        // With a converter, this wrapper is its own serializer, and only without one is the
        // delegate exposed.
        if (this.converter != null) {
            return this;
        }
        z6o typeAdapter = this.delegate;
        if (typeAdapter != null) {
            return typeAdapter;
        }

        // 调用 AdapterProvider 去获取真正的适配器
        z6o delegateAdapter = this.provider.getAdapter(this.field, this.typeToken);
        this.delegate = delegateAdapter;
        return delegateAdapter;
    }

    @Override
    public final T read(o0k jsonReader) throws IOException {
        // The delegate is used even when a converter exists, because the converter only handles
        // writing.
        z6o delegateAdapter = this.delegate;
        if (delegateAdapter == null) {
            delegateAdapter = this.provider.getAdapter(this.field, this.typeToken);
            this.delegate = delegateAdapter;
        }
        return (T) delegateAdapter.read(jsonReader);
    }

    @Override
    public final void write(p0k jsonWriter, T obj) throws IOException {
        if (this.converter == null) {
            z6o delegateAdapter = this.delegate;
            if (delegateAdapter == null) {
                delegateAdapter = this.provider.getAdapter(this.field, this.typeToken);
                this.delegate = delegateAdapter;
            }
            delegateAdapter.write(jsonWriter, obj);
        } else if (this.nullSafe && obj == null) {
            jsonWriter.y0();
        } else {
            Type type = this.typeToken.b;
            JsonTree tree = this.converter.toJsonTree(obj);
            JsonElementAdapter.INSTANCE.getClass();
            JsonElementAdapter.write(jsonWriter, tree);
        }
    }
}
