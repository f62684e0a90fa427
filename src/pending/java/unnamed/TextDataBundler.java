/*
 * Converts a TextCue into a Bundle: its text, any custom spans of four recognized kinds, every
 * positioning and styling field, and the bitmap as PNG bytes. Each recognized span becomes its own
 * bundle through SpanBundler.bundleSpan. The spans are tagged with a type number and carry a
 * bundle of that span's own fields.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spanned;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public final class TextDataBundler implements Mapper {
    @Override
    public final Object apply(Object obj) {
        TextCue cue = (TextCue) obj;
        Bitmap bitmap = cue.bitmap;
        Bundle bundle = new Bundle();
        CharSequence charSequence = cue.text;
        // A null text leaves out both the text key and the custom span key.
        if (charSequence != null) {
            bundle.putCharSequence(TextCue.KEY_TEXT, charSequence);
            // Only Spanned text is searched for spans; any other CharSequence is stored without
            // span data.
            if (charSequence instanceof Spanned) {
                Spanned spanned = (Spanned) charSequence;
                String str = SpanBundler.TAG;
                ArrayList arrayList = new ArrayList();
                // Each span kind is passed with its own type number, 1 to 4, so a reader can tell
                // the kinds apart; the spans are collected kind by kind in this order.
                for (RubyTextSpan span : (RubyTextSpan[]) spanned.getSpans(0, spanned.length(), RubyTextSpan.class)) {
                    span.getClass();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString(RubyTextSpan.KEY_TEXT, span.text);
                    bundle2.putInt(RubyTextSpan.KEY_POSITION, span.position);
                    arrayList.add(SpanBundler.bundleSpan(spanned, span, 1, bundle2));
                }
                for (EmphasisSpan span2 : (EmphasisSpan[]) spanned.getSpans(0, spanned.length(), EmphasisSpan.class)) {
                    span2.getClass();
                    Bundle bundle3 = new Bundle();
                    bundle3.putInt(EmphasisSpan.KEY_MARK_SHAPE, span2.markShape);
                    bundle3.putInt(EmphasisSpan.KEY_MARK_FILL, span2.markFill);
                    bundle3.putInt(EmphasisSpan.KEY_POSITION, span2.position);
                    arrayList.add(SpanBundler.bundleSpan(spanned, span2, 2, bundle3));
                }
                for (HorizontalInVerticalSpan span3 : (HorizontalInVerticalSpan[]) spanned.getSpans(0, spanned.length(), HorizontalInVerticalSpan.class)) {
                    // HorizontalInVerticalSpan has no fields to save, so it is passed with a null
                    // extras bundle.
                    arrayList.add(SpanBundler.bundleSpan(spanned, span3, 3, null));
                }
                for (VoiceTagSpan span4 : (VoiceTagSpan[]) spanned.getSpans(0, spanned.length(), VoiceTagSpan.class)) {
                    span4.getClass();
                    Bundle bundle4 = new Bundle();
                    bundle4.putString(VoiceTagSpan.KEY_NAME, span4.name);
                    arrayList.add(SpanBundler.bundleSpan(spanned, span4, 4, bundle4));
                }
                // When no recognized spans are found, the key is left out entirely rather than
                // stored as an empty list.
                if (!arrayList.isEmpty()) {
                    bundle.putParcelableArrayList(TextCue.KEY_CUSTOM_SPANS, arrayList);
                }
            }
        }
        // The alignments are stored as Serializable values, so a null alignment is written as null
        // rather than skipped.
        bundle.putSerializable(TextCue.KEY_TEXT_ALIGNMENT, cue.textAlignment);
        bundle.putSerializable(TextCue.KEY_MULTI_ROW_ALIGNMENT, cue.multiRowAlignment);
        // The numeric and boolean fields are always written, whatever their values, so a reader
        // never finds these keys missing.
        bundle.putFloat(TextCue.KEY_LINE, cue.line);
        bundle.putInt(TextCue.KEY_LINE_TYPE, cue.lineType);
        bundle.putInt(TextCue.KEY_LINE_ANCHOR, cue.lineAnchor);
        bundle.putFloat(TextCue.KEY_POSITION, cue.position);
        bundle.putInt(TextCue.KEY_POSITION_ANCHOR, cue.positionAnchor);
        bundle.putInt(TextCue.KEY_TEXT_SIZE_TYPE, cue.textSizeType);
        bundle.putFloat(TextCue.KEY_TEXT_SIZE, cue.textSize);
        bundle.putFloat(TextCue.KEY_SIZE, cue.size);
        bundle.putFloat(TextCue.KEY_BITMAP_HEIGHT, cue.bitmapHeight);
        bundle.putBoolean(TextCue.KEY_WINDOW_COLOR_SET, cue.windowColorSet);
        bundle.putInt(TextCue.KEY_WINDOW_COLOR, cue.windowColor);
        bundle.putInt(TextCue.KEY_VERTICAL_TYPE, cue.verticalType);
        bundle.putFloat(TextCue.KEY_SHEAR_DEGREES, cue.shearDegrees);
        bundle.putInt(TextCue.KEY_Z_INDEX, cue.zIndex);
        if (bitmap != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument of 0 does not lower image quality; the
            // bitmap bytes key exists only when the cue has a bitmap.
            StateChecks.check(bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream));
            bundle.putByteArray(TextCue.KEY_BITMAP_BYTES, byteArrayOutputStream.toByteArray());
        }
        return bundle;
    }
}
