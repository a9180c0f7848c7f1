package oracle.as.install.engine.modules.presentation.ui.resources.util;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

import oracle.as.install.engine.util.ConfigurationStore;
import oracle.as.install.engine.util.IDisposable;
import oracle.as.install.engine.util.ShiphomeJarLoader;

/**
 * This is a utility class, which will have the functionality to return the ImageUrl
 * for the given Locale data
 * <p>
 *
 */
public class ImageResourceUtil implements IDisposable
{
    //---------------------------------------------------------------------
    // START : Static Data Members
    //---------------------------------------------------------------------
    private static ImageResourceUtil imageResourceUtil = null;

    //This variable is for holding the current Locale
    private static Locale locale = Locale.getDefault();
    
    /**
     * Fallback image root inside the engine jar, searched after the shiphome base path.
     */
    private static String strImageBaseDir = "/oracle/image";
    
    /**
     * Set on first getInstance call; stays null until then and again after dispose.
     */
    private static String strCustomImageBaseDir = null;

    //---------------------------------------------------------------------
    // END : Static Data Members
    //---------------------------------------------------------------------

    //---------------------------------------------------------------------
    // START : Constructor
    //---------------------------------------------------------------------

    private ImageResourceUtil()
    {
    }
    //---------------------------------------------------------------------
    // END : Constructor
    //---------------------------------------------------------------------

    //---------------------------------------------------------------------
    // START : Utility Methods
    //---------------------------------------------------------------------

    /**
     * Returns the instance of this class.
     * <p>
     * 
     * @return instance of this class.
     */
    public static synchronized ImageResourceUtil getInstance()
    {
        // Custom base dir is read only when the singleton is created, so a later property change
        // is not seen until dispose and a new getInstance call.
        if (imageResourceUtil == null)
        {
            imageResourceUtil = new ImageResourceUtil();
            
            try
            {
                strCustomImageBaseDir = ConfigurationStore.getInstance()
                        .getProperty ("oracle.install.engine.image.basepackagepath");
                
            }
            catch (Exception e)
            {
                // On a lookup failure the base becomes empty, so shiphome lookups then start at
                // "/".
                strCustomImageBaseDir = "";
            }    
        }
        return imageResourceUtil;
    }
    
    /**
     * To retrieve the translated image from the given base directory
     *  in the engine jar
     * <p>
     * 
     * @param imageName fileName
     * @param imageBaseDir base directory of the image
     * @return URL for the translated image
     */
    public URL getTranslatedImage(String imageName, String imageBaseDir)
    {
        return getTranslatedImageFromDir(imageName, imageBaseDir, false);
    }

    /**
     * To retrieve the translated image
     * Search will be executed in the following order
     * Check if there is translated image in the shiphome jar
     * -> look up engine jar for the translated image
     * <p>
     *
     * 
     * @param imageName fileName
     * @return URL for the translated image
     */
    public URL getTranslatedImage(String imageName)
    {
        URL returnVal = null;

        // The shiphome jar is tried first so its images override those in the engine jar.
        returnVal = getTranslatedImageFromDir(imageName, strCustomImageBaseDir, true);

        if (returnVal != null)
           return returnVal;

        returnVal = getTranslatedImageFromDir(imageName, strImageBaseDir, false);

        return returnVal;
        
    }


    public URL getTranslatedImageFromShiphomeJar(String imageName)
    {
        return getTranslatedImageFromDir(imageName, strCustomImageBaseDir, true);
    }



    /**
     * Splits at the last dot, so "a.b.gif" gives base "a.b" and extension "gif"; a name without a
     * dot is used whole with no separator.
     */
    private URL getTranslatedImageFromDir(String imageName, String imageBaseDir, boolean bShiphomeJar)
    {
        String imageExtension = null;
        String imageBaseName = null;
        String extensionSeparator = null;
        
        // Throws NullPointerException when imageName is null.
        int lastIndex = imageName.lastIndexOf('.');
        
        if (lastIndex == -1)
        {
            imageExtension = "";
            imageBaseName = imageName;
            extensionSeparator = "";
        }
        else
        {
            imageExtension = imageName.substring(lastIndex+1);
            imageBaseName = imageName.substring(0,lastIndex);
            extensionSeparator = ".";
        }

        // Always uses the static locale captured at class load, not the current default.
        return findLocalizedImage (imageBaseName, imageExtension, extensionSeparator, locale, bShiphomeJar, imageBaseDir);
    }
    
