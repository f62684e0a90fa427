/*
 * Cast session-transfer callback that handles a failed transfer. It logs a debug line and resets
 * the tracker, then logs a session event whose transfer info has its type and reason cleared.
 */
package unnamed;

public final class TransferFailureHandler extends TransferCallback {
    public final SessionTransferTracker owner;

    public TransferFailureHandler(SessionTransferTracker owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onTransferFailed() {
        CastLogger logger = SessionTransferTracker.LOGGER;
        Object[] args = {Integer.valueOf(0), Integer.valueOf(101)};
        SessionTransferTracker.LOGGER.debug("onTransferFailed with type = %d and reason = %d", args);

        SessionTransferTracker owner = this.owner;

        // Reset runs first, so the session state read next reflects the reset tracker.
        owner.reset();

        SessionEventFactory client = owner.eventFactory;
        SessionState sessionKey = owner.sessionState;
        EventLogger sender = owner.eventLogger;

        EventBuilder session = client.create(sessionKey);
        ProtoBuilder builder = TransferInfo.newBuilder(session.getTransferInfo());

        // copyOnWrite comes before each direct edit of builder.instance. The cleared copy is what
        // build() hands to setTransferInfo.
        builder.copyOnWrite();
        ((TransferInfo) builder.instance).clearType();

        builder.copyOnWrite();
        ((TransferInfo) builder.instance).clearReason();

        session.setTransferInfo((TransferInfo) builder.build());

        // 232 is passed with the event exactly as shown.
        sender.log((SessionEvent) session.build(), 232);
    }
}
