/*
 * Reads a staging inventory from XML files, using a SAX parser with a different handler for each
 * kind of file. readInventory takes the parent directory of the inventory file and derives the
 * release-notes, config and libs file names from it. Each name can come from a key in the
 * properties that OiiiStageInventory.readInvDetailsProps returns; otherwise a fixed default is
 * used. Components are parsed first to create the inventory, and release notes, config tools and
 * library entries are then added to it. readNextGenInventory fills an inventory passed in by the
 * caller, reading one stage location for a shiphome or one per distinct location of the selected
 * components. An optional progress listener is driven by a background thread, which is stopped and
 * joined before the inventory is returned.
 */
package oracle.sysman.oii.oiii;

import com.oracle.cie.gdr.SourceAccess;
import com.oracle.cie.gdr.dao.cpd.Component;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixProgressRun;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oix.oixs.OixsXMLOps;

import org.xml.sax.InputSource;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;

public class OiiiStageXMLReader implements OiiiStageInventoryReader
{
	/**
	 * Shared instance handed out by getReader; the constructor is package-private, so classes in
	 * this package can still create their own instances.
	 */
	private static OiiiStageXMLReader m_reader = null; // Singleton class

	OiiiStageXMLReader()	{
                // Empty Constructor
	}

	//factory method to get the only object
	public static OiiiStageXMLReader getReader() {
		// The instance is created on the first call, and every later call returns that same
		// object.
		if(m_reader == null) {
			m_reader = new OiiiStageXMLReader();
		}
		return m_reader;
	}

@Override
public OiiiStageInventory readInventory(String sInvLoc,
		OiixProgressListener progressListener,
		OiiiTargetAreaControl areaCtrl) throws IOException
{
	OiixProgressRun progRun = null;
	Thread progThread = null;

	// Progress reporting is optional: with a null listener no thread is started, and the matching
	// check before returning skips the stop-and-join step.
	if (progressListener != null)
	{
		progressListener.setStatus(OiixResourceBundle
				.getString("S_STGINV_PROG_MSG"));
		progressListener.setTotalBytes(100L);
		progRun = new OiixProgressRun(progressListener, 38, 1000);
		progThread = new Thread(progRun);
		progThread.start();
	}

	// The path is normalised before getParentDir, so the parent directory and every file name
	// derived from it come from one standard form.
	sInvLoc = OiixPathOps.getStandardForm(sInvLoc);
	OiiiStageInventory.readInvDetailsProps(OiixPathOps
			.getParentDir(sInvLoc));
	String parDir = OiixPathOps.getParentDir(sInvLoc);
	String sRelNotesXML = getReleaseNotesFileName(parDir);
	String sConfigXML = getConfigFileName(parDir);
	String sLibsXML = getLibsFileName(parDir);

	// The components are read first; release notes and config tools are
	// then attached to the resulting inventory.
	OiiiStageInventory retInv = readComps(sInvLoc, areaCtrl);
	readReleaseNotes(retInv, sRelNotesXML);
	readConfigTools(retInv, sConfigXML);
	// When the libs file is missing, readLibs returns three empty vectors, so indexes 0 to 2 below
	// still exist for a stage without libs.
	Vector[] libs = readLibs(sLibsXML);
	OiiiLibrariesInfo libInfo = new OiiiLibrariesInfo(libs);
	retInv.setAllCompsLibsInfo(0, libInfo);
	retInv.setAllLibsInfoForType(0, libs[0]);
	retInv.setAllLibsInfoForType(1, libs[1]);
	retInv.setAllLibsInfoForType(2, libs[2]);

	if (progressListener != null)
	{
		try
		{
			// Asks the progress runner to stop updating, then join waits for its thread to end;
			// errors here are only printed and do not change the returned inventory.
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

	public OiiiStageInventory readNextGenInventory(String sInvLoc,
			OiixProgressListener progressListener,
			OiiiTargetAreaControl areaCtrl,
			OiiiStageInventory retInv, SourceAccess sourceAccess)
			throws IOException
	{
		// A set, so a stage location shared by several selected components is read only once; two
		// components under the same stage directory yield one entry.
		Collection<String> invLocs = new HashSet<>();
		if (sourceAccess.getMetaDataHome().isShiphome()) {
			// Add the selected stage location
			invLocs.add(OiixPathOps.getStandardForm(sInvLoc));
		} else {
			// Derive the stage location of each selected component from its archive location
			Collection<Component> comps = sourceAccess.getSelectedComponents();
			for (Component comp : comps) {
				// Climbs three directory levels above the component's archive path; for example an
				// archive path of /s/a/b/c resolves to /s.
				String stageLoc = OiixPathOps.getUnexpandedCanonicalPath(comp.getArchiveLocation().getPath() + "/../../..");
				invLocs.add(OiixPathOps.getStandardForm(stageLoc));
			}
		}

		// libInfo keeps only the first entry found for each library ID and type across all stage
		// locations (see the null check below), while retInv receives every entry.
		OiiiLibrariesInfo libInfo = new OiiiLibrariesInfo();
		for (String invLoc : invLocs) {
			String sRelNotesXML = getReleaseNotesFileName(invLoc);
			String sConfigXML = getConfigFileName(invLoc);
			String sLibsXML = getLibsFileName(invLoc);

			readReleaseNotes(retInv, sRelNotesXML);
			readConfigTools(retInv, sConfigXML);
			Vector<OiiiLibInvEntry>[] libs = readLibs(sLibsXML);
			for (int x = 0; x < libs.length; x++) {
				Vector<OiiiLibInvEntry> libVector = libs[x];
				for (OiiiLibInvEntry lie : libVector) {
					// Tags each entry with the stage location it was read from.
					lie.setStageLocation(invLoc);
					if (libInfo.getLibInvEntry(lie.getLibraryID(),x) == null) {
						libInfo.addLibInvEntry(lie,x);
					}
					retInv.addLibInvEntry(lie, x);
				}
			}
		}
		// Replaces the library info at index 0 with the merged set built above.
		retInv.setAllCompsLibsInfo(0, libInfo);
		return retInv;
	}

	/**
	 * Parses the components file with OiiiStageXMLHandler. A missing file is logged and yields an
	 * empty inventory, and SAX errors are rethrown as IOException. Other exceptions are printed
	 * and end parsing, and the handler's inventory is returned.
	 */
	private OiiiStageInventory readComps(String sFileName,
			OiiiTargetAreaControl areaCtrl) throws IOException
	{
		long lTime = 0;
		if (OiixDebug.PRINT_TIME)
			lTime = System.currentTimeMillis();
		OiiiStageXMLHandler handler = null;
		FileInputStream fReader = null;
		InputStreamReader iReader = null;
		BufferedReader bReader = null;
		try
		{
			Parser parser = OixsXMLOps.createSAXParser();
			handler = new OiiiStageXMLHandler(sFileName, areaCtrl);
			parser.setDocumentHandler(handler);
			parser.setErrorHandler(handler);
			try
			{
				fReader = new FileInputStream(sFileName);
				// The components file is decoded explicitly as UTF-8; the libs, release-notes and
				// config readers use FileReader, which applies the platform default charset.
				iReader = new InputStreamReader(fReader, "UTF-8");
				bReader = new BufferedReader(iReader);
			}
			catch (FileNotFoundException e)
			{
				String sArgs[] =
				{ sFileName };
				OiiolTextLogger
						.appendText(OiixResourceBundle
								.getString("S_LOG_INV_READ_ERROR",
										sArgs));
				return new OiiiStageInventory();
			}
			parser.parse(new InputSource(bReader));
		}
		catch (SAXException e)
		{
			e.printStackTrace();
			throw new IOException(e.getMessage());
		}
		catch (Exception e)
		{
			e.printStackTrace();
			System.err.println("Exception in parsing comps:"
					+ e.getMessage());
		}
		bReader.close();
		iReader.close();
		fReader.close();

		if (OiixDebug.PRINT_TIME)
			OiixDebug
					.printTimeMsg(
							"XML Reader, Read Comps for Stage Inventory ",
							(System.currentTimeMillis() - lTime));
		return handler.getInventory();
	}

	/**
	 * Parses the libs file with a handler flagged for a stage session. It returns three vectors of
	 * entries, one per library type index that the callers use, and SAX errors are rethrown as
	 * IOException.
	 */
	Vector<OiiiLibInvEntry>[] readLibs(String sLibsFileLoc) throws IOException
	{
		long lTime = 0;
		if (OiixDebug.PRINT_TIME)
			lTime = System.currentTimeMillis();
		OiiiLibsXMLHandler handler = null;
		FileReader fReader = null;
		BufferedReader bReader = null;
		try
		{
			boolean bStageSession = true;
			handler = new OiiiLibsXMLHandler(bStageSession);
			Parser parser = OixsXMLOps.createSAXParser();
			parser.setDocumentHandler(handler);
			parser.setErrorHandler(handler);
			try
			{
				fReader = new FileReader(sLibsFileLoc);
				bReader = new BufferedReader(fReader);
			}
			catch (FileNotFoundException e)
			{
				// A missing libs file is not an error: three empty vectors keep the shape that
				// callers index from 0 to 2.
				@SuppressWarnings("unchecked")
                Vector[] vLibs =
				{
						new Vector<OiiiLibInvEntry>(),
						new Vector<OiiiLibInvEntry>(),
						new Vector<OiiiLibInvEntry>() };
				return vLibs;
			}
			parser.parse(new InputSource(bReader));
		}
		catch (SAXException e)
		{
			e.printStackTrace();
			throw new IOException(e.getMessage());
		}

		bReader.close();
		fReader.close();

		if (OiixDebug.PRINT_TIME)
			OiixDebug
					.printTimeMsg(
							"XML Reader, Read Libs from StageInventory ",
							(System.currentTimeMillis() - lTime));
		return handler.getLibraries();
	}

	/**
	 * Adds release-notes data straight into inv through OiiiReleaseNotesXMLHandler and returns
	 * nothing; a missing file is skipped silently before any parser is created.
	 */
	void readReleaseNotes(OiiiStageInventory inv, String sFileName)
			throws IOException
	{
		if (!(new File(sFileName)).exists()) return;
		long lTime = 0;
		if (OiixDebug.PRINT_TIME)
			lTime = System.currentTimeMillis();

		OiiiReleaseNotesXMLHandler handler = null;
		FileReader fReader = null;
		BufferedReader bReader = null;
		try
		{
			Parser parser = OixsXMLOps.createSAXParser();
			handler = new OiiiReleaseNotesXMLHandler(inv);
			parser.setDocumentHandler(handler);
			parser.setErrorHandler(handler);
			try
			{
				fReader = new FileReader(sFileName);
				bReader = new BufferedReader(fReader);
			}
			catch (FileNotFoundException e)
			{
				String sArgs[] =
				{ sFileName };
				OiiolTextLogger
						.appendText(OiixResourceBundle
								.getString("S_LOG_INV_READ_ERROR",
										sArgs));
			}

			parser.parse(new InputSource(bReader));
		}
		catch (SAXException e)
		{
			e.printStackTrace();
			throw new IOException(e.getMessage());
		}
		bReader.close();
		fReader.close();
		if (OiixDebug.PRINT_TIME)
			OiixDebug
					.printTimeMsg(
							"XML Reader, Relase notes for Stage Inventory ",
							(System.currentTimeMillis() - lTime));
	}

	/**
	 * Same pattern as readReleaseNotes, but OiiiConfigXMLHandler adds the config-tool data into
	 * inv; a missing file is skipped silently.
	 */
	void readConfigTools(OiiiStageInventory inv, String sFileName)
			throws IOException
	{
		if (!(new File(sFileName)).exists()) return;
		long lTime = 0;
		if (OiixDebug.PRINT_TIME)
			lTime = System.currentTimeMillis();

		OiiiConfigXMLHandler handler = null;
		FileReader fReader = null;
		BufferedReader bReader = null;
		try
		{
			Parser parser = OixsXMLOps.createSAXParser();
			handler = new OiiiConfigXMLHandler(inv);
			parser.setDocumentHandler(handler);
			parser.setErrorHandler(handler);
			try
			{
				fReader = new FileReader(sFileName);
				bReader = new BufferedReader(fReader);
			}
			catch (FileNotFoundException e)
			{
				String sArgs[] =
				{ sFileName };
				OiiolTextLogger
						.appendText(OiixResourceBundle
								.getString("S_LOG_INV_READ_ERROR",
										sArgs));
			}

			parser.parse(new InputSource(bReader));
		}
		catch (SAXException e)
		{
			e.printStackTrace();
			throw new IOException(e.getMessage());
		}
		bReader.close();
		fReader.close();
		if (OiixDebug.PRINT_TIME)
			OiixDebug
					.printTimeMsg(
							"XML Reader, Relase notes for Stage Inventory ",
							(System.currentTimeMillis() - lTime));
	}

	/**
	 * When invDetails is null, the bare default name is returned without parDir. Otherwise a value
	 * under keyInProp replaces the default, and the result is joined with parDir when parDir is
	 * set. Example: parDir /stage with no LibsXML key gives libs.xml joined under /stage, while
	 * null invDetails gives just libs.xml.
	 */
	private static String getFileName(String parDir,
			Properties invDetails, String keyInProp, String defFileName)
	{
		String sRetFileName = defFileName;
		if (invDetails != null)
		{
			String sNameInProp = invDetails.getProperty(keyInProp);
			if (sNameInProp != null)
				sRetFileName = sNameInProp;
			if ((parDir != null))
			{
				sRetFileName = OiixPathOps.concatPath(parDir,
						sRetFileName);
			}
		}
		return sRetFileName;
	}

	/**
	 * Each of these getters re-reads the properties for parDir on every call, so none of the
	 * results is cached.
	 */
	static String getReleaseNotesFileName(String parDir)
	{
		Properties invDetails = OiiiStageInventory
				.readInvDetailsProps(parDir);
		String sRelNotesXML = getFileName(parDir, invDetails,
				"ReleaseNotesXML", "releaseNotes.xml");
		return sRelNotesXML;
	}

	static String getTopLevelUserActionsPropsName(String parDir)
	{
		Properties invDetails = OiiiStageInventory
				.readInvDetailsProps(parDir);
		String retLoc = getFileName(parDir, invDetails, "TLUserAction",
				"TopLevel_UserAction.properties");
		return retLoc;
	}

	static String getConfigFileName(String parDir)
	{
		Properties invDetails = OiiiStageInventory
				.readInvDetailsProps(parDir);
		String sConfigXML = getFileName(parDir, invDetails, "configXML",
				"config.xml");
		return sConfigXML;
	}

	static String getLibsFileName(String parDir)
	{
		Properties invDetails = OiiiStageInventory
				.readInvDetailsProps(parDir);
		String sLibsXML = getFileName(parDir, invDetails, "LibsXML",
				"libs.xml");
		return sLibsXML;
	}

	static String getOUIConfigVarFileName(String sParDir)
	{
		Properties invDetails = OiiiStageInventory
				.readInvDetailsProps(sParDir);
		String sOuiCfgVarXML = getFileName(sParDir, invDetails,
				"OUIConfigVarXML", "OuiConfigVariables.xml");
		return sOuiCfgVarXML;
	}

	/**
	 * Fixed file name joined with parDir; unlike the getters above, no properties key can override
	 * it.
	 */
	static String getInvDetailsFileName(String parDir) {
			return OiixPathOps.concatPath(parDir, "invDetails.properties");
	}

	static String getShipHomeInfoPropertiesFileName(String parDir) {
		return OiixPathOps.concatPath(parDir, "shiphomeinfo.properties");
	}
	public static String getSHPropsFileName(String parDir) {
			Properties invDetails = OiiiStageInventory
					.readInvDetailsProps(parDir);
			String sSHPropsXML = getFileName(parDir, invDetails,
						"SHPropsXML", "shiphomeproperties.xml");
			return sSHPropsXML;
	}
}
// end class OiiiStageXMLReader
