/*
 * Builds the Start menu shortcuts for a software-only install: a help page, a configuration batch
 * file and a deinstall batch file under ORACLE_HOME, each paired with a removal entry keyed by the
 * same folder and item name. The labels and the base folder name come from a resource bundle
 * through getResourceVal, and getFolderName turns the base name into a folder name not yet used
 * under the all-users Programs menu. The assembled list is first handed to ShortcutUtilities to
 * create the shortcuts and is then saved as XML under the install config directory. Each of those
 * two steps catches and prints its own failure, so one failing does not stop the other.
 */
package oracle.as.install.template.shortcut;

import java.io.File;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.as.install.engine.modules.util.condition.GetScreenVariableValue;
import oracle.as.install.engine.modules.util.shortcututil.ShortcutUtilities;
import oracle.as.install.engine.modules.util.shortcututil.xml.CreationList;
import oracle.as.install.engine.modules.util.shortcututil.xml.RemovalList;
import oracle.as.install.engine.modules.util.shortcututil.xml.RemoveShortcutItem;
import oracle.as.install.engine.modules.util.shortcututil.xml.ShortcutItem;
import oracle.as.install.engine.modules.util.shortcututil.xml.ShortcutList;
import oracle.as.install.engine.util.ShiphomeJarLoader;

public class TemplateShortCutUtility
{      
    
    /**
     * Base name of the resource bundle that supplies the folder name and shortcut labels, looked
     * up for the default locale.
     */
    private static final String resourceClassName =  "oracle.as.install.template.shortcut.resources.TemplateShortCutUtilityResources";

    public TemplateShortCutUtility()
    {
    }
    
