/*
 * Uploads locally stored events in batches from a WorkManager job that starts only on a connected
 * network. schedule enqueues a single unique job. When it runs, the overridden suspend function
 * moves to Dispatchers.IO, fetches the EventDao from Koin and hands it to syncEvents. syncEvents
 * repeatedly reads a batch, reads each payload into a TrackedEvent with Gson, builds a body with
 * requestFactory and sends it through syncService. It deletes the batch when the batch is sent,
 * unreadable or refused with a 4xx other than 401. Log and work-name texts come from byte arrays
 * restored by decodeString.
 */
package com.misazo.data.eventtracker.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.c
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import java.io.IOException
import java.nio.charset.StandardCharsets
import unnamed.EventDao
import unnamed.EventRequestFactory
import unnamed.EventSyncApi
import unnamed.TrackedEvent
import unnamed.ofi
import com.google.gson.Gson as vx6

/**
 * 이벤트 동기화 워커
 * 
 * 로컬 이벤트 데이터를 서버와 동기화합니다.
 * 네트워크가 연결된 상태에서만 실행됩니다.
 * 
 * @param appContext 애플리케이션 컨텍스트
 * @param workerParams 워커 파라미터
 */
class Event2SyncWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams), KoinComponent {

    /**
     * Resolved lazily from Koin on first access, so a missing binding only fails when the first
     * batch is sent.
     */
    val syncService: EventSyncApi by inject()

    /**
     * Gson instance used only to read stored payloads into TrackedEvent objects, reused for every
     * batch.
     */
    val dependencies = vx6()

    val requestFactory = EventRequestFactory()

    override suspend fun c(): c.a =
        withContext(Dispatchers.IO) {
            // Dispatchers.IO because each pass makes database and network calls; the DAO is
            // fetched from Koin per run and passed down rather than held in a field.
            syncEvents(get<EventDao>())
        }

