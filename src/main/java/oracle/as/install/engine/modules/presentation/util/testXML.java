/*
 * Manual driver that parses the display configuration XML resource and prints a few of the loaded
 * wizard and progress-bar settings to the console.
 */
package oracle.as.install.engine.modules.presentation.util;

import java.util.logging.Logger;

import oracle.as.install.engine.modules.presentation.config.displayconfig.data.DisplayConfigData;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.ProgressBarBillboardImages;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.WizardProperties;
import oracle.as.install.engine.parsers.exception.ParseException;

public class testXML {
    public static void main(String[] args) {
        DisplayConfigData test = DisplayConfigData.getInstance();
        try
        {
        DisplayConfigParser parser = new DisplayConfigParser();
        parser.setLogger(Logger.getLogger("oracle.as.install.engine.modules.presentation","oracle.as.install.engine.modules.presentation.resources.PresentationResourceBundle"));
        // The parser is given a classpath-style resource path rather than a file on disk.
        parser.parse("/oracle/config/displayConfig.xml");
        }catch (ParseException e)
        {
          // parse errors are ignored
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
        WizardProperties wizardProperties = test.getWizardProperties();
        wizardProperties.getButtonProperties();
        System.out.println("***********************************GENERIC PROPERTIES*****************************");
        System.out.println("***********************************PROGRESSBAR BILLBOARD IMAGES*****************************");
        ProgressBarBillboardImages progressBarBillboardImages = test.getProgressBarScreenProperties().getProgressBarBillboardImages();
        // Prints the id of the start image configured for the softwareOnly install type.
        System.out.println(progressBarBillboardImages.getInstallType("softwareOnly").getStartImage().getId());
        // Prints the basic install type entry as an object, using its toString form.
        System.out.println(progressBarBillboardImages.getInstallType("basic"));
    }
}
