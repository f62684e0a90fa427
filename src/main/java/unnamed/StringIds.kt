package unnamed

/** The R-like name StringIds of the waiting screens: the strings, R.string. */
typealias StringIds = R.string
