/*
 * Adds nothing to ism; it only passes its itm source to the superclass constructor.
 */
package unnamed;

public final class ItemSourceWrapper extends ism {
  public ItemSourceWrapper(itm source) {
    super(source);
  }
}
