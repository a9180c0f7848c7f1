// Stand-in for the configuration framework's reference to an aggregate (the configuration of one component).
package oracle.sysman.emCfg.common;

public interface IAggregateReference
{
  String getSelfID();
}
