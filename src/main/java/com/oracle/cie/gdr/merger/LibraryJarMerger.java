package com.oracle.cie.gdr.merger;

import com.oracle.cie.common.util.Delete;
import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cmn.FileResolver;
import com.oracle.cie.gdr.dao.cmn.ManifestResolver;
import com.oracle.cie.gdr.dao.cmn.MergeSelection;
import com.oracle.cie.gdr.dao.cmn.MergedJarClasspath;
import com.oracle.cie.gdr.dao.cpd.IncludeExclude;
import com.oracle.cie.gdr.libraries.LibraryEntryLocation;
import com.oracle.cie.gdr.libraries.LibraryHandlerException;
import com.oracle.cie.gdr.utils.FileUtils;
import com.oracle.cie.gdr.utils.StagingFileFilter;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.Manifest;
import java.util.logging.Logger;

/**
 * Utility class which provides conflict resolution and 
 * Class-Path generation for given static library.
 */
public class LibraryJarMerger
{
    private static final Logger _log = 
        Logger.getLogger(LibraryJarMerger.class.getName());
    
    //Entries describing location of JARs which will be included in merged JAR
    //Also contains resource location and staging location for JARs which will be
    //added to Class-Path
    private Set<LibraryEntryLocation> entryLocations;
    //Location where merged JAR will be generated
    private String destDir;
    //Jar name
    private String jarName;
    //Library product Home Directory
    private String productHome;
    //Module location
    private String location;
    //Merge file mode
    private Mode mode;
    //List of file conflict resolvers
    private List<FileResolver> fileResolvers;
    //Manifest conflict resolver
    private IManifestConflictResolver manifestResolver;
    //Selection rules for JARs added to classpath
    private MergedJarClasspath classpathJarRules;
    //Attributes which will be included to merged Manifest
    private Attributes additionalAttributes;
    //Library Home Directory
    private File homeFile;
    
    //Map of file conflict resolvers
    private static Map<String,IFileConflictResolver> resolversMap = new HashMap<>();
    
    /**
     * A null fileResolvers becomes an empty list, so every conflict then falls to
     * ErrorFileResolver.
     */
    public LibraryJarMerger(Set<LibraryEntryLocation> entryLocations, Mode mode,
                            File homeFile, String destDir, String productHome,
                            String location, String jarName, 
                            List<FileResolver> fileResolvers, ManifestResolver manifestResolver,
                            MergedJarClasspath classpathJarRules) throws MergeException
    {
        this.entryLocations = entryLocations;
        this.mode = mode;
        this.homeFile = homeFile;
        this.destDir = destDir;
        this.productHome = productHome;
        this.location = location;
        this.jarName = jarName;
        this.classpathJarRules = classpathJarRules;
        
        //If there are no resolvers defined as input parameter - it means that there was no resolvers for module.
        if (fileResolvers == null) this.fileResolvers = new ArrayList<>();
        else this.fileResolvers = fileResolvers;
        //Same for manifest conflict resolver - if it isn't defined return default error manifest conflict resolver.
        if (manifestResolver == null) this.manifestResolver = new ErrorManifestResolver();
        else
        {
            try
            {
                // Class lookup and construction errors are wrapped in MergeException.
                this.manifestResolver = findManifestResolver(manifestResolver.getType());
            }
            catch (Exception e)
            {
                throw new MergeException(e);
            }
        }
        
        // Fresh Class-Path holder per merger; addManifestAttributes replaces it entirely.
        this.additionalAttributes = new Attributes();
    }
    
    public String getDestDir()
    {
        return destDir;
    }

    public void setDestDir(String destDir)
    {
        this.destDir = destDir;
    }

    public String getJarName()
    {
        return jarName;
    }

    public void setJarName(String jarName)
    {
        this.jarName = jarName;
    }

    public List<FileResolver> getFileResolvers()
    {
        return fileResolvers;
    }

    public void setFileResolvers(List<FileResolver> fileResolvers)
    {
        this.fileResolvers = fileResolvers;
    }

    public IManifestConflictResolver getManifestResolver()
    {
        return manifestResolver;
    }

    public void setManifestResolver(IManifestConflictResolver manifestResolver)
    {
        this.manifestResolver = manifestResolver;
    }

