/*
 * Reacts to an image source result by picking the YUV or the default format and pushing it to the
 * owner's frame renderer.
 */
package unnamed;

public final class ColorFormatListener implements ImageSource.Listener {

    public final ColorFormatState owner;
    public final ImageSource source;

    public ColorFormatListener(ColorFormatState colorFormatState, ImageSource imageSource) {
        this.owner = colorFormatState;
        this.source = imageSource;
    }

    @Override
    public final void onResult(ImageSource.Result result) {
        ImageFormats.Format format;
        // YUV is chosen only when the source config allows it and the result prefers it; if either
        // is false, DEFAULT is used.
        if (!source.config.allowsYuv() || !result.prefersYuv()) {
            format = ImageFormats.Format.DEFAULT;
        } else {
            format = ImageFormats.Format.YUV;
        }
        FrameRenderer target = owner.target;
        ImageFormats.setEnabled(target.enabled, true);
        ImageFormats.reset(target.state);
        // Enabling and resetting run on every result, but applyFormat runs only when the format
        // changes, so an unchanged format is not applied again.
        if (target.format != format) {
            target.format = format;
            target.applyFormat(target.formatSource);
        }
    }
}
