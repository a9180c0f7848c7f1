/*
 * Builds a stage inventory for a next-gen source: one component entry for each component selected
 * in the SourceAccess, which is then handed to the stage XML reader to fill in the rest from the
 * inventory location. readInventory can run a progress thread while this happens and stops it
 * afterwards. The reader is cached, and getReader reuses it only while the same SourceAccess
 * object is passed again.
 */
package oracle.sysman.oii.oiii;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.SourceAccess;
import com.oracle.cie.gdr.dao.cpd.Component;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstVersion;
import oracle.sysman.oii.oiis.OiisCompJarInfo;
import oracle.sysman.oii.oiis.OiisCompProperties;
import oracle.sysman.oii.oiis.OiisDestinationIndexMapping;
import oracle.sysman.oii.oiis.OiisFileSizeInfo;
import oracle.sysman.oii.oiis.OiisInstVer;
import oracle.sysman.oii.oiis.OiisLangIndexMapping;
import oracle.sysman.oii.oiis.OiisPlatIndexMapping;
import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oii.oiix.OiixNextGenUtil;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixProgressRun;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiiiNextGenStageReader implements OiiiStageInventoryReader
{
	/**
	 * The one cached reader, replaced whenever a different source is requested.
	 */
	private static OiiiNextGenStageReader m_reader;

	private SourceAccess _sourceAccess = null;

	/**
	 * CTOR. Init
	 */
	private OiiiNextGenStageReader(SourceAccess sourceAccess)
	{
		_sourceAccess = sourceAccess;
	}

	/**
	 * Returns an instance of OiiiNextGenStageReader for the given source
	 * 
	 * @return OiiiNextGenStageReader
	 */
	static OiiiNextGenStageReader getReader(SourceAccess sourceAccess)
	{
		// The comparison is by reference, so an equal but distinct SourceAccess still gets a new
		// reader.
		if (m_reader == null || m_reader._sourceAccess != sourceAccess)
		{
			m_reader = new OiiiNextGenStageReader(sourceAccess);
		}

		return m_reader;
	}

	@Override
	public OiiiStageInventory readInventory(String sInvLoc, OiixProgressListener progressListener,
		OiiiTargetAreaControl areaCtrl) throws IOException
	{
		OiixProgressRun progRun = null;
		Thread progThread = null;

		// The progress thread runs only when a listener is given; it starts before reading and is
		// told to stop after.
		if (progressListener != null)
		{
			progressListener.setStatus(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
				"S_STGINV_PROG_MSG"));
			progressListener.setTotalBytes(100L);

			progRun = new OiixProgressRun(progressListener, 38, 1000);
			progThread = new Thread(progRun);
			progThread.start();
		}

		// Components are read first; the XML reader then adds to the same inventory using the
		// location and the source.
		OiiiStageInventory retInv = readComps(areaCtrl);
		OiiiStageXMLReader rdr = OiiiStageXMLReader.getReader();

		rdr.readNextGenInventory(sInvLoc, progressListener, areaCtrl, retInv, _sourceAccess);

		if (progressListener != null)
		{
			try
			{
				// progRun and progThread are non-null here because both are created whenever a
				// listener exists; errors from stopping or joining are printed, and the inventory
				// is still returned.
				progRun.setUpdateProgress(false);
				progThread.join();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}

		return retInv;
	}

	/**
	 * Reads the selected components of the source
	 * 
	 * @param areaCtrl
	 * @return OiiiStageInventory
	 * @throws IOException
	 */
	private OiiiStageInventory readComps(OiiiTargetAreaControl areaCtrl) throws IOException
	{
		long lTime = 0;

		if (OiixDebug.PRINT_TIME)
			lTime = System.currentTimeMillis();

		// A new inventory is made on every call, and each selected component is added under index
		// 0.
		OiiiStageInventory m_inventory = new OiiiStageInventory();

		for (Component c : _sourceAccess.getSelectedComponents())
		{
			m_inventory.addCompInvEntry(getCompEntry(c, areaCtrl), 0);
		}

		if (OiixDebug.PRINT_TIME)
			OiixDebug.printTimeMsg("XML Reader, Read Comps for Stage Inventory ", System.currentTimeMillis()
				- lTime);

		return m_inventory;
	}

	/**
	 * Reads the information of a component and return an entry
	 * 
	 * @param areaCtrl
	 * @return OiiiCompInvEntry
	 */
	private OiiiCompInvEntry getCompEntry(Component c, OiiiTargetAreaControl areaCtrl)
	{
		OiiiVersion v = new OiiiVersion(c.getVersion());
		Vector<Integer> plats = OiixPlatform.getPlatformsAsVect();

		OiiiCompInstallID cid = new OiiiCompInstallID(c.getName(), v, plats, new OiiiVersion("0.0.0.0.0"),
			1, 1, 0);

		cid = OiiiCompIDPool.getInstance().get(cid);

		File archiveLoc = c.getArchiveLocation();
		String stageLoc;
		// The stage location is three directories above the archive path, or the metadata home
		// directory when the component has no archive.
		if (archiveLoc != null)
			stageLoc = OiixPathOps.getUnexpandedCanonicalPath(archiveLoc.getPath() + "/../../..");
		else
			stageLoc = _sourceAccess.getMetaDataHomeDir().getAbsolutePath();

		String installJarName;
		String installJarDir;
		String installJarPath;

		// A shiphome uses a fixed install.jar in the area root; otherwise the jar name is the
		// component suffix plus the utility's name for the component, under the stage location.
		if (_sourceAccess.getMetaDataHome().isShiphome())
		{
			installJarName = "install.jar";
			installJarDir = areaCtrl.getAreaRoot();
			installJarPath = OiixPathOps.concatPath(installJarDir, installJarName);
		}
		else
		{
			installJarName =
				OiiiTargetAreaControl.getComponentSuffix(cid) + OiixNextGenUtil.getComponentInstallJarName(cid.getName());
			installJarDir = stageLoc;
			installJarPath = OiixPathOps.concatPath(stageLoc, installJarName);
		}

		// The entry takes the stage location and the full platform vector.
		OiiiStageCompInvEntry m_curEntry = new OiiiStageCompInvEntry(cid, stageLoc, null, null, plats, null);

		m_curEntry.setStageVersion(OiicInstVersion.getCompatibleInstallerVersion());
		m_curEntry.setTopLevel(true);
		// The definition location is the directory chosen for the jar, not the stage location, for
		// a shiphome.
		m_curEntry.setInstallDefnLoc(installJarDir);
		m_curEntry.setName(c.getName());
		// the component definition's description (optional there; the saved resources take no null)
		m_curEntry.setDescription((c.getDescription() != null) ? c.getDescription() : "");

		m_curEntry.setJarName(installJarName);

		// Adding extra details for jar name and jar version
		OiisCompProperties props = new OiisCompProperties(m_curEntry.getCompInstallID());
		// Jar info from the computed path is stored whatever it returns, unlike the install
		// reader, which keeps only a non-null result.
		OiisCompJarInfo cji = OiixNextGenUtil.getCompJarInfo(installJarPath, m_curEntry);
		props.setCompJarInfo(cji);

		m_curEntry.setCompProperties(props);
		m_curEntry.setAreaControl(areaCtrl);

		// Adding mapping calculation for file total sizes.
		OiisPlatIndexMapping platIdxMap = new OiisPlatIndexMapping();
		m_curEntry.setPlatIndexMapping(platIdxMap);

		OiisLangIndexMapping langIdxMap = new OiisLangIndexMapping();
		m_curEntry.setLangIndexMapping(langIdxMap);

		OiisDestinationIndexMapping destIdxMapping = new OiisDestinationIndexMapping();
		m_curEntry.setDestIndexMapping(destIdxMapping);

		// Size info is built only if the entry has none, from the three mappings set just above.
		OiisFileSizeInfo fileSizeInfo = m_curEntry.getFileSizeInfoEx();
		if (fileSizeInfo == null)
		{
			OiisPlatIndexMapping pim = m_curEntry.getPlatIndexMapping();
			OiisLangIndexMapping lim = m_curEntry.getLangIndexMapping();
			OiisDestinationIndexMapping dim = m_curEntry.getDestIndexMapping();

			if ((pim != null) && (lim != null) && (dim != null))
			{
				fileSizeInfo = new OiisFileSizeInfo(pim, lim, dim);
				m_curEntry.setFileSizeInfoEx(fileSizeInfo);
			}
		}

		// InstVersion is taken from the OSP_Version property, defaulting to 13.1.0.0.0
		Vector instVers = new Vector();
		String ospVersion = System.getProperty("OSP_Version");
		if (StringUtil.isNullOrEmpty(ospVersion, true))
		{
			ospVersion = "13.1.0.0.0";
		}

		// Exactly one installer version is recorded per entry.
		instVers.add(new OiisInstVer(new OiiiVersion(ospVersion), Integer.valueOf(1)));
		m_curEntry.setInstVersions(instVers);
		
		// Keeps the component definition on the entry for later use.
		m_curEntry.setComponent(c);

		return m_curEntry;
	}
}
