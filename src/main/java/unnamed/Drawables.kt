package unnamed

/** The R-like name Drawables of the waiting screens: the drawables, R.drawable. */
typealias Drawables = R.drawable
