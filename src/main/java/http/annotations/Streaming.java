/*
 * Runtime-retained marker annotation with no members; only its presence carries meaning.
 */
package http.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Streaming {
}
