/*
 * A named install type holding an ordered list of ImageDataProperty entries that form a chain. One
 * entry is flagged as the start, and each entry names the id of the entry that follows it.
 * getStartImage and then repeated getNextImage calls walk the chain until null comes back.
 */
package oracle.as.install.engine.modules.presentation.config.displayconfig.data;

import java.util.ArrayList;
import java.util.Iterator;

public class InstallType {
    String name;
    ArrayList imageList;

    public InstallType() {
        setImageList(new ArrayList());
    }

    public InstallType(String name) {
        setName(name);
        setImageList(new ArrayList());
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList getImageList() {
        return imageList;
    }

    private void setImageList(ArrayList imageList) {
        this.imageList = imageList;
    }

    public void addImage(ImageDataProperty _image) {
        getImageList().add(_image);
    }

    /**
     * Returns the first entry, in insertion order, whose isStart is true, or null if no entry is
     * flagged.
     */
    public ImageDataProperty getStartImage() {
        Iterator iterator = getImageList().iterator();
        ImageDataProperty retVal = null;
        while (iterator.hasNext()) {
            retVal = (ImageDataProperty) iterator.next();
            if (retVal.isStart())
                return retVal;
        }
        return null;
    }

    /**
     * Finds the listed entry whose id equals the argument's next value, so an entry with next
     * "img2" yields the entry with id "img2". Returns null when the argument is null or no id
     * matches. Every listed entry up to the match needs a non-null id, because getId().equals is
     * called on each.
     */
    public ImageDataProperty getNextImage(ImageDataProperty imageDataProperty) {
        if (imageDataProperty == null)
            return null;
        String next = imageDataProperty.getNext();
        Iterator iterator = getImageList().iterator();
        ImageDataProperty retVal = null;
        while (iterator.hasNext()) {
            retVal = (ImageDataProperty) iterator.next();
            if (retVal.getId().equals(next)) {
                return retVal;
            }
        }
        return null;
    }
}
