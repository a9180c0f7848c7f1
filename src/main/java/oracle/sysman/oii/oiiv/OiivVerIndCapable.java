package oracle.sysman.oii.oiiv;

/**
 * An object that can be saved in a version independent form, so that a later installer can read
 * it back.
 */
public interface OiivVerIndCapable
{
    /**
     * getVerDepVersion rebuilds the object through a public constructor of the named class taking
     * this rep.
     */
    public OiivVerIndObjectRep getVerIndRep();

    /**
     * True when the object was made or changed in this session, so its saved form must be
     * replaced.
     */
    public boolean wasCreatedInThisSession();

    /**
     * True when the value of the key of this object equals the value given.
     */
    public boolean compareKeyValue(String key, Object value);
}
