/*
 * Protobuf-lite message holding an image URL string and an optional Action submessage whose
 * presence is bit 0 of bitField0_. k answers the runtime's dispatch by ordinal. It returns message
 * info built from the three field names, new instances, builders, the shared default and a lazily
 * created parser, and the getters read the fields directly.
 */
package unnamed;

public final class ImageAction extends GeneratedMessageLite<ImageAction, ImageAction.Builder> implements ImageActionOrBuilder {
    public static final int ACTION_FIELD_NUMBER = 2;
    public static final int IMAGE_URL_FIELD_NUMBER = 1;
    private static final ImageAction DEFAULT_INSTANCE;
    private static volatile Parser<ImageAction> PARSER;
    private Action action_;
    private int bitField0_;
    private String imageUrl_ = "";

    static {
        // The default instance is created and registered during class initialization, so
        // getDefaultInstance and k cases 2, 4, 5 and 6 all see it.
        ImageAction imageAction = new ImageAction();
        DEFAULT_INSTANCE = imageAction;
        GeneratedMessageLite.registerDefaultInstance(ImageAction.class, imageAction);
    }

    public static ImageAction getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object k(GeneratedMessageLite.MethodToInvoke method) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // These strings name the Java fields of this class and must be kept in step with
                // them if a field is renamed.
                Object[] objArr = {
                        "bitField0_", "imageUrl_", "action_"
                };
                ImageAction defaultInstance = ImageAction.DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objArr);
            }
            case 3:
                return new ImageAction();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<ImageAction> parser = PARSER;
                // Double-checked creation: PARSER is volatile and rechecked under the class lock,
                // so concurrent first callers end up sharing one parser.
                if (parser == null) {
                    Parser parser2;
                    synchronized (ImageAction.class) {
                        parser2 = PARSER;
                        if (parser2 == null) {
                            parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser<ImageAction>(DEFAULT_INSTANCE);
                            PARSER = parser2;
                        }
                    }
                    return parser2;
                }
                return parser;
            }
            default:
                // Ordinals above 6 reach OperationErrors.unsupported(); null is returned only if
                // that call returns.
                OperationErrors.unsupported();
                return null;
        }
    }

    public final Action getAction() {
        Action action = this.action_;
        // Never returns null: an unset action gives Action's default instance.
        return action == null ? Action.getDefaultInstance() : action;
    }

    public final String getImageUrl() {
        return this.imageUrl_;
    }

    public final boolean hasAction() {
        // Presence comes from bit 0 of bitField0_, not from the null check that getAction uses.
        return (this.bitField0_ & 1) != 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ImageAction, Builder> implements ImageActionOrBuilder {
        public Builder(GeneratedMessageLite message) {
            super(message);
        }
    }
}
