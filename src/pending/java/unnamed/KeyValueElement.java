package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Element that associates a [StateKey] with a value.
 */
public interface KeyValueElement<T> extends Modifier.Element {

     StateKey<T> getKey();

     T getValue();

}
