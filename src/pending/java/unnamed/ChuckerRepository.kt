/*
 * Wraps a database object held as Any and casts it to ChuckerDatabase on each call before reaching
 * the object returned by s(). Searches turn their two strings into wildcard patterns.
 * Single-transaction reads wrap the source LiveData in a new MutableLiveData fed through an
 * observer. Inserts write the returned id back onto the transaction.
 */
package unnamed

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase
import kotlin.jvm.internal.Ref.ObjectRef as tce
import androidx.lifecycle.LiveData as r79
import androidx.lifecycle.MutableLiveData as s8b

class ChuckerRepository(private val database: Any) {

    fun searchTransactions(searchKey: String, filterContentType: String): r79<*> {
        // A non-empty filter is wrapped on both sides, so "json" becomes "%json%", while an empty
        // filter becomes a lone "%". The same value is passed twice below.
        val filterContentTypeWrapped = if (filterContentType.isNotEmpty()) {
            "%$filterContentType%"
        } else {
            "%"
        }
        // searchKey gets only a trailing "%", so "ab" becomes "ab%".
        return (database as ChuckerDatabase).s().a("$searchKey%", filterContentTypeWrapped, filterContentTypeWrapped)
    }

    fun getTransactionLiveData(transactionId: Long): s8b<HttpTransaction?> {
        val source = (database as ChuckerDatabase).s().d(transactionId)
        val comparator = ip2(1)
        val executor = vc0.q
        val result = s8b<HttpTransaction?>()
        // Shared holder for the last value, seeded with e89.a before the first emission
        val lastValue = tce<Any?>()
        lastValue.a = e89.a
        // The observer receives the executor, the holder and the comparator, so the holder's value
        // persists between emissions.
        val observer = c89(executor, lastValue, comparator, result)
        result.l(source, `e89$a`(observer))
        return result
    }

    suspend fun insertTransaction(transaction: HttpTransaction) {
        val dao = (database as ChuckerDatabase).s()
        val idLong = dao.b(transaction)
        // A null id is stored as 0.
        transaction.id = idLong ?: 0
    }
}
