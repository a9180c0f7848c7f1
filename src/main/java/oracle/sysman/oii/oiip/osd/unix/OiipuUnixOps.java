/*
 * Unix file, process, user and network operations, each exposed as a static method that first
 * calls a native counterpart. When that call throws UnsatisfiedLinkError because the native
 * library did not load, the method falls back to pure Java or to named commands run through the
 * shared GenericCmdMgr. The static initializer tries to load the library once; if it fails, every
 * native call throws and the fallbacks take over, so callers see the same signatures either way. A
 * Java-side working directory, cwd, is shared state: changeDir and getCurrentWorkingDir update it,
 * and asyncExec and the shell-based fallbacks run their commands in it. Fallbacks mostly report
 * failure as -1, null or a marker string rather than throwing, though some methods rethrow
 * OiilNativeException.
 */
package oracle.sysman.oii.oiip.osd.unix;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.GenericCmdMgr;
import oracle.sysman.oii.oiip.oiipg.OiipgBootstrap;
import oracle.sysman.oii.oiip.oiipg.OiipgEnvironment;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixUtil;

public class OiipuUnixOps {
    /**
     * Read once at class load from a boolean system property; when true, stack traces and extra
     * detail are written to stderr and the detailed log.
     */
    private static boolean debug = Boolean.getBoolean("oracle.installer.debug");
    
    /**
     * Cache for ssGetVolList; stays null until the first lookup that returns an array.
     */
    private static String[] s_slVolList = null;
    /**
     * Working directory for the command fallbacks; starts as the JVM's user.dir and is replaced
     * only by changeDir and getCurrentWorkingDir.
     */
    private static File cwd = new File(System.getProperty("user.dir"));
    
    /**
     * sysFunctionEnglish sets this variable to C in a copied environment so only that child
     * process runs with the C locale.
     */
    private static final String LC_ALL = "LC_ALL";
    private static final String LANG_C = "C";
    
    // File type constants
    private static final int FILE_TYPE_REG = 0100000;     // Regular file
    private static final int FILE_TYPE_DIR = 0040000;     // Directory special file
    private static final int FILE_TYPE_CHR_DEV = 0020000; // Character special file
    private static final int FILE_TYPE_BLK_DEV = 0060000; // Block special file
    private static final int FILE_TYPE_LINK = 0120000;    // Symbolic-link special file
    private static final int FILE_TYPE_SOCK = 0140000;    // Socket address
    private static final int FILE_TYPE_FIFO = 0010000;    // fifo	
	
    /**
     * Shared command manager through which every fallback runs a named command ("chmod", "shell",
     * "readlink" and so on) and gets its exit code or output.
     */
    private static GenericCmdMgr cmdMgr = GenericCmdMgr.getInstance();
    
    static {
	try {
	    // A load failure is caught here so class initialization still succeeds; afterwards each
	    // native method throws UnsatisfiedLinkError when called and its wrapper takes the fallback
	    // path.
	    loadNativeLib();
	} catch (UnsatisfiedLinkError ule) {
	    System.err.println("Native library not found; using generic implementations");
	    if (debug)
		ule.printStackTrace();
	}
    }


	/**
	 * Instance convenience for ssgetUidux; returns -1 when the fallback cannot read or parse the
	 * uid.
	 */
	public int getUserId()
	{
		return ssgetUidux();
	}
    
    public static native int nChmod(String fname, int permissions) throws OiilNativeException;
    /**
     * In the fallback the mode goes to the chmod command as an octal string, so permissions 493
     * (0755) becomes "755". A null or empty name or a nonzero exit throws instead of returning an
     * error code, so a fallback that returns always returns 0.
     */
    public static int chmod(String fname, int permissions) throws OiilNativeException {
	try {
	    return nChmod(fname, permissions);
	} catch (UnsatisfiedLinkError ule) {
	    if (fname == null || fname.isEmpty() ||
		cmdMgr.exec("chmod", fname, Integer.toString(permissions, 8)) != 0)
		throw new OiilNativeException("");
	    return 0;
	}
    }
    
    public static native int nChgrp(String fname, String groupName);
    /**
     * Unlike chmod, every fallback failure (empty arguments, nonzero exit or a command error) is
     * returned as -1 rather than thrown.
     */
    public static int chgrp(String fname, String groupName) {
	try {
	    return nChgrp(fname, groupName);
	} catch (UnsatisfiedLinkError ule) {
	    if (fname == null || fname.isEmpty() || groupName == null || groupName.isEmpty())
		return -1;
	    try {
		return cmdMgr.exec("chgrp", fname, groupName) == 0 ? 0 : -1;
	    } catch (OiilNativeException ne) {
		return -1;
	    }
	}
    }
    
