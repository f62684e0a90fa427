/*
 * One lambda class serving two composable bodies, chosen by kind. Kind 0 shows an optional text
 * with top padding and the captured style. Any other kind shows a text context menu built from a
 * remembered derived state over the captured data provider. Both branches unbox the composer and
 * change value, compose unless the low two change bits are exactly 2, and otherwise tell the
 * composer to skip.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class TextContextMenuLambda implements TwoArgCallable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TextContextMenuLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object secondValue = this.second;
        Object firstValue = this.first;
        // Only kind 0 has its own case; every other value falls through to the context-menu body.
        switch(kind) {
            case 0:
                String text = (String) firstValue;
                TextStyling textStyle = (TextStyling) secondValue;
                RuntimeComposer composer = (RuntimeComposer)composerArg;
                int changed = ((Integer)changedArg).intValue();

                byte[] temp = {};
                ByteDecoder.decode(temp, new byte[]{});
                Charset UTF8 = StandardCharsets.UTF_8;
                new String(temp, UTF8).intern();

                boolean shouldCompose = true;
                RuntimeComposer activeComposer = composer;
                // A change value of 2 in the low two bits skips; 0, 1 and 3 compose.
                if ((changed & 3) == 2) {
                    shouldCompose = false;
                }

                // Bit 0 of the change value goes to changedAt with the decision; a false answer
                // leads to beginBlock instead.
                if (activeComposer.changedAt(changed & 1, shouldCompose)) {
                    // Null text renders nothing but still sets its own marker before the shared
                    // endBlock.
                    if (text != null) {
                        activeComposer.setMarker(1663552427);
                        byte[] tempAdjusts = {};
                        ByteDecoder.decode(tempAdjusts, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        new String(tempAdjusts, charset).intern();
                        // Calling getClass() on the result forces a null check before rendering.
                        ComposerReader.readMessage(activeComposer).getClass();
                        // Only the second padding value, 8, is nonzero; textStyle and the composer
                        // are passed through, and the other rendering options stay at their
                        // defaults.
                        TextRenderer.text(text, SizeModifier.padding(Modifier.companion.empty,0.0F,8.0F,0.0F,0.0F,13), TextOptions.DEFAULT, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, activeComposer, 0, 0, 131064);
                    } else {
                        activeComposer.setMarker(1663811494);
                    }

                    activeComposer.endBlock();
                } else {
                    activeComposer.beginBlock();
                }

                return Unit.INSTANCE;

            default:
                MenuDataProvider provider = (MenuDataProvider)firstValue;
                MenuState menuState = (MenuState)secondValue;
                RuntimeComposer composerRef = (RuntimeComposer)composerArg;
                int flags = ((Integer)changedArg).intValue();
                RuntimeComposer menuComposer = composerRef;
                boolean active = true;
                // The same low-two-bits rule as kind 0 decides whether the menu composes.
                if ((flags & 3) == 2) {
                    active = false;
                }

                if (menuComposer.changedAt(flags & 1, active)) {
                    MenuDataProvider dataProvider = provider;
                    // The derived state is rebuilt only when the provider reference has changed or
                    // the slot is still empty; it is then stored so later compositions reuse it.
                    active = menuComposer.changedReference(provider);
                    Object slot = menuComposer.nextSlot();
                    if (active || slot == RuntimeComposer.Constants.empty) {
                            slot = StateFactory.derivedState(new TextContextMenuUi.DataReference(0, dataProvider, MenuDataProvider.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0));
                        menuComposer.updateValue(slot);
                    }

                    // The slot holds the derived state whether it was just created or reused.
                    ValueHolder state = (ValueHolder)slot;
                    // getValue reads the current menu data from the derived state each time the
                    // menu composes.
                    TextContextMenuUi.show(menuState, (MenuData)state.getValue(), menuComposer, 0);
                } else {
                    menuComposer.beginBlock();
                }

                return Unit.INSTANCE;
        }
    }
}
