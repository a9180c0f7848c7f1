package oracle.sysman.oix.oixw;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * An object that writes itself as XML.
 */
public interface OixwIXmlWriter
{
    /**
     * Writes this object's XML form to the writer.
     */
    public void writeXmlForm(PrintWriter pw) throws IOException;

    public void debug();
}
