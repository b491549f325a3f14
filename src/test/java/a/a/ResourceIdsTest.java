/*
 * Reads the int constants of Dimen, Drawable and dimen by reflection into maps sorted by field
 * name. It then checks each table's size, that its numbers are distinct, its first and last
 * numbers, and a strict rise in name order. The last test compares the two dimen tables and the
 * gaps between ranges.
 */
package a.a;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import c.d.a.e.dimen;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import org.junit.jupiter.api.Test;

class ResourceIdsTest {

    /** Every declared field of the class by name, in name order, checked to be public static final int. */
    private static TreeMap<String, Integer> ids(Class<?> type) throws IllegalAccessException {
        TreeMap<String, Integer> ids = new TreeMap<>();
        for (Field field : type.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            assertTrue(Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers)
                    && field.getType() == int.class, field + " is not public static final int");
            // Passing null works because the check above has already required a static field.
            ids.put(field.getName(), field.getInt(null));
        }
        return ids;
    }

    /** The class holds count distinct numbers, rising with the names from first to last. */
    private static void assertTable(Class<?> type, int count, int first, int last)
            throws IllegalAccessException {
        TreeMap<String, Integer> ids = ids(type);
        assertEquals(count, ids.size(), type + " field count");
        // A HashSet drops repeated numbers, so any shared number makes its size fall below count.
        assertEquals(count, new HashSet<>(ids.values()).size(), type + ": two fields share a number");
        assertEquals(first, ids.firstEntry().getValue(), type + ": first name's number");
        assertEquals(last, ids.lastEntry().getValue(), type + ": last name's number");
        // Starting at the smallest int lets the first entry always pass the strict check.
        int previous = Integer.MIN_VALUE;
        for (Map.Entry<String, Integer> id : ids.entrySet()) {
            // TreeMap iterates in the String order of the names, so this checks that the numbers
            // follow that order.
            assertTrue(id.getValue() > previous, id.getKey() + " does not rise above the name before it");
            previous = id.getValue();
        }
    }

    @Test
    void dimenIdsAreDistinctConstantsRisingWithTheirNames() throws IllegalAccessException {
        assertTable(Dimen.class, 117, 2131165188, 2131165514);
    }

    @Test
    void drawableIdsAreDistinctConstantsRisingWithTheirNames() throws IllegalAccessException {
        assertTable(Drawable.class, 108, 2131230837, 2131231038);
    }

    @Test
    void lowerCaseDimenIdsAreDistinctConstantsRisingWithTheirNames() throws IllegalAccessException {
        assertTable(dimen.class, 326, 2131165188, 2131165514);
    }

    @Test
    void classesAgreeOnSharedNamesAndKeepTheirRangesApart() throws IllegalAccessException {
        TreeMap<String, Integer> upper = ids(Dimen.class);
        TreeMap<String, Integer> lower = ids(dimen.class);
        // A name in Dimen that dimen lacks yields null from get and fails the equality.
        upper.forEach((name, id) -> assertEquals(id, lower.get(name), "dimen." + name));

        assertTrue(Collections.max(upper.values()) < Collections.min(ids(Drawable.class).values()),
                "a Dimen number reaches the Drawable range");

        HashSet<Integer> free = new HashSet<>();
        // The range 2131165188 to 2131165514 holds 327 numbers, one more than dimen's 326 distinct
        // values.
        for (int id = 2131165188; id <= 2131165514; id++) {
            free.add(id);
        }
        free.removeAll(lower.values());
        assertEquals(326, lower.size());
        // So exactly one number in the range is unused by dimen, and it must be 2131165330.
        assertEquals(Set.of(2131165330), free);
    }
}
