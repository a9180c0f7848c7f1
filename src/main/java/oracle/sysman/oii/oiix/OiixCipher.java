package oracle.sysman.oii.oiix;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * A password handed to the installer on its command line (OCPWDVAL): it travels there Base64
 * encoded, so that it holds no characters the shell or the argument parser would take apart.
 */
public class OiixCipher
{
    private String m_sEncoded;

    public OiixCipher(String sEncoded)
    {
        m_sEncoded = sEncoded;
    }

    /**
     * @return the password; a value that is not Base64 is taken as it is
     */
    public StringBuffer decode()
    {
        try
        {
            // The value is trimmed before decoding; the decoded bytes are read as UTF-8.
            return new StringBuffer(new String(Base64.getDecoder().decode(m_sEncoded.trim()), StandardCharsets.UTF_8));
        }
        catch (IllegalArgumentException e)
        {
            // Not Base64: the value comes back untrimmed.
            return new StringBuffer(m_sEncoded);
        }
    }
}
