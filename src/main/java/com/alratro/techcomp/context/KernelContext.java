/*
 * Holds one map of named values per thread. getContext lazily creates the thread's instance and
 * stores it in a ThreadLocal, and the static add, remove and get methods all act on the calling
 * thread's map.
 */
package com.alratro.techcomp.context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class KernelContext {
	private static final ThreadLocal<KernelContext> ctx=new ThreadLocal<KernelContext>();
	private final Map<String, Object> params = new ConcurrentHashMap<String, Object>();
	
	private KernelContext(){}
	
	public static KernelContext getContext(){
		KernelContext context=ctx.get();
		if(null==context){
			context=new KernelContext();
			ctx.set(context);
		}
		return context;
	}
	
	public static void addParam(String key,Object obj){
		// A null key is ignored because ConcurrentHashMap rejects null keys; a null obj would
		// still be rejected by put.
		if(null==key)	return;
		KernelContext context=getContext();
		context.params.put(key, obj);
	}
	
	public static void removeParam(String key){
		if(null==key)	return;
		KernelContext context=getContext();
		context.params.remove(key);
	}
	

	public static Map<String, Object> getParams() {
		KernelContext context=getContext();
		return context.params;
	}
	
}
