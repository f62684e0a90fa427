/*
 * Contract for asking whether a position is selected and for switching the listener on or off.
 */
package unnamed;

public interface SelectionListener {
    boolean isSelected(int position);

    void setEnabled(boolean enabled);
}
