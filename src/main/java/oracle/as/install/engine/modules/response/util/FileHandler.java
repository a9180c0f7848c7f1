package oracle.as.install.engine.modules.response.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.install.engine.modules.response.exception.ResponseFileException;
import oracle.as.install.engine.modules.response.resources.ResponseFileResources;

/**
 * A FileHandler handles file i/o issues
 */
public class FileHandler	{

    protected File		file;
    protected boolean	mustExist;	
    
    /** 
     * Constructor
     * @param filePath the file 
     * @throws ResponseFileException
     */
    public FileHandler(String filePath) throws ResponseFileException {
       this(new File(filePath));
    }

    /** 
     * Constructor
     * @param filePath the file 
     * @throws ResponseFileException
     */
    public FileHandler(String filePath, boolean mustExist) throws ResponseFileException {
        this(new File(filePath),mustExist);
    }

    /** 
     * Constructor
     * @param f the file 
     * @throws ResponseFileException
     */
    public FileHandler(File f) throws ResponseFileException {
        this(f,false);
    }
    
    /** 
     * Constructor
     * @param f 				the file 
     * @param mustExistIfRead   true = the file must exist for the read to be valid. 
     * @throws ResponseFileException
     */
    public FileHandler(File f, boolean mustExistIfRead) throws ResponseFileException	{
    	// Existence is checked only when requested, so an optional file may still be absent; a
    	// directory is rejected either way.
    	if (mustExistIfRead) {
    		if (!f.exists()) {
    			throw new ResponseFileException("The specified file:" + f.getAbsolutePath() 
    					+ " does not exist.");
    		}
    	}
        if (f.isDirectory())	{
            throw new ResponseFileException("The specified file:" + f.getAbsolutePath() 
                                    + " is a directory.");	
        }
        this.file = f;	
        this.mustExist = mustExistIfRead;
    }
    
    /**
     * Writes to an existing file or creates a new one.
     * Writes starting at the current position in the buffer; the buffer's position and limit are restored afterwards.
     * @param buf		the data to write
     * @param offset	the file position to start writing at
     * @param length 	the number of bytes to write
     * @return the number of bytes written
     * @throws ResponseFileException
     */
    public synchronized int write(ByteBuffer buf, long offset, int length) throws ResponseFileException	{

    	FileChannel ch = null;
        int bytesWritten = 0;
        try	{
            // Mode "rw" creates the file when it is absent, so a write never needs the file to
            // exist.
            ch = new RandomAccessFile(this.file,"rw").getChannel();
            int pos = buf.position();
            int lim = buf.limit();
            // Capping the limit makes the channel write at most length bytes from the current
            // position; if position plus length exceeds the capacity, limit throws
            // IllegalArgumentException, which is not caught here.
            buf.limit(buf.position() + length);				
            // A positional write leaves the channel's own position alone and extends the file when
            // offset is past its end.
            bytesWritten = ch.write(buf, offset);

            // Limit is restored before position so that the saved position always lies within the
            // limit being set.
            buf.limit(lim);
            buf.position(pos);				
        }
        catch(IOException ioe)	{
            throw new ResponseFileException(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(ResponseFileResources.class.getName(), "RESP-1007"),
                                         new String [] {file.getAbsolutePath()}));	
        } finally {
            try {
                if (ch != null) 
                ch.close();
            } catch (IOException e) {
                // Throwing from finally replaces any exception already thrown in the try block.
                throw new ResponseFileException("Unable to close file:" + file.getAbsolutePath() + ":" + e.getMessage());
            }
        }
        return bytesWritten;
    }

    /**
     * Deletes the file if it exists.
     */
    public synchronized void delete() {
        if (this.file.exists())	{
	        this.file.delete();
        }
    }

    
    /**
     * Reads the file from the given offset
     * @param offset
     * @return 	ByteBuffer with file's contents. Flipped, ready to read, or null if the file 
     * may not exist and it does not.
     * @throws ResponseFileException 
     */
    public synchronized ByteBuffer read(long offset) throws ResponseFileException	{
    	
		ByteBuffer buf = null;
		FileChannel ch 	= null;
		try	{

			ch	= new FileInputStream(file).getChannel();
			// The cast to int caps the buffer size; files of 2 GB or more would not fit.
			int fileSize	= (int) ch.size();
			// The buffer is sized to the whole file, not to the bytes after offset. With a
			// 100-byte file and offset 40, only 60 bytes are read and the flip leaves a limit of
			// 60.
			buf	= ByteBuffer.allocate(fileSize);
			buf.position(0).limit(fileSize);
			// A single read call is made and its count is not checked; the flip sets the limit to
			// the bytes actually read.
			ch.read(buf, offset);
			buf.flip();
		}
		catch(FileNotFoundException fnfe) {
			// FileInputStream throws FileNotFoundException for a missing file, so this branch only
			// decides whether absence is an error.
			if (mustExist) {
		    	throw new ResponseFileException("The file " + file.getAbsolutePath() + " does not exist.");	
			} else {
				return buf; // a missing optional file yields null
			}
		}
		catch(IOException ioe)	{
	    	throw new ResponseFileException("Exception occured when trying to read from " + file.getAbsolutePath() + ": " + ioe.getMessage());	
		} finally {
			// on error, ch may be null
			try {
				if (ch != null) 
				ch.close();
			} catch (IOException e) {
			    throw new ResponseFileException("Unable to close file:" + file.getAbsolutePath() + ":" + e.getMessage());
			}
		}
		return buf;
    }

}
