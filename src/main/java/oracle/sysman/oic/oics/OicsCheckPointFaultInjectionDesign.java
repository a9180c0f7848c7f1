/*
 * Supports fault-injection checks for checkpoints. It maps numeric states to names, loads
 * checkpoint-to-state pairs from a Properties object, and logs when a checkpoint's configured
 * state matches the given one. The map from HashMapFromPropFile, checkpoint name to state name,
 * has the shape that checkFaultInjectionScenario takes as faultMap.
 */
package oracle.sysman.oic.oics;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

public class OicsCheckPointFaultInjectionDesign
{

    public void OicsCheckPointFaultInjectionDesign()
    {

    }

    /**
     * Maps 0 to BEFORE, 1 to POST, 2 to POSTCOMMIT and 3 to POSTTRANSFER; any other value,
     * negatives included, gives the empty string.
     */
    public String getStringEquivalent(int state)
    {
        String faultState = "";
        if (state == 0)
        {
            faultState = "BEFORE";
        }
        else
        {
            if (state == 1)
            {
                faultState = "POST";
            }
            else
            {
                if (state == 2)
                {
                    faultState = "POSTCOMMIT";
                }
                else
                {
                    if (state == 3)
                    {
                        faultState = "POSTTRANSFER";
                    }
                }
            }
        }
        return faultState;
    }
    /**
     * Returns null rather than an empty map when the properties hold no names. Otherwise each name
     * and its value are logged and copied, and propertyNames also covers names that come from
     * prop's defaults.
     */
    public HashMap HashMapFromPropFile(Properties prop)
    {
        Enumeration checkPointNames = prop.propertyNames();
        HashMap faultVals = null;
        if (checkPointNames.hasMoreElements())
        {
            faultVals = new HashMap();
        }
        while (checkPointNames.hasMoreElements())
        {
            String key = checkPointNames.nextElement().toString();
            OiiolTextLogger.appendText("Checkpoint:From prop file----" + key);
            String value = prop.getProperty(key);
            OiiolTextLogger.appendText("Checkpoint:From prop file----" + value);
            faultVals.put(key, value);
        }
        return faultVals;
    }

    /**
     * Names and states are both compared ignoring case, so key commit_step with value postcommit
     * matches checkpoint COMMIT_STEP at state POSTCOMMIT. A match only writes a log line. A
     * checkpoint whose name is null is skipped.
     */
    public void checkFaultInjectionScenario(OicsICheckPoint checkPoint, HashMap faultMap, String state)
    {

        if (checkPoint.getCheckPointName() != null)
        {
            String actualCheckPointName = checkPoint.getCheckPointName();
            Set checkPointNamesFromMap = faultMap.keySet();
            Iterator iter = checkPointNamesFromMap.iterator();
            while (iter.hasNext())
            {
                String checkPointName = iter.next().toString();
                if (actualCheckPointName.equalsIgnoreCase(checkPointName))
                {
                    if (faultMap.get(checkPointName).toString().equalsIgnoreCase(state))
                    {
                        OiiolTextLogger.appendText("Checkpoint:Fault Specified for checkpoint:" + checkPointName + " aborting at state:" + state);
                    }
                }
            }
        }
    }
}
