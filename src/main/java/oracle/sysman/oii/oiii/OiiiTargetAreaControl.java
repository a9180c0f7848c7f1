package oracle.sysman.oii.oiii;

import com.oracle.cie.gdr.helpers.ComponentHelper;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.oii.oiit.OiitConflictResolver;
import oracle.sysman.oii.oiit.OiitDefaultConflictResolver;
import oracle.sysman.oii.oiit.OiitLockHeartbeat;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiit.OiitTargetLocker;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixJarModifier;
import oracle.sysman.oii.oiix.OiixJarModifierPool;
import oracle.sysman.oii.oiix.OiixNextGenUtil;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Generates the locations of components, libraries, install jars, scripts and
 * data files within a target or stage area, and manages the locks on the area.
 */

public abstract class OiiiTargetAreaControl
{
  /** The debug flag. */
  private static final boolean s_debug = false;
  private static final  int s_debugCategory = 4096;
  public static final String COMPONENTS_LOC="Components";
  public static final String PATCHES_LOC="Patches";
  public static final String PATCHSETS_LOC="PatchSets";
  public static final String DATAFILES_LOC="DataFiles";
  public static final String EXPANDED_LOC="Expanded";
  public static final String DISK_LOC="Disk";
  public static final String ARCHIVE_LOC=ComponentHelper.getInstallDir();
  public static final String STAGE_LOC="stage";
  public static final String HELP_LOC="help";
  public static final String SCRIPTS_DIR="Scripts";
  public static final String []LIBS_LOC = { "Actions","Queries","Dialogs" };

  // string array index
  public static final int STAGE_COMP_INSTALL_LOC = 0;
  public static final int STAGE_INSTALL_JAR_NAME = 1;
  public static final int STAGE_COMP_PACKAGE_NAME = 2;
  public static final int STAGE_COMP_SCRIPT_LOC = 3;
  public static final int STAGE_COMP_DATAFILES_LOC = 4;
  public static final int STAGE_COMP_GROUPS_LOC = 5;
  public static final int STAGE_COMP_EXPANDED_LOC = 6;
  public static final int STAGE_COMP_SCRIPTS_BASE = 7;
  public static final int STAGE_COMP_DISK_NUM_STRING = 8;

  // number of elements in the array returned
  public static final int STAGE_LOCATIONS_COUNT=9;

  public static final String INSTALL_JAR_PREFIX="install";

  private OiiiAreaInventory m_areaInv;
  private String m_areaRoot;
  private OiitLockHeartbeat m_lockHb;
  private OiitLockHeartbeat m_readHb;

  // Names of the files used in the area
  public static final String COMPS_XML_FILENAME="comps.xml";
  public static final String PRODUCTS_XML_FILENAME="products.xml";
  public static final String REL_NOTES_XML_FILENAME="releaseNotes.xml";
  public static final String LIBS_XML_FILENAME="libs.xml";
  public static final String INV_DETAILS_FILENAME="invDetails.properties";
  public static final String SHIPHOMEINFO_PROPERTIES_FILENAME="shiphomeinfo.properties";
  public static final String CONFIG_XML_FILENAME ="config.xml";
  public static final String CONFIG_OUI_VAR_XML_FILENAME = "OuiConfigVariables.xml";
  public static final String TL_UA_FILENAME = "TopLevel_UserAction.properties";
  public static final String INSTANTIATE_XML_FILENAME = "instantiate.xml";
  public static final String SHINFO_XML_FILENAME = "shiphomeproperties.xml";
  public static final String OHINFO_XML_FILENAME = "oraclehomeproperties.xml";
  public static final String CHINFO_XML_FILENAME = "compositehomeproperties.xml";
  public static final String WINACTIONS_XML_FILENAME = "desktopactions.xml";

  /**
   * Constructor.
   */
  public OiiiTargetAreaControl( String areaRoot )
  {
    m_areaRoot = areaRoot;
    m_areaInv = null;
    m_lockHb = null;
    m_readHb = null;
  }

  // ----------------------------------------------------------------------
  // protected/public methods
  // ----------------------------------------------------------------------
  /**
   * Grab the writer lock on the target.
   *
   * @exception OiitTargetLockNotAvailableException The lock cannot be obtained.
   * @exception IOException The target is inaccessible.
   */
  public void grabWriterLock()
    throws OiitTargetLockNotAvailableException, IOException
  {
    grabWriterLock(false);
  }

