/*
 * Column list of a DataTable that looks columns up case-insensitively by name and, failing that,
 * by their trimmed tag text. Whether the owning table allows repeated column names changes what
 * lookups return and how columns are added and removed. After an add or a remove, every row of the
 * table is updated so its items follow the columns. Lookups and edits need dataTable to be set.
 */
package com.alratro.techcomp.data;

import java.util.ArrayList;
import java.util.List;

public class DataColumnCollection extends ArrayList<DataColumn> {
	protected DataTable dataTable;
	
	/**
	 * Any name match wins over a tag match; a column with a null or blank tag never matches by
	 * tag.
	 */
	public DataColumn getColumn(String columnName) {
		// -- 1. 根据字段名查找 --
		for(DataColumn _column:this)	if(_column.getColumnName().equalsIgnoreCase(columnName))return _column;
		// -- 2. 根据Tag查找 --
		for(DataColumn _column:this){
			if(!"".equals(parseStr(_column.getTag()))&&parseStr(_column.getTag()).equalsIgnoreCase(columnName))return _column;
		}
		return null;
	}
	public List<DataColumn> getColumns(String columnName) {
		List<DataColumn> result = new ArrayList<DataColumn>();
		// Without repeated columns the result holds at most the first match. With them it holds
		// all name matches, or all tag matches if no name matched. Either way it is null, never an
		// empty list, when nothing matches.
		if(!dataTable.isRepeatColumn()){
			DataColumn dataColumn = getColumn(columnName);
			if (null == dataColumn) {
				return null;
			} else {
				result.add(dataColumn);
				return result;
			}
		}
		for (DataColumn column : this) {
			if (column.getColumnName().equalsIgnoreCase(columnName)) {
				result.add(column);
			}
		}
		if (result.size() != 0) {
			return result;
		}
		for (DataColumn column : this) {
			if (!"".equals(parseStr(column.getTag()))
					&& parseStr(column.getTag()).equalsIgnoreCase(columnName)) {
				result.add(column);
			}
		}

		return result.size() == 0 ? null : result;
	}
	private String parseStr(Object obj) {
		if (obj == null) {
			return "";
		} else {
			return obj.toString().trim();
		}
	}

	public int indexOf(String columnName) {
		for (DataColumn column : this) {
			if (column.getColumnName().equalsIgnoreCase(columnName)) {
				return this.indexOf(column);
			}
		}
		return -1;
	}
	public List<Integer> indexOfs(String columnName) {
		List<Integer> result = new ArrayList<Integer>();
		for (int i = 0; i < this.size(); i++) {
			DataColumn column = this.get(i);
			if (column.getColumnName().equalsIgnoreCase(columnName)) {
				result.add(i);
			}
		}
		return result.size() == 0 ? null : result;
	}

	/**
	 * 添加列
	 * 
	 * @param columnName
	 * @return
	 */
	public DataColumn addNewColumn(String columnName) {
		if (dataTable == null)
			return null;
		DataColumn dataColumn = getColumn(columnName);
		// Without repeated columns, an existing name or tag match is returned instead of adding a
		// duplicate.
		if (dataColumn != null && !dataTable.isRepeatColumn())
			return dataColumn;
		dataColumn = new DataColumn(columnName);
		dataColumn.dataTable = this.dataTable;
		// With repeated columns, the new column's index is its position at the end of the list.
		if(dataTable.isRepeatColumn())dataColumn.setColumnIndex(this.size());
		if (!this.add(dataColumn))
			return null;
		for (DataRow row : this.dataTable.getRows()) {
			row.initItemMap();
		}
		return dataColumn;
	}

	/**
	 * 删除列
	 * 
	 * @param columnName
	 * @return
	 */
	public boolean removeColumn(String columnName) {
		if (dataTable == null)
			return false;
		
		if(!dataTable.isRepeatColumn()){
			DataColumn dataColumn = getColumn(columnName);
			if (dataColumn == null)
				return true;
			if (!this.remove(dataColumn))
				return false;
		}else{
			List<DataColumn> columns=getColumns(columnName);
			if(null==columns||0==columns.size()) return true;
			for(DataColumn dataColumn:columns){
				if (!this.remove(dataColumn))return false;
			}
			
		}

		// Rows are told the removed name, not the column objects, so each row works out which of
		// its items to drop.
		for (DataRow row : this.dataTable.getRows()) {
			row.onDataTableColumnRemove(columnName);
		}
		return true;
	}
}
