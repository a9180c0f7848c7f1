/*
 * Checks a remote server for a newer prerequisite definition, then downloads and extracts it. A
 * version check reads a properties file from a URL, either as a standalone file or as an entry
 * inside the remote zip, and passes its value with the caller's version to isVersionGreater. That
 * method ranks dot-separated units first by their leading number and then by their letter suffix.
 * A download streams to a file and updates an optional DownloadProgressStatusHolder, and unzipFile
 * then extracts the entries under a directory, rejecting any entry whose canonical path falls
 * outside it. The check methods turn failures into false or null, while the download and unzip
 * methods throw.
 */
package oracle.as.install.engine.modules.prereq.util.download;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import oracle.as.install.engine.modules.prereq.util.download.exception.NullZipFileException;

public class DownloadUtils {

    /**
     * A version must begin with one or more digits, followed only by characters from the bracket
     * class, which includes dots. An empty string or one containing whitespace therefore fails the
     * match in isVersionGreater.
     */
    private static final String allowedCharsForVersion = "[0-9]+[0-9,a-z,A-z,\\.]*";

    /**
     * Builds the URL of the version properties file under PREREQ_ORACLE_SITE and compares its
     * Version property with currentVersion. A malformed URL or any failure further down yields
     * false.
     */
    public static boolean isGreaterPrereqVersionAvailable(String currentVersion) {
        boolean retVal = false;
        try {
            URL url = new URL(PrereqDownloadConstants.PREREQ_ORACLE_SITE + "/" + PrereqDownloadConstants.PREREQ_VERSION_FILE_NAME);
            retVal = isGreaterVersionAvailable(url,
                    PrereqDownloadConstants.PREREQ_VERSION,
                    currentVersion);

        } catch ( Exception e ) {
            return false;
        }
        return retVal;
    }

    /**
     * Returns true only when the property read from the URL ranks above currentVersion. If the
     * file is unreachable or lacks the property, getPropertyFromURL gives null, and
     * isVersionGreater then returns false.
     */
    public static boolean isGreaterVersionAvailable(URL urlPropertiesFileLocation,
                                                    String propertyName,
                                                    String currentVersion) {
        boolean retVal = false;
        try {
            String availableVersion = getPropertyFromURL(urlPropertiesFileLocation, propertyName);
            if( isVersionGreater(currentVersion,availableVersion) ) {
                retVal = true;
            }
        }
        catch(Exception e) {
            // This also catches the IllegalArgumentException that isVersionGreater throws for a
            // badly formatted version, so a malformed version on either side reads as "no newer
            // version".
            return false;
        }

        return retVal;

    }


    /**
     * Returns the property value, or null when the URL cannot be opened, the content cannot be
     * parsed as properties, or the key is absent.
     */
    public static String getPropertyFromURL(URL urlPropertiesFileLocation,
                                            String propertyName) {
        String propVal = null;
        InputStream propertyInputStream = null;
        try {
            propertyInputStream = urlPropertiesFileLocation.openStream();
            propVal = getPropertyValue(propertyInputStream, propertyName);

        } catch ( Exception e ) {
            return null;
        } finally {
            if ( propertyInputStream != null ) {
                try {
                    propertyInputStream.close();
                    propertyInputStream = null;
                }
                catch(Exception e) {
                    // A return inside finally replaces any value already read, so a failed close
                    // yields null even after a successful lookup.
                    return null;
                }
            }
        }
        return propVal;
    }

    /**
     * Properties.load reads the stream to its end. For a ZipInputStream that end is the end of the
     * current entry, which lets the zip check read a single entry in place.
     */
    private static String getPropertyValue(InputStream propertyInputStream,
                                           String propertyName) throws IOException {
        Properties properties = new Properties();
        properties.load(propertyInputStream);
        return properties.getProperty(propertyName);
    }


