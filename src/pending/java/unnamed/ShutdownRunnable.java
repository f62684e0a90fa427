/*
 * Shuts down a Subchannel with the given status when run. It does nothing if the channel is
 * already in SHUTDOWN, so a second run has no effect.
 */
package unnamed;

public final class ShutdownRunnable implements Runnable {

    public final Status status;
    public final
    Subchannel channel;

    public ShutdownRunnable(Subchannel channel, Status status) {
        this.channel = channel;
        this.status = status;
    }

    @Override
    public final void run() {
        if (this.channel.stateInfo.state != ConnectivityState.SHUTDOWN) {
            this.channel.shutdownReason = this.status;
            // The transports are taken into locals and their fields cleared before the state
            // change, so they are shut down only at the end, after the state moves and queued
            // tasks drain.
            DelegatingWrapper activeTransport = this.channel.activeTransport;
            DelegatingWrapper pendingTransport = this.channel.pendingTransport;
            this.channel.activeTransport = null;
            this.channel.pendingTransport = null;
            Subchannel.gotoState(this.channel, ConnectivityState.SHUTDOWN);
            this.channel.addressIndex.reset();
            // Termination is queued at once only when no transports remain.
            if (this.channel.transports.isEmpty()) {
                this.channel.syncContext.execute(new TerminationTask(this.channel));
            }

            // Runs the queued tasks now, including any termination task just added.
            this.channel.syncContext.drain();
            // A pending reconnect is cancelled and its backoff is discarded.
            if (this.channel.reconnectHandle != null) {
                this.channel.reconnectHandle.cancel();
                this.channel.reconnectHandle = null;
                this.channel.reconnectBackoff = null;
            }

            if (this.channel.transportShutdownHandle != null) {
                // The scheduled handle is cancelled and transportToShutdown is shut down
                // immediately with this status instead.
                this.channel.transportShutdownHandle.cancel();
                this.channel.transportToShutdown.shutdown(this.status);
                this.channel.transportShutdownHandle = null;
                this.channel.transportToShutdown = null;
            }

            if (activeTransport != null) {
                activeTransport.shutdown(this.status);
            }

            if (pendingTransport != null) {
                pendingTransport.shutdown(this.status);
            }

        }


    }
}
