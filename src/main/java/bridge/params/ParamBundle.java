/*
 * Collects values under int keys in a SparseArray and then wraps them, together with an optional
 * value set, into a ParamValues through build. The put methods box primitives and replace any
 * earlier value for the same key. The static EMPTY instance is built from a zero-capacity bundle
 * at class load.
 */
package bridge.params;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

public final class ParamBundle {

    public final SparseArray values;
    public ValueSet valueSet;

    public final static ParamValues EMPTY
            = withCapacity(0).build();
    public final static ParamMapper mapper
            = new ParamMapper();
    public final static DefaultValueFunction defaults
            = new DefaultValueFunction();

    public ParamBundle(SparseArray values) {
        // A null argument becomes an empty array here, so puts on this path never hit a null map.
        this.values = values != null ? values : new SparseArray();
    }

    public ParamBundle(SparseArray values, ValueSet valueSet) {
        // Unlike the one-argument constructor, a null values argument is stored as is.
        this.values = values;
        this.valueSet = valueSet;
    }

    public final static ParamBundle create() {
        return new ParamBundle(new SparseArray());
    }

    public final static ParamBundle withCapacity(int capacity) {
        return new ParamBundle(new SparseArray(capacity));
    }

    public final static ParamBundle fromValueSet(ValueSet valueSet) {
        return new ParamBundle(new SparseArray(), valueSet);
    }

    public final void putDouble(int key, double value) {
        values.put(key, value);
    }

    public final void putFloat(int key, float value) {
        values.put(key, value);
    }

    public final void putInt(int key, int value) {
        values.put(key, value);
    }

    public final void putLong(int key, long value) {
        values.put(key, value);
    }

    public final void putObject(int key, Object value) {
        values.put(key, value);
    }

    public final void putString(int key, String str) {
        values.put(key, str);
    }

    public final void putBoolean(int key, boolean value) {
        values.put(key, value);
    }

    public final ParamValues build() {
        // The value set is null unless fromValueSet or the two-argument constructor supplied one.
        return new ParamValues(values, valueSet);
    }
}
