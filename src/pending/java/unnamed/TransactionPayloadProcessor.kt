/*
 * Builds the list of header, image and body items shown for one side of an HTTP transaction.
 * Headers come first as parsed HTML. They are followed by a scaled response image, a notice that
 * an encoded body was omitted, a notice that the body is empty, or the body itself split into
 * pieces of at most 500 characters. Splitting keeps each piece's spans by re-anchoring them to
 * that piece's own offsets. The scale calculation runs on the Default dispatcher, so the function
 * suspends.
 */
package unnamed

import android.text.Html
import android.text.SpannableStringBuilder
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.misazo.player.R
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun processPayload(
    payloadType: TransactionPayloadFragment.PayloadType,
    transaction: HttpTransaction,
    isJsonPayload: Boolean,
    fragment: TransactionPayloadFragment,
): List<TextOrImageResult?> {
    val textOrImageItems = ArrayList<TextOrImageResult?>()
    val headerString: String
    val isEncoded: Boolean
    val bodyString: CharSequence
    // Only the request body is shown as plain text, when isJsonPayload is false; the response body
    // always uses the spanned form.
    if (payloadType == TransactionPayloadFragment.PayloadType.REQUEST) {
        headerString = transaction.getRequestHeadersString(true)
        isEncoded = transaction.isRequestBodyEncoded
        bodyString = if (isJsonPayload) {
            transaction.getSpannedRequestBody(fragment.context)
        } else {
            transaction.requestBody ?: ""
        }
    } else {
        headerString = transaction.getResponseHeadersString(true)
        isEncoded = transaction.isResponseBodyEncoded
        bodyString = transaction.getSpannedResponseBody(fragment.context)
    }
    // Blank headers add no item, so the list may begin with the body.
    if (!headerString.isBlank()) {
        val headers = Objects.requireNonNull(Html.fromHtml(headerString, 0))
        textOrImageItems.add(TextOrImageResult.Text(headers))
    }
    val bodyImage = transaction.responseImageBitmap
    // A response image takes precedence over the encoded flag, and request payloads never show the
    // image.
    if (payloadType == TransactionPayloadFragment.PayloadType.RESPONSE && bodyImage != null) {
        // calculateScale runs on the Default dispatcher rather than the caller's.
        val scale = withContext(Dispatchers.Default) { calculateScale(bodyImage) }
        textOrImageItems.add(TextOrImageResult.Image(bodyImage, scale))
    } else if (isEncoded) {
        val builder = SpannableStringBuilder.valueOf(
            fragment.requireContext().getString(R.string.chucker_body_omitted)
        )
        textOrImageItems.add(TextOrImageResult.Editable(builder))
    } else {
        // A blank body returns early with only the notice and skips chunking.
        if (bodyString.isBlank()) {
            val builder = SpannableStringBuilder.valueOf(
                fragment.requireContext().getString(R.string.chucker_body_empty)
            )
            textOrImageItems.add(TextOrImageResult.Editable(builder))
            return textOrImageItems
        }
        val title: String =
            fragment.getString(R.string.chucker_copy_response)
        textOrImageItems.add(TextOrImageResult.Empty())
        val strings = bodyString.lines()
        val chunks = ArrayList<CharSequence?>()
        var currentIndex = 0
        // currentIndex tracks where each line starts in bodyString, since lines() drops the
        // separators; taking subSequence from the original keeps its spans.
        for (i in strings.indices) {
            val line = strings[i]
            val lineStartIndex = currentIndex
            val lineEndIndex = lineStartIndex + line.length
            val lineText = bodyString.subSequence(lineStartIndex, lineEndIndex)
            // Lines over 500 characters are cut; for example, 1200 characters give pieces 0-500,
            // 500-1000 and 1000-1200.
            if (lineText.length > 500) {
                if (lineText is SpannableStringBuilder) {
                    val lineBuilder = lineText
                    var j = 0
                    while (j < lineBuilder.length) {
                        val maxEnd = j + 500
                        val maxEndIndex = if (maxEnd > lineBuilder.length) lineBuilder.length else maxEnd
                        val chunk = lineBuilder.subSequence(j, maxEndIndex)
                        val smallChunkSpan = SpannableStringBuilder(chunk)
                        for (span in lineBuilder.getSpans(j, maxEndIndex, Any::class.java)) {
                            val flags = lineBuilder.getSpanFlags(span)
                            val start = lineBuilder.getSpanStart(span)
                            val end = lineBuilder.getSpanEnd(span)
                            // Spans that cross a piece edge are clamped, so a span at 450-650
                            // becomes 450-500 in the first piece and 0-150 in the second.
                            smallChunkSpan.setSpan(
                                span,
                                if (start < j) 0 else start - j,
                                if (end > maxEndIndex) smallChunkSpan.length else end - j,
                                flags
                            )
                        }
                        chunks.add(smallChunkSpan)
                        j += 500
                    }
                } else {
                    // Plain text is split without any span handling.
                    chunks.addAll(lineText.toString().chunked(500))
                }
            } else {
                chunks.add(lineText)
            }
            // Offsets skip one separator character, or two for a CR LF pair, between consecutive lines.
            currentIndex = lineEndIndex + if (bodyString.startsWith("\r\n", lineEndIndex)) 2 else 1
        }
        if (chunks.isEmpty()) {
            chunks.add(bodyString.subSequence(0, bodyString.length))
        }
        // Each piece becomes its own editable item, and pieces that are not builders are wrapped
        // first.
        for (requestBody in chunks) {
            textOrImageItems.add(
                TextOrImageResult.Editable(
                    if (requestBody is SpannableStringBuilder) requestBody else SpannableStringBuilder.valueOf(
                        requestBody
                    )
                )
            )
        }
    }
    return textOrImageItems
}
