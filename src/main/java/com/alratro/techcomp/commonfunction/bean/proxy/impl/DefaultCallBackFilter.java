/*
 * Callback filter that sends every proxied method to callback index 0, the first entry in the
 * callback array.
 */
package com.alratro.techcomp.commonfunction.bean.proxy.impl;

import java.lang.reflect.Method;

import net.sf.cglib.proxy.CallbackFilter;

public class DefaultCallBackFilter implements CallbackFilter {
    public DefaultCallBackFilter() {}

    public int accept(Method method) {
        return 0;
    }
}
