/*
 * Returns the zero value for a requested type: the input is a SparseArray holding a Class under
 * one fixed key, and the result is false, 0, 0L, 0.0 or 0.0f for the boxed or primitive boolean,
 * int, long, double or float types. Any other class, a missing entry or a non-SparseArray input
 * gives null.
 */
package bridge.params;

import android.util.SparseArray;

import java.util.function.Function;

public final class DefaultValueFunction implements Function<Object, Object> {

    @Override
    public Object apply(Object query) {
        if (query instanceof SparseArray) {
            SparseArray<?> sparseArray = (SparseArray<?>) query;
            // A non-Class value under this key makes the cast throw ClassCastException.
            Class<?> valClass = (Class<?>) sparseArray.get(-99999985);
            if (valClass == Boolean.class || valClass == Boolean.TYPE) {
                return Boolean.FALSE;
            } else {
                if (valClass == Integer.TYPE || valClass == Integer.class) {
                    return 0;
                } else {
                    if (valClass == Long.TYPE || valClass == Long.class) {
                        return 0L;
                    } else {
                        if (valClass == Double.TYPE || valClass == Double.class) {
                            return 0.0D;
                        } else {
                            if (valClass == Float.TYPE || valClass == Float.class) {
                                return 0.0f;
                            } else {
                                return null;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }
}
