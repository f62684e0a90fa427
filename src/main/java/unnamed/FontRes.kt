package unnamed

/** The R-like name FontRes of the waiting screens: the fonts, R.font. */
typealias FontRes = R.font
