/*
 * Models an installed patch set's inventory entry: the base component entry plus a list of patch
 * install IDs. The first constructor starts with an empty patch list and the current platform,
 * while the second rebuilds the list from the "patches" value of a version-independent
 * representation. In that stored form each patch is a two-slot vector holding a base component ID
 * and its additional info. getVerIndPatches produces that form for getVerIndRep and
 * mergeVerIndRep, and getPatchInfo reads it back, including in compareKeyValue. buildDOMTree
 * writes each patch as a PS_PATCH child of a PATCHSET element.
 */
package oracle.sysman.oii.oiii;

import java.util.Vector;

import oracle.sysman.oii.oiiv.OiivVerIndMergeCapable;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixVectorOps;
import oracle.xml.parser.v2.XMLElement;

/**
 * This class represents a Patch Set installed in the inventory.
 */

public class OiiiInstallPatchSetInvEntry extends OiiiInstallCompInvEntry implements OiivVerIndMergeCapable
{
	/**
	 * getVerIndPatches and buildDOMTree cast every element to OiiiPatchInstallID, so any vector
	 * given to setPatches must hold only such IDs.
	 */
	private Vector m_patches;

	/**
	 * Slot indexes within one stored patch vector; TOTAL_FIELDS is that vector's size.
	 */
	private static final int ID_POS = 0;

	private static final int MORE_INFO_POS = 1;

	private static final int TOTAL_FIELDS = 2;

	public OiiiInstallPatchSetInvEntry(OiiiPatchSetInstallID psid, String installLoc)
	{
		super(psid, installLoc, new Vector(), new Vector(), null);
		// The platform list starts with only the platform the code is running on.
		Integer curPlat = new Integer(OiixPlatform.getCurrentPlatform());
		Vector v = new Vector(1);
		v.addElement(curPlat);
		setPlatforms(v);
		m_patches = new Vector();
	}

	public OiiiInstallPatchSetInvEntry(OiivVerIndObjectRep viObj)
	{
		super(viObj);
		Vector vStoredInfo = (Vector) viObj.getObjectForName("patches");
		m_patches = getPatchInfo(vStoredInfo);
	}

	public OiivVerIndObjectRep getVerIndRep()
	{
		OiivVerIndObjectRep retRep = super.getVerIndRep();
		// The representation is labelled with the base component entry class name, not this
		// subclass's name.
		retRep.setClassName("oracle.sysman.oii.oiii.OiiiInstallCompInvEntry");
		retRep.addNVPair("patches", getVerIndPatches());
		return retRep;
	}

	public boolean compareKeyValue(String key, Object value)
	{
		if (key.equals("patches"))
		{
			return OiixVectorOps.vectorsEqual(m_patches, getPatchInfo((Vector) value));
		}
		else
		{
			return super.compareKeyValue(key, value);
		}
	}

	public OiivVerIndObjectRep mergeVerIndRep(OiivVerIndObjectRep vIndObj)
	{
		OiivVerIndObjectRep retRep = super.mergeVerIndRep(vIndObj);
		retRep.setNVPair("patches", getVerIndPatches());
		return retRep;
	}

	/**
	 * Turns stored patch vectors into install IDs: type 2 becomes a patch ID, type 4 a patch set
	 * ID, and other types keep the base ID. If any element is already an OiiiCompInstallID, the
	 * input vector itself is returned and the IDs built so far are discarded. For example, [[id2,
	 * info], pid] returns the original two-element input. An empty input gives an empty vector.
	 */
	private Vector getPatchInfo(Vector vStoredInfo)
	{
		int nSize = vStoredInfo.size();
		Vector patches = new Vector(nSize);
		for (int i = 0; i < nSize; i++)
		{
			// the stored list already holds install IDs, use it as is
			if (vStoredInfo.elementAt(i) instanceof OiiiCompInstallID)
			{
				return vStoredInfo;
			}
			Vector vOneId = (Vector) vStoredInfo.elementAt(i);
			OiiiCompInstallID id = (OiiiCompInstallID) vOneId.elementAt(ID_POS);
			Vector additionalInfo = OiivVerIndObjectRep.getVerIndepFormOfVect((Vector) vOneId.elementAt(MORE_INFO_POS));
			switch (id.getCompType())
			{
				case 2:
					id = OiiiPatchInstallID.createInstallID(id, additionalInfo);
					break;
				case 4:
					id = OiiiPatchSetInstallID.createInstallID(id, additionalInfo);
					break;
				default:
					break;
			}
			patches.addElement(id);
		}
		return patches;
	}

