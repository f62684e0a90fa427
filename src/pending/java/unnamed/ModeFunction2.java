/*
 * One-argument function whose behavior is chosen by mode, with the target cast to whatever type
 * that mode needs, so a mismatched target throws ClassCastException.
 */
package unnamed;

import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ModeFunction2 extends Lambda implements Function1 {
    public final int mode;
    public final Object target;

    public ModeFunction2(int i, Object obj) {
        super(1);
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                MemberLookupScope it = (MemberLookupScope) obj;
                // Mode 0 treats the target as a name and finds the scope's functions with that
                // name for the WHEN_GET_SUPER_MEMBERS reason.
                return it.findFunctions((NameIdentifier) obj2, LookupReason.WHEN_GET_SUPER_MEMBERS);
            default:
                // Any other mode takes a file argument and wraps it, with the render context's
                // source, into a FileEntry.
                File file = (File) obj;
                return new FileEntry(((RenderContext) obj2).source, file);
        }
    }
}
