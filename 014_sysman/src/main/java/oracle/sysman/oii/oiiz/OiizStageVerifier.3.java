package oracle.sysman.oii.oiiz;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import oracle.sysman.oii.oiic.OiicInstallTimeSession;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInventoryEnvUpdater;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiio.oiiod.OiiodIDepEngErrListener;
import oracle.sysman.oii.oiis.OiisCompJarInfo;
import oracle.sysman.oii.oiis.OiisCompProperties;
import oracle.sysman.oii.oiix.OiixPathOps;

/**
 * Collects, from the fast copy logs in the staged install jars, the files, expanded files and
 * archive jars of each component, and writes chmod lines to per-disk permission scripts.
 */
public class OiizStageVerifier
    implements OiicInstallTimeSession
             , OiiodIDepEngErrListener
             , OiiiInventoryEnvUpdater
{
    private static boolean      s_debug      = Boolean.getBoolean("oracle.installer.debug");
    private String              m_sourceRoot;


    /**
     * Reads the fast copy log of a component and records its files, expanded
     * files and archive jars, writing chmod lines to the permission script.
     *
     * @param   invEntry                component to be considered
     * @param   oCompDefFiles           component/files map
     * @param   oCompExpDefFiles        component/expanded files map
     * @param   oCompDefJars            component/archive jars map
     * @param   oSetPermsScriptWriters  permission script writers, one per disk
     * @param   oOvlyPatchDefJars       overlay patch/archive jars map
     * @param   oOvlyPatchExpDefFiles   overlay patch/expanded files map
     * @param   oAllCompsSet            set of all component names
     * @param   oAllPatchsetsInfo       patch set/applied patches map
     */
    private void readCompDefFilesInfo(
                                        OiiiStageCompInvEntry       invEntry
                                      , Hashtable                   oCompDefFiles
                                      , Hashtable                   oCompExpDefFiles
                                      , Hashtable                   oCompDefJars
                                      , PrintWriter []              oSetPermsScriptWriters
                                      , Hashtable                   oOvlyPatchDefJars
                                      , Hashtable                   oOvlyPatchExpDefFiles
                                      , HashSet                     oAllCompsSet
                                      , Hashtable                   oAllPatchsetsInfo
                                      )
    {
        // Disk numbers start at 1 and the writer array is indexed from 0, so disk 1 uses slot 0.
        // The 1-based number is passed back when the script is created.
        int         iScrIdx         = invEntry.getDiskNumber() - 1;
        String      sInstallJarName = m_sourceRoot + File.separator + invEntry.getJarName();

        sInstallJarName             = OiixPathOps.getNativeForm(sInstallJarName);

        try
        {
            OiisCompProperties      oCompProps      = invEntry.getCompProperties();
            OiisCompJarInfo         oCompJarInfo    = oCompProps.getCompJarInfo();
            String                  sEntryName      = oCompJarInfo.getFastCopyLogXML();

            if (sEntryName == null)
            {
                /*
                 * No fast copy log entry for this component.
                 */
                return;
            }

            /*
             * Skip components that cannot be defaultified.
             */
            if (invEntry.canDefaultify() == false)
                return;

            ZipFile                 oInstallJar     = new ZipFile(sInstallJarName);
            ZipEntry                oEntry          = oInstallJar.getEntry(sEntryName);

            /**
             * Collect the files of the component and store them in the given
             * hashtables.
             */
            if (oEntry != null)
            {
                /*
                 * Files of the component as listed in the log
                 */
               Vector                  vCompFiles         = new Vector(20);
               /*
                * Pairs of expanded source location and relative file
                */
               Vector                  vCompExpFiles      = null;
               Vector                  vPatchExpFiles     = null;
                /*
                 * Archive jar files of the component's file groups
                 */
                Vector                  vCompJars      = null;
                Vector                  vPatchJars     = null;

               OiiiCompInstallID       oCompId        = invEntry.getCompInstallID();

               /**
                * Check if it is an overlay patch set. If so, its files / jars go to
                * the overlay patch set hashtables
                */
               boolean bOverlayPatch = isOverlayPatch(oCompId, oAllCompsSet);
               /**
                * Otherwise check if the component is a patch applied on one of the patch sets.
                * If so, it is treated as an overlay patch as well
                */
               if(bOverlayPatch == false) {
                   // Each value is a Vector of the install IDs of the patches applied on that
                   // patch set. A match makes this component an overlay patch too.
                   Enumeration patchsetKeys = oAllPatchsetsInfo.keys();

                   while(patchsetKeys.hasMoreElements() )
                   {
                       OiiiCompInstallID oTempPatchsetID = (OiiiCompInstallID)patchsetKeys.nextElement();
                       Vector oAllPatches   = (Vector) oAllPatchsetsInfo.get(oTempPatchsetID);

                       if( oAllPatches.contains(oCompId) ) {
                           bOverlayPatch = true;
                           break;
                       }
                   }
               }

               BufferedReader          oLogReader     = new BufferedReader(new InputStreamReader(oInstallJar.getInputStream(oEntry)));
               String                  sLine          = null;
               String                  sCurrPerms     = null;
               boolean                 bCurrGroupArchived = false;

                // Sized for one chmod line of up to 255 file arguments of about 256 characters
                // each.
                StringBuffer                sChmodCmdLine = new StringBuffer(256 * 255);

               int                         iNumChmodArgs = 0;

                String               sLastSeenPerms = null;
                String               sUnArchivedLocation = null;
                
               while ((sLine = oLogReader.readLine()) != null)
               {
                  /*
                   * Process the FILE and FILEGROUP lines of the fast copy log.
                   */
                  sLine = sLine.trim();

                  if(sLine.startsWith("<FILE STAGE_LOCATION=\""))
                  {
                    int iStgLocStart = sLine.indexOf("\"");
                    int iStgLocEnd = sLine.indexOf("\"", iStgLocStart+1);
                    String sStageLoc = sLine.substring(iStgLocStart+1, iStgLocEnd);

                    /*
                     * Current directory format is as below.
                     *
                     * <FILE STAGE_LOCATION="oc4j\apps\em\doc\jsdk">%ORACLE_HOME%\oc4j\apps\em\doc\jsdk\index.html|</FILE>
                     */
                    String sFileGrpPerms = sCurrPerms;
                    int iPermsStart;
                    // A FILE line may carry its own permissions after STAGE_LOCATION. These
                    // override the group permissions for this file only, and line 238 restores the
                    // group value.
                    if((iPermsStart = sLine.indexOf('\"', iStgLocEnd+1)) > 0)
                    {
                        int iPermsEnd = sLine.indexOf('\"', iPermsStart+1);
                        sCurrPerms = sLine.substring(iPermsStart+1, iPermsEnd);
                    }

                    int gtIdx = sLine.indexOf('>');
                    // The search for '<' starts after '>' so that the closing FILE tag is found,
                    // not the opening one.
                    int ltIdx = sLine.indexOf('<', gtIdx);
                    String sFile = sLine.substring(gtIdx+1, ltIdx).trim();

                    /*
                     * Strip the %ORACLE_HOME% prefix and separator to get the relative path
                     */
                    String sRelFile = sFile.substring("%ORACLE_HOME%".length()+1);

                    vCompFiles.addElement(sFile);

                    /*
                     * If the file is not part of an archive, record its source in
                     * the expanded staging area.
                     */
                    if(bCurrGroupArchived == false)
                    {
                        // The vectors are created lazily, so a component without unarchived files
                        // gets no entry in the expanded-files maps.
                        if(bOverlayPatch && vPatchExpFiles == null) {
                            vPatchExpFiles  = new Vector(20);
                        }
                        else if(vCompExpFiles == null) {
                            vCompExpFiles  = new Vector(20);
                        }

                        String sTmpPath1 = OiixPathOps.concatPath(invEntry.getGroupFilesLoc(), "Expanded");
                        // Source is <group files loc>/Expanded/<group location>/<stage location>.
                        // The group location is the last one read from a FILEGROUP line.
                        String sTmpPath2 = OiixPathOps.concatPath(sUnArchivedLocation, sStageLoc);
                        String sSrcFile = OiixPathOps.concatPath(sTmpPath1, sTmpPath2);

                        // Entries go in pairs: the source path first, then the path relative to
                        // the Oracle home.
                        if(bOverlayPatch)
                        {
                            vPatchExpFiles.addElement(sSrcFile);
                            vPatchExpFiles.addElement(sRelFile);
                        }
                        else
                        {
                            vCompExpFiles.addElement(sSrcFile);
                            vCompExpFiles.addElement(sRelFile);
                        }
                    }

                    if(sCurrPerms != null) {
                        // Create the permission script for this disk on first use
                        if (oSetPermsScriptWriters[iScrIdx] == null)
                        {
                            oSetPermsScriptWriters[iScrIdx] = createSetPermsScript(iScrIdx + 1);
                        }

                        // Consecutive files with the same permissions share one chmod line.
                        if (sCurrPerms.equals(sLastSeenPerms) == true) {
                            // A line is capped at 255 file arguments. The full line is written,
                            // and a new one with the same permissions is started.
                            if(iNumChmodArgs == 255) {
                                oSetPermsScriptWriters[iScrIdx].print(sChmodCmdLine.toString() + "\n");
                                sChmodCmdLine.setLength(0);
                                sChmodCmdLine.append("chmod " + sCurrPerms);
                                iNumChmodArgs = 0;
                            }
                        } else {
                            // A change of permissions ends the pending line, which is written
                            // before the new one starts.
                            if(sChmodCmdLine.length() > 0) {
                                oSetPermsScriptWriters[iScrIdx].print(sChmodCmdLine.toString() + "\n");
                            }

                            sChmodCmdLine.setLength(0);
                            sChmodCmdLine.append("chmod ").append(sCurrPerms);
                            // remember the sCurrPerms
                            sLastSeenPerms = sCurrPerms;
                            iNumChmodArgs = 0;
                        }
                        sChmodCmdLine.append(" ").append(sRelFile);
                        // Puts the group permissions back after a per-file override, so the next
                        // file in the group is not given this file's permissions.
                        sCurrPerms = sFileGrpPerms;
                        iNumChmodArgs++;
                    }
                  }
                  else if(sLine.startsWith("<FILEGROUP NAME=\""))
                  {
                    int iNameStart = sLine.indexOf('\"');
                    int iNameEnd = sLine.indexOf('\"', iNameStart+1);
                    String sFileGroup = sLine.substring(iNameStart+1, iNameEnd);

                    int iArchStart = sLine.indexOf('\"', iNameEnd+1);
                    int iArchEnd = sLine.indexOf('\"', iArchStart+1);
                    String sArchived = sLine.substring(iArchStart+1, iArchEnd);
                    // Only "true", in any case, marks the group archived. Any other value treats
                    // its files as expanded.
                    bCurrGroupArchived = Boolean.valueOf(sArchived).booleanValue();

                    if(bCurrGroupArchived == true)
                    {
                        if(bOverlayPatch && vPatchJars == null) {
                            vPatchJars     = new Vector(5);
                        }
                        else if(vCompJars == null) {
                            vCompJars     = new Vector(5);
                        }

                        // The group files location is joined directly to the group name, with no
                        // separator added in between.
                        String sDefJar = invEntry.getGroupFilesLoc()+sFileGroup+".jar";

                        if(bOverlayPatch) {
                            vPatchJars.addElement(sDefJar);
                        }
                        else {
                            vCompJars.addElement(sDefJar);
                        }
                    }
                    else
                    {
                        int iLocStart;
                        // Unarchived groups may give a location after ARCHIVED. The end index
                        // moves past it so the permissions search below skips it. Without the
                        // attribute, the previous group's location stays in effect.
                        if((iLocStart = sLine.indexOf('\"', iArchEnd+1)) > 0)
                        {
                            int iLocEnd = sLine.indexOf('\"', iLocStart+1);
                            sUnArchivedLocation = sLine.substring(iLocStart+1, iLocEnd);
                            iArchEnd = iLocEnd;
                        }
                    }

                    int iPermsStart;
                    if((iPermsStart = sLine.indexOf('\"', iArchEnd+1)) > 0)
                    {
                        int iPermsEnd = sLine.indexOf('\"', iPermsStart+1);
                        sCurrPerms = sLine.substring(iPermsStart+1, iPermsEnd);
                    }
                    else
                    {
                        // A group without permissions clears them, so its files get no chmod
                        // unless a FILE line gives its own.
                        sCurrPerms = null;
                    }
                  }
               }

                // Writes the last pending chmod line. The writer exists here because text is only
                // added after it was created.
                if (sChmodCmdLine.length() > 0)
                {
                    oSetPermsScriptWriters[iScrIdx].print(sChmodCmdLine.toString() + "\n");
                    sChmodCmdLine.setLength(0);
                    iNumChmodArgs = 0;
                }

               oLogReader.close();

               /**
                * Depending upon overlay patch or not, store entry in apt. hashtables
                */
               if(bOverlayPatch && vPatchJars != null) {
                   oOvlyPatchDefJars.put(oCompId, vPatchJars);
               }
               else if(vCompJars != null){
                   oCompDefJars.put(oCompId, vCompJars);
               }

               if(bOverlayPatch && vPatchExpFiles != null) {
                   oOvlyPatchExpDefFiles.put(oCompId, vPatchExpFiles);
               }
               else if(vCompExpFiles != null) {
                   oCompExpDefFiles.put(oCompId, vCompExpFiles);
               }

               // The file list is always stored under the component ID, even for overlay patches
               // and even when it is empty.
               oCompDefFiles.put(oCompId, vCompFiles);
            } // end of if (oEntry != null)

           oInstallJar.close();
        } // end of try..
        catch (IOException ioe)
        {
            if (s_debug)
                ioe.printStackTrace();

            // I/O errors are reported to the callback, not rethrown, and processing of other
            // components can continue.
            this.callBack(ioe);
        }
    } // end of readCompDefFilesInfo

    /**
     * Determines whether the patch set is an overlay patch set,
     * i.e. a patch set whose name is among the components to install.
     *
     * @param oPatchId      Oracle Install ID of the patch set
     * @param oAllCompsSet  set of all the components to install
     */
    private boolean isOverlayPatch(OiiiCompInstallID oPatchId, HashSet oAllCompsSet) {
        // Names are compared in lower case, so the set must hold lower-case component names.
        boolean bRetVal = false;

        // component type 2 denotes a patch set
        if(oPatchId != null &&
                oPatchId.getCompType() == 2 &&
                oAllCompsSet.contains(oPatchId.getName().toLowerCase()) == true) {
            bRetVal = true;
        }

        return bRetVal;
    } // end of isOverlayPatch

} // end of OiizStageVerifier
