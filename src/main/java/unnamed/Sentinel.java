/*
 * Marker interface with no methods; its shared DEFAULT instance is an anonymous implementation.
 */
package unnamed;

public interface Sentinel {
    Sentinel DEFAULT = new Sentinel() {};
}
