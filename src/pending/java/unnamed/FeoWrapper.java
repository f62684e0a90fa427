/*
 * Final ReoSource that only forwards its ReoArgs to the ReoBase constructor.
 */
package unnamed;

public final class FeoWrapper extends ReoBase implements ReoSource {

    public FeoWrapper(ReoArgs args) {
        super(args);
    }
}
