package oracle.opatch.system.automation.jaxb;

import javax.xml.bind.annotation.XmlEnum;

/**
 * Where a patching plan patches, in the homes themselves or in copies of them.
 */
@XmlEnum
public enum DeploymentType
{
    IN_PLACE,
    OUT_OF_PLACE
}