    /**
     * Same check as isGreaterPrereqVersionAvailable, but it reads the version file from inside the
     * remote definition zip instead of fetching it as a separate file.
     */
    public static boolean isGreaterPrereqVersionAvailableInZip(String currentVersion) {
        boolean retVal = false;
        try {
            URL url = new URL(PrereqDownloadConstants.PREREQ_ORACLE_SITE + "/" +
                    PrereqDownloadConstants.PREREQ_DEFINITION_FILE_NAME);
            retVal = isGreaterVersionAvailableInZip(url,
                                                PrereqDownloadConstants.PREREQ_VERSION_FILE_NAME,
                                                PrereqDownloadConstants.PREREQ_VERSION,
                                                currentVersion);

        } catch ( Exception e ) {
            return false;
        }
        return retVal;

    }

    /**
     * Streams the zip from the URL without saving it and scans the entries in order. Returns true
     * only if the first entry whose file name matches holds a property that ranks above
     * currentVersion.
     */
    public static boolean isGreaterVersionAvailableInZip(URL urlZipFileLocation,
                                                     String zipEntryName,
                                                     String propertyName,
                                                     String currentVersion)  {
        boolean retVal = false;
        ZipInputStream zis = null;
        try {
            zis = new ZipInputStream(urlZipFileLocation.openStream());
            ZipEntry entry = null;
            while((entry = zis.getNextEntry() )!= null) {
                String name = entry.getName();
                String[] nameArr = name.split("/");
                // The match uses only the last path segment, so "defs/prereqVersion.properties"
                // and "prereqVersion.properties" both match.
                if( nameArr[nameArr.length-1].equals(zipEntryName) ) {
                    String availableVersion = getPropertyValue(zis, propertyName);
                    if( isVersionGreater(currentVersion,availableVersion) ) {
                        retVal = true;
                    }
                    // The loop stops at the first match, so a later entry with the same name is
                    // never read.
                    break;
                }
            }
        }
        catch(Exception e) {
            return false;
        }
        finally {
            if( zis != null) {
                try {
                    zis.closeEntry();
                    zis.close();
                    zis = null;
                }
                catch(Exception e1) {
                    // As in getPropertyFromURL, this return overrides a true result if closing the
                    // stream fails.
                    return false;
                }
            }
        }
        return retVal;
    }

    /**
     * Picks a download folder from the TEMP environment variable, then TMP, then the user.home
     * system property. It saves the zip there under a name made unique by the current time,
     * extracts it, and deletes the zip.
     */
    public static boolean downloadAndUnzipPrereqFile(String unzipLocation,
                                                     DownloadProgressStatusHolder downloadProgressStatusHolder)
        throws IOException, MalformedURLException, NullZipFileException {

        boolean retVal = false;

        String downloadLocation = System.getenv(PrereqDownloadConstants.TEMP);
        if( downloadLocation == null ) {
            downloadLocation = System.getenv(PrereqDownloadConstants.TMP);
        }
        if ( downloadLocation == null ) {
            downloadLocation = System.getProperty(PrereqDownloadConstants.PREREQ_USER_HOME);
        }
        // For example, with TEMP set to /tmp and a time of 1700000000000, the zip is saved as
        // /tmp/prereq1700000000000.zip.
        downloadLocation = downloadLocation + File.separator +
                PrereqDownloadConstants.PREREQ_DOWNLOADED_FILE_NAME_PREFIX +
                System.currentTimeMillis() + PrereqDownloadConstants.PREREQ_ZIP_FILE_EXTENSION;

        retVal = downloadAndUnzipPrereqFile(unzipLocation,downloadLocation,downloadProgressStatusHolder);
        // The delete runs only when the call above returns normally; its boolean result is
        // ignored.
        new File(downloadLocation).delete();
        return retVal;
    }


