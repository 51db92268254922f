/*
 * Runtime-retained annotation with one optional string value, read through reflection.
 */
package http.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Header {
        String value() default "";
}