    /**
     * Every path below is built with backslashes from ORACLE_HOME. For example, a home of C:\oh
     * gives the help target C:\oh\help\index.html and the saved list
     * C:\oh\install\config\shortcutList.xml.
     */
    public static void createTemplateShortcutsForSoftwareOnlyInstall()
    {
        ShortcutList shortcutList = new ShortcutList();
        
        CreationList creationList = new CreationList();
        RemovalList removalList = new RemovalList();
        
        // Both sub-lists are attached before any items are added, because the adds below reach
        // them through the list's getters.
        shortcutList.setCreationList(creationList);
        shortcutList.setRemovalList(removalList);
        
        String oracleHome = GetScreenVariableValue.getGlobalVariableValue("ORACLE_HOME");
        
        String helpLink = oracleHome+"\\help\\index.html";
        String configureAppServerLink = oracleHome+"\\install\\bin\\runconfigonly.bat";
        String unInstallLink = oracleHome+"\\bin\\deinstall.bat";
        
        String fileName = oracleHome+"\\install\\config\\shortcutList.xml";
        
        String baseFolderName = getResourceVal("FolderName");
        // Resolved once so that all three shortcuts and their removal entries share one folder; if
        // the base folder already exists, the name gains a suffix such as " (2)".
        String folderName = getFolderName(baseFolderName);
        
        String helpLinkName= getResourceVal("Help");
        // These keys double as fallbacks: when a key is missing from the bundle, getMessage
        // returns the key itself as the label.
        String configureAppServerLinkName = getResourceVal("Configure Application Server");
        String unInstallLinkName = getResourceVal("Uninstall");
        
        String helpLinkWorkingDirectory = oracleHome+"\\help";
        String configureAppServerLinkWorkingDirectory = oracleHome+"\\install\\bin";
        String unInstallLinkWorkingDirectory = oracleHome+"\\bin";
        
        ShortcutItem helpShortcutItem = new ShortcutItem();
        helpShortcutItem.setExecutable(helpLink);
        helpShortcutItem.setFolderName(folderName);
        helpShortcutItem.setItemName(helpLinkName);
        helpShortcutItem.setWorkingDirectory(helpLinkWorkingDirectory);
        // The shortcut takes no arguments, and its icon is taken from the target file itself.
        helpShortcutItem.setParameters("");
        helpShortcutItem.setIconFile(helpLink);
        
        shortcutList.getCreationList().getShortcutItem().add(helpShortcutItem);
        
        ShortcutItem configureAppShortcutItem = new ShortcutItem();
        configureAppShortcutItem.setExecutable(configureAppServerLink);
        configureAppShortcutItem.setFolderName(folderName);
        configureAppShortcutItem.setItemName(configureAppServerLinkName);
        configureAppShortcutItem.setWorkingDirectory(configureAppServerLinkWorkingDirectory);
        configureAppShortcutItem.setParameters("");
        configureAppShortcutItem.setIconFile(configureAppServerLink);
        
        shortcutList.getCreationList().getShortcutItem().add(configureAppShortcutItem);
        
        ShortcutItem unistallShortcutItem = new ShortcutItem();
        unistallShortcutItem.setExecutable(unInstallLink);
        unistallShortcutItem.setFolderName(folderName);
        unistallShortcutItem.setItemName(unInstallLinkName);
        unistallShortcutItem.setWorkingDirectory(unInstallLinkWorkingDirectory);
        unistallShortcutItem.setParameters("");
        unistallShortcutItem.setIconFile(unInstallLink);
        
        shortcutList.getCreationList().getShortcutItem().add(unistallShortcutItem);
        
        // Removal entries carry only the folder and item name, so they use exactly the same
        // strings as the creation items above.
        RemoveShortcutItem removeHelpShortcutItem = new RemoveShortcutItem();
        removeHelpShortcutItem.setFolderName(folderName);
        removeHelpShortcutItem.setItemName(helpLinkName);
        
        shortcutList.getRemovalList().getRemoveShortcutItem().add(removeHelpShortcutItem);
        
        RemoveShortcutItem removeConfigureAppShortcutItem = new RemoveShortcutItem();
        removeConfigureAppShortcutItem.setFolderName(folderName);
        removeConfigureAppShortcutItem.setItemName(configureAppServerLinkName);
        
        shortcutList.getRemovalList().getRemoveShortcutItem().add(removeConfigureAppShortcutItem);

        RemoveShortcutItem removeUnistallShortcutItem = new RemoveShortcutItem();
        removeUnistallShortcutItem.setFolderName(folderName);
        removeUnistallShortcutItem.setItemName(unInstallLinkName);

        shortcutList.getRemovalList().getRemoveShortcutItem().add(removeUnistallShortcutItem);

        try
        {
            // The second argument is passed as null. A failure here is printed and does not
            // prevent the list from being saved below.
            ShortcutUtilities.processShortcutList(shortcutList, null);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        
        try
        {
            // The list is written after creation is attempted, so the XML records the intended
            // shortcuts even if creating them failed.
            ShortcutUtilities.saveShortCutListXML(shortcutList, fileName);  
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
    
    /**
     * Tries the shiphome class loader first. If that lookup throws, it retries with the default
     * loader, and a failure there propagates to the caller.
     */
    public static String getResourceVal(String key)
    {
        Object bundle = null;

        try 
        { 
            bundle = ResourceBundle.getBundle(resourceClassName, Locale.getDefault(),
                    ShiphomeJarLoader.getInstance()); 
        }
        catch (Exception e) 
        {
            bundle = ResourceBundle.getBundle(resourceClassName, Locale.getDefault()); 
        }
        
        if (bundle == null)
        {
            return key;
        }
        return getMessage(key, (ResourceBundle) bundle);
    }


    /**
     * A missing key is printed and yields the key itself, so callers get a label instead of an
     * exception.
     */
    private static final String getMessage(String key, ResourceBundle stringBundle)
    {
        String res = null;
        try
        {
            res = stringBundle.getString(key);
        }
        catch (MissingResourceException me)
        {
            me.printStackTrace();
            return key;
        }
        return res;
    }
    
    /**
     * Returns only the last path element, meaning the folder name with any suffix, not the full
     * path. For example, if Programs\Base and Programs\Base (2) both exist, the loop checks Base,
     * then Base (2), and settles on Base (3).
     */
    public static String getFolderName(String baseFolderName)
    {
        String programsDirectory = null;
        
        String systemDrive = System.getenv("SYSTEMDRIVE");
        if(systemDrive != null)
        {
            // The Documents and Settings layout is tried first; if that Programs directory does
            // not exist, the Users-based path is used without checking that it exists.
            programsDirectory = systemDrive + File.separator + "Documents and Settings" + File.separator + "All Users" +  File.separator + "Start Menu" + File.separator + "Programs" ;
            
            if(! new File(programsDirectory).exists())
            {
                programsDirectory = systemDrive + File.separator + "Users" + File.separator + "All Users" +  File.separator + "Start Menu" + File.separator + "Programs" ;    
            }
        }
        
        boolean isDirectoryObtained = false;
        // The suffix counter starts at 2, so the first clash yields " (2)".
        int i = 2;
        String folderName = null;
        
        folderName = programsDirectory + File.separator + baseFolderName;
        
        // Append " (2)", " (3)", ... until an unused folder name is found
        while (isDirectoryObtained == false)
        {
            if(! new File(folderName).exists())
            {
                isDirectoryObtained = true;
            }
            else
            {
                folderName = programsDirectory + File.separator + baseFolderName + " (" + i + ")";
                i++;
            }
        }
        File file = new File(folderName);
        return file.getName();
    }
}
