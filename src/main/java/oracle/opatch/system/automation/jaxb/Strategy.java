package oracle.opatch.system.automation.jaxb;

import javax.xml.bind.annotation.XmlEnum;

/**
 * Whether a patching plan is run by the tool or step by step by the user.
 */
@XmlEnum
public enum Strategy
{
    MANUAL,
    AUTOMATIC
}
