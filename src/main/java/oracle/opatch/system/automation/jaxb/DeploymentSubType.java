package oracle.opatch.system.automation.jaxb;

import javax.xml.bind.annotation.XmlEnum;

/**
 * How the nodes of a cluster are patched, one at a time or all at once.
 */
@XmlEnum
public enum DeploymentSubType
{
    ROLLING_UPGRADE,
    NON_ROLLING_UPGRADE
}
