/*
 * Records and queries per-action checkpoint state under the "config" module of the data source
 * that DataManager registers as "CHECKPOINT". Each ConfigAction maps to one checkpoint unit named
 * by its ID, whose status is "success" or "fail" and whose properties carry the action's saved
 * data. The read methods walk data source, then module, then unit, answering null, false or true
 * when a link is absent. The write methods build a SingleConfigurationUnit and hand it to
 * CheckpointWriter with the given provider.
 */
package oracle.as.install.engine.modules.configuration.util;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Properties;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointData;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointProperty;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointProvider;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointUnit;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointUnitContainer;
import oracle.as.install.engine.modules.checkpoint.config.SingleConfigurationUnit;
import oracle.as.install.engine.modules.checkpoint.util.CheckpointAttributes;
import oracle.as.install.engine.modules.checkpoint.util.CheckpointWriter;
import oracle.as.install.engine.modules.configuration.client.ConfigAction;

/**
 * Reads and writes checkpoint information for configuration actions.
 */
public class CheckpointSupport

{
    /**
     * Status strings stored on units and compared by isCheckpointRunNeeded; these fields are
     * public and not final, so any change to them also changes what later reads match.
     */
    public static String _CHKPNT_ACTION_SUCCESS = "success";
    public static String _CHKPNT_ACTION_FAIL = "fail";
    
    /**
     * Copies the action unit's properties into a new Properties object, returning null when the
     * data source, the config module or the unit is absent.
     */
    public static Properties readCheckpoint(ConfigAction action)
    {
        Properties checkpointData = new Properties();
        CheckpointData checkpointDataSource = null;
        checkpointDataSource = (CheckpointData)
                                DataManager.getInstance().getDataSource("CHECKPOINT");
        
        if (checkpointDataSource == null)
        {
            return null;
            
        }
        CheckpointUnitContainer module = null;
        module = checkpointDataSource.getModuleByType("config");
        if (module == null)
        {
            return null;
            
        }

        CheckpointUnit aggregate = null;
        aggregate = module.getCheckpointUnitIdentifiedByName(action.getID());
        if (aggregate != null)
        {
            CheckpointAttributes attributes = aggregate.getProperties();
            Enumeration<CheckpointProperty> propKeys = attributes.keys();
            while (propKeys.hasMoreElements())
            {
                CheckpointProperty prop = propKeys.nextElement();
                checkpointData.setProperty(prop.getName(), prop.getValue());
            }
            return checkpointData;
        }
        return null;
    }
    /**
     * Any exception along the lookup, such as a null data source, module or unit, means no
     * checkpoint and gives true. Otherwise only a status equal to "success" gives false; for
     * example a unit whose status is "fail" gives true.
     */
    public static boolean isCheckpointRunNeeded(ConfigAction action)
    {
        try{
        CheckpointData checkpointDataSource = (CheckpointData)
        DataManager.getInstance().getDataSource("CHECKPOINT");
        CheckpointUnitContainer module = checkpointDataSource.getModuleByType("config");
        CheckpointUnit aggregate = module.getCheckpointUnitIdentifiedByName(action.getID());
        System.out.println("ACTTION:"+action.getID()+":"+aggregate.getStatus());
         if(!aggregate.getStatus().equals(_CHKPNT_ACTION_SUCCESS))
         return true;
         else 
         return false;
        }catch(Exception e)
        {
         //If no checkpoint found
         return true;   
        }
        
    }
    
