package unnamed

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
    override fun invoke(p1: RefValue) {
        (receiver as VerifyOtpEmailFragment).onResendSuccess(p1)
    }
}
