package oracle.sysman.oii.oiiz;

import com.oracle.cie.common.util.StringUtil;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import oracle.sysman.oii.oiic.OiicInstVersion;
import oracle.sysman.oii.oiic.OiicInstallTimeSession;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInventoryEnvUpdater;
import oracle.sysman.oii.oiii.OiiiSourceAccess;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngine;
import oracle.sysman.oii.oiio.oiiod.OiiodDepException;
import oracle.sysman.oii.oiio.oiiod.OiiodIDepEngErrListener;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiip.oiipg.OiipgPathException;
import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisCompJarInfo;
import oracle.sysman.oii.oiis.OiisCompProperties;
import oracle.sysman.oii.oiis.OiisDepInfo;
import oracle.sysman.oii.oiis.OiisFileSizeInfo;
import oracle.sysman.oii.oiis.OiisLangIndexMapping;
import oracle.sysman.oii.oiis.OiisMakeDeps;
import oracle.sysman.oii.oiis.OiisMakeDepsReader;
import oracle.sysman.oii.oiis.OiisRelinkInfo;
import oracle.sysman.oii.oiis.OiisSize;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oix.oixs.OixsXMLOps;
import oracle.sysman.oix.oixw.OixwXmlWriterOps;

/**
 * This class is used to verify the stage against the dependency engine to
 * see if there are any problems in the stage.
 */
public class OiizStageVerifier implements OiicInstallTimeSession, OiiodIDepEngErrListener, OiiiInventoryEnvUpdater {

    private OiiiStageInventory m_stageInv;               // stage inventory
    private String m_sInvLoc;                     // location of the stage inventory
    private String m_sourceRoot;
    private Hashtable m_IEsToComps;
    private OiixProgressListener  m_progListener;
    private OiiiSourceAccess m_oiSourceAccess;


    private Hashtable m_oCompLangIdxMap;

    private boolean m_bError = false;

    // sizes per component and mode for the required space estimation
    private HashMap m_TLDepModeSizes;

    /**
     * Sizes are kept per key of component name, version string and mode ID, joined with no
     * separator. With no mode, the key is just name and version. The same Properties object is
     * reused for the key, so each platform adds its own pair of entries.
     */
    private void setSizeProperties(OiiiStageCompInvEntry invEntry, Integer nPlat, String sModeId) {
      String key = invEntry.getCompInstallID().getName();
      key= key + invEntry.getCompInstallID().getVersion().getVerString();
      if (null != sModeId) {
        key = key + sModeId;
      }
      Properties p = (Properties)m_TLDepModeSizes.get(key);
      if (p == null) {
        p = new Properties();
      }
      OiisSize sz = invEntry.getSizeInfo();
      // The language mapping is set before the sizes are read, so per-language sizes line up with
      // this entry's languages.
      sz.setLangIndexMapping(invEntry.getLangIndexMapping());
      // The stored values are the sizes for this platform across all languages and for English
      // only, under "ALL_LANGUAGES_" and "ENGLISH_" with the platform ID appended.
      p.setProperty ("ALL_LANGUAGES_"+nPlat, sz.getSize(nPlat, sModeId).toString());

      Vector v = new Vector(1,1);
      v.add(Locale.ENGLISH);
      p.setProperty ("ENGLISH_"+nPlat, sz.getSize(nPlat, sModeId, v).toString());
      m_TLDepModeSizes.put(key, p); //storing sizes against the key.
    } // setSizeProperties


