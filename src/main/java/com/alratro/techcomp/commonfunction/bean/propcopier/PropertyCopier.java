/*
 * Contract for copiers: copyProperty returns a copy of a value, and getCopyClass names a type.
 */
package com.alratro.techcomp.commonfunction.bean.propcopier;

public interface PropertyCopier {
    Class<?> getCopyClass();

    Object copyProperty(Object value);
}
