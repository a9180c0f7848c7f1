// Stand-in for the configuration framework's kind of tool run: an outside command, an internal or a Java plug-in.
package oracle.sysman.emCfg.types;

public final class MicroStepFlavor
{
  public static final MicroStepFlavor COMMAND = new MicroStepFlavor(false, false);
  public static final MicroStepFlavor INTERNAL = new MicroStepFlavor(true, false);
  public static final MicroStepFlavor JAVA = new MicroStepFlavor(false, true);

  private final boolean m_bInternal;
  private final boolean m_bJava;

  private MicroStepFlavor(boolean bInternal, boolean bJava)
  {
    m_bInternal = bInternal;
    m_bJava = bJava;
  }

  public boolean isInternalPlugInInvocation()
  {
    return m_bInternal;
  }

  public boolean isJavaPlugInInvocation()
  {
    return m_bJava;
  }
}
