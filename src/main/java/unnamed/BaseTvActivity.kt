package unnamed

/** The same activity base as LocaleBaseActivity, under the name the TV screens use. */
typealias BaseTvActivity = LocaleBaseActivity
