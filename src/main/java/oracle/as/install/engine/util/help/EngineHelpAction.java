package oracle.as.install.engine.util.help;

import java.io.File;
import java.net.URL;
import java.util.Locale;

/**
 * Loads the installer help jar found under the BOOTSTRAP_DIR system property once per JVM, and
 * shows help topics from it.
 */
public class EngineHelpAction {

	private static final String	FILE_SEPARATOR				= System.getProperty("file.separator");
	
	private static final String	OS_NAME						= System.getProperty("os.name");	
	
	private static boolean 		isEngineHelpJarAlreadyLoaded = false;
	
	public static void loadEngineHelpJar() {
		if(!checkIfEngineHelpJarExists()) {
			return;
		}
		
		if(isEngineHelpJarAlreadyLoaded) {
			return;
		}
		
		// The flag is set before loading is tried, so a failed load is never retried, and
		// loadHelpTopicId stays active even when configure threw.
		isEngineHelpJarAlreadyLoaded = true;
		
		try {
			String ouiBootstrapLoc = System.getProperty("BOOTSTRAP_DIR");
			
			try {
				File f = new File(ouiBootstrapLoc);
				ouiBootstrapLoc = f.getCanonicalPath();
			}
			catch(Exception e) {
				// If canonicalizing fails, the raw property value is used as is; a null property
				// then fails further on and is swallowed by the outer catch.
				ouiBootstrapLoc = System.getProperty("BOOTSTRAP_DIR");
			}
			
			//Base URL of the directory holding the help jars
			String urlChunk = "jar:file:/";
			if("/".equals(FILE_SEPARATOR) || 
					(OS_NAME.toLowerCase().startsWith("windows") && ouiBootstrapLoc.trim().startsWith(FILE_SEPARATOR))) {
				urlChunk = urlChunk + "/";
			}
			StringBuilder sBuilder = new StringBuilder(urlChunk)
			.append(ouiBootstrapLoc).append(FILE_SEPARATOR)
			.append("oui").append(FILE_SEPARATOR)
			.append("mw").append(FILE_SEPARATOR)
			.append("common").append(FILE_SEPARATOR)
			.append("help").append(FILE_SEPARATOR);

			String baseURL = sBuilder.toString();
			Locale locale = Locale.getDefault();
			// The lookup can return null if nothing opens; configure then gets a null URL, and any
			// exception it throws is only printed.
			URL helpURL = findLocalizedHelpsetNew(baseURL, EngineHelpConstants.ENGINE_HELP_HS_FILE_NAME, EngineHelpConstants.ENGINE_HELP_JAR, locale);
			
			EngineHelpManager.configure(helpURL);
		}
		catch(Exception e) {
			//Ignore, for any reason if file was not found.
			e.printStackTrace();
		}
	}
	
	/**
	 * The existence check uses the plain file path, not a URL, so a missing jar makes loading a
	 * silent no-op.
	 */
	private static boolean checkIfEngineHelpJarExists() {
		try {
			String ouiBootstrapLoc = System.getProperty("BOOTSTRAP_DIR");
			
			try {
				File f = new File(ouiBootstrapLoc);
				ouiBootstrapLoc = f.getCanonicalPath();
			}
			catch(Exception e) {
				ouiBootstrapLoc = System.getProperty("BOOTSTRAP_DIR");
			}
			
			//Complete Location of the jar file
			StringBuilder sBuilder = new StringBuilder(ouiBootstrapLoc)
			.append(FILE_SEPARATOR).append("oui")
			.append(FILE_SEPARATOR).append("mw")
			.append(FILE_SEPARATOR).append("common")
			.append(FILE_SEPARATOR).append("help")
			.append(FILE_SEPARATOR).append(EngineHelpConstants.ENGINE_HELP_JAR);
			
			String helpJarPath = sBuilder.toString();
			
			File f = new File(helpJarPath);
			return f.exists();
		}
		catch(Exception e) {
			//Ignore, for any reason if file was not found.
			return false;
		}
	}
	
	public static void loadHelpTopicId(String helpTopicId) {
		// Calls made before a successful load attempt do nothing, rather than failing on an
		// unconfigured manager.
		if(!isEngineHelpJarAlreadyLoaded) {
			return;
		}
		
		try {
			EngineHelpManager.getHelpProvider().showTopic(EngineHelpManager.getHelpSet(), helpTopicId);
		}
		catch(Exception e) {
			//Ignore, for any reason if the topic cannot be shown.
		}
	}
	
	/**
	 * Find the helpset URL For the specified locale.
	 * First a locale specific jar is searched - <CODE>[jar prefix]_<LANG>[_<COUNTRY>[_<VARIANT>]].[jar suffix]</CODE>
	 * </BR>
	 * Then an English helpset below <CODE>help/<LANG>[_<COUNTRY>[_<VARIANT>]]/</CODE>
	 * </BR>
	 * Finally the helpset in the plain jar - <CODE>[helpSetJarName]!/[helpSetFileName]</CODE>
	 * @param baseURL The base URL of the directory holding the help jars
	 * @param helpSetFileName The Name of the HelpSet file
	 * @param helpSetJarName The Name of the Help Set JAR
	 * @param locale The locale for which the helpset has to be searched.
	 * @return The  {@link URL} with the absolute URL of the Helpset, or <code>null</code> if none was found
	 */
	private static URL findLocalizedHelpsetNew(String baseURL, String helpSetFileName, String helpSetJarName, Locale locale) {
		
		// Order matters: the locale-specific jar comes first, then English folders inside the
		// plain jar, then the helpset at the root of the plain jar.
		URL url = findURLForGivenLocaleNew(baseURL, helpSetFileName, helpSetJarName, locale);

		if (url == null) {
			// The English fallback ignores the caller's locale, so it only looks at help/en inside
			// the plain jar.
			url = findURLForGivenLocale(baseURL + helpSetJarName, helpSetFileName, Locale.ENGLISH);
		}
		if (url == null) {
			StringBuilder sBuilder = new StringBuilder(baseURL)
			.append(helpSetJarName).append("!/")
			.append(helpSetFileName);

			url = checkURLFileExists(sBuilder.toString());

		}
		return url;

	}

