/*
 * Two-argument function whose behaviour is chosen by kind. Any nonzero kind treats the arguments
 * as a save scope and a link style set, and returns a four-element list: the base, focused,
 * hovered and pressed styles, each passed through the same style saver and scope. Kind 0 returns
 * the owner's current state, using the key only for a null check.
 */
package unnamed;

public final class FunctionDispatcher implements Func2 {
    public final int kind;

    public FunctionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int i = this.kind;
        // Any value other than 0 takes the saving path; only 0 reaches the state lookup.
        if (i != 0) {
            Object[] saved = new Object[4];
            SaveScope scope = (SaveScope) first;
            LinkStyleSet styles = (LinkStyleSet) second;
            StyleSpec style = styles.style;
            ValueSaver saver = SaverSupport.styleSaver;
            saved[0] = SaverSupport.save(style, saver, scope);
            saved[1] = SaverSupport.save(styles.focusedStyle, saver, scope);
            saved[2] = SaverSupport.save(styles.hoveredStyle, saver, scope);
            saved[3] = SaverSupport.save(styles.pressedStyle, saver, scope);
            return CollectionUtils.listOf(saved);
        }
        StateOwner owner = (StateOwner) first;
        StateKey key = (StateKey) second;
        // The getClass calls make a null owner or key throw NullPointerException before the state
        // is read.
        owner.getClass();
        key.getClass();
        return owner.currentState();
    }
}
