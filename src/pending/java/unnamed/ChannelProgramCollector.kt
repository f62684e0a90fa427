/*
 * Converts each upstream channel-program response into a list of ChannelProgram values and emits
 * it downstream. On success, each page's date string is parsed and then reformatted into three
 * parts plus a year under the current language. The current language also chooses which order the
 * parts are joined in. Each entry becomes a ProgramDetail, with defaults filling in missing
 * fields. An error passes on only its error model, and any other result becomes Empty.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Locale

class ChannelProgramCollector(
    private val downstream: FlowCollector<ApiResult<List<ChannelProgram>>>,
    mapper: ProgramMapper
) : FlowCollector<ApiResult<ChannelProgramResponse>> {
    /**
     * Each upstream value leads to exactly one downstream emission, so downstream gets as many
     * results as upstream sends.
     */
    override suspend fun emit(value: ApiResult<ChannelProgramResponse>) {
        // The let is not a safe call, so if the response or its pages are null it still runs and
        // the Success wraps a null list.
        val programs = when (value) {
            is ApiResult.Success -> value.response?.pages?.map { item ->
                ChannelProgram(
                    date = item.date?.let { date ->
                        val language = LocaleHelper.getCurrentLanguage()
                        // This one charset turns every decoded byte array below into a pattern,
                        // separator or language string.
                        val charset = StandardCharsets.UTF_8
                        val unusedBytes1 = byteArrayOf()
                        StringDecoder.decode(unusedBytes1, byteArrayOf())
                        String(unusedBytes1, charset).intern()
                        val unusedBytes2 = byteArrayOf()
                        StringDecoder.decode(unusedBytes2, byteArrayOf())
                        String(unusedBytes2, charset).intern()
                        val inputPatternBytes = byteArrayOf()
                        StringDecoder.decode(inputPatternBytes, byteArrayOf())
                        val inputPattern = String(inputPatternBytes, charset).intern()
                        // SimpleDateFormat.parse throws ParseException when the date does not
                        // match the pattern, and nothing here catches it, so the exception leaves
                        // emit and ends collection.
                        val parsed = SimpleDateFormat(inputPattern, Locale.forLanguageTag(language)).parse(date)
                        val firstPatternBytes = byteArrayOf()
                        StringDecoder.decode(firstPatternBytes, byteArrayOf())
                        val firstPattern = String(firstPatternBytes, charset).intern()
                        // Every part formats the same parsed Date, each with its own pattern and
                        // with the locale of the current language.
                        val firstPart = SimpleDateFormat(firstPattern, Locale.forLanguageTag(language))
                            .format(parsed ?: "")
                        val secondPatternBytes = byteArrayOf(-45)
                        StringDecoder.decode(secondPatternBytes, byteArrayOf())
                        val secondPattern = String(secondPatternBytes, charset).intern()
                        val secondPart = SimpleDateFormat(secondPattern, Locale.forLanguageTag(language))
                            .format(parsed ?: "")
                        val thirdPatternBytes = byteArrayOf()
                        StringDecoder.decode(thirdPatternBytes, byteArrayOf())
                        val thirdPattern = String(thirdPatternBytes, charset).intern()
                        val thirdPart = SimpleDateFormat(thirdPattern, Locale.forLanguageTag(language))
                            .format(parsed ?: "")
                        val yearPatternBytes = byteArrayOf()
                        StringDecoder.decode(yearPatternBytes, byteArrayOf())
                        val yearPattern = String(yearPatternBytes, charset).intern()
                        // In the shifted branch this text goes through toInt, so there the year
                        // pattern must give plain digits or a NumberFormatException is thrown.
                        val year = SimpleDateFormat(yearPattern, Locale.forLanguageTag(language))
                            .format(parsed ?: "")
                        val languageBytes = byteArrayOf(-47, 31)
                        StringDecoder.decode(languageBytes, byteArrayOf())
                        // The branch depends only on whether the current language equals this
                        // decoded tag.
                        if (language == String(languageBytes, charset).intern()) {
                            // Shift the year by 543 (Buddhist era)
                            val shiftedYear = year.toInt() + 543
                            val separator1Bytes = byteArrayOf()
                            StringDecoder.decode(separator1Bytes, byteArrayOf())
                            val separator1 = String(separator1Bytes, charset).intern()
                            val separator2Bytes = byteArrayOf(89)
                            StringDecoder.decode(separator2Bytes, byteArrayOf())
                            val separator2 = String(separator2Bytes, charset).intern()
                            val separator3Bytes = byteArrayOf()
                            StringDecoder.decode(separator3Bytes, byteArrayOf())
                            // In this branch the parts are joined in the order first, second,
                            // third, and the shifted year is passed as a number.
                            NumberSuffix.append(
                                shiftedYear,
                                String(separator3Bytes, charset).intern(),
                                PartsJoiner.join(firstPart, separator1, secondPart, separator2, thirdPart)
                            )
                        } else {
                            val separator1Bytes = byteArrayOf(-51, 18)
                            StringDecoder.decode(separator1Bytes, byteArrayOf())
                            val separator1 = String(separator1Bytes, charset).intern()
                            val separator2Bytes = byteArrayOf(44, -90)
                            StringDecoder.decode(separator2Bytes, byteArrayOf())
                            val separator2 = String(separator2Bytes, charset).intern()
                            val separator3Bytes = byteArrayOf(-45, 96)
                            StringDecoder.decode(separator3Bytes, byteArrayOf())
                            val separator3 = String(separator3Bytes, charset).intern()
                            // In this branch the parts are joined in the order first, third,
                            // second, and the unshifted year text comes after separator3.
                            TextSuffix.append(
                                PartsJoiner.join(firstPart, separator1, thirdPart, separator2, secondPart),
                                separator3,
                                year
                            )
                        }
                    } ?: "",
                    programs = item.items?.map {
                        // A null title or description becomes an empty string and a null favorite
                        // flag becomes false, while a page with null items gets an empty list.
                        ProgramDetail(
                            title = it.title ?: "",
                            description = it.description ?: "",
                            time = Format2.range(it.start, " - ", it.end),
                            isFavorite = it.isFavorite ?: false
                        )
                    } ?: emptyList()
                )
            }.let { ApiResult.Success(it) }
            is ApiResult.Error -> ApiResult.Error(value.errorModel)
            else -> ApiResult.Empty
        }
        // Emission happens outside the when, so success, error and empty results all take the same
        // path.
        downstream.emit(programs)
    }
}
