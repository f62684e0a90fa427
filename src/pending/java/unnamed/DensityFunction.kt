/*
 * Adapts a function reference with a view receiver into a three-argument function. It casts the
 * arguments, reads the density and font scale from the view's resources, and passes them with the
 * constraints and block to dp.a.a.
 */
package unnamed

import android.view.View
import kotlin.jvm.functions.Function1 as yf6
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl as jh6

class DensityFunction(arity:Int,receiver:Any?,ownerClass:Class<*>?,name:String,signature:String,flags:Int):jh6(arity,receiver,ownerClass,name,signature,flags),Function3<Any?,Any?,Any?,Any?>{
    override fun invoke(p1: Any?, p2: Any?, p3:Any?):Any?{
        // Each cast throws ClassCastException when an argument has another type.
        var modifier=p1 as hs4;
        // Only field a of the second argument is passed on.
        var constraints=(p2 as rvf).a;
        var receiver = receiver;
        var measureBlock = p3 as yf6;
        val view:View=receiver as ho;
        val scalar = view.context.resources;
        return dp.a.a(view,modifier,DensityInput(db4(scalar.displayMetrics.density,scalar.configuration.fontScale),constraints,measureBlock));
    }
}
