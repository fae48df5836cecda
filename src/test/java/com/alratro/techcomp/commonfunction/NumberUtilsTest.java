/*
 * Tests NumberUtils arithmetic on operands that may be null, with an optional rounding scale. It
 * also covers division defaults for a zero divisor, the rate and percent helpers, numeric-string
 * checks, and what main prints.
 */
package com.alratro.techcomp.commonfunction;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class NumberUtilsTest {

    @Test
    public void addsSubtractsAndMultiplies() {
        assertEquals(Double.valueOf(3.75), NumberUtils.add(1.5, 2.25));
        assertEquals(Double.valueOf(0.3), NumberUtils.add(0.1, 0.2, 2));
        // When the other operand is present, null counts as zero, so null + 2 = 2 and null - 2 =
        // -2; null + null gives null.
        assertEquals(Double.valueOf(2), NumberUtils.add(null, 2));
        assertNull(NumberUtils.add(null, null, 2));
        assertEquals(Double.valueOf(3.8), NumberUtils.subtract(5, 1.25, 1));
        assertEquals(Double.valueOf(-2), NumberUtils.subtract(null, 2));
        assertEquals(Double.valueOf(5), NumberUtils.subtract(5, null));
        assertEquals(Double.valueOf(3), NumberUtils.mutiply(1.5, 2));
        assertEquals(Double.valueOf(2.47), NumberUtils.mutiply(1.234, 2, 2));
        // For multiplication a null operand makes the result null instead of zero.
        assertNull(NumberUtils.mutiply(null, 2));
    }

    @Test
    public void dividesWithScaleAndDefaults() {
        assertEquals(Double.valueOf(0.3333), NumberUtils.divide(1, 3, null, 4));
        // Dividing by zero returns the given default, -1 here, or null when the default is null.
        assertEquals(Double.valueOf(-1), NumberUtils.divide(1, 0, -1, 2));
        assertNull(NumberUtils.divide(1, 0, null, 2));
        assertEquals(Double.valueOf(0), NumberUtils.divideByZeroDefault(1, 0, 2));
        assertEquals(Double.valueOf(1), NumberUtils.divideByOneDefault(1, 0, 2));
        // The expected rates equal (100 - 80) / 100 = 0.2 and (100 - 80) / 80 = 0.25.
        assertEquals(Double.valueOf(0.2), NumberUtils.reduceRateOne(100, 80, 0, 2));
        assertEquals(Double.valueOf(0.25), NumberUtils.reduceRateTwo(100, 80, 0, 2));
        // As a percent, 0.12345 is 12.345, which rounds to 12.3 at one place.
        assertEquals(Double.valueOf(12.3), NumberUtils.toPercent(0.12345, 1));
        assertEquals(Double.valueOf(2.5), NumberUtils.abs(-2.5));
        assertTrue(NumberUtils.isNumber("1e3"));
        // Scientific notation such as "1e3" counts as a number, but "NaN" does not.
        assertFalse(NumberUtils.isNumber("NaN"));

        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // main writes to System.out, so the stream is swapped to capture the output and restored
        // in finally even if main throws.
        System.setOut(new PrintStream(printed));
        try {
            NumberUtils.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertEquals("0.49", printed.toString().trim());
    }
}
