/*
 * Wraps one piece of rich content (content URI, clip description, optional link URI) behind the
 * ContentInfoImpl interface, so callers use the same calls on every API level. The first
 * constructor picks the backend once from Build.VERSION.SDK_INT: from API 25 it delegates to the
 * platform InputContentInfo, and below that it keeps the three values in plain fields. The chosen
 * impl is final, so every later call goes to the same backend. The second constructor adopts an
 * existing ApiLevel25Impl directly.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentCompat {

    public final ContentInfoImpl impl;

    public InputContentCompat(Uri uri, ClipDescription description, Uri uriLink) {

        // InputContentInfo exists only from API 25, so older devices must never reach
        // ApiLevel25Impl; they get the field-based holder instead.
        if (Build.VERSION.SDK_INT >= 25) {
            this.impl = new ApiLevel25Impl(uri, description, uriLink);
        } else {
            this.impl = new LegacyContentImpl(uri, description, uriLink);
        }

    }

    public interface ContentInfoImpl {
        Uri getContentUri();

        void requestPermission();

        Uri getLinkUri();

        ClipDescription getDescription();

        Object unwrap();
    }

    public static final class ApiLevel25Impl implements ContentInfoImpl {

        public final InputContentInfo info;

        public ApiLevel25Impl(Uri uri, ClipDescription description, Uri linkUri) {
            this.info = new InputContentInfo(uri, description, linkUri);
        }

        /**
         * The argument must already be an InputContentInfo; anything else fails here with
         * ClassCastException.
         */
        public ApiLevel25Impl(Object inputContentInfo) {
            this.info = (InputContentInfo) inputContentInfo;
        }

        @Override
        public final Uri getContentUri() {
            return this.info.getContentUri();
        }

        @Override
        public final void requestPermission() {
            this.info.requestPermission();
        }

        @Override
        public final Uri getLinkUri() {
            return this.info.getLinkUri();
        }

        @Override
        public final ClipDescription getDescription() {
            return this.info.getDescription();
        }

        @Override
        public final Object unwrap() {
            return this.info;
        }
    }


    public static final class LegacyContentImpl implements ContentInfoImpl {
        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public LegacyContentImpl(Uri uri, ClipDescription description, Uri linkUri) {
            this.contentUri = uri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        public final Uri getContentUri() {
            return this.contentUri;
        }

        /**
         * Does nothing, because the legacy holder has no platform object to grant access through.
         */
        @Override
        public final void requestPermission() {
        }

        @Override
        public final Uri getLinkUri() {
            return this.linkUri;
        }

        @Override
        public final ClipDescription getDescription() {
            return this.description;
        }

        @Override
        public final Object unwrap() {
            return null;
        }
    }



    public InputContentCompat(ApiLevel25Impl inputContentInfo) {
        this.impl = inputContentInfo;
    }
}
