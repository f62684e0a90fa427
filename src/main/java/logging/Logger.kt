package logging

/** The app's log under the package some first-commit screens import it from (the build's MBWebViewActivity came in with `import unnamed.Logger` for it). */
typealias Logger = unnamed.Logger
