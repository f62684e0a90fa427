package unnamed

/** The R-like name AnimResources of the waiting screens: the animations, R.anim. */
typealias AnimResources = R.anim
