import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Texts of the file actions, read from the "libRes" bundle the same way as OiActionGeneralRes:
 * a "_desc" key prefers its "_runtime" variant, and a missing key returns the key itself.
 */
public class OiActionFileRes
{
    /**
     * The bundle is loaded once, when the class initializes. If "libRes" cannot be found,
     * getBundle throws and the class cannot be used.
     */
    static ResourceBundle rb = ResourceBundle.getBundle("libRes");

    public static String getString(String key)
    {
        String retString = "";
        try
        {
            if (key.endsWith("_desc"))
            {
                try
                {
                    retString = rb.getString(key + "_runtime");
                }
                catch (MissingResourceException ex)
                {
                    // If the plain "_desc" key is also missing, this throws to the outer catch,
                    // which returns the key.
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
            retString = key;
        }
        return retString;
    }

    /**
     * The text with its {0}, {1}, ... filled from args.
     */
    public static String getString(String key, Object[] args)
    {
        // MessageFormat treats a single quote as an escape, so a literal apostrophe in the text
        // must be written as two.
        return MessageFormat.format(getString(key), args);
    }
}
