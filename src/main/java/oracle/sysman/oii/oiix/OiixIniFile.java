package oracle.sysman.oii.oiix;

import java.io.FileNotFoundException;
import java.io.IOException;

import com.oracle.cie.nextgen.common.ini.IniFile;
import com.oracle.cie.nextgen.common.ini.IniParsingException;

/**
 * An ini file (such as oraparam.ini) read through the common ini reader: sections of name=value
 * pairs.
 */
public class OiixIniFile
{
    private IniFile m_ini;

    public OiixIniFile(String sPath)
    {
        m_ini = new IniFile(sPath, true);
    }

    /**
     * Reads the file; a missing file fails with an IOException and a malformed one with an
     * OiixIniParsingException.
     */
    public void readFile() throws OiixIniParsingException, IOException
    {
        if (!m_ini.getFile().isFile())
            throw new FileNotFoundException(m_ini.getFile().getPath());
        try
        {
            m_ini.readFile();
        }
        catch (IniParsingException e)
        {
            throw new OiixIniParsingException(e.getMessage());
        }
    }

    /**
     * The value of the name in the section, or null.
     */
    public String getValue(String sSection, String sName)
    {
        return m_ini.getValue(sSection, sName);
    }
}
