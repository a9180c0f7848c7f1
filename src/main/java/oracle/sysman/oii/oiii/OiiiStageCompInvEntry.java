package oracle.sysman.oii.oiii;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.oii.oiis.OiisInstVer;
import oracle.sysman.oii.oiis.OiisPatchSetContents;
import oracle.sysman.oii.oiis.OiisSize;
import oracle.sysman.oii.oiix.OiixPathOps;

/**
 * The entry of a component in a stage (the installable source): where its files and jars are,
 * on which disk, which installer versions it needs per platform and the stage version that
 * wrote it.
 */
public class OiiiStageCompInvEntry extends OiiiCompInvEntry
{
    static final long serialVersionUID = 5419306004930860163L;

    /**
     * Disk numbers start at 1.
     */
    private int m_nDiskNumber = 1;
    private Vector m_vInstVersions = new Vector();
    private OiisPatchSetContents m_patchSetContents;
    private OiiiStageArchiveInfo m_stageArchiveInfo;
    private String m_sGroupFilesLoc;
    private boolean m_bNewEntry = false;
    private boolean m_bDefaultify = true;
    private boolean m_bMerged = false;
    private OiiiVersion m_mergedVersion;
    private OiisSize m_size = new OiisSize();

    /**
     * @param cid        component id
     * @param sLocation  location of the component in the stage
     * @param vLangs     available languages (null for none)
     * @param vDependees dependee pairs (null for none)
     * @param plats      platforms the entry is for (null keeps the platforms of the id)
     * @param sJarName   install jar of the component (null for none)
     */
    public OiiiStageCompInvEntry(OiiiCompInstallID cid, String sLocation, Vector vLangs, Vector vDependees,
                                 Vector<Integer> plats, String sJarName)
    {
        super(cid, sLocation);
        setLanguages(vLangs);
        setDependees(vDependees);
        // This changes the platforms on the caller's cid object itself, not on a copy.
        if (plats != null)
            cid.setPlatforms(plats);
        m_sJarName = sJarName;
    }

    public int getDiskNumber()
    {
        return m_nDiskNumber;
    }

    public void setDiskNumber(int nDiskNumber)
    {
        m_nDiskNumber = nDiskNumber;
    }

    /**
     * The installer versions the component names, one per platform entry.
     */
    public OiiiVersion[] getInstVersionsArray()
    {
        OiiiVersion[] versions = new OiiiVersion[m_vInstVersions.size()];
        for (int i = 0; i < versions.length; i++)
            versions[i] = ((OiisInstVer) m_vInstVersions.elementAt(i)).getVersion();
        return versions;
    }

    /**
     * Whether a staged patch has been merged into this entry (or, for a patch, into its component).
     */
    public boolean isMerged()
    {
        return m_bMerged;
    }

    public void setMerged(boolean bMerged)
    {
        m_bMerged = bMerged;
    }

    /**
     * The version of the patch merged into this component.
     */
    public OiiiVersion getMergedVersion()
    {
        return m_mergedVersion;
    }

    public void setMergedVersion(OiiiVersion mergedVersion)
    {
        m_mergedVersion = mergedVersion;
    }

    /**
     * The sizes of the component by platform and dependency mode, as the stage was sized.
     */
    public OiisSize getSizeInfo()
    {
        return m_size;
    }

    /**
     * Drops the sizes, before the stage is sized again.
     */
    public void resetSize()
    {
        m_size = new OiisSize();
        // Only this fresh OiisSize gets the entry's language index mapping. The one from the field
        // initializer does not have it.
        m_size.setLangIndexMapping(getLangIndexMapping());
    }

    public void setSize(Integer nPlat, String sDepMode, Long lSize)
    {
        m_size.setSize(nPlat, sDepMode, lSize);
    }

    /**
     * Adds the sizes by language set (the last for what no language set holds) to those of the
     * platform and mode.
     */
    public void updateSize(Integer nPlat, String sDepMode, long[] alSizes)
    {
        m_size.updateSize(nPlat, sDepMode, alSizes);
    }

    public void updateLargestJarSize(Integer nPlat, String sDepMode, long lSize)
    {
        m_size.updateLargestFileGroupJarSize(nPlat, sDepMode, lSize);
    }

    public void setInstVersions(Vector vInstVersions)
    {
        // Null is replaced with an empty vector, so the loops here need no null check.
        m_vInstVersions = (vInstVersions != null) ? vInstVersions : new Vector();
    }

    /**
     * The installer version the component needs on the platform, or defVer when it names none.
     */
    public OiiiVersion getInstallerVersion(int nPlatform, OiiiVersion defVer)
    {
        for (int i = 0; i < m_vInstVersions.size(); i++)
        {
            OiisInstVer iv = (OiisInstVer) m_vInstVersions.elementAt(i);
            // An entry with no platform matches every platform. The first match wins, so a
            // platform-less entry placed earlier hides later platform-specific ones.
            if (iv.getPlatform() == null || iv.getPlatform().intValue() == nPlatform)
                return iv.getVersion();
        }
        return defVer;
    }

