package oracle.sysman.oii.oiii;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.nextgen.common.ini.DefaultOraparamIni;
import com.oracle.cie.nextgen.common.ini.OraparamIni;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiiv.OiivVerIndCapable;
import oracle.sysman.oii.oiiv.OiivVerIndMergeCapable;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;
import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oii.oiix.OiixEnvironmentOps;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixInstallUtil;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;
import oracle.sysman.oix.oixs.OixsXMLizable;
import oracle.xml.parser.v2.XMLElement;

/**
   Class that represents basic home information.
 */

@SuppressWarnings("unchecked")
public class OiiiOracleHomeInfo implements Serializable, OiivVerIndCapable, OiivVerIndMergeCapable, OixsXMLizable
{
    static final long serialVersionUID = 5067806409634959619L;
    private  static final String s_defName = "";
    private  static Vector<String> s_clusterList = new Vector<String>();
    private String m_sLocalNode = null;
    private boolean m_bCRSHome = false; // CRS Home defaults to false unless explicitly set
    private static final boolean s_debug = OiixInstallUtil.isDebug();

    private String m_location;
    private String m_sOldLocation = null;
    private int m_index;
    private Vector m_nodeList = null;
    private Vector<String> m_nodeListBigCluster = null;
    private Vector<String> m_suiteList = null;
    private  int  m_iHomeType         = S_ORACLE_HOME;
    private Vector<String>  m_DepList = null;
    private Vector<String>  m_RefList = null;
    private String m_RefCompositeHome = null;
    /** inventory details stored as instance variable. */
    private OiiiHomeInvDetails m_invDetails;
    /** to indicate if this home is in the process of being Removed in the midst of a session. */
    private transient boolean m_bRemoved;

    /** to indicate if this home is in the process of being renamed in the midst of a session. */
    private transient boolean m_bRenamed;

    /** to indicate if this home is in the process of being moved in the midst of a session. */
    private transient boolean m_bMoved;
    /**
     * to indicate if this home is being removed in this session.
     */
    private transient boolean m_bRemovedInThisSession;

    /**
     * holds the Home type of Oracle Home.
     */
    public static final int S_ORACLE_HOME = 0;

    /**
     * holds the Home type of Applications Top.
     */
    public static final int S_APPLTOP = 1;

    /**
     * holds the Home type of Virtual Oracle Home.
     */
    public static final int S_VIRTUAL_HOME = 2;

    /**
     * holds the Home type of ORCA Home.
     */
    public static final int S_ORCA_HOME = 3;

    /**
     * holds the Home type of Composite Home.
     */
    public static final int S_COMPOSITE_HOME    = 4;

    private String                      m_name          = s_defName;
    private String                      m_CompositeHomeTypeName     = s_defName;
    private String                      m_CHPropsXML = null;
    private String                      m_sOldName      = null;
    private transient boolean           m_storedInInv        = false;


    private transient boolean           m_bDirty        = false;

    /** to indicate if this is a dummy home created in multiple home sessions. */
    private transient boolean           m_bDummyHome    = false;


    /** to indicate if this home was registered with the same name as another home. */
    private transient boolean           m_bDuplicateHomeName = false;

    /** holds the unknown OH-specific XML elements and attributes read from the inv. */
    private transient XMLElement        m_unknownXMLElement;

    private int m_iARUID = 0;
    private String m_sARUIDDescription = "";

    private String m_sGUID = "";

    private boolean m_bGUIDValueResetRequired= false;

    private boolean m_bSaveSHPropXML = false;

    private Properties additionalProperties     = null;
    private Properties additionalCompositeHomeProperties     = null;
    private transient Properties m_HomeProperties = null;

    /**
     * Bit set of the *_MODIFIED constants below; each constant is a single distinct power of two
     * so they can be ORed and tested with the two masks.
     */
    private long m_lDirtyFlags = OiiiOracleHomeInfo.CLEAN;


    public static final long CLEAN = 0L;
    private  boolean         m_PluginHome = false;
    public static final long LOCATION_MODIFIED = 1L;
    public static final long NAME_MODIFIED = 2L;
    public static final long TYPE_MODIFIED = 4L;
    public static final long INDEX_MODIFIED = 8L;
    public static final long LOCALNODE_MODIFIED = 16L;
    public static final long NODELIST_MODIFIED = 32L;
    public static final long ARUID_MODIFIED = 64L;
    public static final long ARU_DESC_MODIFIED = 128L;
    public static final long GUID_MODIFIED = 256L;
    public static final long CRS_STATUS_MODIFIED = 512L;
    public static final long REMOVED_STATUS_MODIFIED = 1024L;
    public static final long ADDED_TO_CENTRAL_INV = 2048L;
    public static final long ADDITIONAL_ORACLEHOME_PROPERTIES_FLAG = 4096L;
    public static final long ADDED_DEP_REF = 8192L;
    public static final long ADDITIONAL_COMPOSITEHOME_PROPERTIES_FLAG = 16384L;
    public static final long SUITELIST_MODIFIED = 32768L;

    /**
     * TYPE_MODIFIED is in neither mask, so a type change alone makes neither isHomeInCIDirty nor
     * isHomeInvDirty true. NODELIST_MODIFIED and CRS_STATUS_MODIFIED are in both masks.
     */
    public static final long CENTRAL_INVENTORY_DIRTY_MASK = (LOCATION_MODIFIED | NAME_MODIFIED | INDEX_MODIFIED | NODELIST_MODIFIED
                          | CRS_STATUS_MODIFIED | REMOVED_STATUS_MODIFIED | ADDED_TO_CENTRAL_INV | ADDED_DEP_REF
                          | SUITELIST_MODIFIED);

    public static final long HOME_PROPERTIES_DIRTY_MASK = (LOCALNODE_MODIFIED | NODELIST_MODIFIED
                                            | ARUID_MODIFIED | ARU_DESC_MODIFIED | GUID_MODIFIED | CRS_STATUS_MODIFIED
                                            | ADDITIONAL_ORACLEHOME_PROPERTIES_FLAG | ADDITIONAL_COMPOSITEHOME_PROPERTIES_FLAG);


    /**
     * This is constructor to use when reading inventory.
     *
     * @param location oracle home location
     * @param index oracle_home_index
     */
    public OiiiOracleHomeInfo(int index, String location, int iType)
    {
        this(index, location, s_defName, iType, false);
    }

    public OiiiOracleHomeInfo( int index, String location, int iType, boolean clearNodes)
    {
        this(index, location, s_defName, iType, clearNodes);
    }

