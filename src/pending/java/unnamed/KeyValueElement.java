package unnamed;

/**
 * Element that associates a [StateKey] with a value.
 */
public interface KeyValueElement<T> extends Modifier3.Element {

     StateKey<T> getKey();

     T getValue();

}
