/*
 * Links a readme's internal name to the component ID that owns it, and stores itself in an
 * inventory as a version-independent record with name, component ID and extra-info entries.
 * getVerIndRep writes a new record, mergeVerIndRep writes into an existing one, and the second
 * constructor rebuilds the object from a record through OiiiCompIDCreator. compareKeyValue matches
 * stored records by name or component ID.
 */
package oracle.sysman.oii.oiii;

import java.io.Serializable;
import java.util.Vector;

import oracle.sysman.oii.oiiv.OiivVerIndMergeCapable;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;

public class OiiiReadmeID
	implements Serializable, OiivVerIndMergeCapable
{
	String m_internalName;
	OiiiCompInstallID m_cID;
	private static final String NAME = "name";
	private static final String CID = "cid";
	private static final String CIDMOREINFO = "cidMoreInfo";

  
    static final long serialVersionUID = 5408784907796402284L;
	/**
	 * Transient, so a Java-deserialized object reads it as false and reports itself as created in
	 * this session.
	 */
	private transient boolean m_storedInInv;

	public OiiiReadmeID(String internalName, OiiiCompInstallID id)
	{
		m_storedInInv = false;
		// A null name throws a NullPointerException here and in setInternalName.
		m_internalName = new String(internalName);
		m_cID = id;
	}

	public OiiiReadmeID(OiivVerIndObjectRep viObj)
	{
		m_storedInInv = true; // It came out of an inventory
		m_internalName = (String)viObj.getObjectForName(NAME);
		// The ID is rebuilt from the CID entry plus the extra-info entry, the same pair
		// getVerIndRep writes.
		m_cID = OiiiCompIDCreator.getInstallID(viObj, CID, CIDMOREINFO);
	}

	public OiivVerIndObjectRep getVerIndRep()
	{
		OiivVerIndObjectRep retRep = new OiivVerIndObjectRep();
		retRep.setClassName(getClass().getName());
		retRep.addNVPair(NAME, m_internalName);
		// The ID is stored in component-ID form, and its subclass-specific data goes into a
		// separate entry so that the full ID can be rebuilt.
		retRep.addNVPair(CID,m_cID.getIDAsCompID());
		Vector additionalInfo = OiivVerIndObjectRep.getVerIndepFormOfVect(m_cID.getAdditionalInfo());
		retRep.addNVPair(CIDMOREINFO, additionalInfo);
		return retRep;
	}

	public boolean wasCreatedInThisSession()
	{
		return !m_storedInInv;
	}

	/* Following method is used for finding a match for store/retrieve in inventory
	*/
	public boolean compareKeyValue(String key, Object value)
	{
		// Any key other than CID or NAME never matches.
		if (key.equals(CID))
			return m_cID.equals(value);
		else if (key.equals(NAME))
			return m_internalName == null ? value == null : m_internalName.equals(value);
		return false;
	}

	/* Merge the READMEID object with another object with the pre determined key
	*/
	public OiivVerIndObjectRep mergeVerIndRep(OiivVerIndObjectRep vIndObj)
	{
		// The given record is changed in place and returned; the name is added, while CID and
		// extra info are set.
		OiivVerIndObjectRep retRep = vIndObj;
		retRep.addNVPair(NAME, m_internalName);
		retRep.setNVPair(CID,m_cID.getIDAsCompID());
		Vector additionalInfo = OiivVerIndObjectRep.getVerIndepFormOfVect(m_cID.getAdditionalInfo());
		retRep.setNVPair(CIDMOREINFO, additionalInfo);
		return retRep;
	}

	public void setInternalName(String internalName)
	{
		m_internalName = new String(internalName);
	}

	public void setCompID(OiiiCompInstallID id)
	{
		m_cID = id;
	}

	public String getInternalName()
	{
		return m_internalName;
	}

	public OiiiCompInstallID getCompID()
	{
		return m_cID;
	}
}
