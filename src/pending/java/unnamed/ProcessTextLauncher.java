/*
 * Launches one specific app's text-processing activity on the selected part of a text, using the
 * standard PROCESS_TEXT intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import kotlin.Unit;

public final class ProcessTextLauncher implements FiveArgLambda {
    @Override
    public final Object invoke(Object contextArg, Object resolveInfo, Object bool, Object processText, Object range) {
        Context context = (Context) contextArg;
        ResolveInfo resolveInfo2 = (ResolveInfo) resolveInfo;
        boolean readOnly = ((Boolean) bool).booleanValue();
        CharSequence processText2 = (CharSequence) processText;
        SelectionRange range2 = (SelectionRange) range;
        // Start and end come from min and max of the packed range value.
        String selectedText = processText2.subSequence(SelectionRange.min(range2.packedValue), SelectionRange.max(range2.packedValue)).toString();
        // The read-only extra tells the receiving activity whether it may return replacement text.
        Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnly);
        ActivityInfo activityInfo = resolveInfo2.activityInfo;
        // setClassName makes the intent explicit, so only the resolved activity handles it rather
        // than a chooser.
        Intent launchIntent = intent.setClassName(activityInfo.packageName, activityInfo.name);
        launchIntent.putExtra("android.intent.extra.PROCESS_TEXT", selectedText);
        context.startActivity(launchIntent);
        return Unit.INSTANCE;
    }
}
