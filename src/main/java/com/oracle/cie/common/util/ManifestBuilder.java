/*
 * Builds java.util.jar manifests from main attributes and optional named sections, filling in
 * Manifest-Version 1.0 when the caller gives none; the map variant copies its pairs into an
 * Attributes and takes the same path.
 */
package com.oracle.cie.common.util;

import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

/**
 * Builds manifests; the manifest version defaults to 1.0.
 */
public class ManifestBuilder
{
  private ManifestBuilder()
  {
  }

  public static Manifest getManifest(Map<Attributes.Name, String> mainAttributes)
  {
    Attributes attributes = new Attributes();
    if (mainAttributes != null)
    {
      for (Map.Entry<Attributes.Name, String> e : mainAttributes.entrySet())
      {
        attributes.put(e.getKey(), e.getValue());
      }
    }
    return getManifest(attributes, null);
  }

  /**
   * A manifest of the main attributes and the named sections, both optional.
   */
  public static Manifest getManifest(Attributes mainAttributes, Map<String, Attributes> sections)
  {
    Manifest manifest = new Manifest();
    if (mainAttributes != null)
    {
      manifest.getMainAttributes().putAll(mainAttributes);
    }
    // The check runs after the caller's attributes are copied in, so a given version such as 2.0
    // is kept and only a missing one becomes 1.0.
    if (manifest.getMainAttributes().getValue(Attributes.Name.MANIFEST_VERSION) == null)
    {
      manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
    }
    if (sections != null)
    {
      // The section Attributes objects are put in as they are, so later changes to the caller's
      // objects show in the manifest.
      manifest.getEntries().putAll(sections);
    }
    return manifest;
  }
}
