/*
 * Translates a log level, given as a number or a name, into a level string of the form NAME:number
 * using two lookup tables. A numeric level is first mapped to a name through i_levels, and that
 * name is then looked up in levels. getLevel is the entry point that picks the path, while
 * toString lists only the numeric choices.
 */
package oracle.as.install.engine.modules.logging.util;

public class LogLevelMapping {

    /**
     * Each row maps a name to its level string, and several names share TRACE:16. Lookups stop at
     * the first matching name.
     */
    static final Object[][] levels = { { "FINE", "TRACE:1" },
            { "FINER", "TRACE:16" }, { "FINEST", "TRACE:32" },
            { "CONFIG", "NOTIFICATION:16" }, { "INFO", "NOTIFICATION:1" },
            { "WARNING", "WARNING:1" }, { "SEVERE", "ERROR:1" },
            { "ERROR", "INTERNAL_ERROR:1" }, { "DEBUG", "TRACE:16" },
            { "TRACE", "TRACE:16" }, { "DEFAULT", "TRACE:16" }, };

    static final Object[][] i_levels = { { new Integer(1), "INFO" },
            { new Integer(2), "CONFIG" }, { new Integer(3), "WARNING" },
            { new Integer(4), "FINE" }, { new Integer(5), "FINER" },
            { new Integer(6), "FINEST" }, { new Integer(7), "SEVERE" },
            { new Integer(8), "ERROR" }, };

    public LogLevelMapping() {
    }

    /**
     * Returns null for null input or for any level that neither table knows. For example, "3"
     * becomes WARNING and then WARNING:1, while "debug" fails to parse, is uppercased and yields
     * TRACE:16.
     */
    public String getLevel(String level) {
        if (level == null) {
            return null;
        }

        String result = null;

        try {
            int iLevel = Integer.parseInt(level);
            result = getODLLevelFromInteger(iLevel);
        } catch (NumberFormatException ne) {
            result = getODLLevelFromString(level.toUpperCase());
        }

        return result;
    }

    public String getODLLevelFromInteger(int level) {
        //look in integer based table
        for (int i = 0; i < i_levels.length; i++) {
            int lookedUpValue = ((Integer) i_levels[i][0]).intValue();

            if (lookedUpValue == level) {
                return getODLLevelFromString((String) i_levels[i][1]);
            }
        }

        return null;
    }

    /**
     * Matching is exact and case sensitive, so callers that pass names directly must uppercase
     * them as getLevel does.
     */
    public String getODLLevelFromString(String level) {
        //look in string based table
        for (int i = 0; i < levels.length; i++) {
            if (levels[i][0].equals(level)) {
                return (String) levels[i][1];
            }
        }

        return null;
    }

    public String toString() {
        StringBuffer result = new StringBuffer();
        result.append("Supported log levels: ");
        result.append("\n");

        for (int i = 0; i < i_levels.length; i++) {
            result.append(i_levels[i][0] + " = " + i_levels[i][1]);
            result.append("\n");
        }

        result.append("\n");
        return result.toString();
    }
    
    public static void main(String[] args){
        new LogLevelMapping();
    }
}
