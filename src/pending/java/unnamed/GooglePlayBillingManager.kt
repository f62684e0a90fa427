/*
 * Drives subscription purchases and purchase restores through a billing client and reports each
 * outcome to a GmsPurchaseCallback. A purchase goes through purchaseSKU, startConnection,
 * querySKUDetails and then launchPurchaseFlow on the activity's UI thread. The result later
 * reaches purchasedUpdateListener, which acknowledges completed purchases and calls the delegate.
 * restorePurchase connects with a RestorePurchasesListener that lists owned purchases and reports
 * the matches. All paths share the activity, the delegate and the one billingClient built in init,
 * and clearConnection ends that client's connection. Log labels pass through in-place byte
 * routines before Logger4 records them.
 */
package unnamed

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import java.nio.charset.StandardCharsets

/**
 * activity and delegate are mutable and are read each time a callback fires. A delegate swapped in
 * through setDelegate therefore receives every outcome reported after the swap, including outcomes
 * of flows started before it.
 */
class GooglePlayBillingManager(private var activity: Activity, private var delegate: GmsPurchaseCallback) {

    /**
     * Receives purchase updates for the client built in init. Response code 0 with a non-null list
     * dispatches each purchase by its state, and code 1 reports a cancel. Every other code, and
     * also code 0 with a null list, reports onGMSPurchaseFailed once for the whole update.
     */
    private val purchasedUpdateListener = PurchaseUpdateListener { billingResult, list ->
        val responseCode = billingResult.a
        if (responseCode == 0 && list != null) {
            // Purchases in one update are handled in list order. A list holding two completed
            // purchases produces two acknowledge attempts and two onGMSPurchaseSuccess calls.
            for (purchase in list) {
                when (purchase.getPurchaseState()) {
                    // State 1 sends the acknowledge first and then reports success. The
                    // acknowledge result arrives later in its own callback and is only logged, so
                    // success is reported without waiting for it.
                    1 -> {
                        // 결제완료(Complete) 처리
                        sendSubscriptionAcknowledge(purchase)
                        delegate.onGMSPurchaseSuccess(purchase)
                    }

                    // State 2 goes to onGMSPurchasePending without an acknowledge attempt;
                    // sendSubscriptionAcknowledge would skip it anyway, because it requires state
                    // 1.
                    2 -> {
                        delegate.onGMSPurchasePending(purchase)
                    }

                    else -> {
                        // Any other state only writes a log line, and the delegate hears nothing
                        // about that purchase.
                        val text = byteArrayOf()
                        xorDecryptInPlace(text, byteArrayOf())
                        Logger4.log(String(text, StandardCharsets.UTF_8).intern())
                    }
                }
            }
        } else if (responseCode == 1) {
            //사용자가 결제를 취소한 경우
            delegate.onGMSPurchaseUserCanceled()
        } else {
            //결제창 호출 실패
            delegate.onGMSPurchaseFailed()
        }
    }
    /**
     * Assigned once in init and never replaced. Every connection, query, flow and acknowledge goes
     * through this one client, including those RestorePurchasesListener makes through manager.
     */
    private var billingClient: BillingClient

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so
     * purchasedUpdateListener above is already set when the builder reads it here. Moving this
     * block above that property would hand the builder a null listener.
     */
    init {
        // The builder is bound to the activity given to the constructor. A later setActivity
        // changes where flows launch and where UI work is posted, but not the context this client
        // was built with.
        val builder = BillingClient.Builder(activity)
        builder.c = purchasedUpdateListener
        // Enable pending purchases
        builder.a = PendingPurchasesParams()
        billingClient = builder.a()
    }

    /**
     * 구매 완료 상태이고 아직 acknowledge 되지 않은 구매에 대해 acknowledge 처리를 진행한다.
     */
    fun sendSubscriptionAcknowledge(purchase: PurchaseRecord) {
        // optBoolean falls back to true when the acknowledged key is absent, so the state check
        // runs only for a JSON value that is explicitly false. Example: acknowledged false with
        // state 1 gives true; the same JSON with state 2, or JSON without the key, gives false.
        val canDoAcknowledge =
            if (purchase.json.optBoolean("acknowledged", true)) {
                false
            } else {
                1 == purchase.getPurchaseState()
            }

        if (canDoAcknowledge) {
            val text = byteArrayOf()
            xorDecryptInPlace(text, byteArrayOf())
            Logger4.log(String(text, StandardCharsets.UTF_8).intern() + purchase)

            val param = AcknowledgeParams()
            // A null token calls ArgumentChecks.fail and, if that call returns, leaves the method,
            // so acknowledgePurchase is never called without a token.
            param.purchaseToken = purchase.getPurchaseToken() ?: run {
                ArgumentChecks.fail("Purchase token must be set")
                return
            }
            // The acknowledge result is logged with its response code and debug message and
            // nothing more. No retry is made and the delegate is not told, so the outcome of an
            // acknowledge is visible only in the log.
            billingClient.acknowledgePurchase(param) { billingResult ->
                val responseCode = billingResult.a
                val debugMessage = billingResult.c
                val resultLabel = byteArrayOf()
                xorDecryptInPlace(resultLabel, byteArrayOf())
                val codeLabel = byteArrayOf()
                xorDecryptInPlace(codeLabel, byteArrayOf())
                val messageLabel = byteArrayOf()
                xorDecryptInPlace(messageLabel, byteArrayOf())
                Logger4.log(
                    String(resultLabel, StandardCharsets.UTF_8).intern() + billingResult +
                        String(codeLabel, StandardCharsets.UTF_8).intern() + responseCode +
                        String(messageLabel, StandardCharsets.UTF_8).intern() + debugMessage
                )
            }
        } else {
            // Reached when the purchase is already acknowledged, has no acknowledged key, or is
            // not in state 1; only a log line is written.
            val text = byteArrayOf()
            xorDecryptInPlace(text, byteArrayOf())
            Logger4.log(String(text, StandardCharsets.UTF_8).intern())
        }

    }

    /**
     * Ends the client's connection. Any Exception thrown by that call is caught and dropped, so
     * callers get no signal if it fails.
     */
    fun clearConnection() {
        try {
            val bc = billingClient
            bc.b()
        } catch (e: Exception) {
            // failures while ending the connection are ignored
        }
    }