    public static native int nChown(String fileName, String owner, String groupName) throws OiilNativeException;
    /**
     * Throwing variant of changeOwnerAndGroup: any nonzero result becomes an OiilNativeException,
     * so a caller that gets a return value always gets 0.
     */
    public static int chown(String fname, String owner, String groupName) throws OiilNativeException {
	if (changeOwnerAndGroup(fname, owner, groupName) != 0)
	    throw new OiilNativeException("");
	return 0;
    }


    public static native void nAsyncExec(String cmdLine) throws IOException;
    /**
     * Without the native library this delegates to the two-argument form with no directory, so the
     * command starts in cwd.
     */
    public static void asyncExec(String cmdLine) throws IOException {
	try {
	    nAsyncExec(cmdLine);
	} catch (UnsatisfiedLinkError ule) {
	    asyncExec(cmdLine, null);
	}
    }

    public static void asyncExec(String cmdLine, File dir) throws IOException {
	try {
	    // A null directory means the shared cwd, which changeDir may have moved away from the
	    // JVM's start directory.
	    if (dir == null)
		dir = cwd;
	    // The command line is handed to the "shell" command with the current environment map and
	    // the JVM's own stdout and stderr.
	    cmdMgr.asyncexec("shell", OiipgEnvironment.getEnvMap(), dir, null, System.out, System.err, cmdLine);
	} catch (OiilNativeException ne) {
	    // Command failures are rethrown as IOException so this overload keeps the same checked
	    // exception type as the native method.
	    throw new IOException(ne);
	}
    }


    public static String getenv(String name) {
	return OiipgEnvironment.getEnv(name);
    }
    
    /**
     * Takes a single "NAME=value" string. Splitting at the first '=' only means "A=b=c" sets A to
     * "b=c", a string with no '=' sets the name to the empty value, and null or a leading '='
     * changes nothing.
     */
    public static void setenv(String name) {
	if (name == null)
	    return;
	String pair[] = name.split("=", 2);
	if (pair[0].isEmpty()) // Name starts with '=' - treat as a no-op
	    return;
	String val = pair.length > 1 ? pair[1] : "";
	OiipgEnvironment.setEnv(pair[0], val);
    }

	/**
	 * This method will fetch the available volume list (disk
	 * names) on a system
	 *
	 * @return Pointer to volume list array
	 */
    public static String[] ssGetVolList() throws OiilNativeException {
	// The lookup runs only while the cache is null, so later calls return the same cached array
	// even if mounts change.
	if (s_slVolList == null)
	    s_slVolList = ssGetVolumeList();
	return s_slVolList;
    }

    public static native boolean nSsAreInterfacesPrivate(String [] interfaces) throws OiilNativeException;
    public static boolean ssAreInterfacesPrivate(String [] interfaces) throws OiilNativeException {
	try {
	    return nSsAreInterfacesPrivate(interfaces);
	} catch (UnsatisfiedLinkError ule) {
	    try {
		for (String ifname: interfaces) {
		    NetworkInterface ni = NetworkInterface.getByName(ifname);
		    if (ni != null) {
			for (InterfaceAddress ifAddr: ni.getInterfaceAddresses()) {
			    InetAddress addr = ifAddr.getAddress();
			    if (addr instanceof Inet4Address) {
				if (addr.isLinkLocalAddress())
				    return true;
				byte[] addrBytes = addr.getAddress();
				// Bytes are signed, so the first octets 10, 172 and 192 are compared as casts; the
				// second-octet bounds 16 to 31 are below 128 and compare directly, e.g. 172.20.x.x
				// matches and 172.32.x.x does not.
				if (addrBytes[0] == (byte)10 ||
				    (addrBytes[0] == (byte)172 && addrBytes[1] >= (byte)16 && addrBytes[1] <= (byte)31) ||
				    (addrBytes[0] == (byte)192 && addrBytes[1] == (byte)168))
				    return true;
			    }
			}
		    }
		}
	    } catch (SocketException se) {
		throw new OiilNativeException(se.toString());
	    }
	    return false;
	}
    }

