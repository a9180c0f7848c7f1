// Stand-in for the configuration framework's reference to a parameter of an aggregate.
package oracle.sysman.emCfg.common;

public interface IParameterReference
{
  String getSelfID();
}
