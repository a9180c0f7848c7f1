package oracle.sysman.oip.oipc.oipch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The kernel parameters of a host, in the order they were read; a later property of the same
 * name replaces the earlier one.
 */
public class OipchKernelInfo
{
   private List m_oProperties = new ArrayList();

   public void addProperty(OipchKernelProperty oProperty)
   {
      if (oProperty == null)
         return;
      // Names match without regard to case, so "SHMMAX" replaces an earlier "shmmax". The new
      // property goes to the end of the list.
      OipchKernelProperty oOld = getProperty(oProperty.getName());
      if (oOld != null)
         m_oProperties.remove(oOld);
      m_oProperties.add(oProperty);
   }

   /**
    * @return the property of that name, matched without regard to case, or null
    */
   public OipchKernelProperty getProperty(String sName)
   {
      for (Iterator oItr = m_oProperties.iterator(); oItr.hasNext();) {
         OipchKernelProperty oProperty = (OipchKernelProperty) oItr.next();
         if (oProperty.getName().equalsIgnoreCase(sName))
            return oProperty;
      }
      return null;
   }

   public Collection<OipchKernelProperty> getProperties()
   {
      // This is a copy, so callers cannot change the stored list. The properties themselves are
      // shared.
      return new ArrayList<OipchKernelProperty>(m_oProperties);
   }
}
