/*
 * Produces shell text, run as root, that lets a group bind privileged ports. getRootActions reads
 * installer global variables and the DataCenter model, and returns null whenever no root work
 * applies: a software-only install, a null model, automatic port detection, or no port list.
 * Otherwise it passes the '#'-separated port list through splitPrivilegedPorts into
 * generateRootShellActions. The script makes hasbind and hasexec under ORACLE_HOME setuid root,
 * creates /etc/cap.ora if it is missing or empty, and appends one bind entry per port for the
 * group owning hasbind. The latest script is kept in the static rootShScript and in rootActions.
 */
package oracle.as.install.coherence.rootservice;

import oracle.as.install.engine.datamodel.content.DataCenter;
import oracle.as.install.engine.modules.root.content.UnixRootInformationService;
import oracle.as.install.engine.modules.util.condition.GetScreenVariableValue;

/**
 * Implements UnixRootInformationService; the instance fields cache values read during the most
 * recent getRootActions call, and all of them start null except autoPortsDetect.
 */
public class COHERENCERootService implements UnixRootInformationService{
	/**
	 * Install home read from the model key ORACLE_HOME; it becomes the prefix of every hasbind and
	 * hasexec path in the script.
	 */
	protected String oracleHome = null;
	protected String privilegedPorts = null; // '#'-separated port list
	/**
	 * Output of splitPrivilegedPorts for privilegedPorts: one '$GID: bind port <n>' line per port,
	 * so '80#443' gives a line for 80 and a line for 443.
	 */
	protected String privilegedPortsStr = null;
    /**
     * Starts as FALSE, but each getRootActions call that gets past the null-model check replaces
     * it with the model's AUTOMATIC_PORT_DETECT value, which may be null.
     */
    protected String autoPortsDetect = "FALSE";


	/**
	 * Script from the last getRootActions call that reached generateRootShellActions; calls that
	 * return early leave the previous value in place.
	 */
	public String rootActions = null;
	/**
	 * Static, so every instance and every direct caller of generateRootShellActions share it; each
	 * generateRootShellActions call overwrites it with its result.
	 */
	public static String rootShScript = null;
    public static String rootScript = null;
    


	public COHERENCERootService() {
	}

	/**
	 * Returns shell text to run as root, or null when there is nothing to do. The checks run in
	 * order. The generic step runs unless the install is config-only or the operation is
	 * NOCOPYTESTINSTALL. The method then returns null for a software-only install, a null model,
	 * automatic port detection set to TRUE in any letter case, or a null port list. Only after all
	 * of these does it read ORACLE_HOME and combine it with the port lines.
	 */
	public String getRootActions(DataCenter dataModel)
	{
		// A null value counts as not config-only, as does false in any letter case.
		String configOnly = GetScreenVariableValue.getGlobalVariableValue("CONFIGURE ONLY TYPE");

		// Read from JVM system properties, not from the model; a null property lets the generic
		// step run.
		String engineOperation = System.getProperty("oracle.install.engine.operation");
		if (((configOnly == null) || (configOnly.equalsIgnoreCase("false"))) &&
				((engineOperation == null) || (!engineOperation.equalsIgnoreCase("NOCOPYTESTINSTALL"))))
		{
			performGenericActions();
		}

		// Checked after the generic step, so a software-only install still runs that step before
		// returning null.
		String swOnly = GetScreenVariableValue.getGlobalVariableValue("INSTALL AND CONFIGURE LATER TYPE");

		if ((swOnly != null) && (swOnly.equalsIgnoreCase("true")))
		{
			return null;
		}

		// validate the dataModel
		if (dataModel == null) {
			// Without a model there are no port or home values to read, so no root actions are
			// produced.
			return null;
		}

		// Replaces the FALSE default on every call; if the model gives null here, the field
		// becomes null and the test below lets the method continue.
		this.autoPortsDetect = dataModel.getValue("AUTOMATIC_PORT_DETECT");
		System.out.println("[COHERENCERootService.getRootActions] autoPortsDetect ="+this.autoPortsDetect);
		
		// Only a case-insensitive TRUE skips the script; null, FALSE or any other text continues
		// on to the port list.
		if( (this.autoPortsDetect != null) && (this.autoPortsDetect.equalsIgnoreCase("TRUE")) ){
			//rootShScript is not needed under this case.
			return null;
		}
		
		// Expected as ports joined by '#', for example '80#443'.
		this.privilegedPorts = dataModel.getValue("privileged_ports");

		System.out.println("[COHERENCERootService.getRootActions] privilegedPorts ="+this.privilegedPorts);
        
        // A null list gives null and ends the method. The input '#' gives an empty string, and ''
        // gives one entry with no port number; neither result is null, so a script is still built.
        this.privilegedPortsStr = splitPrivilegedPorts(privilegedPorts );
        
        if(this.privilegedPortsStr == null){
        	return null;
        }
		
		// Read only after the port checks pass; StringBuilder appends a null value as the text
		// null inside every path.
		this.oracleHome = dataModel.getValue("ORACLE_HOME");

		// Also stores the result in the static rootShScript as a side effect.
		this.rootActions = generateRootShellActions(this.oracleHome, this.privilegedPortsStr);
		
		return this.rootActions;
	}


