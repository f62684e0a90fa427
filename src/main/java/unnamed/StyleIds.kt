package unnamed

/** The R-like name StyleIds of the waiting screens: the styles, R.style. */
typealias StyleIds = R.style
