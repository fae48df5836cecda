/*
 * Adapts the copier lookup to cglib's Converter, replacing each non-null value with the result of
 * the copier that BeanUtils.getPropertyCopier picks for it.
 */
package com.alratro.techcomp.commonfunction.bean.proxy.impl;

import com.alratro.techcomp.commonfunction.BeanUtils;
import com.alratro.techcomp.commonfunction.bean.propcopier.PropertyCopier;

import net.sf.cglib.core.Converter;

/**
 * 深复制转换器
 */
public class DeepCopyConvert implements Converter {
    public DeepCopyConvert() {
    }

    public Object convert(Object value, Class target, Object context) {
        // Null is returned before the lookup, so getPropertyCopier never receives null; the target
        // and context arguments are ignored.
        if (value == null) {
            return null;
        } else {
            PropertyCopier propertyCopier = BeanUtils.getPropertyCopier(value);
            return propertyCopier.copyProperty(value);
        }
    }
}
