package com.oracle.cie.gdr.installation;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.services.FileLockService;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class allows for tracking of how many product configurations have
 * featuresets and components associated with a given home directory.
 */
public class ReferenceCounter {

    private static final Logger _log = Logger.getLogger(ReferenceCounter.class.getName());

    /**
     * These are the types of reference counters allowed when obtaining a
     * reference to one.
     */
    public static enum RefType {
        featuresets, components
    };

    public static final String REFERENCE_COUNT_PATH = "inventory/refcounts";
    public static final String REFERENCE_FILE_EXTENSION = ".ref";

    /*
     * This map provides easy access to ReferenceCounter objects which currently
     * are operating on a given file.
     */
    private static Map<File, ReferenceCounter> _referenceCounters = new HashMap<File, ReferenceCounter>();

    /*
     * Keeps track of a object on which we can synchronize when we may need to
     * create an entry in _referenceCounters for a particular file.
     */
    private static Map<File, Object> _lockObjects = Collections.synchronizedMap(new HashMap<File, Object>());

    private File _file; // the refcount file
    private int _refCount = 0; // the reference count
    private boolean _invalidated; // if true, nothing can be done using this object

    /**
     * Provides a reference to a ReferenceCounter object. This method will block
     * until the reference counter is avaialble. If a reference counter is in
     * use, followup calls to this method will also block until the
     * ReferenceCounter is released with a call to releaseReferenceCounter
     * (ReferenceCounter refCounter).
     *
     * @param home     the home directory in which the entity is or will be stored
     * @param type     the reference type to obtain
     * @param name     the name of the entity being referenced
     * @param version  the version of the entity being referenced
     *
     * @return a reference to a ReferenceCounter object
     *
     * @throws GdrException
     */
    public static ReferenceCounter getReferenceCounter(File home, ReferenceCounter.RefType type, String name,
                                                       String version) throws GdrException {
        return getReferenceCounter(home, type, name, version, null, true);
    }

    /**
     * Provides a reference to a ReferenceCounter object. This method will block
     * until the reference counter is avaialble. If a reference counter is in
     * use, followup calls to this method will also block until the
     * ReferenceCounter is released with a call to releaseReferenceCounter
     * (ReferenceCounter refCounter).
     *
     * @param home      the home directory in which the entity is or will be stored
     * @param type      the reference type to obtain
     * @param name      the name of the entity being referenced
     * @param version   the version of the entity being referenced
     * @param qualifier the qualifier of the entity being referenced
     *
     * @return a reference to a ReferenceCounter object
     *
     * @throws GdrException
     */
    public static ReferenceCounter getReferenceCounter(File home, ReferenceCounter.RefType type, String name,
                                                       String version, String qualifier) throws GdrException {
        return getReferenceCounter(home, type, name, version, qualifier, true);
    }

    /**
     * Provides a reference to a ReferenceCounter object. This method will block
     * until the reference counter is avaialble. If a reference counter is in
     * use, followup calls to this method will also block until the
     * ReferenceCounter is released with a call to releaseReferenceCounter
     * (ReferenceCounter refCounter). If wait is false, this method will only
     * block until it can attain a lock on the ReferenceCounter file. If the
     * file is locked, it will return null.
     *
     * @param home      the home directory in which the entity is or will be stored
     * @param type      the reference type to obtain
     * @param name      the name of the entity being referenced
     * @param version   the version of the entity being referenced
     * @param qualifier the qualifier of the entity being referenced
     * @param wait      if true, will wait until it has a reference to the
     *                  ReferenceCounter. If false, will not wait.
     *
     * @return a reference to a ReferenceCounter object
     *
     * @throws GdrException
     */
    public static ReferenceCounter getReferenceCounter(File home, ReferenceCounter.RefType type, String name,
                                                       String version, String qualifier,
                                                       boolean wait) throws GdrException {
        if (_log.isLoggable(Level.FINER)) {
            _log.finer("Attempting to get reference counter for home: " + home + " type: " + type + " name: " + name +
                    " version: " + version + " qualifier: " + qualifier);
        }

        if (home == null) {
            GdrException ex = new GdrException("The home directory provided was null.");
            _log.throwing(ReferenceCounter.class.getName(), "ReferenceCounter", ex);
            throw ex;
        }
        if (type == null) {
            GdrException ex = new GdrException("The reference type provided was null.");
            _log.throwing(ReferenceCounter.class.getName(), "ReferenceCounter", ex);
            throw ex;
        }
        if (name == null) {
            GdrException ex = new GdrException("The reference name provided was null.");
            _log.throwing(ReferenceCounter.class.getName(), "ReferenceCounter", ex);
            throw ex;
        }
        if (version == null) {
            GdrException ex = new GdrException("The reference version provided was null.");
            _log.throwing(ReferenceCounter.class.getName(), "ReferenceCounter", ex);
            throw ex;
        }

        File file = createReferenceCountFile(home, type, name, version, qualifier);
        // We only want to do one operation on a particular refcounter file at a
        // time. Otherwise, we could throw off the reference count value.
        synchronized (_lockObjects.get(file)) {
            ReferenceCounter refCounter = _referenceCounters.get(file);
            if (refCounter != null) {
                if (!wait) {
                    // Only the in-memory entry is checked here; a lock held by another process is
                    // handled in startOperation, which may also make a non-waiting call return
                    // null.
                    return null;
                }
                // If we are going to wait, block until the reference counter is
                // removed from _referenceCounters.
                while (_referenceCounters.containsKey(file)) {
                    try {
                        // An interrupt is swallowed and polling carries on, so this wait cannot be
                        // cancelled by interrupting the thread.
                        Thread.sleep(100L);
                    } catch (InterruptedException e) {
                        // ignore
                    }
                }
                // We must be here because somebody called
                // releaseReferenceCounter for this file.
            }

            // Create an entry in _referenceCounters for this file.
            return createReferenceCounter(file, wait);
        }
    }

