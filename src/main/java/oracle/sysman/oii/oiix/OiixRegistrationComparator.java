package oracle.sysman.oii.oiix;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Registration keys: a key is a digest of a text, so two registrations compare equal when their
 * keys do.
 */
public class OiixRegistrationComparator
{
    /**
     * The key of the text, as upper case hexadecimal digits.
     */
    public static String getKey(String sText)
    {
        try
        {
            // A null sText throws NullPointerException here, before any digest is made.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(sText.getBytes("UTF-8"));
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < digest.length; i++)
                sb.append(String.format("%02X", Integer.valueOf(digest[i] & 0xff)));
            return sb.toString();
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new IllegalStateException(e.getMessage(), e);
        }
        catch (UnsupportedEncodingException e)
        {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
}
