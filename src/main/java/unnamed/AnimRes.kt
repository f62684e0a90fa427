package unnamed

/** The R-like name AnimRes of the waiting screens: the animations, R.anim. */
typealias AnimRes = R.anim
