package oracle.as.install.engine.modules.install.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import oracle.sysman.oii.oiix.OiixEnvironmentOps;

/**
 * Resolves the current user's Unix group through the platform helper, then id -gn, then id -g,
 * then the GROUP environment variable.
 */
public class UnixGroupServiceImpl implements UnixGroupService {

	private static String command = "/usr/bin/id -gn";

	private static String alternateCommand = "/usr/bin/id -g";

	/**
	 * Gets the Group name for the current user
	 * 
	 * @return
	 */
	public String getCurrentUserGroupName() {

		String userName = System.getProperty("user.name");

		return OiixEnvironmentOps.ssgetCurrentGroupOfUserux(userName);

	}

	/**
	 * Gets the Group name for the given OS user
	 * 
	 * @return
	 */
	@Override
	public String getGroupName(String userName) {

		// TODO Add implementation here

		return null;
	}

	/**
	 * Returns the name of the group of the current user of the JVM.
	 * If that lookup fails, the id command is run, and as a last resort the
	 * GROUP environment variable is used. Returns null on Windows.
	 * 
	 * @return group name
	 */
	@Override
	public String getCurrentGroupName() {
		String groupName;

		if (!InventoryManager.isWindowsPlatform()) {
			groupName = null;

			String currentGroup = getCurrentUserGroupName();

			// If the lookup failed, fall back to the id command
			if (currentGroup == null || currentGroup.trim().length() <= 0 || currentGroup.equals("ErrorException")) {

				try {
					// Exceptions from the command are ignored so that the next fallback still
					// runs.
					groupName = getOutput(command.split(" "));
					System.out.println("Group Name:" + groupName);
				} catch (IOException ioe) {
				} catch (InterruptedException ie) {
				}

				if ((null == groupName) || groupName.trim().equals("")) {
					try {
						// id -g prints the numeric group id, so this fallback can return a number
						// rather than a name.
						groupName = getOutput(alternateCommand.split(" "));
						System.out.println("Group Name:" + groupName);
					} catch (IOException ioe) {
					} catch (InterruptedException ie) {
					}
				}

				if ((null == groupName) || groupName.trim().equals("")) {
					// May still be null when GROUP is unset, in which case null is returned.
					groupName = System.getenv("GROUP");
				}

				if (null != groupName) {
					return groupName.trim();
				} else {
					return null;
				}
			} else {
				// A value from the platform helper is returned untrimmed, unlike the fallback
				// values.
				return currentGroup;
			}

		} else {
			return null;
		}
	}

	/**
	 * @param argArray
	 * @return Returns a String object providing output of the string array
	 *         command passed in
	 */
	public static String getOutput(String[] argArray) throws IOException, InterruptedException {
		Runtime r = Runtime.getRuntime();
		Process p = r.exec(argArray, null, null);
		// Output is read only after the process exits; ready() stops at the first moment no data
		// is buffered, so lines may be dropped.
		BufferedReader stdOutput = new BufferedReader(new InputStreamReader(p.getInputStream()));
		p.waitFor();
		StringBuffer sb = new StringBuffer();

		if (stdOutput.ready()) {
			sb.append(stdOutput.readLine());

			while (stdOutput.ready()) {
				// Lines are joined with '\n' and no trailing newline is added.
				sb.append('\n' + stdOutput.readLine());
			}
		}
		return sb.toString();
	}

}
