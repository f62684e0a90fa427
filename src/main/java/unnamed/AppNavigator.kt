package unnamed

/** Where the phone screens go next (the first commit's NavigationHelper); AppNavigatorImpl is the implementation. */
typealias AppNavigator = NavigationHelper
