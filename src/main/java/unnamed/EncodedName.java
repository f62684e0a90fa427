/*
 * Parameter annotation kept at runtime so reflection can read it. value is required, and encoded
 * defaults to false.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface EncodedName {
    boolean encoded() default false;
    String value();
}
