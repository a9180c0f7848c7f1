package oracle.as.install.engine.modules.util.fileutils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Properties;

/**
 * <DL>
 *   <DT><b>This is a generic utility class which helps in identifying and
 *          parsing IniFiles and provide easy method to lookup the
 *          properties inside ini file.</b></DT>
 * </DL>
 */
public class INIFileReaderUtilities {

    /**
     * Stores the File to be read and processed.
     */
    private File iniFile = null;

    /**
     * Stores all the Ini File Sections.
     */
    private HashMap<String, IniFileSection> iniFileSectionMap = null;

    /**
     * Stores all the Ini File Entries.
     */
    private HashMap<String, String> iniFileEntries = null;

    /**
     * Square Bracket Character Constant.
     */
    private static final String SQUARE_BRACKET_START = "[";

    /**
     * Square Bracket Character Constant.
     */
    private static final String SQUARE_BRACKET_END = "]";

    /**
     * This is the character used to denote the start of a comment line.
     */
    private static final String INIFILE_COMMENT_CHAR = "#";

    /**
     * This is the main constructor needed to read the ini file.
     *
     * @param iniFile the ini file to read
     */
    public INIFileReaderUtilities(File iniFile) throws FileNotFoundException,
                                                       IOException,
                                                       InvalidIniFileException {

        this.iniFile = iniFile;
        this.iniFileSectionMap = new HashMap<String, IniFileSection>();
        this.iniFileEntries = new HashMap<String, String>();
        parseFile();
    }

    /**
     * This is the main constructor needed to read the ini file.
     *
     * @param iniFileAbsolutePath path of the ini file to read
     */
    public INIFileReaderUtilities(String iniFileAbsolutePath) throws FileNotFoundException,
                                                                     IOException,
                                                                     InvalidIniFileException {
        this(new File(iniFileAbsolutePath));
    }

    /**
     * This Constructor is meant to parse a ini File having entries of type as given below:
     * <p><B>[Section]</B></p>
     * <p><B>#key=value</B></p>
     *
     * @param iniFile the ini file to read
     *
     * @param skipCommentCharacter true to read entries prefixed with the comment character
     */
    public INIFileReaderUtilities(File iniFile, boolean skipCommentCharacter) throws FileNotFoundException,
                                                                                     IOException,
                                                                                     InvalidIniFileException {

        this.iniFile = iniFile;
        this.iniFileSectionMap = new HashMap<String, IniFileSection>();
        this.iniFileEntries = new HashMap<String, String>();
        parseFile(skipCommentCharacter);
    }

    /**
     * This Constructor is meant to parse a ini File having entries of type as given below:
     * <p><B>[Section]</B></p>
     * <p><B>#key=value</B></p>
     *
     * @param iniFileAbsolutePath path of the ini file to read
     *
     * @param skipCommentCharacter true to read entries prefixed with the comment character
     */
    public INIFileReaderUtilities(String iniFileAbsolutePath, boolean skipCommentCharacter) throws FileNotFoundException,
                                                                                                   IOException,
                                                                                                   InvalidIniFileException {

        this(new File(iniFileAbsolutePath), skipCommentCharacter);
    }

    /**
     * This Constructor is meant to parse a ini InputStream having entries of type as given below:
     * <p><B>[Section]</B></p>
     * <p><B>#key=value</B></p>
     *
     * @param inputStream the stream holding the ini content
     *
     * @param skipCommentCharacter true to read entries prefixed with the comment character
     */
    public INIFileReaderUtilities(InputStream inputStream, boolean skipCommentCharacter) throws FileNotFoundException,
                                                                                                IOException,
                                                                                                InvalidIniFileException {
        this.iniFileSectionMap = new HashMap<String, IniFileSection>();
        this.iniFileEntries = new HashMap<String, String>();
        parseFile(inputStream, skipCommentCharacter);
    }

