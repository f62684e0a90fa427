/*
 * Keeps the ResultCallback3 given at construction in a public field on top of BaseCallbackStub.
 */
package unnamed;

public final class CallbackStub extends BaseCallbackStub {
    public final ResultCallback3 callback;

    public CallbackStub(ServiceClient serviceClient, ResultCallback3 resultCallback3) {
        this.callback = resultCallback3;
    }
}
