/*
 * Builds the Koin module for the player's data layer. A Retrofit-backed StreamServices feeds
 * remote sources for live TV, sports, products, streams, related items and trailers, and a local
 * player-config source sits beside them, with a repository over each. Every definition is a
 * singleton in the root scope: the container builds it on first request and gives the same
 * instance to each later consumer. Data flows from Retrofit to StreamServices, then to each remote
 * source, then to its repository; only PlayerRepository combines a local and a remote source. The
 * opt-in is needed because most registrations call Module.indexPrimaryType, which Koin marks as
 * internal API.
 */
@file:OptIn(KoinInternalApi::class)

package com.misazo.player.di

import com.misazo.player.data.api.StreamServices
import com.misazo.player.data.datasource.local.PlayerConfigLocalDataSource
import com.misazo.player.data.datasource.local.PlayerConfigLocalDataSourceImpl
import com.misazo.player.data.datasource.remote.LiveTVStreamsRemoteDataSource
import com.misazo.player.data.datasource.remote.LiveTVStreamsRemoteDataSourceImpl
import com.misazo.player.data.datasource.remote.SportStreamsRemoteDataSource
import com.misazo.player.data.datasource.remote.SportStreamsRemoteDataSourceImpl
import com.misazo.player.data.datasource.remote.StreamsRemoteDataSource
import com.misazo.player.data.datasource.remote.StreamsRemoteDataSourceImpl
import com.misazo.player.data.datasource.remote.movieseries.ProductRemoteDataSource
import com.misazo.player.data.datasource.remote.movieseries.ProductRemoteDataSourceImpl
import com.misazo.player.data.datasource.remote.movieseries.RelatedDataSource
import com.misazo.player.data.datasource.remote.movieseries.RelatedDataSourceImpl
import com.misazo.player.data.datasource.remote.movieseries.TrailersDataSource
import com.misazo.player.data.datasource.remote.movieseries.TrailersDataSourceImpl
import com.misazo.player.data.repository.LiveTVStreamsRepository
import com.misazo.player.data.repository.LiveTVStreamsRepositoryImpl
import com.misazo.player.data.repository.PlayerConfigRepository
import com.misazo.player.data.repository.PlayerConfigRepositoryImpl
import com.misazo.player.data.repository.PlayerRepository
import com.misazo.player.data.repository.PlayerRepositoryImpl
import com.misazo.player.data.repository.ProductRepositoryImpl
import com.misazo.player.data.repository.ProductStreamRepository
import com.misazo.player.data.repository.RelatedRepository
import com.misazo.player.data.repository.RelatedRepositoryImpl
import com.misazo.player.data.repository.SportStreamsRepository
import com.misazo.player.data.repository.SportStreamsRepositoryImpl
import com.misazo.player.data.repository.TrailersRepository
import com.misazo.player.data.repository.TrailersRepositoryImpl

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

import unnamed.ArithmeticHelper
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import unnamed.BitFieldOps
import unnamed.BitMath
import unnamed.ByteIndexMath
import org.koin.android.ext.koin.androidContext
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import unnamed.IntArithmeticHelper
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.StringQualifier
import com.misazo.data.network.provideService
import unnamed.StepMath
import retrofit2.Retrofit

/**
 * Module().apply runs these registrations once, when the top-level property is first initialized.
 * The factory lambdas inside run later, each the first time its type is resolved, not at
 * registration.
 */
