package oracle.sysman.oii.oiic;

import java.io.File;
import java.io.IOException;

import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInventoryDoesNotExistException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;

/**
 * A session on the central inventory alone, as the command-line home tools and the queries of
 * the installed homes need it: it opens the inventory with the requested access, holds the
 * locks that access needs and gives them back at the end.
 */
public class OiicStandardInventorySession
{
   /** Lock files of the inventory's locks directory. */
   private static final String WRITER_LOCK   = "writer.lock";
   /**
    * Only files named reader_*.lock are counted as reader locks, and only writer.lock as the
    * writer lock.
    */
   private static final String READER_PREFIX = "reader_";
   private static final String LOCK_EXT      = ".lock";

   private String                 m_sAppName;
   private String                 m_sVersion;
   private OiiiInstallAreaControl m_oIac         = null;
   private int                    m_iAccessLevel = OiiiInstallAreaControl.ACCESSLEVEL_READ;

   /**
    * @param sAppName the name of the application, for the log
    * @param sVersion the version of the application, for the log
    */
   public OiicStandardInventorySession(String sAppName, String sVersion)
   {
      m_sAppName = sAppName;
      m_sVersion = sVersion;
   }

   /**
    * Opens the inventory: 0 to read it, 1 to change it, 2 to read it without a lock. Reading
    * takes a reader lock; changing it takes the writer lock.
    * @throws OiiiInventoryDoesNotExistException when no inventory is found to read
    * @throws OiitTargetLockNotAvailableException when another session holds a conflicting lock
    * @throws IOException when the inventory cannot be read
    */
   public void initSession(int iAccessLevel)
      throws IOException, OiiiInventoryDoesNotExistException, OiitTargetLockNotAvailableException
   {
      // One try and no wait, so a lock held by another session fails at once.
      initSession(iAccessLevel, 1, 0);
   }

   /**
    * As initSession(int), trying the locks up to the given number of times, waiting the given
    * seconds between two tries.
    */
   public void initSession(int iAccessLevel, int iTries, int iWaitSeconds)
      throws IOException, OiiiInventoryDoesNotExistException, OiitTargetLockNotAvailableException
   {
      OiiolTextLogger.appendText("Starting the inventory session of " + m_sAppName + " " + m_sVersion
            + " with access level " + iAccessLevel);
      // The inventory is opened before any lock is taken; when locking fails m_oIac stays set, so
      // endSession is still needed to close it.
      OiiiInstallAreaControl.initAreaControl(iAccessLevel);
      m_oIac = OiiiInstallAreaControl.getInstallAreaControl();
      if (m_oIac == null)
      {
         throw new IOException("The inventory could not be read.");
      }
      m_iAccessLevel = iAccessLevel;
      if (iAccessLevel == OiiiInstallAreaControl.ACCESSLEVEL_READ_LOCKLESS)
      {
         return;
      }
      // The try count is checked only after a failure, so iTries of 0 or less still makes one try;
      // 3 tries with 5 seconds wait at most 10 seconds in all.
      for (int iTry = 1; ; iTry++)
      {
         try
         {
            // The reader lock is taken first even when changing the inventory, then the writer
            // lock.
            m_oIac.grabReaderLock();
            if (iAccessLevel == OiiiInstallAreaControl.ACCESSLEVEL_READWRITE)
            {
               m_oIac.grabWriterLock();
            }
            return;
         }
         catch (OiitTargetLockNotAvailableException e)
         {
            if (iTry >= iTries)
            {
               throw e;
            }
            try
            {
               // 1000L keeps the product a long, so a large wait does not overflow int.
               Thread.sleep(iWaitSeconds * 1000L);
            }
            catch (InterruptedException ie)
            {
               // The interrupt flag is set again, and no more tries are made.
               Thread.currentThread().interrupt();
               throw e;
            }
         }
      }
   }

   /**
    * @return the opened inventory, or null before initSession or after endSession
    */
   public OiiiInstallAreaControl getInstallAreaControl()
   {
      return m_oIac;
   }

   /**
    * @return true when other sessions hold locks on the inventory besides the one this session
    *         holds
    */
   public boolean conflictingLocksDetected()
   {
      if (m_oIac == null)
      {
         return false;
      }
      File[] aoLocks = new File(m_oIac.getLocksDir()).listFiles();
      if (aoLocks == null)
      {
         return false;
      }
      int iWriters = 0;
      int iReaders = 0;
      for (File oLock : aoLocks)
      {
         if (oLock.getName().equals(WRITER_LOCK))
         {
            iWriters++;
         }
         else if (oLock.getName().startsWith(READER_PREFIX) && oLock.getName().endsWith(LOCK_EXT))
         {
            iReaders++;
         }
      }
      // Read-write counts any reader lock as a conflict; read counts its own reader lock, so a
      // second one is another session's; lockless holds none, so any lock counts.
      if (m_iAccessLevel == OiiiInstallAreaControl.ACCESSLEVEL_READWRITE)
      {
         return iReaders > 0;
      }
      if (m_iAccessLevel == OiiiInstallAreaControl.ACCESSLEVEL_READ)
      {
         return iWriters > 0 || iReaders > 1;
      }
      return iWriters > 0 || iReaders > 0;
   }

   /**
    * Gives back the locks and closes the inventory.
    */
   public void endSession()
   {
      if (m_oIac != null)
      {
         // The writer lock is given back before the reader lock, the reverse of the order they
         // were taken in.
         m_oIac.releaseWriterLock();
         m_oIac.releaseReaderLock();
         // The shared control is closed only if it is still the one this session opened, so one
         // opened since is left alone.
         if (OiiiInstallAreaControl.getInstallAreaControl() == m_oIac)
         {
            OiiiInstallAreaControl.dispose();
         }
         m_oIac = null;
      }
   }
}
