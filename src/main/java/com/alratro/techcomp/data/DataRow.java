/*
 * Holds one row's values, keyed by DataColumn instances of the owning table. initItemMap and
 * onDataTableColumnRemove keep the key set in step with the table's current columns: the first
 * adds null for columns the row lacks, and the second drops columns no longer in the table.
 */
package com.alratro.techcomp.data;

import java.util.HashMap;
import java.util.Map;

/**
 * 数据行，按列对象保存各列的值，同名列各有其值
 */
public class DataRow {
	private DataTable dataTable;
	private Map<DataColumn, Object> itemMap = new HashMap<DataColumn, Object>();

	DataRow(DataTable dataTable) {
		this.dataTable = dataTable;
	}

	public Object getValue(DataColumn column) {
		return itemMap.get(column);
	}

	public void setValue(DataColumn column, Object value) {
		itemMap.put(column, value);
	}

	/**
	 * 为本行缺少的列补上空值，已有的值保留
	 */
	public void initItemMap() {
		for (DataColumn column : dataTable.getColumns()) {
			if (!itemMap.containsKey(column))
				itemMap.put(column, null);
		}
	}

	/**
	 * 列删除后，去掉已不在表中的列的值
	 * 
	 * @param columnName
	 *            删除的列名
	 */
	public void onDataTableColumnRemove(String columnName) {
		// Works from the table's current column set rather than the given name, so every column no
		// longer in the table is dropped in one pass.
		itemMap.keySet().retainAll(dataTable.getColumns());
	}
}
