/*
 * cglib Converter that returns each value unchanged and ignores target and context, so copies
 * share references.
 */
package com.alratro.techcomp.commonfunction.bean.proxy.impl;

import net.sf.cglib.core.Converter;

public class DefaultConvert implements Converter {
    public DefaultConvert() {
    }

    public Object convert(Object value, Class target, Object context) {
        return value;
    }
}
