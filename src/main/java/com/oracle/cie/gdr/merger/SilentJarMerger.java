/*
 * Reads merge settings from a properties file named on the command line, fills in defaults, checks
 * the required settings and then hands them to a LibraryGenerator that builds the merged library.
 * main runs processArgs, then validateArgs, then builds the metadata home and a DirectoryMap
 * before running the generator. That order matters because validateArgs resolves the source home
 * and destination from the values processArgs stored. All settings live in static fields shared by
 * these methods, so values stay set across calls within one JVM.
 */
package com.oracle.cie.gdr.merger;

import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.dao.dbd.DirectoryMap;
import com.oracle.cie.gdr.dao.dbd.Mapping;
import com.oracle.cie.gdr.dao.dbd.RootMapping;
import com.oracle.cie.gdr.libraries.LibraryGenerator;
import com.oracle.cie.gdr.services.TopLevelDirectoryService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.Properties;

public class SilentJarMerger {
    /**
     * Command-line flags, each followed by its value in the next argument.
     */
    private static final String PROPERTIES_ARG = "-props";
    private static final String SRC_ARG = "-srcHome";
    
    /**
     * Keys read from the properties file passed with -props.
     */
    private static final String NAME_ARG = "name";
    private static final String VERSION_ARG = "version";
    private static final String TYPE_ARG ="type";
    private static final String SRCHOME_ARG ="src_home";
    private static final String DEST_DIR_ARG ="dest_dir";
    private static final String SYMBOLS_ARG ="symbols";
    private static final String DIRECTORY_ARG ="directory";
    private static final String MAPPING_LIST_ARG ="mapping_list";
    
    private static final String GDR_PATH_ARG ="gdr_path";
    private static final String TYPE_DISTRIBUTION = "distribution";
    private static final String TYPE_FEATURESET = "featureset";
    private static final String TYPE_COMPONENT = "component";    
    
    private static String _mergerName = "";
    /**
     * processProperties overwrites this with the version property even when that is null;
     * validateArgs then puts the default back.
     */
    private static String _mergerVersion = "12.0.0.0.0";
    private static LibraryGenerator.InputType _mergerType;
    private static String _mergerSrcHome ="";
    private static String _mergerDestDir = "";
    private static String[] _mergerSymbols;
    private static String _mergerDirectory = "";
    private static String[] _mergerMapping;
    
    /**
     * File forms of the source home and destination, set only in validateArgs.
     */
    private static File _srchome;
    private static File _destDir;
    
    public static void main(String[] args) throws Exception{
        
        processArgs(args);

        validateArgs();
        
        // Needs _srchome, which validateArgs resolves.
        MetaDataHome metaDataHome = new MetaDataHome(TopLevelDirectoryService.getGdrLabelTopLevelDirectory(_srchome), false);

        //Get Directory Map
        DirectoryMap dirMap = createDirMap(_mergerSymbols, _mergerDirectory, _mergerMapping);
        
        LibraryGenerator generator = new LibraryGenerator(_mergerName, _mergerVersion, _mergerType, _destDir, dirMap, metaDataHome);
        generator.run();
    }

    /**
     * Builds a map with one root mapping that holds rootSymbols and a single mapping that pairs
     * directory with mapSymbols; the arrays are handed over as given.
     */
    public static DirectoryMap createDirMap(String[] rootSymbols, String directory, String[] mapSymbols) {
        DirectoryMap dirMap = new DirectoryMap();
        
        //Create Root Mapping
        RootMapping rootMap= new RootMapping();
        rootMap.setSymbols(rootSymbols);
        dirMap.setRootMapping(rootMap);
        
        //load the lists
        Mapping map = new Mapping();
        map.setDirectory(directory);
        map.setSymbols(mapSymbols);
        dirMap.setMappings(Arrays.asList (map));
        
        return dirMap;
     }

    /**
     * Fills in defaults and enforces required settings; the source home is resolved before the
     * destination because a missing or wildcard destination is derived from it.
     */
    private static void validateArgs() throws Exception{
        //NAME
        if((_mergerName==null)||(_mergerName.isEmpty())){
            throw new Exception("Name null or empty");
        }
        //VERSION
        if((_mergerVersion==null)||(_mergerVersion.isEmpty())){
            _mergerVersion = "12.0.0.0.0";
        }
        //SRC_HOME
        if (_mergerSrcHome == null || _mergerSrcHome.isEmpty() ) {
            // Falls back to the SRCHOME system property, which processArgs sets from -srcHome.
            _mergerSrcHome = System.getProperty("SRCHOME");
        }
        // If neither the property nor the flag gave a source home, the value is null here and the
        // File constructor throws NullPointerException.
        _srchome = new File(_mergerSrcHome);
        
        //DEST_DIR
        if((_mergerDestDir!=null)&&(!_mergerDestDir.isEmpty())) {
            replaceWildcards();
        }else {
               // Without a destination, output goes to a fixed subdirectory of the source home.
               _mergerDestDir = _srchome + File.separator + "oracle_home";
        }
        _destDir = new File(_mergerDestDir);
        
        //TYPE
        if(_mergerType != LibraryGenerator.InputType.DISTRIBUTION){
            if((_mergerSymbols != null) && (_mergerSymbols.length > 0)){
                //MAPPING
                if((_mergerMapping != null) && (_mergerMapping.length > 0)){
                    //DIRECTORY
                    if ((_mergerDirectory == null) || (_mergerDirectory.isEmpty())) {
                        throw new MergeException("The attribute directory is mandatory");
                    }
                }else {
                    throw new MergeException("The attribute mapping_list is mandatory");
                }
            }else{
                throw new MergeException("The attribute symbols is mandatory");
            }//end if en SYMBOLS
        }//Not Distribution
    }
    
