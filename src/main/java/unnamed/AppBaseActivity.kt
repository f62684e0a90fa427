package unnamed

/** The same activity base as LocaleBaseActivity, under another name. */
typealias AppBaseActivity = LocaleBaseActivity
