package oracle.sysman.oii.oiic;

/**
 * The nodes a cluster session works on.
 */
public interface OiicClusterNodeList
{
   /**
    * @return all nodes of the cluster, the local one first
    */
   public String[] getAllClusterNodes();

   /**
    * @return the cluster nodes other than the local one
    */
   public String[] getAllRemoteNodes();

   /**
    * @return the nodes being added to the cluster
    */
   public String[] getNewNodes();
}
