package unnamed

/** The R-like name AppStrings of the waiting screens: the strings, R.string. */
typealias AppStrings = R.string
