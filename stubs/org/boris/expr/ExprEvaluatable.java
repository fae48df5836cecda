/*
 * Stand-in for the spreadsheet-style expression library org.boris.expr, which no registry here
 * serves: a small replacement written from the calls of ExperssionUtils alone.
 */
package org.boris.expr;

import org.boris.expr.util.SimpleEvaluationContext;

/**
 * An expression whose value is computed against a context.
 */
public interface ExprEvaluatable {
    Expr evaluate(SimpleEvaluationContext context) throws ExprException;
}
