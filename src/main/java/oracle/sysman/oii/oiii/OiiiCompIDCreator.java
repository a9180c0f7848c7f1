package oracle.sysman.oii.oiii;

import java.util.Vector;

import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;

/**
 * Rebuilds a component id kept in a version independent form as a plain id and the additional
 * information of its kind (patch or patch set).
 */
class OiiiCompIDCreator
{
    private OiiiCompIDCreator()
    {
    }

    /**
     * The id under cidKey, made a patch or patch set id again from the information under
     * moreInfoKey when its type says so.
     */
    static OiiiCompInstallID getInstallID(OiivVerIndObjectRep viObj, String cidKey, String moreInfoKey)
    {
        // Null when nothing is stored under cidKey.
        OiiiCompInstallID id = (OiiiCompInstallID) viObj.getObjectForName(cidKey);
        if (id == null)
            return null;
        Vector moreInfo = (Vector) viObj.getObjectForName(moreInfoKey);
        if (moreInfo == null)
            return id;
        // The factories take the version dependent form, so the stored vector is converted first.
        moreInfo = OiivVerIndObjectRep.getVerDepFormOfVect(moreInfo);
        switch (id.getCompType())
        {
            // Type 2 is rebuilt through the patch id factory and type 4 through the patch set one;
            // other types come back as read.
            case 2:
                return OiiiPatchInstallID.createInstallID(id, moreInfo);
            case 4:
                return OiiiPatchSetInstallID.createInstallID(id, moreInfo);
            default:
                return id;
        }
    }
}
