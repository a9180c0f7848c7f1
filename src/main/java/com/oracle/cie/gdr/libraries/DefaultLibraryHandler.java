/*
 * Abstract base that walks a LibraryTargetHolder's component library keys and then its feature
 * library keys, gathers entry locations for each, and passes them to the subclass hooks
 * processComponentLibrary and processFeatureLibrary. As an Observable, it notifies observers with
 * one shared LibraryObserverData before and after each library. A feature library's locations are
 * gathered recursively from its included components and features, in the holder and in its
 * dependency holders. A map of include sets detects cyclic feature includes along the way. When
 * LibraryRegenerationHelper holds a modified-file list, libraries are skipped unless their
 * locations hold a modified file or their target or holder needs regeneration. The mode field is
 * passed to every location and product-home lookup.
 */
package com.oracle.cie.gdr.libraries;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.ftr.FeatureLibrary;
import com.oracle.cie.gdr.dao.ftr.FeatureLibraryInclude;
import com.oracle.cie.gdr.helpers.LibraryRegenerationHelper;
import com.oracle.cie.gdr.utils.FileUtils;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Set;
import java.util.logging.Logger;

public abstract class DefaultLibraryHandler extends Observable implements LibraryHandler
{
  private static final Logger _log = Logger.getLogger(DefaultLibraryHandler.class.getName());
  /**
   * Passed to each getEntryLocations and getProductHome call. It is null until setMode is called.
   */
  private Mode mode;

  /**
   * getEntryLocationPrefix Returns the entry location prefix.
   * @return Returns null if the library produces its own artifacts otherwise
   * will return doc, javadoc, …
   */
  public abstract String getEntryLocationPrefix();  

  /**
   * getLibraryType - Returns the type of Library that this LibraryHandler can process.
   * @return - Returns the type of Library that this LibraryHandler can process.
   */
  @Override
  public abstract LibraryType getLibraryType();
  
  /**
   * isSupportedLibraryType Returns true if this LibraryHandler can handle this type
   * of library.
   * 
   * @param type  The type of library to check if this LibraryHandler can process.
   * 
   * @return Returns true if this LibraryHandler can process this type.
   */
  public abstract boolean isSupportedLibraryType(LibraryType type);
  
  /**
   * handle Called to process the incoming LibraryTargetHolder and generate the type of Library
   * this class supports.
   * 
   * @param holder The holder whose component and feature libraries this handler should
   *               process.
   * 
   * @throws GdrException Thrown if an error occurs while generating the library.
   */
  @Override
  public void handle(LibraryTargetHolder holder) throws GdrException
  {
    // Rejected up front; the exception is logged through the logger's throwing call before it is
    // thrown.
    if (holder == null)
    {
      GdrException ex = new LibraryHandlerException("The library target holder provided was null.");
      _log.throwing(getClass().getName(), "handle", ex);
      throw ex;
    }
    
    /*
     * Need to make sure to process this for component, feature and dependencies
     */
    LibraryObserverData observerData = new LibraryObserverData();
    
    // Process the component libraries
    for (LibraryKey key: holder.getLibraryKeys())
    {
      // Before and After are sent for every component key, including keys that are then skipped.
      // The same observerData object is changed for each key, so its contents change after each
      // notification.
      List<LibraryTarget> targets = holder.getLibraryTargets(key);
      
      observerData.setLibraryKey(key);
      observerData.setState(LibraryObserverData.State.Before);
      // Observable.notifyObservers only notifies when the changed flag is set, and it clears the
      // flag afterwards, so setChanged is needed before every notify.
      setChanged();
      notifyObservers(observerData);
      
      // Keys with no targets or with a type of none get their notifications but no processing.
      if (targets != null && !targets.isEmpty() && !key.getType().isNone())
      {
        for (LibraryTarget target: targets)
        {
          if (isSupportedLibraryType(key.getType()) && !key.getVisibility().isNone())
          {
            Set<LibraryEntryLocation> entryLocations = target.getEntryLocations(mode);
            
            // When regenerating, a target is skipped if none of its locations is a modified file.
            // A manifest2 target is skipped even when one is, unless needsRegeneration says
            // otherwise. Without a modified-file list, every supported target is processed.
            if (getRegenerateState() && (!containsModifiedFile(entryLocations) || target.getType().equals(LibraryType.manifest2)))
            {
              if (!target.needsRegeneration()) {
                continue;
              }
            }
          
            // Each target uses its own product home for the current mode.
            processComponentLibrary(key, target, entryLocations, target.getProductHome(mode));
          }
        }
      }
      
      observerData.setState(LibraryObserverData.State.After);
      setChanged();
      notifyObservers(observerData);
    }
      
    // Process the feature libraries
    for (LibraryKey key: holder.getFeatureLibraryKeys())
    {
      // Unsupported feature keys are skipped without any observer notification.
      if (!isSupportedLibraryType(key.getType()))
      {
        continue;
      }
      
      Set<LibraryEntryLocation> entryLocations = new LinkedHashSet<LibraryEntryLocation>();
      FeatureLibrary library = holder.getFeatureLibrary(key);
      List<FeatureLibraryInclude> includes = library.getIncludes();
      
      // A fresh map for each feature key, so cycle tracking never carries across top-level
      // features.
      Map<FeatureLibrary, LinkedHashSet<FeatureLibrary>> cycleCheck = new LinkedHashMap<FeatureLibrary, LinkedHashSet<FeatureLibrary>>();
      
      // A feature library with no includes is neither processed nor announced.
      if (includes != null && !includes.isEmpty())
      {
        getLibraryTargetEntryLocations(includes, entryLocations, holder, key, cycleCheck);
      
        Set<LibraryTargetHolder> dependencies =  holder.getDependencies();
        if (dependencies != null && !dependencies.isEmpty())
        {
          for (FeatureLibraryInclude include: includes)
          {
            // Use the include's version, falling back to the key's version.
            String version = getIncludeVersion(include, key);
         
            // Each include is searched in every dependency holder, including nested dependencies,
            // using the include's version or else the key's version.
            for (LibraryTargetHolder dep: dependencies)
            {
              getDependencyLibraryTargetEntryLocations(key.getType(), include.getName(), version, dep, entryLocations);
            }
          }
        }

      
        String productHome = holder.getProductHome(library, mode);
             
        // Same skip rule as for components, but decided by the key's type and the holder's
        // needsRegeneration.
        if (getRegenerateState() && (!containsModifiedFile(entryLocations) || key.getType().equals(LibraryType.manifest2)))
        {
          if (!holder.needsRegeneration()) {
            continue;
          }
        }
          
        // Unlike component keys, feature keys are announced only when they are actually processed.
        observerData.setLibraryKey(key);
        observerData.setState(LibraryObserverData.State.Before);
        setChanged();
        notifyObservers(observerData);

        processFeatureLibrary(key, holder, entryLocations, productHome);

        observerData.setState(LibraryObserverData.State.After);
        setChanged();
        notifyObservers(observerData);
      }
    }
  }
  