    /**
     * Downloads the definition zip from the server to downloadSaveLocation and extracts it under
     * unzipLocation. Extraction runs only when downloadFile returns true.
     */
    public static boolean downloadAndUnzipPrereqFile(String unzipLocation,
                                                     String downloadSaveLocation,
                                                     DownloadProgressStatusHolder downloadProgressStatusHolder)
        throws IOException, MalformedURLException, NullZipFileException {

        boolean retVal = false;
        File downloadFileLocation = new File(downloadSaveLocation);
        URL prereqDefinitionURL = new URL(PrereqDownloadConstants.PREREQ_ORACLE_SITE + "/" +
            PrereqDownloadConstants.PREREQ_DEFINITION_FILE_NAME);
        retVal = downloadFile(prereqDefinitionURL,downloadFileLocation,downloadProgressStatusHolder);
        if ( retVal ) {
            //Unzip File
            DownloadUtils.unzipFile(unzipLocation, downloadFileLocation.getCanonicalFile());
        }
        return retVal;
    }

    /**
     * Copies the URL's content into saveLocation in 1024-byte chunks and reports progress to the
     * holder when one is given. It returns false for unexpected non-IO exceptions and rethrows
     * MalformedURLException and IOException.
     */
    public static boolean downloadFile(URL url,
                                       File saveLocation,
                                       DownloadProgressStatusHolder downloadProgressStatusHolder) throws IOException, MalformedURLException {

        // First makes sure the target can be written. An existing writable file is deleted, while
        // an existing read-only file is rejected; if the file is absent, its parent directory must
        // be writable or must be created.
        if(saveLocation.exists()) {
            if( saveLocation.canWrite() ) {
                saveLocation.delete();
            } else {
                throw new IOException("Cannot write file at : " + saveLocation.getCanonicalPath());
            }
        } else {
            File parentDir = saveLocation.getParentFile();
            if ( parentDir.exists() ) {
                if (parentDir.canWrite()) {
                    // Do nothing
                } else {
                    throw new IOException("Cannot write to directory at : " + parentDir.getCanonicalPath());
                }
            } else {
                boolean b = parentDir.mkdirs();
                if ( ! b ) {
                    throw new IOException("Failed to create directory at : " + parentDir.getCanonicalPath());
                }
            }
        }

        BufferedInputStream in = null;
        BufferedOutputStream out = null;
        try {
            URLConnection urlConnection = url.openConnection();
            // getContentLength returns -1 when the server sends no length; in that case the holder
            // keeps isContentLengthAvailable false and the total at 0.
            int totalSize = urlConnection.getContentLength();
            if ( downloadProgressStatusHolder != null && totalSize != -1 ) {
                downloadProgressStatusHolder.setContentLengthAvailable(true);
                downloadProgressStatusHolder.setTotalSizeInBytes(totalSize);
            }

            in = new BufferedInputStream(urlConnection.getInputStream());
            out = new BufferedOutputStream(new FileOutputStream(saveLocation));
            byte[] buffer = new byte[1024];
            int charsRead = 0;
            while ( (charsRead = in.read(buffer)) != -1 ) {
                out.write(buffer,0,charsRead);
                if ( downloadProgressStatusHolder != null ) {
                    // The count is read back from the holder and added to, so progress is tracked
                    // only inside the holder.
                    downloadProgressStatusHolder.setBytesDownloaded(downloadProgressStatusHolder.getBytesDownloaded() + charsRead);
                    if ( totalSize != -1 ) {
                        // Integer division: after 512 bytes of a 2048-byte file, 512 * 100 / 2048
                        // gives 25.
                        downloadProgressStatusHolder.setPercentComplete(downloadProgressStatusHolder.getBytesDownloaded() * 100 / totalSize);
                    }
                }
            }

        } catch ( MalformedURLException mue ) {
            throw mue;
        } catch ( IOException ioe ) {
            throw ioe;
        } catch ( Exception e ) {
            e.printStackTrace();
            // Other exceptions are printed and reported as false, not thrown, so callers must
            // check the return value.
            return false;
        }  finally {
            // The streams are closed on every path, and the output is flushed so buffered bytes
            // reach the file before close.
            if (in != null ) {
                in.close();
            }
            if ( out != null ) {
                out.flush();
                out.close();
            }
            in = null;
            out = null;
        }

        return true;
    }

