package unnamed

/** A button of the emergency page: its kind, what it opens (an address) and its text in the app's two languages. */
data class ActionItem(
    val type: String?,
    val content: String?,
    val text: RichText?
)
