/*
 * Deferred task holding one ConnectionSession. At run time it checks the session's current state
 * and calls finishDisconnect only for the two disconnect states.
 */
package unnamed;

/**
 * 断开连接任务
 *
 */
public final class DisconnectRunnable implements Runnable {

    public final ConnectionSession connection;

    public DisconnectRunnable(ConnectionSession connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        // The state is read once so that both comparisons test the same value.
        ConnectionState state = connection.state;
        // 仅在正在断开或已断开时继续执行
        if (state == ConnectionState.DISCONNECTING || state == ConnectionState.DISCONNECTED) {
            connection.finishDisconnect();
        }
    }
}
