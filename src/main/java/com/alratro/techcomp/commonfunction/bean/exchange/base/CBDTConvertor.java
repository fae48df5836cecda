/*
 * Builds a table from a list of CommonObjects. Columns and table name come from the first object
 * only, so keys that appear only in later objects are dropped. Every object, the first included,
 * becomes one row.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.base;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;
import com.alratro.techcomp.data.CommonObject;
import com.alratro.techcomp.data.DataColumn;
import com.alratro.techcomp.data.DataColumnCollection;
import com.alratro.techcomp.data.DataRow;
import com.alratro.techcomp.data.DataTable;

import java.util.List;

/**
 * 
 * <p>
 * 将CommonObject对象转换为DataTable对象的转换类 转换规则如下：
 * </p>
 * <ul>
 * <li>如List<CommonObject>为空，则返回为空的DataTable对象<br>
 * <li>如List<CommonObject>为非空，则返回DataTable对象，其中DataColumn取第一个CommonObject
 * key 值
 * <li>DataTable的Tag属性设置为第一个CommonObject的class
 * </ul>
 * 
 */
public class CBDTConvertor extends Convertor<List<CommonObject>, DataTable> {

	@Override
	public DataTable exchange(List<CommonObject> o) {
		// 根据第一个CommonObject初始化DataTable的列
		DataTable table = new DataTable();
		// An empty list gives a table with no columns, tag or name.
		if (o.size() == 0) {
			return table;
		}
		CommonObject object = o.get(0);
		table.setTag(object.getClass());
		table.setTableName(object.getConfigName());
		for (String propName : object.keySet()) {
			DataColumn column = new DataColumn(propName);
			table.getColumns().add(column);
		}

		// 填充行数据
		DataColumnCollection columns = table.getColumns();
		for (CommonObject obj : o) {
			DataRow row = table.newRow();
			for (DataColumn column : columns) {
				// Each row reads the same columns, in the order fixed by the first object's keys.
				Object value = obj.get(column.getColumnName());
				row.setValue(column, value);
			}
			table.getRows().add(row);
		}
		return table;
	}

}
