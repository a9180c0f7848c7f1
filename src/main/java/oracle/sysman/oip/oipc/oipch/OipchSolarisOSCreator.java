/*
 * Builds a Solaris OS description by running shell commands into scratch files, parsing each file
 * with a reader class and merging the results into one OipchSolarisOS. createOS assigns the shared
 * m_oSolarisOS field first, and every later step adds version, kernel, package or patch data to
 * that object. Each command-backed step reuses a scratch file that already exists instead of
 * running its command, gives up on its data when the command fails, and deletes the file once it
 * has been read. The scratch directory comes from the oracle.installer.scratchPath system
 * property.
 */
package oracle.sysman.oip.oipc.oipch;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Collection;

import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiip.osd.unix.OiipuUnixOps;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixUtil;

/**
 * Solaris specific OS data collector.
 * 
 */
class OipchSolarisOSCreator extends OipchOSCreator
{

  /** The name of the temorary file to store OS info */
  private static final String OSINFO_FILE = "osinfo.txt";

  /** the name of the temporary file to store OS Update Info*/
  private static final String OSINFO_FILE2 = "osupdateinfo.txt";

  /** the command that listets details about installed OS */
  private static final String OSINFO_SCRIPT = "cat /etc/release | grep _u. | cut -d'_' -f2";

  /** the command that listets details about installed OS */
  private static final String OSINFO_SCRIPT_11 = "pkg info entire | grep Branch | cut -d':' -f2 | cut  -d' ' -f2";
  
  /** the name of the temporary file to store package information */
  private static final String PKGINFO_FILE = "pkginfo.txt";

  /** the command that listes OS packages with details */
  private static final String PKGINFO_DETAIL_SCRIPT =
      "pkginfo -x | cut -f1 -d' ' | xargs pkginfo -l";

  /** the command that listes OS packages abbreviated */
  private static final String PKGINFO_SCRIPT = "pkginfo";

  /** system property to indicate to do detailed package collection*/
  private static final String PKGINFO_TYPE_PROPERTY = "oracle.installer.solaris.package";

  /** value of the system property to get detailed package collection */
  private static final String PKGINFO_TYPE_DETAILED = "detailed";

  /** the name of the temporary file to store patch information */
  private static final String PATCHINFO_FILE = "patchinfo.txt";

  /** the command that listes patches */
  private static final String PATCHINFO_SCRIPT = "showrev -p";
  
/** the command that listes patchs */
  private static final String PATCHINFO_SCRIPT_INTEL_SOLARIS = "/usr/sbin/patchadd -p";
  /** the name of the file with kernel details */
  private static final String KERNELINFO_FILE = "/etc/system";

  /** the name of the temporary file to store kernel bit size information */
  private static final String KERNELINFO_FILE2 = "isainfo.txt";

  /** the command that listes kernel bit size info */
  private static final String KERNELINFO_SCRIPT2 = "isainfo -b";
  
  /** the name of the temporary file to store kernel arch and verion information */
  private static final String KERNELINFO_FILE3 = "kernelarchver.txt";
	 
	/** the command that lists kernel arch and verion information */
	private static final String KERNELINFO_SCRIPT3_1 = "uname -m";
	/**
	 * Runs after KERNELINFO_SCRIPT3_1 and is appended to the same file, so the file holds the
	 * machine line followed by the name, release and version line.
	 */
	private static final String KERNELINFO_SCRIPT3_2 = "uname -s -r -v";
  
  /** the name of the temporary file to store kernel information */
  private static final String KERNELINFO_FILE4 = "sysdef.txt";

  /** the command that listes kernel information */
  private static final String KERNELINFO_SCRIPT4 = "/usr/sbin/sysdef";
	
  /** the Solare OS object to be created */
  private OipchSolarisOS m_oSolarisOS;

  /**
   * @param iPlatID
   * 
   */
  protected OipchSolarisOSCreator(int iPlatID)
  {
    super(iPlatID);
  }

