/*
 * Validates a URL from the handler input by checking its form against a regular expression and
 * then trying to reach it, optionally through a proxy. executeHandler reads the url, proxyHost,
 * proxyPort and urlRegEx items and fails with INST-07214 if url is missing or empty, INST-07215 if
 * it does not match, INST-07216 if it cannot be reached, and INST-07217 on any other exception.
 * Reachability is checked by isHttpsURLAccessible when the URL contains "https" and by
 * isURLAccessible otherwise. Both set proxy values as JVM-wide system properties for the attempt
 * and then put back the earlier values through clearProxySettings and restoreProperty.
 */
package oracle.as.install.common.handlers.genericQueries;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.cert.X509Certificate;
import java.util.Properties;
import java.util.logging.ConsoleHandler;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.X509TrustManager;

import oracle.as.install.engine.modules.common.GenericDataItem;
import oracle.as.install.engine.modules.handler.definition.BaseHandler;
import oracle.as.install.engine.modules.handler.definition.HandlerError;
import oracle.as.install.engine.modules.handler.definition.HandlerInput;
import oracle.as.install.engine.modules.handler.definition.HandlerOutput;
import oracle.as.install.engine.modules.handler.engine.util.HandlerOutputFactory;
import oracle.as.install.engine.modules.handler.event.HandlerProgressListener;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.installutils.messages.Message;
import oracle.as.installutils.messages.MessageUtil;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * Generic handler to validate an URL and make sure that it can be accessed  successfully .
 *
 */
public class ValidateURL implements BaseHandler {

	/**
	 * Set on each call from the handler input, or to a console logger in the catch block when
	 * still null; the error helpers log through it.
	 */
	private Logger logger                    = null;
	private String logResourceBundleName     =
		"oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesLogResourceBundle";
	
	/**
	 * Constructor
	 *
	 */
	public ValidateURL() {

	}
	
	
	public String getDescription() {
		return null;
	}

	private String			regEx = "((((ht|f)tp(s?))\\://){1}[\\d\\w-+_~./]+\\:[\\d]{1,5}$)";
	/**
	 * Rebuilt from regEx on each executeHandler call and held as fields, so concurrent calls on
	 * one instance share them.
	 */
	private Pattern			pattern;
	private Matcher			matcher;
	
