/*
 * Keeps the inventory record of one installed component and moves it between three forms: the
 * fields held here, a version-independent name/value form, and a comps.xml element built by
 * buildDOMTree. getVerIndRep, the OiivVerIndObjectRep constructor and mergeVerIndRep use the same
 * fourteen names, so a name added to one must be added to all three. An entry made by a normal
 * constructor counts as created in this session and takes the current time as its install time; an
 * entry rebuilt from the stored form does neither. The language methods split the selected
 * languages into installed ones and pending upgrade languages.
 */
package oracle.sysman.oii.oiii;

import java.util.Date;
import java.util.Vector;

import oracle.sysman.oii.oiiv.OiivVerIndMergeCapable;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;
import oracle.sysman.oii.oiix.OiixLanguage;

import oracle.xml.parser.v2.XMLElement;

/**
 * The entry of a component installed in a home: where it is installed, which home it belongs
 * to, whether it was selected as a top level component, the components it depends on and those
 * that reference it, and the installer versions that put it there.
 */
public class OiiiInstallCompInvEntry extends OiiiCompInvEntry implements OiivVerIndMergeCapable, Cloneable
{
    static final long serialVersionUID = 7493180386287163622L;

    private String m_sXMLInvLoc;
    /**
     * Home index of the entry, set by setOHIndex and written as OH_IDX and ohIndex.
     */
    private int m_nOHIndex = 0;
    private String m_sProdHomeLoc;
    private OiiiVersion m_installerVersion;
    private OiiiVersion m_deinstallVersion;
    private Date m_installTime;
    private Vector m_vUpgradeLangs;
    /**
     * Neither this flag nor the upgrade languages are part of the stored name/value form.
     */
    private boolean m_bDeleted = false;
    /**
     * The transient fields are left out of Java serialization and out of the stored form.
     */
    private transient boolean m_bCreatedInThisSession = true;
    private transient OiiiInstallPatchInvEntry m_patchInvEntry;
    private transient XMLElement m_unknownXMLElement;

    public OiiiInstallCompInvEntry(OiiiCompInstallID cid, String sInstallLoc, Vector vDependees, Vector vReferencers)
    {
        // Same as the five-argument constructor with no product home.
        this(cid, sInstallLoc, vDependees, vReferencers, null);
    }

    public OiiiInstallCompInvEntry(OiiiCompInstallID cid, String sInstallLoc, Vector vDependees, Vector vReferencers,
                                   String sProdHomeLoc)
    {
        super(cid, sInstallLoc);
        setDependees(vDependees);
        setReferencers(vReferencers);
        m_sProdHomeLoc = sProdHomeLoc;
        // A new entry starts with no upgrade languages and the construction time as its install
        // time.
        m_vUpgradeLangs = new Vector();
        m_installTime = new Date();
    }

    /**
     * Rebuilds an entry from the form written by getVerIndRep.
     */
    public OiiiInstallCompInvEntry(OiivVerIndObjectRep viObj)
    {
        // The five constructor arguments come from the stored form; the other fields are set
        // below.
        this((OiiiCompInstallID) viObj.getObjectForName("cid"), (String) viObj.getObjectForName("location"),
             (Vector) viObj.getObjectForName("dependees"), (Vector) viObj.getObjectForName("referencers"),
             (String) viObj.getObjectForName("prodHome"));
        m_sExtName = (String) viObj.getObjectForName("extName");
        m_sDescription = (String) viObj.getObjectForName("desc");
        m_sXMLInvLoc = (String) viObj.getObjectForName("xmlInvLoc");
        Integer ohIndex = (Integer) viObj.getObjectForName("ohIndex");
        // A stored form without ohIndex gives index 0.
        m_nOHIndex = (ohIndex == null) ? 0 : ohIndex.intValue();
        // Boolean.TRUE.equals makes a missing or null topLevel read as false.
        m_bTopLevel = Boolean.TRUE.equals(viObj.getObjectForName("topLevel"));
        setLanguages((Vector) viObj.getObjectForName("langs"));
        m_installerVersion = (OiiiVersion) viObj.getObjectForName("instVer");
        m_deinstallVersion = (OiiiVersion) viObj.getObjectForName("deinstVer");
        Date installTime = (Date) viObj.getObjectForName("installTime");
        // Without a stored install time, the entry keeps the time it was rebuilt.
        if (installTime != null)
            m_installTime = installTime;
        // An entry rebuilt from storage was not created in this session.
        m_bCreatedInThisSession = false;
    }

