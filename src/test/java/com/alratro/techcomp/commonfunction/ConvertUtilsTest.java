/*
 * Tests ConvertUtils date parsing and formatting, its number, string, boolean and XML helpers, and
 * BaseType defaults. Each assertion pins one edge case: null input, unparsable text, rounding,
 * trailing zeros, or a wrapper versus a primitive class.
 */
package com.alratro.techcomp.commonfunction;

import static org.junit.Assert.*;

import com.alratro.techcomp.commonfunction.basetype.BaseType;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

import org.junit.Test;

public class ConvertUtilsTest {

	@Test
	public void parsesAndFormatsDates() {
		Date date = ConvertUtils.parseDate("2024-03-05 10:20:30");
		assertEquals("2024-03-05 10:20:30", ConvertUtils.getFormatPaternDate(date));
		assertEquals(date, ConvertUtils.parseDate("05/03/2024 10:20:30", "dd/MM/yyyy HH:mm:ss"));
		// Unparsable text with an empty format gives null; the overload taking a Date returns that
		// same fallback instance.
		assertNull(ConvertUtils.parseDate("not a date", ""));
		assertSame(date, ConvertUtils.parseDate("not a date", date));
		assertEquals(date, ConvertUtils.parseDate((Object) "2024-03-05 10:20:30"));
		Timestamp time = new Timestamp(date.getTime());
		// A Timestamp is already a Date and comes back as the same instance.
		assertSame(time, ConvertUtils.parseDate(time, null));
		Date day = ConvertUtils.parseDateOnly("2024-03-05 10:20:30");
		// parseDateOnly drops the time of day: 10:20:30 becomes 00:00 on the same date.
		assertEquals("20240305 00:00", ConvertUtils.getFormatDate(day, "yyyyMMdd HH:mm"));
	}

	@Test
	public void parsesAndFormatsValues() {
		assertEquals("5", ConvertUtils.parseStr(5.0d));
		assertEquals("", ConvertUtils.parseStr(null));
		assertEquals("a", ConvertUtils.parseStr(" a "));
		assertEquals(Integer.valueOf(12), ConvertUtils.parseInt("12"));
		// A double with a fractional part gives 0, not 5.
		assertEquals(Integer.valueOf(0), ConvertUtils.parseInt(5.5d));
		assertNull(ConvertUtils.parseInt(null));
		assertEquals(Long.valueOf(12), ConvertUtils.parseLong(" 12"));
		// Longs above 2^53, BigDecimals and doubles keep their decimal digits
		assertEquals(Long.valueOf(9007199254740993L), ConvertUtils.parseLong(9007199254740993L));
		assertEquals("0.1", ConvertUtils.parseStr(new BigDecimal("0.10")));
		// The binary double for 1.005 lies slightly below 1.005, so getting 1.01 needs rounding on
		// its decimal string form.
		assertEquals(Double.valueOf(1.01), ConvertUtils.parseDbl(1.005d, 2));
		assertEquals(Float.valueOf(1.5f), ConvertUtils.parseFloat("1.5"));
		assertNull(ConvertUtils.parseFloat("x"));
		// Unparsable text gives different results: parseDbl with no scale returns 0.0, while
		// parseFloat and parseDbl with a scale return null.
		assertEquals(Double.valueOf(0.0), ConvertUtils.parseDbl("x"));
		assertEquals(Double.valueOf(2.35), ConvertUtils.parseDbl("2.345", 2));
		assertNull(ConvertUtils.parseDbl("x", 2));
		assertEquals("1.50", ConvertUtils.parseDblStr("1.5", 2, true));
		// Zero with the flag false is formatted as an empty string.
		assertEquals("", ConvertUtils.parseDblStr("0", 2, false));
		assertEquals("2.5", ConvertUtils.setScale("2.5", 2));
		assertEquals("2.35", ConvertUtils.setScale("2.345", 2));
		assertTrue(ConvertUtils.parseBoolean("TRUE"));
		// Only "true", in any case, counts as true; the default applies only to null, so "yes" is
		// false even when the default is true.
		assertFalse(ConvertUtils.parseBoolean("yes", true));
		assertTrue(ConvertUtils.parseBoolean(null, true));
		// Angle brackets, the ampersand and both quote kinds become entities, each space becomes
		// &#160;, and the trailing CR LF is dropped.
		assertEquals("&lt;a&#160;&amp;&#160;&apos;b&apos;&quot;&gt;", ConvertUtils.encodeSafeXML("<a & 'b'\">\r\n"));
		assertTrue(ConvertUtils.isDigits("0123"));
		assertFalse(ConvertUtils.isDigits("-1"));
		assertFalse(ConvertUtils.isDigits(""));
		assertEquals(new BigDecimal("1.50"), ConvertUtils.parseBigDecimal("1.50"));
		assertEquals(0, BaseType.getDefault(Integer.class));
		assertEquals(false, BaseType.getDefault(Boolean.class));
		// Only wrapper classes have defaults; int.class yields null.
		assertNull(BaseType.getDefault(int.class));
	}
}
