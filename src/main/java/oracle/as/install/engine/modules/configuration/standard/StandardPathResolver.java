/*
 * Resolves relative paths against a fixed base URL, given directly or converted from a directory
 * by File.toURL. resolvePath hands the base and the relative path to the inherited resolve.
 * registerAction and getHomeURL form a plain map from action ID to home URL: a later registration
 * replaces an earlier one, and an unregistered ID yields null.
 */
package oracle.as.install.engine.modules.configuration.standard;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import oracle.as.install.engine.modules.configuration.data.ConfigPathResolver;

/**
 * StandardPathResolver is a simple implementation of the PathResolver.
 * Basic housekeeping for the base URL is maintained.
 */
public class StandardPathResolver extends ConfigPathResolver {

	private URL baseURL;

	private final Map<String,URL> urlMap = new HashMap<String,URL>(10);

	public StandardPathResolver(URL baseURL) {
		this.baseURL = baseURL;
	}

	public StandardPathResolver(File baseDirectory) throws java.net.MalformedURLException
	{
		this.baseURL = baseDirectory.toURL();
	}

	/**
	 * The properties are ignored, and the base URL stays as set at construction.
	 */
	public void configure( final Properties properties) {
		// Nothing to configure.
	}

	public URL resolvePath(String relativeFilePath) throws java.net.MalformedURLException {
		return resolve(baseURL, relativeFilePath);
	}

	public URL getBaseURL() {
		return baseURL;
	}

	public void registerAction(String configActionID, URL url) {
		urlMap.put(configActionID, url);
	}

	public URL getHomeURL(String configActionID) {
		return urlMap.get(configActionID);
	}

}
