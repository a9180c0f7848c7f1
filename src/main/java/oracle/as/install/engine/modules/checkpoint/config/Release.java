/*
 * Holds a named, versioned release as an insertion-ordered list of checkpoint unit containers
 * (modules) and lets callers add, find, filter and remove them. Lookups by name or type walk the
 * list and return the first match. The status filters collect every match into a new array. The
 * per-module unit accessors build on those lookups, so a matching module must have been added
 * first. Removal by name drops only the first match, while removal by type drops every module of
 * that type.
 */
package oracle.as.install.engine.modules.checkpoint.config;

import java.util.ArrayList;
import java.util.Iterator;

public class Release
{
  private String name;
  private String version;
  /**
   * Raw list in insertion order with no uniqueness check, so duplicate names or types can coexist
   * and the lookups return the earliest one.
   */
  private ArrayList modules;

  public Release(String name, String version)
  {
    this.name = name;
    this.version = version;
    modules = new ArrayList();
  }

  public void addModule(CheckpointUnitContainer module)
  {
    modules.add(module);
  }

  public CheckpointUnitContainer[] getAllModules()
  {
    // Sizing the array to the list lets toArray fill it in place; with no modules the result is an
    // empty array, not null.
    CheckpointUnitContainer container[] = new CheckpointUnitContainer[modules.size()];
    return (CheckpointUnitContainer[])modules.toArray(container);
  }

  public CheckpointUnitContainer getModuleByName(String name)
  {
    Iterator i = modules.iterator();
    CheckpointUnitContainer module = null;
    while(i.hasNext())
    {
      module = (CheckpointUnitContainer)i.next();
      if(module.getName().equals(name))
        return module;
    }
    return null;
  }
  public CheckpointUnitContainer getModuleByType(String type)
  {
    Iterator i = modules.iterator();
    CheckpointUnitContainer module = null;
    while(i.hasNext())
    {
      module = (CheckpointUnitContainer)i.next();
      if(module.getType().equals(type))
        return module;
    }
    return null;
  }

  /**
   * Returns null rather than an empty array when nothing matches, so callers must null-check; e.g.
   * modules with statuses A, B, A and status A give a two-element array.
   */
  public CheckpointUnitContainer[] getModulesByStatus(String status)
  {
    Iterator i = this.modules.iterator();
    ArrayList modules =new ArrayList();
    while(i.hasNext())
    {
      CheckpointUnitContainer module = (CheckpointUnitContainer)i.next();
      if(module.getStatus().equals(status))
       modules.add(module);
    }
    int size = modules.size();
    if(size==0)
      return null;
    else
    {
      CheckpointUnitContainer results[]=new CheckpointUnitContainer[size];
      return (CheckpointUnitContainer[])modules.toArray(results);
    }
  }


  /**
   * Inverse of getModulesByStatus: keeps modules whose status differs, with the same
   * null-when-empty rule.
   */
  public CheckpointUnitContainer[] getExcludedModulesByStatus(String status)
  {
    Iterator i = this.modules.iterator();
    ArrayList modules =new ArrayList();
    while(i.hasNext())
    {
      CheckpointUnitContainer module = (CheckpointUnitContainer)i.next();
      if(!module.getStatus().equals(status))
       modules.add(module);
    }
    int size = modules.size();
    if(size==0)
      return null;
    else
    {
      CheckpointUnitContainer results[]=new CheckpointUnitContainer[size];
      return (CheckpointUnitContainer[])modules.toArray(results);
    }
  }

  /**
   * Expects a module of this type to exist, since the lookup result is dereferenced directly.
   */
  public CheckpointUnit[] getCheckpointUnitsForModuleIdentifiedByType(String moduleType)
  {
    CheckpointUnitContainer module = getModuleByType(moduleType);
    return module.getCheckpointUnits();
  }

  public CheckpointUnit[] getCheckpointUnitsForModuleIdentifiedByName(String moduleName)
  {
    CheckpointUnitContainer module = getModuleByName(moduleName);
    return module.getCheckpointUnits();
  }

  public CheckpointUnit[] getCheckpointUnitsOfGivenStatusForModuleIdentifiedByType(String moduleType, String status)
  {
    // The cast requires the found module to be a CheckpointUnitContainerImpl, which provides
    // filtering of its units by status.
    CheckpointUnitContainerImpl module = (CheckpointUnitContainerImpl)getModuleByType(moduleType);
    return module.getCheckpointUnitsIdentifiedByStatus(status);
  }

  public boolean deleteModuleByName(String moduleName)
  {
    try
    {
      Iterator i = modules.iterator();
      if(i==null)
        return false;
      else
      {
        while(i.hasNext())
        {
          CheckpointUnitContainer module = (CheckpointUnitContainer)i.next();
          if(module.getName().equals(moduleName))
          {
            i.remove();
            return  true;
          }

        }
        return false;
      }
    }
    catch (Exception x)
    {
      // Any exception during the scan, such as a module with a null name, is reported as false,
      // the same as no match.
      return false;
    }
  }

  public boolean deleteModuleByType(String moduleType)
  {
    try
    {
      Iterator i = modules.iterator();
      boolean result = false;
      if(i==null)
        return false;
      else
      {
        while(i.hasNext())
        {
          CheckpointUnitContainer module = (CheckpointUnitContainer)i.next();
          // No early return here, so every module of this type is removed and result records
          // whether at least one was.
          if(module.getType().equals(moduleType))
          {
            i.remove();
            result = true;
          }
        }
      }
      return result;
    }
    catch (Exception x)
    {
      return false;
    }
  }
}
