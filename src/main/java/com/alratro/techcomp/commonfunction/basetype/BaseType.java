/*
 * Maps six wrapper classes to their zero or false defaults. getDefault scans the constants and
 * compares each stored class by identity.
 */
package com.alratro.techcomp.commonfunction.basetype;

/**
 * 
 * <p>基本类型的基类，获取各基本类型的缺省值或默认值</p>  
 *
 */
public enum BaseType {
	
	INT(Integer.class){
		@Override
		public Object getDefaultValue() {
			return 0;
		}
	},
	LONG(Long.class){
		@Override
		public Object getDefaultValue() {
			return 0L;
		}
	},
	SHORT(Short.class){
		@Override
		public Object getDefaultValue() {
			return (short) 0;
		}
	},
	DOUBLE(Double.class){
		@Override
		public Object getDefaultValue() {
			return 0.0d;
		}
	},
	BOOLEAN(Boolean.class){
		@Override
		public Object getDefaultValue() {
			return false;
		}
	},
	FLOAT(Float.class){
		@Override
		public Object getDefaultValue() {
			return 0f;
		}
	};
	
	/**
	 * 获取Class对应的<b>基本数据类型</b>的默认值<br>
	 * 默认值参见{@link #getDefaultValue()}
	 * 
	 * @param clazz
	 * @return 默认值，无对应类型时返回null
	 */
	public static Object getDefault(Class<?> clazz){
		for(BaseType type : BaseType.values()){
			// Identity comparison means primitive classes such as int.class match nothing and
			// yield null, like any other unlisted class.
			if(type.clazz == clazz){
				return type.getDefaultValue();
			}
		}
		return null;
	}
	
	/**
	 * 各类型的默认值
	 * 
	 * @return 默认值
	 */
	public abstract Object getDefaultValue();
	
	/**
	 * Fixed per constant by the constructor and read only by getDefault.
	 */
	private Class<?> clazz;
	
	private BaseType(Class<?> clazz){
		this.clazz = clazz;
	}
	
}
