/*
 * Cache key identified by a URL, given either as a URL object with default options or as a
 * non-empty string with explicit options. Equality and hashCode combine the URL text with the
 * options. The disk key feeds the URL text's bytes to a digest; those bytes are computed once and
 * kept in a volatile field. toUrl builds the encoded text and the parsed URL on first use and
 * caches both.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;

public final class UrlCacheKey implements CacheKey {
    public final String urlString;
    public final URL url;
    public URL parsedUrl;
    public String encodedUrl;
    public volatile byte[] cacheKeyBytes;
    public final Options options;
    public int cachedHash;

    public UrlCacheKey(final URL url) {
        final Options defaults = Options.DEFAULT;
        BitMixer.requireNonNull("Argument must not be null", url);
        this.url = url;
        this.urlString = null;
        BitMixer.requireNonNull("Argument must not be null", defaults);
        this.options = defaults;
    }

    public UrlCacheKey(final String url, final Options headers) {
        this.url = null;
        // Null or empty strings are rejected. If raise ever returns, throw null raises a
        // NullPointerException, so no key with an empty URL is built.
        if (TextUtils.isEmpty(url)) {
            ArgumentErrors.raise("Must not be null or empty");
            throw null;
        }
        this.urlString = url;
        BitMixer.requireNonNull("Argument must not be null", headers);
        this.options = headers;
    }

    @Override
    public final void updateDiskCacheKey(final MessageDigest messageDigest) {
        final byte[] result = this.cacheKeyBytes;
        // Computed once per key; two threads racing here produce equal bytes, so either write is
        // fine.
        if (result == null)
            this.cacheKeyBytes = this.getUrlString().getBytes(CacheKey.CHARSET);

        messageDigest.update(this.cacheKeyBytes);
    }

    public final String getUrlString() {
        final String urlString = this.urlString;
        if (urlString != null)
            return urlString;

        final URL url = this.url;
        BitMixer.requireNonNull("Argument must not be null", url);
        return url.toString();
    }

    public final URL toUrl() throws MalformedURLException {
        if (this.parsedUrl == null) {
            // The encoded text is reused across calls. Its source is urlString when non-empty,
            // otherwise url's string form.
            if (TextUtils.isEmpty(this.encodedUrl)) {
                String urlVal = this.urlString;
                if (TextUtils.isEmpty(urlVal)) {
                    final URL urlObject = this.url;
                    BitMixer.requireNonNull("Argument must not be null", urlObject);
                    urlVal = urlObject.toString();
                }
                this.encodedUrl = Uri.encode(urlVal, "");
            }
            this.parsedUrl = new URL(this.encodedUrl);
        }

        return this.parsedUrl;
    }

    @Override
    public final boolean equals(final Object other) {
        // A key built from a URL object and one built from its string form compare equal when
        // their options match, since both go through getUrlString.
        return other instanceof UrlCacheKey &&
                this.getUrlString().equals(((UrlCacheKey) other).getUrlString()) &&
                this.options.equals(((UrlCacheKey) other).options);
    }

    @Override
    public final int hashCode() {
        // hash = 31 * urlText.hashCode() + options.hashCode(). A result of 0 looks the same as
        // "not yet computed" and is recomputed on every call.
        if (this.cachedHash == 0) {
            this.cachedHash = this.getUrlString().hashCode();
            this.cachedHash = 31 * this.cachedHash + this.options.hashCode();
        }

        return this.cachedHash;
    }

    @Override
    public final String toString() {
        return this.getUrlString();
    }
}