    /**
     * This will help in parsing the file and get all the Ini File Section objects.
     * This will also validate if the file is a Ini File and generate exception
     * appropriately.
     */
    private void parseFile() throws FileNotFoundException,
                                     IOException,
                                     InvalidIniFileException {

        BufferedReader in = new BufferedReader(new FileReader(iniFile));
        try {

        String sTemp = null;
        IniFileSection currentSection = null;
        int lineCount = 1;

        // Lines are trimmed before classification, so indented sections, comments and keys are
        // accepted.
        while ((sTemp = in.readLine()) != null) {
            sTemp = sTemp.trim();
            // A line starting with '[' must end with ']' or the whole parse fails with the line
            // number; "[]" gives a section with an empty name.
            if (sTemp.startsWith(SQUARE_BRACKET_START)) {
                if (sTemp.endsWith(SQUARE_BRACKET_END)) {
                    String iniFileSectionName = sTemp.substring(1, sTemp.length()-1);
                    IniFileSection iniFilesection = new IniFileSection(iniFileSectionName);
                    // A repeated section name replaces the earlier section, dropping its entries
                    // from the section map.
                    iniFileSectionMap.put(iniFileSectionName, iniFilesection);
                    currentSection = iniFilesection;
                }
                else {
                    throw new InvalidIniFileException("Invalid Ini File: " +
                                                      iniFile.getCanonicalPath() + "\n" +
                                                      "Line No: " + lineCount);
                }
            }
            // Check for '#' character at the line start if yes ignore the line.
            else if  (sTemp.startsWith(INIFILE_COMMENT_CHAR) || sTemp.equals("")) {
                // Do Nothing.
            }
            else if (currentSection!=null) {
                // Key-Value Pairs.
                currentSection.getRawEntries().add(sTemp);

                String[] splittedVals = null;
                // Only lines with exactly one '=' are stored as key and value; "a=b=c" splits into
                // three parts and is skipped. A line without '=' is stored as a key with an empty
                // value.
                splittedVals = sTemp.split("=");
                if (splittedVals.length==2) {
                    if (currentSection!=null) {
                        currentSection.addProperty(splittedVals[0].trim(),
                                                   splittedVals[1].trim());
                        // The flat entry map ignores sections, so a key seen in a later section
                        // overwrites the same key from an earlier one.
                        this.iniFileEntries.put(splittedVals[0].trim(),
                                                splittedVals[1].trim());
                    }
                }
                else if (splittedVals.length==1) {
                    currentSection.addProperty(splittedVals[0].trim(),"");
                    this.iniFileEntries.put(splittedVals[0].trim(),"");
                }
            }

            // The counter is advanced for every line, including blank and comment lines, so error
            // messages give the real line number.
            lineCount++;
        }
        } finally {
            in.close();
        }
    }


    /**
     * This will help in parsing the file and get all the Ini File Section objects.
     * If skipCommentCharacter is passed as true it will read the file as below:
     * <p><B>[Section]</B></p>
     * <p><B>#key=value</B></p>
     */
    private void parseFile(boolean skipCommentCharacter) throws FileNotFoundException,
                                                                IOException,
                                                                InvalidIniFileException {
        BufferedReader in = new BufferedReader(new FileReader(iniFile));
        try {

        String sTemp = null;
        IniFileSection currentSection = null;
        int lineCount = 1;

        while ((sTemp = in.readLine()) != null) {
            sTemp = sTemp.trim();
            if (sTemp.startsWith(SQUARE_BRACKET_START)) {
                if (sTemp.endsWith(SQUARE_BRACKET_END)) {
                    String iniFileSectionName = sTemp.substring(1, sTemp.length()-1);
                    IniFileSection iniFilesection = new IniFileSection(iniFileSectionName);
                    iniFileSectionMap.put(iniFileSectionName, iniFilesection);
                    currentSection = iniFilesection;
                }
                else {
                    throw new InvalidIniFileException("Invalid Ini File: " +
                                                      iniFile.getCanonicalPath() + "\n" +
                                                      "Line No: " + lineCount);
                }
            }
            else if (skipCommentCharacter) {
                if (sTemp==null ||
                    sTemp.equals("")) {
                    lineCount++;
                    continue;
                }

                if (sTemp.indexOf("=")!=-1 && currentSection!=null) {
                    String[] splittedVals = sTemp.split("=");
                    if (splittedVals.length==2) {
                        if (currentSection!=null) {
                            //to skip the # character
                            String key = splittedVals[0].trim();
                            // The first character of the key is always removed, whether or not it
                            // is '#', so "#port=1" gives "port" but "port=1" gives "ort".
                            key = key.substring(1, key.length());
                            currentSection.addProperty(key,
                                                       splittedVals[1].trim());
                            this.iniFileEntries.put(key,
                                                    splittedVals[1].trim());
                        }
                    }
                    else if (splittedVals.length==1) {
                        //to skip the # character
                        String key = splittedVals[0].trim();
                        key = key.substring(1, key.length());
                        // With one part here the line has '=' only at its end, e.g. "#key="
                        // becomes key "key" with empty value.
                        currentSection.addProperty(key,"");
                        this.iniFileEntries.put(key,"");
                    }
                }
            }
            // Check for '#' character at the line start if yes ignore the line.
            else if (sTemp.startsWith(INIFILE_COMMENT_CHAR) || sTemp.equals("")) {
                // Do Nothing.
            }
            else if (currentSection!=null) {
                // Key-Value Pairs.
                String[] splittedVals = null;
                splittedVals = sTemp.split("=");
                if (splittedVals.length==2) {
                    if (currentSection!=null) {
                        currentSection.addProperty(splittedVals[0].trim(),
                                                   splittedVals[1].trim());
                        this.iniFileEntries.put(splittedVals[0].trim(),
                                                splittedVals[1].trim());
                    }
                }
                else if (splittedVals.length==1) {
                    currentSection.addProperty(splittedVals[0].trim(),"");
                    this.iniFileEntries.put(splittedVals[0].trim(),"");
                }
            }

            lineCount++;
        }
        } finally {
            in.close();
        }
    }

