/*
 * One set of icon images for a type, mapping image ids to file names in a HashMap that either
 * constructor creates; the no-argument constructor leaves type null.
 */
package oracle.as.install.engine.modules.presentation.config.displayconfig.data;

import java.util.HashMap;

public class Icons {
    String type = null;
    HashMap<String, String> images = null;

    public Icons() {
        setImages(new HashMap<>());
    }

    public Icons(String type) {
        setType(type);
        setImages(new HashMap<>());
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public HashMap<String, String> getImages() {
        return images;
    }

    private void setImages(HashMap<String, String> images) {
        this.images = images;
    }

    public void addImage(String _id, String _file) {
        getImages().put(_id, _file);
    }

    /**
     * Returns the file name stored by addImage, or null if the id was never added; a later add
     * under the same id replaces the earlier file.
     */
    public String getImage(String id) {
        try {
            return getImages().get(id);
        } catch (Exception e) {
            return null;
        }
    }
}
