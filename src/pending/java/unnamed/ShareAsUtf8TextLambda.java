/*
 * Coroutine body that reads all the content a sharable produces for an activity into one string.
 * invokeSuspend gets a source from the sharable and wraps it in an rtd reader. It then moves the
 * source's contents into the reader's buffer and takes the buffer's text as the result. create and
 * invoke give each run its own instance with the same sharable and activity.
 */
package unnamed;

import android.app.Activity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.chuckerteam.chucker.internal.support.SharableKt$shareAsUtf8Text$content$1", f = "Sharable.kt", l = {}, m = "invokeSuspend", v = 2)
public final class ShareAsUtf8TextLambda extends o7g implements Function2 {
    public final b6f sharable;
    public final Activity activity;

    public ShareAsUtf8TextLambda(b6f sharable, Activity activity, Continuation<? super ShareAsUtf8TextLambda> continuation) {
        super(2, (Continuation) continuation);
        this.sharable = sharable;
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShareAsUtf8TextLambda(this.sharable, this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShareAsUtf8TextLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            s8e.b(obj);
            b6f sharable = this.sharable;
            Activity activity = this.activity;
            lb1 source = sharable.a(activity);
            rtd reader = new rtd(source);
            String text;
            try {
                lb1 buffer = reader.b;
                // I1 pulls the whole source into the reader's own buffer, so a1 sees everything
                // the sharable produced.
                buffer.I1(source);
                text = buffer.a1();
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // When reading fails, w68.c receives the reader and the failure before the
                    // failure is rethrown.
                    w68.c(reader, th);
                }
            }
            // Reached only after a successful read; on failure the reader is handled only by
            // w68.c.
            reader.close();
            return text;
        } catch (Throwable undeclared) {
            // Every failure, including the ones already given to w68.c, leaves as the same
            // throwable object.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked at run time, so the original object is thrown unchanged; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
