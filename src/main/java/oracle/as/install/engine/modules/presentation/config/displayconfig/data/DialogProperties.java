/*
 * Holds dialog settings as name-to-value strings in a raw HashMap created at construction;
 * getProperty returns null for an unknown name.
 */
package oracle.as.install.engine.modules.presentation.config.displayconfig.data;

import java.util.HashMap;

public class DialogProperties {

    private HashMap properties;

    public DialogProperties() {
        super();
        setProperties(new HashMap());
    }

    public HashMap getProperties() {
        return properties;
    }

    private void setProperties(HashMap properties) {
        this.properties = properties;
    }

    public void addProperty(String name, String value) {
        getProperties().put(name, value);
    }

    /**
     * Values added through addProperty are Strings, but getProperties exposes the raw map; a
     * non-String value put there directly would raise ClassCastException, which the catch turns
     * into null.
     */
    public String getProperty(String name) {
        try {
            return (String) getProperties().get(name);
        } catch (Exception e) {
            return null;
        }
    }
}
