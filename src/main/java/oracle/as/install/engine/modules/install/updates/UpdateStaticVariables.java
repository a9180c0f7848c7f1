/*
 * Holds process-wide settings for the update module in public static fields. Platform detection
 * runs once, at class load. setValues must be called to turn the default relative locations into
 * absolute paths under the parent of the stage directory. UpdateUtils reads the install type and
 * the strict-validation and upgrade flags when it picks and checks a validation file.
 */
package oracle.as.install.engine.modules.install.updates;

import java.io.File;
import java.util.HashMap;

import oracle.sysman.oii.oiix.OiixPlatform;

public class UpdateStaticVariables {

	public static boolean b_isUNIX = OiixPlatform
			.getPlatGroup(OiixPlatform.getCurrentPlatform()) == OiixPlatform.UNIX ? true
			: false;

	public static HashMap OUIInputMap;

	/**
	 * setValues replaces this with the canonical parent of the stage directory plus a separator.
	 * For example, with stage dir /a/b/stage on UNIX, Disk1Loc becomes "/a/b/" and schemaFile
	 * becomes "/a/b//install/validateXmls//validate.xsd", because each step appends its own
	 * separator.
	 */
	public static String Disk1Loc = "/Disk1";

	public static String validateXmlsLoc = "/install/validateXmls/";

	public static String schemaFile = "validate.xsd";

	public static String emseedValidateXmlFile = "emseed_validate.xml";

	public static String noseedValidteXmlFile = "noseed_validate.xml";

	public static String omsValidateXmlFile = "oms_validate.xml";

	public static String agentValidateXmlFile = "agent_validate.xml";

	public static String upgradeValidateXmlFile = "upgrade_validate.xml";

	static String BASEDIR = "";

	public static void setValues() {
		UpdateStaticVariables.OUIInputMap = new HashMap();
		String stageDir = System
				.getProperty("SHIPHOME_STAGE_DIR");
		// If SHIPHOME_STAGE_DIR is unset, new File(null) throws NullPointerException, the catch
		// prints it, and every path field keeps its default. OUIInputMap is replaced before the
		// try either way.
		try {
			UpdateStaticVariables.Disk1Loc = new File(stageDir)
					.getCanonicalFile().getParent() + File.separator;

			UpdateStaticVariables.validateXmlsLoc = UpdateStaticVariables.Disk1Loc
					+ "/install/validateXmls/";

			UpdateStaticVariables.schemaFile = UpdateStaticVariables.validateXmlsLoc
					+ File.separator + "validate.xsd";

			UpdateStaticVariables.emseedValidateXmlFile = UpdateStaticVariables.validateXmlsLoc
					+ File.separator + "emseed_validate.xml";

			UpdateStaticVariables.noseedValidteXmlFile = UpdateStaticVariables.validateXmlsLoc
					+ File.separator + "noseed_validate.xml";

			UpdateStaticVariables.omsValidateXmlFile = UpdateStaticVariables.validateXmlsLoc
					+ File.separator + "oms_validate.xml";

			UpdateStaticVariables.agentValidateXmlFile = UpdateStaticVariables.validateXmlsLoc
					+ File.separator + "agent_validate.xml";

			UpdateStaticVariables.upgradeValidateXmlFile = UpdateStaticVariables.validateXmlsLoc
					+ File.separator + "upgrade_validate.xml";
		}

		catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * These *Name fields keep bare file names, unlike the matching *File fields that setValues
	 * rewrites into full paths.
	 */
	public static String schemaFileName = "validate.xsd";

	public static String emseedValidateXmlName = "emseed_validate.xml";

	public static String noseedValidteXmlName = "noseed_validate.xml";

	public static String omsValidateXmlName = "oms_validate.xml";

	public static String agentValidateXmlName = "agent_validate.xml";

	public static String upgradeValidateXmlName = "upgrade_validate.xml";

	public static boolean strictXmlValidation = true;

	public static boolean B_UPGRADE = false;

	public static final String Version = "11.0.0.0.0";

	public static final int SEED_INSTALL = 0;

	public static final int NOSEED_INSTALL = 1;

	public static final int UPGRADE = 2;

	public static final int OMS_INSTALL = 3;

	public static final int AGENT_INSTALL = 4;

	public static final int WEBTIER_INSTALL = 5;

	public static final int PATCHINSTALL = 6;

	/**
	 * The result codes 0 to 3 reuse the values of the first four install-type codes, so the two
	 * sets must not be compared with each other.
	 */
	public static final int RETRY = 0;

	public static final int CONTINUE = 1;

	public static final int VALID = 2;

	public static final int INVALID = 3;

	public static int INSTALL_TYPE = SEED_INSTALL;

	public static String upgradeTipImage = "/oracle/image/tip.jpg";

	public static void setBASEDIR(String BASEDIR) {
		UpdateStaticVariables.BASEDIR = BASEDIR;
	}

	public static String getBASEDIR() {
		return BASEDIR;
	}

}
