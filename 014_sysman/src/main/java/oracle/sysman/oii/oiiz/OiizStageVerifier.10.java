package oracle.sysman.oii.oiiz;

import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.packaging.Packager;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import oracle.sysman.oii.oiic.OiicInstallTimeSession;
import oracle.sysman.oii.oiic.OiicInstaller;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiCdLabel;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInventoryEnvUpdater;
import oracle.sysman.oii.oiii.OiiiSourceAccess;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiii.OiiiTargetAreaControl;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngine;
import oracle.sysman.oii.oiio.oiiod.OiiodDepException;
import oracle.sysman.oii.oiio.oiiod.OiiodDepNode;
import oracle.sysman.oii.oiio.oiiod.OiiodDepRuleNode;
import oracle.sysman.oii.oiio.oiiod.OiiodIDepEngErrListener;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisFileGroup;
import oracle.sysman.oii.oiis.OiisFileMap;
import oracle.sysman.oii.oiis.OiisStagedCompHelper;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixProgressListener;

/**
 * Verifies a staging area. Among other things it creates a multi-disk CD
 * staging area, prints inventory and dependency details for a staged product,
 * and routes error and warning messages to the callback.
 */
public class OiizStageVerifier extends Object implements OiicInstallTimeSession, OiiodIDepEngErrListener, OiiiInventoryEnvUpdater
{

  /**
   * The debug property is read once, when the class loads.
   */
  private static boolean s_debug = (Boolean.getBoolean("oracle.installer.debug") ? true : false);

  private OiiiStageInventory m_stageInv;

  private OiizCallback m_callBack;

  private OiiiSourceAccess m_oiSourceAccess;

  //true if warning occurred
  private boolean m_bWarning;

  //true if error occurred
  private boolean m_bError = false;

