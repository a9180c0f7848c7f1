/*
 * Splits components out of one or more stage directories into per-component archives under an
 * output directory. Every constructor reduces its input (a stage directory, a collection, a single
 * component or a ready map) to a map from component reference to the stage directory holding it.
 * split then makes two passes over that map. The first copies each component's folder, its
 * matching XML files, libs.xml and the Actions, Queries and Dialogs folders into a staging tree
 * named by getCarbName. The second, when jars are enabled, packs each tree into a .carb jar with a
 * generated manifest and deletes the tree, with getCarbLocation choosing a flat or
 * repository-layout path.
 */
package com.oracle.cie.gdr.utils;

import com.oracle.cie.common.util.Delete;
import com.oracle.cie.common.util.DirectoryCopy;
import com.oracle.cie.common.util.FileCopy;
import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.common.util.ManifestBuilder;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.dependency.mgmt.Artifact;
import com.oracle.cie.dependency.mgmt.DependencyManagementFactory;
import com.oracle.cie.gdr.Version;
import com.oracle.cie.gdr.dao.cmn.QuickReference;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.helpers.ComponentHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

/**
 * Utility class meant to scan a stage directory and split off any requested components
 * to their own respective Component Archive Repository Binary (.carb) file.
 */
public class ComponentArchiveSplitter
{
	/**
	 * Appended to the carb name only in the flat layout, e.g. "foo-1.0-q" becomes
	 * "foo-1.0-q.carb".
	 */
	public static final String COMPONENT_ARCHIVE_CARB_SUFFIX = ".carb";
	/**
	 * Written as the Specification-Title attribute of every manifest built by createManifest.
	 */
	public static final String SPECIFICATION_TITLE = "Component Archive Repository Binary";

	
	/**
	 * Keys are component name/version references; each value is the stage directory whose
	 * Components/<name>/<version> folder holds that component. Never null or empty after
	 * construction.
	 */
	private Map<Reference, File> _components;
	private File _outputDir;
	private String _versionQualifier;
	private boolean _createJars;
	/**
	 * Read only by getCarbLocation, so changing it between split calls changes both where jars are
	 * written and what carbExists checks.
	 */
	private boolean _outputDirRepositoryLayout = false;
		
	public ComponentArchiveSplitter(File stageDir, File outputDir) throws IOException
	{
		// Defaults to no version qualifier and jar creation enabled.
		this(stageDir, outputDir, true);
	}
	
	public ComponentArchiveSplitter(File stageDir, File outputDir, boolean createJars) throws IOException
	{
		this(stageDir, outputDir, null, createJars);
	}
	
	/**
	 * Scans stageDir for components; a null or missing directory, or any scan failure, reaches the
	 * caller as an IOException.
	 */
	public ComponentArchiveSplitter(File stageDir, File outputDir, String versionQualifier) throws IOException
	{		
		this(createComponentLocationMap(stageDir), outputDir, versionQualifier, true);
	}
	
	public ComponentArchiveSplitter(File stageDir, File outputDir, String versionQualifier, boolean createJars) throws IOException
	{		
		this(createComponentLocationMap(stageDir), outputDir, versionQualifier, createJars);
	}
	
	public ComponentArchiveSplitter(Collection<Component> components, File outputDir, String versionQualifier, boolean createJars)
	{
		this(createComponentLocationMap(components), outputDir, versionQualifier, createJars);
	}

	public ComponentArchiveSplitter(Component component, File outputDir, String versionQualifier, boolean createJars)
	{
		this(createComponentLocationMap(component), outputDir, versionQualifier, createJars);
	}
	
	public ComponentArchiveSplitter(Map<Reference, File> components, File outputDir, String versionQualifier)
	{
		this(components, outputDir, versionQualifier, true);
	}	
	
	/**
	 * Every other constructor ends here. The map is stored as given, so later changes to it change
	 * what split processes.
	 */
	public ComponentArchiveSplitter(Map<Reference, File> components, File outputDir, String versionQualifier, boolean createJars)
	{
		
		// An empty map is rejected, so a stage directory with no components, or a collection with
		// no archived components, fails here rather than yielding an empty result.
		if (! (components != null && ! components.isEmpty()))
			throw new IllegalArgumentException("No components were provided.");
		if (outputDir == null)
			throw new NullPointerException("The output directory specified was null.");

		_components = components;
		_outputDir = outputDir;
		_versionQualifier = versionQualifier;
		_createJars = createJars;
	}
	
			
	public File getOutputDir()
	{
		return _outputDir;
	}

