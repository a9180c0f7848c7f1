/*
 * Checks that copyFileFromStream still delivers the whole source to the destination when the
 * second read from the input stream throws OutOfMemoryError. An anonymous copyActionHelper stubs
 * out group copying, the DLL checks and permission setting. An anonymous FileInputStream counts
 * its read calls so the error comes at a fixed point in the copy.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiSourceAccess;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class copyActionHelperTest
{
    @TempDir
    Path m_dir;

    @Test
    void textCopyThatRunsOutOfMemoryIsCopiedWholeInBinary() throws Exception
    {
        Path src = m_dir.resolve("big.txt");
        // 3000 lines of 13 bytes each give a 39000-byte source.
        Files.write(src, "line of text\n".repeat(3000).getBytes());
        // The out subfolder does not exist yet, so the size check below can only pass if the copy
        // creates it.
        Path dest = m_dir.resolve("out/big.txt");
        copyActionHelper helper = new copyActionHelper()
        {
            // Stubbed to do nothing, so that only the stream copy is exercised.
            public void installCopyGroupAction(Vector inputs, Vector outputs, boolean bCluster) {}
            protected boolean performDllChecks(OiiiCompInstallID myID, OiiiSourceAccess sAccess, String groupRelLoc,
                String sourceFile, String[] destFileArray, boolean bCluster, boolean bExpanded, boolean bCopyDllFromTemp)
            {
                return true;
            }
            protected void setPermissions(String destFile, String filePermissions, String owner, String group) {}
        };
        // the second read of the text copy runs out of memory, as a very long line does
        FileInputStream in = new FileInputStream(src.toFile())
        {
            int m_reads;

            public int read(byte[] b, int off, int len) throws IOException
            {
                // The first read returns data as usual and only the second throws, so some bytes
                // have already been taken from the stream when the error comes.
                if (++m_reads == 2)
                    throw new OutOfMemoryError();
                return super.read(b, off, len);
            }
        };
        try
        {
            helper.copyFileFromStream(in, false, src.toString(), new Vector(), dest.toString(), null, null, null, 0L,
                                      true, null, false);
        }
        finally
        {
            // Closed in finally so the file handle is released even when the copy throws.
            in.close();
        }
        // Equal sizes, 39000 bytes here, show that nothing was lost or written twice around the
        // failed read.
        assertEquals(Files.size(src), Files.size(dest));
    }
}