  /**
   * Creates a multi-disk staging area given the single disk staging area.
   *
   * @param sStageLocation  The stage location.
   * @param sLabel          Label to use on each CD images.
   * @param nDiskSize       The size of each CD images.
   * @param nReservedDiskSize  Reserved size on each disk.
   * @param sBootStrapcomp  Array of comp names that needs to be bootstrap installed.
   * @param oTable          Table passed on to the space allotment.
   * @return                Total # of disks needed.
   * @exception IOException
   */
  public static int createCDStagingArea(String sStageLocation,
                                        String sLabel,
                                        float nDiskSize,
                                        float nReservedDiskSize,
                                        String[] sBootStrapcomp,
                                        Hashtable oTable,
                                        OiixProgressListener l,
                                        OiizCallback callBack,
                                        int iGenFastCopyMetaData,
                                        Packager packager) throws IOException
  {
    if (s_debug)
    {
      System.out.println("createCDStagingArea" +
                         " stageLocation=" + sStageLocation +
                         " sLabel=" + sLabel +
                         " nDiskSize=" + nDiskSize +
                         " nReservedDiskSize=" + nReservedDiskSize);
    }

    // The verifier starts as null so the catch block can tell whether there is one to dispose.
    OiizStageVerifier verifier = null;
    int nDisk = 0;
    String sMsg;

    if (sBootStrapcomp == null)
    {
      // An empty array stands in for null so that Arrays.asList below always gets an array.
      sBootStrapcomp = new String[0];
    }

    try
    {
      // The check sits inside the try block, so a null packager surfaces through the catch as an
      // S_ERROR-prefixed IOException.
      if (packager == null) {
        throw new IOException("packager is null");
      }

      if (l != null)
      {
        l.setStatus(OiizResourceBundle.getString("S_LOADING_COMPS_LIST"));
        // This is a provisional total. It is replaced below, once the component count is known.
        l.setTotalBytes(5L);
      }  // end if

      // Load the component list
      verifier = new OiizStageVerifier(sStageLocation, true, callBack, l, packager);
      // The constructor reports a bad stage by setting the error flag rather than by throwing.
      if (verifier.isError())
      {
        throw new IOException(OiizResourceBundle.getString("S_STAGE_LOCATION_ERROR"));
      }  // end if

      // Check if the installer runtime meets minimum requirements
      OiiiVersion oVersion = verifier.getMinInstVersion();
      // A stage that declares a minimum installer version later than the running one is rejected
      // before anything is changed.
      if (oVersion != null &&
          oVersion.laterThan(OiicInstaller.getInstallerVersion()))
      {
        Object[] args = {oVersion.getVerString()};
        throw new IOException(OiizResourceBundle.getString("S_CD_REQUIRES_HIGHER_INSTALLER_VER", args));
      }

      // Check validity of the stage
      verifier.checkStageValidity();

      // Check if no errors so far. We don't want to proceed if we already
      // have errors.
      if(!verifier.isError())
      {
        // OK, no errors so far.

        // Now perform the resource allocation & load balancing
        OiizCDStager oCDStager = new OiizCDStager(verifier, callBack);

        // Verify the disks that already exist in the stage.
        oCDStager.verifyExistingDisks();

        verifier.callBack(OiizResourceBundle.getString("S_PROCESSING_DEPENDENCIES"));
        if (l != null)
        {
          Vector v = verifier.getStageInv().getAllCompsVect(0);
          int nSize = v.size();
          l.setTotalBytes(nSize+5);
          l.setStatus(OiizResourceBundle.getString("S_PROCESSING_DEPENDENCIES"));
          l.addBytes(1);
        }

        // User-supplied bootstrap names and the packager's bootstrap components are merged here.
        // The set drops duplicates and does not keep the original order.
        Set<String> bootStrapComps = new HashSet<>(Arrays.asList(sBootStrapcomp));

        for (Component bootComp : ComponentHelper.getInstance().getBootstrapComponents(packager.getComponents())) {
          bootStrapComps.add(bootComp.getName());
        }

        Vector vOrder = oCDStager.calculateOrdering(bootStrapComps.toArray(new String[bootStrapComps.size()]));

        // Update the staged components inventory with the generated order.
        verifier.updateStageInvOrder(vOrder);

        // Collects the components that have to be moved to another disk
        Vector vChangeComps = new Vector();

        // Disk sizes are given in MB
        long nRestSize = (long)((double)nDiskSize*1024.0*1024.0);
        // The reserved amount is taken off the start size only, while the rest size keeps the full
        // disk capacity. With nDiskSize 650 and nReservedDiskSize 10, nRestSize is 681574400 bytes
        // and nStartSize is 671088640 bytes.
        long nStartSize = nRestSize - (long)((double)nReservedDiskSize*1024.0*1024.0);

        verifier.callBack(OiizResourceBundle.getString("S_CALCULATING_SPACE_REQUIREMENTS"));
        if (l != null)
        {
          l.setStatus(OiizResourceBundle.getString("S_CALCULATING_SPACE_REQUIREMENTS"));
          l.addBytes(1);
        }  // end if

        // The return value is the number of disks needed. As a side effect, vChangeComps is filled
        // with the components that must move to another disk.
        nDisk = oCDStager.allotSpace(nStartSize, nRestSize, vOrder, oTable, vChangeComps);

        verifier.callBack(OiizResourceBundle.getString("S_REARRANGING_COMPS"));
        if (l != null)
        {
          l.setStatus(OiizResourceBundle.getString("S_REARRANGING_COMPS"));
          l.addBytes(1);
        }  // end if

        File f = new File(sStageLocation);
        String sRoot = f.getParent();
        // When no component moves, the labels are written under the parent of the stage location.
        String sNewLoc = sRoot;

        // Finally, physically distribute components to appropriate disks
        if (s_debug)
        {
          System.out.println("vChangeComps.size="+vChangeComps.size());
        }  // end if

        if (vChangeComps.size() > 0)
        {
          // we have some components to shuffle around, move'em now
          sNewLoc = oCDStager.rearrangeComps(vChangeComps, nDisk);
          String sNewJarLoc = sNewLoc + "/" + "products.xml";

          sNewJarLoc = OiixPathOps.getNativeForm(sNewJarLoc);

          // Update inventory
          // We can now regenerate staged components inventory file
          verifier.updateStageInventory();
          verifier.dispose();

          // Now update the Packager information with the new disk information
          Map<FeatureSet, Collection<Component>> componentMap = packager.getComponentsMap();
          // This relies on allotSpace having filled vChangeComps only with OiizCDCompInfo entries.
          // Any other element type fails here with a ClassCastException.
          Iterator<OiizCDCompInfo> iter = ((Vector<OiizCDCompInfo>) vChangeComps).iterator();

          while(iter.hasNext()) {
            OiizCDCompInfo compInfo = iter.next();
            OiiiStageCompInvEntry comp = compInfo.getInvEntry();
            String name = comp.getName();
            String ver = comp.getVersion().getVerString();
            boolean found = false;

            for (Collection<Component> comps : componentMap.values()) {

              for (Component pkgComp : comps) {
                // A component matches on name and version string together. The loops do not stop
                // at the first match, so a component listed under several feature sets gets the
                // new disk number in each of them.
                if(pkgComp.getName().equals(name) && pkgComp.getVersion().equals(ver)) {
                  pkgComp.setDisk(compInfo.getNewDiskNumber());
                  found = true;
                }
              }
            }

            // A component the packager does not know about is only reported. Processing goes on
            // with the rest.
            if (found == false) {
              System.err.println("Could not locate component for " + name + " version " + ver);
            }
          }

          // Write out the installer information, then move products.xml
          // to its new location.
          packager.updateInstallerInfo(f.getParentFile());

          // The stage location itself is renamed into the new layout. If this fails, the whole
          // operation fails, even though the inventory and the packager have already been updated.
          if(!f.renameTo(new File(sNewJarLoc)))
          {
            String[] args = {sStageLocation, sNewJarLoc};
            sMsg = OiizResourceBundle.getString("S_ERROR_MOVING_COMPS",args);
            throw new IOException(sMsg);
          } else {
            // Now see if the old location differs from the new one

            OiipgFileSystem fs = new OiipgFileSystem();

            // The old locks file and root folder are cleaned up only when products.xml actually
            // changed location. Both delete results are ignored. File.delete only removes a
            // directory when it is empty, so a root that still holds anything is left in place.
            if (!fs.areLocsSame(sNewJarLoc, sStageLocation)) {
              verifier.callBack(OiizResourceBundle.getString("S_UPDATING_INV"));

              if (l != null)
              {
                l.setStatus(OiizResourceBundle.getString("S_UPDATING_INV"));
                l.addBytes(1);
              }  // end if

              String sLocks = sRoot + "/locks";

              sLocks = OiixPathOps.getNativeForm(sLocks);

              // First remove the old locks file.
              f = new File(sLocks);
              f.delete();

              // Now try to delete the old top level folder.
              f = new File(sRoot);
              f.delete();

            } // end if
          } // end if
        } else {
          // we don't have any components to shuffle around, only update
          // the inventory
          verifier.updateStageInventory();
          verifier.dispose();
        } // end if

        // A value of 1 generates FastCopy metadata and 0 deletes it. Any other value leaves it as
        // it is.
        if (iGenFastCopyMetaData == 1) { // i.e. generate
          // Generate default FastCopy Info.
          verifier.generateDefaultFilesMetaData();

        } else if(iGenFastCopyMetaData == 0) { // i.e. delete
          // Delete all FastCopyInfo.
          verifier.deleteFastCopyInformation();
        }


        // Now let's generate disk labels...
        for(int j=1; j <= nDisk; j++)
        {
          // Disks are numbered from 1 to nDisk. When nDisk is 0, no label is written.
          OiiiCdLabel label = new OiiiCdLabel();
          label.setLabel(sLabel);
          label.setDiskNumber(j);
          label.setSize(nDiskSize);
          label.setReservedSize(nReservedDiskSize);

          String sDiskLoc = OiiiTargetAreaControl.getDefaultDiskLocation(sNewLoc, j);

          // The per-disk message reaches the callback only when a progress listener is present.
          if (l != null)
          {
            String[] args = {sDiskLoc};
            sMsg = OiizResourceBundle.getString("S_WRITING_DISK_LABEL",args);
            l.setStatus(sMsg);
            verifier.callBack(sMsg);
          }  // end if

          label.writeLabelFile(sDiskLoc);
        }  // end for

        verifier.callBack(OiizResourceBundle.getString("S_CD_REARRANGE_COMPLETE"));
        if (l != null)
        {
          l.setStatus(OiizResourceBundle.getString("S_CD_REARRANGE_COMPLETE"));
          l.addBytes(1);
          l.onDoneProgress();
        }  // end if
      }  // end if
      else
      {
        // A stage with errors only produces a message here. No exception is thrown and the method
        // returns 0.
        verifier.callBack(OiizResourceBundle.getString(
                            "S_ERRORS_IN_STAGE_SKIP_CREATE_MULTIDISK_STAGE"));
      }

    }  // end try
    catch(Exception ie)
    {
      // Every failure above is rethrown as a new IOException, including the IOExceptions thrown on
      // purpose. Only the message is carried over, prefixed with S_ERROR. The original exception
      // is not attached as the cause.
      if (l != null)
      {
        l.onDoneProgress();
      }  // end if

      if (verifier != null)
      {
        verifier.dispose();
      }

      if (s_debug)
      {
        ie.printStackTrace();
      }

      sMsg = OiizResourceBundle.getString("S_ERROR") + ie.getMessage();
      System.err.println(sMsg);
      throw new IOException(sMsg);
    }  // end try, catch

    return nDisk;
  }

