package oracle.as.install.engine.modules.util.fileutils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;

/**
 * <DL>
 *   <DT><b>This is the generic Utility class which helps in :</b>
 *   <OL>
 *     <LI> Checking if a File has write access or not.</LI>
 *     <LI> Reading the content of File into a String object.</LI>
 *     <LI> Writing the content of a String object into a File</LI>
 *   </OL></DT>
 * </DL>
 */
public class GenericFileUtils
{
    /**
     * Default Constructor
     */
    public GenericFileUtils()
    {

    }

    /**
     * This variable holds the type of charset to be used.
     */
    private static final String CHARSET_TYPE = "US-ASCII";

    /**
     * This variable stores the OS whether Windows or Unix.
     */
    private static boolean isWindows;

    /**
     * Initializing the isWindows flag.
     */
    static {
        // Read once when the class loads; every later canWrite call branches on this cached value.
        isWindows = System.getProperty("os.name").startsWith("Windows");
    }

    /**
     * Checks if the User has write permission to the file or not.
     *
     * @param f The File to be processed
     * @return true if user has write permission, false otherwise.
     */
    public static boolean canWrite(File f) {
        if (f == null) {
            throw new IllegalArgumentException("File object can not be null");
        }
        // On Windows, File.canWrite alone is not relied on, so write access is proven by an actual
        // write operation.
        if (isWindows) {
            // A directory is tested by creating and deleting a temporary file in it; any
            // IOException from the create means no write access.
            if (f.isDirectory()) {
                File tempFile = null;
                try {
                    tempFile =
                            File.createTempFile("temp", "txt", f);
                } catch (IOException e) {
                    return false;
                }
                // The result of the delete is ignored, so a leftover temp file does not change the
                // answer.
                tempFile.delete();
                return true;
            }
            else {
                if (!f.canWrite()) {
                    return false;
                }
                // Rewriting the file's own timestamp is a write that leaves its contents
                // untouched; failure to set it counts as no write access.
                return f.setLastModified(f.lastModified());
            }
        } else {
            // On other systems the plain permission check is used.
            return f.canWrite();
        }
    }

    /**
     * This reads the Content of a File into a String Object. The Source
     * File is defined by an URI.
     *
     * @param fileURI The URI of the File.
     *
     * @return Contents of File as a String Object.
     */
    public static String readFileContent(URI fileURI)
    {
        try
        {
            // A missing file is reported by printing the trace and returning null, not by
            // throwing, so callers must check for null.
            return readFileContent(new FileInputStream(new File(fileURI)));
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * This reads the Content of a File into a String Object. The Source
     * file is defined by an absolute file path string.
     *
     * @param absoluteFilePath The absolute file path on the File System
     *
     * @return Contents of File as a String Object.
     */
    public static String readFileContent(String absoluteFilePath)
    {
        try
        {
            return readFileContent(new FileInputStream(absoluteFilePath));
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * This reads the Content of a File into a String Object. The Source
     * file is defined by an absolute file object.
     *
     * @param file absolute file object on the File System
     *
     * @return Contents of File as a String Object.
     */
    public static String readFileContent(File file)
    {
        try
        {
            return readFileContent(new FileInputStream(file));
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * This helper method reads the Content of a File using File InputStream
     * Object.
     *
     * @param fileInputStream The input file stream Object.
     *
     * @return Contents of File as a String Object, or null if decoding fails.
     */
    private static String readFileContent(FileInputStream fileInputStream)
    {
        FileChannel fileChannel = null;
        ByteBuffer buffer = null;
        // Content is decoded strictly as US-ASCII, so any byte above 127 makes decoding fail and
        // the method return null.
        Charset charset = Charset.forName(CHARSET_TYPE);
        CharsetDecoder decoder = charset.newDecoder();
        CharBuffer cBuff = null;

        try
        {
            fileChannel = fileInputStream.getChannel();
            // The whole file is read into one buffer sized from the channel, so a file over
            // Integer.MAX_VALUE bytes overflows the cast.
            buffer = ByteBuffer.allocate((int) fileChannel.size());
            int numRead = 0;
            buffer.rewind();
            // A single read is issued; the buffer is flipped afterwards so decoding sees only the
            // bytes actually read.
            numRead = fileChannel.read(buffer);
            buffer.flip();
        }
        catch (IOException e)
        {
            // An I/O error is only printed; the partly filled buffer is still decoded below.
            e.printStackTrace();
        }
        finally
        {
            // Closing the channel also closes the stream passed in, so callers need not close it.
            try
            {
                if (fileChannel!=null)
                    fileChannel.close();
            }
            catch (IOException ioe)
            {
                ioe.printStackTrace();
            }
        }

        if (buffer!=null)
        {
            try
            {
                cBuff = decoder.decode(buffer);
            }
            catch (CharacterCodingException e)
            {
                e.printStackTrace();
                return null;
            }

            return cBuff.toString();
        }

        // Reached only when the buffer could not be allocated.
        return null;
    }

    /**
     * This writes the Content of a String Object to a file. The destination file
     * is defined by an URI
     *
     * @param fileContent The content to be written
     * @param fileURI The destination file URI
     */
    public static void writeStringToFile(String fileContent, URI fileURI)
    {
        try
        {
            // Unlike reading, a destination that cannot be opened fails the call, as nothing is
            // written.
            writeStringToFile(fileContent, new FileOutputStream(new File(fileURI)));
        }
        catch (FileNotFoundException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * This writes the Content of a String Object to a file. The destination file
     * is defined by an absolute path string
     *
     * @param fileContent The content to be written
     * @param absoluteFilePath The destination file absolute path.
     */
    public static void writeStringToFile(String fileContent, String absoluteFilePath)
    {
        try
        {
            writeStringToFile(fileContent, new FileOutputStream(absoluteFilePath));
        }
        catch (FileNotFoundException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * This writes the Content of a String Object to a file. The destination file
     * is defined by a File Object
     *
     * @param fileContent The content to be written
     * @param file The destination file Object.
     */
    public static void writeStringToFile(String fileContent, File file)
    {
        try
        {
            writeStringToFile(fileContent, new FileOutputStream(file));
        }
        catch (FileNotFoundException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * This writes the Content of a String Object to a file. The destination file
     * is defined by a File OutputStreamObject.
     *
     * @param fileContent The content to be written
     * @param fileOutputStream The destination file FileOutPut Stream Object.
     */
    private static void writeStringToFile(String fileContent,
                                          FileOutputStream fileOutputStream)
    {
        // Null content is rejected after the output stream was opened by the caller, so the
        // destination file has already been created or truncated.
        if (fileContent==null)
        {
            throw new NullPointerException("The File Content is null");
        }

        // The string is encoded with the platform default charset, not the US-ASCII used for
        // reading.
        byte[] bytes = fileContent.getBytes();
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        FileChannel fileChannel = fileOutputStream.getChannel();

        try
        {
            // A single write is issued and its byte count is not checked.
            fileChannel.write(buffer);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        finally
        {
            try
            {
                if (fileChannel!=null)
                {
                    // Closing the channel also closes the output stream, so the stream is never
                    // left open.
                    fileChannel.close();
                    fileChannel = null;
                }
            }
            catch (IOException ioe)
            {
                ioe.printStackTrace();
            }
        }

    }

}
