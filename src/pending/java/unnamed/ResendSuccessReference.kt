/*
 * Turns a receiver into a one-argument function that hands its RefValue to
 * VerifyOtpEmailFragment.onResendSuccess.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl as jh6

class ResendSuccessReference(
    receiver: Any?,
) : jh6(
    1,
    receiver,
    VerifyOtpEmailFragment::class.java,
    "",
    "",
    0,
), Function1<RefValue, Unit> {
    /**
     * Throws unless the constructor's receiver is that fragment.
     */
    override fun invoke(p1: RefValue) {
        (receiver as VerifyOtpEmailFragment).onResendSuccess(p1)
    }
}