	public String getVersionQualifier()
	{
		return _versionQualifier;
	}
	
	public boolean isCreateJars()
	{
		return _createJars;
	}

	
	public boolean isOutputDirRepositoryLayout()
	{
		return _outputDirRepositoryLayout;
	}

	/**
	 * The provided output directory of a component archive (CAR) file is treated as the root of a repository such
	 * that the component archive is placed in the standard layout beneath it.
	 * 
	 * FALSE (default) = output directory is output directly
	 * 
	 * TRUE = output directory is laid out in repository format
	 * 
	 * @param outputDirRepositoryLayout
	 */
	public void setOutputDirRepositoryLayout(boolean outputDirRepositoryLayout)
	{
		_outputDirRepositoryLayout = outputDirRepositoryLayout;
	}


	public static Map<Reference, File> createComponentLocationMap(Collection<Component> components)
	{
		Map<Reference, File> compMap = new HashMap<Reference, File>();
		if (components != null && ! components.isEmpty())
		{
			for (Component component : components)
			{
				updateComponentLocationMap(component, compMap);
			}
		}
		return compMap;
	}
	
	public static Map<Reference, File> createComponentLocationMap(Component component)
	{
		Map<Reference, File> compMap = new HashMap<Reference, File>();
		updateComponentLocationMap(component, compMap);
		return compMap;
	}	
	
	/**
	 * Only components whose isComponentArchive is true are added; any other component is skipped
	 * without notice.
	 */
	public static void updateComponentLocationMap(Component component, Map<Reference, File> compMap)
	{
		if (component.isComponentArchive())
		{
			// position for archived component's location must be:
			// 		<location_dirs>\<comp_name>\<comp_ver>\carb\Components\<comp_name>\<comp_ver>
			File stageDir = component.getArchiveLocation().getParentFile().getParentFile().getParentFile();
			compMap.put(new QuickReference(component.getName(), component.getVersion()), stageDir);
		}
	}	
	
	public static Map<Reference, File> createComponentLocationMap(File stageDir) throws IOException
	{		
		Map<Reference, File> compMap = new HashMap<Reference, File>();
		
		try
		{
			if (stageDir == null)
				throw new NullPointerException("The stage directory specified was null.");
			if (! stageDir.exists())
				throw new FileNotFoundException("The stage directory specified did not exist: " + stageDir);
			
			
			// Every reference found is mapped to the same stage directory.
			Set<Reference> compRefs = ComponentHelper.getInstance().findComponents(stageDir, false, true);
			if (compRefs != null)
			{
				for (Reference ref : compRefs)
					compMap.put(ref, stageDir);
			}
			return compMap;	
		}
		catch (Exception e)
		{
			// Wraps everything, including the null and missing-directory checks above, so callers
			// see only IOException.
			throw new IOException(e);
		}		
	}

	
	public Map<File, Reference> split() throws IOException
	{
		return split(false, (String) null);
	}
		
	public Map<File, Reference> split(boolean keepExistingCarb) throws IOException
	{
		return split(keepExistingCarb, (String) null);
	}
	
	/**
	 * Non-empty build info becomes a single Build-Info manifest attribute; otherwise no extra
	 * entries are passed on.
	 */
	public Map<File, Reference> split(boolean keepExistingCarb, String manifestBuildInfo) throws IOException
	{
		Map<String, String> manifestEntries = null;
		if (! StringUtil.isNullOrEmpty(manifestBuildInfo, true))
		{
			manifestEntries = new HashMap<String, String>();
			manifestEntries.put("Build-Info", manifestBuildInfo);
		}
		return split(keepExistingCarb, manifestEntries);
	}
	
