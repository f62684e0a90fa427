/*
 * Creates an instance of a bounded type from a given ServiceDelegate.
 */
package unnamed;

public interface ParamCreator<T extends it3> {
    T create(ServiceDelegate ud);
}
