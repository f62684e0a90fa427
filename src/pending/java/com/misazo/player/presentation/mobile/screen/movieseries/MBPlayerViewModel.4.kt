package com.misazo.player.presentation.mobile.screen.movieseries

import com.misazo.player.data.model.movieseries.StreamResponse
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import unnamed.BaseViewModel

class MBPlayerViewModel : BaseViewModel() {

    companion object {

        // Static entry points that apply the default arguments flagged in [mask]
        // and then delegate to the matching instance method.

        @JvmStatic
        fun `logVodWatched$default`(model: MBPlayerViewModel, productId: Int, subId: Int?, mask: Int, handler: Any?) {
            var subIdArg = subId
            // Bit 2 marks subId as omitted, so the passed subId is ignored and null is used
            // instead; bit 1, for productId, is never checked here, so productId is always taken
            // as given.
            if ((mask and 2) != 0) {
                subIdArg = null
            }
            model.logVodWatched(productId, subIdArg)
        }

        /**
         * Same shape as the other entry points: each mask bit matches a parameter position, so the
         * value 2 belongs to episodeIndex, the second parameter.
         */
        @JvmStatic
        fun `mapToPlayerModel$default`(
            model: MBPlayerViewModel,
            response: StreamResponse,
            episodeIndex: Int,
            mask: Int,
            handler: Any?
        ) {
            var episodeIndexArg = episodeIndex
            // When bit 2 is set, episodeIndex falls back to 0 whatever the caller passed.
            if ((mask and 2) != 0) {
                episodeIndexArg = 0
            }
            model.mapToPlayerModel(response, episodeIndexArg)
        }

        @JvmStatic
        fun `prefetchNextEpisodeStream$default`(
            model: MBPlayerViewModel,
            productId: Int,
            episodeId: Int,
            pn: String?,
            mask: Int,
            handler: Any?
        ) {
            val pnArg: String
            // Bit 4 is pn, the third parameter. Only when it is set is the default string built;
            // otherwise the caller's pn is used.
            if ((mask and 4) != 0) {
                // The default value is stored encrypted and decoded in place.
                val keyPart = ((productId.inv() - productId + productId) or 0x4babc5b9) and 0x57824027
                val wide = productId.toLong()
                val mixed = (((((((((wide ushr 24) and 0xffL) * 72340172838076673L) and -0x7fbfdfeff7fbfdffL) * 72624976668147841L) ushr 49) and 0x5555L) shl 48) or
                        ((((((((wide ushr 16) and 0xffL) * 72340172838076673L) and -0x7fbfdfeff7fbfdffL) * 72624976668147841L) ushr 49) and 0x5555L) shl 32) or
                        ((((((((wide ushr 8) and 0xffL) * 72340172838076673L) and -0x7fbfdfeff7fbfdffL) * 72624976668147841L) ushr 49) and 0x5555L) shl 16) or
                        ((((((wide and 0xffL) * 72340172838076673L) and -0x7fbfdfeff7fbfdffL) * 72624976668147841L) ushr 49) and 0x5555L)) +
                        76561537267142676L
                val lane3 = (mixed ushr 48) and 0xaaaaL
                val lane3Pairs = ((lane3 ushr 2) or (lane3 ushr 1)) and 0x33333333L
                val lane3Nibbles = (lane3Pairs or (lane3Pairs ushr 2)) and 0xf0f0f0fL
                val lane2 = (mixed ushr 32) and 0xaaaaL
                val lane2Pairs = ((lane2 ushr 2) or (lane2 ushr 1)) and 0x33333333L
                val lane2Nibbles = ((lane2Pairs ushr 2) or lane2Pairs) and 0xf0f0f0fL
                val lane1 = (mixed ushr 16) and 0xaaaaL
                val lane1Pairs = ((lane1 ushr 2) or (lane1 ushr 1)) and 0x33333333L
                val lane1Nibbles = ((lane1Pairs ushr 2) or lane1Pairs) and 0xf0f0f0fL
                val lane0 = mixed and 0xaaaaL
                val lane0Pairs = ((lane0 ushr 2) or (lane0 ushr 1)) and 0x33333333L
                val lane0Nibbles = (lane0Pairs or (lane0Pairs ushr 2)) and 0xf0f0f0fL
                val maskLow = (mask.inv() or 0xccdcc359.toInt()) and 0xc7a24004.toInt()
                val maskHigh = (mask and 0x3220804) or 0x410e00
                val encoded = byteArrayOf(
                    ((keyPart + ((((lane0Nibbles or (lane0Nibbles ushr 4)) and 0xff00ffL) or
                            ((((lane1Nibbles ushr 4) or lane1Nibbles) and 0xff00ffL) shl 8) or
                            ((((lane2Nibbles ushr 4) or lane2Nibbles) and 0xff00ffL) shl 16) or
                            ((((lane3Nibbles ushr 4) or lane3Nibbles) and 0xff00ffL) shl 24)).toInt() or 0x80c0a58)) xor 0x5f8e4a2c).toByte(),
                    -42, -122, -59,
                    (0xc7e34e38.toInt() xor (((maskHigh or maskLow) * 2) - (maskHigh xor maskLow))).toByte(),
                    -6, 65
                )
                // Decodes the array in place, so the String below must be built after this call,
                // from the same array.
                TEA_Mini_Dec_01(encoded, byteArrayOf(18, -104, -62, -105, 115, -77, 5))
                val charset: Charset = StandardCharsets.UTF_8
                // The result is interned, so every default call shares one String instance.
                pnArg = String(encoded, charset).intern()
            } else {
                // With bit 4 clear, pn must not be null; a null here throws NullPointerException.
                pnArg = pn!!
            }
            model.prefetchNextEpisodeStream(productId, episodeId, pnArg)
        }

        @JvmStatic
        fun `updatePlayerModelWithSelectedLanguage$default`(
            model: MBPlayerViewModel,
            response: StreamResponse,
            episodeIndex: Int,
            mask: Int,
            handler: Any?
        ) {
            var episodeIndexArg = episodeIndex
            if ((mask and 2) != 0) {
                episodeIndexArg = 0
            }
            model.updatePlayerModelWithSelectedLanguage(response, episodeIndexArg)
        }

        @JvmStatic
        fun `updateWatchProgress$default`(
            model: MBPlayerViewModel,
            productId: Int,
            episodeId: Int,
            pos: Int,
            len: Int,
            source: String?,
            mask: Int,
            handler: Any?
        ) {
            // Bit 8 is len, the fourth parameter, and bit 0x10 is source, the fifth. Either bit
            // can be set alone, and pos has no default.
            var lenArg = len
            var sourceArg = source
            if ((mask and 8) != 0) {
                // An omitted len becomes 0.
                lenArg = 0
            }
            if ((mask and 0x10) != 0) {
                sourceArg = null
            }
            model.updateWatchProgress(productId, episodeId, pos, lenArg, sourceArg)
        }
    }
}
