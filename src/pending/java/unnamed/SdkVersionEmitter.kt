/*
 * Collects Unit signals and calls z50.a with dp7 values only on API level 34 or higher.
 */
package unnamed

import android.os.Build
import kotlinx.coroutines.flow.FlowCollector

internal class SdkVersionEmitter(private val dp:dp7):FlowCollector<Unit>{
    override suspend fun emit(value: Unit) {
        if (Build.VERSION.SDK_INT >= 34) {
            z50.a(dp.a(), dp.a)
        }
    }
}
