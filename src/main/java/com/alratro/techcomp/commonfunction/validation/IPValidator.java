/*
 * Reads the named property from the bean as a string and passes only when ValidateUtils.isIP
 * accepts it.
 */
package com.alratro.techcomp.commonfunction.validation;

import com.alratro.techcomp.commonfunction.ValidateUtils;

import org.apache.commons.validator.Field;
import org.apache.commons.validator.util.ValidatorUtils;

public class IPValidator implements IFieldValidator {

    @Override
    public boolean doValidate(Object bean, Field field) {
        // Whatever string ValidatorUtils returns, null included, goes straight to the check.
        String value =  ValidatorUtils.getValueAsString(bean, field.getProperty());
        return ValidateUtils.isIP(value);
    }
}
