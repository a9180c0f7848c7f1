package oracle.sysman.oii.oiii;

import com.oracle.cie.nextgen.common.ini.DefaultOraparamIni;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.oii.oiix.OiixEnumException;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 *   OiiiCompInstallID.java<br>
 *   OUI's own OIUI like class to more able and efficient to represent a component<br>
 */
public class OiiiCompInstallID implements Serializable, OiiiVersioned
{
    //---------------- member data ---------------//
    static final long serialVersionUID = -9065560263812660771L;


    /** determines whether this class should be debugged.*/
    private static final boolean s_debug =
       Boolean.getBoolean("oracle.installer.debug");

    /** determines the category of debugging exhibited by this class.*/
    private static final int s_debugCategory = 4096;

    /**
     * name of the component
     **/
    private String m_name;


    /**
     * version that the component
     **/
    private OiiiVersion m_version;


    /**
     * version that the component can replace
     **/
    private OiiiVersion m_replaceVer;


    /**
     * level of release that the component
     **/
    private int m_releaseLevel;


    /**
     * platforms that the component has been installed
     **/
    private Vector m_platforms;


    /**
     * component typeo f the component
     **/
    private int m_compType;

    /**
     * external dependency or not, pseudo logical term instead of the absolute sense
     **/
    private boolean m_extDep;

    /**
     * set it to the oracle home that depends on it
     **/
    private String m_depHome;

    /**
     * possible specialty indicating if / not a component is our oracle home specific component
     * defaulted to be true
     */
    private boolean m_oracleHomeComp = true;

    /**
     * non oracle-home component
     **/
    public static final int S_NON_ORACLE_HOME = 0;
    /**
     * single oracle-home component
     **/
    public static final int S_SINGLE_ORACLE_HOME = 1;
    /**
     * multiple oracle-home component
     **/
    public static final int S_MULTIPLE_ORACLE_HOME = 2;
    /**
     * applTOP component
     **/
    public static final int S_APPLTOP = 3;

    /**
     * Equals the number of home-type constants above, which run from 0 to 3.
     */
    public static final int S_COMPONENT_TYPES = 4;


    /**
     * component home type of the component: certain component might depend on home type
     **/
    private int m_oracleHomeType = S_MULTIPLE_ORACLE_HOME;

    /**
     * determine whether the platform list should be optimized by OiixPlatform.getOptimizedPlatformVector(Vector).
     **/
    private static transient boolean s_bShouldOptimize = false;

    /**
     * unknown xml element .
     **/
    private transient oracle.xml.parser.v2.XMLElement m_unknownXMLElement;



    //---------------- member functions ------------//

    /**
     * Constructor allowing all parameters to be specified, including platform
     * index for primary platform.
     * <p>
     * @param name       name of the component
     * @param version    version that the component
     * @param platForms  platforms that the component have been installed
     * @param replaceVer version that the component can replace. If no replace version,
     *                   just put a zero version
     * @param compType   type of the component
     * @param oracleHomeType home specialty type of the component: certain component might depend on home type
     * @param oracleHomeComp dependent on oracle comp
     * @param releaseLevel level of release the component
     * @param bConvert   boolean to indicate whether to convert the version
     *                   number into standard form or not
     */
    public OiiiCompInstallID(String name,
                             OiiiVersion version,
                             Vector platForms,
                             OiiiVersion replaceVer,
                             int compType,
                             int oracleHomeType,
                             boolean oracleHomeComp,
                             int releaseLevel,
                             boolean bConvert)
    {
        // The oracleHomeComp argument is not passed on. The delegated constructor derives the flag
        // from oracleHomeType.
        this ( name, version, platForms,
               replaceVer, compType, oracleHomeType,
               releaseLevel, bConvert );
    }

    /**
     * Constructor allowing all parameters to be specified, including platform
     * index for primary platform.
     * <p>
     * @param name       name of the component
     * @param version    version that the component
     * @param platForms  platforms that the component have been installed
     * @param replaceVer version that the component can replace. If no replace version,
     *                   just put a zero version
     * @param compType   type of the component
     * @param oracleHomeType home specialty  type of the component: certain component might depend on home type
     * @param releaseLevel level of release the component
     */
    public OiiiCompInstallID(String name,
                             OiiiVersion version,
                             Vector platForms,
                             OiiiVersion replaceVer,
                             int compType,
                             int oracleHomeType,
                             int releaseLevel)
    {
        // Delegates with bConvert true, so both versions are converted to standard form.
        this( name, version, platForms, replaceVer, compType, oracleHomeType, releaseLevel, true );
    }