  /**
   * Grab the writer lock on the target.
   *
   * @exception OiitTargetLockNotAvailableException The lock cannot be obtained.
   * @exception IOException The target is inaccessible.
   */
  public void grabWriterLock(boolean bMonitor)
    throws OiitTargetLockNotAvailableException, IOException
  {
    try
    {
      OiitConflictResolver cl = new OiitDefaultConflictResolver();
      OiitTargetLocker tl = new OiitTargetLocker(m_areaRoot, cl );
      // Upgrading consumes the current reader heartbeat. The finally clause clears it even if the
      // upgrade fails, so the reader lock is not released twice.
      m_lockHb = tl.upgradeToWriterLock( m_readHb,false );
    }
    finally
    {
      m_readHb = null;
    }
  }


  /**
   * Release the writer lock on the target.
   */
  public void releaseWriterLock()
  {
    try
    {
         if ( m_lockHb != null )
         {
               OiitConflictResolver cl = new OiitDefaultConflictResolver();
               OiitTargetLocker tl = new OiitTargetLocker(m_areaRoot, cl );
               // Releasing the writer lock downgrades it back to a reader lock, not to no lock. On
               // any failure the writer heartbeat is dropped and no reader heartbeat is kept.
               m_readHb = tl.downgradeToReaderLock( m_lockHb );
               m_lockHb = null;
         }
    }
    catch( Exception e )
    {
        m_lockHb = null;
    }
  }


  /**
   * Grab the reader lock on the target.
   *
   * @exception OiitTargetLockNotAvailableException The lock cannot be obtained.
   * @exception IOException The target is inaccessible.
   */
  public void grabReaderLock()
    throws OiitTargetLockNotAvailableException, IOException
  {
    // Calling this again while a reader lock is held does nothing.
    if ( m_readHb == null )
    {
      OiitConflictResolver cl = new OiitDefaultConflictResolver();
      OiitTargetLocker tl = new OiitTargetLocker(m_areaRoot, cl );
      m_readHb = tl.getReaderLock();
    }
  }


  /**
   * Release the reader lock on the target.
   */
  public void releaseReaderLock()
  {
    if ( m_readHb != null )
    {
      m_readHb.releaseLock();
      m_readHb = null;
    }
  }


  public ResourceBundle getResourceBundle( OiiiCompInvEntry ie, Locale loc )
  {
    return null;
  }

  public ResourceBundle getResourceBundle( OiiiCompInvEntry ie )
  {
    return getResourceBundle(ie, null);
  }

  protected void setAreaInventory( OiiiAreaInventory areaInv )
  {
    m_areaInv = areaInv;
  }


  public OiiiAreaInventory getAreaInventory()
  {
    return m_areaInv;
  }


  public String getAreaRoot()
  {
    return m_areaRoot;
  }

  /**
   * Generate a file system location relative to area root.
   */
  public String genFileSysLoc( String relLoc )
  {
    return OiixPathOps.concatPath(m_areaRoot, relLoc);
  }


  /**
   * Generate a file system location for JRE Log.
   */
  public String genLogLoc( String relLoc )
  {
    Properties pp = System.getProperties();
    // The system property overrides the area root. This base is also where extra component
    // directories are cleaned.
    String logLoc = pp.getProperty("oracle.installer.log_loc", m_areaRoot);
	return OiixPathOps.concatPath(logLoc, relLoc);
  }

  /**
   * Generate a file system location for JRE libraries.
   */
  public String genLibLoc( String relLoc )
  {
    Properties pp = System.getProperties();
    // The system property overrides the area root for library directories.
    String libLoc = pp.getProperty("oracle.installer.lib_loc", m_areaRoot);
    return OiixPathOps.concatPath(libLoc, relLoc);
  }


  public void cleanUpInvDir()
  {
    cleanUpInvDir( true );
  }

  public void cleanUpInvDir(boolean bCleanComps)
  {
    // clean up the Components directory
    OiiiTargetAreaMap tam = new OiiiTargetAreaMap();
    tam.setStageLoc( m_areaRoot );
    tam.buildInternal(m_areaInv,bCleanComps);
    if(bCleanComps)
    {
      tam.removeExtraCompDirs( genLogLoc( "" ) );
      tam.removeExtraInstallDefnJars();
    // clean up the Libraries directory
      tam.removeExtraLibDirs( genLibLoc( "" ) );
      int nDisk = getTotalDisks( m_areaInv );
      // Disk 1 is the area root, already cleaned above, so only disks 2 to nDisk are visited. With
      // nDisk of -1 or 1 the loop does not run.
      for(int ii=2;ii<=nDisk;ii++)
      {
        String sDiskLoc = getDefaultDiskLocation(m_areaRoot,ii);

        tam.removeExtraCompDirs( sDiskLoc );
      }
      tam.removeScriptsDirs(OiixPathOps.concatPath(m_areaRoot,SCRIPTS_DIR));
    }
  }


