/*
 * Keeps FontProperty entries in the order they were added; GenericProperties scans this list by
 * id, so among duplicate ids the first one added wins.
 */
package oracle.as.install.engine.modules.presentation.config.displayconfig.data;

import java.util.ArrayList;

public class Fonts {
    private ArrayList<FontProperty> fontProperties = null;

    public Fonts() {
        setFontProperties(new java.util.ArrayList());
    }

    /**
     * Returns the live list, so entries added through it count just as if addFontProperty had been
     * used.
     */
    public ArrayList getFontProperties() {
        return fontProperties;
    }

    private void setFontProperties(ArrayList fontProperties) {
        this.fontProperties = fontProperties;
    }

    public void addFontProperty(FontProperty fontProperty) {
        getFontProperties().add(fontProperty);
    }
}
