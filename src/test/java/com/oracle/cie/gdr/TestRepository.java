/*
 * Builds a small staged repository on disk and drives the installer and deinstaller callbacks over
 * it, so tests get an installed home without running the installer core. makeShipHome writes a
 * distribution, two feature sets and one component definition as XML, then packs two staged
 * content files into the component's DataFiles jar. install and uninstall each get a session from
 * InstallerConfig and wrap it in the distribution installer or deinstaller. They then walk feature
 * sets, components and component targets in nested start/complete pairs. Files are copied or
 * deleted only where the matching start call returns true.
 */
package com.oracle.cie.gdr;

import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.installation.CommonInstaller;
import com.oracle.cie.gdr.installation.DistributionInstallationSession;
import com.oracle.cie.gdr.deinstallation.CommonDeInstaller;
import com.oracle.cie.gdr.deinstallation.DistributionDeInstaller;
import com.oracle.cie.gdr.external.DeInstallerSession;
import com.oracle.cie.gdr.external.InstallerConfig;
import com.oracle.cie.gdr.installation.DistributionInstaller;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

/**
 * Makes a ship home (Disk1/stage) with one distribution "Demo Dist" 1.0, its feature set
 * "demo.fs" 1.0 and component "demo.core" 1.0 with two files, and installs it as the installer
 * core does.
 */
public final class TestRepository
{
  /**
   * The generated XML hard-codes these same names and version rather than reading the constants,
   * so changing a constant means changing the matching XML text too.
   */
  public static final String DIST = "Demo Dist";
  public static final String FS = "demo.fs";
  public static final String COMP = "demo.core";
  public static final String V = "1.0";
  /**
   * The manifest jar of the component's library, generated after its feature set is installed.
   */
  public static final String LIBRARY_JAR = "demo/modules/features/demo.core_demo.lib_1.0.0.jar";

  private TestRepository()
  {
  }

  /**
   * Uses DIST, whose space becomes an underscore in the descriptor file name: Demo_Dist_1.0.xml.
   */
  public static File makeShipHome(File root) throws IOException
  {
    return makeShipHome(root, DIST);
  }

  /**
   * A ship home whose distribution has the given name and the same feature set and component.
   */
  public static File makeShipHome(File root, String dist) throws IOException
  {
    // All meta-data sits under Disk1/stage below root, yet root itself is returned, so callers
    // resolve that path again themselves.
    File stage = new File(root, "Disk1/stage");
    // The file name swaps spaces for underscores while the name attribute keeps them. Both feature
    // sets are in one group, but only demo.fs is required, selected and in the default Typical
    // install type, so a default install selects demo.fs alone.
    write(new File(stage, "distributions/" + dist.replace(' ', '_') + "_1.0.xml"),
        "<distribution xmlns='http://xmlns.oracle.com/cie/gdr/dbd' name='" + dist + "' version='1.0' external-name='Demo' external-version='1.0'>"
        + "<feature-set-group name='main'><feature-set name='demo.fs' version='1.0' visible='true' required='true' selected='true'/>"
        + "<feature-set name='demo.ext' version='1.0' visible='true'/></feature-set-group>"
        + "<install-type name='Typical' default='true'><feature-set name='demo.fs' version='1.0' selected='true'/></install-type>"
        + "<directory-map><root-mapping><symbol>ORACLE_HOME</symbol></root-mapping>"
        + "<mapping directory='demo'><symbol>DEMO_HOME</symbol></mapping></directory-map>"
        + "</distribution>");
    write(new File(stage, "featuresets/demo.fs_1.0.xml"),
        "<feature-set-def xmlns='http://xmlns.oracle.com/cie/gdr/ftr' name='demo.fs' version='1.0'>"
        + "<components><component-ref name='demo.core' version='1.0'/></components></feature-set-def>");
    // demo.ext references the same component and requires demo.fs, which gives the dependency
    // tools one requires edge to follow.
    write(new File(stage, "featuresets/demo.ext_1.0.xml"),
        "<feature-set-def xmlns='http://xmlns.oracle.com/cie/gdr/ftr' name='demo.ext' version='1.0'>"
        + "<components><component-ref name='demo.core' version='1.0'/></components>"
        + "<dependencies><requires name='demo.fs' version='1.0'/></dependencies></feature-set-def>");
    File compDir = new File(stage, "Components/demo.core/1.0");
    // The file-map targets DEMO_HOME, which the directory map places at demo under the home, so
    // files land in home/demo/bin and home/demo/lib. The declared file sizes, 5 and 5, add up to
    // the file-map size of 10. The runtime library lists lib/core.txt as its one entry.
    write(new File(compDir, "compDef.xml"),
        "<component-def xmlns='http://xmlns.oracle.com/cie/gdr/cpd' name='demo.core' version='1.0'>"
        + "<file-map symbol='DEMO_HOME' source='filegroup1.jar' expanded='true' compacted='true' size='10'>"
        + "<file source='bin/run.sh' dest='bin/run.sh' size='5'/>"
        + "<file source='lib/core.txt' dest='lib/core.txt' size='5'/>"
        + "</file-map><libraries><library type='runtime' name='demo.lib'><entry name='lib/core.txt'/></library></libraries>"
        + "</component-def>");
    // Content is staged under root/content, outside Disk1, and reaches the component directory
    // only inside the jar.
    File staging = new File(root, "content");
    write(new File(staging, "bin/run.sh"), "run\n");
    write(new File(staging, "lib/core.txt"), "core\n");
    // extract looks entries up by each file's source attribute, so the jar must hold them as
    // bin/run.sh and lib/core.txt, the paths relative to the staging folder.
    JarHelper jar = new JarHelper(new File(compDir, "DataFiles/filegroup1.jar"), JarHelper.WRITE, new Manifest());
    jar.append(staging, false);
    jar.close();
    return root;
  }

