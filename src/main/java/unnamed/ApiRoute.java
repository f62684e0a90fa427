/*
 * A runtime-retained method annotation describing a route: a required method string, an optional
 * path that defaults to empty, and whether a body is sent.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface ApiRoute {
    boolean hasBody() default false;

    String method();

    String path() default "";
}