    /**
     * Rejects a null zip file with NullZipFileException and creates dirLocation if it is missing.
     * It then extracts the zip through the stream overload, which closes the stream.
     */
    public static void unzipFile(String dirLocation,
                                 File zipFile)
        throws IOException, NullZipFileException {
        ZipInputStream zis = null;

        if(zipFile == null) {
            throw new NullZipFileException("Zip File specified is null");
        }

        if( dirLocation != null ) {
            File dir = new File(dirLocation);
            if ( ! dir.exists() ) {
                boolean bCreate = dir.mkdirs();
                if(! bCreate) {
                    throw new IOException("Error Creating directory: "+ dir);
                }
            }
        }

        // The file stream is opened only after the checks above, so a failed directory creation
        // leaves no stream open.
        zis = new ZipInputStream( new BufferedInputStream (new FileInputStream (zipFile)));
        unzipFile(dirLocation, zis);

    }
    /**
     * Extracts the definition zip directly from the server stream without saving a temporary copy;
     * download progress is not reported.
     */
    public static void unzipPrereqDefinitionFromDownloadLocation(String dirLocation)
        throws MalformedURLException, IOException, NullZipFileException {
        ZipInputStream zis = null;
        URL url = null;
        url = new URL(PrereqDownloadConstants.PREREQ_ORACLE_SITE + "/" +
                PrereqDownloadConstants.PREREQ_DEFINITION_FILE_NAME);
        zis = new ZipInputStream(url.openStream());
        unzipFile(dirLocation,zis);
    }

    /**
     * Same as unzipPrereqDefinitionFromDownloadLocation, but for any zip URL given by the caller.
     */
    public static void unzipFromDownloadLocation(String dirLocation,
                                                 URL zipFileURL)
        throws MalformedURLException, IOException, NullZipFileException {
        ZipInputStream zis = null;
        zis = new ZipInputStream(zipFileURL.openStream());
        unzipFile(dirLocation,zis);
    }

    /**
     * Writes every entry of the stream under dirLocation, or under the working directory when
     * dirLocation is null. The stream is closed at the end. IOException is rethrown, while other
     * exceptions are printed and end the extraction early.
     */
    public static void unzipFile(String dirLocation, ZipInputStream zis)
        throws IOException, NullZipFileException {
        ZipEntry entry = null;
        FileOutputStream out = null;
        try {
            while( (entry = zis.getNextEntry()) != null ) {
                // Directory entries only create folders. They still pass through entryFile, so a
                // directory path that leaves the base is rejected as well.
                if( entry.isDirectory() ) {
                    File zipDir = entryFile(dirLocation, entry.getName());
                    if( !zipDir.exists() ) {
                        zipDir.mkdirs();
                    }
                    continue;
                }
                // entryFile throws before any file is opened if the entry name resolves outside
                // the base directory.
                File entryTarget = entryFile(dirLocation, entry.getName());
                if(dirLocation != null) {
                    File parentDir = entryTarget.getParentFile();
                    if( ! parentDir.exists() ) {
                        parentDir.mkdirs();
                    }
                    out = new FileOutputStream(entryTarget);
                } else {
                    File parentDir = entryTarget.getParentFile();
                    // top-level entries have no parent directory
                    if( parentDir != null && !parentDir.exists() ) {
                        parentDir.mkdirs();
                    }
                    out = new FileOutputStream(entryTarget);
                }

                // copyStream closes out after writing but leaves zis open, so getNextEntry can
                // move on to the next entry.
                copyStream(zis,out);
            }

        } catch ( IOException ioe ) {
            throw ioe;
        } catch ( Exception ex ) {
            ex.printStackTrace();
            return ;
        } finally {
            // The zip stream is closed here even though the caller opened it; the caller must not
            // reuse it afterwards.
            if(zis != null) {
                zis.close();
            }
            entry = null;
            zis = null;
        }
    }

