/*
 * Copier that passes each value to BeanUtils.deepClone and returns that result; getCopyClass
 * returns null and names no type.
 */
package com.alratro.techcomp.commonfunction.bean.propcopier;

import com.alratro.techcomp.commonfunction.BeanUtils;

public class BeanPropertyCopier implements PropertyCopier {
    public BeanPropertyCopier() {
    }

    public Object copyProperty(Object value) {
        return BeanUtils.deepClone(value);
    }

    public Class<?> getCopyClass() {
        return null;
    }
}