    /**
     * Constructor allowing all parameters to be specified, including platform
     * index for primary platform.
     * <p>
     * @param name       name of the component
     * @param version    version that the component
     * @param platForms  platforms that the component have been installed
     * @param replaceVer version that the component can replace. If no replace version,
     *                   just put a zero version
     * @param compType   type of the component
     * @param oracleHomeType home specialty  type of the component: certain component might depend on home type
     * @param releaseLevel level of release the component
     * @param bConvert   boolean to indicate whether to convert the version
     *                   number into standard form or not
     */

    public OiiiCompInstallID(String name,
                             OiiiVersion version,
                             Vector platForms,
                             OiiiVersion replaceVer,
                             int compType,
                             int oracleHomeType,
                             int releaseLevel,
                             boolean bConvert)
    {
        // Defaults to no external dependency and an empty dependency home string.
        this( name, version, platForms,
              replaceVer, compType, oracleHomeType,
              releaseLevel, bConvert, false, "" );
    }

    /**
     * Constructor.
     * Releaing all parameters to be specified, including platform
     * index for primary platform.
     *
     * @param name       name of the component
     * @param version    version that the component
     * @param platForms  platforms that the component have been installed
     * @param replaceVer version that the component can replace. If no replace version,
     *                   just put a zero version
     * @param compType   type of the component
     * @param oracleHomeType : home specialty type of the component: certain component might depend on home type
     * @param releaseLevel level of release the component
     * @param bConvert   boolean to indicate whether to convert the version
     *                   number into standard form or not
     * @param bExtDep    external dependency flag: true if extDep (default false, NULL)
     * @param homeLoc    external dependency home location
     *
     */
    public OiiiCompInstallID(String name,
                             OiiiVersion version,
                             Vector platForms,
                             OiiiVersion replaceVer,
                             int compType,
                             int oracleHomeType,
                             int releaseLevel,
                             boolean bConvert,
                             boolean bExtDep,
                             String  homeLoc)
    {
        // The platforms Vector is kept by reference, not copied. Later changes the caller makes to
        // it show up here.
        m_name = name;
        m_version = version;
        m_platforms = platForms;
        m_replaceVer = replaceVer;
        // A type of 0 is stored as 1. Any other type that OiiiCompType rejects is ignored and
        // leaves m_compType at 0, which getCompType later reports as 1.
        setCompType(compType);

        // The home type is not range-checked here, unlike setHomeType, so any int is accepted. The
        // release level likewise skips OiiiReleaseLevels validation.
        m_oracleHomeType = oracleHomeType;
        m_releaseLevel = releaseLevel;

        // Conversion runs after both fields are assigned, so the standard forms replace the
        // caller's objects.
        if (bConvert)
        {
            m_version = OiiiVersion.getStandardForm(m_version);
            m_replaceVer = OiiiVersion.getStandardForm(m_replaceVer);
        }

        // Only a non-oracle-home type clears the flag. Single, multiple, appltop and unknown
        // values all leave it true.
        if (m_oracleHomeType == this.S_NON_ORACLE_HOME)
            m_oracleHomeComp = false;
        else
            m_oracleHomeComp = true;

        m_extDep = bExtDep;
        m_depHome = homeLoc;
    }

    /**

     * Constructor allowing the most basic parameters to be specified.
     * The compType is implied to be one, the replacement version will
     * be a zero version, and the component is a non oracle-home component.
     * <p>
     * @param name name of the component
     * @param version version of the component
     * @param platForm the platforms the component is installed upon
     */
    public OiiiCompInstallID(String name,
                             OiiiVersion version,
                             Vector platForm)
    {
        // These defaults make the id a non-oracle-home component with the lowest replace version,
        // so any version of the same name satisfies the replace floor.
        this(name, version, platForm,
                     new OiiiVersion("0.0.0.0.0"),  // replace version
                     1,                             // comp type
                     S_NON_ORACLE_HOME,             // oracle home type
                     0);                            // release level

    }

