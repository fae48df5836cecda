/*
 * Tests conversion through ConvertUtils backed by ConvertFactory. It covers the default
 * convertors, pass-through and null cases, defaults on failure, a convertor added by the caller,
 * and byte-array-to-Blob conversion using a connection stored in ExchangeContext.
 */
package com.alratro.techcomp.commonfunction.bean.exchange;

import static org.junit.Assert.*;

import com.alratro.techcomp.commonfunction.ConvertUtils;
import com.alratro.techcomp.commonfunction.bean.exchange.exception.ExchangeException;

import java.math.BigDecimal;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Timestamp;
import java.util.Date;

import org.junit.Test;

public class ConvertFactoryTest {

	@Test
	public void transformsThroughRegisteredConvertors() {
		assertEquals(12, ConvertUtils.transformObject("12", Integer.class));
		Object date = ConvertUtils.transformObject(new Timestamp(1000L), Date.class);
		// The result must be exactly java.util.Date, not the Timestamp subclass, because an
		// exact-class match would otherwise have returned the input unchanged.
		assertEquals(Date.class, date.getClass());
		assertEquals(1000L, ((Date) date).getTime());
		java.sql.Date sqlDate = ConvertUtils.transformObject2T("2024-03-05 10:20:30", java.sql.Date.class);
		assertEquals("2024-03-05 10:20:30", ConvertUtils.getFormatPaternDate(sqlDate));
		assertEquals(new BigDecimal(7), ConvertUtils.transformObject(7L, BigDecimal.class));
		assertEquals(123.0, ConvertUtils.transformObject(123L, Double.class));
		// When the value already has the target class, the input instance itself is returned.
		assertSame(sqlDate, ConvertUtils.transformObject(sqlDate, java.sql.Date.class));
		assertNull(ConvertUtils.transformObject(null, String.class));

		// Unparsable "abc" gives the supplied default -1 in the three-argument form, but an
		// ExchangeException without one.
		assertEquals(Integer.valueOf(-1), ConvertUtils.transformObject("abc", Integer.class, -1));
		try {
			ConvertUtils.transformObject("abc", Integer.class);
			fail();
		} catch (ExchangeException expected) {
		}
		// Integer to Float has no convertor: null, so the type's default
		assertNull(ConvertUtils.transformObject(5, Float.class));
		// With no convertor, transformObjectD falls back to the target type's default, 0.0f. "9"
		// to Short also gives 0, since no String-to-Short convertor is among the defaults.
		assertEquals(0.0f, ConvertUtils.transformObjectD(5, Float.class));
		assertEquals((short) 0, ConvertUtils.transformObjectD("9", Short.class));
	}

	@Test
	public void usesCallersConvertor() {
		// No default covers String to Character, so this convertor alone decides the result: the
		// first character of "xyz".
		ConvertUtils.addConvertor(new Convertor<String, Character>() {
			@Override
			public Character exchange(String o) {
				return o.charAt(0);
			}
		});
		assertEquals('x', ConvertUtils.transformObject("xyz", Character.class));
	}

	@Test
	public void bytesToBlobOnContextConnection() throws Exception {
		byte[] bytes = { 1, 2, 3 };
		try {
			// Without a connection in ExchangeContext the conversion fails, with a message that
			// names ExchangeContext.
			ConvertUtils.transformObject(bytes, Blob.class);
			fail();
		} catch (ExchangeException e) {
			assertTrue(e.getMessage().contains("ExchangeContext"));
		}
		// An in-memory H2 database supplies the connection the Blob is created on.
		Connection conn = DriverManager.getConnection("jdbc:h2:mem:blob");
		try {
			ExchangeContext.setParam("CONNECTION", conn);
			Blob blob = ConvertUtils.transformObject2T(bytes, Blob.class);
			assertArrayEquals(bytes, blob.getBytes(1, 3));
		} finally {
			// Cleared in finally because the context is per thread; otherwise later conversions on
			// this thread would still find the closed connection.
			ExchangeContext.setParam("CONNECTION", null);
			conn.close();
		}
	}
}