val dataModule: Module = Module().apply {
    val encoded = byteArrayOf()
    // decryptInPlace returns at its first statement, so this array and every array passed to it in
    // the definitions below keep the bytes they were given. The String built on the next line is
    // interned and then dropped.
    decryptInPlace(encoded, byteArrayOf())
    val charset: Charset = StandardCharsets.UTF_8
    String(encoded, charset).intern()
    // Koin names its root scope _root_, so using this qualifier as the scope of every
    // BeanDefinition below places all of them in the root scope. Any component can then resolve
    // them without opening a custom scope.
    val rootQualifier = StringQualifier("_root_")
    // BeanDefinition takes the scope qualifier, the primary type, a named qualifier, the factory
    // lambda and the kind. A null named qualifier means a lookup by type alone finds it.
    // SingleInstanceFactory with Kind.Singleton keeps the first created instance, and
    // indexPrimaryType files that factory under StreamServices in the root scope so
    // get<StreamServices>() can find it.
    indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, StreamServices::class, null, { _ ->
        val first = byteArrayOf()
        decryptInPlace(first, byteArrayOf())
        String(first, charset).intern()
        val second = byteArrayOf(46, 81)
        decryptInPlace(second, byteArrayOf())
        String(second, charset).intern()
        // provideService builds the StreamServices implementation from the Retrofit instance held
        // by the container. Retrofit is resolved only now, when StreamServices is first needed, so
        // a definition for it must be loaded into the same Koin application before then.
        provideService(get<Retrofit>(Retrofit::class, null, null), StreamServices::class.java)
    }, Kind.Singleton)))
    // Registration order does not matter here, because each get runs only when an instance is
    // first created. By that time every definition in this module is already indexed.
    indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, LiveTVStreamsRemoteDataSource::class, null, { _ ->
        val first = byteArrayOf()
        decryptInPlace(first, byteArrayOf())
        String(first, charset).intern()
        val second = byteArrayOf(-41, 101)
        decryptInPlace(second, byteArrayOf())
        String(second, charset).intern()
        // Resolving StreamServices on first use may create it on the spot. Building this source
        // can therefore also build the service and, in turn, resolve Retrofit.
        val services = get<StreamServices>(StreamServices::class, null, null)
        LiveTVStreamsRemoteDataSourceImpl(services)
    }, Kind.Singleton)))
    indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, LiveTVStreamsRepository::class, null, { _ ->
        val first = byteArrayOf()
        decryptInPlace(first, byteArrayOf())
        String(first, charset).intern()
        val second = byteArrayOf(-28, 113)
        decryptInPlace(second, byteArrayOf())
        String(second, charset).intern()
        // The repository asks for the interface type, so it receives whatever is registered for
        // LiveTVStreamsRemoteDataSource. In this module that is LiveTVStreamsRemoteDataSourceImpl
        // from the previous definition, shared as a singleton.
        val source = get<LiveTVStreamsRemoteDataSource>(LiveTVStreamsRemoteDataSource::class, null, null)
        LiveTVStreamsRepositoryImpl(source)
    }, Kind.Singleton)))
    indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, SportStreamsRemoteDataSource::class, null, { _ ->
        val first = byteArrayOf()
        decryptInPlace(first, byteArrayOf())
        String(first, charset).intern()
        val second = byteArrayOf(-50, 9)
        decryptInPlace(second, byteArrayOf())
        String(second, charset).intern()
        // This source gets the same StreamServices singleton as the live TV source; no per-source
        // service instance is created.
        val services = get<StreamServices>(StreamServices::class, null, null)
        SportStreamsRemoteDataSourceImpl(services)
    }, Kind.Singleton)))
    indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, SportStreamsRepository::class, null, { _ ->
        val first = byteArrayOf()
        decryptInPlace(first, byteArrayOf())
        String(first, charset).intern()
        val second = byteArrayOf(53, -18)
        decryptInPlace(second, byteArrayOf())
        String(second, charset).intern()
        // The first request for SportStreamsRepository builds the chain in order: StreamServices
        // if still absent, then the sport remote source, then this repository.
        val source = get<SportStreamsRemoteDataSource>(SportStreamsRemoteDataSource::class, null, null)
        SportStreamsRepositoryImpl(source)
    }, Kind.Singleton)))
    indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, ProductRemoteDataSource::class, null, { _ ->
        val first = byteArrayOf()
        decryptInPlace(first, byteArrayOf())
        String(first, charset).intern()
        val second = byteArrayOf(113, -77)
        decryptInPlace(second, byteArrayOf())
        String(second, charset).intern()
        // The product remote source also reuses the shared StreamServices. ProductStreamRepository
        // below is its only consumer in this module.
        val services = get<StreamServices>(StreamServices::class, null, null)
        ProductRemoteDataSourceImpl(services)
    }, Kind.Singleton)))
    indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, StreamsRemoteDataSource::class, null, { _ ->
        val first = byteArrayOf()
        decryptInPlace(first, byteArrayOf())
        String(first, charset).intern()
        val second = byteArrayOf(9, -107)
        decryptInPlace(second, byteArrayOf())
        String(second, charset).intern()
        // The StreamsRemoteDataSource singleton is consumed by PlayerRepository, not by a
        // repository of its own.
        val services = get<StreamServices>(StreamServices::class, null, null)
        StreamsRemoteDataSourceImpl(services)
    }, Kind.Singleton)))
    indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, PlayerConfigLocalDataSource::class, null, { _ ->
        val first = byteArrayOf()
        decryptInPlace(first, byteArrayOf())
        String(first, charset).intern()
        val second = byteArrayOf(13, 71)
        decryptInPlace(second, byteArrayOf())
        String(second, charset).intern()
        // androidContext() reads the Android Context registered with the Koin application. That
        // context must be supplied at startup before this definition is first resolved, or
        // resolution fails with an exception.
        PlayerConfigLocalDataSourceImpl(androidContext())
    }, Kind.Singleton)))
    indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, PlayerRepository::class, null, { _ ->
        val first = byteArrayOf()
        decryptInPlace(first, byteArrayOf())
        String(first, charset).intern()
        val second = byteArrayOf(119, -60)
        decryptInPlace(second, byteArrayOf())
        String(second, charset).intern()
        // PlayerRepository is the only definition here that joins two sources: the local config
        // source and the remote streams source. Its first resolution therefore needs both an
        // Android context and Retrofit.
        val source = get<PlayerConfigLocalDataSource>(PlayerConfigLocalDataSource::class, null, null)
        val source1 = get<StreamsRemoteDataSource>(StreamsRemoteDataSource::class, null, null)
        // Arguments go in the order local source, then remote source, which is the order the two
        // get calls above fetch them.
        PlayerRepositoryImpl(source, source1)
    }, Kind.Singleton)))
    indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, ProductStreamRepository::class, null, { _ ->
        val first = byteArrayOf()
        decryptInPlace(first, byteArrayOf())
        String(first, charset).intern()
        val second = byteArrayOf(-50, 115)
        decryptInPlace(second, byteArrayOf())
        String(second, charset).intern()
        // A request for ProductStreamRepository yields a ProductRepositoryImpl built over the
        // product remote source singleton.
        val source = get<ProductRemoteDataSource>(ProductRemoteDataSource::class, null, null)
        ProductRepositoryImpl(source)
    }, Kind.Singleton)))
    indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, RelatedDataSource::class, null, { _ ->
        val first = byteArrayOf()
        decryptInPlace(first, byteArrayOf())
        String(first, charset).intern()
        val second = byteArrayOf(-100, -51)
        decryptInPlace(second, byteArrayOf())
        String(second, charset).intern()
        // The related-items source is one more consumer of the shared StreamServices instance.
        val services = get<StreamServices>(StreamServices::class, null, null)
        RelatedDataSourceImpl(services)
    }, Kind.Singleton)))
    indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, RelatedRepository::class, null, { _ ->
        val first = byteArrayOf()
        decryptInPlace(first, byteArrayOf())
        String(first, charset).intern()
        val second = byteArrayOf(-4, 55)
        decryptInPlace(second, byteArrayOf())
        String(second, charset).intern()
        // RelatedRepository wraps the RelatedDataSource singleton, so every holder of this
        // repository reads through the same source.
        val source = get<RelatedDataSource>(RelatedDataSource::class, null, null)
        RelatedRepositoryImpl(source)
    }, Kind.Singleton)))
    indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, TrailersDataSource::class, null, { _ ->
        val first = byteArrayOf()
        decryptInPlace(first, byteArrayOf())
        String(first, charset).intern()
        val second = byteArrayOf(-16, -77)
        decryptInPlace(second, byteArrayOf())
        String(second, charset).intern()
        // The trailers source also takes the shared StreamServices. Resolving it triggers service
        // creation if nothing else has yet.
        val services = get<StreamServices>(StreamServices::class, null, null)
        TrailersDataSourceImpl(services)
    }, Kind.Singleton)))
    indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, TrailersRepository::class, null, { _ ->
        val first = byteArrayOf()
        decryptInPlace(first, byteArrayOf())
        String(first, charset).intern()
        val second = byteArrayOf(77, -114)
        decryptInPlace(second, byteArrayOf())
        String(second, charset).intern()
        // TrailersRepository is the last link of the trailers chain. Its first resolution may
        // create the trailers source, StreamServices and the Retrofit lookup in turn.
        val source = get<TrailersDataSource>(TrailersDataSource::class, null, null)
        TrailersRepositoryImpl(source)
    }, Kind.Singleton)))
    // The public single DSL gives the same result as the indexPrimaryType calls above: a
    // root-scope singleton keyed by PlayerConfigRepository. get() takes its type from
    // PlayerConfigRepositoryImpl's constructor parameter, so that type must be registered in the
    // container when this repository is first resolved.
    single<PlayerConfigRepository> { PlayerConfigRepositoryImpl(get()) }
}

