/*
 * Message class with one shared default instance that is created and registered with kdp.f when
 * the class loads. h answers kdp's numbered requests with an initialized flag, a schema object, a
 * new instance, a jon around the default, or the default itself.
 */
package unnamed;

public final class ProtoDefaultMessage extends kdp implements WrapperInterface {
    private static final ProtoDefaultMessage DEFAULT_INSTANCE;

    static {
        ProtoDefaultMessage protoDefaultMessage = new ProtoDefaultMessage();
        DEFAULT_INSTANCE = protoDefaultMessage;
        kdp.f(ProtoDefaultMessage.class, protoDefaultMessage);
    }

    private int bitField;
    private int codeA;
    private int codeB;
    private int codeC;
    private int codeD;
    private ProtoMessageA codeE;
    private int codeF;

    @Override
    public final Object h(int methodToInvoke, kdp arg) {
        // methodToInvoke is shifted down by 1, so request 1 returns byte 1, request 3 returns a
        // lip, 4 a new instance, 5 a jon and 6 the default. Request 2 and any other value throw a
        // NullPointerException via throw null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] decodeParams = {"", "", "", Prompts.a, "", "", "", "", HexUtil.a};
                String decodeInfo = "";
                return new lip(DEFAULT_INSTANCE, decodeInfo, decodeParams);
            case 3:
                return new ProtoDefaultMessage();
            case 4:
                return new jon(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
