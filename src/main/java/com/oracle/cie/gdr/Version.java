/*
 * Reports the version, vendor and vendor id read from the manifest of the jar this class was
 * loaded from, and falls back to fixed defaults for any attribute that cannot be read. Each getter
 * first triggers a one-time lazy load that fills the shared static fields, then substitutes its
 * default when its field is still null.
 */
package com.oracle.cie.gdr;

import com.oracle.cie.common.util.ManifestInfo;

import java.io.IOException;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Provides the version of this GDR software.
 */
public class Version
{
  private static final Logger _log =
    Logger.getLogger(Version.class.getName());
  public static final String DEFAULT_VERSION = "1.0.0.0";
  public static final String DEFAULT_VENDOR = "Oracle Corp.";
  public static final String DEFAULT_VENDOR_ID = "Oracle";
  private static String _version;
  private static String _vendor;
  private static String _vendorId;
  /**
   * Guards the load so it runs at most once, even if the load finds no jar or fails.
   */
  private static boolean _loaded = false;

  public static String getVersion()
  {
    loadManifestAttributes();
    if (_version == null)
    {
      return DEFAULT_VERSION;
    }
    return _version;
  }

  /**
   * Provides the Vendor for this GDR software.
   */
  public static String getVendor()
  {
    loadManifestAttributes();
    if (_vendor == null)
    {
      return DEFAULT_VENDOR;
    }
    return _vendor;
  }

  public static String getVendorId()
  {
    loadManifestAttributes();
    if (_vendorId == null)
    {
      return DEFAULT_VENDOR_ID;
    }
    return _vendorId;
  }

  private static void loadManifestAttributes()
  {
    if (!_loaded)
    {
      // Set before the read is attempted, so a failure is never retried and the defaults stay in
      // effect for the rest of the run.
      _loaded = true;

      try
      {
        JarFile jar = ManifestInfo.getRunningJar(Version.class);
        // When no running jar is found, all three fields stay null and every getter returns its
        // default.
        if (jar != null)
        {
          _version = ManifestInfo.getAttributeValue(jar, Attributes.Name.IMPLEMENTATION_VERSION);
          _vendor = ManifestInfo.getAttributeValue(jar, Attributes.Name.IMPLEMENTATION_VENDOR);
          _vendorId =
            ManifestInfo.getAttributeValue(jar, Attributes.Name.IMPLEMENTATION_VENDOR_ID);
          jar.close();
        }
      }
      catch (IOException e)
      {
        // Logged only at FINEST, so the failure is silent at normal log levels. Any field assigned
        // before the exception keeps its value, and the rest use defaults.
        _log.log(Level.FINEST, "Unable to load manifest attributes.", e);
      }
    }
  }
}
