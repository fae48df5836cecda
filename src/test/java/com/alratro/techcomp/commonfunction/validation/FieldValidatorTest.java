/*
 * Checks field validation two ways: through Apache Commons Validator, using the rules of the
 * "person" form in the classpath resource validation.xml, and directly through ValidateUtils for
 * edge cases. The first test builds one map bean from all the passing values and one from all the
 * failing values in FIELDS, then checks each property's result for its named validator. The second
 * calls ValidateUtils with boundary, malformed, empty and null input.
 */
package com.alratro.techcomp.commonfunction.validation;

import static org.junit.Assert.*;

import com.alratro.techcomp.commonfunction.ValidateUtils;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.validator.Validator;
import org.apache.commons.validator.ValidatorResources;
import org.apache.commons.validator.ValidatorResults;
import org.junit.Test;

public class FieldValidatorTest {

    /**
     * Each row holds the bean key and result property, the validator name to look up in the
     * results, a value that must pass and a value that must fail. A new row needs that property
     * and validator in the "person" form of validation.xml, or the assertion sees no result for
     * it.
     */
    private static final String[][] FIELDS = {
            // property, validator, passing value, failing value
            { "name", "chinese", "张三", "张3" },
            { "english", "english", "Tom", "Tom1" },
            { "email", "email", "tom@example.com", "tom@" },
            { "url", "url", "http://example.com/a", "example" },
            { "ip", "ip", "192.168.1.10", "192.168.1" },
            { "integer", "integer", "-12", "1.5" },
            { "mobile", "mobile", "13812345678", "12812345678" },
            { "idCard", "idCard", "11010519491231002X", "110105194912310021" },
            { "amount", "number", "12.5", "12" } };

    @Test
    public void validatesFieldsThroughCommonsValidator() throws Exception {
        ValidatorResources resources;
        // ValidatorResources parses the whole XML in its constructor, so closing the stream
        // afterwards leaves the rules usable.
        try (InputStream in = getClass().getResourceAsStream("/validation.xml")) {
            resources = new ValidatorResources(in);
        }
        // Column 2 runs the passing values and column 3 the failing ones, so the expected validity
        // of every field is simply column == 2.
        for (int column = 2; column <= 3; column++) {
            // A plain map serves as the bean; the validator reads each property by its key.
            Map<String, String> bean = new HashMap<String, String>();
            for (String[] field : FIELDS) {
                bean.put(field[0], field[column]);
            }
            Validator validator = new Validator(resources, "person");
            validator.setParameter(Validator.BEAN_PARAM, bean);
            ValidatorResults results = validator.validate();
            for (String[] field : FIELDS) {
                // The property name is the assertion message, so a failure names the field that
                // broke.
                assertEquals(field[0], column == 2, results.getValidatorResult(field[0]).isValid(field[1]));
            }
        }
    }

    @Test
    public void ruleEdgeCases() {
        // These two 18-digit numbers differ only in the last character: ending in 4 passes and
        // ending in 5 fails, so the check character is verified. The 15-digit form is accepted as
        // well.
        assertTrue(ValidateUtils.isIdCard("440301199001011234"));
        assertTrue(ValidateUtils.isIdCard("110105491231002"));
        assertFalse(ValidateUtils.isIdCard("440301199001011235"));
        assertFalse(ValidateUtils.isIP("192.168.1.256"));
        // With these bounds, a signed number with no fraction passes, while three fraction digits
        // or a dot with no digits after it fail.
        assertTrue(ValidateUtils.isNumber("-3", 0, 2));
        assertFalse(ValidateUtils.isNumber("1.234", 0, 2));
        assertFalse(ValidateUtils.isNumber("1.", 0, 2));
        // A mobile number one digit short, ten digits, is rejected.
        assertFalse(ValidateUtils.isMobilePhone("1381234567"));
        assertFalse(ValidateUtils.isInteger("+"));
        // Each check must return false for both empty and null input rather than throw.
        for (String empty : new String[] { "", null }) {
            assertFalse(ValidateUtils.isChineseString(empty));
            assertFalse(ValidateUtils.isEnglishAlphabetString(empty));
            assertFalse(ValidateUtils.isEmail(empty));
            assertFalse(ValidateUtils.isUrl(empty));
            assertFalse(ValidateUtils.isInteger(empty));
            assertFalse(ValidateUtils.isIdCard(empty));
            assertFalse(ValidateUtils.isNumber(empty, 0, 2));
        }
    }
}
