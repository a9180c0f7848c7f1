// Stand-in for the cluster layer's Windows service operations; the callers only name the type.
package oracle.ops.mgmt.cluster;

public class ClusterWindows
{
}