	/**
	 * Handler logic is executed when this method is called.
	 *
	 * @param input HandlerInput
	 * @param outputFactory HandlerOutputFactory
	 * @return HandlerOutput
	 */
	public HandlerOutput executeHandler(HandlerInput input, HandlerOutputFactory outputFactory) {
		// instantiate a HandlerOutput Object
		HandlerOutput output = HandlerOutputFactory.getOutputForValidationHandler();
		// load the message bundle
		MessageUtil.loadResource("oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesResourceBundle",
				getClass().getClassLoader());

		try {
			boolean 				isHandlerPassed 	= true;
			logger = input.getLogger();
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-ENTER-METHOD", this.getClass().getClassLoader()), new String[] { "executeHandler" }));
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "url" }));
			// Get URL information
			String url 			= null;
			// A missing item, a null value and an empty string all lead to the INST-07214 failure
			// below; values marked secure are read but not traced.
			GenericDataItem urlProperty 	= input.get("url");
			if (urlProperty != null) {
				url = urlProperty.getValue();
				if (!urlProperty.isSecure())
					logger.log(ODLLevel.TRACE, "URL: " + url);
			}

			if (urlProperty == null || url == null || url.length() == 0) {
				setHandlerOutputError(output, "INST-07214", null, null, null);
				setHandlerOutputHeader(output, "INST-07214", null, null, null,
						"Error in validating URL");
				
				logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
				output.setStatus(STATUS_FAILED);
				return output;
			}

			// Get proxy information
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "proxyHost" }));
			String 				proxyHost 		= null;
			GenericDataItem 	proxyHostProperty = input.get("proxyHost");
			if (proxyHostProperty != null) {
				proxyHost = proxyHostProperty.getValue();
				if (!proxyHostProperty.isSecure())
					logger.log(ODLLevel.TRACE, "proxyHost: " + proxyHost);
			}

			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "proxyPort" }));
			String 				proxyPort 		= null;
			GenericDataItem 	proxyPortProperty = input.get("proxyPort");
			if (proxyPortProperty != null) {
				proxyPort = proxyPortProperty.getValue();
				if (!proxyPortProperty.isSecure())
					logger.log(ODLLevel.TRACE, "proxyPort: " + proxyPort);
			}

			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "urlRegEx" }));
			String 				urlRegEx 		= null;
			GenericDataItem 	urlRegExProperty = input.get("urlRegEx");
			if (urlRegExProperty != null ) {
				urlRegEx = urlRegExProperty.getValue();
				if (!urlRegExProperty.isSecure())
					logger.log(ODLLevel.TRACE, "urlRegEx: " + urlRegEx);
			}
			// A supplied pattern overwrites the regEx field itself, so it stays in force for later
			// calls on this instance that give no urlRegEx.
			if (urlRegEx != null)
				regEx = urlRegEx;

			// Check if the URL passed is in the valid format
			pattern = Pattern.compile(regEx);
			matcher = pattern.matcher(url);
			// matches() needs the whole URL to fit the pattern, not just a part of it.
			if (!matcher.matches()) {
				isHandlerPassed = false;

				setHandlerOutputError(output, "INST-07215", null, null, null);
				setHandlerOutputHeader(output, "INST-07215", null, null, null,
						"Error in validating URL");
				output.setStatus(STATUS_FAILED);
				
				logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
				return output;
			}

			// The protocol choice is a substring test: a URL containing "https" anywhere, even in
			// its path, takes the HTTPS route, and every other URL, ftp included, goes through the
			// generic URLConnection check.
			boolean isSucess = false;
			// Check for https protocol.
			if (url.indexOf("https") != -1)
				isSucess = isHttpsURLAccessible(url, proxyHost, proxyPort);
			else
				isSucess = isURLAccessible(url, proxyHost, proxyPort);
			
			
			if (!isSucess) {

				setHandlerOutputError(output, "INST-07216", null, null, null);
				setHandlerOutputHeader(output, "INST-07216", null, null, null,
						"Error in validating URL");
				output.setStatus(STATUS_FAILED);
				
				logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
				return output;
			}
			


			output.setStatus(STATUS_SUCCESS);

			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
			return output;
		} catch (Exception e) {
			// When the logger field is still null, as when input is null on the first call, a
			// console logger with parent handlers off is built so the exception is still reported.
			if (logger != null) {
				logger.log(ODLLevel.SEVERE, "Exception", e);
			} else {
				logger = Logger.getLogger("Exception");
				logger.addHandler(new ConsoleHandler());
				logger.setUseParentHandlers(false);
				if (input == null)
					logger.info("HandlerInput is null");
				logger.log(ODLLevel.SEVERE, "Exception", e);
			}
			// INST-07217 marks failures outside the checks above, apart from the format and
			// reachability errors.
			setHandlerOutputError(output, "INST-07217", null, null, null);
			setHandlerOutputHeader(output, "INST-07217", null, null, null,
					"Error in validating URL");
			output.setStatus(STATUS_FAILED);

			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
			return output;
		}

	}

	/**
	 * Create a class to implements customize TrustManager
	 *
	 */
	public class MyTrustManager implements X509TrustManager {

		MyTrustManager() {
		}

		/**
		 * Both check methods return without throwing, so no chain passed to this manager is
		 * rejected; getAcceptedIssuers returns null.
		 */
		public void checkClientTrusted(X509Certificate[] chain, String authType) {
		}

		public void checkServerTrusted(X509Certificate[] chain, String authType) {
		}

		public X509Certificate[] getAcceptedIssuers() {
			return null;
		}
	}

	/**
	 * Method uses Java API to try to open HTTPS connection to the URL that has
	 * been passed
	 *
	 * @param urlString String
	 * @return boolean
	 */
	public boolean isHttpsURLAccessible(String urlString, String proxyHost, String proxyPort) {
		// The proxy is set through JVM-wide system properties, so the original values are captured
		// first and restored on every path, including failures.
		Properties props = System.getProperties();
		String pHost = props.getProperty("http.proxyHost");
		String pPort = props.getProperty("http.proxyPort");
		String pHttpsHost = props.getProperty("https.proxyHost");
		String pHttpsPort = props.getProperty("https.proxyPort");
		int responseCode = 0;
		boolean isAccessible = false;
		try {
			// The HTTP proxy keys are set here as well as the HTTPS keys below, so both pairs are
			// replaced for the attempt.
			if (proxyHost != null)
				props.put("http.proxyHost", proxyHost);
			if (proxyPort != null)
				props.put("http.proxyPort", proxyPort);

			// Open connection
			HttpsURLConnection 	connection 	= null;
			// Setting the proxy host and port
			if (proxyHost != null)
				props.put("https.proxyHost", proxyHost);
			if (proxyPort != null)
				props.put("https.proxyPort", proxyPort);

			try {
				URL url = new URL(urlString);
				connection = (HttpsURLConnection) url.openConnection();
				// getResponseCode sends the request; if opening, the cast to HttpsURLConnection or
				// the request fails, connection may stay null, the read below then throws, and the
				// result stays false.
				responseCode = connection.getResponseCode();
			} catch (Exception e) {
				isAccessible = false;
				System.err.println(e);
			}
			// Code to extract the content
			String complete = "";
			try {
				StringBuffer buffer = new StringBuffer();

				// Reachability is decided by reading the body to its end: only a read that
				// finishes without an exception sets isAccessible to true, and an HTTP error
				// status of 400 or above makes getInputStream throw.
				InputStream input = connection.getInputStream();

				BufferedReader dataInput = new BufferedReader(new InputStreamReader(input));
				String line;

				while ((line = dataInput.readLine()) != null) {
					buffer.append(line);
					buffer.append('\n');
				}
				complete = buffer.toString().trim();
				isAccessible = true;
			} catch (Exception e) {
				isAccessible = false;
				System.err.println(e);
			}

		} catch (Exception e) {
			isAccessible = false;
		}
		// The HTTP keys are put back through clearProxySettings and the HTTPS keys directly
		// through restoreProperty.
		clearProxySettings(pHost, pPort);
		restoreProperty("https.proxyHost", pHttpsHost);
		restoreProperty("https.proxyPort", pHttpsPort);
		return isAccessible;

	}

	/**
	 * Restores a system property to its original value, clearing it when there was none
	 */
	private void restoreProperty(String key, String value) {
		// A null original means the key was unset, so it is removed instead of set, since
		// System.setProperty rejects a null value.
		if (value != null)
			System.setProperty(key, value);
		else
			System.clearProperty(key);
	}

	/**
	 * Method uses Java API to try to open HTTP connection to the URL that has
	 * been passed
	 *
	 * @param urlString String
	 * @return boolean
	 */
	public boolean isURLAccessible(String urlString, String proxyHost, String proxyPort) {
		// Only the HTTP proxy keys are captured and changed here; the HTTPS keys are left as they
		// are.
		Properties props = System.getProperties();
		String pHost = props.getProperty("http.proxyHost");
		String pPort = props.getProperty("http.proxyPort");
		boolean isAccessible = false;

		try {
			// A malformed URL throws here before any property changes; the restore below still
			// runs and rewrites the captured values.
			URL url = new URL(urlString);
			if (proxyHost != null)
				props.put("http.proxyHost", proxyHost);
			if (proxyPort != null)
				props.put("http.proxyPort", proxyPort);

			URLConnection 	httpURLConnection 	= url.openConnection();

			// Number of millisecond to wait for connection to respond
			int timeOut = 6000;
			// connect() waits at most 6000 ms to open the connection; no read timeout is set and
			// no response is read, so success means only that the connection opened.
			httpURLConnection.setConnectTimeout(timeOut);
			httpURLConnection.connect();

			// Only HTTP connections offer disconnect(); others, such as ftp, are left as they are.
			if (httpURLConnection instanceof HttpURLConnection)
				((HttpURLConnection) httpURLConnection).disconnect();

			isAccessible = true;
		} catch (IOException e) {
			isAccessible = false;
		} catch (Exception e) {
			isAccessible = false;
		}
		// Reached after success and after either catch, so the HTTP proxy keys are restored on
		// each path.
		clearProxySettings(pHost, pPort);
		return isAccessible;

	}

	/**
	 * Resets the proxy settings to the original value
	 *
	 * @param proxyHost String
	 * @param proxyPort String
	 */
	private void clearProxySettings(String proxyHost, String proxyPort) {
		// Each key is set to the given value, or cleared when that value is null; callers pass the
		// values they captured before changing the properties.
		restoreProperty("http.proxyHost", proxyHost);
		restoreProperty("http.proxyPort", proxyPort);
	}

	/**
	 * Adds a HandlerError built from the first cause and action lines of errID's bundle entry and
	 * logs its text, cause and action; if the lookup throws, only a warning is logged and no error
	 * entry is added.
	 */
	private void setHandlerOutputError(HandlerOutput output, String errID, String[] txtParams, String[][] causeParams,
			String[][] actionParams) {
		try {
			Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
			HandlerError err = new HandlerError();
			err.addErrorMessageAndFix(errID + ": " + msg.getMesgCause()[0], msg.getMesgAction()[0]);
			err.setErrorCode(errID);
			output.addError(err);
			logger.info("Error:" + msg.getMesgText());
			logger.info("Cause:" + msg.getMesgCause()[0]);
			logger.info("Action:" + msg.getMesgAction()[0]);
		} catch (Exception e) {
			logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
		}
	}

	/**
	 * Uses errID's bundle text as the output header, falling back to defaultMsg when the lookup
	 * throws.
	 */
	private void setHandlerOutputHeader(HandlerOutput output, String errID, String[] txtParams, String[][] causeParams,
			String[][] actionParams, String defaultMsg) {
		try {
			Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
			output.setMessage(msg.getMesgText());
		} catch (Exception e) {
			logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
			output.setMessage(defaultMsg);
		}

	}

	/**
	 * Listeners are accepted and ignored; this handler reports no progress events.
	 */
	public void addListener(HandlerProgressListener listener) {
	}

	public void removeListener(HandlerProgressListener listener) {
	}

}
