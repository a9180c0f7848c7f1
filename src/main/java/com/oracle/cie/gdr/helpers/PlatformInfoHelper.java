/*
 * Loads the platform data file once, on the first getInstance call, into platform and group
 * holders keyed by id in file order, then links each platform to its parent. Group membership is
 * found by walking nested groups, and getCurrentPlatformId matches this JVM's os.name and os.arch
 * system properties against the platform holders. The map getters return unmodifiable views. A
 * missing or unreadable data file makes construction fail with IllegalStateException.
 */
package com.oracle.cie.gdr.helpers;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.common.dao.tree.TreeDataHandlerSpiImpl;
import com.oracle.cie.gdr.platform.GroupInfoHolder;
import com.oracle.cie.gdr.platform.PlatformInfoHolder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The platforms and platform groups known to the repository, read from the platforms.xml data
 * file beside the platform classes, and the platform this process runs on.
 */
public class PlatformInfoHelper
{
  public static final String NAMESPACE = "http://xmlns.oracle.com/cie/gdr/plt";
  public static final String PLATFORMS_FILE = "/com/oracle/cie/gdr/platform/platforms.xml";
  public static final String WINDOWS_GROUP = "windows";
  /**
   * Returned by getCurrentPlatformId when no platform matches the OS name.
   */
  public static final int GENERIC_PLATFORM_ID = 2000;

  private static PlatformInfoHelper _instance;

  /**
   * A later platform with the same id replaces the earlier one.
   */
  private final Map<Integer, PlatformInfoHolder> _platforms = new LinkedHashMap<Integer, PlatformInfoHolder>();
  private final Map<Integer, GroupInfoHolder> _groups = new LinkedHashMap<Integer, GroupInfoHolder>();

  public static synchronized PlatformInfoHelper getInstance()
  {
    if (_instance == null)
    {
      _instance = new PlatformInfoHelper();
    }
    return _instance;
  }

  private PlatformInfoHelper()
  {
    try (InputStream in = PlatformInfoHelper.class.getResourceAsStream(PLATFORMS_FILE))
    {
      if (in == null)
      {
        throw new IllegalStateException("Missing platform data " + PLATFORMS_FILE);
      }
      IDataHandler root = new TreeDataHandlerSpiImpl().create(NAMESPACE, "platforms", in);
      IDataHandler[] platforms = root.getComplexValue("platform");
      for (IDataHandler dh : platforms)
      {
        PlatformInfoHolder holder = new PlatformInfoHolder(dh);
        _platforms.put(holder.getId(), holder);
      }
      // Parents are linked in a second pass so a platform can name a parent that appears after it
      // in the file.
      for (IDataHandler dh : platforms)
      {
        Object parent = dh.getAttributeValue("parent");
        if (parent != null)
        {
          // Both ids are parsed from the attribute text; a parent id with no platform sets a null
          // parent.
          _platforms.get(Integer.valueOf(dh.getAttributeValue("id").toString())).setParent(_platforms.get(Integer.valueOf(parent.toString())));
        }
      }
      IDataHandler[] groups = root.getComplexValue("group");
      // The group section is optional; without it the group map stays empty and isInWindowsGroup
      // returns false.
      if (groups != null)
      {
        for (IDataHandler dh : groups)
        {
          GroupInfoHolder holder = new GroupInfoHolder(dh);
          _groups.put(holder.getId(), holder);
        }
      }
    }
    catch (IOException e)
    {
      // _instance stays unset, so a later getInstance call tries again.
      throw new IllegalStateException(e);
    }
    catch (DataHandlerException e)
    {
      throw new IllegalStateException(e);
    }
  }

  public Map<Integer, PlatformInfoHolder> getPlatformInfoHolders()
  {
    // Read-only views over the live maps, not copies.
    return Collections.unmodifiableMap(_platforms);
  }

  public Map<Integer, GroupInfoHolder> getGroupInfoHolders()
  {
    return Collections.unmodifiableMap(_groups);
  }

  public PlatformInfoHolder getPlatformInfoHolder(int id)
  {
    // The int is boxed for the lookup; an unknown id gives null.
    return _platforms.get(id);
  }

  /**
   * The id of the platform of that name, or -1.
   */
  public int getPlatformIdByName(String name)
  {
    // The first match in file order wins.
    for (PlatformInfoHolder holder : _platforms.values())
    {
      if (holder.getName().equals(name))
      {
        return holder.getId();
      }
    }
    return -1;
  }

  /**
   * True when the platform belongs, directly or through a subgroup, to the windows group.
   */
  public boolean isInWindowsGroup(int id)
  {
    // Only the first group named windows is checked.
    for (GroupInfoHolder group : _groups.values())
    {
      if (WINDOWS_GROUP.equals(group.getName()))
      {
        return isInGroup(group, id);
      }
    }
    return false;
  }

  /**
   * Depth-first: direct platform ids first, then each subgroup id resolved through the group map;
   * unknown subgroup ids and a group listing itself are skipped.
   */
  private boolean isInGroup(GroupInfoHolder group, int id)
  {
    if (group.getPlatforms().contains(id))
    {
      return true;
    }
    for (Integer sub : group.getGroups())
    {
      GroupInfoHolder g = _groups.get(sub);
      if (g != null && g != group && isInGroup(g, id))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * The platform whose operating system names and architecture match this process, preferring
   * the one that names the architecture; the generic platform when none does.
   */
  public int getCurrentPlatformId()
  {
    // Read on each call, so the result follows the current system properties.
    String osName = System.getProperty("os.name");
    String osArch = System.getProperty("os.arch");
    PlatformInfoHolder match = null;
    for (PlatformInfoHolder holder : _platforms.values())
    {
      // A holder counts as an OS match if matchesOsName succeeds with either flag; an immediate
      // return also needs the holder to declare an architecture that matches.
      if ((holder.matchesOsName(osName, false) || holder.matchesOsName(osName, true)) && holder.hasOsArch()
          && holder.matchesOsArch(osArch, false))
      {
        return holder.getId();
      }
      // Otherwise the first OS-name match in file order is kept as the fallback, e.g. holders A
      // (name only) then B (name and arch) give B, while A alone gives A.
      if (match == null && (holder.matchesOsName(osName, false) || holder.matchesOsName(osName, true)))
      {
        match = holder;
      }
    }
    return match != null ? match.getId() : GENERIC_PLATFORM_ID;
  }

  public String getCurrentPlatformName()
  {
    PlatformInfoHolder holder = getPlatformInfoHolder(getCurrentPlatformId());
    // Null when the chosen id has no holder.
    return holder == null ? null : holder.getName();
  }
}
