/*
 * Supplies the Korean texts for installer messages as a ListResourceBundle, a static table of
 * key/value rows that java.util.ResourceBundle reads through getContents. Most message codes have
 * three keys, ending in -ERR, -CAUSE and -ACTION, which hold a failure summary, its reason and a
 * suggested remedy. Many values contain a {0} slot in java.text.MessageFormat placeholder form for
 * one argument supplied by the caller. ResourceBundle.getBundle finds this class by its name,
 * creates it with the public no-argument constructor, and on the first lookup copies the whole
 * table into an internal map that serves every later lookup.
 */
package oracle.as.install.common.handlers.weblogicQueries.resources;

import java.util.ListResourceBundle;

/**
 * getBundle picks this class for a Korean-language locale because it appends the _ko suffix to the
 * base bundle name. A key that has no row here is looked up in the parent bundle chain, and
 * getString throws MissingResourceException if no bundle in that chain has the key.
 */
public class WeblogicQueriesResourceBundle_ko extends ListResourceBundle
{
  /**
   * This constructor must stay public and take no parameters, because ResourceBundle.getBundle
   * creates the bundle by reflection. Without an accessible no-argument constructor, the class
   * cannot be instantiated as a bundle for this locale.
   */
  public WeblogicQueriesResourceBundle_ko()
  {
  }

  /**
   * ListResourceBundle calls this method the first time it needs a value or the key set. It walks
   * the returned rows once and puts element 0 of each row, cast to String, and element 1 into a
   * hash map, so this method does not run on every lookup. A row whose key or value is null makes
   * that first load throw NullPointerException. If a key is repeated, the later row's value
   * replaces the earlier one, so keys must stay unique for each text to be reachable.
   */
  protected Object[][] getContents()
  {
      // The shared static array itself is returned, not a copy. Any change made to its rows before
      // the first lookup would appear in the loaded map. A bundle instance that has already built
      // its map does not see later changes.
      return contents;
  }