    /**
     * Constructor allowing the most basic parameters, plus the external dependency flag and external dependency home location, to be specified.
     * The compType is implied to be one, the replacement version will
     * be a zero version, and the component is a non oracle-home component.
     * <p>
     * @param name name of the component
     * @param version version of the component
     * @param platForm the platforms the component is installed upon
     * @param bExtDep : true if external dependency (default false, NULL)
     * @param depHome : the external dependency Oracle home's name (can be blank)
     */
    public OiiiCompInstallID(String name,
                             OiiiVersion version,
                             Vector platForm,
                             boolean bExtDep,
                             String  depHome)
    {
        // Same defaults as the three-argument constructor, plus conversion to standard form and
        // the external dependency fields.
        this(name, version, platForm,
             new OiiiVersion("0.0.0.0.0"), //replace version
             1,                            // component type
             S_NON_ORACLE_HOME,            // oracle home type
             0,                            // release level
             true /* bConvert */,
             bExtDep, depHome);
    }

    /**
     * set name
     * @param sName the name of the id
     */
    public void setName(String sName)
    {
        m_name = sName;
    }

    /**
     * get name
     * @return the name of the id
     */
    public String getName()
    {
        return m_name;
    }

    /*
     * set version
     * @param sVersion the version number desired
     */
    public void setVersion(OiiiVersion sVersion)
    {
        // Unlike the constructors, this always converts to standard form; no flag turns that off.
        m_version = OiiiVersion.getStandardForm(sVersion);
    }

    /**
     * get version
     * @return the version of the id
     */
    public OiiiVersion getVersion()
    {
        return m_version;
    }

    /**
     * To get the release level of the component installed
     * @return the release level
     */
    public int getReleaseLevel()
    {
        return m_releaseLevel;
    }

    /**
     * get the component type for this comp id
     * @return the comp type.
     */
    public int getCompType()
    {
        // Reports a stored 0 as 1 and writes the 1 back, matching the rule in setCompType.
        if (m_compType == 0)
        {
            m_compType = 1;
        }
        return m_compType;
    }

    /**
     * returns whether the comp is single or multiple oracle - home based or not.
     * NOTE: defaulted to true
     */
    public boolean isOracleHomeComp()
    {
        // Appltop and any unrecognised home type both give false here, and also give false from
        // isNOHComp.
        return (m_oracleHomeType == S_SINGLE_ORACLE_HOME ||
                m_oracleHomeType == S_MULTIPLE_ORACLE_HOME);
    }

    /**
     * returns whether the comp is  non oracle - home based or not.
     * NOTE: defaulted to false
     */
    public boolean isNOHComp()
    {
        return m_oracleHomeType == S_NON_ORACLE_HOME;
    }

    /**
     * returns whether the comp is appltop or not.
     * NOTE: defaulted to false
     */
    public boolean isAppltopComponent()
    {
        return m_oracleHomeType == S_APPLTOP;
    }

    /**
     * returns the home type of a particular component
     * NOTE: defaulted to multiple
     */
    public int getOracleHomeType()
    {
        return getHomeType();
    }

    /**
     * returns the home type of a particular component
     * NOTE: defaulted to multiple
     */
    public int getHomeType()
    {
        return m_oracleHomeType;
    }

    /**
     * sets the home type of a particular component
     * NOTE: defaulted to multiple
     */
    public void setOracleHomeType(int ohType)
    {
        setHomeType(ohType);
    }


    /**
     * sets the home type of a particular component
     * NOTE: defaulted to multiple
     */
    public void setHomeType(int ohType)
    {
        // Only the four S_ home-type constants are accepted. Anything else throws and leaves the
        // current type unchanged.
        if (ohType == S_MULTIPLE_ORACLE_HOME ||
            ohType == S_NON_ORACLE_HOME ||
            ohType == S_SINGLE_ORACLE_HOME ||
            ohType == S_APPLTOP )
        {
            m_oracleHomeType = ohType;
            // This gives true only for the non-oracle-home type, while the constructor sets false
            // for that same type.
            m_oracleHomeComp = (m_oracleHomeType == S_NON_ORACLE_HOME);

        }
        else
        {
             throw new IllegalArgumentException("Unknown Home type: " + ohType);


        }
    }

