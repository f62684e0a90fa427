/*
 * Invoked as a function reference whose receiver is a View, it returns that view's content capture
 * session wrapped together with the view. It returns null below API 29 or when no session exists.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl as jh6

class ContentCaptureSessionProvider(arity:Int,receiver:Any?,ownerClass:Class<*>?,name:String,signature:String,flags:Int):jh6(arity,receiver,ownerClass,name,signature,flags),Function0<SessionWrapper?>{
    override fun invoke():SessionWrapper?{
        // The cast throws ClassCastException if the receiver is not a View.
        var view:View=receiver as View;
        // On API 30 and above, rej.c.a runs on the view before the session lookup.
        if(Build.VERSION.SDK_INT>=30)rej.c.a(view);
        if(Build.VERSION.SDK_INT>=29){
            var session: ContentCaptureSession? =rej.b.a(view);
            if(session!=null)return SessionWrapper(session,view);
        }
        return null;
    }
}
