package oracle.sysman.oii.oiii;

import java.io.Serializable;
import java.util.Vector;

/**
 * A patch id: the inherited version and platforms belong to the patch, while the base version,
 * component version and component platforms are kept alongside.
 */
public class OiiiPatchInstallID extends OiiiCompInstallID implements Serializable, OiiiVersioned
{
    /**
     * Slot indexes into the vector built by getAdditionalInfo and read back by createInstallID;
     * both must agree on this order.
     */
    private static final int  BASE_VER_POS              =  0;
    private static final int  COMP_VER_POS              =  1;
    private static final int  COMP_PLAT_POS             =  2;

    private static final int  TOTAL_FIELDS              =  3;
//    -----

    private static final int     s_debugCategory                 =  4096;

    //-----
    // debug switch
    private static final boolean s_debug                         = false;
    //-----

    static final long serialVersionUID = -6708373788711705403L;


    //-----
    // data members
    private OiiiVersion  m_compVersion;
    private OiiiVersion  m_baseVersion;
    private Vector       m_compPlatforms;


    //--------------------------------------------------------------------------
    // public construction.
    //--------------------------------------------------------------------------
    public OiiiPatchInstallID(OiiiCompInstallID cid, OiiiVersion version, Vector platforms, boolean bConvertToStdForm)
    {
	// The superclass gets the patch's own version and platforms with type 2, and is marked an
	// Oracle home component whenever the home type is above zero.
	super(cid.getName(), 
	      version,
	      platforms,
	      cid.getReplaceVersion(),
	      2, 
	      cid.getOracleHomeType(),
	      (cid.getOracleHomeType() > 0),
	      cid.getReleaseLevel(),
              bConvertToStdForm);

	// The base version is the version of the id this patch is built on.
	m_baseVersion
	    = cid.getVersion();

	// When the source is itself a patch (type 2), its component version and platforms carry over,
	// so chaining patches keeps the first component's values.
	if ( cid.getCompType() == 2 )
	{
	    // Type 2 ids are expected to be instances of this class; any other class with type 2 fails
	    // this cast.
	    OiiiPatchInstallID  pid = (OiiiPatchInstallID)cid;
	    m_compVersion  =  pid.getCompVersion();
	    m_compPlatforms    =  pid.getCompPlatforms();
	}
	else
	{
	    m_compVersion  =  cid.getVersion();
	    m_compPlatforms    =  cid.getPlatforms();
	}

        // Only versions are normalised; the platform vectors are stored as received.
        if (bConvertToStdForm)
        {
                m_baseVersion =
                        OiiiVersion.getStandardForm(m_baseVersion);

                m_compVersion =
                        OiiiVersion.getStandardForm(m_compVersion);
        }

    }//end constructor OiiiPatchInstallID

    public OiiiPatchInstallID(OiiiCompInstallID cid, OiiiVersion version, Vector platforms)
    {
	this(cid,version,platforms,true);
    }

    //--------------------------------------------------------------------------
    // public methods
    //--------------------------------------------------------------------------
    public OiiiVersion getBaseVersion()
    {
	return m_baseVersion;
    }//end getBaseVersion

    /**
     * The setter always normalises, unlike the constructor, which may keep the raw form.
     */
    public void setBaseVersion( OiiiVersion baseVersion )
    {
	m_baseVersion
	    =  OiiiVersion.getStandardForm(baseVersion);
    }//end setBaseVersion

    //-----
    public OiiiVersion getCompVersion()
    {
	return m_compVersion;
    }//end getCompVersion

    public void setCompVersion( OiiiVersion compVersion )
    {
	m_compVersion
	    =  OiiiVersion.getStandardForm(compVersion);
    }//end setCompVersion

    //-----
    public Vector getCompPlatforms()
    {
	return m_compPlatforms;
    }//end getCompPlatforms

    /**
     * The vector is stored by reference, not copied.
     */
    public void setCompPlatforms( Vector compPlatforms )
    {
	m_compPlatforms = compPlatforms;
    }//end setCompPlatforms

    //-----
    public OiiiCompInstallID getCompInstallID()
    {
	// Rebuilds the plain component (type 1) that the patch applies to, from the component version
	// and platforms.
	return new OiiiCompInstallID
	    ( getName(),
	      getCompVersion(),
	      getCompPlatforms(),
	      getReplaceVersion(),
	      1,
	      getOracleHomeType(),
	      getReleaseLevel() );
    }//end getCompInstallID

    //-----
    public boolean isCompatible( OiiiCompInstallID  cid )