    /**
     * This will help in parsing the stream and get all the Ini File Section objects.
     * If skipCommentCharacter is passed as true it will read the stream as below:
     * <p><B>[Section]</B></p>
     * <p><B>#key=value</B></p>
     */
    private void parseFile(InputStream inputStream, boolean skipCommentCharacter) throws FileNotFoundException,
                                                                                         IOException,
                                                                                         InvalidIniFileException {

        // The stream is decoded with the platform default charset and is never closed here; the
        // caller keeps ownership of it.
        BufferedReader in = new BufferedReader(new InputStreamReader(inputStream));

        String sTemp = null;
        IniFileSection currentSection = null;
        int lineCount = 1;

        while ((sTemp = in.readLine()) != null) {
            sTemp = sTemp.trim();
            if (sTemp.startsWith(SQUARE_BRACKET_START)) {
                if (sTemp.endsWith(SQUARE_BRACKET_END)) {
                    String iniFileSectionName = sTemp.substring(1, sTemp.length()-1);
                    IniFileSection iniFilesection = new IniFileSection(iniFileSectionName);
                    iniFileSectionMap.put(iniFileSectionName, iniFilesection);
                    currentSection = iniFilesection;
                }
                else {
                    // No file is known when reading from a stream.
                    throw new InvalidIniFileException("Invalid Ini File: " +
                                                      (iniFile != null ? iniFile.getCanonicalPath() : "input stream") + "\n" +
                                                      "Line No: " + lineCount);
                }
            }
            else if (skipCommentCharacter) {
                if (sTemp==null ||
                    sTemp.equals("")) {
                    lineCount++;
                    continue;
                }

                if (sTemp.indexOf("=")!=-1 && currentSection!=null) {
                    String[] splittedVals = sTemp.split("=");
                    if (splittedVals.length==2) {
                        if (currentSection!=null) {
                            //to skip the # character
                            String key = splittedVals[0].trim();
                            key = key.substring(1, key.length());
                            currentSection.addProperty(key,
                                                       splittedVals[1].trim());
                            this.iniFileEntries.put(key,
                                                    splittedVals[1].trim());
                        }
                    }
                    else if (splittedVals.length==1) {
                        //to skip the # character
                        String key = splittedVals[0].trim();
                        key = key.substring(1, key.length());
                        currentSection.addProperty(key,"");
                        this.iniFileEntries.put(key,"");
                    }
                }
            }
            // Check for '#' character at the line start if yes ignore the line.
            else if (sTemp.startsWith(INIFILE_COMMENT_CHAR) || sTemp.equals("")) {
                // Do Nothing.
            }
            else if (currentSection!=null) {
                // Key-Value Pairs.
                String[] splittedVals = null;
                splittedVals = sTemp.split("=");
                if (splittedVals.length==2) {
                    if (currentSection!=null) {
                        currentSection.addProperty(splittedVals[0].trim(),
                                                   splittedVals[1].trim());
                        this.iniFileEntries.put(splittedVals[0].trim(),
                                                splittedVals[1].trim());
                    }
                }
                else if (splittedVals.length==1) {
                    currentSection.addProperty(splittedVals[0].trim(),"");
                    this.iniFileEntries.put(splittedVals[0].trim(),"");
                }
            }

            lineCount++;
         }
    }

