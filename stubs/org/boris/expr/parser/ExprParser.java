/*
 * Stand-in for the spreadsheet-style expression library org.boris.expr, which no registry here
 * serves: a small replacement written from the calls of ExperssionUtils alone.
 */
package org.boris.expr.parser;

import java.io.IOException;

import org.boris.expr.Expr;
import org.boris.expr.ExprEvaluatable;
import org.boris.expr.ExprException;
import org.boris.expr.ExprVariable;
import org.boris.expr.IBinaryOperator;
import org.boris.expr.util.SimpleEvaluationContext;

/**
 * Reads numbers, variable names, + - * / with the usual precedence, unary minus and parentheses.
 */
public class ExprParser {
    private final String text;
    private int pos;

    private ExprParser(String text) {
        this.text = text;
    }

    /**
     * Null or blank text gives null; text that is not an expression throws ExprException.
     */
    public static Expr parse(String text) throws IOException, ExprException {
        if (text == null || text.trim().length() == 0) {
            return null;
        }
        ExprParser parser = new ExprParser(text);
        Expr expr = parser.parseSum();
        if (parser.more()) {
            throw new ExprException("Unexpected '" + text.charAt(parser.pos) + "' in " + text);
        }
        return expr;
    }

    private Expr parseSum() throws ExprException {
        Expr expr = parseProduct();
        while (next('+') || next('-')) {
            expr = new BinaryOperation(text.charAt(pos++), expr, parseProduct());
        }
        return expr;
    }

    private Expr parseProduct() throws ExprException {
        Expr expr = parseUnary();
        while (next('*') || next('/')) {
            expr = new BinaryOperation(text.charAt(pos++), expr, parseUnary());
        }
        return expr;
    }

    private Expr parseUnary() throws ExprException {
        if (next('-')) {
            pos++;
            return new BinaryOperation('-', new ExprNumber(0), parseUnary());
        }
        if (next('(')) {
            pos++;
            Expr expr = parseSum();
            if (!next(')')) {
                throw new ExprException("Missing ')' in " + text);
            }
            pos++;
            return expr;
        }
        if (!more()) {
            throw new ExprException("Unexpected end of " + text);
        }
        int start = pos;
        char c = text.charAt(pos);
        if (Character.isLetter(c) || c == '_') {
            while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || text.charAt(pos) == '_')) {
                pos++;
            }
            return new ExprVariable(text.substring(start, pos));
        }
        while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) {
            pos++;
        }
        // An exponent, as Double.toString and BigDecimal.toEngineeringString write it (1.0E7, 12.3E+6)
        if (pos > start && pos + 1 < text.length() && Character.toUpperCase(text.charAt(pos)) == 'E') {
            int exp = pos + 1;
            if (text.charAt(exp) == '+' || text.charAt(exp) == '-') {
                exp++;
            }
            if (exp < text.length() && Character.isDigit(text.charAt(exp))) {
                pos = exp;
                while (pos < text.length() && Character.isDigit(text.charAt(pos))) {
                    pos++;
                }
            }
        }
        try {
            return new ExprNumber(Double.parseDouble(text.substring(start, pos)));
        } catch (NumberFormatException e) {
            throw new ExprException("Unexpected '" + c + "' in " + text);
        }
    }

    /** Skips spaces; true when the next character is c. */
    private boolean next(char c) {
        return more() && text.charAt(pos) == c;
    }

    /** Skips spaces; true when text is left. */
    private boolean more() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
            pos++;
        }
        return pos < text.length();
    }

    private static class ExprNumber extends Expr {
        private final double value;

        ExprNumber(double value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return Double.toString(value);
        }
    }

    private static class BinaryOperation extends Expr implements IBinaryOperator, ExprEvaluatable {
        private final char operator;
        private final Expr lhs;
        private final Expr rhs;

        BinaryOperation(char operator, Expr lhs, Expr rhs) {
            this.operator = operator;
            this.lhs = lhs;
            this.rhs = rhs;
        }

        public Expr getLHS() {
            return lhs;
        }

        public Expr getRHS() {
            return rhs;
        }

        public Expr evaluate(SimpleEvaluationContext context) throws ExprException {
            double left = valueOf(lhs, context);
            double right = valueOf(rhs, context);
            switch (operator) {
            case '+':
                return new ExprNumber(left + right);
            case '-':
                return new ExprNumber(left - right);
            case '*':
                return new ExprNumber(left * right);
            default:
                return new ExprNumber(left / right);
            }
        }

        private static double valueOf(Expr expr, SimpleEvaluationContext context) throws ExprException {
            Expr value = expr instanceof ExprEvaluatable ? ((ExprEvaluatable) expr).evaluate(context) : expr;
            if (!(value instanceof ExprNumber)) {
                throw new ExprException("Not a number: " + value);
            }
            return ((ExprNumber) value).value;
        }
    }
}
