package unnamed

/** The R-like name IdRes of the waiting screens: the view ids, R.id. */
typealias IdRes = R.id
