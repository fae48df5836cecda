/*
 * Stand-in for the spreadsheet-style expression library org.boris.expr, which no registry here
 * serves: a small replacement written from the calls of ExperssionUtils alone.
 */
package org.boris.expr;

/**
 * An operation on a left and a right expression.
 */
public interface IBinaryOperator {
    Expr getLHS();

    Expr getRHS();
}