	/**
	 * Builds the whole root script as one string, with every line ended by the line.separator
	 * property (a single newline on Unix). oraHome is pasted unquoted into each hasbind and
	 * hasexec path. portList is pasted verbatim between heredoc markers, so it needs to end in a
	 * line break, as the output of splitPrivilegedPorts does; the separator appended after it then
	 * adds a blank line. Shell variables such as $GID are left for the shell to expand when the
	 * script runs.
	 */
	public static String generateRootShellActions(String oraHome, String portList){
		StringBuilder localStringBuilder = new StringBuilder();

		localStringBuilder.append("# This command path is not already provided in the existing root.sh:");	
		localStringBuilder.append(System.getProperty("line.separator"));
		// LS is set here because the group lookup further down runs $LS -l.
		localStringBuilder.append("LS=/bin/ls");
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("# The following command paths are alread provided in the base root.sh:");
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append(System.getProperty("line.separator"));
		// Tool variables are assigned before any command uses them; the later steps call $CHOWN,
		// $CHMOD, $ECHO, $TEE, $MKDIR, $CAT, $GREP and $AWK by these names.
		localStringBuilder.append("AWK=/bin/awk");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("CAT=/bin/cat");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("CHOWN=/bin/chown");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("CHMOD=/bin/chmod");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("ECHO=/bin/echo");
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("GREP=/bin/grep");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("MKDIR=/bin/mkdir");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("TEE=/usr/bin/tee");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("#");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("# Insure the appropriate executables are setuid root");	
		localStringBuilder.append("#");
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append(System.getProperty("line.separator"));
		// Each executable is given owner root before chmod u+s, because changing the owner can
		// clear a setuid bit that was set earlier.
		localStringBuilder.append("$CHOWN root ");	
		localStringBuilder.append(oraHome);	
		localStringBuilder.append("/bin/hasbind");
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("$CHMOD u+s ");	
		localStringBuilder.append(oraHome);	
		localStringBuilder.append("/bin/hasbind");
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("$CHOWN root ");	
		localStringBuilder.append(oraHome);	
		localStringBuilder.append("/bin/hasexec");
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("$CHMOD u+s ");	
		localStringBuilder.append(oraHome);	
		localStringBuilder.append("/bin/hasexec");
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("#");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("# Insure a capability file exists on this system");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("#");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append(System.getProperty("line.separator"));
		// The capability file path is fixed at /etc/cap.ora.
		localStringBuilder.append("ORACAPLOC=/etc");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("ORACAP=${ORACAPLOC}/cap.ora");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append(System.getProperty("line.separator"));
		// -s is false for a missing or zero-length file, so the header is written only then; an
		// existing non-empty cap.ora is left as it is.
		localStringBuilder.append("if [ ! -s $ORACAP ];then");	
		localStringBuilder.append(System.getProperty("line.separator"));
		// $LOG is never assigned in this generated text, so the log file name has to come from the
		// shell running it; tee -a sends the message to both the terminal and that file.
		localStringBuilder.append("  $ECHO \"Creating ${ORACAP} file...\" | $TEE -a $LOG");
		localStringBuilder.append(System.getProperty("line.separator"));
		// The directory is created with mkdir -p only when it is absent.
		localStringBuilder.append("  if [ ! -d $ORACAPLOC ];");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("  then");
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("    $MKDIR -p $ORACAPLOC");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("  fi");
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append(System.getProperty("line.separator"));
		// The EOM delimiter is unquoted, so the shell expands any $ or backquote in the heredoc
		// body; the header text below contains neither, and its blank lines go into the file as
		// well.
		localStringBuilder.append("  $CAT >> ${ORACAP} << EOM");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("#");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("# This file is used by ORACLE utilities.  It was created by root.sh");
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("# and may only be updated by a root privileged user.");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("# An entry in the capabilities file is of the form:");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("#    <group>: <capability> <capability specific attribute>");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("# A colon, ':', is used to terminate the first field, white space,");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("# a blank, tab, or end-of-line, is used to terminate the second field,");
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("# and an end-of-line terminates the optional third field.  A pound sign,");
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("# '#', and the characters to its right are comments.  If the last character");
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("# on a line is a backslash, '', the following line is appended to the");
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("# current line.");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("# The first field is used to determine which users are to be granted");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("# a capability.  The field supports lists of users and groups.  Elements");
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("# of the lists may be separated by comma, ',', white space characters.");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("# Lists of users are prefixed with '+user' and lists of groups are");
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("# prefixed with '+group'.  The list of group prefix, '+group', is");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("# optional if the list of groups is at the beginning of the line.");
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("# The second field identifies the capability to be granted.  At this time, ");
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("# there are two distinct capabilities recognized, 'bind' and 'exec'.");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("# For the third field provides capability specific attributes.");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("# The 'bind' capability is used to enable a process to bind a socket");
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("# to a port in the reserved port range, typically less than 1024.");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("# For the 'bind' capability, the capability specific attributes are");
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("# optional but, if provided, would appear in an entry of the form:");
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("#    <group>: bind type <type> ip <ip> port <port>");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("# The 'type' attibute supports specification of a list of socket types to");
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("# be allowed.  Elements of the list may be separated by comma or white");
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("# space characters. At this time, the supported types are, 'stream',");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("# 'dgram', 'raw', 'rdm', and 'seqpacket'.  For IP-based network protocols,");
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("# 'stream' is TCP and 'dgram' is UDP.  When the 'type' attribute is not");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("# provided, all types are allowed.");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("# The 'ip' attribute supports specification of a list of IP addresses and ");
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("# prefixes to be allowed.  Elements of the list may be separated by comma");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("# or white space characters.  When the 'ip' attribute is not provided, all");
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("# ip addresses are allowed.");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("# The 'port' attribute supports specification of a list of ports and");
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("# port ranges to be allowed.  Elements of the list may be separated by ");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("# comma or white space characters.  Port ranges are specified a minimum");
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("# value separated by a dash, '-', form the maximum value, inclusive.");
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append(System.getProperty("line.separator"));
		// Closes the header heredoc; with a plain <<, EOM has to stand alone on its line with no
		// leading spaces to match.
		localStringBuilder.append("EOM");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("fi");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append(System.getProperty("line.separator"));
		// Runs outside the if, so cap.ora is set to mode 600 on every run, whether it was just
		// created or already present.
		localStringBuilder.append("$CHMOD 600 $ORACAP");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("#");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("# Determine the group to use from the executable");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("#");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append(System.getProperty("line.separator"));
		// GID takes the fourth whitespace-separated column of ls -l, the group owner of hasbind;
		// for a line '-rwsr-x--- 1 root staff ...' it gives staff.
		localStringBuilder.append("GID=`$LS -l ");	
		localStringBuilder.append(oraHome);	
		localStringBuilder.append("/bin/hasbind | $AWK '{print $4}'`");
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("#");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("# If a generic entry for the  group does not already exist, add it.");
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("#");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append(System.getProperty("line.separator"));
		// Looks for a generic entry for that group: GID, a colon and the word bind in any letter
		// case with nothing after it. Lines carrying port attributes, such as per-port entries
		// already in the file, do not match.
		localStringBuilder.append("FOUND_OLD=`$GREP \"^[ \\t]*${GID}[ \\t]*:[ \\t]*[Bb][Ii][Nn][Dd][ \\t]*$\" $ORACAP`");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append(System.getProperty("line.separator"));
		// An empty grep result means the group has no generic bind entry, so the port entries are
		// appended; when a generic entry exists, nothing is added.
		localStringBuilder.append("if [ -z \"$FOUND_OLD\" ]");	
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("then");
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("  $ECHO \"Adding entry to $ORACAP file...\"| $TEE -a $LOG");
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("  $CAT >> $ORACAP << EOM");	
		localStringBuilder.append(System.getProperty("line.separator"));
		// Inside this unquoted heredoc the shell replaces $GID in each '$GID: bind port <n>' line
		// with the group found above, for example 'staff: bind port 80'.
		localStringBuilder.append(portList);
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("EOM");
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append("fi");
		localStringBuilder.append(System.getProperty("line.separator"));
		localStringBuilder.append(System.getProperty("line.separator"));


		// Stored in the static field before returning, so the most recent script is visible to
		// every caller.
		rootShScript = localStringBuilder.toString();

		return rootShScript ;
	}

