/*
 * Lists the install operations an option may be limited to, each tied to the exact string used in
 * the XML mode type attribute. CommandLineOptionsUtil compares value() with the engine operation
 * system property, so these strings must match that property's values character for character.
 */
package oracle.as.install.engine.modules.input.util.cmdlineopt.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "modeType")
@XmlEnum
public enum ModeType {

    @XmlEnumValue("GUIInstall")
    GUI_INSTALL("GUIInstall"),
    @XmlEnumValue("PatchGUIInstall")
    PATCH_GUI_INSTALL("PatchGUIInstall"),
    @XmlEnumValue("SilentInstall")
    SILENT_INSTALL("SilentInstall"),
    @XmlEnumValue("PatchSilentInstall")
    PATCH_SILENT_INSTALL("PatchSilentInstall"),
    @XmlEnumValue("ConfigOnlyGUIInstall")
    CONFIG_ONLY_GUI_INSTALL("ConfigOnlyGUIInstall"),
    @XmlEnumValue("StandAlonePrereq")
    STAND_ALONE_PREREQ("StandAlonePrereq"),
    @XmlEnumValue("StandAlonePrereqValidation")
    STAND_ALONE_PREREQ_VALIDATION("StandAlonePrereqValidation"),
    @XmlEnumValue("SilentStandAlonePrereqValidation")
    SILENT_STAND_ALONE_PREREQ_VALIDATION("SilentStandAlonePrereqValidation"),
    NOCOPYTESTINSTALL("NOCOPYTESTINSTALL"),
    NOCOPYSILENTTESTINSTALL("NOCOPYSILENTTESTINSTALL"),
    @XmlEnumValue("Deinstall")
    DEINSTALL("Deinstall"),
    @XmlEnumValue("SilentDeinstall")
    SILENT_DEINSTALL("SilentDeinstall"),
    @XmlEnumValue("Clone")
    CLONE("Clone"),
    @XmlEnumValue("WeblogicConfigOnly")
    WEBLOGIC_CONFIG_ONLY("WeblogicConfigOnly"),
    @XmlEnumValue("WeblogicConfigSilent")
    WEBLOGIC_CONFIG_SILENT("WeblogicConfigSilent");
    private final String value;

    /**
     * Stores the string that appears in the XML and is returned by value().
     */
    ModeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Does a linear, case-sensitive search by XML string. An unknown value, such as 'deinstall' in
     * lower case, or null throws IllegalArgumentException.
     */
    public static ModeType fromValue(String v) {
        for (ModeType c: ModeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
