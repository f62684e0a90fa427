package unnamed

/** The phone navigator (AppNavigator) under the name the splash and several screens use. */
typealias NavigationHandler = AppNavigator