    {
	// Build numbers are ignored by default.
	return  isCompatible( cid, true );
    }//end isCompatible - OiiiCompInstallID

    //-----
    public boolean isCompatible( OiiiCompInstallID  cid, boolean  bIgnoreBuild )
    {
	// no reason to use s_debug
	boolean  retVal      =  false;

	// Only another patch can match; a plain component id always gives false here.
	if ( cid.getCompType() == 2 )
	{
	    OiiiPatchInstallID  pid  =  (OiiiPatchInstallID)cid;
    
	    retVal = super.isCompatible( pid, bIgnoreBuild );
    
	    // If both prior ones are true && fulfill..
	    //    ...this last one
	    retVal = retVal && getCompVersion().equals( pid.getCompVersion() );
	}//end if

	return retVal;

    }//end isCompatible - (OiiiCompInstallID,boolean)

    //-----
    /*
     * Like isCompatible(cid, bIgnoreBuild), but when bCheckCompCompatibility is set
     * a plain component id is also accepted if it is compatible and its version
     * is not later than this patch's version.
     */
    public boolean isCompatible( OiiiCompInstallID  cid, boolean  bIgnoreBuild, boolean bCheckCompCompatibility )

    {
        // no reason to use s_debug
        boolean  retVal      =  false;

        // Same as the two-argument form for patches.
        if ( cid.getCompType() == 2 )
        {
            OiiiPatchInstallID  pid  =  (OiiiPatchInstallID)cid;
            retVal = super.isCompatible( pid, bIgnoreBuild );

            // If both prior ones are true && fulfill..
            //    ...this last one
            retVal = retVal && getCompVersion().equals( pid.getCompVersion() );
        }//end if
        else if (cid.getCompType() == 1 && bCheckCompCompatibility)
        {
                retVal = super.isCompatible( cid, bIgnoreBuild );
                // If both prior ones are true && fulfill..
                //    ...this last one
                retVal = retVal && !cid.getVersion().laterThan( getVersion() );
        }
        return retVal;
    }//end isCompatible - (OiiiCompInstallID,boolean,boolean)

    //-----
    public Vector getAdditionalInfo()
    {
	// Sized to TOTAL_FIELDS so setElementAt can fill each slot by index.
	Vector  v  =  new Vector( TOTAL_FIELDS );

	v.setSize( TOTAL_FIELDS );
	v.setElementAt( m_baseVersion, BASE_VER_POS );
	v.setElementAt( m_compVersion, COMP_VER_POS );
	v.setElementAt( m_compPlatforms, COMP_PLAT_POS );

	return v;

    }//getAdditionalInfo

 //-----
    public OiiiCompInstallID getIDAsCompID()
    {
	// Unlike getCompInstallID, this keeps the patch's own version, platforms and type 2, with no
	// normalisation.
	boolean  oracleHomeComp  =  ( getOracleHomeType() > 0 );
	OiiiCompInstallID cid = new OiiiCompInstallID
	    ( getName(), getVersion(), getPlatforms(),
	      getReplaceVersion(),
	      2,
	      getOracleHomeType(), oracleHomeComp, getReleaseLevel(), false );
	return cid;
    }//end getIDAsCompID


//-----

    public static OiiiCompInstallID createInstallID( OiiiCompInstallID id, Vector vAdditionalInfo )
    {

	OiiiVersion  oBaseVer  =  (OiiiVersion)vAdditionalInfo.elementAt( BASE_VER_POS );

	OiiiVersion  oCompVer      =  (OiiiVersion)vAdditionalInfo.elementAt( COMP_VER_POS );

	Vector       vPlat         =  (Vector)vAdditionalInfo.elementAt( COMP_PLAT_POS );


	boolean  oracleHomeComp  =  ( id.getOracleHomeType() > 0 );

	// The rebuilt base id uses the component platforms; the constructor takes the base id's version
	// as the component version, so the stored component version is set back afterwards.
	OiiiCompInstallID baseId  = new OiiiCompInstallID
			      (
				id.getName(), oBaseVer, vPlat,
				id.getReplaceVersion(),
				1,
				id.getOracleHomeType(), oracleHomeComp,
				id.getReleaseLevel(), false );

	// No normalisation, so the stored values are kept unchanged.
	OiiiPatchInstallID pid  =  new OiiiPatchInstallID(baseId,id.getVersion(),id.getPlatforms(), false );
	pid.m_compVersion  =  oCompVer;

	// The pool lookup result is returned, not pid itself.
	return OiiiCompIDPool.getInstance().get(pid);
    }//end createInstallID


} //end OiiiPatchInstallID
