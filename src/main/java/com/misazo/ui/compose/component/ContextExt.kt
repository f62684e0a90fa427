package com.misazo.ui.compose.component

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * The activity this context belongs to: walks the chain of base contexts, null when none is an Activity.
 */
fun Context.findActivity(): Activity? {
    var context: Context = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
