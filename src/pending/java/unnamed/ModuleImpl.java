/*
 * Implements a serializers module whose contextual table and four polymorphic tables are all the
 * same empty map, so every lookup returns null. Each finder checks its arguments for null and
 * touches the tables it would consult before returning null. isInline reports false.
 */
package unnamed;

import java.util.List;

public final class ModuleImpl extends ByteSourceBase {
    /**
     * Each of the four polymorphic fields below refers to this same empty instance.
     */
    public final EmptyMap contextual = EmptyMap.INSTANCE;
    public final EmptyMap polyBase2Serializers = contextual;
    public final EmptyMap polyBase2DefaultSerializerProvider = polyBase2Serializers;
    public final EmptyMap polyBase2NamedSerializers = polyBase2DefaultSerializerProvider;
    public final EmptyMap polyBase2DefaultDeserializerProvider = polyBase2NamedSerializers;

    public ModuleImpl() {
        super(26);
    }

    @Override
    public final <T> DualSource<T> findPolymorphicDeserializer(ExtendedDeclaration<? super T> baseClass, String str) {
        baseClass.getClass();
        this.polyBase2NamedSerializers.getClass();
        this.polyBase2DefaultDeserializerProvider.getClass();
        PlatformChecks.check(1, null);
        return null;
    }

    @Override
    public final <T> SerializerHolder<T> findPolymorphicSerializer(ExtendedDeclaration<? super T> baseClass, T value) {
        baseClass.getClass();
        value.getClass();
        // A value that does not match the base class returns null at once, without consulting the
        // tables.
        if (!baseClass.isEqualTo(value)) {
            return null;
        }
        this.polyBase2Serializers.getClass();
        this.polyBase2DefaultSerializerProvider.getClass();
        PlatformChecks.check(1, null);
        return null;
    }

    @Override
    public final <T> ListSerializer<T> findContextualSerializer(ExtendedDeclaration<T> extendedDeclaration, List<? extends ListSerializer<?>> list) {
        extendedDeclaration.getClass();
        list.getClass();
        this.contextual.getClass();
        return null;
    }

    @Override
    public final boolean isInline() {
        return false;
    }
}