    public OiivVerIndObjectRep getVerIndRep()
    {
        OiivVerIndObjectRep retRep = new OiivVerIndObjectRep();
        // getClass records the runtime class, so a subclass stores its own name.
        retRep.setClassName(getClass().getName());
        retRep.addNVPair("cid", m_compID);
        retRep.addNVPair("location", m_sLocation);
        retRep.addNVPair("dependees", m_vDependees);
        retRep.addNVPair("referencers", m_vReferencers);
        retRep.addNVPair("prodHome", m_sProdHomeLoc);
        retRep.addNVPair("extName", m_sExtName);
        retRep.addNVPair("desc", m_sDescription);
        retRep.addNVPair("xmlInvLoc", m_sXMLInvLoc);
        retRep.addNVPair("ohIndex", Integer.valueOf(m_nOHIndex));
        retRep.addNVPair("topLevel", Boolean.valueOf(m_bTopLevel));
        retRep.addNVPair("langs", m_vLanguages);
        retRep.addNVPair("instVer", m_installerVersion);
        retRep.addNVPair("deinstVer", m_deinstallVersion);
        retRep.addNVPair("installTime", m_installTime);
        return retRep;
    }

    /**
     * Updates the stored form in place with the values of this entry.
     */
    public OiivVerIndObjectRep mergeVerIndRep(OiivVerIndObjectRep vIndObj)
    {
        // Builds a fresh stored form, then copies each of its fourteen values into vIndObj. Names
        // vIndObj holds beyond these keep their values, and the same object is returned.
        OiivVerIndObjectRep current = getVerIndRep();
        String[] keys = { "cid", "location", "dependees", "referencers", "prodHome", "extName", "desc", "xmlInvLoc",
                          "ohIndex", "topLevel", "langs", "instVer", "deinstVer", "installTime" };
        for (int i = 0; i < keys.length; i++)
        {
            vIndObj.setNVPair(keys[i], current.getObjectForName(keys[i]));
        }
        return vIndObj;
    }

    /**
     * The component id is the key of an entry.
     */
    public boolean compareKeyValue(String key, Object value)
    {
        // Only cid and ohIndex count as keys; any other key gives false.
        if (key.equals("cid"))
            return m_compID.equals(value);
        if (key.equals("ohIndex"))
            return (value instanceof Integer) && ((Integer) value).intValue() == m_nOHIndex;
        return false;
    }

    /**
     * A copy with its own dependee, referencer and language lists.
     */
    public Object clone()
    {
        try
        {
            // super.clone copies the fields shallowly; the four lists are then copied so that
            // adding to or removing from the copy's lists leaves this entry's lists unchanged. The
            // elements, the patch entry and the kept XML element stay shared.
            OiiiInstallCompInvEntry copy = (OiiiInstallCompInvEntry) super.clone();
            copy.m_vDependees = new Vector<OiiiCompIdOhPair>(m_vDependees);
            copy.m_vReferencers = new Vector<OiiiCompIdOhPair>(m_vReferencers);
            copy.m_vLanguages = new Vector(m_vLanguages);
            copy.m_vUpgradeLangs = new Vector(m_vUpgradeLangs);
            return copy;
        }
        catch (CloneNotSupportedException e)
        {
            throw new IllegalStateException(e.getMessage());
        }
    }

    /**
     * The external name when bExternal, else the internal name of the component.
     */
    public String getName(boolean bExternal)
    {
        // Without bExternal the name comes straight from the component id.
        return bExternal ? getName() : m_compID.getName();
    }

    public String getLocationInXMLInventory()
    {
        return m_sXMLInvLoc;
    }

    public void setLocationInXMLInventory(String sXMLInvLoc)
    {
        m_sXMLInvLoc = sXMLInvLoc;
    }

    public int getOHIndex()
    {
        return m_nOHIndex;
    }

    public void setOHIndex(int nOHIndex)
    {
        m_nOHIndex = nOHIndex;
    }

    public String getProdHomeLoc()
    {
        return m_sProdHomeLoc;
    }

    public void setProdHomeLoc(String sProdHomeLoc)
    {
        m_sProdHomeLoc = sProdHomeLoc;
    }

    public OiiiVersion getInstallerVersion()
    {
        return m_installerVersion;
    }

    public void setInstallerVersion(OiiiVersion installerVersion)
    {
        m_installerVersion = installerVersion;
    }

    public OiiiVersion getDeinstallVersion()
    {
        return m_deinstallVersion;
    }

