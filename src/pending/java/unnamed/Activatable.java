/*
 * Marks an element that can report whether it is currently active.
 */
package unnamed;

public
interface Activatable extends Element
{
    boolean isActive();
}
