package oracle.sysman.oii.oiiz;

import com.oracle.cie.nextgen.common.ini.IniComment;
import com.oracle.cie.nextgen.common.ini.IniFile;
import com.oracle.cie.nextgen.common.ini.IniPair;
import com.oracle.cie.nextgen.common.ini.IniParsingException;
import com.oracle.cie.nextgen.common.ini.IniRawText;
import com.oracle.cie.nextgen.common.ini.IniSection;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import oracle.sysman.oii.oiic.OiicInstVersion;
import oracle.sysman.oii.oiic.OiicInstallTimeSession;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInventoryEnvUpdater;
import oracle.sysman.oii.oiii.OiiiPatchInstallID;
import oracle.sysman.oii.oiii.OiiiSourceAccess;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiii.OiiiStagePatchInvEntry;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiio.oiiod.OiiodDepNode;
import oracle.sysman.oii.oiio.oiiod.OiiodIDepEngErrListener;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiip.oiipg.OiipgPathException;
import oracle.sysman.oii.oiis.OiisAdvisedValue;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisDepMode;
import oracle.sysman.oii.oiis.OiisFileEntry;
import oracle.sysman.oii.oiis.OiisFileGroup;
import oracle.sysman.oii.oiis.OiisFileMap;
import oracle.sysman.oii.oiis.OiisPatchInstallation;
import oracle.sysman.oii.oiis.OiisStagedCompHelper;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Merges staged patches into the staged components they update, and writes response files for
 * top-level components.
 */
public class OiizStageVerifier implements OiicInstallTimeSession, OiiodIDepEngErrListener, OiiiInventoryEnvUpdater
{
  /**
   * Bit mask of pending operations; value 2 is cleared once response-file generation finishes or
   * is skipped.
   */
  private int    m_iOperationsPerformed = -1;
  private static boolean s_debug        = Boolean.getBoolean("oracle.installer.debug");
  private boolean m_bRespFileExists      = false;

  private OiiiStageInventory m_stageInv;
  
  private String m_sInvLoc = null;


  private static String sNewLine = System.getProperty("line.separator");
  private String sCommentChar = OiizResourceBundle.getString("S_COMMENT_CHAR");

  private OiixProgressListener   m_progListener;

  private OiiiSourceAccess     m_oiSourceAccess;

  private boolean m_bError = false;

