/*
 * Reflective property whose getter object is created lazily on first request and then reused.
 * ResolveFunction points back at its owning property for both the property and the callable
 * reference. Its invoke forwards three arguments to the lazily created getter's call and discards
 * the result.
 */
package unnamed;

import kotlin.Unit;

public final class ReflectivePropertyWithGetter<D, E, V> extends ReflectivePropertyImpl<D, E, V> implements PropertyWithAccessor {
    /**
     * Holds the getter that ProviderLambda builds from this property.
     */
    public final ValueSource<ResolveFunction<D, E, V>> lazyValue;

    public static final class ResolveFunction<D, E, V> extends PropertyBase.Getter<V> implements FailureHandler {
        public final ReflectivePropertyWithGetter<D, E, V> owner;

        public ResolveFunction(ReflectivePropertyWithGetter<D, E, V> reflectivePropertyWithGetter) {
            this.owner = reflectivePropertyWithGetter;
        }

        @Override
        public final PropertyBase getProperty() {
            return this.owner;
        }

        @Override
        public final CallableRef getCallableReference() {
            return this.owner;
        }

        @Override
        public final Object invoke(Object receiver, Object extensionReceiver, Object value) {
            this.owner.lazyValue.getValue().call(receiver, extensionReceiver, value);
            return Unit.INSTANCE;
        }
    }

    @Override
    public final PropertyWithAccessor.Accessor getGetter() {
        return this.lazyValue.getValue();
    }

    public ReflectivePropertyWithGetter(PropertyContainer declarationSiteContainer, PropertyDescriptorHolder descriptor) {
        super(declarationSiteContainer, descriptor);
        ProviderLambda providerLambda = new ProviderLambda(this);
        // PUBLICATION mode lets several threads compute the value at once, but only the first
        // published result is kept and shared.
        this.lazyValue = Lazies.lazy(LazyThreadSafetyMode.PUBLICATION, providerLambda);
    }
}