  /**
   * 
   * @see oracle.sysman.oip.oipc.oipch.OipchOSCreator#createOS()
   */
  protected OipchOS createOS()
  {
    // The field must be set before the update calls, because all but updateOSInfo reach the object
    // through m_oSolarisOS. updateOSInfo must come first, because updatePatchInfo reads the OS
    // version that it fills in.
    m_oSolarisOS = new OipchSolarisOS();
    updateOSInfo(m_oSolarisOS);
    updateKernelInfo();
    updateKernelInfo2();
    updateKernelInfo3();
    updateKernelInfo4();
    updatePackageInfo();
    updatePatchInfo();
    
   
    return m_oSolarisOS;
  }

  /**
   * Fills the base details through the superclass, then stores the first line of osupdateinfo.txt
   * as the update version. A failed command returns early, so no update version is set and the
   * file is not deleted.
   */
  private void updateOSInfo(OipchSolarisOS oSolarisOS)
  {
	  String sFile=OiixPathOps.concatPath(getScratchPath(), OSINFO_FILE2);
	  File oFile = new File(sFile);
	  // The base OS details, including the version, are filled whether or not the file exists.
	  super.updateOSInfo(oSolarisOS);
	  if(!oFile.exists())
	  {
			// Only a version equal to 5.11 takes the pkg info branch query; any other version,
			// such as 5.10, greps /etc/release for a _u tag and keeps the text after the
			// underscore.
			String oVer = oSolarisOS.getOSVersion().toString();
			String sCommand;
			if(OiixUtil.equals(oVer, "5.11"))
			{
				sCommand=OSINFO_SCRIPT_11+">"+sFile;
			}
			else
			{
				sCommand=OSINFO_SCRIPT+">"+sFile;
			}
			// Starting at -1 makes a native exception count as a failed command, so the method
			// returns.
			int result=-1;
			try {
				result = OiipuUnixOps.sysFunctionEnglish(sCommand);
			} catch (OiilNativeException e) {
				e.printStackTrace();
			}
			if(result!=0)
			{
				return;
			}
		}
		BufferedReader in = null;		
		String updateVersion=null;
		try {
			in = new BufferedReader(new FileReader(oFile));		
			// Only the first line is used. An empty file makes readLine return null, and a read
			// error leaves updateVersion null; in both cases null is still stored and the file is
			// still deleted.
			updateVersion = in.readLine();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException ioe) {
				}
			}
		}
		oSolarisOS.setOSUpdateVersion(updateVersion);
		doDelete(oFile);

  }

  /**
   * Reads /etc/system directly, without a command or a scratch file. If the reader throws, no
   * properties are merged, because the loop runs only after a successful read.
   */
  private void updateKernelInfo()
  {
    try
    {
      OipchKernelInfo oKernelInfo =
          OipchSolarisKernelReader.readKernelInfo(KERNELINFO_FILE);

      OipchKernelInfo oOSKernelInfo = m_oSolarisOS.getKernel();

      Collection<OipchKernelProperty> props = oKernelInfo.getProperties();
      for (OipchKernelProperty prop : props)
      {
        oOSKernelInfo.addProperty(prop);
      }
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Runs isainfo -b and turns its output into one bit-size property on the kernel object.
   */
  private void updateKernelInfo2()
  {
    String sFile = OiixPathOps.concatPath(getScratchPath(),KERNELINFO_FILE2);
    File oFile = new File(sFile);
    if(!oFile.exists())
    {
	    	String sParent = OiixPathOps.getParentDir(sFile);
	    	File oParent = new File(sParent);
	    	// The parent directory is created so that the shell redirection can create the output
	    	// file.
	    	OiixFileOps.mkdirs(oParent);
      String sCommand="isainfo -b>"+sFile;
      int result = -1;
    try {
      result = OiipuUnixOps.sysFunctionEnglish(sCommand);
    } catch (OiilNativeException e) {
      e.printStackTrace();
    }    if(result!=0)
    {
      return;
    }
    }
    OipchKernelInfo oOSKernelInfo = m_oSolarisOS.getKernel();
    try {
      oOSKernelInfo.addProperty(OipchSolarisKernelReader.getKernelBitSize(sFile));
    } catch (IOException e) {
      e.printStackTrace();
    }
    doDelete(oFile);
  }

  
  /**
   * Writes uname -m with ">", which truncates the file, then appends uname -s -r -v with ">>".
   * Both commands must return 0. If the first throws, the second never runs and result2 stays -1.
   */
  private void updateKernelInfo3()
  {
    String sFile = OiixPathOps.concatPath(getScratchPath(),KERNELINFO_FILE3);
    File oFile = new File(sFile);
    if(!oFile.exists())
    {
	    	String sParent = OiixPathOps.getParentDir(sFile);
	    	File oParent = new File(sParent);
	    	OiixFileOps.mkdirs(oParent);
	      String sCommand1=KERNELINFO_SCRIPT3_1+">"+sFile;
	      String sCommand2=KERNELINFO_SCRIPT3_2+">>"+sFile;
      int result1 = -1;
      int result2 = -1;
      try
    {
      result1 = OiipuUnixOps.sysFunctionEnglish(sCommand1);
      result2 = OiipuUnixOps.sysFunctionEnglish(sCommand2);
    }
    catch (OiilNativeException e)
    {
      e.printStackTrace();
    }    if(result1!=0||result2!=0)
    {
      return;
    }
    }
    try
    {
      // A read failure is ignored silently, and the file is still deleted below.
      OipchKernelInfo oKernelInfo =
          OipchSolarisKernelReader.getKernelArchVerInfo(sFile);

      OipchKernelInfo oOSKernelInfo = m_oSolarisOS.getKernel();

      Collection<OipchKernelProperty> props = oKernelInfo.getProperties();
      for (OipchKernelProperty prop : props)
      {
        oOSKernelInfo.addProperty(prop);
      }
    }
    catch (IOException e)
    {
    }
  
    doDelete(oFile);
  }	
  
  /**
   * Runs /usr/sbin/sysdef and merges every property that readSysdefKernelInfo parses into the
   * kernel object. Read errors are swallowed.
   */
  private void updateKernelInfo4()
  {
    String sFile = OiixPathOps.concatPath(getScratchPath(),KERNELINFO_FILE4);
    File oFile = new File(sFile);
    if(!oFile.exists())
    {
			String sParent = OiixPathOps.getParentDir(sFile);
			File oParent = new File(sParent);
			OiixFileOps.mkdirs(oParent);
    	String sCommand=KERNELINFO_SCRIPT4+">"+sFile;
      int result = -1;
    try {
      result = OiipuUnixOps.sysFunctionEnglish(sCommand);
    } catch (OiilNativeException e) {
      e.printStackTrace();
    }    if(result!=0)
    {
      return;
    }
    }
    try
    {
      OipchKernelInfo oKernelInfo =
          OipchSolarisKernelReader.readSysdefKernelInfo(sFile);

      OipchKernelInfo oOSKernelInfo = m_oSolarisOS.getKernel();

      Collection<OipchKernelProperty> props = oKernelInfo.getProperties();
      for (OipchKernelProperty prop : props)
      {
        oOSKernelInfo.addProperty(prop);
      }
    }
    catch (IOException e)
    {
    }
  
    doDelete(oFile);
  }
  /**
   * Collects installed packages either in detailed form (pkginfo -l for every package name,
   * through xargs) or in plain pkginfo form. The same flag chooses both the command and the
   * reader, so a file that already exists is parsed with the reader for the current flag.
   */
  private void updatePackageInfo()
  {

    String sFile = OiixPathOps.concatPath(getScratchPath(),PKGINFO_FILE);
    File oFile = new File(sFile);
    // The empty-string default means an unset property selects the abbreviated form. The
    // comparison ignores case, so "DETAILED" also selects the detailed form.
    boolean bDetailedPkgInfo = System.getProperty(PKGINFO_TYPE_PROPERTY, "")
        .equalsIgnoreCase(PKGINFO_TYPE_DETAILED);
    if(!oFile.exists())
    {
    	String sParent = OiixPathOps.getParentDir(sFile);
    	File oParent = new File(sParent);
    	OiixFileOps.mkdirs(oParent);
      String sCommand;
      if (bDetailedPkgInfo)
      {
        sCommand=PKGINFO_DETAIL_SCRIPT+">"+sFile;
      }
      else
      {
        sCommand=PKGINFO_SCRIPT+">"+sFile;
      }
      int result=-1;
    try {
      result = OiipuUnixOps.sysFunctionEnglish(sCommand);
    } catch (OiilNativeException e) {
      e.printStackTrace();
    }
    if(result!=0)
    {
      return;
    }
    }
    try
    {
      Collection<OipchPackage> oPackages;
      if (bDetailedPkgInfo)
      {
        oPackages = OipchSolarisPackageReader.readAllPackageDetails(sFile);
      }
      else
      {
        oPackages = OipchSolarisPackageReader.readPackageDetails(sFile);
      }

      for (OipchPackage pkg : oPackages)
      {
        m_oSolarisOS.addPackage(pkg);
      }
    }
    catch (IOException e)
    {
    }
    doDelete(oFile);
  }

  /**
   * Runs a patch listing only when the OS version is not greater than 5.10. On 5.10 or 5.9, SPARC
   * platform codes use showrev -p and Intel codes use patchadd -p; on 5.11 no command is chosen
   * and no patches are added. An existing file skips the version check and is parsed regardless.
   */
  private void updatePatchInfo()
  {
    String sFile = OiixPathOps.concatPath(getScratchPath(),PATCHINFO_FILE);
    File oFile = new File(sFile);
    if(!oFile.exists())
    {
    	String sParent = OiixPathOps.getParentDir(sFile);
    	File oParent = new File(sParent);
    	OiixFileOps.mkdirs(oParent);
    	OipchVersion iVer = m_oSolarisOS.getOSVersion();
    	String sCommand = null;

      // Any result other than GREATER, meaning equal or lower, counts as a release that still has
      // patches.
      boolean doPatchesExistInVersion = iVer.compare("5.10") != OipchICompatComparable.GREATER;

    	if (doPatchesExistInVersion) {

    		switch (m_iPlatID) {

    		case OiixPlatform.SOLARIS_SPARC64: 
    		case OiixPlatform.SOLARIS:
				sCommand=PATCHINFO_SCRIPT+">"+sFile;
                break;
    		case OiixPlatform.SOLARIS_INTEL:
    		case OiixPlatform.SOLARIS_INTEL64:
                sCommand=PATCHINFO_SCRIPT_INTEL_SOLARIS+">"+sFile;
                break;
    		default:
    			// An unmatched platform code leaves sCommand null, so the method returns after
    			// printing this message.
    			System.out.println("unknown Solaris platform: "+m_iPlatID);
    		}
        }

    	// sCommand is null when the version is above 5.10 or the platform code did not match any
    	// case.
    	if(sCommand==null) {
    		return;
    	}
    	
		int result=-1;
		try {
			result = OiipuUnixOps.sysFunctionEnglish(sCommand);
		} catch (OiilNativeException e) {
			e.printStackTrace();
		}
		if(result!=0)
		{
			return;
		}
    }
    try
    {
      // A read failure adds no patches but still falls through to delete the file.
      Collection<OipchPatch> oPatches = OipchSolarisPatchReader.readPatchDetails(sFile);
      for (OipchPatch patch : oPatches)
      {
        m_oSolarisOS.addPatch(patch);
      }
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
    doDelete(oFile);
  }
  /**
   * Every scratch file goes under this directory. When the property is unset, an empty string is
   * passed to concatPath.
   */
  private String getScratchPath()
  {
    return System.getProperty("oracle.installer.scratchPath", "");
  }

  /**
   * The boolean result of delete is ignored and any exception is swallowed. A file that fails to
   * delete stays in place, and a later call reads it instead of running its command again.
   */
  private void doDelete(File oFile)
  {
    if(oFile.exists())
    {
      try
      {
        oFile.delete();
      }
      catch (Exception e)
      {
      }
    }
  }

}