    /**
     * set the release level of the component
     * @param releaseLevel release level of the comp
     */
    public void setReleaseLevel(int releaseLevel) throws OiixEnumException
    {
        // Validation comes first, so an invalid level throws OiixEnumException and the old level
        // is kept.
        OiiiReleaseLevels.validateReleaseLevel(releaseLevel);
        m_releaseLevel = releaseLevel;
    }

    /**
     * set component type
     * @return the comp type.
     */
    public void setCompType(int compType)
    {
        // 0 maps to 1. A nonzero type that fails OiiiCompType.validType is silently dropped and
        // the previous value stays.
        if ( compType == 0 )
        {
            m_compType = 1;
        }
        else if ( OiiiCompType.validType(compType) )
        {
            m_compType = compType;
        }
    }

    /**
     * Returns the replacement version.
     * @return  the replacement version.
     */
    public OiiiVersion getReplaceVersion()
    {
        return m_replaceVer;
    }

    /**
     * Set the replacement version.
     * @param   ver the replacement version.
     */
    public void setReplaceVersion(OiiiVersion ver)
    {
        // Conversion to standard form always applies, as in setVersion.
        m_replaceVer = OiiiVersion.getStandardForm(ver);
    }

    /**
     * Get platforms Vector
     * @return platforms
     */
    public Vector getPlatforms()
    {
        return m_platforms;
    }

    /**
     * Set platforms vector
     * @param platforms
     */
    public void setPlatforms(Vector platforms)
    {
        // Stored by reference; no copy and no optimization is applied here.
        m_platforms = platforms;
    }

    /**
     * Given a platform name, return true if id has this.
     * @param platform
     * @return boolean
     */
    public boolean forPlatform(String platform)
    {
        // Uses Vector.contains, so this matches only if an element equals the given String object.
        return m_platforms.contains (platform);
    }

    /**
     * Optimize the platform list according to current static value of s_bShouldOptimize.
     */
    public void optimizePlatList()
    {
        // The flag is static, so one setShouldOptimize call affects every instance in the JVM.
        // When it is set, the stored Vector reference is replaced by the one OiixPlatform returns.
        if (s_bShouldOptimize )
            setPlatforms(OiixPlatform.getOptimizedPlatformVector(getPlatforms()));
    }

    /**
     * Static method to set the optimization variable.
     * @param bShouldOptimize boolean representing whether to optimize the platform vector lists whenever
     *                        necessary.
     */
    public static void setShouldOptimize(boolean bShouldOptimize)
    {
        s_bShouldOptimize = bShouldOptimize;
    }

    /**
     * getAdditionalInfo
     * @return a Vector of additional info
     */
    public Vector getAdditionalInfo()
    {
        // Always a new, empty Vector. OiiiConfigToolID persists this as the CIDMOREINFO value.
        return new Vector();
    }

    /**
     * @return this cast as an OiiiCompInstallID.
     */
    public OiiiCompInstallID getIDAsCompID()
    {
        // Returns the same instance, not a copy.
        return this;
    }

    /**
     * Determine if two versions are compatible or not, ignoring the build number
     * @param o : OiiiCompInstallID installID object
     *
     * @return true if compatible; false otherwise.
     */
    public boolean isCompatible( OiiiCompInstallID o )
    {
        // The build number is ignored by default.
        return isCompatible(o, true);
    }

    /**
     * Determine if two versions are compatible or not
     * @param inputId : OiiiCompInstallID installID object
     * @param bIgnoreBuild : If true, then the build number will be ignored.
     *
     * @return true if compatible; false otherwise.
     */
    public boolean isCompatible( OiiiCompInstallID inputId, boolean bIgnoreBuild )
    {
        // Requires m_name and m_replaceVer to be non-null. A null input gives false rather than
        // throwing.
        if (inputId == null)
            return false;

        if (inputId == this)
            return true;

        // The name match ignores case. The version test accepts an input that lies between
        // m_replaceVer and m_version. For example, with version 2.0 and replace 1.0, inputs 1.0 to
        // 2.0 pass, while 0.9 and 2.1 fail. The platform sets must then share at least one
        // element, except for comp type 4.
        if (m_name.equalsIgnoreCase(inputId.getName())) // compatible with same comp only
    {
            // m_isMinVer : And it is not a earlier version
            if (m_replaceVer.laterThan(inputId.getVersion()))
                return false;

            // Input version is later than m_version
            if (m_version.equals(inputId.getVersion(), bIgnoreBuild) ||
                  m_version.laterThan(inputId.getVersion(), bIgnoreBuild))
            {
                // if it is NOT generic xml component
                if (getCompType() != 4)
                    return OiixVectorOps.checkIntersection (m_platforms, inputId.getPlatforms());
                else
                    return true;    // should ignore the platform comparison, if it's NOT_OUI comp type
            }      // m_isMaxVer : And it is not a later replacement version
            else
                return false;
        }
        else
            return false;
    }