  private static String genLocation( String hierName )
  {
    return hierName;
  }

  /**
   * Generate a installation location for the specified component.
   *
   * @param cid Component install ID.
   *
   * @exception IOException The installation location cannot be created.
   * @return an installation location.
   */
  public String genCompInstallLocation( OiiiCompInstallID cid ) throws IOException
  {
    return genCompInstallLocation(cid, new Vector());
  }

  protected boolean genSeparateLoc(OiiiCompInvEntry cie, Vector platforms)
  {

     // A separate location is needed only for a stage entry whose platforms do not already contain
     // every requested platform. Other entry kinds always share the existing location.
     if(cie instanceof OiiiStageCompInvEntry)
     {
         Vector existPlats = ((OiiiStageCompInvEntry)cie).getPlatforms();

         if(OiixVectorOps.vectorSubset(existPlats,platforms)) return false;
         else return true;
     }
     else return false;
  }

  /**
   * Generate the component and install jar names and locations.
   * Returned string array contains a component install location and a install jar name
   */

 public String[] genCompLocations(
              OiiiCompInstallID cid,
              Vector plats
                             )
              throws IOException
  {
    String [] retLocs;
    String jarName=null;
    String compInstallLoc=null;

    Vector usedDirs = new Vector(5);
    Hashtable unUsableJars = new Hashtable(5);

    // match the same component
    // check if the entry has already been added
    OiiiStageCompInvEntry cie;

    cie=(OiiiStageCompInvEntry)findMatchingEntry(cid, plats,usedDirs,unUsableJars);

    if(cie!=null)
    {
       // A matching entry without a jar name keeps its location but still gets a fresh jar name
       // below.
       if(cie.getJarName()!=null) jarName = cie.getJarName();

       compInstallLoc = cie.getLocation();
    }
    else
    {
       compInstallLoc = getNextAvailableCompLoc(cid, usedDirs);
    }

    if(jarName==null)
    {
       jarName = getNextAvailableInstallJarName(cid,unUsableJars);
    }

    // since install jar name and component name do not change between areas
    // generate the names here. They do not need a separate location.
    retLocs = new String[STAGE_LOCATIONS_COUNT];
    retLocs[STAGE_INSTALL_JAR_NAME] = jarName;

    retLocs[STAGE_COMP_PACKAGE_NAME] = genPackageName(cid);
    retLocs[STAGE_COMP_INSTALL_LOC] = compInstallLoc;
    retLocs[STAGE_COMP_SCRIPT_LOC]=genScriptLocation(jarName,retLocs[STAGE_COMP_PACKAGE_NAME]);
    // Data file paths depend on the disk the component sits on. Disk 1 adds no prefix.
    int diskNum = getDiskNumber(cid,plats);
    retLocs[STAGE_COMP_DATAFILES_LOC]=genDataFilesLocation(compInstallLoc,diskNum);
    retLocs[STAGE_COMP_GROUPS_LOC] = genGropsLocation(compInstallLoc);
    retLocs[STAGE_COMP_EXPANDED_LOC]=genExpandedDataFilesLocation(compInstallLoc,diskNum);
    retLocs[STAGE_COMP_SCRIPTS_BASE] = genScriptBase(jarName);
    retLocs[STAGE_COMP_DISK_NUM_STRING] = Integer.toString(diskNum);

    return retLocs;
  }



  /**
   * Generate a unique installation location for the specified component.
   *
   * @param cid Component install ID.
   *
   * @exception IOException The installation location cannot be created.
   * @return an installation location.
   */
  private String getNextAvailableCompLoc( OiiiCompInstallID cid, Vector usedDirs )
    throws IOException
  {
    return getCompLocation( cid, usedDirs, true );
  }

