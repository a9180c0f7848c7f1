package oracle.as.install.engine.modules.input.action;

import java.util.logging.Logger;

/**
 *
 * Interface that all input action implementations must implement.
 * Input actions act on the user inputs during a quick installation.
 */
public interface InputActionIF {
    
    /**
    * Set property as key value pair
    * @param key.value pairs
    */
    public void setProperty(String key, Object value);

    /**
    * Get to fetch a property using the key
    * @param key
    *@return Object - null if the key is invalid
    */
    public Object getProperty(String key);

    /**
     * Set logger to the implementation class
     * @param instance of logger to set
     */
    public void setLogger(Logger logger);
    
    /**
     * Method invoked to perform the desired action
     */
    public void execute() throws InputActionException; 
}
