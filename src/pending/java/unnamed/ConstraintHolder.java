/*
 * Immutable body value that returns its content type, length and BufferedSource through the
 * BodyBase accessors. The field names differ from what they hold: constraints is returned as the
 * length and density as the source.
 */
package unnamed;

public final class ConstraintHolder extends BodyBase {
    public final ContentTypes node;
    public final long constraints;
    public final BufferedSource density;

    public ConstraintHolder(ContentTypes attr, long constraints, BufferedSource density) {
        this.node = attr;
        this.constraints = constraints;
        this.density = density;
    }

    @Override
    public final BufferedSource source() {
        return this.density;
    }

    @Override
    public final long length() {
        return this.constraints;
    }

    @Override
    public final ContentTypes type() {
        return this.node;
    }
}
