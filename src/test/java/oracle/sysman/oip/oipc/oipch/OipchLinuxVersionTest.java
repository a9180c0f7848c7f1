package oracle.sysman.oip.oipc.oipch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

/**
 * The version comparisons that the kernel, package and C library checks rest on.
 */
class OipchLinuxVersionTest
{
   private static int compare(String a, String b) throws Exception
   {
      return new OipchLinuxVersion(a).compare(new OipchLinuxVersion(b));
   }

   @Test
   void comparesEpochThenVersionThenRelease() throws Exception
   {
      // The epoch decides first: epoch 1 beats an unset epoch whatever the versions.
      assertEquals(OipchICompatComparable.GREATER, compare("1:1.0-1", "2.0-1"));
      // Fields are compared one by one from the left, so 6 against 2 decides.
      assertEquals(OipchICompatComparable.GREATER, compare("6.18.44-fc-v1607", "2.6.18-128.el5"));
      assertEquals(OipchICompatComparable.LESS, compare("2.6.18-128.el5", "2.6.18-164.el5"));
      // Fields compare as numbers, not text: 9 is less than 18.
      assertEquals(OipchICompatComparable.LESS, compare("2.6.9", "2.6.18"));
      // a release is compared only when both sides give one
      assertEquals(OipchICompatComparable.EQUAL, compare("2.6.18-128.el5", "2.6.18"));
      // rpm prints an unset epoch as (none)
      assertEquals(OipchICompatComparable.EQUAL, compare("(none):4.7.3-4", "0:4.7.3-4"));
   }

   @Test
   void rejectsMalformedVersions()
   {
      // A version must start with a number, and an epoch must be numeric; a blank string is
      // rejected too.
      assertThrows(OipchIncorrectVersionFormatException.class, () -> new OipchLinuxVersion("el5"));
      assertThrows(OipchIncorrectVersionFormatException.class, () -> new OipchLinuxVersion("x:1.0"));
      assertThrows(OipchIncorrectVersionFormatException.class, () -> new OipchLinuxVersion(" "));
   }

   @Test
   void kernelPropertyAcceptsNewerKernel() throws Exception
   {
      OipchVerKernelProperty oActual = new OipchVerKernelProperty("VERSION", new OipchLinuxVersion("5.14.0-70"));
      assertEquals(OipchICompatComparable.GREATER,
            oActual.compare(new OipchVerKernelProperty("VERSION", new OipchLinuxVersion("3.10.0"))));
      // a reference read with the generic parser, as on platforms the rule does not list
      assertEquals(OipchICompatComparable.LESS,
            oActual.compare(new OipchVerKernelProperty("VERSION", new OipchVersion("6.1"))));
      // Properties of different names are never comparable, whatever their versions.
      assertEquals(OipchICompatComparable.NOT_COMPARABLE,
            oActual.compare(new OipchVerKernelProperty("SHMMAX", new OipchLinuxVersion("3.10.0"))));
   }
}