  // Updates Stage Inventory according to the Order specified by
  // Vector of OiiiCompInstallIDs.
  private void updateStageInvOrder(Vector vCompIDs)
  {
    // Each ID can map to several inventory entries. They are appended together, in the ID's
    // position.
    Vector vOrderedComps = new Vector(vCompIDs.size());
    OiiiCompInstallID cid;
    OiiiStageCompInvEntry invEntry;
    Vector vInvEntries;

    for (int i = 0; i < vCompIDs.size(); i++)
    {
      cid = (OiiiCompInstallID) vCompIDs.elementAt(i);
      vInvEntries = m_stageInv.getCompInvEntries(cid);

      if (vInvEntries != null)
      {
        for (int j = 0; j < vInvEntries.size(); j++)
        {
          invEntry = (OiiiStageCompInvEntry) vInvEntries.elementAt(j);
          vOrderedComps.addElement(invEntry);
        }
      }
    }

    // This replaces list 0 with only the entries reached through vCompIDs. An entry whose ID is
    // not in the ordering drops out of the list, and an ID with no entries adds nothing.
    m_stageInv.setAllCompsVect(0, vOrderedComps);
    // The stage inventory is flagged as ordered once list 0 has been replaced.
    m_stageInv.setCompsOrdered(true);
  }

