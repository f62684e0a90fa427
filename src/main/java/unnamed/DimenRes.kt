package unnamed

/** The R-like name DimenRes of the waiting screens: the dimensions, R.dimen. */
typealias DimenRes = R.dimen
