package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

public final class TransitionValues {

    public final HashMap<String, Object> values = new HashMap<>();

    /**
     * The View for which this capture is holding values.
     */
    public View view;

    public final ArrayList<hoi> children = new ArrayList<hoi>();


    /**
     * Equivalent to calling {@link #TransitionValues(View)} with
     * {@code null} view.
     */
    @Deprecated public TransitionValues() {}

    public TransitionValues(View view) {
        this.view = view;
    }

    /**
     * Two TransitionValues objects are equal if they are for the same view
     * and contain the same data in their values maps.
     *
     * @param other The TransitionValues object being compared to.
     * @return True if the objects contain the same data, false otherwise.
     */
    @Override
    public boolean equals(Object other) {
        if (other instanceof TransitionValues) {
            TransitionValues that = (TransitionValues) other;
            return this.view == that.view &&
                    this.values.equals(that.values);
        }
        return false;
    }

    /**
     * Hash code built from the view and the values map.
     *
     * @return int a hashCode for this TransitionValues object.
     */
    @Override
    public int hashCode() {
        int result = view.hashCode();
        result = 31 * result + values.hashCode();
        return result;
    }

    @Override
    public String toString() {
        String returnValue = "TransitionValues@" +
                Integer.toHexString(hashCode()) + ":\n";
        returnValue += "    view = " + view + "\n";
        returnValue += "    values:";
        for (String s : values.keySet()) {
            returnValue += "    " + s + ": " + values.get(s) + "\n";
        }
        return returnValue;
    }
}
