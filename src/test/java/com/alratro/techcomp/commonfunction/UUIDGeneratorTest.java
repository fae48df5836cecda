/*
 * Tests that UUIDGenerator.gen returns 32 lowercase hex digits that differ between calls, and that
 * with a length argument it returns that many characters: hyphenated UUID form at 36, and hex only
 * at 70.
 */
package com.alratro.techcomp.commonfunction;

import static org.junit.Assert.*;

import org.junit.Test;

public class UUIDGeneratorTest {

    @Test
    public void generatesIdsOfLength() {
        String id = UUIDGenerator.gen();
        assertTrue(id, id.matches("[0-9a-f]{32}"));
        assertNotEquals(id, UUIDGenerator.gen());
        assertEquals(10, UUIDGenerator.gen(10).length());
        assertTrue(UUIDGenerator.gen(36).matches("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}"));
        assertTrue(UUIDGenerator.gen(70).matches("[0-9a-f]{70}"));
    }
}