    /**
     * Returns the translated image file for the given locale
     * <p>
     * 
     * @param imageBaseName     - given image base name
     * @param imageExtension    - given image extension
     * @param extensionSeparator      - Separator - either a period '.' or nothing
     * @param locale            - given locale
     */    
    private URL findLocalizedImage(String imageBaseName, String imageExtension, String extensionSeparator, Locale locale, boolean bShiphomeJar, String imageBaseDir)
    {
          // Search order for locale fr_CA and "logo.gif" under base B: B/fr_CA/logo.gif,
          // B/fr/logo.gif, B/logo_fr_CA.gif, B/logo_fr.gif, then B/logo.gif; a variant adds one
          // more step at the top of each group.
          URL url = null;
          
          StringBuffer buffer = new StringBuffer (imageBaseDir + "/");

          // Folder-style paths are tried before suffix-style names, and the most specific locale
          // level wins within each style.
          if (locale != null) {
              String language = locale.getLanguage();
              String country = locale.getCountry();
              String variant = locale.getVariant();

              if (language != null && language.length() > 0) {
                  String languageStringURL = buffer.toString() + language + "/" + imageBaseName + extensionSeparator + imageExtension;
                  
                  if (country != null && country.length() > 0) {
                      String countryStringURL = buffer.toString() +  language + "_" + country + "/" + imageBaseName + extensionSeparator + imageExtension;

                      if (variant != null && variant.length() > 0) {
                          String variantStringURL = buffer.toString() + language + "_" + country + "_" + variant + "/" + imageBaseName + extensionSeparator + imageExtension;
                          url = checkResourceURLExists (variantStringURL, bShiphomeJar);
                      }
                      
                      if (url == null) {
                          url = checkResourceURLExists (countryStringURL, bShiphomeJar);
                      }
                  }
      
                  if (url == null) {
                      url = checkResourceURLExists (languageStringURL, bShiphomeJar);
                  }
              }
      
              // Reached only when no folder-style match was found for a non-empty language.
              if (url == null && language != null && language.length() > 0) {
                  String languageStringURL = buffer.toString() + imageBaseName + "_" + language + extensionSeparator + imageExtension;
      
                  if (country != null && country.length() > 0) {
                      String countryStringURL = buffer.toString() +  imageBaseName + "_" + language + "_" + country + extensionSeparator + imageExtension;
      
                      if (variant != null && variant.length() > 0) {
                          String variantStringURL = buffer.toString() +  imageBaseName + "_" + language + "_" +country + "_" + variant + extensionSeparator + imageExtension;
                          url = checkResourceURLExists (variantStringURL, bShiphomeJar);
                      }

                      if (url == null) {
                          url = checkResourceURLExists (countryStringURL, bShiphomeJar);
                      }
                  }
      
                  if (url == null) {
                      url = checkResourceURLExists (languageStringURL, bShiphomeJar);
                  }
              }                 
          }
      
          // Unlocalized name is the last resort, also used when the locale has no language.
          if (url == null) {
                  String asIsStringURL = buffer.toString() + imageBaseName + extensionSeparator + imageExtension;
                  url = checkResourceURLExists (asIsStringURL, bShiphomeJar);
          }

          return url;
    }

    
    /**
     * To check if a URL exists
     * <p>
     * 
     * @param urlString URL for which existence is to be checked
     * @param bShiphomeJar used to check whether to lookup shiphome jar for translated image
     * @return URL for the given string if valid, otherwise null
     */
    private URL checkResourceURLExists(String urlString, boolean bShiphomeJar)
    {
        // Any lookup exception is turned into null, so callers see only found or not found.
        URL checkedURL = null;

        try
        {
            if (bShiphomeJar)
               checkedURL = ShiphomeJarLoader.getInstance().getResource(urlString);
            else
               checkedURL = getClass().getResource(urlString);
        }
        catch (Exception ex)
        {
            checkedURL = null;
        }

        return checkedURL;
    }

     /**
     * Method for getting the URL to the image from the shiphome jar.
     * It will use the property oracle.install.engine.image.basepackagepath
     *  to get the path to load the image from.
     * <p>
     *
     * @param imageFileName with path
     * @return URL of the image i.e. file:/c:/image/gotop.gif
     */
    public static URL getImageURLFromShiphomeJar(String imageFileName) throws MalformedURLException
    {
        // If the property is unset, its null value is concatenated into the path as text.
        return ShiphomeJarLoader.getInstance().getResource(ConfigurationStore.getInstance().getProperty("oracle.install.engine.image.basepackagepath") + "/" + imageFileName);
    }
    
    /**
     * Method for getting URL to the image using files in the engine jar.
     * <p>
     *
     * @param imageFilePath with path
     * @return URL of the image
     */
    public static URL getImageURLfromEngineJar(String imageFilePath) throws Exception
    {
        // Returns null when the resource is absent; the catch only rethrows.
        URL checkedURL = null;

        try 
        {
            checkedURL = getInstance().getClass().getResource(imageFilePath);

            return checkedURL;
        }
        catch (Exception ex)
        {
            throw ex;
        } 
    }

     /**
     * Method for getting the URL to the image from the shiphome jar.
     * It will use the property oracle.install.engine.image.basepackagepath
     *  to get the path to load the image from.
     *
     * If not found there, the image is looked up under /oracle/image
     *  in the engine jar.
     * <p>
     *
     * @param imageFileName with path
     * @return URL of the image i.e. file:/c:/image/gotop.gif
     */
    public static URL getImageURL(String imageFileName) throws Exception
    {
        // Looks up the name only as given, with no locale search, unlike getTranslatedImage.
        URL checkedURL = ShiphomeJarLoader.getInstance().getResource(ConfigurationStore.getInstance().getProperty("oracle.install.engine.image.basepackagepath") + "/" + imageFileName);

        // Engine jar path is fixed here and does not use strImageBaseDir.
        if (checkedURL == null)
            checkedURL = getInstance().getClass().getResource("/oracle/image/" + imageFileName);

        return checkedURL;         
    }

    //---------------------------------------------------------------------
    // END : Utility Methods
    //---------------------------------------------------------------------

    //---------------------------------------------------------------------
    // START : Implementation of IDisposable interface.
    //---------------------------------------------------------------------

    /**
     * Method to Cleanup/Release the associated data member of this class.
     */
    public void dispose()
    {
        // Clearing both lets the next getInstance call rebuild the instance and reread the custom
        // base dir.
        imageResourceUtil = null;
        strCustomImageBaseDir = null;
    }

    //---------------------------------------------------------------------
    // END : Implementation of IDisposable interface.
    //---------------------------------------------------------------------

}
