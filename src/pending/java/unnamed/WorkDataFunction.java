/*
 * A Function1 with two behaviours, chosen by kind. Kind 0 receives new annotated text for a
 * TextLayoutNode. It creates a cached layout on first use, or updates the existing one only when
 * the text differs, then requests layout and redraw and returns true. Any other kind treats the
 * target as a work spec id and the argument as a database. It queries the outputs of all
 * prerequisites of that work and decodes each blob into a Data object. Any Throwable from either
 * path is rethrown unchanged through a generic helper.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.AnnotatedString;

public final class WorkDataFunction implements Function1 {
    public final int kind;
    public final Object target;

    public WorkDataFunction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    TextLayoutNode this$0 = (TextLayoutNode) this.target;
                    AnnotatedString it = (AnnotatedString) obj;
                    TextLayoutNode.CachedLayout cachedLayout = this$0.cachedLayout;
                    EmptyList emptyList = EmptyList.INSTANCE;
                    if (cachedLayout != null) {
                        // Equal text leaves the cache as it is, but layout, invalidation and the
                        // debug overlay below still run.
                        if (!Objects2.equal(it, cachedLayout.text)) {
                            cachedLayout.text = it;
                            TextLayout textLayout = cachedLayout.layout;
                            if (textLayout != null) {
                                TextStyle style = this$0.style;
                                TextDecorationRef.Spec spec = this$0.spec;
                                int i = this$0.maxLines;
                                boolean z = this$0.softWrap;
                                int i2 = this$0.overflow;
                                int i3 = this$0.minLines;
                                textLayout.text = it;
                                // The new style is compared with the old one before it is
                                // overwritten.
                                boolean sameLayout = style.hasSameLayoutAttributes(textLayout.style);
                                textLayout.style = style;
                                // A layout-affecting change shifts the state bits and clears the
                                // caches one extra time before the unconditional reset below. For
                                // example, state bits of 1 become 4 and then 18, against 6 when
                                // the layout attributes match.
                                if (!sameLayout) {
                                    textLayout.stateBits <<= 2;
                                    textLayout.measuredIntrinsics = null;
                                    textLayout.layoutCache = null;
                                    textLayout.cachedWidth = -1;
                                    textLayout.cachedHeight = -1;
                                }
                                textLayout.spec = spec;
                                textLayout.maxLines = i;
                                textLayout.softWrap = z;
                                textLayout.overflow = i2;
                                textLayout.minLines = i3;
                                // Placeholders are reset to the empty list on every text update.
                                textLayout.placeholders = emptyList;
                                textLayout.stateBits = textLayout.stateBits << 2 | 2L;
                                textLayout.measuredIntrinsics = null;
                                textLayout.layoutCache = null;
                                textLayout.cachedWidth = -1;
                                textLayout.cachedHeight = -1;
                            }
                        }
                    } else {
                        // First text for this node: a new cache entry and layout are built from
                        // the node's current settings.
                        TextLayoutNode.CachedLayout cachedLayout2 = new TextLayoutNode.CachedLayout(this$0.context, it);
                        TextLayout textLayout2 = new TextLayout(it, this$0.style, this$0.spec, this$0.maxLines, this$0.softWrap, this$0.overflow, this$0.minLines, emptyList);
                        // The layout is prepared with the current density before it is stored on
                        // the node.
                        textLayout2.prepare(this$0.getOptions().density);
                        cachedLayout2.layout = textLayout2;
                        this$0.cachedLayout = cachedLayout2;
                    }
                    // Layout and redraw are requested on every path, including equal text.
                    NodeUtil.nodeOf(this$0).requestLayout();
                    NodeUtil.nodeOf(this$0).invalidate();
                    DebugOverlayHelper.showDebugOverlayIfEnabled(this$0);
                    return Boolean.TRUE;
                }
                default: {
                    String id = (String) this.target;
                    SupportDatabase db = (SupportDatabase) obj;
                    // The inner SELECT finds the prerequisite ids of the given work, and the outer
                    // one reads each prerequisite's output blob.
                    SqlStatement statement = db.prepare("SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)");
                    ArrayList arrayList;
                    try {
                        // Parameter indices start at 1, so this binds the single ? in the query.
                        statement.bindString(1, id);
                        arrayList = new ArrayList<>();
                        // Each row's blob becomes one Data entry; work with no prerequisites gives
                        // an empty list.
                        while (statement.step()) {
                            byte[] blob = statement.getBlob(0);
                            androidx.work.Data emptyData = androidx.work.Data.EMPTY;
                            arrayList.add(androidx.work.Data.Companion.fromByteArray(blob));
                        }
                    } finally {
                        // The statement is closed whether binding, stepping or decoding fails.
                        statement.close();
                    }
                    return arrayList;
                }
            }
        } catch (Throwable throwable) {
            // rethrow always throws, so this throw is never reached; it only ends the method for
            // Java's flow analysis.
            throw rethrow(throwable);
        }
    }

    // lets checked exceptions from the statement pass through invoke unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op at run time, so the original object is thrown as it
        // is.
        throw (T) thrown;
    }
}
