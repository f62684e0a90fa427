/*
 * Runs one of four single-argument actions chosen by kind, with payload as the captured value.
 * Kind 0 looks up the payload key in the argument's node data, kind 1 loads the payload URL into
 * the argument WebView with one added header, kind 2 stores the argument coordinates on the
 * payload state's layout, and any other kind builds a selection bounding box for the ich payload
 * in the argument's coordinate space.
 */
package unnamed;

import android.webkit.WebView;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaggedInvoker2 implements Function1 {
    /**
     * Selects the branch of invoke; any value other than 0, 1 or 2 takes the default branch.
     */
    public final int kind;
    /**
     * Its type must match kind: LookupKey for 0, String for 1, EditState for 2, ich otherwise, or
     * invoke throws ClassCastException.
     */
    public final Object payload;

    public TaggedInvoker2(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LookupKey lookupKey = (LookupKey) this.payload;
                // Returns whatever lookup gives for the payload key's value field.
                return ((NodeData) obj).lookup(lookupKey.value);
            case 1:
                String str = (String) this.payload;
                WebView webView = (WebView) obj;
                byte[] discardedBytes = {105, 68};
                ByteCipher.decode(discardedBytes, new byte[]{0, 48});
                Charset charset = StandardCharsets.UTF_8;
                new String(discardedBytes, charset).intern();
                byte[] headerNameBytes = {-62, -59, 34, 51, -69, 49, 84, -34, -56, 9, 50, 86, 113, -15, 7};
                // The header name is the string built from headerNameBytes after ByteCipher.decode
                // runs on it with the second array; the value comes from ArgsHolder.headerValue().
                ByteCipher.decode(headerNameBytes, new byte[]{108, -42, 43, 111, -76, 117, 99, -85, -110, -105, 63, 60, 16, -106, 98});
                // Loads the URL with one extra request header
                Map singletonMap = Collections.singletonMap(new String(headerNameBytes, charset).intern(), ArgsHolder.headerValue());
                webView.loadUrl(str, singletonMap);
                return Unit.a;
            case 2:
                EditState state = (EditState) this.payload;
                DensityScope densityScope = (DensityScope) obj;
                LayoutProxy d = state.layout();
                // When the state has no layout yet nothing is stored, and Unit.a is still
                // returned.
                if (d != null) {
                    d.coordinates = densityScope;
                }
                return Unit.a;
            default:
                ich textFieldSelectionManager = (ich) this.payload;
                DensityScope densityScope2 = (DensityScope) obj;
                EditState fieldState = textFieldSelectionManager.d;
                // activeState is set only when the field state exists and its layout is not stale;
                // otherwise the box stays LayoutResult.EMPTY.
                EditState activeState = null;
                LayoutResult bounds = LayoutResult.EMPTY;
                LayoutResult layoutResult = bounds;
                if (fieldState != null) {
                    if (!fieldState.layoutStale) {
                        activeState = fieldState;
                    }
                    if (activeState != null) {
                        OffsetMapper offsetMapper = textFieldSelectionManager.b;
                        // selection packs two ints, start in the high 32 bits and end in the low
                        // 32, so 0x0000000300000007 gives start 3 and end 7, each then mapped by
                        // toTransformed.
                        long j = textFieldSelectionManager.n().selection;
                        int i = hfh.c;
                        int startOffset = offsetMapper.toTransformed((int) (j >> 32));
                        int endOffset = textFieldSelectionManager.b.toTransformed((int) (textFieldSelectionManager.n().selection & 4294967295L));
                        EditState startHandleState = textFieldSelectionManager.d;
                        DensityScope startHandleCoordinates;
                        // Mapped to root coordinates, or 0 when the state or its coordinates are
                        // missing; packed points hold x as float bits in the high 32 bits and y in
                        // the low 32.
                        long startHandle = (startHandleState == null || (startHandleCoordinates = startHandleState.coordinates()) == null) ? 0 : startHandleCoordinates.toRoot(textFieldSelectionManager.l(true));
                        EditState endHandleState = textFieldSelectionManager.d;
                        long endHandle = 0;
                        if (endHandleState != null) {
                            DensityScope endHandleCoordinates = endHandleState.coordinates();
                            if (endHandleCoordinates != null) {
                                endHandle = endHandleCoordinates.toRoot(textFieldSelectionManager.l(false));
                            }
                        }
                        EditState startTopState = textFieldSelectionManager.d;
                        float endTop = 0.0f;
                        DensityScope startTopCoordinates;
                        float startTop;
                        if (startTopState == null || (startTopCoordinates = startTopState.coordinates()) == null) {
                            startTop = 0.0f;
                        } else {
                            LayoutProxy startLayout = activeState.layout();
                            // Top of the bounds at startOffset in the text layout, or 0 when there
                            // is no layout.
                            float startLineTop = startLayout == null ? 0.0f : startLayout.result.boundsAt(startOffset).top;
                            // Maps the point (0, startLineTop) and keeps its y
                            startTop = Float.intBitsToFloat((int) (startTopCoordinates.toRoot((((long) Float.floatToRawIntBits(0.0f)) << 32) | (((long) Float.floatToRawIntBits(startLineTop)) & 4294967295L)) & 4294967295L));
                        }
                        EditState endTopState = textFieldSelectionManager.d;
                        if (endTopState != null) {
                            DensityScope endTopCoordinates = endTopState.coordinates();
                            if (endTopCoordinates != null) {
                                LayoutProxy endLayout = activeState.layout();
                                float endLineTop = endLayout == null ? 0.0f : endLayout.result.boundsAt(endOffset).top;
                                endTop = Float.intBitsToFloat((int) (endTopCoordinates.toRoot((((long) Float.floatToRawIntBits(0.0f)) << 32) | (((long) Float.floatToRawIntBits(endLineTop)) & 4294967295L)) & 4294967295L));
                            }
                        }
                        // Left and right are the smaller and larger handle x, top the smaller line
                        // top, bottom the larger handle y; handles at x 40 and 10 give left 10 and
                        // right 40.
                        float intBitsToFloat = Float.intBitsToFloat((int) (startHandle >> 32));
                        float min = Math.min(intBitsToFloat, Float.intBitsToFloat((int) (endHandle >> 32)));
                        float max = Math.max(Float.intBitsToFloat((int) (startHandle >> 32)), Float.intBitsToFloat((int) (endHandle >> 32)));
                        float min2 = Math.min(startTop, endTop);
                        float max2 = Math.max(Float.intBitsToFloat((int) (startHandle & 4294967295L)), Float.intBitsToFloat((int) (endHandle & 4294967295L)));
                        // Spans both handles, extended below by 25 density units
                        layoutResult = new LayoutResult(min, min2, max, max2 + (25.0f * activeState.delegate.density.getDensity()));
                    }
                }
                EditState finalState = textFieldSelectionManager.d;
                DensityScope fieldCoordinates;
                // Returns null when the field has no coordinates, and LayoutResult.EMPTY instead
                // of the computed box when either coordinate set is detached.
                if (!(finalState == null || (fieldCoordinates = finalState.coordinates()) == null)) {
                    if (fieldCoordinates.isAttached() && densityScope2.isAttached()) {
                        long topLeft = layoutResult.topLeft();
                        // The box's top-left goes from the field's root to window coordinates,
                        // then into the argument's coordinates through fromWindow, keeping its
                        // size.
                        bounds = LayoutResults.of(densityScope2.fromWindow(LayoutRegistry.rootOf(fieldCoordinates).toWindow(topLeft)), layoutResult.size());
                    }
                    return bounds;
                }
                return null;
        }
    }
}