    /**
     * This will compute the required space list for a given top level mode.
     * @param invEntry Inventory entry of the top level comp.
     * @param v A vector containing the install IDs of all participating
     *          comps for a given mode.
     * @param nPlat Platform ID.
     * @param sModeId Mode ID.
     */
    private void calculateRequiredSpace2x(OiiiStageCompInvEntry invEntry,
                                          Vector v, Integer nPlat, String sModeId) {
        // Sums the file sizes of the participating components for one platform only. A component
        // without file size info adds 0. For example, sizes of 100 and 250 plus one component
        // without size info give 350.
        int nSize = v.size();
        long totalSize = 0;
        // calculate the total size for all the participating comp in that dep
        // tree.
        for (int i = 0; i < nSize; i++) {
            OiiiCompInstallID id = (OiiiCompInstallID) v.elementAt(i);
            OiiiStageCompInvEntry oEntry = (OiiiStageCompInvEntry)
                m_stageInv.getCompatCompEntry(id, 0, nPlat.intValue());

            long nFileSize=0;
            // size of the file across the platforms
            OiisFileSizeInfo oSize = oEntry.getFileSizeInfoEx();
            if (oSize != null) {
                OiisCompInstallation oCompInstall = createCompInstall(oEntry);
                oCompInstall.setFileSizeInfo(oSize);
                if (oCompInstall != null) {
                    OiisCompContext oContext  = oCompInstall.loadCompContext();
                    oSize.setCompContext(oContext);
                }
                Vector plat= new Vector();
                plat.addElement(nPlat);
                nFileSize = oSize.getSizeEx(null, plat);
            }
            totalSize = totalSize + nFileSize;
        }

        String sMsg = OiizResourceBundle.getString("S_SIZE_UPDATE");
        String[] s = { "" + totalSize};
        sMsg = MessageFormat.format(sMsg, s);
        callBack(sMsg);
        // The total is stored on the top-level entry under this platform and mode, not on the
        // participating components.
        invEntry.setSize(nPlat, sModeId, new Long(totalSize));

        return;
    }

    /**
     * Holds one mapping per source entry, and only for the last target used. Asking with a
     * different target object, compared by identity, replaces the cached mapping.
     */
    private OiizInterCompLangIdxMap getInterCompLangIdxMap(OiiiStageCompInvEntry e1, OiiiStageCompInvEntry e2)
    {
        if (m_oCompLangIdxMap == null)
            m_oCompLangIdxMap = new Hashtable();

        if (m_oCompLangIdxMap.containsKey(e1))
        {
            OiizInterCompLangIdxMap iclim = (OiizInterCompLangIdxMap)m_oCompLangIdxMap.get(e1);

            if (iclim.getMappingComponent() == e2)
                return iclim;
            else
                m_oCompLangIdxMap.remove(e1);
        }

        OiizInterCompLangIdxMap iclim = new OiizInterCompLangIdxMap(e1, e2);
        m_oCompLangIdxMap.put(e1, iclim);

        return (OiizInterCompLangIdxMap)m_oCompLangIdxMap.get(e1);
    }

    /**
     * The result has one slot per target language set plus a final unicode slot. If two source
     * languages map to the same set, the later one overwrites it instead of adding to it. An empty
     * input gives all zeros. For example, sizes {10, 20, 5} with 0->1 and 1->0 over two sets give
     * {20, 10, 5}.
     */
    private long[] computeMappedSizesForRollup(long[] alSizes, OiizInterCompLangIdxMap oLangIdxMap)
    {
        // The size array has a size corresponding to each language. There is an additional id n+1 (n == unicode)
        OiisLangIndexMapping lim  = oLangIdxMap.getTargetLangIndexMapping();

        Vector vLangSets = lim.getLangSets();

        int nLangSets = vLangSets.size();
        long[] alMappedSizes = new long[nLangSets + 1];

        for (int i=0; i<nLangSets; ++i)
        {
            alMappedSizes[i] = 0;                                               // initialize
        }

        alMappedSizes[nLangSets] = 0;

        for (int i=0; i<(alSizes.length - 1); ++i)
        {
            alMappedSizes[oLangIdxMap.getLangSetIdxMap(i)] = alSizes[i];
        }

        // The last input slot is the unicode size and is copied across unmapped.
        if (alSizes.length > 0)
            alMappedSizes[nLangSets] = alSizes[alSizes.length - 1];

        return alMappedSizes;
    }


   /**
    * Returns 1 if makeTemplateStage throws or reports an error, and 0 otherwise. dispose is called
    * on both paths.
    */
   public static int makeTemplateStage(String stageLocation,
                                       OiizCallback callback) throws IOException
   {
        OiizStageVerifier verifier = null;

        // get the location of prod.jar
        stageLocation = getProdJarLocation(stageLocation);
        verifier = new OiizStageVerifier(stageLocation);
        verifier.setCallBack(callback);
        try
        {
            verifier.makeTemplateStage();
        }
        catch (Exception e)
        {
            System.err.println("Error "+e.getMessage());
            verifier.dispose();
            return 1;
        }
        verifier.dispose();

        if (verifier.isError())
            return 1;
        else
            return 0;
    }

