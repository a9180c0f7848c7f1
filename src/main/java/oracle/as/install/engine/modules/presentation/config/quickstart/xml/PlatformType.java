/*
 * Maps the XML platformType values to enum constants: each constant keeps its lowercase XML
 * spelling, value() returns that spelling, and fromValue finds the constant that has it.
 */
package oracle.as.install.engine.modules.presentation.config.quickstart.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Platform families a quick start command runs on; compared by name with the current family.
 */
@XmlType(name = "platformType")
@XmlEnum
public enum PlatformType {
    @XmlEnumValue("unix")
    UNIX("unix"),
    @XmlEnumValue("windows")
    WINDOWS("windows");

    private final String value;

    PlatformType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static PlatformType fromValue(String v) {
        for (PlatformType c: PlatformType.values()) {
            // The match is exact and case sensitive, so fromValue("Unix") or fromValue(null) ends
            // in IllegalArgumentException instead of a constant.
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
