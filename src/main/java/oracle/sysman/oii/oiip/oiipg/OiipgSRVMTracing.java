package oracle.sysman.oii.oiip.oiipg;

/**
 * Switches the tracing of the cluster layer, which reads its settings from the oracle.srvm.*
 * system properties.
 */
public class OiipgSRVMTracing
{
   public static final String S_TRACE_PROPERTY       = "oracle.srvm.trace";

   public static final String S_TRACE_LEVEL_PROPERTY = "oracle.srvm.traceLevel";

   private OiipgSRVMTracing()
   {
   }

   public static void setTraceEnabled(boolean bEnabled)
   {
      // System properties are process-wide, so this setting is seen by every later reader in the
      // JVM.
      System.setProperty(S_TRACE_PROPERTY, String.valueOf(bEnabled));
   }

   public static void setTraceLevel(int iLevel)
   {
      System.setProperty(S_TRACE_LEVEL_PROPERTY, String.valueOf(iLevel));
   }
}
