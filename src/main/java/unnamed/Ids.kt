package unnamed

/** The R-like name Ids of the waiting screens: the view ids, R.id. */
typealias Ids = R.id
