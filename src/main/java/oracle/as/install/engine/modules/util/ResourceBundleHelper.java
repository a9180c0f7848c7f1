package oracle.as.install.engine.modules.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * <p>The ResourceBundleHelper class is used to obtain locale specific, internationalized string resources.
 * The string resources are loaded through resource bundles.</p>
 */

public class ResourceBundleHelper {
    private ResourceBundle s_stringBundle;
    private String className;
    private MessageFormat msgFormat = new MessageFormat("");

    /** Creates a new instance of ResourceBundleHelper */
    public ResourceBundleHelper( String className ) {
        this.className = className;
        s_stringBundle = ResourceBundle.getBundle( className );
        msgFormat.setLocale( Locale.getDefault() );
    }


    /**
     * Gets the real string resource associated with the key specified
     * @param key
     * @return value of the property
     */
    public final String getMessage( String key ) {
        String res = null;
        try {
            // A missing key returns the key itself, so callers never receive null from this
            // method.
            res = s_stringBundle.getString( key );
        }
        catch ( MissingResourceException me ) {
            // it returns key, so the value in key must be constant!
            return key;
        }
        return res;
    }

    /**
     * Gets the real string resource associated with the key
     * specified and all arguments are formatted accordingly.
     * @param key
     * @param messageArguments
     * @return translated string (from the key in the resource bundle
     * associated with the class)
     */
    public final String getFormattedMessage( String key, Object messageArguments[] ) {
        String template = getMessage( key );
        // template is never null, because getMessage falls back to the key. The key is then used
        // as a MessageFormat pattern, so any braces in it are read as placeholders.
        if ( template != null ) {
            msgFormat.applyPattern( template );
            return msgFormat.format( messageArguments );
        }
        return null;
    }
}
