package oracle.sysman.nextgen;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.oracle.cie.gdr.TestRepository;

/**
 * Runs the tests' main classes in a JVM of its own: the installer takes java.io.tmpdir as its
 * scratch path and removes it at the end, and it keeps session state in static fields.
 */
final class InstallerRuns
{
    private InstallerRuns()
    {
    }

    /**
     * Installs the made distribution of ship into dir/home, its inventory pointer in dir/oraInst.loc,
     * through the command line installer; run as run(dir, oracleHome, ...) does.
     */
    static Path install(Path dir, File ship, Path oracleHome) throws Exception
    {
        Path home = dir.resolve("home");
        // The home goes under dir, and the stage is the Disk1/stage folder of ship.
        Path props = Files.writeString(dir.resolve("installer.properties"), "INSTALL_TYPE=Distribution\nORAHOME=" + home
            + "\nINSTALL_FROM=" + new File(ship, "Disk1/stage") + "\nDISTRIBUTION_NAME=" + TestRepository.DIST
            + "\nDISTRIBUTION_VERSION=" + TestRepository.V + "\nINVPTR_LOC=" + dir.resolve("oraInst.loc")
            + "\nUSE_PREREQ_CHECKER=false\n");
        run(dir, oracleHome, OUIInstaller.class, "-props", props.toString());
        return home;
    }

    /**
     * Runs the main class (JVM options first) in dir with its own temporary folder and, where
     * oracleHome is given, ORACLE_HOME set to it and a scratch path of its own; expects success and
     * returns its output.
     */
    static String run(Path dir, Path oracleHome, Class<?> main, String... args) throws Exception
    {
        // Each run gets a fresh java.io.tmpdir named by System.nanoTime(), because the installer
        // removes its temporary folder at the end and two runs in one dir must not share it.
        List<String> cmd = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java",
            "-Djava.awt.headless=true", "-Djava.io.tmpdir=" + Files.createDirectories(dir.resolve("javatmp" + System.nanoTime())),
            "-cp", classPath()));
        // a scratch path open to the patch tool's user, who reads the list of patches there
        if (oracleHome != null)
            cmd.add("-Doracle.installer.scratchPath=" + Files.createDirectories(dir.resolve("scratch" + System.nanoTime())));
        // Leading -D arguments become JVM options placed before the main class; the rest are
        // program arguments. At least one argument must not start with -D, or the loop runs past
        // the end of args.
        int i = 0;
        for (; args[i].startsWith("-D"); i++)
            cmd.add(args[i]);
        cmd.add(main.getName());
        cmd.addAll(List.of(args).subList(i, args.length));
        ProcessBuilder pb = new ProcessBuilder(cmd).directory(dir.toFile()).redirectErrorStream(true);
        if (oracleHome != null)
            pb.environment().put("ORACLE_HOME", oracleHome.toString());
        Process p = pb.start();
        // Closing stdin lets a child that reads input see end of input instead of waiting.
        p.getOutputStream().close();
        // All output, stderr included, is read before waitFor, so the child cannot block on a full
        // pipe.
        String out = new String(p.getInputStream().readAllBytes());
        assertEquals(0, p.waitFor(), out);
        return out;
    }

    /** The class path of the tests: the JVM's, and that of a launcher's class loader if any. */
    static String classPath() throws Exception
    {
        StringBuilder cp = new StringBuilder(System.getProperty("java.class.path"));
        ClassLoader loader = InstallerRuns.class.getClassLoader();
        // Only a URLClassLoader adds entries; otherwise the JVM's class path alone is used.
        if (loader instanceof URLClassLoader)
        {
            for (URL url : ((URLClassLoader)loader).getURLs())
                cp.append(File.pathSeparator).append(new File(url.toURI()).getPath());
        }
        return cp.toString();
    }
}
