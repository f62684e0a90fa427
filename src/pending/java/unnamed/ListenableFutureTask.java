/*
 * Turns a web resource request into an asynchronous result. Calling it wraps the request in an
 * action and binds that action to a newly created executor handle. It then submits the task
 * against the request's source on the request's serial executor and returns the wrapped future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class ListenableFutureTask implements Callable2 {
    public final WebResourceRequest2 request;

    public ListenableFutureTask(WebResourceRequest2 webResourceRequest2) {
        this.request = webResourceRequest2;
    }

    @Override
    public final ListenableFuture call() {
        WebResourceRequest2 webResourceRequest2 = this.request;
        // A null request throws here before any work is submitted.
        webResourceRequest2.getClass();
        RequestAction requestAction = new RequestAction(webResourceRequest2);
        int priority = Priorities.DEFAULT;
        ExecutorHandle executorHandle = ExecutorFactory.create();
        ExecutorTask executorTask = new ExecutorTask(executorHandle, requestAction);
        SerialExecutor serialExecutor = webResourceRequest2.executor;
        return Futures.wrap(Futures.submit(webResourceRequest2.source, executorTask, serialExecutor));
    }
}
