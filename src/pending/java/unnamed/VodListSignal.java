/*
 * Marker interface that extends BaseSignal and adds no members.
 */
package unnamed;

public interface VodListSignal extends BaseSignal {
}
