package oracle.sysman.oii.oiio.oiiol;

import java.io.IOException;
import java.util.Enumeration;

/**
 * An action log of a component: written while the component is installed, read back in
 * reverse to undo its actions when it is deinstalled.
 */
public interface OiiolLogManipulator
{
    public void startWrite() throws IOException;

    /**
     * Entries are added in the order the actions run, because getEntriesForDeinstall returns them
     * last one first.
     */
    public void addEntry(OiiolActionLogEntry entry) throws IOException;

    public void close();

    /**
     * The entries to undo, last one first, skipping those already marked done.
     */
    public Enumeration getEntriesForDeinstall();

    /**
     * Marks the entry last returned by getEntriesForDeinstall as undone.
     */
    public void markCurrentEntry();
}
