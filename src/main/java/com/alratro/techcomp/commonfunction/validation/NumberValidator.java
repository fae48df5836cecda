/*
 * Checks a bean property with ValidateUtils.isNumber, using the minScale and maxScale field
 * variables as bounds.
 */
package com.alratro.techcomp.commonfunction.validation;

import com.alratro.techcomp.commonfunction.ConvertUtils;
import com.alratro.techcomp.commonfunction.ValidateUtils;

import org.apache.commons.validator.Field;
import org.apache.commons.validator.util.ValidatorUtils;

public class NumberValidator implements IFieldValidator {
    @Override
    public boolean doValidate(Object bean, Field field) {
        String value =  ValidatorUtils.getValueAsString(bean, field.getProperty());
        // When parseInt yields null, the checks below substitute 0. With neither variable set, the
        // call becomes isNumber(value, 0, 0); with only maxScale "2" set, it becomes
        // isNumber(value, 0, 2).
        Integer minScale = ConvertUtils.parseInt(field.getVarValue("minScale"));
        Integer maxScale = ConvertUtils.parseInt(field.getVarValue("maxScale"));
        if (minScale==null) {
            minScale = 0;
        }
        if (maxScale==null) {
            maxScale = 0;
        }
        return ValidateUtils.isNumber(value,minScale,maxScale);
    }
}
