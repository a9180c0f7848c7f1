package oracle.as.install.coherence.resources.InstallationCompletedPage;

import java.util.ListResourceBundle;

/**
 * The _ko suffix is what getBundle matches against the locale's language.
 */
public class ScreenRes_ko extends ListResourceBundle
{
  /**
   * Each row must be a two-element Object array, key first and value second, because
   * ListResourceBundle reads the rows in that shape.
   */
  public Object[][] getContents()
  {
    // All instances share this one static array.
    return contents;
  }

  /**
   * The keys match the Italian and Japanese classes one for one. If a key were added to only one
   * locale, lookups in the others would fall through to the parent bundles and end in
   * MissingResourceException if none of them defines it. Both FILE_WRITE_FAILURE_MESSAGE and
   * FILE_WRITE_SUCCESS_MESSAGE start with {0}, and MessageFormat still fills that slot from
   * argument zero. The parenthesised particles in some messages, and the parentheses around _ - .
   * in the name rules, are plain text, because only braces and apostrophes are special to
   * MessageFormat and no apostrophe appears here.
   */
  public static final Object[][] contents =
  {

    {
      "TREE_DATA", "\uc124\uce58 \uc644\ub8cc"
    }

    ,
    {
      "TREE_DATA_DEINSTALL", "\uc124\uce58 \ud574\uc81c \uc644\ub8cc"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_HEADER_LABEL",
      "\uc124\uce58 \uc644\ub8cc"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_MAIN_HEADER_LABEL",
      "\uc124\uce58\ub41c \uad6c\uc131:"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_BUTTON_DESCRIPTION_LABEL",
      "<html><b>\ub2e4\uc74c \ub2e8\uacc4:</b></html>"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_TREE_HEADER_LABEL",
      "\uc124\uce58 \uad6c\uc131:"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_SAVE_BUTTON_LABEL",
      "    \uc800\uc7a5(&S)    "
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_FOOTER_LABEL",
      "<html><b>\ub2e4\uc74c \ub2e8\uacc4:</b></html>"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DETAILS",
      "Oracle Coherence \uc124\uce58\uac00 \uc131\uacf5\uc801\uc73c\ub85c \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4."
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_FAILURE_MESSAGE",
      "Oracle Coherence \uc124\uce58\ub97c \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_VALID_FILE_NAME_ERROR_MESSAGE",
      "\ud30c\uc77c \uc774\ub984\uc740 \uc601\uc22b\uc790, \ubc11\uc904(_), \ud558\uc774\ud508(-) \ub610\ub294 \uc810(.)\ub9cc \ud3ec\ud568\ud560 \uc218 \uc788\uc73c\uba70 \uc601\uc22b\uc790\ub85c \uc2dc\uc791\ub418\uc5b4\uc57c \ud569\ub2c8\ub2e4. \ub2e4\ub978 \ud30c\uc77c \uc774\ub984\uc744 \uc81c\uacf5\ud558\uc2ed\uc2dc\uc624."
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_ERROR_HEADER",
      "\uc624\ub958"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_VALID_DIRECTORY_NAME_ERROR_MESSAGE",
      "\ub514\ub809\ud1a0\ub9ac \uc774\ub984\uc740 \uc601\uc22b\uc790, \ubc11\uc904(_), \ud558\uc774\ud508(-), \uc810(.) \ub610\ub294 \uacf5\ubc31\ub9cc \ud3ec\ud568\ud560 \uc218 \uc788\uc73c\uba70 \uc601\uc22b\uc790\ub85c \uc2dc\uc791\ub418\uc5b4\uc57c \ud569\ub2c8\ub2e4. \ub2e4\ub978 \ub514\ub809\ud1a0\ub9ac \uc774\ub984\uc744 \uc81c\uacf5\ud558\uc2ed\uc2dc\uc624."
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_EXISTS_WARNING_MESSAGE",
      "\uc9c0\uc815\ub41c \ud30c\uc77c {0}\uc774(\uac00) \uc874\uc7ac\ud569\ub2c8\ub2e4. \ud30c\uc77c\uc744 \uacb9\uccd0\uc4f0\uaca0\uc2b5\ub2c8\uae4c?"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_WARNING_HEADER",
      "\uad6c\uc131 \ud30c\uc77c \uacbd\uace0"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_FILE_NOT_WRITABLE_ERROR",
      "\uc9c0\uc815\ub41c \ud30c\uc77c {0}\uc744(\ub97c) \uc4f8 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ub2e4\ub978 \uc704\uce58\ub97c \uc81c\uacf5\ud558\uc2ed\uc2dc\uc624."
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_FILE_WRITE_FAILURE_MESSAGE",
      "{0}\uc5d0 \uad6c\uc131 \ud30c\uc77c \uc800\uc7a5\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_MESSAGE_HEADER",
      "\uad6c\uc131 \ud30c\uc77c \uba54\uc2dc\uc9c0"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_FILE_WRITE_SUCCESS_MESSAGE",
      "{0}\uc5d0 \uad6c\uc131 \ud30c\uc77c\uc744 \uc131\uacf5\uc801\uc73c\ub85c \uc0dd\uc131\ud588\uc2b5\ub2c8\ub2e4."
    }

    ,
    {
      "INSTALLATION_SUMMARY_PAGE_INSTALL_TXT",
      "\uc124\uce58"
    }

    ,
    {
      "ORACLE_HOME_SIZE_TEXT",
      "Oracle \ud648 \ud06c\uae30:"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_DIRECTORY_DOES_NOT_HAVE_WRITE_PERMISSION_MESSAGE",
      "\uc9c0\uc815\ub41c \ub514\ub809\ud1a0\ub9ac {0}\uc5d0 \uc4f0\uae30 \uad8c\ud55c\uc774 \uc5c6\uc2b5\ub2c8\ub2e4. \uc4f0\uae30 \uad8c\ud55c\uc744 \uac00\uc9c4 \ub514\ub809\ud1a0\ub9ac\ub97c \uc81c\uacf5\ud558\uc2ed\uc2dc\uc624."
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_APPLICATIONS_TXT",
      "\uae30\ub2a5 \uc124\uce58 \uc131\uacf5"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_DEINSTALL_APPLICATIONS_TXT",
      "\uae30\ub2a5 \uc124\uce58 \ud574\uc81c \uc131\uacf5"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DEINSTALL_DETAILS",
      "Oracle Distribution \uc124\uce58 \ud574\uc81c\uac00 \uc131\uacf5\uc801\uc73c\ub85c \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4."
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_DEINSTALL_LOCATION_TXT",
      "\uc124\uce58 \ud574\uc81c \uc704\uce58"
    }

  };
}
