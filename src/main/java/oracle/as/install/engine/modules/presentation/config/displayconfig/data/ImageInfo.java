/*
 * Describes one image file and whether it is a banner or a billboard image; the type starts as
 * "banner" unless a valid type is set.
 */
package oracle.as.install.engine.modules.presentation.config.displayconfig.data;

public class ImageInfo {
    private String type = "banner";
    private String fileName = null;

    public ImageInfo() {
        super();
    }

    public ImageInfo(String _fileName) {
        setFileName(_fileName);
    }

    public ImageInfo(String _type, String _fileName) {
        setType(_type);
        setFileName(_fileName);
    }

    public String getType() {
        return type;
    }

    /**
     * Accepts only "banner" and "billboard"; any other value is ignored and the old type kept, so
     * setType("logo") leaves "banner". A null argument throws NullPointerException.
     */
    public void setType(String type) {
        if (type.equals("banner") || type.equals("billboard")) {
            this.type = type;
        }
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