	public Vector getVerIndPatches()
	{
		int nSize = m_patches.size();
		Vector vStoreInfo = new Vector(nSize);
		for (int i = 0; i < nSize; i++)
		{
			OiiiPatchInstallID id = (OiiiPatchInstallID) m_patches.elementAt(i);
			OiiiCompInstallID compId = id.getIDAsCompID();
			Vector additionalInfo = OiivVerIndObjectRep.getVerIndepFormOfVect(id.getAdditionalInfo());
			Vector vOneId = new Vector(TOTAL_FIELDS);
			// A new Vector(2) has size 0, so setElementAt would throw without first growing the
			// size to 2.
			vOneId.setSize(TOTAL_FIELDS);
			vOneId.setElementAt(compId, ID_POS);
			vOneId.setElementAt(additionalInfo, MORE_INFO_POS);
			vStoreInfo.addElement(vOneId);

		}
		return vStoreInfo;
	}

	public Vector getPatches()
	{
		return m_patches;
	}

	public void setPatches(Vector patches)
	{
		m_patches = patches;
	}

	public void removePatch(OiiiPatchInstallID pid)
	{
		// Only the first entry matching by OiixVectorOps.vectIndexOf is removed; a patch that is
		// not present leaves the list unchanged.
		int pIndex = OiixVectorOps.vectIndexOf(m_patches, pid);
		if (pIndex != -1)
		{
			m_patches.removeElementAt(pIndex);
		}

	}

	public void addPatch(OiiiPatchInstallID pid)
	{
		// Adding a patch already found by vectIndexOf does nothing, which keeps the list free of
		// duplicates.
		int pIndex = OiixVectorOps.vectIndexOf(m_patches, pid);
		if (pIndex == -1)
		{
			m_patches.addElement(pid);
		}
	}

	public Vector getOneoffsVect()
	{
		return null;
	}

	public boolean hasNoPatches()
	{
		return m_patches.isEmpty();
	}

	protected XMLElement buildDOMTree()
	{
		// The superclass element loses its LANGS, REP_VER and INST_LOC attributes before the patch
		// children are added.
		XMLElement elemPS = super.buildDOMTree();
		elemPS.removeAttribute("LANGS");
		elemPS.removeAttribute("REP_VER");
		elemPS.removeAttribute("INST_LOC");
		// append the patches
		for (int i = 0; i < m_patches.size(); i++)
		{
			OiiiPatchInstallID pid = (OiiiPatchInstallID) m_patches.elementAt(i);
			XMLElement elemPSPatch = pid.getUnknownXMLElement();
			if (elemPSPatch == null)
			{
				elemPSPatch = new XMLElement("PS_PATCH");
			}
			else
			{
				// A deep copy is changed and appended, so the element returned by
				// getUnknownXMLElement is never modified or re-parented.
				elemPSPatch = (XMLElement) elemPSPatch.cloneNode(true);
			}
			elemPSPatch.setAttribute("NAME", pid.getName());
			elemPSPatch.setAttribute("VER", pid.getVersion().getVerString());
			elemPSPatch.setAttribute("BASE_VER", pid.getBaseVersion().getVerString());
			// NOH="T" is written only for non-Oracle homes; other home types get no NOH attribute.
			if (pid.getHomeType() == OiiiCompInstallID.S_NON_ORACLE_HOME)
			{
				elemPSPatch.setAttribute("NOH", "T");
			}
			elemPS.appendChild(elemPSPatch);
		}

		return elemPS;
	}

	protected XMLElement createXMLElement()
	{
		// Starts from a deep copy of the kept PATCHSET element when there is one, otherwise from a
		// new empty PATCHSET element.
		XMLElement element = getUnknownXMLElement("PATCHSET");
		if (element == null)
		{
			element = new XMLElement("PATCHSET");
		}
		else
		{
			element = (XMLElement) element.cloneNode(true);
		}
		return element;
	}
}