    /**
     * Resolves an entry name against dirLocation, or against the working directory when it is
     * null. It compares canonical paths, so ".." segments and symbolic links are resolved before
     * the containment check.
     */
    private static File entryFile(String dirLocation, String entryName) throws IOException {
        File target;
        File base;
        if ( dirLocation != null ) {
            target = new File(dirLocation + File.separatorChar + entryName);
            base = new File(dirLocation + File.separatorChar);
        } else {
            target = new File(entryName);
            base = new File("");
        }
        // new File("") made absolute is the working directory, which becomes the base when
        // dirLocation is null.
        String basePath = base.getAbsoluteFile().getCanonicalPath();
        String targetPath = target.getAbsoluteFile().getCanonicalPath();
        // The trailing separator stops a sibling from passing the check: with base /tmp/out, the
        // path /tmp/out2/a does not start with "/tmp/out/".
        String basePrefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        // For example, the entry "../x" under /tmp/out resolves to /tmp/x, which is neither the
        // base nor under it, so the entry is rejected.
        if ( !targetPath.equals(basePath) && !targetPath.startsWith(basePrefix) ) {
            throw new IOException("Zip entry is outside of the target directory: " + entryName);
        }
        return target;
    }

    /**
     * Copies the rest of the current zip entry into out through a 2048-byte buffer. If either
     * stream is null it does nothing, and in that case out stays open.
     */
    private static final void copyStream(ZipInputStream in,
                                        FileOutputStream out) throws IOException {
        if( in != null && out != null ) { //It could have been better with OutputStream instead of FileOutputStream
            BufferedOutputStream destination = null;
            byte data[] = null;

            int BUFFER = 2048;
            int count = 0;
            data = new byte[BUFFER];
            destination = new BufferedOutputStream(out, BUFFER);

            // On a ZipInputStream, read returns -1 at the end of the current entry, not at the end
            // of the archive.
            while ( (count = in.read(data, 0, BUFFER)) != -1) {
                destination.write(data, 0, count);
            }
            destination.flush();
            // Closing the buffered wrapper also closes out.
            destination.close();
        }
    }

    /**
     * Returns true when version2 ranks above version1. Both must match allowedCharsForVersion,
     * otherwise an IllegalArgumentException is thrown. Examples: "1.2" against "1.10" is true,
     * because 10 > 2 as numbers, and "1.2" against "1.2.1" is true, because the longer version
     * wins when all shared units are equal.
     */
    public static boolean isVersionGreater(String version1, String version2) {
        int status = 0;
        // Nulls are handled before the format check: null against a value counts as older, and a
        // value against null, or null against null, gives false.
        if ( version1 == null && version2 == null ) {
            return false;
        }
        if ( version1 == null ) {
            return true;
        }
        if ( version2 == null ) {
            return false;
        }
        Pattern pattern = Pattern.compile(allowedCharsForVersion);
        Matcher matcher = pattern.matcher(version1);
        if ( matcher.matches() == false ) {
            throw new IllegalArgumentException(version1 + " is not is proper format. ");
        }
        matcher = pattern.matcher(version2);
        if ( matcher.matches() == false ) {
            throw new IllegalArgumentException(version2 + " is not is proper format. ");
        }

        if ( version1.equals(version2) ) {
            return false;
        }
        if ( version1.trim().equals("") && version2.trim().equals("")) {
            return false;
        }
        if ( version1.trim().equals("") && (! version2.trim().equals(""))) {
            return true;
        }
        if ( (! version1.trim().equals("")) && version2.trim().equals("")) {
            return false;
        }
        // Splits on literal dots; a doubled dot gives an empty unit, which isGreater reads as 0.
        String[] version1Arr = version1.split("\\.");
        String[] version2Arr = version2.split("\\.");
        // Only the shared units are compared, up to the length of the shorter array.
        int len = 0;
        if ( version1Arr.length > version2Arr.length ) {
            len = version2Arr.length;
        } else {
            len = version1Arr.length;
        }
        // The first unit that differs decides the result; later units are never looked at.
        for(int i = 0; i < len ; i++) {
            status = isGreater(version1Arr[i],version2Arr[i]);
            if( status == -1 ) {
                return false;
            } else if ( status == 1 ){
                return true;
            }
        }
        // If arrays are equal then check the length; the array with longer length is greater.
        if( status == 0 ) {
            // Every shared unit was equal here, so version2 is greater only if it has more units;
            // with equal lengths the result is false.
            if ( version1Arr.length >= version2Arr.length ) {
                return false;
            } else {
                return true;
            } 
        }
        return false;
    }

