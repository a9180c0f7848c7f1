/*
 * Resolves each global param as soon as JAXB finishes building it and writes its value into the
 * ConfigurationStore singleton.
 */
package oracle.as.install.engine.config.xml;

import javax.xml.bind.Unmarshaller;

import oracle.as.install.engine.util.ConfigurationStore;

public class ParamListener extends Unmarshaller.Listener {

  public ParamListener() {
  }

  @Override
  public void afterUnmarshal(Object target, Object parent) {
    Param engineOperationParam = null;
    String configurationPropertyValue=null;
    
    // Only params directly under EngineParameters are handled here; params of an operation are
    // resolved later by EngineOperation.configureOperationParameters.
    if (parent instanceof EngineParameters && target instanceof Param) {
      engineOperationParam = (Param)target;
      //for params in EngineParameters, the configuration store is global hence using the 
      //ConfigurationStore singleton instance to store the values
      
      if (engineOperationParam.getConfigurationProperty() != null) {
        configurationPropertyValue = ConfigurationStore.getInstance().getProperty(engineOperationParam.getConfigurationProperty());
      }
      // A stored value wins over the default: for name a, configurationProperty b and defaultValue
      // c, a is set to b's value if b is set, otherwise to c; with neither, nothing is written.
      if (configurationPropertyValue != null) {
        ConfigurationStore.getInstance().setProperty(engineOperationParam.getName(), configurationPropertyValue);
      } else if(engineOperationParam.getDefaultValue() != null) {
        ConfigurationStore.getInstance().setProperty(engineOperationParam.getName(), engineOperationParam.getDefaultValue());
      }
    }
  }
}
