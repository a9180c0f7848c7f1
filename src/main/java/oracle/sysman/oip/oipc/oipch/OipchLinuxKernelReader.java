/*
 * Collects Linux kernel properties from files under /proc/sys. The kernel release is required and
 * becomes VERSION. The listed numeric parameters and the four fields of kernel/sem are added only
 * when readable and numeric.
 */
package oracle.sysman.oip.oipc.oipch;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the kernel release and the kernel parameters of this Linux host from /proc/sys.
 */
public class OipchLinuxKernelReader
{
   private static final String PROC_SYS = "/proc/sys/";

   /** property names and the /proc/sys files holding a single number */
   private static final String[][] NUM_PARAMS = {
      { "shmmax", "kernel/shmmax" }, { "shmall", "kernel/shmall" }, { "shmmni", "kernel/shmmni" },
      { "file-max", "fs/file-max" }, { "aio-max-nr", "fs/aio-max-nr" }, { "rmem_default", "net/core/rmem_default" },
      { "rmem_max", "net/core/rmem_max" }, { "wmem_default", "net/core/wmem_default" }, { "wmem_max", "net/core/wmem_max" } };

   /** names of the four numbers of kernel/sem */
   private static final String[] SEM_PARAMS = { "semmsl", "semmns", "semopm", "semmni" };

   private OipchLinuxKernelReader()
   {
   }

   /**
    * @return the VERSION property (the kernel release) and each readable numeric parameter
    * @throws IOException if the kernel release cannot be read
    */
   public static List<OipchKernelProperty> getKernelParameters()
         throws IOException
   {
      List<OipchKernelProperty> oProps = new ArrayList<OipchKernelProperty>();
      String sRelease = read("kernel/osrelease");
      if (sRelease == null)
         throw new IOException("Cannot read " + PROC_SYS + "kernel/osrelease");
      // If the Linux version form rejects the release, the generic version type is used, so
      // VERSION is always present.
      try {
         oProps.add(new OipchVerKernelProperty("VERSION", new OipchLinuxVersion(sRelease)));
      } catch (OipchIncorrectVersionFormatException e) {
         oProps.add(new OipchVerKernelProperty("VERSION", new OipchVersion(sRelease)));
      }

      for (int i = 0; i < NUM_PARAMS.length; i++) {
         // A parameter whose file is unreadable or not numeric is skipped without error.
         Long lValue = toLong(read(NUM_PARAMS[i][1]));
         if (lValue != null)
            oProps.add(new OipchNumKernelProperty(NUM_PARAMS[i][0], lValue));
      }

      String sSem = read("kernel/sem");
      if (sSem != null) {
         // Whitespace-separated fields map in order onto SEM_PARAMS. For example, "250 32000 100
         // 128" gives semmsl=250, semmns=32000, semopm=100 and semmni=128. Any extra fields are
         // ignored.
         String[] asSem = sSem.split("\\s+");
         for (int i = 0; i < asSem.length && i < SEM_PARAMS.length; i++) {
            Long lValue = toLong(asSem[i]);
            if (lValue != null)
               oProps.add(new OipchNumKernelProperty(SEM_PARAMS[i], lValue));
         }
      }
      return oProps;
   }

   private static String read(String sParam)
   {
      File oFile = new File(PROC_SYS + sParam);
      try {
         // Returns the trimmed file content, or null when the file cannot be read.
         return oFile.canRead() ? new String(Files.readAllBytes(oFile.toPath()), "UTF-8").trim() : null;
      } catch (IOException e) {
         return null;
      }
   }

   private static Long toLong(String sValue)
   {
      try {
         return sValue == null ? null : Long.valueOf(sValue.trim());
      } catch (NumberFormatException e) {
         // A digits-only value too large for long is capped at Long.MAX_VALUE; for example,
         // "18446744073709551615" gives Long.MAX_VALUE. Other text gives null.
         return sValue.trim().matches("\\d+") ? Long.valueOf(Long.MAX_VALUE) : null;
      }
   }
}
