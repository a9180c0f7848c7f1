// Stand-in for the configuration framework's plug-in (configuration tool).
package oracle.sysman.emCfg.common;

public interface IPlugIn
{
  String getSelfID();

  String getLocalizedDisplayName();
}
