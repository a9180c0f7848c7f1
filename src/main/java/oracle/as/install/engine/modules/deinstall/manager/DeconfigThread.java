/*
 * A Thread subclass whose only state is the DeinstallClassLoadAction given to its constructor,
 * kept in a protected field.
 */
package oracle.as.install.engine.modules.deinstall.manager;

class DeconfigThread extends Thread
{
  protected DeinstallClassLoadAction m_deinstallClassLoadAction;

  DeconfigThread(DeinstallClassLoadAction deinstallClassLoadAction)
  {
    m_deinstallClassLoadAction = deinstallClassLoadAction;

  }

}