  private String getCompLocation( OiiiCompInstallID cid,
                  Vector usedDirs, boolean createDir )
    throws IOException
  {
    String compLoc;
    int num;
    File dirFile;

    compLoc=getComponentSuffix(cid);
    String baseLoc = compLoc;

    // find a directory suffix that is not used
    if(!OiixNextGenUtil.isNextGen())
    {

        // Probes suffixes 0, 1, 2 and so on: 0 gives the bare base, for example
        // "Components/foo/1.0/", and 2 gives "Components/foo/1.0/2/". Numbers used by inventory
        // entries are skipped, and the first directory that does not yet exist on disk is taken.
        for ( num = 0; ; num++ )
        {
          if ( !usedDirs.contains( new Integer(num) ) )
          {
            compLoc = baseLoc + ((num > 0) ? (num + "/") : "");
            dirFile = new File( OiixPathOps.getNativeForm(
                OiixPathOps.concatPath(m_areaRoot, compLoc)));
            if ( !dirFile.exists() )
            {
              break;
            }
          }
        }
   }
   else
   {
         // In the next-gen layout the location is always the unnumbered base, even if that
         // directory already exists.
         dirFile = new File( OiixPathOps.getNativeForm(
                 OiixPathOps.concatPath(m_areaRoot, compLoc)));

   }

    // make the directory to reserve it
    if (createDir)
    OiixFileOps.mkdirs(dirFile);

    if ( createDir && dirFile.exists() == false )
    {
      String[] msgArr = {dirFile.getPath()};
      throw new IOException(
        MessageFormat.format(
          OiixResourceBundle.getString("S_ERROR_CREAT_DIR"), msgArr));
    }

    return compLoc;
  }

 public static String getComponentSuffix(OiiiCompInstallID cid)
 {
      // Always ends in a slash, for example "Components/foo/1.0/".
      return (getCollectionDir(cid.getCompType())
                + '/' + genLocation(cid.getName())
                + '/' + cid.getVersion().toString() + '/' );
 }


/**
  *  Collects the install jar names used by the components of a stage inventory.
  *
*/

 public Hashtable getAllInstallJarNames()
 {
     Hashtable usedJars = new Hashtable(5);

     if(m_areaInv instanceof OiiiStageInventory)
     {
       OiiiStageInventory stageInv = (OiiiStageInventory)m_areaInv;

       OiiiStageCompInvEntry scie;
       // Jar names are keys and values, so duplicates collapse. A non-stage inventory yields an
       // empty table.
       Enumeration en = stageInv.getAllComps(0);
       String jarName;

       while(en.hasMoreElements())
       {
          scie = (OiiiStageCompInvEntry)en.nextElement();
          jarName = scie.getJarName();

          if(jarName!=null)
             usedJars.put(jarName,jarName);
       }
     }

   return usedJars;
 }

  /**
   * Generate a unique install jar name.
   *
   * @param cid Component install ID.
   *
   * @exception IOException The installation location cannot be created.
   * @return an installation location.
   */
  private String getNextAvailableInstallJarName( OiiiCompInstallID cid, Hashtable unusableJars )
    throws IOException
  {
    String installJar=null;
    String jarName=null;

    OiixJarModifierPool p = OiixJarModifierPool.getJarModifierPool();

    // jars already referenced by components of the inventory
    Hashtable usedJars = getAllInstallJarNames();

    Enumeration en;

    // first try a pooled install jar that still has room
    for(en = p.getJarModifiers();en.hasMoreElements();)
    {
       OiixJarModifier jm = (OiixJarModifier)en.nextElement();

       String sJarStdPath = OiixPathOps.getStandardForm(jm.getJarName());
       jarName = OiixPathOps.getFileName(sJarStdPath);

       if(unusableJars.containsKey(jarName)) continue;

       // A pooled jar is reused only if its name starts with "install" and it holds fewer than
       // 2000 entries. Any other pooled jar is marked unusable so later lookups skip it.
       if(jarName.startsWith(INSTALL_JAR_PREFIX) && jm.getEntryCount()<2000)
       {
          installJar = jarName;
          break;
       }
       else unusableJars.put(jarName,jarName);
    }

    if(installJar==null)
    {
         String installJarPath = null;
         // Tries candidate names in order until one is free: "install.jar", "install1.jar",
         // "install2.jar", and so on, or per-component names in a component-archive stage. A name
         // already referenced by the inventory is reused only while its pooled jar has room. An
         // unreferenced name is taken only if no file of that name exists. The loop has no upper
         // bound.
         for(int runCount=0;;runCount++){
             if ( OiixNextGenUtil.isCompArchiveStage() )
                   installJar = getComponentSuffix(cid)+OiixNextGenUtil.getComponentInstallJarName(cid.getName(),runCount);
             else
                   installJar =  INSTALL_JAR_PREFIX+ ((runCount>0)? (runCount+""): "")+".jar";

             installJarPath = OiixPathOps.concatPath(m_areaRoot, installJar);

              if(!unusableJars.containsKey(installJar))
              {
                 File f = new File(installJarPath);

                 if(usedJars.containsKey(installJar))
                 {
                    OiixJarModifier jm = p.get(installJarPath);
                    if(jm.getEntryCount()<2000)
                       return installJar;

                 }
                 else if(!f.exists())
                       return installJar;
              }
         }

     }

     return installJar;
  }


