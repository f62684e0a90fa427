package Uk

/** The app's log under the package the TV player's event listener imports it from. */
typealias Logger = unnamed.Logger
