/*
 * Supplies the install-inventory reader for homes in the next-generation layout. Home and library
 * lists come straight from the XML inventory reader, while the components and one-off patches of a
 * home are built from that home's own metadata. readComps resolves the home's directory by index
 * and, only for a next-gen home, loads a Home and a MetaDataHome into the shared fields that
 * getCompEntry then reads, so getCompEntry relies on readComps having set them first. Each
 * installed component reference becomes an install component entry and each installed patch a
 * one-off entry, and both vectors are wrapped in an OiiiInvHomeInfo.
 */
package oracle.sysman.oii.oiii;

import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.dao.pch.Patch;
import com.oracle.cie.gdr.external.InventoryException;
import com.oracle.cie.gdr.helpers.ComponentHelper;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstVersion;
import oracle.sysman.oii.oiis.OiisCompJarInfo;
import oracle.sysman.oii.oiis.OiisCompProperties;
import oracle.sysman.oii.oiis.OiisDestinationIndexMapping;
import oracle.sysman.oii.oiis.OiisFileSizeInfo;
import oracle.sysman.oii.oiis.OiisLangIndexMapping;
import oracle.sysman.oii.oiis.OiisPlatIndexMapping;
import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oii.oiix.OiixNextGenUtil;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;

public class OiiiNextGenInstallReader implements OiiiInstallInventoryReader
{
	/**
	 * Matched against the whole file name by String.matches, so it needs at least one digit after
	 * "install", for example install1.jar or install12.jar; a plain install.jar does not match.
	 */
	private static final String ACTION_JAR_REGEX = "install\\d+.jar";

	/**
	 * Subdirectory of a component's stage location searched for action jars; it is also the prefix
	 * of the jar name recorded on the entry.
	 */
	private static final String ACTION_JAR_DIRECTORY = "Scripts";

	/**
	 * Set by readComps for the home being read and overwritten on each next-gen home; getCompEntry
	 * reads it for component lookups and locations.
	 */
	private MetaDataHome _metaDataHome;

	/**
	 * Set by readComps together with _metaDataHome; getCompEntry falls back to its directory when
	 * a component has no archive.
	 */
	private Home _home;

	/**
	 * Created on the first getReader call and returned on every later call.
	 */
	private static OiiiNextGenInstallReader _instance;

	/**
	 * Private CTOR
	 */
	private OiiiNextGenInstallReader()
	{
	}

	/**
	 * Returns an instance of this Reader
	 *
	 * @return OiiiNextGenInstallReader
	 */
	public static OiiiNextGenInstallReader getReader()
	{
		if (null == _instance)
		{
			_instance = new OiiiNextGenInstallReader();
		}
		return _instance;
	}

	/**
	 * Reads and returns the Oracle Homes
	 */
	@Override
	public Vector readHomes() throws IOException
	{
		return readHomes(null);
	}

	@Override
	public Vector readHomes(OiiiCompositeAreaControl cac) throws IOException
	{
		// Homes are not read from next-gen metadata; the shared XML reader handles them.
		OiiiInstallXMLReader xmlReader = (OiiiInstallXMLReader) OiiiInstallXMLReader.getReader();
		return xmlReader.readHomes(cac);
	}

	/**
	 * Reads the comps of the given home
	 */
	@Override
	public OiiiInvHomeInfo readComps(int homeIndex) throws IOException
	{
		return readComps(null, homeIndex);
	}

