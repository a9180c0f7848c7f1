/*
 * Groups one ButtonImages and one ButtonLabels set, both null until their setters are called, and
 * forwards id lookups to them.
 */
package oracle.as.install.engine.modules.presentation.config.displayconfig.data;

public class ButtonProperties {
    private ButtonImages buttonImages=null;
    private ButtonLabels buttonLabels=null;

    public ButtonImages getButtonImages() {
        return buttonImages;
    }

    public void setButtonImages(ButtonImages buttonImages) {
        this.buttonImages = buttonImages;
    }

    public ButtonLabels getButtonLabels() {
        return buttonLabels;
    }

    public void setButtonLabels(ButtonLabels buttonLabels) {
        this.buttonLabels = buttonLabels;
    }

    /**
     * If setButtonLabels has not been called, the null labels object throws inside the try, and
     * the caller gets null instead of an exception.
     */
    public String getButtonLabel(String id){
        try{
            return getButtonLabels().getButtonLabel(id);
        }catch(Exception e){
            return null;
        }
    }

    /**
     * Follows the same rule as getButtonLabel: a missing ButtonImages and an unknown id both give
     * null.
     */
    public String getButtonImage(String id){
        try{
            return getButtonImages().getButtonImage(id);
        }catch(Exception e){
            return null;
        }
    }
}
