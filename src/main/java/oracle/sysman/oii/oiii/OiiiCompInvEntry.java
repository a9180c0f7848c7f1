/*
 * Holds the inventory data for one component. Identity, location, names, languages, flags and
 * dependency links survive serialization. The transient fields, loaded stage objects, mappings,
 * the area control and the actions flag, come back null or false after deserialization and must be
 * set again. Dependency links are vectors of component/home pairs. The add methods keep each
 * vector free of pairs that equal an existing one. The lookup methods return the stored pair, so
 * callers can read the dependency type and group held on it.
 */
package oracle.sysman.oii.oiii;

import com.oracle.cie.gdr.dao.cpd.Component;

import java.io.Serializable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.oii.oiis.OiisCompProperties;
import oracle.sysman.oii.oiis.OiisDepInfo;
import oracle.sysman.oii.oiis.OiisDeps;
import oracle.sysman.oii.oiis.OiisDestinationIndexMapping;
import oracle.sysman.oii.oiis.OiisFileSizeInfo;
import oracle.sysman.oii.oiis.OiisLangIndexMapping;
import oracle.sysman.oii.oiis.OiisPlatIndexMapping;

/**
 * What an inventory knows about one component: its id, where its files are kept, its names and
 * languages, and the components it depends on (as component id / home index pairs).
 */
public class OiiiCompInvEntry implements Serializable
{
    static final long serialVersionUID = -1862300925136493262L;

    /**
     * Most id-derived getters delegate to this object, so they require it to be set.
     */
    protected OiiiCompInstallID m_compID;
    protected String m_sLocation;
    protected String m_sExtName;
    protected String m_sDescription;
    protected Vector m_vLanguages;
    protected Vector m_vSelectedLanguages;
    /**
     * Pair equality compares only home index and component id, so a pair with a different
     * dependency type or group counts as the same dependee.
     */
    protected Vector<OiiiCompIdOhPair> m_vDependees;
    protected Vector<OiiiCompIdOhPair> m_vReferencers;
    protected String m_sJarName;
    protected String m_sInstallDefnLoc;
    protected OiiiVersion m_stageVersion;

    protected boolean m_bTopLevel = false;
    protected String m_sUpdateSiteLoc;
    protected String m_sDescResourceId;
    protected boolean m_bClonable = true;
    protected boolean m_bNoPreReq = false;
    protected boolean m_bNoProdHome = false;
    protected boolean m_bNotifRequested = false;
    /**
     * Transient, so a deserialized entry always starts with no pending actions.
     */
    protected transient boolean m_bHasActionsToPerform = false;
    protected transient Component m_component;
    protected transient ResourceBundle m_resourceBundle;
    protected transient OiisDeps m_deps;
    protected transient OiisDepInfo m_depInfo;
    protected transient OiisCompProperties m_compProperties;
    protected transient OiisPlatIndexMapping m_platIndexMapping;
    protected transient OiisLangIndexMapping m_langIndexMapping;
    protected transient OiisDestinationIndexMapping m_destIndexMapping;
    protected transient OiisFileSizeInfo m_fileSizeInfo;

    protected transient OiiiTargetAreaControl m_areaControl;

    /**
     * Languages, dependees and referencers start as empty vectors. Selected languages stay null
     * until set.
     */
    public OiiiCompInvEntry(OiiiCompInstallID compID, String sLocation)
    {
        m_compID = compID;
        m_sLocation = sLocation;
        m_vLanguages = new Vector();
        m_vDependees = new Vector<OiiiCompIdOhPair>();
        m_vReferencers = new Vector<OiiiCompIdOhPair>();
    }

    public OiiiCompInstallID getCompInstallID()
    {
        return m_compID;
    }

    /**
     * The external name of the component, or its internal name when it has none.
     */
    public String getName()
    {
        // An empty external name is treated like a missing one. For example, with external name ""
        // and internal name "oracle.rdbms", the result is "oracle.rdbms".
        if (m_sExtName != null && m_sExtName.length() > 0)
            return m_sExtName;
        return (m_compID == null) ? null : m_compID.getName();
    }

    public void setName(String sExtName)
    {
        m_sExtName = sExtName;
    }

