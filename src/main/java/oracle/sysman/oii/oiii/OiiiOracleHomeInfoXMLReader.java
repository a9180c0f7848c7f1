package oracle.sysman.oii.oiii;

import java.io.IOException;
import java.util.Vector;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

import org.w3c.dom.Element;

/**
 * Reads a home's oraclehomeproperties.xml: ORACLEHOME_INFO with GUID, ARU_PLATFORM_INFO (ARU_ID,
 * ARU_ID_DESCRIPTION) and PROPERTY_LIST / PROPERTY (NAME, VAL) elements, into the home.
 */
public class OiiiOracleHomeInfoXMLReader
{
    /**
     * Single shared reader, created on the first call to getOHInfoXMLReader and returned by every
     * later call.
     */
    private static OiiiOracleHomeInfoXMLReader s_reader = null;

    private OiiiOracleHomeInfoXMLReader()
    {
    }

    public static OiiiOracleHomeInfoXMLReader getOHInfoXMLReader()
    {
        if (s_reader == null)
            s_reader = new OiiiOracleHomeInfoXMLReader();
        return s_reader;
    }

    /**
     * Sets the properties of the file on the home. With no home the file is only checked to be
     * readable. A file that cannot be read is logged and leaves the home as it was.
     */
    public void updateHomeProperties(OiiiOracleHomeInfo homeInfo, String sPropsFile)
    {
        Element root;
        try
        {
            root = OiiiInstallXMLReader.parseIfExists(sPropsFile);
        }
        catch (IOException e)
        {
            OiiolTextLogger.appendText(e.getMessage());
            return;
        }
        // Parsing comes before the home check, so an unreadable file is logged even when no home
        // is given.
        if (root == null || homeInfo == null)
            return;
        // A missing GUID leaves the home's GUID as it was.
        String sGUID = OiiiInstallXMLReader.childText(root, "GUID");
        if (sGUID != null)
            homeInfo.setGUID(sGUID.trim());
        // Only the first ARU_PLATFORM_INFO element is read; any later ones are ignored.
        Vector aruInfos = OiiiInstallXMLReader.childElements(root, "ARU_PLATFORM_INFO");
        if (!aruInfos.isEmpty())
        {
            Element aru = (Element) aruInfos.elementAt(0);
            String sID = OiiiInstallXMLReader.childText(aru, "ARU_ID");
            if (sID != null)
                homeInfo.setARUID(OiiiInstallXMLReader.parseInt(sID, homeInfo.getARUID()));
            String sDesc = OiiiInstallXMLReader.childText(aru, "ARU_ID_DESCRIPTION");
            if (sDesc != null)
                homeInfo.setARUIDDescription(sDesc.trim());
        }
        Vector lists = OiiiInstallXMLReader.childElements(root, "PROPERTY_LIST");
        // NAME and VAL are attributes, not child text, and are set untrimmed, list by list in
        // document order.
        for (int i = 0; i < lists.size(); i++)
        {
            Vector props = OiiiInstallXMLReader.childElements((Element) lists.elementAt(i), "PROPERTY");
            for (int j = 0; j < props.size(); j++)
            {
                Element prop = (Element) props.elementAt(j);
                homeInfo.setAdditionalOracleHomeProperty(prop.getAttribute("NAME"), prop.getAttribute("VAL"));
            }
        }
    }
}
