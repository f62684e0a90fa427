// Stand-in for androidx.tvprovider's PreviewChannelHelper (not served here): writes Watch Next programs to the platform TV provider.
package androidx.tvprovider.media.tv

import android.content.ContentUris
import android.content.Context

class PreviewChannelHelper(private val context: Context) {

    /** The new row's id; IllegalArgumentException when the TV provider takes no row. */
    fun publishWatchNextProgram(program: WatchNextProgram): Long {
        val uri = context.contentResolver.insert(TvContractCompat.WatchNextPrograms.CONTENT_URI, program.toContentValues())
            ?: throw IllegalArgumentException("The TV provider did not add the Watch Next program")
        return ContentUris.parseId(uri)
    }

    fun updateWatchNextProgram(program: WatchNextProgram, programId: Long) {
        context.contentResolver.update(TvContractCompat.buildWatchNextProgramUri(programId), program.toContentValues(), null, null)
    }
}
