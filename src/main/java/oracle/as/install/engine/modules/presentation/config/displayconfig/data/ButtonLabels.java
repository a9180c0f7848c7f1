/*
 * Maps button ids to label text in a HashMap built by the constructor; adding an existing id
 * replaces its label, and unknown ids look up as null.
 */
package oracle.as.install.engine.modules.presentation.config.displayconfig.data;

import java.util.HashMap;

public class ButtonLabels {
    private HashMap<String, String> buttonLabels=null;

    public ButtonLabels(){
        setButtonLabels(new HashMap());
    }

    public HashMap getButtonLabels() {
        return buttonLabels;
    }

    private void setButtonLabels(HashMap buttonLabels) {
        this.buttonLabels = buttonLabels;
    }

    public void addButtonLabel(String id,String value){
        getButtonLabels().put(id,value);
    }

    /**
     * HashMap accepts a null key, so a null id returns null here instead of throwing.
     */
    public String getButtonLabel(String id){
        try{
           return (String)getButtonLabels().get(id);
        }
        catch(Exception e){
            return null;
        }
    }
}
