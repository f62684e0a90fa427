/*
 * Attaches a holder layout to its owner's Android views handler. When the target is a
 * TextInputHost, it maps holder and container both ways, adds the container to the handler, marks
 * it important for accessibility and sets its delegate. It then puts the wrapped view inside the
 * container when it is not already there.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewAttachAction implements Function1 {
    public final ViewHolderLayout container;
    public final ApplierNode holder;

    public ViewAttachAction(ViewHolderLayout container, ApplierNode holder) {
        this.container = container;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object target) {
        ViewHolderLayout container = this.container;
        View view = container.view;
        TextInputHost owner = null;
        if (target instanceof TextInputHost) {
            owner = (TextInputHost)target;
        }
        if (owner != null) {
            owner.getAndroidViewsHandler$ui().getHolderToLayoutNode().put(container, this.holder);

            owner.getAndroidViewsHandler$ui().addView(container);

            owner.getAndroidViewsHandler$ui().getLayoutNodeToHolder().put(this.holder, container);

            // 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES.
            container.setImportantForAccessibility(1);

            AttributeApplier.setDelegate(container, new HolderAccessibilityDelegate(owner, this.holder, owner));
        }

        // Skips addView when the view is already the container's child, so the view is not added
        // again.
        if (view.getParent() != container) {
            container.addView(view);
        }

        return Unit.INSTANCE;
    }
}
