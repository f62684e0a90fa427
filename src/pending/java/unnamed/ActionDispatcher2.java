package unnamed;

import com.misazo.product.presentation.mobile.MBProductMainActivity;

public final class ActionDispatcher2 implements jb6 {
    public final int kind;
    public final Object target;

    public ActionDispatcher2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                ((vfb) target).setValue((ValueHolder5) obj);
                return j2i.a;
            default:
                MBProductMainActivity activity = (MBProductMainActivity) target;
                Exception error = (Exception) obj;
                activity.hideLoading();
                String message = error.getMessage();
                if (message == null) {
                    message = "Prepare failed";
                }
                activity.showErrorDialog(new ApiNotice(null, message, null, null, null, null, 61, null));
                break;
        }
        return j2i.a;
    }
}