    /**
     * This is constructor to use when inventory has to be created.
     *
     * @param location oracle home location
     * @param index oracle_home_index
     * @param name  home name
     */
    public OiiiOracleHomeInfo(int index, String location, String name, int iType, boolean clearNodes)
    {
        m_index = index;
        m_location = location;
        m_name = name;
        m_bGUIDValueResetRequired= false;
        // A newly built home is dirty in the central inventory sections (location, name, index,
        // node list, dependency lists), so the first save writes it. The inventory-reading
        // constructor instead starts CLEAN.
        m_lDirtyFlags = LOCATION_MODIFIED | NAME_MODIFIED | INDEX_MODIFIED | NODELIST_MODIFIED | ADDED_DEP_REF;
        if(clearNodes) {
            m_nodeList  = new Vector<String>(0);
        } else {
            // The node list starts as a copy of the session default list set by
            // setDefaultNodeList, so later changes to that default do not reach homes that already
            // exist. clearNodes gives an empty list instead.
            m_nodeList = new Vector<String>(s_clusterList.size());
            m_nodeList.addAll(s_clusterList);
        }
        m_suiteList = new Vector<String>();
        m_DepList = new Vector<String>();
        m_RefList = new Vector<String>();
        setHomeType( iType );
        // For composite homes the name passed in also becomes the composite type name, which
        // buildDOMTree writes as the TYPE attribute.
        if(iType == OiiiOracleHomeInfo.S_COMPOSITE_HOME){
        	setCompositeHomeTypeName(name);
        }
        if(s_debug){
        	OiixDebug.debug( "OiiioracleHomeInfo ", "****Creating OH index : "+ m_index + " location " + m_location);
        }
    }


    /**
     * This is constructor to use when inventory has to be created.
     *
     * @param location oracle home location
     * @param index oracle_home_index
     * @param name  home name
     */
    public OiiiOracleHomeInfo(int index, String location, String name, int iType)
    {
        this(index, location, name, iType, false);
    }

    public void setHomeType( int iType)
    {
        // Only the five type constants are accepted; the inventory-reading constructor assigns the
        // stored type directly, without this check.
        if(( iType != S_ORACLE_HOME) && ( iType != S_VIRTUAL_HOME) && ( iType != S_APPLTOP) && ( iType != S_ORCA_HOME) && (iType != S_COMPOSITE_HOME))
        {
            throw new IllegalArgumentException( "Unknown Home type: " + iType);
        }
        if(iType != m_iHomeType){
        	updateDirtyFlags(TYPE_MODIFIED);
        }
        m_iHomeType = iType;
    }

    /**
     * this constructor is used to get OiiiOracleHomeInfo object from oracle_home node.
     *
     * @param viObj instance of OiivVerIndObjectRep,holding the inventory object
     *
     */

    public OiiiOracleHomeInfo(OiivVerIndObjectRep viObj)
    {
        // This constructor leaves the suite, dependency and reference lists null, and leaves the
        // node list null when the rep has no nodelist; addSuite, addDepHome, addRefHome and
        // addNode create a missing list before using it.
        Vector verIndNodes = null;
        m_storedInInv = true;
        m_location = (String)viObj.getObjectForName("location");
        m_index = ((Integer)viObj.getObjectForName("index")).intValue();
        m_name = (String)viObj.getObjectForName("name");

        Integer iHomeType = (Integer)viObj.getObjectForName( "type");
        if( iHomeType != null)
        {
            m_iHomeType = iHomeType.intValue();
        }
        else
        {
            //initialize to virtual home for index 0 and oracle home otherwise
            if(m_index == 0)
            {
               m_iHomeType = S_VIRTUAL_HOME;
            }
            else
            {
               m_iHomeType = S_ORACLE_HOME;
            }
        }
        m_sLocalNode = (String)viObj.getObjectForName("localnode");
        verIndNodes = (Vector)viObj.getObjectForName("nodelist");
        if(verIndNodes != null)
        {
            m_nodeList = OiivVerIndObjectRep.getVerDepFormOfVect(verIndNodes);
        }
        Boolean bCRS = (Boolean)viObj.getObjectForName( "CRSHome");
        m_bCRSHome =  Boolean.TRUE.equals( bCRS) ? true : false;
        Boolean bRemoved = (Boolean)viObj.getObjectForName( "removed");
        m_bRemoved =  Boolean.TRUE.equals( bRemoved) ? true : false;

        // Loading from the inventory leaves the home clean, so nothing is rewritten until a setter
        // changes it.
        m_lDirtyFlags = CLEAN;
    }

    /**
     * This method provides the <code>OiixVerIndObjectRep</code> representation of this object.
     *
     *@return Version independent object representation.
     *@exception None.
     */
    public OiivVerIndObjectRep getVerIndRep()
    {
        OiivVerIndObjectRep retRep = new OiivVerIndObjectRep();
        retRep.setClassName(getClass().getName());
        retRep.addNVPair("location", m_location);
        retRep.addNVPair("index", new Integer(m_index));
        retRep.addNVPair("name", m_name);
        retRep.addNVPair( "type", new Integer(m_iHomeType));
        // nodelist, localnode, CRSHome and removed are written only when they have a value, and
        // the constructor reading the rep treats a missing CRSHome or removed as false.
        if((m_nodeList != null) && (!m_nodeList.isEmpty()))// this check could be redundant, but it wont harm.
        {
            retRep.addNVPair("nodelist", m_nodeList);
        }
        if(m_sLocalNode != null)
        {
            retRep.addNVPair("localnode", m_sLocalNode);
        }
        if(m_bCRSHome)
        {
            retRep.addNVPair( "CRSHome", Boolean.TRUE);
        }
        if(m_bRemoved)
        {
            retRep.addNVPair( "removed", Boolean.TRUE);
        }
        return retRep;
    }
    /**
      This method merges the object rep of class into the version independent
      object rep object and returns it.

      @param  vIndObj          current rep object for the class.
      @return                  merged version independent rep object.
      */
    public OiivVerIndObjectRep mergeVerIndRep(OiivVerIndObjectRep vIndObj){
        // The incoming rep is updated in place and returned, so the caller's object changes too.
        OiivVerIndObjectRep retRep = vIndObj;
        String location = (String)vIndObj.getObjectForName("location");
        retRep.setNVPair("location", location);
        Integer index = (Integer)vIndObj.getObjectForName("index");
        retRep.setNVPair("index", index);
        Integer type = (Integer)vIndObj.getObjectForName("type");
        if(type == null) {
            if(index != null && index.intValue() == 0)
            {
               type = new Integer( S_VIRTUAL_HOME);
            }
            else
            {
               type = new Integer( S_ORACLE_HOME);
            }
        }
        retRep.setNVPair("type", type);

        if( m_name != null)
        {
            // Looks like we are going from lower version of Central inv to higher.
            // If it is, m_name would be "". In this case, our name becomes whatever that is read from current inv
            if( m_name.length() == 0)
            {
                String name = (String)vIndObj.getObjectForName("name");
                retRep.setNVPair("name", name);
            }
            else
            {
                retRep.setNVPair("name", m_name);
            }
        }

        // Unlike getVerIndRep, node list and local node are always set here, even if null or
        // empty.
        retRep.setNVPair("nodelist", m_nodeList);
        retRep.setNVPair("localnode", m_sLocalNode);

        if(m_bCRSHome)
        {
            retRep.setNVPair( "CRSHome", Boolean.TRUE);
        }
        if(m_bRemoved)
        {
            retRep.setNVPair( "removed", Boolean.TRUE);
        }
        return retRep;
    }