// Decodes data in place with key; the flow is driven by a scrambled state value.
private fun decryptInPlace(data: ByteArray, key: ByteArray) {
    return // hidden string: not decoded (see README)
    val source = data
    var keyBuf: ByteArray? = null
    var pos = 0
    var word = 0
    var tail = 0
    var state = 1516727821
    var buf: ByteArray? = null
    while (true) {
        val spread = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val shifted = state ushr 8
        val mixed = BitMath.mix(0x26cc2060 and spread.inv() and shifted, shifted, spread, (spread or 0x26cc2060) and shifted)
        val selector = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
        state = -365117735
        var flag = 1
        when ((selector.inv() + (selector or 1) * 2) xor 0x3962f1ef) {
            -1896910703 -> {
                val length = buf!!.size
                val negPos = 0 - pos
                val target = (length xor negPos) + (length and negPos) * 2
                val current = keyBuf!![target].toInt()
                val length1 = buf!!.size
                val backPos = 0 - negPos
                val combined = backPos or length1
                val other = keyBuf!![ByteIndexMath.index(backPos, 2, combined, length1 xor backPos xor combined)].toInt()
                keyBuf!![target] = (((other or current).toByte() * 2).toByte() - (other xor current).toByte()).toByte()
                state = -746753280
                continue
            }
            -1725904394 -> {
                tail = buf!!.size % 4
                val count = tail.toLong()
                if ((((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1) != 0) {
                    state = -458924450
                    continue
                }
            }
            -1399959314 -> {
                val top = BitMath.mix(0xb82b9fa4.toInt() and word, word, 3, 0xb82b9fa7.toInt() and word)
                val keyTop = keyBuf!![top].toInt()
                val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                val before = word - 1
                val second = before - (word or 0xfffffffd.toInt())
                val keySecond = keyBuf!![second].toInt() and 0xff
                val keySecondBits = keySecond * (keySecond.inv() and 0x10000)
                val keyUpper = BitFieldOps.merge(keySecondBits, keyHigh, 1, (-1 - keySecondBits) or (-1 - keyHigh))
                val third = before - (word or 0xfffffffe.toInt())
                val keyThird = keyBuf!![third].toInt() and 0xff
                val keyThirdBits = keyThird * (keyThird.inv() and 0x100)
                val keyMiddle = keyThirdBits - 1 - (keyUpper.inv() or keyThirdBits)
                val keyLow = keyBuf!![word].toInt() and 0xff
                val keyWord = BitFieldOps.merge(keyMiddle, keyLow, 1, (-1 - keyMiddle) or (-1 - keyLow))
                val dataTop = buf!![top].toInt()
                val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                val dataSecond = buf!![second].toInt() and 0xff
                val dataUpper = ((dataSecond * (dataSecond.inv() and 0x10000)) and dataHigh.inv()) + dataHigh
                val dataThird = buf!![third].toInt() and 0xff
                val dataThirdBits = dataThird * (dataThird.inv() and 0x100)
                val dataMiddle = ((dataThirdBits.inv() or 0x3652d953 or dataUpper) - ((dataThirdBits and 0x3652d953) or dataUpper)).inv()
                val dataLow = buf!![word].toInt() and 0xff
                val dataWord = ((dataMiddle.inv() or 0x557285b4 or dataLow) - ((dataMiddle and 0x557285b4) or dataLow)).inv()
                val keyValue = keyWord.toDouble()
                val shiftedKey = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                val adjusted = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                val result = adjusted + dataWord - (adjusted and dataWord) * 2
                buf!![word] = result.toByte()
                buf!![third] = (result ushr 8).toByte()
                buf!![second] = (result ushr 16).toByte()
                buf!![top] = (result ushr 24).toByte()
                word = (word xor 4) + (word and 4) * 2
                val size = buf!!.size
                val negRem = 0 - buf!!.size % 4
                val current = word.toLong()
                val limit = ArithmeticHelper.combine(0, (size and 2) or IntArithmeticHelper.combine(negRem, -4, 1, size), negRem * 3, 1).toLong()
                val below = ((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1
                state = if (below != 0) -1605440657 else -365117735
                if (below != 0) {
                    continue
                }
                state = -169475207
                continue
            }
            -1135475043 -> return
            180635757 -> {
                val length = data.size
                val negRem = 0 - data.size % 4
                if ((length xor negRem.inv()) + (length or negRem) * 2 + 1 <= 0) {
                    flag = 0
                }
                state = if (flag != 0) -1605440657 else -365117735
                if (flag == 0) {
                    state = -169475207
                }
                keyBuf = key
                buf = source
                word = 0
                continue
            }
            511524454 -> {
                val length = buf!!.size
                val negPos = 0 - pos
                val backPos = 0 - negPos
                val length1 = buf!!.size
                val current = buf!![(length1 or negPos) * 2 - (length1 xor negPos)].toInt()
                val length2 = buf!!.size
                val keyByte = keyBuf!![(negPos xor length2) + (length2 and negPos) * 2].toInt()
                buf!![(length xor backPos) - (length.inv() and backPos) * 2] =
                    ((keyByte - current).toByte() + ((keyByte.inv() and current).toByte() * 2).toByte()).toByte()
                tail = StepMath.next(pos, 3, pos.inv() * 2)
                val position = pos.toLong()
                if ((((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1) != 0) {
                    state = -458924450
                    continue
                }
            }
            961838909 -> {
                val length = buf!!.size
                val negTail = 0 - tail
                val probe = keyBuf!![(length or negTail) - (0x9dab291 and negTail.inv() and length) + ((negTail or 0x9dab291) and length)].toInt().toDouble()
                if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                if (flag == 0) {
                    state = 1093626513
                }
                if (flag != 0) {
                    state = -746753280
                }
                pos = tail
                continue
            }
            else -> {
            }
        }
        state = -365117735
    }
}
