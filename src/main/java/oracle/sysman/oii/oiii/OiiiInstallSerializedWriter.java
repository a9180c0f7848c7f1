/*
 * Writes the inventory held in m_inventory to named objects through the install area control, plus
 * one one-off text file per home. getWriter must be called first, because every write method reads
 * m_inventory. writeHomes stores "OracleHomesList". writeComps stores each home's full component
 * list as "CompsList<i>", only its patch and patch set entries as "PatchesList<i>", and its
 * one-offs in "oneoffs<i>.oo". writeLibs stores "LibsList". Cancel exceptions from writeObjToFile
 * are rethrown as IOException. writeAll and writeDirty do nothing.
 */
package oracle.sysman.oii.oiii;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;
import oracle.sysman.oii.oiix.OiixDebug;

/**
 * Writes the installation inventory to a serialized form.
 */
class OiiiInstallSerializedWriter implements OiiiInstallInventoryWriter
{

	/**
	 * Shared by all write methods; replaced on each getWriter call.
	 */
	private OiivVerIndObjectRep m_inventory;

	private static OiiiInstallSerializedWriter m_writer = null;

	private OiiiInstallSerializedWriter()
	{
	}

  /**
	 * @see OiiiInstallInventoryWriter#writeHomes()
	 */
	public void writeHomes() throws IOException
	{
    long lTime = 0;
    if (OiixDebug.PRINT_TIME)
    {
      lTime = System.currentTimeMillis();
    }

    OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();

    // first write the Homes data
    Vector oracleHomes = (Vector) m_inventory.getObjectForName("oracleHomes");
    OiivVerIndObjectRep homesRep = new OiivVerIndObjectRep();
    // The runtime class name of the homes vector is recorded with the version-independent data.
    homesRep.setClassName(oracleHomes.getClass().getName());
    Vector viOracleHomes = OiivVerIndObjectRep.getVerIndepFormOfVect(oracleHomes);
    homesRep.addNVPair("oracleHomes", viOracleHomes);

    try
    {
      iac.writeObjToFile("OracleHomesList", homesRep);
    }
    catch (OiifbCancelException ce)
    {
      throw new IOException(ce.getMessage());
    }

    if (OiixDebug.PRINT_TIME)
    {
      OiixDebug.printTimeMsg("Serialized Writer, Writing Homes ", System.currentTimeMillis()-lTime);
    }
	}

  /**
	 * @see OiiiInstallInventoryWriter#writeComps(int)
	 */
	public void writeComps(int homeIndex) throws IOException
	{
    long lTime = 0;
    if (OiixDebug.PRINT_TIME)
    {
      lTime = System.currentTimeMillis();
    }

    OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();

		// read the inventory list
		Vector compOHsList = (Vector) m_inventory.getObjectForName("compOHsList");
		// compOHsList is indexed by home index; an index past its end makes elementAt throw
		// ArrayIndexOutOfBoundsException.
		Vector compsInfo = (Vector) compOHsList.elementAt(homeIndex);

    try
    {
      // save the components data
      String fileName = "CompsList" + homeIndex;
      iac.writeObjToFile(fileName, getCompsInfoIndObject(compsInfo));

      // save the patches data
      fileName = "PatchesList" + homeIndex;
      // The patches object is built from the same component list, filtered by
      // getPatchesInfoIndObject.
      iac.writeObjToFile(fileName, getPatchesInfoIndObject(compsInfo));

      // save the oneoff list
      try
      {
        fileName = "oneoffs" + homeIndex + ".oo";
        fileName = iac.genFileInvLoc(fileName);
        FileWriter fWriter = new FileWriter(fileName);
        BufferedWriter bWriter = new BufferedWriter(fWriter);
        PrintWriter pWriter = new PrintWriter(bWriter);
        iac.getInstallInventory().writeOneoffs(homeIndex, pWriter, true);
        pWriter.close();
        bWriter.close();
        fWriter.close();
        // PrintWriter does not throw on write or close failures; checkError after close reports
        // whether any of them happened.
        if (pWriter.checkError())
        {
          throw new IOException("Error writing " + fileName);
        }
      }
      catch (IOException ioe)
      {
        throw ioe;
      }
      catch (Exception exx)
      {
        throw new IOException(exx.getMessage());
      }
    }
    catch (OiifbCancelException ce)
    {
      throw new IOException(ce.getMessage());
    }

    if (OiixDebug.PRINT_TIME)
    {
      OiixDebug.printTimeMsg("Serialized Writer, Writing Comps for Home " + homeIndex, System.currentTimeMillis()-lTime);
    }
	}

