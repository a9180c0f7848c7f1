/*
 * Supplies the Korean templates for the log message keys of the Weblogic query handlers as a
 * ListResourceBundle. When a Korean locale is requested, the standard ResourceBundle lookup loads
 * this class and calls getContents once to build its key map. It then serves each template by key,
 * and falls back to the parent bundle for any key this table lacks.
 */
package oracle.as.install.common.handlers.weblogicQueries.resources;

import java.util.ListResourceBundle;

public class WeblogicQueriesLogResourceBundle_ko extends ListResourceBundle {
    @Override

    /**
     * This function overrides the function getContents in class ListResourceBundle and gets the content of the
     * ResourceBundle for the Weblogic related handlers
     * 
     * @return the key/value pairs of the ResourceBundle for the Weblogic related handlers
     *
     */
    protected Object[][] getContents() {
        // Hands back the shared static table itself, not a copy, so ListResourceBundle builds its
        // map from whatever the array holds at first lookup.
        return contents;
    }

    /**
     * Each row is a key and its template, and keys must match the other locale tables character
     * for character, including LOG-COMPONENT-TYPE--NULL as written. A null key or value makes
     * ListResourceBundle throw NullPointerException. Placeholders are filled by position, so
     * LOG-DEFAULT-VALUE-NULL takes two arguments and LOG-CONNECTING-MAS takes none.
     */
    public static final Object[][] contents = {
        {"LOG-ENTER-METHOD",
         "{0} \uBA54\uC18C\uB4DC \uC2DC\uC791 \uC911"},
        {"LOG-EXIT-METHOD", "{0} \uBA54\uC18C\uB4DC \uC885\uB8CC \uC911"},
        {"LOG-FETCH-VALUE",
         "{0}\uC758 \uAC12\uC744 \uC778\uCD9C\uD558\uB294 \uC911"},
        {"LOG-VALUE-OBTAINED", "{0} \uC785\uB825\uC758 \uAC12"},
        {"LOG-CONNECTING-MAS",
         "MAS\uC5D0 \uC811\uC18D\uD558\uB824\uACE0 \uC2DC\uB3C4\uD558\uB294 \uC911"},
        {"LOG-MAS-CONNECTION-NOT-OBTAINED",
         "MAS \uC11C\uBC84\uC5D0 \uC811\uC18D\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. "},
        {"LOG-MAS-CONNECTION-OBTAINED",
         "MAS\uC5D0 \uB300\uD55C \uC811\uC18D\uC744 \uAC00\uC838\uC654\uC2B5\uB2C8\uB2E4."},
        {"LOG-MBEAN-METHOD-INVOKED",
         "{0} \uBA54\uC18C\uB4DC \uD638\uCD9C \uC911"},
        {"LOG-COMPONENT-TYPE--NULL",
         "\uAD6C\uC131 \uC694\uC18C \uC720\uD615\uC774 \uB110\uC785\uB2C8\uB2E4. \uD31C\uC758 \uBAA8\uB4E0 \uAD6C\uC131 \uC694\uC18C\uB97C \uAC00\uC838\uC624\uB294 \uC911"},
        {"LOG-SCHEMA-TYPE-NULL",
         "\uC2A4\uD0A4\uB9C8 \uC720\uD615\uC774 \uB110\uC785\uB2C8\uB2E4. \uD31C\uC758 \uBAA8\uB4E0 \uC2A4\uD0A4\uB9C8\uB97C \uAC00\uC838\uC624\uB294 \uC911"},
        {"LOG-OUTPUT-OBTAINED", "{0}\uC758 \uACC4\uC0B0\uB41C \uAC12\uC740 {1}\uC785\uB2C8\uB2E4."},
        {"LOG-DEFAULT-VALUE-NULL",
         "\uAE30\uBCF8 {0}\uC774(\uAC00) \uB110\uC785\uB2C8\uB2E4. \uAC12\uC744 {1}(\uC73C)\uB85C \uC0AC\uC6A9\uD569\uB2C8\uB2E4."},
        {"PORT_NUMBER_NOT_SET",
         "isPortInfoRequired\uAC00 false\uB85C \uC124\uC815\uB418\uC5C8\uC2B5\uB2C8\uB2E4. \uD3EC\uD2B8 \uBC88\uD638\uB97C \uCC3E\uC744 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
        {"PORT_NUMBER_NOT_SET_WARNING_MESSAGE",
         "\uACBD\uACE0: {0} \uD3EC\uD2B8 \uBC88\uD638\uB97C {1} \uC785\uB825\uC5D0\uC11C \uCC3E\uC744 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. hostname:instancename:componentname:port \uD615\uC2DD\uC73C\uB85C \uAC12\uC744 \uC785\uB825\uD558\uC2ED\uC2DC\uC624."}
    };
}
