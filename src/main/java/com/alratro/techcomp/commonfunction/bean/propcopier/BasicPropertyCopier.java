/*
 * Copier that returns the given value itself, so the result shares the reference; getCopyClass
 * returns null.
 */
package com.alratro.techcomp.commonfunction.bean.propcopier;

public class BasicPropertyCopier implements PropertyCopier {
    public BasicPropertyCopier() {}

    public Object copyProperty(Object value) {
        return value;
    }

    public Class<?> getCopyClass() {
        return null;
    }
}
