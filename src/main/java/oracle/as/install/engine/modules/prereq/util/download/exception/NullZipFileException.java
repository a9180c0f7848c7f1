package oracle.as.install.engine.modules.prereq.util.download.exception;

/**
 * An exception to indicate that null value is not suitable for initializing an instance
 * of ZipFile
 */
public class NullZipFileException extends Exception
{
    public NullZipFileException()
    {
    }

    public NullZipFileException(String string)
    {
        super(string);
    }

    public NullZipFileException(String string, Throwable throwable)
    {
        super(string, throwable);
    }

    public NullZipFileException(Throwable throwable)
    {
        super(throwable);
    }
}
