/*
 * Provides the French text for the input module's INST-20xx messages. The contents rows map each
 * key to a MessageFormat-style pattern, and getContents exposes them so
 * java.util.ListResourceBundle can build its lookup map on the first getString or getObject call.
 * The same keys appear in the Spanish and Italian tables of this package, and a key missing here
 * falls back to the parent bundle, not to another language.
 */
package oracle.as.install.engine.modules.input.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * ResourceBundle.getBundle matches the _fr suffix for French locales. A more specific bundle for a
 * French region would take precedence over this one and use it as its parent.
 */
public class InputResourceBundle_fr extends ListResourceBundle
  implements MessageIdKeyResourceBundle {

  /**
   * Hands back the live static array. ListResourceBundle calls this from its synchronized lazy
   * loader when the lookup map is first needed, not on every lookup.
   */
  @Override
  protected Object[][] getContents() {
    return contents;
  }

  /**
   * Under MessageFormat rules, the doubled apostrophe in l''installation yields one apostrophe:
   * INST-2002 formatted with silent gives Vous devez fournir un fichier de réponses lors de
   * l'installation en mode silent. The leading \n in INST-2006 starts that heading on a new line,
   * while INST-2023 ends with one so the list of operations follows below it. Keys and values must
   * stay non-null Strings for the map to load.
   */
  static final Object[][] contents = new Object[][]

   {
     // LOCALIZE THE CONTENT OF THE STRING ARRAYS
    
         //        Messages from the input module
         {"INST-2001", "Indicateur non défini : {0}."},
         {"INST-2002", "Vous devez fournir un fichier de réponses lors de l''installation en mode {0}."},
         {"INST-2003", "Fichier introuvable : {0}."},
         {"INST-2004", "Plusieurs pages dont l''attribut \"{0}\" a la valeur True ont été " +
             "trouvées."},
         {"INST-2005", "Aucune page dont l''attribut \"{0}\" a la valeur True n''a été trouvée."},
         {"INST-2006", "\nSyntaxe :"},
         {"INST-2007", "Entrée non valide : \"{0}\""},
         {"INST-2008", "A installer :"},
         {"INST-2009", "Opération non indiquée :"},
         {"INST-2010", "Indicateurs non valides spécifiés pour l''opération \"{0}\" : \"{1}\" "},
         {"INST-2011", "Indicateur non valide spécifié pour l''opération \"{0}\" : \"{1}\" "},
         {"INST-2012", "Erreur d'analyse : "},
         {"INST-2013", "Indiquez une opération à la fois : \"{0}\", \"{1}\" "},
         {"INST-2014", "Indiquez un mode à la fois : \"{0}\", \"{1}\" "},
         {"INST-2015", "Mode par défaut non indiqué pour l'opération :"},
         {"INST-2016", "Opération par défaut non indiquée :"},
         {"INST-2017", "Pour désinstaller :"},
         {"INST-2018", "Pour valider un fichier de réponses :"},
         {"INST-2019", "Pour générer un fichier de réponses :"},
         {"INST-2020", "Pour vérifier les prérequis :"},
         {"INST-2021", "A mettre à niveau :"},
         {"INST-2022", "Pour cloner :"},
         {"INST-2023", "Indiquez l'une des opérations suivantes : \n"},
         {"INST-2024", "Opération de moteur : \"{0}\" "},
         {"INST-2025", "Pour exécuter sans invite"},
         {"INST-2026", "Analyse terminée"},
         {"INST-2047", "Références cycliques à la page : \"{0}\" trouvées. " +
             "Vérifiez le fichier : \"{1}\". "},
         {"INST-2027", "Plusieurs références de la page \"{0}\" ont été trouvées " +
             "dans la section \"{1}\" pour la page : \"{2}\" "},
         {"INST-2028", "Référence cyclique de la page \"{0}\" trouvée "},
         {"INST-2029", "La page suivante par défaut des pages indiquées ci-après " +
             "n''est pas spécifiée : \"{0}\" "},
         {"INST-2030", "Définition en double trouvée pour les pages \"{0}\". "},
         {"INST-2031", "La séquence de pages suivante n''est pas spécifiée pour les pages " + 
             "indiquées ci-après : \"{0}\". "},
         {"INST-2032", "Au moins une page doit être marquée comme \"{0}\". "},
         {"INST-2033", "Définition de page introuvable pour \"{0}\". "},
         {"INST-2034", "Nom de page non indiqué pour le fichier \"{0}\". "},
         {"INST-2048", "Non-concordance des noms de page. " +
             "Les noms indiqués sont \"{0}\" et \"{1}\". "}, 
         {"INST-2035", "MISCELLANEOUS"},
         {"INST-2036","Pour obtenir la liste complète de toutes les options prises en charge, utilisez " +
             "l''option \"{0}\" comme suit"},
         {"INST-2037", "OPTION"}, 
         {"INST-2038", "Syntaxe :"},
         {"INST-2039","Impossible d'indiquer la syntaxe"},
         {"INST-2040","Le nom de la page portant le nom de classe \"{0}\" " +
             "est vide ou NULL. Ce nom ne peut pas être vide ou NULL."},
         {"INST-2041","Le nom de classe de la page portant le nom \"{0}\" " + 
             "est vide ou NULL. " + 
             "Ce nom ne peut pas être vide ou NULL."},
         {"INST-2042","Le type de la page portant le nom \"{0}\" " + 
             "est vide ou NULL. Le type de page ne peut pas être vide ou NULL."},
         {"INST-2043","Certaines pages dans roadmap.xml ont un nom de page, un nom de classe " + 
             "ou un type de page vide ou NULL. Le nom de page, le nom de classe ou le type de page ne peut pas " + 
             "être NULL."},
         {"INST-2044","Définition introuvable pour la référence \"{1}\" " + 
             "à la page \"{0}\"."},
         {"INST-2045","Définition de gestionnaire introuvable pour la " + 
             "référence \"{1}\" à la page \"{0}\"."},
         {"INST-2046", "\"{2}\" introuvable " + 
             "pour l''extraction de la définition de \"{1}\" sur la page \"{0}\"." } 
     };
}
