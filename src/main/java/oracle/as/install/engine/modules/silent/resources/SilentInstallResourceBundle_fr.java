/*
 * Supplies the French texts of the silent installer's messages, keyed by the same message ids as
 * the Spanish bundle, for ResourceBundle lookups under a French locale, which getBundle matches by
 * the _fr suffix. getContents passes the static contents table to ListResourceBundle, which turns
 * the pairs into its lookup map on first use. Texts with {0}, {1} or {2} are patterns the calling
 * module fills at run time. Most of them that contain an apostrophe write it as two single quotes,
 * because MessageFormat treats a lone quote as the start of a quoted section and would otherwise
 * leave the following slot unfilled and drop the quote.
 */
package oracle.as.install.engine.modules.silent.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * Resource bundle for the Silent Install engine.
 */
public class SilentInstallResourceBundle_fr extends ListResourceBundle implements MessageIdKeyResourceBundle {

    /**
     * Returns the localized resources as an array of <MessageID, message> pairs. Each Message might contain
     * substitution parameters, which will be filled in by the calling module at run time.<br>
     * 
     * @return Object[][] array of <MessageID, message> pairs
     */
    @Override
    protected Object[][] getContents() {
        // Returns the shared contents array itself rather than a copy, and ListResourceBundle
        // copies its pairs into a map on the first lookup. LAUNCHING_CONFIG_ACTIONS is listed
        // twice, and the later pair, with the [CONFIG] prefix, is the one that map keeps. Under
        // MessageFormat, SILENT_INSTALL_PATCHSET_MESSAGE2 with "X" and "Y" gives "Installation de
        // X sur le répertoire d'origine Y terminée.", the doubled quote printing as one
        // apostrophe. Texts without slots, such as INTERNAL_ERROR_ABORT_INSTALL_MSG, keep a single
        // apostrophe and are only right if shown unformatted. PROCESSING_EVENT has no slot yet
        // doubles its quote, so it reads correctly only after formatting.
        return contents;
    }

