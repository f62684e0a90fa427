/*
 * BaseEvent subclass whose getType always returns the constant viewinit.
 */
package unnamed;

public final class ViewInitEvent extends BaseEvent {
  public ViewInitEvent(EventContext context) {
    super(context);
  }

  @Override
  public final String getType() {
    return "viewinit";
  }
}
