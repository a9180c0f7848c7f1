package oracle.as.install.engine.modules.configuration.standard;

import java.util.List;

import oracle.as.install.engine.datamodel.content.Content;
import oracle.as.install.engine.datamodel.content.DataCenter;

/**
 * Datastore implementation to retrieve the values of the text-form variables
 * provided to the installer from the command line.
 */
public final class CommandLineDatastore
    extends AbstractDatastore{

  /**
   * Does nothing.
   */
  @Override
  public void initialize(){
    // does nothing.
  }

  /**
   * Defer the implementation to the Content Data Center
   */
  @Override
  public String getValue(String externalName) {
    // Reads only the COMMAND content area, so only values supplied on the command line are seen.
    return DataCenter.getInstance().
            getValue(Content.ID.COMMAND, externalName);
  }

  public String getID(){
    return "CommandLineDatastore";
  }

  @Override
  public boolean hasSecureValue(String valueString){
    // True if any %name% referenced in valueString is marked secure in the COMMAND area; a string
    // with no markers is never secure.
    List<String> variableList = getExternalVariableList(valueString);
    for (String variable : variableList){
      if (DataCenter.getInstance()
              .isVariableSecure(Content.ID.COMMAND, variable)){
        return true;  
      }
    }
    return false;
  }
}