    public boolean wasCreatedInThisSession()
    {
    	return !m_storedInInv;
    }

    public void setDummyHome(boolean bDummy)
    {
        m_bDummyHome = bDummy;
    }

    public boolean isDummyHome()
    {
        return m_bDummyHome;
    }

    public boolean isCompositeHome(){
    	if( m_iHomeType == S_COMPOSITE_HOME) {
    		return true;
        } else {
        	return false;
        }
    }

    public void setDirty( boolean bDirty)
    {
        m_bDirty = bDirty;
    }
    long getDirtyFlags()
    {
        return m_lDirtyFlags;
    }

    /**
     * This method should be used with great care. After inventory is persisted, this method should be called
     * to mark the home clean again for the next cycle.
     *
     * @param lDirty the new value for m_lDirtyFlags
     */
    public void setDirtyFlags(long lDirty)
    {
        m_lDirtyFlags = lDirty;
    }

    // this is only for inventory home section.
    boolean isHomeInCIDirty()
    {
        return isDirty( CENTRAL_INVENTORY_DIRTY_MASK);
    }

    // this is only for local home inventory.
    boolean isHomeInvDirty()
    {
        return isDirty(HOME_PROPERTIES_DIRTY_MASK);
    }

    // This method is a bit dangerous. Use with care
    public void clearHomeInvDirtyFlags()
    {
        // Clears only the home-properties bits; central inventory bits that overlap, such as
        // NODELIST_MODIFIED and CRS_STATUS_MODIFIED, are cleared as well because they are part of
        // that mask.
        m_lDirtyFlags &= ~HOME_PROPERTIES_DIRTY_MASK;
    }

    public boolean isDirty( long lMask)
    {
        return (m_lDirtyFlags & lMask) != 0;
    }

    public void updateDirtyFlags( long lDirty)
    {
        m_lDirtyFlags |= lDirty;
    }

    String getDirtyFlagsStr()
    {
        List<String> oFlags = new ArrayList<String>();
        if( m_lDirtyFlags == CLEAN) return "clean";
        // The two arrays must stay the same length and order, since names are looked up by index.
        // ADDED_DEP_REF and ADDITIONAL_COMPOSITEHOME_PROPERTIES_FLAG are not listed, so those bits
        // alone print as an empty string rather than "clean".
        long[] alFlags = { LOCATION_MODIFIED, NAME_MODIFIED, TYPE_MODIFIED, INDEX_MODIFIED, LOCALNODE_MODIFIED,
                                            NODELIST_MODIFIED, ARUID_MODIFIED, ARU_DESC_MODIFIED, GUID_MODIFIED,
                                            CRS_STATUS_MODIFIED, REMOVED_STATUS_MODIFIED, ADDED_TO_CENTRAL_INV, ADDITIONAL_ORACLEHOME_PROPERTIES_FLAG, SUITELIST_MODIFIED };
        String[] asFlagNames = { "location", "name", "type", "index", "localnode",
                                "nodelist", "aruID", "aruDesc", "guid",
                                "crs", "removed", "addedToCI", "additionalOHProps", "suitelist"};
        for( int i = 0; i < alFlags.length; i++)
        {
            if( (m_lDirtyFlags & alFlags[i]) != 0)
            {
                oFlags.add( asFlagNames[i]);
            }
        }
        String[] asFlags = OiixVectorOps.list2StrArr( oFlags);
        return OiixFunctionOps.implodeList( asFlags, "|");
    }

    public boolean isDirty()
    {
        return m_bDirty;
    }


    void setInvDetails( OiiiHomeInvDetails invDetails)
    {
        m_invDetails = invDetails;
    }

    OiiiHomeInvDetails getInvDetails()
    {
        return m_invDetails;
    }

    public boolean compareKeyValue(String key, Object value)
    {
        boolean bRet = false;
        if(key.equals("location"))
        {
            bRet = m_location.equals(value);
        }
        else if(key.equals("index"))
        {
            // A value of the wrong class for index or type throws ClassCastException; an unknown
            // key returns false.
            bRet = ((Integer)value).intValue() == m_index;
        }
        else if( key.equals("type"))
        {
            bRet = ((Integer)value).intValue() == m_iHomeType;
        }
        else if( key.equals("name"))
        {
            bRet = (m_name == null) ? value == null :  m_name.equals(value);
        }
        else if( key.equals("nodelist"))
        {
            bRet = (m_nodeList == null) ? value == null : m_nodeList.equals( value);
        }
        return bRet;
    }

    public void setName( String sName)
    {
        if( (m_name == null) || (! m_name.equals( sName)))
        {
            updateDirtyFlags(NAME_MODIFIED);
        }
        m_name = sName;
        // Setting a name explicitly always clears the duplicate mark, even when the name is
        // unchanged.
        setDuplicateHomeName( false); // if the name was set explicitly, we assume that it is no longer duplicate
    }

    public String getName()
    {
        return m_name;
    }

    public String getCompositeHomeTypeName() {
    	return m_CompositeHomeTypeName;
    }

    public void setCompositeHomeTypeName(String sCompHomeTypeName) {
    	m_CompositeHomeTypeName = sCompHomeTypeName;
    }
    public boolean isDuplicateHomeName()
    {
        return m_bDuplicateHomeName;
    }

    /**
     * This method is a temporary solution to help tagging of Homes when multiple Homes are registered with the same name.
     * The name itself will not be changed unless it is tagged elsewhere.
     *
     * @param bDuplicate a boolean value indicating if this home is registered with name which has to be re-tagged.
     */
    public void setDuplicateHomeName( boolean bDuplicate)
    {
        m_bDuplicateHomeName = bDuplicate;
    }

    /**
     * This method returns a name that is unique with in this inventory.
     *
     * @return if this home is registered with a name that is registered by another home, then not only this home name is returned but also the homes location,
     * otherwise just returns this home name.
     *
     */
    public String getUniqueName()
    {
        if( isDuplicateHomeName())
        {
            String sLoc = getLocation();
            // Colons, slashes, backslashes and spaces become underscores, so the location "C:\app
            // x" gives "<name>_fixme_C__app_x".
            char[] acCharsToReplace = { ':', '/', '\\', ' ' };
            char cReplaceWith = '_';
            for( int i = 0; i < acCharsToReplace.length; i++)
            {
                sLoc = sLoc.replace( acCharsToReplace[i], cReplaceWith);
            }
            return getName() + "_fixme_" + sLoc;
        }
        return getName();
    }

    public String getLocalNode( )
    {
        return m_sLocalNode;
    }

    public void setLocalNode( String sLocalNode)
    {
        // Any change counts, including from null to a value or back to null.
        if((m_sLocalNode == null && sLocalNode != null) || (m_sLocalNode != null && sLocalNode == null) ||
           (m_sLocalNode != null && sLocalNode != null && (!m_sLocalNode.equals( sLocalNode))))
        {
            updateDirtyFlags( LOCALNODE_MODIFIED);
        }

        m_sLocalNode = sLocalNode;
    }

