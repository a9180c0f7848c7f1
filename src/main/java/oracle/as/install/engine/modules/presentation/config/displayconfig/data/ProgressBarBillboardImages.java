/*
 * Holds an ordered list of InstallType entries and looks one up by name to supply its billboard
 * images for the progress screen. Both image getters find the install type by a linear search and
 * then delegate to it. They return null when no entry has that name.
 */
package oracle.as.install.engine.modules.presentation.config.displayconfig.data;

import java.util.ArrayList;
import java.util.Iterator;

public class ProgressBarBillboardImages 
{
        
    // Array of InstallType objects
    private ArrayList installTypes = null;
        
    public ProgressBarBillboardImages() {
        setInstallTypes(new ArrayList());
    }
     
    public ArrayList getInstallTypes() {
        return installTypes;
    }
    
    private void setInstallTypes(ArrayList installTypes) {
        this.installTypes = installTypes;        
    }
    
    public void addInstallType(InstallType _installType) {
      getInstallTypes().add(_installType);
    }
    
    /**
     * Scans in insertion order and returns the first entry whose non-null name equals the
     * argument, so a later duplicate name is never reached; a null argument matches nothing,
     * because equals(null) is false.
     */
    public InstallType getInstallType(String _installTypeName) {
        Iterator iterator = getInstallTypes().iterator();
        InstallType retVal = null;
        while(iterator.hasNext()) {
          retVal = (InstallType)iterator.next();
          if(retVal.getName() != null && retVal.getName().equals(_installTypeName))
            return retVal;
        }
        return null;
    }
    
    /**
     * getInstallType runs twice here, once for the check and once for the call, so the list is
     * scanned twice.
     */
    public ImageDataProperty getStartImageForInstallType(String _installTypeName) {
        if(getInstallType(_installTypeName) != null)
          return getInstallType(_installTypeName).getStartImage();
        else
          return null;  
    }
    
    /**
     * Which image comes next is decided by InstallType.getNextImage from the image passed in.
     */
    public ImageDataProperty getNextImageForInstallType(String _installTypeName, ImageDataProperty imageDataProperty) {
        if(getInstallType(_installTypeName) != null)
          return getInstallType(_installTypeName).getNextImage(imageDataProperty);
        else
          return null;  
    }
      
}
