package unnamed

/** The same activity base as LocaleBaseActivity, under the name the splash and most screens use. */
typealias BaseActivity = LocaleBaseActivity
