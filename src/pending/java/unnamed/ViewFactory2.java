/*
 * A one-argument factory selected by kind. Kind 0 builds a WebView from a Context that fills its
 * parent, and 1 builds a default spec from a SpecSource. Any other kind rebuilds a
 * ScrollerPosition from a saved two-element list.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ViewFactory2 implements Function1 {
	public final int kind;
	@Override
	public final Object invoke(Object value) {
		switch (this.kind) {
		default: {
			final List list = (List) value;
			Object saver = ScrollerPosition.SAVER;
			// The list is [offset as Float, isVertical as Boolean]; true restores Mode.Vertical
			// and false restores Mode.Horizontal.
			Object isVertical = list.get(1);
			Mode mode;
			if ((Boolean) isVertical) {
				mode = Mode.Vertical;
			}
			else {
				mode = Mode.Horizontal;
			}
			Object offset = list.get(0);
			final float floatValue = (Float) offset;
			final ScrollerPosition position = new ScrollerPosition(mode, floatValue);
			return position;
		}
		case 1:
			return MainScreenKt.createDefaultSpec((SpecSource) value);
		case 0: {
			Context context = (Context) value;
			final byte[] bytes = {50, 5};
			final byte[] keyBytes = {91, 113};
			ByteCodec.decode(bytes, keyBytes);
			Charset charset = StandardCharsets.UTF_8;
			new String(bytes, charset).intern();
			context.getClass();
			final WebView view = new WebView(context);
			// -1 is ViewGroup.LayoutParams.MATCH_PARENT, used here for both width and height.
			view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
			return view;
		}
		}
	}
	public ViewFactory2(final int kind) {
		this.kind = kind;
	}
}
