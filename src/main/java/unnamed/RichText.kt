package unnamed

/** A text of the emergency page in the app's two languages; MainThreads.pick chooses one by language code. */
data class RichText(
    val primary: String?,
    val alternative: String?
)
