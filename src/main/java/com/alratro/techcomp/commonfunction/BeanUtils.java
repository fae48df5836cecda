/*
 * Copies and clones JavaBeans through cglib, caching the generated helpers per class so each is
 * built once. Shallow and deep variants differ only in the Converter handed to BeanCopier.copy:
 * DefaultConvert or DeepCopyConvert. Cloning creates a new instance with the no-argument
 * constructor and then copies into it. getPropertyCopier and isBasicType classify a value against
 * a sorted table of basic types, and getBeanMap exposes a bean as a Map, which ExperssionUtils
 * uses to read expression parameters.
 */
package com.alratro.techcomp.commonfunction;

import com.alratro.techcomp.commonfunction.bean.comparator.BasicTypeComparator;
import com.alratro.techcomp.commonfunction.bean.propcopier.BasicPropertyCopier;
import com.alratro.techcomp.commonfunction.bean.propcopier.BeanPropertyCopier;
import com.alratro.techcomp.commonfunction.bean.propcopier.CollectionCopier;
import com.alratro.techcomp.commonfunction.bean.propcopier.MapPropertyCopier;
import com.alratro.techcomp.commonfunction.bean.propcopier.PropertyCopier;
import com.alratro.techcomp.commonfunction.bean.proxy.impl.DeepCopyConvert;
import com.alratro.techcomp.commonfunction.bean.proxy.impl.DefaultConvert;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.sf.cglib.beans.BeanCopier;
import net.sf.cglib.beans.BeanMap;
import net.sf.cglib.core.Converter;

/**
 * 对象操作的工具类
 */
public class BeanUtils {

    /**
     * Wrapper and primitive classes both appear, so an int field and an Integer value are both
     * treated as basic.
     */
    private static Class<?>[] BASIC_TYPE = {
            int.class, Integer.class,
            short.class,Short.class,
            long.class,Long.class,
            float.class,Float.class,
            double.class,Double.class,
            boolean.class,Boolean.class,
            char.class,Character.class,
            String.class, BigDecimal.class};

    /**
     * getPropertyCopier picks entries by index, so the order here must stay basic, bean,
     * collection, map.
     */
    private static PropertyCopier[] propertyCopiers = {
            new BasicPropertyCopier(),new BeanPropertyCopier(),new CollectionCopier(),new MapPropertyCopier()
    };

    static {
        // Arrays.binarySearch in isBasicType only works if the array is sorted with the same
        // comparator it searches with, so this sort must run before any lookup.
        Arrays.sort(BASIC_TYPE,new BasicTypeComparator());
    }

    /**
     * 获取属性Copier
     * @param value 属性值
     * @return 对应的PropertyCopier
     */

    public static PropertyCopier getPropertyCopier(Object value) {
        // value must not be null, because getClass() is called on it. Basic types are checked
        // first, then Collection, then Map, and anything else falls back to the bean copier at
        // index 1.
        if (isBasicType(value.getClass())) {
            return propertyCopiers[0];
        }
        if (value instanceof Collection) {
            return propertyCopiers[2];
        }
        if(value instanceof  Map){
            return propertyCopiers[3];
        }
        return propertyCopiers[1];
    }

    /**
     * 判断是否为基本类型
     * @param clazz Class
     * @return 如果是基本类型返回true,否则返回false
     */
    public static boolean isBasicType(Class<?> clazz) {
        if (clazz == null) {
            return false;
        }
        // A negative result means the class is not in the table. For example, java.util.Date is
        // not listed, so it is not basic.
        return Arrays.binarySearch(BASIC_TYPE, clazz, new BasicTypeComparator()) >= 0;
    }

    /**
     * 判断child类与parent类的关系
     * @param childClass child 类
     * @param parentClass parent类
     * @return 如果chid继承自或者等于parent类则返回true
     */
    public static boolean isSuperClass(Class<?> childClass, Class<?> parentClass) {
        if (childClass == null || parentClass == null) {
            return false;
        }
        // Classes are compared by name while walking up the superclass chain, so interfaces are
        // never matched. A class compared with itself returns true on the first pass.
        do {
            if (childClass.getName().equals(parentClass.getName())) {
                return true;
            }
        } while ((childClass = childClass.getSuperclass()) != null);
        return false;
    }

    /**
     * Holds one cglib BeanMap per bean class, built on first use and reused for every later
     * instance of that class.
     */
    private static Map<Class<?>,BeanMap> beanMapCache = new ConcurrentHashMap<>();

    public static <T> BeanMap getBeanMap(T t) {
        BeanMap beanMap = beanMapCache.get(t.getClass());
        if (beanMap == null) {
            beanMap = BeanMap.create(t);
            beanMapCache.put(t.getClass(), beanMap);
        }
        // newInstance binds the cached map to t, so the returned Map reads and writes t's
        // properties rather than a copy of them.
        return beanMap.newInstance(t);
    }

    /**
     * Two-level cache: source class, then target class, then the generated BeanCopier for that
     * pair.
     */
    private static Map<Class<?>, Map<Class<?>, BeanCopier>> copierCache = new ConcurrentHashMap<>();

    public static BeanCopier getBeanCopier(Class<?> source, Class<?> target) {
        Map<Class<?>, BeanCopier> map = copierCache.get(source);
        if (map == null) {
            map = new ConcurrentHashMap<>();
            copierCache.put(source, map);
        }
        BeanCopier copier = map.get(target);
        if (copier == null) {
            // The third argument tells cglib to route every property through the Converter passed
            // to copy, which is how basicCopy switches between shallow and deep copying.
            copier = BeanCopier.create(source, target, true);
            map.put(target, copier);
        }
        return copier;
    }

    /**
     * 对象copy,浅克隆
     * @param source 源对象
     * @param target 目标对象
     */
    public static <K, V>  void copy(K source, V target) {
        basicCopy(source, target, false);
    }

    /**
     * 深度克隆
     * @param source 源对象
     * @param target 目标对象
     */
    public static <K, V>  void deepCopy(K source, V target) {
        basicCopy(source, target, true);
    }

    /**
     * 对象浅克隆
     * @param t 源对象
     * @param <T> 源对象类型
     * @return 新的T对象
     */
    public static <T> T clone(T t) {
        return basicClone(t, false);
    }

    /**
     * 对象深度克隆
     * @param t 源对象
     * @param <T> 源对象类型
     * @return 新的T对象
     */
    public static <T> T deepClone(T t) {
        return basicClone(t, true);
    }

    /**
     * A null source or target is silently ignored. Properties are matched through the cached
     * copier for the runtime classes of the two objects.
     */
    private static <K,V> void basicCopy(K source, V target, boolean deepCopy) {
        if (source == null || target == null) {
            return;
        }
        BeanCopier copier = getBeanCopier(source.getClass(), target.getClass());
        try {
            Converter converter = deepCopy ? new DeepCopyConvert() : new DefaultConvert();
            copier.copy(source, target, converter);
        } catch (Exception e) {
            // Copy failures are only printed, so the caller gets no error and the target may be
            // partly filled.
            e.printStackTrace();
        }

    }

    /**
     * Returns null for null input, and also when the class cannot be instantiated, for example
     * when it has no accessible no-argument constructor.
     */
    private static <T> T basicClone(T t, boolean deepClone) {
        if (t==null) {
            return null;
        }
        T result = null;
        try {
            result = (T) t.getClass().newInstance();
            basicCopy(t, result, deepClone);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