	/**
	 * Pass one stages every component before pass two archives any. A missing folder or
	 * compDef.xml therefore throws before any jar is written, though earlier components may
	 * already be staged. The result maps each created jar, or each staging directory when jars are
	 * disabled, to its reference.
	 */
	public Map<File, Reference> split(
			boolean keepExistingCarb,
			Map<String, String> manifestEntries) throws IOException
	{
		
		// stage components under the output directory
		for (Reference compRef : _components.keySet())
		{
			File stageDir = _components.get(compRef);
			if (stageDir == null)
				throw new NullPointerException("The stage directory specified was null.");
			if (! stageDir.exists())
				throw new FileNotFoundException("The stage directory specified did not exist: " + stageDir);	
			
			final String name = compRef.getName();
			final String version = compRef.getVersion();
			// For component foo at version 1.0 this is <stageDir>/Components/foo/1.0.
			File compDir = new File(stageDir + File.separator + "Components" + File.separator + name
					+ File.separator + version);
			if (! compDir.exists())
				throw new FileNotFoundException("Unable to locate component under stage directory: " + compRef + ":" + stageDir);
			
			File compDefXml = new File(compDir, "compDef.xml");
			if (! compDefXml.exists())
				throw new FileNotFoundException("Component directory missing component definition: " + compDefXml);	
			
			// The skip comes after validation, so a component whose carb already exists must still
			// be present and complete in its stage directory.
			if (keepExistingCarb)
			{
				if (carbExists(compRef))
				{
					continue; // skip this component
				}
			}
			
			// The staging tree carries no suffix, e.g. foo-1.0-q. A leftover tree is deleted first
			// so that stale files do not end up in the archive.
			File carbDir = new File(_outputDir, getCarbName(name, version, getVersionQualifier()));
			if (carbDir.exists())
				Delete.delete(carbDir);
			
			
			// Files are staged in the stage directory that ComponentHelper derives from carbDir,
			// so the jar built from carbDir in pass two contains them at that relative path.
			File outputStage = ComponentHelper.getStageDir(ComponentHelper.getInstallDir(carbDir));
		
			// copy the component folder
			File compOutputDir = new File(outputStage, "Components" + File.separator + name + File.separator + version);
			compOutputDir.mkdirs();
			DirectoryCopy.copy(
					compDir,
					compOutputDir,
					ComponentHelper.getInstance().getGlobalExcludeFileFilter());
						
			// copy the associated component xml files
			File[] compXmls = stageDir.listFiles(new FilenameFilter()
			{	
				@Override
				public boolean accept(File dir, String filename)
				{
					return filename.startsWith(name + "." + version.replace(".", "_"));
				}
			});			
			if (compXmls != null && compXmls.length > 0)
			{
				for (File compXml : compXmls)
				{
					FileCopy.copy(compXml, new File(outputStage, compXml.getName()));
				}
			}
			
			
			// copy any libraries
			File libsXml = new File(stageDir, "libs.xml");
			if (libsXml.exists())
				FileCopy.copy(libsXml, new File(outputStage, "libs.xml"));
			
			
			// These shared folders are copied whole when present, with the global exclude filter,
			// into every component staged from that stage directory.
			String[] libsLocs = {"Actions", "Queries", "Dialogs"};
			for (String library : libsLocs)
			{
				File dir = new File(stageDir, library);
				if (dir.exists())
				{
					DirectoryCopy.copy(
							dir,
							new File(outputStage, library),
							ComponentHelper.getInstance().getGlobalExcludeFileFilter());					
				}
			}			
			
		}
		
		// archive the component(s)
		Map<File, Reference> created = new HashMap<File, Reference>();
		if (_createJars)
		{
			for (Reference compRef : _components.keySet())
			{
				// Repeated here because pass one wrote no jars, so the same components are skipped
				// in both passes.
				if (keepExistingCarb)
				{
					if (carbExists(compRef))
					{
						continue; // skip this component
					}
				}
				
				String carbName = getCarbName(compRef.getName(), compRef.getVersion(), getVersionQualifier());
				File carbDir = new File(_outputDir, carbName);
				// In repository layout the jar may sit in a different directory than carbDir,
				// hence the parent creation below.
				File carbJar = getCarbLocation(_outputDir, compRef.getName(), compRef.getVersion(), getVersionQualifier());
				
				if (carbJar.exists()) {carbJar.delete();}
				File parentFile = carbJar.getAbsoluteFile().getParentFile();
				if (parentFile != null && !parentFile.exists() && !parentFile.mkdirs())
				{
					throw new IOException("Failed to create directory " + parentFile);
				}
				
				JarHelper jar = new JarHelper(
						carbJar,
						JarHelper.WRITE,
						createManifest(compRef.getName(), compRef.getVersion(), getVersionQualifier(), manifestEntries));
				jar.append(carbDir, false);
				jar.close();
				
				// The staging tree is removed only after the jar is closed.
				Delete.delete(carbDir);
				
				created.put(carbJar, compRef);
			}
		}
		else
		{
			for (Reference compRef : _components.keySet())
			{
				// With jars disabled the staging trees are kept and returned. Components skipped
				// by keepExistingCarb are still listed, unlike in the jar pass.
				created.put(new File(_outputDir, getCarbName(compRef.getName(), compRef.getVersion(), getVersionQualifier())), compRef);
			}
		}
		
		return created;
	}
	
