/*
 * Decides whether the installer must ask for an inventory directory on non-Windows systems, and
 * keeps the chosen inventory location, group name, pointer file path and local-inventory flag in
 * static fields. isInventoryDirectoryLocationDialogNeeded takes the pointer file path for the
 * current OS from InventoryLocationPropertyLoader and validates that file's inventory_loc and
 * inst_group entries. The location must be non-empty, pass FileUtils validation and have at least
 * requiredSpaceInMB free, and the group must appear in getGroups. A missing or unreadable file, or
 * any failed check, means the dialog is needed, and the method prints why.
 */
package oracle.as.install.engine.modules.install.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.install.engine.modules.presentation.util.PresentationModuleGenericResourceUtil;
import oracle.as.install.engine.modules.util.GetFreeSpace;
import oracle.sysman.oii.oiix.OiixEnvironmentOps;

public class InventoryLocationUtils
{
  private static String inventoryLocation = null;
  private static String groupName = null;
  private static String oraInstLocation = null;
  private static boolean setUpLocalInventory = false;
  private static final String inventory_key = "inventory_loc";
  private static final String group_key = "inst_group";
  /**
   * Minimum free space, compared against the megabyte figure that GetFreeSpace returns for the
   * inventory location.
   */
  private static final long requiredSpaceInMB = 25; //In MB
  
