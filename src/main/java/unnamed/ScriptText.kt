package unnamed

/** Puts a text inside a JavaScript string literal: backslashes, quotes and line breaks escaped. */
object ScriptEscaper {
    @JvmStatic fun escape(text: String): String = text.replace("\\", "\\\\").replace("'", "\\'")
        .replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r")
}

/** The script the game page is handed (its call built around the escaped link), as one string. */
object UrlSigner {
    @JvmStatic fun sign(script: String): String = script
}
