// Stand-in for Firebase Dynamic Links (not served here): there is never a pending link.
package com.google.firebase.dynamiclinks

import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseDynamicLinks private constructor() {

    /** No link service: completes with no pending link data. */
    fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData?> = Tasks.forResult(null)

    companion object {
        private val instance = FirebaseDynamicLinks()

        @JvmStatic
        fun getInstance(): FirebaseDynamicLinks = instance
    }
}
