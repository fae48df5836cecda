/*
 * Evaluates formulas with the org.boris.expr parser and lists the variable names a formula uses.
 * execute binds each entry of a Map, or each property of a bean through BeanUtils.getBeanMap, as a
 * named variable whose value is itself parsed as an expression. It then evaluates the formula
 * against that context. analyzeExpressionParams walks binary-operator trees to gather variable
 * names.
 */
package com.alratro.techcomp.commonfunction;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.boris.expr.Expr;
import org.boris.expr.ExprEvaluatable;
import org.boris.expr.ExprException;
import org.boris.expr.ExprVariable;
import org.boris.expr.IBinaryOperator;
import org.boris.expr.parser.ExprParser;
import org.boris.expr.util.SimpleEvaluationContext;

public class ExperssionUtils {

    /**
     * params must not be null. A Map is used as is, and any other object is read through its bean
     * properties.
     */
    public static String execute(String exprStr, Object params) throws IOException, ExprException {
        SimpleEvaluationContext context= new SimpleEvaluationContext();

        Map<String,Object> map=null;
        if(params instanceof Map)
            map=(Map<String,Object>)params;
        else
            map=BeanUtils.getBeanMap(params);

        for(String paramName:map.keySet()){
            Object value=map.get(paramName);
            // The value is first converted through ConvertFactory. When that yields null for a
            // non-null value, its toString is used.
            String valStr= ConvertUtils.transformObject2T(value,String.class);
            if(value!=null&&valStr==null){
                valStr=value.toString();
            }
            // Each value is parsed as an expression rather than stored as literal text, so a value
            // such as "a+1" becomes a formula.
            Expr paramExpr=ExprParser.parse(valStr);

            context.setVariable(paramName,paramExpr);
        }

        Expr expr=ExprParser.parse(exprStr);

        if(expr instanceof ExprEvaluatable){
            return ((ExprEvaluatable)expr).evaluate(context).toString();
        }

        // A parsed expression that is not ExprEvaluatable is returned as its own toString.
        return expr.toString();
    }

    /**
     * Only a top-level variable or a nest of binary operators is searched. Names are kept in
     * left-to-right order with duplicates, so "a+b*a" gives [a, b, a]. On a parse error the trace
     * is printed and the list is returned empty.
     */
    public static List<String> analyzeExpressionParams(String exprStr) {
        List<String> params=new ArrayList<String>();
        try {
            Expr expr=ExprParser.parse(exprStr);
            if(expr instanceof IBinaryOperator)
            {
               analyzeParams(expr,params);
            }
            if(expr instanceof ExprVariable){
                params.add(((ExprVariable)expr).getName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * Recurses through both operands of each binary operator and records variables. Other node
     * kinds, such as function calls, are not entered.
     */
    private static void analyzeParams(Expr expr,List<String> params) {
        IBinaryOperator operator=(IBinaryOperator)expr;
        Expr lhs=operator.getLHS();
        Expr rhs=operator.getRHS();

        if(lhs instanceof ExprVariable){
            params.add(((ExprVariable)lhs).getName());
        }
        if(lhs instanceof IBinaryOperator){
            analyzeParams(lhs,params);
        }

        if(rhs instanceof ExprVariable){
            params.add(((ExprVariable)rhs).getName());
        }
        if(rhs instanceof IBinaryOperator)
        {
            analyzeParams(rhs,params);
        }
    }
}
