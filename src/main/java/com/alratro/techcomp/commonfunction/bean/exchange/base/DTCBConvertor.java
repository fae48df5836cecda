package com.alratro.techcomp.commonfunction.bean.exchange.base;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;
import com.alratro.techcomp.data.CommonObject;
import com.alratro.techcomp.data.DataColumn;
import com.alratro.techcomp.data.DataColumnCollection;
import com.alratro.techcomp.data.DataRow;
import com.alratro.techcomp.data.DataTable;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 数据库DataTable对象转换为CommonObject对象的转换类<br>
 * 转换规则如下：
 * </p>
 * <ul>
 * <li>类型转换，CommonObject转换回原DataTable查询数据库时的class类型
 * <li>如DataTable的Tag属性为空，使用basic的CommonObject来转换数据
 * <li>如DataTable的Tag为非空Class对象，如class为CommonObject子类，使用该class实例化子类进行数据转换
 * 如class为非CommonObject子类，使用basic的CommonObject来转换数据
 * </ul>
 * 
 */
public class DTCBConvertor extends Convertor<DataTable, List<CommonObject>> {
	@SuppressWarnings("unchecked")
	@Override
	public List<CommonObject> exchange(DataTable dt) {
		Object tag = dt.getTag();
		Class<? extends CommonObject> clazz = CommonObject.class;
		// Any tag that is not a CommonObject subclass leaves the basic CommonObject.
		if (tag instanceof Class && CommonObject.class.isAssignableFrom((Class<?>) tag)) {
			clazz = (Class<? extends CommonObject>) tag;
		}
		List<CommonObject> result = new ArrayList<CommonObject>();
		DataColumnCollection columns = dt.getColumns();
		// A table with no rows gives an empty list.
		for (DataRow row : dt.getRows()) {
			// That class, or CommonObject, is passed to create for every row, giving a new object per row.
			CommonObject object = CommonObject.create(clazz);
			for (DataColumn column : columns) {
				Object value = row.getValue(column);
				// Every column is copied, including null values.
				object.put(column.getColumnName(), value);
			}
			result.add(object);
		}
		return result;
	}
}
