/*
 * Opens a system chooser for sharing the shareText of the product. The Intent's action, type,
 * extra names, one extra value and the chooser title all come from StringCipher.decode output. The
 * chooser is then started from the stored Context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareIntentAction implements Function0 {
    public final Context context;
    public final ProductDetailState shareData;

    public ShareIntentAction(Context context, ProductDetailState productDetailState) {
        this.context = context;
        this.shareData = productDetailState;
    }

    @Override
    public final Object invoke() {
        String str = shareData.shareText;
        // each string is decoded in place before it is read
        byte[] bytes = {};
        StringCipher.decode(bytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset).intern();
        Context context = this.context;
        // A null context fails here, ahead of startActivity.
        context.getClass();
        byte[] bytes2 = {};
        StringCipher.decode(bytes2, new byte[]{});
        new String(bytes2, charset).intern();
        // A null shareText throws NullPointerException here, before any Intent is built.
        str.getClass();
        byte[] bytes3 = {};
        StringCipher.decode(bytes3, new byte[]{});
        String action = new String(bytes3, charset).intern();

        Intent intent = new Intent(action);
        byte[] bytes4 = {};
        StringCipher.decode(bytes4, new byte[]{});
        intent.setType(new String(bytes4, charset).intern());
        byte[] bytes5 = {};
        StringCipher.decode(bytes5, new byte[]{});
        String extraName = new String(bytes5, charset).intern();
        byte[] bytes6 = {};
        StringCipher.decode(bytes6, new byte[]{});
        // This extra pairs one decoded name with another decoded value, while the next extra
        // carries the shareText itself.
        intent.putExtra(extraName, new String(bytes6, charset).intern());

        byte[] bytes7 = {};
        StringCipher.decode(bytes7, new byte[]{});
        intent.putExtra(new String(bytes7, charset).intern(), str);

        byte[] bytes8 = {};
        StringCipher.decode(bytes8, new byte[]{});
        // Wrapping the Intent in a chooser lets the user pick the target app, with the last
        // decoded string as its title.
        context.startActivity(Intent.createChooser(intent, new String(bytes8, charset).intern()));

        return Unit.INSTANCE;
    }
}
