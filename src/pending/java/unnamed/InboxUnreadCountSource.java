package unnamed;

/**
 * Provides the number of unread inbox messages.
 */
public interface InboxUnreadCountSource {

    /**
     * Suspending call; it may return a suspend marker and deliver the result through the
     * continuation.
     */
    Object getInboxUnreadCount(SuspendContinuation<? super Result2<PayloadHolder>> continuation);

}
