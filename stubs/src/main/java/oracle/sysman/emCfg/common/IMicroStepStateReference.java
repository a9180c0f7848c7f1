// Stand-in for the configuration framework's reference to the state of one tool run (micro step).
package oracle.sysman.emCfg.common;

public interface IMicroStepStateReference
{
  String getSelfID();
}
