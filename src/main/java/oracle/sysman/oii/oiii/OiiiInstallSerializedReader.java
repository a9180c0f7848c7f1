/*
 * Loads the installation inventory from objects that the install area control stores under the
 * same names the serialized writer uses. These are "OracleHomesList" for homes, "CompsList<i>" and
 * "PatchesList<i>" per home, "LibsList" for libraries, and the XML file "oneoffs<i>.oo". Each
 * stored vector is turned back into version-dependent form with getVerDepFormOfVect. readComps
 * merges patch data into the components through the inventory's getCorrectedInvList and attaches
 * the one-offs parsed from the XML file. A single shared instance comes from getReader. The
 * overloads that take a composite area control return null.
 */
package oracle.sysman.oii.oiii;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;
import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oix.oixs.OixsXMLOps;

import org.xml.sax.InputSource;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;

/**
 * Reads installation inventory from a serialized form.
 */
class OiiiInstallSerializedReader implements OiiiInstallInventoryReader
{

	/**
	 * Created on the first getReader call and reused after that.
	 */
	private static OiiiInstallSerializedReader m_reader = null;

	/**
	 * Tags used in storing and loading objects
	 */
	private static final String COMPS_INFO = "compsInfo";

	private static final String ORACLE_HOMES = "oracleHomes";

  private OiiiInstallSerializedReader()
  {
  }

  /**
	 * @see OiiiInstallInventoryReader#readHomes()
	 */
  public Vector readHomes() throws IOException
  {
    long lTime = 0;
    // Timing is measured and printed only when OiixDebug.PRINT_TIME is set.
    if (OiixDebug.PRINT_TIME)
    {
      lTime = System.currentTimeMillis();
    }

    OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();

    // first read the Homes data
    OiivVerIndObjectRep viHomes = (OiivVerIndObjectRep) iac.loadObject("OracleHomesList");
    Vector viHomesVect = (Vector) viHomes.getObjectForName(ORACLE_HOMES);
    Vector oracleHomes = OiivVerIndObjectRep.getVerDepFormOfVect(viHomesVect);

    // all done, return
    if (OiixDebug.PRINT_TIME)
    {
      OiixDebug.printTimeMsg("Serialized Reader, Read Homes ", System.currentTimeMillis()-lTime);
    }

		return oracleHomes;
	}

  /**
	 * @see OiiiInstallInventoryReader#readComps(int)
	 */
	public OiiiInvHomeInfo readComps(int homeIndex) throws IOException
	{
    long lTime = 0;
    if (OiixDebug.PRINT_TIME)
    {
      lTime = System.currentTimeMillis();
    }

    OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();

    OiiiInstallInventory inventory = iac.getInstallInventory();
		// The home index is appended to the object name, so home 3 reads "CompsList3".
		OiivVerIndObjectRep compsInfoObj = (OiivVerIndObjectRep) iac.loadObject("CompsList" + homeIndex);
		Vector compsInfo = null;
		if (compsInfoObj != null)
		{
			Vector viCompsInfo = (Vector) compsInfoObj.getObjectForName(COMPS_INFO);
			compsInfo = OiivVerIndObjectRep.getVerDepFormOfVect(viCompsInfo);
		}
		// With no components stored, an empty home info is returned, and the patches and one-offs
		// for that home are not read.
		if (compsInfo == null)
      // there are no components in this home
      return new OiiiInvHomeInfo(homeIndex);

    // now read the patches data
		OiivVerIndObjectRep patchesInfoObj = (OiivVerIndObjectRep) iac.loadObject("PatchesList" + homeIndex);
		Vector patchesInfo = null;
		if (patchesInfoObj != null)
		{
			// Patch entries are stored under the same "compsInfo" key as components, matching the
			// writer's getPatchesInfoIndObject.
			Vector viPatchesInfo = (Vector) patchesInfoObj.getObjectForName(COMPS_INFO);
			patchesInfo = OiivVerIndObjectRep.getVerDepFormOfVect(viPatchesInfo);
		}
		// Missing patch data is replaced with an empty list so getCorrectedInvList always receives
		// a non-null vector.
		if (patchesInfo == null)
		{
			patchesInfo = new Vector();
		}

		// correct the inventory data for patch set installations
		compsInfo = inventory.getCorrectedInvList(compsInfo, patchesInfo);

    if (OiixDebug.PRINT_TIME)
    {
      OiixDebug.printTimeMsg("Serialized Reader, Read Comps for Home " + homeIndex, System.currentTimeMillis()-lTime);
    }

		OiiiInvHomeInfo oihi = new OiiiInvHomeInfo(homeIndex, compsInfo);

		// set the one-offs vect
		String sOneoffLoc = iac.genFileInvLoc("oneoffs" + homeIndex + ".oo");
		oihi.setOneoffsVect(loadOneoffs(sOneoffLoc, homeIndex, inventory));
    return oihi;
  }

