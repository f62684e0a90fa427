/*
 * Exposes public Kotlin methods that each call one private external function and return its result
 * unchanged, so all logic lives in native code and this object keeps no state. Context and seed
 * arrays are passed straight through, and deriveKeyBytes is the only wrapper that reorders its
 * arguments.
 */
package com.zallador.talsec_security.security

import android.content.Context
import android.util.Pair
import java.security.cert.X509Certificate

object Natives {
    /**
     * These external declarations have no Kotlin body; the native library that implements them
     * must be loaded before any of them is called, or the call throws UnsatisfiedLinkError.
     */
    private external fun a() : Boolean
    private external fun e() : Boolean
    private external fun f() : Boolean
    private external fun g() : Boolean
    private external fun m() : Boolean

    private external fun h(context: Context, appSeed: Array<String>): String
    private external fun b() : Array<String>
    private external fun c(array: Array<String>): Boolean
    private external fun l(): IntArray

    private external fun j(context: Context, appSeed: Array<String>):
            Pair<String, X509Certificate>
    private external fun o(): IntArray
    private external fun n(str : String) : Int
    private external fun d(a : String?, b: String?, c: String?,
                           d: String?, e: String?, f: String?) : ByteArray?
    private external fun i(context: Context, appSeed: Array<String>): String

    fun checkIntegrity() : Boolean
    {
        return a()
    }

    fun checkDebugger() : Boolean
    {
        return f()
    }

    fun checkHooks() : Boolean
    {
        return g()
    }

    fun checkTamper() : Boolean
    {
        return e()
    }

    fun checkNativeState() : Boolean
    {
        return m()
    }

    fun getChecksums() : IntArray
    {
        return l()
    }

    fun getNativeStrings() : Array<String>
    {
        return b()
    }

    fun getNativeIntArray() : IntArray
    {
        return o()
    }

    fun verifyStrings(array: Array<String>) : Boolean
    {
        return c(array)
    }

    fun resolveString(context: Context, seed: Array<String>) : String
    {
        return h(context, seed)
    }

    fun lookupString(context: Context, seed: Array<String>) : String
    {
        return i(context, seed)
    }

    fun getCertificateInfo(context: Context, seed: Array<String>): Pair<String, X509Certificate>
    {
        return j(context, seed)
    }

    /**
     * The this. qualifier makes the call reach the member function d rather than the parameter d.
     * For example, deriveKeyBytes("x", "y", null, null, null, null) calls d("y", null, null, "x",
     * null, null), and a null result from the native side is returned as is.
     */
    fun deriveKeyBytes(a: String, b: String?, c: String?, d: String?, e: String?, f: String?): ByteArray?
    {
        // the native side takes the first argument in fourth position
        return this.d(b, c, d, a, e, f)
    }

    fun measureString(str: String): Int
    {
        return n(str)
    }

}
