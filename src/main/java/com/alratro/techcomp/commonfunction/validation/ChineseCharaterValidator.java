/*
 * Reads the named property from the bean as a string and passes only when
 * ValidateUtils.isChineseString accepts it.
 */
package com.alratro.techcomp.commonfunction.validation;

import com.alratro.techcomp.commonfunction.ValidateUtils;

import org.apache.commons.validator.Field;
import org.apache.commons.validator.util.ValidatorUtils;

public class ChineseCharaterValidator implements IFieldValidator {

    @Override
    public boolean doValidate(Object bean, Field field) {
        // The property name comes from the Field definition, and the field's variables are not
        // consulted.
        String value =  ValidatorUtils.getValueAsString(bean, field.getProperty());
        return ValidateUtils.isChineseString(value);
    }
}
