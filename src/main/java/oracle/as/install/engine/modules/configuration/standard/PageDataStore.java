/*
 * Resolves %-delimited variable names against the DataCenter's unscoped values. It also reports
 * whether any variable named in a string is marked secure there.
 */
package oracle.as.install.engine.modules.configuration.standard;

import java.util.List;

import oracle.as.install.engine.datamodel.content.DataCenter;

public class PageDataStore
    extends AbstractDatastore {

  @Override
  public String getValue(String externalName){
    return DataCenter.getInstance().getValue(externalName);
  }

  public String getID() {
    return "PageDataStore";
  }

  @Override
  public void initialize() {
    return;
  }

  @Override
  public boolean hasSecureValue(String valueString){
    List<String> variableList = getExternalVariableList(valueString);
    // Stops at the first secure name, so for "%A%-%B%" it checks A and then checks B only if A is
    // not secure.
    for (String variable : variableList){
      if (DataCenter.getInstance()
              .isVariableSecure(variable)){
        return true;  
      }
    }
    return false;
  }
}
