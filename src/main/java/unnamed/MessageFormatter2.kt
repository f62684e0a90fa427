package unnamed

/** Outlined String.format: fills the template's %s places with the given values in order. */
object MessageFormatter2 {
    @JvmStatic fun format(template: String, vararg values: Any?): String = String.format(template, *values)
}
