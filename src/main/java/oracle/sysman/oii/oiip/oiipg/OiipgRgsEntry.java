/*
 * Holds the fields of one registration line as boxed numbers and strings, each filled by its own
 * setter in any order and each left null until it is set; toString gives them back as one line.
 */
package oracle.sysman.oii.oiip.oiipg;

/**
 * One line of a registration file, read by OiipgReadRGS: the id, name, parent registry, file,
 * version, interface label, size, registration date and references of a registered library.
 */
public class OiipgRgsEntry
{
   private Integer m_oID;
   private String  m_sName;
   private String  m_sParentRegistry;
   private String  m_sFileName;
   private String  m_sVersion;
   private String  m_sInterfaceLabel;
   private Long    m_oSize;
   private String  m_sRegDate;
   private String  m_sReferences;

   public OiipgRgsEntry()
   {
   }

   public void setID(Integer oID)
   {
      m_oID = oID;
   }

   public void setName(String sName)
   {
      m_sName = sName;
   }

   public void setParentRegistry(String sParentRegistry)
   {
      m_sParentRegistry = sParentRegistry;
   }

   public void setFileName(String sFileName)
   {
      m_sFileName = sFileName;
   }

   public void setVersion(String sVersion)
   {
      m_sVersion = sVersion;
   }

   public void setInterfaceLabel(String sInterfaceLabel)
   {
      m_sInterfaceLabel = sInterfaceLabel;
   }

   public void setSize(Long oSize)
   {
      m_oSize = oSize;
   }

   public void setRegDate(String sRegDate)
   {
      m_sRegDate = sRegDate;
   }

   public void setReferences(String sReferences)
   {
      m_sReferences = sReferences;
   }

   @Override
   public String toString()
   {
      // Joins the nine fields in declaration order with single spaces, and an unset field prints
      // as null, so an entry with only ID 7 and name libx set gives "7 libx null null null null
      // null null null".
      return m_oID + " " + m_sName + " " + m_sParentRegistry + " " + m_sFileName + " " + m_sVersion
            + " " + m_sInterfaceLabel + " " + m_oSize + " " + m_sRegDate + " " + m_sReferences;
   }
}
