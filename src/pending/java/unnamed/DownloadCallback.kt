/*
 * Callback contract for download actions on single items, identified by list position, content id,
 * or both.
 */
package unnamed

interface DownloadCallback {

    fun onClickIconRemove(position: Int, contentID: String)
    /**
     * countRetry may be omitted and defaults to null, but modeDownload has no default and must
     * always be passed.
     */
    fun onGetLicenseDownload(
        position: Int,
        contentID: String,
        countRetry: Int? = null,
        modeDownload: DownloadContentsCallback?
    )

    fun onDownloadContent(
        data: Reference2,
        keyBuilder: CacheKeyBuilder,
        modeDownload: DownloadContentsCallback?
    )
    fun onResumeDownload(idContent: String)
    fun onPauseDownload(idContent: String)
    fun onRemoveDownloadContent(position: Int, idContent: String)
}
