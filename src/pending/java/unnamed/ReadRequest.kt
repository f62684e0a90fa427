package unnamed

/**
 * Reads the stored value through the given scope. The boolean argument is not used.
 */
internal val readDataBlock: suspend (etd, Boolean) -> Any? = { scope, _ ->
    scope.c()
}
