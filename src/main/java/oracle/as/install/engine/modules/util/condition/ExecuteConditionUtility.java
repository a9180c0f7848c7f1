/*
 * Loads a ScreenCondition implementation from a class name and reports whether it is satisfied.
 * The constructor stores the name and loads the class immediately, trying ShiphomeJarLoader first
 * and then this class's own class loader, and creates an instance with the no-argument
 * constructor. Every load or instantiation failure is printed and logged at TRACE and leaves
 * condition null, so isConditionStatisfied then returns false. setConditionClassName only changes
 * the stored name; it does not load a new condition, so the instance built at construction is the
 * one evaluated.
 */
package oracle.as.install.engine.modules.util.condition;

import java.util.logging.Logger;

import oracle.as.install.engine.modules.input.config.navigation.ScreenCondition;
import oracle.as.install.engine.util.ShiphomeJarLoader;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * Utility class which loads a ScreenCondition implementation by class name
 * and evaluates it.
 */
public class ExecuteConditionUtility 
{
    private Logger logger = Logger.getLogger("oracle.as.install.engine");
    /**
     * Set only by getConditionClass; stays null when the name is null, neither loader finds the
     * class, or instantiation or the cast fails.
     */
    private ScreenCondition condition = null;
    String conditionClassName = null;
    
    public  ExecuteConditionUtility(String conditionClassName)
    {
        this.conditionClassName = conditionClassName;
        // Loading happens once, here; later name changes do not trigger it again.
        getConditionClass();
    }
    
    public boolean isConditionStatisfied() 
        throws Exception
    {
        // With no loaded condition the answer defaults to false rather than throwing.
        boolean isSatisfied = false;
        if(condition != null)
        {
            try
            {
                isSatisfied = condition.isSatisfied();
            }
            catch (Exception e)
            {
                throw e;
            }
        }
        
        return isSatisfied;
    }
    
    private void getConditionClass() 
    {
        Class<?> conditionClass = null;
        try
        {
            String className = getConditionClassName();
            if (className != null)
            {
                try
                {
                    // Surrounding whitespace in the configured name is trimmed before lookup.
                    conditionClass =
                        ShiphomeJarLoader.getInstance().loadClass(className.trim());
                }
                catch (Exception x)
                {
                    x.printStackTrace();
                    logger.log(ODLLevel.TRACE, x.getMessage(), x);
                    conditionClass = null;
                }
                // Falls back to the loader that loaded this class when the first loader failed or
                // returned nothing.
                if (conditionClass == null) 
                {
                    try
                    {
                        conditionClass =
                            getClass().getClassLoader().loadClass(className.trim());
                    }
                    catch (Exception x)
                    {
                        x.printStackTrace();
                        logger.log(ODLLevel.TRACE, x.getMessage(), x);
                        conditionClass = null;
                    }                    
                }
                if (conditionClass != null)
                {
                    // Needs an accessible no-argument constructor; a class that is not a
                    // ScreenCondition throws ClassCastException here, caught below, leaving
                    // condition null.
                    condition = (ScreenCondition)conditionClass.newInstance();
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace(); 
            logger.log(ODLLevel.TRACE, e.getMessage(), e);
        }
    }
    
    public void setConditionClassName(String conditionClassName)
    {
        this.conditionClassName = conditionClassName;
    }
    
    public String getConditionClassName()
    {
        return conditionClassName;
    }
    
}
