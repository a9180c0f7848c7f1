package com.oracle.cie.gdr.helpers;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.lbm.ComponentMapping;
import com.oracle.cie.gdr.dao.lbm.LabelMap;
import com.oracle.cie.gdr.dao.lbm.LabelMapReference;
import com.oracle.cie.gdr.services.TopLevelDirectoryService;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This helper class helps to load and create the label-map structure that maps components to top level directories.
 */
public class LabelMapHelper extends GdrHelper<LabelMap>
{
  private static final Logger _log = Logger.getLogger(LabelMapHelper.class.getName());
  public static final String NAMESPACE = "http://xmlns.oracle.com/cie/gdr/lbm";
  public static final String LABEL_MAP = "label-map";
  public static final String LABEL_MAP_DIR = "mappings";
  public static final String LABEL_MAP_FILE = "label-map.xml";
  private static final LabelMapHelper _instance = new LabelMapHelper();
  private static final String LABEL_MAP_LOCATION_OVERRIDE = "LabelMapHelper.label.map.location.override";

  public static LabelMapHelper getInstance()
  {
    return _instance;
  }

  private LabelMapHelper()
  {
    super(LabelMap.class);
  }

  public String getNamespace()
  {
    return NAMESPACE;
  }

  @Override
  public String getRootElement()
  {
    return LABEL_MAP;
  }

  @Override
  public String getPath()
  {
    return LABEL_MAP_DIR;
  }

  /**
   * This method gives the Label Map object from the metadata directory.
   * 
   * @param metaDataDir - Inventory directory of the built tree.
   * @return LabelMap - associated label-map structure from metadata directory.
   * @throws IOException
   * @throws DataHandlerException
   * @throws GdrException 
   */
  public LabelMap getLabelMap(File metaDataDir) throws IOException, DataHandlerException, GdrException
  {
    LabelMap labelMap = null;

    String override = System.getProperty(LABEL_MAP_LOCATION_OVERRIDE);
    if (!StringUtil.isNullOrEmpty(override, true))
    {
      // An explicit override location replaces the metadata lookup entirely, so only that one file
      // is loaded and no merge with located label maps takes place.
      labelMap = getRootWrapper(new File(override));
    }
    else
    {
      // Every located label-map.xml is folded into the first one found, so the first file acts as
      // the base and later files only add mappings or components to it.
      List<File> labelMaps = getFileLocatorService(metaDataDir).getFiles(getPath(), LABEL_MAP_FILE);
      if (labelMaps != null && !labelMaps.isEmpty())
      {
        for (File f : labelMaps)
        {
          if (_log.isLoggable(Level.FINER))
          {
            _log.finer("Creating root wrapper from metaDataRoot=" + metaDataDir + " for " + LABEL_MAP_FILE + " at " + f);
          }
          LabelMap map = getRootWrapper(f);
          if (labelMap == null)
          {
            // The first map read becomes the merge target; later maps are merged into this same
            // object rather than into a copy.
            labelMap = map;
          }
          else
          {
            mergeLabelMaps(labelMap, map);
          }
        }
      }
    }
    // Validation runs once on the merged result, so duplicates that only appear after merging are
    // still caught; when no file was found, null is returned without validation.
    if (labelMap != null)
    {
      validateLabelMap(labelMap);
    }

    return labelMap;
  }

  @Override
  public LabelMap getRootWrapper(File file) throws IOException, DataHandlerException
  {
    LabelMap labelMap = super.getRootWrapper(file);
    // Records which file this map came from; for a merged map only the first file's location is
    // kept.
    labelMap.setLabelMapLocation(file);
    return labelMap;
  }

