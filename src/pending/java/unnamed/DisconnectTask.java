/*
 * Closes a connection's transport after setting its state to DISCONNECTING, and skips both steps
 * when the state is already DISCONNECTED or DISCONNECTING.
 */
package unnamed;

public final class DisconnectTask implements Runnable {
	public final ConnectionController connection;

	public DisconnectTask(ConnectionController connection) {
		this.connection = connection;
	}

	@Override
	public final void run() {
		ConnectionState currentState = connection.state;
		Boolean disconnected = (currentState == ConnectionState.DISCONNECTED || currentState == ConnectionState.DISCONNECTING)
			? Boolean.valueOf(false)
			: null;
		// Null means neither of those states matched, which counts as true.
		boolean shouldDisconnect = disconnected == null ? true : disconnected;
		if (!shouldDisconnect) return;
		connection.setState(ConnectionState.DISCONNECTING);
		connection.transport.close();
	}
}
