package oracle.as.install.common.handlers.homeQueries.resources;

import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese bundle for the home-location validation messages. ResourceBundle lookup
 * picks this class by the _pt_BR suffix for that locale and falls back to less specific bundles of
 * the same base name for any key missing here, so every key must match the base bundle's key text
 * exactly or the fallback text is shown instead.
 */
public class HomeQueriesResourceBundle_pt_BR extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this to build its key-to-value lookup from the returned pairs. Each
   * inner array must hold exactly two elements, a String key and its value, and a null key or
   * value makes that build throw.
   */
  protected Object[][] getContents()
  {
    return contents;
  }

  public static final Object[][] contents = {

    // Message for no default middleware home location found
    // Message ID
    { "INST-07020-ERR",     "Erro ao obter a localiza\u00E7\u00E3o {0} default"  },
    
    // Cause
    { "INST-07020-CAUSE",   "Ocorreu um erro inesperado ao obter a localiza\u00E7\u00E3o do home default"},

    // Action to be taken
    { "INST-07020-ACTION",  "Forne\u00E7a um valor v\u00E1lido"},


    // Message for no Oracle homes available found
    // Message ID
    { "INST-07021-ERR",     "Erro ao obter os Oracle homes dispon\u00EDveis" },

    // Cause
    { "INST-07021-CAUSE",   "Ocorreu um erro inesperado ao obter os Oracle homes dispon\u00EDveis"},

    // Action to be taken
    { "INST-07021-ACTION",  "Forne\u00E7a um valor v\u00E1lido"},

    
    // Error while validating Oracle home location
    // Message ID
    { "INST-07058-ERR",     "Ocorreu um erro ao validar a localiza\u00E7\u00E3o do Oracle home" },

    // Cause
    { "INST-07058-CAUSE",   "Ocorreu um erro inesperado ao validar a localiza\u00E7\u00E3o do Oracle home"},

    // Action to be taken
    { "INST-07058-ACTION",  "Forne\u00E7a um valor v\u00E1lido"},

    
    // Oracle home does not exist in location specified
    // Message ID
    { "INST-07059-ERR",     "Ocorreu um erro ao validar a localiza\u00E7\u00E3o do Oracle home" },

    // Cause
    { "INST-07059-CAUSE",   "A localiza\u00E7\u00E3o do Oracle home especificada n\u00E3o foi encontrada. Forne\u00E7a uma localiza\u00E7\u00E3o v\u00E1lida para o Oracle home"},

    // Action to be taken
    { "INST-07059-ACTION",  ""},


    // Oracle home location is not a valid home of the given type
    // Message ID
    { "INST-07060-ERR",     "Ocorreu um erro ao validar a localiza\u00E7\u00E3o do Oracle home" },

    // Cause
    { "INST-07060-CAUSE",   "A localiza\u00E7\u00E3o do Oracle home especificada n\u00E3o \u00E9 uma localiza\u00E7\u00E3o v\u00E1lida do home {0}"},

    // Action to be taken
    { "INST-07060-ACTION",  "Forne\u00E7a uma localiza\u00E7\u00E3o v\u00E1lida do home {0}"},

        
    // Numeric Message for location that is already an existing Oracle home
    // Message ID
    { "INST-07072-ERR", "Ocorreu um erro ao validar a localiza\u00E7\u00E3o do Oracle home" },

    // Cause
    { "INST-07072-CAUSE", "A localiza\u00E7\u00E3o do Oracle home especificada \u00E9 um Oracle home existente" },

    // Action to be taken
    { "INST-07072-ACTION", "Forne\u00E7a uma localiza\u00E7\u00E3o de diret\u00F3rio vazia e n\u00E3o existente" },



    // Numeric Message for location that is not a valid home of the given type
    // Message ID
    { "INST-07073-ERR", "Ocorreu um erro ao validar a localiza\u00E7\u00E3o do Oracle home" },

    // Cause
    { "INST-07073-CAUSE", "A localiza\u00E7\u00E3o do Oracle home especificada n\u00E3o \u00E9 uma localiza\u00E7\u00E3o v\u00E1lida do home {0}" },

    // Action to be taken
    { "INST-07073-ACTION", "Forne\u00E7a uma localiza\u00E7\u00E3o de diret\u00F3rio vazia ou n\u00E3o existente ou uma localiza\u00E7\u00E3o v\u00E1lida para o home {0}" },




    // Numeric Message for no requested component in Oracle home
    // Message ID
    { "INST-07096-ERR", "O componente necess\u00E1rio n\u00E3o foi encontrado no Oracle home" },

    // Cause
    { "INST-07096-CAUSE", "Um ou mais dos componentes solicitados necess\u00E1rios para as op\u00E7\u00F5es de instala\u00E7\u00E3o selecionadas podem estar faltando no Oracle home"
    },

    // Action to be taken
    { "INST-07096-ACTION", "Especifique um Oracle home v\u00E1lido com todos os Componentes solicitados"},

    
    // Error occurred while validating the component name
    
    // Message ID
    { "INST-07097-ERR", "Erro ao validar o nome do componente" },

    // Cause
    { "INST-07097-CAUSE", "O nome do componente especificado n\u00E3o est\u00E1 correto"
    },

    // Action to be taken
    { "INST-07097-ACTION", "Forne\u00E7a um nome de componente v\u00E1lido"},

    
    // Error Component not available in Oracle home
    // Message ID
    { "INST-07098-ERR", "Ocorreu um erro ao validar a localiza\u00E7\u00E3o do Oracle home" },

    // Cause
    { "INST-07098-CAUSE", "O componente {0} n\u00E3o est\u00E1 dispon\u00EDvel no Oracle home, mas est\u00E1 selecionado para configura\u00E7\u00E3o."},

    // Action 
    { "INST-07098-ACTION", "Desmarque o componente acima da configura\u00E7\u00E3o" },
    
    // Error Components not available in Oracle home
    // Message ID
    { "INST-07099-ERR", "Ocorreu um erro ao validar a localiza\u00E7\u00E3o do Oracle home" },

    // Cause
    { "INST-07099-CAUSE", "Os componentes {0} n\u00E3o est\u00E3o dispon\u00EDveis no Oracle home, mas est\u00E3o selecionados para configura\u00E7\u00E3o."},

    // Action 
    { "INST-07099-ACTION", "Desmarque os componentes acima da configura\u00E7\u00E3o" },

    // Error Component not available in Oracle home
    // Message ID
    { "INST-07124-ERR", "Ocorreu um erro ao validar a localiza\u00E7\u00E3o do Oracle home" },

    // Cause
    { "INST-07124-CAUSE", "O componente {0} n\u00E3o est\u00E1 dispon\u00EDvel no Oracle home, mas est\u00E1 selecionado para instala\u00E7\u00E3o."},

    // Action     
    { "INST-07124-ACTION", "Desmarque o componente acima" },
    
    // Error Components not available in Oracle home
    // Message ID
    { "INST-07125-ERR", "Ocorreu um erro ao validar a localiza\u00E7\u00E3o do Oracle home" },

    // Cause
    { "INST-07125-CAUSE", "Os componentes {0} n\u00E3o est\u00E3o dispon\u00EDveis no Oracle home, mas est\u00E1 selecionado para instala\u00E7\u00E3o."},

    // Action 
    { "INST-07125-ACTION", "Desmarque os componentes acima" },
    //Error Message that the Middleware home already contains a home of the given type
    //Message ID
    {"INST-07290-ERR","Ocorreu um erro ao validar a localiza\u00E7\u00E3o do Oracle home"},

    //Cause
    {"INST-07290-CAUSE","O home do Middleware especificado j\u00E1 tem um home {0}. Somente uma localiza\u00E7\u00E3o de home {0} pode residir em um home do Middleware."},

    //Action
    {"INST-07290-ACTION","Forne\u00E7a uma localiza\u00E7\u00E3o diferente para o home do Middleware"},

    //Error Message for Parent component does not exist
    //Message ID
    {"INST-07291-ERR","Ocorreu um erro ao validar a localiza\u00E7\u00E3o do Oracle home"},

    //Cause 
    {"INST-07291-CAUSE","O nome do Componente Principal especificado \u00E9 nulo."},

    //Action
    {"INST-07291-ACTION","Forne\u00E7a um nome de componente v\u00E1lido"},

    //Error Message for invalid location
    //Message ID
    {"INST-07292-ERR","Erro ao validar a localiza\u00E7\u00E3o do home do Middleware"},

    //Cause
    {"INST-07292-CAUSE","A localiza\u00E7\u00E3o do home do Middleware especificada n\u00E3o \u00E9 v\u00E1lida. Forne\u00E7a uma localiza\u00E7\u00E3o v\u00E1lida para o home do Middleware"},

    //Action
    {"INST-07292-ACTION","Forne\u00E7a uma localiza\u00E7\u00E3o v\u00E1lida para o home do Middleware."},

    //Error Message for Universal Content Management already installed and configured
    //Message ID
    {"INST-07308-ERR","O Gerenciamento do Conte\u00FAdo do Oracle Universal j\u00E1 est\u00E1 instalado e configurado na localiza\u00E7\u00E3o {0}"},

    //Cause
    {"INST-07308-CAUSE","O Gerenciamento do Conte\u00FAdo do Oracle Universal j\u00E1 est\u00E1 instalado e configurado na localiza\u00E7\u00E3o {0}"},

    //Action
    {"INST-07308-ACTION","Selecione n\u00E3o configurar novamente ou desinstale o Oracle Universal Content Management e, ent\u00E3o, tente configurar novamente"},


    //Error Message that the specified Oracle Home is not located in the Middleware home
    //Message ID
    {"INST-07307-ERR","Ocorreu um erro ao validar a localiza\u00E7\u00E3o do Oracle home"},

    //Cause
    {"INST-07307-CAUSE","A localiza\u00E7\u00E3o do Oracle home especificada n\u00E3o est\u00E1 situada na localiza\u00E7\u00E3o do home do Middleware. Forne\u00E7a uma localiza\u00E7\u00E3o v\u00E1lida para o Oracle home."},

    //Action
    { "INST-07307-ACTION", "" },

    // Invalid Parameter
    { "INST-07414-ERR", "Erro ao validar {0}" },
    { "INST-07414-CAUSE", "O {0} especificado n\u00E3o \u00E9 v\u00E1lido" },
    { "INST-07414-ACTION", "Forne\u00E7a um valor v\u00E1lido {0}" },

    // Invalid Home Type
    { "INST-07415-ERR", "Erro ao validar o Tipo de Home" },
    { "INST-07415-CAUSE", "O Tipo de Home Especificado n\u00E3o est\u00E1 Correto" },
    { "INST-07415-ACTION", "Forne\u00E7a um Tipo de Home v\u00E1lido" },
    
    // Unexpected Error Occurred
    { "INST-07416-ERR", "Erro ao validar {0}" },
    { "INST-07416-CAUSE", "Ocorreu um erro inesperado ao validar {0}" },
    { "INST-07416-ACTION", "Forne\u00E7a um valor v\u00E1lido" },

    // Required Home Not Present
    { "INST-07417-ERR", "Erro ao validar {0}" },
    { "INST-07417-CAUSE", "{0} n\u00E3o foi instalado no {1} especificado. Forne\u00E7a uma Localiza\u00E7\u00E3o diferente" },
    { "INST-07417-ACTION", "Forne\u00E7a um {0} diferente" },

    // Oracle Home Validations    
    // Instruction to provide a valid input location
    // Message ID
    { "INST-07520-ERR", "Erro ao validar a localiza\u00E7\u00E3o do home {0}" },

    // Cause
    { "INST-07520-CAUSE", "Informe um valor v\u00E1lido para a localiza\u00E7\u00E3o do home {0}." },

    // Action to be taken
    { "INST-07520-ACTION", "" },


    // Oracle home does not exist in location specified
    // Message ID
    { "INST-07521-ERR", "Erro ao validar a localiza\u00E7\u00E3o do home {0}" },

    // Cause
    { "INST-07521-CAUSE", "A localiza\u00E7\u00E3o do home {0} especificada n\u00E3o existe" },

    // Action to be taken
    { "INST-07521-ACTION", "Forne\u00E7a uma localiza\u00E7\u00E3o do home {0} existente" },


    // User does not have the read write permissions in the specified location
    // Message ID
    { "INST-07522-ERR", "Erro ao validar a localiza\u00E7\u00E3o do home {0}" },

    // Cause
    { "INST-07522-CAUSE", "A localiza\u00E7\u00E3o do home {0} especificada n\u00E3o tem permiss\u00F5es de leitura/grava\u00E7\u00E3o" },

    // Action to be taken
    { "INST-07522-ACTION", "Forne\u00E7a permiss\u00F5es de leitura/grava\u00E7\u00E3o para a localiza\u00E7\u00E3o do home {0}" },


    // Provided Directory was an existing but not an Oracle Home
    // Message ID
    { "INST-07523-ERR", "Erro ao validar a localiza\u00E7\u00E3o do home {0}" },

    // Cause
    { "INST-07523-CAUSE", "A localiza\u00E7\u00E3o do home {0} especificada n\u00E3o \u00E9 v\u00E1lida ou est\u00E1 vazia" },

    // Action to be taken
    { "INST-07523-ACTION", "Informe uma localiza\u00E7\u00E3o de home {0} v\u00E1lida" },


    // Directory specified is not a valid Oracle Home
    // Message ID
    { "INST-07524-ERR", "Erro ao validar a localiza\u00E7\u00E3o do home {0}" },

    // Cause
    { "INST-07524-CAUSE", "A localiza\u00E7\u00E3o do home {0} especificada n\u00E3o \u00E9 v\u00E1lida" },

    // Action to be taken
    { "INST-07524-ACTION", "Informe uma localiza\u00E7\u00E3o de home {0} v\u00E1lida" },


    // Unexpected error while validating the location
    // Message ID
    { "INST-07525-ERR", "Erro ao validar a localiza\u00E7\u00E3o do home {0}" },

    // Cause
    { "INST-07525-CAUSE", "Ocorreu um erro inesperado durante a valida\u00E7\u00E3o da localiza\u00E7\u00E3o do home {0}" },

    // Action to be taken
    { "INST-07525-ACTION", "Verifique os valores" },

    // Directory specified is not a valid Oracle Home
    // Message ID
    { "INST-07526-ERR", "Erro ao validar a localiza\u00E7\u00E3o do home {0}" },

    // Cause
    { "INST-07526-CAUSE", "A localiza\u00E7\u00E3o do home {0} especificada n\u00E3o \u00E9 v\u00E1lida" },

    // Action to be taken
    { "INST-07526-ACTION", "Informe uma localiza\u00E7\u00E3o de home {0} v\u00E1lida" },
    
  //Oracle Home Validations: Version Check
  // Instruction to provide a valid input version.
  // Message ID 
    
    { "INST-07527-ERR", "Erro ao validar a localiza\u00E7\u00E3o do home do Middleware" },

   // Cause
    { "INST-07527-CAUSE", "A localiza\u00E7\u00E3o do home do Oracle Middleware especificada n\u00E3o tem a vers\u00E3o apropriada no servidor WebLogic" },

  // Action to be taken
    { "INST-07527-ACTION", "Forne\u00E7a um local do Oracle Middleware home que cont\u00E9m o WebLogic server com uma vers\u00E3o suportada" },

    // Numeric Message for patch set component found in Oracle home
    // Message ID
    { "INST-07530-ERR", "O componente do Conjunto de Patches foi encontrado no Oracle home" },

    // Cause
    { "INST-07530-CAUSE", "Este Conjunto de Patches j\u00E1 foi aplicado ao Oracle home"
    },

    // Action to be taken
    { "INST-07530-ACTION", "Especifique um Oracle home em que o conjunto de patches ainda n\u00E3o tenha sido aplicado."},

    
    // Numeric Message for required product not present in Oracle home
    // Message ID
    { "INST-07531-ERR", "Erro ao validar os conte\u00FAdos do Oracle home" },

    // Cause
    { "INST-07531-CAUSE", "O Oracle home fornecido n\u00E3o cont\u00E9m {0}."
    },

    // Action to be taken
    { "INST-07531-ACTION", "Para corrigir sua vers\u00E3o existente, forne\u00E7a um Oracle home que contenha o produto mencionado acima. Se voc\u00EA optar por continuar, somente o diret\u00F3rio oracle_common e todos os componentes que os dois produtos tiverem em comum ser\u00E3o corrigidos."},


    // Numeric Message for required product not present in Oracle home
    // Message ID
    { "INST-07532-ERR", "Erro ao validar os conte\u00FAdos do Oracle home" },

    // Cause
    { "INST-07532-CAUSE", "O Oracle home fornecido n\u00E3o cont\u00E9m {0}."
    },

    // Action to be taken
    { "INST-07532-ACTION", "Para corrigir sua vers\u00E3o existente, forne\u00E7a um Oracle home que contenha o produto mencionado acima. Se voc\u00EA optar por continuar, somente o diret\u00F3rio oracle_common e todos os componentes que os dois produtos tiverem em comum ser\u00E3o corrigidos."},

    
    //Error Message for middleware home location
    { "INST-07533-ERR", "Erro ao validar a localiza\u00E7\u00E3o do home do Middleware" },

    //Cause
    { "INST-07533-CAUSE", "A localiza\u00E7\u00E3o do home do Middleware especificada est\u00E1 ausente." },

    //Action
    { "INST-07533-ACTION", "Forne\u00E7a uma localiza\u00E7\u00E3o v\u00E1lida para o home do Middleware" },

    //Error Message that the specified Oracle Home is not present in the Middleware home
    { "INST-07534-ERR", "Ocorreu um erro ao validar a localiza\u00E7\u00E3o do Oracle home" },

    //Cause
    { "INST-07534-CAUSE", "A localiza\u00E7\u00E3o do Oracle home especificada n\u00E3o est\u00E1 presente na localiza\u00E7\u00E3o do home do Middleware. Forne\u00E7a um nome de diret\u00F3rio apenas para o Oracle home." },

    //Action
    { "INST-07534-ACTION", "Forne\u00E7a uma localiza\u00E7\u00E3o diferente para o Oracle home que est\u00E1 no home do Middleware." },

    
    // Numeric Message - Required Oracle homes not installed in Middleware Home
  // Message ID
    { "INST-07536-ERR", "Ocorreu um erro ao validar a localiza\u00E7\u00E3o do Oracle home" },

    // Cause
    { "INST-07536-CAUSE", "A localiza\u00E7\u00E3o especificada para o home do Middleware n\u00E3o tem os Oracle homes necess\u00E1rios instalados. N\u00E3o est\u00E3o instalados os seguintes Oracle homes dos componentes: {0}." },

    // Action 
    { "INST-07536-ACTION", "Forne\u00E7a uma localiza\u00E7\u00E3o diferente para o home do Middleware ou instale os Produtos Oracle necess\u00E1rios e tente instalar novamente"},
    

      // Product version in Oracle home cannot be upgraded by this installation
      // Message ID
      { "INST-07539-ERR", "{0} encontrado no Oracle home" },
  
      // Cause
      { "INST-07539-CAUSE", "Este Oracle home j\u00E1 cont\u00E9m uma vers\u00E3o de {0} que n\u00E3o pode ser atualizada por essa instala\u00E7\u00E3o" },

      // Action
      { "INST-07539-ACTION", "Especifique um novo Diret\u00F3rio Oracle Home ou um Oracle Home que possa ser atualizado por esse instalador." },

      // Numeric Message for missing dependent resource sets
      // Message ID
      { "INST-07540-ERR", "Conjuntos de Recursos Dependentes ausentes em {0}" },
  
      // Cause
      { "INST-07540-CAUSE", "Informe um {0} v\u00E1lido que tenha todos os conjuntos de recursos dependentes exigidos "},

      // Action to be taken
      { "INST-07540-ACTION", "" },

      // Resource Set Dependencies validation error
      // Message ID
      { "INST-07541-ERR", "Ocorreu um erro na valida\u00E7\u00E3o das Depend\u00EAncias do conjunto de Recursos em {0}"},

      // Cause
      { "INST-07541-CAUSE", "Erro Inesperado" },

      // Action to be taken
      { "INST-07541-ACTION", "" },
      
      
      // For validation to check if the recommended distribution available
      // Error Message
      { "INST-07542-ERR", "Ocorreu um erro ao validar a localiza\u00E7\u00E3o do Oracle Home." },

      // Cause
      { "INST-07542-CAUSE", "A distribui\u00E7\u00E3o {0} n\u00E3o est\u00E1 instalada no Oracle Home especificado." },

      // Action to be taken
      { "INST-07542-ACTION", "Escolha outra localiza\u00E7\u00E3o para o Oracle Home." },
      
      // Product cannot be installed into an Oracle Home that already has another product installed
      { "INST-07543-ERR", "Ocorreu um erro ao validar a localiza\u00E7\u00E3o do Oracle Home." },

      // Cause
      { "INST-07543-CAUSE", "N\u00E3o \u00E9 poss\u00EDvel instalar {0} em um Oracle Home que j\u00E1 tenha {1} instalado." },

      // Action to be taken
      { "INST-07543-ACTION", "Escolha outra localiza\u00E7\u00E3o para o Oracle Home." }
      
      };
}
