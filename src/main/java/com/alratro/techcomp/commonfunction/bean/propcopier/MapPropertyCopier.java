/*
 * Copies a Map for the bean copier. It makes an empty map of the same runtime class by reflection,
 * then fills it with the original keys and with copies of each value from the copier
 * BeanUtils.getPropertyCopier picks for that value. Keys are reused as they are, not copied.
 */
package com.alratro.techcomp.commonfunction.bean.propcopier;

import com.alratro.techcomp.commonfunction.BeanUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map复制：新建同类型Map，保留各键，并用各值对应的复制器复制每个值
 */
public class MapPropertyCopier implements PropertyCopier {
    public MapPropertyCopier() {
    }

    public Object copyProperty(Object value) {
        if (value == null) {
            return null;
        } else {
            try {
                Map<Object, Object> map = (Map)value;
                // Without an accessible no-arg constructor, the entries are copied into a new
                // LinkedHashMap, as in CollectionCopier.
                Map<Object, Object> newValue = (Map)value.getClass().newInstance();

                for (Map.Entry<Object, Object> entry : map.entrySet()) {
                    Object object = entry.getValue();
                    // Null values are stored as null without asking for a copier.
                    newValue.put(entry.getKey(), object == null ? null : BeanUtils.getPropertyCopier(object).copyProperty(object));
                }

                return newValue;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }

            // Reached only after one of the two reflective exceptions, whose stack trace has
            // already been printed. LinkedHashMap has a public no-arg constructor, so the
            // recursive call takes the normal path once and the result is a LinkedHashMap that
            // keeps the entry order. Other exceptions thrown above are not caught and propagate.
            return copyProperty(new LinkedHashMap<Object, Object>((Map) value));
        }
    }

    public Class<?> getCopyClass() {
        return Map.class;
    }
}
