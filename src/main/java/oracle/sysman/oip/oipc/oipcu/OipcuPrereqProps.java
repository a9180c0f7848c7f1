package oracle.sysman.oip.oipc.oipcu;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixVectorOps;
import oracle.sysman.oip.oipc.oipcc.OipccEndPrereqSessionException;

/**
 *  OipcuPrereqProps is the Prereq properties file object for the command line.
 */
public class OipcuPrereqProps
{

   Properties  m_props = null;

   String      m_sConfigLoc = null;
   String      m_sResultsLoc = null;

   public final static String S_PREREQ_ENTRY_POINT_PROP_NAME       = "entry_point";
   public final static String S_PREREQ_RULEMAP_PROP_NAME           = "rulemap";
   public final static String S_PREREQ_INPUT_PROP_NAME             = "prerequisite_input";
   public final static String S_PREREQ_JAVALIBS_PROP_NAME          = "javalibs";
   public final static String S_PREREQ_NATIVELIBS_PROP_NAME        = "nativelibs";
   public final static String S_PREREQ_KNOWLEDGE_SOURCE_PROP_NAME  = "knowledgesource";
   public final static String S_PREREQ_REF_FILES_PROP_NAME         = "reffiles";
   public final static String S_PREREQ_FIXUPMAP_PROP_NAME          = "fixupmap";
   public final static String S_PREREQ_FIXUPFILES_PROP_NAME        = "fixupfiles";
   public final static String S_PREREQ_ADVANCED_HOST = "advancedHost";
   public final static String S_PREREQ_DB_ADVANCED_HOST   = "advancedHostDB";
   public final static String S_PREREQ_ASM_HOST           = "asmHost";

   public final static String S_PREREQ_LINUX_VENDORS_PROP_NAME     = "linux_vendors";

   public final static String S_PREREQ_ADVANCED_HOST_PROPERTY = "oracle.installer.advancedHost";
   public final static String S_PREREQ_DB_ADVANCED_HOST_PROPERTY = "oracle.installer.advancedHostDB";
   public final static String S_PREREQ_ASM_HOST_PROPERTY         = "oracle.installer.asmHost";

   public final static char S_ENTRYPOINT_ENCLOSING_CHAR = '"';
   // Character that can be used to enclose variable names of an entry point suffix map.
   public final static char S_VARIABLE_NAME_ENCLOSING_CHAR = '%';


   /* charaters in the property file that are of interest to the setup properties class */
   private final static String S_SEPARATOR                         = ";"; // separator character for files, libs, etc.

   private static final String PREREQ_DEFAULT_PROPERTIES_FILE_NAME = "OUIPrereqDefault";
   // Property that controls the fixups
   public final static String S_PREREQ_FIXUP_ENABLE                = "fixupEnable";
   public final static String S_EXECUTE_REMOTE_PREREQS             = "executeRemotePrereqs";

   /**
    *  Load the given prereq properties file and set the input and output locations.
    *  If the file cannot be read, an exception is thrown.
    */
   public OipcuPrereqProps(String sPrereqPropFile, String sInputLoc, String sOutputLoc)
         throws OipccEndPrereqSessionException
   {
      try {
         // cannonicalise the properties file location
         String sPropFile = new File(sPrereqPropFile).getCanonicalPath();

         m_props = loadProperties(sPropFile);

         // The config location is canonicalised and may throw IOException; the results location is
         // only made absolute.
         setConfigLoc(sInputLoc);
         setResultsLoc(sOutputLoc);

         // this call must come after the properties have been loaded
         setSystemProperties();

         // The prereq property file is valid
         return;
      }
      catch (IOException ioe) {
         // Any I/O failure, including a missing properties file, becomes a session-ending
         // exception.
         throw new OipccEndPrereqSessionException(ioe.getMessage(), ioe);
      }
   }

   /**
    *  Load the given prereq properties file, using the current directory
    *  as input and output location. If the file cannot be read, an exception is thrown.
    */
   public OipcuPrereqProps(String sPrereqPropFile)
         throws OipccEndPrereqSessionException
   {
      try {

         // Input and output both default to the JVM working directory.
         String sDefaultLoc = System.getProperty("user.dir");

         m_props = loadProperties(sPrereqPropFile);

         setConfigLoc(sDefaultLoc);
         setResultsLoc(sDefaultLoc);

         // this call must come after the properties have been loaded
         setSystemProperties();

         // The prereq property file is valid
         return;
      }
      catch (IOException ioe) {
         throw new OipccEndPrereqSessionException(ioe.getMessage(), ioe);
      }
   }

