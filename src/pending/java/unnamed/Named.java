/*
 * Source reference that also exposes a name through getName.
 */
package unnamed;

public interface Named extends SourceRef {
    String getName();
}
