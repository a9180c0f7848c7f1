package oracle.sysman.oii.oiis;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiii.OiiiPatchSetInstallID;
import oracle.sysman.oii.oiix.OiixJarResourceBundle;

/**
 * The properties of a staged component as the stage describes them: its ID, the content of its
 * jar, its readmes, configuration tools and help book, and the bundle its texts come from.
 */
public class OiisCompProperties implements Serializable
{
    private OiiiCompInstallID m_compID;
    private OiiiPatchSetInstallID m_patchSetID;
    private OiisCompJarInfo m_compJarInfo;
    /**
     * The collections start empty so their getters never give null. setLanguages keeps this by
     * replacing null with an empty vector.
     */
    private Vector m_readmeDetails = new Vector();
    private Vector m_readmesToSuppress = new Vector();
    private Vector m_configToolDetails = new Vector();
    private String m_sHelpBookName;
    private Vector m_languages = new Vector();
    private boolean m_bNoProdHome = false;
    private boolean m_bNoPreReq = false;
    /**
     * Keyed by library type as an Integer, each value a Vector of OiiiLibraryID in the order
     * added. A type never added has no key.
     */
    private Hashtable m_libraryDeps = new Hashtable();
    /**
     * Not serialized: after deserialization the bundle is null until setResBundle is called again.
     */
    private transient OiixJarResourceBundle m_resBundle;

    /**
     * The libraries (OiiiLibraryID) of the type (action, query, dialog) the component depends
     * on, or null when it names none.
     */
    public Vector getLibraryDeps(int nLibType)
    {
        // The stored vector itself is returned, so adding to it changes the component's list. A
        // type with no deps gives null, not an empty vector.
        return (Vector) m_libraryDeps.get(Integer.valueOf(nLibType));
    }

    public void addLibraryDep(int nLibType, OiiiLibraryID lid)
    {
        Vector v = (Vector) m_libraryDeps.get(Integer.valueOf(nLibType));
        if (v == null)
        {
            v = new Vector();
            m_libraryDeps.put(Integer.valueOf(nLibType), v);
        }
        v.addElement(lid);
    }

    public OiisCompProperties(OiiiCompInstallID compID)
    {
        m_compID = compID;
    }

    public OiiiCompInstallID getCompInstallID()
    {
        return m_compID;
    }

    public void setCompInstallID(OiiiCompInstallID compID)
    {
        m_compID = compID;
    }

    /**
     * This overload sets the patch set ID and leaves the component ID unchanged.
     */
    public void setCompInstallID(OiiiPatchSetInstallID psID)
    {
        m_patchSetID = psID;
    }

    public OiiiPatchSetInstallID getPatchSetInstallID()
    {
        return m_patchSetID;
    }

    /**
     * The jar content; an empty description when the stage gave none.
     */
    public OiisCompJarInfo getCompJarInfo()
    {
        // A missing jar info is made once and kept, so callers always get the same non-null object
        // and changes to it stay.
        if (m_compJarInfo == null)
            m_compJarInfo = new OiisCompJarInfo();
        return m_compJarInfo;
    }

    public void setCompJarInfo(OiisCompJarInfo info)
    {
        m_compJarInfo = info;
    }

    public OiixJarResourceBundle getResBundle()
    {
        return m_resBundle;
    }

    public void setResBundle(OiixJarResourceBundle rb)
    {
        m_resBundle = rb;
    }

    /**
     * The readmes of the component (OiisReadmeDetails).
     */
    public Vector getReadmeDetails()
    {
        return m_readmeDetails;
    }

    /**
     * The IDs of readmes of other components that this one replaces.
     */
    public Vector getReadmesToSuppress()
    {
        return m_readmesToSuppress;
    }

    /**
     * The configuration tools of the component (OiisConfigToolDetails).
     */
    public Vector getConfigToolDetails()
    {
        return m_configToolDetails;
    }

    public int getConfigToolCount()
    {
        return m_configToolDetails.size();
    }

    /**
     * The languages (Locale) the component is available in.
     */
    public Vector getLanguages()
    {
        return m_languages;
    }

    public void setLanguages(Vector languages)
    {
        m_languages = (languages != null) ? languages : new Vector();
    }

    /**
     * True when the component has no product home calculation of its own.
     */
    public boolean isNoProdHomeAvailable()
    {
        return m_bNoProdHome;
    }

    /**
     * True when the component has no prerequisite calculation of its own.
     */
    public boolean isNoPreReqAvailable()
    {
        return m_bNoPreReq;
    }

    public String getHelpBookName()
    {
        return m_sHelpBookName;
    }
}
