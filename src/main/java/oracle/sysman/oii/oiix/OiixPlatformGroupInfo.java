package oracle.sysman.oii.oiix;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.common.dao.tree.TreeDataHandlerSpiImpl;
import com.oracle.cie.gdr.helpers.PlatformInfoHelper;
import com.oracle.cie.gdr.platform.GroupInfoHolder;

import java.util.Vector;

/**
 * Used internally to hold info about a platform group: content, name and id A
 * platform group is able to represent any number of plats and plat groups,
 * though they should never intersect. A vector to hold the contained plats is
 * most suitable here, though there might be different ways the information is
 * stored on the backend. The PlatformGroupInfo class can in this case be used
 * for normalization and convenience.
 */
class OiixPlatformGroupInfo
{
	private GroupInfoHolder _holder;

	public OiixPlatformGroupInfo(int groupID, String commonName)
	{
		// The holder keeps its fields in a data handler, under the attribute names it reads them by.
		IDataHandler dh = new TreeDataHandlerSpiImpl().create(PlatformInfoHelper.NAMESPACE, "group", (ClassLoader) null);
		dh.setAttributeValue("id", groupID);
		dh.setAttributeValue("name", commonName);
		_holder = new GroupInfoHolder(dh);
	}
	
	OiixPlatformGroupInfo(GroupInfoHolder holder)
	{
		_holder = holder;
	}

	public int getGroupID()
	{
		return _holder.getId();
	}

	public String getCommonName()
	{
		return _holder.getName();
	}

	/**
	 * Adds a plat group (negative ID) or a plat (non-negative ID) to this group.
	 */
	public void addElement(int ID)
	{
		// The sign of the ID decides the kind: negative is a group, zero or positive is a
		// platform.
		if (ID < 0)
		{
			_holder.addGroup(ID);
		}
		else
		{
			_holder.addPlatform(ID);
		}
	}

	/**
	 * @return the IDs of the contained plats followed by those of the contained
	 *         plat groups
	 */
	Vector<Integer> getContents()
	{
		Vector<Integer> contents = new Vector<Integer>(_holder.getPlatforms());
		contents.addAll(_holder.getGroups());
		return contents;
	}

	public boolean containsPlat(int platID)
	{
		// Delegates to platInVector, so nested groups are searched recursively.
		return OiixPlatform.platInVector(getContents(), platID);
	}

	public Vector<Integer> allContainedPlats()
	{
		Vector<Integer> retVect = containedPlats();

		for (Integer group : containedPlatGroups())
		{
			OiixPlatformGroupInfo pgi = OiixPlatform.getPlatGroupInfo(group.intValue());
			if (pgi != null)
			{
				// Only one level of subgroups is expanded; platforms in deeper groups are not
				// included.
				OiixVectorOps.unionInPlace(retVect, pgi.containedPlats());
			}
		}

		return retVect;
	}

	public Vector<Integer> containedPlats()
	{
		return new Vector<Integer>(_holder.getPlatforms());
	}

	public Vector<Integer> containedPlatGroups()
	{
		return new Vector<Integer>(_holder.getGroups());
	}
}
