/*
 * Applies and rolls back patches, and regenerates libraries, for one Oracle home given at
 * construction. The constructor finds the OPatch product directory, or the folder named by the
 * TEST_OPATCH_LIB property, builds a class loader over three OPatch jars there and sets it as the
 * current thread's context class loader. apply scans the patch folders, filters conflicts and
 * applies one-offs through OiiiApplyUpdates. rollback reaches the OPatch SDK by class name through
 * ReflectionHelper. The library methods share one LibraryGenerator for the home, created on first
 * use.
 */
package oracle.sysman.nextgen.impl;

import com.oracle.cie.common.JarClassLoader;
import com.oracle.cie.common.ReflectionHelper;
import com.oracle.cie.gdr.external.InventoryUtil;
import com.oracle.cie.gdr.external.LibraryGenerator;
import com.oracle.cie.gdr.external.impl.LibraryGeneratorImpl;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import oracle.sysman.nextgen.LibraryRegenerationState;
import oracle.sysman.nextgen.NextGenPatching;
import oracle.sysman.nextgen.NextGenPatchingException;
import oracle.sysman.oii.oiii.OiiiApplyUpdates;
import oracle.sysman.oii.oiii.OiiiParseMetadata;
import oracle.sysman.oii.oiii.OiiiPatchMetadata;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgPropertyLoader;
import oracle.sysman.oii.oiix.OiixNextGenUtil;

public class NextGenPatchingImpl implements NextGenPatching {

    /**
     * Looked up by name through ReflectionHelper in rollback, not linked at compile time.
     */
    private final static String OPATCHSDK_CLASSNAME     = "oracle.opatch.OPatchSDK";
    private static final String OPATCH_JARNAME          = "opatch.jar";
    private static final String OPATCH_SDK_JARNAME      = "opatchsdk.jar";
    private static final String OPATCH_CLASSPATH_JARNAME = "oracle.opatch.classpath.jar";

    private File                _oracleHome;

    /**
     * Null until getLibraryGenerator first runs, then reused for this object's lifetime.
     */
    private LibraryGenerator    _libraryGenerator;

    /**
     * Loads the OPatch jars eagerly, so a failure to read the inventory makes construction throw
     * NextGenPatchingException.
     */
    public NextGenPatchingImpl(final File oracleHome)
            throws NextGenPatchingException {
        _oracleHome = oracleHome;
        loadOPatchAPI();
    }

    /**
     * Returns the home-relative product directory named "OPatch" in any case, joined onto the
     * home, or null when no such directory is listed. Inventory failures are wrapped in
     * NextGenPatchingException.
     */
    private String getOPatchProductDir() throws NextGenPatchingException {
        try {
            InventoryUtil invUtil = new InventoryUtil(_oracleHome);

            for (String prodDir : invUtil.getProductDirectories()) {
                if ("OPatch".equalsIgnoreCase(prodDir)) return new File(_oracleHome, prodDir).getPath();
            }
        }
        catch (Exception anyException) {
            throw new NextGenPatchingException(anyException);
        }
        return null;
    }

    private void loadOPatchAPI() throws NextGenPatchingException {
        // Load OPatch libraries
        String opatchProdDir = System.getProperty("TEST_OPATCH_LIB") != null ? System
                .getProperty("TEST_OPATCH_LIB") : getOPatchProductDir();
        // When getOPatchProductDir returns null, string concatenation gives paths that begin with
        // the text "null".
        final String OPATCH_JAR_PATH = opatchProdDir + File.separator
                + OPATCH_JARNAME;
        final String OPATCH_SDK_JAR_PATH = opatchProdDir + File.separator
                + OPATCH_SDK_JARNAME;
        final String OPATCH_CLASSPATH_JAR_PATH = opatchProdDir + File.separator
                + OPATCH_CLASSPATH_JARNAME;
        // The three jar paths are joined with the platform path separator; with a product
        // directory /oh/OPatch on Unix this gives
        // /oh/OPatch/opatch.jar:/oh/OPatch/opatchsdk.jar:/oh/OPatch/oracle.opatch.classpath.jar.
        JarClassLoader opatchClassLoader = new JarClassLoader(OPATCH_JAR_PATH
                + File.pathSeparator + OPATCH_SDK_JAR_PATH + File.pathSeparator
                + OPATCH_CLASSPATH_JAR_PATH, true);
        // Affects only the thread that constructs this object, and replaces whatever context
        // loader that thread had.
        Thread.currentThread()
                .setContextClassLoader(opatchClassLoader.load());
    }

