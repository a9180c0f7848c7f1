package oracle.as.install.engine.modules.presentation.config.displayconfig.data;

/**
 * A billboard image of an install type: its id, its file, the id of the image shown after it
 * and whether the sequence starts with it.
 */
public class ImageDataProperty {
    private String id;
    private String file;
    /**
     * next and start default to null and false, so an image is neither linked nor a start image
     * until the setters are called.
     */
    private String next = null;
    private boolean start = false;

    public ImageDataProperty(String id, String file) {
        this.id = id;
        this.file = file;
    }

    public String getId() {
        return id;
    }

    public String getFile() {
        return file;
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public boolean isStart() {
        return start;
    }

    public void setStart(boolean start) {
        this.start = start;
    }
}
