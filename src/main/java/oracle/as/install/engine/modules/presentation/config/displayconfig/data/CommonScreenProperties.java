/*
 * Stores settings shared across screens: a string property map created by the constructor, plus an
 * optional ScreenImages set that stays null until setScreenImages supplies it.
 */
package oracle.as.install.engine.modules.presentation.config.displayconfig.data;

import java.util.HashMap;

public class CommonScreenProperties {
    private HashMap<String, String> properties = null;
    private ScreenImages screenImages = null;

    public CommonScreenProperties() {
        super();
        setProperties(new HashMap());
    }

    public HashMap getProperties() {
        return properties;
    }

    private void setProperties(HashMap properties) {
        this.properties = properties;
    }

    public void addProperty(String _name, String _value) {
        getProperties().put(_name, _value);
    }

    /**
     * Returns null for names never added through addProperty.
     */
    public String getPropertyValue(String propertyName) {
        try {
            return (String) getProperties().get(propertyName);
        } catch (Exception e) {
            return null;
        }
    }

    public ScreenImages getScreenImages() {
        return screenImages;
    }

    public void setScreenImages(ScreenImages screenImages) {
        this.screenImages = screenImages;
    }

    /**
     * Delegates to ScreenImages.getRandomImageInfo for the given type; when no ScreenImages has
     * been set, it returns null instead of throwing, so callers must check the result.
     */
    public ImageInfo getRandomScreenImageInfo(String _type) {
        if (screenImages != null) {
            return screenImages.getRandomImageInfo(_type);
        } else {
            return null;
        }
    }
}
