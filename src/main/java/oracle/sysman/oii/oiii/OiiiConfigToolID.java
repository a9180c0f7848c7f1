package oracle.sysman.oii.oiii;

import java.io.Serializable;
import java.util.Vector;

import oracle.sysman.oii.oiiv.OiivVerIndMergeCapable;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;

/**
 * Pairs an internal name with a component install id, and converts to and from the
 * version-independent inventory form under the NAME, CID and CIDMOREINFO keys.
 */
public class OiiiConfigToolID implements Serializable,
                                         OiivVerIndMergeCapable
{

    String m_internalName;
    OiiiCompInstallID m_cID;

    /**
    * For  Serialization   purpose
    **/
    static final long serialVersionUID = -4102321541405120562L;


    /**
     * Non-persistable flag that indicates if the config tool ID object has been
     *    serialized/deserialized from the ver ind inventory file or was created in this session.
     * NOT PART OF PERSISTENT DATA!
     */
    private transient boolean m_storedInInv = false;

    /**
     * These keys are shared by the reading constructor, getVerIndRep and mergeVerIndRep, so
     * renaming one breaks round trips of stored entries.
     */
    private static final String NAME = "name";
    private static final String CID = "cid";
    private static final String CIDMOREINFO = "cidMoreInfo";

    /**
     * c'tor
     */
    public OiiiConfigToolID(String internalName,
                            OiiiCompInstallID id)
    {
        // Copying through new String throws NullPointerException for a null name, so this
        // constructor never stores a null name.
        m_internalName = new String(internalName);
        m_cID = id;
    }

    /**
     * c'tor
     */
    public OiiiConfigToolID( oracle.sysman.oii.oiiv.OiivVerIndObjectRep viObj)
    {
        // Marked as stored because this object is rebuilt from inventory data, which makes
        // wasCreatedInThisSession return false.
        m_storedInInv = true;

        m_internalName = (String)viObj.getObjectForName(OiiiConfigToolID.NAME);
        // The id is rebuilt from the CID entry together with its CIDMOREINFO entry, the same pair
        // getVerIndRep writes.
        m_cID = OiiiCompIDCreator.getInstallID(viObj, CID, CIDMOREINFO);
    }




    /**
     * get the Version Independent representation of the class
     */
    public oracle.sysman.oii.oiiv.OiivVerIndObjectRep getVerIndRep()
    {
        oracle.sysman.oii.oiiv.OiivVerIndObjectRep retRep
                = new oracle.sysman.oii.oiiv.OiivVerIndObjectRep();

        retRep.setClassName(this.getClass().getName());
        retRep.addNVPair(OiiiConfigToolID.NAME, m_internalName);
        // The id itself is stored under CID. Its additional info goes under a separate key in
        // version-independent vector form.
        retRep.addNVPair(OiiiConfigToolID.CID, m_cID.getIDAsCompID());

        // getAdditionalInfo always returns an empty Vector, so this converts an empty list.
        Vector additionalInfo = OiivVerIndObjectRep.getVerIndepFormOfVect( m_cID.getAdditionalInfo());

        retRep.addNVPair(CIDMOREINFO, additionalInfo);

        return( retRep);
    }

    /**
     * is this (sub)class created in this session (was created in inventory) ?
     * @return true if created during this session.
     */
    public boolean wasCreatedInThisSession()
    {
        return( !this.m_storedInInv);
    }

    /**
     * Compare the specified property value with the implementations object's property value.
     * The types and names of the properties (keys) are defined in the implementing subclass.
     *
     * @return true if the propties are the same.
     * @return false if the types are not the same or the properties are not the same.
     */
    public boolean compareKeyValue(java.lang.String key, java.lang.Object value)
    {
        if (key.equals(OiiiConfigToolID.CID))
        {
            // This goes through OiiiCompInstallID.equals(Object). A String value therefore matches
            // on component name alone, ignoring case, and an id value uses the build-ignoring
            // similarity test.
            return m_cID.equals( value);
        }
        else if ( key.equals(OiiiConfigToolID.NAME) )
        {
            // The name comparison is null-safe and case-sensitive, unlike the component-name
            // comparisons in OiiiCompInstallID.
            return (m_internalName == null ? value == null : m_internalName.equals(value));
        }
        else
        {
            // Unknown keys never match.
            return false;
        }
    }



    /**
     * Merge the Version Independent representation of the invoked object's data into the specified (vIndObj)
     *  VIObjRep.
     *
     * Developer's note: The implementation of this method should use
     *    getVerIndepFormOfVect() so that the vector of installid are properly serialized.
     * @return the OUI Inventory Manager will persist this object in the oui inventory in the repository.
     */
    public oracle.sysman.oii.oiiv.OiivVerIndObjectRep mergeVerIndRep(oracle.sysman.oii.oiiv.OiivVerIndObjectRep vIndObj)
    {
         // Writes into the caller's representation and returns that same object, not a new one.
         oracle.sysman.oii.oiiv.OiivVerIndObjectRep retRep = vIndObj;

        retRep.addNVPair(NAME, m_internalName);
        // CID and CIDMOREINFO use setNVPair, while NAME uses addNVPair.
        retRep.setNVPair(CID, m_cID.getIDAsCompID());
        Vector additionalInfo = OiivVerIndObjectRep.getVerIndepFormOfVect(m_cID.getAdditionalInfo());

        retRep.setNVPair(CIDMOREINFO, additionalInfo);
        return retRep;
    }

    /*
     * set methods
     */
    public void setInternalName(String internalName)
    {
        // Unlike the first constructor, this stores the reference directly and accepts null.
        m_internalName = internalName;
    }

    public void setCompID(OiiiCompInstallID id)
    {
        m_cID = id;
    }

    /**
     * get methods
     */
    public String getInternalName()
    {
        return m_internalName;
    }

    public OiiiCompInstallID getCompID()
    {
        return m_cID;
    }

    public String toString()
    {
        // No separator is placed between the name and the id's toString output. A null m_cID
        // prints as "null".
        return m_internalName + m_cID;
    }

}
