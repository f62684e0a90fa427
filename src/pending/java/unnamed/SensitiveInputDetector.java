/*
 * Decides whether a view holds sensitive input. A TextView counts if it is a password field, if
 * its text passes a card checksum, if its input type marks a name, postal address, phone or
 * e-mail, or if its text matches the e-mail pattern. The checks run in that order, and the first
 * hit returns true. ErrorLog.disabled switches checks off: the class entry turns off the whole
 * method and the detector entry turns off each check. Every Throwable is logged to ErrorLog and
 * counted as false.
 */
package unnamed;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import java.util.Set;
import java.util.regex.Pattern;

public final class SensitiveInputDetector {
  public static final SensitiveInputDetector INSTANCE = new SensitiveInputDetector();

  public final boolean isCreditCardNumber(TextView textView) {
    if (ErrorLog.disabled.contains(this)) {
      return false;
    }

    try {
      String number = RunnableFuture.resuming(textView);
      Pattern pattern = Pattern.compile("");
      number = pattern.matcher(number).replaceAll("");
      // Only 12 to 19 characters left after the replacement are checked; any other length gives
      // false.
      if (number.length() >= 12 && number.length() <= 19) {
        boolean doubleNext = false;
        int sum = 0;

        // Luhn checksum, starting from the rightmost digit.
        for (int i = number.length() - 1; -1 < i; --i) {
          char c = number.charAt(i);
          if (!Character.isDigit(c)) {
            return false;
          }

          int k = Character.digit(c, 10);
          if (k < 0) {
            // This throw, like any other failure in this block, is caught below, logged and turned
            // into false.
            throw new IllegalArgumentException("Char " + c + " is not a decimal digit");
          }
          if (doubleNext) {
            k *= 2;
            if (k > 9) {
              // A doubled digit above 9 is reduced to its digit sum; for example, 7 gives 14 and
              // then 5.
              k = k % 10 + 1;
            }
          }

          sum += k;
          // Toggling after each digit leaves the rightmost digit undoubled and doubles every
          // second digit moving left.
          doubleNext ^= true;
        }

        if (sum % 10 == 0) {
          return true;
        }
      }

      return false;
    } catch (Throwable e) {
      ErrorLog.log(this, e);
      return false;
    }
  }

  public static final boolean isSensitiveField(View view) {
    SensitiveInputDetector detector = INSTANCE;
    Set<Object> disabled = ErrorLog.disabled;
    // Checks the class object here, while the later checks test the instance.
    if (disabled.contains(SensitiveInputDetector.class)) {
      return false;
    }
    try {
      if (!(view instanceof TextView)) {
        return false;
      }
      TextView textView = (TextView) view;

      boolean isPassword;
      if (!disabled.contains(detector)) {
        try {
          // 128: password text variation
          isPassword = (textView.getInputType() & InputType.TYPE_MASK_VARIATION) == 128
              || textView.getTransformationMethod() instanceof PasswordTransformationMethod;
        } catch (Throwable e) {
          ErrorLog.log(detector, e);
          isPassword = false;
        }
      } else {
        isPassword = false;
      }

      // The card check runs only when the field is not a password.
      if (isPassword || detector.isCreditCardNumber(textView)) {
        return true;
      }

      // 96: person name text variation
      if (!ErrorLog.disabled.contains(detector)) {
        try {
          if ((textView.getInputType() & InputType.TYPE_MASK_VARIATION) == 96) {
            return true;
          }
        } catch (Throwable e) {
          ErrorLog.log(detector, e);
        }
      }

      // 112: postal address text variation
      if (!ErrorLog.disabled.contains(detector)) {
        try {
          if ((textView.getInputType() & InputType.TYPE_MASK_VARIATION) == 112) {
            return true;
          }
        } catch (Throwable e) {
          ErrorLog.log(detector, e);
        }
      }

      // 3: phone input class
      if (!ErrorLog.disabled.contains(detector)) {
        try {
          // Compares the whole input type, not only its class bits.
          if (textView.getInputType() == 3) {
            return true;
          }
        } catch (Throwable e) {
          ErrorLog.log(detector, e);
        }
      }

      // 32: e-mail address text variation, or text that looks like an e-mail address
      boolean isEmail = false;
      if (!ErrorLog.disabled.contains(detector)) {
        try {
          if (textView.getInputType() == 32) {
            isEmail = true;
          } else {
            String text = RunnableFuture.resuming(textView);
            // Empty text never counts as an e-mail address.
            isEmail = text.length() != 0 && Patterns.EMAIL_ADDRESS.matcher(text).matches();
          }
        } catch (Throwable e) {
          ErrorLog.log(detector, e);
          isEmail = false;
        }
      }
      return isEmail;
    } catch (Throwable e) {
      ErrorLog.log(SensitiveInputDetector.class, e);
      return false;
    }
  }
}