    public void setDeinstallVersion(OiiiVersion deinstallVersion)
    {
        m_deinstallVersion = deinstallVersion;
    }

    public Date getInstallTime()
    {
        return m_installTime;
    }

    public void setInstallTime(Date installTime)
    {
        m_installTime = installTime;
    }

    /**
     * Languages selected for a language upgrade of this component, not yet installed.
     */
    public Vector getUpgradeLangs()
    {
        return m_vUpgradeLangs;
    }

    /**
     * Languages selected after install are kept as upgrade languages; the installed languages
     * stay as they are until setLangsAfterLangUpgrade.
     */
    public void setSelectedLanguages(Vector vLangs)
    {
        // The upgrade list is rebuilt from scratch, and null gives an empty one. Each selected
        // language not already in m_vLanguages is kept: with en installed, selecting en and fr
        // leaves fr as the only upgrade language.
        super.setSelectedLanguages(vLangs);
        m_vUpgradeLangs = new Vector();
        if (vLangs != null)
        {
            for (int i = 0; i < vLangs.size(); i++)
            {
                if (!m_vLanguages.contains(vLangs.elementAt(i)))
                    m_vUpgradeLangs.addElement(vLangs.elementAt(i));
            }
        }
    }

    /**
     * After a language upgrade the upgrade languages count as installed.
     */
    public void setLangsAfterLangUpgrade()
    {
        // Appends the upgrade languages in order, skipping those already installed, then empties
        // the list. With en installed and fr, en pending, the installed list becomes en, fr.
        for (int i = 0; i < m_vUpgradeLangs.size(); i++)
        {
            if (!m_vLanguages.contains(m_vUpgradeLangs.elementAt(i)))
                m_vLanguages.addElement(m_vUpgradeLangs.elementAt(i));
        }
        m_vUpgradeLangs = new Vector();
    }

    public boolean isDeleted()
    {
        return m_bDeleted;
    }

    public void setDeleted(boolean bDeleted)
    {
        m_bDeleted = bDeleted;
    }

    public boolean wasCreatedInThisSession()
    {
        return m_bCreatedInThisSession;
    }

    public void setCreatedInThisSession(boolean bCreated)
    {
        m_bCreatedInThisSession = bCreated;
    }

    public OiiiInstallPatchInvEntry getPatchInvEntry()
    {
        return m_patchInvEntry;
    }

    public void setPatchInvEntry(OiiiInstallPatchInvEntry patchInvEntry)
    {
        m_patchInvEntry = patchInvEntry;
    }

    /**
     * The one-off patches of an entry; only patch set entries keep their own list.
     */
    public Vector getOneoffsVect()
    {
        // This class always returns null, so callers must check for null.
        return null;
    }

    void setUnknownXMLElement(XMLElement element)
    {
        m_unknownXMLElement = element;
    }

    /**
     * The element read from comps.xml for this entry, when it has the given tag.
     */
    protected XMLElement getUnknownXMLElement(String sTag)
    {
        // A kept element with another tag is ignored, which makes createXMLElement start a new
        // element.
        if (m_unknownXMLElement != null && m_unknownXMLElement.getTagName().equals(sTag))
            return m_unknownXMLElement;
        return null;
    }

    protected XMLElement createXMLElement()
    {
        // Component type 2 is written with the PATCH tag; any other type is written with the COMP
        // tag.
        String sTag = (m_compID.getCompType() == 2) ? "PATCH" : "COMP";
        XMLElement element = getUnknownXMLElement(sTag);
        if (element == null)
            element = new XMLElement(sTag);
        else
            element = (XMLElement) element.cloneNode(true);
        return element;
    }