    public static native String[] nSsGetNetworkInterfaceList() throws OiilNativeException;
    public static String[] ssGetNetworkInterfaceList() throws OiilNativeException {
	try {
	    return nSsGetNetworkInterfaceList();
	} catch (UnsatisfiedLinkError ule) {
	    try {
		ArrayList<String> netIfs = new ArrayList<String>();
		Enumeration<NetworkInterface> niEnum = NetworkInterface.getNetworkInterfaces();
		if (niEnum == null)
		    return new String[0];
		while (niEnum.hasMoreElements()) {
		    NetworkInterface ni = niEnum.nextElement();
		    for (InterfaceAddress ifAddr: ni.getInterfaceAddresses()) {
			InetAddress addr = ifAddr.getAddress();
			if (addr instanceof Inet4Address) {
			    byte[] addrBytes = addr.getAddress();
			    byte[] maskBytes = new byte[4];
			    int prefixLen = addr.isLoopbackAddress() ? 8 : (int)ifAddr.getNetworkPrefixLength();
			    // Builds a mask with prefixLen leading one bits: for 24, (1 << 8) - 1 is 255 and
			    // its complement is 0xFFFFFF00.
			    int mask = ~((1 << (32 - prefixLen)) - 1);
			    // Walks from the last octet up, taking the low byte of the mask and shifting right
			    // by 8 each time, and clears the host bits of the address copy in the same pass.
			    for (int i = 3; i >= 0; i--) {
				maskBytes[i] = (byte)(mask & 0xFF);
				addrBytes[i] &= maskBytes[i];
				mask >>= 8;
			    }
			    netIfs.add(ni.getName() + ":" +
				       InetAddress.getByAddress(addrBytes).getHostAddress() +
				       ":" + InetAddress.getByAddress(maskBytes).getHostAddress());
			}
		    }
		}
		return netIfs.toArray(new String[netIfs.size()]);
	    } catch (SocketException se) {
		throw new OiilNativeException(se.toString());
	    } catch (UnknownHostException uhe) {
		throw new OiilNativeException(uhe.toString());
	    }
	}
    }

     /**
     * This method will fetch the available volume list (disk
     * names) on a system
     * 
     * @return Pointer to volume list array
     */
    private static native String[] nSsGetVolumeList() throws OiilNativeException;
    /**
     * The fallback splits the output of the "mountpt" command into lines. Command failures
     * propagate as OiilNativeException, and empty output gives a one-element array holding an
     * empty string.
     */
    private static  String[] ssGetVolumeList() throws OiilNativeException {
	try {
	    return nSsGetVolumeList();
	} catch (UnsatisfiedLinkError ule) {
	    ByteArrayOutputStream bos = new ByteArrayOutputStream();
	    cmdMgr.exec("mountpt", bos);
	    return bos.toString().split("\n");
	}
    }
    
    public static native int nChangeOwnerAndGroup(String fileName, String owner, String group) throws OiilNativeException;
    /**
     * The fallback passes owner and group to the "chown" command and returns its exit code. When
     * both are empty nothing is run and 0 is returned, which is how ssMkDir asks for no change.
     */
    public static int changeOwnerAndGroup(String fileName, String owner, String group) throws OiilNativeException {
	try {
	    return nChangeOwnerAndGroup(fileName, owner, group);
	} catch (UnsatisfiedLinkError ule) {
	    if (owner.isEmpty() && group.isEmpty())
		return 0;
	    return cmdMgr.exec("chown", fileName, owner, group);
	}
    }
    
    /**
     * Same result and exceptions as chmod, including the octal-string conversion in the fallback.
     */
    public static int changePermission(String fileName, int nFilePerm) throws OiilNativeException {
	return chmod(fileName, nFilePerm);
    }