    /**
     * Connection listener used by restorePurchase. Once setup finishes, it lists owned purchases,
     * reports them through manager.delegate, and ends with one of onGMSRestoreSuccess or
     * onGMSRestoreNotFound. With shouldRestoreAll true, every purchase in state 1 is reported;
     * with false, only those whose JSON says acknowledged false.
     */
    class RestorePurchasesListener(private val manager: GooglePlayBillingManager, private val shouldRestoreAll: Boolean) : BillingClientStateListener {

        /**
         * A disconnect is only logged, and the delegate gets no restore callback in that case.
         */
        override fun onBillingServiceDisconnected() {
            val text = byteArrayOf()
            xorDecryptInPlace(text, byteArrayOf())
            Logger4.log(String(text, StandardCharsets.UTF_8).intern())
        }

        override fun onBillingSetupFinished(billingResult: BillingResult) {
            val setupText = byteArrayOf()
            xorDecryptInPlace(setupText, byteArrayOf())
            Logger4.log(String(setupText, StandardCharsets.UTF_8).intern())
            // Kotlin lets a nested class read the private members of its outer class, which is how
            // billingClient, and later delegate, are reached through manager.
            val finalClient = manager.billingClient
            val productType = byteArrayOf()
            xorDecryptInPlace(productType, byteArrayOf())
            // The text produced by xorDecryptInPlace is the query argument. The callback receives
            // a result and the list of owned purchases; the result is only logged before the list
            // is walked.
            finalClient.j(String(productType, StandardCharsets.UTF_8).intern()) { result, list ->
                val responseCode = result.a
                val debugMessage = result.c
                val prefix = byteArrayOf()
                xorDecryptInPlace(prefix, byteArrayOf())
                val separator = byteArrayOf()
                xorDecryptInPlace(separator, byteArrayOf())
                Logger4.log(
                    String(prefix, StandardCharsets.UTF_8).intern() + responseCode +
                        String(separator, StandardCharsets.UTF_8).intern() + debugMessage
                )
                // Set when at least one purchase is reported. Example: with shouldRestoreAll false
                // and two purchases in state 1, one marked acknowledged true and one acknowledged
                // false, only the second reaches onGMSPurchaseSuccess, and onGMSRestoreSuccess
                // then fires once.
                var isPurchased = false
                for (purchase in list) {
                    if (purchase.getPurchaseState() == 1) {
                        // A missing acknowledged key counts as true here too, so such purchases
                        // are reported only when shouldRestoreAll is set.
                        if (shouldRestoreAll || !purchase.json.optBoolean(
                                "acknowledged",
                                true
                            )
                        ) {
                            val foundText = byteArrayOf()
                            xorDecryptInPlace(foundText, byteArrayOf())
                            Logger4.log(String(foundText, StandardCharsets.UTF_8).intern())
                            isPurchased = true
                            // Restored purchases use the same success callback as new ones, but
                            // this path attempts no acknowledge.
                            manager.delegate.onGMSPurchaseSuccess(purchase)
                        }
                    }
                }
                // An empty list, or a list with no matching purchase, ends in
                // onGMSRestoreNotFound.
                if (isPurchased) {
                    manager.delegate.onGMSRestoreSuccess()
                } else {
                    //구매 내역 없음
                    manager.delegate.onGMSRestoreNotFound()
                }
            }
        }