   /**
    * this method sets required system properties from properties contained in the property file
    */
   private void setSystemProperties()
   {
      // advanced host property
      String sAdvancedHost = getPropertyValue(S_PREREQ_ADVANCED_HOST);

      // if the property is not null, then set the corresponding system property
      if (sAdvancedHost != null)
      {
         System.setProperty(S_PREREQ_ADVANCED_HOST_PROPERTY, sAdvancedHost);
      }

      // advanced host DB property
      String sAdvancedHostDB = getPropertyValue(S_PREREQ_DB_ADVANCED_HOST);

      // if the property is not null, then set the corresponding system property
      if (sAdvancedHostDB != null)
      {
         System.setProperty(S_PREREQ_DB_ADVANCED_HOST_PROPERTY, sAdvancedHostDB);
      }

      // asm host property
      String sAsmHost = getPropertyValue(S_PREREQ_ASM_HOST);

      // if the property is not null, then set the corresponding system property
      if (sAsmHost != null)
      {
         System.setProperty(S_PREREQ_ASM_HOST_PROPERTY, sAsmHost);
      }

      // fixup enable property
      String fixupEnable = getPropertyValue(S_PREREQ_FIXUP_ENABLE);
      if (fixupEnable != null)
      {
         System.setProperty("oracle.installer.fixUpEnable", fixupEnable);
      }

      //execute remote prerequisite
      String executeRemotePrereqs = getPropertyValue(S_EXECUTE_REMOTE_PREREQS);
      if (executeRemotePrereqs != null)
      {
         System.setProperty("oracle.installer.executeRemotePrereqs", executeRemotePrereqs);
      }

   }

   public String getConfigLoc()
   {
      return m_sConfigLoc;
   }

   public String getResultsLoc()
   {
      return m_sResultsLoc;
   }

   void setConfigLoc(String sInputLoc)
      throws IOException
   {
      m_sConfigLoc = OiixPathOps.getCanonicalPath(sInputLoc);
   }

   void setResultsLoc(String sOutputLoc)
   {
      m_sResultsLoc = new File(sOutputLoc).getAbsolutePath();
   }

/*************************** "GETTERS" FOR PROPERTIES CATEGORIES ****************************/

/*
    Property list for prereq input files.
 */
   public Collection getPrereqInputFiles ()
   {
      // get an iterator for prerequisite input files
      Iterator oVal = getFilesListForProperty(S_PREREQ_INPUT_PROP_NAME);

      // create a new files list
      Collection oFiles = new ArrayList();

      // if the iterator is not null
      if (oVal != null) {
         // iterate through the files list
         while (oVal.hasNext()) {
            // get each file relative to the configuration location, in native form
            oFiles.add(
               OiixPathOps.getNativeForm(
                  OiixPathOps.concatPath(getConfigLoc(), (String) oVal.next())
               )
            );
         }

         // An absent property gives null rather than an empty collection, so callers must test for
         // both.
         return oFiles;
      }
      else return null;
   }


   public String getPropertyValue(String sPropName)
   {
      return m_props.getProperty(sPropName);
   }

   public Enumeration getAllProps()
   {
      return m_props.propertyNames();
   }

   public Properties getProperties()
   {
      return m_props;
   }

   private Properties loadProperties(String sPropFile)
      throws IOException
   {
      Properties props = new Properties();
      // try-with-resources closes the stream even if load fails.
      try (FileInputStream oIn = new FileInputStream(sPropFile)) {
         props.load(oIn);
      }
      return props;
   }

   /**
    *  Get an iterator for all files that are in the properties into one list.
    */
   public Iterator getFilesList()
   {
      String sPropVal;

      List oFilesList = new ArrayList();

      // get the prerequisite  input files list
      sPropVal = getPropertyValue(S_PREREQ_INPUT_PROP_NAME);
      if(sPropVal != null)
      {
          oFilesList.addAll(getFilesList(sPropVal));
      }

      // get the rule map file list
      sPropVal = getPropertyValue(S_PREREQ_RULEMAP_PROP_NAME);
      if(sPropVal != null)
      {
          oFilesList.addAll(getFilesList(sPropVal));
      }

      // get the knowledge source file list
      sPropVal = getPropertyValue(S_PREREQ_KNOWLEDGE_SOURCE_PROP_NAME);
      if(sPropVal != null)
      {
          oFilesList.addAll(getFilesList(sPropVal));
      }

      // get the java libs file list
      sPropVal = getPropertyValue(S_PREREQ_JAVALIBS_PROP_NAME);
      if(sPropVal != null)
      {
          oFilesList.addAll(getFilesList(sPropVal));
      }

      // get the native libs file list
      sPropVal = getPropertyValue(S_PREREQ_NATIVELIBS_PROP_NAME);
      if(sPropVal != null)
      {
          oFilesList.addAll(getFilesList(sPropVal));
      }

      // get the ref files file list
      sPropVal = getPropertyValue(S_PREREQ_REF_FILES_PROP_NAME);
      if(sPropVal != null)
      {
          oFilesList.addAll(getFilesList(sPropVal));
      }

      // linux vendor file list
      sPropVal = getPropertyValue(S_PREREQ_LINUX_VENDORS_PROP_NAME);
      if(sPropVal != null)
      {
         oFilesList.addAll(getFilesList(sPropVal));
      }


      // get the fixup map file list
      sPropVal = getPropertyValue(S_PREREQ_FIXUPMAP_PROP_NAME);
      if(sPropVal != null)
      {
          oFilesList.addAll(getFilesList(sPropVal));
      }

      // get the fixup files file list
      sPropVal = getPropertyValue(S_PREREQ_FIXUPFILES_PROP_NAME);
      if(sPropVal != null)
      {
          oFilesList.addAll(getFilesList(sPropVal));
      }

      return oFilesList.iterator();

   }