    public static native int nGetPermission(String fileName) throws OiilNativeException;
    /**
     * Returns a mode word combining file type bits, special bits and rwx bits. The fallback uses
     * the "stat.perms" command when one is configured and reads its output as hexadecimal;
     * otherwise it parses "ls.perms" output. Parse and command errors give -1.
     */
    public static int getPermission(String fileName) throws OiilNativeException {
	int perms;
	try {
	    return nGetPermission(fileName);
	} catch (UnsatisfiedLinkError ule) {
	    try {
		if (cmdMgr.hasCommand("stat.perms")) {
		    ByteArrayOutputStream bos = new ByteArrayOutputStream();
		    cmdMgr.exec("stat.perms", bos, fileName);
		    return Integer.parseInt(bos.toString().trim(), 16);
		}
		
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		cmdMgr.exec("ls.perms", bos, fileName);

		// Expects output from "ls -ld"

		perms = 0;
		int specialPerms = 0;

		String permStr = bos.toString().trim();
		// At least ten characters are needed: the type letter plus three rwx triplets.
		if (permStr.length() < 10) {
		    throw new OiilNativeException("Permissions string invalid for file " + fileName + "(" + permStr + ")");
		}

		// Remaining 9 characters are the three sets of permissions

		int pos = 1;
		// Each pass shifts the accumulated bits left, so the owner triplet ends in the highest
		// position; for "drwxr-sr-x", perms becomes 0755 and specialPerms becomes 2 (owner 0,
		// group 1, other 0).
		for(int i=0;i < 3; i++) {
		    perms <<= 3;
		    specialPerms <<= 1;

		    // Permission characters are defined by a certain order:
		    // 1st: The read flag ("r" means read permissions are set, "-" means read permissions are not set)
		    // 2nd: The write flag ("w" means write permissions are set, "-" means write permissions are not set)
		    // 3rd: The special flag ("x" means execute permissions are set, "-" means execute permissions are not set)

		    if( permStr.charAt(pos) == 'r') {
			perms |= 0x04; // Read
		    }
		    if(permStr.charAt(pos+1) == 'w') {
			perms |= 0x02; // Write
		    }
		    // Lower-case s or t means both the special bit and execute are set, so those cases
		    // fall through into 'x'; upper-case S or T sets only the special bit.
		    switch (permStr.charAt(pos+2)) {
		    case 's':
		    case 't':
			specialPerms |= 0x01;
		    case 'x':
			perms |= 0x01;  // Execute
			break;
		    case 'S':
		    case 'T':
			specialPerms |= 0x01;
			break;
		    }
		    pos+=3;
		}

		int type = 0;
		switch (permStr.charAt(0)) {
		case '-': type = FILE_TYPE_REG;     break; // Regular file
		case 'd': type = FILE_TYPE_DIR;     break; // Directory special file
		case 'c': type = FILE_TYPE_CHR_DEV; break; // Character special file
		case 'b': type = FILE_TYPE_BLK_DEV; break; // Block special file
		case 'l': type = FILE_TYPE_LINK;    break; // Symbolic-link special file
		case 's': type = FILE_TYPE_SOCK;    break; // Socket address
		case 'p': type = FILE_TYPE_FIFO;    break; // fifo	
		}

		// Special bits move up by nine, so owner, group and other map to 04000, 02000 and 01000.
		// In the example this adds 02000 and the directory type 040000, giving 042755. An
		// unrecognised type letter leaves the type at 0.
		perms |= (specialPerms << 9) | type;

		if (debug)
		    log("getPermissions from ls:  formatted=" + permStr + "; permissions=" + Integer.toOctalString(perms));

		return perms;
	    } catch (NumberFormatException nfe) {
		return -1;
	    } catch (OiilNativeException ne) {
		return -1;
	    }
	}
    }

    public static native int nSysFunctionEnglish(String command) throws OiilNativeException;
    /**
     * The fallback copies the environment map before setting LC_ALL=C, so the shared environment
     * is left unchanged. Exit code 0 maps to 0, and anything else, or a command error, maps to -1.
     */
    public static int sysFunctionEnglish(String command) throws OiilNativeException {
	try {
	    return nSysFunctionEnglish(command);
	} catch (UnsatisfiedLinkError ule) {
	    try {
		Map<String, String> env = new HashMap<String, String>(OiipgEnvironment.getEnvMap());
		env.put(LC_ALL, LANG_C);
		return cmdMgr.exec("shell", env, cwd, null, System.out, System.err, command) == 0 ? 0 : -1;
	    } catch (OiilNativeException ne) {
		return -1;
	    }
	}
    }

    public static native int nSysFunction(String command) throws OiilNativeException;
    /**
     * This overload never tries the native call: it always runs the command through "shell" in cwd
     * with the caller's streams and returns 0 for a zero exit and -1 otherwise.
     */
    public static int sysFunction(String command, InputStream in, OutputStream out, OutputStream err) throws OiilNativeException {
	try {
	    return cmdMgr.exec("shell", OiipgEnvironment.getEnvMap(), cwd, in, out, err, command) == 0 ? 0 : -1;
	} catch (OiilNativeException ne) {
	    return -1;
	}
	    
    }

    /**
     * The single-argument form tries nSysFunction first, and only when the library is missing runs
     * the shell in cwd with the JVM's stdout and stderr.
     */
    public static int sysFunction(String command) throws OiilNativeException {
	try {
	    return nSysFunction(command);
	} catch (UnsatisfiedLinkError ule) {
	    try {
		return cmdMgr.exec("shell", OiipgEnvironment.getEnvMap(), cwd, null, System.out, System.err, command) == 0 ? 0 : -1;
	    } catch (OiilNativeException ne) {
		return -1;
	    }
	}
	
	
    }