    /**
     * Generates final Jar with input entries to specified destination
     * @param entryList - List of entry descriptors which will be included to JAR
     * @param destDirPath - Destination directory
     * @param sourceDirPath - Path to directory which extracted merged JAR contents
     * @param myManifest - Output Manifest
     * @throws MergeException
     */
    private void generateJar(Collection<EntryDescriptor> entryList,
                             String destDirPath, String sourceDirPath, Manifest myManifest)
        throws MergeException
    {
        File sourceDir = new File(sourceDirPath);
        File jarFile = new File(destDirPath + File.separator + jarName);
        JarHelper mergedJar = null;
        try
        {
            mergedJar = new JarHelper(jarFile, JarHelper.WRITE, myManifest);
            for (EntryDescriptor entry : entryList)
            {
               mergedJar.append(entry.getEntry(), 
                                entry.getLibraryJar().getJar().getJar().getInputStream(entry.getEntry()));
            }
         
            // list() returns null if the directory is missing, which throws and is wrapped as
            // MergeException.
            if (sourceDir.list().length > 0)
               mergedJar.append(sourceDir, false);
        }
        catch (Exception e)
        {
            throw new MergeException(e);
        }
        finally
        {
            // Closes the JAR even on failure; a partly written file may remain at jarFile.
            if (mergedJar != null) mergedJar.close();
        }
    }

    /**
     * Merges JARs specified in library cfg file. Gathers JAR conflicting entries
     * and tries to resolved them. Generates merged JAR.
     * @throws LibraryHandlerException
     */
    public void mergeJars() throws LibraryHandlerException
    {
        List<LibraryJarHelper> jars = new ArrayList<>();
        List<IncludeExclude> excludeManifest = new ArrayList<>();
        
        //Manifest file shouldn't be included to merged JAR - we will generate new
        IncludeExclude manifestRule = new IncludeExclude();
        // Two rules keep source manifests out of the merged JAR, because a new manifest is
        // generated from all inputs.
        manifestRule.setRegex("^MANIFEST.MF$");
        manifestRule.setMatchDirs(true);
        excludeManifest.add(0, manifestRule);
        IncludeExclude manifestRule2 = new IncludeExclude();
        manifestRule2.setRegex("^META-INF$");
        manifestRule2.setMatchDirs(true);
        excludeManifest.add(1, manifestRule2);
        
        //Create temp directory - here resolved conflicting entries are stored before generating final JAR
        String tempDir = destDir + File.separator + "temp";
        File tempDirFile = new File(tempDir);
        // Clears leftovers of an earlier run so stale resolved files are not packed into the new
        // JAR.
        Delete.delete(tempDirFile);
        if (!tempDirFile.exists())
            if (!tempDirFile.mkdir())
                throw new LibraryHandlerException("Failed to create temporary directory for Jar Merging: " + tempDirFile);
        
        _log.fine("Comparing JARs");
       
        try
        {
            EntryDescriptorCollection entryCollection = new EntryDescriptorCollection();
            StagingFileFilter newFilter = new StagingFileFilter(null, 
                                                                new ArrayList<IncludeExclude>(), 
                                                                excludeManifest);
            
            //Loop through all JARs defined in library cfg file
            for (LibraryEntryLocation entryLocation : entryLocations)
            {
                LibraryJarHelper jar = new LibraryJarHelper(new JarHelper(findEntryLocation(entryLocation, mode)), 
                                                            entryLocation.getProductHome(), 
                                                            productHome,
                                                            location, 
                                                            entryLocation.getPath());
                
                //If JAR shouldn't be merged build classpath
                if (excludeJar(jar))
                {
                    _log.finer("Adding Jar to Class-Path: " + jar.getJar().getJar().getName());
                    // Class-Path entries are space separated; the first JAR sets the value and
                    // later ones are appended with a space.
                    String classpathValue = additionalAttributes.getValue(Attributes.Name.CLASS_PATH.toString());
                    if (classpathValue == null)
                    {
                        additionalAttributes.putValue(Attributes.Name.CLASS_PATH.toString(), 
                                                      calculateClasspath(productHome, 
                                                                         entryLocation.getProductHome(), 
                                                                         location, 
                                                                         entryLocation.getPath()));
                    }
                    else
                    {
                        additionalAttributes.putValue(Attributes.Name.CLASS_PATH.toString(), 
                                                      classpathValue + " " + 
                                                      calculateClasspath(productHome, 
                                                                         entryLocation.getProductHome(), 
                                                                         location, 
                                                                         entryLocation.getPath()));
                    }
                    
                }
                //If it should be merged
                else
                {
                    _log.finer("Merging Jar: " + jar.getJar().getJar().getName());
                    // Added before entries are read so the finally block closes it even if reading
                    // fails.
                    jars.add(jar);
                    List<JarEntry> jarEntries = Collections.list(jar.getJar().getJar().entries());
                    //Get list of all JAR entries and check if we found conflicting JAR entries
                    for (JarEntry entry : jarEntries)
                    {
                        File tempFile = new File(entry.getName());
                        // Skips directories, the manifest rules and per-location include and
                        // exclude filters; only what passes can conflict.
                        if (newFilter.accept(tempFile) && !entry.isDirectory() && 
                            StagingFileFilter.accept(tempFile,
                                                     entryLocation.getIncludes(), 
                                                     entryLocation.getExcludes()))
                        {
                            EntryDescriptor tempEntry = new EntryDescriptor(jar, entry);
                            entryCollection.add(tempEntry);
                        }
                    }
                }
            }
            
            // temp0 is a separate folder for the extracted conflict copies, distinct from temp,
            // which holds the resolved outputs packed into the JAR.
            String conflictsDir = destDir + File.separator + "temp0";
            _log.fine("Resolving JAR conflicts");
            resolveConflicts(entryCollection, tempDir, conflictsDir);
            //Generate merged Manifest
            Manifest myManifest = ManifestMerger.mergeManifests(jars, manifestResolver, additionalAttributes);
            //Generate merged Jar
            _log.fine("Generating merged JAR");
            // Only non-conflicting entries are streamed from source JARs; resolved conflicts come
            // from tempDir.
            generateJar(entryCollection.getEntries(), destDir, tempDir, myManifest);
        }
        catch (IOException e)
        {
            throw new LibraryHandlerException(e);
        }
        catch (MergeException e)
        {
            _log.warning("JAR not created due to conflicting entries");
            throw new LibraryHandlerException(e);
        }
        finally
        {
            //Remove temporary directory 
            if (tempDirFile.exists())
            {
                _log.fine("Removing temporary directory");
                Delete.delete(tempDirFile);
            }
            // Closes only merged JARs; JARs sent to Class-Path are never added to jars and are not
            // closed here.
            for (LibraryJarHelper jar : jars) jar.getJar().close();
        }
    }
    
