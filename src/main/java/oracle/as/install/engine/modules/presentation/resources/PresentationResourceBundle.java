/*
 * Holds the English base texts for presentation messages and labels as a static key-to-text table
 * that ListResourceBundle reads.
 */
package oracle.as.install.engine.modules.presentation.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

public class PresentationResourceBundle extends ListResourceBundle implements
        MessageIdKeyResourceBundle
{
    protected Object[][] getContents()
    {
        return contents;
    }

    /**
     * INST-3001 to INST-3009 are numbered messages, and the remaining keys are labels and short
     * texts. The {n} placeholders follow MessageFormat, so ELAPSED_TIME_TEXT with 3 and 7 reads
     * Elapsed Time: 3m 7s. The _de, _es, _fr and _it bundles fall back to this table for any key
     * they lack.
     */
    public static final Object[][] contents =
        {{"INST-3001", "ClassName is blank in roadmap file for page: {0} "},
         {"INST-3002",
          "ClassName is null or not provided in roadmap file for page: {0} "},
         {"INST-3003", "Class {0} is not found."},
         {"INST-3004", "Runtime error occured while loading page : {0} "},
         {"INST-3005", "Entering the constructor of LaunchWizardAction"},
         {"INST-3006", "Exiting the constructor of LaunchWizardAction"},
         {"INST-3007", "The Resource Key name provided is blank."},
         {"INST-3008", "The column no must be a non negative integer."},
         {"INST-3009", "The column data can not be null."},
         {"INVALID_OPTION", "Specifed Option is not an valid option."},
         {"Error", "Error"}, {"Warning", "Warning"},
         {"Success Message", "Success Message"},
         {"Suggestion", "Suggestion" },
         {"ELAPSED_TIME_TEXT", "Elapsed Time: {0}m {1}s"},
         
    };
}
