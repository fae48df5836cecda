/*
 * String-keyed HashMap that records which existing keys were overwritten with a different value,
 * so callers can fetch only the changed entries through getChangeInfo. Static create and exchange
 * methods build instances, or subclasses by reflection, from plain maps. The exchange methods can
 * also convert nested child rows kept under a reserved key. Typed getters convert stored values
 * through ConvertUtils and can fall back to a zero-like default.
 */
package com.alratro.techcomp.data;

import com.alratro.techcomp.commonfunction.ConvertUtils;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonObject extends HashMap<String, Object> implements Cloneable {
	private static final long serialVersionUID = 8975528602295914775L;
	/**
	 * Reserved key under which exchangeMap2COChild keeps a row's converted child rows.
	 */
	private final static String COMMON_CHILD="|COMMON_CHILD|";
	public CommonObject(){}
	public CommonObject( int initialCapacity, float loadFactor ){
		super(initialCapacity,  loadFactor);
	}
	public CommonObject( int initialCapacity){
		super(initialCapacity);
	}
	public CommonObject(Map<String,Object> m) {
		// changeCode is already initialised here, because field initialisers run before the
		// constructor body wherever they appear in the class.
		putAll(m);
	}
	
	public Object put(String key, Object value) {
		// Only an overwrite counts as a change: a first insert is not recorded, and a value that
		// is identical or equal to the old one returns early. For example, put("a",1) on an empty
		// object records nothing, put("a",2) then records "a", and put("a",2) again records
		// nothing.
		if(containsKey(key)){
			Object oldValue = get(key);
			if(oldValue==value)return value;
			if(oldValue!=null&&oldValue.equals(value))return value;
			changeCode.add(key);
		}
		return super.put(key, value);
	}
	/**
	 * Copies each entry through put, so the source's values are tracked against this object's
	 * current ones. If the source is itself a CommonObject, its recorded changed keys are merged
	 * in without duplicates; a null source changes nothing.
	 */
	@SuppressWarnings("unchecked")
	public void putAll(Map<? extends String, ? extends Object> m){
		if(null!=m&&m.size()!=0){
			for(String key : m.keySet()){
				put(key, m.get(key));
			}
		}
		if(m instanceof CommonObject){
			CommonObject common = (CommonObject) m;
			common = common.getChangeInfo();
			for(String key : common.keySet()){
				if(!changeCode.contains(key))changeCode.add(key);
			}
		}
	}
	/**
	 * 附属属性
	 * @param propName
	 * @param value
	 * @return
	 */
	public CommonObject addProp(String propName,Object value){
		// Returns this so calls can be chained.
		this.put(propName, value);
		return this;
	}

	
	public static CommonObject create(Map<String,Object> map){
		CommonObject object = new CommonObject();
		object.putAll(map);
		return object;
	}
	public static CommonObject create(Map<String,Object> map,String configName){
		CommonObject object = new CommonObject();
		object.putAll(map);
		object.configName=configName;
		return object;
	}
	public static CommonObject create(){
		return new CommonObject();
	}
	
	/**
	 * Needs an accessible no-argument constructor; any reflection failure is printed and null is
	 * returned.
	 */
	public static <T extends CommonObject>T create(Class<T> clazz){
		try{
			return clazz.newInstance();
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	
	public static <T extends CommonObject> T create(Class<T> clazz,String configName) {
		try{
			T t = clazz.newInstance();
			t.configName=configName;
			return t;
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	public static<T extends CommonObject> T create(Map<String,Object> map,Class<T> clazz){
		try {
			T t = clazz.newInstance();
			t.putAll(map);
			return t;
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static List<CommonObject> exchangeMap2CommonObject(List<Map<String,Object>> maps){
		List<CommonObject> list = new ArrayList<CommonObject>();
		for(Map<String,Object> map : maps){
			CommonObject object = new CommonObject();
			object.putAll(map);
			list.add(object);
		}
		return list;
	}
	/**
	 * Each condition setter stores the value under the property name plus a comma and an operator
	 * suffix; for example setLargeThan("age",18) stores 18 under "age,gt".
	 */
	public void setLargeThan(String propName,Object value){
		put(propName+",gt",value);
	}
	public void setLessThan(String propName,Object value){
		put(propName+",lt",value);
	}
	public void setNotEqual(String propName,Object value){
		put(propName+",ne",value);
	}
	public void setLargeEqual(String propName,Object value){
		put(propName+",gteq",value);
	}
	public void setEqual(String propName,Object value){
		put(propName+",=",value);
	}
	public void setLessEqual(String propName,Object value){
		put(propName+",lteq",value);
	}
	/**
	 * Each parent is built from its map, and then the raw COMMON_CHILD entry it copied is removed.
	 * If the source holds a non-empty child list, each child map becomes a childClass instance and
	 * the new list is stored under COMMON_CHILD. Because the key was removed first, that put is a
	 * fresh insert and is not recorded as a change.
	 */
	@SuppressWarnings("unchecked")
	public static<T extends CommonObject,M extends CommonObject> List<T> exchangeMap2COChild(List<Map<String,Object>> maps,Class<T> clazz,Class<M> childClass) throws InstantiationException, IllegalAccessException{
		List<T> list = new ArrayList<T>();
		for(Map<String,Object> map : maps){
			T object = clazz.newInstance();
			object.putAll(map);
			object.remove(COMMON_CHILD);
			list.add(object);
			// A COMMON_CHILD value that is not a List of maps fails here with a
			// ClassCastException.
			List<Map<String,Object>> childs = (List<Map<String,Object>>) map.get(COMMON_CHILD);
			if(childs==null||childs.size()<=0)continue;
			List<M> childList = new ArrayList<M>();
			for(Map<String,Object> child : childs){
				M children = childClass.newInstance();
				children.putAll(child);
				childList.add(children);
			}
			object.put(COMMON_CHILD, childList);
		}
		return list;
	}
	/**
	 * Same as the three-argument version but with no child handling, so any COMMON_CHILD entry is
	 * copied as it stands.
	 */
	public static<T extends CommonObject> List<T> exchangeMap2COChild(List<Map<String,Object>> maps,Class<T> clazz) throws InstantiationException, IllegalAccessException{
		List<T> list = new ArrayList<T>();
		for(Map<String,Object> map : maps){
			T object = clazz.newInstance();
			object.putAll(map);
			list.add(object);
		}
		return list;
	}
	
	/**
	 * 是否存在值
	 * @param propName
	 * @return
	 */
	public boolean hasProp(String propName){
		return containsKey(propName);
	}
	@SuppressWarnings("unchecked")
	protected <T> T getValue(String propName,Class<T> clazz){
		if(!containsKey(propName))return null;
		Object obj = get(propName);
		obj=ConvertUtils.transformObject(obj, clazz);
		if(obj == null)return null;
		if(obj.getClass()==clazz){
			return (T) obj;
		}
		return null;
	}
	public Boolean getBoolean(String propName,boolean... defaultValue){
		Boolean value = getValue(propName,Boolean.class);
		if(value==null){
			return generalValue(defaultValue)?false:null;
		}
		return value;
	}
	public Byte getByte(String propName,boolean... defaultValue){
		Byte value = getValue(propName,Byte.class);
		if(value==null){
			return generalValue(defaultValue)?Byte.valueOf("0"):null;
		}
		return value;
	}
	/**
	 * With no flag the getters default to true and substitute a zero-like value; for example
	 * getInt("x") on a missing key gives 0, while getInt("x", false) gives null.
	 */
	private boolean generalValue(boolean... defaultValue) {
		return defaultValue.length==0?true:defaultValue[0];
	}
	public Character getChar(String propName,boolean... defaultValue){
		Character value = getValue(propName,Character.class);
		if(value==null){
			return generalValue(defaultValue)?' ':null;
		}
		return value;
	}
	public Long getLong(String propName,boolean... defaultValue){
		Long value = getValue(propName,Long.class);
		if(value==null){
			return generalValue(defaultValue)?0L:null;
		}
		return value;
	}
	
	public Float getFloat(String propName,boolean... defaultValue){
		Float value = getValue(propName,Float.class);
		if(value==null){
			return generalValue(defaultValue)?0.0F:null;
		}
		return value;
	}
	public Integer getInt(String propName,boolean... defaultValue){
		Integer value = getValue(propName,Integer.class);
		if(value==null){
			return generalValue(defaultValue)?0:null;
		}
		return value;
	}
	public Double getDouble(String propName,boolean... defaultValue){
		Double value = getValue(propName,Double.class);
		if(value==null){
			return generalValue(defaultValue)?0.0D:null;
		}
		return value;
	}
	public BigDecimal getBigDecmial(String propName,boolean... defaultValue){
		return getValue(propName, BigDecimal.class);
	}
	public Date getDate(String propName){
		return getValue(propName, Date.class);
	}
	public java.sql.Date getSqlDate(String propName){
		return getValue(propName, java.sql.Date.class);
	}
	public Timestamp getTimeStamp(String propName){
		return getValue(propName, Timestamp.class);
	}
	public String getString(String propName){
		return getValue(propName, String.class);
	}
	
	/**
	 * Equality is identity, so two instances with the same entries are unequal; hashCode stays the
	 * content-based HashMap hash, which still gives equal objects equal hashes.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null)
			return false;
		return this == o;
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}
	@Override
	public CommonObject clone(){
		// HashMap.clone is shallow and would leave both objects sharing one changeCode list;
		// copying the list keeps their change tracking independent, though values are still
		// shared.
		CommonObject object=(CommonObject) super.clone();
		object.changeCode = new ArrayList<String>();
		for(String cd : changeCode){
			object.changeCode.add(cd);
		}
		return object;
	}
	/**
	 * 获取变动内容的数据。
	 * @return
	 */
	public CommonObject getChangeInfo() {
		// Builds a new CommonObject pairing each recorded key with its current value.
		CommonObject object = new CommonObject();
		for(String propName : changeCode){
			object.put(propName, this.get(propName));
		}
		return object;
	}
	public String getConfigName() {
		return configName;
	}
	public void setConfigName(String configName) {
		this.configName = configName;
	}
	/**
	 * Like clearChangeCode, empties the change list while leaving every entry in place.
	 */
	public void refreshState(){
		changeCode.clear();
	}
	public void clearChangeCode() {
		changeCode.clear();
	}
	/**
	 * Set by the create overloads that take a configName.
	 */
	protected String configName = null;
	/**
	 * Keys overwritten with a different value since the object was created or the list was last
	 * cleared.
	 */
	private List<String> changeCode=new ArrayList<String>();
}
