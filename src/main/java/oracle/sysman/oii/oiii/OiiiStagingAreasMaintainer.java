/*
 * Keeps a list of staging-area records in memory and stores it as a single Java-serialized Vector
 * in stagingAreasList.ser under the inventory location that OiipgPropertyLoader supplies. Creating
 * an instance loads the list, callers then add, look up or remove entries, and changes reach the
 * file only when saveSAList is called. Lookups go through OiixVectorOps.vectIndexOf, given either
 * a location string or a record.
 */
package oracle.sysman.oii.oiii;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.util.Vector;

import oracle.sysman.oii.oiip.oiipg.OiipgPropertyLoader;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Offers methods to get all of the staging areas and to add, look up
 * and remove staging area entries.
 */
public class OiiiStagingAreasMaintainer
{
	private final static boolean s_debug     = false; //Temp for debugging
	private final static int     s_debugCategory = 4096;

	private String m_saInvLoc;
	/**
	 * Holds OiiiStagingAreaInfo records, and each call to loadSAList replaces the whole vector.
	 */
	private Vector m_saInfoList;

	private OiiiStagingAreasMaintainer(String saInvLoc) throws IOException
	{
		m_saInvLoc = saInvLoc;
		// pre-load the staging areas list when this object is created
		loadSAList();
	}

	public void loadSAList() throws IOException
	{
		String saiLoc = getSAInvLoc();
		try
		{
			FileInputStream fis = new FileInputStream(saiLoc);
			ObjectInputStream ois = new ObjectInputStream(fis);
			m_saInfoList = (Vector) ois.readObject();
			ois.close();
			fis.close();
		}
		catch (FileNotFoundException fnfe)
		{
			// With no saved file yet, the list starts empty instead of failing.
			m_saInfoList = new Vector();
		}
		catch (ClassNotFoundException cnfe)
		{
			throw new IOException(cnfe.toString());
		}
		catch (OptionalDataException ode)
		{
			throw new IOException(ode.toString());
		}
	}

	/**
	 * Throws when the property loader reports no inventory location, so an instance always has a
	 * location to read from and save to.
	 */
	public static OiiiStagingAreasMaintainer getStagingAreasMaintainer()
			throws IOException
	{
		OiipgPropertyLoader pLoader = new OiipgPropertyLoader();
		String invLoc = null;

		invLoc = pLoader.getLocationFileLoc();
		if (invLoc != null)
		{
			return new OiiiStagingAreasMaintainer(invLoc);
		}
		else
		{
			throw new IOException(OiixResourceBundle
					.getString("S_INV_NOTSET"));
		}
	}

	public void saveSAList() throws IOException
	{
		String saiLoc = getSAInvLoc();
		FileOutputStream fos = new FileOutputStream(saiLoc);
		ObjectOutputStream oos = new ObjectOutputStream(fos);
		oos.writeObject(m_saInfoList);
		oos.flush();
		fos.close();
	}

	public Vector getAllStagingAreas()
	{
		// Returns the live vector, not a copy, so changes made by the caller show in later lookups
		// and saves.
		return m_saInfoList;
	}

	public OiiiStagingAreaInfo getStagingAreaInfoFor(String stgAreaLoc)
	{
		OiiiStagingAreaInfo retSAInfo = null;
		int saInd = OiixVectorOps.vectIndexOf(m_saInfoList, stgAreaLoc);
		if (saInd != -1)
		{
			retSAInfo = (OiiiStagingAreaInfo) m_saInfoList
					.elementAt(saInd);
		}
		return retSAInfo;
	}

	public void addStagingAreaInfo(OiiiStagingAreaInfo saInfo)
	{
		int saInd = OiixVectorOps.vectIndexOf(m_saInfoList, saInfo);
		if (saInd != -1)
		{
			// existing staging area, merge the new info into it
			OiiiStagingAreaInfo exSAInfo = (OiiiStagingAreaInfo) m_saInfoList
					.elementAt(saInd);
			// An existing record takes in the new details and keeps its position in the list.
			exSAInfo.setAdditionalInfoFrom(saInfo);
			m_saInfoList.setElementAt(exSAInfo, saInd);
		}
		else
		{
			m_saInfoList.addElement(saInfo);
		}
	}

	public void delStagingAreaInfo(String stgLoc)
	{
		int saInd = OiixVectorOps.vectIndexOf(m_saInfoList, stgLoc);
		if (saInd != -1)
		{
			m_saInfoList.removeElementAt(saInd);
		}
	}

	/**
	 * The path is built in standard form, then converted to native form for the file streams.
	 */
	private String getSAInvLoc()
	{
		String stdPath = OiixPathOps
				.concatPath(OiixPathOps.getStandardForm(m_saInvLoc),
						"stagingAreasList.ser");
		return OiixPathOps.getNativeForm(stdPath);
	}
}
//public class OiiiStagingAreasMaintainer
