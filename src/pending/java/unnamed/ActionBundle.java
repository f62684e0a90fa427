/*
 * Holds two Runnable values and a TransitionStep as final public fields; nothing here runs them or
 * sets their order.
 */
package unnamed;

public final class ActionBundle {

    public final Runnable firstAction;

    public final TransitionStep transition;

    public final Runnable secondAction;

    public ActionBundle(Runnable firstAction, TransitionStep transition, Runnable secondAction) {
        this.firstAction = firstAction;
        this.transition = transition;
        this.secondAction = secondAction;
    }
}
