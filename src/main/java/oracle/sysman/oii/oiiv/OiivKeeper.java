package oracle.sysman.oii.oiiv;

/**
 * An object kept together with the position it belongs to, while a vector is being reordered.
 */
class OiivKeeper
{
    private Object m_obj;
    private int m_nIndex;

    /**
     * In mergeVDVectIntoVIVect, nIndex is the entry's position in vdVect.
     */
    OiivKeeper(Object obj, int nIndex)
    {
        m_obj = obj;
        m_nIndex = nIndex;
    }

    public Object getObject()
    {
        return m_obj;
    }

    public int getIndex()
    {
        return m_nIndex;
    }
}
