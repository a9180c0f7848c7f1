package oracle.sysman.oii.oiii;

import java.util.Vector;

import oracle.sysman.oii.oiix.OiixEnumException;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oix.oixs.OixsElementHandler;
import oracle.sysman.oix.oixs.OixsTextElementHandler;

import org.xml.sax.AttributeList;

//------------------------------------------------------------------------------//

class OiiiCompBaseElementHandler
	extends OixsElementHandler
{
	/**
	 * Fields are filled by onStart from the attributes of the element and keep their values until
	 * the next start.
	 */
	private String	m_sName;
	private OiiiVersion m_version;
	private OiiiVersion m_replaceVersion;
	private String	m_sInvLoc;
	private Vector	m_vLangs;
	private int	m_nReleaseLevel;

	public OiiiCompBaseElementHandler(String name)
	{
		super(name);

		// Starts empty so getLanguages returns a vector even before onStart runs.
		m_vLangs		=	new Vector();
		m_nReleaseLevel	=	0;

		OixsTextElementHandler handlerExtName	=	new OixsTextElementHandler();
		OixsElementHandler handlerDesc			=	new OixsTextElementHandler();
		OixsElementHandler handlerDescID		=	new OixsTextElementHandler();

		// The extended name, description and description ID are read by these child handlers and
		// fetched back through getChildHandler by name.
		addChildHandler ("EXT_NAME", handlerExtName);
		addChildHandler ("DESC",	 handlerDesc);
		addChildHandler ("DESCID",	 handlerDescID);
	}

	/** Override the default processing for element start
	 * @param name element name (without namespace qualifiers)
	 * @param atts element attributes
	 */
	@Override
	public void onStart (String name, AttributeList atts)
	{
		m_sName				= atts.getValue("NAME");

		m_version			= new OiiiVersion ( atts.getValue("VER") );

		String sBuildNumber = atts.getValue("BUILD_NUMBER");

		// A missing, blank or non-numeric BUILD_NUMBER all give build number 0.
		int iBuildNumber = 0;

		if(sBuildNumber != null)
		{
			sBuildNumber = sBuildNumber.trim();

			if(sBuildNumber.length() > 0)
			{
				try
				{
					iBuildNumber = Integer.parseInt(sBuildNumber);
				}
				catch(NumberFormatException nfe)
				{
					System.err.println("Incorrect build number specified. Build number ignored.");

					iBuildNumber = 0;
				}


			}
			else
			{
				iBuildNumber = 0;
			}
		}

		try
		{
			// A build number the version rejects is only reported, and the version keeps whatever
			// it had.
			m_version.setBuildNumber(iBuildNumber);
		}
		catch(OiiiVersionFormatException vfe)
		{
			System.err.println(vfe.getMessage());
		}

		m_replaceVersion	= new OiiiVersion ( atts.getValue("REP_VER") );
		m_sInvLoc			= atts.getValue("INV_LOC");

		String sLangs			= atts.getValue("LANGS");
		m_vLangs				= OiixLanguage.strToVect(sLangs);

		// Release level
		String sReleaseLevel	= atts.getValue("RELEASE");
		// A missing RELEASE is treated as an empty string before being looked up.
		if (sReleaseLevel == null) sReleaseLevel = "";
		sReleaseLevel = sReleaseLevel.trim();
		try
		{
			m_nReleaseLevel		= OiiiReleaseLevels.getReleaseLevelID (sReleaseLevel);
		}
		catch (OiixEnumException x)
		{
			System.err.println("Incorrect release level detected. USing Production instead.");
			// An unknown release level falls back to 0, which the message calls Production.
			m_nReleaseLevel		= 0;
		}
	}

	//-------------------------------------------------------------------------------------------------------------------//

	/**
	 * Component Name.
	 * @return Component Name
	 */
	protected String getCompName()
	{
		return m_sName;
	}

	/**
	 * Component Version.
	 * @return Component Version
	 */
	protected OiiiVersion getVersion()
	{
		return m_version;
	}

	/**
	 * Version Component is Replacing
	 * @return Version Component Is Replacing
	 */
	protected OiiiVersion getReplaceVersion()
	{
		return m_replaceVersion;
	}

	/**
	 * Get the extended name for the component
	 * @return Extended Name
	 */
	protected String getExternalName()
	{
		OixsTextElementHandler handlerExtName	=	(OixsTextElementHandler)getChildHandler("EXT_NAME");
		return handlerExtName.getText();
	}

	/**
	 * Get the description for the component
	 * @return Description
	 */
	protected String getDescription()
	{
		OixsTextElementHandler handlerDesc	=	(OixsTextElementHandler)getChildHandler("DESC");
		return handlerDesc.getText();
	}

	/**
	 * Get ID of the description for the component
	 * @return Description ID
	 */
	protected String getDescriptionID()
	{
		OixsTextElementHandler handlerDescID	=	(OixsTextElementHandler)getChildHandler("DESCID");
		return handlerDescID.getText();
	}

	/**
	 * Languages that are supported by the component
	 * @return Available Languages
	 */
	protected Vector getLanguages()
	{
		return m_vLangs;
	}

	/**
	 * Gets Component Release Level
	 * @return Component Release Level
	 */
	protected int getReleaseLevel()
	{
		return m_nReleaseLevel;
	}

	/**
	 * Get location in install inventory for the component
	 * @return Location in Inventory
	 */
	protected String getLocationInInventory()
	{
		return m_sInvLoc;
	}
}
//------------------------------------------------------------------------------//
