/*
 * Builds one VideoTrackInfo per format in a renderer's track group and marks each as suitable or
 * not. The mark depends on a pixel limit derived from the viewport. Among formats that cover at
 * least 98% of the viewport-fitted size in both dimensions, the smallest pixel count becomes the
 * limit. Formats at or under it are suitable. Without a bounded viewport every format counts as
 * suitable.
 */
package unnamed;

import android.graphics.Point;

public final class VideoFormatSelection implements TrackSelectorImpl.TrackInfo.Factory {
    public final TrackSelectorImpl.Parameters parameters;
    public final String audioLanguage;
    public final int[] mixedMimeTypeSupports;
    public final Point viewportSize;

    public VideoFormatSelection(TrackSelectorImpl.Parameters parameters, String audioLanguage, int[] mixedMimeTypeSupports, Point viewportSize) {
        this.parameters = parameters;
        this.audioLanguage = audioLanguage;
        this.mixedMimeTypeSupports = mixedMimeTypeSupports;
        this.viewportSize = viewportSize;
    }

    @Override
    public final com.google.common.collect.c0 createTrackSelection(int rendererIndex, TrackGroupInfo group, int[] formatSupports) {
        int mixedSupport = this.mixedMimeTypeSupports[rendererIndex];
        TrackSelectorImpl.Parameters params = this.parameters;
        Point viewport = this.viewportSize;
        int viewportWidth;
        // A non-null viewportSize overrides the viewport dimensions from parameters, and both come
        // from the same source.
        if (viewport != null) {
            viewportWidth = viewport.x;
        } else {
            viewportWidth = params.viewportWidth;
        }

        int viewportHeight;
        if (viewport != null) {
            viewportHeight = viewport.y;
        } else {
            viewportHeight = params.viewportHeight;
        }

        boolean orientationMayChange = params.viewportOrientationMayChange;
        int maxPixels;
        // If either viewport side is Integer.MAX_VALUE, no limit is computed and maxPixels stays
        // at MAX_VALUE.
        if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
            maxPixels = Integer.MAX_VALUE;
            for (int i = 0; i < group.length; i++) {
                MediaFormat format = group.formats[i];
                int width = format.width;
                int height = format.height;
                // Formats without positive width and height cannot set the limit.
                if (width > 0 && height > 0) {
                    int targetWidth;
                    int targetHeight;
                    // Swap the viewport when its orientation may follow the video's.
                    if (orientationMayChange && (width > height ? 1 : 0) != (viewportWidth > viewportHeight ? 1 : 0)) {
                        targetWidth = viewportHeight;
                        targetHeight = viewportWidth;
                    } else {
                        targetHeight = viewportHeight;
                        targetWidth = viewportWidth;
                    }
                    int scaledWidth = width * targetHeight;
                    int scaledHeight = height * targetWidth;
                    Point fitted;
                    // The video's aspect ratio decides which side fills the viewport. For
                    // 1920x1080 in 1280x720, both products are 1382400, so fitted is 1280 by
                    // ceil(1382400 / 1920) = 720.
                    if (scaledWidth >= scaledHeight) {
                        fitted = new Point(targetWidth, MathUtil.ceilDivide(scaledHeight, width));
                    } else {
                        fitted = new Point(MathUtil.ceilDivide(scaledWidth, height), targetHeight);
                    }
                    int formatWidth = format.width;
                    int pixels = formatWidth * height;
                    // For that example the thresholds are (int) 1254.4 = 1254 and (int) 705.6 =
                    // 705. 1920x1080 passes, so maxPixels becomes 2073600 unless a smaller passing
                    // format exists.
                    if (formatWidth >= (int) (fitted.x * 0.98F) && height >= (int) (fitted.y * 0.98F) && pixels < maxPixels) {
                        maxPixels = pixels;
                    }
                }
            }
        } else {
            maxPixels = Integer.MAX_VALUE;
        }

        com.google.common.collect.k.b iterator = com.google.common.collect.k.b;
        com.google.common.collect.k.a builder = new com.google.common.collect.k.a<>();

        for (int i = 0; i < group.length; i++) {
            MediaFormat format = group.formats[i];
            int width = format.width;
            int height;
            int pixels;
            // A width or height of -1 leaves the pixel count unknown, marked as -1.
            if (width != -1 && (height = format.height) != -1) {
                pixels = width * height;
            } else {
                pixels = -1;
            }

            // With a limit set, a format is suitable only when its size is known and its pixel
            // count is at most the limit. A limit of MAX_VALUE accepts every format, including
            // unknown sizes.
            boolean suitable = maxPixels == Integer.MAX_VALUE || pixels != -1 && pixels <= maxPixels;

            // Each format index gets one entry with its own formatSupports value, the shared audio
            // language and mixed support, and the suitable flag.
            builder.c(new TrackSelectorImpl.VideoTrackInfo(rendererIndex, group, i, params, formatSupports[i], this.audioLanguage, mixedSupport, suitable));
        }

        return builder.g();
    }
}
