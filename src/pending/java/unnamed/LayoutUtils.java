/*
 * Static helpers for density conversion, view ancestry and 4x4 float matrix math. screenHeightPx
 * is built on dpToPx. translateMatrix builds a translation in a caller-supplied scratch array and
 * folds it into the target through multiplyInPlace, which gets each entry from rowColumnDot.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;

public final class LayoutUtils {

   public static int dpToPx(Activity activity, int n) {

      // Adding 0.5 before the int cast rounds non-negative results to the nearest pixel: 10 dp at
      // density 2.625 gives 26.25 + 0.5 = 26.75, which truncates to 26.
      return (int)(n * activity.getResources().getDisplayMetrics().density + 0.5f);

   }

   public static int screenHeightPx(Activity var0) {
      int var1 = dpToPx(var0, var0.getResources().getConfiguration().screenHeightDp);
      return var1;
   }

   public static final boolean isDescendantOf(View ancestorView, View descendantView) {
      // A view does not count as its own descendant, so passing the same view twice returns false.
      boolean result = !descendantView.equals(ancestorView);
      if (result) {
         ViewParent parent = descendantView.getParent();

         while(parent != null) {
            if (parent == ancestorView) {
               return true;
            }

            parent = parent.getParent();
         }

      }
      return false;
   }

   public static final void translateMatrix(float[] matrix, float eyeToCenter, float z, float[] tempMatrix) {
      // tempMatrix is overwritten and must hold at least 16 floats; matrix is replaced by the
      // product.
      MatrixOps.setIdentity(tempMatrix);
      MatrixOps.translate(tempMatrix, eyeToCenter, z);
      multiplyInPlace(matrix, tempMatrix);
   }

   public static final void multiplyInPlace(float[] smArr, float[] smResult) {
      // All sixteen sums are computed before any write, because smArr is an input to every entry
      // and an early write would corrupt later sums. Entry r*4+c becomes the sum over k of
      // smResult[r*4+k] * smArr[k*4+c], which is smResult times smArr when both are read
      // row-major.
      float dot1 = rowColumnDot(0, 0, smResult, smArr);
      float dot2 = rowColumnDot(0, 1, smResult, smArr);
      float dot3 = rowColumnDot(0, 2, smResult, smArr);
      float dot4 = rowColumnDot(0, 3, smResult, smArr);
      float dot5 = rowColumnDot(1, 0, smResult, smArr);
      float dot6 = rowColumnDot(1, 1, smResult, smArr);
      float dot7 = rowColumnDot(1, 2, smResult, smArr);
      float dot8 = rowColumnDot(1, 3, smResult, smArr);
      float dot9 = rowColumnDot(2, 0, smResult, smArr);
      float dot10 = rowColumnDot(2, 1, smResult, smArr);
      float dot11 = rowColumnDot(2, 2, smResult, smArr);
      float dot12 = rowColumnDot(2, 3, smResult, smArr);
      float dot13 = rowColumnDot(3, 0, smResult, smArr);
      float dot14 = rowColumnDot(3, 1, smResult, smArr);
      float dot15 = rowColumnDot(3, 2, smResult, smArr);
      float dot16 = rowColumnDot(3, 3, smResult, smArr);
      smArr[0] = dot1;
      smArr[1] = dot2;
      smArr[2] = dot3;
      smArr[3] = dot4;
      smArr[4] = dot5;
      smArr[5] = dot6;
      smArr[6] = dot7;
      smArr[7] = dot8;
      smArr[8] = dot9;
      smArr[9] = dot10;
      smArr[10] = dot11;
      smArr[11] = dot12;
      smArr[12] = dot13;
      smArr[13] = dot14;
      smArr[14] = dot15;
      smArr[15] = dot16;
   }

   /**
    * Row 1, column 2, for example, multiplies left[4..7] with right[2], right[6], right[10] and
    * right[14].
    */
   public static final float rowColumnDot(int row, int column, float[] left, float[] right) {
      return left[row * 4 + 0] * right[column] + left[row * 4 + 1] * right[column + 1 * 4] + left[row * 4 + 2] * right[column + 2 * 4] + left[row * 4 + 3] * right[column + 3 * 4];
   }


}
