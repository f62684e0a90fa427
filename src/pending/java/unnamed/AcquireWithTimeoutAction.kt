/*
 * Calls pool.a() and stores its result in holder.a.
 */
package unnamed

import kotlin.jvm.internal.Ref.ObjectRef as tce

private suspend fun acquireWithTimeoutAction(holder: tce<a53>,pool: l7d){
    /// acquire
    val res = pool.a()
    holder.a = res
}
