package unnamed;

import com.misazo.product.presentation.mobile.MBProductMainActivity;

public final class BackPressHandler implements NoArgFunction {
    public final MBProductMainActivity activity;

    public BackPressHandler(MBProductMainActivity activity) {
        this.activity = activity;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        int stable = MBProductMainActivity.$stable;
        this.activity.getOnBackPressedDispatcher().c();
        return Unit.INSTANCE;
    }
}
