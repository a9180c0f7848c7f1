/*
 * Drives the file-copy phase for components described by a GDR Installer. copyNextGenCompFiles
 * walks the selected feature sets and their components, and for each component target extracts the
 * target's source jar from the component's DataFiles directory into the home directory. Each
 * startX call on the installer is followed by the matching completeX call, even when start
 * returned false and nothing was extracted. initialize should run first to fetch the progress
 * listener; otherwise the extractors receive null. Any exception stops the walk and is rethrown as
 * OiifbEndIterateException.
 */
package oracle.sysman.oii.oiij;

import com.oracle.cie.gdr.ComponentTarget;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.installation.Installer;

import java.util.Collection;
import java.util.Set;

import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiio.oiiof.OiiofFileLoader;
import oracle.sysman.oii.oiio.oiiof.OiiofFileLoaderFactory;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixProgressListener;

public class OiijNextGenCopyPhase {

    private Installer installer;
    private String targetOracleHome;
    private OiixProgressListener progressListener;
    private String scratchPath;
    
    /**
     * This 512-byte buffer is handed to every extractor and file loader that extractJar creates.
     * It can be shared because extractions here run one after another.
     */
    private int BUFF_SIZE = 512;
    private byte[] _buffer = new byte[BUFF_SIZE];

    public OiijNextGenCopyPhase(Installer installer) {
        this.targetOracleHome = installer.getHomeDir().getPath();
        // Null when the oracle.installer.scratchPath property is not set.
        this.scratchPath = System.getProperties().getProperty("oracle.installer.scratchPath");
        this.installer = installer;
    }

    public void initialize() throws OiifbEndIterateException {
        progressListener = OiicSessionInterfaceManager.getInterfaceManager().getProgressListener();
    }

    /**
     * Each feature is completed whether or not startFeatureInstall accepted it.
     */
    public void copyNextGenCompFiles() throws OiifbEndIterateException {
        try {
            Set<FeatureSet> selectedFeatures = this.installer.getSelectedFeatures();
            for (FeatureSet feature : selectedFeatures) {
                if (this.installer.startFeatureInstall(feature)) {
                    Collection<Component> components = this.installer.getComponents(feature);
                    // A feature with no components is still completed, with nothing extracted.
                    if (components != null && !components.isEmpty()) {
                        for (Component c : components) {
                            processComponentJars(c);
                        }
                    }
                }
                this.installer.completeFeatureInstall(feature);
            }
        } catch (Exception ex) {
            throw new OiifbEndIterateException(ex);
        }
    }

    private void processComponentJars(Component c) throws Exception {
        OiiolTextLogger.writeLogWithTimeAndTrace("Start: Extracting filemap jars of component :" + c.getName() + "_" + c.getVersion(), OiiolTextLogger.STR_LOG_GENERAL);
        if (this.installer.startComponentInstall(c)) {
            // Jar sources are resolved inside the DataFiles subdirectory of the component's
            // archive location.
            String dataFilesDir = OiixPathOps.concatPath(c.getArchiveLocation().getPath(), "DataFiles");
            // Each target is completed even when startComponentTargetInstall declined it.
            for (ComponentTarget target : c.getComponentTargets()) {
                if (this.installer.startComponentTargetInstall(target)) {
                    extractJar(dataFilesDir, target);
                }
                this.installer.completeComponentTargetInstall(target);
            }
        }
        this.installer.completeComponentInstall(c);
        OiiolTextLogger.writeLogWithTimeAndTrace("End: Extracting filemap jars of component :" + c.getName() + "_" + c.getVersion(), OiiolTextLogger.STR_LOG_GENERAL);
    }

    private void extractJar(String dataFilesDir, ComponentTarget target) throws Exception {
        OiiolTextLogger.writeLogWithTimeAndTrace("Extracting: " + target.getSource(), OiiolTextLogger.STR_LOG_GENERAL);
        String jarLoc = OiixPathOps.concatPath(dataFilesDir, target.getSource());
        // true makes the extractor create the parent directories of each file. The target is
        // passed along to the next-generation extracter.
        OiijNextGenJarExtracter ofje = new OiijNextGenJarExtracter(jarLoc, this.targetOracleHome, true, target);
        ofje.setProgressListener(this.progressListener);

        // A new loader is made for each jar, based on the metadata home directory and the scratch
        // path.
        OiiofFileLoader oFileLoader = OiiofFileLoaderFactory.createFileLoader(this.installer.getMetaDataHomeDir().getPath(), this.scratchPath);

        ofje.setBufferInfo(_buffer, BUFF_SIZE);
        oFileLoader.setBufferInfo(_buffer, BUFF_SIZE);
        ofje.setFileLoader(oFileLoader);
        // Fetches the jar to a local copy, extracts it into the home directory and removes any
        // temporary copy.
        ofje.extract();
    }
}