  /**
   * Installs the default install type of the ship home's distribution into the home; returns the home.
   */
  public static File install(File ship, File home) throws Exception
  {
    // The cast assumes the ship home describes a distribution. The default install type is set
    // before installing so the session has a selection of feature sets to walk.
    DistributionInstallationSession session =
        (DistributionInstallationSession)InstallerConfig.getInstallerSession(ship, home);
    InstallerConfig.setInstallType(session, InstallerConfig.getDefaultInstallType(session));
    install(session);
    return home;
  }

  /**
   * Installs every selected feature set: the files of each component target are taken from its
   * DataFiles jar.
   */
  public static void install(DistributionInstallationSession session) throws Exception
  {
    // The files go under the session's own home directory.
    install(new DistributionInstaller(session, null), session.getHomeDir());
  }

  /**
   * Every start call gets its matching complete call even when the start returns false, so the
   * installer sees balanced begin and end events at each level.
   */
  public static void install(CommonInstaller installer, File home) throws Exception
  {
    installer.startInstall();
    for (FeatureSet feature : installer.getSelectedFeatures())
    {
      if (installer.startFeatureInstall(feature))
      {
        for (Component c : installer.getComponents(feature))
        {
          if (installer.startComponentInstall(c))
          {
            for (ComponentTarget target : c.getComponentTargets())
            {
              if (installer.startComponentTargetInstall(target))
              {
                // A target's archive is the jar named by its source under the component's
                // DataFiles folder, for example Components/demo.core/1.0/DataFiles/filegroup1.jar.
                extract(new File(c.getArchiveLocation(), "DataFiles/" + target.getSource()), target, home);
              }
              installer.completeComponentTargetInstall(target);
            }
          }
          installer.completeComponentInstall(c);
        }
      }
      installer.completeFeatureInstall(feature);
      // Runs after completeFeatureInstall for every feature, including one whose start call
      // returned false.
      installer.processPostFeatureOperation(feature, null);
    }
    installer.completeInstall();
  }

  /**
   * Removes the distribution's selected feature sets as the installer core does: the files of
   * each component target that the deinstaller lets go.
   */
  public static void uninstall(File home) throws Exception
  {
    uninstall(home, DIST);
  }

  public static void uninstall(File home, String dist) throws Exception
  {
    // Only demo.fs 1.0 is selected for removal, whichever feature sets were installed.
    DeInstallerSession session = InstallerConfig.getDeInstallerSession(home, InstallerConfig.createReference(dist, V));
    InstallerConfig.setSelectedFeatures(session, Collections.singleton(InstallerConfig.createReference(FS, V)));
    uninstall(new DistributionDeInstaller(session), home);
  }

  public static void uninstall(CommonDeInstaller deinstaller, File home) throws Exception
  {
    deinstaller.startDeInstall();
    // The component lists are fetched once, before the loop, and each feature's list is then
    // looked up in this map.
    Map<FeatureSet, Collection<Component>> components = deinstaller.getComponentsMap();
    for (FeatureSet feature : deinstaller.getSelectedFeatures())
    {
      if (deinstaller.startFeatureDeInstall(feature))
      {
        for (Component c : components.get(feature))
        {
          if (deinstaller.startComponentDeInstall(c))
          {
            for (ComponentTarget target : c.getComponentTargets())
            {
              if (deinstaller.startComponentTargetDeInstall(target))
              {
                for (FileTarget f : target.getFileTargets())
                {
                  // Destinations resolve against the home just as in extract. File.delete returns
                  // false instead of throwing when a file is already gone.
                  new File(home, f.getDest()).delete();
                }
              }
              deinstaller.completeComponentTargetDeInstall(target);
            }
          }
          deinstaller.completeComponentDeInstall(c);
        }
      }
      deinstaller.completeFeatureDeInstall(feature);
    }
    deinstaller.completeDeInstall();
  }

  /**
   * Copies each file target out of the jar to home plus its dest, replacing any existing file.
   * Directory targets are only created. Parent folders are made first because Files.copy does not
   * create them.
   */
  private static void extract(File jarFile, ComponentTarget target, File home) throws Exception
  {
    try (JarFile jar = new JarFile(jarFile))
    {
      for (FileTarget f : target.getFileTargets())
      {
        File dest = new File(home, f.getDest());
        if (f.isDirectory())
        {
          dest.mkdirs();
          continue;
        }
        JarEntry e = jar.getJarEntry(f.getSource());
        dest.getParentFile().mkdirs();
        Files.copy(jar.getInputStream(e), dest.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /**
   * Creates missing parent folders and overwrites any existing file, writing the text as UTF-8.
   */
  public static void write(File f, String text) throws IOException
  {
    f.getParentFile().mkdirs();
    Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
  }
}
