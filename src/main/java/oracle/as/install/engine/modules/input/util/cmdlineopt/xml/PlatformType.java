/*
 * Names the platforms an option may be limited to, using the exact strings of the XML platform
 * type attribute. CommandLineOptionsUtil treats ALL as a wildcard; the others match only when
 * value() equals the current platform name.
 */
package oracle.as.install.engine.modules.input.util.cmdlineopt.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "platformType")
@XmlEnum
public enum PlatformType {
    @XmlEnumValue("all")
    ALL("all"),
    @XmlEnumValue("linux")
    LINUX("linux"),
    @XmlEnumValue("linux64")
    LINUX_64("linux64"),
    @XmlEnumValue("solaris")
    SOLARIS("solaris"),
    @XmlEnumValue("intelsolaris")
    INTELSOLARIS("intelsolaris"),
    @XmlEnumValue("aix")
    AIX("aix"),
    @XmlEnumValue("hpux")
    HPUX("hpux"),
    @XmlEnumValue("hpia64")
    HPIA_64("hpia64"),
    @XmlEnumValue("win32")
    WIN_32("win32"),
    @XmlEnumValue("win64")
    WIN_64("win64");

    private final String value;

    PlatformType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Does an exact, case-sensitive lookup by XML string; anything else, such as 'Linux', throws
     * IllegalArgumentException.
     */
    public static PlatformType fromValue(String v) {
        for (PlatformType c: PlatformType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
