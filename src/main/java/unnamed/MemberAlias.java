package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Name of a field or method, with optional alternate names.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface MemberAlias {

    /**
     * Field name alias.
     *
     * @return field name alias.
     */
    String value();

    /**
     * Alternate field names.
     *
     * @return alternate field names.
     */
    String[] alternate() default {};
}
