/*
 * Answers typed lookups over two layers, the bundle's own SparseArray and an optional wrapped
 * ValueSet, and the array wins. Every typed getter goes through objectValue, and size and isEmpty
 * are derived from keys, so all reads share one lookup order.
 */
package bridge.params;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.Arrays;

/**
 * Read-only view over a bundle's SparseArray and an optional wrapped ValueSet. A key is looked up
 * in the array first, then in the wrapped set; a key found in neither gives the zero value of the
 * asked class from DefaultValueFunction (null for non-primitive classes).
 */
public final class ParamValues implements ValueSet {

    public final SparseArray values;
    public final ValueSet valueSet;

    public ParamValues(SparseArray values, ValueSet valueSet) {
        this.values = values;
        this.valueSet = valueSet;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T objectValue(int key, Class<T> clazz) {
        // A key stored with a null value in the array counts as missing and falls through to the
        // wrapped set.
        Object value = values != null ? values.get(key) : null;
        if (value == null && valueSet != null) {
            value = valueSet.objectValue(key, clazz);
        }
        if (value == null) {
            // A missing value is resolved by passing the asked class, alone in a one-entry array,
            // to ParamBundle.defaults.
            SparseArray query = new SparseArray(1);
            query.put(-99999985, clazz);
            value = ParamBundle.defaults.apply(query);
        }
        return (T) value;
    }

    @Override
    public boolean booleanValue(int key) {
        return objectValue(key, Boolean.class);
    }

    @Override
    public int intValue(int key) {
        return objectValue(key, Integer.class);
    }

    @Override
    public long longValue(int key) {
        return objectValue(key, Long.class);
    }

    @Override
    public float floatValue(int key) {
        return objectValue(key, Float.class);
    }

    @Override
    public double doubleValue(int key) {
        return objectValue(key, Double.class);
    }

    @Override
    public String stringValue(int key) {
        return objectValue(key, String.class);
    }

    @Override
    public boolean containsKey(int key) {
        // This checks presence, not value: a key mapped to null in the array still counts as
        // contained.
        return (values != null && values.indexOfKey(key) >= 0)
                || (valueSet != null && valueSet.containsKey(key));
    }

    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public int size() {
        // Counts distinct keys, so a key present in both layers counts once.
        return keys().length;
    }

    /**
     * The keys of the array and of the wrapped set, each once, in ascending order.
     */
    @Override
    public int[] keys() {
        int count = values != null ? values.size() : 0;
        int[] wrapped = valueSet != null ? valueSet.keys() : new int[0];
        int[] all = new int[count + wrapped.length];
        for (int i = 0; i < count; i++) {
            all[i] = values.keyAt(i);
        }
        System.arraycopy(wrapped, 0, all, count, wrapped.length);
        // Example: array keys 3 and 5 with wrapped keys 5 and 1 give [3, 5, 5, 1], then [1, 3, 5].
        return Arrays.stream(all).distinct().sorted().toArray();
    }
}