    /**
     * Check if JAR should be excluded - included to Class-Path
     * section of generated JAR.
     * @param jarHelper
     * @return
     */
    private boolean excludeJar(LibraryJarHelper jarHelper)
    {
        boolean exclude;
        if (classpathJarRules != null)
        {
            //Default behavior is not to exclude JARs (all JARs are included to merged JAR)
            exclude = false;
            //Jar entry names
            List<String> jarEntries =  new ArrayList<>(jarHelper.getJar().getEntries());
            //Loop through JAR selection rules
            for (MergeSelection rule : classpathJarRules.getIncludes())
            {
                if (rule.isMatchEntry())
                {
                    for (String entry : jarEntries)
                    {
                        // Any matching include rule marks the JAR for Class-Path, but keeps
                        // scanning so exclude rules can still override.
                        if (rule.matches(entry)) exclude = true;
                    }
                }
                else
                {
                    if (rule.matches(jarHelper.getJar().getJar().getName())) exclude = true;
                }
            }
            for (MergeSelection rule : classpathJarRules.getExcludes())
            {
                if (rule.isMatchEntry())
                {
                    for (String entry : jarEntries)
                    {
                        // An exclude match always wins and keeps the JAR in the merged output.
                        if (rule.matches(entry)) return false;
                    }
                }
                else
                {
                    if (rule.matches(jarHelper.getJar().getJar().getName())) return false;
                }
            }
        }
        else
        {
            exclude = false;
        }
        return exclude;
    }
    
