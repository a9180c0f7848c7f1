/*
 * Static helpers for preparing an update. They check a proxy through TestProxy, check support
 * credentials through an ARU connection while recording any auth error code, and load a validation
 * XML chosen by install type from a downloaded directory. The XML is validated against its XSD,
 * then each variable's default is copied into variableHashMap and %NAME% macros are expanded. The
 * methods share static state: validateXmlWithSchema stores the parser whose document
 * setDefaultValues reads, and variableHashMap must exist before setDefaultValues or the
 * one-argument getInstantiatedValue runs.
 */
package oracle.as.install.engine.modules.install.updates;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Properties;

import oracle.sysman.oii.oiii.OiiiPlaceHolderAuthenticate;
import oracle.sysman.oii.oiim.OiimARUAuthException;
import oracle.sysman.oii.oiim.OiimARUConnection;
import oracle.xml.parser.schema.XMLSchema;
import oracle.xml.parser.schema.XSDBuilder;
import oracle.xml.parser.schema.XSDException;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLParseException;

import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class UpdateUtils {

	/**
	 * Sentinel meaning no auth error code has been recorded.
	 */
	public static final int INVALID_VAL = -1;

	/**
	 * Port used when the default proxy lookup returns a host but no port.
	 */
	private static final String DEFAULT_PROXY_PORT = "80";

	static String MetaLinkUrl = "https://updates.oracle.com";

	private static int errorCode = INVALID_VAL;

	static NodeList xmlVariableNodeList;

	static HashMap resultMap;

	/**
	 * Maps each trimmed variable name to its position in xmlVariableNodeList; setDefaultValues
	 * rebuilds it on every call.
	 */
	static HashMap xmlVariableIndexMap;

	final static int REPOS_SID = 1;

	final static int REPOS_SERVICE = 2;

	final static int REPOS_CONNECT_STRING = 3;

	static boolean b_isReposSID;

	static int connectionStlye;

	static boolean isSecure;

	static boolean isPageLevel;

	static boolean isWarning;

	static int INSTALL_TYPE;

	static HashMap variableHashMap;

	/**
	 * Replaced on every validateXmlWithSchema call, so setDefaultValues sees the document from the
	 * most recent validation.
	 */
	static DOMParser EMGCDOMParser;

	static XMLDocument validateXMLDoc;

	/**
	 * The purpose of this method is to test the proxy connection
	 * 
	 * @param phost
	 * @param pport
	 * @param puser
	 * @param ppassword
	 * @param tout
	 * @return boolean
	 * @throws Exception
	 */
	public static boolean testProxyConnection(String phost, String pport,
			String puser, String ppassword, String tout) throws Exception {
		// Returns true only when TestProxy reports exactly its OK marker. Exceptions from the
		// connection attempt propagate to the caller.
		boolean status = false;

		Properties params = new Properties();

		params.setProperty("URL", "http://www.oracle.com");

		params.setProperty("ProxyHost", phost);

		params.setProperty("ProxyPort", pport);

		params.setProperty("User", puser);

		params.setProperty("Password", ppassword);

		params.setProperty("Timeout", tout);

		String returned = "";

		TestProxy tp = new TestProxy(params);

		returned = tp.testConnection();

		if (returned.equals(tp.getHTTP_OK())) {
			status = true;
		}

		return status;

	}

	/**
	 * The purpose of this method is to set properties and test the connection
	 * 
	 * @param myOracleSupportUserName
	 * @param myOracleSupportPasswd
	 * @param ProxyHost
	 * @param ProxyPort
	 * @return boolean
	 */
	public static boolean validateMyOracleSupportCredentials(
			String myOracleSupportUserName, String myOracleSupportPasswd,
			String ProxyHost, String ProxyPort) {
		// Returns exactly the result of setUpARUConnection.
		if (setUpARUConnection(myOracleSupportUserName,
				myOracleSupportPasswd, ProxyHost, ProxyPort)) {

			return true;
		}

		return false;
	}

	public static boolean setUpARUConnection(String myOracleSupportUserName,
			String myOracleSupportPasswd, String proxyHost, String proxyPort) {
		// The connection is reset before the new authenticate info is set and a connection is
		// requested; this order is kept.
		OiimARUConnection.resetAruConnection();
		OiiiPlaceHolderAuthenticate auth = OiiiPlaceHolderAuthenticate
				.getAuthObject(null);
		Properties prp = new Properties();
		// Both values must be non-null. The given proxy is used only when host and port are both
		// non-empty; host "p" with port "" still falls back to the default lookup.
		if (!proxyHost.equals("") && !proxyPort.equals("")) {
			prp.setProperty("proxy.host", proxyHost);
			prp.setProperty("proxy.port", proxyPort);
		} else {
			System.out
					.println("The proxy information is not provided hence getting the default proxy info.");
			String[] proxy = OiimARUConnection.getDefaultHostAndPort();
			// An empty lookup result passes null properties to setAuthenticateInfo; a one-element
			// result pairs the host with port "80".
			if (proxy.length > 0) {
				System.out.println("The default proxy host is :" + proxy[0]);
				// Falls back to the default port when only a host is returned.
				System.out.println("The default proxy port is :"
						+ ((proxy.length >= 2) ? proxy[1] : DEFAULT_PROXY_PORT));
				prp.setProperty("proxy.host", proxy[0]);
				prp.setProperty("proxy.port",
						(proxy.length >= 2) ? proxy[1] : DEFAULT_PROXY_PORT);
			} else {
				System.out
						.println("Couldn't get the default proxy host and port.");
				prp = null;
			}
		}
		auth.setAuthenticateInfo(myOracleSupportUserName,
				myOracleSupportPasswd, MetaLinkUrl, prp);
		OiimARUConnection aruConn = null;
		try {

			aruConn = OiimARUConnection.getAruConnection();
		} catch (OiimARUAuthException e) {

			// A failed login stores its code and leaves aruConn null, so the method returns false.
			// A successful call leaves any earlier code in place; resetErrorCode restores
			// INVALID_VAL.
			int error = e.getErrorCode();

			// If strict error return : false.
			setErrorCode(error);

		}

		if (aruConn == null) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * The purpose of this method is to set the error codes
	 * 
	 * @param intErrorCode
	 * @return void
	 */
	public static void setErrorCode(int intErrorCode) {
		errorCode = intErrorCode;
	}

	/**
	 * The purpose of this method is to reset the error codes
	 * 
	 * @return void
	 */
	public static void resetErrorCode() {
		errorCode = INVALID_VAL;
	}

	/**
	 * The purpose of this method is to get the error codes
	 * 
	 * @return int
	 */
	public static int getErrorCode() {

		return errorCode;
	}

	/**
	 * The purpose of this method is to load XMLS from the downloaded location
	 * 
	 * @return void
	 */
	public static void loadXMLSFromDownloadLocation() {
		String downloadedXmlLocation = System
				.getProperty("oracle.installer.validationXMLS");
		System.out.println("The Downloaded xml location is : "
				+ downloadedXmlLocation + "\n");

		// A null or empty property skips loading.
		if (downloadedXmlLocation != null && !"".equals(downloadedXmlLocation)) {
			// noseed is the fallback. The branches below test INSTALL_TYPE before B_UPGRADE, so
			// the upgrade file is chosen only when the type is none of NOSEED, OMS or AGENT, for
			// example the default SEED_INSTALL.
			String xmlFile = downloadedXmlLocation + File.separator
					+ "noseed_validate.xml";
			String schemaFile = downloadedXmlLocation + File.separator
					+ "validate.xsd";
			if (UpdateStaticVariables.INSTALL_TYPE == UpdateStaticVariables.NOSEED_INSTALL) {
				xmlFile = downloadedXmlLocation
						+ File.separator
						+ "noseed_validate.xml";
			} else if (UpdateStaticVariables.INSTALL_TYPE == UpdateStaticVariables.OMS_INSTALL) {
				xmlFile = downloadedXmlLocation + File.separator
						+ "oms_validate.xml";
			} else if (UpdateStaticVariables.INSTALL_TYPE == UpdateStaticVariables.AGENT_INSTALL) {
				xmlFile = downloadedXmlLocation + File.separator
						+ "agent_validate.xml";
			} else if (UpdateStaticVariables.B_UPGRADE) {
				xmlFile = downloadedXmlLocation + File.separator
						+ "upgrade_validate.xml";
			}
			System.out
					.println("Loading validation XMLs from downloaded location");
			// A fresh map drops values from any earlier load and must exist before
			// setDefaultValues, which reads and fills it.
			variableHashMap = new HashMap();
			boolean retVal = UpdateUtils
					.validateXmlWithSchema(xmlFile, schemaFile);
			// Under strict validation an invalid file ends the process with code 1; otherwise
			// defaults are still read from whatever the parser holds.
			if (UpdateStaticVariables.strictXmlValidation && (retVal == false)) {
				System.out.println("Exiting as the " + xmlFile
						+ "xml file is not valid according to the schema"
						+ schemaFile);
				System.exit(1);
			}
			// Exceptions from setDefaultValues are printed, not propagated.
			try {
				setDefaultValues();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * The purpose of this method is to validate the XMLS from Predefined
	 * schema.
	 * 
	 * @param xmlFile
	 * @param xdsFile
	 * @return boolean
	 */
	public static boolean validateXmlWithSchema(String xmlFile, String xdsFile) {

		// The new parser is stored before the file checks, so even a call that returns false
		// replaces the previous one.
		EMGCDOMParser = new DOMParser();

		DOMParser domParser = EMGCDOMParser;

		if (!(new File(xmlFile).exists())) {

			UpdateLoggingUtil.writeToLogAndConsole(xmlFile
					+ " xml file doesn't exists");
			return false;

		}

		if (!(new File(xdsFile).exists())) {

			UpdateLoggingUtil.writeToLogAndConsole(xdsFile
					+ " schema file doesn't exists");
			return false;

		}

		try {

			domParser.setValidationMode(3);
			URL xmlURL = null;
			URL schemaURL = null;
			XSDBuilder builder = new XSDBuilder();
			try {
				schemaURL = new URL("file://" + xdsFile);

			} catch (MalformedURLException mue) {

				UpdateLoggingUtil
						.debug("EMGCInputValidation: Malformed URL Exception while parsing the following schema file.\n"
								+ xdsFile + "\n");
				mue.printStackTrace();
			}

			XMLSchema schemadoc = builder.build(schemaURL);

			domParser.setXMLSchema(schemadoc);

			// error and fatalError set validationError, and warning sets validationWarning.
			// saxParseException keeps only the most recent exception of any kind, so a warning
			// after an error replaces the message logged below.
			class validationHandler extends DefaultHandler {

				boolean validationError = false;

				boolean validationWarning = false;

				SAXParseException saxParseException = null;

				public void error(SAXParseException exception)
						throws SAXException {
					validationError = true;
					saxParseException = exception;
					exception.printStackTrace();
				}

				public void fatalError(SAXParseException exception)
						throws SAXException {
					validationError = true;
					saxParseException = exception;
					exception.printStackTrace();
				}

				public void warning(SAXParseException exception)
						throws SAXException {
					validationWarning = true;
					saxParseException = exception;
				}

			}

			validationHandler handler = new validationHandler();

			// The handler must be set before parse so that problems reported during parsing reach
			// its flags.
			domParser.setErrorHandler(handler);
			try {
				xmlURL = new URL("file://" + xmlFile);

				// Exceptions caught here are only printed; the returned value is decided by the
				// handler flags that follow.
				domParser.parse(xmlURL);
			} catch (MalformedURLException mue) {
				UpdateLoggingUtil
						.debug("EMGCInputValidation: Malformed URL Exception while parsing the following xml file.\n"
								+ xmlFile + "\n");
				mue.printStackTrace();
			} catch (XMLParseException e) {
				e.printStackTrace();
			} catch (SAXException e) {
				e.printStackTrace();
			}

			if (handler.validationError) {
				UpdateLoggingUtil.debug(xmlFile
						+ " xml file when validated with " + xdsFile
						+ " schema file has Errors" + "\n"
						+ handler.saxParseException.getMessage(), true);
				return false;
			}

			// Warnings are logged but the result is still true.
			if (handler.validationWarning) {
				UpdateLoggingUtil.debug(xmlFile
						+ " xml file when validated with" + xdsFile
						+ " schema file has some Warnings" + "\n"
						+ handler.saxParseException.getMessage(), true);
			}

			return true;

		} catch (IOException ioe) {

			ioe.printStackTrace();
			UpdateLoggingUtil.debug("IOException " + ioe.getMessage(), true);
			return false;
		} catch (XSDException e) {

			e.printStackTrace();
			UpdateLoggingUtil.debug("XSDException " + e.getMessage(), true);
			return false;
		}
	}

	/**
	 * The purpose of this method is to set the user entered / default value, if
	 * any, for a variable into the hashmap--> variableHashMap
	 * 
	 * @return void
	 */
	public static void setDefaultValues() {

		// Requires an earlier validateXmlWithSchema call, which sets EMGCDOMParser, and a non-null
		// variableHashMap. A null document logs a message and exits with code 1.
		xmlVariableIndexMap = new HashMap();

		xmlVariableNodeList = null;

		NodeList defaultValueNodeList;

		String[] defaultValueList;

		validateXMLDoc = EMGCDOMParser.getDocument();
		XMLDocument doc = validateXMLDoc;
		if (doc != null) {
			xmlVariableNodeList = doc.getElementsByTagName("variable");

			for (int index = 0; index < xmlVariableNodeList.getLength(); index++) {
				XMLElement variableNode = (XMLElement) xmlVariableNodeList
						.item(index);
				xmlVariableIndexMap.put(variableNode.getAttribute("name")
						.trim(), new Integer(index));
				defaultValueNodeList = variableNode
						.getChildrenByTagName("defaultvalue");
				// Existing keys win, so a user-entered value is kept, and a variable's
				// defaultvalue blocks its defaultvaluewithwriteperms. Variables are read in
				// document order, so a default can expand %NAME% of an earlier variable.
				if ((defaultValueNodeList.getLength() > 0)
						&& !variableHashMap.containsKey(variableNode
								.getAttribute("name"))) {
					variableHashMap.put(variableNode.getAttribute("name"),
							getInstantiatedValue(((XMLElement) (defaultValueNodeList
									.item(0))).getText()));
				}

				defaultValueNodeList = variableNode
						.getChildrenByTagName("defaultvaluewithwriteperms");
				if ((defaultValueNodeList.getLength() > 0)
						&& !variableHashMap.containsKey(variableNode
								.getAttribute("name"))) {
					// Comma-separated candidates are tried in order, and the first whose nearest
					// existing ancestor is writable is stored. For example, with user.home
					// /home/u, "%USER_HOME_DIR%/x/y" becomes /home/u/x/y; if only /home/u exists
					// and is writable, "/home/u/x/y" itself is stored. If no candidate qualifies,
					// no entry is made.
					defaultValueList = ((XMLElement) (defaultValueNodeList
							.item(0))).getText().split(",");
					for (int defaultlistindex = 0; defaultlistindex < defaultValueList.length; defaultlistindex++) {
						String path = getInstantiatedValue(defaultValueList[defaultlistindex]);
						// The macro survives getInstantiatedValue only when USER_HOME_DIR is not a
						// key in variableHashMap.
						if (path
								.startsWith("%USER_HOME_DIR%")) {
							path = System.getProperty("user.home")
									+ path
											.substring("%USER_HOME_DIR%"
													.length());
						}
						File f = new File(path);
						f = new File(path);
						while (f != null && f.exists() == false) {
							f = f.getParentFile();
						}
						if (f != null && f.canWrite()) {
							variableHashMap.put(variableNode
									.getAttribute("name"), path);
							break;
						}
					}
				}

			}
		}

		else {
			UpdateLoggingUtil
					.debug("setDefaultValues: The XML Document value is null");
			System.exit(1);
		}

	}

	/**
	 * The purpose of this method is to check whether the given character is
	 * contained in the given string or not
	 * 
	 * @param str
	 * @param ch
	 * @return boolean
	 */
	public static boolean strContains(String str, char ch) {
		// str must be non-null; the result is true exactly when ch occurs in it.
		int length = str.indexOf(ch);
		if (length == -1) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * getInstantiatedValue: The purpose of this method is to do macro expansion
	 * of the given input string
	 * 
	 * @param str
	 * @return String
	 */
	public static String getInstantiatedValue(String str) {
		int firstIndex = -1;
		// indexOf equals lastIndexOf when there are zero or one '%', so such strings are returned
		// unchanged.
		if (str.indexOf("%") == str.lastIndexOf("%")) {
			return str;
		}
		// Each pass expands the first %NAME% pair from the start of the current string, so
		// substituted values are rescanned too. Expansion stops at the first unknown name or
		// unmatched '%'. With map {A=x}, "%A%/%B%" becomes "x/%B%", while "%B%/%A%" is returned
		// unchanged.
		for (; (firstIndex = str.indexOf("%")) != -1;) {
			int nextIndex = -1;
			if ((nextIndex = str.indexOf("%", firstIndex + 1)) != -1) {
				if (variableHashMap.containsKey(str.substring(firstIndex + 1,
						nextIndex))) {
					str = str.substring(0, firstIndex)
							+ variableHashMap.get(str.substring(
									firstIndex + 1, nextIndex))
							+ str.substring(nextIndex + 1);
				} else {
					break;
				}
			} else {
				break;
			}
		}
		return str;
	}

	/**
	 * getInstantiatedValue: The purpose of this method is to do macro expansion
	 * of the given input string
	 * 
	 * @param str
	 * @param map
	 * @return String
	 */
	public static String getInstantiatedValue(String str, HashMap map) {
		// Same expansion as the one-argument version, but names are looked up in the given map
		// instead of variableHashMap.
		int firstIndex = -1;
		if (str.indexOf("%") == str.lastIndexOf("%")) {
			return str;
		}
		for (; (firstIndex = str.indexOf("%")) != -1;) {
			int nextIndex = -1;
			if ((nextIndex = str.indexOf("%", firstIndex + 1)) != -1) {
				if (map.containsKey(str.substring(firstIndex + 1, nextIndex))) {
					str = str.substring(0, firstIndex)
							+ map.get(str.substring(firstIndex + 1, nextIndex))
							+ str.substring(nextIndex + 1);
				} else {
					break;
				}
			} else {
				break;
			}
		}
		return str;
	}

}
