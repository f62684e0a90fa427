/*
 * Sends command strings to the inherited target: submit calls prepareWrite first, and a target
 * that is not a CommandTarget throws ClassCastException.
 */
package unnamed;

public final class PlayerCommandSink extends BaseProxy implements ResultProvider {
    public PlayerCommandSink() {
        super(null);
        throw null;
    }

    public final void submit(String command) {
        prepareWrite();
        ((CommandTarget)target).setCommand(command);
    }

    public PlayerCommandSink(BaseTarget source) {
        super(source);
    }
}
