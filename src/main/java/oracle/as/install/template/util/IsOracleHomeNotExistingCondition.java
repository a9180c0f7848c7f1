/*
 * Screen condition that is satisfied unless ORACLE_HOME names a home whose installed-distribution
 * info, read against the shiphome stage directory, already contains the current distribution. A
 * missing home value or missing info counts as satisfied.
 */
package oracle.as.install.template.util;

import java.util.Map;

import oracle.as.install.engine.modules.input.config.navigation.ScreenCondition;
import oracle.as.install.engine.modules.install.util.NextGenOUIUtill;
import oracle.as.install.engine.modules.util.condition.GetScreenVariableValue;

public class IsOracleHomeNotExistingCondition  implements ScreenCondition
{

    public boolean isSatisfied() throws Exception
    {
        String strMiddlewareHome = GetScreenVariableValue.getGlobalVariableValue("ORACLE_HOME");
        if (strMiddlewareHome != null)
        {
            String fromLocation = System.getProperty("SHIPHOME_STAGE_DIR");
            Map mapInstalledDist = NextGenOUIUtill.getInstalledDistributionInfo(fromLocation, strMiddlewareHome);
            if ( null != mapInstalledDist) 
            {
                if (mapInstalledDist.keySet().contains(NextGenOUIUtill.getDistribution()))
                    return false;
            }
        }
        return true;
    }
}