    /**
     * Calculate classpath for input JAR.
     * @param mergedProductHome Merged library product home
     * @param entryProductHome Input JAR product home
     * @param mergedLocation Merged component location
     * @param entryLocation Input JAR component location
     * @return Classpath string
     */
    private String calculateClasspath(String mergedProductHome, String entryProductHome, 
                                      String mergedLocation, String entryLocation)
    {
        // Builds a relative path from the merged location to the input JAR, assuming the merged
        // JAR sits inside mergedLocation.
        String formatedMergedLocation = FileUtils.formatPath(mergedLocation, "/");
        String formatedEntryLocation = FileUtils.formatPath(entryLocation, "/");
        String[] mergedLocationTokens = formatedMergedLocation.split("/");
        String[] entryLocationTokens = formatedEntryLocation.split("/");
        StringBuilder path = new StringBuilder();
        
        /**
         * If product Home is the same for both JARs
         */
        if (mergedProductHome.equals(entryProductHome))
        {
           int i = 0;
           while (i < mergedLocationTokens.length && i < entryLocationTokens.length &&
                  mergedLocationTokens[i].equals(entryLocationTokens[i])) i++;
           // Example: merged a/b/c and entry a/d/x.jar share one token, giving 3-1-1=1, so the
           // result is "../d/x.jar"; the -1 is the last merged token.
           int goBack = mergedLocationTokens.length - i - 1;
           for (int goBackIndx = 0; goBackIndx < goBack; goBackIndx++)
               path.append("../");
              
           for (int jarIndx = i; jarIndx < entryLocationTokens.length; jarIndx++)
           {
               if (jarIndx == entryLocationTokens.length - 1)
                   path.append(entryLocationTokens[jarIndx]);
               else
                   path.append(entryLocationTokens[jarIndx]).append("/");
           }
        }
        /**
         * Otherwise
         */
        else
        {
             // Different product homes climb out of every merged token, then descend into the
             // other home.
             for (int i = 0; i < mergedLocationTokens.length; i++)
                 path.append("../");
             path.append(entryProductHome).append("/").append(formatedEntryLocation);
        }
        
        return path.toString();
    }
    
    /**
     * Return entry file path
     * @param entryLocation
     * @param mode
     * @return
     */
    private String findEntryLocation(LibraryEntryLocation entryLocation, Mode mode)
        throws IOException
    {
        String location;
        // Install and deinstall read JARs under the home directory; other modes read them from
        // staging.
        if (mode.isInstallMode() || mode.isDeInstallMode())
            location = homeFile.getCanonicalPath() + File.separator + entryLocation.getFullPath();
        else
            location = entryLocation.getStagePath();
        
        return location;
    }
    
    /**
     * Resolve conflicting entries (with same path but different contents)
     * using defined file resolvers
     * @param entryCollection Collection of all JAR entries
     * @param tempDirPath Directory where files to be included to merged JAR
     * are situated
     * @param conflictsDirPath Temp directory for storing conflicting files
     * @throws MergeException
     */
    private void resolveConflicts(EntryDescriptorCollection entryCollection, String tempDirPath,
                                  String conflictsDirPath) throws MergeException
    {
        //Loop through all conflicting entries
        for (List<EntryDescriptor> conflictList : entryCollection.getConflicts())
        {
            // Recreated for each conflict because the finally block below deletes it after every
            // resolution.
            File conflictsDir = new File(conflictsDirPath);
            if (!conflictsDir.exists())
                if (!conflictsDir.mkdir())
                    throw new MergeException("Failed to create temporary directory for conflict resolution: " + conflictsDir); 
            List<File> conflictingFiles = new ArrayList<>();
            
            for (int i = 0; i < conflictList.size(); i++)
            {
                EntryDescriptor entry = conflictList.get(i);
                // Suffixing the index keeps copies of the same path apart, e.g. a.txt0 and a.txt1.
                File entryFile = resolveEntryFile(conflictsDirPath, 
                                                  entry.getEntry().getName() + i);
                try
                {
                    //Extract conflicting entry to temp directory
                    entry.getLibraryJar().getJar().extract(entry.getEntry(), entryFile);
                }
                catch (Exception e)
                {
                    throw new MergeException(e);
                }
                conflictingFiles.add(entryFile);
            }
            //File where JAR entry will be resolved
            File destFile = null;
            try
            {
                // The output path is checked to stay inside tempDir, so entry names with ".."
                // cannot write elsewhere.
                destFile = resolveEntryFile(tempDirPath, conflictList.get(0).getEntry().getName());
                //Return matching file resolver
                IFileConflictResolver resolver = findMatchingFileResolver(conflictList.get(0).getEntry());
                //Resolve conflict
                resolver.resolve(conflictList, destFile, conflictingFiles);
            }
            catch (MergeException e)
            {
                // Rethrown as is so the resolver's own message, such as the conflict list, is
                // kept.
                throw e;
            }
            catch (Exception e)
            {
                throw new MergeException(e);
            }
            finally
            {
                //Remove temporary directory with conflicting entries
                Delete.delete(conflictsDir);
            }
        }
    }
    
