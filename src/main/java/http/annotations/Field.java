/*
 * Runtime-retained annotation holding a required name and an encoded flag that defaults to false.
 */
package http.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Field {
    public boolean encoded() default false;
    String value();
}
