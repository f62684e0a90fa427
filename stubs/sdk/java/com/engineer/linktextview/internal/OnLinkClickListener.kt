// Stand-in for the link-text library's OnLinkClickListener (jitpack only): told which link text was tapped.
package com.engineer.linktextview.internal

import android.view.View

interface OnLinkClickListener {
    fun onClick(view: View, content: String)
}
