package oracle.sysman.oii.oiii;

import java.io.IOException;
import java.util.Vector;

import oracle.sysman.oii.oiio.oiiol.OiiolConfigLogEntry;
import oracle.sysman.oii.oiio.oiiol.OiiolXMLConfigLog;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisCompProperties;
import oracle.sysman.oii.oiis.OiisConfigToolDetails;

/**
 * Writes inventory files of an installed component.
 */
public class OiiiInventoryHelper
{
    /**
     * Holds static helpers only and is never instantiated.
     */
    private OiiiInventoryHelper()
    {
    }

    /**
     * Records the configuration tools of the component in its configlog.xml. The tools carry no
     * command that undoes them, so their deinstall command lines are left empty.
     */
    public static void writeXMLConfigLog(int homeIndex, OiisCompInstallation ci, OiiiInstallCompInvEntry icie)
        throws IOException
    {
        OiisCompProperties props = ci.getProperties();
        // With no properties or no tool list, the entry list stays empty and configlog.xml is
        // still written, with no tools in it.
        Vector details = (props == null) ? null : props.getConfigToolDetails();
        Vector entries = new Vector();
        for (int i = 0; details != null && i < details.size(); i++)
        {
            OiisConfigToolDetails tool = (OiisConfigToolDetails) details.elementAt(i);
            // Each tool is recorded by its external name only.
            entries.addElement(new OiiolConfigLogEntry(tool.getExternalName(), "", ""));
        }
        OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
        // The log path depends on both the home and where the component sits in that home's XML
        // inventory.
        String sLogLoc = iac.getXMLConfigLogLoc(homeIndex, icie.getLocationInXMLInventory());
        new OiiolXMLConfigLog(sLogLoc).writeConfigLog(entries);
    }
}