    /**
     * Identifies and associates message ids ( keys ) with the actual localized message strings.
     */
    static final Object[][] contents = {
            { "RULE-0001", "Les variables suivantes doivent toutes être présentes." },
            { "RULE-0002", "Au moins une des variables suivantes doit être présente." },
            { "RULE-0003", "Une seule des variables suivantes doit être présente" },
            { "RULE-0004", "Démarrage de l''évaluation de la règle {0}." },
            { "RULE-0005", "Règle {0} appliquée" },
            { "RULE-0006", "ERREUR :\n{0}" },
            {
                    "RULE_InstallType_Error",
                    "Sélectionnez un seul type d'installation. L'une des variables SOFTWARE ONLY TYPE, BASIC TYPE ou ADVANCED TYPE dans la section GENERIC doit avoir la valeur True." },
            {
                    "RULE_OnlySupportedInstallType_Error",
                    "Actuellement les seuls types d'installation pris en charge sont l'installation du logiciel uniquement et l'installation de base. Affectez la valeur True à l'une des variables SOFTWARE ONLY TYPE ou BASIC INSTALL TYPE dans la section GENERIC." },
            {
                    "Rule_OC4J_Selected_Error",
                    "OC4J doit toujours être sélectionné dans une installation AS. Affectez la valeur True à la variable OC4J dans la section SYSTEM." },
            { "Rule_OHNotNull_Error", "Indiquez une valeur pour la variable ORACLE HOME PATH" },
            { "Rule_InstanceNameNotNull_Error", "Indiquez une valeur pour la variable IAS INSTANCE NAME" },
            { "Rule_InstancePasswdNotNull_Error", "Indiquez une valeur pour la variable IAS INSTANCE PASSWORD" },
            { "VALIDATIONS_ENABLED", "Les validations sont activées pour cette session." },
            { "VALIDATIONS_DISABLED", "Les validations sont désactivées pour cette session." },
            { "STARTED_FILTER", "Filtre démarré :" },
            { "ERROR_ABORTING_INSTALL", "[ERROR] {0}. Abandon de l''installation" },
            { "EXIT1", "EXIT[1]" },
            { "EXIT0", "EXIT[0]" },
            { "FILTER_COMPLETED_SUCCESSFULLY", "Le filtre {0} a été exécuté." },
            { "VERIFYING_DATA", "Vérification des données..." },
            { "VERIFICATION_COMPLETED", "Vérification terminée..." },
            { "INTERNAL_ERROR_ABORT_INSTALL_MSG", "Erreur interne : abandon de l'installation" },
            { "LAUNCHING_CONFIG_ACTIONS", "Lancement des actions de configuration..." },
            { "LAUNCH_FILE_COPY_OP", "Préparation au lancement des opérations de copie de fichier..." },
            { "CREATING_PAGE_SEQ", "Création de la séquence de page à partir des sources de données..." },
            { "PAGE_SEQ", "Séquence de page :" },
            { "RESPONSE_FILE_DATA_INCOMPLETE", "[ERROR] Les données du fichier de réponses sont incomplètes." },
            { "PROCESSING_EVENT", "Traitement de l''événement :" },
            { "ERROR_IN_READING_RSP_FILE",
                    "Erreur de lecture du fichier de réponses. Abandon de l'installation." },
            { "ERROR_DURING_FILE_COPY",
                    "Erreur interne : échec de la copie de fichier. Abandon de l'installation" },
            { "PREREQ_RESULT_NOT_AVAILABLE", "Résultat indisponible" },
            { "PREREQ_SUCCESS", "Succès de la vérification {0}." },
            { "PREREQ_FAIL", "Erreur : échec de la vérification {0}." },
            { "PREREQ_WARNING", "Avertissement : échec de la vérification {0}." },
            { "PREREQ_FAILED_ABORTING_INSTALL", "Echec des pré-requis. Abandon de l'installation" },
            {
                    "CONFIG_INITIALIZE_ERROR",
                    "Erreur lors de l''initialisation de la configuration.\nEchec de l''opération {0} de {1}." },
            { "CONFIG_COMPLETE_SUCCESSFULLY", "L''opération {0} de {1} a été exécutée." },
            { "CONFIG_COMPLETE_FAILED", "Echec de l''opération {0} de {1}." },
            { "LAUNCHING_CONFIG_ACTIONS", "[CONFIG] Lancement des actions de configuration..." },
            { "CONFIG_FAILED", "[CONFIG] Echec." },
            { "ACTION", "[ACTION]: " },
            {
                    "VALIDATION_FAILED_EXIT_MSG",
                    "Echec de la validation. Fermeture en raison de l'échec de la validation des données." },
            {
                    "FAILED_EXITING_DUE_TO_VALIDATION_FAILURE",
                    "Echec de l''opération {0}. Fermeture de {0} en raison de l''échec de la validation des données." },
            { "COPYING_FILES", "Copie des fichiers..." },
            { "STARTED_CONFIG", "Configuration démarrée :" },
            { "CONFIG_SUCCESS_MSG", "La configuration {0} a été exécutée" },
            { "CONFIG_SUCCESS_LOG_MSG", "[CONFIG] ACTION:{0} : RETURN STATUS [SUCCESS]" },
            { "CONFIG_FAIL_MSG", "Echec de la configuration {0}" },
            { "CONFIG_FAIL_LOG_MSG", "[CONFIG] ACTION:{0} : RETURN STATUS [FAILED]" },
            {
                    "ERROR_WHILE_RUNNING_CONFIG",
                    "Erreur lors de l''exécution de la configuration.\nEchec de l''opération {0} de {1}." },
            { "CONFIG_STR", "[CONFIG]" },
            { "QUESTION_RECEIVED", "Question reçue :" },
            { "CONFIG_SUC_STR", "[CONFIG] SUCCESS:" },
            { "CONFIG_WARNING_STR", "[CONFIG] WARNING:" },
            { "CONFIG_FAILED_STR", "[CONFIG] FAILED:" },
            { "CONFIG_STEP_RETURN_SUCCESS", "[CONFIG] STEP: {0} : RETURN STATUS [SUCCESS]" },
            { "CONFIG_STEP_RETURN_FAILED", "[CONFIG] STEP: {0} : RETURN STATUS [FAILED]" },
            { "VALIDATION_ERROR", "[VALIDATION] [ERROR]:" },
            { "VALIDATION_SUGGESTION", "[VALIDATION] [SUGGESTION]:" },

            // Software Updates interview message
            { "EXECUTE_SOFTWARE_UPDATES_ERROR_MSG", "Une erreur s'est produite lors de la recherche de "
                                                    + "mises à jour à partir de l'emplacement intermédiaire spécifié. "
                                                    + "Assurez-vous que les valeurs saisies sont correctes ou choisissez "
                                                    + "d'ignorer les mises à jour logicielles." },

            // Silent Install patch set message
            { "SILENT_INSTALL_PATCHSET_MESSAGE1", "Installation terminée" },
            { "SILENT_INSTALL_PATCHSET_MESSAGE2", "Installation de {0} sur le répertoire d''origine {1} terminée." },
            { "SILENT_INSTALL_PATCHSET_MESSAGE3",
                    "Installation de {0} sur les répertoires d''origine {1} et {2} terminée." },
            { "SILENT_INSTALL_PATCHSET_MESSAGE_HOME", " répertoire d'origine" },
            { "SILENT_INSTALL_PATCHSET_MESSAGE_HOME1", " répertoire d'origine " },
            { "SILENT_INSTALL_PATCHSET_MESSAGE_AND", " et " }, 
            { "SILENT_INSTALL_PATCHSET_MESSAGE4", "Installation de {0} terminée." },
            { "SILENT_INSTALL_PATCHSET_MESSAGE4_FRAGMENT1", "{0} sur {1}" }, 
            { "READ_RESPONSE_FILE_MESSAGE", "Lecture du fichier de réponses..." } };
}