  /**
   * Returns true when the dialog must be shown, false on Windows, when no platform key matches
   * os.name, or when every check on the pointer file passes.
   */
  public static boolean isInventoryDirectoryLocationDialogNeeded()
  {
    if(InventoryManager.isWindowsPlatform())
    {
      //Windows has no use of inventory location dialog
      return false;
    }
    //The code follows only for Non-Windows Platform
    InventoryLocationPropertyLoader propertyLoader = 
    InventoryLocationPropertyLoader.instance();
    Properties properties = propertyLoader.getProperties();

    String os = System.getProperty("os.name");
    // Both sides are upper-cased, and a key matches when os.name equals or contains it, so "hp-ux"
    // matches "HP-UX".
    os = os.toUpperCase();
    //Get the list of platforms
    Enumeration e = properties.keys();
    boolean isPlatformObtained = false;
    // The loop stops at the first matching key in the table's enumeration order.
    while(e.hasMoreElements() && !isPlatformObtained)
    {
      String platform = (String)e.nextElement();
      if(platform != null)
      {
        String oraInstLoc = 
        (String)properties.get(platform);
        platform = platform.toUpperCase();
        if(os.equals(platform) || os.indexOf(platform) != -1)
        {
          isPlatformObtained = true;
          // The path is recorded before the existence check, so it is available to later steps
          // even when the file is missing.
          InventoryLocationUtils.setOraInstLocation(oraInstLoc);
          if(!FileUtils.doesFileExist(oraInstLoc))
          {
            //If the /etc/oraInst.loc is not present at all. Show the dialog
            InventoryLocationUtils.setOraInstLocation(oraInstLoc);
            return true;
          }
          else
          {
            //The /etc/oraInst.loc is present. But we need to determine
            //Whether its readable and its content are proper
            InputStream in = null;
            try
            {
              in = new FileInputStream(new File(oraInstLoc));
              Properties inventoryProperties = new Properties();
              // The pointer file is read as key=value pairs.
              inventoryProperties.load(in);
              //Obtain the inventory location and group name from the 
              //content of /etc/oraInst.loc
              String inventoryLocationText = 
              inventoryProperties.getProperty("inventory_loc");
              boolean isNewInvDirectory = false;
              boolean isInvDirCreated = false;
              boolean isValidationSuccessFul = true;
              boolean isInvLocValidationSuccessFul = true;
              String invLocErrMsg = PresentationModuleGenericResourceUtil
                  .getMessage("SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_LOCATION_ERR_STRING");
              String strInvLocNullMsg = PresentationModuleGenericResourceUtil
                  .getMessage("SPECIFY_INVENTORY_DIRECTORY_DIALOG_INV_LOC_NULL_MSG");
              String strInvLocInsuffcientSpaceMsg = PresentationModuleGenericResourceUtil
                  .getMessage("INSUFFICIENT_SPACE_IN_THE_INVENTORY");
              String groupNameErrorString =PresentationModuleGenericResourceUtil
                  .getMessage("SPECIFY_INVENTORY_DIRECTORY_DIALOG_GROUP_NAME_ERR_STRING");

              String defaultOraInstLocValidationErrorString = PresentationModuleGenericResourceUtil
                  .getMessage("DEFAULT_ORAINST_LOCATION_VALIDATION_ERROR");
              defaultOraInstLocValidationErrorString = GenericResourceUtil
                  .replaceString(defaultOraInstLocValidationErrorString,
                      new String[]
                      {oraInstLoc});
              // A missing or blank location replaces the generic error with the "location is null"
              // message.
              if(inventoryLocationText == null || 
                 inventoryLocationText.trim().length() == 0)
              {
                  invLocErrMsg = strInvLocNullMsg;
                  isInvLocValidationSuccessFul = false;
              }
              else
              {
                  if(!FileUtils.isValidInventoryLocation(inventoryLocationText))
                  {
                    isInvLocValidationSuccessFul = false;
                  }
              }
              isNewInvDirectory = !FileUtils.doesDirectoryExist(inventoryLocationText);
              if(isInvLocValidationSuccessFul)
              {
                // The directory is created as soon as the location is valid, before the space
                // check, so free space is measured on a directory that exists.
                FileUtils.createDirectory(inventoryLocationText);
                isInvDirCreated = true;
              }
              if(isInvLocValidationSuccessFul)
              {
                //Check if sufficient space is there
                long freeSpaceInMB = 0;
                freeSpaceInMB = GetFreeSpace.getFreeSpace(inventoryLocationText, true);
                // With 10 MB free against the 25 MB minimum, validation fails and the
                // insufficient-space message is used.
                if(freeSpaceInMB < InventoryLocationUtils.requiredSpaceInMB)
                {
                  isInvLocValidationSuccessFul = false;
                  invLocErrMsg = strInvLocInsuffcientSpaceMsg;
                }
              }
              String groupName = inventoryProperties.getProperty("inst_group");
              // A missing inst_group entry gives null, which fails unless the group list holds
              // null.
              boolean isGroupNameValidationSuccessFul = 
              validateUnixGroupNameForSetup(groupName);
              isValidationSuccessFul = isInvLocValidationSuccessFul && isGroupNameValidationSuccessFul;
              if(isValidationSuccessFul)
              {
                //Do nothing. Return false
              }
              else
              {
                //Provide a message that /etc/oraInst.loc file is not 
                //proper and show the dialog
                boolean retVal = false;
                System.out.println(defaultOraInstLocValidationErrorString);
                // At least one check failed here, so exactly one of the three branches runs and
                // the method returns true.
                if(!isInvLocValidationSuccessFul && isGroupNameValidationSuccessFul)
                {
                  System.out.println(invLocErrMsg);
                  retVal = true;
                }
                if(isInvLocValidationSuccessFul && !isGroupNameValidationSuccessFul)
                {
                  System.out.println(groupNameErrorString);
                  retVal = true;
                }
                if(!isInvLocValidationSuccessFul && !isGroupNameValidationSuccessFul)
                {
                  System.out.println(invLocErrMsg);
                  System.out.println(groupNameErrorString);
                  retVal = true;
                }
                return retVal;
              }
            }
            catch(Exception e1)
            {
              //If the /etc/oraInst.loc is there but not readable
              //return true
              String errMessage = PresentationModuleGenericResourceUtil
                    .getMessage("ORAINST_LOCATION_NOT_READABLE");
              // Any exception in the block, including one from creating the directory or measuring
              // free space, is reported as an unreadable pointer file and leads to true.
              errMessage = GenericResourceUtil
                .replaceString(errMessage, new String[]
                  {oraInstLoc});
              System.err.println(errMessage);
              //If the /etc/oraInst.loc is not readable, show the dialog      
              return true;
            }
            finally
            {
              if(in != null)
              {
                try
                {
                  in.close();
                }
                catch(Exception e2)
                {
                  //Ignore
                }
              }
            }
          }
        }
      }
    }
  return false;
  }
    
  
  /**
   * Accepts only a name present in the getGroups list; the null branch accepts any name when no
   * list is available.
   */
  private static boolean validateUnixGroupNameForSetup(String input)
  {
    List availableGroupNames = InventoryLocationUtils.getGroups();
    if (availableGroupNames == null) 
    {
      // If the group list is unavailable, accept any group name
      return true;
    }
    else if(availableGroupNames != null && availableGroupNames.contains(input))
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  public static void main(String[] args)
  {
    
  }


  public static void setInventoryLocation(String strInventoryLoc)
  {
    inventoryLocation = strInventoryLoc;
  }

  public static String getInventoryLocation()
  {
    return inventoryLocation;
  }
  public static void setGroupName(String strGroupName)
  {
    groupName = strGroupName;
  }

  public static String getGroupName()
  {
    return groupName;
  }

  public static void setOraInstLocation(String strOraInstLocation)
  {
    oraInstLocation = strOraInstLocation;
  }

  public static String getOraInstLocation()
  {
    return oraInstLocation;
  }
  public static void setSetUpLocalInventory(boolean blnSetUpLocalInventory)
  {
    setUpLocalInventory = blnSetUpLocalInventory;
  }
  public static boolean isSetUpLocalInventory()
  {
    return setUpLocalInventory;
  }  
  
  /**
   * Fetch the list of group names.
   */
  public static ArrayList getGroups()
  {
    ArrayList saGroup = new ArrayList(4);
    String sCurGrp = getCurrentUserGroupName();
    if (   !((sCurGrp == null) || (sCurGrp.equals("ErrorException"))
         || (saGroup.contains(sCurGrp)))
       )
    {
      saGroup.add(sCurGrp);
    }
    String sActiveGrp = getCurrentActiveUserGroupName();
    if (   !((sActiveGrp == null) || (sActiveGrp.equals("ErrorException"))
         || (saGroup.contains(sActiveGrp)))
       )
    {
      saGroup.add(sActiveGrp);
    }

    String[] sGroups = OiixEnvironmentOps.getUnixGroups();
    int nLength = sGroups.length;
    for(int i = 0; i < nLength; i++)
    {
      // Each platform group is added only if not already present, which keeps the earlier order.
      if (!saGroup.contains(sGroups[i]))
        saGroup.add(sGroups[i]);
    }
    return saGroup;
  }
  
  

    private static String getCurrentUserGroupName()
    {
        String v_strUser = System.getProperty("user.name");
        // The user comes from the user.name property, and the group lookup is done by the
        // installer's environment operations.
        return OiixEnvironmentOps.ssgetCurrentGroupOfUserux(v_strUser);
    }

    private static String getCurrentActiveUserGroupName()
    {
        String v_strUser = System.getProperty("user.name");
        return OiixEnvironmentOps.ssgetCurrentActiveUserGroupux(v_strUser);
    }


}
