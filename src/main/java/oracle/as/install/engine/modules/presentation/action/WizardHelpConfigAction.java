package oracle.as.install.engine.modules.presentation.action;

import java.io.File;
import java.net.URL;
import java.util.Locale;
import java.util.logging.Logger;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.DisplayConfigData;
import oracle.as.install.engine.util.help.EngineHelpManager;
import oracle.as.install.engine.modules.presentation.ui.screens.WelcomeWindow;
import oracle.as.install.engine.modules.presentation.util.AbstractAction;
import oracle.as.install.engine.modules.presentation.util.ActionFailedException;
import oracle.as.install.engine.modules.presentation.util.PresentationModuleGenericResourceUtil;
import oracle.as.install.engine.modules.util.others.GenericUtils;
import oracle.as.install.engine.util.LocaleUtils;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * This class is used to configure the Wizard Help
 */
public class WizardHelpConfigAction extends AbstractAction {

    private static Logger logger = Logger.getLogger("oracle.as.install.engine.modules.presentation", "oracle.as.install.engine.modules.presentation.resources.PresentationResourceBundle");

    private static final String FILE_SEPARATOR = System.getProperty("file.separator");
    private static final String OS_NAME = System.getProperty("os.name");

    DisplayConfigData displayConfigData;
    /**
     * Name of the JAR file having the LocaleName and helpset file
     */
    private String strJarName = null;
    /**
     * Name of the helpset File having the contents
     */
    private String strHsFileName = null;

    private WelcomeWindow welcomeWindow = null;

    /**
     * Constructor
     */
    public WizardHelpConfigAction() {
        logger.log(ODLLevel.FINEST, "Entering the constructor of WizardHelpConfigAction");
        logger.log(ODLLevel.FINEST, "Exiting the constructor of WizardHelpConfigAction");
    }

    /**
     * This method reads the helpset jar name and helpset file name
     */
    private void initializeAll() {
        logger.log(ODLLevel.FINEST, "Entering the method initializeAll of WizardHelpConfigAction");
        welcomeWindow = (WelcomeWindow) DataManager.getInstance().getProperty("WELCOME_WINDOW");
        if (welcomeWindow != null)
            welcomeWindow.updateData(5, PresentationModuleGenericResourceUtil.getMessage("LAUNCH_WIZARD_ACTION_START_HELP_CONFIG_MESSAGE"));

        try
        {
        try {
            displayConfigData = DisplayConfigData.getInstance();
            strJarName = displayConfigData.getWizardProperties().getProperty("helpJarName");
            strHsFileName = displayConfigData.getWizardProperties().getProperty("helpHsFileName");
        } catch (Exception ex) {
            ex.printStackTrace();
            logger.log(ODLLevel.ERROR, ex.getLocalizedMessage());
        }
        }catch(Throwable e) { throw e; }
        if (welcomeWindow != null) {
            welcomeWindow.updateData(20, PresentationModuleGenericResourceUtil.getMessage("LAUNCH_WIZARD_ACTION_HELP_CONFIG_SUCCESS_MESSAGE"));
        }
        logger.log(ODLLevel.FINEST, "Exiting the method initializeAll of WizardHelpConfigAction");
    }

