package unnamed

/** The same activity base as OfflineDownloadActivity, under the name its newer screens use; waits here with it. */
typealias BaseActivity2 = OfflineDownloadActivity
