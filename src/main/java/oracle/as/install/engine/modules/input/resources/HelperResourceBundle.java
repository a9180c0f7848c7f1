/*
 * Supplies the default English text for the installer's command-line usage help as a
 * ListResourceBundle. Each row pairs a key constant from HelperResourceBundleConstants with its
 * message. ResourceBundle.getBundle uses this class as the parent of locale variants such as the
 * _de bundle, so any key a variant lacks is read from here. Values that span two lines embed a
 * newline followed by spaces, which indent the second line. Every key and value must be non-null,
 * because ListResourceBundle rejects null entries when it builds its lookup.
 */
package oracle.as.install.engine.modules.input.resources;

import static oracle.as.install.engine.modules.input.resources.HelperResourceBundleConstants.*;

import java.util.ListResourceBundle;

/**
 * The resource bundles to get the localized Helper Message.
 */
public class HelperResourceBundle
  extends ListResourceBundle
{
	/**
  Primary contents of the ResourceBundle
  */
  static final Object[][] contents =
  {
    {USAGE_KEY, "Usage:"                                                                            },
    {MODE_KEY, "Where mode include:"                                                                            },
    {MODE_HELP_KEY, "[Mode is a mandatory parameter. Only one mode can be specified.]"                                                         },
    {OPTION_KEY, "Where options include:"                                                                            },
    {HELP_MESSAGE, "Displays above usage."                                                            },
    {GUI_OPTION_MESSAGE, "Default operation mode. Launches the installer in GUI mode for installation. (This mode is launched if nothing is specified)"                                },
    {SILENT_OPTION_MESSAGE, "For silent mode operations, the inputs can be a response file or a list of command line variable value pairs."                                },
    {RESPONSE_FILE_MESSAGE, "Specifies the response file and path to use."                            },
    {DEINSTALL_OPTION_MESSAGE, "Launches the installer in deinstall mode."                               },
    {SILENT_DEINSTALL_OPTION_MESSAGE, "For silent mode deinstall operations, the inputs can be a response file or a list of command line variable value pairs."                                },
    {CONFIG_ONLY_MESSAGE, "For configuration only operations. In this mode binaries will not be copied."                                         },
    {STANDALONE_PREREQUISITE_MESSAGE, "For executing prerequisites in a standalone mode."                                                              },
    {STANDALONE_VALIDATION_MESSAGE, "For executing validation and prerequisites in a standalone mode."                                    },
    {SILENT_STANDALONE_VALIDATION_MESSAGE, "For executing validation and prerequisites in a standalone silent mode, the inputs can be a response file or a list of command line variable value pairs."                                },
    {PATCH_GUI_INSTALL_MESSAGE, "For patching operations in GUI mode."                                          },
    {PATCH_SILENT_INSTALL_MESSAGE, "For patching operations in silent mode."                                      },
    {IGNORE_SYS_PREREQS_MESSAGE, "For ignoring the results of the system pre-requisite checks."            },
    {EXECUTE_SYS_PREREQS_MESSAGE, "Execute system pre-requisite checks and exit."                          },
    {PARAM_FILE_MESSAGE, "Specify location of oraparam.ini file to be used by OUI."                                     },
    {INV_PTR_LOC_MESSAGE, "Launches the installer with a custom inventory location. The invPtrLoc should point to a file which contains the following information."                              },
    {NO_VALIDATION_MESSAGE, "Disables the validations, can be invoked along with GUI or silent mode."          },
    {NO_DEFAULT_INPUT_MESSAGE, "Disables the default computation of values (pre-populating of values when screen is loaded) in GUI install."},
    {COMMANDLINE_VARIABLE_USAGE, "Command Line Variables Usage:"                                      },
    {COMMANDLINE_VARIABLE_USAGE_MESSAGE, "Command line variables are specified using <name=value>; for example:"                             },
    {JRE_LOC_MESSAGE, "Path where Java Runtime Environment is installed. OUI cannot be run without it."  },
    {LOG_LEVEL_MESSAGE, "To filter log messages that have a lesser priority level than <level>. Valid options are: severe, warning, info, config, fine, finer, finest, basic, general, detailed, trace. The use of basic, general, detailed, trace is deprecated."      },
    {LOG_FILE_MESSAGE, "Specify log file name."                                                      },
    {DEBUG_MESSAGE, "For getting the debug information from OUI."                                    },
    {FORCE_MESSAGE, "Allowing silent mode installation into a non-empty directory."                            },
    {PRINT_DISK_USAGE_MESSAGE, "Log debug information for disk usage."                                         },
    {PRINT_MEMORY_MESSAGE, "Path where Java Runtime Environment is installed. OUI cannot be run without it."  },
    {PRINT_TIME_MESSAGE, "Log debug information for time usage."                                    },
    {WAIT_FOR_COMPLETION_MESSAGE, "For windows. setup.exe will wait for completion instead of spawning the java engine and exiting."						 },
    {NO_CONSOLE_MESSAGE, "For suppressing display of messages to console. Console is not allocated."                                                                                     },
    {NO_WAIT_MESSAGE, "For windows. Do not wait for user to hit Enter on the console after the task (install etc.) is complete."         },
    {INSTALL_VARIABLES_MSG, "Installer variables are specified using:\n" +
      "                           varName=value"                                                              },
    {SESSION_VARIABLE_MSG, "OUI Session variables are specified using:\n" +
      "                           session:varName=value"                                                              },
    {COMPONENT_VARIABLE_MSG, "OUI Component variables are specified using:\n" +
      "                           session:compInternalName:[Version:]varName"                                                              },
    {    SESSION_VARIABLE_HELP, ""                               },
    {    COMPONENT_VARIABLE_HELP, "The lookup order is compInternalName:Version:varName, then compInternalName:varName"                         },
    {    EXAMPLE, "Ex: "             },
    {    EXAMPLE1, "Ex 1: "                               },
    {    EXAMPLE2, "Ex 2: "                               },
    {NO_CHECK_FOR_UPDATES_MESSAGE, "To disable all updates checking"},
    {UPDATES_DIR_MESSAGE, "To specify the directory where latest updates are downloaded. This could be used in disconnected mode."}
  };

  /**
   * This method returns contents of the ResourceBundle
   */
  protected Object[][] getContents()
  {
    // ListResourceBundle builds its key lookup from the pairs returned here. A key that appears in
    // no row here or in a variant makes getString throw MissingResourceException.
    return contents;
  }


}
