package unnamed

/** The R-like name ColorIds of the waiting screens: the colours, R.color. */
typealias ColorIds = R.color
