/*
 * Creates InputActionIF objects by reflection, from either a Class or a fully qualified class
 * name. The name-based overloads resolve the name and delegate to the Class overload, and the
 * two-argument form also attaches a logger. Every failure yields null instead of an exception:
 * null input, an unknown class, a class that cannot be instantiated, or one that does not
 * implement InputActionIF.
 */
package oracle.as.install.engine.modules.input.action;

import java.util.logging.Logger;

/**
 *
 * Factory to get instances of the InputActionIF implementations
 */
public class InputActionFactory {
    
    public static String PROPERTY_INPUT_ACTION_QUICK = "oracle.install.engine.input.quick.inputaction";
    
    /**
     * Factory method to obtain a instance of the appropriate InputActionIF
     * implementationn object
     */
    public static InputActionIF getInputAction(Class classIA) {
        if(null != classIA) {
            try {
                // Class.newInstance needs an accessible no-argument constructor; otherwise
                // InstantiationException or IllegalAccessException is caught below.
                Object obj = classIA.newInstance();
                //Return null if this is not implementing InputActionIF
                if(!(obj instanceof InputActionIF)){
                    return null;
                }
                return (InputActionIF)obj;
            } catch (InstantiationException e) {
                e.printStackTrace();
                return null;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }
    
    public static InputActionIF getInputAction(String strIAClass) {
        if(null != strIAClass) {
            try {
                Class classIA = Class.forName(strIAClass);
                return getInputAction(classIA);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }
    
    /**
     * The logger is attached only when creation succeeded, so callers must still test the result
     * for null.
     */
    public static InputActionIF getInputAction(String strIAClass,Logger logger) {
        InputActionIF ia = getInputAction(strIAClass);
        if(null != ia){
            ia.setLogger(logger);
        }
        return ia;
    }    
}
