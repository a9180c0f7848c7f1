/*
 * Identifies a patch set as a component ID with fixed type, home-type and release codes, the given
 * version as both version and replace version, and no platforms. It has no additional info, so
 * createInstallID rebuilds one from the name and version alone and passes it through the shared
 * OiiiCompIDPool.
 */
package oracle.sysman.oii.oiii;

import java.io.Serializable;
import java.util.Vector;

import oracle.sysman.oii.oiix.OiixPlatform;

public class  OiiiPatchSetInstallID
        extends  OiiiCompInstallID
        implements  Serializable, OiiiVersioned
{

        private static final int     s_debugCategory                 =  4096;

	//-----
	// debug switch
	//-----
	private static final boolean s_debug                         =  false;

        static final long serialVersionUID = -5834502284171975119L;

        //-----
        // constructor
        //-----
        public OiiiPatchSetInstallID ( String theName,
	                               OiiiVersion theVersion,
				       boolean bConvert )

	{
		// The replace version is the version itself; the platform list is left empty.
		super ( theName, theVersion, new Vector(), theVersion,
			    4,
			    2,
			    true /* isOracleHomeComp */, 0, bConvert );

	}//end constructor
        /**
         * Delegates with conversion enabled, as with the two-argument OiiiPatchInstallID
         * constructor.
         */
        public OiiiPatchSetInstallID( String theName, OiiiVersion theVersion)
	{
		this(theName, theVersion, true);
	}
	//-----
	public Vector getAdditionalInfo()
	{
		// Always empty, which is why createInstallID ignores vAdditionalInfo.
		return new Vector();
	}//getAdditionalInfo

	//-----
	public OiiiCompInstallID getIDAsCompID()
	{
		// Unlike the stored ID, whose platform list is empty, the component form lists exactly one
		// platform: the current one.
		Integer curPlat = new Integer(OiixPlatform.getCurrentPlatform());
		Vector v = new Vector(1);
		  v.addElement(curPlat);
		boolean  bOracleHomeComp  =  true;
		OiiiCompInstallID cid = new OiiiCompInstallID
			( getName(), getVersion(),
			  v,
			  getReplaceVersion(),
			  4,
			  2,
			  bOracleHomeComp, 0, false);
		return cid;
	}//end getIDAsCompID


	//-----

	public static OiiiCompInstallID createInstallID( OiiiCompInstallID id, Vector vAdditionalInfo )
	{
		// Conversion is off when rebuilding, so the version is used exactly as given.
		boolean  bConvert  =  false;
		OiiiPatchSetInstallID  pid  =  new OiiiPatchSetInstallID( id.getName(), id.getVersion(), bConvert );

	return  OiiiCompIDPool.getInstance().get(pid);

	}//end createInstallID


}//end OiiiPatchSetInstallID class
