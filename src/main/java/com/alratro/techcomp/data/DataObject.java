/*
 * Thread-safe map of named values that can be filled from a CommonObject and, like it, compares by
 * identity. ConcurrentHashMap rejects null values, so copying an entry whose value is null throws.
 */
package com.alratro.techcomp.data;

import java.util.concurrent.ConcurrentHashMap;

public class DataObject extends ConcurrentHashMap<String,Object> {
	private static final long serialVersionUID = -5258510842046783864L;
	
	public DataObject(){}
	
	public DataObject(CommonObject object){
		putAll(object);
	}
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
	
	
}