	@Override
	public OiiiInvHomeInfo readComps(OiiiCompositeAreaControl cac, int homeIndex) throws IOException
	{
		long lTime = 0;

		if (OiixDebug.PRINT_TIME)
			lTime = System.currentTimeMillis();

		OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
		Vector<OiiiCompInvEntry> components = new Vector<OiiiCompInvEntry>();
		Vector<OiiiInstallOneoffInvEntry> oneoffs = new Vector<OiiiInstallOneoffInvEntry>();

		// Index 0 is never looked up, so it yields empty component and one-off vectors, as does
		// any home that is not in the next-gen layout.
		if(homeIndex != 0)
		{
			String ohLocation = iac.getInstallInventory().getHomeLocation(homeIndex);
			File homeDir = new File(ohLocation);
			if (OiixNextGenUtil.isNextGenOracleHome(homeDir))
			{
				try
				{
					// The Home must be loaded first because the MetaDataHome is built from its
					// inventory directory, and both must be set before getCompEntry runs.
					_home = Home.getHome(homeDir);
					_metaDataHome = new MetaDataHome(_home.getInventoryDirectory());

					for (ComponentReference componentRef : _home.getInstalledComponents())
					{
						OiiiCompInvEntry comp = getCompEntry(componentRef, cac, homeIndex);
						components.add(comp);
					}

					// Patch errors are printed and swallowed, so the components already read are
					// still returned; a failure part way through keeps the one-offs added before
					// it.
					try
					{
						if (null != _home.getInstalledPatches())
						{
							for (Patch installedPatch : _home.getInstalledPatches())
							{
								oneoffs.add(getOneoffEntry(installedPatch, homeIndex));
							}
						}
					}
					catch (Exception exception)
					{
						exception.printStackTrace();
					}
				}
				catch (Exception exception)
				{
					exception.printStackTrace();
					// A failure while reading components, including an InventoryException from
					// getCompEntry, reaches the caller as an IOException with the cause attached.
					throw new IOException(exception);
				}
			}
		}

		OiiiInvHomeInfo oihi = new OiiiInvHomeInfo(homeIndex, components);
		oihi.setOneoffsVect(oneoffs);
		if (OiixDebug.PRINT_TIME)
			OiixDebug.printTimeMsg("XML Reader, Read Comps for Stage Inventory ", System.currentTimeMillis()
				- lTime);
		return oihi;
	}

	private OiiiInstallOneoffInvEntry getOneoffEntry(Patch patch, int homeIndex)
		throws InventoryException, OiiiOneoffException
	{
		OiiiInstallOneoffInvEntry oneoff = new OiiiInstallOneoffInvEntry(patch.getPatchId(),
			new Vector(Arrays.asList(patch.getBugList().getBugs())), patch.isRollbackable(), homeIndex,
			patch.getDescription());
		oneoff.setBaseComps(getBaseComponents(patch.getComponents()));
		// The prerequisite list is set only when both the dependencies object and its id array are
		// present.
		if (null != patch.getPatchDependencies() && null != patch.getPatchDependencies().getPatchIds())
		{
			oneoff.setPrereqList(new Vector<String>(Arrays.asList(patch.getPatchDependencies().getPatchIds())));
		}
		oneoff.setUniqID(patch.getUniquePatchId());
		oneoff.setXmlInventoryLocation(patch.getLocation());
		// The install date is stored as epoch milliseconds.
		oneoff.setTimestamp(patch.getInstallDate().getTime());
		oneoff.setInstallerVersion(new OiiiVersion(patch.getInstallerVersion()));
		return oneoff;
	}