    /**
     * Builds the file for a JAR entry path below the given directory and
     * makes sure that it does not point outside of that directory.
     * @param baseDirPath Directory the entry is placed in
     * @param entryPath Relative path of the entry
     * @return File for the entry
     * @throws MergeException
     */
    private static File resolveEntryFile(String baseDirPath, String entryPath) throws MergeException
    {
        File file = new File(baseDirPath + File.separator + entryPath);
        try
        {
            String basePath = new File(baseDirPath).getCanonicalPath();
            String filePath = file.getCanonicalPath();
            // A separator is appended so a sibling like "temp0" does not pass a prefix test
            // against "temp".
            if (!filePath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator))
                throw new MergeException("JAR entry is outside of target directory: " + entryPath);
        }
        catch (IOException e)
        {
            throw new MergeException(e);
        }
        return file;
    }
    
    /**
     * The first resolver in list order whose pattern matches wins, so order in the configuration
     * matters.
     */
    public IFileConflictResolver findMatchingFileResolver(JarEntry entry) throws MergeException
    {
        //Loop through list of file resolvers and find first one that matches conflicting entry path
        for (FileResolver resolver : fileResolvers)
        {
            if (resolver.matches(entry.getName()))
            {
                try
                {
                    return findFileResolver(resolver.getType());
                }
                catch (Exception e)
                {
                    throw new MergeException(e);
                }
            }
        }
        //If no file resolvers match conflict return Error file resolver
        return new ErrorFileResolver();
    }
    
    /**
     * Sets Manifest attributes which will be added to Merged JAR
     * @param attrs
     */
    public void addManifestAttributes(Attributes attrs)
    {
        additionalAttributes = attrs;
    }
    
    /**
     * Gets instance of Manifest Resolver with specified name
     * @param manifestResolverName
     * @return
     */
    private IManifestConflictResolver findManifestResolver(String manifestResolverName)
        throws IllegalArgumentException, SecurityException, InstantiationException,
               IllegalAccessException, InvocationTargetException, NoSuchMethodException,
               ClassNotFoundException
    {
        return (IManifestConflictResolver)Class.forName(IManifestConflictResolver.class.getPackage().getName() +
                                   "." + manifestResolverName + "ManifestResolver").getConstructor().newInstance();
    } 
    
    /**
     * Gets instance of File Resolver with specified name
     * @param fileResolverName
     * @return
     */
    private IFileConflictResolver findFileResolver(String fileResolverName) 
        throws IllegalArgumentException, SecurityException, InstantiationException,
               IllegalAccessException, InvocationTargetException, NoSuchMethodException,
               ClassNotFoundException
    {
        // Instances are cached in a static map shared by all mergers and reused, without
        // synchronization.
        IFileConflictResolver resolver = resolversMap.get(fileResolverName);
        if (resolver == null)
        {
            // The class name is this package plus the name plus "FileResolver", so "Append" gives
            // AppendFileResolver.
            resolver = (IFileConflictResolver)Class.forName(IFileConflictResolver.class.getPackage().getName() + 
                                                         "." + fileResolverName + 
                                                         "FileResolver").getConstructor().newInstance();
            resolversMap.put(fileResolverName, resolver);
        }
        
        return resolver;
    }
}
