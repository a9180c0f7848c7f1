/*
 * Runs string substitution for each component that declares it, using the base class's
 * per-component loop. For each entry, performComponentAction asks ComponentHelper to substitute
 * variables into the component's files, using the templates location and ORACLE_HOME. It then
 * gives each backup file the same permission bits as the file it came from. Prerequisite and
 * completed phase are both set to 20.
 */
package oracle.sysman.nextgen.actions;

import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.services.VariableResolverService;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbProgressControl;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressActionListener;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressPhases;
import oracle.sysman.oii.oiif.oiifw.OiifwActionsPhaseWCDE;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class StringSubsInstallPhase extends ComponentInstallPhase
{

    public StringSubsInstallPhase(OiiiInstallAreaControl installAreaControl,
            Collection<OiiiInstallCompInvEntry> icies,
            OiifwActionsPhaseWCDE actionsPhase,
            OiifbProgressControl progressControl,
            OiifrProgressActionListener progressListener)
    {
        super(installAreaControl, icies, actionsPhase, progressControl, progressListener);
        setPhase(OiifwActionsPhaseWCDE.STRINGSUBS);
        setCurrentProgressPhase(OiifrProgressPhases.STRINGSUBS);
        // it runs on the files that phase 1 copied and leaves the components at that phase
        setPreReqPhase(20);
        // Each component that passes this phase is recorded at phase 20 again in the session plan.
        setPhaseTobeCompleted(20);
    }


    @Override
    public void initialize() throws OiifbEndIterateException
    {
    }

    @Override
    public boolean hasPerComponentActions()
    {
        // true makes the base doOperation call performComponentAction for every inventory entry.
        return true;
    }

    @Override
    protected String getPhaseString()
    {
        return OiixResourceBundle.getString(
                            "oracle.sysman.oii.oiir.OiirRuntimeRes",
                            "S_TL_PH_SS");
    }

    /**
     * ci is not used, so a null installation from the base loop does no harm here.
     */
    @Override
    protected void performComponentAction(OiisCompInstallation ci,
                                          OiiiInstallCompInvEntry icie)
       throws OiifbCancelException, OiifbEndIterateException
    {
       Component comp = icie.getComponent();
       // Components with no component data or no substitutions are left untouched and still count
       // as completed.
       if ((comp != null) && comp.hasStringsubs())
       {
          try
          {
                // Read from the session context each time, so it reflects the current value of the
                // ORACLE_HOME variable.
                String oracleHome = (String) _session.getContext().getVarValue("ORACLE_HOME") ;
                // The templates location depends on the session's Oracle home index.
                File      templatesLoc   = new File(_installAreaControl.getTemplatesLoc( _session.getOHIndex()));
                // The returned map goes from each original file path to its backup path; the loop
                // below reads it in that direction.
                Map<String, String> backupFiles = ComponentHelper.getInstance()
                                .stringsub(comp, VariableResolverService.getVariableResolverService(), templatesLoc, oracleHome);
                // A null or empty map only writes a trace line; the component is not treated as
                // failed.
                if (backupFiles != null && backupFiles.size() > 0)
                {
                   Set<String> keys = backupFiles.keySet();
                   Iterator<String> it = keys.iterator();
                   String originalFile = null;
                   while (it.hasNext())
                   {
                      originalFile = it.next();
                      // get the original file's permission bits (rwx for user, group and others)
                      int originalPermissionsModifier = OiixFileOps.getPermission(originalFile) & 0777;
                      // Masking keeps only the user, group and other bits. For example, a raw mode
                      // of 0100755 masks to 0755, and toOctalString gives "755".
                      String octalPermissions = Integer.toOctalString(originalPermissionsModifier);
                      // then set the permissions of the backed up file to be the same
                      String backedupFile = backupFiles.get(originalFile);
                      OiiolTextLogger.writeLogWithTimeAndTrace("Setting permissions of backed up file \"" + backedupFile + "\"" + " to " + octalPermissions, OiiolTextLogger.STR_LOG_TRACE);
                      // The backup keeps the original's access rights instead of whatever
                      // permissions it was created with.
                      OiixFileOps.setPermissions(backedupFile, octalPermissions); 
                   }
                }
                else
                {
                    OiiolTextLogger.writeLogWithTimeAndTrace("Backup files map is null or empty", OiiolTextLogger.STR_LOG_TRACE);
                }
          }
          catch (GdrException e)
          {
                // Turns a substitution failure into an end-iterate. The base loop's
                // handleException rethrows it, ending the whole phase rather than skipping this
                // component.
                throw new OiifbEndIterateException(e);
          }
          catch (IOException e)
          {
                throw new OiifbEndIterateException(e);
          }
       }

    }

    /**
     * All of this phase's work is per component, so the phase-level action does nothing.
     */
    @Override
    protected void performAction()
    {
        // No Action
    }

    @Override
    public void dispose()
    {
    }

}