    public OiiiVersion getVersion()
    {
        return m_compID.getVersion();
    }

    public Vector getPlatforms()
    {
        return m_compID.getPlatforms();
    }

    public void setPlatforms(Vector platforms)
    {
        // This changes the id object itself, so any other holder of the same id object sees the
        // new platforms.
        m_compID.setPlatforms(platforms);
    }

    /**
     * The display name followed by the version, for example "Database 10.2.0.1.0".
     */
    public String getFullDisplayName()
    {
        // With no external name, the internal name is used, for example "oracle.rdbms 10.2.0.1.0".
        return getName() + " " + getVersion().getVerString();
    }

    /**
     * The display name, with the version when bWithVersion.
     */
    public String getFullDisplayName(boolean bWithVersion)
    {
        return bWithVersion ? getFullDisplayName() : getName();
    }

    public String getLocation()
    {
        return m_sLocation;
    }

    public void setLocation(String sLocation)
    {
        m_sLocation = sLocation;
    }

    public String getDescription()
    {
        return m_sDescription;
    }

    public void setDescription(String sDescription)
    {
        m_sDescription = sDescription;
    }

    public Vector getLanguages()
    {
        return m_vLanguages;
    }

    public void setLanguages(Vector vLanguages)
    {
        // Null becomes an empty vector, so getLanguages stays non-null after this setter.
        m_vLanguages = (vLanguages != null) ? vLanguages : new Vector();
    }

    public Vector getSelectedLanguages()
    {
        return m_vSelectedLanguages;
    }

    public void setSelectedLanguages(Vector vLangs)
    {
        m_vSelectedLanguages = vLangs;
    }

    public Vector<OiiiCompIdOhPair> getDependees()
    {
        return m_vDependees;
    }

    public void setDependees(Vector vDependees)
    {
        m_vDependees = (vDependees != null) ? vDependees : new Vector<OiiiCompIdOhPair>();
    }

    /**
     * Contains uses pair equality, so a second pair with the same id and home but a different
     * dependency type is dropped and the first pair's type is kept.
     */
    public void addDependee(OiiiCompIdOhPair dependee)
    {
        if (!m_vDependees.contains(dependee))
            m_vDependees.addElement(dependee);
    }

    /**
     * The stored pair equal to the given one, which carries the dependency type and group.
     */
    public OiiiCompIdOhPair getDependee(OiiiCompIdOhPair dependee)
    {
        // The argument only needs the same id and home. What comes back is the stored instance
        // with its own type and group.
        int index = m_vDependees.indexOf(dependee);
        return (index < 0) ? null : m_vDependees.elementAt(index);
    }

    public void removeDependee(OiiiCompIdOhPair dependee)
    {
        m_vDependees.removeElement(dependee);
    }

    public Vector<OiiiCompIdOhPair> getReferencers()
    {
        return m_vReferencers;
    }

    public void setReferencers(Vector vReferencers)
    {
        m_vReferencers = (vReferencers != null) ? vReferencers : new Vector<OiiiCompIdOhPair>();
    }

    public void addReferencer(OiiiCompIdOhPair referencer)
    {
        if (!m_vReferencers.contains(referencer))
            m_vReferencers.addElement(referencer);
    }

    public OiiiCompIdOhPair getReferencer(OiiiCompIdOhPair referencer)
    {
        int index = m_vReferencers.indexOf(referencer);
        return (index < 0) ? null : m_vReferencers.elementAt(index);
    }

    public void removeReferencer(OiiiCompIdOhPair referencer)
    {
        m_vReferencers.removeElement(referencer);
    }

    public String getJarName()
    {
        return m_sJarName;
    }

    public void setJarName(String sJarName)
    {
        m_sJarName = sJarName;
    }

    public String getInstallDefnLoc()
    {
        return m_sInstallDefnLoc;
    }

    public void setInstallDefnLoc(String sInstallDefnLoc)
    {
        m_sInstallDefnLoc = sInstallDefnLoc;
    }

    public OiiiVersion getStageVersion()
    {
        return m_stageVersion;
    }