  public void validateLabelMap(LabelMap labelMap) throws DataHandlerException, GdrException
  {
    // Schema validation through the base helper runs first; the checks below cover rules that
    // apply across mappings.
    validate(labelMap);

    // Validate label map elements for possible error conditions.

    if (labelMap != null)
    {
      List<ComponentMapping> mappings = labelMap.getMappings();
      if (mappings != null && !mappings.isEmpty())
      {
        // Product, series and label are each checked for duplicates independently, so two mappings
        // sharing any one non-blank value fail even if the other values differ.
        List<String> products = new ArrayList<String>();
        List<String> seriess = new ArrayList<String>();
        List<String> labels = new ArrayList<String>();
        for (ComponentMapping mapping : mappings)
        {
          String product = mapping.getProduct();
          String series = mapping.getSeries();
          String label = mapping.getLabel();
          // A mapping with all three values blank could never be matched to a top level directory,
          // so it is rejected outright.
          if (StringUtil.isNullOrEmpty(product, true) && StringUtil.isNullOrEmpty(series, true) && StringUtil.isNullOrEmpty(label, true))
          {
            GdrException ex = new GdrException("Encountered mapping in label map which defines no product, series, or label values");
            _log.throwing(LabelMapHelper.class.getName(), "validateLabelMap", ex);
            throw ex;
          }
          if (!StringUtil.isNullOrEmpty(product, true))
          {
            if (products.contains(product))
            {
              GdrException ex = new GdrException("Encountered duplicate mapping in label map for product " + product);
              _log.throwing(LabelMapHelper.class.getName(), "validateLabelMap", ex);
              throw ex;
            }
            else
            {
              products.add(product);
            }
          }
          if (!StringUtil.isNullOrEmpty(series, true))
          {
            if (seriess.contains(series))
            {
              GdrException ex = new GdrException("Encountered duplicate mapping in label map for series " + series);
              _log.throwing(LabelMapHelper.class.getName(), "validateLabelMap", ex);
              throw ex;
            }
            else
            {
              seriess.add(series);
            }
          }
          if (!StringUtil.isNullOrEmpty(label, true))
          {
            if (labels.contains(label))
            {
              GdrException ex = new GdrException("Encountered duplicate mapping in label map for label " + label);
              _log.throwing(LabelMapHelper.class.getName(), "validateLabelMap", ex);
              throw ex;
            }
            else
            {
              labels.add(label);
            }
          }
        }
      }
    }
  }

  /**
   * This method merges the mapping information from two label maps into the label map structure of the first argument.
   *
   * @param baseMap Base label map.  The map with which extMap is merged.
   * @param extMap Extension label map.  The logical extension of the base map.
   */
  public void mergeLabelMaps(LabelMap baseMap, LabelMap extMap)
  {
    if (baseMap != null && extMap != null)
    {
      List<ComponentMapping> baseMappings = baseMap.getMappings();
      List<ComponentMapping> extMappings = extMap.getMappings();

      // Now that we have the lists they can be merged.

      List<ComponentMapping> mergedMappings = new ArrayList<ComponentMapping>(baseMappings);
      for (ComponentMapping extCompMapping : extMappings)
      {
        // Matching relies on ComponentMapping.equals, so whatever that method compares decides
        // whether an extension entry merges or is appended.
        ComponentMapping baseCompMapping = getMatchingComponentMapping(extCompMapping, baseMappings);
        if (baseCompMapping != null)
        {
          // Not a new mapping.  Merge components from the extension label map into the corresponding base map entry.

          Set<LabelMapReference> mergedComps = new HashSet<LabelMapReference>(baseCompMapping.getComponents());
          mergedComps.addAll(extCompMapping.getComponents());
          baseCompMapping.setComponents(new ArrayList<LabelMapReference>(mergedComps));
        }
        else
        {
          mergedMappings.add(extCompMapping);
        }
      }

      baseMap.setMappings(mergedMappings);
    }
  }

  /**
   * This method gives the component mapping object that contains matching product, series and label
   * information of component mapping in question within the list of mapping information.
   *
   * @param componentMapping Component mapping information in question.
   * @param mappings List of component mapping information against which there will be a match attempted.
   * @return ComponentMapping Component with matching mapping information.
   */
  public ComponentMapping getMatchingComponentMapping(ComponentMapping componentMapping, List<ComponentMapping> mappings)
  {
    if (componentMapping != null && mappings != null && !mappings.isEmpty())
    {
      for (ComponentMapping mapping : mappings)
      {
        // Returns the first equal mapping; later equal entries are never reached.
        if (componentMapping.equals(mapping))
        {
          return mapping;
        }
      }
    }

    return null;
  }