  /**
   * Adds to entryLocations the locations reachable from includes. The first pass records the
   * feature libraries that key's library includes directly, and checks them against cycleCheck.
   * The second pass recurses into those features and into matching features in each dependency
   * holder, and adds the target locations of included components.
   */
  protected void getLibraryTargetEntryLocations(List<FeatureLibraryInclude> includes, 
                                                 Set<LibraryEntryLocation> entryLocations, 
                                                 LibraryTargetHolder holder,
                                                 LibraryKey key,
                                                 Map<FeatureLibrary, LinkedHashSet<FeatureLibrary>> cycleCheck) 
    throws GdrException
  {
    LinkedHashSet<FeatureLibrary> newIncludes = new LinkedHashSet<FeatureLibrary>();
    
    for (FeatureLibraryInclude include: includes)
    {
      if (include.isFeature())
      {
        Collection<LibraryKey> featureKeys = holder.getFeatureLibraryKeys(key.getType(), include.getName(), getIncludeVersion(include, key));
        
        if (featureKeys != null && !featureKeys.isEmpty())
        {
          for (LibraryKey featureKey: featureKeys)
          {
            // Get the library of the included feature.
            FeatureLibrary lib = holder.getFeatureLibrary(featureKey);
            if (lib != null)
            {
              newIncludes.add(lib);
            }
          }
        }
      }
    }
    
    FeatureLibrary currentLib = holder.getFeatureLibrary(key);

    if (!newIncludes.isEmpty())
    {
      // Only the first include set recorded for a library is kept; later visits reuse and extend
      // that set.
      if (!cycleCheck.containsKey(currentLib))
      {
        cycleCheck.put(currentLib, newIncludes);
      }
      
      // Examine for a cycle
      Set<FeatureLibrary> libKeys = cycleCheck.keySet();
      
      // Every library whose include set contains currentLib also reaches currentLib's includes. If
      // one of those includes is that library itself, the includes form a cycle. For example, A
      // includes B: the map is {A:{B}}. Recursing into B, which includes A, adds B:{A}; A's set
      // contains B and the new include is A, so an exception is thrown.
      for (FeatureLibrary libKey: libKeys)
      {
        Set<FeatureLibrary> libKeyDeps = cycleCheck.get(libKey);
        
        if (libKeyDeps.contains(currentLib))
        {
          for (FeatureLibrary newInclude: newIncludes)
          {
            if (libKey.equals(newInclude))
            {
              // The message names the holder's feature, not the library where the cycle was found.
              throw new GdrException("There's a cyclic include in FeatureSet " + holder.getFeature().getName() + " " + holder.getFeature().getVersion());  
            }
            else
            {
              // The new include is added to that library's set, so indirect includes are caught on
              // later visits.
              libKeyDeps.add(newInclude);
            }
          }
        }
      }
    }

    
    // The second pass runs after the cycle check, so each recursion sees an up-to-date cycleCheck.
    for (FeatureLibraryInclude include: includes)
    {
      if (include.isFeature())
      {
        Collection<LibraryKey> featureKeys = holder.getFeatureLibraryKeys(key.getType(), include.getName(), getIncludeVersion(include, key));
        
        if (featureKeys != null && !featureKeys.isEmpty())
        {
          for (LibraryKey featureKey: featureKeys)
          {
            // Get the library of the included feature.
            FeatureLibrary lib = holder.getFeatureLibrary(featureKey);
            if (lib != null)
            {
              getLibraryTargetEntryLocations(lib.getIncludes(), entryLocations, holder, featureKey, cycleCheck);
            }
          }
        }
      
        // A feature include is also resolved in each direct dependency holder, and recursion
        // continues with that dependency as the holder.
        for (LibraryTargetHolder dependency: holder.getDependencies())
        {
          Collection<LibraryKey> depFeatureKeys = dependency.getFeatureLibraryKeys(key.getType(), include.getName(), getIncludeVersion(include, key));

          if (depFeatureKeys != null && !depFeatureKeys.isEmpty())
          {
            
            for (LibraryKey depKey: depFeatureKeys)
            {
              FeatureLibrary library = dependency.getFeatureLibrary(depKey);
              
              getLibraryTargetEntryLocations(library.getIncludes(), entryLocations, dependency, depKey, cycleCheck);
            }
          }
        }
      }
      else
      {
        // include is a component
        Collection<LibraryKey> compKeys = holder.getLibraryKeys(key.getType(), include.getName(), getIncludeVersion(include, key));
        
        // A component include adds the locations of every target of every matching key, in the
        // current mode.
        if (compKeys != null && !compKeys.isEmpty())
        {
          for (LibraryKey compKey: compKeys)
          {
            List<LibraryTarget> targets = holder.getLibraryTargets(compKey);
            if (targets != null && !targets.isEmpty())
            {
              for (LibraryTarget target: targets)
              {
                entryLocations.addAll(target.getEntryLocations(mode));
              }
            }
          }
        }
      }
    }
  }
  
