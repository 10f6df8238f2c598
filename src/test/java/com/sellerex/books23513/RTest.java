/*
 * Checks by reflection that each nested class of R holds distinct ids whose top byte is 0x7f and
 * whose second byte is shared within the class but unique across the eight classes.
 */
package com.sellerex.books23513;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachTypeHasItsOwnTypeByteAndDistinctIds() throws Exception {
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // Bits 16–23 of the first field set the byte every field of this class must share; for
            // example, 0x7f020001 gives 0x02.
            int typeByte = fields[0].getInt(null) >> 16 & 0xff;
            Set<Integer> ids = new HashSet<>();
            for (Field field : fields) {
                int id = field.getInt(null);
                assertEquals(field.getName(), 0x7f, id >>> 24);
                assertEquals(field.getName(), typeByte, id >> 16 & 0xff);
                ids.add(id);
            }
            // A repeated value makes the set smaller than the field count.
            assertEquals(type.getSimpleName(), fields.length, ids.size());
            assertTrue(type.getSimpleName(), typeBytes.add(typeByte));
        }
        assertEquals(8, typeBytes.size());
    }
}
