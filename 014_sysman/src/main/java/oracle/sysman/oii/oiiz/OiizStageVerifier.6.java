package oracle.sysman.oii.oiiz;
import java.io.File;
import java.io.IOException;
import java.io.OptionalDataException;
import java.io.StreamCorruptedException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;
import oracle.sysman.oii.oiic.OiicInstallTimeSession;
import oracle.sysman.oii.oiic.OiicInstaller;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInventoryEnvUpdater;
import oracle.sysman.oii.oiii.OiiiLibInvEntry;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiii.OiiiPatchSetInstallID;
import oracle.sysman.oii.oiii.OiiiSourceAccess;
import oracle.sysman.oii.oiii.OiiiStageAreaControl;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiio.oiiod.OiiodIDepEngErrListener;
import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisCompProperties;
import oracle.sysman.oii.oiis.OiisFileSizeInfo;
import oracle.sysman.oii.oiis.OiisPatchSetContents;
import oracle.sysman.oii.oiis.OiisPatchSetInstallation;
import oracle.sysman.oii.oiis.OiisStagedCompHelper;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiix.OiixJarModifyException;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixProgressListener;

public class OiizStageVerifier
    implements OiicInstallTimeSession, OiiodIDepEngErrListener, OiiiInventoryEnvUpdater
{

    /**
     * This starts with every bit set; the checks clear 0x10 and 0x20 after they run.
     */
    private int m_iOperationsPerformed = -1;
    private boolean m_bStageModified;
    private boolean m_bDisposed;
    /**
     * Boolean.getBoolean is true only when the property equals "true", ignoring case.
     */
    private static boolean s_debug = Boolean.getBoolean("oracle.installer.debug");
    private OiiiStageInventory m_stageInv;
    private String m_sourceRoot;
    private String m_sStageLoc;
    private Hashtable m_IEsToComps;
    private Hashtable m_IDsToPSets;
    private OiixProgressListener m_progListener;
    private OiiiStageAreaControl m_oiStageControl;
    private OiiiSourceAccess m_oiSourceAccess;
    private boolean m_bError;
    private HashMap m_CompsSizes;


    private void fileExists(String sFile)
    {
        File f = new File(OiixPathOps.getNativeForm(sFile));
        if(!f.exists())
        {
            Object args[] = {
                f.getAbsolutePath()
            };
            String sMsg = OiizResourceBundle.getString("S_FILE_NOT_FOUND", args);
            // A missing file is reported, not thrown, so every remaining file is still checked.
            processError(sMsg, null);
        }
    }

    private void checkInstallDefnFileExistence(OiiiStageCompInvEntry scie)
    {
        String sName = scie.getName();
        // When the entry has no display name, the install ID name is used.
        sName = sName != null ? sName : scie.getCompInstallID().getName();
        Object args[] = {
            sName
        };
        String sMsg = OiizResourceBundle.getString("S_CHECKING_INSTALL_DEFN_FILES", args);
        callBack(sMsg);
        // Stages older than 2.0 keep compIns.jar and resources/CompRes.jar under the component
        // location. Newer stages name a single jar under the install-definition location. Both
        // paths are resolved against m_sStageLoc.
        if(scie.isStageVersionPreX("2.0"))
        {
            String compInsPath = OiixPathOps.concatPath(scie.getLocation(), "compIns.jar");
            compInsPath = OiixPathOps.concatPath(m_sStageLoc, compInsPath);
            fileExists(compInsPath);
            String compResPath = OiixPathOps.concatPath(scie.getLocation(), "resources/CompRes.jar");
            compResPath = OiixPathOps.concatPath(m_sStageLoc, compResPath);
            fileExists(compResPath);
        } else
        {
            String sJarName = scie.getJarName();
            String sJarPath = OiixPathOps.concatPath(m_sStageLoc, scie.getInstallDefnLoc());
            sJarPath = OiixPathOps.concatPath(sJarPath, sJarName);
            fileExists(sJarPath);
        }
    }

    private void checkFileGroupValidity(OiiiStageCompInvEntry scie)
    {
    }

    private void checkStageValidity()
    {
        if((m_iOperationsPerformed & 0xffffffef) != -1)
        {
            Vector vComps = m_stageInv.getAllCompsVect(0);
            int nSize = vComps.size();
            for(int i = 0; i < nSize; i++)
            {
                OiiiStageCompInvEntry scie = (OiiiStageCompInvEntry)vComps.elementAt(i);
                checkInstallDefnFileExistence(scie);
                checkFileGroupValidity(scie);
            }

            m_iOperationsPerformed &= 0xffffffef;
        }
    }

    public void verifyStage()
    {
        checkStageValidity();
        checkForSuperfluousEntries();
    }

    private void checkForSuperfluousEntries()
    {
        if((m_iOperationsPerformed & 0xffffffdf) != -1)
        {
            // When errors were already recorded, the unused-component report is replaced by a
            // notice that it was skipped.
            if(!m_bError)
            {
                Vector vUnusedComps = getSuperfluousComps();
                getKnownComps(vUnusedComps);
                if(vUnusedComps != null)
                {
                    int nUnusedComps = vUnusedComps.size();
                    if(nUnusedComps > 0)
                    {
                        Vector vTopComps = getTopLevelComps();
                        // This warning is issued in addition to the unused list below, not instead
                        // of it.
                        if(vTopComps == null || vTopComps.size() == 0)
                        {
                            String sMsg = OiizResourceBundle.getString("S_TOP_LEVEL_COMPS_ABSENT");
                            processWarning(sMsg, null);
                        }
                        String sMsg;
                        // A count above one uses the plural message filled with the count; exactly
                        // one uses a fixed message.
                        if(nUnusedComps > 1)
                        {
                            String asElems[] = {
                                String.valueOf(nUnusedComps)
                            };
                            sMsg = MessageFormat.format(OiizResourceBundle.getString("S_UNUSED_COMPS_LIST"), ((Object [] )(asElems)));
                            asElems = null;
                        } else
                        {
                            sMsg = OiizResourceBundle.getString("S_UNUSED_COMPONENT_LIST");
                        }
                        processWarning(sMsg, null);
                        int nSWDComps = 0;
                        String sMarkSWDComps = OiizResourceBundle.getString("S_UNUSED_SWD_COMPS_MARK");
                        for(int i = 0; i < nUnusedComps; i++)
                        {
                            OiiiStageCompInvEntry invEntry = (OiiiStageCompInvEntry)vUnusedComps.elementAt(i);
                            OiiiCompInstallID oCID = invEntry.getCompInstallID();
                            String sName = oCID.getName();
                            // Only these two names get the mark appended. The footnote after the
                            // loop is singular or plural depending on how many were marked.
                            if(sName.equals("oracle.swd.jre") || sName.equals("oracle.swd.oui"))
                            {
                                callBack(invEntry.getFullDisplayName(false) + sMarkSWDComps);
                                nSWDComps++;
                            } else
                            {
                                callBack(invEntry.getFullDisplayName(false));
                            }
                        }

                        if(nSWDComps == 1)
                            callBack(OiizResourceBundle.getString("S_UNUSED_SWD_COMP"));
                        else
                        if(nSWDComps > 1)
                            callBack(OiizResourceBundle.getString("S_UNUSED_SWD_COMPS"));
                    }
                }
            } else
            {
                callBack(OiizResourceBundle.getString("S_ERRORS_IN_STAGE_SKIP_REPORT_SUPERFLUOUS_COMPS"));
            }
            m_iOperationsPerformed &= 0xffffffdf;
        }
    }

    private void loadComponentsToRead(String invLoc)
        throws IOException
    {
        IOException exp = null;
        Vector vProducts = new Vector(2, 2);
        try
        {
            String sInvLoc = OiixPathOps.getStandardForm(invLoc);
            String tempLoc = System.getProperty("oracle.installer.scratchPath");
            m_oiSourceAccess = new OiiiSourceAccess(sInvLoc, tempLoc, m_progListener, true);
            m_stageInv = m_oiSourceAccess.getStageInventory();
        }
        catch(StreamCorruptedException e)
        {
            callBack(e);
            exp = new IOException(e.getMessage());
            if(s_debug)
                e.printStackTrace();
        }
        catch(OptionalDataException e)
        {
            callBack(e);
            exp = new IOException(e.getMessage());
            if(s_debug)
                e.printStackTrace();
        }
        catch(IOException e)
        {
            // An IOException is rethrown as is. Other failures are wrapped in a new IOException
            // that carries only the message.
            callBack(e);
            exp = e;
            if(s_debug)
                e.printStackTrace();
        }
        catch(OiitTargetLockNotAvailableException e)
        {
            callBack(e);
            exp = new IOException(e.getMessage());
            if(s_debug)
                e.printStackTrace();
        }
        // The read error is reported even when an exception was caught, and it is reported before
        // that exception is rethrown.
        if(m_stageInv == null)
        {
            String sMsg = OiizResourceBundle.getString("S_INVREAD_ERROR");
            processError(sMsg, null);
        }
        if(exp != null)
            throw exp;
        else
            return;
    }

    private void loadComponents(String invLoc)
        throws IOException
    {
        IOException exp = null;
        try
        {
            m_oiStageControl = new OiiiStageAreaControl(invLoc, m_progListener);
            m_stageInv = m_oiStageControl.getStageInventory();
            // A null inventory is reported but, unlike the exception paths, does not make this
            // method throw.
            if(m_stageInv == null)
            {
                String sMsg = OiizResourceBundle.getString("S_INVREAD_ERROR");
                processError(sMsg, null);
                return;
            }
        }
        catch(StreamCorruptedException e)
        {
            callBack(e);
            exp = new IOException(e.getMessage());
            if(s_debug)
                e.printStackTrace();
        }
        catch(OptionalDataException e)
        {
            callBack(e);
            exp = new IOException(e.getMessage());
            if(s_debug)
                e.printStackTrace();
        }
        catch(IOException e)
        {
            callBack(e);
            // Here even an IOException is rewrapped, so the caller loses its subtype and stack
            // trace.
            exp = new IOException(e.getMessage());
            if(s_debug)
                e.printStackTrace();
        }
        catch(OiitTargetLockNotAvailableException e)
        {
            callBack(e);
            exp = new IOException(e.getMessage());
            if(s_debug)
                e.printStackTrace();
        }
        if(exp != null)
            throw exp;
        else
            return;
    }

    private OiiiVersion getMaxVersion(OiiiVersion aoVersions[])
    {
        OiiiVersion oVersion = null;
        if(aoVersions != null)
        {
            // A null first element becomes the current maximum and is replaced by the next
            // element; later nulls are skipped. A null array returns null.
            for(int i = 0; i < aoVersions.length; i++)
                if(oVersion == null || aoVersions[i] != null && aoVersions[i].laterThan(oVersion))
                    oVersion = aoVersions[i];

        }
        return oVersion;
    }

    private OiiiVersion getMinVersion(OiiiVersion aoVersions[])
    {
        OiiiVersion oVersion = null;
        if(aoVersions != null)
        {
            // Unlike getMaxVersion, a null element met after a candidate is set is passed to
            // laterThan. A null or empty array returns null.
            for(int i = 0; i < aoVersions.length; i++)
                if(oVersion == null || oVersion.laterThan(aoVersions[i]))
                    oVersion = aoVersions[i];

        }
        return oVersion;
    }

    private OiisCompInstallation createCompInstall(OiiiStageCompInvEntry scie)
    {
        OiisCompInstallation ci = null;
        // Only successful results are cached. After a failure, the next call retries and reports
        // the error again.
        if(!m_IEsToComps.containsKey(scie))
        {
            try
            {
                // The helper depends on how the stage was opened. loadComponentsToRead sets
                // m_oiSourceAccess; otherwise components are read from m_sourceRoot.
                if(m_oiSourceAccess == null)
                    ci = OiisStagedCompHelper.createCompInstall(scie, m_sourceRoot, null);
                else
                    ci = OiisStagedCompHelper.createCompInstall(scie, m_oiSourceAccess, null);
                if(ci != null)
                    m_IEsToComps.put(scie, ci);
            }
            catch(Exception exp)
            {
                System.err.println(exp.getMessage());
                if(s_debug)
                    exp.printStackTrace();
                ci = null;
            }
        } else
        {
            ci = (OiisCompInstallation)m_IEsToComps.get(scie);
        }
        // The message names the most specific cause. First is a component that needs a newer
        // installer than the running one, then an old-layout compIns problem, then an
        // install-definition problem.
        if(ci == null)
        {
            String sMsg = "";
            OiiiCompInstallID cid = scie.getCompInstallID();
            OiiiVersion aoVersions[] = scie.getInstVersionsArray();
            OiiiVersion oVersion = getMinVersion(aoVersions);
            if(oVersion.laterThan(OiicInstaller.getInstallerVersion()))
            {
                String sArgs[] = {
                    cid.getName(), cid.getVersion().toString(), oVersion.toString()
                };
                sMsg = OiizResourceBundle.getString("S_REQUIRE_HIGHER_INST_VER", sArgs);
            } else
            if(scie.isStageVersionPreX("2.0"))
            {
                String sArgs[] = {
                    cid.getName(), cid.getVersion().toString()
                };
                sMsg = OiizResourceBundle.getString("S_CANNOT_ACCESS_COMPINS", sArgs);
            } else
            {
                String sArgs[] = {
                    cid.getName(), cid.getVersion().toString()
                };
                sMsg = MessageFormat.format(OiizResourceBundle.getString("S_CANNOT_ACCESS_INSTALL_DEFN"), ((Object [] )(sArgs)));
            }
            processError(sMsg, null);
        }
        return ci;
    }

    public OiisCompInstallation getCompInstall(OiiiCompInstallID cid)
    {
        OiisCompInstallation ci = null;
        String sName = null;
        String sVersion = null;
        // An empty vector is passed to the lookup. A null cid is reported only when no
        // installation results.
        OiiiStageCompInvEntry scie = m_stageInv.getStageCompInvEntry(cid, ((Vector) (new Vector())));
        ci = createCompInstall(scie);
        if(ci == null && cid == null)
        {
            String sMsg = OiizResourceBundle.getString("S_NULL_COMPID_PASSED");
            processError(sMsg, null);
        }
        return ci;
    }

    public synchronized OiisPatchSetInstallation getPSetInstall(OiiiPatchSetInstallID psid)
    {
        OiisPatchSetInstallation psi = null;
        if(!m_IDsToPSets.containsKey(psid))
        {
            OiiiStageCompInvEntry scie = m_stageInv.getStageCompInvEntry(psid);
            if(scie != null)
                try
                {
                    if(m_oiSourceAccess == null)
                        psi = OiisStagedCompHelper.createPatchSetInstall(scie, m_sourceRoot);
                    else
                        psi = OiisStagedCompHelper.createPatchSetInstall(scie, m_oiSourceAccess);
                    // A null result from the helper makes Hashtable.put throw
                    // NullPointerException. The catch below turns that into the error path, so
                    // null is never cached.
                    m_IDsToPSets.put(psid, psi);
                }
                catch(Exception exp)
                {
                    System.err.println(exp.getMessage());
                    if(s_debug)
                        exp.printStackTrace();
                    psi = null;
                }
        } else
        {
            psi = (OiisPatchSetInstallation)m_IDsToPSets.get(psid);
        }
        if(psi == null)
        {
            String sMsg;
            if(psid != null)
            {
                String sArgs[] = {
                    psid.getName(), psid.getVersion().toString()
                };
                sMsg = MessageFormat.format(OiizResourceBundle.getString("S_CANNOT_ACCESS_COMPINS"), ((Object [] )(sArgs)));
            } else
            {
                sMsg = OiizResourceBundle.getString("S_NULL_COMPID_PASSED");
            }
            processError(sMsg, null);
        }
        return psi;
    }

    private synchronized OiisPatchSetContents getPSetContents(OiiiPatchSetInstallID psid)
    {
        // Contents are returned only for patch sets already loaded through getPSetInstall. An ID
        // that is not cached yields null and does not trigger a load. The nested getPSetInstall
        // call re-enters the same monitor.
        if(m_IDsToPSets.containsKey(psid))
        {
            OiiiStageCompInvEntry scie = m_stageInv.getStageCompInvEntry(psid);
            if(scie == null)
                return null;
            if(scie.getPatchSetContents() != null)
            {
                OiisPatchSetInstallation oPSetInstall = getPSetInstall(psid);
                if(oPSetInstall != null)
                    return oPSetInstall.getContents();
            }
        }
        return null;
    }

    public OiiiStageInventory getStageInv()
    {
        return m_stageInv;
    }

    public void updateStageInventory()
    {
        updateStageInventory(false);
    }

    public void updateStageInventory(boolean bMarkDirty)
    {
        // This overwrites any earlier dirty flag, so the no-argument overload always writes the
        // inventory as unmodified.
        m_bStageModified = bMarkDirty;
        try
        {
            if(m_stageInv == null)
            {
                System.err.println("Stage inv. is null");
                return;
            }
            m_oiStageControl.updateInventory();
            if(m_bStageModified)
            {
                m_stageInv.setCompsOrdered(false);
                File oStageDir = new File(m_sourceRoot);
                // The directory passed is two levels above m_sourceRoot; for /a/b/stage it is /a.
                removeFastCopyMetaData(oStageDir.getParentFile().getParent());
            }
        }
        catch(OiifbCancelException e)
        {
            e.printStackTrace();
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
        catch(OiixJarModifyException ie)
        {
            debug("Exception while staging component");
            debug(ie.getMessage());
        }
    }

    public void dispose()
    {
        // A second call to dispose does nothing.
        if(!m_bDisposed)
        {
            if(m_oiStageControl != null)
            {
                // The inventory directory is cleaned before the writer lock is released; keep this
                // order.
                m_oiStageControl.cleanUpInvDir();
                m_oiStageControl.releaseWriterLock();
                m_oiStageControl.dispose();
            }
            if(m_oiSourceAccess != null)
                m_oiSourceAccess.dispose();
            m_bStageModified = false;
            m_bDisposed = true;
        }
    }

    private Enumeration getSuperfluousLibs(int iLibType)
    {
        // Every library of this type starts as a candidate, and any library resolved from a
        // component's dependencies is struck out. The keys are the entries themselves, so matching
        // depends on OiiiLibInvEntry equality.
        Hashtable oSuperfluousLibs = new Hashtable();
        Vector vLibs = m_stageInv.getAllLibsVect(iLibType);
        int nLibs = vLibs.size();
        for(int i = 0; i < nLibs; i++)
        {
            OiiiLibInvEntry libEnv = (OiiiLibInvEntry)vLibs.elementAt(i);
            oSuperfluousLibs.put(libEnv, libEnv);
        }

        Vector vAllComps = m_stageInv.getAllCompsVect(0);
        int nComps = vAllComps.size();
        for(int i = 0; i < nComps; i++)
        {
            OiiiCompInvEntry oCompInvEntry = (OiiiCompInvEntry)vAllComps.elementAt(i);
            OiiiCompInstallID oCID = oCompInvEntry.getCompInstallID();
            // Components of compType 4 are skipped, so the libraries they reference do not keep
            // those libraries off the superfluous list.
            if(oCID.getCompType() == 4)
                continue;
            OiisCompProperties ocp = getCompProperties((OiiiStageCompInvEntry)oCompInvEntry);
            // A component whose properties cannot be loaded is only logged. None of its library
            // dependencies are struck from the candidate set, so those libraries can end up
            // treated as superfluous and removed.
            if(ocp != null)
            {
                vLibs = ocp.getLibraryDeps(iLibType);
                if(vLibs != null)
                {
                    nLibs = vLibs.size();
                    for(int j = 0; j < nLibs; j++)
                    {
                        OiiiLibraryID lid = (OiiiLibraryID)vLibs.elementAt(j);
                        // Each dependency resolves to the compatible entry for its installer
                        // version, so an exact ID match is not needed. A dependency that does not
                        // resolve is only logged.
                        OiiiLibInvEntry lie = m_stageInv.getCompatLibEntry(lid, iLibType, lid.getInstVer());
                        if(lie != null)
                        {
                            if(oSuperfluousLibs.containsKey(lie))
                                oSuperfluousLibs.remove(lie);
                        } else
                        {
                            System.err.println("Library entry not found for " + lid);
                        }
                    }

                }
            } else
            {
                System.err.println("Error: could not load the component properties");
            }
        }

        return oSuperfluousLibs.elements();
    }

    private int removeLibraries(Enumeration oLibs, int iLibType)
    {
        int nLibsRemoved = 0;
        if(oLibs != null)
        {
            for(; oLibs.hasMoreElements(); nLibsRemoved++)
            {
                OiiiLibInvEntry libEnv = (OiiiLibInvEntry)oLibs.nextElement();
                OiiiLibraryID lid = libEnv.getLibraryID();
                m_stageInv.removeLibInvEntry(lid, iLibType);
            }

        }
        return nLibsRemoved;
    }

    private int removeSuperfluousLibs()
    {
        int iLibTypes[] = {
            0, 1, 2
        };
        // Messages pair with iLibTypes by index, so both arrays must keep the same order and
        // length.
        String sLibTypeMsg[] = {
            "S_REMOVE_SUPERFLUOUS_ACTION_LIBS", "S_REMOVE_SUPERFLUOUS_QUERY_LIBS", "S_REMOVE_SUPERFLUOUS_DIALOG_LIBS"
        };
        int nLibsRemoved = 0;
        for(int i = 0; i < iLibTypes.length; i++)
        {
            callBack(OiizResourceBundle.getString(sLibTypeMsg[i]));
            Enumeration oLibs = getSuperfluousLibs(iLibTypes[i]);
            // The total counts the entries passed to removeLibraries, not confirmed removals.
            nLibsRemoved += removeLibraries(oLibs, iLibTypes[i]);
        }

        return nLibsRemoved;
    }

    private void calculateRequiredSpace(OiiiStageCompInvEntry invEntry, Vector v, Integer nPlat, String sModeId)
    {
        // Stages older than 2.2.0.3.0 take the older sizing path. setSizeProperties runs after
        // either path.
        if(invEntry.isStageVersionPreX("2.2.0.3.0"))
        {
            calculateRequiredSpace2x(invEntry, v, nPlat, sModeId);
        } else
        {
            int nSize = v.size();
            for(int i = 0; i < nSize; i++)
            {
                OiiiCompInstallID id = (OiiiCompInstallID)v.elementAt(i);
                OiiiStageCompInvEntry oEntry = (OiiiStageCompInvEntry)m_stageInv.getCompatCompEntry(id, 0, nPlat.intValue());
                OiisFileSizeInfo oSize = oEntry.getFileSizeInfoEx();
                if(oSize != null)
                {
                    OiisCompInstallation oCompInstall = createCompInstall(oEntry);
                    if(oCompInstall != null)
                    {
                        oCompInstall.setFileSizeInfo(oSize);
                        // The context is set on oSize before the rollup is computed; keep that
                        // order.
                        OiisCompContext oContext = oCompInstall.loadCompContext();
                        oSize.setCompContext(oContext);
                    }
                    OiizInterCompLangIdxMap oLangIdxMap = getInterCompLangIdxMap(oEntry, invEntry);
                    oSize.computeFileSizesForRollup();
                    long lSizes[] = oSize.getSizesForRollup(nPlat);
                    if(null != lSizes && lSizes.length > 0)
                    {
                        // Sizes are remapped through the language index map, from the
                        // subcomponent's indexes to the top-level entry's, before updateSize.
                        lSizes = computeMappedSizesForRollup(lSizes, oLangIdxMap);
                        invEntry.updateSize(nPlat, sModeId, lSizes);
                    } else
                    {
                        String sPlatname = OiixPlatform.getPlatformName(nPlat);
                        String sMsg = OiizResourceBundle.getString("S_UPDATE_SIZE_NO_PLAT_INFO", new String[] {
                            sPlatname
                        });
                        callBack(sMsg);
                    }
                    long lsz = oSize.getLargestFileGroupJar(nPlat);
                    
                    // This runs even when lSizes is null or empty, and then records a size of 0
                    // for the component.
                    calculatePerComponentSizes(nPlat, invEntry.getCompInstallID(),id.getName(),lSizes);
                    

                    // The largest jar size is recorded even when the platform has no rollup sizes.
                    invEntry.updateLargestJarSize(nPlat, sModeId, lsz);
                }
            }

        }
        setSizeProperties(invEntry, nPlat, sModeId);
    }

    // Records the summed rollup size of a component per platform, grouped under its top-level component
    private void calculatePerComponentSizes(int nPlat, OiiiCompInstallID topId,
			String compName, long[] lSizes) {
		// Key example: top-level "top" at version "1.0" gives file key "top.1.0", and component
		// "sub" on platform 2 gives property "sub_2".
		String fileKey = topId.getName() + "." +topId.getVersion().getVerString();
		Properties p = (Properties) m_CompsSizes.get(fileKey);
		
		String compKey =compName + "_" + nPlat;
		if (p == null) {
			p = new Properties();
		} else {
			// The first value recorded for a component and platform wins; later calls for the same
			// key are ignored.
			if(p.containsKey(compKey)) {
				return;
			}
		}
		
		long size = 0;
		// Sizes {100, 250, 0} are stored as the string "350"; a null array is stored as "0".
		if (lSizes != null) {
			for (int i = 0; i < lSizes.length; i++) {
				size += lSizes[i];
			}
		}
		
		p.setProperty(compKey, size + "");
		// The put matters only for a new Properties object; an existing one was already updated in
		// place.
		m_CompsSizes.put(fileKey, p);
	}

 
}
