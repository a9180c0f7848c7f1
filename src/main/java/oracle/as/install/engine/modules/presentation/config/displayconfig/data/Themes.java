/*
 * Keeps an insertion-ordered list of ThemeProperty entries, created by the constructor.
 * addThemeProperty appends entries, duplicates included, and getThemeProperties returns the list
 * itself.
 */
package oracle.as.install.engine.modules.presentation.config.displayconfig.data;

import java.util.ArrayList;

public class Themes
{
    
    private ArrayList themeProperties = null;
    
    public Themes() {
        setThemeProperties(new ArrayList());
    }

    public ArrayList getThemeProperties() 
    {
        return themeProperties;
    }
    
    private void setThemeProperties(ArrayList themeProperties) 
    {
        this.themeProperties = themeProperties;
    }
    
    public void addThemeProperty(ThemeProperty themeProperty)
    {
        getThemeProperties().add(themeProperty);
    }
    
}
