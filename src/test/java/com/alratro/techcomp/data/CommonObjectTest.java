/*
 * Checks CommonObject, a map of values that also records changes. The tests cover typed getters
 * that convert stored values, the record of replaced keys and how clone and refreshState affect
 * it, setters that build query keys with a condition suffix, and turning lists of maps into
 * CommonObjects or a chosen subclass. Child is an empty subclass that DataTableTest also uses.
 */
package com.alratro.techcomp.data;

import static org.junit.Assert.*;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class CommonObjectTest {

	/**
	 * Empty subclass, so conversions can be asked to produce a class other than CommonObject.
	 */
	public static class Child extends CommonObject {
		private static final long serialVersionUID = 1L;
	}

	@Test
	public void typedReadsConvertValues() {
		CommonObject obj = new CommonObject();
		obj.put("age", "42");
		obj.put("count", 7);
		obj.put("time", new Timestamp(1000L));
		// The string "42" reads as Integer and Long. The number 7 reads as "7", as 7.0 and as
		// Boolean.TRUE.
		assertEquals(Integer.valueOf(42), obj.getInt("age"));
		assertEquals(Long.valueOf(42), obj.getLong("age"));
		assertEquals("7", obj.getString("count"));
		assertEquals(Double.valueOf(7), obj.getDouble("count"));
		assertEquals(Boolean.TRUE, obj.getBoolean("count"));
		assertEquals(new Date(1000L), obj.getDate("time"));
		// For a missing key, getInt gives 0 by default, while getInt(key, false) and getBigDecmial
		// give null.
		assertEquals(Integer.valueOf(0), obj.getInt("x"));
		assertNull(obj.getInt("x", false));
		assertNull(obj.getBigDecmial("x"));
	}

	@Test
	public void changeInfoListsReplacedKeysOnly() {
		CommonObject obj = CommonObject.create();
		obj.put("a", 1);
		obj.put("b", 2);
		obj.put("a", 3);
		obj.put("b", 2);
		assertEquals(Collections.singleton("a"), obj.getChangeInfo().keySet());
		// The clone is taken before refreshState and keeps its own change record; refreshState
		// clears only obj.
		CommonObject copy = obj.clone();
		obj.refreshState();
		assertTrue(obj.getChangeInfo().isEmpty());
		assertEquals(3, copy.getChangeInfo().get("a"));
		assertEquals(3, new DataObject(copy).get("a"));
	}

	@Test
	public void queryKeysAndCreation() throws Exception {
		// Creates an object from the map's entries and sets its config name to "cfg".
		CommonObject obj = CommonObject.create(Collections.<String, Object>singletonMap("n", 1), "cfg");
		// These setters store the value under the key plus a condition suffix: "age,gt" and
		// "age,lteq".
		obj.setLargeThan("age", 18);
		obj.setLessEqual("age", 60);
		assertEquals(18, obj.get("age,gt"));
		assertEquals(60, obj.get("age,lteq"));
		assertEquals("cfg", obj.getConfigName());

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("id", 1);
		// The "|COMMON_CHILD|" key holds a list of child maps. The plain conversion keeps 2
		// entries: id and that list.
		map.put("|COMMON_CHILD|", Arrays.<Map<String, Object>>asList(Collections.<String, Object>singletonMap("id", 2)));
		List<Map<String, Object>> maps = new ArrayList<Map<String, Object>>();
		maps.add(map);
		assertEquals(2, CommonObject.exchangeMap2CommonObject(maps).get(0).size());
		// Given a parent class and a child class, the child maps also become Child instances, with
		// their values kept.
		Child parent = CommonObject.exchangeMap2COChild(maps, Child.class, Child.class).get(0);
		List<?> children = (List<?>) parent.get("|COMMON_CHILD|");
		assertTrue(children.get(0) instanceof Child);
		assertEquals(2, ((Child) children.get(0)).get("id"));
	}
}