  public static String genPackageName(OiiiCompInstallID cid)
  {
      String compName = cid.getName();
      String versionString = cid.getVersion().toString();

      // replace "." with "_" to make the version string valid java name
      versionString = versionString.replace('.','_');

      return( getCollectionDir(cid.getCompType())+"."+compName+".v"+versionString);

  }

  public static String genPackageNameDir(OiiiCompInstallID cid)
  {
        String packageName = genPackageName(cid);
        // Every dot becomes a slash, including dots inside the component name.
        return(packageName.replace('.','/'));
  }

  // generate the script location from the install jar name and package name
  public String genScriptLocation(String installJarName,String packageName)
  {
        int runCount;
        String scriptLoc;
        runCount = extractRunCount(installJarName);
        String compPath = packageName.replace('.','/');

        // For example, "install2.jar" with package "Components.foo.v1_0" gives
        // "Scripts/2/Components/foo/v1_0".
        scriptLoc = SCRIPTS_DIR + '/' + runCount + '/' + compPath ;
        return scriptLoc;
  }

  private String genScriptBase(String installJarName)
  {
      int runCount;
      runCount = extractRunCount(installJarName);
      return "Scripts" + '/' + runCount ;
  }

  private int extractRunCount(String installJarName)
  {
       int i,runCount=-1;
       String strNum;

       i= installJarName.lastIndexOf('.');
       // Takes the text between the "install" prefix and the last dot as the run count, so
       // "install3.jar" gives 3 and "install.jar" gives an empty string that falls back to 0. The
       // name must start with the prefix and contain a dot, or substring throws.
       strNum = installJarName.substring(INSTALL_JAR_PREFIX.length(), i);
       try
       {
           runCount = Integer.parseInt(strNum);
       }
       catch(NumberFormatException e)
       {
          runCount = 0;
       }

       return runCount;
  }

  public String genScriptLocation(OiiiCompInstallID cid, Vector platforms) throws IOException
  {
        String installJarName = genInstallJarName(cid, platforms);
        int runCount=-1, i;
        String strNum;
        String scriptLoc;

        // Extract digits.
        i= installJarName.lastIndexOf('.');
        strNum = installJarName.substring(INSTALL_JAR_PREFIX.length(), i);
        try
        {
            runCount = Integer.parseInt(strNum);
        }
        catch(NumberFormatException e)
        {
           runCount = 0;
        }
        String compPath = genPackageName(cid).replace('.','/');

        scriptLoc = SCRIPTS_DIR + '/' + runCount + '/' + compPath ;
        return scriptLoc;
  }



 // Returns the install jar of the matching entry if it still has room,
 // otherwise the first installN.jar that has room or does not exist yet.
  private String genInstallJarName( OiiiCompInstallID cid, Vector platforms )
    throws IOException
  {
    String jarPath;
    Vector usedDirs = new Vector();
    Hashtable unUsableJars = new Hashtable();
    OiixJarModifierPool p = OiixJarModifierPool.getJarModifierPool();
    OiiiStageCompInvEntry cie;

    cie=(OiiiStageCompInvEntry)findMatchingEntry(cid, platforms,usedDirs,unUsableJars);

    // An existing matching entry keeps its jar only while the jar has fewer than 2000 entries.
    if(cie!=null)
    {
        String jarName = cie.getJarName();

        if(jarName!=null)
        {
           jarPath = m_areaRoot+"/"+jarName;
           OiixJarModifier ip = p.get(jarPath);
           if ( ip.getEntryCount()
                  < 2000 )
           {
             return jarName;
            }
        }
    }

    String installJar;
    int runCount;
    int startCount=1;

    String diskLoc = m_areaRoot + "/";
    installJar = "";

    String installJarPrefix = INSTALL_JAR_PREFIX;
    String installJarPath = installJar;
    runCount=0;
    for ( ; ; runCount++ )
    {
      // This numbering always includes the digit, starting at "install0.jar", unlike
      // getNextAvailableInstallJarName, whose first name is "install.jar". A jar that exists on
      // disk but is not in the pool is skipped rather than opened.
      installJar = installJarPrefix + runCount + ".jar";
      installJarPath = diskLoc+installJar;

      // check if the jar is already in JarModifierPool. If yes,
      // then it has already been created.

      File f;

      // skip jars that exist on disk but are not in the pool
      if ( !p.containsJar(installJarPath) &&
          (f=new File(installJarPath)).exists() ) continue;

      OiixJarModifier ip = p.get( installJarPath );

      if (ip.getEntryCount()
            < 2000)  break;
    }

    return installJar;
  }