    /**
     * Releases the specified ReferenceCounter.
     *
     * @param refCounter the ReferenceCounter to release
     *
     * @throws GdrException
     */
    public static void releaseReferenceCounter(ReferenceCounter refCounter) throws GdrException {
        releaseReferenceCounter(refCounter.getFile());
    }

    /**
     * Writes the count back, releases the file lock and invalidates the counter, then drops the
     * entry so waiting callers in getReferenceCounter can go on. A file with no live counter is
     * simply removed from the map.
     */
    public static void releaseReferenceCounter(File file) throws GdrException {
        // If a reference counter exists for this file, end the operation.
        ReferenceCounter refCounter = _referenceCounters.get(file);
        try {
            if (refCounter != null) {
                refCounter.endOperation();
            }
        } finally {
            _referenceCounters.remove(file);
        }
    }

    private static ReferenceCounter createReferenceCounter(File file, boolean wait) throws GdrException {
        // Create an entry in _referenceCounters for this file.
        _referenceCounters.put(file, new ReferenceCounter(file));
        ReferenceCounter refCounter = _referenceCounters.get(file);

        // If the file lock cannot be taken (possible only when wait is false), the entry is
        // removed again so the file does not look busy to other callers.
        try {
            if (!refCounter.startOperation(wait)) {
                _referenceCounters.remove(file);
                return null;
            }
        } catch (GdrException e) {
            _referenceCounters.remove(file);
            throw e;
        }
        return refCounter;
    }

    /**
     * Builds the counter file path and makes sure a lock object exists for it. File equality uses
     * the path, so the same name, version and qualifier map to the same lock object.
     */
    private static File createReferenceCountFile(File home, ReferenceCounter.RefType type, String name, String version,
                                                 String qualifier) {
        File file = new File(getReferenceCountDirectory(home, type), getReferenceCountFileName(name, version, qualifier));
        // Create a lock object for this file if necessary.
        synchronized (_lockObjects) {
            if (!_lockObjects.containsKey(file)) {
                _lockObjects.put(file, new Object());
            }
        }
        return file;
    }

    /**
     * Indicates where reference count files are stored.
     *
     * @param home  the home directory in which the featureset or components are
     *              or would be stored
     * @param type  the type of reference counter object to obtain
     *
     * @return the directory where reference count files are stored
     */
    public static File getReferenceCountDirectory(File home, ReferenceCounter.RefType type) {
        return new File(home, REFERENCE_COUNT_PATH + "/" + type.name());
    }

    /**
     * Produces the name of the file in which the reference count for the specified
     * entity is stored.
     *
     * @param name     the name of the feature or component
     * @param version  the version of the feature or component
     *
     * @return the name of the file with the reference count -- does not include path
     */
    public static String getReferenceCountFileName(String name, String version, String qualifier) {
        // Spaces become underscores, and the qualifier is added only when it is non-empty. For
        // example, name "My Comp", version "1.0", qualifier "x" gives "My_Comp_1.0_x.ref".
        String filename = name.replaceAll(" ", "_") + "_" + version;
        if (!StringUtil.isNullOrEmpty(qualifier)) {
            filename += "_" + qualifier;
        }
        return filename + REFERENCE_FILE_EXTENSION;
    }

