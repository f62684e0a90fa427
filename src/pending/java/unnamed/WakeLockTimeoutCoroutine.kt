/*
 * Waits one second; under wakeLock.c it stops if f is set or d is nonzero, else clears e and sets
 * f, then calls b outside the lock.
 */
package unnamed

import kotlinx.coroutines.delay

class WakeLockTimeoutCoroutine (
    val wakeLock: WakeLock,
) {

    // 超时后若未关闭且无人持有，则关闭并触发回调
    suspend fun run() {
        delay(1000L)
        synchronized(wakeLock.c) {
            if (wakeLock.f || wakeLock.d != 0) {
                return
            }
            wakeLock.e = null
            wakeLock.f = true
        }
        wakeLock.b.invoke()
    }
}