	/**
	 * Returns the base components a patch belongs to.
	 *
	 * @param components
	 * @return Vector<OiiiCompIdOhPair>
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private Vector<OiiiCompIdOhPair> getBaseComponents(List<ComponentReference> components)
	{
		// Each reference becomes a pair built from its name, its version and the current platform
		// vector, always with 1 as the second argument.
		OiiiCompIdOhPair compId = null;
		List<OiiiCompIdOhPair> compIds = new Vector<OiiiCompIdOhPair>();
		for (ComponentReference compRef : components)
		{
			compId = new OiiiCompIdOhPair(new OiiiCompInstallID(compRef.getName(), new OiiiVersion(
				compRef.getVersion()), OiixPlatform.getCurrentPlatformVector()), 1);
			compIds.add(compId);
		}
		// The cast succeeds because the list was created as a Vector.
		return (Vector<OiiiCompIdOhPair>) compIds;
	}

	/**
	 * Reads the information of a component and return an entry
	 *
	 * @param areaCtrl
	 * @return OiiiCompInvEntry
	 * @throws InventoryException 
	 */
	private OiiiCompInvEntry getCompEntry(ComponentReference compRef, OiiiTargetAreaControl areaCtrl, int homeIndex)
		throws InventoryException
	{
		OiiiVersion v = new OiiiVersion(compRef.getVersion());
		Vector<Integer> plats = OiixPlatform.getPlatformsAsVect();

		// The ID is built from the name and version, with every known platform, a fixed
		// "0.0.0.0.0" version and the constants 1, 1, 0.
		OiiiCompInstallID cid = new OiiiCompInstallID(compRef.getName(), v, plats, new OiiiVersion(
			"0.0.0.0.0"), 1, 1, 0);

		// The ID returned by the pool replaces the one just built, so every later use refers to
		// the pooled instance.
		cid = OiiiCompIDPool.getInstance().get(cid);

		Component component = null;
			
		try
		{
			// The component definition is looked up in DEINSTALL mode; any failure is rethrown as
			// an InventoryException.
			component = ComponentHelper.getInstance().getComponent(_metaDataHome, compRef, null,
				Mode.DEINSTALL);
		}
		catch (Exception exception)
		{
			throw new InventoryException(exception);
		}

		File archiveLoc = component.getArchiveLocation();
		String stageLoc;
		// The stage location is three directories above the archive path, for example
		// /st/comps/c/1.0 gives /st; with no archive it is the home directory.
		if (archiveLoc != null)
			stageLoc = OiixPathOps.getUnexpandedCanonicalPath(archiveLoc.getPath() + "/../../..");
		else
			stageLoc = _home.getHome().getAbsolutePath();

		OiiiInstallCompInvEntry currentEntry = new OiiiInstallCompInvEntry(cid, _metaDataHome
			.getGdrMetaDataHome().getAbsolutePath(), null, null);
		
		OiisCompProperties props = new OiisCompProperties(currentEntry.getCompInstallID());
		currentEntry.setCreatedInThisSession(false);

		// Adding extra details for jar name and jar version
		String installJarPath = OiixPathOps.concatPath(stageLoc, ACTION_JAR_DIRECTORY);
		File installJarDir = new File(installJarPath);
		// The first matching jar whose info can be read wins and ends the loop, so when several
		// match, the result depends on the order File.list returns; a null listing is skipped.
		if (installJarDir.exists())
		{
			String[] files = installJarDir.list();
			if(files != null){
			for (String fileName : files)
			{
				if(fileName.matches(ACTION_JAR_REGEX)){
					OiisCompJarInfo cji = OiixNextGenUtil.getCompJarInfo(OiixPathOps.concatPath(installJarPath,
						fileName), currentEntry, true);
	
					if (cji != null)
					{
						// Recorded relative to the stage location, for example
						// Scripts/install1.jar.
						currentEntry.setJarName(OiixPathOps.concatPath(ACTION_JAR_DIRECTORY, fileName));
						props.setCompJarInfo(cji);
						break;
					}
				}
			}
			}
			
		}
		currentEntry.setStageVersion(OiicInstVersion.getCompatibleInstallerVersion());
		currentEntry.setTopLevel(true);
		currentEntry.setInstallDefnLoc(_metaDataHome.getGdrMetaDataHome().getAbsolutePath());
		currentEntry.setName(component.getName());		
		currentEntry.setCompProperties(props);
		currentEntry.setAreaControl(areaCtrl);
		// The XML inventory location is derived from the pooled ID and the home index.
		currentEntry.setLocationInXMLInventory(OiiiInstallAreaControl.getInstallAreaControl()
			.getXMLCompRelativeLoc(cid, homeIndex));

		// Adding mapping calculation for file total sizes.
		OiisPlatIndexMapping platIdxMap = new OiisPlatIndexMapping();
		currentEntry.setPlatIndexMapping(platIdxMap);

		OiisLangIndexMapping langIdxMap = new OiisLangIndexMapping();
		currentEntry.setLangIndexMapping(langIdxMap);

		OiisDestinationIndexMapping destIdxMapping = new OiisDestinationIndexMapping();
		currentEntry.setDestIndexMapping(destIdxMapping);

		// File size info is built only if the entry has none, using the three mappings set just
		// above.
		OiisFileSizeInfo fileSizeInfo = currentEntry.getFileSizeInfoEx();
		if (fileSizeInfo == null)
		{
			OiisPlatIndexMapping pim = currentEntry.getPlatIndexMapping();
			OiisLangIndexMapping lim = currentEntry.getLangIndexMapping();
			OiisDestinationIndexMapping dim = currentEntry.getDestIndexMapping();

			if ((pim != null) && (lim != null) && (dim != null))
			{
				fileSizeInfo = new OiisFileSizeInfo(pim, lim, dim);
				currentEntry.setFileSizeInfoEx(fileSizeInfo);
			}
		}
		// Keeps the component definition on the entry for later use.
		currentEntry.setComponent(component);
		
		return currentEntry;
	}

	@Override
	public Vector[] readLibs(int homeIndex) throws IOException
	{
		// Library data comes from the XML inventory reader, not from next-gen metadata.
		OiiiInstallXMLReader xmlReader = (OiiiInstallXMLReader) OiiiInstallXMLReader.getReader();
		return xmlReader.readLibs(homeIndex);
	}

	@Override
	public Vector[] readLibs(OiiiCompositeAreaControl cac, int homeIndex) throws IOException
	{
		OiiiInstallXMLReader xmlReader = (OiiiInstallXMLReader) OiiiInstallXMLReader.getReader();
		return xmlReader.readLibs(cac, homeIndex);
	}
}
