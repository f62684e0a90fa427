/*
 * Serves as both a CheckableImageButton callback and a Computation, reading target as a different
 * type in each: a text-field object in a() and a ComputeState in computeValue.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class ClickAndComputeAdapter implements CheckableImageButton.a, Computation {
    public final Object target;

    public ClickAndComputeAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public void a() {
        com.google.android.material.textfield.a aVar = (com.google.android.material.textfield.a) this.target;
        CheckableImageButton button = aVar.c;
        TextInputIconUtils.applyContentDescription(button, aVar.f, button.getContentDescription());
    }

    @Override
    public double computeValue(double value) {
        ComputeState computeState = (ComputeState) this.target;
        // Maps the input through ValueMapper using the state's min and max, then passes the mapped
        // value to the state's converter.
        return computeState.converter.convert(ValueMapper.map(value, computeState.min, computeState.max));
    }
}
