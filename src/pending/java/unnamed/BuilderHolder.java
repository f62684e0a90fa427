/*
 * Holds one builder reference, fixed when the holder is constructed.
 */
package unnamed;

public final class BuilderHolder {
    public final BuilderFactory.Builder builder;

    public BuilderHolder(BuilderFactory.Builder builder) {
        this.builder = builder;
    }
}
