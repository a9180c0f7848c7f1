package com.oracle.cie.gdr.services;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is responsible for brokering access to a random access files so that only one can read or write to the file.
 * NOTE: resetFileLocks() should always be called when the code is done with locks.  Really should do this in a finally block else there is a
 * chance a lock could not be released which could result in a race condition that never unblocks.
 * 
 * This is used as a method to perform synchronization between multiple JVM instances as well as multiple processes within a
 * single JVM.
 * 
 */
public class FileLockService {
    private static final Logger _log = Logger.getLogger(FileLockService.class.getName());

    /**
     * This map is static and unsynchronized. One holder per File key is shared by all callers in
     * the JVM, and keys compare by path, not by canonical file.
     */
    private static Map<File,FileLockHolder> _fileLockHolders = new HashMap<File,FileLockHolder>();

    /**
     * Static helper to lock the specified file.  By default this can operate in a blocking fashion.
     * 
     * @param file - file to lock
     * @return - indicates whether the file was locked.
     * @throws IOException 
     */
    public static boolean getFileLock(File file) throws IOException {
        return getFileLock(file, true);
    }
    
    /**
     * Static helper to lock the specified file.  This
     * class can operate in a blocking fashion if is requested.
     * 
     * @param file - file to lock
     * @param wait - if true then block until the file can be locked. If false then just check if it can be locked
     * @return - indicates whether the file was locked.
     * @throws IOException 
     */
    public static boolean getFileLock(File file, boolean wait) throws IOException {
        if (_log.isLoggable(Level.FINER)) {
            _log.finer("Attempting to lock file: " + file + " wait: " + wait);
        }
        // A holder is created on demand, so locking always registers the file in the map.
        boolean result = getFileLockHolder(file,true).lockFile(wait);
        if (_log.isLoggable(Level.FINER)) {
            _log.finer("File locking result for file:" + file + " result: " + result);
        }
        return result;
    }
    
    /**
     * Static helper to unlock the specified file.
     * @param file
     * @throws IOException 
     */
    public static void releaseFileLock(File file) throws IOException {
        if (_log.isLoggable(Level.FINER)) {
            _log.finer("Attempting to release file lock for file: " + file);
        }
        // create is false, so releasing an unknown file does not add an entry.
        FileLockHolder lockHolder = getFileLockHolder(file, false);
        if (lockHolder!=null) {
            lockHolder.releaseFile();
            if (_log.isLoggable(Level.FINER)) {
                _log.finer("Released file lock for file: " + file);
            }
        }
        else {
            if (_log.isLoggable(Level.FINER)) {
                _log.finer("File lock not being kept for file: " + file + ", nothing was done.");
            }
        }
    }

    /**
     * Static helper to release all file locks
     * @throws IOException 
     */
    public static void resetFileLocks() throws IOException {
        if (_log.isLoggable(Level.FINER)) {
            _log.finer("Attempting to release all file locks");
        }
        // Holders are released but never removed from the map, so the key set is stable while
        // iterating.
        for(File f: _fileLockHolders.keySet()) {
            releaseFileLock(f);
        }
    }

    /**
     * Static helper get the random access file. This ensures that only one thread gets a random access file reference
     * per file and that this one access object is used to perform all reads and writes against the file.
     * 
     * @param file
     * @return - random access file.
     * @throws IOException 
     */
    public static RandomAccessFile getRandomAccessFile(File file) throws IOException {
        return getFileLockHolder(file,true).getRandomAccessFile();
    }
    
    /**
     * Static helper to close a random access file.
     * @param file 
     * @throws IOException 
     */
    public static void closeRandomAccessFile(File file) throws IOException {
        FileLockHolder flh = getFileLockHolder(file, false);
        if (flh!=null) {
            flh.closeRandomAccessFile();
        }
    }
    
    protected static FileLockHolder getFileLockHolder(File file, boolean create) {
        FileLockHolder lockHolder = _fileLockHolders.get(file);
        if (create && (lockHolder==null)) {
            lockHolder = new FileLockHolder(file);
            _fileLockHolders.put(file, lockHolder);
        }
        return lockHolder;
    }
    
    static class FileLockHolder {
        private File _file;
        private RandomAccessFile _raf;
        private FileLock _lock;
        
        FileLockHolder(File file) {
            _file = file;
        }
        
        public File getFile() {
            return _file;
        }

        public boolean lockFile(boolean wait) throws IOException {
            // Locking is idempotent. A second call returns the existing lock rather than locking
            // again, because a JVM cannot hold overlapping locks on one channel.
            if (_lock==null) {
                if (_log.isLoggable(Level.FINER)) {
                    _log.finer("Locking file: " + getFile());
                }
                RandomAccessFile raf = getRandomAccessFile();
                // tryLock returns null when another process holds the lock, which yields false.
                // lock() blocks until it is acquired.
                _lock = wait?raf.getChannel().lock():raf.getChannel().tryLock();
            }
            return (_lock!=null);
        }
        
        public void releaseFile() throws IOException {
            if (_lock!=null) {
                if (_log.isLoggable(Level.FINER)) {
                    _log.finer("Releasing lock for file: " + getFile());
                }
                _lock.release();
                _lock = null;
            }
            // Releasing also closes the file, so the next lock or read reopens it.
            closeRandomAccessFile();
        }
        
        public RandomAccessFile getRandomAccessFile() throws IOException {
            if (_raf==null) {
                File file = getFile();
                File parent = file.getParentFile();
                if (parent!=null) {
                    // Missing parent directories are created, because "rw" mode creates the file
                    // but not its directories.
                    parent.mkdirs();
                }
                if (_log.isLoggable(Level.FINER)) {
                    _log.finer("Creating random access file for: " + file);
                }
                _raf = new RandomAccessFile(getFile(), "rw");
                
            }
            return _raf;
        }
        
        public void closeRandomAccessFile() throws IOException {
            if (_raf!=null) {
                if (_log.isLoggable(Level.FINER)) {
                    _log.finer("Closing random access file for: " + getFile());
                }
                _raf.close();
                _raf = null;
            }
        }
    }
}
