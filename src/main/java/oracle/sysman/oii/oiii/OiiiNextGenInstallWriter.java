package oracle.sysman.oii.oiii;

import java.io.IOException;

import oracle.sysman.oii.oiix.OiixDebug;

/**
 * Writer for next-gen homes. Homes, components and libs go through the legacy XML writer; oneoffs
 * are written through the install inventory.
 */
public class OiiiNextGenInstallWriter implements OiiiInstallInventoryWriter
{
	/**
	 * The instance is created eagerly, so the null check in getWriter only matters if this field
	 * is cleared.
	 */
	private static OiiiNextGenInstallWriter _instance = new OiiiNextGenInstallWriter();

	private OiiiInstallXMLWriter _legacyInstallWriter = (OiiiInstallXMLWriter) OiiiInstallXMLWriter.getWriter();

	/**
	 * Returns an instance of this Writer
	 * 
	 * @return OiiiNextGenInstallWriter
	 * @throws IOException
	 */
	public static OiiiNextGenInstallWriter getWriter() throws IOException
	{
		if (null == _instance)
		{
			_instance = new OiiiNextGenInstallWriter();
		}
		return _instance;
	}

	/**
	 * Writes the information of all Oracle Homes
	 * 
	 * @throws IOException
	 */
	@Override
	public void writeHomes() throws IOException
	{
		_legacyInstallWriter.writeHomes();
	}

	/**
	 * Writes the information of all components of a home
	 * 
	 * @throws IOException
	 */
	@Override
	public void writeComps(int ohIdx) throws IOException
	{
		long lTime = 0;

		if (OiixDebug.PRINT_TIME)
			lTime = System.currentTimeMillis();

		OiiiInstallInventory inventory = getInstallInventory();

		// Components are written before oneoffs.
		_legacyInstallWriter.writeComps(ohIdx);
		inventory.writeOneoffs(ohIdx, null, false);

		if (OiixDebug.PRINT_TIME)
		{
			OiixDebug.printTimeMsg("XML Writer, Writing Comps for Home " + ohIdx, System.currentTimeMillis()
				- lTime);
		}
	}

	private OiiiInstallInventory getInstallInventory()
	{
		OiiiInstallInventory inventory =
			OiiiInstallAreaControl.getInstallAreaControl().getInstallInventory();
		return inventory;
	}

	/**
	 * Writes the information of all libs in a home.
	 * 
	 * @param ohIdx
	 * @throws IOException
	 */
	@Override
	public void writeLibs(int ohIdx) throws IOException
	{
		_legacyInstallWriter.writeLibs(ohIdx);
	}

	/**
	 * Writes out all dirty information.
	 */
	@Override
	public void writeDirty() throws IOException
	{
		// Do nothing.
	}

	/**
	 * Writes out all information
	 * 
	 * @throws IOException
	 */
	@Override
	public void writeAll() throws IOException
	{
		// Do nothing.
	}
}
