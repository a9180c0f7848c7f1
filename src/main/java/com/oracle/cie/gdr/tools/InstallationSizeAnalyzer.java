/*
 * Compares the disk usage of an Oracle home with what its installed component metadata accounts
 * for, and prints the difference. analyse lists the entries under the home and sums the sizes of
 * distinct regular files. It then asks getComponents for the components that a deinstall-mode
 * ComponentLoader resolves from the home's inventory. Each component target's declared size goes
 * into a calculated total, and every listed file that matches a target destination is subtracted
 * from the remaining size and dropped from the list. Whatever stays in the list is printed as
 * unaccounted, with sizes formatted by getConvertedSize.
 */
package com.oracle.cie.gdr.tools;

import com.oracle.cie.common.util.IOUtil;
import com.oracle.cie.gdr.ComponentLoader;
import com.oracle.cie.gdr.ComponentTarget;
import com.oracle.cie.gdr.DistributionTarget;
import com.oracle.cie.gdr.FileTarget;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.dbd.DirectoryMap;
import com.oracle.cie.gdr.dao.dbd.Distribution;
import com.oracle.cie.gdr.dao.dei.DeInstallInfo;
import com.oracle.cie.gdr.helpers.DeInstallInfoHelper;
import com.oracle.cie.gdr.helpers.DistributionHelper;
import com.oracle.cie.gdr.services.ServiceHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class InstallationSizeAnalyzer
{
    /**
     * Home directory under analysis; it is set only by the constructor and is checked for null and
     * for being a directory at the start of analyse.
     */
    private File _oracleHome;

    public static void main(String []args)
    {
        // Exactly one argument, the home path, is accepted; anything else prints usage and exits
        // with status -1, as does a failed analysis below.
        if (args.length != 1)
        {
            System.out.println("Usage: " + InstallationSizeAnalyzer.class.getName() + " <oraclehome>");
            System.exit(-1);
        }

        File oracleHome = new File(args[0]);

        try {
            new InstallationSizeAnalyzer(oracleHome).analyse();
        }
        catch (InstallationSizeAnalyserException e) {
            e.printStackTrace();
            
            System.exit(-1);
        }
    }

    public InstallationSizeAnalyzer(File oracleHome)
    {
        _oracleHome = oracleHome;
    }

    public void analyse()
        throws InstallationSizeAnalyserException
    {
        if (_oracleHome == null)
        {
            throw new InstallationSizeAnalyserException("OracleHome provided was null.");
        }

        if (!_oracleHome.isDirectory())
        {
            throw new InstallationSizeAnalyserException("OracleHome provided did not exist or was not a directory: " + _oracleHome);
        }

        try
        {
            List<File> files = new ArrayList<File>();

            // Fills files with the entries under the home. The list can hold directories as well
            // as files, which is why the loop below skips directories when summing and the final
            // report labels each kind.
            IOUtil.getFileList(_oracleHome, files, true);

            long totalSize = 0;
            
            List<File> canonicalFiles = new ArrayList<File>();

            for (File f : files)
            {
                if (!f.isDirectory())
                {
                    // Resolving to the canonical form means a file reached through more than one
                    // path, such as a symbolic link, is counted once. Only its first occurrence
                    // adds to the total, though every occurrence stays in files.
                    File canonicalFile = f.getCanonicalFile();

                    if (!canonicalFiles.contains(canonicalFile))
                    {
                        canonicalFiles.add(canonicalFile);

                        totalSize += f.length();
                    }
                }
            }

            // remainingSize starts at the measured total and shrinks by each matched file.
            // calculatedSize is built separately from the metadata's declared target sizes, so the
            // two need not add up to the total.
            long remainingSize = totalSize;
            long calculatedSize = 0;

            Set<Component> components = getComponents();

            if (components != null && !components.isEmpty())
            {
                for (Component component : components)
                {
                    Collection<ComponentTarget> targets = component.getComponentTargets();
                    for (ComponentTarget target : targets)
                    {
                        // Declared size from the component metadata, added whether or not the
                        // target's files are present on disk.
                        calculatedSize += target.getSize();

                        List<FileTarget> fileTargets = target.getFileTargets();
                        for (FileTarget fileTarget : fileTargets)
                        {
                            // Destinations are resolved against the home, e.g. home /oh with dest
                            // lib/a.jar gives /oh/lib/a.jar. It matches only a listed File with an
                            // equal path, since File.equals compares paths rather than canonical
                            // locations.
                            File destFile = new File(_oracleHome, fileTarget.getDest());

                            Iterator<File> it = files.iterator();

                            while (it.hasNext())
                            {
                                File f = it.next();

                                if (destFile.equals(f))
                                {

                                    remainingSize = (remainingSize - f.length());

                                    // Removing the match through the iterator means it is
                                    // subtracted once, is no longer reported as unaccounted, and
                                    // cannot be matched again by a later target with the same
                                    // destination; break stops at the first match.
                                    it.remove();

                                    break;
                                }
                            }
                        }
                    }
                }
            }

            System.out.println("Total Size: " + getConvertedSize(totalSize));
            System.out.println("Calculated Size: " + getConvertedSize(calculatedSize));
            System.out.println("Unaccounted Size: " + getConvertedSize(remainingSize));

            System.out.println("Unaccounted Files: ");

            // Entries never matched by a file target remain here, including directories that no
            // target names.
            for (File f : files)
            {
                if (f.isDirectory())
                {
                    System.out.println("Directory: " + f);
                }
                else
                {
                    System.out.println("File: " + f);
                }
            }
        }
        catch (Exception e)
        {
            throw new InstallationSizeAnalyserException(e);
        }
    }

    /**
     * Values below 1024 print as bytes, e.g. 512 gives 512B. Larger values are divided by 1048576
     * with integer division, so 1536 gives 0MB and 5000000 gives 4MB.
     */
    private String getConvertedSize(long bytes)
    {
        long unit = 1024;

        if (bytes < unit)
        {
            return bytes + "B";
        }

        long mb = bytes / (unit * unit);

        return mb + "MB";
    }

    private Set<Component> getComponents()
        throws InstallationSizeAnalyserException
    {
        try
        {
            // Inventory data is read from the home's inventory directory, and the service holder
            // is limited to the single platform recorded in the home's registry.
            Home home = new Home(_oracleHome);

            MetaDataHome metaDataHome = new MetaDataHome(home.getInventoryDirectory());

            Set<Integer> platforms = new HashSet<Integer>();
            platforms.add(home.getRegistry().getPlatform());
            ServiceHolder serviceHolder = new ServiceHolder(platforms, null, null);

            Collection<DistributionTarget> distributionTargets = home.getInstalledDistributions();
            // A home with no installed distributions is rejected. Because this throw is inside the
            // try, the catch below wraps it, so its message reaches the caller as the cause.
            if (distributionTargets == null || distributionTargets.isEmpty())
            {
                throw new InstallationSizeAnalyserException("OracleHome provided did not contain any installed distributions: " + _oracleHome);
            }

            Collection<Distribution> distributions = new ArrayList<Distribution>();

            for (DistributionTarget target : distributionTargets)
            {
                distributions.add(target.getDistribution());
            }

            // The directory maps of all installed distributions are merged into one map, which the
            // loader receives together with the installed features.
            DirectoryMap directoryMap =
                    DistributionHelper.getInstance().mergeDirectoryMaps(distributions);

            DeInstallInfo deInstallInfo = null;
            File deInstallInfoFile =
                    DeInstallInfoHelper.getInstance().getDeInstallInfoFile(home.getInventoryDirectory());
            // Deinstall info is optional: when its file is absent, null is passed to the loader.
            if (deInstallInfoFile.exists())
            {
                deInstallInfo = DeInstallInfoHelper.getInstance().getDeInstallInfo(deInstallInfoFile);
            }

            // The loader is built in DEINSTALL mode from the installed features; its component set
            // is what analyse measures against the disk, and any failure here is wrapped by the
            // catch below.
            ComponentLoader componentLoader =
                    new ComponentLoader(metaDataHome, serviceHolder, Mode.DEINSTALL,
                                        home.getInstalledFeatures(), directoryMap,
                                        deInstallInfo);

            return componentLoader.getComponents();
        }
        catch (Exception e)
        {
            throw new InstallationSizeAnalyserException(e);
        }
    }

    /**
     * Wraps every failure of the analysis, including I/O and loader errors caught as Exception. It
     * is an inner class, so each instance belongs to an analyzer instance, and every construction
     * happens in instance methods.
     */
    public class InstallationSizeAnalyserException extends Exception
    {
        public InstallationSizeAnalyserException(Throwable cause)
        {
            super(cause);
        }

        public InstallationSizeAnalyserException(String message, Throwable cause)
        {
            super(message, cause);
        }

        public InstallationSizeAnalyserException(String message)
        {
            super(message);
        }
    }
}
