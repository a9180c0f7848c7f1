/*
 * Installer action that sets application-wide Swing fonts from display config. execute first
 * builds a Font from the "default" or "defaultAsian" font entry and stores it, together with black
 * as the font color, through GenericUtilities.addDefaultProperty. It then reads that font back and
 * puts it into UIManager's defaults under each component font key. The order matters, because
 * setUIDefaults reads the defaultFont property that setUIProperties writes.
 */
package oracle.as.install.engine.modules.presentation.action;

import java.awt.Color;
import java.awt.Font;
import java.util.Locale;

import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;

import oracle.as.install.engine.modules.presentation.config.displayconfig.data.DisplayConfigData;
import oracle.as.install.engine.modules.presentation.ui.common.util.GenericUtilities;
import oracle.as.install.engine.modules.presentation.util.AbstractAction;
import oracle.as.install.engine.modules.presentation.util.ActionFailedException;

public class SetUIDefaultPropertiesAction extends  AbstractAction
{
    /**
    * @override
    */
    public void execute() throws ActionFailedException
    {

        setUIProperties();
        // Components created after this call use the new fonts; components that already exist keep
        // the fonts they were given.
        setUIDefaults();
    }


    //loads font name and stores it.
    private void setUIProperties(){
        DisplayConfigData displayConfigData = DisplayConfigData.getInstance();
        String strDefaultFontFamily = null ; int size ; boolean isBold;
        // When the default locale is East Asian, the "defaultAsian" entry is used, otherwise the
        // "default" entry. Each entry is looked up three times, once for each attribute.
        if( GenericUtilities.isEastAsianLocale(Locale.getDefault()) ){
            strDefaultFontFamily = displayConfigData.getGenericProperties().getFontPropery("defaultAsian").getFontFamily();
            size = displayConfigData.getGenericProperties().getFontPropery("defaultAsian").getSize();
            isBold = displayConfigData.getGenericProperties().getFontPropery("defaultAsian").isBold();
        }
        else{
            strDefaultFontFamily = displayConfigData.getGenericProperties().getFontPropery("default").getFontFamily();
            size = displayConfigData.getGenericProperties().getFontPropery("default").getSize();
            isBold = displayConfigData.getGenericProperties().getFontPropery("default").isBold();
        }

        // Only bold is used: the style is either Font.BOLD or 0, which is Font.PLAIN, and never
        // italic.
        int boldItalicIdentifier =  0;
        if(isBold)
            boldItalicIdentifier =  Font.BOLD;

        // For example, an entry with family Dialog, size 12 and bold set gives new Font("Dialog",
        // Font.BOLD, 12).
        Font defaultFont = new Font(strDefaultFontFamily ,boldItalicIdentifier, size);
        GenericUtilities.addDefaultProperty("defaultFont", defaultFont);
        GenericUtilities.addDefaultProperty("defaultFontColor", Color.BLACK);
    }

    private void setUIDefaults(){
        // Wrapping the font in FontUIResource marks it as a UI-resource value, which a later
        // look-and-feel install may replace.
        FontUIResource defaultFont = new FontUIResource((Font)GenericUtilities.getDefaultProperty("defaultFont"));
        UIDefaults defaults = UIManager.getDefaults();
        // The same instance goes under every key, so all of the listed component types share one
        // font.
        defaults.put("Button.font",defaultFont);
        defaults.put("ToggleButton.font", defaultFont);
        defaults.put("RadioButton.font",defaultFont);
        defaults.put("CheckBox.font",defaultFont);
        defaults.put("ColorChooser.font",defaultFont);
        defaults.put("ComboBox.font",defaultFont);
        defaults.put("FileChooser.font",defaultFont);
        defaults.put("FileView.font",defaultFont);
        defaults.put("InternalFrame.font",defaultFont);
        defaults.put("Label.font",defaultFont);
        defaults.put("List.font",defaultFont);
        defaults.put("MenuBar.font",defaultFont);
        defaults.put("MenuItem.font",defaultFont);
        defaults.put("RadioButtonMenuItem.font",defaultFont);
        defaults.put("CheckBoxMenuItem.font",defaultFont);
        defaults.put("Menu.font",defaultFont);
        defaults.put("PopupMenu.font",defaultFont);
        defaults.put("OptionPane.font",defaultFont);
        defaults.put("Panel.font",defaultFont);
        defaults.put("ProgressBar.font",defaultFont);

        defaults.put("ScrollPane.font",defaultFont);
        defaults.put("Viewport.font",defaultFont);
        defaults.put("TabbedPane.font",defaultFont);
        defaults.put("Table.font",defaultFont);

        defaults.put("TableHeader.font",defaultFont);
        defaults.put("TextField.font",defaultFont);
        defaults.put("PasswordField.font",defaultFont);
        defaults.put("TextArea.font",defaultFont);
        defaults.put("TextPane.font",defaultFont);
        defaults.put("EditorPane.font",defaultFont);
        defaults.put("TitledBorder.font",defaultFont);
        defaults.put("ToolBar.font",defaultFont);
        defaults.put("ToolTip.font", defaultFont);
        defaults.put("Tree.font",defaultFont);

        defaults.put("TextPane.font", defaultFont);
        defaults.put("TextPane.font",defaultFont); 
    }
}
