/*
 * A conditional wizard operation with no page of its own. Going forward, it asks the interface
 * manager to run the licence dialog and ends the iteration when that dialog returns false. Going
 * back, it returns 1 without showing anything.
 */
package oracle.sysman.oii.oiif.oiifw;

import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbUserEndException;

/**
 * Shows the licence that oraparam.ini names, through the interface manager; an installation
 * whose licence is not accepted ends.
 */
public class OiifwLicenseWCCE implements OiifbCondWizOperation
{
    private int m_nextInd;

    public OiifwLicenseWCCE(int nextInd)
    {
        m_nextInd = nextInd;
    }

    /**
     * It keeps no state but the next index, so there is nothing to set up here or release in
     * dispose.
     */
    public void initialize() throws OiifbEndIterateException
    {
    }

    public int doOperation(boolean isBack) throws OiifbEndIterateException
    {
        if (isBack)
        {
            return 1;
        }
        if (!OiicSessionInterfaceManager.getInterfaceManager().processLicenceDialog())
        {
            // The cause is an OiifbUserEndException, which marks the end as the user's choice
            // rather than a failure.
            throw new OiifbEndIterateException(new OiifbUserEndException("The licence was not accepted."));
        }
        return 0;
    }

    public void dispose()
    {
    }

    public int getNext()
    {
        return m_nextInd;
    }

    public String getName()
    {
        return getClass().getName();
    }
}
