/*
 * Checks the generated R class by reflection: each styleable index must point at its named attr
 * inside its array, and every other type must hold distinct 0x7f-package ids sharing one type byte
 * unique to that type.
 */
package com.dalrodor.racing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void eachStyleableIndexPicksItsAttrFromItsSet() throws Exception {
        int checked = 0;
        for (Field field : R.styleable.class.getFields()) {
            String name = field.getName();
            int underscore = name.indexOf('_');
            // Names without an underscore are the int[] sets themselves, not indexes.
            if (underscore < 0) {
                continue;
            }
            // For MapAttrs_mapType, MapAttrs names the array and mapType the attr; a missing field
            // throws and fails the test.
            int[] set = (int[]) R.styleable.class.getField(name.substring(0, underscore)).get(null);
            int attr = R.attr.class.getField(name.substring(underscore + 1)).getInt(null);
            assertEquals(name, attr, set[field.getInt(null)]);
            checked++;
        }
        // The sum is over these three arrays only, so index fields for any other styleable array
        // would break it.
        assertEquals(R.styleable.LoadingImageView.length + R.styleable.MapAttrs.length
                + R.styleable.SignInButton.length, checked);
    }

    @Test
    public void eachTypeHoldsUniqueIdsInItsOwnBlock() throws Exception {
        Map<Integer, String> typeBytes = new HashMap<>();
        for (Class<?> type : R.class.getClasses()) {
            if (type == R.styleable.class) {
                continue;
            }
            Field[] fields = type.getFields();
            // Bits 16–23 of the first id set the expected byte, e.g. 0x7f030001 gives 0x03.
            int typeByte = (fields[0].getInt(null) >>> 16) & 0xff;
            Set<Integer> ids = new HashSet<>();
            for (Field field : fields) {
                int id = field.getInt(null);
                assertTrue(type.getSimpleName() + "." + field.getName() + " repeats an id", ids.add(id));
                assertEquals(field.getName(), 0x7f, id >>> 24);
                assertEquals(type.getSimpleName() + "." + field.getName(), typeByte, (id >>> 16) & 0xff);
            }
            // Map.put returns the earlier name when a byte was already seen.
            assertNull(type.getSimpleName() + " shares its type byte", typeBytes.put(typeByte, type.getSimpleName()));
        }
    }
}