  /**
   * Prints the contents of the staging area. Can be used to verify that
   * an export worked.
   */
  public static void printInvContents(String stageLocation)
  throws IOException
  {
    OiizStageVerifier verifier = null;

    stageLocation = getProdJarLocation(stageLocation);
    verifier = new OiizStageVerifier(stageLocation, false);

    // Any exception while printing ends the listing silently.
    try
    {
      OiiiStageInventory stageInv = verifier.getStageInv();
      if(stageInv == null)
      {
        System.out.println("Could not read Stage Inventory at " +
                           stageLocation);
        return;
      }

      System.out.println("Components List : ");
      Enumeration vAllComps = stageInv.getAllComps(0);
      OiiiStageCompInvEntry invEntry;
      Integer plat;
      while(vAllComps.hasMoreElements())
      {
        invEntry = (OiiiStageCompInvEntry)(vAllComps.nextElement());
        System.out.println("\t Name : " + invEntry.getFullDisplayName(false));
        System.out.println("\t Internal Name : " +
                           invEntry.getCompInstallID().getName());

        System.out.print("\t Platforms staged for : ");
        Vector vPlatforms = invEntry.getPlatforms();
        int nSize = vPlatforms.size();
        for (int i=0; i < nSize; i++)
        {
          plat = (Integer) vPlatforms.elementAt(i);
          // Each platform name is followed by a comma, including the last one.
          System.out.print(OiixPlatform.getPlatformName(plat.intValue()) + ",");
        }  // end for
        System.out.println("");
      }  // end while

    }
    catch (Exception ie) {}
  }

