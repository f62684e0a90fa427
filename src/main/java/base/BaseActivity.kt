package base

/** The app's activity base under the package some first-commit screens import it from (the build's MBWebViewActivity came in with `import unnamed.BaseActivity` for it). */
typealias BaseActivity = unnamed.LocaleBaseActivity
