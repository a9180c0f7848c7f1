package oracle.opatch;

/**
 * A patch given by its folder, read on first use.
 */
public class PatchObject
{
    private final String m_location;
    private OneOffEntry m_entry = null;

    public PatchObject(String location)
    {
        m_location = location;
    }

    public String getLocation()
    {
        return m_location;
    }

    public OneOffEntry getOneOffEntry() throws NotFoundException
    {
        // Read once. A failed read is not cached, so the next call tries again.
        if (m_entry == null)
            m_entry = OneOffEntry.read(m_location);
        return m_entry;
    }
}
