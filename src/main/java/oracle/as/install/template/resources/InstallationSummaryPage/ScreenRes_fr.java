/*
 * Supplies the French texts for the installation and deinstallation summary screen as a
 * ListResourceBundle, with the same keys in the same order as the Spanish table.
 * ResourceBundle.getBundle chooses it for the ScreenRes base name with a locale whose language is
 * fr, builds it through the public no-argument constructor, and reads its pairs through
 * getContents on the first lookup. A key absent here is searched in the parent bundle set up by
 * getBundle. If no bundle in the chain holds it, MissingResourceException is thrown.
 */
package oracle.as.install.template.resources.InstallationSummaryPage;

import java.util.ListResourceBundle;

/**
 * Texts that hold a {0} argument are MessageFormat patterns, in which a single quote opens a
 * quoted span, so their apostrophes are written doubled. For example, formatting the
 * INSTALLATION_SUMMARY_PAGE_FILE_NOT_WRITABLE_ERROR text with resp.rsp yields a sentence
 * containing "(resp.rsp) n'est pas accessible", with one apostrophe. Texts without an argument,
 * such as the summary title and the message pane details, keep a single apostrophe. Adding {0} to
 * one of them means doubling its apostrophes too. Otherwise MessageFormat drops the quote and
 * treats everything after it, placeholder included, as literal text.
 */
public class ScreenRes_fr extends ListResourceBundle {

    /**
     * Public no-argument constructor that ResourceBundle.getBundle needs to instantiate the class
     * reflectively. It keeps no state, since every text sits in the shared static table.
     */
    public ScreenRes_fr() {
    }

    /**
     * Hands back the shared static array rather than a copy. ListResourceBundle calls this during
     * its synchronized first load, so concurrent first lookups still load it once, and fills its
     * internal map from the rows. A null key or value in any row makes that load throw
     * NullPointerException. A repeated key keeps the text of its last row.
     */
    @Override
    public Object[][] getContents() {
        // getString on any key returns the String exactly as stored, so the doubled apostrophes in
        // the {0} texts remain until the value is passed through MessageFormat. Several keys share
        // one text: the response file save failure and file write failure keys hold the same
        // sentence, as do the two success keys, so changing one does not change the other. The
        // message pane texts embed <b> and <u> tags around single letters and \n line breaks,
        // which must stay balanced when the wording is edited.
        return contents;
    }

