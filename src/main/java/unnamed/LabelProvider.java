/*
 * Lets implementers expose a label; the default getter returns null unless an implementer
 * overrides it.
 */
package unnamed;

public interface LabelProvider {

   public default String getLabel() {
      return null;
   }
}
