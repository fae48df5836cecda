/*
 * Contract for a single field check: returns true when the bean's field passes.
 */
package com.alratro.techcomp.commonfunction.validation;

import org.apache.commons.validator.Field;

public interface IFieldValidator {
    boolean doValidate(Object bean, Field field);
}
