package oracle.as.install.engine.modules.presentation.ui.common.combobox;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;

/**
 * This class modifies the ComboBox list items: a selected or focused item is 
 * shown in a bold, highlighted font.  
 */
public class ModifiedComboboxListCellRenderer extends DefaultListCellRenderer {
    
    /**
     * A new label is made on every call, so this field only holds the last one returned.
     */
    ModifiedComboboxJListLabel modifiedComboboxJListLabel = null ;
    
    private Color selectionFontColor    = new Color(0, 42, 144) ;
    
    private Color nonSelectionFontColor = Color.BLACK ;
    
    private Font selectedFont = null ;
    
    private Font nonSelectedFont = null ;
    
    public Component getListCellRendererComponent(JList     list, 
                                                  Object    value, 
                                                  int       index, 
                                                  boolean   isSelected,
                                                  boolean   hasFocus) {
        
        // list cell label component
        JLabel rendererLabel = (JLabel) super.getListCellRendererComponent(list, 
                                                                           value, 
                                                                           index, 
                                                                           isSelected,
                                                                           hasFocus) ;
        
        // Fonts are taken from the base renderer on each call, so they follow the list's current
        // font.
        this.nonSelectedFont = rendererLabel.getFont() ;
        
        // Bold copy of the same family and size; the size stays equal so row height does not jump
        // on selection.
        this.selectedFont = new Font(rendererLabel.getFont().getFamily(),
                                     Font.BOLD, 
                                     rendererLabel.getFont().getSize()) ;
        
        // this label replaces the rendererLabel above and is the list cell that gets painted
        modifiedComboboxJListLabel = new ModifiedComboboxJListLabel() ;
        
        // one leading blank space to indent the item text
        modifiedComboboxJListLabel.setText(" " + rendererLabel.getText()) ;
        modifiedComboboxJListLabel.setIcon(rendererLabel.getIcon()) ;
        modifiedComboboxJListLabel.setSelected(isSelected) ;
        modifiedComboboxJListLabel.setFocus(hasFocus) ;
        
        // if list item is selected highlight else apply default colors
        if (isSelected || hasFocus) {

            modifiedComboboxJListLabel.setForeground(selectionFontColor);
            modifiedComboboxJListLabel.setFont(selectedFont) ;
            
        } else {

            modifiedComboboxJListLabel.setForeground(nonSelectionFontColor);
            modifiedComboboxJListLabel.setFont(nonSelectedFont) ;
        }

        return modifiedComboboxJListLabel ;
    }
}