  private OiiiCompInvEntry findMatchingEntry(OiiiCompInstallID cid,
                      Vector platforms,
                      Vector usedDirs,Hashtable unUsableJars)
  {

    Vector compEntries;
    OiiiCompInvEntry matchingEntry = null;
    // find out if the component entry has already been added
    compEntries =
      m_areaInv.getCompInvEntries( cid.getName(), cid.getVersion(),0 );

    for ( Enumeration entryEnum = compEntries.elements();
          entryEnum.hasMoreElements(); )
    {
          OiiiCompInvEntry cie = (OiiiCompInvEntry) entryEnum.nextElement();
          String location = cie.getLocation();

         // The last entry with an equal install ID whose platforms already cover the requested
         // ones wins. Jar names of entries seen before any match are collected as unusable, so a
         // new jar is not shared with a different variant.
         if(cie.getCompInstallID().equals(cid)&&genSeparateLoc(cie,platforms)==false) matchingEntry=cie;

         // collect unusable install jar names
         if(matchingEntry==null&&cie instanceof OiiiStageCompInvEntry)
         {
            String jarName =((OiiiStageCompInvEntry)cie).getJarName();

            if(jarName!=null)
                unUsableJars.put(jarName,jarName);
         }

            // Check to see if the remaining part is a number.
            String dir = OiixPathOps.getFileName(
                        OiixPathOps.getParentDir(location));
            int dirNum;
            try
            {
                dirNum = Integer.parseInt(dir);
            }
            catch ( NumberFormatException nfe)
            {
                dirNum = 0;
            }
            if ( dirNum != 0 )
            {
                // remember the numbered directories already in use
                usedDirs.addElement(new Integer(dirNum));
            }
    }

    return matchingEntry;
  }

  public String genCompInstallLocation(
              OiiiCompInstallID cid, Vector platforms)
              throws IOException
  {

      return genCompInstallLocation(cid, platforms, true);
  }
  /**
   * Generate a installation location for the specified component.
   *
   * @param cid Component install ID.
   * @param bCreateDirs create dirs if needed
   *
   * @exception IOException The installation location cannot be created.
   * @return an installation location.
   */
  public String genCompInstallLocation(
              OiiiCompInstallID cid, Vector platforms,boolean bCreateDirs)
              throws IOException
  {
    String compName = cid.getName();
    OiiiVersion version = cid.getVersion();
    Vector compEntries;
    Vector usedDirs = new Vector();

    compEntries =
      m_areaInv.getCompInvEntries( compName, version,0 );

    // find out if the component entry has already been added
    for ( Enumeration entryEnum = compEntries.elements();
          entryEnum.hasMoreElements(); )
    {
      OiiiCompInvEntry cie = (OiiiCompInvEntry) entryEnum.nextElement();
      String location = cie.getLocation();

      if(cie.getCompInstallID().equals(cid)&&genSeparateLoc(cie,platforms)==false) return location;


      // Check to see if the remaining part is a number.
      String dir = OiixPathOps.getFileName(
                  OiixPathOps.getParentDir(location));
      int dirNum;
      try
      {
          dirNum = Integer.parseInt(dir);
      }
      catch ( NumberFormatException nfe)
      {
          dirNum = 0;
      }
      if ( dirNum != 0 )
      {
          // remember the numbered directories already in use
          usedDirs.addElement(new Integer(dirNum));
      }

    }

    // if it has not been added so far, the entry is stored at a location
    // under the parentDir.
    return getCompLocation(cid,usedDirs, bCreateDirs);
  }

  // maps a component type to its collection directory
  protected static String getCollectionDir(int cidType)
  {
     switch ( cidType )
     {
        // Component types map to collection directories: 1 to Components, 2 to Patches, 4 to
        // PatchSets.
        case 1:  return COMPONENTS_LOC;

        case 2: return PATCHES_LOC;

        case 4: return PATCHSETS_LOC;

        default: return "Error";
     }
  }

