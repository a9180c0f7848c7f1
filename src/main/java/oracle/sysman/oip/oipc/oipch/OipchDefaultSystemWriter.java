/*
 * Builds the XML elements for partitions, devices and the user from the running JVM and the given
 * system.
 */
package oracle.sysman.oip.oipc.oipch;

import java.io.File;

import oracle.xml.parser.v2.XMLElement;

/**
 * System file writer shared by the platforms: the file system roots as partitions, the
 * processors' architecture as the device, and the user with its groups.
 */
abstract class OipchDefaultSystemWriter extends OipchSystemWriter
{
   XMLElement getPartitionsDetails(OipchSystem oSys)
   {
      XMLElement xmlPartitions = new XMLElement("PARTITIONS");
      File[] aoRoots = File.listRoots();
      // listRoots may return null, and the loop guard covers that case.
      for (int i = 0; aoRoots != null && i < aoRoots.length; i++) {
         XMLElement xmlPartition = new XMLElement("PARTITION");
         xmlPartition.setAttribute("NAME", aoRoots[i].getPath());
         // Usable bytes divided by 1,048,576 are truncated to whole megabytes. For example,
         // 1,500,000,000 bytes gives 1430.
         xmlPartition.setAttribute("FREE", Long.toString(aoRoots[i].getUsableSpace() / (1024 * 1024)));
         xmlPartition.setAttribute("UNIT", "MB");
         xmlPartitions.appendChild(xmlPartition);
      }
      return xmlPartitions;
   }

   XMLElement getDevicesDetails(OipchSystem oSys)
   {
      XMLElement xmlDevices = new XMLElement("DEVICES");
      XMLElement xmlDevice = new XMLElement("DEVICE");
      // Reads the JVM's os.arch system property.
      xmlDevice.setAttribute("ARCHITECTURE", System.getProperty("os.arch"));
      xmlDevices.appendChild(xmlDevice);
      return xmlDevices;
   }

   XMLElement getUserGrpDetails(OipchSystem oSys)
   {
      XMLElement xmlUser = new XMLElement("USER");
      OipchUser oUser = oSys.getUser();
      // With no user, an empty USER element is returned.
      if (oUser != null) {
         xmlUser.setAttribute("NAME", oUser.getName());
         String[] asGroups = oUser.getGroups();
         // getGroups must not return null here.
         for (int i = 0; i < asGroups.length; i++) {
            XMLElement xmlGroup = new XMLElement("GROUP");
            xmlGroup.setAttribute("NAME", asGroups[i]);
            xmlUser.appendChild(xmlGroup);
         }
      }
      return xmlUser;
   }
}
