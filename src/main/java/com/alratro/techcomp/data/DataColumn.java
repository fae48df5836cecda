/*
 * Describes one table column by name, optional tag and index. equals and hashCode are not
 * overridden, so DataRow, which keys values by the column object, keeps two same-named columns
 * apart.
 */
package com.alratro.techcomp.data;

/**
 * 数据列：列名，以及可按之查找列的Tag
 */
public class DataColumn {
	/** 所属数据表，由DataColumnCollection.addNewColumn设置 **/
	DataTable dataTable;
	private String columnName;
	private Object tag;
	private int columnIndex;

	public DataColumn(String columnName) {
		this.columnName = columnName;
	}

	public String getColumnName() {
		return columnName;
	}

	public Object getTag() {
		return tag;
	}

	public void setTag(Object tag) {
		this.tag = tag;
	}

	public int getColumnIndex() {
		return columnIndex;
	}

	public void setColumnIndex(int columnIndex) {
		this.columnIndex = columnIndex;
	}
}
