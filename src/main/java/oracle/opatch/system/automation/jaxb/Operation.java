package oracle.opatch.system.automation.jaxb;

import javax.xml.bind.annotation.XmlEnum;

/**
 * What a patching plan does.
 */
@XmlEnum
public enum Operation
{
    APPLY,
    ROLLBACK
}
