package unnamed;

@rw3(c = "com.misazo.ui.compose.component.textfield.UsernameTextFieldKt$UsernameTextField$1$1", f = "UsernameTextField.kt", l = {}, m = "invokeSuspend", v = 2)
public final class UsernameTextFieldContinuation extends uqg implements mg6 {
    public final String text;
    public final csb<String> state;

    public UsernameTextFieldContinuation(String text, csb<String> state, rb3<? super UsernameTextFieldContinuation> continuation) {
        super(2, (rb3) continuation);
        this.text = text;
        this.state = state;
    }

    @Override
    public final rb3<kzi> create(Object value, rb3<?> completion) {
        return (rb3<kzi>) (rb3) new UsernameTextFieldContinuation(text, state, (rb3) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        UsernameTextFieldContinuation continuation = (UsernameTextFieldContinuation) (Object) create((kf3) scope, (rb3) completion);
        return continuation.invokeSuspend(kzi.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        qpe.b(result);

        String value = text;
        if (value.length() > 0) {
            csb<String> target = state;
            target.setValue(value);
        }

        return kzi.a;
    }
}
