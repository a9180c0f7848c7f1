/*
 * Supplies French text for installer messages as a list-backed resource bundle, keyed by message
 * ids in the INST-030nn range. The static contents table holds every key/value pair, and
 * getContents hands that table to ListResourceBundle, which turns it into its lookup map the first
 * time a key is requested. Each id has three entries: the message itself (suffix ERR or INT), its
 * cause (CAUSE) and the suggested action (ACTION). Several texts carry {0} and {1} placeholders,
 * so callers are expected to pass matching arguments when formatting them.
 */
package oracle.as.install.engine.modules.presentation.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * By the standard ResourceBundle naming rule, the _fr suffix makes this the bundle that
 * ResourceBundle.getBundle picks for a French locale, with keys missing here looked up in the
 * parent chain. It extends ListResourceBundle, so the only method it must supply is getContents.
 * It also implements MessageIdKeyResourceBundle from the logging library; no method for that
 * interface is written here, so whatever it requires is met by the inherited ResourceBundle
 * members or by defaults. Lookups of a key absent from the whole chain end in a
 * MissingResourceException from getString.
 */
public class PresentationModuleResourceBundle_fr
extends ListResourceBundle implements MessageIdKeyResourceBundle
{
    /**
     * ListResourceBundle calls this lazily on the first key lookup and copies the pairs into its
     * own map. Each row must be a two-element array with a non-null String key and a non-null
     * value, or that load fails with an exception. If a key appears twice, the later row replaces
     * the earlier one in the map.
     */
    @Override
    protected Object[][] getContents()
    {
        // The shared static table is returned directly rather than a fresh array, so every
        // instance of this bundle reads the same 90 rows, three for each of the 30 ids from
        // INST-03000 to INST-03029.
        return contents;
    }

    /**
     * Rows are grouped by id in the order message, cause, action. Ids 03000 to 03002 and 03020 to
     * 03029 use the ERR suffix, and 03003 to 03019 use INT. The doubled apostrophes and the {n}
     * markers follow java.text.MessageFormat pattern syntax, where '' yields one literal
     * apostrophe and {n} is replaced by the n-th argument. For example, INST-03002-ERR formatted
     * with one class name gives the "classe … introuvable" text with that name in place of {0}.
     * Every ACTION text that contains {0} and {1} prints the two arguments quoted on separate
     * lines after a blank line, since it contains \n\n before the first one.
     */
    public static final Object[][] contents =
    {
        { "INST-03000-ERR",
        "Erreur : l''élément ClassName est vide dans le fichier de plan d''informations de la page : {0}"
         },
        { "INST-03000-CAUSE",
          "Le nom de classe indiqué pour la page nommée {0} est NULL ou n''est pas renseigné, ou la classe n''existe pas."
        },
        { "INST-03000-ACTION",
            "Fournissez les fichiers suivants au support technique Oracle : \n\n\"{0}\"\n\"{1}\""
        },

        { "INST-03001-ERR",
        "Erreur : l''élément ClassName est NULL ou non indiqué dans le fichier de plan d''informations de la page : {0}"
         },
        { "INST-03001-CAUSE",
          "Le nom de classe indiqué pour la page nommée {0} est NULL ou n''est pas renseigné, ou la classe n''existe pas."
        },
        { "INST-03001-ACTION",
            "Fournissez les fichiers suivants au support technique Oracle : \n\n\"{0}\"\n\"{1}\""
        },
       
        { "INST-03002-ERR",
        "Erreur : classe {0} introuvable."
         },
        { "INST-03002-CAUSE",
          "La classe {0} n''est pas présente, son format n''est pas valide ou elle a été compilée avec une version différente du compilateur Java."
        },
        { "INST-03002-ACTION",
            "Fournissez les fichiers suivants au support technique Oracle : \n\n\"{0}\"\n\"{1}\""
        },

        { "INST-03003-INT",
          "Erreur interne : une erreur d''exécution s''est produite lors du chargement de la page : {0}"
         },
        { "INST-03003-CAUSE",
            "Erreur lors du chargement de la classe pour la page {0}"
        },
        { "INST-03003-ACTION",
            "Fournissez les fichiers suivants au support technique Oracle : \n\n\"{0}\"\n\"{1}\""
        },

        { "INST-03004-INT",
            "Erreur interne : le nom de clé de ressource indiqué est vide"          
         },
        { "INST-03004-CAUSE",
            "Le nom de clé de ressource indiqué est vide"
        },
        { "INST-03004-ACTION",
            "Fournissez les fichiers suivants au support technique Oracle : \n\n\"{0}\"\n\"{1}\""
        },
        { "INST-03005-INT",
        "Erreur interne : une exception s'est produite lors de la construction de l'arborescence de navigation"
         },
        { "INST-03005-CAUSE",
            "Erreur lors de la construction de l'arborescence de navigation"
        },
        { "INST-03005-ACTION",
            "Fournissez les fichiers suivants au support technique Oracle : \n\n\"{0}\"\n\"{1}\""
        },
        { "INST-03006-INT",
        "Erreur interne : une exception s'est produite lors de la préparation de la file d'attente des actions"
         },
        { "INST-03006-CAUSE",
            "Erreur lors de la préparation de la file d'attente des actions"
        },
        { "INST-03006-ACTION",
            "Fournissez les fichiers suivants au support technique Oracle : \n\n\"{0}\"\n\"{1}\""
        },
        { "INST-03007-INT",
        "Erreur interne : une exception s'est produite lors du chargement des fichiers d'aide."
         },
        { "INST-03007-CAUSE",
            "Les fichiers d'aide sont endommagés ou absents."
        },
        { "INST-03007-ACTION",
            "Fournissez les fichiers suivants au support technique Oracle : \n\n\"{0}\"\n\"{1}\""
        },
        { "INST-03008-INT",
        "Erreur interne : une exception s'est produite lors de l'analyse du fichier displayConfig.xml"
         },
        { "INST-03008-CAUSE",
            "Le format du fichier displayConfig.xml est endommagé."
        },
        { "INST-03008-ACTION",
            "Fournissez les fichiers suivants au support technique Oracle : \n\n\"{0}\"\n\"{1}\""
        },
        { "INST-03009-INT",
        "Erreur interne : une exception s'est produite lors du lancement de la fenêtre de bienvenue."
         },
        { "INST-03009-CAUSE",
            "Erreur lors du lancement de la fenêtre de bienvenue"
        },
        { "INST-03009-ACTION",
            "Fournissez les fichiers suivants au support technique Oracle : \n\n\"{0}\"\n\"{1}\""
        },

        { "INST-03010-INT",
        "Erreur interne : une exception s'est produite lors du lancement de l'assistant."
         },
        { "INST-03010-CAUSE",
            "Erreur lors du lancement de l'assistant"
        },
        { "INST-03010-ACTION",
            "Fournissez les fichiers suivants au support technique Oracle : \n\n\"{0}\"\n\"{1}\""
        },
        { "INST-03011-INT",
        "Erreur interne : une exception s'est produite lors de la définition des propriétés par défaut de l'interface utilisateur."
         },
        { "INST-03011-CAUSE",
            "Erreur lors de la définition des propriétés par défaut de l'interface utilisateur."
        },
        { "INST-03011-ACTION",
            "Fournissez les fichiers suivants au support technique Oracle : \n\n\"{0}\"\n\"{1}\""
        },
        { "INST-03012-INT",
        "Erreur interne : une exception inconnue s'est produite."
         },
        { "INST-03012-CAUSE",
            "Exception inconnue lors de l'installation"
        },
        { "INST-03012-ACTION",
            "Fournissez les fichiers suivants au support technique Oracle : \n\n\"{0}\"\n\"{1}\""
        },
        { "INST-03013-INT",
        "Erreur interne : une exception s'est produite lors de la création de la séquence de l'assistant"
         },
        { "INST-03013-CAUSE",
            "La séquence indiquée dans roadmap.xml est incorrecte."
        },
        { "INST-03013-ACTION",
            "Fournissez les fichiers suivants au support technique Oracle : \n\n\"{0}\"\n\"{1}\""
        },
        { "INST-03014-INT",
        "Erreur interne : une exception s'est produite lors de la création de l'arborescence de validation"
         },
        { "INST-03014-CAUSE",
            "Erreur lors de la création de l'arborescence de validation"
        },
        { "INST-03014-ACTION",
            "Fournissez les fichiers suivants au support technique Oracle : \n\n\"{0}\"\n\"{1}\""
        },
        { "INST-03015-INT",
        "Erreur interne : une exception s'est produite lors de la sélection de la page suivante."
         },
        { "INST-03015-CAUSE",
            "Erreur lors de la sélection de la page suivante"
        },
        { "INST-03015-ACTION",
            "Fournissez les fichiers suivants au support technique Oracle : \n\n\"{0}\"\n\"{1}\""
        },
        { "INST-03016-INT",
        "Erreur interne : une exception s'est produite lors de la mise à jour du modèle de données avec les données indiquées par l'utilisateur"
         },
        { "INST-03016-CAUSE",
            "Erreur lors de la mise à jour du modèle de données avec les données indiquées par l'utilisateur"
        },
        { "INST-03016-ACTION",
            "Fournissez les fichiers suivants au support technique Oracle : \n\n\"{0}\"\n\"{1}\""
        },
        { "INST-03017-INT",
        "Erreur interne : une exception s'est produite lors de la restauration des données à partir du point de reprise."
         },
        { "INST-03017-CAUSE",
            "Les données du point de reprise sont endommagées."
        },
        { "INST-03017-ACTION",
            "Fournissez les fichiers suivants au support technique Oracle : \n\n\"{0}\"\n\"{1}\""
        },
        { "INST-03018-INT",
        "Erreur interne : une exception s'est produite lors de la réduction de l'image."
         },
        { "INST-03018-CAUSE",
            "L'image est endommagée ou la mémoire de l'ordinateur est insuffisante pour effectuer l'opération."
        },
        { "INST-03018-ACTION",
            "Fournissez les fichiers suivants au support technique Oracle : \n\n\"{0}\"\n\"{1}\""
        },
        { "INST-03019-INT",
        "Erreur interne : erreur lors de l'extraction de l'image."
         },
        { "INST-03019-CAUSE",
            "L'image n'est pas présente ou elle est endommagée."
        },
        { "INST-03019-ACTION",
            "Fournissez les fichiers suivants au support technique Oracle : \n\n\"{0}\"\n\"{1}\""
        },
        {
        "INST-03020-ERR",
        "Erreur lors de la connexion à la base de données. La chaîne de connexion est manquante"
        },
        {
        "INST-03020-CAUSE",
        "Chaîne de connexion manquante"
        },
        {
        "INST-03020-ACTION",
        "Indiquer une valeur valide"
        },
        {
        "INST-03021-ERR",
        "Erreur lors de la connexion à la base de données"
        },
        {
        "INST-03021-CAUSE",
        "Connexion à la base de données impossible avec les informations d'identification et de connexion données"
        },
        {
        "INST-03021-ACTION",
        "Vérifiez les valeurs. Assurez-vous que la base de données est en fonctionnement et que la chaîne de connexion, le nom utilisateur et le mot de passe sont corrects. Entrez un nom utilisateur valide doté de privilèges DBA"
        },
        {
        "INST-03022-ERR",
        "Erreur lors de la validation des détails de la base de données. Le type de schéma est manquant"
        },
        {
        "INST-03022-CAUSE",
        "Le type de schéma est manquant"
        },
        {
        "INST-03022-ACTION",
        "Indiquer une valeur valide"
        },
        {
        "INST-03023-ERR",
        "Erreur lors de la validation des détails de la base de données"
        },
        {
        "INST-03023-CAUSE",
        "Connexion à la base de données impossible avec les informations d'identification et de connexion données. Le processus d'écoute est peut-être arrêté"
        },
        {
        "INST-03023-ACTION",
        "Vérifiez les valeurs. Assurez-vous que la base de données est en fonctionnement et que la chaîne de connexion, le nom utilisateur et le mot de passe sont corrects. Entrez un nom utilisateur valide doté de privilèges DBA"
        },
        {
        "INST-03024-ERR",
        "Erreur lors de la validation des détails de la base de données"
        },
        {
        "INST-03024-CAUSE",
        "Impossible de se connecter à la base de données avec les informations d'identification et de connexion fournies. Nom utilisateur/mot de passe non valide"
        },
        {
        "INST-03024-ACTION",
        "Vérifiez les valeurs. Assurez-vous que la base de données est en fonctionnement et que la chaîne de connexion, le nom utilisateur et le mot de passe sont corrects. Entrez un nom utilisateur valide doté de privilèges DBA"
        },
        {
        "INST-03025-ERR",
        "Erreur lors de la validation des détails de la base de données"
        },
        {
        "INST-03025-CAUSE",
        "Connexion à la base de données impossible avec les informations d'identification et de connexion spécifiées. L'utilisateur n'est pas un utilisateur SYSDBA"
        },
        {
        "INST-03025-ACTION",
        "Vérifiez les valeurs. Assurez-vous que la base de données est en fonctionnement et que la chaîne de connexion, le nom utilisateur et le mot de passe sont corrects. Entrez un nom utilisateur valide doté de privilèges DBA"
        },
        {
        "INST-03026-ERR",
        "Erreur lors de la validation des détails de la base de données"
        },
        {
        "INST-03026-CAUSE",
        "Connexion à la base de données impossible avec les informations d'identification et de connexion données. La base de données est peut-être arrêtée"
        },
        {
        "INST-03026-ACTION",
        "Vérifiez les valeurs. Assurez-vous que la base de données est en fonctionnement et que la chaîne de connexion, le nom utilisateur et le mot de passe sont corrects. Entrez un nom utilisateur valide doté de privilèges DBA"
        },
        {
        "INST-03027-ERR",
        "Erreur lors de la validation des détails de la base de données"
        },
        {
        "INST-03027-CAUSE",
        "Connexion à la base de données impossible avec les informations d'identification et de connexion données. ID de service non valide"
        },
        {
        "INST-03027-ACTION",
        "Vérifiez les valeurs. Assurez-vous que la base de données est en fonctionnement et que la chaîne de connexion, le nom utilisateur et le mot de passe sont corrects. Entrez un nom utilisateur valide doté de privilèges DBA"
        },
        {
        "INST-03028-ERR",
        "Erreur lors de la validation des détails de la base de données"
        },
        {
        "INST-03028-CAUSE",
        "Connexion à la base de données impossible avec les informations d'identification et de connexion données. Nom de service non valide"
        },
        {
        "INST-03028-ACTION",
        "Vérifiez les valeurs. Assurez-vous que la base de données est en fonctionnement et que la chaîne de connexion, le nom utilisateur et le mot de passe sont corrects. Entrez un nom utilisateur valide doté de privilèges DBA"
        },
        {
        "INST-03029-ERR",
        "Erreur lors de la validation des détails de la base de données"
        },
        {
        "INST-03029-CAUSE",
        "Impossible de trouver le schéma de type {0} dans la base de données"
        },
        {
        "INST-03029-ACTION",
        "Vérifiez les valeurs. Assurez-vous que la base de données est en fonctionnement et que la chaîne de connexion, le nom utilisateur et le mot de passe sont corrects. Entrez un nom utilisateur valide doté de privilèges DBA"
         }
        
    };
}