  /**
   * This method collects the mapping information associated with a component from a label map.
   *
   * @param labelMap Label map from which component mapping information is to be collected.
   * @param reference Component reference in question.
   * @return Collection<ComponentMapping> Collection of mapping information for the component.
   */
  public Collection<ComponentMapping> getMappingsForComponent(LabelMap labelMap, Reference reference)
  {
    // Never returns null; an empty collection means no mapping references the component.
    final Collection<ComponentMapping> mappings = new ArrayList<ComponentMapping>();
    if (labelMap != null && reference != null)
    {
      // From the label map get all component's mapping information.

      List<ComponentMapping> compMappings = labelMap.getMappings();
      if (compMappings != null && !compMappings.isEmpty())
      {
        for (ComponentMapping mapping : compMappings)
        {
          // Collect mapping information from the list of each component's mappings.

          if (getLabelMapReference(mapping, reference) != null)
          {
            mappings.add(mapping);
          }
        }
      }
    }

    return mappings;
  }

  /**
   * This method gives the mapping information of provided component reference from the reference set of mapping information
   * described in the component mapping.
   *
   * @param mapping Component mapping information.
   * @param reference Component reference in question.
   * @return LabelMapReference Component reference with associated mapping information.
   */
  public LabelMapReference getLabelMapReference(ComponentMapping mapping, Reference reference)
  {
    if (mapping != null && reference != null)
    {
      // Create a label map component reference for the incoming argument and try matching it to a reference in the mappings list for the incoming component mapping.

      LabelMapReference ref = new LabelMapReference(reference.getDataHandler());
      List<LabelMapReference> comps = mapping.getComponents();
      // Assumes every mapping passed in has a non-null component list.
      for (LabelMapReference comp : comps)
      {
        if (comp.equals(ref))
        {
          return comp;
        }
      }
    }

    return null;
  }

  /**
   * This method gives the base top level directories from the given label-map structure for a component.
   * A warning is logged if more than one base directory is found.
   * 
   * @param srchome - Source home in which the top level directories are located.
   * @param labelMap - LabelMap structure.
   * @param ref - Reference of the component.
   * @return Collection<File> - base top level directories from the label-map structure.
   * @throws GdrException
   */
  public Collection<File> getBaseTopLevelDir(File srchome, LabelMap labelMap, Reference ref) throws GdrException
  {
    final Collection<File> dirs = getTopLevelDirs(srchome, labelMap, ref, true, false);
    // More than one base directory is only logged, not rejected, and all of them are returned.
    if (dirs != null && dirs.size() > 1)
    {
      _log.warning("Encountered multiple base component entries in label map for component: " + ref);
    }

    return dirs;
  }

  /**
   * This method gives the extension top level directories from the given label-map structure for a component.
   * 
   * @param srchome - Source home in which the top level directories are located.
   * @param labelMap - LabelMap structure.
   * @param ref - Reference of the component.
   * @return Collection<File> - Collection of top level directories for extensions from the label-map structure.
   * @throws GdrException
   */
  public Collection<File> getExtensionTopLevelDirs(File srchome, LabelMap labelMap, Reference ref) throws GdrException
  {
    final Collection<File> dirs = getTopLevelDirs(srchome, labelMap, ref, false, true);

    // Unlike the base lookup, this never returns null, so callers can iterate directly.
    return dirs != null ? dirs: new HashSet<File>();
  }

  /**
   * This method returns a collection of top level directories for a component, both base and extension.
   * An exception is thrown if the label map has no mapping for the component.
   * 
   * @param srchome - Source home in which the top level directories are located.
   * @param labelMap - LabelMap structure.
   * @param ref - Reference of the component.
   * @return Collection<File> - Collection of folders which can be mapped to Component Location inside source code.
   * @throws GdrException
   */
  public Collection<File> getTopLevelDirs(File srchome, LabelMap labelMap, Reference ref) throws GdrException
  {
    return getTopLevelDirs(srchome, labelMap, ref, true, true);
  }

