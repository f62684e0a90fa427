/*
 * Listens for JS messages and handles the "attest" command by passing a mechanism, version and
 * argument map to Attestor. It also supplies a flag value cast to int. Alongside these it holds
 * unrelated static helpers for string interleaving, structural type equality and reflective field
 * reads.
 */
package unnamed;

import android.util.Log;

import ads_mobile_sdk.AppContextHolder;
import ads_mobile_sdk.JsonMaps;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;

public final class OmidAttestationListener implements JsMessageListener, ValueSupplier {
  public static final KeyedLambda keyedLambda;
  public static final Object sentinel;
  public static final StackTraceElement[] EMPTY_STACK_TRACE;
  public static final OmidAttestationListener INSTANCE;

  static {
    // All four statics are built once when the class initializes, and INSTANCE is the single
    // shared listener.
    LambdaBody body = new LambdaBody();
    keyedLambda = new KeyedLambda(-286277840, body, false);
    sentinel = new Object();
    EMPTY_STACK_TRACE = new StackTraceElement[0];
    INSTANCE = new OmidAttestationListener();
  }

  // Alternates the characters of two strings; the first may be at most one character longer.
  public static String interleave(String first, String second) {
    // For example, interleaving "ace" with "bd" gives a difference of 1, and the loop yields a, b,
    // c, d, e, or "abcde". Equal lengths such as "ab" and "cd" yield "acbd".
    int lengthDifference = first.length() - second.length();
    if (lengthDifference >= 0 && lengthDifference <= 1) {
      int length = first.length();
      int capacity = second.length() + length;
      StringBuilder builder = new StringBuilder(capacity);
      for (int index = 0; index < first.length(); index++) {
        builder.append(first.charAt(index));
        // When first is one character longer, its last index has no partner in second, so this
        // check skips the append.
        if (second.length() > index) {
          builder.append(second.charAt(index));
        }
      }
      return builder.toString();
    }
    // Any other difference, such as "a" with "abc", is reported and yields null, so callers must
    // handle null.
    ErrorReporter.report("Invalid input received");
    return null;
  }

  // Compares two simple types by constructor, nullability and arguments.
  public static boolean areEqualSimpleTypes(TypeCheckerContext context, SimpleTypeRef first, SimpleTypeRef second) {
    // The cheap checks come first: argument count, nullability, whether each type has a
    // definitely-not-null form, and then constructor equality.
    if (context.argumentsCount(first) == context.argumentsCount(second)
        && context.isMarkedNullable(first) == context.isMarkedNullable(second)
        && (context.asDefinitelyNotNullType(first) == null) == (context.asDefinitelyNotNullType(second) == null)
        && context.areEqualTypeConstructors(context.typeConstructor(first), context.typeConstructor(second))) {
      // If the arguments are already identical, the per-argument walk is skipped.
      if (!context.identicalArguments(first, second)) {
        int count = context.argumentsCount(first);
        for (int index = 0; index < count; index++) {
          TypeArgumentRef firstArgument = context.getArgument(first, index);
          TypeArgumentRef secondArgument = context.getArgument(second, index);
          // A pair of arguments matches when both are star projections, or when neither is and
          // they share a variance and their types are recursively equal. The walk returns false at
          // the first index that differs.
          if (context.isStarProjection(firstArgument) != context.isStarProjection(secondArgument)
              || !context.isStarProjection(firstArgument) && (context.getVariance(firstArgument) != context.getVariance(secondArgument) || !areEqualTypes(context, context.getType(firstArgument), context.getType(secondArgument)))) {
            return false;
          }
        }
        return true;
      }
      return true;
    }
    return false;
  }

  // Compares two types as simple types, or else by the bounds of their flexible forms.
  public static boolean areEqualTypes(TypeCheckerContext context, TypeRef first, TypeRef second) {
    // The same reference counts as equal without consulting the context.
    if (first != second) {
      RigidTypeRef firstSimple = context.asSimpleType(first);
      RigidTypeRef secondSimple = context.asSimpleType(second);
      if (firstSimple != null && secondSimple != null) {
        return areEqualSimpleTypes(context, firstSimple, secondSimple);
      }
      FlexibleTypeRef firstFlexible = context.asFlexibleType(first);
      FlexibleTypeRef secondFlexible = context.asFlexibleType(second);
      // If either type has no flexible form, the result is false. Two flexible types are equal
      // only when both their lower bounds and their upper bounds compare equal as simple types.
      if (firstFlexible == null || secondFlexible == null || !areEqualSimpleTypes(context, context.lowerBound(firstFlexible), context.lowerBound(secondFlexible)) || !areEqualSimpleTypes(context, context.upperBound(firstFlexible), context.upperBound(secondFlexible))) {
        return false;
      }
    }
    return true;
  }

  public static Object getFieldValue(Field field, Object target) {
    try {
      // An IllegalAccessException is rethrown as an unchecked IllegalArgumentException that keeps
      // the cause.
      return field.get(target);
    } catch (IllegalAccessException e) {
      throw new IllegalArgumentException(e);
    }
  }

  @Override
  public void onMessage(ConfigSource configSource, String command) {
    // Only the "attest" command is acted on, and every other command is silently ignored.
    if ("attest".equals(command)) {
      try {
        String mechanism = configSource.getString("mechanism");
        String version = configSource.getString("version");
        HashMap args = JsonMaps.toMap(configSource.getObject("attestationArgs"));
        // The version string overwrites any "version" key already present in attestationArgs.
        args.put("version", version);
        Attestor.attest(AppContextHolder.INSTANCE.context.getApplicationContext(), mechanism, new AttestationParams(args));
        return;
      } catch (Exception e) {
        Log.e("OMIDLIB", "Error processing attestation request", e);
        return;
      }
    }
  }

  @Override
  public void onRelease() {
  }

  @Override
  public Object get() {
    List flags = FlagRegistry.flags;
    // The supplier's value is cast to int and returned boxed as an Integer.
    return (int) FlagHolder.supplier.get().getValue();
  }

  @Override
  public String getName() {
    return "omidJsAttestationListener";
  }
}
