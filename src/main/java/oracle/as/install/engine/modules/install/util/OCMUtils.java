/*
 * Checks that the installer can reach the configuration collector's service, directly or through a
 * proxy. It then picks a registration principal from support-account details and writes a
 * collector response file through ConfigResponse. TestInstallProxyConnection,
 * testMYORACLESUPPORTconnection and createOCMResponseFile must run in that order on one instance.
 * The network configuration and principal they use are static and shared, while the endpoint is
 * kept per instance. Other methods pass the same inputs to a query class loaded by name, decide
 * from global screen variables whether configuration is needed, copy a supplied response file, and
 * run configCCR or setupCCR as a child process whose output two threads drain.
 */
package oracle.as.install.engine.modules.install.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.Vector;

import javax.net.ssl.SSLPeerUnverifiedException;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.util.condition.GetScreenVariableValue;
import oracle.sysman.ccr.collector.install.AnonymousMailRegistrationPrincipal;
import oracle.sysman.ccr.collector.install.AnonymousRegistrationPrincipal;
import oracle.sysman.ccr.collector.install.ConfigResponse;
import oracle.sysman.ccr.collector.install.ConnectionException;
import oracle.sysman.ccr.collector.install.InvalidValueException;
import oracle.sysman.ccr.collector.install.LicenseAgreement;
import oracle.sysman.ccr.collector.install.MetaLinkEmailPrincipal;
import oracle.sysman.ccr.collector.install.NetworkConfiguration;
import oracle.sysman.ccr.collector.install.OCMRegistrationPrincipal;
import oracle.sysman.ccr.netmgr.EndPoint;
import oracle.sysman.ccr.netmgr.NetworkException;
import oracle.sysman.ccr.netmgr.OCMEndPoint;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiix.OiixFunctionOps;

public class OCMUtils {
	// Constants used globally in this class.

	public static final int PROXY_SUCCESSFUL = 0;

	public static final int PROXY_UNSUCCESSFUL = 1;

	public static final String MYORACLESUPPORTSUCCESSFUL = "0";

	public static final String MYORACLESUPPORTUNSUCCESSFUL = "2";

	public static final String RESPONSEFILE_CREATION_SUCCESSFUL = "0";

	public static final String RESPONSEFILE_CREATION_UNSUCCESSFUL = "3";

	/**
	 * Mutable and shared: set to CONNECTION_ERROR or UNKNOWN_HOST_ERROR by the test methods, and
	 * no shown method resets it, so it keeps the last failure kind recorded by any call.
	 */
	public static int ERROR_CODE = -1;

	public static final int UNKNOWN_HOST_ERROR = 1;

	public static final int INVALID_VALUE_ERROR = 2;

	public static final int CONNECTION_ERROR = 3;

	public static final int SSL_PEER_ERROR = 4;

	/**
	 * Sentinel for "no port given": the port setter is skipped, and the proxy test is not chosen,
	 * so a direct connection is tested instead.
	 */
	public static final int INVALID_PORT = -1;

	private LicenseAgreement oLicenceAgree = null;

	/**
	 * Static and replaced by every TestInstallProxyConnection or testProxyCredentials call, so
	 * createOCMResponseFile writes whatever network settings the latest test from any instance
	 * left here.
	 */
	private static NetworkConfiguration oNetworkConfig = null;

	/**
	 * Endpoint returned by this instance's last test connection; testMYORACLESUPPORTconnection
	 * reads it through getConnection and skips authentication while it is null.
	 */
	private EndPoint oEndPoint = null;

	/**
	 * Shared by all instances: the constructor sets it anonymous, setNoProxy clears it to null,
	 * testMYORACLESUPPORTconnection replaces it, and createOCMResponseFile passes it into the
	 * response file.
	 */
	private static OCMRegistrationPrincipal ocm_registration_principal;

	/**
	 * These strings are the element names under which generateResponseFile and
	 * generateResponseFileTest hand each value to the loaded query.
	 */
	public static final String METALINK_USER = "metalinkUser";

	public static final String METALINK_PASWWORD = "metalinkPassword";

	public static final String PROXY_HOST = "proxyHost";

	public static final String PROXY_PORT = "proxyPort";

	public static final String PROXY_USER = "proxyUser";

	public static final String PROXY_PASWWORD = "proxyPassword";

	public static final String ACCEPTED_LICENSE = "b_acceptedLicense";

	public static final String OCM_REPONSEFILE = "ocmResponseFile";

	public static final String DONT_PROXY_FOR = "upgradeSecurity";

	public static final String REPEATER_URI = "repeaterUri";

	/**
	 * Passed after -V only when setupCCR is run, that is when configCCR is absent.
	 */
	private static String OCM_VERSION = "10.3.0.3.0";

	/**
	 * Read once at class load; a value starting with "Windows" makes configureOCMForOtherShiphomes
	 * use .exe names and run through cmd /c.
	 */
	private static String osName = System.getProperty("os.name");

	public static final String SUCCESS = "0";

	public static final String UNSUCESSFUL = "4";

	static {

		// Runs once when the class is first initialized, so ConfigResponse is ready before any
		// createResponseFile call.
		ConfigResponse.init();
	}

