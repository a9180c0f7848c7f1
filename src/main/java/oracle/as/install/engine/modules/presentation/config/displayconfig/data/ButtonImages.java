/*
 * Maps button ids to image file names in a HashMap created at construction; getButtonImage returns
 * the stored file name, or null when the id was never added.
 */
package oracle.as.install.engine.modules.presentation.config.displayconfig.data;

import java.util.HashMap;

public class ButtonImages {
    private HashMap<String, String> buttonImages=null;

    public ButtonImages(){
        setButtonImages(new HashMap());
    }
    /**
     * Returns the live map rather than a copy, so changes made through it show up in later
     * lookups.
     */
    public HashMap getButtonImages() {
        return buttonImages;
    }

    private void setButtonImages(HashMap buttonImages) {
        this.buttonImages = buttonImages;
    }

    public void addButtonImage(String id,String file){
        getButtonImages().put(id,file);
    }

    public String getButtonImage(String id){
        try{
           return (String)getButtonImages().get(id);
        }
        catch(Exception e){
            return null;
        }
    }
}
