/*
 * Task that, while holding the client's lock, adds a pending result to the remote service client
 * and attaches a completion handler to it. It then bumps the client's connection count and asks
 * the client to make sure it is connected, passing the callback.
 */
package unnamed;

public final class ServiceConnectionTask extends ServiceTask {
	public final RemoteServiceClient service;

	public final PendingResult connection;

	public final ConnectionCallback callback;

	public ServiceConnectionTask(RemoteServiceClient client, PendingResult result, PendingResult result2, ConnectionCallback connectionCallback) {
		service = client;
		connection = result2;
		callback = connectionCallback;
		super(result);
	}

	@Override
	public final void connect() {
		synchronized (service.lock) {
			RemoteServiceClient client = service;
			PendingResult pending = connection;
			client.pendingResults.add(pending);
			pending.task.addCompletionListener(new CompletionHandler(client, pending));
			// getAndIncrement returns the old count, so only calls after the first log the
			// message, and ensureConnected still runs on every call.
			if (service.connectionCount.getAndIncrement() > 0) {
				service.logger.log("Already connected to the service.");
			}
			RemoteServiceClient.ensureConnected(service, callback);
		}
	}
}