  public static String genCompHelpLocation(String sCompInsLocation)
  {
        sCompInsLocation = OiixPathOps.getStandardForm(sCompInsLocation);
        sCompInsLocation = OiixPathOps.directorify(sCompInsLocation);

        return sCompInsLocation+HELP_LOC+"/";
  }

  public static String genGropsLocation(String sCompInsLocation)
  {
          String sCompLoc = sCompInsLocation;
          sCompLoc = OiixPathOps.getStandardForm(sCompLoc);

  	    sCompLoc=OiixPathOps.directorify(sCompLoc);

          return sCompLoc+DATAFILES_LOC+'/';
  }

  public static String getDefaultDiskLocation(String pjarLocation, int nDisk)
  {
      String sJarLocation = OiixPathOps.getStandardForm(pjarLocation);

      if(nDisk>1)
      {
              // Disks after the first sit two levels above the given root, for example
              // "Disk2/stage/" relative to "x/y/", or under the archive directory in a
              // component-archive stage. Disk 1 or less returns the standard form unchanged.
              sJarLocation = OiixPathOps.concatPath(sJarLocation,"../../")
                             +(OiixNextGenUtil.isCompArchiveStage()?ARCHIVE_LOC:(DISK_LOC+nDisk))
                             +'/'+STAGE_LOC+'/';
      }

      return sJarLocation;
  }

  public static String genDataFilesLocation( String sCompInsLocation, int nDisk)
    {
        String sCompLoc = sCompInsLocation;
        // An empty root makes the disk prefix relative, so disk 1 yields "<comp>/DataFiles/" and
        // disk 2 yields "../../Disk2/stage/<comp>/DataFiles/".
        String sDisk = getDefaultDiskLocation("",nDisk);

        sCompLoc=OiixPathOps.directorify(sCompLoc);

        return sDisk+sCompLoc+DATAFILES_LOC+'/';

    }
  public static String genExpandedDataFilesLocation(String sCompInsLocation, int nDisk)
  {
      return genDataFilesLocation(sCompInsLocation,nDisk)+EXPANDED_LOC+'/';
  }

    public static String genStageLocation(String sCompRoot)
    {
        String sCompRootLocation = OiixPathOps.getStandardForm(sCompRoot);
        sCompRootLocation= OiixPathOps.directorify(sCompRootLocation);
        // Expects "Disk1/stage/products.xml" under the root. If it is absent but the root itself
        // holds products.xml, the root is used. Otherwise the Disk1 path is returned even though
        // the file does not exist.
        String sLocation = sCompRootLocation+(OiixNextGenUtil.isCompArchiveStage()?"":"Disk1/stage/");

        String sProdJar = sLocation + PRODUCTS_XML_FILENAME;

        // fall back to the root itself if it holds products.xml
        File f = new File(sProdJar);
        if(!f.exists())
        {
            sProdJar = sCompRootLocation + PRODUCTS_XML_FILENAME;
            f = new File(sProdJar);
            if(f.exists())
                sLocation = sCompRootLocation;
        }

        return sLocation;

    }



   //method to get total number of disks used by comps in this area inventory
    public static int getTotalDisks(OiiiAreaInventory areaInv)
    {
        int ii;
        // Returns -1 when the inventory is not a stage inventory or has no components. Callers
        // treat that as "unknown".
        int nDisk = -1;

     //1 make sure areaInv is really a stage inventory - paranoid checking....
        if(areaInv instanceof OiiiStageInventory)
        {
            // loop through the areaInv vector looking for max disk number
            // doing location of component is not correct, as install location
            // can be different for same component installed for different platforms

            Vector vAllComps = areaInv.getAllCompsVect(0);
            int nSize = vAllComps.size();
            for(ii=0;ii<nSize;ii++)
            {
                //  get the comp entry
                OiiiStageCompInvEntry oComp = (OiiiStageCompInvEntry) vAllComps.elementAt(ii);

                if(oComp.getDiskNumber()>nDisk)
                    nDisk = oComp.getDiskNumber();
            }
        }

        return nDisk;
    }
    public int getDiskNumber(OiiiCompInstallID cid, Vector plat)
    {
        // A non-stage inventory returns -1 without any fallback.
        int ii, nDisk = -1;

     //1 make sure areaInv is really a stage inventory - paranoid checking....
        if(m_areaInv instanceof OiiiStageInventory)
        {
            // get the vector of components with the specified name and version.
            String compName = cid.getName();
            OiiiVersion version = cid.getVersion();
            Vector compEntries = m_areaInv.getCompInvEntries( compName, version,0 );
            int nComps = compEntries.size();

            // loop through the vector looking for the corr platform's component
            for(ii=0;ii<nComps;ii++)
            {
                //  get the comp entry
                OiiiCompInvEntry oComp = (OiiiCompInvEntry) compEntries.elementAt(ii);

                //2 check if the install id matches and the platform under consideration exists;
                // there may be several entries with the same id, but only the one
                // for the platform under consideration is used.
                if(oComp.getCompInstallID().equalsWithPlatInt(cid) &&  OiixVectorOps.checkIntersection( oComp.getPlatforms(),plat)  )
                {
                    nDisk =((OiiiStageCompInvEntry) oComp).getDiskNumber();
                    break;
                }
            }

            if(nDisk==-1)
                 nDisk = getTotalDisks(m_areaInv);
            //if total Disks NOT known.
            if(nDisk==-1)
                nDisk = 1;    // set it to disk 1 case.
        }


        return nDisk;
    }