	private static URL findURLForGivenLocaleNew(String baseURL, String helpSetFileName, String helpSetJarName, Locale locale) {
		
		// The jar name must hold exactly one dot before its suffix; "inhlp.jar" gives prefix
		// "inhlp" and suffix "jar", so for fr_CA it tries "inhlp_fr_CA.jar" and then
		// "inhlp_fr.jar". A name with no dot throws ArrayIndexOutOfBoundsException.
		String[] splittedVal = helpSetJarName.split("\\.");
		
		String helpSetJarPrefix = splittedVal[0];
		
		String helpSetJarSuffix = splittedVal[1];
		
		URL url = null;
		if (locale != null) {
			String language = locale.getLanguage();
			String country = locale.getCountry();
			String variant = locale.getVariant();

			StringBuilder buffer = new StringBuilder(baseURL);
			buffer.append(helpSetJarPrefix);

			// Candidates are tried from most to least specific: variant, then country, then
			// language. A locale with no language returns null.
			if (language != null && language.length() > 0) {
				
				StringBuilder languageStringURL = new StringBuilder(buffer);
				languageStringURL.append("_").append(language).append(".").append(helpSetJarSuffix).append("!/").append(helpSetFileName);

				if (country != null && country.length() > 0) {
					
					StringBuilder countryStringURL = new StringBuilder(buffer);
					countryStringURL.append("_").append(language).append("_").append(country).append(".").append(helpSetJarSuffix).append("!/").append(helpSetFileName);

					if (variant != null && variant.length() > 0) {

						StringBuilder variantStringURL = new StringBuilder(buffer);
						variantStringURL.append("_").append(language).append("_").append(country).append("_").append(variant).append(".").append(helpSetJarSuffix).append("!/").append(helpSetFileName);						
						url = checkURLFileExists(variantStringURL.toString());

					}
					if (url == null) {
						url = checkURLFileExists(countryStringURL.toString());
					}

				}
				if (url == null) {
					url = checkURLFileExists(languageStringURL.toString());
				}
			}
		}
		return url;
	}
	/**
	 * Find the helpset URL For the specified locale. This method used to search for the helpset with the specified locale.   
	 * <B>Note:</B>
	 * Folder Hierarchy for Language specific helpset  - <CODE>[baseURL]!/help/<LANG>/[helpSetFileName]</CODE>
	 * </BR>
	 * Folder Hierarchy for Country / Language specific helpset - <CODE>[baseURL]!/help/<LANG>_<COUNTRY>/[helpSetFileName]</CODE>
	 * 
	 * @param baseURL The base URL to search below
	 * @param helpSetFileName The Name of the HelpSet file
	 * @param locale The locale for which the helpset has to be searched.
	 * @return The  {@link URL} with the absolute URL of the Helpset, or <code>null</code> if none was found
	 */
	private static URL findURLForGivenLocale(String baseURL, String helpSetFileName, Locale locale) {		
		URL url = null;
		if (locale != null) {
			String language = locale.getLanguage();
			String country = locale.getCountry();
			String variant = locale.getVariant();

			// The base URL already names the plain jar, so "!/" follows the jar name; these URLs
			// resolve only if baseURL names a jar.
			StringBuffer buffer = new StringBuffer(baseURL);

			if (language != null && language.length() > 0) {
				
				String languageStringURL = new StringBuilder()
				.append(buffer.toString()).append("!/")
				.append("help").append("/")
				.append(language).append("/")
				.append(helpSetFileName).toString();

				if (country != null && country.length() > 0) {
					
					String countryStringURL = new StringBuilder()
					.append(buffer.toString()).append("!/")
					.append("help").append("/")
					.append(language).append("_").append(country)
					.append("/").append(helpSetFileName).toString();

					if (variant != null && variant.length() > 0) {

						String variantStringURL = new StringBuilder()
						.append(buffer.toString()).append("!/")
						.append("help").append("/")
						.append(language).append("_").append(country).append("_").append(variant)
						.append("/").append(helpSetFileName).toString();
						url = checkURLFileExists(variantStringURL);

					}
					if (url == null) {
						url = checkURLFileExists(countryStringURL);
					}

				}
				if (url == null) {
					url = checkURLFileExists(languageStringURL);
				}
			}
		}
		return url;
	}
	
	/**
	 * <B>Utility Method</B></BR>
	 * This method check whether the Passed in <code><i>url</i></code>
	 * is opening stream properly.
	 * @param url
	 * @return
	 * </BR><B><code>null</code></B>If the passed in <code><i>url</i></code> not opening stream
	 * otherwise the <code><i>url</i></code> as a {@link URL}
	 */
	private static URL checkURLFileExists(String url){
		URL checkedURL = null;
		try{
			// Existence is proven by opening the stream; any failure, including a malformed URL or
			// an I/O error, gives null.
			checkedURL = new URL(url);
			// close the stream because we are going to open it  outside 
			// of this utility class
			checkedURL.openStream().close();
		}catch(Exception x){ 
			checkedURL = null;
		}
		return checkedURL;
	}
}
