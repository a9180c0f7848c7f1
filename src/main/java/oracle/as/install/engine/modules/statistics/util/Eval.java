/*
 * Static maths helpers: the logistic function and its derivative, a uniform random draw, and a
 * percentage extrapolation.
 */
package oracle.as.install.engine.modules.statistics.util;

import java.util.Random;

public class Eval {

    static public double sigmoid(double inp) {
        double sigm;
        double exp;

        exp = Math.exp(-1 * inp);
        sigm = 1 / (1 + exp);
        return sigm;
    }
    static public double sigmoid_differential(double inp) {
        double retVal;

        retVal = (1 - sigmoid(inp)) * sigmoid(inp);
        return retVal;
    }

    public static double random(double start, double end) {
        Random rgen = new Random();
        return rgen.nextDouble() * (end - start) + start;
    }

    /**
     * Returns the value for the remaining 100 - currentPrcntg percent. For example, 25 and 10 give
     * 75 * 10 / 25 = 30. A zero percentage divides by 0.0.
     */
    public static double getTotalValue(double currentPrcntg, long currentValue) {
          return (100.0 - currentPrcntg) * currentValue / currentPrcntg;
    }

}
