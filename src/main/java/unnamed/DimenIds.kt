package unnamed

/** The R-like name DimenIds of the waiting screens: the dimensions, R.dimen. */
typealias DimenIds = R.dimen