    /**
     * This method intializes the helpset depending upon the locale
     */
    @Override
    public void execute() throws ActionFailedException {
        logger.log(ODLLevel.FINER, "Entering the execute method of WizardHelpConfigAction");
        initializeAll();
        URL helpURL;
        try {
            // BOOTSTRAP_DIR is canonicalised so the URL below has no relative segments; if that
            // fails (for example the property is unset and File rejects null), the raw value is
            // used instead.
            String ouiBootstrapLoc = System.getProperty("BOOTSTRAP_DIR");
            try {
                File f = new File(ouiBootstrapLoc);
                ouiBootstrapLoc = f.getCanonicalPath();
            } catch (Exception e) {
                ouiBootstrapLoc = System.getProperty("BOOTSTRAP_DIR");
            }
            String urlChunk = "jar:file:/";
            if ("/".equals(FILE_SEPARATOR) || (OS_NAME.toLowerCase().startsWith("windows") && ouiBootstrapLoc.trim().startsWith(FILE_SEPARATOR))) {
                urlChunk = urlChunk + "/";
            }
            // Default search location is <bootstrap>/ext/jlib/; the jar name and "!/" entry are
            // appended later by the lookup methods.
            String baseURL = urlChunk + ouiBootstrapLoc + FILE_SEPARATOR + "ext" + FILE_SEPARATOR + "jlib" + FILE_SEPARATOR;
            File tempFile = new File(ouiBootstrapLoc + FILE_SEPARATOR + "ext" + FILE_SEPARATOR + "jlib" + FILE_SEPARATOR);
            // When ext/jlib is absent, the help directory is looked for next to the install
            // metadata, then under common/help; if neither exists the ext/jlib URL is kept anyway.
            if (!tempFile.exists()) {
                String metadataDir = oracle.as.install.engine.modules.util.others.GenericUtils.getInstallPropertiesFileParentLocation();
                String helpSetParentPath = metadataDir + "/../help";
                File helpSetParentFile = new File(helpSetParentPath);
                if (helpSetParentFile.exists()) {
                    baseURL = urlChunk + helpSetParentFile.getCanonicalPath() + FILE_SEPARATOR;
                } else {
                    helpSetParentPath = metadataDir + "/../../common/help";
                    helpSetParentFile = new File(helpSetParentPath);
                    if (helpSetParentFile.exists()) {
                        baseURL = urlChunk + helpSetParentFile.getCanonicalPath() + FILE_SEPARATOR;
                    }

                }

            }
            logger.log(ODLLevel.INFO, "HelpSet Base URL : " + baseURL);
            Locale locale = Locale.getDefault();
            // Unsupported default locales fall back to English so the lookup starts from a jar
            // that is expected to exist.
            if (!LocaleUtils.isCurrentLocacleSupported()) {
                locale = Locale.ENGLISH;
            }
            // helpURL may be null when no candidate opens.
            helpURL = findLocalizedHelpsetNew(baseURL,strHsFileName,strJarName,locale);
            logger.log(ODLLevel.INFO, "HelpSet URL Name : " + helpURL);

            // Any failure above is only logged, so the wizard still starts without help instead of
            // the action failing.
            EngineHelpManager.configure(helpURL);
        } catch (Exception e) {
            logger.log(ODLLevel.ERROR, e.getLocalizedMessage());
            e.printStackTrace();
        }
        logger.log(ODLLevel.FINER, "Exiting the execute method of WizardHelpConfigAction");
    }

    /**
     * Attempts to resolve the URL of the proper HelpSet file given a base
     * URL of the help system, an incoming Locale, the name of the HelpSet jar
     * and the resource name of the HelpSet.
     * <p/>
     * The locale specific jars are tried first, then the English locale,
     * and finally the locale-less location:
     * <p/>
     * <pre>
     *     [baseURL][helpSetJarName]!/[helpSetFileName]
     * </pre>
     *
     * @param baseURL         The base URL to begin searching for HelpSet files
     * @param helpSetFileName The base string of the resource
     * @param helpSetJarName  The name of the HelpSet jar
     * @param locale          The locale
     * @return The URL of the HelpSet resource, or <code>null</code> if none was found
     */
    private URL findLocalizedHelpsetNew(String baseURL, String helpSetFileName, String helpSetJarName, Locale locale) {
        // Order: locale-specific jar, then English via the in-jar help/<locale>/ layout, then the
        // plain jar name with no locale suffix.
        URL url = findURLForGivenLocaleNew(baseURL,helpSetFileName, helpSetJarName ,locale);
        if (url == null) {
            url = findURLForGivenLocale(baseURL,helpSetFileName, Locale.ENGLISH);
        }
        // Failed. Try using locale-less URL
        if (url == null) {
            // Example: baseURL ".../jlib/", jar "help.jar", file "wizard.hs" gives
            // ".../jlib/help.jar!/wizard.hs".
            String asIsStringURL = new StringBuilder(baseURL).append(helpSetJarName).append("!/").append(helpSetFileName).toString();
            url = checkURLFileExists(asIsStringURL);
        }
        return url;
    }

