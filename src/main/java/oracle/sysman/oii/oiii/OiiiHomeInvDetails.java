/*
 * Holds the four inventory file names of a home as properties under fixed keys. Every instance
 * starts from the defaults set by the private constructor, so load only overrides the keys the
 * stream holds and each getter falls back to a default for a key the file lacks. write stores all
 * four names, defaults included.
 */
package oracle.sysman.oii.oiii;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * The names of the inventory files of a home, kept in &lt;home&gt;/inventory/invDetails.properties.
 * Names missing from the file take their default values.
 */
public class OiiiHomeInvDetails
{
    private static final String COMPS_FILE       = "COMPS_FILE";
    private static final String LIBS_FILE        = "LIBS_FILE";
    private static final String CONFIGTOOLS_FILE = "CONFIGTOOLS_FILE";
    private static final String OHPROPS_FILE     = "OHPROPS_FILE";

    private Properties m_props = new Properties();

    private OiiiHomeInvDetails()
    {
        m_props.setProperty(COMPS_FILE, OiiiInstallAreaControl.XML_COMPS_FILENAME);
        m_props.setProperty(LIBS_FILE, "libs.xml");
        m_props.setProperty(CONFIGTOOLS_FILE, OiiiInstallAreaControl.XML_CONFIGTOOLS_FILENAME);
        m_props.setProperty(OHPROPS_FILE, OiiiInstallAreaControl.XML_OHINFO_FILENAME);
    }

    public static OiiiHomeInvDetails getDefault()
    {
        return new OiiiHomeInvDetails();
    }

    public static OiiiHomeInvDetails load(FileInputStream fis) throws IOException
    {
        OiiiHomeInvDetails details = new OiiiHomeInvDetails();
        Properties props = new Properties();
        props.load(fis);
        // The loaded values are laid over the defaults: a file holding only LIBS_FILE=x gives x
        // for the libraries and the defaults for the other three names.
        details.m_props.putAll(props);
        return details;
    }

    public void write(FileOutputStream fos) throws IOException
    {
        // No header comment is written, and Properties.store leaves the stream open for the caller
        // to close.
        m_props.store(fos, null);
    }

    public String getCompsFileName()
    {
        return m_props.getProperty(COMPS_FILE);
    }

    public String getLibsFileName()
    {
        return m_props.getProperty(LIBS_FILE);
    }

    public String getConfigToolsFileName()
    {
        return m_props.getProperty(CONFIGTOOLS_FILE);
    }

    public String getOHPropsFileName()
    {
        return m_props.getProperty(OHPROPS_FILE);
    }
}
