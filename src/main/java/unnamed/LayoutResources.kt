package unnamed

/** The R-like name LayoutResources of the waiting screens: the layouts, R.layout. */
typealias LayoutResources = R.layout
