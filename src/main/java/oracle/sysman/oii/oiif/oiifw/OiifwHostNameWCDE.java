package oracle.sysman.oii.oiif.oiifw;

import java.net.InetAddress;
import java.net.UnknownHostException;

import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbUserEndException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;

/**
 * Resolves the name of this host early in the session: ORACLE_HOSTNAME when it is given, else
 * the name the system reports. It becomes the local node (LOCAL_NODE) when none is set, and the
 * user is warned about a name that does not resolve or that resolves to the loopback address.
 */
public class OiifwHostNameWCDE extends OiifwBaseCondWCCE
{
    public OiifwHostNameWCDE(OiisVariableOwner vo, int nextInd)
    {
        super(vo, nextInd);
    }

    public int doOperation(boolean isBack) throws OiifbEndIterateException
    {
        if (isBack)
        {
            return 1;
        }
        String sHostName = (String) m_varOwner.getVarValue("ORACLE_HOSTNAME");
        // A blank or all-space ORACLE_HOSTNAME counts as unset. If the local name cannot be found
        // either, "localhost" is used, and the loopback check below then warns about it.
        if (sHostName == null || sHostName.trim().length() == 0)
        {
            try
            {
                sHostName = InetAddress.getLocalHost().getHostName();
            }
            catch (UnknownHostException e)
            {
                sHostName = "localhost";
            }
        }
        OiisVariable oLocalNode = m_varOwner.getVariable("LOCAL_NODE");
        // A LOCAL_NODE that is already set is never overwritten. A rejected value is only logged
        // and the step goes on; a cancel ends the wizard.
        if (oLocalNode != null && !oLocalNode.isValueSet())
        {
            try
            {
                oLocalNode.setValue(sHostName, false);
            }
            catch (OiisVarSettingException e)
            {
                OiiolTextLogger.appendException(e);
            }
            catch (OiifbCancelException e)
            {
                throw new OiifbEndIterateException(e);
            }
        }
        OiiolTextLogger.appendText("The host name is " + sHostName);
        boolean bResolves;
        try
        {
            // A loopback address counts as unresolved, the same as an unknown name, because other
            // nodes cannot reach it.
            bResolves = !InetAddress.getByName(sHostName).isLoopbackAddress();
        }
        catch (UnknownHostException e)
        {
            bResolves = false;
        }
        if (!bResolves)
        {
            String sMsg = "The host name " + sHostName
                    + " does not resolve to an address other nodes can reach.";
            // The user may accept the warning and continue; declining ends the wizard as a user
            // end.
            if (!OiicSessionInterfaceManager.getInterfaceManager().showHostNameWarning(sHostName, sMsg))
            {
                throw new OiifbEndIterateException(new OiifbUserEndException(sMsg));
            }
        }
        return 0;
    }
}
