package oracle.as.install.engine.modules.checkpoint.config;

import oracle.as.install.engine.modules.checkpoint.util.CheckpointAttributes;

/*
 * This class encapsulates a task which is identified by its name and type
 * The class encapsulates the name, type and status. The data also includes 
 * array of aggregate check point data
 */

public class CheckpointUnitImpl implements CheckpointUnit { 

  // Name of the module.
  private String name;

  // Type of the module. //e.g configassistant
  private String type;

  // Status which can be undefined, success, failed etc.
  private String status;

  // Aggregate data.
  private CheckpointAttributes  properties;


  //Constructor
  public CheckpointUnitImpl(String name) {
    // This constructor leaves type and status null; toString skips them, but status filters in
    // containers will throw on a null status.
    this.name   = name;
    this.properties = new CheckpointAttributes();
  }

  //Constructor
  public CheckpointUnitImpl(String name, String type) {
    this.name   = name;
    this.type   = type;
    this.properties = new CheckpointAttributes();
  }


  //Constructor
  public CheckpointUnitImpl(String name, String type, String status) {
    this.name   = name;
    this.type   = type;
    this.status = status;
    this.properties = new CheckpointAttributes();
  }

  
  public String getName() {
    return this.name;
  }

  public String getType() {
    return this.type;
  }

  /*
   * @return Status Success, Failure, or Undefined
   */
  public String getStatus() {
    return this.status;
  }

  public void setStatus(String newStatus) {
      this.status = newStatus;
  }

  /*
   * CheckpointAttributes of checkpoint data can be obtained
   * @return  CheckpointAttributes  consisting of aggregates
   */
  public CheckpointAttributes getProperties() {
    return this.properties;
  }


  /**
   * Add a property to the aggregate
   */
  public void addProperty(CheckpointProperty property) throws IllegalArgumentException {
    // Both name and value must be non-null before the put below, so null values never reach the
    // attribute store.
    if (this.properties == null || property == null || property.getName() == null || property.getValue() == null) {
      throw new IllegalArgumentException();
    }
      this.properties.put(property.getName(), property.getValue());

  }

  /**
   *  Returns the string representation of this module.
   */
  public String toString() {
    StringBuffer buffer = new StringBuffer();

    buffer.append("\n[" + this.name + " ");
    if (this.type != null) {
       buffer.append("Type: " + this.type  + " ");
    }

    if (this.status != null) {
       buffer.append("Status: " + this.status + " ");
    }

    buffer.append("]\n");
    CheckpointAttributes aggregates = this.getProperties();
    buffer.append(aggregates);

    return buffer.toString();
  }


}
