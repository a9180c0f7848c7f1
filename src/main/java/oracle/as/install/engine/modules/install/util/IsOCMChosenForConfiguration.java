package oracle.as.install.engine.modules.install.util;

import oracle.as.install.engine.modules.input.config.navigation.ScreenCondition;
import oracle.as.install.engine.modules.util.condition.GetScreenVariableValue;

/**
 * This class checks whether my oracle support user name
 * is provided.
 * @see ScreenCondition
 */
public class IsOCMChosenForConfiguration implements ScreenCondition {

    public IsOCMChosenForConfiguration() {
    }

    /**
     * This method checks whether the my oracle support username is provided.
     * If it is provided, then returns true.It is to notify the navigation
     * framework that user has selected to enable OCM.
     * @return true, if CCR :MYORACLESUPPORT_USERNAME global variable is set.
     * @return false, otherwise.
     * @throws Exception
     */
    @Override
    public boolean isSatisfied() throws Exception {
        // True only for a non-blank username; whitespace-only values count as not provided.
        String myOracleSupportUserName =
            GetScreenVariableValue.getGlobalVariableValue("MYORACLESUPPORT_USERNAME");
        if (myOracleSupportUserName != null &&
            myOracleSupportUserName.trim().length() > 0) {
            return true;
        }
        return false;
    }
}
