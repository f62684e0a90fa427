package unnamed

/** The phone navigator (NavigationHelper) under the name the splash and several screens use. */
typealias NavigationHandler = NavigationHelper
