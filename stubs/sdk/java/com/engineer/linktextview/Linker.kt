// Stand-in for the link-text library's Linker (jitpack only): sets a text on a TextView with each given link made a coloured, tappable span.
package com.engineer.linktextview

import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.engineer.linktextview.internal.OnLinkClickListener

class Linker private constructor(builder: Builder) {

    init {
        val textView = builder.textView ?: throw IllegalArgumentException("Linker needs a TextView")
        val content = builder.content ?: ""
        val spannable = SpannableString(content)
        for (link in builder.links) {
            if (link.isEmpty()) continue
            var start = content.indexOf(link)
            while (start >= 0) {
                spannable.setSpan(LinkSpan(link, builder.linkColor, builder.listeners), start, start + link.length, 0)
                start = content.indexOf(link, start + link.length)
            }
        }
        textView.text = spannable
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private class LinkSpan(
        private val link: String,
        private val color: Int?,
        private val listeners: List<OnLinkClickListener>,
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            listeners.forEach { it.onClick(widget, link) }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            color?.let { ds.color = it }
        }
    }

    class Builder {
        internal var content: String? = null
        internal var textView: TextView? = null
        internal var links: List<String> = emptyList()
        internal var linkColor: Int? = null
        internal val listeners = mutableListOf<OnLinkClickListener>()

        fun content(content: String): Builder { this.content = content; return this }
        fun textView(textView: TextView): Builder { this.textView = textView; return this }
        fun links(links: Array<String>): Builder { this.links = links.toList(); return this }
        fun links(links: List<String>): Builder { this.links = links; return this }
        fun linkColor(color: Int): Builder { linkColor = color; return this }
        fun addOnLinkClickListener(listener: OnLinkClickListener): Builder { listeners.add(listener); return this }
        fun apply(): Linker = Linker(this)
    }
}