    /**
     * Writes a reference make order file for each top level component of
     * the stage, listing the make targets and the components that use them.
     */
    public void makeTemplateStage()
    {
        // With no stage inventory loaded, this returns without writing anything and without
        // flagging an error.
        if (m_stageInv == null)
           return;

       String sLocMakeTemplate = m_sourceRoot+File.separatorChar+"ReferenceMakeOrder";
       File oParent = new File(sLocMakeTemplate);
       try {
           // The path is checked for write access before the directory is created; a failure is
           // reported and nothing is written.
           OiipgFileSystem.checkWritablePath(sLocMakeTemplate);
           OiipgFileSystem.mkdirs(oParent);
       } catch (OiipgPathException ie){
           callBack(ie);
           return;
       }

       // The source access is created on first use. A lock or IO failure is only reported, and the
       // run still goes on.
       if (m_oiSourceAccess == null) {
          String sInvLoc = OiixPathOps.getStandardForm(m_sInvLoc);
          String tempLoc = System.getProperty("oracle.installer.scratchPath");
          try {
              m_oiSourceAccess = new OiiiSourceAccess(sInvLoc, tempLoc, true, m_progListener, false, false);
          } catch (OiitTargetLockNotAvailableException elock) {
              callBack(elock);
          } catch (IOException io) {
              callBack(io);
          }
       }

       // If this check leaves m_bError set, no file is written and a single message is reported
       // instead.
       checkStageValidity();

       if (!m_bError) {
           Enumeration vAllComps = m_stageInv.getAllComps(0);


           OiiiVersion oInstVer = OiicInstVersion.getCompatibleInstallerVersion();
           String sInstVer = oInstVer.getVerString();
           OiiiStageCompInvEntry invTopEntry;
           OiiiVersion oVersion;
           String[] sArgs;
           String sMsg;

           while (vAllComps.hasMoreElements()) {
               invTopEntry = (OiiiStageCompInvEntry)vAllComps.nextElement();
               // Only top-level components get a file; their dependees are reached through the
               // dependency engine.
               if (!invTopEntry.isTopLevel())
                  continue;
               OiiiCompInstallID idTop = invTopEntry.getCompInstallID();
               // Components that need a newer installer are skipped with a warning. When no stage
               // version is recorded, the lowest of the installer versions is reported instead.
               if (invTopEntry.isStageVersionPostX(sInstVer)) {
                  oVersion = invTopEntry.getStageVersion();
                  if (oVersion == null) {
                      // get the minimum version from the instversion array
                      OiiiVersion[] aoVersions = ((OiiiStageCompInvEntry)invTopEntry).getInstVersionsArray();
                      oVersion = getMinVersion(aoVersions);
                  }
                  sArgs = new String[]
                       {idTop.getName(), idTop.getVersion().toString(), oVersion.toString()};
                  sMsg = OiizResourceBundle.getString("S_SKIPPING_HIGHER_INST_VER_COMP", sArgs);
                  processWarning(sMsg, null);
                  continue;
              }
              callBack(OiizResourceBundle.getString("S_PROCESSING_DEPENDENCIES"));
              // A new engine per top-level component keeps each tree separate: platform 0,
              // prerequisites off, and this one component as the only top-level ID.
              OiiodDepEngine depEngine = new OiiodDepEngine(this, true);
              depEngine.setErrListener(this);
              depEngine.setInventories(m_stageInv, new OiiiInstallInventory());
              depEngine.setCurrentPlatform(0);
              depEngine.setExecutePreReq(false);
              OiiiCompInstallID[] ids = { idTop };
              depEngine.setCurrentTLIDs(ids);
              String modeID;
              try {
                  depEngine.buildCompArray();
                  modeID = "Custom";
              } catch(OiiodDepException exp) {
                  // A dependency failure for one top-level component ends the whole run, so later
                  // top-level components get no file.
                  processError(exp.getMessage(), null);
                  return;
              }
              try {
                  // The mode is applied once to build the tree, then again after the top-level dep
                  // info is named "Custom", so the second pass runs with the mode name set.
                  depEngine.depModeApply(false);

                  OiisDepInfo tlDInfo = getDepInfo( invTopEntry);
                  if (tlDInfo != null)
                      tlDInfo.setDepModeName(modeID);
                  depEngine.depModeApply(false);

                  Vector vError = new Vector();
                  depEngine.checkTreeCorrectness(vError);
                  // Any tree error also ends the whole run, not only this component.
                  if (vError.size() <= 0)
                  {
                      // make deps processing starts from here
                      Vector vDepInfo = depEngine.getParticipatingCompsWithDependees();

                      Vector vCompsToInstall = null;
                      boolean bGenerateForPatchset = false;

                      // component type 4 is a patch set
                      if (idTop.getCompType() == 4) {
                          vCompsToInstall = getContainedPatches(idTop);
                          bGenerateForPatchset = true;
                      } else {
                          vCompsToInstall = getCompsToInstall(vDepInfo);
                          bGenerateForPatchset = false;
                      }

                      int nCompsToInstall = vCompsToInstall.size();

                      Vector vPlats = new Vector(0);

                      OiisMakeDeps oMakeDeps;

                      // relink info mapped to the components that use it
                      HashMap targetMap = new HashMap();

                      // list to store comps staged before 10.2
                      ArrayList vOldComps = new ArrayList();

                      for (int k = 0; k < nCompsToInstall; k++) {
                          OiiiStageCompInvEntry invEntry = (OiiiStageCompInvEntry)m_stageInv.getCompInvEntry((OiiiCompInstallID)vCompsToInstall.elementAt(k), 0, vPlats);
                          OiiiCompInstallID id = invEntry.getCompInstallID();
                          // Type 4 entries are patch sets; their contents are already covered when
                          // the top-level component itself is a patch set.
                          if (id.getCompType() == 4){
                              // do nothing as this will be in patch set
                          } else {
                              OiisCompProperties oCompProps = invEntry.getCompProperties();
                              // Components staged before 10.2 are not read for make targets; they
                              // are only listed in the output as comments that ask for targets to
                              // be added.
                              if (invEntry.isStageVersionPreX("10.2")){
                                  vOldComps.add(id);
                              } else {

                              OiisCompJarInfo oCompJarInfo = oCompProps.getCompJarInfo();
                              String[] makedeps = oCompJarInfo.getActionPhaseClasses();

                              String sInstallJarName = OiixPathOps.getNativeForm(m_sourceRoot
                                      + File.
                                      separator + invEntry.getJarName());

                              ZipFile oInstallJar = new ZipFile(sInstallJarName);
                              if (makedeps != null) {
                                  for (int j = 0; j < makedeps.length; j++)
                                  {
                                      String makedep = makedeps[j];
                                      String makeFileName = OiixPathOps.getStandardForm(makedep);
                                      makeFileName = OiixPathOps.getFileName(makedep);

                                      // Only action-phase classes whose file name starts with
                                      // "makedeps" are treated as make dependency files; other
                                      // action classes are ignored.
                                      if (makeFileName.startsWith("makedeps"))
                                      {

                                          ZipEntry oEntry = oInstallJar.getEntry(makedep);

                                          String scratch = System.getProperty("SCRATCH_PATH_LOCATION");

                                              try  {
                                                  BufferedReader omakeReader = new
                                                      BufferedReader(new InputStreamReader( oInstallJar.getInputStream(oEntry)));
                                                  // Every makedeps entry of every component goes
                                                  // through this same scratch file, so each copy
                                                  // replaces the previous one before it is loaded.
                                                  File newFile = new File(scratch + File.separatorChar + "MakeDeps.xml");
                                                  // Recreate the file if it exists
                                                  if(newFile.exists()){
                                                      newFile.delete();
                                                      newFile.createNewFile();
                                                  }
                                                  FileWriter fw = new FileWriter(newFile);
                                                  PrintWriter pw = new PrintWriter(fw);
                                                 String sLine = null;
                                                  // Lines are copied trimmed and copying stops at the
                                                  // closing MAKE_LIST tag, so anything after the list
                                                  // in the jar entry is ignored.
                                                  while ((sLine = omakeReader.readLine())!=null){
                                                      sLine = sLine.trim();
                                                      pw.println(sLine);
                                                      if (sLine.startsWith("</ohmd:MAKE_LIST")) {
                                                          break;
                                                      }
                                                  }
                                                  pw.close();
                                                  fw.close();
                                                  omakeReader.close();
                                                  // loading from filesystem
                                                  OiisMakeDepsReader mdr = new OiisMakeDepsReader(scratch + File.separatorChar + "MakeDeps.xml",
                                                                                                "", true);
                                                  mdr.loadFromFile();
                                              }
                                                  catch (Exception expAny) {
                                                      // A file that cannot be copied or loaded is reported
                                                      // and skipped, and processing goes on with the next
                                                      // makedeps entry of the same component.
                                                      callBack("Error in loading " + oEntry.getName());
                                                      continue;
                                                  }

                                                  // The entries just loaded are read back through the
                                                  // static getTable, not from the reader, so they live
                                                  // in shared state until clearCommandTable is called
                                                  // below.
                                                  ArrayList ret = OiisMakeDeps.getTable();
                                                  Iterator it = ret.iterator();
                                                  while (it.hasNext()) {
                                                      oMakeDeps = (OiisMakeDeps)it.next();
                                                      OiisRelinkInfo ri = oMakeDeps.getRelinkInfo();
                                                      ArrayList stored = null;
                                                      OiisRelinkInfo riI = null;
                                                      boolean found = false;
                                                      // Linear search so that relink entries with the same
                                                      // make file name and target share one key, even
                                                      // across components. The first stored key is kept,
                                                      // so a later entry's make path, action type and
                                                      // arguments for that pair are not written.
                                                      Iterator iter = targetMap.keySet().iterator();
                                                      while (iter.hasNext()) {
                                                          riI = (OiisRelinkInfo)iter.next();
                                                          if (riI.getMakeFileName().equals(ri.getMakeFileName())
                                                              &&
                                                              riI.getTarget().equals(ri.getTarget())) {
                                                              stored = (ArrayList)targetMap.get(riI);
                                                              found = true;
                                                              break;
                                                          }
                                                      }
                                                      if (!found) {
                                                          riI = ri;
                                                      }

                                                      if (stored == null) {
                                                          // null  no entry for this link
                                                          stored = new ArrayList();
                                                      }
                                                      // The component is recorded once per matching make
                                                      // entry, so it can be listed more than once under
                                                      // one target if its makedeps files repeat that pair.
                                                      stored.add(oCompProps.getCompInstallID());
                                                      targetMap.put(riI, stored);
                                                  }
                                                  // Called after every loaded file so the next file's
                                                  // merge does not pick up this file's entries again.
                                                  OiisMakeDeps.clearCommandTable();
                                          } // end if
                                      } // end for

                                      oInstallJar.close();
                                  }
                              } // end if
                              }

                              // end for comps to process
                      }
                      writeTemplateMakeDeps(sLocMakeTemplate, idTop, targetMap, vOldComps);

                  } else {
                        processError(vError.toString(), null);
                      return;
                  }
              } catch (OiiodDepException exp) {
                  // A dependency exception is reported only when the top-level entry is in
                  // m_IEsToComps; in every catch the loop goes on to the next top-level component.
                  exp.printStackTrace();
                  if (m_IEsToComps.containsKey(invTopEntry))
                      callBack(exp);
              } catch(OiifbCancelException exp) {
                  exp.printStackTrace();
                  callBack(exp);
              } catch(Exception exp) {
                  exp.printStackTrace();
                  callBack(exp);
              }
            }
       } else {
           callBack(OiizResourceBundle.getString("S_ERRORS_IN_STAGE_SKIP_MAKE_TEMPLATE"));
       }
   }

