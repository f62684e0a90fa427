/*
 * Passes its arguments straight to BaseSessionHandler and adds no behaviour of its own.
 */
package unnamed;

public final class DefaultSessionHandler extends BaseSessionHandler implements SessionHandler {

    public DefaultSessionHandler(SessionHandlerArgs args) {
        super(args);
    }
}
