/*
 * Conversion helpers shared across the package: turning arbitrary objects into dates, numbers,
 * booleans and strings, formatting dates and decimals, escaping text for XML, and moving data
 * between DataTable and CommonObject lists. Most parsers first normalise their input through
 * parseStr, so a Double 5.0 and the string "5" parse alike. Generic type conversion is delegated
 * to ConvertFactory.getFactory(). The static DecimalFormat is the only shared mutable field and is
 * used only inside the synchronized setScale.
 */
package com.alratro.techcomp.commonfunction;

import com.alratro.techcomp.commonfunction.basetype.BaseType;
import com.alratro.techcomp.commonfunction.bean.exchange.ConvertFactory;
import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;
import com.alratro.techcomp.data.CommonObject;
import com.alratro.techcomp.data.DataColumn;
import com.alratro.techcomp.data.DataColumnCollection;
import com.alratro.techcomp.data.DataRow;
import com.alratro.techcomp.data.DataTable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ConvertUtils {
	/**
	 * Up to 10 fraction digits with trailing zeros dropped, so setScale("2.5", 2) gives "2.5", not
	 * "2.50". DecimalFormat is not thread-safe, so setScale is synchronized.
	 */
	private static DecimalFormat df = new DecimalFormat("#.##########");
	public static Date parseDate(Object objIn) {
		if (objIn == null) {
			return null;
		}
		return parseDate(objIn, null);
	}

    /**
     * Throws NumberFormatException for text that is not a decimal number, such as "12a".
     */
    public static BigDecimal parseBigDecimal(String val){
        return new BigDecimal(val);
    }

	/**
	 * Character.isDigit also accepts non-ASCII Unicode digits. A sign or decimal point makes the
	 * result false, so "-1" and "1.5" both fail.
	 */
	public static boolean isDigits(String str) {
		if(str==null || str.length()==0)
			return false;
		for(int i=0;i<str.length();i++){
			if(!Character.isDigit(str.charAt(i)))
				return false;
		}
		return true;
	}

	public static Date parseDate(Object objIn, Date defaultValue) {
		Date datRe = defaultValue;
		if (objIn == null) {
			return datRe;
		}
		try {
			// Any Date, including its subclasses, is returned as the same instance, not a copy.
			if (objIn instanceof Date) {
				return (Date) objIn;
			}
			if (objIn instanceof java.sql.Date) {
				return new java.util.Date(((java.sql.Date) objIn).getTime());
			}
			if (objIn instanceof Timestamp) {
				return new java.util.Date(((Timestamp) objIn).getTime());	
			}
			// Other values are parsed as "yyyy-MM-dd HH:mm:ss"; an unparsable string yields
			// defaultValue.
			Date parsed = parseDate(parseStr(objIn));
			if (parsed != null) {
				datRe = parsed;
			}
		} catch (Exception ex) {
		}
		return datRe;
	}

	/**
	 * A new SimpleDateFormat is built per call because that class is not thread-safe. A null date
	 * makes format throw.
	 */
	public static String getFormatDate(Date date, String patern) {
		return new SimpleDateFormat(patern).format(date);
	}

	/**
	 * 把一个DataTable字典转化为数据模型
	 * 
	 * @param clazz
	 *            数据类
	 * @param <T>
	 * @param table
	 *            DataTable字典表
	 * @return CommonObject数据列表
	 */
	public static <T extends CommonObject> List<T> toCommonObject(DataTable table,
			Class<T> clazz) {

        List<T> result=new ArrayList<T>();

        DataColumnCollection columns=table.getColumns();

        // Each row becomes one new clazz object holding every column's value under its column
        // name. An empty table gives an empty list.
        for(DataRow row:table.getRows())
        {
            T object= CommonObject.create(clazz);
            for(DataColumn column:columns)
            {
                Object value=row.getValue(column);

                object.put(column.getColumnName(),value);
            }
            result.add(object);
        }

        return result;
    }

	/**
	 * 将CommonObject泛型对象列表转换换DataTable字典数据源表
	 * 
	 * @param objects
	 *            对象列表
	 * @return 数据表
	 */
	public static <T extends CommonObject> DataTable toDataTable(List<T> objects) {
		DataTable table =new DataTable();
		// An empty list yields an empty table with no tag, name or columns.
		if(objects.size()==0)
			return table;

		CommonObject object=objects.get(0);
		table.setTag(object.getClass());
		table.setTableName(object.getConfigName());

		// Columns come only from the first object's keys, so keys that appear only on later
		// objects are not copied.
		for(String propName:object.keySet()){
			DataColumn column=new DataColumn(propName);
			table.getColumns().add(column);
		}
		DataColumnCollection columns=table.getColumns();

		for (CommonObject obj:objects) {
			// Each row is filled with one value per column before it is added to the table's rows.
			DataRow row=table.newRow();
			for(DataColumn column:columns) {
				Object value=obj.get(column.getColumnName());
				row.setValue(column,value);
			}
			table.getRows().add(row);
		}
		return table;
	}

	/**
	 * 对象转换
	 * @param value 原始对象
	 * @param targetClass 目标对象
	 * @return 转换后的对象
	 */
    public static Object transformObject(Object value,Class<?> targetClass) {
       return ConvertFactory.getFactory().exchange(value,targetClass);
    }

	
	public static <T> T transformObject(Object value,Class<T> targetClass,T defaultValue) {
		return ConvertFactory.getFactory().exchange(value,targetClass,defaultValue);
	}

    /**
     * 对象转换，转换结果为空时返回类型默认值
     * @param value 原始对象
     * @param targetClass 类型
     * @return 转换后的对象或默认值
     */
    public static Object transformObjectD(Object value,Class<?> targetClass){
        // A null conversion result is replaced by the type's default from BaseType.getDefault.
        Object obj=ConvertFactory.getFactory().exchange(value,targetClass);
        if(obj==null){
            obj=BaseType.getDefault(targetClass);
        }
        return obj;
    }

    /**
     * 添加Convertor
     * @param convertor 要添加的转换器
     */
    public static void addConvertor(Convertor<?,?> convertor) {
        // Registers with ConvertFactory.getFactory(), which every transform method in this class
        // also calls.
        ConvertFactory.getFactory().addConvertor(convertor);
    }

    /**
     * 转换为T类型对象
     * @param value 被转换对象
     * @param targetClass 目标对象Class
     * @param <T> 目标对象类型
     * @return 转换后对象
     */
	public static  <T> T transformObject2T(Object value,Class<T> targetClass) {
        return ConvertFactory.getFactory().exchange(value,targetClass);
    }
    
	public static String getFormatPaternDate(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
	}

    /**
     * An empty format falls back to "yyyy-MM-dd HH:mm:ss". Parse failures return null without any
     * message. SimpleDateFormat is lenient by default, so out-of-range fields roll over, and text
     * after the matched pattern is ignored.
     */
    public static Date parseDate(String dateStr,String format){
        Date outDate = null;
        SimpleDateFormat fmt;
        if(StringUtils.isEmpty(dateStr)){
            return outDate;
        }
        try {
            if(StringUtils.isEmpty(format)){
                format = "yyyy-MM-dd HH:mm:ss";
            }
            fmt = new java.text.SimpleDateFormat(format);
            outDate = fmt.parse(dateStr);
        }catch (ParseException e) {
        }
        return outDate;
    }


	public static Date parseDate(String dateStr){
	    // The empty format string makes the two-argument overload use its default pattern.
	    return parseDate(dateStr , "");
    }


    public static Date parseDateOnly(String dateStr) {
        Date outDate = null;
        if(StringUtils.isEmpty(dateStr)){
            return outDate;
        }
        try {
            // Because trailing text is ignored, a full "yyyy-MM-dd HH:mm:ss" string also parses
            // here and its time part is dropped.
            SimpleDateFormat fmt = new java.text.SimpleDateFormat("yyyy-MM-dd");
            outDate = fmt.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outDate;
    }


	public static String parseStr(Object objIn) {
		String strReDefault = "";
		if (objIn == null) {
			return strReDefault;
		}
		// NaN is kept out because new BigDecimal("NaN") throws. Numbers keep their decimal digits,
		// with trailing zeros dropped: 5.0 gives "5", 0.1 gives "0.1", a long keeps every digit.
		if (objIn instanceof Number && NumberUtils.isNumber(objIn)) {
			return new BigDecimal(objIn.toString()).stripTrailingZeros().toPlainString();
		}
		// Text is only trimmed, so the string " 5.00 " gives "5.00", while the Double 5.0 gives
		// "5".
		return objIn.toString().trim();
	}

	/**
	 * null gives null, but unparsable input gives 0. A Double 2.5 normalises to "2.5", which
	 * Integer.parseInt rejects, so the result is 0.
	 */
	public static Integer parseInt(Object objIn) {
		if (objIn == null) {
			return null;
		}
		try {
			return Integer.parseInt(parseStr(objIn));
		} catch (Exception ex) {
			return 0;
		}
	}

	public static Long parseLong(Object objIn) {
		// Nothing is caught: null becomes "" and new Long("") throws NumberFormatException.
		return new Long(parseStr(objIn));
	}

	/**
	 * Both null and unparsable input give null.
	 */
	public static Float parseFloat(Object objIn) {
		if (objIn == null) {
			return null;
		}
		Float flt = null;
		try {
			flt = Float.parseFloat(parseStr(objIn));
		} catch (Exception ex) {
		}
		return flt;
	}

	/**
	 * Unlike parseFloat, both null and unparsable input give 0.0.
	 */
	public static Double parseDbl(Object objIn) {
		Double dbl = 0.0;
		if (objIn == null) {
			return dbl;
		}
		try {
			dbl = Double.parseDouble(parseStr(objIn));
		} catch (Exception ex) {
		}
		return dbl;
	}

	/**
	 * A negative scale skips rounding. Example: "2.345" with scale 2 rounds HALF_UP to 2.35.
	 * Unparsable text gives null.
	 */
	public static Double parseDbl(Object objIn, int scale) {
		Double dbl = null;
		if (objIn == null) {
			return dbl;
		}
		try {
			BigDecimal decimal = new BigDecimal(parseStr(objIn));
			if (scale >= 0) {
				decimal = decimal.setScale(scale, RoundingMode.HALF_UP);
			}
			return decimal.doubleValue();
		} catch (NumberFormatException ex) {
		}
	    return dbl;
	}

	public static String parseDblStr(Object objIn, int scale, boolean displayZero) {
	    Double num = parseDbl(objIn, scale);
	    if (num == null) {
	        return "";
	    }
	    if (!displayZero) {
	        if (num == 0) {
	            return "";
	        }
	    }
	    // Rounded a second time so the text keeps exactly scale digits. For example, "2.5" with
	    // scale 2 gives "2.50". When displayZero is false, a value that rounds to 0 gives "".
	    return new BigDecimal(num).setScale(scale, RoundingMode.HALF_UP).toPlainString();
	}

	public static String encodeSafeXML(Object obj) {
		String content = parseStr(obj);
		// "&" must be replaced first, otherwise the "&" inside each entity added later would be
		// escaped again.
		content = content.replace("&", "&amp;");
		content = content.replace("\r", "");
		content = content.replace("\n", "");
		content = content.replace(">", "&gt;");
		content = content.replace("<", "&lt;");
		content = content.replace("'", "&apos;");
		content = content.replace("\"", "&quot;");
		// Spaces and tabs become a no-break space, written &#160; because XML has no &nbsp;.
		content = content.replace(" ", "&#160;");
		content = content.replace("\t", "&#160;");
		return content;
	}

	public static synchronized String setScale(Object data,int scale){
		double re= parseDbl(data);
		// Unparsable or null data counts as 0.0 and gives "0". BigDecimal.valueOf uses the
		// double's shortest decimal form, so 2.345 with scale 2 becomes 2.35. df shows at most 10
		// fraction digits, so larger scales are cut to 10.
		return df.format(BigDecimal.valueOf(re).setScale(scale, RoundingMode.HALF_UP));
	}

	public static boolean parseBoolean(Object objIn) {
		return parseBoolean(objIn, false);
	}

	public static boolean parseBoolean(Object objIn, boolean defaultValue) {
		boolean bRe = defaultValue;
		if (objIn == null) {
			return bRe;
		}
		try {
			// Only "true", in any letter case, gives true. Any other non-null value gives false,
			// not defaultValue, which is used only for null.
			bRe = Boolean.parseBoolean(parseStr(objIn));
		} catch (Exception ex) {
		}
		return bRe;
	}
}