    private URL findURLForGivenLocaleNew(String baseURL, String helpSetFileName, String helpSetJarName, Locale locale){
        // The jar name must contain a dot, or splittedVal[1] throws; only the text before the
        // first dot and the segment after it are used, so "a.b.jar" yields prefix "a" and suffix
        // "b".
        String[] splittedVal = helpSetJarName.split("\\.");
        String helpSetJarPrefix = splittedVal[0];
        String helpSetJarSuffix = splittedVal[1];
        URL url =  null;
        if (locale != null) {

            String language = locale.getLanguage();
            String country = locale.getCountry();
            String variant = locale.getVariant();
            StringBuilder buffer = new StringBuilder(baseURL);
            // Each candidate copies this prefix buffer, so the variant, country and language URLs
            // never share appended text.
            buffer.append(helpSetJarPrefix);
            //Check with locale language i.e HelpSet_ja.jar
            if((language != null)&&(language.length() > 0)) {
                StringBuilder languageStringURL = new StringBuilder(buffer);
                languageStringURL.append("_").append(language).append(".").append(helpSetJarSuffix).append("!/").append(helpSetFileName);
                //Check with locale language and country i.e HelpSet_ja_JP.jar
                if ((country != null) && (country.length() > 0)) {
                    StringBuilder countryStringURL = new StringBuilder(buffer);
                    countryStringURL.append("_").append(language).append("_").append(country).append(".").append(helpSetJarSuffix).append("!/").append(helpSetFileName);
                    //Check with locale language, country and variant i.e HelpSet_ja_JP_Postscript.jar
                    if ((variant != null) && (variant.length() > 0)) {
                        StringBuilder variantStringURL = new StringBuilder(buffer);
                        variantStringURL.append("_").append(language).append("_").append(country).append("_").append(variant).append(".").
                                append(helpSetJarSuffix).append("!/").append(helpSetFileName);
                        // Most specific first: help_ja_JP_X.jar, then help_ja_JP.jar, then
                        // help_ja.jar; the first jar entry that opens wins.
                        url = checkURLFileExists(variantStringURL.toString());
                    }
                    //If not found with variant then search with locale language and country
                    if(null == url){
                        url = checkURLFileExists(countryStringURL.toString());
                    }
                }
                //If not found with country then search with locale language
                if(null == url){
                    url = checkURLFileExists(languageStringURL.toString());
                }
            }
        }
        return url;
    }

    /**
     * Variant of the lookup where locales are directories inside one jar at baseURL, e.g.
     * "...!/help/ja_JP/file".
     */
    private URL findLocalizedHelpset(String baseURL, String helpSetFileName, Locale locale) {
        URL url = findURLForGivenLocale(baseURL, helpSetFileName, locale);

        // Failed. Try using default locale URL.
        if (url == null) {
            url = findURLForGivenLocale(baseURL, helpSetFileName, Locale.ENGLISH);
        }

        // Failed. Try using locale-less URL
        if (url == null) {
            String asIsStringURL = new StringBuilder().append(baseURL).append("!/").append("help").append("/").append(helpSetFileName).toString();
            url = checkURLFileExists(asIsStringURL);
        }

        return url;
    }

    /**
     * Determines if a local URL exists for the given locale. A URL is returned iff we
     * find a match on variant, country, or language, in that order
     */
    private URL findURLForGivenLocale(String baseURL, String helpSetFileName, Locale locale) {
        URL url = null;

        if (locale != null) {

            String language = locale.getLanguage();
            String country = locale.getCountry();
            String variant = locale.getVariant();
            StringBuffer buffer = new StringBuffer(baseURL);
            if ((language != null) && (language.length() > 0)) {
                String languageStringURL = new StringBuilder().append(buffer.toString()).append("!/").append("help").append("/").append(language).append("/").append(helpSetFileName).toString();
                if ((country != null) && (country.length() > 0)) {
                    String countryStringURL = new StringBuilder().append(buffer.toString()).append("!/").append("help").append("/").append(language).append("_").append(country).append("/").append(helpSetFileName).toString();
                    if ((variant != null) && (variant.length() > 0)) {
                        String variantStringURL = new StringBuilder().append(buffer.toString()).append("!/").append("help").append("/").append(language).append("_").append(country).append("_").append(variant).append("/").append(helpSetFileName).toString();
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
     * Existence is tested by actually opening and closing the stream; any exception, including a
     * malformed URL, yields null.
     */
    private URL checkURLFileExists(String url) {
        URL checkedURL = null;
        try {
            checkedURL = new URL(url);
            checkedURL.openStream().close();
        } catch (Exception e) {
            checkedURL = null;
        }

        return checkedURL;
    }
}