	/**
	 * Each new instance resets the shared principal to anonymous, discarding whatever an earlier
	 * instance chose.
	 */
	public OCMUtils() {
		ocm_registration_principal = new AnonymousRegistrationPrincipal();
	}

	/**
	 * Returns "0" on success, otherwise an error message. Every call starts from a fresh shared
	 * configuration, applies host, port and credentials, then tests through the proxy or directly.
	 * For example, host "" with port 80 sets both values but runs the direct test, because the
	 * host is blank.
	 */
	public String TestInstallProxyConnection(String proxyHostname,
			int proxyPort, String proxyUsername, String proxyPassword,
			boolean b_proxyUsed) {

		oNetworkConfig = new NetworkConfiguration();
		// Callers feed this flag from DECLINE_SECURITY_UPDATES; when true no connection is tested,
		// the configuration is set to no proxy, and the principal becomes null.
		if (b_proxyUsed == true) {
			setNoProxy();
			return String.valueOf(PROXY_SUCCESSFUL);
		}
		// A blank host is still passed on here; only the check before testing decides whether the
		// proxy path is used.
		if (proxyHostname != null) {
			try {
				oNetworkConfig.setProxyHost(proxyHostname);
			} catch (UnknownHostException e) {

				e.printStackTrace();
				debug(e.getMessage());
				// The exception class name is prefixed so the caller's message shows that host
				// resolution failed; ERROR_CODE is left unchanged on this path.
				return "java.net.UnknownHostException:" + e.getMessage();
			}
		}

		if (proxyPort != INVALID_PORT) {

			try {
				oNetworkConfig.setProxyPort(proxyPort);
			} catch (InvalidValueException e) {
				e.printStackTrace();
				debug(e.getMessage());

				return e.getMessage();
			}
		}

		// Credentials are set only when both are non-null; callers that default missing values to
		// "" therefore set empty credentials. getBytes uses the platform default charset.
		if ((proxyUsername != null) && (proxyPassword != null)) {

			oNetworkConfig.setProxyCreds(proxyUsername, proxyPassword
					.getBytes());

		}

		// The proxy test needs a non-blank host and a real port; for example, host "proxy" with
		// port -1 falls through to the direct test.
		if (((proxyHostname) != null) && (proxyPort != INVALID_PORT)
				&& (proxyHostname.trim().length() != 0)) {
			try {
				oEndPoint = oNetworkConfig.testProxyConnection();
				// A null endpoint is a failure, reported with fixed text rather than "0".
				if (oEndPoint == null) {
					return "Test Connection using the proxy details is Unsuccessful";

				} else
					return String.valueOf(PROXY_SUCCESSFUL);
			} catch (ConnectionException e) {
				e.printStackTrace();
				debug(e.getMessage());
				ERROR_CODE = CONNECTION_ERROR;
				return e.getMessage();

			}

		} else {
			try {
				oEndPoint = oNetworkConfig.testConnection();
				if (oEndPoint != null) {
					return String.valueOf(PROXY_SUCCESSFUL);
				} else {
					return "Test connection without using proxy details is Unsuccessful.";
				}
			} catch (SSLPeerUnverifiedException e) {
				// SSLPeerUnverifiedException and UnknownHostException both extend IOException, so
				// their catches must stay ahead of the IOException catch, or Java rejects them as
				// unreachable.
				debug(e.getMessage());
				e.printStackTrace();
				return e.getMessage();

			} catch (UnknownHostException e) {
				debug(e.getMessage());
				e.printStackTrace();

				// Only host-resolution failures on the direct path record an error code here.
				ERROR_CODE = UNKNOWN_HOST_ERROR;
				return e.getMessage();

			} catch (IOException e) {
				debug(e.getMessage());
				e.printStackTrace();
				return e.getMessage();

			} catch (Exception e) {
				e.printStackTrace();
				debug(e.getMessage());
				return e.getMessage();

			}

		}

	}

