/*
 * Runtime-retained annotation with a required value and an encoded flag, false by default.
 */
package http.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FieldMap {
    public boolean encoded() default false;
    String value();
}
