package oracle.as.install.engine.modules.input.resources;

import java.util.ListResourceBundle;

/**
 *   Traditional Chinese (zh_TW) helper usages.<br>
 */
public class HelperResourceBundle_zh_TW extends ListResourceBundle
{
   
  /**
   * Contents
   */
  static final Object[][] contents =
  {
      { "USAGE_KEY",                  "\u7528\u6cd5:" },
    
      { "MODE_KEY",                "\u5176\u4e2d\u6a21\u5f0f\u5305\u62ec:" },
      { "MODE_HELP_KEY",                "[\u6a21\u5f0f\u70ba\u5fc5\u8981\u53c3\u6578. \u53ea\u80fd\u6307\u5b9a\u4e00\u500b\u6a21\u5f0f.]" },
    
      { "OPTION_KEY",                "\u6b64\u8655\u7684\u9078\u9805\u5305\u62ec:" },
      { "HELP_MESSAGE",              "\u986f\u793a\u4e0a\u8ff0\u7684\u7528\u6cd5." },
  
      { "GUI_OPTION_MESSAGE",        "\u9810\u8a2d\u4f5c\u696d\u6a21\u5f0f. \u5728 GUI \u6a21\u5f0f\u555f\u52d5\u5b89\u88dd\u7a0b\u5f0f\u9032\u884c\u5b89\u88dd. "
                                     +"(\u82e5\u672a\u7279\u5225\u6307\u5b9a, \u5247\u6703\u555f\u52d5\u6b64\u6a21\u5f0f)"},

      { "SILENT_OPTION_MESSAGE",    "\u82e5\u70ba\u7121\u8a0a\u606f\u6a21\u5f0f\u4f5c\u696d, \u8f38\u5165\u503c\u53ef\u4ee5\u662f\u56de\u61c9\u6a94"
                                     +"\u6216\u547d\u4ee4\u884c\u8b8a\u6578\u503c\u7d44\u6e05\u55ae." },
      { "RESPONSE_FILE_MESSAGE",     "\u6307\u5b9a\u8981\u4f7f\u7528\u7684\u56de\u61c9\u6a94\u548c\u8def\u5f91." },
  
      { "DEINSTALL_OPTION_MESSAGE",  "\u5728\u89e3\u9664\u5b89\u88dd\u6a21\u5f0f\u555f\u52d5\u5b89\u88dd\u7a0b\u5f0f." },
      { "SILENT_DEINSTALL_OPTION_MESSAGE",   "\u82e5\u70ba\u7121\u8a0a\u606f\u6a21\u5f0f\u89e3\u9664\u5b89\u88dd\u4f5c\u696d, \u8f38\u5165\u503c\u53ef\u4ee5\u662f\u56de\u61c9\u6a94"
                                    +"\u6216\u547d\u4ee4\u884c\u8b8a\u6578\u503c\u7d44\u6e05\u55ae." },
      { "CONFIG_ONLY_MESSAGE",   "\u50c5\u9650\u7d44\u614b\u8a2d\u5b9a\u4f5c\u696d. \u5728\u6b64\u6a21\u5f0f\u4e0b, \u5c07\u4e0d\u6703\u8907\u88fd\u4e8c\u9032\u4f4d\u6a94."},
    
      { "STANDALONE_PREREQUISITE_MESSAGE",   "\u9069\u7528\u65bc\u5728\u7368\u7acb\u6a21\u5f0f\u57f7\u884c\u5148\u6c7a\u689d\u4ef6\u6aa2\u67e5."},
      { "STANDALONE_VALIDATION_MESSAGE",   "\u9069\u7528\u65bc\u5728\u7368\u7acb\u6a21\u5f0f\u57f7\u884c\u9a57\u8b49\u548c\u5148\u6c7a\u689d\u4ef6\u6aa2\u67e5."},

      { "SILENT_STANDALONE_VALIDATION_MESSAGE",   "\u82e5\u70ba\u5728\u7368\u7acb\u7121\u8a0a\u606f\u6a21\u5f0f\u57f7\u884c\u9a57\u8b49\u548c\u5148\u6c7a\u689d\u4ef6\u6aa2\u67e5, \u8f38\u5165\u503c\u53ef\u4ee5\u662f"
                                                   +"\u56de\u61c9\u6a94\u6216\u547d\u4ee4\u884c\u8b8a\u6578\u503c\u7d44\u6e05\u55ae." },

      { "PATCH_GUI_INSTALL_MESSAGE",  "\u9069\u7528\u65bc\u5728 GUI \u6a21\u5f0f\u9032\u884c\u7684\u4fee\u6b63\u4f5c\u696d." },
      { "PATCH_SILENT_INSTALL_MESSAGE",    "\u9069\u7528\u65bc\u5728\u7121\u8a0a\u606f\u6a21\u5f0f\u9032\u884c\u7684\u4fee\u6b63\u4f5c\u696d." },

      { "IGNORE_SYS_PREREQS_MESSAGE",      "\u9069\u7528\u65bc\u5ffd\u7565\u7cfb\u7d71\u5148\u6c7a\u689d\u4ef6\u6aa2\u67e5\u7684\u7d50\u679c."},
      { "EXECUTE_SYS_PREREQS_MESSAGE",     "\u57f7\u884c\u7cfb\u7d71\u5148\u6c7a\u689d\u4ef6\u6aa2\u67e5\u4e26\u7d50\u675f."},
    
      { "PARAM_FILE_MESSAGE",        "\u6307\u5b9a OUI \u6240\u8981\u4f7f\u7528\u4e4b oraparam.ini \u6a94\u6848\u7684\u4f4d\u7f6e."},
      { "INV_PTR_LOC_MESSAGE",       "\u4f7f\u7528\u81ea\u8a02\u7522\u54c1\u76ee\u9304\u4f4d\u7f6e\u555f\u52d5\u5b89\u88dd\u7a0b\u5f0f." 
                                     + " invPtrLoc \u5fc5\u9808\u6307\u5411\u5305\u542b\u4e0b\u5217\u8cc7\u8a0a\u7684\u6a94\u6848."},
      { "NO_VALIDATION_MESSAGE",     "\u505c\u7528\u9a57\u8b49, \u53ef\u96a8\u8457 GUI \u6216\u7121\u8a0a\u606f\u6a21\u5f0f\u4e00\u8d77\u547c\u53eb."},
      { "NO_DEFAULT_INPUT_MESSAGE",  "\u5728 GUI \u5b89\u88dd\u505c\u7528\u9810\u8a2d\u7684\u6578\u503c\u904b\u7b97 (\u5728\u8f09\u5165\u756b\u9762\u6642\u9810\u5148\u586b\u5165\u503c)."},
    
      { "COMMANDLINE_VARIABLE_USAGE",  "\u547d\u4ee4\u884c\u8b8a\u6578\u7528\u6cd5:" },
      { "COMMANDLINE_VARIABLE_USAGE_MESSAGE",  "\u547d\u4ee4\u884c\u8b8a\u6578\u7684\u6307\u5b9a\u65b9\u5f0f\u70ba <name=value>; \u4f8b\u5982:" },

      { "JRE_LOC_MESSAGE",           "\u5b89\u88dd Java Runtime Environment \u7684\u8def\u5f91. OUI \u5fc5\u9808\u8981\u6709\u5b83\u624d\u80fd\u5920\u57f7\u884c." },

      { "LOG_LEVEL_MESSAGE",         "\u7be9\u9078\u51fa\u512a\u5148\u9806\u5e8f\u5c64\u6b21\u4f4e\u65bc <\u5c64\u6b21> \u7684\u65e5\u8a8c\u8a0a\u606f. \u6709\u6548\u7684\u9078\u9805\u5305\u62ec: \u56b4\u91cd\u3001\u8b66\u544a\u3001\u8cc7\u8a0a\u3001\u7d44\u614b\u3001\u7cbe\u7d30\u3001\u8f03\u7cbe\u7d30\u3001\u6700\u7cbe\u7d30\u3001\u57fa\u672c\u3001\u4e00\u822c\u3001\u8a73\u7d30\u8cc7\u8a0a\u4ee5\u53ca\u8ffd\u8e64."  +
                                        " \u57fa\u672c\u3001\u4e00\u822c\u3001\u8a73\u7d30\u8cc7\u8a0a\u4ee5\u53ca\u8ffd\u8e64\u5df2\u4e0d\u518d\u4f7f\u7528."              },
                      
      { "LOG_FILE_MESSAGE",          "\u6307\u5b9a\u65e5\u8a8c\u6a94\u540d\u7a31." },
          
      { "DEBUG_MESSAGE",             "\u9069\u7528\u65bc\u5f9e OUI \u53d6\u5f97\u9664\u932f\u8cc7\u8a0a." },

      { "FORCE_MESSAGE",             "\u5141\u8a31\u5728\u975e\u7a7a\u767d\u76ee\u9304\u9032\u884c\u7121\u8a0a\u606f\u6a21\u5f0f\u5b89\u88dd." },
                   
      { "PRINT_DISK_USAGE_MESSAGE",  "\u8a18\u9304\u78c1\u789f\u4f7f\u7528\u72c0\u614b\u7684\u9664\u932f\u8cc7\u8a0a."},
      { "PRINT_MEMORY_MESSAGE",      "\u5b89\u88dd Java Runtime Environment \u7684\u8def\u5f91. OUI "  +
                                                "\u5fc5\u9808\u8981\u6709\u5b83\u624d\u80fd\u5920\u57f7\u884c."},  
      { "PRINT_TIME_MESSAGE",        "\u8a18\u9304\u6642\u9593\u4f7f\u7528\u72c0\u614b\u7684\u9664\u932f\u8cc7\u8a0a." },
                        
      
      { "WAIT_FOR_COMPLETION_MESSAGE",         "\u9650 Windows. setup.exe \u5c07\u7b49\u5f85\u5de5\u4f5c"+
                                                    "\u5b8c\u6210, \u800c\u975e\u7522\u751f java \u5f15\u64ce\u4e26\u7d50\u675f."},                        
                                            
      
      { "NO_CONSOLE_MESSAGE",         "\u4e0d\u5728\u4e3b\u63a7\u53f0\u986f\u793a\u8a0a\u606f. " 
                                    +"\u672a\u914d\u7f6e\u4e3b\u63a7\u53f0."},    
      
      
      { "NO_WAIT_MESSAGE",         "\u9650 Windows. \u5de5\u4f5c (\u5b89\u88dd\u7b49\u5de5\u4f5c) \u5b8c\u6210\u5f8c, "
          +"\u4e0d\u7b49\u5f85\u4f7f\u7528\u8005\u5728\u4e3b\u63a7\u53f0\u6309 Enter \u9375."}, 
        
      
      { "INSTALL_VARIABLES_MSG",       "\u5b89\u88dd\u7a0b\u5f0f\u8b8a\u6578\u7684\u6307\u5b9a\u65b9\u5f0f\u5982\u4e0b:\n" 
        + "                           varName=value" }, 
        
  
      { "SESSION_VARIABLE_MSG",        "\u300cOUI \u968e\u6bb5\u4f5c\u696d\u300d\u8b8a\u6578\u7684\u6307\u5b9a\u65b9\u5f0f\u5982\u4e0b:\n" 
        + "                           session:varName=value" }, 
        
        { "COMPONENT_VARIABLE_MSG",      "\u300cOUI \u5143\u4ef6\u300d\u8b8a\u6578\u7684\u6307\u5b9a\u65b9\u5f0f\u5982\u4e0b:\n" 
          + "                           session:compInternalName:[Version:]varName" }, 
          
          { "SESSION_VARIABLE_HELP",       "" }, 
          { "COMPONENT_VARIABLE_HELP",     "\u67e5\u8a62\u9806\u5e8f\u662f\u5148 compInternalName:Version:varName, \u7136\u5f8c\u662f compInternalName:varName" },
            
          { "EXAMPLE",                     "\u7bc4\u4f8b: " }, 
          { "EXAMPLE1",                    "\u7bc4\u4f8b 1: " }, 
          { "EXAMPLE2",                    "\u7bc4\u4f8b 2: " }, 
      
      { "NO_CHECK_FOR_UPDATES_MESSAGE",    "\u505c\u7528\u6240\u6709\u66f4\u65b0\u6aa2\u67e5" }, 
      
      { "UPDATES_DIR_MESSAGE",    "\u6307\u5b9a\u4e0b\u8f09\u4e4b\u6700\u65b0\u66f4\u65b0\u6240\u5728\u7684\u76ee\u9304. \u9019\u53ef\u7528\u65bc\u4e2d\u65b7\u9023\u7dda\u6a21\u5f0f." }, 
      

      
      
  };


  /**
   * Returns the contents.
   * @return contents
   */
  @Override
  protected Object[][] getContents()
  {
    // Hands back the shared static table itself, not a copy. ListResourceBundle calls this when
    // the first key is looked up and copies each pair into its own hash map. Each key must
    // therefore be a String and each key and value non-null; otherwise loading fails with
    // ClassCastException or NullPointerException. If a key appeared twice, the later pair would
    // replace the earlier one. Because of that copy, the order of rows has no effect on lookups,
    // and changing the array after a bundle has loaded does not change what that bundle returns. A
    // key missing here is sought in the parent bundle linked in by getBundle, and
    // MissingResourceException results if no bundle in that chain has it.
    return contents;
  }
}
