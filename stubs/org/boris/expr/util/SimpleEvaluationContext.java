/*
 * Stand-in for the spreadsheet-style expression library org.boris.expr, which no registry here
 * serves: a small replacement written from the calls of ExperssionUtils alone.
 */
package org.boris.expr.util;

import java.util.HashMap;
import java.util.Map;

import org.boris.expr.Expr;
import org.boris.expr.ExprEvaluatable;
import org.boris.expr.ExprException;

/**
 * Holds the expressions of named variables.
 */
public class SimpleEvaluationContext {
    private final Map<String, Expr> variables = new HashMap<String, Expr>();

    public void setVariable(String name, Expr value) {
        variables.put(name, value);
    }

    /**
     * The variable's expression, itself evaluated; a variable that is not set throws.
     */
    public Expr evaluateVariable(String name) throws ExprException {
        Expr expr = variables.get(name);
        if (expr == null) {
            throw new ExprException("Variable not set: " + name);
        }
        return expr instanceof ExprEvaluatable ? ((ExprEvaluatable) expr).evaluate(this) : expr;
    }
}
