/*
 * Checks whether a video decoder's declared performance points cover a requested width, height and
 * frame rate. queryPerformancePointSupport returns 0 when no points are declared, 1 when none
 * covers the request and 2 when one does. The first uncovered result, while performancePointCheck
 * is null, triggers AVC probes through queryAvcPerformance to decide whether points should be
 * ignored; if so it returns 0. queryAvcPerformance uses the same 0, 1, 2 scale for a fixed
 * 1280x720 at 60 request.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.os.Build;

import java.util.List;

public final class VideoCodecCapabilities {
    /**
     * Null means the device-wide verdict has not been computed yet. It is assigned at most once,
     * on the first uncovered query.
     */
    public static Boolean performancePointCheck;

    public static final class PerformancePointSupport {
        public static int queryPerformancePointSupport(MediaCodecInfo.VideoCapabilities videoCapabilities, int width, int height, double frameRate) {
            List supportedPerformancePoints = videoCapabilities.getSupportedPerformancePoints();
            if (supportedPerformancePoints == null || supportedPerformancePoints.isEmpty()) {
                return 0;
            }
            // The frame rate is truncated to an int, so 29.97 is checked as 29.
            MediaCodecInfo.VideoCapabilities.PerformancePoint performancePoint = new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, (int) frameRate);
            int support = 1;
            int index = 0;
            while (true) {
                if (index >= supportedPerformancePoints.size()) {
                    break;
                }
                if (PerformancePointConverter.convert((MediaCodecInfo.VideoCapabilities.PerformancePoint) supportedPerformancePoints.get(index)).covers(performancePoint)) {
                    support = 2;
                    break;
                }
                index++;
            }
            if (support == 1 && VideoCodecCapabilities.performancePointCheck == null) {
                boolean ignorePoints;
                int sdkInt = Build.VERSION.SDK_INT;
                // From SDK 37 points are always trusted. On 35 and 36 they are ignored when the
                // secure AVC probe reports 1. Below 35 they are ignored unless the non-secure
                // probe reports 2 and the secure probe does not report 1; for example, SDK 34 with
                // non-secure 2 and secure 0 keeps support at 1.
                if (sdkInt < 37) {
                    int avcSupport = queryAvcPerformance(true);
                    ignorePoints = sdkInt >= 35 ? avcSupport == 1 : queryAvcPerformance(false) != 2 || avcSupport == 1;
                } else {
                    ignorePoints = false;
                }
                VideoCodecCapabilities.performancePointCheck = Boolean.valueOf(ignorePoints);
                if (ignorePoints) {
                    return 0;
                }
            }
            return support;
        }

        /**
         * The first decoder in the combined list that declares any performance points decides the
         * answer. A missing MIME type, no decoder with points, or a query exception all yield 0.
         */
        public static int queryAvcPerformance(boolean secure) {
            try {
                Format.Builder builder = new Format.Builder();
                builder.sampleMimeType = MimeTypes.getMimeType("video/avc");
                Format format = new Format(builder);
                String mimeType = format.sampleMimeType;
                if (mimeType != null) {
                    List<CodecEntry> decoderInfos = CodecList.getDecoderInfos(mimeType, secure, false);
                    String alternativeDecoderMimeType = CodecList.getAlternativeDecoderMimeType(format);
                    List alternativeInfos = alternativeDecoderMimeType == null ? com.google.common.collect.c0.e : CodecList.getDecoderInfos(alternativeDecoderMimeType, secure, false);
                    com.google.common.collect.k.a listBuilder = new com.google.common.collect.k.a<>();
                    listBuilder.e(decoderInfos);
                    listBuilder.e(alternativeInfos);
                    // Decoders for the primary AVC type come first, followed by those for the
                    // alternative MIME type, if any.
                    com.google.common.collect.c0 allInfos = listBuilder.g();
                    for (int i = 0; i < allInfos.d; i++) {
                        CodecEntry codecEntry = (CodecEntry) allInfos.get(i);
                        MediaCodecInfo mediaCodecInfo = codecEntry.codecInfo;
                        if (mediaCodecInfo != null) {
                            MediaCodecInfo.VideoCapabilities videoCapabilities = mediaCodecInfo.getVideoCapabilities();
                            List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPerformancePoints = videoCapabilities == null ? null : videoCapabilities.getSupportedPerformancePoints();
                            if (supportedPerformancePoints != null && !supportedPerformancePoints.isEmpty()) {
                                MediaCodecInfo.VideoCapabilities.PerformancePoint performancePoint = new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
                                int support = 1;
                                // The loop does not stop at a match, but once set to 2 the result
                                // cannot go back to 1.
                                for (int index = 0; index < supportedPerformancePoints.size(); index++) {
                                    if (PerformancePointConverter.convert(supportedPerformancePoints.get(index)).covers(performancePoint)) {
                                        support = 2;
                                    }
                                }
                                return support;
                            }
                        }
                    }
                }
            } catch (CodecList.QueryException unused) {
                return 0;
            }
            return 0;
        }
    }
}
