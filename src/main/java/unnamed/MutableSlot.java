/*
 * Holder with a fixed kind code and two public boxed fields that stay null until a caller assigns
 * them.
 */
package unnamed;

public final class MutableSlot {
   public Integer boxedInt;
   public Boolean boxedFlag;
   public final int kind;

   public MutableSlot(int kind) {
      this.kind = kind;
   }
}