  /**
   * Returns the stage entries that the dependency graph of the top-level components does not
   * reach. When there are no top-level components, every entry is returned.
   */
  private Vector getSuperfluousComps()
  {
    Vector vUnusedComps = new Vector(5, 5);
    if(m_stageInv == null)
    {
      System.out.println("Could not read Stage Inventory.");
      return vUnusedComps;
    }

    Vector vTopComps = getTopLevelComps();
    int nSize = vTopComps.size();
    if (nSize > 0)
    {
      OiiiCompInstallID[] ids = new OiiiCompInstallID[nSize];
      vTopComps.copyInto(ids);
      OiiodDepEngine depEngine = new OiiodDepEngine(this, true);
      depEngine.setErrListener(this);
      // The stage is resolved against a new install inventory rather than an existing one.
      depEngine.setInventories(m_stageInv, new OiiiInstallInventory());
      depEngine.setCurrentPlatform(0);
      depEngine.setExecutePreReq(false);
      depEngine.setCurrentTLIDs(ids);

      try
      {
        // A dependency failure leaves the graph partly built. Errors reach processError, which
        // sets m_bError.
        depEngine.buildCompArray();
      }
      catch (OiiodDepException exp) {}

      Enumeration vAllComps = m_stageInv.getAllComps(0);
      OiiiStageCompInvEntry invEntry = null;
      OiiodDepNode oNode = null;
      while(vAllComps.hasMoreElements())
      {
        invEntry = (OiiiStageCompInvEntry)(vAllComps.nextElement());
        // 1 = component, 2 = patch, 4 = patch set
        switch(invEntry.getCompInstallID().getCompType())
        {
          // The type codes follow the comment above. Each type is looked up through its own kind
          // of node.
          case 1:
            oNode = depEngine.getDepNode(invEntry.getCompInstallID());
            break;
          case 2:
            oNode = depEngine.getDepPatchNode(invEntry.getCompInstallID());
            break;
          case 4:
            oNode = depEngine.getPatchSetNode(invEntry.getCompInstallID());
            break;
        }  // end switch

        // An entry with no node in the graph counts as unused.
        if (oNode == null)
        {
          vUnusedComps.addElement(invEntry);
        }  // end if
      }  // end for
    }  // end if
    else
    {
      Enumeration vAllComps = m_stageInv.getAllComps(0);
      while(vAllComps.hasMoreElements())
      {
        vUnusedComps.addElement(vAllComps.nextElement());
      }  // end while
    }  // end if

    return vUnusedComps;
  }

  /**
   * Prints the dependency graph of the stage.
   */
  public static void printDepGraph(String sLoc) throws IOException
  {
    OiizStageVerifier verifier = null;

    sLoc = getProdJarLocation(sLoc);
    verifier = new OiizStageVerifier(sLoc, false);
    OiiiStageInventory stageInv = verifier.getStageInv();
    if(stageInv == null)
    {
      System.out.println("Could not read Stage Inventory at " +sLoc);
      return;
    }
    Vector vTopComps = verifier.getTopLevelComps();
    int nSize = vTopComps.size();
    if (nSize > 0)
    {
      OiiiCompInstallID[] ids = new OiiiCompInstallID[nSize];
      vTopComps.copyInto(ids);
      OiiodDepEngine depEngine = new OiiodDepEngine(verifier, true);
      depEngine.setErrListener(verifier);
      depEngine.setInventories(stageInv, new OiiiInstallInventory());
      depEngine.setCurrentPlatform(0);
      depEngine.setExecutePreReq(false);
      depEngine.setCurrentTLIDs(ids);

      try
      {
        depEngine.buildCompArray();
      }
      catch (OiiodDepException exp) {}

      for (int i=0; i < nSize; i++)
      {
        OiiodDepNode oNode = depEngine.getDepNode(ids[i]);
        System.out.println("Dependency Graph for " + oNode);
        printDepGraph("",oNode);
      }  // end for

      Enumeration vAllComps = stageInv.getAllComps(0);
      OiiiStageCompInvEntry invEntry = null;
      OiiodDepNode oNode = null;
      System.out.println("The following comps are not referred by any components ");
      while(vAllComps.hasMoreElements())
      {
        invEntry = (OiiiStageCompInvEntry)(vAllComps.nextElement());
        // Every entry is looked up as a plain component node, whatever its type.
        oNode = depEngine.getDepNode(invEntry.getCompInstallID());
        if (oNode == null)
        {
          System.out.println(invEntry.getFullDisplayName(false));
        }  // end if
      }  // end for

    }  // end if

  }

