/*
 * Builds coil ImageRequests inside Compose and remembers them in the composition, so a request is
 * rebuilt only when its inputs change. rememberImageRequest wraps arbitrary data with the current
 * LocalContext. rememberImageRequestWithScale also attaches a size source chosen from the content
 * scale. Every return path must close exactly the groups it opened, or the composer's group
 * structure is left unbalanced.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import coil.request.ImageRequest;
import androidx.compose.runtime.CompositionLocalMap;

public final class AsyncImageKt {
    /**
     * Four zero values packed into one long by Logger3.packBounds.
     */
    public static final long ZERO_PADDING = Logger3.packBounds(0, 0, 0, 0);
    /**
     * One shared size source for every NONE-scale request, so the same instance is passed to
     * composer.changed on each composition.
     */
    public static final FixedSizeSource DEFAULT_PROVIDER = new FixedSizeSource(ContentSize.DEFAULT);

    /**
     * Returns obj unchanged when it is already an ImageRequest. Otherwise it builds a request with
     * obj as data and caches it until either the context or obj changes.
     */
    public static final ImageRequest rememberImageRequest(Object obj, Composer composer) {
        composer.startGroup(1087186730);
        if (obj instanceof ImageRequest) {
            // The early return closes the outer group itself, keeping starts and ends balanced.
            composer.endGroup();
            return (ImageRequest) obj;
        }
        Context context = (Context) composer.consume(CompositionLocalMap.LocalContext);
        composer.startGroup(-1245195153);
        // Non-short-circuit | makes both changed calls run on every composition, so the same slots
        // are read each time.
        boolean changed = composer.changed(context) | composer.changed(obj);
        Object value = composer.rememberedValue();
        // Builds on the first composition, when the slot holds the empty marker, or after either
        // input changed.
        if (changed || value == Composer.Companion.EmptyComposerValue) {
            ImageRequest.Builder builder = new ImageRequest.Builder(context);
            builder.data = obj;
            value = builder.build();
            composer.updateRememberedValue(value);
        }
        ImageRequest request = (ImageRequest) value;
        composer.endGroup();
        composer.endGroup();
        return request;
    }

    /**
     * A request that already defines a size source is returned as is. Otherwise a NONE scale
     * selects DEFAULT_PROVIDER and any other scale a remembered ConstraintsSizeSource, and the
     * request is rebuilt or copied with that source.
     */
    public static final ImageRequest rememberImageRequestWithScale(Object obj, ContentScale contentScale, Composer composer) {
        SizeSource sizeSource;
        composer.startGroup(1677680258);
        boolean z = obj instanceof ImageRequest;
        if (z && ((ImageRequest) obj).defined.sizeSource != null) {
            composer.endGroup();
            return (ImageRequest) obj;
        }
        composer.startGroup(408306591);
        boolean isNone = Objects2.areEqual(contentScale, ContentScale.Companion.NONE);
        Composer.Companion.EmptyMarker emptyComposerValue = Composer.Companion.EmptyComposerValue;
        if (isNone) {
            sizeSource = DEFAULT_PROVIDER;
        } else {
            composer.startGroup(408309406);
            // Only the empty marker triggers creation, so this call site keeps one
            // ConstraintsSizeSource for as long as it stays in the composition.
            Object value = composer.rememberedValue();
            if (value == emptyComposerValue) {
                value = new ConstraintsSizeSource();
                composer.updateRememberedValue(value);
            }
            sizeSource = (ConstraintsSizeSource) value;
            composer.endGroup();
        }
        composer.endGroup();
        // An existing request is copied with the new size source, while plain data gets a fresh
        // builder from LocalContext.
        if (z) {
            composer.startGroup(-227230258);
            ImageRequest request = (ImageRequest) obj;
            composer.startGroup(408312509);
            boolean changed = composer.changed(request) | composer.changed(sizeSource);
            Object value2 = composer.rememberedValue();
            if (changed || value2 == emptyComposerValue) {
                ImageRequest.Builder builder = ImageRequest.newBuilder(request);
                builder.sizeSource = sizeSource;
                // Lifecycle, size source and scale caches are cleared so the built request does
                // not carry values cached from the source request.
                builder.cachedLifecycle = null;
                builder.cachedSizeSource = null;
                builder.cachedScale = null;
                value2 = builder.build();
                composer.updateRememberedValue(value2);
            }
            request = (ImageRequest) value2;
            composer.endGroup();
            // The three endGroup calls close the groups opened at 155, 153 and 130, in that order.
            composer.endGroup();
            composer.endGroup();
            return request;
        }
        composer.startGroup(-227066702);
        Context context = (Context) composer.consume(CompositionLocalMap.LocalContext);
        composer.startGroup(408319118);
        // The size source is part of the key, so switching between NONE and another scale rebuilds
        // the request.
        boolean changed2 = composer.changed(context) | composer.changed(obj) | composer.changed(sizeSource);
        Object value3 = composer.rememberedValue();
        if (changed2 || value3 == emptyComposerValue) {
            ImageRequest.Builder builder = new ImageRequest.Builder(context);
            builder.data = obj;
            builder.sizeSource = sizeSource;
            builder.cachedLifecycle = null;
            builder.cachedSizeSource = null;
            builder.cachedScale = null;
            value3 = builder.build();
            composer.updateRememberedValue(value3);
        }
        ImageRequest request2 = (ImageRequest) value3;
        composer.endGroup();
        composer.endGroup();
        composer.endGroup();
        return request2;
    }
}