    /**
     * create a make deps file
     *
     * @param Location directory the file is written to
     * @param id install ID of the top level component
     * @param targetMap relink info mapped to the components that use it
     * @param vOldComps components that have no make targets listed
     */
    private void writeTemplateMakeDeps(String Location,
                                       OiiiCompInstallID id,
                                       HashMap targetMap,
                                       ArrayList vOldComps) {
        FileWriter fWriter = null;
        PrintWriter pWriter = null;

        try {

            // Writes one file per top-level component, named after it, in the given directory; an
            // existing file of that name is overwritten.
            fWriter = new FileWriter(Location+File.separatorChar+id.getName()+"_MakeDeps.xml");
            pWriter = new PrintWriter(fWriter);
            //Set XDirective
            pWriter.println(OixsXMLOps.createXMLDirective(true));
            //Set standard header
            pWriter.println(OixsXMLOps.getStandardHeader());
            //Root node created
            pWriter.println("<ohmd:MAKE_LIST xmlns:ohmd=\"make_desc.xsd\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"make_desc.xsd make_desc.xsd\">");

            // to store the make deps structure
            StringBuffer sMakedeps = new StringBuffer();

            String makePath = null;
            String fileName = null;
            String actionType = null;

            Iterator iter = targetMap.keySet().iterator();
            while (iter.hasNext()) {
                // make element
                OiisRelinkInfo ri = (OiisRelinkInfo)iter.next();
                ArrayList comps = (ArrayList)targetMap.get(ri);
                sMakedeps.append("\n<").append("ohmd:MAKE");
                //Add attributes
                makePath = ri.getMakePath();
                if (!StringUtil.isNullOrEmpty(makePath)){
                    sMakedeps.append(" MAKEPATH");
                    sMakedeps.append("=\"").append(OixwXmlWriterOps.encodeSplChars(makePath));
                    sMakedeps.append("\"");
                }
                fileName = ri.getMakeFileName();
                if (!StringUtil.isNullOrEmpty(fileName)){
                    sMakedeps.append(" ").append("FILENAME");
                    sMakedeps.append("=\"").append(OixwXmlWriterOps.encodeSplChars(fileName));
                    sMakedeps.append("\">");
                }

                // target element
                sMakedeps.append("\n<").append("ohmd:TARGET");
                //Set the Target Name
                sMakedeps.append(" ").append("TARGETNAME").append("=");
                sMakedeps.append("\"").append(ri.getTarget()). append("\" ");;
                //set the ActionTpe
                actionType = ri.getActionType();
                if(!StringUtil.isNullOrEmpty(actionType)){
                    sMakedeps.append("ACTIONTYPE").append("=");
                    sMakedeps.append("\"").append(OixwXmlWriterOps.encodeSplChars(actionType)).append("\" ");
                }
                sMakedeps.append(">");
                String[] args = ri.getParamArguments();
                // Parameter arguments take precedence, and the plain arguments are used only when
                // there are none.
                if (args == null)
                    args = ri.getArguments();
                if (args != null) {
                    String expStr;
                    if (args.length > 0){// creat input_list only when there are args
                        sMakedeps.append("\n<ohmd:INPUT_LIST>");
                    }
                    for (int i = 0; i < args.length; i++) {
                        expStr = args[i];
                        sMakedeps.append("\n<").append("ohmd:INPUT");
                        sMakedeps.append(" ").append("VAL").append("=");
                        sMakedeps.append("\"").append(OixwXmlWriterOps.encodeSplChars(expStr)).append("\"/>");
                    }
                    if (args.length > 0){
                        sMakedeps.append("\n</");
                    }
                    sMakedeps.append("ohmd:INPUT_LIST").append(">");
                }
                sMakedeps.append("\n<").append("ohmd:COMP_LIST").append(">");
                Iterator ite = comps.iterator();
                while (ite.hasNext()) {
                    OiiiCompInstallID compId = (OiiiCompInstallID)ite.next();
                    sMakedeps.append("\n<");
                    // component type 2 is a patch
                    if (compId.getCompType() == 2){
                        sMakedeps.append("ohmd:PATCH");
                    }
                    else {
                        sMakedeps.append("ohmd:COMP");
                    }
                    sMakedeps.append(" ").append("NAME").append("=");
                    sMakedeps.append("\"");
                    sMakedeps.append(compId.getName()).append("\"").append(" ");
                    sMakedeps.append("VERSION").append("=").append("\"");
                    sMakedeps.append(compId.getVersion().getVerString()).append("\"/>");
                }
                sMakedeps.append("\n</").append("ohmd:COMP_LIST").append(">");
                sMakedeps.append("\n</").append("ohmd:TARGET").append(">");
                sMakedeps.append("\n</").append("ohmd:MAKE").append(">");

            }
            // All MAKE elements are built in memory and written in one go after the root element
            // is opened.
            pWriter.println(sMakedeps.toString());
            OiiiCompInstallID compId;
           // Components with no make targets read are listed only as XML comments, so the file
           // stays valid for them.
           for ( int g = 0; g <vOldComps.size(); g++)  {
               compId = (OiiiCompInstallID) vOldComps.get(g);
               pWriter.println("\n<!-- Pre 11.1 component, please add targets, COMP = " + compId.getName() +
                               " VERSION = " + compId.getVersion().getVerString() + " -->");


           }

            pWriter.println("</ohmd:MAKE_LIST>");

        } catch (IOException io) {
        } finally {

            // Both writers are closed even when writing fails; a failure to close is only
            // reported.
            try {
                if (pWriter != null) {
                    pWriter.close();
                }
                if (fWriter != null) {
                    fWriter.close();
                }
            } catch (Exception e) {
                callBack("Error in closing " + Location);
            }
        }

    } //writeTemplateMakeDeps()

} //class
