/*
 * Turns one side of a captured HTTP transaction into the list of PayloadItems a payload view
 * shows. The list starts with an HTML-rendered header block. After it comes a response image, or a
 * placeholder text for an encoded or blank body, or a copy item followed by the body as text
 * chunks. The body is walked line by line with a running offset into the original text. Any line
 * longer than 500 characters is cut into 500-character pieces, and its styling spans are kept when
 * the body is a SpannableStringBuilder.
 */
package unnamed

import android.text.Html
import android.text.SpannableStringBuilder
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.misazo.player.R
import kotlinx.coroutines.withContext

internal suspend fun PayloadProcessingCoroutine(type: TransactionPart,transaction: HttpTransaction,
  colorfulText: Boolean,
  payloadFragment: PayloadFragment) : ArrayList<PayloadItem> {

      val items = ArrayList<PayloadItem>()

      val headersInfo: String
      val encodedBody: Boolean
      val bodyInfo: CharSequence

      if (type == TransactionPart.REQUEST) {
          headersInfo = transaction.getRequestHeadersString(true)
          encodedBody = transaction.isRequestBodyEncoded
          // Only the request side honours colorfulText; a null plain request body becomes empty
          // text, which later yields the empty-body placeholder.
          bodyInfo = if (colorfulText) transaction.getSpannedRequestBody(payloadFragment.context) else transaction.requestBody ?: ""
      } else {
          headersInfo = transaction.getResponseHeadersString(true)
          encodedBody = transaction.isResponseBodyEncoded
          bodyInfo = transaction.getSpannedResponseBody(payloadFragment.context)
      }

      if (!headersInfo.isBlank()) {
          val spanned = Html.fromHtml(headersInfo, Html.FROM_HTML_MODE_LEGACY)
          items += PayloadItem.HtmlItem(spanned)
      }

      val image = transaction.responseImageBitmap
      val isImagePresent = type == TransactionPart.RESPONSE && image != null

      if (isImagePresent) {
          // Luminance is computed inside withContext; an image response returns right after this,
          // so no body text is added for it.
          val luminance = withContext(bk4.a) { image.luminance() }
          items += PayloadItem.ImageItem(image, luminance)
          return items
      }

      if (encodedBody) {
          val omittedString = payloadFragment.requireContext().getString(R.string.chucker_body_omitted)
          val span = SpannableStringBuilder.valueOf(omittedString)
          items.add(PayloadItem.TextItem().apply { text = span })
          return items
      }

      if (bodyInfo.isBlank()) {
          val emptyString = payloadFragment.requireContext().getString(R.string.chucker_body_empty)
          val span = SpannableStringBuilder.valueOf(emptyString)
          items.add(PayloadItem.TextItem().apply { text = span })
          return items
      }

      payloadFragment.getString(R.string.chucker_copy_response)
      items.add(PayloadItem.CopyItem())

      val lines = bodyInfo.lines()

      // Holds the final text chunks in body order; each one becomes a single TextItem.
      val residueList = ArrayList<CharSequence>() 
      val maxLineLength = 500

      var lengthAccumulator = 0
      lines.forEach { line ->
          val lineSize = lengthAccumulator + line.length
          // lengthAccumulator is the start offset of this line within bodyInfo, so slicing
          // bodyInfo rather than using line keeps the styling spans.
          val subSequence = bodyInfo.subSequence(lengthAccumulator, lineSize)
          
          if (subSequence.length > maxLineLength) {
              if (subSequence is SpannableStringBuilder) {
                  val spannableBuilder = subSequence
                  val spanSegs = ArrayList<CharSequence>()
                  var offset = 0
                  
                  while (offset < spannableBuilder.length) {
                      val segmentEndPos = offset + maxLineLength
                      val end = if (segmentEndPos > spannableBuilder.length) spannableBuilder.length else segmentEndPos
                      
                      val partial = spannableBuilder.subSequence(offset, end)
                      val resSpan = SpannableStringBuilder(partial)
                      
                      // Spans overlapping the chunk are moved relative to offset and clamped to
                      // the chunk. For example, a span at 450..620 in a 1200-character line
                      // becomes 450..500 in the first chunk and 0..120 in the second.
                      val spans = spannableBuilder.getSpans(offset, end, Any::class.java)
                      spans.forEach { span ->
                          val s = spannableBuilder.getSpanStart(span)
                          val e = spannableBuilder.getSpanEnd(span)
                          val f = spannableBuilder.getSpanFlags(span)
                          val newS = if (s < offset) 0 else s - offset
                          val newE = if (e > end) resSpan.length else e - offset
                          
                          resSpan.setSpan(span, newS, newE, f)
                      }
                      spanSegs.add(resSpan)
                      offset = segmentEndPos
                  }
                  residueList.addAll(spanSegs)
              } else {
                  val textSeg = subSequence.toString()
                  val segCount = textSeg.length / maxLineLength
                  // The capacity is the chunk count rounded up: 1200 characters give two full
                  // chunks plus one of 200, so 3.
                  val segStrings = ArrayList<String>(if (textSeg.length % maxLineLength == 0) segCount else segCount + 1)
                  var counter = 0
                  while (counter in 0 until textSeg.length) {
                      val offsetEnd = counter + maxLineLength
                      val safeEnd = if (offsetEnd < 0 || offsetEnd > textSeg.length) textSeg.length else offsetEnd
                      segStrings.add(textSeg.substring(counter, safeEnd))
                      counter = safeEnd
                  }
                  residueList.addAll(segStrings)
              }
          } else {
              residueList.add(subSequence)
          }
          // Skips past the line and its separator, which is two characters for CRLF and one
          // otherwise. For example, in "ab\r\ncd" the second line starts at offset 4.
          lengthAccumulator += line.length + if (bodyInfo.startsWith("\r\n", lineSize)) 2 else 1
      }

      // Fallback so that a body which produced no segments is still shown whole.
      if (residueList.isEmpty()) {
          residueList.add(bodyInfo.subSequence(0, bodyInfo.length))
      }

      residueList.forEach { seg ->
          val span = if (seg is SpannableStringBuilder) seg else SpannableStringBuilder.valueOf(seg)
          items.add(PayloadItem.TextItem().apply { text = span })
      }

      return items
}
