/*
 * Callback run for a view event during a focus search. It reads the active focus target from the
 * owner of expectedFocus and stops if that target is not focusHost; otherwise it searches the
 * children of expectedFocus starting from anchor, using flags and policy.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FocusGuard implements Function1 {
  public final NodeData focusHost;
  public final NodeData expectedFocus;
  public final NodeData anchor;
  public final int flags;
  public final FocusSearchFilter policy;

  public FocusGuard(NodeData expectedFocus, NodeData focusHost, NodeData anchor, int flags, FocusSearchFilter policy) {
    this.focusHost = expectedFocus;
    this.expectedFocus = focusHost;
    this.anchor = anchor;
    this.flags = flags;
    this.policy = policy;
  }

  @Override // unnamed.Function1
  public final Object invoke(Object p0) {
    ViewEvent.Event it = (ViewEvent.Event) p0;
    NodeData focused = NodeUtil.requireOwner(this.expectedFocus).getFocusOwner().getActiveFocusTarget();
    // Focus moved elsewhere meanwhile: stop searching
    if (this.focusHost != focused) {
      return Boolean.TRUE;
    }
    FocusGuard focusGuard = this;
    boolean result = FocusTraversal.searchChildren(focusGuard.expectedFocus, focusGuard.anchor, focusGuard.flags, focusGuard.policy);
    // A failed search yields null rather than FALSE while the event reports more content;
    // otherwise the boxed search result is returned.
    return !result && it.hasMoreContent() ? null : Boolean.valueOf(result);
  }
}