    /**
     * This returns an IniFileSection object for the section name passed.
     *
     * @param sectionName name of the section
     *
     * @return the section, or null if it does not exist
     */
    public IniFileSection getIniFileSection(String sectionName) {
        return this.iniFileSectionMap.get(sectionName);
    }

    /**
     * This returns a value for the property inside the section.
     * This will generate an Exception if the section name doesnt
     * exist inside the IniFile.
     *
     * @param sectionName name of the section
     *
     * @param propertyName name of the property
     *
     * @return Property Value
     *
     * @throws InvalidSectionNameException if the section does not exist
     */
    public String getPropertyValueForSection(String sectionName,
                                             String propertyName)  throws InvalidSectionNameException {

        IniFileSection tempSection = this.iniFileSectionMap.get(sectionName);
        if (tempSection!=null)
            return tempSection.getPropertyValue(propertyName.trim());
        throw new InvalidSectionNameException("Not able to find section named " +
                                               sectionName);
    }

    /**
     * This returns an IniFileSection object for the section name passed.
     *
     * @param sectionName name of the section
     *
     * @return the section
     *
     * @throws InvalidSectionNameException if the section does not exist
     */
    public IniFileSection getIniFileSectionForSection(String sectionName) throws InvalidSectionNameException {

        IniFileSection tempSection = this.iniFileSectionMap.get(sectionName);
        if (tempSection!=null)
            return tempSection;
        throw new InvalidSectionNameException("Not able to find section named " +
                                               sectionName);
    }

    /**
     * This returns properties for a particular section
     *
     * @param sectionName name of the section
     *
     * @return Properties of the section
     *
     * @throws InvalidSectionNameException if the section does not exist
     */
    public Properties getPropertiesForSection(String sectionName)  throws InvalidSectionNameException {

        IniFileSection tempSection = this.iniFileSectionMap.get(sectionName);
        if (tempSection!=null)
            return tempSection.getProperties();
        throw new InvalidSectionNameException("Not able to find section named " +
                                              sectionName);
    }

    /**
     * This returns true if this-is a valid section else false
     *
     * @param sectionName name of the section
     *
     * @return boolean
     */
    public boolean isSectionPresent(String sectionName) {

        IniFileSection tempSection = this.iniFileSectionMap.get(sectionName);
        if (tempSection!=null)
            return true;

        return false;
    }

    /**
     * This returns the Ini File Object.
     *
     * @return the ini file, or null when read from a stream
     */
    public File getIniFile() {
        return iniFile;
    }


    /**
     * Test method that prints a few sample properties.
     */
    public static void main(String[] args) {
        try {

            INIFileReaderUtilities iNIFileReaderUtilities = new INIFileReaderUtilities("../../../../../../../../../../../../../staticports.ini");

            System.out.println(iNIFileReaderUtilities.getPropertyValueForSection("FARM","Farm Port No"));
            System.out.println(iNIFileReaderUtilities.getPropertyValueForSection("OHS",
                               "Oracle Http Server Main Port No"));
            System.out.println(iNIFileReaderUtilities.getPropertyValueForSection("OC4J",
                               "OC4J_SOA AJP Default Web Site Port No"));
        }
        catch (InvalidIniFileException e) {
            e.printStackTrace();
        }
        catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        catch (InvalidSectionNameException e) {
            e.printStackTrace();
        }
    }

    /**
     * @return Returns the iniFileEntries.
     */
    public HashMap<String, String> getIniFileEntries() {
        // The live internal map is returned, so changes by the caller affect this reader.
        return iniFileEntries;
    }

    /**
     * @return Returns the iniFileSectionMap.
     */
    public HashMap<String, IniFileSection> getIniFileSectionMap() {
        return iniFileSectionMap;
    }

}
