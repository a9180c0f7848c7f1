/*
 * Combines image icon sets, fonts and themes, each null until set, and offers lookups across them.
 * Icon sets are found by type through ImageIcons, while fonts and themes are found by a linear
 * scan that returns the first entry whose id or name matches. Each lookup returns null when its
 * collection has not been set or when nothing matches.
 */
package oracle.as.install.engine.modules.presentation.config.displayconfig.data;

import java.util.Iterator;

public class GenericProperties {
    private ImageIcons imageIcons = null;
    private Fonts fonts = null;
    private Themes themes = null;

    /**
     * Returns null both when no ImageIcons is set and when the type has no icon set.
     */
    public Icons getIconList(String _iconType) {
        if (getImageIcons() != null) {
            return getImageIcons().getIcons(_iconType);
        } else {
            return null;
        }


    }

    /**
     * Entries with a null id are skipped, and the first match wins; for example, with ids [null,
     * "title", "title"], asking for "title" returns the second entry. A null _fontId never
     * matches, because equals(null) is false.
     */
    public FontProperty getFontPropery(String _fontId) {
        if (getFonts() == null)
            return null;
        Iterator iterator = getFonts().getFontProperties().iterator();
        FontProperty temp = null;
        while (iterator.hasNext()) {
            temp = (FontProperty) iterator.next();
            if (temp.getId() != null) {
                if (temp.getId().equals(_fontId)) {
                    return temp;
                }
            }
        }
        return null;
    }

    /**
     * Uses the same first-match scan as getFontPropery, but keyed on theme name and skipping
     * themes with a null name.
     */
    public ThemeProperty getThemePropery(String _themeName) {
        if (getThemes() == null)
            return null;

        Iterator iterator = getThemes().getThemeProperties().iterator();
        ThemeProperty temp = null;
        while (iterator.hasNext()) {
            temp = (ThemeProperty) iterator.next();
            if (temp.getName() != null) {
                if (temp.getName().equals(_themeName)) {
                    return temp;
                }
            }
        }
        return null;
    }

    public Themes getThemes() {
        return themes;
    }

    public void setThemes(Themes themes) {
        this.themes = themes;
    }

    public ImageIcons getImageIcons() {
        return imageIcons;
    }

    public void setImageIcons(ImageIcons imageIcons) {
        this.imageIcons = imageIcons;
    }

    public Fonts getFonts() {
        return fonts;
    }

    public void setFonts(Fonts fonts) {
        this.fonts = fonts;
    }

}
