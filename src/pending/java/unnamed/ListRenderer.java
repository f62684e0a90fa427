/*
 * Composable row content with two modes fixed by the constructor. Kind 0 renders one 35-unit
 * button per string in items, each with a label lambda and a click action built from onClick,
 * selection, label and the item. Kind 1 renders the download status component from the context,
 * the info's status and two actions. The same fields hold different types per kind and are cast
 * back in invoke, so each constructor must pair with its branch.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowScope;

public final class ListRenderer implements Function3 {
    public final int kind;
    public final Object primary;
    public final FunctionType action;
    public final Object extra;
    public final Object secondary;

    /**
     * Builds the download-status mode, kind 1, with the context and info as primary and secondary
     * and the two actions as action and extra.
     */
    public ListRenderer(BackendContext context, DownloadInfo info, ValueSupplier4 firstAction, ValueSupplier4 secondAction) {
        kind = 1;
        this.primary = context;
        this.secondary = info;
        this.action = firstAction;
        this.extra = secondAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                {
                    ValueState items = (MutableValueState) this.primary;
                    Function1 onClick = (Function1) this.action;
                    String label = (String) this.extra;
                    MutableValueState selection = (MutableValueState) this.secondary;
                    RowScope rowScope = (RowScope) obj;
                    RuntimeComposer composer = (RuntimeComposer) obj2;
                    int intValue = (Integer) obj3;
                    // The decoded strings are interned but not used further.
                    byte[] first = {};
                    TextDecoder.decode(first,
                            new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    new String(first, charset).intern();
                    rowScope.getClass();
                    byte[] second = {};
                    TextDecoder.decode(second,
                            new byte[]{});
                    new String(second, charset).intern();
                    // Composition proceeds unless the changed flags report no change and the
                    // composer can skip, in which case the else branch skips the group.
                    if (composer.changedAt(intValue & 1, (intValue & 0x11) != 16)) {
                        // The list's current value is read during composition, and one button is
                        // emitted per string, in list order.
                        for (String str : (Iterable<String>) items.getValue()) {
                            ThemeLocals.current(composer).getClass();
                            Modifier modifier = SizeModifiers.size(Modifier.Companion.INSTANCE, 35.0F);
                            ComposableLambdaImpl content = ComposableLambdaKt.rememberComposableLambda(720460722, true, new ClearIconLabel(label, str), composer);
                            byte[] third = {};
                            TextDecoder.decode(third,
                                    new byte[]{});
                            Charset charset1 = StandardCharsets.UTF_8;
                            new String(third, charset1).intern();
                            // The click action is cached per item slot and rebuilt only when
                            // onClick, label or the item string changes. selection is not part of
                            // this check, so a cached action keeps the selection it was built
                            // with.
                            boolean changed = composer.getChangedReference(onClick) | composer.getChangedReference(label) | composer.getChangedReference(str);
                            Object x = composer.nextSlot();
                            if (changed || x == RuntimeComposer.Companion.EMPTY) {
                                x = new ItemClickAction(onClick, selection, label, str);
                                composer.updateValue(x);
                            }
                            ItemButton.render(content, (ValueSupplier4) x, modifier, false, null, null, composer, 6);
                        }
                    } else {
                        composer.beginBlock();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    BackendContext context = (BackendContext) this.primary;
                    DownloadInfo info = (DownloadInfo) this.secondary;
                    ValueSupplier4 firstAction = (ValueSupplier4) this.action;
                    ValueSupplier4 secondAction = (ValueSupplier4) this.extra;
                    AnimatedScope scope = (AnimatedScope) obj;
                    RuntimeComposer composer = (RuntimeComposer) obj2;
                    int intValue = (Integer) obj3;
                    scope.getClass();
                    if (composer.changedAt(intValue & 1, (intValue & 0x11) != 16)) {
                        // Only the status is taken from info, and the other arguments are fixed
                        // for this call.
                        DownloadStatusComponentKt.DownloadStatusComponent(null, context, info.status, false, firstAction, secondAction, composer, 0, 9);
                    } else {
                        composer.beginBlock();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the list mode, kind 0. items is primary, onClick is action, label is extra and
     * selection is secondary.
     */
    public ListRenderer(MutableValueState items, Function1 onClick, String label, MutableValueState selection) {
        kind = 0;
        this.primary = items;
        this.action = onClick;
        this.extra = label;
        this.secondary = selection;
    }
}
