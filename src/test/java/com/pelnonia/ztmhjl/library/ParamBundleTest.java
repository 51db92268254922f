/*
 * Verifies how ParamBundle layers values. A bundle made by ParamBundle.mapper from a built
 * ParamValues starts from those values, and new puts on it override or extend them. build() then
 * yields one ParamValues that answers every typed getter. The test also fixes the defaults for
 * absent keys and what mapper returns for input that is not a value set.
 */
package com.pelnonia.ztmhjl.library;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import bridge.params.ParamBundle;
import bridge.params.ParamValues;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** bridge/params: a bundle's own values over a wrapped value set, and the zero value of the asked class for a missing key. */
@RunWith(RobolectricTestRunner.class)
public class ParamBundleTest {
    @Test
    public void bundleValuesComeBeforeTheWrappedSetAndMissingKeysGiveZeroValues() {
        ParamBundle inner = ParamBundle.create();
        inner.putInt(2, 7);
        inner.putString(3, "inner");
        inner.putDouble(4, 1.5);
        // mapper wraps the inner ParamValues, so the new bundle begins with keys 2, 3 and 4
        // already present.
        ParamBundle outer = (ParamBundle) ParamBundle.mapper.apply(inner.build());
        List<String> tags = List.of("t");
        // Key 3 is set again here, so "outer" must win over the inner "inner".
        outer.putString(3, "outer");
        outer.putBoolean(1, true);
        outer.putLong(5, 9L);
        outer.putFloat(6, 2.5f);
        outer.putObject(8, tags);
        ParamValues values = outer.build();

        assertTrue(values.booleanValue(1));
        assertEquals(7, values.intValue(2));
        assertEquals("outer", values.stringValue(3));
        assertEquals(1.5, values.doubleValue(4), 0);
        assertEquals(9L, values.longValue(5));
        assertEquals(2.5f, values.floatValue(6), 0);
        // objectValue hands back the very instance that was stored.
        assertSame(tags, values.objectValue(8, List.class));
        assertTrue(values.containsKey(2));
        // keys() merges both layers in ascending order without duplicates. Key 3 appears once
        // although both bundles set it, and 7 is missing because neither did.
        assertArrayEquals(new int[] {1, 2, 3, 4, 5, 6, 8}, values.keys());

        assertFalse(values.containsKey(9));
        // For missing key 9 each getter gives its type's zero: false, 0, 0L, 0f and 0.0, null for
        // strings, and a zero long from objectValue with long.class.
        assertFalse(values.booleanValue(9));
        assertEquals(0, values.intValue(9));
        assertEquals(0L, values.longValue(9));
        assertEquals(0f, values.floatValue(9), 0);
        assertEquals(0.0, values.doubleValue(9), 0);
        assertEquals(0L, (long) values.objectValue(9, long.class));
        assertNull(values.stringValue(9));
        assertTrue(ParamBundle.EMPTY.isEmpty());
        // Input that is not a ParamValues maps to null.
        assertNull(ParamBundle.mapper.apply("not a value set"));
    }
}
