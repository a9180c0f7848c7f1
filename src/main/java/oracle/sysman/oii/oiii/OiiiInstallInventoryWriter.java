package oracle.sysman.oii.oiii;

import java.io.IOException;

/**
 * Writes the install inventory: the home list, and the components and libraries of one home.
 */
public interface OiiiInstallInventoryWriter
{
    public void writeHomes() throws IOException;

    public void writeComps(int homeIndex) throws IOException;

    public void writeLibs(int homeIndex) throws IOException;

    public void writeDirty() throws IOException;

    public void writeAll() throws IOException;
}