	/**
	 * Static boolean form of the same test: true only when an endpoint comes back, false on any
	 * setter or connection failure. It still replaces the shared network configuration, but it
	 * keeps the endpoint local, so no instance's getConnection result changes.
	 */
	public static boolean testProxyCredentials(String proxyHostname,
			int proxyPort, String proxyUsername, String proxyPassword) {
		EndPoint oEndPoint = null;
		oNetworkConfig = new NetworkConfiguration();

		if (proxyHostname != null) {
			try {
				oNetworkConfig.setProxyHost(proxyHostname);
			} catch (UnknownHostException e) {

				e.printStackTrace();

				return false;
			}
		}

		if (proxyPort != INVALID_PORT) {

			try {
				oNetworkConfig.setProxyPort(proxyPort);
			} catch (InvalidValueException e) {
				e.printStackTrace();

				return false;
			}
		}

		if ((proxyUsername != null) && (proxyPassword != null)) {

			oNetworkConfig.setProxyCreds(proxyUsername, proxyPassword
					.getBytes());

		}

		if (((proxyHostname) != null) && (proxyPort != INVALID_PORT)
				&& (proxyHostname.trim().length() != 0)) {
			try {
				oEndPoint = oNetworkConfig.testProxyConnection();
				if (oEndPoint != null)
					return true;
				else
					return false;
			} catch (ConnectionException e) {
				e.printStackTrace();
				// debugMsg always prints to standard output, unlike the instance debug method,
				// which only logs.
				OCMUtils.debugMsg(e.getMessage());
				ERROR_CODE = CONNECTION_ERROR;
				return false;

			}

		} else {
			try {
				oEndPoint = oNetworkConfig.testConnection();
				if (oEndPoint != null)
					return true;
				else
					return false;

			} catch (SSLPeerUnverifiedException e) {
				OCMUtils.debugMsg(e.getMessage());
				e.printStackTrace();
				return false;

			} catch (UnknownHostException e) {
				OCMUtils.debugMsg(e.getMessage());
				e.printStackTrace();

				ERROR_CODE = UNKNOWN_HOST_ERROR;
				return false;

			} catch (IOException e) {
				OCMUtils.debugMsg(e.getMessage());
				e.printStackTrace();

				return false;

			} catch (Exception e) {
				e.printStackTrace();
				OCMUtils.debugMsg(e.getMessage());

				return false;

			}

		}

	}

	/**
	 * Needs oNetworkConfig to exist, so it may only follow a test call. Clearing the principal
	 * makes a later accepted-license response file get a null principal.
	 */
	public void setNoProxy() {
		oNetworkConfig.setNoProxy();
		OCMUtils.ocm_registration_principal = null;
	}

	public EndPoint getConnection() {
		return oEndPoint;
	}

	public NetworkConfiguration getNetWorkConfigObject() {
		return oNetworkConfig;

	}

	/**
	 * Logs only when the system property oracle.installer.debug equals TRUE in any case; otherwise
	 * the message is dropped.
	 */
	public void debug(String msg) {

		if (("TRUE").equalsIgnoreCase(System
				.getProperty("oracle.installer.debug"))) {

			OiixFunctionOps.addToLog(msg);
		}

	}

	/**
	 * Returns "0" or an error text and sets the shared principal. When told there is no
	 * connection, or when the user or password is blank, no network call is made. For example,
	 * user "a@b" with password "" yields an anonymous mail principal and "0". Both arguments must
	 * be non-null because trim is called on them.
	 */
	public String testMYORACLESUPPORTconnection(String myOracleSupportUser,
			String myOracleSupportPassword, boolean noProxyConnection) {

		String cipher = null;

		String errmsg = "";
		if ((noProxyConnection) || (myOracleSupportUser.trim().length() == 0)
				|| (myOracleSupportPassword.trim().length() == 0)) {

			// With a blank user the principal is left as is: anonymous from the constructor, or
			// null if setNoProxy ran.
			if (myOracleSupportUser.trim().length() != 0) {

				ocm_registration_principal = new AnonymousMailRegistrationPrincipal(
						myOracleSupportUser);
			}

			return MYORACLESUPPORTSUCCESSFUL;

		} else {

			try {

				// Without an endpoint, cipher stays null and errmsg stays "", so "" is returned;
				// callers compare against "0" and so treat it as failure.
				if (getConnection() != null) {

					OCMEndPoint ocmendPoint = new OCMEndPoint(getConnection());

					cipher = ocmendPoint.authenticateUser(myOracleSupportUser,
							myOracleSupportPassword.getBytes());
				}
			}

			catch (NetworkException ne) {

				ne.printStackTrace();
				debug(ne.getMessage());
				errmsg = ne.getMessage();

			}

			catch (Exception e) {
				e.printStackTrace();
				errmsg = e.getMessage();

			}

			// A returned cipher means the account authenticated, and it is kept in the email
			// principal; any other outcome falls back to an anonymous principal.
			if (cipher != null) {

				ocm_registration_principal = new MetaLinkEmailPrincipal(
						myOracleSupportUser, myOracleSupportPassword
								.getBytes(), cipher);

				return MYORACLESUPPORTSUCCESSFUL;

			} else {

				ocm_registration_principal = new AnonymousRegistrationPrincipal();
				return errmsg;
			}

		}
	}

	/**
	 * Returns "0" or an error message. With the license accepted, it writes the shared network
	 * configuration and principal left by the earlier test calls. With it declined, it writes only
	 * the license answer.
	 */
	public String createOCMResponseFile(String responsefileName,
			boolean licenseAccepted) {

		if (licenseAccepted) {
			try {
				// An existing file is removed first; if removal fails, nothing is written and a
				// message naming the file is returned.
				if ((new File(responsefileName).exists())
						&& (!new File(responsefileName).delete()))

					return responsefileName
							+ " file already exists and not able to delete.";

				ConfigResponse.createResponseFile(responsefileName,
						new LicenseAgreement(licenseAccepted),
						getNetWorkConfigObject(), ocm_registration_principal);

			} catch (IOException ioe) {

				ioe.printStackTrace();
				debug(ioe.getMessage());
				return ioe.getMessage();

			}

			return RESPONSEFILE_CREATION_SUCCESSFUL;
		} else {
			try {

				// The declined branch does no deletion beforehand and passes no network
				// configuration or principal.
				ConfigResponse.createResponseFile(responsefileName,
						new LicenseAgreement(licenseAccepted), null, null);

			} catch (IOException ioe) {

				ioe.printStackTrace();
				debug(ioe.getMessage());
				return ioe.getMessage();

			}

			return RESPONSEFILE_CREATION_SUCCESSFUL;
		}

	}

