package unnamed

/** The R-like name AnimIds of the waiting screens: the animations, R.anim. */
typealias AnimIds = R.anim