    /**
     *  Returns node list as <code>Vector</code> format.
     *
     *  @return nodelist.
     */
    public Vector getNodeList()
    {
        // With the custom node list option set, this returns the big cluster list, which stays
        // null until setNodeListBigCluster runs, even if m_nodeList is filled.
        if(OiixInstallUtil.isOptionSet("oracle.installer.setCustomNodelist")){
            return m_nodeListBigCluster;
        }else{
            return m_nodeList;
        }
    }
    /**
     *  Sets the node list.
     *
     *  @param nodeList the node list.
     */
    public void setNodeList( String[] nodeList)
    {
        // When either option is set, the call does nothing: the list keeps its old value and no
        // dirty flag is raised.
        if(!OiixInstallUtil.isOptionSet("oracle.installer.doNotUpdateNodeList") &&
        	!OiixInstallUtil.isOptionSet("DO_NOT_UPDATE_LOCAL_NODE_LIST"))
        {
            m_nodeList = OiixVectorOps.strArr2Vect( nodeList);
            updateDirtyFlags( NODELIST_MODIFIED);
        }
    }

    /**
     * Get the node list read from central inventory.
     *
     * @return the node list of the big cluster
     */
    public Vector getNodeListBigCluster()
    {
        return m_nodeListBigCluster;
    }


    /**
     *  Sets the node list for central inventory
     *
     *  @param nodeListBigCluster the nodelistfrom central inv
     */
    public void setNodeListBigCluster( String[] nodeListBigCluster)
    {
        if(!OiixInstallUtil.isOptionSet("oracle.installer.doNotUpdateNodeList") &&
        	!OiixInstallUtil.isOptionSet("DO_NOT_UPDATE_LOCAL_NODE_LIST"))
        {
            // The big cluster list is stored first and then copied into the regular list through
            // setNodeList, so both lists end up equal. Both setters skip everything when either
            // do-not-update option is set.
            m_nodeListBigCluster = OiixVectorOps.strArr2Vect( nodeListBigCluster);
            setNodeList(nodeListBigCluster);
            updateDirtyFlags( NODELIST_MODIFIED);
        }
    }


    /**
     *  Gets the dependent home references.
     *
     *
     */
    public List getDepHomeList() {
        return m_DepList;
    }

    public void setDepHomeList(String[] depList) {
        m_DepList  = OiixVectorOps.strArr2Vect( depList);
        updateDirtyFlags( ADDED_DEP_REF);
    }


    /**
     *  Gets the Reference home list.
     *
     */
    public Vector getRefHomeList() {
    	return m_RefList;
    }

    /**
     *  Sets the Reference home list.
     *
     *
     */


    public void setRefHomeList(String[] RefList){
        m_RefList = OiixVectorOps.strArr2Vect(RefList);
        updateDirtyFlags( ADDED_DEP_REF);
    }

    /*
     * this method take care of setting up list of values used
     * by default for each session.
     */
    public static void setDefaultNodeList( String[] nodeList)
    {
        // Replaces the shared default list used by homes built afterwards; a null array throws
        // before anything is added, and the list is already cleared by then.
        s_clusterList.removeAllElements();
        for( int i = 0 ; i < nodeList.length; i ++)
        {
            s_clusterList.addElement( nodeList[i]);
        }
    }
    /**
       Adds a node name to the node name list in inventory.

       @param  nodeName                            The asName to use.
    */
    public void addNode( String nodeName)
    {
        if( m_nodeList == null) {
            m_nodeList = new Vector<String>();
        }
        // check for duplicates across whole list
        int idx = OiixVectorOps.vectIndexOf(  m_nodeList, nodeName);
        // vectIndexOf finds duplicates, so adding the same node twice leaves the list and the
        // dirty flags unchanged.
        if( idx == -1) {
            // The node wasn't found in the list, add it
            m_nodeList.addElement( nodeName);
            updateDirtyFlags( NODELIST_MODIFIED);
        }
    }

    public void addDepHome(String homeLoc) {

		if (m_DepList == null) {
		    m_DepList = new Vector<String>();
		}
		// check for duplicates across whole list
		int idx = OiixVectorOps.vectIndexOf(m_DepList, homeLoc);
		if (idx==-1) {
		    m_DepList.addElement(homeLoc);
		    updateDirtyFlags( ADDED_DEP_REF);
		}
    }

    public void addRefHome(String homeLoc) {
		if (m_RefList == null) {
		    m_RefList = new Vector<String>();
		}
		// check for duplicates across whole list
	    int idx = OiixVectorOps.vectIndexOf(m_RefList, homeLoc);
		    if (idx==-1) {
			m_RefList.addElement(homeLoc);
			updateDirtyFlags( ADDED_DEP_REF);
		    }
    }

    public void addRefCompositeHome(String homeLoc) {
    	m_RefCompositeHome = homeLoc;
    }

    public String getRefCompositeHome() {
    	return m_RefCompositeHome;
    }
    public boolean isRefCompositeHome(){
    	if( m_RefCompositeHome != null) {
    		return true;
    	}
    	else {
    		return false;
    	}
    }

    public void removeDepHome(String homeLoc) {
          int idx = OiixVectorOps.vectIndexOf(m_DepList, homeLoc);
          if(idx!=-1) {
              m_DepList.removeElementAt(idx);
              updateDirtyFlags( ADDED_DEP_REF);
          }
    }
    public void removeRefHome(String homeLoc) {
          int idx = OiixVectorOps.vectIndexOf(m_RefList, homeLoc);
          if(idx!=-1) {
              m_RefList.removeElementAt(idx);
              updateDirtyFlags( ADDED_DEP_REF);
          }
    }

    public String getLocation()
    {
        return m_location;
    }

    void setLocation( String sLocation)
    {
        if( ( m_location == null) || ( ! m_location.equals( sLocation)))
        {
            updateDirtyFlags( LOCATION_MODIFIED);
        }
        m_location = sLocation;
    }

    public int getIndex()
    {
        return m_index;
    }

    public void setIndex( int index)
    {
        // Changing the index never marks the home dirty, so a new index alone is not saved.
        m_index = index;
        // We will not mark dirty because index is only the place holding variable
    }

    public int getHomeType()
    {
        return m_iHomeType;
    }

    public static String getHomeTypeString( int iType)
    {
        String sHomeTypeString = "";
        switch( iType)
        {
            case S_ORACLE_HOME:
                sHomeTypeString = OiixResourceBundle.getString( "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ORACLE_HOME");
            break;
            case S_APPLTOP:
                sHomeTypeString = OiixResourceBundle.getString( "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_APPLTOP");
            break;
            case S_VIRTUAL_HOME:
                sHomeTypeString = OiixResourceBundle.getString( "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_VIRTUAL_HOME");
            break;
            case S_ORCA_HOME:
                sHomeTypeString = OiixResourceBundle.getString( "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ORCA_HOME");
            break;
            case S_COMPOSITE_HOME:
                sHomeTypeString = OiixResourceBundle.getString( "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_COMPOSITE_HOME");
            break;
            default:
            break;
        }
        return sHomeTypeString;
    }