    /**
     * Returns false without applying anything when no conflict-free patch remains; otherwise it
     * returns applyOneOffs' result. Every exception, including one from scanning, is wrapped in
     * NextGenPatchingException.
     */
    @Override
    public boolean apply(final String patchesLocation)
            throws NextGenPatchingException {
        // The patches stand in <location>/<bug>/<patch> as getPatches reads them; only in next-gen
        // mode does applyOneOffs take the location as it is, as in NextGenOUIImpl.doPatch.
        OiixNextGenUtil.setNextGen();
        try {
            List<OiiiPatchMetadata> patches = this
                    .getPatches(patchesLocation);
            ArrayList<OiiiPatchMetadata> conflictFree;
            OiiiParseMetadata parseMetadata = new OiiiParseMetadata();

            conflictFree = parseMetadata.checkConflictAmongPatches(
                    _oracleHome.getAbsolutePath(), (ArrayList) patches);
            // For example, a location with no all-digit subfolders yields no patches, so nothing
            // is applied.
            if (conflictFree.isEmpty()) { return false; }
            // Built without an install session, unlike NextGenOUIImpl.doPatch.
            OiiiApplyUpdates applyUpdates = new OiiiApplyUpdates();
            return applyUpdates.applyOneOffs(patchesLocation, patchesLocation,
                    _oracleHome.getAbsolutePath(), conflictFree);
        }
        catch (Exception anyException) {
            throw new NextGenPatchingException(anyException);
        }
    }

    /**
     * Unlike NextGenOUIImpl's scan, the child folder's name must also be all digits, and its
     * canonical path is stored. A location that is not a directory makes listFiles return null, so
     * the loop throws and apply reports it as NextGenPatchingException.
     */
    private List<OiiiPatchMetadata> getPatches(final String patchesLocation) {
        List<OiiiPatchMetadata> patchesList = new ArrayList<OiiiPatchMetadata>();
        OiiiPatchMetadata patchMetadata = null;

        File patchesHome = new File(patchesLocation);
        for (File patchBugNumberDir : patchesHome.listFiles()) {
            if (Pattern.matches("\\d+", patchBugNumberDir.getName())) {
                patchMetadata = new OiiiPatchMetadata(Integer
                        .parseInt(patchBugNumberDir.getName()), -1);
                File[] patchNumberDirs = patchBugNumberDir.listFiles();
                if (patchNumberDirs == null) {
                    continue;
                }
                // patchNumber is -1. We do not use this value, any ways.
                for (File patchNumberDir : patchNumberDirs) {
                    // For example, 12345/67890 is accepted, while 12345/readme or a plain file
                    // 12345/67890 is passed over.
                    if (patchNumberDir.isDirectory()
                            & Pattern.matches("\\d+", patchNumberDir.getName())) {
                        try {
                            patchMetadata.setDownloadLocation(patchNumberDir
                                    .getCanonicalPath());
                            patchesList.add(patchMetadata);
                            break;
                        }
                        catch (IOException e) {
                            // A bug whose patch folder cannot be canonicalised is logged and left
                            // out of the list.
                            OiiolTextLogger.appendText(
                                    "Path to patch " + patchNumberDir.getPath()
                                            + " cannot be resolved.",
                                    -2);
                            // Stops at the first matching child either way, so the bug is never
                            // retried with another folder.
                            break;
                        }
                    }
                }
            }
        }
        return patchesList;
    }

