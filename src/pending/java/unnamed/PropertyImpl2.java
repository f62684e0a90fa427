/*
 * A property reference that takes two receivers. Calling it with two objects forwards to a Getter
 * held in a Lazy. Both constructors create the getter and Java-field lazies in PUBLICATION mode,
 * using GetterLazyInit and JavaFieldLazyInit, so neither initializer runs until its Lazy is first
 * read. The nested Getter points back at its property and routes every call through that
 * property's getterLazy.
 */
package unnamed;

import java.lang.reflect.Member;
import kotlin.Lazy;

public class PropertyImpl2<D, E, V> extends PropertyBase<V> implements KProperty2<D, E, V> {
    public final Lazy<PropertyImpl2.Getter<D, E, V>> getterLazy;
    public final Lazy<Member> javaFieldLazy;

    public PropertyImpl2(DeclarationContainer owner, String name, String signature) {
        super(owner, name, signature, null, Receivers.NO_RECEIVER);

        // The lazies are created after the super call. Their initializers capture this but do not
        // run during construction, so they see a fully built property.
        this.getterLazy = Lazies.lazy(LazyMode.PUBLICATION, new GetterLazyInit(this));
        this.javaFieldLazy = Lazies.lazy(LazyMode.PUBLICATION, new JavaFieldLazyInit(this));
    }

    public PropertyImpl2(DeclarationContainer container, PropertyDescriptor descriptor) {
        super(container, descriptor);

        this.getterLazy = Lazies.lazy(LazyMode.PUBLICATION, new GetterLazyInit(this));
        this.javaFieldLazy = Lazies.lazy(LazyMode.PUBLICATION, new JavaFieldLazyInit(this));
    }

    @Override
    public final PropertyBase.Getter getBaseGetter() {
        // getBaseGetter and getGetter return the same lazily created Getter instance that invoke
        // uses.
        return (PropertyImpl2.Getter<D, E, V>) (this.getterLazy).getValue();
    }

    @Override
    public final V invoke(D obj1, E obj2) {
        // Reading the value here is what first creates the Getter. call then receives both
        // receivers in order.
        return this.getterLazy.getValue().call(obj1, obj2);
    }

    @Override
    public final KProperty2.Getter getGetter() {
        return (PropertyImpl2.Getter<D, E, V>) this.getterLazy.getValue();
    }

    public static final class Getter<D, E, V> extends PropertyBase.Getter<V> implements KProperty2.Getter<D, E, V> {
        public final PropertyImpl2<D, E, V> property;

        public Getter(PropertyImpl2<D, E, ? extends V> property) {
            // Unchecked cast that widens the value type from ? extends V to V. No check takes
            // place at runtime.
            this.property = (PropertyImpl2<D, E, V>) property;
        }

        @Override
        public final PropertyBase getProperty() {
            return this.property;
        }

        @Override
        public final CallableImpl getPropertyDescriptor() {
            return this.property;
        }

        @Override
        public final V invoke(D obj1, E obj2) {
            // Goes back through the property's getterLazy instead of using this instance directly,
            // so the call reaches whichever Getter that Lazy holds.
            return this.property.getterLazy.getValue().call(obj1, obj2);
        }
    }
}