  /**
   * Generate a installation location for the specified library.
   *
   * @param lid Library ID.
   *
   * @exception IOException The installation location cannot be created.
   * @return an installation location.
   */
  public String genLibLocation( OiiiLibraryID lid, int libType )
    throws IOException
  {
    OiiiLibInvEntry lEntry = m_areaInv.getLibInvEntry( lid, libType );
    if ( lEntry != null )
    {
      // A library already in the inventory reuses the directory of its recorded location.
      return OiixPathOps.getParentDir( lEntry.getLocation() );
    }

    String libName = lid.getName();
    OiiiVersion version = lid.getVersion();
    Vector libEntries =
      m_areaInv.getLibInvEntries( libName, version, libType );
    String retLoc;
    // Starts one past the highest numbered directory recorded for this library, so the first
    // candidate is 1 when none exist. It still checks the disk, because the inventory list may not
    // match the actual directories.
    int num = genLibDirNum(libEntries);
    // libType indexes LIBS_LOC directly, so it must be 0, 1 or 2.
    String initLoc = LIBS_LOC[libType] + '/' + genLocation( libName )
                            + '/' + version.toString() + '/';
    for ( ; ; num++ )
    {
      retLoc = initLoc + num + '/';

      // Need to double check if the directory is really non-existing
      // Cannot trust the directory list.
      // Library can be empty -- still need the directory existing.
      File dirFile =
            new File( OiixPathOps.getNativeForm( genLibLoc( retLoc ) ));
      if ( !dirFile.exists() )
      {
        // Actually making the directory reserves it
        OiixFileOps.mkdirs(dirFile);
        if ( dirFile.exists() == false )
        {

          String[] msgArr = {dirFile.getPath()};
          throw new IOException(
            MessageFormat.format(
              OiixResourceBundle.getString("S_ERROR_CREAT_DIR"), msgArr));
        }
        break;
      }
    }

    return retLoc;
  }


  private int genLibDirNum(Vector libEntries)
  {
    int num = 0;

    // find the highest directory number used by the lib entries
    for ( Enumeration entryEnum = libEntries.elements();
          entryEnum.hasMoreElements(); )
    {
      OiiiLibInvEntry lie = (OiiiLibInvEntry) entryEnum.nextElement();
      String location = lie.getLocation();

      // Check to see if the remaining part is a number.
      String dir = OiixPathOps.getFileName( location );
      int dirNum;
      try
      {
        dirNum = Integer.parseInt(dir);
      }
      catch ( NumberFormatException nfe)
      {
        dirNum = 0;
      }

      if ( num < dirNum )
      {
        num = dirNum;
      }
    }

    // A location whose last name is not a number counts as 0.
    return ++num;
  }


 public static String getDiskLocation(String sRoot,String sLabel,int nDisk,OiiiIDiskValidator diskValidator)
 throws OiiiDiskNotFoundException
 {
     String sLocation = sRoot;

     // Without a label the root is returned as is, and the validator is not consulted.
     if(sLabel!=null)
     {
         sLocation = diskValidator.getDiskLocation(sRoot,sLabel,nDisk);
     }

     return sLocation;
 }


 public static boolean isValidDisk(String location,String sLabel,int nDiskNumber)
 {

   boolean retVal;

   OiiiCdLabel labelFile = new OiiiCdLabel();
    try
    {
       // A label file that cannot be read leaves the label object as constructed, and the
       // comparison then decides validity.
       labelFile.readLabelFile(location);
    }
    catch(Exception e)
    {
       // ignored; the label comparison below decides
    }

    retVal= (labelFile.equals(sLabel,nDiskNumber));

    return retVal;

 }





}
