/*
 * Holder that passes its source straight to the HolderBase constructor.
 */
package unnamed;

public final class InputHolder extends HolderBase {
  public InputHolder(HolderSource source) {
        super(source);
    }

}
