package oracle.sysman.oii.oiii;

/**
 * The properties a stage ships for the home it installs (its oraclehomeproperties.xml), read
 * before the home is registered.
 */
public class OiiiShipHomeInfo extends OiiiOracleHomeInfo
{
    static final long serialVersionUID = -8302405727467911711L;

    public OiiiShipHomeInfo(int index, String location)
    {
        // The name is always S_ORACLE_HOME. Only index and location vary.
        super(index, location, OiiiOracleHomeInfo.S_ORACLE_HOME);
    }
}
