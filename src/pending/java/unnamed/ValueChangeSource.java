/*
 * Interface with a nested listener that is told each new boolean value.
 */
package unnamed;

public interface ValueChangeSource extends ComponentMarker {

  interface ValueChangeListener {

    void onChanged(boolean newValue);
  }
}
