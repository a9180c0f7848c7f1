package oracle.as.install.engine.modules.presentation.ui.common.checkbox;

import com.jgoodies.looks.plastic.PlasticLookAndFeel;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;

/**
 * A checkbox that keeps an additional state object.
 */
public class ModifiedCheckBox extends JCheckBox {

    /**
     * Free-form state kept alongside the selected flag; it is not synced with isSelected and stays
     * null until setState is called.
     */
    private Object checkBoxState = null;
    
    // possible states
    public static final String STATE_NOT_SELECTED = "STATE_NOT_SELECTED" ;
    /**
     * Suggested values for checkBoxState; setState accepts any object, not only these.
     */
    public static final String STATE_SELECTED     = "STATE_SELECTED" ;
    public static final String STATE_HALF_SELECTED     = "STATE_HALF_SELECTED" ;
    
    /**
     * Default Constructor.
     * 
     */
    public ModifiedCheckBox() {
        
        super() ;

        // The Plastic-specific icon is only installed when Plastic is the active look and feel at
        // construction time; a later switch does not change it.
        LookAndFeel currentLnF = UIManager.getLookAndFeel() ;
        
        if(currentLnF instanceof PlasticLookAndFeel) {
            
            setIcon(new CheckBoxIcon()) ;
        }

    }
    
    /**
     * Constructor.
     * 
     * @param isDefaultIconNeeded Set to CheckBoxIcon if true. 
     */
    public ModifiedCheckBox(boolean isDefaultIconNeeded) {
        
        // Unlike the no-argument constructor, the icon here depends only on the flag, not on the
        // current look and feel.
        super() ;
        if(isDefaultIconNeeded) {
            
            setIcon(new CheckBoxIcon()) ;
        }

    }

    /**
     * Constructor.
     * 
     * @param theIcon The Icon for the checkbox.
     */
    public ModifiedCheckBox(  
                    Icon            theIcon) {
        
        // Constructors taking an explicit icon never replace it with CheckBoxIcon.
        super(theIcon) ;
    }
    /**
     * Constructor.
     * 
     * @param theIcon The Icon for the checkbox.
     * @param isSelected True if this checkbox is selected.
     */
    public ModifiedCheckBox( 
                    Icon                    theIcon, 
                    boolean                 isSelected) {
        
        super(theIcon, isSelected) ;
    }
    /**
     * Constructor.
     * 
     * @param text The text for the checkbox.
     */
    public ModifiedCheckBox(  
                    String                  text) {
        
        super(text) ;

        LookAndFeel currentLnF = UIManager.getLookAndFeel() ;
        
        if(currentLnF instanceof PlasticLookAndFeel) {
            
            setIcon(new CheckBoxIcon()) ;
        }
    }
    /**
     * Constructor.
     * 
     * @param action The action to be performed by this checkbox.
     */
    public ModifiedCheckBox(Action              action) {
        
        super() ;
        // Set after super() so the action's properties are applied before the icon check, which
        // can then override the icon.
        setAction(action) ;


        LookAndFeel currentLnF = UIManager.getLookAndFeel() ;
        
        if(currentLnF instanceof PlasticLookAndFeel) {
            
            setIcon(new CheckBoxIcon()) ;
        }
    }

    /**
     * Constructor
     * 
     * @param text The text for the checkbox.
     * @param isSelected True if this checkbox is selected.
     */
    public ModifiedCheckBox( 
                    String                  text,
                    boolean                 isSelected) {
        
        super(text, isSelected) ;

        LookAndFeel currentLnF = UIManager.getLookAndFeel() ;
        
        if(currentLnF instanceof PlasticLookAndFeel) {
            
            setIcon(new CheckBoxIcon()) ;
        }
    }

    /**
     * Constructor
     * 
     * @param text The text for the checkbox.
     * @param theIcon The Icon for the checkbox.
     * @param isSelected True if this checkbox is selected.
     */
    public ModifiedCheckBox( 
                    String                  text,
                    Icon                    theIcon,
                    boolean                 isSelected) {
        
        super(text, theIcon, isSelected) ;
    }

    /**
     * Constructor
     * 
     * @param text The text for the checkbox.
     * @param theIcon The Icon for the checkbox.
     */
    public ModifiedCheckBox( 
                    String                  text,
                    Icon                    theIcon) {
        
        super(text, theIcon) ;
    }

    /**
     * Set the current state of the checkbox.
     * 
     * @param theState The state of the checkbox.
     */
    public void setState(Object theState) {
        
        checkBoxState = theState ;
    }

    /**
     * Get the state of the checkbox.
     * 
     * @return The state of the checkbox.
     */
    public Object getState() {
        
        return checkBoxState ;
    }

    /**
     * Check the state of the checkbox.
     * 
     * @param theState The state to compare with.
     * 
     * @return True if theState equals the checkbox state.
     */
    public boolean isCurrentState(Object theState) {
        
        // A null on either side always gives false, even when both are null.
        if(null != theState  &&
           null != checkBoxState) {

            // Checked first so two equal strings match even when they are different instances.
            if(theState instanceof String && 
               checkBoxState instanceof String && 
               ((String) checkBoxState).equals((String) theState)) {
                
                return true ;
            }
            else if(theState == checkBoxState) {
                
                return true ;
            }
            else if(theState.toString().equals(checkBoxState.toString())) {
                
                return true ;
            }

        }
        
        return false ;
    }

}