    /**
     * Reads the stored count without taking the reference counter lock. It returns 0 when the file
     * is missing or when reading fails, because the error is only logged.
     */
    public static int getReferenceCount(File home, ReferenceCounter.RefType type, String name, String version) {
        return getReferenceCount(home, type, name, version, null);
    }

    public static int getReferenceCount(File home, ReferenceCounter.RefType type, String name, String version,
                                        String qualifier) {
        int refCount = 0;

        File file = createReferenceCountFile(home, type, name, version, qualifier);

        if (file.isFile()) {
            try {
                refCount = getCurrentReferenceCount(file);
                // If a reference counter object isn't in _referenceCounters then it's ok to close the file
                // that it's randomaccessfile points to
                // This keeps us from closing the file since doing that would release the lock on it.
                if (!_referenceCounters.containsKey(file)) {
                    // Closing while a counter is live would drop that counter's lock on the file,
                    // so the file is closed only when no counter is registered for it.
                    FileLockService.closeRandomAccessFile(file);
                }
            } catch (Exception e) {
                _log.fine("Error getting reference count -- " + e.getMessage());
            }
        }
        return refCount;
    }

    private ReferenceCounter(File file) throws GdrException {

        if (file == null) {
            GdrException ex = new GdrException("The home directory provided was null.");
            _log.throwing(ReferenceCounter.class.getName(), "ReferenceCounter", ex);
            throw ex;
        }

        _file = file;
    }

    /**
     * Accesses the file on which this ReferenceCounter is operating.
     *
     * @return the file
     */
    public File getFile() {
        return _file;
    }

    /**
     * Provides the reference count for the file.
     *
     * @return the reference count
     *
     * @throws GdrException
     */
    public int getRefCount() throws GdrException {
        checkInvalidated();
        return _refCount;
    }

    /**
     * Indicates whether this ReferenceCounter is invalid and can no longer
     * perform operations.
     *
     * @return true if invalidated, false otherwise
     */
    public boolean isInvalidated() {
        return _invalidated;
    }

    /**
     * Takes an exclusive file lock and then loads the stored count. It returns false only when
     * FileLockService reports the lock as unavailable.
     */
    private boolean startOperation(boolean wait) throws GdrException {
        File file = getFile();
        if (_log.isLoggable(Level.FINER)) {
            _log.finer("Attempting to start reference count operation for file: " + file);
        }

        try {

            if (file.isDirectory()) {
                GdrException ex = new GdrException("Unable to obtain lock since reference count file was a directory: " +
                        file);
                _log.throwing(ReferenceCounter.class.getName(), "startOperation", ex);
                throw ex;
            }

            // Obtain an exclusive lock on this file.
            if (!FileLockService.getFileLock(file, wait)) {
                return false;
            }

            // The count is read after locking, so another holder cannot change it between the read
            // and the later write.
            try {
                _refCount = getCurrentReferenceCount(getFile());
            } catch (GdrException e) {
                FileLockService.releaseFileLock(file);
                throw e;
            }
            if (_log.isLoggable(Level.FINER)) {
                _log.finer("Successfully started reference count operation for file: " + file);
            }

            return true;

        } catch (IOException e) {
            throw new GdrException(e);
        }
    }

    /**
     * Persists the count and releases the lock before any deletion. After this the object is
     * invalid, and any further use throws.
     */
    private void endOperation() throws GdrException {
        checkInvalidated();
        File file = getFile();
        if (_log.isLoggable(Level.FINER)) {
            _log.finer("Attempting to end operation for file: " + file);
        }

        try {

            try {
                RandomAccessFile raf = FileLockService.getRandomAccessFile(file);
                raf.seek(0L);
                // Drop any longer previous value so no stale digits remain
                raf.setLength(0L);
                raf.writeBytes("" + _refCount);
            } finally {
                // Release the lock on the file
                FileLockService.releaseFileLock(file);
            }

            // A count of zero removes the file. The two parent deletes remove the type directory
            // and the refcounts directory, and succeed only when those directories are empty, so
            // directories still holding other counters stay in place.
            if (_refCount < 1) {
                if (_log.isLoggable(Level.FINER)) {
                    _log.finer("Refcount 0, deleting ref count file: " + file);
                }
                file.delete();

                // clean out the refcounts directories
                File parent = file.getParentFile();
                parent.delete();
                parent.getParentFile().delete();
            }

            if (_log.isLoggable(Level.FINER)) {
                _log.finer("Successfully ended reference count operation for file: " + file);
            }

        } catch (IOException e) {
            throw new GdrException(e);
        }

        // This object can no longer perform operations on the file
        _invalidated = true;
    }

