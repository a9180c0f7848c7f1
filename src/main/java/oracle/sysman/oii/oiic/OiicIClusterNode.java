package oracle.sysman.oii.oiic;

import java.util.List;

/**
 * A node of the cluster an install runs on, with what the checks found about it.
 */
public interface OiicIClusterNode
{
   /**
    * The name the node is known by in the cluster.
    */
   public String getName();

   /**
    * @return false once a check recorded an error for the node
    */
   public boolean isAvailable();

   /**
    * @return the messages of the checks that failed on the node, in the order they failed
    */
   public List<String> getAvailabilityErrorList();
}
