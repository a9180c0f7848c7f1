/*
 * Holds one font's settings as a value that cannot change: the constructor sets every field once,
 * with no checks on the values passed in, and the class only reads them afterwards.
 */
package oracle.as.install.engine.modules.presentation.config.displayconfig.data;

/**
 * A font of the display configuration, found by its id.
 */
public class FontProperty {
    private String id;
    private String fontFamily;
    private int size;
    private boolean bold;

    public FontProperty(String id, String fontFamily, int size, boolean bold) {
        this.id = id;
        this.fontFamily = fontFamily;
        this.size = size;
        this.bold = bold;
    }

    public String getId() {
        return id;
    }

    public String getFontFamily() {
        return fontFamily;
    }

    public int getSize() {
        return size;
    }

    public boolean isBold() {
        return bold;
    }
}
