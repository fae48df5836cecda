/*
 * Groups a column collection and a row collection with an optional tag, a table name and a flag
 * that allows duplicate column names. The constructor links the column collection back to this
 * table. newRow builds a row holding null for each column present at that moment, but does not add
 * it to the rows.
 */
package com.alratro.techcomp.data;

/**
 * 数据表：列集合、行集合，以及Tag（如数据所属的CommonObject类）与表名
 */
public class DataTable {
	private DataColumnCollection columns = new DataColumnCollection();
	private DataRowCollection rows = new DataRowCollection();
	private Object tag;
	private String tableName;
	/** 是否允许同名列 **/
	private boolean repeatColumn = false;

	public DataTable() {
		// Set once, right after the collection is created with the table, so the collection always
		// refers back to this table.
		columns.dataTable = this;
	}

	/**
	 * 新建本表的一行，各列的值为空；需调用getRows().add加入表中
	 * 
	 * @return 新行
	 */
	public DataRow newRow() {
		DataRow row = new DataRow(this);
		// A column added after this call has no entry in the row until initItemMap runs again;
		// getValue then returns null all the same.
		row.initItemMap();
		return row;
	}

	public DataColumnCollection getColumns() {
		return columns;
	}

	public DataRowCollection getRows() {
		return rows;
	}

	public Object getTag() {
		return tag;
	}

	public void setTag(Object tag) {
		this.tag = tag;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public boolean isRepeatColumn() {
		return repeatColumn;
	}

	public void setRepeatColumn(boolean repeatColumn) {
		this.repeatColumn = repeatColumn;
	}
}
