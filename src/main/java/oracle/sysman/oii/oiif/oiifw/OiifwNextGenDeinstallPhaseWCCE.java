/*
 * Runs the deinstall phase by driving a GDR DeInstaller. Inventory entries are first built for the
 * requested components. Then each selected feature, component and component target is bracketed by
 * the deinstaller's start and complete calls while files under the home are removed. Progress and
 * status go through the inherited m_progressListener, and trace output goes to OiiolTextLogger.
 * Entries that must wait until exit, and files that fail to delete during cleanup, are handed to
 * DeInstallerShutdownHook. Once the home registry is empty, the env-var properties files and the
 * file named by getOraInstFileName are removed last.
 */
package oracle.sysman.oii.oiif.oiifw;

import com.oracle.cie.gdr.ComponentTarget;
import com.oracle.cie.gdr.FileTarget;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.deinstallation.DeInstaller;
import com.oracle.cie.gdr.deinstallation.DeInstallerShutdownHook;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * OiifwNextGenDeinstallPhaseWCCE
 * Deinstall phase that removes components through a GDR DeInstaller.
 *
 */

public class OiifwNextGenDeinstallPhaseWCCE extends OiifwDeinstallPhaseWCCE
{

  	// Private data members
    private DeInstaller deinstaller;
    /**
     * Absolute path of the deinstaller's home directory, fixed at construction; every file target
     * destination is resolved against it.
     */
    private String homeLoc = null;

	//
	// C'tor
	//
	public OiifwNextGenDeinstallPhaseWCCE
        (OiifwActionsPhaseWCDE actionsPhase,
         DeInstaller deInstaller)
    {
	    super(actionsPhase);
        deinstaller = deInstaller;
        // The deinstaller must already have a home directory, since getHomeDir() is dereferenced
        // at once.
        homeLoc = deInstaller.getHomeDir().getAbsolutePath();
    }

	//
	// Build inventory entries for the components to deinstall
	//
    @Override
    protected OiiiInstallCompInvEntry[] getInstallInvEntriesForDeinstall(Vector<OiiiCompIdOhPair> deinstallIdOhs)
            throws IOException
    {
        // Builds one entry per requested pair, in input order, holding the pair's component ID,
        // the home path, an empty install location and the same zero-length vector for both list
        // arguments; an empty input yields an empty array.
        OiiiInstallCompInvEntry[] icies = new OiiiInstallCompInvEntry[deinstallIdOhs.size()];
        int i=0;
        m_progressListener.setStatus(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                "S_ACCESSING_LOGS"));
        Vector<Object> empty = new Vector<Object>(0);
        String installLoc = "";
        OiiiCompInstallID cid;

        for(OiiiCompIdOhPair cIdOh:deinstallIdOhs)
        {
           cid = cIdOh.getCompID();
           icies[i++] = new OiiiInstallCompInvEntry(cid, installLoc,empty, empty, homeLoc);
        }

