/*
 * Supplier whose result depends on kind. Kind 0 reads from an anchored draggable state, kind 1
 * wraps a function held in state in a CallbackHolder, and any other kind turns the target supplier
 * into state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SwitchAction implements ValueSupplier4 {
  public final Object target;
  public final int kind;

  public SwitchAction(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    int kind = this.kind;
    Object obj = this.target;
    switch (kind) {
      case 0:
        // The first value read is returned when non-null. Otherwise a NaN float read returns the
        // other value directly, and a real float is passed with 0 into a computation.
        AnchoredDraggableState anchoredDraggableState = (AnchoredDraggableState) obj;
        Object value = anchoredDraggableState.l.getValue();
        if (value != null) {
          return value;
        }
        float offset = anchoredDraggableState.j.getFloatValue();
        if (Float.isNaN(offset)) {
          return anchoredDraggableState.g.getValue();
        }
        return anchoredDraggableState.c(offset, 0.0f, anchoredDraggableState.g.getValue());
      case 1:
        StateValue state = (MutableStateValue) obj;
        return new CallbackHolder((Function1) state.getValue());
      default:
        return StateFactory.fromSupplier((ValueSupplier4) obj);
    }
  }
}