    /**
     * check whether the given component id is able to map into the range of this
     * current id object according to their version / replace version
     * @param inputId input id object to check the range
     * @return boolean true if inputId is in the same range; false otherwise.
     */
    public boolean inSameVersionRange( OiiiCompInstallID inputId )
    {
        // The two ids count as in range when their [replace, version] spans overlap. An identical
        // replace version is enough on its own, whatever the versions are.
        if (inputId == this)
            return true;

        // With id1 <1.0, 0.0> and id2 <2.0, 1.1>, id2's replace 1.1 is later than id1's 1.0, so
        // the result is false in both directions. With id2's replace at 1.0, neither replace is
        // later than the other's version, so the result is true.
        if (inputId != null)
        {
            // 1 -- same name
            if (m_name.equalsIgnoreCase(inputId.getName()) )
            {
                // 2 -- same replacement version, that's all we care
                if (inputId.getReplaceVersion().equals(m_replaceVer))
                    return true;

                // 3 -- else, version range must meet
                if (!m_replaceVer.laterThan(inputId.getVersion()) && !inputId.getReplaceVersion().laterThan(m_version ))
                    return true;
                else
                    return false;
            }
           else
               return false;
        }
        else
            return false;
    }

    /**
     * Method for determining if the object can replace the specified ID.
     * <p>
     * @param inputId         The id to determine if can replace
     * @param nPlatform     The platform index to consider in the
     *                      replacement decision process.
     * @return  boolean indicating that this id can replace the passed replacement
     * id.
     */
    public boolean canReplace( OiiiCompInstallID inputId, int nPlatform )
    {
        // The build number is ignored by default.
        return canReplace(inputId, nPlatform, true);
    }

    /**
     * Method for determining if the object can replace the specified ID.
     * <p>
     * @param inputId         The id to determine if can replace
     * @param nPlatform     The platform index to consider in the
     *                      replacement decision process.
     * @param bIgnoreBuild : If true, then the build number will be ignored.
     * @return  boolean indicating that this id can replace the passed replacement
     * id.
     */
    public boolean canReplace( OiiiCompInstallID inputId, int nPlatform, boolean bIgnoreBuild )
    {
        // paranoid check...
        if (inputId == null)
            return false;

        // shouldn't need to compare...
        if (inputId == this)
            return true;

        // same comp only for replacement
        if (m_name.equalsIgnoreCase(inputId.getName()) )
    {
            // it is not a earlier version
            // e.g. this version (m_version) = 1.0  = replacement version, that should replace 0.1 or later
            //      this replacement version (m_replaceVer) = 0.1
            // if input version to replace is 0.0.1.0.0, then we shouldn't care ... up to now!!
            if (m_replaceVer.laterThan(inputId.getVersion()))
                 return false;

            // Input version is later than m_version
            if (m_version.equals(inputId.getVersion(), bIgnoreBuild) ||
                  m_version.laterThan(inputId.getVersion(), bIgnoreBuild))
            {

                // Platforms are looked up as Integer index values here, not compared as whole sets
                // as isCompatible does. Comp type 4 skips the lookup.
                if (getCompType() != 4)
                {
                    // verify if it can replace on the particular hosting platform
                    if ( OiixVectorOps.vectIndexOf (m_platforms, new Integer(nPlatform)) != -1)
                        return true;
                }
                else
                    return true; // should ignore the platform comparison, if it's generic xml component
            }
            else
                return false;
        }

        // Reached when the names differ, or when the version range matched but nPlatform is not in
        // m_platforms for a non-type-4 component.
        return false;
    }

    /**
     * Method for determining if the object can replace the specified ID.
     * Simple wrapper around other canReplace call.
     * <p>
     * @param inputId The id to determine if can replace
     * @return  boolean indicating that this id can replace the passed replacement
     * id.
     */
    public boolean canReplace( OiiiCompInstallID inputId)
    {
        // Checks against the platform the installer is currently running on.
        return canReplace(inputId, OiixPlatform.getCurrentPlatform());

    }


