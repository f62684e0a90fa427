/*
 * SpecBase subclass marked with SpecMarker that passes its SpecArgs directly to the base
 * constructor.
 */
package unnamed;

public final class WrappedSpec extends SpecBase implements SpecMarker {
    public WrappedSpec(SpecArgs spec) {
        super(spec);
    }
}
