package unnamed

/** The R-like name LayoutRes of the waiting screens: the layouts, R.layout. */
typealias LayoutRes = R.layout