    public static int getOHIndex(Vector ohs, String location)
    {
    int numOHs = ohs.size();
        int retIndex = -1;
        for(int i = 0; i < numOHs; i++)
        {
            OiiiOracleHomeInfo ohi = (OiiiOracleHomeInfo)ohs.elementAt(i);
            /*
             * Uses common code in OiipgFileSystem.areLocsSame(,) for case
             * sensitivity/in-sensitivity method and mount point normalization.
             */

            OiipgFileSystem fs = new OiipgFileSystem();
            if(fs.areLocsSame(location,ohi.getLocation()))
            {
            retIndex = ohi.getIndex();
            break;
            }
        }
        return retIndex;
    }

    public static int getCompOHIndex(Vector ohs, String location)
    {
    int numOHs = ohs.size();
    int retIndex = -1;
    for(int i = 0; i < numOHs; i++)
    {
      OiiiOracleHomeInfo ohi = (OiiiOracleHomeInfo)ohs.elementAt(i);
      /*
       * Uses common code in OiipgFileSystem.areLocsSame(,) for case
       * sensitivity/in-sensitivity method and mount point normalization.
       */

      OiipgFileSystem fs = new OiipgFileSystem();
      if(fs.areLocsSame(location,ohi.getLocation()))
      {
        // Unlike getOHIndex, this returns the position in the vector, not the home's stored index.
        retIndex = i;
        break;
      }
    }
    return retIndex;
    }

    /**
       get default base dir for the platform.

       @return         base directory
    */
    public static String getDefBaseLocation()
    {
        int curPlatId = OiixPlatform.getCurrentPlatform();
        int curPlatGroup = OiixPlatform.getPlatGroup(curPlatId);
        switch (curPlatGroup)
        {
            // A platform group of -1 first searches /u01 through /u09 and returns <first
            // existing>/app/<user name>; if none exists the case falls through to the default
            // branch, so removing that fall-through would make the method return nothing for such
            // platforms.
            case OiixPlatform.UNIX:
                {
                // get OFA base dir: the first existing /u0x with app added
                String path;
                for (int i = 1; i <= 9 ; i++)
                {
                    path = "/u0" + i;
                    File f = new File(path);
                    if (f.exists())
                        return path + File.separator +
                                "app" + File.separator +
                                OiixEnvironmentOps.ssgetUidNameux();
                }
                }
            default:
                OiipgFileSystem fs = new OiipgFileSystem();
                return fs.getDefBaseLocation();
        }
    }

    /**
       Get default home location for home type.

       @return         current default home location
    */
    public static String getDefHomeLocation(int nHomeType) {
    String location = null;
    switch (nHomeType) {
        case S_ORACLE_HOME:
        // An empty or blank ini value falls back to a fixed relative name; other home types pass
        // null to the file system helper.
        location = DefaultOraparamIni.getOraparamProfileString("DEFAULT_HOME_LOCATION", OraparamIni.DEFAULT_HOME_LOCATION_DEFAULT_VAL);
        if(StringUtil.isNullOrEmpty(location, true))
            location = "/OraHome";
        break;

        case S_APPLTOP:
        location = DefaultOraparamIni.getOraparamProfileString("DEFAULT_APPLTOP_LOCATION", OraparamIni.DEFAULT_APPLTOP_LOCATION_DEFAULT_VAL);
        if(StringUtil.isNullOrEmpty(location, true))
            location = "/Appltop";
        break;
    }
    OiipgFileSystem fs = new OiipgFileSystem();
    return fs.getDefHomeLocation(location);
    }

    public static String getDefHomeName(OiiiInstallInventory inv, int nHomeType){
        return getDefHomeName( inv, nHomeType, null);
    }


    public static String getDefHomeName(OiiiInstallInventory inv, int nHomeType, final String defName) {
            String name = null;
            String defaultName = null;
            // A caller default applies only to Oracle homes, and only if the ini has no
            // DEFAULT_HOME_NAME; other types except APPLTOP return null.
            if(!StringUtil.isNullOrEmpty(defName)){
                defaultName = defName;
            }else{
                defaultName = "OraHome";
            }
            switch (nHomeType) {
            case S_ORACLE_HOME:
            name = DefaultOraparamIni.getOraparamProfileString("DEFAULT_HOME_NAME", defaultName);
            break;

            case S_APPLTOP:
            name = "ApplTop";
            break;
            }
            return name;
    }


    /**
     * This method sets the isCrs flag, in inventory for this Oracle Home.
     *
     *
     *
     * @param bCRS  true or false
     */
    public void setCRSHome( boolean bCRS)
    {
        if( m_bCRSHome != bCRS)
        {
            updateDirtyFlags( CRS_STATUS_MODIFIED);
        }
        m_bCRSHome = bCRS;
    }


    /**
     * This method gets the value of the isCrs flag for this home.
     *
     *
     * @return a boolean value for the m_bCRS
     */
    public boolean isCRSHome( )
    {
        return m_bCRSHome;
    }

    /*
    *   returns engironment var name for home type .
    */
    public static String getHomeEnvVar(int nHomeType) {
    // Types other than APPLTOP map to ORACLE_HOME.
    String sEnvVar = "ORACLE_HOME";
    switch (nHomeType) {
        case S_ORACLE_HOME:
        sEnvVar = "ORACLE_HOME";
        break;

        case S_APPLTOP:
        sEnvVar = "APPLTOP";
        break;
    }
    return sEnvVar;
    }


    /**
    *   returns engironment var name for oracle_base.
    */
    public static String getBaseEnvVar() {
        return System.getProperty("oracle.installer.ORACLE_BASEenvVar", "ORACLE_BASE");
    }


    /**
     * Throws NullPointerException when the location is null.
     */
    public boolean equals(String location)
    {
        return m_location.equals( location);
    }

    public void setStoredInInv( boolean flag)
    {
        m_storedInInv = flag;
    }

    public boolean equals(Integer ohIndex)
    {
        return ohIndex.intValue() == m_index;
    }

    public boolean equals(Object obj) {
    if(obj != null)
    {
        if(obj instanceof String)
        {
        return equals((String)obj);
        } else if (obj instanceof Integer) {
        return equals((Integer)obj);
        } else {
        // Objects other than a String or Integer compare by identity; hashCode is not overridden,
        // so a String or Integer equal to this home does not share its hash.
        return super.equals(obj);
        }
    }
    else
        return false;
    }

    /**
     * Creates a XML Element from this object and all the children elements
     * from this object's namelist.
     */
    public XMLElement toXML() {
        boolean isCompositeHome = isCompositeHome();
        return buildDOMTree(isCompositeHome);
    }


    public void writeXML(PrintWriter out) throws IOException {
        XMLElement element;
        boolean isCompositeHome = isCompositeHome();
        element = buildDOMTree(isCompositeHome);
        element.print(out);
    }

