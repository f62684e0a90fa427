/*
 * Renders one ActionItem per string in the keys state, each sized 35 and showing KeyItemContent
 * for the prefix and that key. Each item's click action is a KeyClickAction over callback, prefix,
 * key and dataSource, which is reused on later calls unless the composer checks report a change.
 * When composer.o returns false, nothing is rendered and composer.B is called instead.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxScope;

public final class FetchKeysAction implements FailureHandler {
    public final MutableState keys;
    public final Function1 callback;
    public final String prefix;
    public final MutableState dataSource;

    public FetchKeysAction(MutableState keys, Function1 callback, String prefix, MutableState dataSource) {
        this.keys = keys;
        this.callback = callback;
        this.prefix = prefix;
        this.dataSource = dataSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope BoxWithConstraints = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        byte[] bytes = {};
        StringDecoder.decode(bytes,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset).intern();
        byte[] bytes1 = {};
        StringDecoder.decode(bytes1,
                new byte[]{});
        new String(bytes1, charset).intern();
        // The second argument is false only when bit 4 of intValue is set and bit 0 is clear: 16
        // gives false, while 17 and 0 give true.
        if (composer.o(intValue & 1, (intValue & 0x11) != 16)) {
            // keys must hold an Iterable of strings, or the cast fails; an empty collection
            // renders nothing.
            for (String key : (Iterable<String>) keys.getValue()) {
                ComposerContextProvider.current(composer).getClass();
                Modifier modifier = ModifierKt.size(Modifier.companion.companion, 35.0f);
                androidx.compose.runtime.internal.ComposableLambda rememberComposableLambda = ComposableLambdaFactory.create(720460722, true, new KeyItemContent(prefix, key), composer);
                byte[] bytes2 = {};
                StringDecoder.decode(bytes2,
                        new byte[]{});
                Charset charset1 = StandardCharsets.UTF_8;
                new String(bytes2, charset1).intern();
                String str = prefix;

                // The non-short-circuit OR makes all three J calls run on every pass. dataSource
                // is not among the checked inputs.
                boolean invalid = composer.J(callback) 
                    | composer.J(str) 
                    | composer.J(key);

                Object rememberedValue = composer.u();

                // A fresh KeyClickAction is built and handed to composer.p when a check reported a
                // change or when composer.u returned Composer.a.a; otherwise the earlier object is
                // reused.
                if (invalid || rememberedValue == Composer.a.a) {
                    Function1 function1 = callback;
                    MutableState mutableState = dataSource;
                    rememberedValue = new KeyClickAction(function1, str, key, mutableState);
                    composer.p(rememberedValue);
                }

                ActionItem.render(rememberComposableLambda, (Function0) rememberedValue, modifier, false, null, null, composer, 6);
            }
        } else {
            composer.B();
        }
        return Unit.a;
    }
}
