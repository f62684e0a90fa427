package unnamed

/** The R-like name ColorRes of the waiting screens: the colours, R.color. */
typealias ColorRes = R.color
