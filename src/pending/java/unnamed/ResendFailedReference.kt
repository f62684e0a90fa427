/*
 * Turns a receiver into a two-argument function that forwards its Int and String to
 * VerifyOtpEmailFragment.onResendFailed.
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl as jh6

class ResendFailedReference(
    receiver: Any?,
) : jh6(
    2,
    receiver,
    VerifyOtpEmailFragment::class.java,
    "",
    "",
    0,
), Function2<Int, String, Unit> {
    /**
     * The cast throws unless the receiver given at construction is a VerifyOtpEmailFragment.
     */
    override fun invoke(
        p1: Int,
        p2: String,
    ) {
        (receiver as VerifyOtpEmailFragment).onResendFailed(p1, p2)
    }
}
