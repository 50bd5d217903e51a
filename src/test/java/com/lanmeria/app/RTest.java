/*
 * Uses reflection to check that each public field of every nested R class holds a unique id with
 * package byte 0x7f, one type value per class.
 */
package com.lanmeria.app;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsHaveAppPackageOneTypePerClassAndNoRepeats() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Set<Integer> typesSeen = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Set<Integer> types = new HashSet<>();
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        String name = type.getSimpleName() + "/" + field.getName();
        // The unsigned shift keeps the top byte, e.g. 0x7f0b0001 gives 0x7f.
        assertEquals(name, 0x7f, id >>> 24);
        assertTrue(name + " repeats an id", ids.add(id));
        // Package and type bytes together, e.g. 0x7f0b.
        types.add(id >>> 16);
      }
      assertEquals(type.getSimpleName(), 1, types.size());
      // addAll is false when another class already recorded this type.
      assertTrue(type.getSimpleName() + " shares its type", typesSeen.addAll(types));
    }
  }
}
