/*
 * Stand-in for the spreadsheet-style expression library org.boris.expr, which no registry here
 * serves: a small replacement written from the calls of ExperssionUtils alone.
 */
package org.boris.expr;

/**
 * An expression: a number, a variable or a binary operation.
 */
public abstract class Expr {
}
