/*
 * Holds one notification action: its icon, trimmed title, PendingIntent, extras, optional inputs
 * and two flags. The constructors normalise what they receive: the title goes through
 * NotificationBuilder.trimText, null extras become an empty Bundle, and an icon id of 0 means no
 * icon. Builder gathers the same values and passes them to the full constructor from build().
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

public final class NotificationAction {

    public boolean showsUserInterface;

    public IconCompat icon;

    public final CharSequence title;

    public final PendingIntent actionIntent;

    public final Bundle extras;

    public final ActionInput[] inputs;

    public final boolean allowGeneratedReplies;

    /**
     * Set only when the icon's d() returns 2, copied from its c(); otherwise it stays 0.
     */
    @Deprecated
    public int iconId;

    public NotificationAction(IconCompat iconCompat, CharSequence charSequence, PendingIntent pendingIntent, Bundle bundle, ActionInput[] inputs, boolean allowGeneratedReplies, boolean showsUserInterface) {
        // This early assignment is overwritten by the constructor's last line, which uses the
        // argument.
        this.showsUserInterface = true;
        this.icon = iconCompat;
        if (iconCompat != null && iconCompat.d() == 2) {
            this.iconId = iconCompat.c();
        }
        this.title = NotificationBuilder.trimText(charSequence);
        this.actionIntent = pendingIntent;
        this.extras = bundle == null ? new Bundle() : bundle;
        this.inputs = inputs;
        this.allowGeneratedReplies = allowGeneratedReplies;
        this.showsUserInterface = showsUserInterface;
    }

    public NotificationAction(int iconId, PendingIntent pendingIntent, String title) {
        // An icon id of 0 gives a null icon; otherwise the icon comes from IconCompat.b with that
        // id. The action gets fresh extras, null inputs and both flags true.
        this(iconId != 0 ? IconCompat.b(null, "", iconId) : null, title, pendingIntent, new Bundle(), null, true, true);
    }

    public static final class Builder {

        public final IconCompat icon;

        public final CharSequence title;

        public final PendingIntent intent;

        public final Bundle extras;

        public final ArrayList<ActionInput> inputs;

        public boolean allowGeneratedReplies;

        public boolean showsUserInterface;

        public Builder(int i, PendingIntent pendingIntent, String str) {
            this(i != 0 ? IconCompat.b(null, "", i) : null, str, pendingIntent, new Bundle());
        }

        public Builder(IconCompat iconCompat, CharSequence charSequence, PendingIntent pendingIntent, Bundle bundle) {
            this.allowGeneratedReplies = true;
            this.showsUserInterface = true;
            this.icon = iconCompat;
            this.title = NotificationBuilder.trimText(charSequence);
            this.intent = pendingIntent;
            // Stored as given, even if null, because the NotificationAction constructor
            // substitutes an empty Bundle for null.
            this.extras = bundle;
            this.inputs = null;
            this.allowGeneratedReplies = true;
            this.showsUserInterface = true;
        }

        /**
         * Copies the builder's inputs into a new array. When there are none it passes null rather
         * than a zero-length array, so NotificationAction.inputs is either null or non-empty.
         */
        public final NotificationAction build() {
            ArrayList unusedInputs = new ArrayList<>();
            ArrayList collectedInputs = new ArrayList<>();
            ArrayList<ActionInput> inputs = this.inputs;
            if (inputs != null) {
                for (ActionInput input : inputs) {
                    // Calling getClass() throws NullPointerException on a null entry before it can
                    // be added.
                    input.getClass();
                    collectedInputs.add(input);
                }
            }
            if (!unusedInputs.isEmpty()) {
                ActionInput[] unusedArray = (ActionInput[]) unusedInputs.toArray(new ActionInput[unusedInputs.size()]);
            }
            ActionInput[] inputArray = collectedInputs.isEmpty() ? null : (ActionInput[]) collectedInputs.toArray(new ActionInput[collectedInputs.size()]);
            return new NotificationAction(this.icon, this.title, this.intent, this.extras, inputArray, this.allowGeneratedReplies, this.showsUserInterface);
        }
    }
}
