/*
 * Accepts only ValueSet inputs and lifts each into a ParamBundle view, so callers get a bundle
 * they can add values to.
 */
package bridge.params;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;

/**
 * Wraps a ValueSet in a new, empty ParamBundle, so values put into the bundle are read before the
 * wrapped set's. Any other input gives null.
 */
public final class ParamMapper implements Function<Object, Object> {

    @Override
    public Object apply(Object input) {
        if (input instanceof ValueSet) {
            return ParamBundle.fromValueSet((ValueSet) input);
        }
        return null;
    }
}