  /**
   * This method returns a collection of top level directory locations for the given component based on
   * the base and extension flags.  Locations are computed from the label, series or product of each matching mapping.
   * 
   * @param srchome - Source home in which the top level directories are located.
   * @param labelMap - LabelMap structure.
   * @param ref - Reference of the component
   * @param base - flag to indicate that base component is to be included.
   * @param extension - flag to indicate that extension component is to be included.
   * @return Collection<File> - Collection of top level directories.
   * @throws GdrException
   */
  public Collection<File> getTopLevelDirs(File srchome, LabelMap labelMap, Reference ref, boolean base, boolean extension) throws GdrException
  {
    // Collect mapping information for the given component. Collected information is filtered later based on the base and
    // extension argument to select only the applicable information.

    Collection<ComponentMapping> mappings = getMappingsForComponent(labelMap, ref);
    // A component with no mapping at all is an error even when both flags are false; with mappings
    // present but both flags false an empty set is returned.
    if (mappings != null && !mappings.isEmpty())
    {
      // LinkedHashSet keeps directories in mapping order and drops repeats when two mappings
      // resolve to the same location.
      Collection<File> dirs = new LinkedHashSet<File>();

      // If neither the base nor extension flag is set no need to go any further.

      if (base || extension)
      {
        // Loop to get top level directory per mapping.

        for (ComponentMapping mapping : mappings)
        {
          String productName = mapping.getProduct();
          String seriesName = mapping.getSeries();
          String labelName = mapping.getLabel();
          // This repeats the all-blank check from validation because label maps built in memory by
          // createLabelMap are not validated.
          if (StringUtil.isNullOrEmpty(productName, true) && StringUtil.isNullOrEmpty(seriesName, true) && StringUtil.isNullOrEmpty(labelName, true))
          {
            GdrException ex = new GdrException("Component mapping missing ADE product, series or label name for component: " + ref + " mapping: " + mapping);
            _log.throwing(LabelMapHelper.class.getName(), "getTopLevelDirs", ex);
            throw ex;
          }

          // Pick up top level directory only if its a matching case of base or extension.

          LabelMapReference labelMapRef = getLabelMapReference(mapping, ref);
          // A reference counts as base whenever it is not flagged as an extension, so each
          // matching reference falls into exactly one of the two groups.
          if (labelMapRef != null && ((extension && labelMapRef.isExtension()) || (base && !labelMapRef.isExtension())))
          {
            // Prefer label as the series identifier, series is the second choice and ultimately product if nothing else available.

            String value = null;
            if (!StringUtil.isNullOrEmpty(labelName, true))
            {
              value = labelName;
            }
            else if (!StringUtil.isNullOrEmpty(seriesName, true))
            {
              value = seriesName;
            }
            else if (!StringUtil.isNullOrEmpty(productName, true))
            {
              value = productName;
            }

            dirs.add(TopLevelDirectoryService.getTopLevelDirectory(srchome, value, labelMapRef.getTopLevelDir()));
          }
        }
      }

      return dirs;
    }
    else
    {
      GdrException ex = new GdrException("Unable to locate label mapping for component: " + ref);
      _log.throwing(LabelMapHelper.class.getName(), "getTopLevelDirs", ex);
      throw ex;
    }
  }

  /**
   * Create a label map for a single specified series and top-level directory containing one mapping for the specified
   * components within that specified series and top-level directory.
   *
   * @param series Series name which is common for all components referenced in the label map.
   * @param tld Top-level directory.
   * @param componentReferences Component references.
   * @return LabelMap New label map.
   */
  public LabelMap createLabelMap(String series, String tld, Set<Reference> componentReferences)
  {
    // Convert the singular tld to a collection with the tld preassigned to each component reference.

    Map<Reference, String> tlds = null;
    // A blank tld or an empty reference set leaves the map null, so the created references carry
    // no top level directory.
    if (componentReferences != null && !componentReferences.isEmpty() && !StringUtil.isNullOrEmpty(tld, true))
    {
      tlds = new HashMap<Reference, String>();
      for (Reference ref : componentReferences)
      {
        tlds.put(ref, tld);
      }
    }

    return createLabelMap(series, tlds, componentReferences);
  }

