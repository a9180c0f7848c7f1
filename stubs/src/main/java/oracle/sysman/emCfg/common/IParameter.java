// Stand-in for the configuration framework's parameter of an aggregate.
package oracle.sysman.emCfg.common;

public interface IParameter
{
  String getSelfID();

  /** Gives the parameter its value for the tools' next run. */
  void setValue(Object value) throws CfwException;
}
