/*
 * Supplies Simplified Chinese text for the installer's command-line usage help as a Java
 * ListResourceBundle. The class holds one static table of key/value pairs, and the standard
 * ResourceBundle machinery reads it through getContents. Under the ResourceBundle naming
 * convention, a lookup for the HelperResourceBundle base name with a zh_CN locale resolves to this
 * class. The base class builds its key map from the table on first use and answers each later
 * getString call from that map. If a key is absent here, lookup moves on to any parent bundle, and
 * ResourceBundle throws MissingResourceException when no bundle in the chain has it.
 */
package oracle.as.install.engine.modules.input.resources;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle so that the only member it has to provide is the content table.
 * Lookup, caching and parent fallback all come from the base class, and no other method is
 * overridden.
 */
public class HelperResourceBundle_zh_CN extends ListResourceBundle
{
    static final Object[][] contents =
  { { "USAGE_KEY", "\u7528\u6CD5:" },
      { "MODE_KEY", "\u5176\u4E2D\u6A21\u5F0F\u5305\u62EC:" },
      { "MODE_HELP_KEY",
                "[\u6A21\u5F0F\u662F\u5FC5\u9700\u7684\u53C2\u6570\u3002" +
                       "\u53EA\u80FD\u6307\u5B9A\u4E00\u4E2A\u6A21\u5F0F\u3002]"
      },
      { "OPTION_KEY", "\u5176\u4E2D\u9009\u9879\u5305\u62EC:"
      },
      { "HELP_MESSAGE", "\u663E\u793A\u4E0A\u8FF0\u7528\u6CD5\u3002"
      },
      { "GUI_OPTION_MESSAGE",
                "\u9ED8\u8BA4\u64CD\u4F5C\u6A21\u5F0F\u3002" +
                       "\u4EE5 GUI \u6A21\u5F0F\u542F\u52A8\u5B89\u88C5\u7A0B\u5E8F" +
                       "\u8FDB\u884C\u5B89\u88C5\u3002" +
                       "(\u5982\u679C\u672A\u6307\u5B9A\u4EFB\u4F55\u5185\u5BB9, " +
                       "\u5219\u542F\u52A8\u6B64\u6A21\u5F0F)"
      },
    
      { "SILENT_OPTION_MESSAGE",
                "\u5BF9\u4E8E\u65E0\u63D0\u793A\u6A21\u5F0F\u4E0B\u7684\u64CD\u4F5C, " +
                       "\u8F93\u5165\u5185\u5BB9\u53EF\u4EE5\u662F\u4E00\u4E2A\u54CD\u5E94\u6587\u4EF6, " +
                       "\u4E5F\u53EF\u4EE5\u662F\u547D\u4EE4\u884C\u53D8\u91CF\u503C\u5BF9\u7684\u5217\u8868\u3002"
      },
      { "RESPONSE_FILE_MESSAGE",
                "\u6307\u5B9A\u8981\u4F7F\u7528\u7684\u54CD\u5E94\u6587\u4EF6\u548C\u8DEF\u5F84\u3002"
      },
      { "DEINSTALL_OPTION_MESSAGE",
                "\u4EE5\u5378\u8F7D\u6A21\u5F0F\u542F\u52A8\u5B89\u88C5\u7A0B\u5E8F\u3002"
      },
      { "SILENT_DEINSTALL_OPTION_MESSAGE",
                "\u5BF9\u4E8E\u65E0\u63D0\u793A\u6A21\u5F0F\u4E0B\u7684\u5378\u8F7D\u64CD\u4F5C, " +
                       "\u8F93\u5165\u5185\u5BB9\u53EF\u4EE5\u662F\u4E00\u4E2A\u54CD\u5E94\u6587\u4EF6, " +
                       "\u4E5F\u53EF\u4EE5\u662F\u547D\u4EE4\u884C\u53D8\u91CF\u503C\u5BF9\u7684\u5217\u8868\u3002"
      },
      { "CONFIG_ONLY_MESSAGE",
                "\u7528\u4E8E\u201C\u4EC5\u914D\u7F6E\u201D\u64CD\u4F5C\u3002" +
                       "\u5728\u6B64\u6A21\u5F0F\u4E0B, " +
                       "\u5C06\u4E0D\u590D\u5236\u4E8C\u8FDB\u5236\u6587\u4EF6\u3002"
      },
      { "STANDALONE_PREREQUISITE_MESSAGE",
                "\u7528\u4E8E\u5728\u72EC\u7ACB\u6A21\u5F0F\u4E0B\u6267\u884C\u5148\u51B3\u6761\u4EF6\u3002"
      },
      { "STANDALONE_VALIDATION_MESSAGE",
                "\u7528\u4E8E\u5728\u72EC\u7ACB\u6A21\u5F0F\u4E0B\u6267\u884C\u9A8C\u8BC1\u548C\u5148\u51B3\u6761\u4EF6\u3002"
      },
      { "SILENT_STANDALONE_VALIDATION_MESSAGE",
                "\u7528\u4E8E\u5728\u72EC\u7ACB\u65E0\u63D0\u793A\u6A21\u5F0F\u4E0B\u6267\u884C\u9A8C\u8BC1\u548C\u5148\u51B3\u6761\u4EF6, " +
                       "\u8F93\u5165\u5185\u5BB9\u53EF\u4EE5\u662F\u4E00\u4E2A\u54CD\u5E94\u6587\u4EF6, " +
                       "\u4E5F\u53EF\u4EE5\u662F\u547D\u4EE4\u884C\u53D8\u91CF\u503C\u5BF9\u7684\u5217\u8868\u3002"
      },
      { "PATCH_GUI_INSTALL_MESSAGE",
                "\u7528\u4E8E GUI \u6A21\u5F0F\u4E0B\u7684\u6253\u8865\u4E01\u64CD\u4F5C\u3002"
      },
      { "PATCH_SILENT_INSTALL_MESSAGE",
                "\u7528\u4E8E\u65E0\u63D0\u793A\u6A21\u5F0F\u4E0B\u7684\u6253\u8865\u4E01\u64CD\u4F5C\u3002"
      },
      { "IGNORE_SYS_PREREQS_MESSAGE",
                "\u7528\u4E8E\u5FFD\u7565\u7CFB\u7EDF\u5148\u51B3\u6761\u4EF6\u68C0\u67E5\u7684\u7ED3\u679C\u3002"
      },
      { "EXECUTE_SYS_PREREQS_MESSAGE",
                "\u6267\u884C\u7CFB\u7EDF\u5148\u51B3\u6761\u4EF6\u68C0\u67E5\u5E76\u9000\u51FA\u3002"
      },
      
      { "PARAM_FILE_MESSAGE",
                "\u6307\u5B9A OUI \u8981\u4F7F\u7528\u7684 " +
                       "oraparam.ini \u6587\u4EF6\u7684\u4F4D\u7F6E\u3002"
      },
      { "INV_PTR_LOC_MESSAGE",
                "\u4F7F\u7528\u5B9A\u5236\u4EA7\u54C1\u6E05\u5355" +
                       "\u4F4D\u7F6E\u542F\u52A8\u5B89\u88C5\u7A0B\u5E8F\u3002" +
                       "invPtrLoc \u5E94\u6307\u5411\u5305\u542B\u4EE5\u4E0B\u4FE1\u606F\u7684\u6587\u4EF6\u3002"
      },
      { "NO_VALIDATION_MESSAGE",
                "\u7981\u7528\u9A8C\u8BC1, \u53EF\u4EE5\u5728 GUI \u6216\u65E0\u63D0\u793A\u6A21\u5F0F\u4E0B\u8C03\u7528\u3002"
      },
      { "NO_DEFAULT_INPUT_MESSAGE",
                "\u5728 GUI \u5B89\u88C5\u4E2D\u7981\u7528\u503C\u7684\u9ED8\u8BA4\u8BA1\u7B97 " +
                       "(\u52A0\u8F7D\u5C4F\u5E55\u65F6\u9884\u586B\u5145\u503C)\u3002"
      },
      { "COMMANDLINE_VARIABLE_USAGE",
                "\u547D\u4EE4\u884C\u53D8\u91CF\u7528\u6CD5:"
      },
      { "COMMANDLINE_VARIABLE_USAGE_MESSAGE",
                "\u4F7F\u7528 <name=value> \u683C\u5F0F\u6307\u5B9A\u547D\u4EE4\u884C\u53D8\u91CF; " +
                       "\u4F8B\u5982:"
      },
      { "JRE_LOC_MESSAGE",
                "Java \u8FD0\u884C\u65F6\u73AF\u5883\u7684\u5B89\u88C5\u8DEF\u5F84\u3002" +
                       "\u6CA1\u6709\u8BE5\u8DEF\u5F84, OUI \u5C31\u65E0\u6CD5\u8FD0\u884C\u3002"
      },
      { "LOG_LEVEL_MESSAGE",
                "\u8FC7\u6EE4\u4F18\u5148\u7EA7\u522B\u4F4E\u4E8E <level> \u7684\u65E5\u5FD7\u6D88\u606F\u3002" +
                       "\u6709\u6548\u7684\u9009\u9879\u5305\u62EC:" +
                       " severe, warning, info, config, " +
                       "fine, finer, finest, " +
                       "basic, general, detailed " +
                       "\u548C trace\u3002\u5EFA\u8BAE\u4E0D\u8981\u4F7F\u7528 " +
                       "basic, " +
                       "general, " +
                       "detailed " +
                       "\u548C trace\u3002"
      },
      { "LOG_FILE_MESSAGE",
                "\u6307\u5B9A\u65E5\u5FD7\u6587\u4EF6\u540D\u3002"
      },
      { "DEBUG_MESSAGE",
                "\u7528\u4E8E\u4ECE OUI \u83B7\u53D6\u8C03\u8BD5\u4FE1\u606F\u3002"
      },
      { "FORCE_MESSAGE",
                "\u5141\u8BB8\u5728\u975E\u7A7A\u76EE\u5F55\u4E2D\u8FDB\u884C" + 
                       "\u65E0\u63D0\u793A\u6A21\u5F0F\u7684\u5B89\u88C5\u3002"
      },
      { "PRINT_DISK_USAGE_MESSAGE",
                "\u8BB0\u5F55\u6709\u5173\u78C1\u76D8\u4F7F\u7528\u60C5\u51B5\u7684\u8C03\u8BD5\u4FE1\u606F\u3002"
      },
      { "PRINT_MEMORY_MESSAGE",
                "Java \u8FD0\u884C\u65F6\u73AF\u5883\u7684\u5B89\u88C5\u8DEF\u5F84\u3002" +
                       "\u6CA1\u6709\u8BE5\u8DEF\u5F84, OUI \u5C31\u65E0\u6CD5\u8FD0\u884C\u3002"
      },
      { "PRINT_TIME_MESSAGE",
                "\u8BB0\u5F55\u6709\u5173\u65F6\u95F4\u4F7F\u7528\u60C5\u51B5\u7684\u8C03\u8BD5\u4FE1\u606F\u3002"
      },
      { "WAIT_FOR_COMPLETION_MESSAGE",
                "\u9002\u7528\u4E8E Windows\u3002" +
                       "Setup.exe \u5C06\u7B49\u5F85\u5B8C\u6210, " +
                       "\u800C\u4E0D\u662F\u884D\u751F Java \u5F15\u64CE\u5E76\u9000\u51FA\u3002"
      },
      { "NO_CONSOLE_MESSAGE",
                "\u7528\u4E8E\u7981\u6B62\u5728\u63A7\u5236\u53F0\u663E\u793A\u6D88\u606F\u3002" +
                       "\u4E0D\u5206\u914D\u63A7\u5236\u53F0\u3002"
      },
      { "NO_WAIT_MESSAGE",
                "\u9002\u7528\u4E8E Windows\u3002" +
                       "\u5B89\u88C5\u7B49\u4EFB\u52A1\u5B8C\u6210\u540E, " +
                       "\u4E0D\u7B49\u5F85\u7528\u6237\u5728\u63A7\u5236\u53F0" +
                       "\u4E0A\u6309 Enter \u952E\u3002"
      },
      { "INSTALL_VARIABLES_MSG",
                "\u4F7F\u7528\u4EE5\u4E0B\u8BED\u6CD5\u6307\u5B9A\u5B89\u88C5\u7A0B\u5E8F\u53D8\u91CF:\n                           " +
                       "varName=value" },
      { "SESSION_VARIABLE_MSG",
                "\u4F7F\u7528\u4EE5\u4E0B\u8BED\u6CD5\u6307\u5B9A OUI \u4F1A\u8BDD\u53D8\u91CF:\n                           " +
                       "session:varName=value" },
      { "COMPONENT_VARIABLE_MSG",
                "\u4F7F\u7528\u4EE5\u4E0B\u8BED\u6CD5\u6307\u5B9A OUI \u7EC4\u4EF6\u53D8\u91CF:\n                           " +
                       "session:compInternalName:[Version:]varName" },
      { "SESSION_VARIABLE_HELP",
      "" },
      { "COMPONENT_VARIABLE_HELP",
                "\u67E5\u627E\u987A\u5E8F\u662F\u5148\u67E5\u627E compInternalName:Version:varName, " +
                       "\u7136\u540E\u67E5\u627E compInternalName:varName" },
      { "EXAMPLE",
      "\u793A\u4F8B: " },
      { "EXAMPLE1",
      "\u793A\u4F8B 1: " },
      { "EXAMPLE2",
      "\u793A\u4F8B 2: " },
      { "NO_CHECK_FOR_UPDATES_MESSAGE",
                "\u7981\u7528\u6240\u6709\u66F4\u65B0\u68C0\u67E5"
      },
      { "UPDATES_DIR_MESSAGE",
                "\u6307\u5B9A\u6700\u65B0\u66F4\u65B0\u7684\u4E0B\u8F7D\u76EE\u5F55\u3002" +
                       "\u53EF\u4EE5\u5728\u65AD\u5F00\u8FDE\u63A5\u6A21\u5F0F\u4E0B\u4F7F\u7528\u6B64\u9879\u3002"
      }
    };


    /**
     * Called by ListResourceBundle when it first needs its lookup table, not by application code.
     * The base class loads the returned pairs into its own map and serves all later lookups from
     * that map. Because of that, the table is read once per bundle instance rather than on every
     * getString call.
     */
    protected Object[][] getContents()
    {
        // Returns the same static array to every instance of this bundle, so all locales' lookups
        // for zh_CN share one table.
        return contents;
    }


}
