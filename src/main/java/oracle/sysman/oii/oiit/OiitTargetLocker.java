package oracle.sysman.oii.oiit;

import java.io.File;
import java.io.IOException;

/**
 * Reader and writer locks on a target (an inventory or stage directory), kept as files in its
 * locks directory: any number of reader locks (reader_*.lock) or one writer lock (writer.lock).
 * A lock file of another session blocks a new lock unless the conflict resolver lets it be taken
 * over.
 */
public class OiitTargetLocker
{
    /**
     * Lock files live in <target>/locks, created on first use.
     */
    private static final String LOCKS_DIR = "locks";
    private static final String WRITER_LOCK = "writer.lock";
    private static final String READER_PREFIX = "reader_";
    private static final String LOCK_EXT = ".lock";

    private File m_locksDir;
    private OiitConflictResolver m_resolver;

    public OiitTargetLocker(String sTargetRoot, OiitConflictResolver resolver)
    {
        m_locksDir = new File(sTargetRoot, LOCKS_DIR);
        m_resolver = resolver;
    }

    private void checkLocksDir() throws IOException
    {
        // exists is checked first because mkdirs returns false for a directory that already
        // exists.
        if (!m_locksDir.exists() && !m_locksDir.mkdirs())
            throw new IOException("Could not create the locks directory " + m_locksDir.getPath());
    }

    /**
     * Throws when a lock file other than mine is held by a live session; stale ones are removed.
     */
    private void checkNoLock(File lockFile, File mine) throws OiitTargetLockNotAvailableException
    {
        // A missing file is no conflict; mine leaves out the caller's own reader lock during an
        // upgrade.
        if (!lockFile.exists() || lockFile.equals(mine))
            return;
        // With a null resolver, any existing lock file of another session blocks.
        if (m_resolver != null && m_resolver.canOverride(lockFile))
        {
            lockFile.delete();
            return;
        }
        throw new OiitTargetLockNotAvailableException("The target " + m_locksDir.getParent() + " is locked by another session ("
                                                      + lockFile.getName() + ")");
    }

    private File[] getReaderLockFiles()
    {
        // null when the directory is missing or unreadable, which counts as no readers.
        File[] files = m_locksDir.listFiles();
        if (files == null)
            return new File[0];
        java.util.ArrayList readers = new java.util.ArrayList();
        for (int i = 0; i < files.length; i++)
        {
            if (files[i].getName().startsWith(READER_PREFIX) && files[i].getName().endsWith(LOCK_EXT))
                readers.add(files[i]);
        }
        return (File[]) readers.toArray(new File[readers.size()]);
    }

    /**
     * A reader lock; refused while another session holds the writer lock.
     */
    public OiitLockHeartbeat getReaderLock() throws OiitTargetLockNotAvailableException, IOException
    {
        checkLocksDir();
        checkNoLock(new File(m_locksDir, WRITER_LOCK), null);
        // createTempFile gives each reader a unique name between the prefix and .lock.
        File readerFile = File.createTempFile(READER_PREFIX, LOCK_EXT, m_locksDir);
        return new OiitLockHeartbeat(readerFile);
    }

    /**
     * Exchanges the reader lock (if any) for the writer lock; refused while another session holds
     * a reader or the writer lock. The reader lock is kept when the writer lock is refused.
     */
    public OiitLockHeartbeat upgradeToWriterLock(OiitLockHeartbeat readHb, boolean bWait)
        throws OiitTargetLockNotAvailableException, IOException
    {
        checkLocksDir();
        File mine = (readHb != null) ? readHb.getLockFile() : null;
        File writerFile = new File(m_locksDir, WRITER_LOCK);
        // Waiting allows three heartbeat intervals, 30000 ms at the default; without bWait the
        // first refusal is thrown.
        long lDeadline = System.currentTimeMillis() + (bWait ? 3 * OiitLockHeartbeat.getInterval() : 0);
        OiitLockHeartbeat writeHb;
        while (true)
        {
            try
            {
                checkNoLock(writerFile, null);
                File[] readers = getReaderLockFiles();
                for (int i = 0; i < readers.length; i++)
                    checkNoLock(readers[i], mine);
                // Also refused when another process holds the writer file locked through the OS.
                writeHb = new OiitLockHeartbeat(writerFile);
                break;
            }
            catch (OiitTargetLockNotAvailableException e)
            {
                if (System.currentTimeMillis() >= lDeadline)
                    throw e;
                try
                {
                    // Retries every 500 ms until the deadline; an interrupt gives up with the last
                    // refusal.
                    Thread.sleep(500);
                }
                catch (InterruptedException ie)
                {
                    throw e;
                }
            }
        }
        // The reader lock goes only after the writer lock is held, so the target is never left
        // unlocked in between.
        if (readHb != null)
            readHb.releaseLock();
        return writeHb;
    }

    /**
     * Exchanges the writer lock for a reader lock.
     */
    public OiitLockHeartbeat downgradeToReaderLock(OiitLockHeartbeat writeHb)
        throws OiitTargetLockNotAvailableException, IOException
    {
        checkLocksDir();
        // The reader lock is taken before the writer lock is released, so no other writer can take
        // the target in between.
        File readerFile = File.createTempFile(READER_PREFIX, LOCK_EXT, m_locksDir);
        OiitLockHeartbeat readHb = new OiitLockHeartbeat(readerFile);
        if (writeHb != null)
            writeHb.releaseLock();
        return readHb;
    }
}