    /**
     * determine whether the two id obj is equals with platform int matching
     * @param inputId another installID object to check equality
     * @return boolean true if two id objects are equals; false otherwise
     */
    public boolean equalsWithPlatInt( OiiiCompInstallID inputId )
    {
         // The build number is ignored by default.
         return equalsWithPlatInt(inputId, true);
    }
    /**
     * determine whether the two id obj is equals with platform int matching
     * @param inputId another installID object to check equality
     * @param bIgnoreBuild : If true, then the build number will be ignored.
     * @return boolean true if two id objects are equals; false otherwise
     */
    public boolean equalsWithPlatInt( OiiiCompInstallID inputId, boolean bIgnoreBuild )
    {
            // paranoid check...
        if (inputId == null)
            return false;

        // shouldn't need to compare...
        if (inputId == this)
            return true;

        // same comp only for replacement
        if (m_name.equalsIgnoreCase(inputId.getName())  &&
            m_version.equals(inputId.getVersion(), bIgnoreBuild) )
    {
            // The name and version already match. Non-type-4 components also need at least one
            // shared platform value.
            if (getCompType() != 4)
            {
                // verify if it can replace on the particular hosting platform
                if ( OiixVectorOps.checkIntersection(m_platforms, inputId.getPlatforms()) )
                     return true;
                else
                    return false;
            }
            else
               return true; // should ignore the platform comparison, if it's NOT_OUI comp type
       }
       else
          return false;
    }

    /**
     * determine whether the two id object is equal without platform comparison
     * @param inputId anohter installID object to check equality
     * @param nPlatform the platform to check id object's compatibility
     * @return boolean true if two id objects are equal; false otherwise
     */
    public boolean equalsNoPlat( OiiiCompInstallID inputId, int nPlatform )
    {
        // The build number is ignored by default.
        return equalsNoPlat(inputId, nPlatform, true);
    }

    /**
     * determine whether the two id object is equal without platform comparison
     * @param inputId anohter installID object to check equality
     * @param nPlatform the platform to check id object's compatibility
     * @param bIgnoreBuild : If true, then the build number will be ignored.
     * @return boolean true if two id objects are equal; false otherwise
     */
    public boolean equalsNoPlat( OiiiCompInstallID inputId, int nPlatform, boolean bIgnoreBuild )
    {
            // paranoid check...
        if (inputId == null)
            return false;

        // shouldn't need to compare...
        if (inputId == this)
            return true;

        // same comp only for replacement
        if (m_name.equalsIgnoreCase(inputId.getName())  &&
            m_version.equals(inputId.getVersion(), bIgnoreBuild) )
    {
                   // verify if it can replace on the particular hosting platform
            if (getCompType() == 4 ||
                (nPlatform == 0) ||
                ( OiixVectorOps.vectIndexOf (m_platforms, new Integer(nPlatform)) != -1))
                {
               // True when the type is 4, when nPlatform is 0 (which skips the platform check), or
               // when nPlatform appears as an Integer in m_platforms.
               return true;
            }
                 else
                    return false;

       }
       else
           return false;
    }

    /**
     * Just check the component's name is equal or not
     * In entry criteria, only name matters
     * @param String: the name
     * @return the equality result
     */
    public boolean equals(String name)
    {
        // Only the name is compared, ignoring case. A null m_name throws here.
        return m_name.equalsIgnoreCase(name);
    }

    /**
     * Equality test.  Note that this method does NOT require the
     * objects to be exactly equal, but rather performs a "similarity test."
     * This is because objects are oftentimes "equal enough" for our purpose to
     * equate.  In this case, the two objects are considered "similar"
     * if they have the same name (case INsensitive), the same version, the same platforms
     * and the same external dependency flag. The build number is ignored.
     * <p>
     * @param   object  Object representing an "instance" of this class.
     *                  If not actually an "instance" of this class, the comparison fails.
     * @return  boolean indicating that the objects are equal
     */
    public boolean equals( OiiiCompInstallID inputId )
    {
        // The build number is ignored by default.
        return equals(inputId,true);
    }