    public static native int nSsMkDir(String sFullPath,
				       boolean bSetOwner,
				       String sOwner,
				       boolean bSetGroup,
				       String sGroup) throws OiilNativeException;
    /**
     * The fallback creates only the last path component with File.mkdir, so a missing parent or an
     * existing directory throws; ownership is changed only when at least one of the two flags is
     * set.
     */
    public static int ssMkDir(String sFullPath,
			      boolean bSetOwner,
			      String sOwner,
			      boolean bSetGroup,
			      String sGroup)
	throws OiilNativeException
    {
	try {
	    return nSsMkDir(sFullPath, bSetOwner, sOwner, bSetGroup, sGroup);
	} catch (UnsatisfiedLinkError ule) {
	    File dir = new File(sFullPath);
	    if (dir.mkdir()) {
		if ((bSetOwner | bSetGroup)) {
		    // A null or unflagged name becomes an empty string so the fallback chown treats it as "no change".
		    if (!bSetOwner || sOwner == null) {
			sOwner = "";
		    }
		    if (!bSetGroup || sGroup == null) {
			sGroup = "";
		    }
		    try {
			chown(sFullPath, sOwner, sGroup);
		    } catch (OiilNativeException ne) {
			// A directory whose ownership could not be set is removed before the error is
			// rethrown, so a failed call leaves no new directory behind.
			dir.delete();
			throw ne;
		    }
		}
		return 0;
	    } else {
		throw new OiilNativeException("S_UNABLE_TO_CREATE_DIR");
	    }
	}
    }

    /**
     * Resolution order: first the library-location system property, used only if the library file
     * exists there; else oui_loc/lib/<platform directory>. If neither gives a path or System.load
     * fails, System.loadLibrary searches the standard library path by short name. Only that last
     * failure escapes, to the static initializer.
     */
    public static void loadNativeLib()
    {
	String  sFileName    = OiipgBootstrap.getNativeLibraryFileName();
	String  sLibraryName = OiipgBootstrap.getSharedLibraryName();
	String  sLibPath     = System.getProperty("oracle.installer.library_loc");

	/*
	 * If library location has not been specified explicitly or if the library is not present at the specified location,
	 * we will calculate the library location from the oui_loc.
	 */
	if (OiixUtil.isNullOrBlank(sLibPath, true) || !OiixUtil.isFileExists(prepareAbsolutePath(sLibPath, sFileName))) {
	    sLibPath = calculateLibraryLocation();
	}

	// A null result from calculateLibraryLocation (no oui_loc) sends loading straight to the
	// standard search below.
	boolean bLibLocSpecified = !OiixUtil.isNullOrBlank(sLibPath, true);

	if (bLibLocSpecified) {
	    try {
		String toLoad = prepareAbsolutePath(sLibPath, sFileName);
		System.load(toLoad);
	    } catch (UnsatisfiedLinkError e) {
		bLibLocSpecified = false;  // Lib not found at given location (or path not fully qualified) so use standard search path
		System.err.println("Native library not found in " + sLibPath + "; trying standard locations");
		if (debug)
		    e.printStackTrace();
	    }
	}
	if (!bLibLocSpecified) {
	    System.loadLibrary(sLibraryName);
	}
    }

    public static native String nGetCurrentWorkingDir() throws OiilNativeException;
    /**
     * Refreshes cwd from the native call when it is available; without it the stored cwd is
     * returned unchanged.
     */
    public static String getCurrentWorkingDir() throws OiilNativeException {
	try {
	    cwd = new File(nGetCurrentWorkingDir());
	} catch (UnsatisfiedLinkError ule) {
	}
	return cwd.getPath();
    }

    public static native int nChangeDir(String dirName) throws OiilNativeException;
    
    /**
     * A nonzero native result is returned as is. After native success, or without the library, cwd
     * is also updated on the Java side, with relative names resolved against the current cwd. The
     * Java step only checks that the path exists, not that it is a directory.
     */
    public static int  changeDir(String dirName) throws OiilNativeException {
	try {
	    int rc = nChangeDir(dirName);
	    if (rc != 0)
		return rc;
	} catch (UnsatisfiedLinkError ule) {
	}
	File dir = new File(dirName);
	if (!dir.isAbsolute())
	    dir = new File(cwd, dirName);
	if (dir.exists()) {
	    cwd = dir;
	    return 0;
	}
	return -1;
    }

    public static native int nCreateLinkFunction(String source, String dest);
    
