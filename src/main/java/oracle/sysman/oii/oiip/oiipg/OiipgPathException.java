package oracle.sysman.oii.oiip.oiipg;

/**
 * Thrown when a path cannot be used to write in. The level tells why: the path names something
 * that is not a directory, or a directory cannot be created or written.
 */
public class OiipgPathException extends Exception
{
   /** The path, or one of its parents, exists and is not a directory. */
   public static final int INVALID_PATH   = 1;

   /** A directory of the path cannot be created. */
   public static final int CANNOT_CREATE  = 2;

   /** The directory exists and cannot be written. */
   public static final int NOT_WRITABLE   = 3;

   /**
    * Holds one of INVALID_PATH, CANNOT_CREATE or NOT_WRITABLE. The constructor stores whatever int
    * it is given without checking the range.
    */
   private int m_iLevel;

   public OiipgPathException(String sMessage, int iLevel)
   {
      super(sMessage);
      m_iLevel = iLevel;
   }

   public int getLevel()
   {
      return m_iLevel;
   }
}