    /**
     * Equality test.  Note that this method does NOT require the
     * objects to be exactly equal, but rather performs a "similarity test."
     * This is because objects are oftentimes "equal enough" for our purpose to
     * equate.  In this case, the two objects are considered "similar"
     * if they have the same name (case INsensitive), the same version, the same platforms
     * and the same external dependency flag.
     * <p>
     * @param   object  Object representing an "instance" of this class.
     *                  If not actually an "instance" of this class, the comparison fails.
     * @param bIgnoreBuild : If true, then the build number will be ignored.
     * @return  boolean indicating that the objects are equal
     */
    public boolean equals( OiiiCompInstallID inputId, boolean bIgnoreBuild )
    {
        // The replace version, comp type and home type take no part in this test. The platforms
        // must be equal as judged by OiixVectorOps.vectorsEqual, and the external dependency flags
        // must match.
        if (inputId == this)
            return true;

    if (inputId != null)
    {

        return m_name.equalsIgnoreCase(inputId.getName()) &&
                m_version.equals(inputId.getVersion(), bIgnoreBuild) &&
                OiixVectorOps.vectorsEqual(m_platforms, inputId.getPlatforms() )
                && (m_extDep == inputId.isExtDep());
    }
    else
        return false;
    }

    /**
     * Equality, which calls one of the aforementioned equals() methods based on
     * the type of the object.
     * <p>
     * @param  obj The object to test equality against
     * @return boolean indicating outcome of obj equals this
     */
    public boolean equals(Object obj)
    {
        // Dispatch depends on the runtime type. A String is matched on the component name alone,
        // ignoring case. An OiiiCompInstallID goes through the build-ignoring similarity test.
        if ( obj != null )
        {
            if(obj == this)
                return true;

            if ( obj instanceof String )
            {
                return equals((String)obj);
            }
            else if ( obj instanceof OiiiCompInstallID )
            {
                return equals((OiiiCompInstallID) obj);
            }
            else
            {
                // Any other type falls back to Object identity, which can only be true for this
                // same instance, and that case is handled above.
                return super.equals(obj);
            }

        }
        return false;
    }

    /**
     * Gives a readable representation of the object.
     */
    public String toString()
    {
        // Every platform element must be an Integer, or the cast throws ClassCastException.
        // m_platforms must be non-null.
        StringBuffer platStr = new StringBuffer();
        Integer type = new Integer(m_oracleHomeType);

        // The loop body is empty. The append in the update clause adds each platform followed by a
        // space.
        for ( Enumeration e = m_platforms.elements(); e.hasMoreElements();
                        platStr.append( (Integer)e.nextElement() ).append( " " ) )
            ;

        return
                  new StringBuilder().append(m_name) .append(", ")
                                     .append(m_version.getVerString(DefaultOraparamIni.canIgnoreBuildNumber())).append(", >")
                                     .append(m_replaceVer.toString()).append(", [ ").append(platStr).append("]")
                                     .append("[OH:").append(type.toString()).append("]")
                                     .toString();
    }

    /**
     * toHashCode
     * for hash table / vector storages
     *
     * @return hash code of string
     */
    private String toHashCode()
    {
        // As in toString, platform elements must be Integers and m_platforms must be non-null.
        StringBuffer platStr = new StringBuffer();

        for ( Enumeration e = m_platforms.elements(); e.hasMoreElements();
                        platStr.append( (Integer)e.nextElement() + " " ) )
            ;

        // The key includes the name with case folded, the version hash string, and
        // the platforms in Vector order.
        return new String ( foldCase(m_name) + ", "
                            + m_version.toHashCode() + ", [ "
                            + platStr + "]" );
    }