    /**
     * The fallback returns the "symlink" command's exit code unchanged, so a failed command can
     * return any nonzero value; empty arguments or a command error give -1.
     */
    public static int createLinkFunction(String source, String dest) {
	try {
	    return nCreateLinkFunction(source, dest);
	} catch (UnsatisfiedLinkError ule) {
	    if (source == null || source.isEmpty() || dest == null || dest.isEmpty())
		return -1;
	    try {
		return cmdMgr.exec("symlink", source, dest);
	    } catch (OiilNativeException ne) {
		if (debug)
		    log("Could not create symbolic link: " + ne.getMessage());
		return -1;
	    }
	}
    }

    public static native int nTouchFileFunction(String filename);
    
    /**
     * The fallback only updates the modification time of an existing file via
     * File.setLastModified; if that call fails, for example on a missing file, the result is -1.
     */
    public static int touchFileFunction(String filename) {
	try {
	    return nTouchFileFunction(filename);
	} catch (UnsatisfiedLinkError ule) {
	    if (filename == null || filename.isEmpty())
		return -1;
	    File file = new File(filename);
	    return file.setLastModified(new Date().getTime()) ? 0 : -1;
	}
    }

    public static native int nExecuteMakeFile(String command, String logFile);
    
    /**
     * The fallback runs the command through the shell in cwd. With a log file, stdout and stderr
     * both go to that one file; otherwise they go to the JVM's streams. Any error gives -1.
     */
    public static int executeMakeFile(String command, String logFile) {
	try {
	    return nExecuteMakeFile(command, logFile);
	} catch (UnsatisfiedLinkError ule) {
	    OutputStream out;
	    OutputStream err;
	    try {
		out = System.out;
		err = System.err;
		if (logFile != null && !logFile.isEmpty())
		    out = err = new FileOutputStream(logFile);
		return cmdMgr.exec("shell", cwd, out, err, command) == 0 ? 0 : -1;
	    } catch (IOException ioe) {
		if (debug)
		    log("Cannot create logfile: " + ioe.getMessage());
	    } catch (OiilNativeException ne) {
		log("Cannot exec command: " + ne.getMessage());
	    }
	    return -1;
	}
    }

    public static native int nDeleteLink(String linkPath);
    
    /**
     * The fallback removes the path with File.delete, which deletes the link entry itself rather
     * than its target.
     */
    public static int deleteLink(String linkPath) {
	try {
	    return nDeleteLink(linkPath);
	} catch (UnsatisfiedLinkError ule) {
	    if (linkPath == null || linkPath.isEmpty())
		return -1;

	    File link = new File(linkPath);
	    return link.delete() ? 0 : -1;
	}
    }

    public static native boolean nLinkExists(String linkPath) throws OiilNativeException;
    
    /**
     * The fallback treats a zero exit from "readlink" as the link existing and signals every other
     * outcome by throwing, so it never returns false.
     */
    public static boolean linkExists(String linkPath) throws OiilNativeException {
	try {
	    return nLinkExists(linkPath);
	} catch (UnsatisfiedLinkError ule) {
	    if (linkPath == null || linkPath.isEmpty())
		throw new OiilNativeException("empty path");
	    try {
		if (cmdMgr.exec("readlink", linkPath) != 0) {
		    throw new OiilNativeException("S_LINK_SYSTEM_EINVAL");
		}
		return true;
	    } catch (OiilNativeException ne) {
		if (debug)
		    log("Could not read link: " + ne.getMessage());
		throw ne;
	    }
	}
    }

    public static native boolean nValidLinkExists(String linkPath);
    
    /**
     * The fallback uses File.exists, which follows the link, so a link whose target is missing
     * counts as not valid.
     */
    public static boolean validLinkExists(String linkPath) {
	try {
	    return nValidLinkExists(linkPath);
	} catch (UnsatisfiedLinkError ule) {
	    if (linkPath == null || linkPath.isEmpty())
		return false;
	    File link = new File(linkPath);
	    return link.exists();
	}
    }

    public static native String nReadLink(String linkPath) throws OiilNativeException;
    
    /**
     * The fallback returns the trimmed "readlink" output as the target, or null on a nonzero exit
     * or empty output; an empty path or a command error throws.
     */
    public static String readLink(String linkPath) throws OiilNativeException {
	try {
	    return nReadLink(linkPath);
	} catch (UnsatisfiedLinkError ule) {
	    if (linkPath == null || linkPath.isEmpty())
		throw new OiilNativeException("empty path");
	    try {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		if (cmdMgr.exec("readlink", bos, linkPath) != 0)
		    return null;
		String link = bos.toString().trim();
		return link.isEmpty() ? null : link;
	    } catch (OiilNativeException ne) {
		if (debug)
		    log("Could not read link: " + ne.getMessage());
		throw ne;
	    }
	}
    }

