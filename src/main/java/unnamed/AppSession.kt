package unnamed

import com.misazo.activity.SessionStore

/**
 * Session state the TV screens reach under this name (TVSportHomeFragment, TVRelatedActivity):
 * the sign-in check is the session store's, and the related screen's index cache is dropped when it leaves the foreground.
 */
object AppSession {
    @JvmStatic var cachedIndexMap: Map<*, *>? = null

    @JvmStatic fun isLoggedIn(): Boolean = SessionStore.getInstanceRef().isLogIn()
}
