/*
 * Interface whose getRoot returns an lp8 and whose getters supply per-owner services such as
 * density, layout direction, focus, clipboard, autofill, text input and window info; many of its
 * abstract methods take lp8 nodes. C, i, j, t and y have empty default bodies, so an implementer
 * may leave them out. getOutOfFrameExecutor returns null unless overridden.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Density;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.ui.unit.LayoutDirection;

public interface imc extends s8d {
    default void C(int index, lp8 node) {}

    default xjc getOutOfFrameExecutor() {
        return null;
    }

    /**
     * Builds a new bkc around this on every call, so each caller gets a separate instance.
     */
    default Placeable.a getPlacementScope() {
        jd8 scope = d0d.a;
        return new bkc(this);
    }

    default void i() {}

    default void j(int index, lp8 node) {}

    default void t() {}

    default void y(float value) {}

    void D();

    void E();

    void F(lp8 node, boolean first, boolean second, boolean third);

    void G();

    void a(boolean enabled);

    long b(long position);

    hmc c(Function2 block, g6c handler, ew6 graphics);

    void d(lp8 node);

    void f(vv0$a listener);

    m6 getAccessibilityManager();

    qs0 getAutofill();

    zs0 getAutofillManager();

    bt0 getAutofillTree();

    rb2 getClipboard();

    sb2 getClipboardManager();

    xe3 getCoroutineContext();

    Density getDensity();

    as4 getDragAndDropManager();

    f66 getFocusOwner();

    h86.a getFontFamilyResolver();

    b86.a getFontLoader();

    cw6 getGraphicsContext();

    wz6 getHapticFeedBack();

    ix7 getInputModeManager();

    LayoutDirection getLayoutDirection_2();

    pd9 getLocaleList();

    rib getModifierLocalManager();

    k6d getPointerIconService();

    ace getRectManager();

    aqe getRetainedValuesStore();

    lp8 getRoot();

    uef getSemanticsOwner();

    op8 getSharedDrawScope();

    boolean getShowLayoutBounds();

    smc getSnapshotObserver();

    h1g getSoftwareKeyboardController();

    mai getTextInputService();

    pci getTextToolbar();

    zej getViewConfiguration();

    goj getWindowInfo();

    void h(lp8 node);

    void k(lp8 node);

    void l(Function2 block, ContinuationImpl continuation);

    void o(lp8 node);

    void p(lp8 node, boolean flag);

    void q(lp8 node);

    void r(lp8 node);

    void s(lp8 node);

    void setShowLayoutBounds(boolean show);

    void u(lp8 node, boolean first, boolean second);

    void w(lp8 node, long value);

    long x(long position);

    void z(Function0<Unit> action);

    interface a {
        void i();
    }
}
