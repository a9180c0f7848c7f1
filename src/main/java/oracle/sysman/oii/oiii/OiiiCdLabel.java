package oracle.sysman.oii.oiii;

import com.oracle.cie.nextgen.common.ini.IniFile;

import java.io.IOException;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiio.oiiof.OiiofFileLoader;
import oracle.sysman.oii.oiio.oiiof.OiiofFileLoaderFactory;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

//-------------------------------------------------------------------------------------------------------------------//

/**
 * This is helper class for creating and reading disk.labels
 */

public class OiiiCdLabel
{
	// disk.label properties
	public static final String LABEL_FILENAME    = "disk.label";
	public static final String SECTION_NAME      = "General";
	public static final String LABEL_NAME        = "Label";
	public static final String NUMBER_NAME       = "Number";
	public static final String SIZE_NAME         = "Size";
	public static final String RESERVED_SIZE_NAME = "ReservedSize";
	public static final String BOOTSTRAP_COMP    = "BootstrapComp";

	// disk.label values
	private String m_sLabel;
	/**
	 * Stays 1 unless readLabelFile reads a Number entry or setDiskNumber is called.
	 */
	private int    m_iNumber = 1;
	private float  m_fSize = 0.0f;
	private float  m_fResSize      = 0.0f;
	private String m_sBootStrapComp = "";

	// constructor
	public OiiiCdLabel()
	{}

	//-------------------------------------------------------------------------------------------------------------------//

	/**
	 * Get Label name
	 * @return String 
	 */

	public String getLabel()
	{
		return m_sLabel;
	}

	/**
	 * Get disk number
	 * @return Disk Number
	 */
	public int getNumber()
	{
		return m_iNumber;
	}

	/**
	 * Get size
	 * @return Size
	 */
	public float getSize()
	{
		return m_fSize;
	}

	/**
	 * Get bootstrap component name
	 * @return Bootstrap component 
	 */
	public String getBootStrapComp()
	{
		return m_sBootStrapComp;
	}

	/**
	 * Get reserved size
	 * @return Reserved Size
	 */
	public float getReservedSize()
	{
		return m_fResSize;
	}

	//-------------------------------------------------------------------------------------------------------------------//

	/**
	 * Get disk.labels properties string
	 * @param labelFile - Name of disk label file.
	 * @param varName - Name of disk.label variable name.
	 * @return Property value
	 */
	private String getProfileString(IniFile labelFile, String varName) throws IOException 
	{
		// A missing key and an empty value both come back as the empty default, so callers cannot
		// tell them apart.
		String value = labelFile.getProfileString(SECTION_NAME,varName,"");
		// An empty value becomes null, so every caller checks against null rather than length.
		if (value.length() == 0) value = null;
		return value;
	}

	/**
	 * Get Location of temporary directory, taken from the system property
	 * "oracle.installer.scratchPath".
	 * @return String
	 */
	private String getTempLoc()
	{	
		return System.getProperty("oracle.installer.scratchPath");
	}

	//-------------------------------------------------------------------------------------------------------------------//

	/**
	 * Read the disk.label file found in the given location and fill in the label info
	 * @param location - directory containing the disk.label file
	*/

