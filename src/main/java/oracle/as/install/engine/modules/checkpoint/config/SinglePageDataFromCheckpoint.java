/*
 * Serves a checkpoint unit's stored properties as page variable overrides, reporting CHECKPOINT as
 * their source.
 */
package oracle.as.install.engine.modules.checkpoint.config;

import oracle.as.install.engine.modules.checkpoint.util.CheckpointAttributes;
import oracle.as.install.engine.modules.util.SinglePageOverrideData;
import oracle.as.install.engine.modules.util.VariableOverride;

public class SinglePageDataFromCheckpoint extends CheckpointUnitImpl implements
    SinglePageOverrideData
{
  public SinglePageDataFromCheckpoint(String name, String type)
  {
    super(name, type);
  }
  
  @Override
  public String getSource()
  {
    return "CHECKPOINT";
  }

  public void addProperty(String variable, String value)
  {
    // Both overloads wrap the value in a PageCheckpointProperty tagged with this unit's name
    // before storing it.
    super.addProperty(new PageCheckpointProperty(super.getName(), variable,
        value));
  }

  @Override
  public void addProperty(CheckpointProperty property)
  {
    super.addProperty(new PageCheckpointProperty(super.getName(), property));
  }
  
  @Override
  public VariableOverride getVariableOverrideByName(String name)
  {
    // A null name returns null at once and never reaches the property lookup.
    if( name == null )
      return null;
    
    CheckpointAttributes properties = super.getProperties();
    return properties.get(name);
  }
}
