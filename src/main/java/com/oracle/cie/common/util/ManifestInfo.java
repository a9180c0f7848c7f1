package com.oracle.cie.common.util;

import java.io.File;
import java.io.IOException;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

/**
 * Reads manifests.
 */
public class ManifestInfo
{
  private ManifestInfo()
  {
  }

  /**
   * The jar the class was loaded from, or null when it was not loaded from a jar.
   */
  public static JarFile getRunningJar(Class<?> cls) throws IOException
  {
    java.security.CodeSource cs = cls.getProtectionDomain().getCodeSource();
    // A class with no code source, such as one from the bootstrap loader, gives null.
    if (cs == null || cs.getLocation() == null)
    {
      return null;
    }
    File f;
    try
    {
      f = new File(cs.getLocation().toURI());
    }
    catch (Exception e)
    {
      // Falls back to the URL's raw path when it cannot become a file URI; escapes such as %20
      // then stay as they are.
      f = new File(cs.getLocation().getPath());
    }
    // A directory location means the classes came from a folder, which gives null. The caller
    // closes the returned JarFile.
    return f.isFile() ? new JarFile(f) : null;
  }

  /**
   * A main attribute of the jar's manifest, or null.
   */
  public static String getAttributeValue(JarFile jar, Attributes.Name name) throws IOException
  {
    if (jar == null)
    {
      return null;
    }
    Manifest manifest = jar.getManifest();
    return manifest == null ? null : manifest.getMainAttributes().getValue(name);
  }
}
