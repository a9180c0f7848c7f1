/*
 * Supplies the default strings of the domain selection page as a ListResourceBundle: labels for
 * creating, extending or skipping a domain, the user name, password, host, port and domain name
 * fields, in-focus help texts, prerequisite notices and a warning about whether the selected
 * domain is valid. Its keys match values of the ResourceKeyConstants interface in this package, so
 * code that asks for a constant reaches a row here. getContents returns the static contents table,
 * which ListResourceBundle loads into a map on the first lookup. With no locale suffix on its
 * name, this class is the base bundle at the end of every getBundle search for ScreenRes in this
 * package.
 */
package oracle.as.install.template.resources.DomainSelectionOptionsWLSPage;

import java.util.ListResourceBundle;

/**
 * getBundle instantiates this class reflectively through the implicit public no-argument
 * constructor. As the base bundle it has no parent, so a key found neither in a locale-specific
 * class nor here makes getString throw MissingResourceException. Adding a constant to
 * ResourceKeyConstants therefore needs a matching row in contents. Its literals are plain ASCII,
 * so, unlike the translated tables, it does not depend on the source encoding.
 */
public class ScreenRes extends ListResourceBundle
{
  /**
   * Called by ListResourceBundle when a value or the key set is first needed; it copies the rows
   * into a HashMap in array order. A key listed twice would keep its later value, and a null key
   * or value would throw NullPointerException during that load. Nine rows carry empty strings, and
   * those keys are still present, so getString returns their values rather than throwing
   * MissingResourceException.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static array itself, not a copy. The bundle reads it once, so edits to the array
    // after the first lookup do not change what getString returns. The semicolon after the method
    // body is an empty declaration that Java ignores.
    return contents;
  };

  /**
   * Rows are {key, value} pairs. The three spaced keys CREATE NEW FARM, JOIN EXISTING FARM and NO
   * DOMAIN equal the values of the matching FARM_SELECTION_OPTIONS_PAGE constants, so they must
   * change together. Values joined with + from literals are constant expressions that javac folds
   * into one string. For example, the JOIN_EXISTING_DOMAIN_INFOCUS_MESSAGE pieces yield "In order
   * to Use an existing domain, the domain must be up and running.", capital U included. The
   * password rule appears as two separate literals, so editing one leaves the other unchanged. The
   * user-name rule starts with \n, which gives it a leading line break.
   */
  public static final Object contents[][] = {
    {"FARM_SELECTION_OPTIONS_PAGE_HEADER_LABEL", "Select Domain"}// # English:
                                                                  //
                                                                  // Select
                                                                  // Domain#
                                                                  // Translator:
    , {"FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_LABEL", "Create New &Domain"} // #
                                                                                 // English:
                                                                                 // Create
                                                                                 // New
                                                                                 // &Domain#
                                                                                 // Translator:
    , {"FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_FARM_LABEL", "E&xtend Existing Domain"} // #
                                                                                          // English:
                                                                                          // E&xtend
                                                                                          // Existing
                                                                                          // Domain#
                                                                                          // Translator:
    , {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_LABEL", "U&ser Password:"} // #
                                                                                      // English:
                                                                                      // U&ser
                                                                                      // Password:#
                                                                                      // Translator:
    , {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USERNAME_LABEL", "User N&ame:"}     // #
                                                                                      // English:
                                                                                      // User
                                                                                      // N&ame:#
                                                                                      // Translator:
    , {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL", "&Confirm Password:"} // #
                                                                                                 // English:
                                                                                                 // &Confirm
                                                                                                 // Password:#
                                                                                                 // Translator:
    , {"FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_DESCRIPTION_LABEL", "Enter the domain administration details"} // #
                                                                                                                       // English:
                                                                                                                       // Enter
                                                                                                                       // the
                                                                                                                       // domain
                                                                                                                       // administration
                                                                                                                       // details#
                                                                                                                       // Translator:
    , {"FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_LABEL", "H&ost Name:"}                   // #
                                                                                      // English:
                                                                                      // H&ost
                                                                                      // Name:#
                                                                                      // Translator:
    , {"FARM_SELECTION_OPTIONS_PAGE_PORT_LABEL", "&Port:"}                            // #
                                                                                      // English:
                                                                                      // &Port:#
                                                                                      // Translator:
    , {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_LABEL", ("Use&r Password:")} // #
                                                                                         // English:
                                                                                         // Use&r
                                                                                         // Password:#
                                                                                         // Translator:
    , {"FARM_SELECTION_OPTIONS_PAGE_GENERIC_MESSAGE", ""}
    , {"FARM_SELECTION_OPTIONS_CREATE_NEW_DOMAIN_INFOCUS_MESSAGE", ""}
    , {"FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_INFOCUS_MESSAGE", ("In order to ") + ("Use an existing domain") + (", the domain must be up and running.")} // #
                                                                                                                                                                // English:
                                                                                                                                                                // In
                                                                                                                                                                // order
                                                                                                                                                                // to
                                                                                                                                                                // Use
                                                                                                                                                                // an
                                                                                                                                                                // existing
                                                                                                                                                                // domain,
                                                                                                                                                                // the
                                                                                                                                                                // domain
                                                                                                                                                                // must
                                                                                                                                                                // be
                                                                                                                                                                // up
                                                                                                                                                                // and
                                                                                                                                                                // running.#
                                                                                                                                                                // Translator:
    , {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE", "Valid passwords are 8 to 30 characters long, must begin with an alphabetic character, use only alphanumeric, underscore (_), dollar ($) or pound (#) characters and include at least one number."} // #
                                                                                                                                                                                                                                                                        // English:
                                                                                                                                                                                                                                                                        // Valid
                                                                                                                                                                                                                                                                        // passwords
                                                                                                                                                                                                                                                                        // are
                                                                                                                                                                                                                                                                        // 8
                                                                                                                                                                                                                                                                        // to
                                                                                                                                                                                                                                                                        // 30
                                                                                                                                                                                                                                                                        // characters
                                                                                                                                                                                                                                                                        // long,
                                                                                                                                                                                                                                                                        // must
                                                                                                                                                                                                                                                                        // begin
                                                                                                                                                                                                                                                                        // with
                                                                                                                                                                                                                                                                        // an
                                                                                                                                                                                                                                                                        // alphabetic
                                                                                                                                                                                                                                                                        // character,
                                                                                                                                                                                                                                                                        // use
                                                                                                                                                                                                                                                                        // only
                                                                                                                                                                                                                                                                        // alphanumeric,
                                                                                                                                                                                                                                                                        // underscore
                                                                                                                                                                                                                                                                        // (_),
                                                                                                                                                                                                                                                                        // dollar
                                                                                                                                                                                                                                                                        // ($)
                                                                                                                                                                                                                                                                        // or
                                                                                                                                                                                                                                                                        // pound
                                                                                                                                                                                                                                                                        // (#)
                                                                                                                                                                                                                                                                        // characters
                                                                                                                                                                                                                                                                        // and
                                                                                                                                                                                                                                                                        // include
                                                                                                                                                                                                                                                                        // at
                                                                                                                                                                                                                                                                        // least
                                                                                                                                                                                                                                                                        // one
                                                                                                                                                                                                                                                                        // number.#
                                                                                                                                                                                                                                                                        // Translator:
    , {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE", ""}
    , {"SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_LABEL", "Do&main Name:"}              // #
                                                                                      // English:
                                                                                      // Do&main
                                                                                      // Name:#
                                                                                      // Translator:
    , {"FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_INFOCUS_MESSAGE", ""}
    , {"FARM_SELECTION_OPTIONS_PAGE_PORT_INFOCUS_MESSAGE", ""}
    , {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_INFOCUS_MESSAGE", ""}
    , {"CREATE NEW FARM", "Create Domain"}                                           // #
                                                                                      // English:
                                                                                      // Create
                                                                                      // Domain#
                                                                                      // Translator:
    , {"JOIN EXISTING FARM", "Use Existing Domain"}                                  // #
                                                                                      // English:
                                                                                      // Use
                                                                                      // Existing
                                                                                      // Domain#
                                                                                      // Translator:
    , {"NO DOMAIN", "Configure without a Domain"}                                    // #
                                                                                      // English:
                                                                                      // Configure
                                                                                      // without
                                                                                      // a
                                                                                      // Domain#
                                                                                      // Translator:
    , {"FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT", "Create New Domain Details"} // #
                                                                                                            // English:
                                                                                                            // Create
                                                                                                            // New
                                                                                                            // Domain
                                                                                                            // Details#
                                                                                                            // Translator:
    , {"FARM_SELECTION_OPTIONS_PAGE_JOIN_FARM_DETAIL_PANEL_BORDER_TEXT", "Use Existing Domain Details"} // #
                                                                                                        // English:
                                                                                                        // Use
                                                                                                        // Existing
                                                                                                        // Domain
                                                                                                        // Details#
                                                                                                        // Translator:
    , {"FARM_SELECTION_OPTIONS_PAGE_FARM_NAME_INFOCUS_MESSAGE", "Domain name may only contain alphanumeric characters, or the underscore (_) or hyphen (-) characters."} // #
                                                                                                                                                                         // English:
                                                                                                                                                                         // Domain
                                                                                                                                                                         // name
                                                                                                                                                                         // may
                                                                                                                                                                         // only
                                                                                                                                                                         // contain
                                                                                                                                                                         // alphanumeric
                                                                                                                                                                         // characters,
                                                                                                                                                                         // or
                                                                                                                                                                         // the
                                                                                                                                                                         // underscore
                                                                                                                                                                         // (_)
                                                                                                                                                                         // or
                                                                                                                                                                         // hyphen
                                                                                                                                                                         // (-)
                                                                                                                                                                         // characters.#
                                                                                                                                                                         // Translator:
    , {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_USER_NAME_INFOCUS_MESSAGE", ""}
    , {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USER_NAME_INFOCUS_MESSAGE", "\nThe User Name value may only contain alphanumeric characters, or the underscore (_) or hyphen (-) characters."} // #
                                                                                                                                                                                                        // English:
                                                                                                                                                                                                        // \nThe
                                                                                                                                                                                                        // User
                                                                                                                                                                                                        // Name
                                                                                                                                                                                                        // value
                                                                                                                                                                                                        // may
                                                                                                                                                                                                        // only
                                                                                                                                                                                                        // contain
                                                                                                                                                                                                        // alphanumeric
                                                                                                                                                                                                        // characters,
                                                                                                                                                                                                        // or
                                                                                                                                                                                                        // the
                                                                                                                                                                                                        // underscore
                                                                                                                                                                                                        // (_)
                                                                                                                                                                                                        // or
                                                                                                                                                                                                        // hyphen
                                                                                                                                                                                                        // (-)
                                                                                                                                                                                                        // characters.#
                                                                                                                                                                                                        // Translator:
    , {"INVALID_TEXT_CHAR_MSG_STRING", "The value may only contain alphanumeric characters, or the underscore (_) or hyphen (-) characters."}
    , {"INVALID_CHAR_MSG_STRING", "Valid passwords are 8 to 30 characters long, must begin with an alphabetic character, use only alphanumeric, underscore (_), dollar ($) or pound (#) characters and include at least one number."}
    , {"TREE_DATA", "Use Existing Domain"}                                           // #
                                                                                      // English:
                                                                                      // Use
                                                                                      // Existing
                                                                                      // Domain#
                                                                                      // Translator:
    , {"FARM_SELECTION_OPTIONS_PAGE_NONE_LABEL", "Configur&e Without A Domain"}
    , {"FARM_SELECTION_OPTIONS_PAGE_NO_DOMAIN_INFOCUS_MESSAGE", ""}
    , {"FARM_SELECTION_OPTIONS_PAGE_WEBLOGIC_PREREQ_MSG", "WebLogic Server must already be installed."} // #
                                                                                                        // English:
                                                                                                        // WebLogic
                                                                                                        // Server
                                                                                                        // must
                                                                                                        // already
                                                                                                        // be
                                                                                                        // installed.#
                                                                                                        // Translator:
    , {"FARM_SELECTION_OPTIONS_PAGE_WEBLOGIC_PREREQ_MSG_FOR_JOINDOMAIN", "WebLogic Server must already be installed and the domain must be up and running."} // #
                                                                                                                                                              // English:
                                                                                                                                                              // WebLogic
                                                                                                                                                              // Server
                                                                                                                                                              // must
                                                                                                                                                              // already
                                                                                                                                                              // be
                                                                                                                                                              // installed
                                                                                                                                                              // and
                                                                                                                                                              // the
                                                                                                                                                              // domain
                                                                                                                                                              // must
                                                                                                                                                              // be
                                                                                                                                                              // up
                                                                                                                                                              // and
                                                                                                                                                              // running.#
                                                                                                                                                              // Translator:
    , {"EXTEND_CLUSTER_LABEL_TEXT", "Expand Cl&uster"}                               // #
                                                                                      // English:
                                                                                      // Expand
                                                                                      // Cl&uster#
                                                                                      // Translator:
    , {"EXTEND_CLUSTER_IN_FOCUS_TEXT", ""}
    , {"EXPAND_CLUSTER_DISPLAY_VALUE", ("Expand Cluster")}                           // #
                                                                                      // English:
                                                                                      // Expand
                                                                                      // Cluster#
                                                                                      // Translator:
    , {"WARNING_MESSAGE_INVALID_IDM_DOMAIN", ("The selected domain is not a valid Identity Management domain or the installer cannot determine if it is a valid domain. ") + ("If you created the domain using the Identity Management installer, you can ignore this message and continue. ") + ("If you did not create the domain using the ") + ("Identity Management installer") + (", refer to the ") + ("Identity Management documentation") + (" for information on how to verify the domain is valid.") + (" ") + ("Choose ") + ("Yes") + (" to continue or ") + ("No") + (" to go back to the same screen and specify details of a different domain.")} // #
                                                                                      // English:
                                                                                      // The
                                                                                      // selected
                                                                                      // domain
                                                                                      // is
                                                                                      // not
                                                                                      // a
                                                                                      // valid
                                                                                      // Identity
                                                                                      // Management
                                                                                      // domain
                                                                                      // or
                                                                                      // the
                                                                                      // installer
                                                                                      // cannot
                                                                                      // determine
                                                                                      // if
                                                                                      // it
                                                                                      // is
                                                                                      // a
                                                                                      // valid
                                                                                      // domain.
                                                                                      // If
                                                                                      // you
                                                                                      // created
                                                                                      // the
                                                                                      // domain
                                                                                      // using
                                                                                      // the
                                                                                      // Identity
                                                                                      // Management
                                                                                      // installer,
                                                                                      // you
                                                                                      // can
                                                                                      // ignore
                                                                                      // this
                                                                                      // message
                                                                                      // and
                                                                                      // continue.
                                                                                      // If
                                                                                      // you
                                                                                      // did
                                                                                      // not
                                                                                      // create
                                                                                      // the
                                                                                      // domain
                                                                                      // using
                                                                                      // the
                                                                                      // Identity
                                                                                      // Management
                                                                                      // installer,
                                                                                      // refer
                                                                                      // to
                                                                                      // the
                                                                                      // Identity
                                                                                      // Management
                                                                                      // documentation
                                                                                      // for
                                                                                      // information
                                                                                      // on
                                                                                      // how
                                                                                      // to
                                                                                      // verify
                                                                                      // the
                                                                                      // domain
                                                                                      // is
                                                                                      // valid.
                                                                                      // Choose
                                                                                      // Yes
                                                                                      // to
                                                                                      // continue
                                                                                      // or
                                                                                      // No
                                                                                      // to
                                                                                      // go
                                                                                      // back
                                                                                      // to
                                                                                      // the
                                                                                      // same
                                                                                      // screen
                                                                                      // and
                                                                                      // specify
                                                                                      // details
                                                                                      // of
                                                                                      // a
                                                                                      // different
                                                                                      // domain.#
                                                                                      // Translator:
    
  };

}
