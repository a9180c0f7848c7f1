/*
 * Supplies Brazilian Portuguese texts for the keys of the base ScreenRes bundle.
 * ResourceBundle.getBundle picks this class when the locale has language pt and country BR,
 * matching the _pt_BR suffix. Keys not listed here are looked up further along the parent chain.
 */
package oracle.as.install.template.resources.SpecifyMWHomeLocationPage;

import java.util.ListResourceBundle;

/**
 * Uses the implicit public no-argument constructor, which the bundle loader needs.
 */
public class ScreenRes_pt_BR extends ListResourceBundle {
  /**
   * Returns the shared static array itself, so its rows are shared by every caller.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Rows pair each key with its Portuguese text. The two browse texts are the same word with &
   * before different letters, and the middleware label leaves only the colon on the second line
   * after <br>. The Oracle home hint is two literals joined with +, relying on the trailing space
   * of the first.
   */
  public static final Object[][] contents = {
      {ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_MAIN_HEADER_LABEL,
       "Especificar a Localização da Instalação"},
      {ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_SPECIFY_ORACLE_HOME_NAME_LABEL,
       "Localização do &Oracle Home:"}, 
       {ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_SPECIFY_MIDDLE_WARE_NAME_LABEL,
         "<html>Localização do Home do <U>&M</U>iddleware <br>:</html>"},
      {ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT,
       "Pro&curar"},
      {ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_MW_HOME_BROWSE_BUTTON_TEXT,
       "P&rocurar"},
      {ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_MESSAGE_PANE_DETAILS, ""},
       {ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_ORACLE_HOME_INFOCUS_TEXT,
   "Informe o nome do diretório do Oracle Home dentro do Home do Middleware. Este é o diretório onde residirão os arquivos de configuração do software e os processos de runtime. "
   + "Os componentes de runtime serão gravados somente neste diretório."}
  ,
      {ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_MW_HOME_INFOCUS_TEXT,
       "Selecione um home de Middleware existente da lista drop-down ou digite o caminho absoluto de seu home de middleware"},
      {ResourceKeyConstants.TREE_DATA,
       "Especificar a Localização da Instalação"}
  };
}
