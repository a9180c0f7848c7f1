/*
 * German-language message texts for the presentation module's installer errors, served through the
 * standard Java ResourceBundle mechanism. Under the usual naming rule, ResourceBundle.getBundle
 * selects this class for German locales by the _de suffix on the base name. ListResourceBundle
 * calls getContents, which hands back the static key/value table, and builds its key lookup from
 * it. Lookups then go through getString or getObject on the bundle. Each numeric code from 03000
 * to 03029 has three entries whose keys end in -CAUSE, -ACTION and either -ERR or -INT. A caller
 * that asks for the wrong suffix, such as INST-03005-ERR, gets a MissingResourceException.
 */
package oracle.as.install.engine.modules.presentation.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 *  This class is a ListResourceBundle for the Resources specific
 *  to the PresentationModule.
 *
 *
 */
public class PresentationModuleResourceBundle_de extends ListResourceBundle implements MessageIdKeyResourceBundle {
  /**
   *  return the List of Contents
   */
  @Override
  protected Object[][] getContents() {
      // Returns the shared table itself rather than a new one. ListResourceBundle reads it to fill
      // its lookup map and then serves keys from that map. Every row must be a two-element pair of
      // key then value. A null key or value in any row makes ListResourceBundle throw a
      // NullPointerException when it builds that map.
      return contents;
  }