	/**
	 * Turns a '#'-separated port list into one '$GID: bind port <p>' line per element, each ended
	 * by line.separator; '80#443' gives two lines, for 80 and for 443. Elements are neither
	 * trimmed nor checked as numbers. String.split drops trailing empty pieces, so '80#' gives one
	 * line, '#' gives an empty string, and '' gives one line with no port. Only a null input
	 * returns null.
	 */
	public static String splitPrivilegedPorts(String portList){
        String scriptStr = "";
        // $GID is kept literal here; the shell expands it when it reads the heredoc in the
        // generated script.
        String UNIX_CMD = "$GID: bind port ";
		if(portList == null){
			return null;
		}
		String[] portsArr = portList.split("#");
		// False only when split removed every piece, as for '#' or '##', which leaves scriptStr
		// empty.
		if(portsArr.length >0){
			for(int p=0; p< portsArr.length; p++){
                // Each element goes in exactly as split produced it, spaces included, followed by
                // the platform line break.
                scriptStr = scriptStr + UNIX_CMD + portsArr[p] + System.getProperty("line.separator");
			}
		}

		System.out.println("[COHERENCERootService.splitPrivilegedPorts]" + scriptStr);
        
		return scriptStr;
	}
	
    
	private static void performGenericActions() {
   	
		  GetScreenVariableValue.getGlobalVariableValue( "ORACLE_HOME" );
	   
	   }   
	
}