    /**
     * 저장된 이벤트를 한 묶음씩 전송하고, 처리된 이벤트를 삭제한 뒤
     * 남은 이벤트가 없거나 전송이 실패할 때까지 반복합니다.
     */
    @Throws(IOException::class)
    tailrec suspend fun syncEvents(eventDao: EventDao): c.a {
        // The count only feeds the log line; the batch itself comes from getEvents.
        val pendingCount = eventDao.countEvents()
        ofi.a.a("$pendingCount" + decodeString(byteArrayOf(), byteArrayOf()))

        val events = eventDao.getEvents()
        // An empty batch is the normal end of the loop.
        if (events.isEmpty()) {
            ofi.a.a(decodeString(byteArrayOf(), byteArrayOf()))
            return c.a.c()
        }

        ofi.a.a(
            decodeString(
                byteArrayOf(),
                byteArrayOf(
                    95, 85, -39, -28, -2, -118, 73, 76, -71, 104, -12, 99, -65, 119, 92, 119, 107, 108, -8,
                    -15, 97, -84, -35, 120, -20, 73, 102, 34, -40, -83, -102, 113, 98, -89, 58, 63, 34, -3
                )
            ) + events.size + decodeString(byteArrayOf(), byteArrayOf()) + events.map { it.id } +
                decodeString(byteArrayOf(122), byteArrayOf())
        )

        val parsedEvents = ArrayList<TrackedEvent>()
        for (event in events) {
            // A payload that throws while being read is logged with its id and skipped, so one bad
            // row does not stop the rest; a null result is skipped too.
            val parsed: TrackedEvent? = try {
                dependencies.c(TrackedEvent::class.java, event.payload) as TrackedEvent?
            } catch (e: Exception) {
                ofi.a.d(e, decodeString(byteArrayOf(), byteArrayOf()) + event.id)
                null
            }
            if (parsed != null) {
                parsedEvents.add(parsed)
            }
        }

        // 해석 가능한 이벤트가 하나도 없으면 해당 이벤트를 삭제하고 다음 묶음으로 넘어갑니다.
        if (parsedEvents.isEmpty()) {
            ofi.a.g(
                decodeString(
                    byteArrayOf(
                        19, -6, 87, -118, 25, -91, -83, 69, 12, 53, 50, -79, 49, -122, -20, 7, -68, -70, -32,
                        21, 34, -116, 117, -67, 62, -17, -4, -98, -56, -18, 14, 19, -63, -22, -120, 18, 86,
                        -39, -18, -84, -41, -91, 10, -32, -13, 100, 93, -111, 21, 24, 84, 110, 20, 35, -72,
                        -77, -102, 83, -23, 18, -56, 94, -41, 82, -2, 60, 89, 108, 10, -74, -46, -4, -66, -39,
                        -97, -77, -90
                    ),
                    byteArrayOf()
                )
            )
            // Every pass that recurses first deletes the ids of the batch it read, which is what
            // lets the next getEvents return other rows; tailrec turns these self-calls into a
            // loop, so a long backlog does not grow the stack.
            eventDao.deleteByIds(events.map { it.id })
            return syncEvents(eventDao)
        }

        ofi.a.a(
            decodeString(byteArrayOf(), byteArrayOf()) + parsedEvents.size +
                decodeString(byteArrayOf(), byteArrayOf()) + parsedEvents
        )

        // Only parsed events go into the body, yet later deletions use the ids of the whole batch.
        // Rows that failed to parse are therefore removed together with the rows that were sent.
        val body = requestFactory.create(parsedEvents)
        // A thrown send leaves every row of the batch in the store and stops the loop.
        val response = try {
            syncService.sendEvents(body)
        } catch (e: Exception) {
            ofi.a.d(
                e,
                decodeString(
                    byteArrayOf(
                        -55, 83, 27, 3, 50, 91, 42, 17, 18, -50, -14, 22, -42, -42, 48, 35, -50, -72, 19, 86, 5,
                        -123, -76, -31, -116, -73, -19, -98, 64, -21, -53, -22, 54, -109, -95, 37, 22, 94, -123,
                        -79, 17, 6, 9, -58, 121, 92, 10, 18, 3, 106, 21
                    ),
                    byteArrayOf()
                )
            )
            return c.a.a()
        }

        // When response.a.q is true, the whole batch is deleted and the next batch is read.
        if (response.a.q) {
            val sentIds = events.map { it.id }
            eventDao.deleteByIds(sentIds)
            ofi.a.a(
                decodeString(byteArrayOf(), byteArrayOf()) + response.a() +
                    decodeString(byteArrayOf(), byteArrayOf()) + sentIds.size +
                    decodeString(
                        byteArrayOf(),
                        byteArrayOf(-53, 83, 78, -124, -36, 16, -111, -112, -43, -11, -124, 104, 21, -55)
                    ) + sentIds + decodeString(byteArrayOf(), byteArrayOf())
            )
            return syncEvents(eventDao)
        }

        val code = response.a()
        // If response.c is null, errorBody stays null and the concatenation writes "null" into the
        // log.
        val errorBody = response.c?.N()
        ofi.a.g(
            decodeString(
                byteArrayOf(
                    69, 106, 67, -37, 61, 105, 10, -20, 30, 63, -97, -124, 57, 35, 1, -111, -111, -105, 119, 77,
                    70, 36, -50, 121, -94, 89, -38, -76, 124, -62, -105, -127, 24, -31, 67, 63, 67
                ),
                byteArrayOf()
            ) + decodeString(byteArrayOf(), byteArrayOf()) + errorBody + code
        )

        // 401 is tested before the 4xx range, so its rows stay stored and the loop stops. For
        // example, 401 keeps the rows and stops, 404 deletes them and continues, and 503 keeps
        // them and stops.
        if (code == 401) {
            ofi.a.g(
                decodeString(
                    byteArrayOf(
                        -88, -109, -70, 62, -76, -45, 88, 20, -27, -91, 80, 37, -18, -35, 43, -106, 122, -73, 126,
                        89, -98, -4, -31, 119, -18, 126, 35, -118, 7, 50, -94, 121, 56, -69, -78, -108, -117, -71,
                        -27, -33, 49, 122, -15, -108, 20, 42, -4, -87, -44, 35, -14, -13, -43, -88, -27, -68, -69,
                        -101, -82, 119
                    ),
                    byteArrayOf(
                        -19, -27, -33, 80, -64, -31, 11, 109, -117, -58, 7, 74, -100, -74, 78, -28, 64, -105, 54,
                        13, -54, -84, -63, 67, -34, 79, 3, -33, 105, 83, -41, 13, 80, -44, -64, -3, -15, -36, -127,
                        -15, 17, 42, -112, -31, 103, 67, -110, -50, -12, 80, -117, -99, -74, -120, -108, -55, -34,
                        -18, -53, 89
                    )
                )
            )
        } else if (code in 400..499) {
            // 그 밖의 4xx 응답은 재전송해도 성공하지 않으므로 해당 이벤트를 버립니다.
            val rejectedIds = events.map { it.id }
            eventDao.deleteByIds(rejectedIds)
            ofi.a.g(
                decodeString(byteArrayOf(), byteArrayOf()) + code +
                    decodeString(
                        byteArrayOf(),
                        byteArrayOf(
                            107, 108, 5, 87, -16, -40, -28, -78, -45, 93, 71, 66, 35, -25, -110, -116, 122, -41,
                            -106, 58, -119, 25
                        )
                    ) + rejectedIds.size + decodeString(byteArrayOf(), byteArrayOf())
            )
            return syncEvents(eventDao)
        } else {
            ofi.a.g(decodeString(byteArrayOf(), byteArrayOf()) + code + decodeString(byteArrayOf(), byteArrayOf()))
        }
        // Reached only for 401 and for codes outside 400..499, with the batch left in the store.
        return c.a.a()
    }

    /**
     * 워커 스케줄링 및 등록을 담당하는 컴패니언 객체
     */
    companion object {

        fun schedule(context: Context) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val request = OneTimeWorkRequest.Builder(Event2SyncWorker::class.java)
                .setConstraints(constraints)
                .build()

            // With KEEP, a new request is ignored while unique work of the same name is still
            // enqueued or running, so repeated schedule calls do not start parallel syncs.
            WorkManager.getInstance(context).enqueueUniqueWork(
                decodeString(byteArrayOf(), byteArrayOf()),
                ExistingWorkPolicy.KEEP,
                request
            )
        }

        /**
         * 같은 위치의 키 바이트와 XOR하여 바이트 배열을 제자리에서 복원합니다.
         */
        @JvmStatic
        fun xorDecode(data: ByteArray, key: ByteArray) {
            // key must be at least as long as data because each index reads key[index]. For
            // example, 0x0F xor 0x05 gives 0x0A. The array is overwritten, so applying it twice
            // restores the input.
            for (index in data.indices) {
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
            }
        }

        private fun decodeString(data: ByteArray, key: ByteArray): String {
            // Every call site builds fresh array literals, so the in-place decoding never touches
            // an array that was already decoded.
            xorDecode(data, key)
            // intern returns the pooled instance for equal text, so repeated log texts share one
            // String.
            return String(data, StandardCharsets.UTF_8).intern()
        }
    }
}