	/**
	 * Reads the answers from global screen variables and runs the three steps in order on one
	 * instance, because the endpoint is per instance. It stops at the first step that does not
	 * return "0" and passes that step's message back, or returns SUCCESS.
	 */
	public static Object generateResponseFileUsingAPI(
			String responseFileLocation) {
		String myOracleSupportUser = oracle.as.install.engine.modules.util.condition.GetScreenVariableValue
				.getGlobalVariableValue("MYORACLESUPPORT_USERNAME");

		// A missing user becomes "", which the support test treats as anonymous.
		if (myOracleSupportUser == null) {
			myOracleSupportUser = "";
		}

		String myOracleSupportPassword = oracle.as.install.engine.modules.util.condition.GetScreenVariableValue
				.getGlobalVariableValue("MYORACLESUPPORT_PASSWORD");
		String proxyHost;
		proxyHost = oracle.as.install.engine.modules.util.condition.GetScreenVariableValue
				.getGlobalVariableValue("PROXY_HOST");
		if (proxyHost == null) {
			proxyHost = "";
		}
		String sPort;
		sPort = oracle.as.install.engine.modules.util.condition.GetScreenVariableValue
				.getGlobalVariableValue("PROXY_PORT");
		if (sPort == null) {
			sPort = "";
		}
		// An empty port stays -1; a non-numeric one, such as "80a", throws, is printed, and also
		// leaves -1, so the direct connection test is used.
		int proxyPort = -1;
		try {
			if ((sPort != null) && (sPort.trim().length() != 0)) {
				proxyPort = Integer.parseInt(sPort);
			} else {
				proxyPort = -1;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		String proxyUser;
		proxyUser = oracle.as.install.engine.modules.util.condition.GetScreenVariableValue
				.getGlobalVariableValue("PROXY_USER");
		if (proxyUser == null) {
			proxyUser = "";
		}
		String proxyPassword;
		proxyPassword = oracle.as.install.engine.modules.util.condition.GetScreenVariableValue
				.getGlobalVariableValue("PROXY_PWD");
		if (proxyPassword == null) {
			proxyPassword = "";
		}
		String ocmResponseFile = responseFileLocation;
		boolean b_acceptedLicense = true;
		String declineSecurityUpdates;
		declineSecurityUpdates = oracle.as.install.engine.modules.util.condition.GetScreenVariableValue
				.getGlobalVariableValue("DECLINE_SECURITY_UPDATES");

		// Boolean.parseBoolean gives true only for "true" in any case, so an unset variable (null)
		// means the proxy is tested.
		boolean b_proxyUsed = Boolean.parseBoolean(declineSecurityUpdates);

		// Creating the instance resets the shared principal to anonymous before the steps run.
		OCMUtils ocmValidation = new OCMUtils();

		String retVal_testConnection = ocmValidation.TestInstallProxyConnection(
				proxyHost, proxyPort, proxyUser, proxyPassword, b_proxyUsed);

		if (retVal_testConnection.equals(String
				.valueOf(OCMUtils.PROXY_SUCCESSFUL))) {
			String retVal_testMYORACLESUPPORT = ocmValidation
					.testMYORACLESUPPORTconnection(myOracleSupportUser,
							myOracleSupportPassword, b_proxyUsed);
			if (!(retVal_testMYORACLESUPPORT
					.equals(OCMUtils.MYORACLESUPPORTSUCCESSFUL))) {

				return retVal_testMYORACLESUPPORT;
			} else {
				String retVal_createResponse = ocmValidation
						.createOCMResponseFile(ocmResponseFile,
								b_acceptedLicense);
				if (retVal_createResponse
						.equals(OCMUtils.RESPONSEFILE_CREATION_SUCCESSFUL))

					return OCMUtils.SUCCESS;
				else

					return (retVal_createResponse);

			}

		} else {

			return (retVal_testConnection);
		}

	}

	/**
	 * Same three-step sequence with fixed inputs instead of screen variables; port "80" parses to
	 * 80, so with a non-blank host the proxy test path is taken.
	 */
	public static Object generateResponseFileUsingAPITest(
			String responseFileLocation) {
		String myOracleSupportUser = "testuser@mail.example";

		String myOracleSupportPassword = "PASSWORD_PLACEHOLDER";
		String proxyHost;
		proxyHost = "proxy.example";
		String sPort;
		sPort = "80";
		int proxyPort = -1;
		try {
			if ((sPort != null) && (sPort.trim().length() != 0)) {
				proxyPort = Integer.parseInt(sPort);
			} else {
				proxyPort = -1;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		String proxyUser;
		proxyUser = "";
		String proxyPassword;
		proxyPassword = "";
		String ocmResponseFile = responseFileLocation;
		boolean b_acceptedLicense = true;
		String declineSecurityUpdates;
		declineSecurityUpdates = "false";

		boolean b_proxyUsed = Boolean.parseBoolean(declineSecurityUpdates);

		OCMUtils ocmValidation = new OCMUtils();

		String retVal_testConnection = ocmValidation.TestInstallProxyConnection(
				proxyHost, proxyPort, proxyUser, proxyPassword, b_proxyUsed);

		if (retVal_testConnection.equals(String
				.valueOf(OCMUtils.PROXY_SUCCESSFUL))) {
			String retVal_testMYORACLESUPPORT = ocmValidation
					.testMYORACLESUPPORTconnection(myOracleSupportUser,
							myOracleSupportPassword, b_proxyUsed);
			if (!(retVal_testMYORACLESUPPORT
					.equals(OCMUtils.MYORACLESUPPORTSUCCESSFUL))) {

				return retVal_testMYORACLESUPPORT;
			} else {
				String retVal_createResponse = ocmValidation
						.createOCMResponseFile(ocmResponseFile,
								b_acceptedLicense);
				if (retVal_createResponse
						.equals(OCMUtils.RESPONSEFILE_CREATION_SUCCESSFUL))

					return OCMUtils.SUCCESS;
				else

					return (retVal_createResponse);

			}

		} else {

			return (retVal_testConnection);
		}

	}

	/**
	 * Builds the same ten-element argument list as generateResponseFile from fixed values and
	 * sends it to the loaded query; the query's result is not used afterwards.
	 */
	public static void generateResponseFileTest(String responseFileLocation) {
		String[] args = new String[10];
		args[0] = responseFileLocation;
		args[1] = "TRUE";
		args[2] = "testuser23@mail.example";
		args[3] = "";
		args[4] = "";
		args[5] = "";
		args[6] = "";
		args[7] = "";
		args[8] = "FALSE";
		args[9] = "http://repeater.example:7782";
		Vector paramVector = new Vector();
		Object returnObject = null;
		String returnValue = null;
		Class c = null;

		try {
			// The class is looked up by an unqualified name, so it must be on the classpath in the
			// default package; if it is not found, the method prints the trace and returns.
			c = Class.forName("OiTestConnectionAndCreateRspFile");
		} catch (ClassNotFoundException e) {

			e.printStackTrace();

			return;
		}
		OiilQuery query = null;
		try {
			// newInstance needs an accessible no-argument constructor; either failure ends the
			// method after printing the trace.
			query = (OiilQuery) c.newInstance();
		} catch (InstantiationException e) {

			e.printStackTrace();

			return;

		} catch (IllegalAccessException e) {

			e.printStackTrace();

			return;

		}

		// args always has ten elements here, so every length check below passes and all elements
		// are sent.
		if (args.length < 4) {
			System.out.println("Invalid number of arguments");
			System.exit(1);
		}

		paramVector.addElement(new OiilActionInputElement("ocmResponseFile",
				args[0]));

		paramVector.addElement(new OiilActionInputElement(METALINK_USER,
				args[2]));

		paramVector.addElement(new OiilActionInputElement(METALINK_PASWWORD,
				args[3]));

		if (args.length >= 6) {
			paramVector.addElement(new OiilActionInputElement(PROXY_HOST,
					args[4]));

			paramVector.addElement(new OiilActionInputElement(PROXY_PORT,
					args[5]));
		}

		if (args.length >= 8) {
			paramVector.addElement(new OiilActionInputElement(PROXY_USER,
					args[6]));

			paramVector.addElement(new OiilActionInputElement(PROXY_PASWWORD,
					args[7]));

		}

		if (args.length >= 9) {
			// Only "TRUE" in any case maps to Boolean.TRUE; "FALSE" and anything else map to
			// Boolean.FALSE.
			if (args[8].equalsIgnoreCase("TRUE")) {
				paramVector.addElement(new OiilActionInputElement(
						DONT_PROXY_FOR, Boolean.TRUE));
			} else {
				paramVector.addElement(new OiilActionInputElement(
						DONT_PROXY_FOR, Boolean.FALSE));
			}
			paramVector.addElement(new OiilActionInputElement(PROXY_USER,
					args[6]));

			paramVector.addElement(new OiilActionInputElement(PROXY_PASWWORD,
					args[7]));

		}
		// Index 9 is sent without a length guard and relies on the array having ten elements.
		paramVector.addElement(new OiilActionInputElement(REPEATER_URI, args[9]));
		try {
			// A non-String result fails the cast, and the Exception catch below prints it like any
			// query failure.
			returnObject = query.performQuery(paramVector);
			returnValue = (String) returnObject;
		}

		catch (Exception ex) {
			ex.printStackTrace();
			System.out.println(ex.getMessage());

		}
	}

	/**
	 * Collects the answers from global screen variables and sends them through the loaded query.
	 * Proxy fields and the hub URL default to "" when unset, while user, password and the decline
	 * flag may stay null.
	 */
	public static void generateResponseFile(String responseFileLocation) {
		String myOracleSupportUser = oracle.as.install.engine.modules.util.condition.GetScreenVariableValue
				.getGlobalVariableValue("MYORACLESUPPORT_USERNAME");

		String myOracleSupportPassword = oracle.as.install.engine.modules.util.condition.GetScreenVariableValue
				.getGlobalVariableValue("MYORACLESUPPORT_PASSWORD");

		String proxyHost;
		proxyHost = oracle.as.install.engine.modules.util.condition.GetScreenVariableValue
				.getGlobalVariableValue("PROXY_HOST");
		if (proxyHost == null) {
			proxyHost = "";
		}
		String proxyPort;
		proxyPort = oracle.as.install.engine.modules.util.condition.GetScreenVariableValue
				.getGlobalVariableValue("PROXY_PORT");
		if (proxyPort == null) {
			proxyPort = "";
		}
		String proxyUser;
		proxyUser = oracle.as.install.engine.modules.util.condition.GetScreenVariableValue
				.getGlobalVariableValue("PROXY_USER");
		if (proxyUser == null) {
			proxyUser = "";
		}
		String proxyPassword;
		proxyPassword = oracle.as.install.engine.modules.util.condition.GetScreenVariableValue
				.getGlobalVariableValue("PROXY_PWD");
		if (proxyPassword == null) {
			proxyPassword = "";
		}
		String collectorSupportHubURL;
		collectorSupportHubURL = oracle.as.install.engine.modules.util.condition.GetScreenVariableValue
				.getGlobalVariableValue("COLLECTOR_SUPPORTHUB_URL");
		if (collectorSupportHubURL == null) {
			collectorSupportHubURL = "";
		}
		String declineSecurityUpdates;
		declineSecurityUpdates = oracle.as.install.engine.modules.util.condition.GetScreenVariableValue
				.getGlobalVariableValue("DECLINE_SECURITY_UPDATES");
		// Positions matter to the code below: 0 file, 2 and 3 support account, 4 and 5 proxy host
		// and port, 6 and 7 proxy login, 8 decline flag, 9 hub URL; index 1 is never read.
		String[] args = { responseFileLocation, "TRUE", myOracleSupportUser,
				myOracleSupportPassword, proxyHost, proxyPort, proxyUser,
				proxyPassword, declineSecurityUpdates, collectorSupportHubURL };
		Vector paramVector = new Vector();
		Object returnObject = null;
		String returnValue = null;
		Class c = null;

		try {
			c = Class.forName("OiTestConnectionAndCreateRspFile");
		} catch (ClassNotFoundException e) {

			e.printStackTrace();

			return;
		}
		OiilQuery query = null;
		try {
			query = (OiilQuery) c.newInstance();
		} catch (InstantiationException e) {

			e.printStackTrace();

			return;

		} catch (IllegalAccessException e) {

			e.printStackTrace();

			return;

		}

		// With the ten-element array this check never fires, so System.exit is not reached from
		// here.
		if (args.length < 4) {
			System.out.println("Invalid number of arguments");
			System.exit(1);
		}

		paramVector.addElement(new OiilActionInputElement("ocmResponseFile",
				args[0]));

		paramVector.addElement(new OiilActionInputElement(METALINK_USER,
				args[2]));

		paramVector.addElement(new OiilActionInputElement(METALINK_PASWWORD,
				args[3]));

		if (args.length >= 6) {
			paramVector.addElement(new OiilActionInputElement(PROXY_HOST,
					args[4]));

			paramVector.addElement(new OiilActionInputElement(PROXY_PORT,
					args[5]));
		}

		if (args.length >= 8) {
			paramVector.addElement(new OiilActionInputElement(PROXY_USER,
					args[6]));

			paramVector.addElement(new OiilActionInputElement(PROXY_PASWWORD,
					args[7]));

		}

		// args[8] is null when the screen variable is unset, which is then treated as not TRUE.
		// Proxy user and password are also added a second time in this block.
		if (args.length >= 9) {
			if ("TRUE".equalsIgnoreCase(args[8])) {
				paramVector.addElement(new OiilActionInputElement(
						DONT_PROXY_FOR, Boolean.TRUE));
			} else {
				paramVector.addElement(new OiilActionInputElement(
						DONT_PROXY_FOR, Boolean.FALSE));
			}
			paramVector.addElement(new OiilActionInputElement(PROXY_USER,
					args[6]));

			paramVector.addElement(new OiilActionInputElement(PROXY_PASWWORD,
					args[7]));

		}
		// The collector hub URL is sent under the repeater key.
		paramVector.addElement(new OiilActionInputElement(REPEATER_URI, args[9]));
		try {
			returnObject = query.performQuery(paramVector);
			returnValue = (String) returnObject;
		}

		catch (Exception ex) {
			ex.printStackTrace();
			System.out.println(ex.getMessage());

		}

	}

	/**
	 * Checks in order: false when the CCR component is missing from the ship home; true when a
	 * response file is already in the Oracle home, whatever the user; otherwise true only for a
	 * non-blank support user.
	 */
	public static boolean isOCMConfigurationRequired() {
		if (!MyOracleSupportUtils.ccrComponentAvailableInShiphome()) {
			return false;
		}
		if (MyOracleSupportUtils.checkIfOCMResponseFileIsPresentInOracleHome()) {
			return true;
		}
		String myOracleSupportUser = oracle.as.install.engine.modules.util.condition.GetScreenVariableValue
				.getGlobalVariableValue("MYORACLESUPPORT_USERNAME");
		String declineSecurityUpdates;
		declineSecurityUpdates = oracle.as.install.engine.modules.util.condition.GetScreenVariableValue
				.getGlobalVariableValue("DECLINE_SECURITY_UPDATES");
		if ((myOracleSupportUser == null)
				|| (myOracleSupportUser.trim().length() == 0)) {
			return false;
		}
		return true;

	}

	/**
	 * Same checks as isOCMConfigurationRequired, but it returns false first when OCM is already in
	 * the given instance home, ahead of the response-file check.
	 */
	public static boolean isOCMConfigurationRequiredForExistingInstance(
			String instanceHome) {
		if (!MyOracleSupportUtils.ccrComponentAvailableInShiphome()) {
			return false;
		}
		if (MyOracleSupportUtils.checkIfOCMIsAvailableInTheHomeLocation(instanceHome)) {
			return false;
		}
		if (MyOracleSupportUtils.checkIfOCMResponseFileIsPresentInOracleHome()) {
			return true;
		}
		String myOracleSupportUser = oracle.as.install.engine.modules.util.condition.GetScreenVariableValue
				.getGlobalVariableValue("MYORACLESUPPORT_USERNAME");
		String declineSecurityUpdates;
		declineSecurityUpdates = oracle.as.install.engine.modules.util.condition.GetScreenVariableValue
				.getGlobalVariableValue("DECLINE_SECURITY_UPDATES");
		if ((myOracleSupportUser == null)
				|| (myOracleSupportUser.trim().length() == 0)) {
			return false;
		}
		return true;

	}

	/**
	 * True whenever the property is set, even to an empty string.
	 */
	public static boolean checkIfCollectorResponseFileIsPassed() {
		DataManager dataManager = DataManager.getInstance();
		String collectorResponseFile = (String) dataManager
				.getProperty("oracle.install.collector.response.file");
		if (collectorResponseFile != null) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Copies the supplied response file to ocm.rsp in the Oracle home when writable, else in the
	 * instance home; for example, a writable home "/u01/oh" gives "/u01/oh/ocm.rsp". It returns
	 * the source path, not the destination. When the property is unset, new File(null) throws
	 * NullPointerException, the catch prints it, and null is returned.
	 */
	public static String copyCollectorResponseFile(File oracleHome, File instanceHome) {
		String collectorResponseFile = null;
		String responseFile = null;
		try {
			DataManager dataManager = DataManager.getInstance();
			collectorResponseFile = (String) dataManager
					.getProperty("oracle.install.collector.response.file");
			responseFile = collectorResponseFile;
			if (collectorResponseFile != null) {
				if (oracleHome.canWrite()==true){
				responseFile = oracleHome.getCanonicalPath()+File.separator+"ocm.rsp";
				}
				else {
					responseFile = instanceHome.getCanonicalPath()+File.separator+"ocm.rsp";
					
				}
			}
			File src = new File(collectorResponseFile);
					File destination = new File(responseFile);
			copy(src, destination);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return collectorResponseFile;
	}
	
	/**
	 * Streams the file in 2048-byte chunks until read returns -1, and FileOutputStream replaces
	 * any existing destination content.
	 */
	public static void copy(File src, File dst) throws IOException {
		    InputStream in = new FileInputStream(src);
		    OutputStream out = new FileOutputStream(dst);

		    // Transfer bytes from in to out
		    byte[] buf = new byte[2048];
		    int len;
		    while ((len = in.read(buf)) > 0) {
		      out.write(buf, 0, len);
		    }
		    in.close();
		    out.close();
		  }

	/**
	 * Same as isOCMConfigurationRequired without the response-file check: a non-blank support user
	 * decides, given the CCR component is present.
	 */
	public static boolean isOCMConfigurationRequiredForOtherShiphomes() {
		if (!MyOracleSupportUtils.ccrComponentAvailableInShiphome()) {
			return false;
		}
		String myOracleSupportUser = oracle.as.install.engine.modules.util.condition.GetScreenVariableValue
				.getGlobalVariableValue("MYORACLESUPPORT_USERNAME");
		String declineSecurityUpdates;
		declineSecurityUpdates = oracle.as.install.engine.modules.util.condition.GetScreenVariableValue
				.getGlobalVariableValue("DECLINE_SECURITY_UPDATES");
		if ((myOracleSupportUser == null)
				|| (myOracleSupportUser.trim().length() == 0)) {
			return false;
		}
		return true;

	}

	/**
	 * Runs the collector tool under <home>/ccr/bin and reports false on a non-zero exit status;
	 * exceptions propagate. For example, on Unix without configCCR it runs setupCCR -S OUI -V
	 * OCM_VERSION -R rsp. On Windows with configCCR it runs cmd /c configCCR.exe -a -c -R rsp.
	 */
	public static boolean configureOCMForOtherShiphomes(String oracleHome,
			String rspFilePath) throws Exception {

		boolean isConfigSuccess = true;
		try {

			String[] cmdArgs = null;

			String stepStr = "Creating the main instance directories for the OCM collector";

			String cmdPath = oracleHome.toString() + File.separatorChar + "ccr"+ File.separatorChar +"bin" + File.separatorChar;

			boolean isWin = false;

			if ((osName.startsWith("Windows")))
				isWin = true;

			boolean isSetup = true;

			String strExtension = "";

			if (isWin)
				strExtension = ".exe";

			// configCCR is used when present, otherwise fall back to setupCCR
			File setupCCR = new File(cmdPath + "configCCR" + strExtension);

			// configCCR is run with -a; the fallback setupCCR needs the -S and -V options instead.
			if (!setupCCR.exists()) {

				setupCCR = new File(cmdPath + "setupCCR" + strExtension);

			} else
				isSetup = false;

			Vector cmdArgsVector = new Vector();

			if (isWin) {

				cmdArgsVector.add("cmd");

				cmdArgsVector.add("/c");

			}

			cmdArgsVector.add(setupCCR.getAbsolutePath());
			if (!isSetup) {

				cmdArgsVector.add("-a");
			} else {

				cmdArgsVector.add("-S");
				cmdArgsVector.add("OUI");
				cmdArgsVector.add("-V");
				cmdArgsVector.add(OCM_VERSION);

			}

			// -c is added only on Windows, after the mode options and before -R.
			if (isWin)

				cmdArgsVector.add("-c");

			cmdArgsVector.add("-R");
			cmdArgsVector.add(rspFilePath);

			cmdArgs = new String[cmdArgsVector.size()];

			cmdArgsVector.toArray(cmdArgs);

			BufferedReader er = null;
			BufferedReader br = null;
			ProcessBuilder pb = new ProcessBuilder(cmdArgs);
			Map pbEnv = pb.environment();

			File jreLoc = new File(System.getProperty("java.home"));
			// JAVA_HOME is the parent of the running JRE, for example "/opt/jdk" for java.home
			// "/opt/jdk/jre".
			pbEnv.put("JAVA_HOME", jreLoc.getParent());

			StringBuffer cmdStringBuf = new StringBuffer();
			for (int c = 0; c < cmdArgs.length; c++) {

				cmdStringBuf.append(cmdArgs[c]).append(" ");
			}
			stepStr = "running " + cmdStringBuf.toString();

			Process p = pb.start();

			er = new BufferedReader(new InputStreamReader(p.getErrorStream()));

			br = new BufferedReader(new InputStreamReader(p.getInputStream()));

			// Bleed errorStream

			StringBuffer buf = new StringBuffer();
			// Both pipes are read on their own threads so the child cannot block on a full pipe
			// while waitFor waits. Error lines are gathered and printed once at the end, and
			// standard output is printed line by line.
			StreamBleeder errorBleeder = new StreamBleeder(er, "Error", buf);

			StreamBleeder outputBleeder = new StreamBleeder(br, "Output", null);

			errorBleeder.start();

			outputBleeder.start();

			// Joining after waitFor ensures all output has been read and printed before the exit
			// status is checked.
			p.waitFor();

			// make sure threads complete

			errorBleeder.join();

			outputBleeder.join();

			if (p.exitValue() != 0) {

				isConfigSuccess = false;

			}

		} catch (Exception ex) {

			// Rethrown unchanged, so callers see the original exception type.
			throw ex;

		}
		return isConfigSuccess;
	}

	/**
	 * Always prints to standard output, and also logs when oracle.installer.debug is TRUE in any
	 * case.
	 */
	public static void debugMsg(String msg) {
		System.out.println(msg);
		if (("TRUE").equalsIgnoreCase(System
				.getProperty("oracle.installer.debug"))) {

			OiixFunctionOps.addToLog(msg);
		}

	}

	/**
	 * Reads lines until end of stream; with a buffer it collects them and prints the whole text
	 * once, otherwise it prints each line as "prefix : line", so the prefix is only used without a
	 * buffer.
	 */
	private static class StreamBleeder extends Thread {
		BufferedReader br;

		String prefix;

		StringBuffer sb;

		StreamBleeder(BufferedReader br, String prefix, StringBuffer sb) {
			this.br = br;
			this.prefix = prefix;
			this.sb = sb;
		}

		@Override
		public void run() {

			try {

				String line = null;

				while ((line = br.readLine()) != null) {

					if (sb != null)

						sb.append(line + "\n");

					else {

						String stepStr = prefix + " : " + line;

						System.out.println(stepStr);

					}
				}
			} catch (IOException ioe) {

				// A read error ends the loop, and whatever was buffered up to that point is still
				// printed below.
				ioe.printStackTrace();

			}

			if (sb != null) {
				String errorStr = sb.toString();

				if (errorStr.length() > 0) {

					String stepStr = errorStr;

					System.out.println(stepStr);

				}
			}
		}
	}

	/**
	 * Runs the fixed-input query flow with a Windows-style response file path.
	 */
	public static void main(String[] args) {
		generateResponseFileTest("C:\\Test\\ocm3.rsp");
		
		
	}
}
