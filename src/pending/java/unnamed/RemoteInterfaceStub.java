/*
 * Abstract binder stub for RemoteInterface exposing a zero default index.
 */
package unnamed;

public abstract class RemoteInterfaceStub extends BinderBase implements RemoteInterface {
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }
}
