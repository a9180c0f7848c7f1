/*
 * Supplies the German text for the prerequisite screen; ResourceBundle.getBundle selects it for a
 * German locale by the _de suffix, and any key it lacked would be looked up in the parent
 * ScreenRes. It maps all 14 keys of ResourceKeyConstants, so for example the STOP key yields
 * "&Stoppen" in place of the English "&Stop".
 */
package oracle.as.install.template.resources.CompPrereqScreen;

import java.util.ListResourceBundle;

/**
 * The German resource bundle for ComponentPrerequisiteScreen.
 *
 */
public class ScreenRes_de extends ListResourceBundle
{
  /**
   * Default constructor.
   */
  public ScreenRes_de()
  {
    // Kept public and argument-free because getBundle instantiates the class reflectively.
    super();
  }
  
  /**
   * Fetches the content of the resource bundle.
   * @return the contents of this resource bundle.
   */
  protected Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * The & markers fall on p, d, A, W and S, no two alike across the labels; in the two split
   * messages the first literal ends with a space, which keeps the joined words apart, and the
   * escaped quotes put literal quote marks around the button names Wiederholen and Stopp.
   */
  public static final Object[][] contents = 
  {
    {ResourceKeyConstants.PREREQ_SCREEN_MAIN_HEADER_LABEL, 
                                                 "Voraussetzungen prüfen"},

    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_LABEL,
                                          "Voraussetzungen &prüfen"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_RETRY_BUTTON_TEXT, "Wie&derholen"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_ABORT_BUTTON_TEXT, "&Abbruch"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_CONTINUE_BUTTON_TEXT, "&Weiter"},

    {ResourceKeyConstants.PREREQ_SCREEN_STOP_BUTTON_TEXT, "&Stoppen"},

    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_SELECTION_TEXT, 
                                              "Auswahl"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_CHECKNAME_TEXT, 
                                              "Prüfen"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_REQUIRED_TEXT,
                                              "Erforderlich"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_STATUS_TEXT,
                                              "Status"},

    {ResourceKeyConstants.PREREQ_SCREEN_GENERIC_MESSAGE,
      "Die Prüfungen der Voraussetzungen erfolgen durch Aufrufen der " +
                  "Voraussetzungsmodule"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_RETRY_BUTTON_INFOCUS_TEXT,
      "Klicken Sie auf die Schaltfläche \"Wiederholen\", wenn Sie erneut die " +
                  "Voraussetzungen prüfen möchten"},

    {ResourceKeyConstants.PREREQ_SCREEN_STOP_BUTTON_INFOCUS_TEXT,
      "Durch Klicken auf die Schaltfläche \"Stopp\" können Sie die Prüfung auf " +
                  "Voraussetzungen jederzeit stoppen."},
    
    {ResourceKeyConstants.TREE_DATA, "Voraussetzungen prüfen"}
  };
}
