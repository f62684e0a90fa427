/*
 * Delivers a fixed result to a callback as a Runnable. run skips the call when ErrorLog.ignored
 * contains ResultApi.class. Otherwise it passes the stored request, false and two Extras.EMPTY
 * values to onResult, and logs any Throwable under ResultApi.
 */
package unnamed;

public final class ResultDispatchTask implements Runnable {

    public final ResultApi.Callback callback;
    public final ProxyDispatcher.CallRequest request;

    public ResultDispatchTask(final ResultApi.Callback callback, final ProxyDispatcher.CallRequest request) {
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void run() {
        Class param = ResultApi.class;
        ResultApi.Callback callback = this.callback;
        ProxyDispatcher.CallRequest request = this.request;
        if (ErrorLog.ignored.contains(param)) {
            return;
        }
        try {
            callback.onResult(new ResultApi.Result(request, false, Extras.EMPTY, Extras.EMPTY));
        } catch (Throwable e) {
            ErrorLog.log(param, e);
        }
    }
}