	public void readLabelFile(String location) throws NumberFormatException, IOException
	{
		// The path is put in standard form first, so the parent directory and file name split
		// below hold for either separator.
		location = OiixPathOps.getStandardForm(location);
		location = OiixPathOps.concatPath(location,"disk.label");
		String srcLoc = OiixPathOps.getParentDir(location);
		String srcFileName = OiixPathOps.getFileName(location);		
		
		// A bare file name has no parent directory, so the working directory stands in as the
		// source location.
		if (srcLoc == null) srcLoc = System.getProperty("user.dir");
		
		String fileName = location;
		// With a scratch path set, the label is copied there and read from the copy; without one
		// it is read in place.
		if(getTempLoc() != null)
		{
			OiiofFileLoader fileLoader = OiiofFileLoaderFactory.createFileLoader(srcLoc,getTempLoc());
			try
			{
				fileName = fileLoader.getLocalCopy(srcFileName);
			}
			catch ( OiifbCancelException io )
			{
				// A cancelled copy is reported as an IOException, the only checked exception this
				// method declares besides NumberFormatException.
				throw new IOException( io.getMessage() );
			}		
		}
		
		IniFile labelFile = new IniFile(fileName);
		m_sLabel = getProfileString(labelFile,LABEL_NAME);

		// A missing label is stored as an empty string, so getLabel never returns null after a
		// read.
		if(m_sLabel == null) m_sLabel = "";
	
		// Number is the one required entry: without it the method throws, and Size, ReservedSize
		// and BootstrapComp are never read.
		String numStr = getProfileString(labelFile,NUMBER_NAME);
		if(numStr != null)	
		{
			try
			{
				m_iNumber = Integer.parseInt(numStr,10);
			}
			catch ( NumberFormatException nfe )
			{
				// A Number that is not a base-10 int (for example "2a") fails the whole read,
				// whereas a bad Size or ReservedSize only falls back to 0.
				throw new NumberFormatException(OiixResourceBundle.getString("S_INVALID_CD_NUMBER"));
			}

			numStr = getProfileString(labelFile,SIZE_NAME);
			if (numStr != null)
			{
				try
				{
					m_fSize = new Float(numStr).floatValue();
				}
				catch ( NumberFormatException nfe )
				{
					m_fSize = 0.0f;
				}
				
			}

			numStr = getProfileString(labelFile,RESERVED_SIZE_NAME);
			if(numStr != null)
			{
				try
				{
					m_fResSize = new Float(numStr).floatValue();
				}
				catch ( NumberFormatException nfe )
				{
					m_fResSize = 0.0f;
				}
				
			}

			// A missing BootstrapComp leaves the field null here, unlike the empty-string default
			// it starts with.
			m_sBootStrapComp = getProfileString(labelFile,BOOTSTRAP_COMP);
		}
		else
			throw new NumberFormatException(OiixResourceBundle.getString("S_NO_CD_NUMBER"));
	}

	//-------------------------------------------------------------------------------------------------------------------//

	/**
	 * Set disk label
	 * @param label - disk label 
	 */
	public void setLabel(String label)
	{
		m_sLabel = label; 
	}
	
	/**
	 * Set disk number
	 * @param num - Disk number
	 */
	public void setDiskNumber(int num)		
	{
		m_iNumber = num;  
	}

	/**
	 * Set disk size
	 * @param size - size
	 */
	public void setSize(float size)		 
	{
		m_fSize = size;	

	}

	/**
	 * Set reserved size
	 * @param resSize - size of the reseved space
	 */
	public void setReservedSize(float resSize)   
	{
		m_fResSize = resSize;	
	}

	/**
	 * Set bootstrap component
	 * @param bootstrapComp - bootstrap component name
	 */
	public void setBootStrapComp(String bootstrapComp) 
	{
		m_sBootStrapComp = bootstrapComp; 
	}

	/**
	 * Write the member variables to the disk.label file in the given location
	 * @param location - directory in which the disk.label file is written
	 */
	public void writeLabelFile(String location) throws IOException
	{
		// Every field is written, so with a null label or bootstrap component the IniFile
		// behaviour for null values applies.
		IniFile labelFile = new IniFile(OiixPathOps.concatPath(location,LABEL_FILENAME));

		labelFile.setProfileString(SECTION_NAME,LABEL_NAME,m_sLabel);
		labelFile.setProfileString(SECTION_NAME,NUMBER_NAME,Integer.toString(m_iNumber));
		labelFile.setProfileString(SECTION_NAME,SIZE_NAME, Float.toString(m_fSize));
		labelFile.setProfileString(SECTION_NAME,RESERVED_SIZE_NAME,Float.toString(m_fResSize));
		labelFile.setProfileString(SECTION_NAME,BOOTSTRAP_COMP,m_sBootStrapComp);

		labelFile.writeIniFile();
	}
	
	/**
	 * Method to compare the Disk Name and Disk No
	 */
	public boolean equals(String label, int num)
	{
		if(label == null)
		{
			return false;
		}

		// With the system property set to "true", only the disk number has to match and the label
		// is ignored.
		if(Boolean.getBoolean("oracle.installer.ignoreDiskLabel"))
		{
			OiiolTextLogger.appendText("Ignoring mismatch in Disk Label."+
									   "Proceeding with install",
									   OiiolTextLogger.LOG_BASIC);
						
			return (num == m_iNumber);
		}
		
		
		
		// Labels compare without regard to case; a null label argument has already returned false
		// above.
		return ((label.equalsIgnoreCase(m_sLabel)) && (num == m_iNumber));
	}
}
//-------------------------------------------------------------------------------------------------------------------//
