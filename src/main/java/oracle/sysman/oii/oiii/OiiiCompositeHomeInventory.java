package oracle.sysman.oii.oiii;

import java.io.IOException;
import java.util.Vector;

/**
 * The inventory of a composite home. Its homes are read from the composite home's own
 * inventory.xml.
 */
public class OiiiCompositeHomeInventory extends OiiiInstallInventory
{
    static final long serialVersionUID = 6075366744787853624L;

    /**
     * Being transient, this is not written with the inventory. An instance restored by Java
     * deserialization has a null control and would pass null to the reader.
     */
    private transient OiiiCompositeAreaControl m_cac;

    public OiiiCompositeHomeInventory(OiiiCompositeAreaControl cac)
    {
        super();
        m_cac = cac;
    }

    /**
     * Replaces the whole home list with what the reader returns for this composite control.
     */
    public void readHomes() throws IOException
    {
        OiiiInstallXMLReader reader = (OiiiInstallXMLReader) OiiiInstallXMLReader.getReader();
        Vector homes = reader.readHomes(m_cac);
        setHomes(homes);
    }
}