  /**
   * This method creates a label map for a single series but multiple top-level directories.
   *
   * @param series Series name which is common for all components referenced in the label map.
   * @param tlds Collection of top-level directories mapped to conponent references.
   * @param componentReferences Complete set of component references.
   * @return LabelMap New label map.
   */
  public LabelMap createLabelMap(String series, Map<Reference, String> tlds, Set<Reference> componentReferences)
  {
    // Convert the singular series to a collection with that series preassigned to each component reference.

    Map<Reference, String> serieses = null;
    if (componentReferences != null && !componentReferences.isEmpty())
    {
      // A null series becomes the literal string "null", which then appears as the series value of
      // the created mapping.
      if (series == null)
      {
        series = "null"; // special case for null series
      }
      serieses = new HashMap<Reference, String>();
      for (Reference ref : componentReferences)
      {
        serieses.put(ref, series);
      }
     }

    return createLabelMap(serieses, tlds, componentReferences);
  }

  /**
   * This method creates a primary label map object for a given set of components and its associated series and top-level directories..
   *
   * @param serieses Set of series mapped to conponent references.
   * @param tlds Set of top-level directories mapped to conponent references.
   * @param componentReferences Complete set of component references.
   * @return LabelMap New label map.
   */
  public LabelMap createLabelMap(Map<Reference, String> serieses, Map<Reference, String> tlds, Set<Reference> componentReferences)
  {
    LabelMap labelMap = new LabelMap();
    // LinkedHashMap keeps series in first-seen order, so mappings are produced in the iteration
    // order of the serieses map.
    Map<String, List<LabelMapReference>> seriesCompMap = new LinkedHashMap<String, List<LabelMapReference>>();
    if (serieses != null && !serieses.isEmpty())
    {
      // Create a series entry for every series present in the serieses set.

      for (String series : serieses.values())
      {
        String key = series != null ? series : "null"; // special case for null series
        if (!seriesCompMap.containsKey(key))
        {
          seriesCompMap.put(key, new ArrayList<LabelMapReference>());
        }
      }

      // Create label map references for each series and add them to the series label map entry.

      if (componentReferences != null && !componentReferences.isEmpty())
      {
        for (Reference compRef : componentReferences)
        {
          // Note that the required series may be null. We don't use a null key in the map.

          String series = serieses.get(compRef);
          if (series == null)
          {
            series = "null"; // special case for null series

            // Map entry for this string can be absent if we have a set of null series components without an associated series.

            if (!seriesCompMap.containsKey(series))
            {
              seriesCompMap.put(series, new ArrayList<LabelMapReference>());
            }
          }
          List<LabelMapReference> mapRefs = seriesCompMap.get(series);
          LabelMapReference ref = new LabelMapReference();
          ref.setName(compRef.getName());
          ref.setVersion(compRef.getVersion());
          // A reference without a tld keeps whatever default top level directory LabelMapReference
          // has.
          final String tld = tlds != null? tlds.get(compRef): null;
          if (tld != null)
          {
            ref.setTopLevelDir(tld);
          }
          mapRefs.add(ref);
        }
      }
    }

    // Create primary label map from the data collected above.

    List<ComponentMapping> compMappings = new ArrayList<ComponentMapping>();
    // Each distinct series yields exactly one mapping; when serieses is null or empty the result
    // has no mappings.
    for (String series : seriesCompMap.keySet())
    {
      ComponentMapping mapping = new ComponentMapping();
      mapping.setSeries(series);
      mapping.setComponents(seriesCompMap.get(series));
      compMappings.add(mapping);
    }

    labelMap.setMappings(compMappings);

    return labelMap;
  }
}
