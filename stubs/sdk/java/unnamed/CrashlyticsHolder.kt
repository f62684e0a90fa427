// Stand-in for Firebase Crashlytics under the names SessionStore imports (not served here): keeps the user id and custom keys and logs them.
package unnamed

import android.util.Log
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CrashlyticsHolder private constructor() {
    val core = Core()

    fun setCustomKey(key: String, value: String) = core.setCustomKey(key, value)

    class Core {
        val controller = Controller()
        val customKeys = HashMap<String, String>()

        fun setCustomKey(key: String, value: String) {
            synchronized(customKeys) { customKeys[key] = value }
            Log.i(TAG, "custom key $key = $value")
        }
    }

    class Controller {
        val workers = Workers()

        @Volatile
        var userId: String? = null
    }

    class Workers {
        val diskWrite: ExecutorService =
            Executors.newSingleThreadExecutor { Thread(it, "crashlytics-disk").apply { isDaemon = true } }
    }

    companion object {
        const val TAG = "Crashlytics"
        private val instance = CrashlyticsHolder()

        @JvmStatic
        fun getInstance(): CrashlyticsHolder = instance
    }
}

class UserIdUpdateTask(private val controller: CrashlyticsHolder.Controller, private val userId: String) : Runnable {
    override fun run() {
        controller.userId = userId
        Log.i(CrashlyticsHolder.TAG, "user id = $userId")
    }
}

object CrashReportKeys {
    const val USER_ID = "user_id"
}
