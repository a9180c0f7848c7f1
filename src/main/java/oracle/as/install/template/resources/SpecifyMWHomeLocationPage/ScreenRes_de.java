/*
 * Supplies German texts for the same keys as the base ScreenRes bundle. ResourceBundle.getBundle
 * picks this class for German locales through the _de suffix. Any key left out here is looked up
 * in the parent bundle instead, so a missing row shows base-bundle text rather than failing.
 */
package oracle.as.install.template.resources.SpecifyMWHomeLocationPage;

import java.util.ListResourceBundle;

/**
 * Uses the implicit public no-argument constructor, which the bundle loader needs to create it.
 */
public class ScreenRes_de extends ListResourceBundle {
  /**
   * Hands back the shared static array itself, so editing its rows changes them for every user of
   * this class.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Rows pair each key with its German text. The two browse texts are the same word with the &
   * marker before different letters. The middleware label keeps the <U>&M</U> form of the base
   * bundle but places <br> before the second word. The header and TREE_DATA rows hold the same
   * string.
   */
  public static final Object[][] contents =
  {
    {  ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_MAIN_HEADER_LABEL ,
      "Installationsverzeichnis angeben"
    } ,
    {  ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_SPECIFY_ORACLE_HOME_NAME_LABEL ,
               "&Speicherort des Oracle-Standardverzeichnisses:"
             } ,
    {  ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_SPECIFY_MIDDLE_WARE_NAME_LABEL,
               "<html><U>&M</U>iddleware Home<br>-Verzeichnis:</html>"
             }  ,
    {     ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT,
               "&Durchsuchen"
              }
               ,
         { ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_MW_HOME_BROWSE_BUTTON_TEXT,
              "Durch&suchen",}
               ,
         {   ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_MESSAGE_PANE_DETAILS,
              ""}
       ,
         { ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_ORACLE_HOME_INFOCUS_TEXT,
               "Geben Sie den Verzeichnisnamen von Oracle Home in Ihrem Middleware Home an. In diesem Verzeichnis werden die Software-Konfigurationsdateien "
               + "und die Laufzeitprozesse gespeichert. Laufzeitkomponenten schreiben ausschließlich in dieses Verzeichnis."}
        ,
         { ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_MW_HOME_INFOCUS_TEXT,
      "Wählen Sie ein vorhandenes Middleware-Standardverzeichnis in der Dropdown-Liste aus, oder geben Sie den absoluten Pfad für Ihr Middleware-Standardverzeichnis ein"}
               ,
         { ResourceKeyConstants.TREE_DATA,
      "Installationsverzeichnis angeben"}
   };

}
