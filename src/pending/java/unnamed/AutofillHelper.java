/*
 * Thin static wrappers that build text or toggle AutofillValue objects and fill an autofill
 * ViewStructure with hints, an id, a type, a value, a sensitivity flag and an input type. Each
 * wrapper forwards straight to the platform method without checks.
 */
package unnamed;

import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

public final class AutofillHelper {

    public static 
    AutofillValue textValue(String str) {
        return AutofillValue.forText(TextHelper.asCharSequence(str));
    }

    public static 
    AutofillValue toggleValue(boolean z) {
        return AutofillValue.forToggle(z);
    }

    public static void setHints(ViewStructure viewStructure, String[] strArr) {
        viewStructure.setAutofillHints(strArr);
    }

    /**
     * id is the virtual child id paired with the parent autofillId.
     */
    public static void setId(ViewStructure viewStructure, AutofillId autofillId, int id) {
        viewStructure.setAutofillId(autofillId, id);
    }

    public static void setType(ViewStructure viewStructure, int autofillType) {
        viewStructure.setAutofillType(autofillType);
    }

    public static void setValue(ViewStructure viewStructure, AutofillValue autofillValue) {
        viewStructure.setAutofillValue(autofillValue);
    }

    public static void setSensitive(ViewStructure viewStructure, boolean z) {
        viewStructure.setDataIsSensitive(z);
    }

    public static void setPasswordInput(ViewStructure structure) {
        int inputType;
        // Sets input type 129 unconditionally, replacing any earlier input type on the structure.
        inputType = 129;
        structure.setInputType(inputType);
    }
}