    /**
     * The comps.xml element of this entry: COMP (or PATCH) with NAME, VER, BUILD_NUMBER, REP_VER,
     * RELEASE, INV_LOC, LANGS, XML_INV_LOC, ACT_INST_VER, DEINST_VER, INSTALL_TIME, INST_LOC,
     * OH_IDX, TL, PROD_HOME attributes and EXT_NAME, DESC, PLAT_LIST, DEP_LIST and REF_LIST
     * children.
     */
    protected XMLElement buildDOMTree()
    {
        XMLElement elem = createXMLElement();
        elem.setAttribute("NAME", m_compID.getName());
        elem.setAttribute("VER", m_compID.getVersion().getVerString());
        // The build number is always written as 0.
        elem.setAttribute("BUILD_NUMBER", "0");
        elem.setAttribute("REP_VER", m_compID.getReplaceVersion().getVerString());
        elem.setAttribute("RELEASE", OiiiReleaseLevels.getReleaseLevelName(m_compID.getReleaseLevel()));
        elem.setAttribute("TYPE", String.valueOf(m_compID.getCompType()));
        elem.setAttribute("HOME_TYPE", String.valueOf(m_compID.getHomeType()));
        // INV_LOC and INST_LOC both take m_sLocation and are left out when it is null.
        setOptAttribute(elem, "INV_LOC", m_sLocation);
        // LANGS is always written, even for an empty language list.
        elem.setAttribute("LANGS", OiixLanguage.vectToStr(m_vLanguages));
        setOptAttribute(elem, "XML_INV_LOC", m_sXMLInvLoc);
        if (m_installerVersion != null)
            elem.setAttribute("ACT_INST_VER", m_installerVersion.getVerString());
        if (m_deinstallVersion != null)
            elem.setAttribute("DEINST_VER", m_deinstallVersion.getVerString());
        if (m_installTime != null)
            elem.setAttribute("INSTALL_TIME", String.valueOf(m_installTime.getTime()));
        setOptAttribute(elem, "INST_LOC", m_sLocation);
        elem.setAttribute("OH_IDX", String.valueOf(m_nOHIndex));
        // TL appears only for a top level entry; its absence means the entry is not top level.
        if (m_bTopLevel)
            elem.setAttribute("TL", "T");
        setOptAttribute(elem, "PROD_HOME", m_sProdHomeLoc);

        appendText(elem, "EXT_NAME", m_sExtName);
        appendText(elem, "DESC", m_sDescription);

        Vector plats = m_compID.getPlatforms();
        // PLAT_LIST is written only when the id has platforms, with one PLAT per platform whose ID
        // is String.valueOf of the element.
        if (plats != null && !plats.isEmpty())
        {
            XMLElement elemPlats = new XMLElement("PLAT_LIST");
            for (int i = 0; i < plats.size(); i++)
            {
                XMLElement elemPlat = new XMLElement("PLAT");
                elemPlat.setAttribute("ID", String.valueOf(plats.elementAt(i)));
                elemPlats.appendChild(elemPlat);
            }
            elem.appendChild(elemPlats);
        }
        appendPairs(elem, "DEP_LIST", "DEP", m_vDependees);
        appendPairs(elem, "REF_LIST", "REF", m_vReferencers);
        return elem;
    }

    private static void setOptAttribute(XMLElement elem, String sName, String sValue)
    {
        if (sValue != null)
            elem.setAttribute(sName, sValue);
    }

    private static void appendText(XMLElement elem, String sTag, String sText)
    {
        if (sText != null)
        {
            XMLElement child = new XMLElement(sTag);
            child.setTextContent(sText);
            elem.appendChild(child);
        }
    }

    /**
     * The platforms as a comma separated list.
     */
    static String platString(Vector plats)
    {
        StringBuffer sb = new StringBuffer();
        // The null check sits in the loop condition, so null or an empty vector gives an empty
        // string. Platforms 3 and 7 give "3,7".
        for (int i = 0; plats != null && i < plats.size(); i++)
            sb.append((i > 0) ? "," : "").append(plats.elementAt(i));
        return sb.toString();
    }

    private static void appendPairs(XMLElement elem, String sListTag, String sTag, Vector pairs)
    {
        // A null or empty pair list writes no list element at all, not even an empty one.
        if (pairs == null || pairs.isEmpty())
            return;
        XMLElement elemList = new XMLElement(sListTag);
        for (int i = 0; i < pairs.size(); i++)
        {
            OiiiCompIdOhPair pair = (OiiiCompIdOhPair) pairs.elementAt(i);
            XMLElement elemPair = new XMLElement(sTag);
            elemPair.setAttribute("NAME", pair.getCompID().getName());
            elemPair.setAttribute("VER", pair.getCompID().getVersion().getVerString());
            elemPair.setAttribute("HOME_IDX", String.valueOf(pair.getOHIndex()));
            // PLATS is always written; it is empty when the id has no platforms.
            elemPair.setAttribute("PLATS", platString(pair.getCompID().getPlatforms()));
            elemPair.setAttribute("DEP_TYPE", String.valueOf(pair.getDepType()));
            // DEP_GRP is left out when the pair has no dependency group.
            if (pair.getDepGroup() != null)
                elemPair.setAttribute("DEP_GRP", pair.getDepGroup());
            elemList.appendChild(elemPair);
        }
        elem.appendChild(elemList);
    }
}
