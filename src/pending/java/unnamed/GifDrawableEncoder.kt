/*
 * Writes the raw bytes behind an animated GIF drawable to a file, answering false when the write
 * fails with an IOException, and reports a numeric flag read through Locale2 as its value. A
 * companion holds two separate instances and unrelated helpers: Compose modifier and
 * composition-local wrappers, a coroutine runner that swallows aborts, and bit arithmetic on
 * doubles and character pairs.
 */
package unnamed

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import java.io.File
import java.io.IOException
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.ui.graphics.Color as ColorValue2

/**
 * Writes the raw data of a GIF drawable to a file, and holds a few shared helpers.
 */
class GifDrawableEncoder : FileEncoder, ValueSupplier {
  override val value: Any
    get() {
      // Reads the registry so that it is initialised before the flag is read.
      FlagRegistry.defaults
      // readLong().toInt() keeps only the low 32 bits of the long.
      return Locale2.flagSupplier.get().readLong().toInt()
    }


  override fun encode(data:Any?, file:File, options: EncodeOptions): Boolean
  {
    // The casts throw ClassCastException for any other kind of holder or drawable.
    val drawable = ((data as ResourceHolder<*>).get() as AnimatedGifDrawable)
    var success = false
    try {
      // asReadOnlyBuffer gives a view with its own position, so writing it out leaves the
      // decoder's buffer position untouched.
      ByteBufferFiles.toFile(drawable.state.frameLoader.decoder.rawData.asReadOnlyBuffer(), file)
      success = true
    } catch (e:IOException) {
      if (Log.isLoggable(TAG, Log.WARN))
      {
        Log.w(TAG, "Failed to encode GIF drawable data", e)
      }
    }
    return success
  }

  override fun getEncodeStrategy(options: EncodeOptions):EncodeMode { return EncodeMode.SOURCE }

  companion object get {

    private const val TAG = "GifEncoder"

    @JvmField
    val INSTANCE = GifDrawableEncoder()

    @JvmField
    val SHARED_INSTANCE = GifDrawableEncoder()

    suspend fun runInCoroutine(action: ScopeAction, block: Function2<*, *, *>) {
      try {
        // Any other exception from the run propagates.
        ScopeRunner.run(ScopeBlock(action, block, null))
      } catch (e: AbortException) {
        // An abort ends the run quietly.
      }
    }

    fun applyDrawModifier(modifier: Modifier2, block: Function1<*, Unit>): Modifier2 {
      // The new element is appended after the existing chain, so it runs after earlier modifiers.
      return modifier.then(ActionNodeElement(block))
    }

    fun applyModifier(modifier: Modifier2, key: ElementKey, block: Function2<*, *, *>): Modifier2 {
      return modifier.then(OrientedNodeElement(key, block))
    }

    @Composable
    fun ProvideColor(color: Long, style: ConnectionConfig, content: @Composable () -> Unit) {
      // The given style is merged onto whatever config is already provided above.
      val mergedStyle = LocalConnectionConfig.current.merge(style)
      CompositionLocalProvider(
        LocalColorValue provides ColorValue2(color),
        LocalConnectionConfig provides mergedStyle,
        content = content
      )
    }

    fun significand(d: Double): Long {
      // Math.getExponent gives a value above 1023 only for NaN and infinities, so those are
      // rejected here.
      ArgumentChecks.checkArgument("not a normal value", isFinite(d))
      val exponent = Math.getExponent(d)
      val bits = d.toRawBits() and 0xfffffffffffffL
      // Subnormal values have no implicit leading bit.
      if (exponent == -1023) {
        return bits shl 1
      }
      // The implicit leading bit is added above the fraction bits; for 1.0 the fraction is zero,
      // so the result is that bit alone.
      return bits or 0x10000000000000L
    }

    fun isFinite(d: Double): Boolean {
      return Math.getExponent(d) <= 1023
    }

    // Packs two characters of the string, starting at index, into one number.
    fun decodeCharPair(index: Int, s: String): Int {
      // For "AB" at index 0 this gives 65 * 128 + 66 = 8386; an index without a following
      // character throws.
      return (s[index].code shl 7) + s[index + 1].code
    }

    fun unsupported() {
      throw UnsupportedOperationException()
    }

    @JvmField
    val LOCK = Any()


  }


}