        // The status is cleared once the entries are built, so the accessing message does not
        // linger.
        m_progressListener.setStatus("");
        return icies;
    }

    @Override
    protected void doComponentDeinstalls(Vector<OiiiCompIdOhPair> vDeinstallIdOhList,
            OiiiInstallCompInvEntry[] icies)
            throws IOException, OiifbCancelException, ClassNotFoundException,
            InstantiationException, IllegalAccessException
   {
        // Do the actual actions
        int numDeinstalls = vDeinstallIdOhList.size();

        m_progressListener.setStatus(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                "S_STARTING_DEINSTALL"));

        // Do the actual component deinstallations.
        try {
            // Start the deinstall
            deinstaller.startDeInstall();
            // Log the start of the deinstall actions phase when there are
            // components to remove in deinstall mode
            if ( !vDeinstallIdOhList.isEmpty() && m_instSession.isDeinstallMode() )
            {
                OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                        "S_TL_INSTALLACTIONSPHASE_BEGIN_DI"), OiiolTextLogger.LOG_BASIC);
            }

            // Progress is split evenly per requested component, with a count of zero treated as
            // one. For example, 1000 progress bytes over 4 deinstalls gives 250 each, and any
            // remainder is dropped by the int conversion. The share is added once for each
            // component found in the feature map.
            int nPerCompProgress =
                    (int) (getDeinstallProgressBytes() / (numDeinstalls > 0 ? numDeinstalls : 1));
			
			Map<FeatureSet, Collection<Component>> componentMap =
                    deinstaller.getComponentsMap();
            Set<FeatureSet> selectedFeatures = deinstaller.getSelectedFeatures();


            for (FeatureSet feature: selectedFeatures)
            {
                // A feature's components are processed only when startFeatureDeInstall accepts it,
                // but completeFeatureDeInstall is called for every selected feature. A feature
                // that starts must have an entry in the components map, since that entry is
                // iterated directly.
                if (deinstaller.startFeatureDeInstall(feature))
                {
                    Collection<Component> components = componentMap.get(feature);
                    for (Component  c : components)
                    {
                        m_progressListener.onCurrentComponent(c.toString());
                        // Progress is credited before the component's files are removed.
                        m_progressListener.addBytes(nPerCompProgress);
                        String logText = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                "S_TL_DEINSTALLING")
                                + " " + c.getName();
                        OiiolTextLogger.appendText(logText, OiiolTextLogger.LOG_BASIC);
                        doNextGenCopyDeinstall(c);
                    }
                }
                deinstaller.completeFeatureDeInstall(feature);
            }

            // end deinstall
            deinstaller.completeDeInstall();
            // Runs after completeDeInstall and only when no GdrException was thrown.
            cleanEnvVarsAndInvtPtr();
        } catch (GdrException e) {
            // GdrException is wrapped unchecked, so it escapes past the checked exceptions this
            // method declares; completeDeInstall and the env-var cleanup are skipped in that case.
            throw new RuntimeException(e);
        }
    }

    private void doNextGenCopyDeinstall(Component component) throws GdrException
    {
        // Declared per component, outside the target loop, so each later target's directory pass
        // revisits directories gathered from earlier targets; the exists() check skips those
        // already deleted.
        List<File> dirList = new ArrayList<File>();

        if (deinstaller.startComponentDeInstall(component))
        {
            Collection<ComponentTarget> targets = component.getComponentTargets();
            for (ComponentTarget target:targets)
            {
                // files of a bootstrap file map are only removed at shutdown
                boolean bootstrapFileMap = target.getComponentFileMap().isBootstrap();

                // Files are touched only when the target starts, but
                // completeComponentTargetDeInstall runs for every target.
                if (deinstaller.startComponentTargetDeInstall(target))
                {
                    // perform file deinstall
                    List<FileTarget> fileTargets = target.getFileTargets();
                    for (FileTarget f:fileTargets)
                    {
                        String file = f.getDest();
                        // Destinations are relative to the home: each is joined to homeLoc and
                        // converted to native form before the existence check, and missing entries
                        // are skipped silently.
                        file = OiixPathOps.concatPath(homeLoc, file);
                        file = OiixPathOps.getNativeForm(file);
                        File fEntry = new File(file);

                        if (fEntry.exists())
                        {
                            // Targets with the delayed modifier, and every target of a bootstrap
                            // file map, are registered with DeInstallerShutdownHook instead of
                            // being removed now, flagged with whether the entry is not a
                            // directory.
                            if (f.containsModifier(FileTarget.DELAYED_DEINSTALL_MODIFIER) ||
                                    bootstrapFileMap)
                            {
                                //NOT DELETING
                                OiiolTextLogger.appendText("Adding for delayed deinstall " + fEntry.getPath(), OiiolTextLogger.LOG_TRACE);
                                DeInstallerShutdownHook.add(fEntry, !fEntry.isDirectory());
                            }
                            else
                            {
                                //DELETING
                                if (f.isDirectory())
                                {
                                    // Directories are only collected here and handled after the
                                    // file loop; a failed file delete is neither logged nor
                                    // retried.
                                    dirList.add(fEntry);
                                } else {
                                    if (fEntry.delete())
                                        OiiolTextLogger.appendText("Deleted " + fEntry.getPath(), OiiolTextLogger.LOG_TRACE);
                                }
                            }
                        }
                    }// End file targets loop

                    // try to delete the directories if they are empty;
                    // reverse sorted so subdirectories come before their parents
                    Collections.sort(dirList);
                    // File ordering compares path names, so a child sorts after its parent and the
                    // reverse puts children first. For example, [/h/a, /h/a/b] becomes [/h/a/b,
                    // /h/a], so b is tried before a.
                    Collections.reverse(dirList);
                    for (File dir : dirList)
                    {
                        if (!dir.exists()) continue;
                        File[] files = dir.listFiles();
                        if (files != null)
                        {
                            for (File f : files)
                            {
                                if (!f.exists())
                                {
                                    f.delete();
                                }
                            }
                        }
                        // File.delete on a directory succeeds only when it is empty, so
                        // directories that still hold files stay in place without error.
                        if (dir.delete())
                        {
                            OiiolTextLogger.appendText("Deleted empty directory " + dir.getPath(), OiiolTextLogger.LOG_TRACE);
                        }
                    }
                    // end deinstall target
                }

                deinstaller.completeComponentTargetDeInstall(target);
            } // End component targets loop
        }
        // Called for every component, even one that startComponentDeInstall declined.
        deinstaller.completeComponentDeInstall(component);
    }

    // delete the env var properties files and the inventory pointer
    // once nothing is left registered in the home
    private void cleanEnvVarsAndInvtPtr()
    {
        // Nothing is removed while any registry entry remains in the home.
        if (deinstaller.getHome().getRegistry().isEmpty())
        {
            // A stack pops in reverse push order: backups and the properties file first, then
            // empty subdirectories, then the env-var directory, and the getOraInstFileName file
            // last. This deletes contents before their directory.
            Stack<File> deleteFiles = new Stack<File>();
            String envVarsPath =
                    deinstaller.getHome().getHome() + File.separator +
                    OiiiInstallAreaControl.getEnvVarsPropertiesFileRltLoc();
            String envVarsFile = envVarsPath + File.separator +
                    OiiiInstallAreaControl.getEnvVarsPropertiesFileName();
            String envVarsBakFile = envVarsFile + ".bak";
            int baks = 1;
            File envVars = new File(envVarsFile);
            File envVarsPathDirectory = new File(envVarsPath);
            File oraInstLoc = new File(deinstaller.getHomeDir(),
                    OiiiInstallAreaControl.getOraInstFileName());


            if (oraInstLoc.exists())
            {
                deleteFiles.push(oraInstLoc);
            }

            if (envVarsPathDirectory.exists())
            {
                deleteFiles.push(envVarsPathDirectory);
                // Only subdirectories that are already empty are queued; a non-empty one makes the
                // directory's own delete fail, which defers that directory to
                // DeInstallerShutdownHook.
                for (File subDir : envVarsPathDirectory.listFiles())
                {
                    if (subDir.isDirectory() && subDir.list().length == 0)
                    {
                        deleteFiles.push(subDir);
                    }
                }
            }

            // Collect the files
            deleteFiles.push(envVars);
            // The properties file was pushed without an existence check. Backups are probed as
            // name.bak, then name.bak.1, name.bak.2 and so on, stopping at the first missing one.
            // With .bak and .bak.1 present and .bak.2 absent, two backups are queued.
            envVars = new File(envVarsBakFile);
            while (envVars.exists())
            {
                deleteFiles.push(envVars);
                envVars = new File(envVarsBakFile + "." + baks);
                baks++;
            }

            while (!deleteFiles.isEmpty())
            {
                File envVar = deleteFiles.pop();
                // A failed delete, including one on a file that does not exist, is deferred to
                // DeInstallerShutdownHook rather than reported.
                if (!envVar.delete())
                {
                    DeInstallerShutdownHook.add(envVar, true);
                }
            }
        }
    }

}
