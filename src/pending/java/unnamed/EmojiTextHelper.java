/*
 * Emoji support for a TextView, split into a gating layer and a working helper. EmojiTextHelper
 * builds an ApiGateHelper, which forwards to an EmojiHelper only while androidx.emoji2.text.d.d()
 * returns true. EmojiHelper keeps an enabled flag and applies it to the view in two places, the
 * input filter array and the transformation method. Its setEnabled re-applies both, so turning
 * emoji off both unwraps the transformation and removes the filters.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class EmojiTextHelper {
    public final HelperBase helper;

    public EmojiTextHelper(TextView textView) {
        this.helper = new ApiGateHelper(textView);
    }

    /**
     * Base contract for the two helpers; its bodies throw, and both helpers below override all
     * five methods.
     */
    public static class HelperBase {
        public InputFilter[] filterInputs(InputFilter[] inputFilterArr) {
            throw null;
        }

        public boolean isEnabled() {
            throw null;
        }

        public void updateTransformationMethod(boolean z) {
            throw null;
        }

        public void setEnabled(boolean z) {
            throw null;
        }

        public TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
            throw null;
        }
    }

    // Forwards to the delegate only while androidx.emoji2.text.d.d() holds.
    public static final class ApiGateHelper extends HelperBase {
        public final EmojiHelper delegate;

        public ApiGateHelper(TextView textView) {
            this.delegate = new EmojiHelper(textView);
        }

        @Override
        public final InputFilter[] filterInputs(InputFilter[] inputFilterArr) {
            return !androidx.emoji2.text.d.d() ? inputFilterArr : this.delegate.filterInputs(inputFilterArr);
        }

        @Override
        public final boolean isEnabled() {
            // Reads the delegate's flag directly, so a value stored while the gate was closed is
            // still reported.
            return this.delegate.enabled;
        }

        @Override
        public final void updateTransformationMethod(boolean z) {
            if (!androidx.emoji2.text.d.d()) {
                return;
            }
            this.delegate.updateTransformationMethod(z);
        }

        @Override
        public final void setEnabled(boolean z) {
            // With the gate closed only the flag is stored and the TextView is not touched.
            if (!androidx.emoji2.text.d.d()) {
                this.delegate.enabled = z;
            } else {
                this.delegate.setEnabled(z);
            }
        }

        @Override
        public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
            return !androidx.emoji2.text.d.d() ? transformationMethod : this.delegate.wrapTransformationMethod(transformationMethod);
        }
    }

    public static final class EmojiHelper extends HelperBase {
        public final TextView textView;
        public boolean enabled;
        public final EmojiFilter filter;

        public EmojiHelper(TextView textView) {
            this.textView = textView;
            // Emoji handling starts on, and one filter instance is made per helper so the identity
            // check in filterInputs can find it.
            this.enabled = true;
            this.filter = new EmojiFilter(textView);
        }

        // Adds the emoji filter when enabled, strips every emoji filter otherwise.
        @Override
        public final InputFilter[] filterInputs(InputFilter[] inputFilterArr) {
            // Enabled: an array already holding this exact filter is returned as is; otherwise a
            // copy one longer gets the filter at the end, so [A, B] becomes [A, B, filter].
            if (this.enabled) {
                int length = inputFilterArr.length;
                for (int i = 0; i < length; i++) {
                    if (inputFilterArr[i] == this.filter) {
                        return inputFilterArr;
                    }
                }
                InputFilter[] inputFilterArr2 = new InputFilter[inputFilterArr.length + 1];
                System.arraycopy(inputFilterArr, 0, inputFilterArr2, 0, length);
                inputFilterArr2[length] = this.filter;
                return inputFilterArr2;
            }
            // Disabled: the indices of every EmojiFilter, not only this helper's, are collected;
            // if there are none, the original array is returned.
            SparseArray sparseArray2 = new SparseArray<>(1);
            for (int i2 = 0; i2 < inputFilterArr.length; i2++) {
                InputFilter inputFilter = inputFilterArr[i2];
                if (inputFilter instanceof EmojiFilter) {
                    sparseArray2.put(i2, inputFilter);
                }
            }
            if (sparseArray2.size() == 0) {
                return inputFilterArr;
            }
            int length3 = inputFilterArr.length;
            // Example: [A, E1, B, E2] marks indices 1 and 3, giving a new array of length 2
            // holding [A, B] in their old order.
            InputFilter[] inputFilterArr3 = new InputFilter[inputFilterArr.length - sparseArray2.size()];
            int i3 = 0;
            for (int i4 = 0; i4 < length3; i4++) {
                if (sparseArray2.indexOfKey(i4) < 0) {
                    inputFilterArr3[i3] = inputFilterArr[i4];
                    i3++;
                }
            }
            return inputFilterArr3;
        }

        @Override
        public final boolean isEnabled() {
            return this.enabled;
        }

        @Override
        public final void updateTransformationMethod(boolean z) {
            // Only a true argument rewraps the current transformation; false leaves the view as it
            // is.
            if (z) {
                TextView textView = this.textView;
                textView.setTransformationMethod(wrapTransformationMethod(textView.getTransformationMethod()));
            }
        }

        @Override
        public final void setEnabled(boolean z) {
            // The flag is set first because both wrapTransformationMethod and filterInputs read
            // it.
            this.enabled = z;
            TextView textView = this.textView;
            textView.setTransformationMethod(wrapTransformationMethod(textView.getTransformationMethod()));
            textView.setFilters(filterInputs(textView.getFilters()));
        }

        // Password fields are never wrapped.
        @Override
        public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
            // Enabled: an existing EmojiTransformation is kept so wrappers do not nest, a password
            // method is kept, and anything else, null included, is wrapped. Disabled: an
            // EmojiTransformation is unwrapped to its delegate and anything else is returned
            // unchanged.
            return this.enabled ? transformationMethod instanceof EmojiTransformation ? transformationMethod : transformationMethod instanceof PasswordTransformationMethod ? transformationMethod : new EmojiTransformation(transformationMethod) : transformationMethod instanceof EmojiTransformation ? ((EmojiTransformation) transformationMethod).delegate : transformationMethod;
        }
    }
}
