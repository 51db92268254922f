/*
 * Runtime-retained annotation whose only member is an encoded flag, false by default.
 */
package http.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Multipart {
    public boolean encoded() default false;
}
