package oracle.sysman.oii.oiif.oiifb;

/**
 * Carried by an OiifbEndIterateException when the user chose to end the installation.
 */
public class OiifbUserEndException extends Exception
{
    public OiifbUserEndException(String msg)
    {
        super(msg);
    }
}
