/*
 * Indexes Icons sets by icon type in a HashMap created at construction;
 * GenericProperties.getIconList reads through it.
 */
package oracle.as.install.engine.modules.presentation.config.displayconfig.data;

import java.util.HashMap;

public class ImageIcons {
    private HashMap<String, Icons> iconsList = null;

    public ImageIcons() {
        setIconsList(new HashMap<>());
    }

    public HashMap<String, Icons> getIconsList() {
        return iconsList;
    }

    private void setIconsList(HashMap<String, Icons> iconsList) {
        this.iconsList = iconsList;
    }

    /**
     * The key is the iconType argument, not icons.getType(), so the two can differ; adding under
     * an existing type replaces the previous set.
     */
    public void addIcons(String iconType, Icons icons) {
        getIconsList().put(iconType, icons);
    }

    /**
     * Returns null for a type that was never added.
     */
    public Icons getIcons(String iconType) {
        try {
            return getIconsList().get(iconType);
        } catch (Exception ex) {
            return null;
        }
    }
}
