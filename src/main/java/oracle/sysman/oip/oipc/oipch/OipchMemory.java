package oracle.sysman.oip.oipc.oipch;

/**
 * An amount of memory with its unit.
 */
public class OipchMemory
{
   /**
    * These are unit codes, not sizes.
    */
   public static final int MB = 0;

   public static final int GB = 1;

   private long m_lSize;

   /**
    * MB until setSize gives another unit.
    */
   private int  m_iUnit = MB;

   /**
    * @param iUnit MB or GB
    */
   public void setSize(long lSize, int iUnit)
   {
      m_lSize = lSize;
      m_iUnit = iUnit;
   }

   public long getSize()
   {
      return m_lSize;
   }

   public int getUnit()
   {
      return m_iUnit;
   }

   /**
    * @return the size in megabytes
    */
   public long getSizeInMB()
   {
      // A size of 2 in GB gives 2048.
      return m_iUnit == GB ? m_lSize * 1024 : m_lSize;
   }

   public String toString()
   {
      return m_lSize + (m_iUnit == GB ? " GB" : " MB");
   }
}