  /**
	 * @see OiiiInstallInventoryWriter#writeLibs(int)
	 */
  public void writeLibs(int homeIndex) throws IOException
	{
    long lTime = 0;
    if (OiixDebug.PRINT_TIME)
    {
      lTime = System.currentTimeMillis();
    }

    OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();

    // first write the libs data
    Vector[] libsInfo = (Vector[]) m_inventory.getObjectForName("libsInfo");

    try
    {
      iac.writeObjToFile("LibsList", libsInfo);
    }
    catch (OiifbCancelException ce)
    {
      throw new IOException(ce.getMessage());
    }

    if (OiixDebug.PRINT_TIME)
    {
      OiixDebug.printTimeMsg("Serialized Writer, Writing Libs for Home " + homeIndex, System.currentTimeMillis()-lTime);
    }
	}

  /**
	 * @see OiiiInstallInventoryWriter#writeAll()
	 */
  public void writeAll() throws IOException
	{

	}

  /**
	 * @see OiiiInstallInventoryWriter#writeDirty()
	 */
  public void writeDirty() throws IOException
	{

	}

  private void setInventory(OiivVerIndObjectRep inventory)
	{
		m_inventory = inventory;
	}

	private OiivVerIndObjectRep getCompsInfoIndObject(Vector compsInfo)
	{
		OiivVerIndObjectRep compsRep = new OiivVerIndObjectRep();
		compsRep.setClassName(compsInfo.getClass().getName());
		Vector viCompsInfo = OiivVerIndObjectRep.getVerIndepFormOfVect(compsInfo);
		compsRep.addNVPair("compsInfo", viCompsInfo);
		return compsRep;
	}

  /**
   * Keeps only entries whose "cid" component type is 2 or 4. For example, types 1, 2 and 4 keep
   * two entries. The class name is taken from the full component list.
   */
  private OiivVerIndObjectRep getPatchesInfoIndObject(Vector compsInfo)
	{
    OiivVerIndObjectRep compsRep = new OiivVerIndObjectRep();
    compsRep.setClassName(compsInfo.getClass().getName());

    // get the patch and ps objects
    int nSize = compsInfo.size();
    Vector vPatches = new Vector();
    for (int i=0; i < nSize; i++)
    {
      // get the info about this component
      OiivVerIndObjectRep oComp = (OiivVerIndObjectRep) compsInfo.elementAt(i);
			OiiiCompInstallID id = (OiiiCompInstallID) oComp.getObjectForName("cid");

      // skip other component types
			if (id.getCompType() == 2 ||
				id.getCompType() == 4)
			{
        // keep the patch or patch set entry
        vPatches.addElement(oComp);
      }
    }

    Vector viPatches = OiivVerIndObjectRep.getVerIndepFormOfVect(vPatches);
    compsRep.addNVPair("compsInfo", viPatches);
    return compsRep;
	}


	/**
	 * Every caller shares the single instance, and each call replaces its inventory, so a later
	 * getWriter call changes what an earlier caller's writer will write.
	 */
	public static OiiiInstallInventoryWriter getWriter(OiivVerIndObjectRep inv)
	{
		// Can only have one writer object, fool-proof for
		// any accidental double instantiation.
		if (m_writer == null)
		{
      m_writer = new OiiiInstallSerializedWriter();
		}
		m_writer.setInventory(inv);
		return m_writer;
	}
}