    /**
     * True when the lowest installer version the component needs is earlier than sVer.
     */
    public boolean isMinInstVersionPreX(String sVer)
    {
        OiiiVersion ver = new OiiiVersion(sVer);
        OiiiVersion min = null;
        for (int i = 0; i < m_vInstVersions.size(); i++)
        {
            OiiiVersion v = ((OiisInstVer) m_vInstVersions.elementAt(i)).getVersion();
            // On equal versions the earlier entry stays as the minimum. Example: entries 2.1 and
            // 2.3 with sVer "2.2" give min 2.1, and the method returns true.
            if (min == null || min.laterThan(v))
                min = v;
        }
        // With no installer versions, the answer falls back to the stage version.
        return (min == null) ? isStageVersionPreX(sVer) : ver.laterThan(min);
    }

    /**
     * True when the stage was written by an installer earlier than sVer (or by an unknown one).
     */
    public boolean isStageVersionPreX(String sVer)
    {
        // A missing stage version counts as earlier. isStageVersionPostX returns false for it, and
        // both methods return false when the versions are equal.
        return (m_stageVersion == null) || new OiiiVersion(sVer).laterThan(m_stageVersion);
    }

    public boolean isStageVersionPostX(String sVer)
    {
        return (m_stageVersion != null) && m_stageVersion.laterThan(new OiiiVersion(sVer));
    }

    /**
     * The folder of the component's jar contents: the jar's name without ".jar", next to it.
     */
    public String getJarContentsLoc()
    {
        if (m_sJarName == null)
            return null;
        String sJar = m_sJarName;
        // The ".jar" suffix is removed regardless of case. "Comp.JAR" gives folder "Comp" under
        // the location, while "comp.zip" keeps its full name.
        if (sJar.toLowerCase().endsWith(".jar"))
            sJar = sJar.substring(0, sJar.length() - 4);
        return OiixPathOps.concatPath(m_sLocation, sJar);
    }

    public String getGroupFilesLoc()
    {
        // Unless set, group files sit in "DataFiles" under the component location.
        return (m_sGroupFilesLoc != null) ? m_sGroupFilesLoc : OiixPathOps.concatPath(m_sLocation, "DataFiles");
    }

    public OiisPatchSetContents getPatchSetContents()
    {
        return m_patchSetContents;
    }

    public void setPatchSetContents(OiisPatchSetContents contents)
    {
        m_patchSetContents = contents;
    }

    public OiiiStageArchiveInfo getStageArchiveInfo()
    {
        return m_stageArchiveInfo;
    }

    public void setStageArchiveInfo(OiiiStageArchiveInfo info)
    {
        m_stageArchiveInfo = info;
    }

    public boolean isNewEntry()
    {
        return m_bNewEntry;
    }

    public void setNewEntry(boolean bNewEntry)
    {
        m_bNewEntry = bNewEntry;
    }

    /**
     * Whether the component's variables may take their defaults without asking.
     */
    public boolean canDefaultify()
    {
        return m_bDefaultify;
    }

    public void setDefaultify(boolean bDefaultify)
    {
        m_bDefaultify = bDefaultify;
    }

    /**
     * The display name, with the version when bWithVersion.
     */
    public String getFullDisplayName(boolean bWithVersion)
    {
        // With bWithVersion false, only the name is returned.
        return bWithVersion ? getFullDisplayName() : getName();
    }

    /**
     * The description in the given locale, from the resource bundle's DESC entry (or the
     * description id) when there is one.
     */
    public String getDescription(Locale locale)
    {
        ResourceBundle rb = getResourceBundle(locale);
        // A description resource id, when set, replaces the "DESC" key.
        String sKey = (m_sDescResourceId != null) ? m_sDescResourceId : "DESC";
        if (rb != null)
        {
            try
            {
                // A missing key throws MissingResourceException, which is a RuntimeException, so
                // the plain description is used instead.
                return rb.getString(sKey);
            }
            catch (RuntimeException e)
            {
                // no translated description
            }
        }
        return getDescription();
    }

    /**
     * The component's resource bundle for the locale: the set bundle, or the bundle of the same
     * base name for that locale.
     */
    public ResourceBundle getResourceBundle(Locale locale)
    {
        ResourceBundle rb = getResourceBundle();
        // getBaseBundleName can be null, and then no locale lookup is possible, so the set bundle
        // is returned.
        if (rb == null || locale == null || rb.getBaseBundleName() == null)
            return rb;
        try
        {
            // If no bundle exists for the locale, getBundle throws, and the set bundle is returned
            // instead.
            return ResourceBundle.getBundle(rb.getBaseBundleName(), locale);
        }
        catch (RuntimeException e)
        {
            return rb;
        }
    }
}
