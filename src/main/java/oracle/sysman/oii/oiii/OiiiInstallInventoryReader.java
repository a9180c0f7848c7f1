package oracle.sysman.oii.oiii;

import java.io.IOException;
import java.util.Vector;

/**
 * Reads the install inventory: the homes of the central inventory, and the components and
 * libraries of one home (index 0 holds the components that belong to no home). The variants
 * that take a composite area control read the inventory of that composite home instead.
 */
public interface OiiiInstallInventoryReader
{
    /**
     * Every method declares IOException, so one catch also covers
     * OiiiInstallInventoryReadException, which extends it.
     */
    public Vector readHomes() throws IOException;

    public OiiiInvHomeInfo readComps(int homeIndex) throws IOException;

    public Vector[] readLibs(int homeIndex) throws IOException;

    public Vector readHomes(OiiiCompositeAreaControl cac) throws IOException;

    public OiiiInvHomeInfo readComps(OiiiCompositeAreaControl cac, int homeIndex) throws IOException;

    public Vector[] readLibs(OiiiCompositeAreaControl cac, int homeIndex) throws IOException;
}