  public void mergeStage()
  {
    boolean bStgInvModified = false;
    if (m_stageInv == null)
    {
      return;
    }
    Vector vAllPatches = m_stageInv.getAllPatches(0);
    // The source access is created on first use, from the standard form of the inventory location
    // and the scratch path property.
    if (m_oiSourceAccess == null)
    {
      // If oiSourceAccess not set ...
      String sInvLoc, tempLoc;
      sInvLoc = OiixPathOps.getStandardForm(m_sInvLoc);
      tempLoc = System.getProperty("oracle.installer.scratchPath");
      try
      {
        m_oiSourceAccess = new OiiiSourceAccess(sInvLoc, tempLoc, true, m_progListener, false, false);
      }
      catch (OiitTargetLockNotAvailableException elock)
      {
        callBack(elock);
      }
      catch (java.io.IOException io)
      {
        callBack(io);
      }
    }
    // Merge each patch that is not merged yet into its staged components
    int nPatSize = vAllPatches.size();
    for (int i=0; i < nPatSize; i++)
    {
      OiiiStagePatchInvEntry oEntry = (OiiiStagePatchInvEntry)vAllPatches.elementAt(i);
      OiiiPatchInstallID oPatchID = (OiiiPatchInstallID)oEntry.getCompInstallID();
      OiiiStageCompInvEntry entry;
      // A patch is processed again while it is unmerged, has no compatible staged component, or
      // that component is unmerged, so a run interrupted after marking the patch still reaches its
      // component.
      if (!oEntry.isMerged() || 
          ((entry = (OiiiStageCompInvEntry)m_stageInv.getCompatCompEntry(oPatchID.getCompInstallID())) == null) 
          || !entry.isMerged())
      {
        OiiiCompInstallID oPatCompID = oPatchID.getCompInstallID();
        // If Higher version of patch available, do not merge this
        boolean bMerge = true;  // This patch can be merged ?
        // A patch is skipped when another staged patch for a compatible component has a later
        // version; only the latest one is merged.
        for (int j=0; j<nPatSize; j++)
        {
          if (j == i) 
          {
            continue;
          }
          OiiiStagePatchInvEntry oHigherEntry = (OiiiStagePatchInvEntry)vAllPatches.elementAt(j);
          OiiiPatchInstallID oHigherPatchID = (OiiiPatchInstallID)oHigherEntry.getCompInstallID();
          OiiiCompInstallID oHigherPatCompID = oHigherPatchID.getCompInstallID();
          if (oPatCompID != null && oHigherPatCompID != null && oPatCompID.isCompatible(oHigherPatCompID) && 
               oHigherPatchID.getVersion().laterThan(oPatchID.getVersion()))
          {
            Object args[] = { oEntry.getFullDisplayName() };
            callBack(OiizResourceBundle.getString("S_HIGHER_PATCH_AVBL", args));
            bMerge = false;
            break;
          }
        }
        if (!bMerge)
        {
          continue;
        }
        OiisPatchInstallation oPat = null;
        try
        {
          oPat = (OiisPatchInstallation)OiisStagedCompHelper.createCompInstall(oEntry, m_oiSourceAccess);
        }
        catch (OiifbCancelException eCreatePat) { }
        OiisFileMap oPatFileMap = oPat.getFileMap();
        // Collect all file entries in patch along with lang and plat info
        ArrayList aListOfPatchFiles = new ArrayList();
        Enumeration ePat = oPatFileMap.getFileGroupNames();
        while (ePat.hasMoreElements())
        {
          String sGroupName = (String)ePat.nextElement();
          OiisFileGroup fg =  oPatFileMap.getFileGroup(sGroupName);
          Vector fileEntries = fg.getEntries();
          for (int z=0; z < fileEntries.size(); z++)
          {
            OiisFileEntry fl = (OiisFileEntry)fileEntries.elementAt(z);
            aListOfPatchFiles.add(fl);
          }
        }
        if (aListOfPatchFiles.size() > 0)    // If there are some files in the patch ...
        {
          Vector vAllComps = m_stageInv.getAllCompsVect(0);
          int nComps = vAllComps.size();

          for (int j=0; j < nComps; j++)
          {
            OiiiCompInstallID oid = null;
            OiiiStageCompInvEntry osEntry = (OiiiStageCompInvEntry)vAllComps.elementAt(j);
            // Only entries of component type 1 are merged into; null entries are skipped.
            if (osEntry == null || 
                (oid = osEntry.getCompInstallID()).getCompType() != 1)
            {
              continue;
            }
            // A component takes the patch only when it is compatible with the patch's component
            // and its version is older than the patch.
            if ((oid != null) && (oid.isCompatible(oPatCompID)) 
               && (oPatchID.getVersion().laterThan(oid.getVersion())))
            {
              boolean bCompModified = false;
              OiisCompInstallation oComp = null;
              try
              {
                oComp = OiisStagedCompHelper.createCompInstall(osEntry, m_oiSourceAccess);
              }
              catch (OiifbCancelException e) { }
              OiisFileMap oFileMap = oComp.getFileMap();
              // Examine each file group
              Enumeration e = oFileMap.getFileGroupNames();
              while (e.hasMoreElements())
              {
                String sGroupName = (String)e.nextElement();
                OiisFileGroup fg =  oFileMap.getFileGroup(sGroupName);
                String jarFile = null;
                try
                {
                  jarFile = m_oiSourceAccess.fetchCompFilesJar(oid, osEntry.getPlatforms(), sGroupName, null);
                }
                catch (OiifbCancelException e1) 
                {
                } catch (java.io.IOException eio) { }
                Vector fileEntries = fg.getEntries();
                //Hashtable to contain jar and file entries in that jar TBM
                Hashtable jarsToModify = new Hashtable(10);
                for (int z=0; z < fileEntries.size(); z++)
                {
                  OiisFileEntry fl = (OiisFileEntry)fileEntries.elementAt(z);
                  // check if fl entry present in Patch
                  Iterator iterator = aListOfPatchFiles.iterator();
                  while (iterator.hasNext())
                  {
                    OiisFileEntry flPat = (OiisFileEntry)iterator.next();
                    if (flPat.getDestination().equals(fl.getDestination()))
                    {
                      // If Component entry is a directory entry, ignore
                      if (fl.isDirectoryEntry())
                      {
                        // This continue skips only the current patch entry; the scan of the
                        // remaining patch entries goes on.
                        continue;
                      }
                      Vector vPatLang = OiixVectorOps.arrayToVect(flPat.getLanguages());
                      Vector vPatPlat = OiixVectorOps.arrayToVect(flPat.getPlatforms());
                      Vector vLang = OiixVectorOps.arrayToVect(fl.getLanguages());
                      Vector vPlat = OiixVectorOps.arrayToVect(fl.getPlatforms());
                      if(OiixVectorOps.vectorSubset(vPlat, vPatPlat) &&
                          !OiixVectorOps.vectorSubset(vLang, vPatLang))
                      {
                        // Nothing is changed here; the patch file keeps its own languages and platforms
                      }
                      try
                      {
                        String groupRelLoc;
                        String fileLoc;
                        File oFile;
                        // In an expanded group the file on disk is truncated to zero length. The
                        // continue goes on to the next patch entry, so sizes, merge flags and
                        // bCompModified are not updated for this case.
                        if (fg.isGroupArchived() == false)
                        {
                          groupRelLoc = fg.getGroupLocation();
                          fileLoc = m_oiSourceAccess.fetchCompFileForExpandedGroup(oid, groupRelLoc,
                            fl.getSource(), null);
                          oFile = new File(fileLoc);
                          oFile.delete();
                          oFile.createNewFile();
                          continue;
                        }
                        else
                        {
                          // Record the file under the jar that holds it
                          int pBitPos = fl.getPlatBitSetRefPos();
                          int lBitPos = fl.getLangBitSetRefPos();
                          String groupJarName = jarFile;
                          if ((pBitPos >= 0) && (lBitPos >= 0))
                          {
                            groupJarName += ("." + lBitPos + "." + pBitPos);
                          }
                          groupJarName += ".jar";
                          Vector files = null;
                          if (jarsToModify.containsKey(groupJarName))
                          {
                            files = (Vector)jarsToModify.get(groupJarName);
                          }
                          else
                          {
                            files = new Vector(5, 5);
                          }
                          if (files != null)
                          {
                            files.add(fl);
                            jarsToModify.put(groupJarName, files);
                          }
                        
                          // The file's size is subtracted from the component's size totals for its
                          // language and platform bit positions and volume. Zeroing it afterwards
                          // means a second match of the same entry subtracts nothing more.
                          osEntry.getFileSizeInfoEx().updateSize(lBitPos, pBitPos, 
                               fl.getTargetVolume(), -fl.getSizeEx());
                          fl.setSizeEx(0);
                          // Component and patch are both marked merged, and the component records
                          // the patch version it now carries.
                          osEntry.setMerged(true);
                          osEntry.setMergedVersion(oPatchID.getVersion());
                          oEntry.setMerged(true);
                          bStgInvModified = true;
                          bCompModified = true;
                        }
                      }
                      catch (Exception jarModExp)
                      {
                        if (s_debug)
                        {
                          jarModExp.printStackTrace();
                        }
                        callBack(jarModExp);
                      }
                    }  
                  }
                }
                // modify jars
                Enumeration eJars = jarsToModify.keys();
                while (eJars.hasMoreElements())
                {
                  try
                  {
                    java.util.zip.ZipInputStream zis;
                    java.util.zip.ZipOutputStream targetStream;
                    String groupJarName = (String)eJars.nextElement();
                    // The jar is rewritten into a ".new" copy. A leftover copy from an earlier run
                    // is removed first so its content is not reused.
                    String groupJarNameNew = groupJarName + ".new";
                    File oNewFile = new File(groupJarNameNew);
                    if (oNewFile.exists())
                    {
                      oNewFile.delete();
                    }
                    FileInputStream fis = new FileInputStream(groupJarName);
                    zis = new java.util.zip.ZipInputStream(new java.io.BufferedInputStream(fis));
                    FileOutputStream fos = new FileOutputStream(groupJarNameNew);
                    targetStream = new java.util.zip.ZipOutputStream(fos);
                    targetStream.setMethod(ZipOutputStream.DEFLATED);
                    targetStream.setLevel(9);
                    ZipEntry ze;
                    while ((ze = zis.getNextEntry())!= null)
                    {
                      // A fresh entry is built so the sizes recorded in the source jar are not
                      // carried over; only name, method, comment and time are copied.
                      ZipEntry nze = new ZipEntry(ze.getName());
                      nze.setMethod(ze.getMethod());
                      if (ze.getComment() != null)
                      {
                        nze.setComment(ze.getComment());
                      }
                      nze.setTime(ze.getTime());
                      // if entry in TBM file entry's list, set size to 0
                      int idx = 0;
                      String sFullNameZE = ze.getName(); 
                      String sNameZE = sFullNameZE;
                      // Keeps the part after the last '/', e.g. "a/b/c.txt" gives "c.txt"; a name
                      // without '/' is used as is.
                      if ((idx= sNameZE.lastIndexOf("/")) != -1)
                      {
                        sNameZE = sNameZE.substring(idx+1);
                      }
                      Vector files = (Vector)jarsToModify.get(groupJarName);
                      int sz = files.size();
                      boolean merge = false;
                      for (int count=0; count < sz; count++)
                      {
                        OiisFileEntry fl = (OiisFileEntry)files.elementAt(count);
                        // An entry matches only when its base name equals the file's source and
                        // the file's destination ends with the full entry path, so equal base
                        // names in different directories are not confused.
                        if (sNameZE.equals(fl.getSource()) && fl.getDestination().endsWith(sFullNameZE))
                        {
                          merge = true;
                          break;
                        }
                      }
                      if (merge)
                      {
                        // Matched entries are written empty: the entry name stays in the jar but
                        // its content is dropped.
                        nze.setSize(0);
                        nze.setCompressedSize(0);
                      }
                      // copy to target
                      targetStream.putNextEntry(nze);
                      if (!merge)
                      {
//                        Copy from source to target
                        int readD;
                        byte[] data = new byte[2048];
                        while ((readD = zis.read(data, 0, data.length)) != -1)
                        {
                          targetStream.write(data, 0, readD);
                        }
                      }
                    }
                    // Both streams are closed before the old jar is removed; closing the output
                    // stream completes the new archive.
                    zis.close();
                    targetStream.close();
                    // Delete old jar
                    File oJarFile = new File(groupJarName);
                    // The old jar is deleted and the ".new" file renamed into its place; between
                    // the two steps only the ".new" file holds the content.
                    oJarFile.delete();
                    // Rename new jar file
                    File oJarNewFile = new File(groupJarNameNew);
                    oJarNewFile.renameTo(oJarFile);
                  }
                  catch (Exception jarExcpns)
                  {
                    if (s_debug)
                    {
                      jarExcpns.printStackTrace();
                    }
                    callBack(jarExcpns);
                  }
                }
              }
              // Reported only when an archived entry was blanked; changes to expanded groups do
              // not set this flag.
              if (bCompModified)
              {
                Object []objs = {osEntry.getFullDisplayName(),  oEntry.getFullDisplayName()};
                String sKey = "S_MERGING_COMP";
                callBack(OiizResourceBundle.getString(sKey, objs));
              }
              
            }
          }
        }
      }
    }
    try
    {
    // Update stage inventory
      if (bStgInvModified)
      {
      	updateStageInventory(true);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace(System.out);
    }
    
  }

  private String updateNewLine(String sStr)
  {
    String sReplacee = "\n";
    String sReplacer = sNewLine+sCommentChar;
    String sVar = OiixFunctionOps.replaceStr(sStr, sReplacer, sReplacee);
    sVar = OiixFunctionOps.replaceStr(sVar, sReplacee, sReplacer);
    // When the input ends with a line break, the last character of the result is dropped, so a
    // one-character comment marker does not trail the final line.
    if (sStr.endsWith(sReplacee) && sVar.endsWith(sReplacer))
    {
      sVar = sVar.substring(0, sVar.length()-1);
    }
    return sVar;
  }

  private void generateVariableBlock(IniSection oSection, OiisVariable oVar) throws IOException
  {
    String sVarName = oVar.getName();
    int nType = oVar.getType();
    // Get initial value of variable
    OiisAdvisedValue oVal = oVar.getInitialValue();
    String sValue;
    // The initial value wins. Otherwise the default text depends on whether a calculation method
    // is present, which customizeDependeeList sets when it finds no dependees.
    if (oVal != null)
    {
      sValue = (String)oVal.getValue();
    }
    else if (oVar.isCalcMethodPresent())
    {
      sValue = OiizResourceBundle.getString("S_RSP_DEF_VAL1");
    }
    else
    {
      sValue = OiizResourceBundle.getString("S_RSP_DEF_VAL2");
    }
    // Lines are added in a fixed order: parameter name, type, description, then the value list,
    // which is added without a comment character.
    Vector vComments = new Vector(4);
    // Section contains Variable-specific comments
    vComments.addElement(sCommentChar+OiizResourceBundle.getString("S_RSP_PARAM_STR")+sVarName);
    vComments.addElement(sCommentChar+OiizResourceBundle.getString("S_RSP_TYPE_STR")+OiisVariable.getTypeString(nType));
    String sVarDesc = oVar.getDescription();
    if (sVarDesc != null)
    {
      sVarDesc = updateNewLine(sVarDesc);
    }
    if (sVarDesc != null)
    {
      vComments.addElement(sCommentChar+OiizResourceBundle.getString("S_RSP_DESC_STR")+sVarDesc);
    }
    String sAllValues = oVar.getAllValueList();
    if (sAllValues != null)
    {
      vComments.addElement(sAllValues);
    }
    String []asComments = new String[vComments.size()];
    vComments.copyInto(asComments);
    updateSection(oSection, sVarName, sValue, asComments);
  }

  private IniFile getResponseFileObject(OiiiCompInstallID oCompID, OiisDepMode oDepMode)
  {
    File file        = new File(this.m_sInvLoc);
    String sDir      = file.getParent() + File.separator + "Response";
    // For component "X" with no dependency mode the path is "<parent>/Response/X.Custom.rsp",
    // where parent is the directory above the inventory location.
    String sRespLocation = sDir + File.separator + oCompID.getName() + "." + (oDepMode != null ? oDepMode.getInternalName() : "Custom") +
                           ".rsp";
    File   oParent = new File(sDir);
    try
    {
      // Returns null when the directory is not writable or cannot be created, so callers must
      // handle a null file object.
      OiipgFileSystem.checkWritablePath(sDir);
      OiipgFileSystem.mkdirs(oParent);
    }
    catch (OiipgPathException ie)
    {
      callBack(ie);
      return null;
    }
    IniFile oIniFile = new IniFile(sRespLocation, true);
    File f = new File(sRespLocation);
    // Side effect: the field records whether the response file existed before this call.
    m_bRespFileExists = f.exists();
    if (!m_bRespFileExists)
    {
      // The header is written only for new files, so regenerating does not repeat it.
      setHeader(oIniFile);
    }
    else
    {
      try
      {
        oIniFile.readFile();
      }
      catch (IniParsingException e)
      {
        // An unparseable file is deleted and replaced by an empty object, and the file is then
        // treated as new.
        oIniFile = null;
        f.delete();
        oIniFile = new IniFile(sRespLocation, true);
        m_bRespFileExists = false;
      }
      catch (java.io.IOException e)
      {
        // After an I/O error the partly read object is still used.
        e.printStackTrace();
      }
    }
    setGeneralSection(oIniFile);
    return oIniFile;
  }

  private void updateSection(IniSection oSection, String sName, String sValue, String asComments[])
  {
    // Add comment lines to section
    int i;
    IniPair oPair    = oSection.getPair(sName);
    if (oPair == null)
    {
      if (asComments != null && asComments.length > 0)
      {
        i = 0;
        String sHdr = asComments[i];
        IniComment oComment = new IniComment(sHdr);
        if (asComments.length > 1)
        {
          for (i=1; i<asComments.length; i++)
          {
            oComment.addLine(asComments[i]);
          }
          oSection.addItem(oComment);
        }
      }
      try
      {
        oPair = new IniPair(sName, sValue);
        oSection.addItem(oPair);
        // Each new pair is followed by a blank line.
        oSection.addItem(new IniRawText(sNewLine));
      }
      catch (IniParsingException e)
      {
        e.printStackTrace();
      }
    }
    else
    {
      String sOrigVal = oPair.getValue();
      // An existing pair is overwritten only when its value is empty, so values already filled in
      // the file survive regeneration.
      if (sValue != null && sOrigVal != null && oPair.getValue().equals(""))
      {
        oPair.setValue(sValue);
      }
    }
  }

  private void setGeneralSection(IniFile oIniFile)
  {
    String sSection = OiizResourceBundle.getString("S_RSP_GENERAL");
    IniSection oSection = oIniFile.addSection(sSection);
    String []asComments = new String[0];

    updateSection(oSection, OiizResourceBundle.getString("S_RSP_VERSTR"),
                  OiizResourceBundle.getString("S_RSP_VERSION"), asComments );
  }

  public void generateResponseFile()
  {
    if (m_stageInv == null)
    {
      return;
    }
    // This changes the default locale for the whole JVM, not only for this call.
    Locale.setDefault(OiixLanguage.ENGLISH);
    if ((m_iOperationsPerformed & ~2) == -1)
    {
      return;
    }
    checkStageValidity();
    if (m_bError)
    {
      callBack(OiizResourceBundle.getString("S_ERRORS_IN_STAGE_SKIP_GENERATE_RESP_FILE"));
      // Bit 2 is cleared whether generation is skipped here or completes at the end.
      m_iOperationsPerformed &= ~2;
      return;
    }
    Enumeration vAllComps = m_stageInv.getAllComps(0);
    OiiiVersion oInstVer = OiicInstVersion.getCompatibleInstallerVersion();
    String sInstVer = oInstVer.getVerString();
    while (vAllComps.hasMoreElements())
    {
      OiiiStageCompInvEntry invEntry = (OiiiStageCompInvEntry)vAllComps.nextElement();
      // Only top-level components get a response file
      if (!invEntry.isTopLevel())
      {
        continue;
      }
      // Check for compatibility of version with installer version
      // (Only responsible for generating a response file for inst-compatible version
      // of component.)
      if (invEntry.isStageVersionPostX(sInstVer))
      {
        OiiiVersion oVersion = invEntry.getStageVersion();
        // Without a stage version, the lowest install version is reported in the warning.
        if (oVersion == null)
        {
          OiiiVersion [] aoVersions = invEntry.getInstVersionsArray();
          oVersion = getMinVersion(aoVersions);
        }
        OiiiCompInstallID cid = invEntry.getCompInstallID();
        String sArgs[] = { cid.getName(), cid.getVersion().toString(), oVersion.toString() };
        String sMsg = OiizResourceBundle.getString("S_SKIPPING_HIGHER_INST_VER_COMP", sArgs);
        processWarning(sMsg, null);
        continue;
      }
      processDepGraph(2, invEntry, 0);
    }
    m_iOperationsPerformed &= ~2;
  }

  private void setHeader(IniFile oIniFile)
  {
    IniComment oComment;
    String sHdr;
    int i = 1;
    sHdr = OiizResourceBundle.getString("S_RSP_HEADING"+i);
    oComment = new IniComment(sHdr);
    // Adds headings S_RSP_HEADING2 to S_RSP_HEADING24, so the header has 24 lines together with
    // the first.
    for (i=2; i<25; i++)
    {
      oComment.addLine(OiizResourceBundle.getString("S_RSP_HEADING"+i));
    }
    oIniFile.addItem(oComment);
  }



  private boolean customizeDependeeList(OiisVariable oVar, OiiiCompInstallID oCompID, Vector vDepNodes)
  {
    String sVal = "";
    int nDepNodes = vDepNodes.size();
    String sDepList = "";
    String sMsg = "";
    boolean bRetVal = true;
    for (int i = 0; i < nDepNodes; i++)
    {
      OiiodDepNode oDepNode = (OiiodDepNode)vDepNodes.elementAt(i);
      OiiiCompInstallID oCID = oDepNode.getCompInstallID();
      String[] sData = { oCID.getName(), oCID.getVersion().getVerString() };
      // Every dependee but the last uses FORMAT1 and the last uses FORMAT2; three nodes give
      // FORMAT1, FORMAT1, FORMAT2.
      if (i < nDepNodes -1)
      {
        sMsg = MessageFormat.format(OiixResourceBundle.getString("S_DEPENDEE_FORMAT1"), sData);
      }
      else
      {
        sMsg = MessageFormat.format(OiixResourceBundle.getString("S_DEPENDEE_FORMAT2"), sData);
      }
      sDepList += sMsg;
    }
    // With no dependees no value is set; the variable is marked as calculated and false is
    // returned.
    if (!sDepList.equals(""))
    {
      sDepList = OiixResourceBundle.getString("S_DEPENDEE_LIST_FORMAT", new String[] {sDepList} );
      oVar.setInitialValue(new OiisAdvisedValue(sDepList, false));
    }
    else
    {
      oVar.setCalcMethodPresent(true);
      bRetVal = false;
    }
    return bRetVal;
  }


}