    public static native String[] nGetUnixGroups();
    
    /**
     * The fallback splits the trimmed "user.groups" output on single spaces. On a command error it
     * returns the one-element array {"ErrorException"}, which callers must check for.
     */
    public static String[] getUnixGroups() {
	try {
	    return nGetUnixGroups();
	} catch (UnsatisfiedLinkError ule) {
	    try {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		cmdMgr.exec("user.groups", bos);
		return bos.toString().trim().split(" ");
	    } catch (OiilNativeException ne) {
		if (debug)
		    log(ne.getMessage());
		return new String[] { "ErrorException" };
	    }
	}
    }

    public static native String nSsgetCurrentGroupOfUserux(String user);
    
    /**
     * Returns the trimmed "user.group" output for the user, or the marker "ErrorException" when
     * the command fails.
     */
    public static String ssgetCurrentGroupOfUserux(String user) {
	try {
	    return nSsgetCurrentGroupOfUserux(user);
	 } catch (UnsatisfiedLinkError ule) {
	     try {
		 ByteArrayOutputStream bos = new ByteArrayOutputStream();
		 cmdMgr.exec("user.group", bos, user);
		 return bos.toString().trim();
	     } catch (OiilNativeException ne) {
		 return "ErrorException";
	     }
	}
    }

    public static native int nSsgetUidux();
    
    /**
     * The fallback parses the "getuid" output as a decimal number; unreadable output or a command
     * error gives -1.
     */
    public static int ssgetUidux() {
	try {
	    return nSsgetUidux();
	 } catch (UnsatisfiedLinkError ule) {
	     try {
		 ByteArrayOutputStream bos = new ByteArrayOutputStream();
		 cmdMgr.exec("getuid", bos);
		 return Integer.parseInt(bos.toString().trim());
	     } catch (NumberFormatException nfe) {
		 return -1;
	     } catch (OiilNativeException ne) {
		 return -1;
	     }
	}
    }

    public static native String nSsgetUidNameux();
    
    /**
     * Returns null, not a marker string, when the fallback command fails.
     */
    public static String ssgetUidNameux() {
	try {
	    return nSsgetUidNameux();
	 } catch (UnsatisfiedLinkError ule) {
	     try {
		 ByteArrayOutputStream bos = new ByteArrayOutputStream();
		 cmdMgr.exec("getuid.name", bos);
		 return bos.toString().trim();
	     } catch (OiilNativeException ne) {
		 if (debug)
		     log("getuid failed:  " + ne.getMessage());
		 return null;
	     }
	}
    }

    public static native String nSsgetCurrentActiveUserGroupux(String user);
    
    /**
     * The fallback runs "getgrgid" with no arguments and returns its trimmed output, or
     * "ErrorException" on failure.
     */
    public static String ssgetCurrentActiveUserGroupux(String user) {
	try {
	    return nSsgetCurrentActiveUserGroupux(user);
	 } catch (UnsatisfiedLinkError ule) {
	     try {
		 ByteArrayOutputStream bos = new ByteArrayOutputStream();
		 cmdMgr.exec("getgrgid", bos);
		 return bos.toString().trim();
	     } catch (OiilNativeException ne) {
		 return "ErrorException";
	     }
	}
    }

    public static native long nSsGetTotalPhysicalMemoryux();
    
    /**
     * The fallback returns 0 when the command is not configured, fails, or prints a non-number, so
     * 0 means unknown. A valid output of 8589934592 gives 8388608.
     */
    public static long ssGetTotalPhysicalMemoryux() {
	try {
	    return nSsGetTotalPhysicalMemoryux();
	 } catch (UnsatisfiedLinkError ule) {
	     long mem = 0L;
	     if (cmdMgr.hasCommand("phys.mem")) {
		 ByteArrayOutputStream bos = new ByteArrayOutputStream();
		 try {
		     cmdMgr.exec("phys.mem", bos);
		     mem = Long.parseLong(bos.toString().trim())/1024; // Convert from bytes to KB
		 } catch (OiilNativeException ne) {
		     if (debug)
			 log("Cannot get physical memory size: " + ne.getMessage());
		 } catch (NumberFormatException nfe) {
		     if (debug)
			 log("Physical memory command returned invalid value: " + bos.toString().trim() +
			     "; " +  nfe.getMessage());
		 }
	     }
	     if (debug)
		 log("Total Physical Memory=" + mem);
	     return mem;
	}
    }

