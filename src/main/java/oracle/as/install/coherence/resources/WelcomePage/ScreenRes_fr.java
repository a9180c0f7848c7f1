/*
 * French strings for the welcome page, loaded through the ResourceBundle fallback chain for fr
 * locales such as fr_CA, with the base ScreenRes as parent.
 */
package oracle.as.install.coherence.resources.WelcomePage;

import java.util.ListResourceBundle;

public class ScreenRes_fr extends ListResourceBundle {

  /**
   * The display text is split into concatenated literals that form one compile-time constant; \n\n
   * gives a blank line between paragraphs and a single \n only a line break.
   */
  public static final Object[][] contents = {
      {
          ResourceKeyConstants.WELCOME_PAGE_MAIN_HEADER_LABEL,
          "Bienvenue"},
      {
        ResourceKeyConstants.WELCOME_PAGE_CHK_SKIP_PAGE_NEXT_TIME,
        "&Ne plus afficher cette page ultérieurement."},
      {
          ResourceKeyConstants.WELCOME_PAGE_DISPLAY_TEXT,
          "Bienvenue dans le programme d'installation d'Oracle Fusion Middleware 12g Coherence.\n\n"+
          "Pour plus d'informations, reportez-vous au manuel <i>Oracle Fusion Middleware Installation Planning Guide</i>.\n\n"+
          "L'aide contextuelle est disponible en cliquant sur <u>A</u>ide.\n"+
          "Cliquez sur <u>S</u>uivant pour lancer l'installation."},
      {
          ResourceKeyConstants.TREE_DATA,
          "Bienvenue"},
      {
          ResourceKeyConstants.WIZARD_TITLE_TEXT,
          "Assistant Installation d'Oracle Coherence"},
          {ResourceKeyConstants.CUSTOM_COPY_RIGHT, "<html>Copyright (c) 1996, 2013, Oracle et/ou ses affiliés. Tous droits réservés.</html>"}

  };

  /**
   * Supplies the table ListResourceBundle indexes by key.
   */
  public Object[][] getContents()
  {
    return contents;
  }

}
