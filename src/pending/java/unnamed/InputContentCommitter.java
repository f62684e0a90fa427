/*
 * Turns content committed by an input method into a content payload, delivers it to the input
 * target, and returns true when receiveContent returns null.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

public final class InputContentCommitter {
    public final androidx.appcompat.widget.b inputTarget;

    public InputContentCommitter(androidx.appcompat.widget.b inputTarget) {
        this.inputTarget = inputTarget;
    }

    public final boolean commitContent(InputContentCompat contentCompat, int flags, Bundle opts) {
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 25+, flag bit 1 requests read permission first; if that throws, the commit
        // returns false and nothing is delivered.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                contentCompat.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }

            Parcelable contentInfo = (Parcelable) contentCompat.impl.unwrap();
            // opts is copied before the extra is added, so the caller's Bundle is not changed; a
            // null opts gets a fresh Bundle.
            if (opts == null) {
                opts = new Bundle();
            } else {
                Bundle copy = new Bundle(opts);
                opts = copy;
            }

            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        }

        ClipData clip = new ClipData(contentCompat.impl.getDescription(), new ClipData.Item(contentCompat.impl.getContentUri()));
        ContentPayload.Builder builder;
        // API 31+ uses the API 31 builder, and older releases fill the legacy builder's fields
        // directly; both get the same clip and source 2.
        if (sdkInt >= 31) {
            builder = new ContentPayload.Api31Builder(clip, 2);
        } else {
            ContentPayload.LegacyBuilder legacyBuilder = new ContentPayload.LegacyBuilder();
            legacyBuilder.clip = clip;
            legacyBuilder.source = 2;
            builder = legacyBuilder;
        }

        builder.setLinkUri(contentCompat.impl.getLinkUri());
        builder.setExtras(opts);
        ContentPayload payload = builder.build();
        return AttributeApplier.receiveContent(this.inputTarget, payload) == null;
    }
}
