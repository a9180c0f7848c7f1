/*
 * Supplies the Brazilian Portuguese text for the prerequisite screen; getBundle matches the _pt_BR
 * suffix for that locale, and for a missing key its parent chain would try a ScreenRes_pt class
 * before the base ScreenRes. All 14 keys are mapped here, so for example the STOP key returns
 * "&Interromper".
 */
package oracle.as.install.template.resources.CompPrereqScreen;

import java.util.ListResourceBundle;

/**
 * The Brazilian Portuguese resource bundle for 
 * ComponentPrerequisiteScreen.
 *
 */
public class ScreenRes_pt_BR extends ListResourceBundle
{

  /**
   * Default constructor.
   */
  public ScreenRes_pt_BR()
  {
    // Public and argument-free so that getBundle can construct it reflectively.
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

  public static final Object[][] contents = 
  {

    {ResourceKeyConstants.PREREQ_SCREEN_MAIN_HEADER_LABEL, 
                                                 "Verificações de Pré-requisitos"},

    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_LABEL,
                                          "Verificações de Pré-requisitos"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_RETRY_BUTTON_TEXT, "&Repetir"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_ABORT_BUTTON_TEXT, "&Abortar"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_CONTINUE_BUTTON_TEXT, "&Continuar"},

    {ResourceKeyConstants.PREREQ_SCREEN_STOP_BUTTON_TEXT, "&Interromper"},

    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_SELECTION_TEXT, 
                                              "Seleção"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_CHECKNAME_TEXT, 
                                              "Verificar"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_REQUIRED_TEXT,
                                              "Obrigatório"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_STATUS_TEXT,
                                              "Status"},

    {ResourceKeyConstants.PREREQ_SCREEN_GENERIC_MESSAGE,
      "As verificações de pré-requisitos são feitas chamando-se os " +
                        "módulos do pré-requisito"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_RETRY_BUTTON_INFOCUS_TEXT,
      "Clique no botão Repetir para repetir os pré-requisitos"},

    {ResourceKeyConstants.PREREQ_SCREEN_STOP_BUTTON_INFOCUS_TEXT,
      "Clique no botão Interromper para interromper a verificação " +
                        "de pré-requisito a qualquer momento."},
    
    {ResourceKeyConstants.TREE_DATA, "Verificações de Pré-requisitos"}
  };
}
