/**
 * This class is provided to get the cluster list from the installer
 * system properties.
 */
public class OiClusterList
{
    public static String getClusterList()
    {
        String clusterSwitch = System.getProperty("oracle.installer.clusterswitch");
        // An unset switch counts as ON, so only an explicit "OFF" in any case suppresses the list;
        // the list itself may still be null.
        if (clusterSwitch == null) clusterSwitch = "ON";
        if (clusterSwitch.equalsIgnoreCase("OFF"))
            return null;
		return System.getProperty("oracle.installer.clusterlist");
    }
}