    public void setStageVersion(OiiiVersion stageVersion)
    {
        m_stageVersion = stageVersion;
    }

    public OiiiTargetAreaControl getAreaControl()
    {
        return m_areaControl;
    }

    public void setAreaControl(OiiiTargetAreaControl areaControl)
    {
        m_areaControl = areaControl;
    }

    public boolean isTopLevel()
    {
        return m_bTopLevel;
    }

    public void setTopLevel(boolean bTopLevel)
    {
        m_bTopLevel = bTopLevel;
    }

    public String getUpdateSiteLoc()
    {
        return m_sUpdateSiteLoc;
    }

    public void setUpdateSiteLoc(String sUpdateSiteLoc)
    {
        m_sUpdateSiteLoc = sUpdateSiteLoc;
        // The notification flag follows the location. Null or "" clears it, and any non-empty
        // location sets it.
        m_bNotifRequested = (sUpdateSiteLoc != null && sUpdateSiteLoc.length() > 0);
    }

    public boolean isNotifRequested()
    {
        return m_bNotifRequested;
    }

    public String getDescResourceId()
    {
        return m_sDescResourceId;
    }

    public void setDescResourceId(String sDescResourceId)
    {
        m_sDescResourceId = sDescResourceId;
    }

    public boolean isClonable()
    {
        return m_bClonable;
    }

    public void setClonable(boolean bClonable)
    {
        m_bClonable = bClonable;
    }

    public boolean isNoPreReq()
    {
        return m_bNoPreReq;
    }

    public void setNoPreReq(boolean bNoPreReq)
    {
        m_bNoPreReq = bNoPreReq;
    }

    public boolean isNoProdHome()
    {
        return m_bNoProdHome;
    }

    public void setNoProdHome(boolean bNoProdHome)
    {
        m_bNoProdHome = bNoProdHome;
    }

    public boolean getHasActionsToPerform()
    {
        return m_bHasActionsToPerform;
    }

    public void setHasActionsToPerform(boolean bHasActionsToPerform)
    {
        m_bHasActionsToPerform = bHasActionsToPerform;
    }

    public Component getComponent()
    {
        return m_component;
    }

    public void setComponent(Component component)
    {
        m_component = component;
    }

    public ResourceBundle getResourceBundle()
    {
        return m_resourceBundle;
    }

    public void setResourceBundle(ResourceBundle resourceBundle)
    {
        m_resourceBundle = resourceBundle;
    }

    public OiisDeps getDeps()
    {
        return m_deps;
    }

    public void setDeps(OiisDeps deps)
    {
        m_deps = deps;
    }

    public OiisDepInfo getDepInfo()
    {
        return m_depInfo;
    }

    public void setDepInfo(OiisDepInfo depInfo)
    {
        m_depInfo = depInfo;
    }

    public OiisCompProperties getCompProperties()
    {
        return m_compProperties;
    }

    public void setCompProperties(OiisCompProperties compProperties)
    {
        m_compProperties = compProperties;
    }

    public OiisPlatIndexMapping getPlatIndexMapping()
    {
        return m_platIndexMapping;
    }

    public void setPlatIndexMapping(OiisPlatIndexMapping platIndexMapping)
    {
        m_platIndexMapping = platIndexMapping;
    }

    public OiisLangIndexMapping getLangIndexMapping()
    {
        return m_langIndexMapping;
    }

    public void setLangIndexMapping(OiisLangIndexMapping langIndexMapping)
    {
        m_langIndexMapping = langIndexMapping;
    }

    public OiisDestinationIndexMapping getDestIndexMapping()
    {
        return m_destIndexMapping;
    }

    public void setDestIndexMapping(OiisDestinationIndexMapping destIndexMapping)
    {
        m_destIndexMapping = destIndexMapping;
    }

    public OiisFileSizeInfo getFileSizeInfoEx()
    {
        return m_fileSizeInfo;
    }

    public void setFileSizeInfoEx(OiisFileSizeInfo fileSizeInfo)
    {
        m_fileSizeInfo = fileSizeInfo;
    }

    public String toString()
    {
        // Gives "null" when the entry has no id.
        return String.valueOf(m_compID);
    }
}
