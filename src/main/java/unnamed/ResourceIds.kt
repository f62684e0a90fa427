package unnamed

/** The R-like name ResourceIds of the waiting screens: the layouts, R.layout. */
typealias ResourceIds = R.layout