  /**
   * Parses the one-off XML file with OiiiOneoffXMLHandler. Any failure, including a missing file
   * at the first open or a SAX error, is logged as S_ONEOFF_ERROR_INVALID_BINARY, and the
   * still-empty vector is returned, so nothing is thrown.
   */
  private Vector loadOneoffs(String oneoffLoc, int homeIndex, OiiiInstallInventory inventory)
  {
    Vector vOneoffs = new Vector(5);
    FileReader fReader = null;
    BufferedReader bReader = null;
    try
    {
      fReader = new FileReader(oneoffLoc);
      bReader = new BufferedReader(fReader);

      // parse the oneoff list using the oneoff handler.
      try
      {
        int homeType = 0;
        // Home index 0 always gets home type 2; other homes take their type from the inventory's
        // home info.
        if (homeIndex == 0)
        {
          homeType = 2;
        }
        else
        {
          OiiiOracleHomeInfo oInfo = inventory.getHomeInfo(homeIndex);
          homeType = oInfo.getHomeType();
        }
        OiiiOneoffXMLHandler oHandler = new OiiiOneoffXMLHandler(homeIndex, homeType, inventory.getPlatform());
        Parser parser = OixsXMLOps.createSAXParser();
        parser.setDocumentHandler(oHandler);
        parser.setErrorHandler(oHandler);

        try
        {
          // Parsing reads from a freshly reopened reader. If the file is missing at this reopen,
          // the FileNotFoundException is silently ignored and the empty list is returned without a
          // log message.
          bReader.close();
          fReader = new FileReader(oneoffLoc);
          bReader = new BufferedReader(fReader);
          parser.parse(new InputSource(bReader));
          vOneoffs = oHandler.getOneoffs();
        }
        catch (FileNotFoundException fe){}
      }
      catch (SAXException se)
      {
        // This IOException is caught by the outer catch below, so it becomes a log message instead
        // of leaving the method.
        throw new IOException(se.getMessage());
      }
    }
    catch (Exception e)
    {
      String logMesg = OiixResourceBundle.getString("S_ONEOFF_ERROR_INVALID_BINARY", new String[] { oneoffLoc });
      OiiolTextLogger.appendText(logMesg);
    }
    finally
    {
      // Both readers are closed on every path; errors during close are ignored.
      try
      {
        if (bReader != null)
          bReader.close();
        if (fReader != null)
          fReader.close();
      }
      catch (Exception ex){}
    }
    return vOneoffs;
  }

  /**
	 * @see OiiiInstallInventoryReader#readLibs(int)
	 */
  public Vector[] readLibs(int homeIndex) throws IOException
  {
    long lTime = 0;
    if (OiixDebug.PRINT_TIME)
    {
      lTime = System.currentTimeMillis();
    }

    Vector[] libs = null;

    // only read the top level inventory libs
    if (homeIndex != 0)
    {
      // return blank vectors for other homes
      libs = new Vector[3];
      for (int i=0; i < libs.length; i++)
      {
        libs [i] = new Vector();
      }
    }
    else
    {
      OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();

      // first read the Libs data
      libs = (Vector[]) iac.loadObject("LibsList");
      if (libs != null)
      {
        // Exactly three library-type vectors are expected in the stored array, and each is
        // converted in place.
        for (int libType=0; libType < 3; libType++)
        {
          Vector libsInfoForType = libs[libType];
  				Vector verDepLibsInfoForType = OiivVerIndObjectRep.getVerDepFormOfVect(libsInfoForType);
          libs [libType] = verDepLibsInfoForType;
        }
      }
      else
      {
        // If no "LibsList" is stored, three empty vectors are returned, the same as for other
        // homes.
        libs = new Vector[3];
        for (int i=0; i < libs.length; i++)
        {
          libs [i] = new Vector();
        }
      }
    }

    // all done, return
    if (OiixDebug.PRINT_TIME)
    {
      OiixDebug.printTimeMsg("Serialized Reader, Read Libs for Home " + homeIndex, System.currentTimeMillis()-lTime);
    }

		return libs;
	}

	public static OiiiInstallInventoryReader getReader()
	{
		if (m_reader == null)
		{
      m_reader = new OiiiInstallSerializedReader();
		}
		return m_reader;
	}


  public Vector readHomes(OiiiCompositeAreaControl cac) throws IOException
  {
    return null;
  }

  public OiiiInvHomeInfo readComps(OiiiCompositeAreaControl cac, int homeIndex) throws IOException
  {
    return null;
  }

  public Vector [] readLibs(OiiiCompositeAreaControl cac, int homeIndex) throws IOException
  {
    return null;
  }
}
