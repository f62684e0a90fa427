package unnamed

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.Continuation

/**
 * Run on log-out: drops this device's push registration, and with it every topic (site group) the
 * device was subscribed to, so the signed-out device gets no more member pushes.
 */
class UnSubscribeSiteGroupFCMCoroutine(
    private val context: Context,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        FirebaseMessaging.getInstance().deleteToken().await()
    }
}
