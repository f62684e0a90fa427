/*
 * Combines MetadataStore and StateHolder and adds a query for an enabled flag.
 */
package unnamed;

public interface ToggleableState extends MetadataStore, StateHolder {
    boolean isEnabled();
}
