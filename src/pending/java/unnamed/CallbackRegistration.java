/*
 * A Runnable that, when run, appends its RegisteredCallback to the owner's callbacks collection,
 * so the addition happens on whatever thread or queue runs it.
 */
package unnamed;

public final class CallbackRegistration implements Runnable {
    public final CallbackOwner owner;
    public final RegisteredCallback callback;

    public CallbackRegistration(CallbackOwner callbackOwner, RegisteredCallback registeredCallback) {
        this.owner = callbackOwner;
        this.callback = registeredCallback;
    }

    @Override
    public final void run() {
        CallbackOwner callbackOwner = this.owner;
        RegisteredCallback registered = this.callback;
        callbackOwner.callbacks.add(registered);
    }
}
