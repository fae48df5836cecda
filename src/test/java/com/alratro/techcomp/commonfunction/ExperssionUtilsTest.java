/*
 * Tests ExperssionUtils evaluation with variables taken from a map or from a bean's properties. It
 * also tests listing the variable names in an expression, including on invalid syntax.
 */
package com.alratro.techcomp.commonfunction;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.boris.expr.ExprException;
import org.junit.Test;

public class ExperssionUtilsTest {

    public static class Params {
        private int a = 2;
        private Double b = 1.5;

        public int getA() { return a; }
        public void setA(int a) { this.a = a; }
        public Double getB() { return b; }
        public void setB(Double b) { this.b = b; }
    }

    @Test
    public void executesWithNamedValues() throws Exception {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("a", 1);
        params.put("b", "3");
        // Map values may be strings: "3" is used as 3, so 1 + 3 * 2 = 7, returned as the string
        // "7.0".
        assertEquals("7.0", ExperssionUtils.execute("a+b*2", params));
        // The bean's properties give a = 2 and b = 1.5: -(3.5) / 0.5 + 1.5 - 2 = -7 + 1.5 - 2 =
        // -7.5.
        assertEquals("-7.5", ExperssionUtils.execute("-(a + b) / 0.5 + b - a", new Params()));
        try {
            // A variable missing from the map must raise ExprException rather than count as zero.
            ExperssionUtils.execute("a+c", params);
            fail();
        } catch (ExprException expected) {
        }
    }

    @Test
    public void listsVariables() {
        // Names come in order of appearance with repeats kept; a syntax error gives an empty list,
        // not an exception.
        assertEquals(Arrays.asList("a", "b", "c", "a"), ExperssionUtils.analyzeExpressionParams("(a+b)*c-a"));
        assertEquals(Arrays.asList("x"), ExperssionUtils.analyzeExpressionParams("x"));
        assertEquals(Collections.emptyList(), ExperssionUtils.analyzeExpressionParams("a+*b"));
    }
}
