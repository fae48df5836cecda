package com.alratro.techcomp.commonfunction;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtils {

    /**
     * 除运算
     * @param numerator 被除数
     * @param denominator 除数
     * @param defaultNum 默认值
     * @param scale 精度（主要是为了防止除不尽的，比如 20.55除以10 = 2.0549999；我们需要格式化为2.05)
     */
    public static Double divide(Number numerator,Number denominator,Number defaultNum,int scale) {
        try {
            BigDecimal numeratorDec = new BigDecimal(numerator.doubleValue()).setScale(scale, RoundingMode.HALF_UP);
            BigDecimal denominatorDec = new BigDecimal(denominator.doubleValue()).setScale(scale, RoundingMode.HALF_UP);

            BigDecimal resultDec = numeratorDec.divide(denominatorDec,scale,RoundingMode.HALF_UP);
            return  resultDec.doubleValue();
        } catch (Exception e) {
            return defaultNum==null?null:defaultNum.doubleValue();
        }

    }

    /**
     * 判断是否为数字
     * @param objIn 待判断对象
     * @return 是数字返回true,否则返回false
     */
    public static boolean isNumber(Object objIn) {
        if (objIn == null) {
            return false;
        }
        try {
            double val = Double.parseDouble(objIn.toString());
            return !Double.isNaN(val);
        } catch (Exception ex) {
            return false;
        }
    }

    public static void main(String args[]) {
        BigDecimal numeratorDec = new BigDecimal(10).setScale(2, RoundingMode.HALF_UP);
        BigDecimal denominatorDec = new BigDecimal(20.55).setScale(2, RoundingMode.HALF_UP);

        BigDecimal resultDec = numeratorDec.divide(denominatorDec,2,RoundingMode.HALF_UP);
        System.out.println(resultDec);
    }

    /**
     * 分母为0处理
     * @param numerator 被除数
     * @param denominator 除数
     * @param scale 精度
     * @return 商，无法计算时返回0
     */
    public static Double divideByZeroDefault(Number numerator, Number denominator, int scale) {
        // Returns 0.0 whenever divide fails.
        return divide(numerator, denominator,0, scale);
    }

    public static Double divideByOneDefault(Number numerator, Number denominator, int scale) {
        return divide(numerator, denominator,1, scale);
    }

    /**
     * 加法运算
     * @param num1 被加数
     * @param num2 加数
     * @return 和
     */
    public static Double add(Number num1, Number num2) {
        if (num1 == null && num2 == null) {
            return null;
        }

        if (num1 == null) {
            return num2.doubleValue();
        }

        if (num2 == null) {
            return num1.doubleValue();
        }
        BigDecimal num1Dec = new BigDecimal(num1.doubleValue());
        BigDecimal num2Dec = new BigDecimal(num2.doubleValue());

        num1Dec = num1Dec.add(num2Dec);
        return num1Dec.doubleValue();
    }

    /**
     * 加法运算
     * @param num1 被加数
     * @param num2 加数
     * @param scale 精度
     * @return 和
     */      
     public static Double add(Number num1, Number num2, int scale) {
        if (num1 == null && num2 == null) {
            return null;
        }

        if (num1 == null) {
            return num2.doubleValue();
        }

        if (num2 == null) {
            return num1.doubleValue();
        }
        BigDecimal num1Dec = new BigDecimal(num1.doubleValue());
        BigDecimal num2Dec = new BigDecimal(num2.doubleValue());

        num1Dec = num1Dec.add(num2Dec).setScale(scale, RoundingMode.HALF_UP);
        return num1Dec.doubleValue();
    }

    /**
     * 减法运算
     * @param num1 被减数
     * @param num2 减数
     * @return 差
     */
    public static Double subtract(Number num1, Number num2) {

        if (num1 == null && num2 == null) {
            return null;
        }

        // A missing minuend yields the negated subtrahend.
        if (num1 == null) {
            return -1 * num2.doubleValue();
        }

        if (num2 == null) {
            return num1.doubleValue();
        }

        BigDecimal num1Dec = new BigDecimal(num1.doubleValue());
        BigDecimal num2Dec = new BigDecimal(num2.doubleValue());

        num1Dec = num1Dec.subtract(num2Dec);
        return num1Dec.doubleValue();
    }

    /**
     * 减法运算
     * @param num1 被减数
     * @param num2 减数
     * @param scale 精度
     * @return 差
     */
    public static Double subtract(Number num1, Number num2, int scale) {

        if (num1 == null && num2 == null) {
            return null;
        }

        if (num1 == null) {
            return -1 * num2.doubleValue();
        }

        if (num2 == null) {
            return num1.doubleValue();
        }

        BigDecimal num1Dec = new BigDecimal(num1.doubleValue());
        BigDecimal num2Dec = new BigDecimal(num2.doubleValue());

        num1Dec = num1Dec.subtract(num2Dec).setScale(scale, RoundingMode.HALF_UP);
        return num1Dec.doubleValue();
    }  
    	
    /**
     * 乘法运算
     * @param num1 被乘数
     * @param num2 乘数
     * @return 积
     */
    public static Double mutiply(Number num1, Number num2) {
        if (num1 == null || num2 == null) {
            return null;
        }
        BigDecimal num1Dec = new BigDecimal(num1.doubleValue());
        BigDecimal num2Dec = new BigDecimal(num2.doubleValue());

        num1Dec = num1Dec.multiply(num2Dec);
        return num1Dec.doubleValue();
    }
    /**
     * 乘法运算
     * @param num1 被乘数
     * @param num2 乘数
     * @param scale 精度
     * @return 积
     */
    public static Double mutiply(Number num1, Number num2, int scale) {
        if (num1 == null || num2 == null) {
            return null;
        }
        BigDecimal num1Dec = new BigDecimal(num1.doubleValue());
        BigDecimal num2Dec = new BigDecimal(num2.doubleValue());

        num1Dec = num1Dec.multiply(num2Dec).setScale(scale, RoundingMode.HALF_UP);
        return num1Dec.doubleValue();
    }

    /**
     * 降幅
     * @param num1 本期
     * @param num2 上期
     * @param defaultNum 默认值
     * @param scale 精度
     * @return 降幅
     */
    public static Double reduceRateOne(Number num1, Number num2, Number defaultNum, int scale) {
        Number numerator = subtract(num1, num2, scale);
        return divide(numerator, num1, defaultNum, scale);
    }

    /**
     * 降幅
     * @param num1 本期
     * @param num2 上期
     * @param defaultNum 默认值
     * @param scale 精度
     * @return 降幅
     */
    public static Double reduceRateTwo(Number num1, Number num2, Number defaultNum, int scale) {
        Number numerator = subtract(num1, num2, scale);
        return divide(numerator, num2, defaultNum, scale);
    }

    /**
     * 百分比
     * @param num 数值
     * @param scale 精度
     * @return  百分比
     */
    public static Double toPercent(Number num, int scale) {
        if (num == null) {
            return null;
        }

        BigDecimal numDec = new BigDecimal(num.doubleValue());

        numDec = numDec.movePointRight(2).setScale(scale, RoundingMode.HALF_UP);
        return numDec.doubleValue();
    }
    
    /**
     * 绝对值
     * @param num 数值
     * @return 绝对值
     */
    public static Double abs(Number num) {
        if (num == null) {
            return null;
        }
        return new BigDecimal(num.doubleValue()).abs().doubleValue();
    }
}
