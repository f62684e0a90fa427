/*
 * Message type with two int fields, width and height, each with a presence bit in bitField1_. A
 * single DEFAULT_INSTANCE is built and registered through kem.i when the class loads. n dispatches
 * on an integer code and returns the memoized flag, a knm built from the default instance, a new
 * instance, a Builder, or the default instance.
 */
package unnamed;

public final class ImageSizeMessage extends kem implements jlm {
    private static final ImageSizeMessage DEFAULT_INSTANCE;
    private int bitField1_;
    private int width_;
    private int height_;
    private byte memoizedIsInitialized = 2;

    static {
        ImageSizeMessage instance = new ImageSizeMessage();
        DEFAULT_INSTANCE = instance;
        kem.i(ImageSizeMessage.class, instance);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.c();
    }

    @Override
    public final Object n(final int methodToInvoke,
                          final kem argument) {
        switch (methodToInvoke) {
            case 1:
                return memoizedIsInitialized;
            case 3:
                Object[] objects = {"", "", ""};
                return new knm(DEFAULT_INSTANCE,
                                                "", objects);
            case 4:
                return new ImageSizeMessage();
            case 5:
                return new Builder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                // Any other code stores 1 when argument is non-null and 0 when it is null,
                // replacing the starting value 2, and returns null.
                memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public static void setWidth(ImageSizeMessage message, int width) {
        // Bit 1 marks width as set and bit 2 marks height, so setting either one to 0 still
        // records it as present.
        message.bitField1_ |= 1;
        message.width_ = width;
    }

    public static void setHeight(ImageSizeMessage message, int height) {
        message.bitField1_ |= 2;
        message.height_ = height;
    }

    public final int getWidth() {
        return this.width_;
    }

    public final int getHeight() {
        return this.height_;
    }
}
