/*
 * Names shared by the download code: the server base location, the version properties file and its
 * Version key, the definition zip, and the parts used to locate and name the temporary download
 * file.
 */
package oracle.as.install.engine.modules.prereq.util.download;

public interface PrereqDownloadConstants {
    String  PREREQ_STATIC_URL_LOCATION              = "http://prereq-server.example:8080/prereq";
    String  PREREQ_VERSION_FILE_NAME                = "prereqVersion.properties";
    String  PREREQ_DEFINITION_FILE_NAME             = "prereq.zip";
    /**
     * Alias from which DownloadUtils builds all of its server URLs.
     */
    String  PREREQ_ORACLE_SITE                      = PREREQ_STATIC_URL_LOCATION;
    String  PREREQ_VERSION                          = "Version";
    /**
     * Environment variables tried in order, TEMP then TMP, before falling back to the user.home
     * system property.
     */
    String  TEMP                                    = "TEMP";
    String  TMP                                     = "TMP";
    String  PREREQ_DOWNLOADED_FILE_NAME_PREFIX     = "prereq";
    String  PREREQ_USER_HOME                        = "user.home";
    String  PREREQ_ZIP_FILE_EXTENSION               =".zip";
}