  public static final Object[][] contents =
    {
      {
              "INST-07240-ERR",
              "Oracle WebLogic Middleware Administration Server\uc5d0\uc11c {0} \uad6c\uc131 \uc694\uc18c\ub97c \uac00\uc838\uc624\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."

      },
      {
              "INST-07240-CAUSE",
              "Oracle WebLogic Middleware Administration Server\uc5d0\uc11c {0} \uad6c\uc131 \uc694\uc18c\ub97c \uac00\uc838\uc624\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07240-ACTION",
              "\uc81c\uacf5\ub41c \uc778\uc99d\uc11c\ub97c \ud655\uc778\ud558\uc2ed\uc2dc\uc624. Oracle WebLogic Middleware Administration Server\uac00 \uc791\ub3d9 \uc911\uc774\uace0 \ud638\uc2a4\ud2b8 \uc774\ub984, \ud3ec\ud2b8, \uc0ac\uc6a9\uc790 \uc774\ub984 \ubc0f \uad00\ub9ac \ube44\ubc00\ubc88\ud638\uac00 \uc815\ud655\ud55c\uc9c0 \ud655\uc778\ud558\uc2ed\uc2dc\uc624."
      },

      {
              "INST-07241-ERR",
              "Oracle WebLogic Middleware Administration Server\uc5d0 \ub300\ud55c \uc811\uc18d\uc744 \uac00\uc838\uc624\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07241-CAUSE",
              "Oracle WebLogic Middleware Administration Server\uc5d0 \uc811\uc18d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc785\ub825\ub41c \uc778\uc99d\uc11c\uac00 \ub110\uc774\uac70\ub098 \ubd80\uc801\ud569\ud55c \ubb38\uc790\ub97c \ud3ec\ud568\ud569\ub2c8\ub2e4."
      },
      {
              "INST-07241-ACTION",
              "Middleware Administration Server\uac00 \uc791\ub3d9 \uc911\uc774\uace0 \ud638\uc2a4\ud2b8 \uc774\ub984, \ud3ec\ud2b8, \uc0ac\uc6a9\uc790 \uc774\ub984 \ubc0f \uad00\ub9ac \ube44\ubc00\ubc88\ud638\uac00 \uc815\ud655\ud55c\uc9c0 \ud655\uc778\ud558\uc2ed\uc2dc\uc624."
      },

      {
              "INST-07242-ERR",
              "Oracle WebLogic Middleware Administration Server\uc5d0 \ub300\ud55c \uc811\uc18d\uc744 \uac00\uc838\uc624\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07242-CAUSE",
              "Oracle WebLogic Middleware Administration Server\uc5d0 \uc811\uc18d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07242-ACTION",
              "Oracle Middleware Administration Server\uac00 \uc791\ub3d9 \uc911\uc774\uace0 \ud638\uc2a4\ud2b8 \uc774\ub984, \ud3ec\ud2b8, \uc0ac\uc6a9\uc790 \uc774\ub984 \ubc0f \uad00\ub9ac \ube44\ubc00\ubc88\ud638\uac00 \uc815\ud655\ud55c\uc9c0 \ud655\uc778\ud558\uc2ed\uc2dc\uc624."
      },

      {
              "INST-07243-ERR",
              "Oracle WebLogic Middleware Administration Server\uc5d0 \uc811\uc18d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ud638\uc2a4\ud2b8 \uc774\ub984\uc774 \ub204\ub77d\ub418\uc5c8\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07243-CAUSE",
              "Oracle WebLogic Middleware Administration Server\uc5d0 \uc811\uc18d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ud638\uc2a4\ud2b8 \uc774\ub984\uc774 \ub204\ub77d\ub418\uc5c8\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07243-ACTION",
              "\uc801\ud569\ud55c \ud638\uc2a4\ud2b8 \uc774\ub984\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624."
      },

      {
              "INST-07244-ERR",
              "Oracle WebLogic Middleware Administration Server\uc5d0 \uc811\uc18d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ud3ec\ud2b8 \ubc88\ud638\uac00 \ub204\ub77d\ub418\uc5c8\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07244-CAUSE",
              "Oracle WebLogic Middleware Administration Server\uc5d0 \uc811\uc18d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ud3ec\ud2b8 \ubc88\ud638\uac00 \ub204\ub77d\ub418\uc5c8\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07244-ACTION",
              "\uc801\ud569\ud55c \ud3ec\ud2b8\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624."
      },

      {
              "INST-07245-ERR",
              "Oracle WebLogic Middleware Administration Server\uc5d0 \uc811\uc18d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uad00\ub9ac \uc0ac\uc6a9\uc790 \uc774\ub984\uc774 \ub204\ub77d\ub418\uc5c8\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07245-CAUSE",
              "Oracle WebLogic Middleware Administration Server\uc5d0 \uc811\uc18d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uad00\ub9ac \uc0ac\uc6a9\uc790 \uc774\ub984\uc774 \ub204\ub77d\ub418\uc5c8\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07245-ACTION",
              "\uc801\ud569\ud55c \uad00\ub9ac\uc790 \uc0ac\uc6a9\uc790 \uc774\ub984\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624."
      },

      {
              "INST-07246-ERR",
              "{0} \ud648 \uc704\uce58\ub97c \uac80\uc99d\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07246-CAUSE",
              "{0} \ud648 \uc704\uce58\uc5d0 \ub300\ud55c \uc801\ud569\ud55c \uac12\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624."
      },
      {
              "INST-07246-ACTION",
              ""
      },

      {
              "INST-07247-ERR",
              "{0} \ud648 \uc704\uce58\ub97c \uac80\uc99d\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07247-CAUSE",
              "\uc9c0\uc815\ub41c {0} \ud648 \uc704\uce58\uac00 \ubd80\uc801\ud569\ud558\uac70\ub098 \ub204\ub77d\ub418\uc5c8\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07247-ACTION",
              "\uc801\ud569\ud55c {0} \ud648 \uc704\uce58\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624."
      },

      {
              "INST-07248-ERR",
              "{0} \ud648 \uc704\uce58\ub97c \uac80\uc99d\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07248-CAUSE",
              "\uc9c0\uc815\ub41c {0} \ud648 \uc704\uce58\ub294 \uc801\ud569\ud55c \uc704\uce58\uac00 \uc544\ub2d9\ub2c8\ub2e4."
      },
      {
              "INST-07248-ACTION",
              "\uc801\ud569\ud55c {0} \ud648 \uc704\uce58\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624."
      },

      {
              "INST-07249-ERR",
              "{0} \ud648 \uc704\uce58\ub97c \uac80\uc99d\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07249-CAUSE",
              "{0} \ud648 \uc704\uce58\uc758 \uac80\uc99d \ub3c4\uc911 \uc608\uc0c1\uce58 \uc54a\uc740 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07249-ACTION",
              "값을 확인하십시오."
      },

      {
              "INST-07250-ERR",
              "Middleware \ud648 \ubc0f WebLogic \ud648\uc744 \uac80\uc99d\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07250-CAUSE",
              "\uc9c0\uc815\ub41c WebLogic \ud648\uc774 \uc81c\uacf5\ub41c Middleware \ud648\uacfc \uc5f0\uad00\ub418\uc5b4 \uc788\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07250-ACTION",
              "\uc9c0\uc815\ub41c Oracle Middleware \ud648\uacfc \uc5f0\uad00\ub41c WebLogic \ud648\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624."
      },

      {
              "INST-07251-ERR",
              "Middleware \ud648 \ubc0f WebLogic \ud648\uc744 \uac80\uc99d\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07251-CAUSE",
              "Oracle Middleware \ud648 \ubc0f WebLogic \ud648\uc744 \uac80\uc99d\ud558\ub294 \uc911 \uc608\uc0c1\uce58 \uc54a\uc740 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07251-ACTION",
              "값을 확인하십시오."
      },

      {
              "INST-07252-ERR",
              "\uae30\ubcf8 Middleware \ud648 \ubc0f WebLogic \ud648 \ub514\ub809\ud1a0\ub9ac\ub97c \uac00\uc838\uc624\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07252-CAUSE",
              "\uae30\ubcf8 Oracle Middleware \ud648 \ubc0f WebLogic \ud648 \ub514\ub809\ud1a0\ub9ac\ub97c \uac00\uc838\uc624\ub294 \uc911 \uc608\uc0c1\uce58 \uc54a\uc740 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07252-ACTION",
              "값을 확인하십시오."
      },

      {
              "INST-07253-ERR",
              "\uc778\uc2a4\ud134\uc2a4 \uc774\ub984\uc744 \uac80\uc99d\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07253-CAUSE",
              "\uc9c0\uc815\ub41c \uc778\uc2a4\ud134\uc2a4 \uc774\ub984\uc740 \uc801\ud569\ud55c \uc778\uc2a4\ud134\uc2a4 \uc774\ub984\uc774 \uc544\ub2d9\ub2c8\ub2e4."
      },
      {
              "INST-07253-ACTION",
              "\uc9c0\uc815\ub41c \uc778\uc2a4\ud134\uc2a4 \ud648\uacfc \uc5f0\uad00\ub41c \uc801\ud569\ud55c \uc778\uc2a4\ud134\uc2a4 \uc774\ub984\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624."
      },

      {
              "INST-07254-ERR",
              "\uc778\uc2a4\ud134\uc2a4 \uc774\ub984\uc744 \uac80\uc99d\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07254-CAUSE",
              "\uc778\uc2a4\ud134\uc2a4 \uc774\ub984\uc758 \uac80\uc99d \ub3c4\uc911 \uc608\uc0c1\uce58 \uc54a\uc740 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07254-ACTION",
              "\uac12\uc744 \ud655\uc778\ud558\uc2ed\uc2dc\uc624."
      },

      {
              "INST-07255-ERR",
              "\uc778\uc2a4\ud134\uc2a4 \uc774\ub984\uc744 \uac80\uc99d\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07255-CAUSE",
              "\uc778\uc2a4\ud134\uc2a4 \uc774\ub984\uc774 \ubd80\uc815\ud655\ud569\ub2c8\ub2e4."
      },
      {
              "INST-07255-ACTION",
              "\uc778\uc2a4\ud134\uc2a4 \uc774\ub984\uc5d0 \ub300\ud55c \uc801\ud569\ud55c \uac12\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624."
      },

      {
              "INST-07256-ERR",
              "{0} \uad6c\uc131 \uc694\uc18c \uc774\ub984\uc744 \uac80\uc99d\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07256-CAUSE",
              "\uad6c\uc131 \uc694\uc18c \uc720\ud615 \uac80\uc99d\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07256-ACTION",
              "{0} \uad6c\uc131 \uc694\uc18c \uc774\ub984\uc5d0 \ub300\ud55c \uc801\ud569\ud55c \uac12\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624."
      },

      {
              "INST-07257-ERR",
              "\uad6c\uc131 \uc694\uc18c \uc720\ud615\uc744 \uac80\uc99d\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07257-CAUSE",
              "\uad6c\uc131 \uc694\uc18c \uc720\ud615 \uac80\uc99d\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07257-ACTION",
              "\uad6c\uc131 \uc694\uc18c \uc720\ud615\uc5d0 \ub300\ud55c \uc801\ud569\ud55c \uac12\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624."
      },

      {
              "INST-07258-ERR",
              "\uad6c\uc131 \uc694\uc18c \uc774\ub984\uc744 \uac80\uc99d\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07258-CAUSE",
              "\uad6c\uc131 \uc694\uc18c \uc774\ub984\uc758 \uac80\uc99d \ub3c4\uc911 \uc608\uc0c1\uce58 \uc54a\uc740 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07258-ACTION",
              "\uc778\uc2a4\ud134\uc2a4 \ud648 \uc704\uce58\ub97c \ud655\uc778\ud558\uc2ed\uc2dc\uc624."
      },

      {
              "INST-07259-ERR",
              "{0} \uad6c\uc131 \uc694\uc18c \uc774\ub984\uc744 \uac80\uc99d\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07259-CAUSE",
              "{0} \uad6c\uc131 \uc694\uc18c \uc774\ub984\uc5d0 \ub300\ud574 \uc9c0\uc815\ub41c \uac12\uc774 \uc874\uc7ac\ud569\ub2c8\ub2e4."
      },
      {
              "INST-07259-ACTION",
              "\ub2e4\ub978 \uac12\uc744 \uc81c\uacf5\ud558\uc2ed\uc2dc\uc624."
      },

      {
              "INST-07260-ERR",
              "{0} \uad6c\uc131 \uc694\uc18c \uc774\ub984\uc744 \uac80\uc99d\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07260-CAUSE",
              "{0} \uad6c\uc131 \uc694\uc18c \uc774\ub984\uc5d0 \ub300\ud574 \uc9c0\uc815\ub41c \uac12\uc774 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4. \ub3d9\uc77c\ud55c \uc774\ub984\uc758 \ub514\ub809\ud1a0\ub9ac\uac00 INST_HOME/config/{0}\uc5d0 \uc874\uc7ac\ud569\ub2c8\ub2e4."
      },
      {
              "INST-07260-ACTION",
              "\ub2e4\ub978 \uac12\uc744 \uc81c\uacf5\ud558\uc2ed\uc2dc\uc624."
      },

      {
              "INST-07261-ERR",
              "\uad6c\uc131 \uc694\uc18c \uc774\ub984\uc744 \uac80\uc99d\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07261-CAUSE",
              "\uc9c0\uc815\ub41c \uad6c\uc131 \uc694\uc18c \uc774\ub984\uc740 \uc801\ud569\ud55c \uad6c\uc131 \uc694\uc18c \uc774\ub984\uc774 \uc544\ub2d9\ub2c8\ub2e4."
      },
      {
              "INST-07261-ACTION",
              "\uc9c0\uc815\ub41c \uc778\uc2a4\ud134\uc2a4\uc640 \uc5f0\uad00\ub41c \uc801\ud569\ud55c \uad6c\uc131 \uc694\uc18c \uc774\ub984\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624."
      },

      {
              "INST-07262-ERR",
              "\ub3c4\uba54\uc778\uc758 \uc778\uc2a4\ud134\uc2a4 \uc138\ubd80 \uc815\ubcf4\ub97c \uac80\uc99d\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07262-CAUSE",
              "\uc9c0\uc815\ub41c \uc778\uc2a4\ud134\uc2a4 \uc138\ubd80 \uc815\ubcf4\uac00 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4."
      },
      {
              "INST-07262-ACTION",
              "\ub3c4\uba54\uc778\uc5d0\uc11c \uc0ac\uc6a9\ud560 \uc218 \uc788\ub294 \uc801\ud569\ud55c \uc778\uc2a4\ud134\uc2a4 \uc774\ub984\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624. \uc785\ub825\ub41c \uc778\uc2a4\ud134\uc2a4 \ud648\uc774 \uc778\uc2a4\ud134\uc2a4 \uc774\ub984\uacfc \uc5f0\uad00\ub418\uc5b4 \uc788\ub294\uc9c0 \ud655\uc778\ud558\uc2ed\uc2dc\uc624."
      },

      {
              "INST-07263-ERR",
              "\uc778\uc2a4\ud134\uc2a4 \uc774\ub984\uc744 \uac80\uc99d\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07263-CAUSE",
              "\uc9c0\uc815\ub41c \uc778\uc2a4\ud134\uc2a4 \uc774\ub984\uc774 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4."
      },
      {
              "INST-07263-ACTION",
              "\ub3c4\uba54\uc778\uc5d0\uc11c \uc0ac\uc6a9\ud560 \uc218 \uc788\ub294 \uc801\ud569\ud55c \uc778\uc2a4\ud134\uc2a4 \uc774\ub984\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624."
      },

      {
              "INST-07264-ERR",
              "\ub3c4\uba54\uc778\uc758 \uc778\uc2a4\ud134\uc2a4 \uc138\ubd80 \uc815\ubcf4\ub97c \uac80\uc99d\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07264-CAUSE",
              "\uc778\uc2a4\ud134\uc2a4 \uc138\ubd80 \uc815\ubcf4\uc758 \uac80\uc99d \ub3c4\uc911 \uc608\uc0c1\uce58 \uc54a\uc740 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07264-ACTION",
              "값을 확인하십시오. 인스턴스 이름 및 인스턴스 홈 위치를 확인하십시오."
      },

      {
              "INST-07265-ERR",
              "\uc778\uc2a4\ud134\uc2a4 \uc774\ub984\uc744 \uac80\uc99d\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07265-CAUSE",
              "\uc778\uc2a4\ud134\uc2a4 \uc774\ub984\uc758 \uac80\uc99d \ub3c4\uc911 \uc608\uc0c1\uce58 \uc54a\uc740 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07265-ACTION",
              "값을 확인하십시오. 인스턴스 이름을 확인하십시오."
      },

      {
              "INST-07266-ERR",
              "\ub3c4\uba54\uc778\uc758 \uad6c\uc131 \uc694\uc18c \uc774\ub984\uc744 \uac80\uc99d\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07266-CAUSE",
              "\uc9c0\uc815\ub41c {0} \uad6c\uc131 \uc694\uc18c \uc774\ub984\uc774 \ub3c4\uba54\uc778\uc5d0 \uc874\uc7ac\ud569\ub2c8\ub2e4."
      },
      {
              "INST-07266-ACTION",
              "\ub2e4\ub978 \uac12\uc744 \uc81c\uacf5\ud558\uc2ed\uc2dc\uc624."
      },

      {
              "INST-07267-ERR",
              "\ub3c4\uba54\uc778\uc758 \uad6c\uc131 \uc694\uc18c \uc774\ub984\uc744 \uac80\uc99d\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07267-CAUSE",
              "\uad6c\uc131 \uc694\uc18c \uc774\ub984\uc758 \uac80\uc99d \ub3c4\uc911 \uc608\uc0c1\uce58 \uc54a\uc740 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07267-ACTION",
              "값을 확인하십시오. 구성 요소 이름을 확인하십시오."
      },

      {
              "INST-07268-ERR",
              "\ub3c4\uba54\uc778\uc758 \uad6c\uc131 \uc694\uc18c \uc774\ub984\uc744 \uac80\uc99d\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07268-CAUSE",
              "\uc9c0\uc815\ub41c {0} \uad6c\uc131 \uc694\uc18c \uc774\ub984\uc774 \ub3c4\uba54\uc778\uc5d0 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07268-ACTION",
              "\uae30\uc874 \uad6c\uc131 \uc694\uc18c \uc774\ub984\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624."
      },

      {
              "INST-07269-ERR",
              "\uc778\uc2a4\ud134\uc2a4 \uc774\ub984 \ubc0f \uc778\uc2a4\ud134\uc2a4 \uc704\uce58\uc5d0 \ub300\ud55c \uae30\ubcf8\uac12\uc744 \uac00\uc838\uc624\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07269-CAUSE",
              "\uc778\uc2a4\ud134\uc2a4 \uc774\ub984 \ubc0f \uc778\uc2a4\ud134\uc2a4 \uc704\uce58\uc5d0 \ub300\ud55c \uae30\ubcf8\uac12\uc744 \uac00\uc838\uc624\ub294 \uc911 \uc608\uc0c1\uce58 \uc54a\uc740 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07269-ACTION",
              "\uac12\uc744 \ud655\uc778\ud558\uace0 \ub2e4\uc2dc \uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."
      },

      {
              "INST-07270-ERR",
              "\ub3c4\uba54\uc778\uc758 \uc778\uc2a4\ud134\uc2a4 \uc774\ub984\uc744 \uac80\uc99d\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07270-CAUSE",
              "\uc9c0\uc815\ub41c \uc778\uc2a4\ud134\uc2a4 \uc774\ub984\uc774 \ub3c4\uba54\uc778\uc5d0 \uc874\uc7ac\ud569\ub2c8\ub2e4."
      },
      {
              "INST-07270-ACTION",
              "\ub2e4\ub978 \uac12\uc744 \uc81c\uacf5\ud558\uc2ed\uc2dc\uc624."
      },

      {
              "INST-07271-ERR",
              "\ub3c4\uba54\uc778\uc758 \uc778\uc2a4\ud134\uc2a4 \uc774\ub984\uc744 \uac80\uc99d\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07271-CAUSE",
              "\uc778\uc2a4\ud134\uc2a4 \uc774\ub984\uc758 \uac80\uc99d \ub3c4\uc911 \uc608\uc0c1\uce58 \uc54a\uc740 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07271-ACTION",
              "값을 확인하십시오. 인스턴스 이름을 확인하십시오."
      },

      {
              "INST-07272-ERR",
              "\uc778\uc2a4\ud134\uc2a4 \ud648\uc5d0\uc11c \uad6c\uc131 \uc694\uc18c \uc774\ub984\uc744 \uac00\uc838\uc624\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07272-CAUSE",
              "\uc778\uc2a4\ud134\uc2a4 \ud648\uc5d0\uc11c \uad6c\uc131 \uc694\uc18c \uc774\ub984\uc744 \uac00\uc838\uc624\ub294 \uc911 \uc608\uc0c1\uce58 \uc54a\uc740 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07272-ACTION",
              "값을 확인하십시오. 인스턴스 홈 위치를 확인하십시오."
      },

      {
              "INST-07273-ERR",
              "\uc778\uc2a4\ud134\uc2a4 \ud648\uc5d0\uc11c \uc81c\uacf5\ub41c \uad6c\uc131 \uc694\uc18c \uc720\ud615\uc758 \uad6c\uc131 \uc694\uc18c \uc774\ub984\uc744 \uac00\uc838\uc624\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07273-CAUSE",
              "\uc778\uc2a4\ud134\uc2a4 \ud648\uc5d0\uc11c \uc81c\uacf5\ub41c \uad6c\uc131 \uc694\uc18c \uc720\ud615\uc758 \uad6c\uc131 \uc694\uc18c \uc774\ub984\uc744 \uac00\uc838\uc624\ub294 \uc911 \uc608\uc0c1\uce58 \uc54a\uc740 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07273-ACTION",
              "값을 확인하십시오. 인스턴스 홈 위치를 확인하십시오."
      },

      {
              "INST-07275-ERR",
              "{0} \ud648 \uc704\uce58\ub97c \uac80\uc99d\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07275-CAUSE",
              "\uc9c0\uc815\ub41c {0} \ud648 \uc704\uce58\uc5d0 \uc77d\uae30/\uc4f0\uae30 \uad8c\ud55c\uc774 \uc5c6\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07275-ACTION",
              "{0} \ud648 \uc704\uce58\uc5d0 \ub300\ud574 \uc77d\uae30/\uc4f0\uae30 \uad8c\ud55c\uc744 \uc81c\uacf5\ud558\uc2ed\uc2dc\uc624."
      },

      {
              "INST-07276-ERR",
              "{0} \ud648 \uc704\uce58\ub97c \uac80\uc99d\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07276-CAUSE",
              "{0} \ud648 \uc704\uce58\uc5d0 \ub300\ud55c \uc801\ud569\ud55c \uac12\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624."
      },
      {
              "INST-07276-ACTION",
              ""
      },

      {
              "INST-07277-ERR",
              "{0} \uc774\ub984\uc744 \uac80\uc99d\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07277-CAUSE",
              "\uc9c0\uc815\ub41c {0} \uc774\ub984\uc774 \ubd80\uc801\ud569\ud558\uac70\ub098 \ud574\ub2f9 \uc704\uce58\uac00 \ube44\uc5b4 \uc788\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07277-ACTION",
              "\uc801\ud569\ud55c {0} \uc774\ub984\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624."
      },

      {
              "INST-07278-ERR",
              "{0} \ud648 \uc704\uce58\ub97c \uac80\uc99d\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07278-CAUSE",
              "\uc9c0\uc815\ub41c {0} \ud648 \uc704\uce58\uc5d0 \uc77d\uae30/\uc4f0\uae30 \uad8c\ud55c\uc774 \uc5c6\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07278-ACTION",
              "\uc9c0\uc815\ub41c {0} \ud648 \uc704\uce58\uc5d0 \ub300\ud574 \uc77d\uae30/\uc4f0\uae30 \uad8c\ud55c\uc744 \uc81c\uacf5\ud558\uc2ed\uc2dc\uc624."
      },

      {
              "INST-07279-ERR",
              "{0} \ud648 \uc704\uce58\ub97c \uac80\uc99d\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07279-CAUSE",
              "{0} \ud648 \uc704\uce58\uc758 \uac80\uc99d \ub3c4\uc911 \uc608\uc0c1\uce58 \uc54a\uc740 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07279-ACTION",
              "값을 확인하십시오."
      },

      {
              "INST-07280-ERR",
              "\ub3c4\uba54\uc778 \uc778\uc99d\uc11c\ub97c \uac80\uc99d\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07280-CAUSE",
              "MBean \uc774\ub984\uc5d0 \uc801\ud569\ud55c \uac12\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624."
      },


      {
              "INST-07281-ERR",
              "\ub3c4\uba54\uc778 \uc778\uc99d\uc11c\ub97c \uac80\uc99d\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07281-CAUSE",
              "\uc9c0\uc815\ub41c \ub3c4\uba54\uc778\uc5d0 {0}\uc774(\uac00) \uc124\uc815\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07281-ACTION",
              "{0}\uc774(\uac00) \uc124\uc815\ub41c \ub3c4\uba54\uc778\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624."
      },

      {
              "INST-07282-ERR",
              "{0} \ud648 \uc704\uce58\ub97c \uac80\uc99d\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },

      {
              "INST-07282-CAUSE",
              "\uc9c0\uc815\ub41c {0} \ud648 \uc704\uce58\uac00 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."
      },

      {
              "INST-07282-ACTION",
              "기존 {0} 홈 위치를 제공하십시오."
      },

      {
              "INST-07286-ERR",
              "Middleware \ud648 \uc704\uce58\ub97c \uac80\uc99d\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07286-CAUSE",
              "\uc9c0\uc815\ub41c Oracle Middleware \ud648 \uc704\uce58\uc758 WebLogic Server\uac00 \ucd5c\uc18c \ubc84\uc804 {0}\uc744(\ub97c) \uc0ac\uc6a9\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \ubc84\uc804\uc774 \uc62c\ubc14\ub974\uc9c0 \uc54a\uc744 \uacbd\uc6b0 WebLogic Server \uad6c\uc131\uc744 \uc2e4\ud328\ud569\ub2c8\ub2e4."
      },
      {
              "INST-07286-ACTION",
              "\ucd5c\uc18c \ubc84\uc804 {0}\uc744(\ub97c) \uc0ac\uc6a9\ud558\ub294 WebLogic Server\uac00 \ud3ec\ud568\ub41c Oracle Middleware \ud648 \uc704\uce58\ub97c \uc81c\uacf5\ud558\uac70\ub098 WebLogic Server\ub97c {0} \ub610\ub294 \uc774\ud6c4 \ubc84\uc804\uc73c\ub85c \uc5c5\uadf8\ub808\uc774\ub4dc\ud55c \ud6c4 \uc124\uce58 \ud504\ub85c\uadf8\ub7a8\uc744 \uc7ac\uc2dc\uc791\ud558\uc2ed\uc2dc\uc624."
      },

      {
              "INST-07287-ERR",
              "Oracle WebLogic Middleware Administration Server\uc5d0 \ub300\ud55c \uc811\uc18d\uc744 \uac00\uc838\uc624\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07287-CAUSE",
              "Oracle WebLogic Middleware Administration Server\uc5d0 \uc811\uc18d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc11c\ubc84\uac00 \uc2e4\ud589 \uc911\uc774 \uc544\ub2d9\ub2c8\ub2e4."
      },
      {
              "INST-07287-ACTION",
              "Middleware Administration Server\uac00 \uc791\ub3d9 \uc911\uc778\uc9c0 \ud655\uc778\ud558\uc2ed\uc2dc\uc624."
      },

      {
              "INST-07288-ERR",
              "Oracle WebLogic Middleware Administration Server\uc5d0 \ub300\ud55c \uc811\uc18d\uc744 \uac00\uc838\uc624\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07288-CAUSE",
              "Oracle WebLogic Middleware Administration Server\uc5d0 \uc811\uc18d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc0ac\uc6a9\uc790 \uc774\ub984/\ube44\ubc00\ubc88\ud638\uac00 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4."
      },
      {
              "INST-07288-ACTION",
              "\uc801\ud569\ud55c \uc0ac\uc6a9\uc790 \uc774\ub984 \ubc0f \ube44\ubc00\ubc88\ud638\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624."
      },

      {
              "INST-07289-ERR",
              "WebLogic \uc11c\ubc84 \ub514\ub809\ud1a0\ub9ac\ub97c \uac80\uc99d\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07289-CAUSE",
              "\uc9c0\uc815\ub41c WebLogic \uc11c\ubc84 \ub514\ub809\ud1a0\ub9ac\uac00 \ubd80\uc801\ud569\ud558\uac70\ub098 \ube44\uc5b4 \uc788\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07289-ACTION",
              "\uc801\ud569\ud55c WebLogic \uc11c\ubc84 \ub514\ub809\ud1a0\ub9ac\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624."
      },

      {
              "INST-07302-ERR",
              "\ub3c4\uba54\uc778\uc744 \uac80\uc99d\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07302-CAUSE",
              "\uc9c0\uc815\ub41c \ub3c4\uba54\uc778\uc740 \ud074\ub7ec\uc2a4\ud130 \ud655\uc7a5 \uad6c\uc131\uc5d0 \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07302-ACTION",
              "\ud074\ub7ec\uc2a4\ud130\uac00 \uc788\ub294 \ub3c4\uba54\uc778\uc744 \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624."
      },

      {
              "INST-07303-ERR",
              "\ub3c4\uba54\uc778\uc744 \uac80\uc99d\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07303-CAUSE",
              "\uc9c0\uc815\ub41c \ub3c4\uba54\uc778\uc740 \ub3c4\uba54\uc778 \ud655\uc7a5 \uad6c\uc131\uc5d0 \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07303-ACTION",
              "\uad6c\uc131\ub418\uc9c0 \uc54a\uc740 \uad6c\uc131 \uc694\uc18c\uac00 \uc801\uc5b4\ub3c4 \ud558\ub098 \uc774\uc0c1 \uc788\ub294 \ub3c4\uba54\uc778\uc744 \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624."
      },

      {
              "INST-07404-ERR",
              "Oracle \ud648\uc744 \uac80\uc99d\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07404-CAUSE",
              "\uc9c0\uc815\ub41c Oracle \ud648 \uac12\uc774 \ub110\uc785\ub2c8\ub2e4."
      },
      {
              "INST-07404-ACTION",
              "\uc62c\ubc14\ub978 Oracle \ud648 \uc774\ub984\uc744 \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624."
      },

      {
              "INST-07405-ERR",
              "Oracle \ud648\uc744 \uac80\uc99d\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07405-CAUSE",
              "\uc9c0\uc815\ub41c Oracle \ud648\uc774 \ub3c4\uba54\uc778 Oracle \ud648\uacfc \uc77c\uce58\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. "
      },
      {
              "INST-07405-ACTION",
              "\ub3c4\uba54\uc778 Oracle \ud648\uacfc \ub3d9\uc77c\ud55c Oracle \ud648 \uc774\ub984\uc744 \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624. "
      },

      {
              "INST-07406-ERR",
              "{0} \ud648 \uc704\uce58\ub97c \uac80\uc99d\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07406-CAUSE",
              "\uc9c0\uc815\ub41c {0} \ud648 \uc704\uce58\uac00 \ubd80\uc801\ud569\ud558\uac70\ub098 \ube44\uc5b4 \uc788\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07406-ACTION",
              "적합한 {0} 홈 위치를 입력하십시오."
      },

      {
              "INST-07407-ERR",
              "\uc2dc\uc2a4\ud15c \ud50c\ub7ab\ud3fc \ub610\ub294 JVM \ube44\ud2b8\ub97c \uac10\uc9c0\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07407-CAUSE",
              "\uc2dc\uc2a4\ud15c \ud50c\ub7ab\ud3fc \ub610\ub294 JVM \ube44\ud2b8\ub97c \uac10\uc9c0\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07407-ACTION",
              "\uc2dc\uc2a4\ud15c \ud50c\ub7ab\ud3fc \ubc0f JVM\uc774 \uc9c0\uc6d0\ub418\ub294\uc9c0 \ud655\uc778\ud558\uc2ed\uc2dc\uc624."
      },

      {
              "INST-07408-ERR",
              "64\ube44\ud2b8 \uc2dc\uc2a4\ud15c\uc5d0\uc11c 32\ube44\ud2b8 JVM\uc5d0 \uc81c\ud488\uc744 \uc124\uce58\ud558\uac70\ub098 \uad6c\uc131\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07408-CAUSE",
              "64\ube44\ud2b8 \uc2dc\uc2a4\ud15c\uc5d0\uc11c 32\ube44\ud2b8 JVM\uc5d0 \uc124\uce58\ud558\uac70\ub098 \uad6c\uc131\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07408-ACTION",
              "\uc9c0\uc6d0\ub418\ub294 \ubaa8\ub4dc\ub85c \uc81c\ud488\uc744 \uc124\uce58\ud558\uace0 \uad6c\uc131\ud574\uc57c \ud569\ub2c8\ub2e4."
      },

      {
              "INST-07537-ERR",
              "WebLogic Server \ud504\ub85c\uc138\uc2a4\uac00 \uc544\uc9c1 \uc2e4\ud589 \uc911\uc785\ub2c8\ub2e4."
      },
      {
              "INST-07537-CAUSE",
              "WebLogic Server \ud504\ub85c\uc138\uc2a4\uac00 \uc2e4\ud589 \uc911\uc778 \uc0c1\ud0dc\uc5d0\uc11c\ub294 \uc124\uce58\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
      },
      {
              "INST-07537-ACTION",
              "\uc124\uce58 \uc804\uc5d0 \ub178\ub4dc \uad00\ub9ac\uc790\uc640 WebLogic Server\uac00 \uc885\ub8cc\ub418\uc5c8\ub294\uc9c0 \ud655\uc778\ud558\uc2ed\uc2dc\uc624."
      },
    };

}
