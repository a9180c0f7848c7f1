import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The bundle is loaded once when the class initializes; if "libRes" cannot be found, getBundle
 * throws and the class cannot be used at all.
 */
public class  OiActionGeneralRes
{
    static ResourceBundle rb = ResourceBundle.getBundle("libRes");

    public static String getString(String key)
    {
        String retString ="";
        
        try
        {
            // Look for runtime description in case of "_desc" keyword found
            if(key.endsWith("_desc"))
            {
                
                try
                {
                    // Keys ending in "_desc" prefer a "_runtime" variant, e.g. "x_desc" first
                    // tries "x_desc_runtime" and falls back to "x_desc".
                    retString = rb.getString(key+"_runtime");
                }
                catch(MissingResourceException ex)
                {
                    // Not found, try static description
                    retString = rb.getString(key);
                }
            }
            else
            {
                retString = rb.getString(key);
            }
        }
        catch (MissingResourceException ex)
        {
            // if resource not found just return the key itself
            retString = key;
        }
        // Never returns null for a non-null key: a missing entry returns the key unchanged.
        return(retString);
    }
}
