/*
 * Adapter over an element model whose getType ignores the descriptor and returns the wrapped
 * element's own type; the second constructor hands any object straight to the superclass.
 */
package unnamed;

public final class ElementTypeAdapter extends ValueAdapter<ElementModel> {
   public ElementTypeAdapter(ElementModel toAdapt) {
      super(toAdapt);
   }

   @Override
   public final TypeModel getType(ClassLikeDescriptor descriptor) {
      return wrapped.getType();
   }

   public ElementTypeAdapter(Object toAdapt) {
      super(toAdapt);
   }
}
