package oracle.as.install.coherence.rootservice;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import java.util.HashSet;
import java.util.Set;

import oracle.as.install.engine.util.FileUtilities;

/**
 * File helpers for the root and finish services: permissions of the scripts they write, and
 * removal of those scripts.
 */
public class RootUtilities {

	private static final PosixFilePermission[] PERMISSIONS = {
		PosixFilePermission.OWNER_READ, PosixFilePermission.OWNER_WRITE, PosixFilePermission.OWNER_EXECUTE,
		PosixFilePermission.GROUP_READ, PosixFilePermission.GROUP_WRITE, PosixFilePermission.GROUP_EXECUTE,
		PosixFilePermission.OTHERS_READ, PosixFilePermission.OTHERS_WRITE, PosixFilePermission.OTHERS_EXECUTE };

	private RootUtilities() {
	}

	/**
	 * Sets the permission of a file on a POSIX file system.
	 *
	 * @param permissionString the octal mode of owner, group and others, such as "500"
	 */
	public static void changePermission(String permissionString, File file) throws IOException {
		// The mode is read as octal, so "500" is 320, bits 101 000 000, which gives OWNER_READ and
		// OWNER_EXECUTE only. A digit above 7 throws NumberFormatException.
		int mode = Integer.parseInt(permissionString, 8);
		Set<PosixFilePermission> permissions = new HashSet<PosixFilePermission>();
		for (int i = 0; i < PERMISSIONS.length; i++) {
			// PERMISSIONS[i] is tested against bit 8 - i. The array order (owner rwx, then group,
			// then others) must therefore stay as it is.
			if ((mode & (1 << (PERMISSIONS.length - 1 - i))) != 0) {
				permissions.add(PERMISSIONS[i]);
			}
		}
		// On a file system without POSIX attributes, this call throws
		// UnsupportedOperationException.
		Files.setPosixFilePermissions(file.toPath(), permissions);
	}

	/**
	 * @return true when the file was deleted
	 */
	public static boolean deleteFile(String absoluteFilePath) {
		return FileUtilities.deleteFile(absoluteFilePath);
	}
}
