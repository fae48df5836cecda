/*
 * Checks conversion in both directions between lists of CommonObjects and a DataTable, through
 * ConvertUtils and through the CBDTConvertor/DTCBConvertor pair, and the column collection of a
 * table that already has rows. A conversion stores the objects' class as the table's tag and their
 * config name as the table name, and converting back uses that tag. The column test covers lookup
 * by name or tag regardless of case, removal, and repeated column names.
 */
package com.alratro.techcomp.data;

import static org.junit.Assert.*;

import com.alratro.techcomp.commonfunction.ConvertUtils;
import com.alratro.techcomp.commonfunction.bean.exchange.base.CBDTConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.base.DTCBConvertor;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class DataTableTest {

	/**
	 * Sets id, name and config name "person" on the object passed in and returns it, so each test
	 * chooses the class of its rows.
	 */
	private static CommonObject row(CommonObject obj, Object id, Object name) {
		obj.put("id", id);
		obj.put("name", name);
		obj.setConfigName("person");
		return obj;
	}

	@Test
	public void commonObjectsToTableAndBack() {
		List<CommonObjectTest.Child> objects = Arrays.asList(
				(CommonObjectTest.Child) row(new CommonObjectTest.Child(), 1, "a"),
				(CommonObjectTest.Child) row(new CommonObjectTest.Child(), 2, "b"));
		// Converting two Child objects gives a table tagged Child.class, named "person", with two
		// columns, id and name.
		DataTable table = ConvertUtils.toDataTable(objects);
		assertEquals(CommonObjectTest.Child.class, table.getTag());
		assertEquals("person", table.getTableName());
		assertEquals(2, table.getColumns().size());
		// The lookup with "NAME" finds the column made from "name", so column names match
		// regardless of case; row 1 holds the second object.
		assertEquals("b", table.getRows().get(1).getValue(table.getColumns().getColumn("NAME")));

		// Values come back with their original types, so id is still the Integer 1.
		List<CommonObjectTest.Child> back = ConvertUtils.toCommonObject(table, CommonObjectTest.Child.class);
		assertEquals(2, back.size());
		assertEquals(1, back.get(0).get("id"));
		assertEquals("b", back.get(1).get("name"));
	}

	@Test
	public void baseConvertorsKeepTagClass() {
		List<CommonObject> objects = Arrays.asList(row(new CommonObjectTest.Child(), 1, "a"));
		// The list type is List<CommonObject>, but the tag still becomes Child.class because it is
		// taken from the objects, and DTCBConvertor rebuilds Child instances from it.
		DataTable table = new CBDTConvertor().exchange(objects);
		List<CommonObject> back = new DTCBConvertor().exchange(table);
		assertEquals(CommonObjectTest.Child.class, back.get(0).getClass());
		assertEquals("a", back.get(0).get("name"));
		// exchangeType takes any List, though the source type List<CommonObject> is generic
		assertEquals(1, new CBDTConvertor().exchangeType(objects).getRows().size());

		// A table without a tag gives plain CommonObjects
		table.setTag(null);
		// With the tag set to null, rows come back as plain CommonObject.
		back = new DTCBConvertor().exchange(table);
		assertEquals(CommonObject.class, back.get(0).getClass());
		assertEquals(1, back.get(0).get("id"));
	}

	@Test
	public void columnsOfTableWithRows() {
		// One row and two columns: id at index 0 and name at index 1.
		DataTable table = ConvertUtils.toDataTable(Arrays.asList(row(new CommonObject(), 1, "a")));
		DataColumnCollection columns = table.getColumns();
		DataRow row = table.getRows().get(0);
		// The new column takes index 2, and the existing row reads null for it. While repeats are
		// off, adding the same name again returns the same column.
		DataColumn age = columns.addNewColumn("age");
		assertTrue(row.getValue(age) == null && columns.indexOf("AGE") == 2);
		assertSame(age, columns.addNewColumn("age"));
		age.setTag("years");
		// After setTag("years"), getColumn("Years") finds the column by its tag, again regardless
		// of case.
		assertSame(age, columns.getColumn("Years"));
		row.setValue(age, 30);
		// Removal by tag returns true. After it, getColumn("age") gives null and the row gives
		// null for the removed column, even though 30 was set.
		assertTrue(columns.removeColumn("years"));
		assertNull(columns.getColumn("age"));
		assertNull(row.getValue(age));
		assertEquals("a", row.getValue(columns.getColumn("name")));

		// With repeats on, each addNewColumn with the same name makes a new column. They sit at
		// indexes 2 and 3 because "age" was removed, and each holds its own value in the row.
		table.setRepeatColumn(true);
		DataColumn first = columns.addNewColumn("code");
		DataColumn second = columns.addNewColumn("code");
		assertNotSame(first, second);
		assertEquals(Arrays.asList(first, second), columns.getColumns("code"));
		assertEquals(Arrays.asList(2, 3), columns.indexOfs("code"));
		row.setValue(first, "x");
		row.setValue(second, "y");
		assertEquals("x", row.getValue(first));
		assertEquals("y", row.getValue(second));
		// Removing "code" removes both repeated columns, leaving id and name.
		assertTrue(columns.removeColumn("code"));
		assertEquals(2, columns.size());
	}
}