  public static final Object[][] contents =
  {

    // INST-03000-ERR
    {"INST-03000-ERR",
      "Fehler: Klassenname ist in Roadmap-Datei f\u00FCr Seite: {0} leer"
    },

    // INST-03000-CAUSE
    {"INST-03000-CAUSE",
        "Der f\u00FCr die Seite mit dem Namen {0} angegebene ClassName ist Null oder leer, oder die Klasse ist nicht vorhanden." },

    // INST-03000-ACTION
    {"INST-03000-ACTION",
       "Stellen Sie Oracle Support Services die folgenden Dateien zur Verf\u00FCgung: \n\n"+
    		"\"{0}\"\n" +
    		"\"{1}\""
    },

    // INST-03001-ERR
    {"INST-03001-ERR",
          "Fehler: Klassenname ist Null oder in Roadmap-Datei f\u00FCr Seite: {0} nicht angegeben"
      },

      // INST-03001-CAUSE
    {"INST-03001-CAUSE",
          "Der f\u00FCr die Seite mit dem Namen {0} angegebene ClassName ist Null oder leer, oder die Klasse ist nicht vorhanden." },

      // INST-03001-ACTION
    {"INST-03001-ACTION",
         "Stellen Sie Oracle Support Services die folgenden Dateien zur Verf\u00FCgung: \n\n"+
        "\"{0}\"\n" +
        "\"{1}\""
      },

      // INST-03002-ERR
    {"INST-03002-ERR",
            "Fehler: Klasse {0} nicht gefunden."
        },

        // INST-03002-CAUSE
    {"INST-03002-CAUSE",
            "Die Klasse {0} ist nicht vorhanden, hat ein ung\u00FCltiges Format oder wurde mit einer anderen Version des Java-Compilers kompiliert."
                },

        // INST-03002-ACTION
    {"INST-03002-ACTION",
            "Stellen Sie Oracle Support Services die folgenden Dateien zur Verf\u00FCgung: \n\n"+
            "\"{0}\"\n" +
            "\"{1}\""
          },

     // INST-03003-INT
    {"INST-03003-INT",
          "Interner Fehler: Laufzeitfehler beim Laden der Seite aufgetreten: {0}"
      },

         // INST-03003-CAUSE
     {"INST-03003-CAUSE",
          "Fehler beim Laden der Klasse f\u00FCr Seite {0} aufgetreten" },

     // INST-03003-ACTION
    {"INST-03003-ACTION",
          "Stellen Sie Oracle Support Services die folgenden Dateien zur Verf\u00FCgung: \n\n"+
        "\"{0}\"\n" +
        "\"{1}\""
      },

     // INST-03004-INT
     {"INST-03004-INT",
          "Interner Fehler: Der angegebene Ressourcenschl\u00FCssel ist leer"
         },

         // INST-03004-CAUSE
     {"INST-03004-CAUSE",
             "Der angegebene Ressourcenschl\u00FCsselname ist leer"},

        // INST-03004-ACTION
     {"INST-03004-ACTION",
             "Stellen Sie Oracle Support Services die folgenden Dateien zur Verf\u00FCgung: \n\n"+
             "\"{0}\"\n" +
            "\"{1}\""
          },

        // INST-03005-INT
     {"INST-03005-INT",
             "Interner Fehler: Ausnahme beim Erstellen des Navigationsbaums aufgetreten"
            },

            // INST-03005-CAUSE
     {"INST-03005-CAUSE",
                "Fehler beim Erstellen der Navigationsbaumstruktur"},

           // INST-03005-ACTION
     {"INST-03005-ACTION",
                "Stellen Sie Oracle Support Services die folgenden Dateien zur Verf\u00FCgung: \n\n"+
                "\"{0}\"\n" +
               "\"{1}\""
             },


           // INST-03006-INT
     {"INST-03006-INT",
                "Interner Fehler: Ausnahme bei der Vorbereitung der Aktions-Queue aufgetreten"
               },

               // INST-03006-CAUSE
     {"INST-03006-CAUSE",
                   "Fehler bei der Vorbereitung der Aktions-Queue aufgetreten"},

              // INST-03006-ACTION
     {"INST-03006-ACTION",
                   "Stellen Sie Oracle Support Services die folgenden Dateien zur Verf\u00FCgung: \n\n"+
                   "\"{0}\"\n" +
                  "\"{1}\""
                },

                   // INST-03007-INT
    {"INST-03007-INT",
                    "Interner Fehler: Ausnahme beim Laden der Hilfedateien aufgetreten."
                   },

                   // INST-03007-CAUSE
    {"INST-03007-CAUSE",
                      "Die Hilfedateien sind besch\u00E4digt oder nicht vorhanden."},

                  // INST-03007-ACTION
    {"INST-03007-ACTION",
                      "Stellen Sie Oracle Support Services die folgenden Dateien zur Verf\u00FCgung: \n\n"+
                      "\"{0}\"\n" +
                     "\"{1}\""
                 },

                  // INST-03008-INT
     {"INST-03008-INT",
                      "Interner Fehler: Ausnahme beim Parsen der Datei displayConfig.xml aufgetreten"
                     },

                     // INST-03008-CAUSE
     {"INST-03008-CAUSE",
                        "Das Format von displayConfig.xml ist besch\u00E4digt."},

                    // INST-03008-ACTION
     {"INST-03008-ACTION",
                        "Stellen Sie Oracle Support Services die folgenden Dateien zur Verf\u00FCgung: \n\n"+
                        "\"{0}\"\n" +
                       "\"{1}\""
                   },


                     // INST-03009-INT
     {"INST-03009-INT",
                        "Interner Fehler: Ausnahme beim Starten des Willkommenfensters aufgetreten."
                       },

                       // INST-03009-CAUSE
     {"INST-03009-CAUSE",
                          "Fehler beim Starten des Willkommenfensters aufgetreten"},

                      // INST-03009-ACTION
     {"INST-03009-ACTION",
                          "Stellen Sie Oracle Support Services die folgenden Dateien zur Verf\u00FCgung: \n\n"+
                          "\"{0}\"\n" +
                         "\"{1}\""
                     },

                         // INST-03010-INT
     {"INST-03010-INT",
                            "Interner Fehler: Ausnahme beim Starten des Assistenten aufgetreten."
                           },

                           // INST-03010-CAUSE
     {"INST-03010-CAUSE",
                              "Fehler beim Starten des Assistenten aufgetreten"},

                          // INST-03010-ACTION
     {"INST-03010-ACTION",
                              "Stellen Sie Oracle Support Services die folgenden Dateien zur Verf\u00FCgung: \n\n"+
                              "\"{0}\"\n" +
                             "\"{1}\""
                         },

                                 // INST-03011-INT
     {"INST-03011-INT",
                                   "Interner Fehler: Ausnahme beim Festlegen der UI-Standardeigenschaften aufgetreten."
                                  },

                                  // INST-03011-CAUSE
     {"INST-03011-CAUSE",
                                     "Fehler beim Festlegen der UI-Standardeigenschaften aufgetreten."},

                                 // INST-03011-ACTION
     {"INST-03011-ACTION",
                                     "Stellen Sie Oracle Support Services die folgenden Dateien zur Verf\u00FCgung: \n\n"+
                                     "\"{0}\"\n" +
                                    "\"{1}\""
                                },

                                        // INST-03012-INT
     {"INST-03012-INT",
                                          "Interner Fehler: Unbekannte Ausnahme aufgetreten."
                                         },

                                         // INST-03012-CAUSE
     {"INST-03012-CAUSE",
                                            "Bei der Installation ist eine unbekannte Exception aufgetreten"},

                                        // INST-03012-ACTION
     {"INST-03012-ACTION",
                                            "Stellen Sie Oracle Support Services die folgenden Dateien zur Verf\u00FCgung: \n\n"+
                                            "\"{0}\"\n" +
                                           "\"{1}\""
                                       },

                                            // INST-03013-INT
     {"INST-03013-INT",
                                              "Interner Fehler: Beim Erstellen der Assistentensequenz ist eine Exception aufgetreten"
                                             },

                                             // INST-03013-CAUSE
     {"INST-03013-CAUSE",
                                                "Die in \"roadmap.xml\" vorhandene Sequenz ist nicht zul\u00E4ssig."},

                                            // INST-03013-ACTION
     {"INST-03013-ACTION",
                                                "Stellen Sie Oracle Support Services die folgenden Dateien zur Verf\u00FCgung: \n\n"+
                                                "\"{0}\"\n" +
                                               "\"{1}\""
                                           },


                                                // INST-03014-INT
    {"INST-03014-INT",
                                                  "Interner Fehler: Ausnahme beim Erstellen des Validierungsbaums aufgetreten"
                                                 },

                                                 // INST-03014-CAUSE
    {"INST-03014-CAUSE",
                                                    "Fehler beim Erstellen des Validierungsbaums aufgetreten"},

                                                // INST-03014-ACTION
    {"INST-03014-ACTION",
                                                    "Stellen Sie Oracle Support Services die folgenden Dateien zur Verf\u00FCgung: \n\n"+
                                                    "\"{0}\"\n" +
                                                   "\"{1}\""
                                               },




                                                      // INST-03015-INT
    {"INST-03015-INT",
                                                        "Interner Fehler: Ausnahme bei der Auswahl der n\u00E4chsten Seite aufgetreten."
                                                       },

                                                       // INST-03015-CAUSE
    {"INST-03015-CAUSE",
                                                          "Fehler bei der Auswahl der n\u00E4chsten Seite aufgetreten"},

                                                      // INST-03015-ACTION
    {"INST-03015-ACTION",
                                                          "Stellen Sie Oracle Support Services die folgenden Dateien zur Verf\u00FCgung: \n\n"+
                                                          "\"{0}\"\n" +
                                                         "\"{1}\""
                                                     },

                                                           // INST-03016-INT
    {"INST-03016-INT",
                                                             "Interner Fehler: Beim Aktualisieren des Datenmodells mit vom Benutzer angegebenen Daten ist eine Exception aufgetreten"
                                                            },

                                                            // INST-03016-CAUSE
    {"INST-03016-CAUSE",
                                                               "Beim Aktualisieren des Datenmodells mit vom Benutzer angegebenen Daten ist ein Fehler aufgetreten"},

                                                           // INST-03016-ACTION
    {"INST-03016-ACTION",
                                                               "Stellen Sie Oracle Support Services die folgenden Dateien zur Verf\u00FCgung: \n\n"+
                                                               "\"{0}\"\n" +
                                                              "\"{1}\""
                                                          },


                                                           // INST-03017-INT
    {"INST-03017-INT",
                                                             "Interner Fehler: Ausnahme beim Wiederherstellen der Daten aus dem Checkpoint aufgetreten."
                                                            },

                                                            // INST-03017-CAUSE
    {"INST-03017-CAUSE",
                                                               "Die Checkpoint-Daten sind besch\u00E4digt."},

                                                           // INST-03017-ACTION
    {"INST-03017-ACTION",
                                                               "Stellen Sie Oracle Support Services die folgenden Dateien zur Verf\u00FCgung: \n\n"+
                                                               "\"{0}\"\n" +
                                                              "\"{1}\""
                                                          },


                                                           // INST-03018-INT
    {"INST-03018-INT",
                                                             "Interner Fehler: Ausnahme beim Verkleinern des Bildes aufgetreten."
                                                            },
                                                           // INST-03018-CAUSE
    {"INST-03018-CAUSE",
                                                               "Entweder ist die Bilddatei besch\u00E4digt, oder der Rechner verf\u00FCgt nicht \u00FCber gen\u00FCgend Speicher zum Ausf\u00FChren des Vorgangs."},

                                                          // INST-03018-ACTION
    {"INST-03018-ACTION",
                                                               "Stellen Sie Oracle Support Services die folgenden Dateien zur Verf\u00FCgung: \n\n"+
                                                               "\"{0}\"\n" +
                                                              "\"{1}\""
                                                          },



                                                           // INST-03019-INT
    {"INST-03019-INT",
                                                             "Interner Fehler: Beim Abrufen der Bilddatei ist ein Fehler aufgetreten."
                                                            },
                                                           // INST-03019-CAUSE
    {"INST-03019-CAUSE",
                                                               "Die Bilddatei ist entweder nicht vorhanden, oder sie ist besch\u00E4digt."},

                                                          // INST-03019-ACTION
    {"INST-03019-ACTION",
                                                               "Stellen Sie Oracle Support Services die folgenden Dateien zur Verf\u00FCgung: \n\n"+
                                                               "\"{0}\"\n" +
                                                              "\"{1}\""
                                                          },


   			 // INST-03020-ERR
    {"INST-03020-ERR",
              "Fehler bei der Anmeldung bei der Datenbank. Verbindungszeichenfolge fehlt"
            },

            // INST-03020-CAUSE
    {"INST-03020-CAUSE",
             "Verbindungszeichenfolge fehlt" },

           // INST-03020-ACTION
    {"INST-03020-ACTION",
            "Geben Sie einen g\u00FCltigen Wert an"
          },

                    // INST-03021-ERR
    {"INST-03021-ERR",
                "Fehler beim Anmelden bei der Datenbank"
              },

              // INST-03021-CAUSE
    {"INST-03021-CAUSE",
               "Herstellen einer Verbindung mit der Datenbank mit den angegeben ID-Daten nicht m\u00F6glich" },

             // INST-03021-ACTION
    {"INST-03021-ACTION",
              "\u00DCberpr\u00FCfen Sie die Werte. Stellen Sie sicher, dass die Datenbank aktiv ist und Verbindungszeichenfolge, Benutzername und Kennwort korrekt sind. Geben Sie einen g\u00FCltigen Benutzernamen mit DBA-Berechtigungen ein"
            },

                           // INST-03022-ERR
    {"INST-03022-ERR",
                       "Fehler beim Validieren der Datenbankdetails. Schematyp fehlt"
                     },

                     // INST-03022-CAUSE
    {"INST-03022-CAUSE",
                      "Schematyp fehlt" },

                    // INST-03022-ACTION
    {"INST-03022-ACTION",
                     "Geben Sie einen g\u00FCltigen Wert an"
                   },

// INST-03023-ERR
{"INST-03023-ERR",
           "Fehler beim \u00DCberpr\u00FCfen der Datenbankdetails"
         },

         // INST-03023-CAUSE
{"INST-03023-CAUSE",
          "Herstellen einer Verbindung mit der Datenbank mit den angegeben ID-Daten nicht m\u00F6glich. Listener ist m\u00F6glicherweise inaktiv" },

        // INST-03023-ACTION
{"INST-03023-ACTION",
         "\u00DCberpr\u00FCfen Sie die Werte. Stellen Sie sicher, dass die Datenbank aktiv ist und Verbindungszeichenfolge, Benutzername und Kennwort korrekt sind. Geben Sie einen g\u00FCltigen Benutzernamen mit DBA-Berechtigungen ein"
       },

         // INST-03024-ERR
 {"INST-03024-ERR",
           "Fehler beim \u00DCberpr\u00FCfen der Datenbankdetails"
         },

         // INST-03024-CAUSE
 {"INST-03024-CAUSE",
           "Anmeldung bei der Datenbank mit den angegebenen Daten nicht m\u00F6glich. Benutzername/Kennwort ung\u00FCltig" },

         // INST-03024-ACTION
        {"INST-03024-ACTION",
          "\u00DCberpr\u00FCfen Sie die Werte. Stellen Sie sicher, dass die Datenbank aktiv ist und Verbindungszeichenfolge, Benutzername und Kennwort korrekt sind. Geben Sie einen g\u00FCltigen Benutzernamen mit DBA-Berechtigungen ein"
        },

    // INST-03025-ERR
  {"INST-03025-ERR",
           "Fehler beim \u00DCberpr\u00FCfen der Datenbankdetails"
         },

     // INST-03025-CAUSE
   {"INST-03025-CAUSE",
           "Herstellen einer Verbindung mit der Datenbank mit den angegeben ID-Daten nicht m\u00F6glich. Benutzer ist kein SYSDBA" },

     // INST-03025-ACTION
   {"INST-03025-ACTION",
         "\u00DCberpr\u00FCfen Sie die Werte. Stellen Sie sicher, dass die Datenbank aktiv ist und Verbindungszeichenfolge, Benutzername und Kennwort korrekt sind. Geben Sie einen g\u00FCltigen Benutzernamen mit DBA-Berechtigungen ein"
         },

             // INST-03026-ERR
   {"INST-03026-ERR",
          "Fehler beim \u00DCberpr\u00FCfen der Datenbankdetails"
        },

        // INST-03026-CAUSE
  {"INST-03026-CAUSE",
         "Herstellen einer Verbindung mit der Datenbank mit den angegebenen ID-Daten nicht m\u00F6glich. Datenbank ist m\u00F6glicherweise inaktiv" },

     // INST-03026-ACTION
  {"INST-03026-ACTION",
    "\u00DCberpr\u00FCfen Sie die Werte. Stellen Sie sicher, dass die Datenbank aktiv ist und Verbindungszeichenfolge, Benutzername und Kennwort korrekt sind. Geben Sie einen g\u00FCltigen Benutzernamen mit DBA-Berechtigungen ein"
         },

            // INST-03027-ERR
  {"INST-03027-ERR",
          "Fehler beim \u00DCberpr\u00FCfen der Datenbankdetails"
        },

        // INST-03027-CAUSE
  {"INST-03027-CAUSE",
         "Herstellen einer Verbindung mit der Datenbank mit den angegeben Daten nicht m\u00F6glich. Ung\u00FCltige Service-ID" },

     // INST-03027-ACTION
  {"INST-03027-ACTION",
        "\u00DCberpr\u00FCfen Sie die Werte. Stellen Sie sicher, dass die Datenbank aktiv ist und Verbindungszeichenfolge, Benutzername und Kennwort korrekt sind. Geben Sie einen g\u00FCltigen Benutzernamen mit DBA-Berechtigungen ein"
         },


       // INST-03028-ERR
 {"INST-03028-ERR",
                     "Fehler beim \u00DCberpr\u00FCfen der Datenbankdetails"
                   },

            // INST-03028-CAUSE
   {"INST-03028-CAUSE",
           "Herstellen einer Verbindung mit der Datenbank mit den angegeben ID-Daten nicht m\u00F6glich. Ung\u00FCltiger Service-Name" },

         // INST-03028-ACTION
   {"INST-03028-ACTION",
            "\u00DCberpr\u00FCfen Sie die Werte. Stellen Sie sicher, dass die Datenbank aktiv ist und Verbindungszeichenfolge, Benutzername und Kennwort korrekt sind. Geben Sie einen g\u00FCltigen Benutzernamen mit DBA-Berechtigungen ein"
                                  },


                 		    // INST-03029-ERR
    {"INST-03029-ERR",
                   "Fehler beim \u00DCberpr\u00FCfen der Datenbankdetails"
                 },

                 // INST-03029-CAUSE
    {"INST-03029-CAUSE",
                "In der Datenbank konnte kein Schema des Typs {0} gefunden werden" },

                 // INST-03029-ACTION
    {"INST-03029-ACTION",
                 "\u00DCberpr\u00FCfen Sie die Werte. Stellen Sie sicher, dass die Datenbank aktiv ist und Verbindungszeichenfolge, Benutzername und Kennwort korrekt sind. Geben Sie einen g\u00FCltigen Benutzernamen mit DBA-Berechtigungen ein"
                        },

  };
}