    /*
     * If unit2 is greater return 1, if it is less return -1, else return 0.
     * Algorithm - Compare the first numerical values of each
     *           - If second is greater return 1, less return -1, else if both are equal proceed ahead
     *           - Compare the values after the first number; ie the alphabet part after first
     *             number.
     *           - If it is greater then return 1, less then return -1 and equal then return 0
     *
     */
    public static int isGreater(String unit1, String unit2) {
        String intPart1 = null;
        String intPart2 = null;
        String charPart1 = null;
        String charPart2 = null;
        int int1 = 0;
        int int2 = 0;
        // Splits the unit at its first non-digit, so "13b" becomes "13" and "b", and "1a2" becomes
        // "1" and "a2". If the unit has no non-digit at all, the whole unit is the number part.
        for(int i = 0; i< unit1.length(); i++) {
            if(! Character.isDigit(unit1.charAt(i)) ) {
                intPart1 = unit1.substring(0,i);
                charPart1 = unit1.substring(i);
                break;
            }
        }
        // It means that there are no chars in the string; only numbers
        if ( intPart1 == null && charPart1 == null ) {
            intPart1 = unit1;
        }

        for(int i = 0; i< unit2.length(); i++) {
            if(! Character.isDigit(unit2.charAt(i)) ) {
                intPart2 = unit2.substring(0,i);
                charPart2 = unit2.substring(i);
                break;
            }
        }
        // It means that there are no chars in the string; only numbers
        if ( intPart2 == null && charPart2 == null ) {
            intPart2 = unit2;
        }

        // A number part that is empty, as in "b2", or too large for an int, is treated as 0 rather
        // than failing.
        try { int1 = Integer.parseInt(intPart1); } catch ( Exception e ) { int1 = 0; }
        try { int2 = Integer.parseInt(intPart2); } catch ( Exception e ) { int2 = 0; }

        if ( int2 > int1) {
            return 1;
        } else if ( int2 < int1 ) { //NOPMD
            return -1;
        }

        // With equal numbers, a unit without a suffix ranks below one with a suffix, so "13"
        // against "13b" returns 1.
        if ( charPart1 == null && charPart2 == null ) {
            return 0;
        } else if ( charPart1 == null && charPart2 != null ) {
            return 1;
        } else if ( charPart2 == null && charPart1 != null ) {
            return -1;
        }

        // Suffixes are compared lexicographically, ignoring case: "13a" against "13b" returns 1,
        // and "13B" against "13b" returns 0.
        if ( charPart1.toLowerCase().compareTo(charPart2.toLowerCase() ) == 0 ) {
            return 0;
        } else if  ( charPart1.toLowerCase().compareTo(charPart2.toLowerCase() ) > 0) {
            // i.e. charPart1 is greater than charPart2 then return -1
            return -1;
        } else {
            // i.e. charPart1 is less than charPart2 then return 1
            return 1;
        }
    }

    /**
     * Returns true when a connection to the base URL can be opened, and false on IOException. The
     * response code is not read, so an error status still counts as accessible.
     */
    public static boolean isOracleSiteAccessible() {
        try {
            URL url = new URL(PrereqDownloadConstants.PREREQ_ORACLE_SITE);
            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.connect();
            httpURLConnection.disconnect();
        }
        catch (IOException e) {
            return false;
        }
        return true;
    }


    
    /**
     * Prints 0, because the suffixes "B" and "b" are compared without regard to case.
     */
    public static void main(String[] args) {
        System.out.println(DownloadUtils.isGreater("13B","13b"));
    }

}