  /**
   * Called by handle once for each target that has a supported type and visibility and is not
   * skipped for regeneration. productHome is that target's product home for the mode.
   */
  protected abstract void processComponentLibrary(LibraryKey key, LibraryTarget target, Set<LibraryEntryLocation> entryLocations, String productHome)
    throws LibraryHandlerException;
  /**
   * Called by handle once for each supported feature key that has includes and is not skipped.
   * entryLocations holds everything gathered from its includes and dependencies.
   */
  protected abstract void processFeatureLibrary(LibraryKey key, LibraryTargetHolder holder, Set<LibraryEntryLocation> entryLocations, String productHome)
    throws LibraryHandlerException;
  
  /**
   * Adds the locations of all components named name at version of type type, in dep and,
   * depth-first, in each nested dependency. Nothing is added if any of the three values is null.
   */
  protected void getDependencyLibraryTargetEntryLocations(LibraryType type, String name, String version, LibraryTargetHolder dep, Set<LibraryEntryLocation> entryLocations)
    throws GdrException
  {
    if ((type != null) && (name != null) && (version != null))
    {
      // Add the component in this dependency that matches the name and version
      Collection<LibraryKey> compKeys = dep.getLibraryKeys(type, name, version);
      
      if (compKeys != null && !compKeys.isEmpty())
      {
        for (LibraryKey compKey: compKeys)
        {
          for (LibraryTarget target: dep.getLibraryTargets(compKey))
          {
            entryLocations.addAll(target.getEntryLocations(mode));
          }
        }
      }
      
     
      Set<LibraryTargetHolder> childDeps = dep.getDependencies();
      
      if (childDeps != null && !childDeps.isEmpty())
      {
        for (LibraryTargetHolder childDep: childDeps)
        {
          getDependencyLibraryTargetEntryLocations(type, name, version, childDep, entryLocations);
        }
      }
    }
  }

  /**
   * An include version that is null or empty falls back to the key's version; for example, an
   * include with no version under key version "2.0" resolves to "2.0".
   */
  protected String getIncludeVersion(FeatureLibraryInclude include, LibraryKey key)
  {
    String version = include.getVersion();
    
    if (StringUtil.isNullOrEmpty(version, true))
    {
      version = key.getVersion();
    }
    
    return version;
  }
  
  public Mode getMode()
  {
    return mode;
  }
  
  public void setMode(Mode mode)
  {
    this.mode = mode;
  }

  protected boolean getRegenerateState() 
  {
    // True whenever the helper holds a modified-file list, even an empty one.
    return LibraryRegenerationHelper.getInstance().getModifiedFiles() != null;
  }
  
  protected boolean containsModifiedFile(Set<LibraryEntryLocation> entryLocations) 
  {
    // Returns false when not regenerating or when there are no locations.
    if (getRegenerateState() && entryLocations != null && entryLocations.size() > 0) 
    {
      for (LibraryEntryLocation entryLocation : entryLocations) 
      {
        for (File entryPathFile : LibraryRegenerationHelper.getInstance().getModifiedFiles()) 
        {
          // Both paths pass through FileUtils.formatPath, so a match needs the modified file's
          // path to take the same form as the location's full path once formatted.
          if (FileUtils.formatPath(entryLocation.getFullPath()).equals(FileUtils.formatPath(entryPathFile.getPath()))) {
            return true;
          }
        }
      }
    }

    return false;
  }

}