  private static void printDepGraph(String sTab, OiiodDepNode oNode)
  {
    // Each recursion level adds four spaces. Rules of the root print at 2 spaces, its children at
    // 4, and the children's rules at 6.
    sTab += "  ";
    Vector vNodes = oNode.getRules();
    int nNodes = vNodes.size();
    for (int i=0; i < nNodes; i++)
    {
      OiiodDepRuleNode oRule = (OiiodDepRuleNode) vNodes.elementAt(i);
      System.out.println(sTab + oRule.toString());
      Vector vComps = oRule.getDepNodes();
      int nComps = vComps.size();
      for (int j=0; j < nComps; j++)
      {
        OiiodDepNode oChildNode = (OiiodDepNode) vComps.elementAt(j);
        System.out.println(sTab + "  " + oChildNode.toString());
        printDepGraph(sTab+"  ", oChildNode);
      }
    }
  }

  /**
   * Prints a list of all the platforms and languages under FileGroups
   * of each comp
   */
  public static void printPlatformListInFileGroups(String sLoc)
  throws OiifbCancelException, IOException
  {
    OiizStageVerifier verifier = null;
    sLoc = getProdJarLocation(sLoc);
    verifier = new OiizStageVerifier(sLoc, false);
    OiiiStageInventory stageInv = verifier.getStageInv();
    if(stageInv == null)
    {
      System.out.println("Could not read Stage Inventory at " +
                         sLoc);
      return;
    }

    Enumeration vAllComps = stageInv.getAllComps(0);
    OiiiStageCompInvEntry invEntry = null;

    while(vAllComps.hasMoreElements())
    {
      invEntry = (OiiiStageCompInvEntry)(vAllComps.nextElement());

      System.out.println("Component Languages : \n" + invEntry.getLanguages());
      System.out.println("Component Platforms : \n" + invEntry.getPlatforms());

      System.out.println("File map Entries for " + invEntry.getFullDisplayName(false));
      // Reading a file map goes through this verifier's source access and can throw
      // OiifbCancelException.
      OiisCompInstallation oComp = OiisStagedCompHelper.createCompInstall(invEntry, verifier.getSourceAccess());
      OiisFileMap oFileMap = oComp.getFileMap();
      Enumeration e = oFileMap.getFileGroupNames();
      while (e.hasMoreElements())
      {
        OiisFileGroup fg;
        String sGroupName = (String) e.nextElement();
        fg = oFileMap.getFileGroup(sGroupName);
        System.out.println("Group Name : " + sGroupName);
        System.out.println("Platform list : \n" + fg.getPlatforms());
        System.out.println("Languages list : \n" + fg.getLanguages());
      }
    }
  }

  private OiiiSourceAccess getSourceAccess()
  {
    return m_oiSourceAccess;
  }

  /**
   * Callback method for dep engine errors.
   */
  @Override
  public void processError(String errmsg, Vector v)
  {
    // Any dependency engine error marks the whole verification as failed.
    m_bError = true;
    String sMsg = OiizResourceBundle.getString("S_LOG_ALERT_ERROR");
    callBack(sMsg + errmsg);

    // Print a stack trace when no message is given
    if (errmsg == null)
    {
      // With no message to show, the stack trace identifies the caller that reported the error.
      new Throwable().printStackTrace(System.err);
    }
  }

  /**
   * Callback method for dep engine warnings.
   */
  @Override
  public int processWarning(String warningmsg, Vector v)
  {
    m_bWarning = true;
    String sMsg = OiizResourceBundle.getString("S_WARNING");
    callBack(sMsg + warningmsg);
    // The return value is always 0.
    return 0;
  }

  private void callBack(Exception exp)
  {
    String sError = OiizResourceBundle.getString("S_ERROR");
    m_bError = true;
    // The error flag is set either way. Without a message, only a stack trace is printed and the
    // callback gets nothing.
    if (exp.getMessage() != null)
    {
      callBack(sError + exp.getMessage());
    }  // end if
    else
    {
      exp.printStackTrace();
    }  // end if
  }

  private void callBack(String msg)
  {
    // Messages are dropped when no callback was supplied.
    if(m_callBack != null)
    {
      m_callBack.appendToMessage(msg);
    }
  }

  private static void debug(String msg)
  {
    if(s_debug == true)
    {
      System.err.println("OiizStageVerifier::" + msg);
    }
  }

}
