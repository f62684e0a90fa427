package unnamed

/** The R-like name DrawableRes of the waiting screens: the drawables, R.drawable. */
typealias DrawableRes = R.drawable
