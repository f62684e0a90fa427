/*
 * Removes stored HTTP transactions through the ChuckerDatabase held in kke.a, then resets the view
 * model's b and c and empties both e8c caches. If c reads true and b holds items, b's list goes to
 * i(); in every other case c() is called with no arguments.
 */
package unnamed

import android.util.LongSparseArray
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase

object ClearTransactionsCoroutine {
    suspend fun ClearTransactionsCoroutine(transactionViewModel: qva) {
        // A null b value counts as an empty list, which sends control to the c() branch.
        val value = transactionViewModel.b.d() ?: emptyList()
        if (transactionViewModel.c.d() == true && !value.isEmpty()) {
            val repository = kke.a
            // A null repository logs through Logger2.fail and returns early, so b, c and the e8c
            // caches below stay as they were.
            if (repository == null) {
                Logger2.fail("You can't access the transaction repository if you don't initialize it!")
                return
            }
            (repository.a as ChuckerDatabase).s().i(value)
        } else {
            val repository = kke.a
            if (repository == null) {
                Logger2.fail("You can't access the transaction repository if you don't initialize it!")
                return
            }
            (repository.a as ChuckerDatabase).s().c()
        }
        transactionViewModel.b.k(emptyList())
        transactionViewModel.c.k(false)
        val transactionCache: LongSparseArray<HttpTransaction> = e8c.d
        // e8c.e is cleared under the same lock as e8c.d, so code that also synchronizes on e8c.d
        // sees both emptied together.
        synchronized(transactionCache) {
            transactionCache.clear()
            e8c.e.clear()
        }
    }
}