    /**
     * Builds the DOM tree of this object from this object's name/value pairs
     * and its children elements
     */
    private XMLElement buildDOMTree(boolean isCompositeHome) {
        XMLElement homeElement = null;
        if(!isCompositeHome)
        {
            // Attributes and children read from the inventory but not known here are kept by
            // starting from a deep clone of the stored element; cloning leaves the stored element
            // unchanged across repeated writes. Attributes set afterwards replace any stored
            // values of the same name.
            homeElement = getUnknownXMLElement();
            if (homeElement == null) {
                homeElement = new XMLElement("HOME");
            } else {
                homeElement = (XMLElement) homeElement.cloneNode(true);
            }
            homeElement.setAttribute("NAME", m_name);
            homeElement.setAttribute("LOC", m_location);
            // The TYPE attribute is written for every home:
            // A for an applications top, V for a virtual home, O otherwise.
    
            String sType = "O";
            if (m_iHomeType == S_APPLTOP)
            {
                sType = "A";
            }
            else if (m_iHomeType == S_VIRTUAL_HOME)
            {
                sType = "V";
            }
   
            homeElement.setAttribute("TYPE", sType);
            homeElement.setAttribute("IDX", ""+m_index);

            if (m_bCRSHome)
            {
                homeElement.setAttribute("CRS", String.valueOf(m_bCRSHome));
            }
   
            if ((m_nodeList != null) && (!m_nodeList.isEmpty()))
            {
                // The list element is appended to the home element before its children are added.
                XMLElement elemNodeList = new XMLElement("NODE_LIST");
                homeElement.appendChild(elemNodeList); 
                for (int i = 0; i < m_nodeList.size(); i++)
                {
                    XMLElement elemNode = new XMLElement("NODE");
                    elemNode.setAttribute("NAME", (String)m_nodeList.elementAt(i));
                    elemNodeList.appendChild(elemNode);
                }
            }
            if((m_DepList != null) && (!m_DepList.isEmpty()))
            {
                XMLElement elemDepList = new XMLElement("DEPHOMELIST");
                homeElement.appendChild(elemDepList);
                for(int i = 0; i < m_DepList.size(); i++){
                        XMLElement depHome = new XMLElement("DEPHOME");
                        depHome.setAttribute("LOC", m_DepList.elementAt(i));
                    elemDepList.appendChild(depHome);
                }
            }

            if((m_RefList != null) && (!m_RefList.isEmpty()))
            {
                XMLElement elemRefList = new XMLElement("REFHOMELIST");
                homeElement.appendChild(elemRefList);
                for(int i = 0; i < m_RefList.size(); i++){
                        XMLElement RefHome = new XMLElement("REFHOME");
                        RefHome.setAttribute("LOC", m_RefList.elementAt(i));
                    elemRefList.appendChild(RefHome);
                }
            }

            if ((m_suiteList != null) && (!m_suiteList.isEmpty())) {
                // The list element is appended to the home element before its children are added.
                XMLElement elemSuiteList = new XMLElement("SUITE_LIST");
                homeElement.appendChild(elemSuiteList); 
                for (int i = 0; i < m_suiteList.size(); i++)
                {
                    XMLElement elemSuite = new XMLElement("SUITE");
                    elemSuite.setAttribute("NAME", m_suiteList.elementAt(i));
                    elemSuiteList.appendChild(elemSuite);
                }
            }

	    if (m_bRemoved)
	    {
		homeElement.setAttribute("REMOVED", "T");
	    }

            if (isPluginHome())
            {
                homeElement.setAttribute("PLUGIN", "T");
            }
        } else {
            homeElement = getUnknownXMLElement();
            if (homeElement == null) {
                homeElement = new XMLElement("COMPOSITEHOME");
            } else {
            	homeElement = (XMLElement) homeElement.cloneNode(true);
            }
            
            // Composite homes write their composite type name as TYPE and have no NAME, IDX, CRS,
            // dependency, reference or suite elements.
            homeElement.setAttribute("TYPE", m_CompositeHomeTypeName);
            homeElement.setAttribute("LOC", m_location);
            if ((m_nodeList != null) && (!m_nodeList.isEmpty()))
            {
                // The list element is appended to the home element before its children are added.
                XMLElement elemNodeList = new XMLElement("NODE_LIST");
                homeElement.appendChild(elemNodeList); 
                for (int i = 0; i < m_nodeList.size(); i++)
                {
                    XMLElement elemNode = new XMLElement("NODE");
                    elemNode.setAttribute("NAME", (String)m_nodeList.elementAt(i));
                    elemNodeList.appendChild(elemNode);
                }
            }
            
            if (m_bRemoved)
            {
            	homeElement.setAttribute("REMOVED", "T");
            }

            if (isPluginHome())
            {
                    homeElement.setAttribute("PLUGIN", "T");
            }
        }


        return homeElement;
    }

    /**
     * This method stores the unknown XML elements and their attributes read from the inventory
     * as <code>XMLElement</code>. A clone of it is used as the base element
     * in the {@link #buildDOMTree(boolean)} method.
     * @param element the XML element containing unknown elements/attributes
     */
    void setUnknownXMLElement(XMLElement element)
    {
        m_unknownXMLElement = element;
    }

    /**
     * returns the unknown XML elements and attributes stored in an <code>XMLElement</code>.
     * @return m_unknownXMLElement
     */
    XMLElement getUnknownXMLElement()
    {
        return m_unknownXMLElement;
    }

    /**
     * renames the home with this new name and set the rename flag to true; It also saves the old name.
     *
     * @param sNewName new name for the home.
     * @throws IllegalStateException moveTo has previously been invoked on this home in this session, and thus the inventory must be saved before renaming it.
     */
    void renameTo( String sNewName)
    {
        // Rename and move exclude each other until setRenamed(false) or setMoved(false) resets
        // them, because only one old value is kept per session.
        if( m_bMoved)
        {
            throw new IllegalStateException( "This home has already been moved in this session. The inventory must be saved before renaming it.");
        }
        m_sOldName = m_name;
        m_name = sNewName;
        m_bRenamed = true;
        updateDirtyFlags( NAME_MODIFIED);
    }

    /**
     * This method indicates if this home is in the process of being renamed in the midst of a session.
     *
     * @return a boolean value of renameTo
     */
    public boolean isRenamed( )
    {
        return m_bRenamed;
    }

    void setRenamed( boolean bRenamed)
    {
        if( ! bRenamed)
        {
            // Clearing the flag also drops the saved old name, so getOldName returns null
            // afterwards.
            m_sOldName = null;
        }
        m_bRenamed = bRenamed;
    }

    /**
     * moves the home to this new location and set the move flag to true; It also saves the old location.
     *
     * @param sNewLocation new location for the home.
     * @throws IllegalStateException rename has been previously invoked on this home in this session, and thus the inventory must be saved before moving it.
     */
    void moveTo( String sNewLocation)
    {
        if( m_bRenamed)
        {
            throw new IllegalStateException( "This home has already been renamed in this session. The inventory must be saved before moving it.");
        }
        m_sOldLocation = m_location;
        m_location = sNewLocation;
        m_bMoved = true;
        updateDirtyFlags( LOCATION_MODIFIED);
    }