    /**
     * The success unit keeps the action's properties only when the system property below is "true"
     * in any case, such as "TRUE"; otherwise it carries none.
     */
    public static void checkpointActionSuccess(CheckpointProvider provider,ConfigAction action)
    {
      CheckpointUnit unitSuc = new 
      SingleConfigurationUnit(action.getID(), "config", _CHKPNT_ACTION_SUCCESS);

      String strRetain =
          System.getProperty("oracle.install.engine.checkpoint.retain.module.properties.onsucess");
      boolean blnRetain =
          null != strRetain && "true".equalsIgnoreCase(strRetain);
      if (blnRetain)
      {
          // action.readCheckpoint() must not return null here, because its keySet is read straight
          // away.
          Properties checkpointData = action.readCheckpoint();
          Iterator i = checkpointData.keySet().iterator();
          String key, value;
          while (i.hasNext())
          {
              key = (String)i.next();
              value = checkpointData.getProperty(key);
              unitSuc.addProperty(new CheckpointProperty(key, value, false));
          }
      }
      // A unit with the same ID and "fail" status is passed to removeCheckpointUnit, so that an
      // earlier failure record is removed before the success unit is written.
      CheckpointUnit unit = new SingleConfigurationUnit(action.getID(), "config", _CHKPNT_ACTION_FAIL);
      CheckpointWriter.removeCheckpointUnit(provider, unit);
      CheckpointWriter.createCheckpoint(provider, unitSuc, true);         
    }
    /**
     * Writes a "fail" unit holding every property that action.readCheckpoint() returns, so a later
     * run can read them back through readCheckpoint.
     */
    public static void checkpointActionFailure(CheckpointProvider provider,ConfigAction action)
    {
            CheckpointUnit unit = new SingleConfigurationUnit(action.getID(), "config", _CHKPNT_ACTION_FAIL);
            Properties checkpointData = action.readCheckpoint();
            Iterator i = checkpointData.keySet().iterator();
            String key, value;
            while (i.hasNext())
            {
                key = (String)i.next();
                value = checkpointData.getProperty(key);
                unit.addProperty(new CheckpointProperty(key, value, false));
            }
            CheckpointWriter.createCheckpoint(provider,unit,true);
    }
    /**
     * Like checkpointActionFailure, but the properties come from the caller instead of the action;
     * the unit is still written with "fail" status.
     */
    public static void checkpointAction(CheckpointProvider provider,ConfigAction action, Properties checkpointData)
    {
            CheckpointUnit unit = new SingleConfigurationUnit(action.getID(), "config", _CHKPNT_ACTION_FAIL);
            Iterator i = checkpointData.keySet().iterator();
            String key, value;
            while (i.hasNext())
            {
                key = (String)i.next();
                value = checkpointData.getProperty(key);
                unit.addProperty(new CheckpointProperty(key, value, false));
            }
            CheckpointWriter.createCheckpoint(provider,unit,true);
    }
    
    /**
     * Writes the provider's checkpoint as a whole through the one-argument CheckpointWriter call.
     */
    public static void checkPointModule(CheckpointProvider provider)
    {
        CheckpointWriter.createCheckpoint(provider);
    }
    
    
    /**
     * True only when the DataManager property "oracle.install.engine.modules.checkpoint.restore"
     * is "true" in any case and both the "CHECKPOINT" data source and its "config" module exist; a
     * null or other property value gives false without touching the data source.
     */
    public static boolean isCheckPointRun()
    {
        DataManager dataManager = DataManager.getInstance();
        String checkpointStatus = (String)dataManager.getProperty("oracle.install.engine.modules.checkpoint.restore");
        if(checkpointStatus != null && checkpointStatus.equalsIgnoreCase("true"))
        {
        CheckpointData checkpointDataSource = null;
        checkpointDataSource = (CheckpointData)DataManager.getInstance().getDataSource("CHECKPOINT");
        
        if (checkpointDataSource == null)
        {
            return false;
            
        }
        CheckpointUnitContainer module = null;
        module = checkpointDataSource.getModuleByType("config");
        if (module == null)
        {
            return false;
            
        }
            return true;
        }
        else
            return false;    
    }
    
    
    /**
     * True only when the data source and module resolve and hold no unit for this action ID. An
     * existing unit gives false, and so does any exception thrown along the lookup, such as a null
     * data source or module.
     */
    public static boolean isNormalRun(ConfigAction action)
    {
        try {
        CheckpointData checkpointDataSource = null;
        checkpointDataSource =
            (CheckpointData)DataManager.getInstance().getDataSource("CHECKPOINT");
        
    CheckpointUnitContainer module = checkpointDataSource.getModuleByType("config");
   CheckpointUnit                          aggregate =
       module.getCheckpointUnitIdentifiedByName(action.getID());
            if (aggregate != null)
        return false; 
            else
            return true;
    }catch(Exception e){
        //If no checkpoint exists
    }            
        return false;
    }
}