    /**
     * Returns true once both reflective calls return; any failure, including one inside the SDK,
     * is wrapped in NextGenPatchingException.
     */
    public boolean rollback(final String patchId)
            throws NextGenPatchingException {
        try {
            // Calls a static rollback, since the target is null, passing a single string such as
            // "-id 123". The patch tool acts on the home its OPatch.ORACLE_HOME property names, so
            // that is this object's home, as apply hands the patch tool "-oh" with it.
            System.setProperty("OPatch.ORACLE_HOME", _oracleHome.getAbsolutePath());
            // setOraInstLoc receives the Unix inventory pointer location before rollback is
            // called. The OPatch.ORACLE_HOME property set just above is JVM-wide and stays set
            // after this method returns.
            ReflectionHelper.process(OPATCHSDK_CLASSNAME, null, "setOraInstLoc", new Class[] { String.class },
                    new Object[] { OiipgPropertyLoader.getUnixPtrFileLoc() });
            ReflectionHelper.process(OPATCHSDK_CLASSNAME, null, "rollback",
                    new Class[] { String.class },
                    new Object[] { "-id " + patchId });
            return true;
        }
        catch (Exception anyException) {
            throw new NextGenPatchingException(anyException);
        }
    }

    /**
     * Reads each element's download location by reflection and compares it to the given string,
     * ignoring case. It returns the first matching index, or -1. A null download location makes
     * equalsIgnoreCase throw.
     */
    private int findInPatches(final ArrayList patches, final String bug)
            throws SecurityException, IllegalArgumentException,
            ClassNotFoundException, NoSuchMethodException,
            IllegalAccessException, InvocationTargetException {
        for (int i = 0; i < patches.size(); i++) {
            final String dlo = (String) (ReflectionHelper.process(
                    "oracle.sysman.oii.oiii.OiiiPatchMetadata", patches.get(i),
                    "getDownloadLocation", null, null));
            if (dlo.equalsIgnoreCase(bug)) { return i; }
        }
        return -1;
    }

    private boolean regenerateLibraries(final List<File> affectedFiles)
            throws NextGenPatchingException {
        try {
            return getLibraryGenerator().regenerateLibrary(affectedFiles,
                    null);
        }
        catch (Exception anyException) {
            throw new NextGenPatchingException(anyException);
        }
    }

    /**
     * The oracleHome argument is ignored; the generator always works on the home given to the
     * constructor.
     */
    public boolean regenerateLibraries(final File oracleHome,
            final List<File> affectedFiles) throws NextGenPatchingException {
        return regenerateLibraries(affectedFiles);
    }

    private boolean rollbackLibraries(final String patchID)
            throws NextGenPatchingException {
        try {
            return getLibraryGenerator().rollbackLibraries(patchID);
        }
        catch (Exception anyException) {
            throw new NextGenPatchingException(anyException);
        }
    }

    /**
     * Like the regenerateLibraries overload, it ignores oracleHome and uses the constructor's
     * home.
     */
    public boolean rollbackLibraries(final File oracleHome,
            final String patchID) throws NextGenPatchingException {
        return rollbackLibraries(patchID);
    }

    /**
     * Creates the generator on the first call and returns the same one afterwards.
     */
    private LibraryGenerator getLibraryGenerator() {
        if (_libraryGenerator == null) {
            _libraryGenerator = new LibraryGeneratorImpl(_oracleHome);
        }
        return _libraryGenerator;
    }

    /**
     * Only asks which libraries the affected files touch and wraps that set in a state object;
     * nothing is regenerated here.
     */
    public LibraryRegenerationState checkRegenerateLibraries(
            final List<File> affectedFiles) throws NextGenPatchingException {
        try {
            Set<File> libs = getLibraryGenerator().queryLibraries(affectedFiles);
            LibraryRegenerationStateImpl state = new LibraryRegenerationStateImpl();
            state.setLibrariesToRegenerate(libs);
            return state;
        }
        catch (Exception anyException) {
            throw new NextGenPatchingException(anyException);
        }
    }

}
