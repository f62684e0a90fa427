package unnamed

/** The R-like name AnimatorRes of the waiting screens: the animators, R.animator. */
typealias AnimatorRes = R.animator
