package oracle.as.install.engine.modules.checkpoint.config;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import oracle.as.install.engine.modules.checkpoint.util.CheckpointAttributes;

/*
 * This class encapsulates a group of tasks which is identified by its name and type
 * The class encapsulates the task group name, type and status. The data also includes 
 * array of aggregate check point data
 */

public class CheckpointUnitContainerImpl implements CheckpointUnitContainer { 

  // Name of the module
  private String name;

  // Type of the module
  //e.g configassistant
  private String type;


  // Status which can be undefined, success, failed etc.
  private String status;


  // Aggregate data array
  private ArrayList  list;


  //Constructor
  public CheckpointUnitContainerImpl(String name, String type, String status) {
    this.name   = name;
    this.type   = type;
    this.status = status;
    this.list = new ArrayList(2);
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

  /**
    * Add aggregate
    * @param unit Checkpoint aggregate info
    */
  public void addCheckpointUnit(CheckpointUnit unit) {
    this.list.add(unit);
  }

  /*
   * With the help of this method aggregates of checkpoint data can be obtained
   * @return  Returns the array consisting of aggregates
   */
  public CheckpointUnit[] getCheckpointUnits() {
    CheckpointUnit[] units = new CheckpointUnit[this.list.size()];
    return  (CheckpointUnit[]) this.list.toArray(units);
  }

  /**
   *  Returns the CheckpointUnit identified by the parameter
   *  <code>name</code>.
   *
   *  @param name
   *
   *  @return the CheckpointUnit identified by the parameter <code>name</code>,
   *  or null if there is none.
   */
  public CheckpointUnit getCheckpointUnitIdentifiedByName(String name) {
    CheckpointUnit[] allUnits = getCheckpointUnits();

    CheckpointUnit unit = null;

    for (int i=0; i < allUnits.length; i++) {
      unit = allUnits[i];
      // The comparison is by exact name; a unit whose name is null throws NullPointerException
      // here. Only the first match is returned.
      if (unit.getName().equals(name)) {
         return unit;
      }
    } 
    return null;
  }


  /**
   *  Returns the CheckpointUnits identified by the parameter <code>status</code>.
   *
   *  @param status
   *
   *  @return the CheckpointUnits identified by the parameter <code>status</code>,
   *  or null if there are none.
   */
  public CheckpointUnit[] getCheckpointUnitsIdentifiedByStatus(String status) {

    CheckpointUnit[] allUnits = getCheckpointUnits();

    CheckpointUnit unit = null;

    Vector v = new Vector();

    for (int i=0; i < allUnits.length; i++) {
      unit = allUnits[i];
      // A unit whose status is null throws NullPointerException here.
      if (unit.getStatus().equals(status)) {
        v.add(unit);
      }
    }

    // Callers get null rather than an empty array when nothing matches, so they must check for
    // null.
    if (v.size() == 0 ) {
      return null;
    }

    CheckpointUnit[] result = new CheckpointUnit[v.size()];

    return (CheckpointUnit[]) v.toArray(result);

  }

  /**
   * Gets the property based on aggregate and property names
   * @param aggregateName Name of the aggregate under which the property resides
   * @param propertyName Name of the property to be found
   * @return the property matching the given name
   */
  public CheckpointProperty getCheckpointPropertyByName(String aggregateName, String propertyName) {

    // An unknown aggregate name makes this return null, and the next line then throws
    // NullPointerException.
    CheckpointUnit aggregate = getCheckpointUnitIdentifiedByName(aggregateName);
    CheckpointAttributes attrs = aggregate.getProperties();
    return attrs.get(propertyName);
  }

  /**
   *  Returns the string representation of this module.
   */
  public String toString() {
    StringBuffer buffer = new StringBuffer();

    buffer.append("\n[Module: " + this.name + " ");
    buffer.append("Type: " + this.type  + " ");
    buffer.append("Status: " + this.status + "] \n");

    CheckpointUnit[] aggregates = this.getCheckpointUnits();

    for (int i=0; i < aggregates.length; i++) {
      buffer.append(aggregates[i]); 
    }

    buffer.append("\n");

    return buffer.toString();
  }


  /**
   *  Deletes the CheckpointUnit identified by name.
   *
   *  @param aggregateName
   */
  public boolean deleteCheckpointUnitByName(String aggregateName) {

    try {

    Iterator i = this.list.iterator();

       // iterator() never returns null; the check has no effect.
       if (i != null) {
       CheckpointUnit aggregate;
       while (i.hasNext()) {
         aggregate = (CheckpointUnit)i.next();
         if (aggregate.getName().equals(aggregateName)) {
           // Removing through the iterator avoids ConcurrentModificationException. Only the first
           // unit with this name is deleted.
           i.remove();
           return true;
         }
       }
     }
     return false;

    }
    catch(Exception x) {
      // Any failure, such as a unit with a null name, is reported as "not deleted".
      return false;
    }
  }

  /**
   *  Deletes the CheckpointUnit identified by type.
   *
   *  @param aggregateType The type of the CheckpointUnit to delete.
   */
  public boolean deleteCheckpointUnitByType(String aggregateType) {
    // Get an iterator to the aggregate list and check for the
    // the one with the requested type

     try {

       Iterator i = this.list.iterator();

       if (i != null) {
         CheckpointUnit aggregate;
         while (i.hasNext()) {
           aggregate = (CheckpointUnit)i.next();
           if (aggregate.getType().equals(aggregateType)) {
             // Only the first unit of this type is removed, even if more than one shares it.
             i.remove();
             return true;
           }
         }
       }

       return false;
    
     }
     catch(Exception x) {
       return false;
     }
  }


}
