/*
 * Holds a host's clusterware flags and node names. Each field is set and read independently.
 */
package oracle.sysman.oip.oipc.oipch;

/**
 * Whether a host runs clusterware, and the nodes of its cluster.
 */
public class OipchClusterDetails
{
   private boolean  m_bCRS;

   private boolean  m_bVendorClusterware;

   /**
    * Null until setNodes runs. getNodes returns the stored array itself, so changing that array
    * changes this object.
    */
   private String[] m_asNodes;

   public boolean hasCRS()
   {
      return m_bCRS;
   }

   public void setCRS(boolean bCRS)
   {
      m_bCRS = bCRS;
   }

   public boolean hasVendorClusterware()
   {
      return m_bVendorClusterware;
   }

   public void setVendorClusterware(boolean bVendorClusterware)
   {
      m_bVendorClusterware = bVendorClusterware;
   }

   public String[] getNodes()
   {
      return m_asNodes;
   }

   public void setNodes(String[] asNodes)
   {
      m_asNodes = asNodes;
   }
}