    /**
     * Folds each character's case the same way equalsIgnoreCase compares them.
     */
    private static String foldCase(String s)
    {
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++)
            chars[i] = Character.toLowerCase(Character.toUpperCase(chars[i]));
        return new String(chars);
    }

    /**
     * Part of the hash protocol.
     * @return hash value for the id obj
     */
    public int hashCode()
    {
        // The hash is derived from the string key built by toHashCode, so it changes whenever any
        // of those fields change.
        return (toHashCode().hashCode());
    }

    /**
     * Set unknown <XMLElement>
     * @param unknown XMLElement
     */
    void setUnknownXMLElement(oracle.xml.parser.v2.XMLElement  unknownXML)
    {
        // The field is transient, so this element is lost when the object is serialized.
        m_unknownXMLElement = unknownXML;
    }

    /**
     * Get unknown <XMLElement> info.
     * @return unknown <XMLElement> for this component
     */
    oracle.xml.parser.v2.XMLElement  getUnknownXMLElement()
    {
        return m_unknownXMLElement;
    }


    /** test routine */
    public static void main(String[] args)
    {
        // All ids below share this one Vector. Platform value 912 is used only as test data.
        Vector plat = new Vector();
        plat.addElement(new Integer(912));

        OiiiCompInstallID id1 = new OiiiCompInstallID("Comp A", new OiiiVersion("1.0"),
                                plat,
                                new OiiiVersion("0.0"),
                                1,
                                OiiiCompInstallID.S_MULTIPLE_ORACLE_HOME,
                                0);


        OiiiCompInstallID id2 = new OiiiCompInstallID("Comp A", new OiiiVersion("2.0"),
                                plat,
                                new OiiiVersion("0.0"),
                                1,
                                OiiiCompInstallID.S_MULTIPLE_ORACLE_HOME,
                                0);


        // Both ids have replace version 0.0, so the equal-replace shortcut makes both calls print
        // true.
        System.out.println("case 1 id1 <1.0,0.0>, id2 <2.0, 0.0> : " + id1.inSameVersionRange(id2));
        System.out.println("case 2 id1 <2.0,0.0>, id2 <1.0, 0.0> : " + id2.inSameVersionRange(id1));

        id1 = new OiiiCompInstallID("Comp A", new OiiiVersion("1.0"),
                                plat,
                                new OiiiVersion("0.5"),
                                1,
                                OiiiCompInstallID.S_MULTIPLE_ORACLE_HOME,
                                0);

        // The replace versions differ, but 0.5 is not later than 2.0 and 0.0 is not later than
        // 1.0, so the spans overlap.
        System.out.println("case 3 id1 <1.0,0.5>, id2 <2.0, 0.0> : " + id1.inSameVersionRange(id2));
        System.out.println("case 4 id1 <2.0,0.0>, id2 <1.0, 0.5> : " + id2.inSameVersionRange(id1));

        id1 = new OiiiCompInstallID("Comp A", new OiiiVersion("1.0"),
                                plat,
                                new OiiiVersion("0.0"),
                                1,
                                OiiiCompInstallID.S_MULTIPLE_ORACLE_HOME,
                                0);

        id2 = new OiiiCompInstallID("Comp A", new OiiiVersion("2.0"),
                                plat,
                                new OiiiVersion("1.0"),
                                1,
                                OiiiCompInstallID.S_MULTIPLE_ORACLE_HOME,
                                0);

        // id2's replace 1.0 is not later than id1's version 1.0, so the spans meet at 1.0.
        System.out.println("case 5 id1 <1.0,0.0>, id2 <2.0, 1.0> : " + id1.inSameVersionRange(id2));
        System.out.println("case 6 id1 <2.0,1.0>, id2 <1.0, 0.0> : " + id2.inSameVersionRange(id1));

        id2 = new OiiiCompInstallID("Comp A", new OiiiVersion("2.0"),
                                plat,
                                new OiiiVersion("1.1"),
                                1,
                                OiiiCompInstallID.S_MULTIPLE_ORACLE_HOME,
                                0);

        // id2's replace here is 1.1, which is later than id1's version 1.0, so both calls return
        // false.
        System.out.println("case 7 id1 <1.0,0.0>, id2 <2.0, 1.0> : " + id1.inSameVersionRange(id2));
        System.out.println("case 8 id1 <2.0,1.0>, id2 <1.0, 0.0> : " + id2.inSameVersionRange(id1));
    }

    /**
     * check whether the input object is external dependent or not
     */
    public boolean isExtDep()
    {
        return m_extDep;
    }

    /**
     * set external dependent or not
     */
    public void setExtDep(boolean dep)
    {
        // The isCompatible, canReplace and range checks ignore this flag. It affects only
        // equals(OiiiCompInstallID, boolean).
        m_extDep = dep;
    }

    /**
     * get the NH dependent on
     */
    public String getDepHome()
    {
        return m_depHome;
    }

    /**
     * set the dep home
     */
    public void setDepHome(String home)
    {
        m_depHome = home;
    }
}