	/**
	 * ("foo", "1.0", null) gives "foo-1.0"; with qualifier "q" it gives "foo-1.0-q".
	 */
	public String getCarbName(String compName, String compVersion, String versionQualifier)
	{
		String carbName = compName + "-" + compVersion;
		if (! StringUtil.isNullOrEmpty(versionQualifier))
			carbName += "-" + versionQualifier;
		return carbName;
	}
	
	public boolean carbExists(Reference compRef)
	{
		File carbJar = getCarbLocation(_outputDir, compRef.getName(), compRef.getVersion(), getVersionQualifier());
		if (carbJar.exists())
			return true;
		else
			return false;
	}
	
	/**
	 * Repository layout asks the dependency-management factory for a carb-type artifact in group
	 * com.oracle.cie.gdr.carb, passing the qualifier as the extra argument, and takes its local
	 * path under outputDir. Otherwise the path is outputDir/<carbName>.carb.
	 */
	public File getCarbLocation(File outputDir, String compName, String compVersion, String versionQualifier)
	{
		if (_outputDirRepositoryLayout)
		{
			Artifact carbArtifact = DependencyManagementFactory.getInstance().getArtifact("com.oracle.cie.gdr.carb", compName, compVersion, "carb", new String[]{versionQualifier});
			return carbArtifact.getLocalLocation(outputDir);
		}
		else
		{
			return new File(outputDir, getCarbName(compName, compVersion, versionQualifier) + COMPONENT_ARCHIVE_CARB_SUFFIX);
		}
	}
	
	private Manifest createManifest(
		String compName,
		String compVersion,
		String versionQualifier,
		Map<String, String> manifestEntries) throws IOException
	{
		// Implementation-Version joins version and qualifier, e.g. "1.0" and "q" give "1.0-q".
		String fullVersion = compVersion;
		if (_versionQualifier != null)
			fullVersion += "-" + versionQualifier;
		
		Map<Attributes.Name, String> attribs = new HashMap<Attributes.Name, String>();
		
		attribs.put(Attributes.Name.MANIFEST_VERSION, "1.0");
		// Created-By records the running JVM's version and vendor.
		attribs.put(new Attributes.Name("Created-By"), System.getProperty("java.version") + " (" + System.getProperty("java.vendor") + ")");
		
		attribs.put(Attributes.Name.SPECIFICATION_TITLE, SPECIFICATION_TITLE);
		attribs.put(Attributes.Name.SPECIFICATION_VERSION, Version.getVersion());
		attribs.put(Attributes.Name.SPECIFICATION_VENDOR, Version.getVendor());
		// Produces a "Specification-Vendor-Id" attribute from the standard vendor name.
		attribs.put(new Attributes.Name(Attributes.Name.SPECIFICATION_VENDOR.toString() + "-Id"), Version.getVendorId());
		
		attribs.put(Attributes.Name.IMPLEMENTATION_TITLE, compName);
		attribs.put(Attributes.Name.IMPLEMENTATION_VERSION, fullVersion);
		attribs.put(Attributes.Name.IMPLEMENTATION_VENDOR, Version.getVendor());
		attribs.put(Attributes.Name.IMPLEMENTATION_VENDOR_ID, Version.getVendorId());
		
		// Caller entries are applied last, so a key naming a standard attribute replaces its
		// value. A key that is not a valid manifest name makes Attributes.Name throw
		// IllegalArgumentException.
		if (manifestEntries != null && (! manifestEntries.isEmpty()))
		{
			for (String key : manifestEntries.keySet())
			{
				attribs.put(new Attributes.Name(key), manifestEntries.get(key));
			}
		}
		
		return ManifestBuilder.getManifest(attribs);
	}
	

	/**
	 * Expects exactly two arguments, the stage and output directories, and exits with -1 on a
	 * wrong count or -2 on IOException. Runs with jars enabled, no qualifier, flat layout, and
	 * existing carbs overwritten.
	 */
	public static void main(String[] args)
	{
	    if (args.length != 2)
	    {
	    	System.out.println(getUsage());
	    	System.exit(-1);
	    }
	    
	    try
	    {			
	    	ComponentArchiveSplitter splitter = new ComponentArchiveSplitter(new File(args[0]), new File(args[1]));
			splitter.split();
		}
	    catch (IOException e) 
	    {
	    	e.printStackTrace();
	    	System.exit(-2);
	    }
	    
	}
	
	public static String getUsage()
	{
		return "java " + ComponentArchiveSplitter.class.getSimpleName() + " <stage_dir> <output_dir>";
	}

}
