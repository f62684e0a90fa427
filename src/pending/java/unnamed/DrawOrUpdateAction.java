/*
 * A Function1 whose behaviour depends on which constructor built it. Variant 0 draws an Android
 * view into the canvas of a Compose draw event. Variant 1 turns a selected item into a KeyRecord
 * and passes it to a DownloadViewModel. The fields host, target and extra hold the objects for the
 * chosen variant, and invoke casts them back to the types that variant expects.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawOrUpdateAction implements Function1 {
    /**
     * Set to 1 by the three-argument route constructor and to 0 by the view constructor. In
     * invoke, any nonzero value takes the default (record) branch.
     */
    public final int variant;
    public final Object host;
    public final Object target;
    public final Object extra;

    /**
     * Builds the record-submitting variant: host is the route entry, target the view model, and
     * extra the state cleared after each call.
     */
    public DrawOrUpdateAction(ProductRoute.Entry bVar, DownloadViewModel downloadViewModel, MutableState mutableState) {
        this.variant = 1;
        this.host = bVar;
        this.target = downloadViewModel;
        this.extra = mutableState;
    }

    @Override 
    public final Object invoke(Object obj) {
        KeyRecord keyRecord;
        int i = this.variant;
        Object obj2 = this.extra;
        Object obj3 = this.target;
        Object obj4 = this.host;
        switch (i) {
            case 0:
                HostViewHolder holder = (HoverTargetView) obj4;
                SetModifierOp setModifierOp = (SetModifierOp) obj2;
                View view = (HoverTargetView) obj3;
                DrawCanvas drawCanvas = ((Event) obj).getDrawContext().getCanvas();
                // The value 8 is View.GONE, so gone views are skipped. For other views,
                // holder.drawing is true only while this block runs and is reset afterwards.
                if (holder.view.getVisibility() != 8) {
                    holder.drawing = true;
                    LayoutOwner layoutOwner = setModifierOp.owner;
                    // The view is drawn only when the owner is an AndroidComposeView. With any
                    // other owner the flag is toggled but nothing is drawn.
                    AndroidComposeView composeView = layoutOwner instanceof AndroidComposeView ? (AndroidComposeView) layoutOwner : null;
                    if (composeView != null) {
                        // View.draw needs an android.graphics.Canvas, so the Compose canvas is
                        // converted first.
                        Canvas nativeCanvas = CanvasConverter.toNativeCanvas(drawCanvas);
                        composeView.getAndroidViewsHandler$ui().getClass();
                        view.draw(nativeCanvas);
                    }
                    holder.drawing = false;
                }
                return Unit.INSTANCE;
            default:
                ProductRoute.Entry bVar = (ProductRoute.Entry) obj4;
                DownloadViewModel downloadViewModel = (DownloadViewModel) obj3;
                MutableState mutableState = (MutableState) obj2;
                CacheKeyBuilder vo = (CacheKeyBuilder) obj;
                vo.getClass();
                TaggedRecord taggedRecord = vo.config2;
                // With no tagged message, an UNTAGGED record is built from vo's count, label and
                // title. Otherwise a TAGGED record is built from the tagged record's level,
                // message and title, where a missing level becomes 0 and missing strings become
                // "".
                if ((taggedRecord != null ? taggedRecord.message : null) == null) {
                    int i2 = vo.count;
                    String str = vo.label;
                    DownloadContentsCallback downloadContentsCallback = DownloadContentsCallback.UNTAGGED;
                    String str2 = vo.title;
                    keyRecord = new KeyRecord(i2, str, (String) null, str2, downloadContentsCallback, 4);
                } else {
                    int i4 = taggedRecord != null ? taggedRecord.level : 0;
                    if (taggedRecord != null) {
                        // The locals obj and obj2 are reused here as temporaries. Their original
                        // values are no longer needed at this point.
                        obj = taggedRecord.message;
                    } else {
                        obj = null;
                    }
                    String str3 = obj == null ? "" : (String) obj;
                    DownloadContentsCallback downloadContentsCallback2 = DownloadContentsCallback.TAGGED;
                    String str4 = "";
                    if (taggedRecord != null && (obj2 = taggedRecord.title) != null) {
                        str4 = (String) obj2;
                    }
                    keyRecord = new KeyRecord(i4, str3, (String) null, str4, downloadContentsCallback2, 4);
                }
                // For a tagged record with an inactive entry, the record is submitted. For a
                // tagged record with an active entry, only its label is selected. Untagged records
                // are always submitted.
                if (keyRecord.mode == DownloadContentsCallback.TAGGED) {
                    if (!bVar.isActive()) {
                        downloadViewModel.submitRecords(se2.h(keyRecord));
                    } else {
                        downloadViewModel.selectLabel(keyRecord.label);
                    }
                } else {
                    downloadViewModel.submitRecords(se2.h(keyRecord));
                }
                // Runs after every branch, so the state is cleared whichever action was taken.
                mutableState.setValue(null);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the drawing variant. Note that the SetModifierOp goes into extra and the drawn view
     * into target.
     */
    public DrawOrUpdateAction(HoverTargetView hoverTargetView, SetModifierOp setModifierOp, HoverTargetView drawnView) {
        this.variant = 0;
        this.host = hoverTargetView;
        this.extra = setModifierOp;
        this.target = drawnView;
    }
}