    /**
     * Defining content for installation screens.
     */
    public static final Object[][] contents = {

        /* Navigation tree heading strings */

        {
            "TREE_DATA", "R\u00e9capitulatif de l'installation"
        },
        {
            "TREE_DATA_DEINSTALL", "R\u00e9capitulatif de la d\u00e9sinstallation"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_MAIN_HEADER_LABEL", "R\u00e9capitulatif de l'installation"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_HEADER_LABEL", ""
        },
        {
            "INSTALLATION_SUMMARY_PAGE_SAVE_BUTTON_LABEL", "Enregistrer le &fichier de r\u00e9ponses"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_FOOTER_LABEL", "Enregistrer le fichier de r\u00e9ponses :"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_MESSAGE_PANE_DETAILS",
            "S\u00e9lectionnez <b><u>I</u>nstaller</b> pour accepter les options ci-dessus et d\u00e9marrer l'installation.\n\nPour modifier les options ci-dessus avant de lancer l'installation, s\u00e9lectionnez l'option \u00e0 modifier dans le panneau gauche ou utilisez le bouton <u>P</u>r\u00e9c\u00e9dent."
        },
        {
            "INSTALLATION_SUMMARY_PAGE_MESSAGE_PANE_DETAILS_DEINSTALL",
            "S\u00e9lectionnez <b><u>D</u>\u00e9sinstaller</b> pour accepter les options ci-dessus et d\u00e9marrer la d\u00e9sinstallation.\n\nPour modifier les options ci-dessus avant de d\u00e9marrer la d\u00e9sinstallation, s\u00e9lectionnez l'option \u00e0 modifier dans le panneau gauche ou utilisez le bouton <u>P</u>r\u00e9c\u00e9dent."
        },
        {
            "INSTALLATION_SUMMARY_PAGE_MESSAGE_PANE_DETAILS_CONFIGURE_ONLY",
            "\nCliquez sur <u>C</u>onfigurer pour accepter cette configuration et la d\u00e9marrer.\n\nSi vous voulez modifier la configuration avant de d\u00e9marrer l'installation, utilisez le panneau de navigation et s\u00e9lectionnez la rubrique \u00e0 modifier."
        },
        {
            "INSTALLATION_SUMMARY_PAGE_LOCATION_TXT", "Emplacement d'installation"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_DISK_SPACE_TXT", "Espace disque"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_APPLICATIONS_TXT", "Fonctionnalit\u00e9s \u00e0 installer"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_DEINSTALL_APPLICATIONS_TXT", "Fonctionnalit\u00e9s \u00e0 d\u00e9sinstaller"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_SYS_COMPS_TXT", "Composants syst\u00e8me"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_SOA_SUITE_TXT", "Installer Oracle WebLogic"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_TREE_TXT", "D\u00e9sinstaller Oracle WebLogic"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_WENCENTER_SUITE_TXT", "Suite WebCenter"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_OC4J_TXT", "Oracle Containers for J2EE"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_OHS_TXT", "Oracle HTTP Server"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_REQUIRED_TXT", "Obligatoire"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_AVAILABLE_TXT", "Disponible"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_FREE_AFTER_INSTALL_TXT", "Libre apr\u00e8s l'installation"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_FREE_AFTER_CONFIGURATION_TXT", "Libre apr\u00e8s la configuration"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_TYPE_TXT", "Type"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_INSTANCE_NAME_TXT", "Nom de l'instance Oracle"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_INSTANCE_HOME_TXT", "R\u00e9pertoire d'origine Oracle Home d'instance"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_FARM_NAME_TXT", "Nom de groupe d'instances (farm) Oracle"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_STATIC_PORT_FILE_LOC_TXT", "Emplacement du fichier des ports statiques"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_OWSM_FILE_BASED_TXT", "Oracle Web Services Manager (OWSM - bas\u00e9 sur un fichier)"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_OWSM_DB_BASED_TXT", "Oracle Web Services Manager (OWSM - bas\u00e9 sur une base de donn\u00e9es)"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_JSSO_TXT", "Java Single Sign-On (JSSO)"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_ASCONTROL_TXT", "Oracle ASControl (EM)"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_FARM_PORT_NO_TXT", "Num\u00e9ro de port du groupe d'instances (farm) Oracle"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_APP_URL_TXT", "URL des applications"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_ORACLE_HOME_TXT", "Emplacement du r\u00e9pertoire d'origine Coherence"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_WLS_HOME_TXT", "Emplacement du r\u00e9pertoire d'origine WebLogic Server"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_MIDDLEWARE_HOME_TXT", "Emplacement du r\u00e9pertoire d'origine Oracle Home"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_PCBPEL_TXT", "Oracle BPEL PM, Mediator, Rules, B2B, Human Workflow"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_ORABAM_TXT", "Oracle Business Activity Monitoring (BAM)"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_EM_TXT", "Enterprise Management"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_SEL_FOR_INSTALL_TXT", "S\u00e9lectionn\u00e9 pour l'installation"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_SEL_FOR_CONFIGURATION_TXT", "S\u00e9lectionn\u00e9 pour la configuration"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_ENTERPRISE_MANAGER_TXT", "Oracle Enterprise Manager"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_COHERENCE_TXT", "Oracle Coherence"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_WASJRF_TXT", "Java Required Files for IBM WebSphere"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_OEPE_TXT", "Programme d'installation d'Oracle WebLogic Server Integrated Suite"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_TOPLINK_TXT", "TopLink"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_RESPONSE_FILE_MESSAGE", "Message du fichier de r\u00e9ponses"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_RESPONSE_FILE_SAVE_FAILURE_MESSAGE",
            "Echec de l''enregistrement du fichier de r\u00e9ponses dans {0}"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_RESPONSE_FILE_SAVE_SUCCESS_MESSAGE", "Le fichier de r\u00e9ponses a \u00e9t\u00e9 cr\u00e9\u00e9 dans {0}"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_VALID_FILE_NAME_ERROR_MESSAGE", "Le nom de fichier ne doit contenir que des caract\u00e8res alphanum\u00e9riques, le trait de soulignement (_), le trait d'union (-) ou le point (.). En outre, il doit commencer par un caract\u00e8re alphanum\u00e9rique. Indiquez un autre nom de fichier."
        },
        {
            "INSTALLATION_SUMMARY_PAGE_ERROR_HEADER", "Erreur"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_VALID_DIRECTORY_NAME_ERROR_MESSAGE", "Le nom de r\u00e9pertoire ne doit contenir que des caract\u00e8res alphanum\u00e9riques, le trait de soulignement (_), le trait d'union (-) ou un espace. En outre, il doit commencer par un caract\u00e8re alphanum\u00e9rique. Indiquez un autre nom de r\u00e9pertoire."
        },
        {
            "INSTALLATION_SUMMARY_PAGE_CONFIG_FILE_EXISTS_WARNING_MESSAGE", "Le fichier {0} indiqu\u00e9 existe d\u00e9j\u00e0. Voulez-vous remplacer ce fichier ?"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_CONFIG_FILE_WARNING_HEADER", "Avertissement du fichier de r\u00e9ponses"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_FILE_NOT_WRITABLE_ERROR", "Le fichier sp\u00e9cifi\u00e9 ({0}) n''est pas accessible en \u00e9criture. Indiquez un autre emplacement."
        },
        {
            "INSTALLATION_SUMMARY_PAGE_FILE_WRITE_FAILURE_MESSAGE", "Echec de l''enregistrement du fichier de r\u00e9ponses dans {0}"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_CONFIG_FILE_MESSAGE_HEADER", "Message du fichier de r\u00e9ponses"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_FILE_WRITE_SUCCESS_MESSAGE", "Le fichier de r\u00e9ponses a \u00e9t\u00e9 cr\u00e9\u00e9 dans {0}"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_DIRECTORY_DOES_NOT_HAVE_WRITE_PERMISSION_MESSAGE",
            "Le r\u00e9pertoire indiqu\u00e9 {0} ne dispose pas de droits d''acc\u00e8s en \u00e9criture. Indiquez un r\u00e9pertoire dot\u00e9 de droits d''acc\u00e8s en \u00e9criture"
        },
        {
            "INSTALLATION_SUMMARY_PAGE_LOG_FILE_TXT", "Emplacement de fichier journal"
        }
    };
}
