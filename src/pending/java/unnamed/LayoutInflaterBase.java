/*
 * Abstract base holding minimum width, minimum height and a LayoutInflater for subclasses.
 */
package unnamed;

import android.view.LayoutInflater;

public abstract class LayoutInflaterBase extends ContentBase {
    public int minWidth;
    public int minHeight;
    public LayoutInflater inflater;
}
