package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Provides the number of unread inbox messages.
 */
public interface InboxUnreadCountSource {

    /**
     * Suspending call; it may return a suspend marker and deliver the result through the
     * continuation.
     */
    Object getInboxUnreadCount(ContinuationImpl<? super Result2<PayloadHolder>> continuation);

}
