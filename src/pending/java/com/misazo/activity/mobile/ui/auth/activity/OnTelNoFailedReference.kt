/*
 * Wraps a two-argument call to onTelNoFailed on an MBRegisterAIOActivity receiver as a Kotlin
 * function reference. The superclass receives the arity 2, the receiver, the owning class, a name,
 * a signature and flags 0. The name and the signature are each made by passing byte arrays through
 * the companion transform, decoding them as UTF-8 and interning them. The untyped invoke unboxes
 * its arguments and delegates to the typed one.
 */
package com.misazo.activity.mobile.ui.auth.activity

import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.FunctionReferenceImpl as jh6
import kotlin.Unit as kzi
import kotlin.jvm.functions.Function2 as mg6

internal class OnTelNoFailedReference(receiver: Any) : jh6(
   2,
   receiver,
   MBRegisterAIOActivity::class.java,
   run {
      val name = byteArrayOf()
      /**
       * The transform runs before decoding because it rewrites the array in place and returns
       * nothing.
       */
      xorInplace_Decrypt_01(name, byteArrayOf())
      String(name, StandardCharsets.UTF_8).intern()
   },
   run {
      val signature = byteArrayOf()
      xorInplace_Decrypt_01(signature, byteArrayOf())
      String(signature, StandardCharsets.UTF_8).intern()
   },
   0
), mg6 {
   // The receiver is cast on each call, so a receiver of another type throws ClassCastException.
   fun invoke(p1: Int, p2: kotlin.String) {
      (this.receiver as MBRegisterAIOActivity).onTelNoFailed(p1, p2)
   }

   override fun invoke(p1: Any?, p2: Any?): Any? {
      // p1 may be any Number and is narrowed with toInt. p2 must be a String, or the cast throws.
      invoke((p1 as Number).toInt(), p2 as kotlin.String)
      return kzi.a
   }

   companion object {
       // XORs data with key in place; the control flow runs through an encoded state value.
       private fun xorInplace_Decrypt_01(data: ByteArray, key: ByteArray) {
           var keyBytes: ByteArray? = null
           var index = 0
           var nextIndex = 0
           var state = -1850458006
           var target: ByteArray? = null
           while (true) {
               val shifted = state ushr 8
               var flag = 1
               val mixed = shifted - 1 - (((0x1000000 and state) * (state or 0x1000000) + (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv() or shifted)
               val folded = -1700147435 - ((mixed and 2) or (2028104049 - mixed))
               state = -1396193641
               // Each pass maps state through this arithmetic to a case label. State is preset to
               // a fallback first, so the else branch and any case that does not assign state lead
               // there next.
               when (0xaebb822b.toInt() xor (folded.inv() + (folded or 1) * 2)) {
                   -1940167324 -> {
                       val b = keyBytes!![index]
                       val negated = 0 - b
                       // By the identity (x and y.inv()) - (x.inv() and y) = x - y, the key byte
                       // is doubled modulo 256: 0x7F becomes 0xFE, which is -2 as a signed byte.
                       keyBytes[index] = ((b.toInt() and negated.inv()).toByte() - (b.toInt().inv() and negated).toByte()).toByte()
                       state = 614229416
                       continue
                   }

                   -360299937 -> {
                       val value = keyBytes!![nextIndex].toDouble()
                       if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                           flag = 0
                       }
                       if (flag == 0) {
                           state = 427928065
                       }
                       if (flag != 0) {
                           state = 614229416
                       }
                       index = nextIndex
                       continue
                   }

                   399486784 -> {
                       return
                   }

                   585276366 -> {
                       // An empty data array picks a different next state than a non-empty one.
                       // Either way, data and key are captured and the position restarts at 0.
                       if (data.size <= 0) {
                           flag = 0
                       }
                       if (flag != 0) {
                           state = 1985663266
                       } else {
                           state = -1396193641
                       }
                       target = data
                       keyBytes = key
                       nextIndex = 0
                       continue
                   }

                   1733787683 -> {
                       val b = target!![index]
                       val b1 = keyBytes!![index]
                       // This is a XOR: 0x55 with key byte 0xFF yields 0xAA. The key is read at
                       // the same index as data.
                       target[index] = ((b1 + b).toByte() - ((b1.toInt() and b.toInt()).toByte() * 2).toByte()).toByte()
                       // This adds one to index: an even i gives (i xor 1) = i + 1, and an odd i
                       // gives i - 1 + 2.
                       nextIndex = (index xor 1) + (index and 1) * 2
                       val next = nextIndex.toLong()
                       val length = target.size.toLong()
                       // The loop continues only while next is below data.size, since only a -1
                       // result has its sign bit set.
                       if ((((if (next < length) -1 else if (next == length) 0 else 1) ushr 31) and 1) != 0) {
                           state = 1985663266
                           continue
                       }
                   }

                   else -> {
                   }
               }
               state = -1396193641
           }
       }

   }
}
