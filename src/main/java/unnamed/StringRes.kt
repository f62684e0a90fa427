package unnamed

/** The R-like name StringRes of the waiting screens: the strings, R.string. */
typealias StringRes = R.string