    /**
     * Increments the reference count by one. This must be done while the lock for
     * this file is still held. The lock is held when this object is made
     * available to getReferenceCounter(File,
     * com.oracle.cie.gdr.installation.ReferenceCounter.RefType) method callers
     * and released with a call to releaseReferenceCounter (ReferenceCounter
     * refCounter).
     *
     * @throws GdrException
     */
    public void increment() throws GdrException {
        checkInvalidated();
        if (_log.isLoggable(Level.FINER)) {
            _log.finer("Incrementing reference count for file: " + getFile() + " current value=" + _refCount);
        }
        ++_refCount;
    }

    /**
     * Decrements the reference count by one. This must be done while the lock for
     * this file is still held. The lock is held when this object is made
     * available to getReferenceCounter(File,
     * com.oracle.cie.gdr.installation.ReferenceCounter.RefType) method callers
     * and released with a call to releaseReferenceCounter (ReferenceCounter
     * refCounter).
     *
     * @throws GdrException
     */
    public void decrement() throws GdrException {
        checkInvalidated();
        // The count never goes below zero; decrementing at zero does nothing.
        if (_refCount > 0) {
            if (_log.isLoggable(Level.FINER)) {
                _log.finer("Decrementing reference count for file: " + getFile() + " current value=" + _refCount);
            }
            --_refCount;
        }
    }

    /**
     * No range check is made here. A value below 1 causes the file to be deleted on release, and a
     * negative value written there is rejected on the next read.
     */
    public void setRefCount(int refCount) throws GdrException {
        checkInvalidated();
        _refCount = refCount;
    }

    private void checkInvalidated() throws GdrException {
        if (isInvalidated()) {
            GdrException ex =
                new GdrException("This ReferenceCounter object has been invalidated and may no longer be used.");
            _log.throwing(ReferenceCounter.class.getName(), "checkInvalidated", ex);
            throw ex;
        }
    }

    /**
     * The file holds the count as decimal text on its first line. A missing or empty file counts
     * as 0, while text that is not a number or a negative value throws GdrException.
     */
    private static int getCurrentReferenceCount(File file) throws GdrException {
        int refCount;
        try {

            if (file.isFile()) {

                if (_log.isLoggable(Level.FINER)) {
                    _log.finer("Setting current reference count for file: " + file);
                }

                RandomAccessFile raf = FileLockService.getRandomAccessFile(file);

                raf.seek(0L);
                String s = raf.readLine();
                if (s != null) {
                    try {
                        refCount = Integer.parseInt(s);
                    } catch (NumberFormatException nfe) {
                        GdrException ex =
                            new GdrException("Encountered invalid reference count value in file: " + file, nfe);
                        _log.throwing(ReferenceCounter.class.getName(), "getCurrentReferenceCount", ex);
                        throw ex;
                    }
                } else {
                    if (_log.isLoggable(Level.FINER)) {
                        _log.finer("Reference count file was empty for file:" + file + " defaulting to 0");
                    }
                    refCount = 0; // empty file implies zero references
                }

                if (_log.isLoggable(Level.FINER)) {
                    _log.finer("Current reference count for file: " + file + " is " + refCount);
                }

                if (refCount < 0) {
                    GdrException ex =
                        new GdrException("Encountered invalid reference count value \"" + refCount + "\" in file: " +
                                file);
                    _log.throwing(ReferenceCounter.class.getName(), "getCurrentReferenceCount", ex);
                    throw ex;
                }

            } else {

                if (_log.isLoggable(Level.FINER)) {
                    _log.finer("Reference count file did not exist for file:" + file + " defaulting to 0");
                }
                refCount = 0; // non-existant file implies no references
            }

        } catch (IOException e) {
            throw new GdrException(e);
        }
        return refCount;
    }

    /**
     * Shows the in-memory count, even after invalidation.
     */
    public String toString() {
        return String.valueOf(_refCount);
    }
    
}