    /**
     * This method indicates if this home is in the process of being moved in the midst of a session.
     *
     * @return a boolean value of moveTo
     */
    public boolean isMoved( )
    {
        return m_bMoved;
    }

    void setMoved( boolean bMoved)
    {
        if( ! bMoved)
        {
            // Clearing the flag also drops the saved old location.
            m_sOldLocation = null;
        }
        m_bMoved = bMoved;
    }


    /**
     * This method returns old location of this Oracle Home.
     *
     *
     * @return  old oracle home location
     */
    String getOldLocation()
    {
        return m_sOldLocation;
    }


    /**
     * This method returns old name of this Oracle Home.
     *
     *
     * @return  old name
     */
    String getOldName()
    {
        return m_sOldName;
    }


    /**
     * This method marks this oracle home as removed/will be removed.
     *
     * @param bRemoved to indicate if this is to be removed  from inventory or not.
     */
    void setRemoved( boolean bRemoved)
    {
        // Setting the removed state raises no dirty flag; setRemovedInThisSession does.
        m_bRemoved = bRemoved;
    }

    /**
     * This method is used to check as to whether oracle home is removed or not.
     * If it is, toXML() writes the REMOVED attribute with the value T.
     *
     * @return a boolean bRemoved value.
     */
    public boolean isRemoved( )
    {
        return m_bRemoved;
    }


    /**
     * @param bAddedInThisSession whether this home was added in this session.
     */
    void setAddedThisSession(boolean bAddedInThisSession) {

        // Passing false never clears a flag that was set earlier.
        if(bAddedInThisSession) {

           updateDirtyFlags( ADDED_TO_CENTRAL_INV);
        }

    }

    /**
     *
     *This method remembers whether we are going to remove this home in this session.
     *
     *
     * @param bRemovedInThisSession whether we are going to remove this home in this session.
     */
    void setRemovedInThisSession(boolean bRemovedInThisSession)
    {
        m_bRemovedInThisSession = bRemovedInThisSession;
        // The flag is raised for either value passed in.
        updateDirtyFlags( REMOVED_STATUS_MODIFIED);
    }




    /**
     * This method determines if this home has been removed in this session.
     *
     *
     * @return boolean value of m_bRemovedInThisSession
     */
    boolean isRemovedInThisSession( )
    {
        // Being marked for removal in this session counts only while the home is also removed.
        if( ! isRemoved())
        {
            return false;
        }
        return m_bRemovedInThisSession;
    }

    /**
     * This method get the aru id value for this Oracle Home.
     *
     *
     * @return a int value marking the apply aru id
     */
    public int getARUID(){
        return m_iARUID;
    }


    /**
     * This method set the aru id value for this Oracle Home.
     *
     *
     *
     * @param val value to be set
     */
    public void setARUID(int val){
        if( m_iARUID != val)
        {
            updateDirtyFlags( ARUID_MODIFIED);
        }
        m_iARUID = val;
    }


    /**
     * This method gets the aru id description for this Oracle Home.
     *
     *
     * @return a String value marking the apply aru id
     */
    public String getARUIDDescription(){
        return m_sARUIDDescription;
    }


    /**
     * This method set the aru description for this Oracle Home.
     *
     *
     *
     * @param val value to be set
     */
    public void setARUIDDescription(String val){
        if( (m_sARUIDDescription == null) || (! m_sARUIDDescription.equals( val)))
        {
            updateDirtyFlags( ARU_DESC_MODIFIED);
        }
        m_sARUIDDescription = val;

    }

    /**
     * Sets whether the XML of Shared Home Property Values is to be saved.
     *
     *
     * @param bSaveSHPropXML true for Save and false to discard the XML description.
     */
    public void setSaveSHPropXML(boolean bSaveSHPropXML){
        m_bSaveSHPropXML = bSaveSHPropXML;
    }
    /**
     * Returns whether the XML description for Shared Home Property Values has to be added.
     *
     *
     * @return true for Save
     */
    public boolean getSaveSHPropXML(){
        return m_bSaveSHPropXML;
    }


    /**
     * This method is just created for debugging purpose.
     *
     *
     * @return  a string with location, name, index, CRS flag, aru id, aru id description, local node, nodes,
     * removed and composite home flags
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer("");
        sb.append("Location:"); sb.append(m_location); sb.append(":");
        sb.append("Name:"); sb.append(m_name); sb.append(":");
        sb.append("Index:"); sb.append(m_index); sb.append(":");
        sb.append("Is CRS:"); sb.append(m_bCRSHome); sb.append(":");
        sb.append("ARUID:");sb.append(m_iARUID);sb.append(":");
        sb.append("ARUID Desc:");sb.append(m_sARUIDDescription);sb.append(":");
        sb.append("Local node:");sb.append(m_sLocalNode);sb.append(":");
        sb.append("Nodes:");sb.append(m_nodeList);sb.append(":");
        sb.append("isRemoved:");sb.append(isRemoved());
        sb.append("isCompositeHome");sb.append(isCompositeHome());
        return sb.toString();
    }

    /**
     * Get the properties of this home.
     *
     * @return a Properties for the homes Properties
     */
    public Properties getHomeProperties( )
    {
        return m_HomeProperties;
    }


    /**
     * This method is used to set the properties for this home.
     *
     *
     *
     * @param props
     */
    public void setHomeProperties(Properties props)
    {
        this.m_HomeProperties = props;
    }

    /**
     * Gets a boolean property from the HomeProperties map associated with this home.
     * @param propName the key to lookup in the properties map
     * @return the value of the prop, "false" if it is not in the map, or the system property value if there is no map.
     */
    public boolean getBoolPropertyValue(String propName) {
        // With a properties map present, the map decides alone: a missing key parses as false even
        // if the system property of that name is true. Only when no map is set does the system
        // property count.
        boolean propValue = Boolean.getBoolean(propName);
        if (m_HomeProperties != null) {
            String val = m_HomeProperties.getProperty(propName);
            propValue = Boolean.parseBoolean(val);
        }

        return propValue;
    }


    /**
     * This method is used to indicate om plugin home.
     *
     *
     *
     * @param isPluginHome true for a plugin home
     */
    public void setPluginHome(boolean isPluginHome)
    {
        m_PluginHome = isPluginHome;
    }

    /**
     * This method is used to check for a plugin home.
     *
     *
     *
     *
     * @return boolean for Plugin home or not.
     */
    public boolean isPluginHome()
    {
        return m_PluginHome;
    }


