/*
 * Keeps the ResultCallback3 given at construction in a public field on top of BaseResultStub.
 */
package unnamed;

public final class ResultStub extends BaseResultStub {
    public final ResultCallback3 callback;

    public ResultStub(ServiceClient serviceClient, ResultCallback3 resultCallback3) {
        this.callback = resultCallback3;
    }
}
