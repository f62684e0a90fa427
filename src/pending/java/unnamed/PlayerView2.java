/*
 * Concrete ReoBase that forwards its ReoArgs to the base constructor and adds nothing.
 */
package unnamed;

public final class PlayerView2 extends ReoBase implements ReoContract {
    public PlayerView2(ReoArgs reoArgs) {
        super(reoArgs);
    }
}