    /**
     * This method is used to calculate GUID value for Oracle Home.
     *
     *
     * @param ip the ip address of this node(normal case) or any other node in cluster if CH is part of cluster(root script case).
     * @param OHPath The OH path
     * @param RACNode the node name at which calculation is done.
     * @return GUID value of the form "part1.part2", where part1 is
     * Math.abs(hash(System.currentTimeMillis()+RACNode)) followed by "#" if the hash was negative,
     * and part2 is "#" if the hash was negative followed by Math.abs(hash(ip+canonical OHPath)).
     */
    public static String calculateGUIDValue(String ip, String OHPath, String RACNode){
        String sTime = String.valueOf(System.currentTimeMillis());
        String sIP = " ";
        String ohCanonPath = " ";
        String sLocalNode = " ";

        if(ip == null){
            if(OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_DETAILED){
                OiiolTextLogger.appendText("OiiiOracleHomeInfo :Found IP as null while calculating GUID,taking IP as single space string for calculations",
                                            OiiolTextLogger.LOG_DETAILED);
            }
            sIP = " ";
        }else{
            sIP = ip;
        }

        if(OHPath == null){
            if(OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_DETAILED){
                OiiolTextLogger.appendText("OiiiOracleHomeInfo :Found Oracle home location as null while calculating GUID, taking OHCanonicalPath as single space string for calculations",
                                            OiiolTextLogger.LOG_DETAILED);
            }
            ohCanonPath = " ";
        }else{
            // If canonicalisation fails, the path stays a single space, the same value used for a
            // null path, so such homes share part2 for a given IP.
            try{
                ohCanonPath = new File(OHPath).getCanonicalPath();
            }catch(IOException ioe){
                // the canonical path stays a single space
            }
        }

        sLocalNode = (RACNode == null) ? " " : RACNode;


        if(OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_DETAILED){
            OiiolTextLogger.appendText("GUID Parameter Values : " + sTime + sIP + ohCanonPath + sLocalNode, OiiolTextLogger.LOG_DETAILED);
        }

        // part1 mixes the current time with the node name, so it differs on every call; part2
        // depends only on the IP and canonical home path, so it is the same for one home on one
        // address. For example, hashes 42 and -7 give "42.#7".
        String param1 = sTime.concat(sLocalNode);
        String param2 = sIP.concat(ohCanonPath);
        int hash1 = param1.hashCode();
        int absHash1 = Math.abs(hash1);

        int hash2 = param2.hashCode();
        int absHash2 = Math.abs(hash2);

        // A negative hash is marked with "#" after part1 and before part2, so a value like -12345
        // becomes "12345#" or "#12345" and cannot collide with the positive hash of the same
        // magnitude. Integer.MIN_VALUE stays negative under Math.abs, so it also gets the "#" but
        // keeps its minus sign.
        String pad1= (absHash1 == hash1) ? "" : "#";
        String part1 = String.valueOf(absHash1).concat(pad1);

        String pad2= (absHash2 == hash2) ? "" : "#";
        String part2 = pad2.concat(String.valueOf(absHash2));

        return part1.concat(".").concat(part2);
    }


    /**
     * sets the GUID value.
     *
     *
     * @param sGUID value for the GUID
     */
    public void setGUID(String sGUID){
        if( (m_sGUID == null) || (! m_sGUID.equals( sGUID)))
        {
            updateDirtyFlags( GUID_MODIFIED);
        }
        m_sGUID = sGUID;
    }

    /**
     * Returns GUID value.
     *
     *
     * @return GUID value
     */
    public String getGUID(){
        return m_sGUID;
    }

    /**
     *Sets the flag for GUID value reset.
     *
     *
     * @param bGUIDValueResetRequired boolean value sets the flag if required to reset the GUID value.
     */
    public void setGUIDValueResetRequired(boolean bGUIDValueResetRequired){

        this.m_bGUIDValueResetRequired= bGUIDValueResetRequired;
    }

    /**
     * Return flag for GUID value reset.
     *
     *
     * @return boolean value of sets the flag if required to reset the GUID value.
     */
    public boolean isGUIDValueResetRequired(){

        return this.m_bGUIDValueResetRequired;
    }


    public Properties getAdditionalOracleHomeProperties(){
        return additionalProperties;
    }

    public String getAdditionalOracleHomeProperty(String name){
        if(additionalProperties != null){
            return additionalProperties.getProperty(name);
        }
        return null;
    }

    public void setAdditionalOracleHomeProperty(String name, String value){
        // A null name or value is ignored rather than removing the key.
        if(name == null || value == null) {
            return ;
        }
        if(additionalProperties == null){
            additionalProperties = new Properties();
        }
        additionalProperties.setProperty(name, value);
        updateDirtyFlags(ADDITIONAL_ORACLEHOME_PROPERTIES_FLAG);
    }

    //################################################################
    // ## COMPOSITEHOME ##
    //################################################################
    public Properties getAdditionalCompositeHomeProperties(){
        return additionalCompositeHomeProperties;
    }
    public String getAdditionalCompositeHomeProperty(String name){
        if(additionalCompositeHomeProperties != null) {
            return additionalCompositeHomeProperties.getProperty(name);
        }
        return null;
    }

    public void setAdditionalCompositeHomeProperty(String name, String value){
        if(name == null || value == null) {
            return ;
        }
        if(additionalCompositeHomeProperties == null){
            additionalCompositeHomeProperties = new Properties();
        }
        additionalCompositeHomeProperties.setProperty(name, value);
        updateDirtyFlags(ADDITIONAL_COMPOSITEHOME_PROPERTIES_FLAG);
    }

    public String getCHPropsXML(){
        // Without an explicit path, the default is built once from the location as
        // location/inventory/ContentsXML/compositehomeproperties.xml and cached; later moves do
        // not update it.
        if(m_CHPropsXML == null){
            String inventoryLoc = OiixPathOps.concatPath(getLocation(), "inventory");
            String ContentsXMLDir = OiixPathOps.concatPath(inventoryLoc, "ContentsXML");
            m_CHPropsXML = OiixPathOps.concatPath(ContentsXMLDir, "compositehomeproperties.xml");
        }
        return m_CHPropsXML;
    }
    public void setCHPropsXML (String propsXML) {
        this.m_CHPropsXML = propsXML;
    }
    
    /**
     * This method is used to get suiteList.
     * 
     * @return home suiteList's
     */

    public Vector getSuiteList()
    {
	return m_suiteList; 
    }

    /**
     * This method is used to setSuiteList.
     * 
     * @param suiteList the home's suites
     */

    public void setSuiteList(String[] suiteList)
    {
	m_suiteList = OiixVectorOps.strArr2Vect(suiteList); 
        updateDirtyFlags(SUITELIST_MODIFIED);
    }
    
    public void addSuite(String suite) {
        if(m_suiteList == null) {
            m_suiteList = new Vector<String>();
        }
        int idx = OiixVectorOps.vectIndexOf(m_suiteList, suite);
        if(idx==-1) {
            m_suiteList.addElement(suite);
            updateDirtyFlags(SUITELIST_MODIFIED);
        }
    }

    public void removeSuite(String suite) {
        int idx = OiixVectorOps.vectIndexOf(m_suiteList, suite);
        // removeElement drops the first equal entry, the same one that vectIndexOf found.
        if(idx>-1) {
            m_suiteList.removeElement(suite);
            updateDirtyFlags(SUITELIST_MODIFIED);
        }
    }
}