    public static native long nSsGetAvailablePhysicalMemoryux();
    
    /**
     * Same contract as ssGetTotalPhysicalMemoryux, but using the "avail.mem" command.
     */
    public static long ssGetAvailablePhysicalMemoryux() {
	try {
	    return nSsGetAvailablePhysicalMemoryux();
	 } catch (UnsatisfiedLinkError ule) {
	     long mem = 0L;
	     if (cmdMgr.hasCommand("avail.mem")) {
		 ByteArrayOutputStream bos = new ByteArrayOutputStream();
		 try {
		     cmdMgr.exec("avail.mem", bos);
		     mem = Long.parseLong(bos.toString().trim())/1024; // Convert from bytes to KB
		 } catch (OiilNativeException ne) {
		     if (debug)
			 log("Cannot get available memory size: " + ne.getMessage());
		 } catch (NumberFormatException nfe) {
		     if (debug)
			 log("Available memory command returned invalid value: " + bos.toString().trim() +
			     "; " +  nfe.getMessage());
		 }
	     }
	     if (debug)
		 log("Total Available Memory=" + mem);
	     return mem;
	}
    }

	// Simple test cases

	public static void main(String[] args) {
		if (args.length < 1)
			printUsage();
		else {
		    try {
			String command = args[0];
			if (command.equals("-df")) {
			    String [] volList = ssGetVolumeList();
			    for (String aVolList : volList) {
				System.out.println("Volume : " + aVolList);
			    }
			}
			if (command.equals("-spawn")) {
				asyncExec(args[1]);
			} else if (command.equals("-getUserID")) {
				System.out.println("UserID :: " + new OiipuUnixOps().getUserId());
			} else if (command.equals("-chmod"))
			{
				// The mode argument is parsed as a decimal integer, so octal 0755 must be given as
				// 493.
				chmod(args[1], new Integer(args[2]));
			}  else if (command.equals("-chgrp"))
			{
				chgrp(args[1], args[2]);
			}
			else {
				printUsage();
			}
		    } catch (Exception e) {
			System.err.println("Exception occurred ::");
			e.printStackTrace();
			printUsage();
		    }
		}
		// Printed after every run, including usage errors, showing the PATH as OiipgEnvironment
		// reports it.
		System.out.println(OiipgEnvironment.getEnv("PATH"));
	}

	private static void printUsage() {
		System.out.println("Usage :: java oracle.sysman.oii.oiip.oiipu.OiipuUnixOps <operation> [<operation args>]");
		System.out.println("  where <operation> [<operation flags>] is one of :");
		System.out.println("    -spawn <Cmd line>");
		System.out.println("    -getUserID");
		System.out.println("    -chmod <filename> <permissions>");
		System.out.println("    -chgrp <filename> <group>");
	}

    private static void log(String msg) {
	// Messages go to the text logger at its detailed level; most callers guard this with debug.
	OiiolTextLogger.appendText(msg, OiiolTextLogger.LOG_DETAILED);
    }


	/**
	 * Converts sLibPath to absolute path and calculates absolute library path by merging this absolute library path
	 * with sFileName
	 *
	 * @return absolute library path
	 */
	private static String prepareAbsolutePath(String sLibPath, String sFileName)
	{
		sLibPath = OiixPathOps.getAbsolutePath(sLibPath);
		String toLoad = OiixPathOps.concatPath(sLibPath, sFileName);
		// The joined path is made absolute again so the value passed to System.load is fully
		// qualified.
		toLoad = OiixPathOps.getAbsolutePath(toLoad);
		return toLoad;
	}

	/**
	 * Calculates the library location from oracle.installer.oui_loc
	 *
	 * @return library location, or null if oui_loc is not set
	 */
	private static String calculateLibraryLocation()
	{
		String sLibPath = null;
		String ouiLoc = System.getProperty("oracle.installer.oui_loc");
		if (!OiixUtil.isNullOrBlank(ouiLoc, true)) {
			ouiLoc = OiixPathOps.getStandardForm(ouiLoc);
			sLibPath = OiixPathOps.concatPath(ouiLoc, "lib");
			// Yields <oui_loc>/lib/<platform directory>; e.g. a standardized oui_loc of /opt/inst
			// gives /opt/inst/lib followed by the current platform's directory name.
			sLibPath = OiixPathOps.concatPath(sLibPath, OiixPlatform.getCurrentPlatformDirectoryName());
		}
		return sLibPath;
	}

}
