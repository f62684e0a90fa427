package unnamed

// Outlined string concatenation the log lines call (each joins its parts in the order given).

object MessageFactory2 {
    @JvmStatic fun build(prefix: String?, value: Any?): String = "$prefix$value"
    @JvmStatic fun getLogData(label: String?, value: String?): String = "$label$value"
    @JvmStatic fun create(prefix: String?, value: Any?): String = "$prefix$value"
}

object ErrorMessageBuilder {
    @JvmStatic fun build(prefix: String?, error: Any?): String = "$prefix$error"
}

object ErrorLogMessage {
    @JvmStatic fun create(prefix: String?, error: Any?): String = "$prefix$error"
}

object LogMessageBuilder {
    @JvmStatic fun build(prefix: String?, value: Any?, suffix: String?): String = "$prefix$value$suffix"
}

object ChangeMessageBuilder {
    @JvmStatic fun build(head: StringBuilder, first: Any?, separator: String?, second: Any?): String =
        head.append(first).append(separator).append(second).toString()
}

object ErrorFactory2 {
    @JvmStatic fun build(prefix: String?, separator: String?, info: String?, code: Int): String = "$prefix$code$separator$info"
}
