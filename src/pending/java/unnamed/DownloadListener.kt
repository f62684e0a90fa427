/*
 * Callbacks a download view sends its handler for item actions, keyed by string id.
 */
package unnamed

interface DownloadListener {
    fun onDownloadContent(
        download: DownloadContentItem,
        model: ProfileRecord,
        contextMenuAction: ContextMenuAction
    )

    fun onRemoveDownloadContent(position: Int, id: String)
    fun onPauseDownload(id: String)
    fun onResumeDownload(id: String)
    fun onClickIconRemove(position: Int, id: String)
    /**
     * Only type has a default, null; contextMenuAction must always be passed.
     */
    fun onGetLicenseDownload(
        position: Int,
        id: String,
        type: Int? = null,
        contextMenuAction: ContextMenuAction
    )
}
