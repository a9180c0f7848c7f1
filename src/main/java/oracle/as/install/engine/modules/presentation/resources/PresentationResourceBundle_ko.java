/*
 * Holds the Korean texts for the presentation module's message keys, picked by
 * ResourceBundle.getBundle for the ko locale from the class name suffix. The rows in contents are
 * loaded into a lookup map on first use, and any key not listed here is resolved through the
 * parent bundle.
 */
package oracle.as.install.engine.modules.presentation.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * Presentation Module Resource Bundle
 * 
 */
public class PresentationResourceBundle_ko extends ListResourceBundle implements MessageIdKeyResourceBundle {

  /**
   * A public no-argument constructor is required for reflective creation by
   * ResourceBundle.getBundle.
   */
  public PresentationResourceBundle_ko() {
    super();
  }

  /**
   * ListResourceBundle calls this once and caches the pairs, so the same static array serves every
   * lookup.
   */
  protected Object[][] getContents() {
    return contents;
  }

  /**
   * Keys and row order follow the other locale tables. The {0} and {1} markers are positional, so
   * a translation may move them within the sentence while callers pass arguments in the same
   * order.
   */
  public static final Object[][] contents = {
    {"INST-3001", "roadmap \ud30c\uc77c\uc5d0\uc11c \ub2e4\uc74c \ud398\uc774\uc9c0\uc758 ClassName\uc774 \ube44\uc5b4 \uc788\uc74c: {0} "},
    {"INST-3002", "roadmap \ud30c\uc77c\uc5d0\uc11c \ub2e4\uc74c \ud398\uc774\uc9c0\uc758 ClassName\uc774 \ub110\uc774\uac70\ub098 \uc81c\uacf5\ub418\uc9c0 \uc54a\uc74c: {0} "},
    {"INST-3003", "{0} \ud074\ub798\uc2a4\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
    {"INST-3004", "\ub2e4\uc74c \ud398\uc774\uc9c0\ub97c \ub85c\ub4dc\ud558\ub294 \uc911 \ub7f0\ud0c0\uc784 \uc624\ub958 \ubc1c\uc0dd: {0} "},
    {"INST-3005", "LaunchWizardAction \uc0dd\uc131\uc790 \uc2dc\uc791 \uc911"},
    {"INST-3006", "LaunchWizardAction \uc0dd\uc131\uc790 \uc885\ub8cc \uc911"},
    {"INST-3007", "\uc81c\uacf5\ub41c \ub9ac\uc18c\uc2a4 \ud0a4 \uc774\ub984\uc774 \ube44\uc5b4 \uc788\uc2b5\ub2c8\ub2e4."},
    {"INST-3008", "\uc5f4 \ubc88\ud638\ub294 0 \ub610\ub294 \uc591\uc218\uc5ec\uc57c \ud569\ub2c8\ub2e4."},
    {"INST-3009", "\uc5f4 \ub370\uc774\ud130\ub294 \ub110\uc77c \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
    {"INVALID_OPTION", "\uc9c0\uc815\ub41c \uc635\uc158\uc740 \uc801\ud569\ud55c \uc635\uc158\uc774 \uc544\ub2d9\ub2c8\ub2e4."},
    {"Error", "\uc624\ub958" },
    {"Warning", "\uacbd\uace0"},
    {"Success Message", "\uc131\uacf5 \uba54\uc2dc\uc9c0"},
    {"Suggestion", "\uc81c\uc548"},    
    {"ELAPSED_TIME_TEXT", "\uacbd\uacfc \uc2dc\uac04: {0}\ubd84 {1}\ucd08"}
  };
}