   /**
    *  Get an iterator for the property specified
    */
   public Iterator getFilesListForProperty(String sPropertyName)
   {
      // the separated list of files stored in the property
      String sPropVal = getPropertyValue(sPropertyName);
      if (sPropVal != null)
      {
         return getFilesList(sPropVal).iterator();
      }
      else return null;
   }

   /**
    *  Use a string token to break the properties up into individual file name
    *  store them in a collection.
    */
   private Collection getFilesList(String sFileList)
   {
      return getCollectionForValue(sFileList);
   }

   /**
    * Splits on ";", so "a.xml;b.xml" gives [a.xml, b.xml].
    */
   private Collection getCollectionForValue(String sList)
   {
      // here we tokenize the file string using the ";" keyword
      String asList[] = OiixFunctionOps.explodeString(sList, S_SEPARATOR);
      // Add all these elements to a new collection
      return OiixVectorOps.strArr2Vect(asList);


   }

   /**
    * The file's value takes priority; the default bundle is used only when the key is absent. A
    * missing bundle or key gives null.
    */
   private Collection getCollectionForProperty(String sPropName)
   {
      Collection oList = null;

      String sProps = getPropertyValue(sPropName);

      if(sProps != null)
         oList = getCollectionForValue(sProps);

      // if the list is still null then get it from a property resource bundle
      if(oList == null)
      {
         try
         {
            ResourceBundle oResBundle =
               ResourceBundle.getBundle(PREREQ_DEFAULT_PROPERTIES_FILE_NAME);

            sProps = oResBundle.getString(sPropName);

            if(sProps != null)
               oList = getCollectionForValue(sProps);
         }
         catch(MissingResourceException oMre)
         {
         }
      }

      return oList;
   }

   /**
    *  The entry points are recursively replaced for each map type in an entry_point property
    */
   private Collection getEntryPointSuffixCollection (String sModeType)
   {
      // call to get the collection for the mode type, used to get the list of modes available for the map type
      Collection oEntryList = getCollectionForProperty(sModeType);

      // if the mode is not found, return null
      if(oEntryList == null)
         return null;

      List oOutEntryList = new ArrayList();

      Iterator oIter = oEntryList.iterator();

      while(oIter.hasNext())
      {
         String sEntryMode = (String)oIter.next();

         // get the first char of the entry and determine whether it has to be enclosed in quotes or a percentage sign
         char firstChar = sEntryMode.charAt(0);

         // get the entry point mode, remove the first character
         sEntryMode = sEntryMode.substring(1);

         // get the last char of the entry
         int iLastChar = sEntryMode.indexOf(firstChar);


         // get the actual entry, by finding a substring with begin 0 and end lastChar index
         if(iLastChar != -1)
            sEntryMode = sEntryMode.substring(0, iLastChar);

         // if the entry is mode type add it to the list
         if (firstChar == S_ENTRYPOINT_ENCLOSING_CHAR)
            oOutEntryList.add(sEntryMode);
         // if the entry is a map type get the entries recursively
         else if (firstChar == S_VARIABLE_NAME_ENCLOSING_CHAR)
         {
            Collection oColl = getEntryPointSuffixCollection(sEntryMode);
            if(oColl != null)
               oOutEntryList.addAll(oColl);
         }
      }

      return oOutEntryList;
   }

   /**
    *  Get an iterator for all entry point suffixes in the properties into one list.
    * The entry points are recursively replaced for each map type in an entry_point property
    */
   public Iterator getEntryPointSuffixList(String sModeType)
   {
      Collection oSuffix = getEntryPointSuffixCollection(sModeType);
      if (oSuffix != null)
         return oSuffix.iterator();
      else return null;
   }
}