    /**
     * Only a %src_home% placeholder, in any case, is replaced: dest_dir "%SRC_HOME%/out" yields
     * the wildcard "SRC_HOME", which lowercases to src_home, so with source home "/work/src" the
     * result is "/work/src/out". Other placeholders are left as written.
     */
    private static void replaceWildcards() {
        String temp = getWildcard(_mergerDestDir);

        if (temp.toLowerCase().equals(SRCHOME_ARG)) 
                    _mergerDestDir = _mergerDestDir.replace(("%" + temp + "%" ), _srchome.getPath());                
    }

    /**
     * Returns the text between the first two '%' signs of the destination setting. With no '%' it
     * returns an empty string, and with only one it returns everything after it, so "a%b" gives
     * "b".
     */
    private static String getWildcard(String source) {
        boolean begin = false;
        StringBuilder temp = new StringBuilder();

       if (_mergerDestDir.contains("%")) {

            for (int index = 0; index < _mergerDestDir.length(); index++) {
                if (begin) {
                    _mergerDestDir.charAt(index);
                    if (_mergerDestDir.charAt(index) == '%') {
                        return temp.toString();
                    }
                    temp.append(_mergerDestDir.charAt(index));
                }

                // Runs after the append step so the opening '%' is not copied into the result.
                if ( !begin &&  (_mergerDestDir.charAt(index) == '%'))  {
                    begin = true;
                }
            }
        }

        return temp.toString();
    }

    /**
     * Reads arguments as flag/value pairs, stepping two at a time; unknown flags are skipped along
     * with their value. -srcHome only sets a system property that validateArgs reads later, so its
     * position relative to -props does not matter.
     */
    private static void processArgs(String[] args) throws MergeException{
        for(int i = 0 ; i < args.length ; i = i + 2){
            if(args[i].equals(PROPERTIES_ARG)){
                File propertiesFile = new File(args[i+1]);
                if(propertiesFile.exists() && propertiesFile.isFile()){
                    processProperties(propertiesFile);
                }else{
                    throw new MergeException("The properties file is need");
                }
            }
            else if(args[i].equals(SRC_ARG)){
                System.setProperty("SRCHOME",args[i+1]);
            }
        }
    }

    /**
     * Keys missing from the file leave null in their fields; version and src_home are defaulted
     * later in validateArgs. Read errors and an unrecognized type are printed and not rethrown, so
     * later checks run on whatever was already set.
     */
    private static void processProperties(File propFile) {
        Properties properties = new Properties();
        FileInputStream propStream = null;
        try {
            String temp = "";
            propStream = new FileInputStream(propFile);
            properties.load(propStream);
            //name
            _mergerName=properties.getProperty(NAME_ARG);
            //version
            _mergerVersion=properties.getProperty(VERSION_ARG);
            //type
            setType(properties.getProperty(TYPE_ARG).toLowerCase());
            //src_home
            _mergerSrcHome=properties.getProperty(SRCHOME_ARG);
            //GDR_PATH
            temp = properties.getProperty(GDR_PATH_ARG);
            if((temp != null)&&(!temp.isEmpty())){
                // gdr_path is not kept in a field; it is published as the system property that
                // TopLevelDirectoryService reads.
                System.setProperty(TopLevelDirectoryService.GDR_PATH_PROPERTY, temp);
            }
            //dest_dir
            _mergerDestDir = properties.getProperty(DEST_DIR_ARG);
            //symbols
            temp = properties.getProperty(SYMBOLS_ARG);
            if((temp!=null)&&(!temp.isEmpty())){
                // Values are split on commas only, so "a, b" gives "a" and " b", with the space
                // kept.
                _mergerSymbols = temp.split(",");
            }
            //directory
            _mergerDirectory = properties.getProperty(DIRECTORY_ARG);
            //mapping
            temp = properties.getProperty(MAPPING_LIST_ARG);
            if((temp!=null)&&(!temp.isEmpty())){
                _mergerMapping = temp.split(",");
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (MergeException e) {
            e.printStackTrace();
        }
        finally {
            // Closing in finally releases the stream on both success and failure; an error on
            // close is ignored.
            if(propStream!=null){
                try {
                    propStream.close();
                } catch (IOException e) {
                    // ignored on close
                }
            }
        }
    }
    
    /**
     * Maps a type name, ignoring case, to the generator's input type; null, empty or unknown names
     * raise MergeException.
     */
    private static void setType(String type) throws MergeException {
        if((type==null)||(type.isEmpty())){
            throw new MergeException("The type " + type + "was not recognized");
        }
        type = type.toLowerCase();
        
        if(TYPE_DISTRIBUTION.equals(type)){
            _mergerType = LibraryGenerator.InputType.DISTRIBUTION;
        }else if (TYPE_FEATURESET.equals(type)){
            _mergerType = LibraryGenerator.InputType.FEATURESET;
        }else if (TYPE_COMPONENT.equals(type)){
            _mergerType = LibraryGenerator.InputType.COMPONENT;
        }else{
            throw new MergeException("The type " + type + "was not recognized");
        }
    }

}
