package oracle.as.install.engine.modules.util;

import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.install.engine.modules.presentation.util.PresentationModuleGenericResourceUtil;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.as.install.engine.util.ShiphomeJarLoader;

public class CommonUtilities {

    private static String copyrightText = null;

    /**
     * Returns the copyright message.
     * @return the copyright message
     */
    public static String getCopyRightText()
    {
        // The first non-null result is cached for good, so later configuration changes are not
        // picked up.
        if(copyrightText != null)
            return copyrightText;

        ConfigurationStore configStore = ConfigurationStore.getInstance();
        if(configStore != null)
        {
            /*
            * Copyright text is looked up through a configuration property.
            * The property contains a string which holds the name of the resource bundle and the
            * message key in the resource bundle.
            * The format is "messagekey@resourcebundlefilename"
            */
            String copyrightKey = configStore.getProperty("oracle.install.engine.copyright.text");
            if(copyrightKey != null)
            {
                try {
                    // A value with no "@" leaves only one element, so resourceArr[1] throws and
                    // the catch below falls back to the default text.
                    String[] resourceArr = copyrightKey.split("@");
                    copyrightText = GenericResourceUtil.getMessage(resourceArr[1],resourceArr[0],ShiphomeJarLoader.getInstance());

                    //If message is not found, the getMessage returns the same key.
                    if(copyrightText.equals(resourceArr[0]))
                    {
                        // Each lookup is tried only when the one before returned the key itself,
                        // meaning the message was not found.
                        copyrightText = GenericResourceUtil.getMessage(resourceArr[1],
                                                                       resourceArr[0],
                                           Thread.currentThread().getContextClassLoader());
                        //If the message is not found get it from the classloader
                        if(copyrightText.equals(resourceArr[0]))
                        {
                            copyrightText = GenericResourceUtil.getMessage(resourceArr[1],
                                                                           resourceArr[0],
                                               CommonUtilities.class.getClassLoader());
                            if(copyrightText.equals(resourceArr[0]))
                                copyrightText = null;
                        }
                    }
                }
                catch(Exception e)
                {
                    copyrightText = null;
                }
            }
        }
        //If copyright text is missing for some reason, set the copyright text to the
        //default text, so that copy right text shall be displayed.
        if(copyrightText == null)
            copyrightText = PresentationModuleGenericResourceUtil.getMessage("COPYRIGHT_TEXT");

        return copyrightText;
    }

    /**
     * Returns the copyright message without html tags for the silent or summary mode.
     * @return the copyright message
     */    
    public static String getSilentCopyRightText()
    {
      String copyRightText = getCopyRightText();
      // Six characters cut "<html>" and seven cut "</html>"; the text is assumed to also end with
      // "</html>".
      if(copyRightText.startsWith("<html>"))
        copyRightText = copyRightText.substring(6, copyRightText.length()-7);
      
      return copyRightText;
    }    

}
