/*
 * Property read with two receivers, built either from a container, name and signature or from a
 * container and descriptor. Both constructors create the same two lazy values: a getter made by
 * PropertyGetterFactory and the member found by PropertyMemberFactory. getAccessor, getGetter and
 * invoke all go through the one cached getter, and calling the property forwards both receivers to
 * that getter's call.
 */
package unnamed;

import java.lang.reflect.Member;
import java.util.Objects;

public class ReflectivePropertyImpl<D, E, V> extends PropertyBase<V> implements TwoReceiverProperty<D, E, V> {
  public final ValueSource<ReflectivePropertyGetter<D, E, V>> callerLazy;
  public final ValueSource<Member> memberLazy;

  public ReflectivePropertyImpl(PropertyContainer container, String name, String signature) {
    // container, name and signature must be non-null, or requireNonNull throws before the base
    // class is built.
    super(
            Objects.requireNonNull(container),
            Objects.requireNonNull(name),
            Objects.requireNonNull(signature),
            null,
            BoundReceiver.NO_RECEIVER);
    this.callerLazy =
            Lazies.of(LazyThreadSafetyMode.PUBLICATION, new PropertyGetterFactory(this));
    this.memberLazy =
            Lazies.of(LazyThreadSafetyMode.PUBLICATION, new PropertyMemberFactory(this));
  }

  public ReflectivePropertyImpl(PropertyContainer container, PropertyDescriptorRef descriptor) {
    super(container, Objects.requireNonNull(descriptor));
    callerLazy =
            Lazies.of(LazyThreadSafetyMode.PUBLICATION, new PropertyGetterFactory(this));
    memberLazy =
            Lazies.of(LazyThreadSafetyMode.PUBLICATION, new PropertyMemberFactory(this));
  }

  @Override
  public final PropertyBase.Accessor getAccessor() {
    return callerLazy.getValue();
  }

  @Override
  public final V invoke(D receiver, E additionalReceiver) {
    return callerLazy.getValue().call(receiver, additionalReceiver);
  }

  @Override
  public final TwoReceiverProperty.Getter getGetter() {
    return callerLazy.getValue();
  }

  public static final class ReflectivePropertyGetter<D, E, V> extends PropertyBase.Accessor<V>
          implements TwoReceiverProperty.Getter<D, E, V> {

    public final ReflectivePropertyImpl<D, E, V> property;

    public ReflectivePropertyGetter(ReflectivePropertyImpl<D, E, ? extends V> property) {
      this.property = (ReflectivePropertyImpl<D, E, V>) property;
    }

    @Override
    public final PropertyBase getOwnerProperty() {
      return property;
    }

    @Override
    public final CallableBase getProperty() {
      return property;
    }

    @Override
    public final V invoke(D d, E e) {
      // Goes through the property's cached getter rather than this instance, so every getter of
      // one property ends up calling the same object.
      return property.callerLazy.getValue().call(d, e);
    }
  }
}
