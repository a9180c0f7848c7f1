package oracle.sysman.oii.oiii;

import java.io.IOException;

import oracle.sysman.oii.oiix.OiixNextGenUtil;

/**
 * Picks the writer of the install inventory, as OiiiReaderFactory picks its reader.
 */
class OiiiWriterFactory
{
    static OiiiInstallInventoryWriter getInstallInventoryWriter() throws IOException
    {
        // Checked on every call rather than cached here.
        if (OiixNextGenUtil.isNextGen())
        {
            return OiiiNextGenInstallWriter.getWriter();
        }
        return OiiiInstallXMLWriter.getWriter();
    }
}
