/*
 * Stand-in for the spreadsheet-style expression library org.boris.expr, which no registry here
 * serves: a small replacement written from the calls of ExperssionUtils alone.
 */
package org.boris.expr;

import org.boris.expr.util.SimpleEvaluationContext;

/**
 * A named value, read from the context when evaluated.
 */
public class ExprVariable extends Expr implements ExprEvaluatable {
    private final String name;

    public ExprVariable(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Expr evaluate(SimpleEvaluationContext context) throws ExprException {
        return context.evaluateVariable(name);
    }
}
