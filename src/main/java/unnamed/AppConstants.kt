package unnamed

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * App-wide values the code asks for by name.
 */
object AppConstants : KoinComponent {

    /** The sport schedule/table page the TV navigator opens; its address is not in the tree. */
    const val SPORT_TABLE = ""

    /** The installed app's version code. */
    fun clientVersion(): Long {
        val context = get<Context>()
        return PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
    }
}
