/*
 * Stand-in for the spreadsheet-style expression library org.boris.expr, which no registry here
 * serves: a small replacement written from the calls of ExperssionUtils alone.
 */
package org.boris.expr;

public class ExprException extends Exception {
    private static final long serialVersionUID = 6302417583916825734L;

    public ExprException(String message) {
        super(message);
    }
}