        /**
         * Holds the routine used by this listener's log calls; unqualified calls inside the nested
         * class resolve to this copy.
         */
        companion object {
            // Decrypts data in place with the given key.
            private fun xorDecryptInPlace(data: ByteArray, key: ByteArray) {
                // data is aliased, so every write through buffer changes the caller's array in
                // place. key is aliased by keyBuffer, and some branches write to keyBuffer, so the
                // caller's key array changes as well.
                val source = data
                var buffer: ByteArray? = null
                // state drives a dispatch loop: each pass derives selector from state, and each
                // branch sets the state that picks the next branch.
                var state = -585497720
                var tailIndex = 0
                var offset = 0
                var tailCount = 0
                var keyBuffer: ByteArray? = null
                // The loop leaves only through the return in branch 769572960, or through an
                // exception, such as an index out of range when key is shorter than data.
                while (true) {
                    // stateMix, folded and scrambled are integer arithmetic on state and constants
                    // alone, with IntMix.mix as the last step before dispatch.
                    val stateMix = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                    val stateHigh = state ushr 8
                    val folded = ((stateHigh.inv() or 0xf1cb17fb.toInt() or stateMix) - ((stateHigh and 0xf1cb17fb.toInt()) or stateMix)).inv()
                    val scrambled = -1081514022 - ((folded and 2) or (-10362931 - folded))
                    val selector = IntMix.mix(scrambled or 0xe67a7917.toInt(), 2, scrambled, -428181225)
                    // Written before dispatch. A branch that continues without assigning state
                    // resumes with this value. A branch that leaves the when without continue has
                    // its state replaced at the bottom of the loop.
                    state = 2100390411
                    // Reset to 1 on every pass; branch -1350640889 clears it for short data, and
                    // branch 1758587480 may clear it.
                    var flag = 1
                    when (selector) {
                        -1819084085 -> {
                            // Handles one trailing byte that does not fill a four-byte word. The
                            // index expressions reduce to size minus tailIndex, because (a and
                            // b.inv()) minus (a.inv() and b) equals a minus b, and (a or b) times
                            // 2 minus (a xor b) equals a plus b, with b = -tailIndex.
                            val size = buffer!!.size
                            val negTail = 0 - tailIndex
                            val size2 = buffer!!.size
                            val tail = 0 - negTail
                            val dataByte = buffer!![(size2 and tail.inv()) - (size2.inv() and tail)]
                            val size3 = buffer!!.size
                            // The key byte is read at the same index as the data byte, so key must
                            // be at least as long as data.
                            val keyByte = keyBuffer!![(size3 or negTail) - ((0x9bfb9859.toInt() and negTail.inv()) and size3) + ((negTail or 0x9bfb9859.toInt()) and size3)]
                            // (k or d) times 2 minus k minus d equals k xor d, so the byte at size
                            // minus tailIndex becomes key xor data. Example: size 6 and tailIndex
                            // 2 update index 4.
                            buffer!![(size or negTail) * 2 - (size xor negTail)] =
                                ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                            // For tailIndex 1, 2 and 3 this yields 0, 1 and 2, one less than
                            // tailIndex. With tailIndex 3, 5 minus 3 is 2, 2 or 2 is 2, and 4
                            // minus 2 is 2.
                            tailCount = 4 - ((5 - tailIndex) or (tailIndex and 2))
                            val position = tailIndex.toLong()
                            // more takes the sign bit of the -1, 0 or 1 comparison result, so it
                            // is 1 only when tailIndex is below 2; the loop then continues with
                            // the state written before dispatch. Example: tailIndex 1 gives more
                            // 1.
                            val more = ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1
                            if (more == 0) {
                                state = -897645243
                            }
                            if (more != 0) {
                                continue
                            }
                        }

                        -1350640889 -> {
                            // Setup branch: binds buffer and keyBuffer to the caller's arrays and
                            // starts offset at 0. The masked sum reduces to size minus size % 4,
                            // the bytes covered by whole words; when that is 0 or less, flag is
                            // cleared and a different next state is chosen. Example: size 6 gives
                            // 4, while size 3 or an empty array gives 0.
                            val size = data.size
                            val negRemainder = 0 - data.size % 4
                            if ((size or negRemainder) - ((0x3831aa16 and negRemainder.inv()) and size) + ((negRemainder or 0x3831aa16) and size) <= 0) {
                                flag = 0
                            }
                            state = if (flag != 0) -897645243 else 1251644638
                            if (flag != 0) {
                                state = -1469476344
                            }
                            keyBuffer = key
                            buffer = source
                            offset = 0
                            continue
                        }

                        -477594107 -> {
                            // Rewrites one key byte. position reduces to size minus tailIndex by
                            // the masked-sum identity, and other is read through the a plus b form
                            // at the same index, so current and other come from one byte. Example:
                            // size 7 and tailIndex 3 change keyBuffer index 4.
                            val size = buffer!!.size
                            val negTail = 0 - tailIndex
                            val position = (size or negTail) - ((0xe14783f0.toInt() and negTail.inv()) and size) + ((negTail or 0xe14783f0.toInt()) and size)
                            val current = keyBuffer!![position]
                            val size2 = buffer!!.size
                            val other = keyBuffer!![(negTail or size2) * 2 - (size2 xor negTail)]
                            val negCurrent = 0 - current
                            val merged = negCurrent or other.toInt()
                            keyBuffer!![position] =
                                ((merged.toByte() - (2 * negCurrent.toByte()).toByte()).toByte() + (other.toInt() xor negCurrent xor merged).toByte()).toByte()
                            state = -1057239115
                            continue
                        }

                        // The only exit from the loop.
                        769572960 -> return

                        783648904 -> {
                            // Word branch for the four bytes at offset. With offset a multiple of
                            // 4, (-1 - offset) has its low two bits set, so or-ing it with
                            // 0xfffffffc gives -1 and index3 is offset plus 3. index2 and index1
                            // reduce the same way to offset plus 2 and offset plus 1.
                            val index3 = offset + 4 + ((-1 - offset) or 0xfffffffc.toInt())
                            val keyByte3 = keyBuffer!![index3]
                            // For a sign-extended byte b, this sum equals b shl 24. When bit 24 is
                            // set, the first product is b times 0x1000000 and the second is 0;
                            // otherwise the reverse holds, and the high bits overflow out.
                            val keyHigh = (keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) + (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)
                            val offsetBit2 = offset and 2
                            val index2 = offset + 2 - offsetBit2
                            val keyByte2 = keyBuffer!![index2]
                            // (b and 0xff).inv() always has bit 16 set, because b and 0xff is
                            // below 256, so keyMid is the unsigned byte shl 16. keyLow is the
                            // unsigned byte shl 8 in the same way.
                            val keyMid = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                            val keyUpper = ((keyHigh or (keyMid.inv() or 0x1bdaa809)) - ((keyMid and 0x1bdaa809) or keyHigh)).inv()
                            val index1 = offset + 1 - (offset and 1)
                            val keyByte1 = keyBuffer!![index1]
                            val keyLow = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                            val keyPartial = ((keyUpper or (keyLow.inv() or 0x4f34c9ef)) - ((keyLow and 0x4f34c9ef) or keyUpper)).inv()
                            // keyByte0 is the unsigned low byte, and keyWord combines it with the
                            // upper parts through IntBlend.blend.
                            val keyByte0 = keyBuffer!![offset].toInt() and 0xff
                            val keyWord = IntBlend.blend(keyPartial, keyByte0, 1, (-1 - keyPartial) or (-1 - keyByte0))
                            // The data word is built from buffer at the same four indices with the
                            // same byte shifts, merged through IntMerge.merge and IntBlend.blend.
                            val dataByte3 = buffer!![index3]
                            val dataHigh = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) + (dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                            val dataByte2 = buffer!![index2]
                            val dataMid = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                            val dataUpper = IntMerge.merge((dataHigh.inv() and 0x622bed86) and dataMid, dataMid, dataHigh, (dataHigh or 0x622bed86) and dataMid)
                            val dataByte1 = buffer!![index1]
                            val dataLow = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                            val dataPartial = ((dataUpper or (dataLow.inv() or 0x853f6546.toInt())) - ((dataLow and 0x853f6546.toInt()) or dataUpper)).inv()
                            val dataByte0 = buffer!![offset].toInt() and 0xff
                            val dataWord = IntBlend.blend(dataPartial, dataByte0, 1, (-1 - dataPartial) or (-1 - dataByte0))
                            val keyAsDouble = keyWord.toDouble()
                            // Every comparison with Double.NaN is false, so the comparison yields
                            // 1, 1 ushr 31 is 0, and shiftedKey equals keyWord.
                            val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                            // s plus d minus 2 times (s and d) equals s xor d, so word is the key
                            // word xor the data word.
                            val word = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                            // The word is written back low byte first: bits 0 to 7 go to offset,
                            // and bits 24 to 31 go to index3.
                            buffer!![offset] = word.toByte()
                            buffer!![index1] = (word ushr 8).toByte()
                            buffer!![index2] = (word ushr 16).toByte()
                            buffer!![index3] = (word ushr 24).toByte()
                            // With offset a multiple of 4, offsetBit2 is 0, and -11 minus (-15
                            // minus offset) is offset plus 4, so offset advances by one word.
                            offset = -11 - ((-15 - offset) or offsetBit2)
                            val size = buffer!!.size
                            val lengthTerm = IntReduce.reduce(buffer!!.size, 4, 0, 0)
                            val position = offset.toLong()
                            // (a and b.inv()) times 2 minus (a xor b) equals a minus b, so the
                            // words continue while offset is below size minus lengthTerm.
                            val limit = ((size and lengthTerm.inv()) * 2 - (size xor lengthTerm)).toLong()
                            val more = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                            state = if (more != 0) -897645243 else 1251644638
                            if (more != 0) {
                                state = -1469476344
                            }
                            continue
                        }

                        // Tail setup step: reads the key byte at size minus tailCount through the
                        // masked-sum identity, then copies tailCount into tailIndex before moving
                        // to the next state.
                        1758587480 -> {
                            val size = buffer!!.size
                            val negCount = 0 - tailCount
                            val probe = keyBuffer!![(size or negCount) - ((0x310b7971 and negCount.inv()) and size) + ((negCount or 0x310b7971) and size)].toInt().toDouble()
                            if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                                flag = 0
                            }
                            if (flag != 0) {
                                state = -1057239115
                            } else {
                                state = -897645243
                            }
                            tailIndex = tailCount
                            continue
                        }

                        // Counts the trailing bytes beyond the last whole word. Example: size 6
                        // gives tailCount 2, and size 8 gives 0. A count of 0 continues with the
                        // state written before dispatch; otherwise control falls to the bottom of
                        // the loop, which sets state.
                        2013813686 -> {
                            tailCount = buffer!!.size % 4
                            val remainder = tailCount.toLong()
                            val more = ((if (remainder < 1L) -1 else if (remainder == 1L) 0 else 1) ushr 31) and 1
                            if (more == 0) {
                                state = -897645243
                            }
                            if (more != 0) {
                                continue
                            }
                        }

                        else -> {
                            // A selector with no branch sends the loop to a fixed state and
                            // another pass.
                            state = -897645243
                            continue
                        }
                    }
                    // Replaces any state set by a branch that left the when without continue, such
                    // as the tail branch once tailIndex reaches 2.
                    state = -2079636786
                }
            }
        }

    }

    // ================================= PUBLIC ==============================
    fun getActivity(): Activity {
        // Returns the activity currently used to launch flows and post UI work.
        return this.activity
    }

    fun getDelegate(): GmsPurchaseCallback {
        // Returns the delegate that currently receives every outcome.
        return this.delegate
    }

    fun setActivity(activity: Activity) {
        // Takes effect for flows launched and UI work posted after this call; the client built in
        // init keeps the constructor's activity.
        this.activity = activity
    }

    fun setDelegate(delegate: GmsPurchaseCallback) {
        // Redirects all later callbacks, including those from connections or flows already
        // started, because each callback reads this field when it fires.
        this.delegate = delegate

    }

    /**
     * 하나의 구독 SKU을 구매하는 메서드.
     * @param sku SKU
     * @param basePlanID BASE PLAN ID
     */
    fun purchaseSKU(sku: String, basePlanID: String) {
        // Every call starts a new connection attempt. sku and basePlanID are captured by the
        // listener and used only once setup succeeds.
        billingClient.startConnection(object : BillingClientStateListener {
            // Decrypts data in place with the given key.
            private fun xorAddDecryptInPlace(data: ByteArray, key: ByteArray) {
                // This listener's own routine; calls inside the object resolve to it rather than
                // to the companion copy with the same name. Writes go into the caller's data array
                // and also into key through keyBuffer.
                val source = data
                var buffer: ByteArray? = null
                var tailCount = 0
                var tailIndex = 0
                var offset = 0
                // state starts the dispatch loop, and each pass maps it to a case value. state is
                // set to a fixed value before dispatch, so cases that continue without assigning
                // it resume there.
                var state = -1003175592
                var keyBuffer: ByteArray? = null
                // Leaves only through the return in case 1870596681 or through an exception, for
                // example an index past the end of a key shorter than data.
                while (true) {
                    val stateMix = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                    val stateHigh = state ushr 8
                    val folded = ((stateHigh.inv() or 0xbeb383ec.toInt() or stateMix) - ((stateHigh and 0xbeb383ec.toInt()) or stateMix)).inv()
                    val scrambled = -1171264002 - ((folded and 2) or (-130029571 - folded))
                    state = -1216566512
                    // The case value depends only on state and constants; cases that fall out of
                    // the when get state 935800592 at the bottom of the loop.
                    when (0xbdd888e4.toInt() xor (scrambled.inv() + (scrambled or 1) * 2)) {
                        -1922532006 -> {
                            // Reads a key byte at an index computed through IntFold.fold and
                            // IntCombine.combine, copies tailCount into tailIndex, and continues
                            // with one of two next states.
                            val size = buffer!!.size
                            val negCount = 0 - tailCount
                            val probe = keyBuffer!![IntFold.fold(0, (size and 2) or IntCombine.combine(negCount, -4, 1, size), negCount * 3, 1)].toInt().toDouble()
                            if ((if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                                state = 935800592
                            } else {
                                state = -1671996003
                            }
                            tailIndex = tailCount
                            continue
                        }

                        -1486048729 -> {
                            // Setup case: remainder is size % 4 after a double negation, and (a
                            // and b.inv()) minus (a.inv() and b) equals a minus b, so the test
                            // compares size minus size % 4 with 0. Example: size 10 gives 8 and
                            // flag 1; size 2 or an empty array gives 0 and flag 0. It then binds
                            // both arrays and sets offset to 0.
                            val size = data.size
                            val remainder = 0 - (0 - data.size % 4)
                            val flag: Int
                            if ((size and remainder.inv()) - (size.inv() and remainder) <= 0) {
                                flag = 0
                            } else {
                                flag = 1
                            }
                            state = if (flag != 0) -1515449616 else 935800592
                            if (flag == 0) {
                                state = -10521562
                            }
                            keyBuffer = key
                            buffer = source
                            offset = 0
                            continue
                        }

                        -497756741 -> {
                            // Rewrites the key byte at size minus tailIndex. position uses the a
                            // plus b form and other the masked-sum form, both with b = -tailIndex,
                            // so both read the same byte. No state is set here, so the bottom of
                            // the loop picks the next one.
                            val size = buffer!!.size
                            val negTail = 0 - tailIndex
                            val position = (size or negTail) * 2 - (size xor negTail)
                            val current = keyBuffer!![position]
                            val size2 = buffer!!.size
                            val other = keyBuffer!![(negTail or size2) - ((0x45569591 and negTail.inv()) and size2) + ((negTail or 0x45569591) and size2)]
                            keyBuffer!![position] =
                                (((other.toInt() xor current.toInt().inv()).toByte() + (2 * (other.toInt() or current.toInt()).toByte()).toByte()).toByte() + 1).toByte()
                        }

                        256719606 -> {
                            // Word case. With offset a multiple of 4, offset or 0xfffffffc is -4,
                            // so index3 is offset plus 3. index2 reduces to offset plus 2, and
                            // index1 to offset plus 1, because (-1 - offset) or 0xfffffffe is -1.
                            val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                            val keyByte3 = keyBuffer!![index3]
                            // keyHigh, keyMid and keyLow are the key bytes at index3, index2 and
                            // index1 shifted left by 24, 16 and 8, using the same product forms as
                            // the other routine; keyByte0 is the unsigned low byte.
                            val keyHigh = (keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) + (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)
                            val index2 = offset + 2 - (offset and 2)
                            val keyByte2 = keyBuffer!![index2]
                            val keyMid = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                            val keyUpper = IntBlend.blend(keyMid, keyHigh, 1, (-1 - keyMid) or (-1 - keyHigh))
                            val index1 = offset + 2 + ((-1 - offset) or 0xfffffffe.toInt())
                            val keyByte1 = keyBuffer!![index1]
                            val keyLow = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                            val keyPartial = keyLow - 1 - (keyUpper.inv() or keyLow)
                            val keyByte0 = keyBuffer!![offset].toInt() and 0xff
                            val keyWord = ((keyByte0 or (keyPartial.inv() or 0xd2faa664.toInt())) - ((keyPartial and 0xd2faa664.toInt()) or keyByte0)).inv()
                            // The data bytes at the same four indices are shifted the same way and
                            // then combined into dataWord through masked identities.
                            val dataByte3 = buffer!![index3]
                            val dataByte2 = buffer!![index2]
                            val dataMid = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                            val dataByte1 = buffer!![index1]
                            val dataLow = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                            val dataByte0 = buffer!![offset].toInt() and 0xff
                            val dataHigh = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) + (dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                            val keyAsDouble = keyWord.toDouble()
                            // No comparison with Double.NaN holds, so the shift amount is 0 and
                            // shiftedKey equals keyWord.
                            val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                            val dataUpper = -659933419 - ((1983400305 - dataHigh) or (dataHigh and 2))
                            val dataUpperMid = (dataUpper xor dataMid.inv()) + (dataUpper or dataMid) * 2 + 1
                            val dataPartial = (dataUpperMid xor dataByte0) + (dataUpperMid and dataByte0) * 2
                            val dataWord = (dataPartial or dataLow) - ((0x8249843b.toInt() and dataLow.inv()) and dataPartial) + ((dataLow or 0x8249843b.toInt()) and dataPartial)
                            // The key and data words are combined through IntMix.mix and written
                            // back low byte first, from offset through index3.
                            val word = IntMix.mix(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                            buffer!![offset] = word.toByte()
                            buffer!![index1] = (word ushr 8).toByte()
                            buffer!![index2] = (word ushr 16).toByte()
                            buffer!![index3] = (word ushr 24).toByte()
                            // a xor b plus 2 times (a and b) equals a plus b, so offset advances
                            // by 4.
                            offset = (offset xor 4) + (offset and 4) * 2
                            val size = buffer!!.size
                            val negRemainder = 0 - buffer!!.size % 4
                            val position = offset.toLong()
                            // (a or b) times 2 minus (a xor b) equals a plus b, so limit is size
                            // minus size % 4. Example: size 10 gives limit 8, so words start at
                            // offsets 0 and 4, and two bytes are left for the tail cases.
                            val limit = ((size or negRemainder) * 2 - (size xor negRemainder)).toLong()
                            val more = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                            state = if (more != 0) -1515449616 else 935800592
                            if (more != 0) {
                                continue
                            }
                            state = -10521562
                            continue
                        }

                        1429728656 -> {
                            // Counts trailing bytes. A count of 0 continues with the state written
                            // before dispatch; otherwise state becomes 935800592 and is replaced
                            // by -1058029970 before the next pass.
                            tailCount = buffer!!.size % 4
                            val remainder = tailCount.toLong()
                            val more = ((if (remainder < 1L) -1 else if (remainder == 1L) 0 else 1) ushr 31) and 1
                            if (more == 0) {
                                state = 935800592
                            }
                            if (more != 0) {
                                continue
                            }
                            state = -1058029970
                            continue
                        }

                        // The only exit from the loop.
                        1870596681 -> return

                        // Tail case for one trailing byte. The data, key and write indices all
                        // reduce to size minus tailIndex: (a xor b) minus 2 times (a.inv() and b)
                        // equals a minus b, and combined minus 2 times tail plus (size and tail)
                        // equals size minus tail.
                        1879000533 -> {
                            val size = buffer!!.size
                            val negTail = 0 - tailIndex
                            val tail = 0 - negTail
                            val combined = tail or size
                            val size2 = buffer!!.size
                            val dataByte = buffer!![(tail xor size2) - (size2.inv() and tail) * 2]
                            val size3 = buffer!!.size
                            val keyByte = keyBuffer!![(negTail or size3) * 2 - (size3 xor negTail)]
                            // k.inv() plus 2 times (k or 1) equals k xor 1, since odd k gives k
                            // minus 1 and even k gives k plus 1; xor-ing with 1 again leaves key
                            // xor data. Example: size 10 and tailIndex 2 update index 8.
                            buffer!![combined - tail * 2 + (size xor tail xor combined)] =
                                ((keyByte.toInt().inv().toByte() + (2 * (keyByte.toInt() or 1).toByte()).toByte()) xor dataByte.toInt() xor 1).toByte()
                            // tailIndex.inv() plus 2 times tailIndex equals tailIndex minus 1.
                            // While tailIndex is below 2, the case continues with the state
                            // written before dispatch; otherwise state becomes -1058029970.
                            tailCount = tailIndex.inv() + tailIndex * 2
                            val position = tailIndex.toLong()
                            val more = ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1
                            if (more == 0) {
                                state = 935800592
                            }
                            if (more != 0) {
                                continue
                            }
                            state = -1058029970
                            continue
                        }

                        else -> {
                        }
                    }
                    // Reached by the key-rewrite case and by unmatched case values.
                    state = 935800592
                }
            }

            // A dropped connection is reported as a purchase failure.
            override fun onBillingServiceDisconnected() {
                delegate.onGMSPurchaseFailed()
            }

            // Code 0 logs and moves on to the product query, and code 3 reports
            // onGMSPurchaseUserUnavailable. Any other code reports nothing to the delegate.
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val responseCode = billingResult.a
                if (responseCode == 0) {
                    val text = byteArrayOf()
                    xorAddDecryptInPlace(text, byteArrayOf())
                    Logger4.log(String(text, StandardCharsets.UTF_8).intern())
                    querySKUDetails(sku, basePlanID)
                } else if (responseCode == 3) {
                    delegate.onGMSPurchaseUserUnavailable()
                }
            }
        })
    }

    /**
     * Builds a query for one product, made of sku and the productType text, and takes the first
     * returned product details in the callback. The billing result is logged, and whether the
     * details list is empty decides between launching a flow and reporting failure.
     */
    private fun querySKUDetails(sku: String, basePlanID: String) {
        val productType = byteArrayOf()
        xorDecryptInPlace(productType, byteArrayOf())
        val productList: List<QueryProductDetailsParams.Product> =
            listOf(
                QueryProductDetailsParams.Product
                    .Builder()
                    .a(sku)
                    .b(String(productType, StandardCharsets.UTF_8).intern())
                    .a()
            )

        val queryProductDetailsParams =
            QueryProductDetailsParams.Builder()
                .setProductList(productList)
                .a()

        // launchPurchaseFlow is posted through runOnUiThread, so it runs on the UI thread of the
        // activity held when the callback fires, whichever thread delivers the callback.
        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, queryResult ->
            val resultText = byteArrayOf()
            xorDecryptInPlace(resultText, byteArrayOf())
            Logger4.log(String(resultText, StandardCharsets.UTF_8).intern() + billingResult)
            val productDetailsList = queryResult.productDetailsList

            if (productDetailsList.isNotEmpty()) {
                // Only the first product details entry is used, and any further entries are
                // ignored.
                val productDetails = productDetailsList[0]
                val detailsText = byteArrayOf()
                xorDecryptInPlace(detailsText, byteArrayOf())
                Logger4.log(String(detailsText, StandardCharsets.UTF_8).intern() + productDetails)
                activity.runOnUiThread {
                    launchPurchaseFlow(productDetails, basePlanID)
                }
            } else {
                val emptyText = byteArrayOf()
                xorDecryptInPlace(emptyText, byteArrayOf())
                Logger4.log(String(emptyText, StandardCharsets.UTF_8).intern())
                delegate.onGMSPurchaseFailed()//상품 정보가 없어 구매 실패
            }

        }
    }

    /**
     * Picks a subscription offer for basePlanID and launches the billing flow. The chosen offer is
     * the first whose a equals basePlanID, otherwise the last offer in the list. A null list, or a
     * null, empty or blank offer token, reports failure instead of launching.
     */
    private fun launchPurchaseFlow(
        productDetails: ProductDetails,
        basePlanID: String
    ) {
        val startText = byteArrayOf()
        xorDecryptInPlace(startText, byteArrayOf())
        Logger4.log(String(startText, StandardCharsets.UTF_8).intern() + productDetails)

        var selectedOfferToken: String? = null
        val subscriptionOfferDetailsList: MutableList<ProductDetails.SubscriptionOfferDetails>? = productDetails.h

        var taggedOffer: ProductDetails.SubscriptionOfferDetails? = null
        // A null offer list skips both selection steps and ends in failure at the token check.
        if (subscriptionOfferDetailsList != null) {
            // Example: with offers whose a values are monthly and yearly, basePlanID yearly picks
            // the second offer, and basePlanID weekly falls back to the last one, which is also
            // yearly here.
            taggedOffer = subscriptionOfferDetailsList
                .firstOrNull { it.a == basePlanID }
        }

        if (taggedOffer == null && subscriptionOfferDetailsList != null) {
            taggedOffer = subscriptionOfferDetailsList.last()
        }

        if (taggedOffer != null) {
            selectedOfferToken = taggedOffer.b
        }

        // isNullOrEmpty handles null first, so isBlank runs only on a non-null value, and a
        // whitespace-only token also fails.
        if (selectedOfferToken.isNullOrEmpty() || selectedOfferToken.isBlank()) {
            delegate.onGMSPurchaseFailed()//잘못된 요청으로 인해 결제 실패
            return
        }

        // The chosen token and productDetails form the only entry in productDetailsParamsList, so
        // each flow buys exactly one product.
        val productDetailsParams: BillingFlowParams.ProductDetailsParams = BillingFlowParams.ProductDetailsParams.Builder()
            .setProductDetails(productDetails)
            .b(selectedOfferToken).a()

        val productDetailsParamsList: List<BillingFlowParams.ProductDetailsParams> =
            listOf(productDetailsParams)

        val billingFlowParams =
            BillingFlowParams.Builder()
                .a(productDetailsParamsList).a()

        // The immediate result code is only logged; the purchase outcome reaches the delegate
        // later through purchasedUpdateListener.
        val responseCode =
            billingClient.launchBillingFlow(
                activity,
                billingFlowParams
            )

        val codeText = byteArrayOf()
        xorDecryptInPlace(codeText, byteArrayOf())
        Logger4.log(String(codeText, StandardCharsets.UTF_8).intern() + responseCode.a)
    }

    /**
     * 구글 플레이에서 사용자가 구매한 구독 상품 정보를 요청한다.
     */
    fun restorePurchase(shouldRestoreAll: Boolean = false) {
        // Each call builds a new RestorePurchasesListener and starts a connection. With the
        // default false, only purchases marked acknowledged false are reported.
        val text = byteArrayOf()
        xorDecryptInPlace(text, byteArrayOf())
        Logger4.log(String(text, StandardCharsets.UTF_8).intern())
        val listener = RestorePurchasesListener(this, shouldRestoreAll)
        billingClient.startConnection(listener)
    }

    /**
     * Holds TAG and the routines used by the outer class's own log calls.
     */
    companion object {
        /**
         * The simple name of this class.
         */
        val TAG = GooglePlayBillingManager::class.java.simpleName

        // Decrypts data in place with the given key.
        private fun xorAddDecryptInPlace(data: ByteArray, key: ByteArray) {
            // Same steps, case values and constants as the routine inside purchaseSKU's listener:
            // whole four-byte words first, then trailing bytes, writing into data and also into
            // key.
            val source = data
            var buffer: ByteArray? = null
            var tailCount = 0
            var tailIndex = 0
            var offset = 0
            var state = -1003175592
            var keyBuffer: ByteArray? = null
            // The loop returns only from case 1870596681, unless an index or null check throws
            // first.
            while (true) {
                val stateMix = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateHigh = state ushr 8
                val folded = ((stateHigh.inv() or 0xbeb383ec.toInt() or stateMix) - ((stateHigh and 0xbeb383ec.toInt()) or stateMix)).inv()
                val scrambled = -1171264002 - ((folded and 2) or (-130029571 - folded))
                state = -1216566512
                when (0xbdd888e4.toInt() xor (scrambled.inv() + (scrambled or 1) * 2)) {
                    -1922532006 -> {
                        val size = buffer!!.size
                        val negCount = 0 - tailCount
                        val probe = keyBuffer!![IntFold.fold(0, (size and 2) or IntCombine.combine(negCount, -4, 1, size), negCount * 3, 1)].toInt().toDouble()
                        if ((if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                            state = 935800592
                        } else {
                            state = -1671996003
                        }
                        tailIndex = tailCount
                        continue
                    }

                    -1486048729 -> {
                        // The size test reduces to size minus size % 4 compared with 0. Example:
                        // size 5 gives 4 and flag 1, and size 3 gives 0 and flag 0.
                        val size = data.size
                        val remainder = 0 - (0 - data.size % 4)
                        val flag: Int
                        if ((size and remainder.inv()) - (size.inv() and remainder) <= 0) {
                            flag = 0
                        } else {
                            flag = 1
                        }
                        state = if (flag != 0) -1515449616 else 935800592
                        if (flag == 0) {
                            state = -10521562
                        }
                        keyBuffer = key
                        buffer = source
                        offset = 0
                        continue
                    }

                    -497756741 -> {
                        val size = buffer!!.size
                        val negTail = 0 - tailIndex
                        val position = (size or negTail) * 2 - (size xor negTail)
                        val current = keyBuffer!![position]
                        val size2 = buffer!!.size
                        val other = keyBuffer!![(negTail or size2) - ((0x45569591 and negTail.inv()) and size2) + ((negTail or 0x45569591) and size2)]
                        keyBuffer!![position] =
                            (((other.toInt() xor current.toInt().inv()).toByte() + (2 * (other.toInt() or current.toInt()).toByte()).toByte()).toByte() + 1).toByte()
                    }

                    256719606 -> {
                        val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyByte3 = keyBuffer!![index3]
                        val keyHigh = (keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) + (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)
                        val index2 = offset + 2 - (offset and 2)
                        val keyByte2 = keyBuffer!![index2]
                        val keyMid = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = IntBlend.blend(keyMid, keyHigh, 1, (-1 - keyMid) or (-1 - keyHigh))
                        val index1 = offset + 2 + ((-1 - offset) or 0xfffffffe.toInt())
                        val keyByte1 = keyBuffer!![index1]
                        val keyLow = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        val keyPartial = keyLow - 1 - (keyUpper.inv() or keyLow)
                        val keyByte0 = keyBuffer!![offset].toInt() and 0xff
                        val keyWord = ((keyByte0 or (keyPartial.inv() or 0xd2faa664.toInt())) - ((keyPartial and 0xd2faa664.toInt()) or keyByte0)).inv()
                        val dataByte3 = buffer!![index3]
                        val dataByte2 = buffer!![index2]
                        val dataMid = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        val dataByte1 = buffer!![index1]
                        val dataLow = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataByte0 = buffer!![offset].toInt() and 0xff
                        val dataHigh = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) + (dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                        val keyAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val dataUpper = -659933419 - ((1983400305 - dataHigh) or (dataHigh and 2))
                        val dataUpperMid = (dataUpper xor dataMid.inv()) + (dataUpper or dataMid) * 2 + 1
                        val dataPartial = (dataUpperMid xor dataByte0) + (dataUpperMid and dataByte0) * 2
                        val dataWord = (dataPartial or dataLow) - ((0x8249843b.toInt() and dataLow.inv()) and dataPartial) + ((dataLow or 0x8249843b.toInt()) and dataPartial)
                        val word = IntMix.mix(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                        buffer!![offset] = word.toByte()
                        buffer!![index1] = (word ushr 8).toByte()
                        buffer!![index2] = (word ushr 16).toByte()
                        buffer!![index3] = (word ushr 24).toByte()
                        // Advances offset by 4, since a xor b plus 2 times (a and b) equals a plus
                        // b.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val size = buffer!!.size
                        val negRemainder = 0 - buffer!!.size % 4
                        val position = offset.toLong()
                        val limit = ((size or negRemainder) * 2 - (size xor negRemainder)).toLong()
                        val more = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        state = if (more != 0) -1515449616 else 935800592
                        if (more != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }

                    1429728656 -> {
                        tailCount = buffer!!.size % 4
                        val remainder = tailCount.toLong()
                        val more = ((if (remainder < 1L) -1 else if (remainder == 1L) 0 else 1) ushr 31) and 1
                        if (more == 0) {
                            state = 935800592
                        }
                        if (more != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }

                    1870596681 -> return

                    // Writes key xor data at size minus tailIndex, then sets tailCount to
                    // tailIndex minus 1.
                    1879000533 -> {
                        val size = buffer!!.size
                        val negTail = 0 - tailIndex
                        val tail = 0 - negTail
                        val combined = tail or size
                        val size2 = buffer!!.size
                        val dataByte = buffer!![(tail xor size2) - (size2.inv() and tail) * 2]
                        val size3 = buffer!!.size
                        val keyByte = keyBuffer!![(negTail or size3) * 2 - (size3 xor negTail)]
                        buffer!![combined - tail * 2 + (size xor tail xor combined)] =
                            ((keyByte.toInt().inv().toByte() + (2 * (keyByte.toInt() or 1).toByte()).toByte()) xor dataByte.toInt() xor 1).toByte()
                        tailCount = tailIndex.inv() + tailIndex * 2
                        val position = tailIndex.toLong()
                        val more = ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1
                        if (more == 0) {
                            state = 935800592
                        }
                        if (more != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }

                    else -> {
                    }
                }
                state = 935800592
            }
        }

        // Decrypts data in place with the given key.
        private fun xorDecryptInPlace(data: ByteArray, key: ByteArray) {
            // Routine used by the outer class's log calls, with the same case values, constants
            // and steps as the copy in RestorePurchasesListener's companion. data and key are both
            // written through their aliases.
            val source = data
            var buffer: ByteArray? = null
            var state = -585497720
            var tailIndex = 0
            var offset = 0
            var tailCount = 0
            var keyBuffer: ByteArray? = null
            // The loop exits only through the return in case 769572960, unless an index or null
            // check throws first.
            while (true) {
                val stateMix = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateHigh = state ushr 8
                val folded = ((stateHigh.inv() or 0xf1cb17fb.toInt() or stateMix) - ((stateHigh and 0xf1cb17fb.toInt()) or stateMix)).inv()
                val scrambled = -1081514022 - ((folded and 2) or (-10362931 - folded))
                val selector = IntMix.mix(scrambled or 0xe67a7917.toInt(), 2, scrambled, -428181225)
                state = 2100390411
                var flag = 1
                when (selector) {
                    -1819084085 -> {
                        val size = buffer!!.size
                        val negTail = 0 - tailIndex
                        val size2 = buffer!!.size
                        val tail = 0 - negTail
                        val dataByte = buffer!![(size2 and tail.inv()) - (size2.inv() and tail)]
                        val size3 = buffer!!.size
                        val keyByte = keyBuffer!![(size3 or negTail) - ((0x9bfb9859.toInt() and negTail.inv()) and size3) + ((negTail or 0x9bfb9859.toInt()) and size3)]
                        buffer!![(size or negTail) * 2 - (size xor negTail)] =
                            ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                        tailCount = 4 - ((5 - tailIndex) or (tailIndex and 2))
                        val position = tailIndex.toLong()
                        val more = ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1
                        if (more == 0) {
                            state = -897645243
                        }
                        if (more != 0) {
                            continue
                        }
                    }

                    -1350640889 -> {
                        val size = data.size
                        val negRemainder = 0 - data.size % 4
                        if ((size or negRemainder) - ((0x3831aa16 and negRemainder.inv()) and size) + ((negRemainder or 0x3831aa16) and size) <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            state = -1469476344
                        }
                        keyBuffer = key
                        buffer = source
                        offset = 0
                        continue
                    }

                    -477594107 -> {
                        val size = buffer!!.size
                        val negTail = 0 - tailIndex
                        val position = (size or negTail) - ((0xe14783f0.toInt() and negTail.inv()) and size) + ((negTail or 0xe14783f0.toInt()) and size)
                        val current = keyBuffer!![position]
                        val size2 = buffer!!.size
                        val other = keyBuffer!![(negTail or size2) * 2 - (size2 xor negTail)]
                        val negCurrent = 0 - current
                        val merged = negCurrent or other.toInt()
                        keyBuffer!![position] =
                            ((merged.toByte() - (2 * negCurrent.toByte()).toByte()).toByte() + (other.toInt() xor negCurrent xor merged).toByte()).toByte()
                        state = -1057239115
                        continue
                    }

                    769572960 -> return

                    783648904 -> {
                        // index3, index2 and index1 reduce to offset plus 3, 2 and 1 when offset
                        // is a multiple of 4, as in the RestorePurchasesListener copy.
                        val index3 = offset + 4 + ((-1 - offset) or 0xfffffffc.toInt())
                        val keyByte3 = keyBuffer!![index3]
                        val keyHigh = (keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) + (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)
                        val offsetBit2 = offset and 2
                        val index2 = offset + 2 - offsetBit2
                        val keyByte2 = keyBuffer!![index2]
                        val keyMid = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyHigh or (keyMid.inv() or 0x1bdaa809)) - ((keyMid and 0x1bdaa809) or keyHigh)).inv()
                        val index1 = offset + 1 - (offset and 1)
                        val keyByte1 = keyBuffer!![index1]
                        val keyLow = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        val keyPartial = ((keyUpper or (keyLow.inv() or 0x4f34c9ef)) - ((keyLow and 0x4f34c9ef) or keyUpper)).inv()
                        val keyByte0 = keyBuffer!![offset].toInt() and 0xff
                        val keyWord = IntBlend.blend(keyPartial, keyByte0, 1, (-1 - keyPartial) or (-1 - keyByte0))
                        val dataByte3 = buffer!![index3]
                        val dataHigh = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) + (dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                        val dataByte2 = buffer!![index2]
                        val dataMid = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        val dataUpper = IntMerge.merge((dataHigh.inv() and 0x622bed86) and dataMid, dataMid, dataHigh, (dataHigh or 0x622bed86) and dataMid)
                        val dataByte1 = buffer!![index1]
                        val dataLow = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataPartial = ((dataUpper or (dataLow.inv() or 0x853f6546.toInt())) - ((dataLow and 0x853f6546.toInt()) or dataUpper)).inv()
                        val dataByte0 = buffer!![offset].toInt() and 0xff
                        val dataWord = IntBlend.blend(dataPartial, dataByte0, 1, (-1 - dataPartial) or (-1 - dataByte0))
                        val keyAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // word is keyWord xor dataWord, since shiftedKey equals keyWord and s plus
                        // d minus 2 times (s and d) is s xor d.
                        val word = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        buffer!![offset] = word.toByte()
                        buffer!![index1] = (word ushr 8).toByte()
                        buffer!![index2] = (word ushr 16).toByte()
                        buffer!![index3] = (word ushr 24).toByte()
                        // Advances offset by 4 while offset is a multiple of 4.
                        offset = -11 - ((-15 - offset) or offsetBit2)
                        val size = buffer!!.size
                        val lengthTerm = IntReduce.reduce(buffer!!.size, 4, 0, 0)
                        val position = offset.toLong()
                        val limit = ((size and lengthTerm.inv()) * 2 - (size xor lengthTerm)).toLong()
                        val more = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        state = if (more != 0) -897645243 else 1251644638
                        if (more != 0) {
                            state = -1469476344
                        }
                        continue
                    }

                    1758587480 -> {
                        val size = buffer!!.size
                        val negCount = 0 - tailCount
                        val probe = keyBuffer!![(size or negCount) - ((0x310b7971 and negCount.inv()) and size) + ((negCount or 0x310b7971) and size)].toInt().toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -1057239115
                        } else {
                            state = -897645243
                        }
                        tailIndex = tailCount
                        continue
                    }

                    2013813686 -> {
                        // Example: an 11-byte array leaves 3 trailing bytes, so tailCount is 3.
                        tailCount = buffer!!.size % 4
                        val remainder = tailCount.toLong()
                        val more = ((if (remainder < 1L) -1 else if (remainder == 1L) 0 else 1) ushr 31) and 1
                        if (more == 0) {
                            state = -897645243
                        }
                        if (more != 0) {
                            continue
                        }
                    }

                    else -> {
                        state = -897645243
                        continue
                    }
                }
                state = -2079636786
            }
        }
    }
}
