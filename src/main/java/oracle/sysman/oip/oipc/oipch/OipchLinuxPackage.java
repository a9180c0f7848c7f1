package oracle.sysman.oip.oipc.oipch;

import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
* Package implementation for Linux.
* <p>
* The Version part uses the OipchLinuxVersion class. We provide a setVersion and
* getVersion here with the intention to make the storage of a lhs/rhs operator
* for the range as well as future features like a list of operators requiring to
* be supported.<br>
* The class cannot be instantiated. Instead use the OipchPackage.createNewInstance
* method to obtain an OipchPackage object.
*/
public class OipchLinuxPackage extends OipchPackage
{
    private OipchLinuxVersion m_oVersion = null;
    private String m_arch = null;
    public static final String PACKAGE_SEPARATOR = "-";
    OipchLinuxPackage()
    {
    }
    /**
     * Sets the value of the package. for the format name-[epoch:]version-release[-arch].
     * 
     * @param epoch Epoch value.
     * @param version Package version.
     * @param release Package release.
     */
    public void setVersion(String epoch, String version, String release) throws  OipchIncorrectVersionFormatException
    {
    	m_oVersion = new OipchLinuxVersion(epoch, version, release);
    }
    /**
     * Obtains the name of the package with version in a string format that
     * can be shown on the screen.
     *
     * @return The name of the package, followed by the display form of the version
     *          and the architecture when they are set.
     */
    @Override
		public String getDisplayName()
		{
			String sDisplayName = getName();
			if (m_oVersion != null)
			{
				// For example name "glibc", version "2.5-12" and arch "x86_64" display as
				// "glibc-2.5-12-x86_64".
				sDisplayName += PACKAGE_SEPARATOR +  m_oVersion.getDisplayName();
			}
			if(m_arch != null) {
				sDisplayName += PACKAGE_SEPARATOR + m_arch;
			}
			return sDisplayName;
		}
    
    /**
     * @param other - Tested object
     * @return compatibility information. 
     */
    public int compare(Object other)
    {
    	// 8 is returned for null or a different type; the typed overload returns 1 when equal, 2
    	// when only the other side has a version, 4 when only this side has one.
    	int iResult = 8;
    	if (other != null)
    	{
    		// Same object
    		if (this == other)
    		{
    			iResult = 1;
    		}
    		else if (other instanceof OipchLinuxPackage)
    		{
    			OipchLinuxPackage pkg = (OipchLinuxPackage)other;
    			iResult = compare(pkg);
    		}
    	}
    	return iResult;
    }
    /**
     * @param other - tested object
     * @return compatibility information
     */
    public int compare(OipchLinuxPackage other)
    {
    	// Package compatibility is is specified by the following steps:
    	// 1. Name must be equal, and architecture too when both are set.
    	// 2. Versions must be compatible
    	int iResult = 8;
    	String actual = getName();
    	String expected = other.getName();
    	// Names are compared case-sensitively, and a null name on this side throws.
    	if (actual.equals(expected))
    	{
    		String myArch = null;
    		String hisArch = null;
    		myArch = this.getArch();
    		hisArch = other.getArch();
    		
    		// Architecture must be comaptible
    		if (myArch == null  ||  hisArch == null ||  myArch.equals(hisArch))  
    		{
    			// Now we need to compare package versions
    			OipchLinuxVersion oOtherVer = other.getVersionObj();
    			if (m_oVersion == null)
    			{
    				if (oOtherVer == null)
    				{
    					iResult = 1;
    				}
    				else
    				{
    					iResult = 2;
    				}
    			}
    			else
    			{
    				if (oOtherVer == null)
    				{
    					iResult = 4;
    				}
    				else
    				{
    					iResult = m_oVersion.compare(oOtherVer);
    				}
    			}
    		}
    	}
    	return iResult;
    }
    /**
     * Compatibility check.
     * <p>
     * @param obj The object to compare with this object.
     * @return always true.
     */
	public boolean isCompatible(Object obj)
	{
		return true;
	}

	public boolean isCompatible(OipchICompatComparable oCompatible)
	{
		return true;
	}

    /**
     * Sets the version in a string format. The format of the string is defined by
     * Linux and known as epoch:version-release.
     * For example, a version value could be say "1:4.7.3-4". Now some packages may not
     * be valued with the epoch part - example "4.7.3-4".
     * @param vers The version string value; null clears the version.
     */
	public void setVersion(String vers) throws OipchIncorrectVersionFormatException
	{
		if (vers != null)
		{
			m_oVersion = new OipchLinuxVersion(vers);
		}
		else
		{
			m_oVersion = null;
		}
		
	}

	public OipchLinuxVersion getVersionObj()
	{
		return m_oVersion;
	}

	public String getVersion() {
		return (m_oVersion == null ? null : m_oVersion.getDisplayName());
	}

	public void setArch(String arch) {
		// Null or empty input keeps the earlier architecture instead of clearing it.
		if(arch != null && !arch.equals("")) {
			m_arch = arch;
		}
		
	}
	
	public String getArch() {
		return m_arch;
	}

	/**
	 * Sets a package property: NAME and VAR set the name, VERSION and VALUE the version,
	 * ARCHITECTURE the architecture. Any other property is rejected.
	 */
	@Override
	public void setProperty(String sPropName, String sValue) throws OipchIncorrectPackageFormatException
	{
		// VERSION and VALUE both set the version; names are matched case-sensitively, and anything
		// else is rejected with OUI-11104.
		if (   sPropName.equals("NAME")
		    || sPropName.equals("VAR")) // VAR will have only NAME
		{
			this.setName(sValue);
		}
		else if (sPropName.equals("VERSION")) 
		{
			try
			{
				this.setVersion(sValue);
			}
			catch (OipchIncorrectVersionFormatException e)
			{
				throw new OipchIncorrectPackageFormatException(e);
			}
		}
		else if (sPropName.equals("VALUE")) 
		{
			try
			{
				this.setVersion(sValue);
			}
			catch (OipchIncorrectVersionFormatException e)
			{
				throw new OipchIncorrectPackageFormatException(e);
			}
		}
		else if (sPropName.equals("ARCHITECTURE"))
		{
			this.setArch(sValue);
		}
		else
		{
			String[] args = { sPropName, sValue };
			throw new OipchIncorrectPackageFormatException(
					"OUI-11104",
					OiixResourceBundle.getString(
						"oracle.sysman.oip.oipc.oipch.resources.OipchRuntimeRes",
						"OUI-11104",
						args));
		}
	}
	/**
	 * Sets the single parameter of the package.
	 * @param sParam The single parameter of the object.
	 */
	public void setParameter(String sParam) {
		try {
			// A malformed value is only printed and leaves the earlier version in place.
			setVersion(sParam);
		} catch (OipchIncorrectVersionFormatException e) {
			e.printStackTrace();
		}		
	}
}
