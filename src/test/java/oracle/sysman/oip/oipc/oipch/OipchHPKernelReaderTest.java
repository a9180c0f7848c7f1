package oracle.sysman.oip.oipc.oipch;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class OipchHPKernelReaderTest
{
   @TempDir
   Path m_oDir;

   /** The reader's main works out each tunable of a tunables file, formulas included. */
   @Test
   void readsTunablesFile() throws Exception
   {
      Path oFile = m_oDir.resolve("kmtune.txt");
      // Worked values: maxuprc (4096*9)/10 = 36864/10 = 3686 by integer division; 0x4000000 =
      // 67108864; nfile 15*4096+2048 = 63488; nkthread 4096*3+7 = 12295; 8-2-1 = 5 from left to
      // right. "comment" has no value and prints nothing.
      Files.write(oFile, ("nproc 4096\n" + "maxuprc ((nproc*9)/10)\n" + "shmmax 0x4000000\n"
            + "nfile (15*nproc+2048)\n" + "nkthread (nproc*3)+7\n" + "ncallout 8-2-1\n" + "comment\n").getBytes("UTF-8"));

      PrintStream oOut = System.out;
      ByteArrayOutputStream oBytes = new ByteArrayOutputStream();
      System.setOut(new PrintStream(oBytes, true, "UTF-8"));
      try {
         OipchHPKernelReader.main(new String[] { oFile.toString() });
      } finally {
         System.setOut(oOut);
      }

      assertArrayEquals(new String[] { "nproc 4096", "maxuprc 3686", "shmmax 67108864", "nfile 63488",
                                    "nkthread 12295", "ncallout 5" },
            oBytes.toString("UTF-8").trim().split("\\R"));
   }

   /** A formula on an unbalanced expression gives the parse error code, not an exception. */
   @Test
   void unbalancedFormulaGivesErrorCode()
   {
      OipchHPKernelReader oReader = new OipchHPKernelReader(new String[] { "a 10", "b (a*2" });
      // The error code comes back as the string "-2" in place of a value.
      assertEquals("-2", oReader.getValue("b"));
   }

   /**
    * A value that is another tunable's name is a formula, not a name; a formula on an unknown
    * tunable or dividing by zero gives the parse error code.
    */
   @Test
   void valuesAreNotNamesAndBadFormulasGiveErrorCode()
   {
      // "a b" takes b's value 5 even though b is defined after a. d is unknown and b/0 divides by
      // zero, so both give -2.
      OipchHPKernelReader oReader = new OipchHPKernelReader(new String[] { "a b", "b 5", "c (d*2)", "e (b/0)" });
      assertArrayEquals(new String[] { "a 5", "b 5", "c -2", "e -2" }, oReader.getValues());
   }
}
