/*
 * Supplies localized message texts keyed by installer message IDs, as 90 key/value pairs covering
 * INST-03000 through INST-03029. Each ID has three keys: the message itself (suffix ERR or INT),
 * its CAUSE and its ACTION. getContents hands the static contents table to ListResourceBundle,
 * which ResourceBundle.getBundle picks for the zh_TW locale by the class-name suffix. Values use
 * {0}/{1} placeholders. Every ACTION from 03000 to 03019 ends with the same two-argument tail,
 * while the ACTIONs for 03020 to 03029 take no arguments.
 */
package oracle.as.install.engine.modules.presentation.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * Resource bundle for oracle.as.install.engine.modules.presentation package
 */
public class PresentationModuleResourceBundle_zh_TW
                  extends ListResourceBundle
                  implements MessageIdKeyResourceBundle
{
  /**
   * This contains the messages corresponding to the
   * MessageID - INST-03000-ERR
   * MessageID - INST-03001-ERR
   * MessageID - INST-03002-ERR
   * MessageID - INST-03003-INT
   * MessageID - INST-03004-INT
   * MessageID - INST-03005-INT
   * MessageID - INST-03006-INT
   * MessageID - INST-03007-INT
   * MessageID - INST-03008-INT
   * MessageID - INST-03009-INT
   * MessageID - INST-03010-INT
   * MessageID - INST-03011-INT
   * MessageID - INST-03012-INT
   * MessageID - INST-03013-INT
   * MessageID - INST-03014-INT
   * MessageID - INST-03015-INT
   * MessageID - INST-03016-INT
   * MessageID - INST-03017-INT
   * MessageID - INST-03018-INT
   * MessageID - INST-03019-INT
   * MessageID - INST-03020-ERR
   * MessageID - INST-03021-ERR
   * MessageID - INST-03022-ERR
   * MessageID - INST-03023-ERR
   * MessageID - INST-03024-ERR
   * MessageID - INST-03025-ERR
   * MessageID - INST-03026-ERR
   * MessageID - INST-03027-ERR
   * MessageID - INST-03028-ERR
   * MessageID - INST-03029-ERR
   */
  protected Object[][] getContents()
  {
    // This returns the shared static array itself, not a copy. ListResourceBundle calls it once
    // per bundle instance, on the first lookup, and copies every pair into its own hash map. After
    // that, a key such as "INST-03015-CAUSE" resolves from the map. A key missing here is looked
    // up in the parent bundle before MissingResourceException is thrown, so a new ID must get all
    // three suffixes. When a caller formats the ACTION tail with java.text.MessageFormat and
    // arguments A and B, it yields the colon, a blank line, then "A" and "B" in quotes on separate
    // lines.
    return contents;
  }

  /** The set of messages. */
  public static final Object[][] contents =
  {
    /** INST-03000 */
    new Object[] {"INST-03000-ERR", "\u932F\u8AA4: \u4E0B\u5217\u9801\u9762\u4E4B\u85CD\u5716" +
     "\u6A94\u6848\u4E2D\u7684 ClassName \u7A7A\u767D: {0}"},
    new Object[] {"INST-03000-CAUSE", "\u63D0\u4F9B\u7D66\u540D\u7A31\u70BA {0} \u4E4B\u9801\u9762\u7684 " +
     "ClassName \u70BA\u7A7A\u503C\u6216\u7A7A\u767D, \u6216\u8005\u985E\u5225\u4E0D\u5B58\u5728."},
    new Object[] {"INST-03000-ACTION", "\u63D0\u4F9B\u4E0B\u5217\u6A94\u6848\u7D66\u300C" +
     "Oracle \u5BA2\u6236\u670D\u52D9\u90E8\u300D: \n\n\"{0}\"\n\"{1}\""},

    /** INST-03001 */
    new Object[] {"INST-03001-ERR", "\u932F\u8AA4: \u4E0B\u5217\u9801\u9762\u4E4B\u85CD\u5716" +
     "\u6A94\u6848\u4E2D\u7684 ClassName \u70BA\u7A7A\u503C\u6216\u672A\u63D0\u4F9B: {0}"},
    new Object[] {"INST-03001-CAUSE", "\u63D0\u4F9B\u7D66\u540D\u7A31\u70BA {0} \u4E4B\u9801\u9762\u7684 " +
     "ClassName \u70BA\u7A7A\u503C\u6216\u7A7A\u767D, \u6216\u8005\u985E\u5225\u4E0D\u5B58\u5728."},
    new Object[] {"INST-03001-ACTION", "\u63D0\u4F9B\u4E0B\u5217\u6A94\u6848\u7D66\u300C" +
     "Oracle \u5BA2\u6236\u670D\u52D9\u90E8\u300D: \n\n\"{0}\"\n\"{1}\""},


    /** INST-03002 */
    new Object[] {"INST-03002-ERR", "\u932F\u8AA4: \u627E\u4E0D\u5230\u985E\u5225 {0}."},
    new Object[] {"INST-03002-CAUSE", "\u6C92\u6709\u985E\u5225 {0}, \u5B83\u7684" +
     "\u683C\u5F0F\u7121\u6548, \u6216\u8005\u4F7F\u7528\u4E0D\u540C\u7248\u672C Java" +
     " \u7DE8\u8B6F\u5668\u7DE8\u8B6F."},
    new Object[] {"INST-03002-ACTION", "\u63D0\u4F9B\u4E0B\u5217\u6A94\u6848\u7D66\u300C" +
     "Oracle \u5BA2\u6236\u670D\u52D9\u90E8\u300D: \n\n\"{0}\"\n\"{1}\""},

    /** INST-03003 */
    new Object[] {"INST-03003-INT", "\u5167\u90E8\u932F\u8AA4: \u8F09\u5165\u9801\u9762" +
     "\u6642\u767C\u751F\u7A0B\u5F0F\u5BE6\u969B\u57F7\u884C\u932F\u8AA4 : {0}"},
    new Object[] {"INST-03003-CAUSE", "\u8F09\u5165\u9801\u9762 {0} \u7684\u985E\u5225\u6642" +
     "\u767C\u751F\u932F\u8AA4"},
    new Object[] {"INST-03003-ACTION", "\u63D0\u4F9B\u4E0B\u5217\u6A94\u6848\u7D66\u300C" +
     "Oracle \u5BA2\u6236\u670D\u52D9\u90E8\u300D: \n\n\"{0}\"\n\"{1}\""},

    /** INST-03004 */
    new Object[] {"INST-03004-INT", "\u5167\u90E8\u932F\u8AA4: \u63D0\u4F9B\u7684\u300C" +
     "\u8CC7\u6E90\u8B58\u5225\u78BC\u300D\u540D\u7A31\u7A7A\u767D"},
    new Object[] {"INST-03004-CAUSE", "\u63D0\u4F9B\u7684\u300C\u8CC7\u6E90\u8B58\u5225\u78BC\u300D" +
     "\u540D\u7A31\u7A7A\u767D"},
    new Object[] {"INST-03004-ACTION", "\u63D0\u4F9B\u4E0B\u5217\u6A94\u6848\u7D66\u300C" +
     "Oracle \u5BA2\u6236\u670D\u52D9\u90E8\u300D: \n\n\"{0}\"\n\"{1}\""},

    /** INST-03005 */
    new Object[] {"INST-03005-INT", "\u5167\u90E8\u932F\u8AA4: \u5EFA\u69CB\u300C" +
     "\u5C0E\u89BD\u6A39\u72C0\u7D50\u69CB\u300D\u6642\u767C\u751F\u7570\u5E38\u72C0\u6CC1"},
    new Object[] {"INST-03005-CAUSE", "\u5EFA\u69CB\u300C\u5C0E\u89BD\u6A39\u72C0\u7D50\u69CB\u300D" +
     "\u6642\u767C\u751F\u932F\u8AA4"},
    new Object[] {"INST-03005-ACTION", "\u63D0\u4F9B\u4E0B\u5217\u6A94\u6848\u7D66\u300C" +
     "Oracle \u5BA2\u6236\u670D\u52D9\u90E8\u300D: \n\n\"{0}\"\n\"{1}\""},

    /** INST-03006 */
    new Object[] {"INST-03006-INT", "\u5167\u90E8\u932F\u8AA4: \u6E96\u5099\u300C" +
     "\u52D5\u4F5C\u4F47\u5217\u300D\u6642\u767C\u751F\u7570\u5E38\u72C0\u6CC1"},
    new Object[] {"INST-03006-CAUSE", "\u6E96\u5099\u300C\u52D5\u4F5C\u4F47\u5217" +
     "\u300D\u6642\u767C\u751F\u932F\u8AA4"},
    new Object[] {"INST-03006-ACTION", "\u63D0\u4F9B\u4E0B\u5217\u6A94\u6848\u7D66\u300C" +
     "Oracle \u5BA2\u6236\u670D\u52D9\u90E8\u300D: \n\n\"{0}\"\n\"{1}\""},

    /** INST-03007 */
    new Object[] {"INST-03007-INT", "\u5167\u90E8\u932F\u8AA4: \u8F09\u5165\u8AAA" +
     "\u660E\u6A94\u6642\u767C\u751F\u7570\u5E38\u72C0\u6CC1."},
    new Object[] {"INST-03007-CAUSE", "\u8AAA\u660E\u6A94\u640D\u6BC0, \u6216\u8005" +
     "\u8AAA\u660E\u6A94\u4E0D\u5B58\u5728."},
    new Object[] {"INST-03007-ACTION", "\u63D0\u4F9B\u4E0B\u5217\u6A94\u6848\u7D66\u300C" +
     "Oracle \u5BA2\u6236\u670D\u52D9\u90E8\u300D: \n\n\"{0}\"\n\"{1}\""},

    /** INST-03008 */
    new Object[] {"INST-03008-INT", "\u5167\u90E8\u932F\u8AA4: \u5256\u6790 " +
     "displayConfig.xml \u6A94\u6848\u6642\u767C\u751F\u7570\u5E38\u72C0\u6CC1"},
    new Object[] {"INST-03008-CAUSE", "displayConfig.xml \u7684\u683C\u5F0F\u640D\u6BC0."},
    new Object[] {"INST-03008-ACTION", "\u63D0\u4F9B\u4E0B\u5217\u6A94\u6848\u7D66\u300C" +
     "Oracle \u5BA2\u6236\u670D\u52D9\u90E8\u300D: \n\n\"{0}\"\n\"{1}\""},

    /** INST-03009 */
    new Object[] {"INST-03009-INT", "\u5167\u90E8\u932F\u8AA4: \u555F\u52D5\u6B61\u8FCE" +
     "\u8996\u7A97\u6642\u767C\u751F\u7570\u5E38\u72C0\u6CC1."},
    new Object[] {"INST-03009-CAUSE", "\u555F\u52D5\u6B61\u8FCE\u8996\u7A97\u6642\u767C" +
     "\u751F\u932F\u8AA4"},
    new Object[] {"INST-03009-ACTION", "\u63D0\u4F9B\u4E0B\u5217\u6A94\u6848\u7D66\u300C" +
     "Oracle \u5BA2\u6236\u670D\u52D9\u90E8\u300D: \n\n\"{0}\"\n\"{1}\""},

    /** INST-03010 */
    new Object[] {"INST-03010-INT", "\u5167\u90E8\u932F\u8AA4: \u555F\u52D5\u300C" +
     "\u7CBE\u9748\u300D\u6642\u767C\u751F\u7570\u5E38\u72C0\u6CC1."},
    new Object[] {"INST-03010-CAUSE", "\u555F\u52D5\u300C\u7CBE\u9748\u300D" +
     "\u6642\u767C\u751F\u932F\u8AA4"},
    new Object[] {"INST-03010-ACTION", "\u63D0\u4F9B\u4E0B\u5217\u6A94\u6848\u7D66\u300C" +
     "Oracle \u5BA2\u6236\u670D\u52D9\u90E8\u300D: \n\n\"{0}\"\n\"{1}\""},

    /** INST-03011 */
    new Object[] {"INST-03011-INT", "\u5167\u90E8\u932F\u8AA4: \u8A2D\u5B9A UI \u9810" +
     "\u8A2D\u7279\u6027\u6642\u767C\u751F\u7570\u5E38\u72C0\u6CC1."},
    new Object[] {"INST-03011-CAUSE", "\u8A2D\u5B9A UI \u9810\u8A2D\u7279\u6027" +
     "\u6642\u767C\u751F\u932F\u8AA4"},
    new Object[] {"INST-03011-ACTION", "\u63D0\u4F9B\u4E0B\u5217\u6A94\u6848\u7D66\u300C" +
     "Oracle \u5BA2\u6236\u670D\u52D9\u90E8\u300D: \n\n\"{0}\"\n\"{1}\""},

    /** INST-03012 */
    new Object[] {"INST-03012-INT", "\u5167\u90E8\u932F\u8AA4: \u767C\u751F\u4E0D" +
     "\u660E\u7684\u7570\u5E38\u72C0\u6CC1."},
    new Object[] {"INST-03012-CAUSE", "\u9032\u884C\u5B89\u88DD\u6642\u767C\u751F" +
     "\u4E0D\u660E\u7684\u7570\u5E38\u72C0\u6CC1"},
    new Object[] {"INST-03012-ACTION", "\u63D0\u4F9B\u4E0B\u5217\u6A94\u6848\u7D66\u300C" +
     "Oracle \u5BA2\u6236\u670D\u52D9\u90E8\u300D: \n\n\"{0}\"\n\"{1}\""},

    /** INST-03013 */
    new Object[] {"INST-03013-INT", "\u5167\u90E8\u932F\u8AA4: \u5EFA\u7ACB" +
     "\u300C\u7CBE\u9748\u9806\u5E8F\u300D\u6642\u767C\u751F\u7570\u5E38\u72C0\u6CC1"},
    new Object[] {"INST-03013-CAUSE", "roadmap.xml \u4E2D\u63D0\u4F9B\u7684\u9806\u5E8F\u4E0D\u6B63\u78BA."},
    new Object[] {"INST-03013-ACTION", "\u63D0\u4F9B\u4E0B\u5217\u6A94\u6848\u7D66\u300C" +
     "Oracle \u5BA2\u6236\u670D\u52D9\u90E8\u300D: \n\n\"{0}\"\n\"{1}\""},

    /** INST-03014 */
    new Object[] {"INST-03014-INT", "\u5167\u90E8\u932F\u8AA4: \u5EFA\u7ACB\u9A57\u8B49" +
     "\u6A39\u72C0\u7D50\u69CB\u6642\u767C\u751F\u7570\u5E38\u72C0\u6CC1"},
    new Object[] {"INST-03014-CAUSE", "\u5EFA\u7ACB\u9A57\u8B49\u6A39\u72C0\u7D50\u69CB\u6642\u767C\u751F\u932F\u8AA4"},
    new Object[] {"INST-03014-ACTION", "\u63D0\u4F9B\u4E0B\u5217\u6A94\u6848\u7D66\u300C" +
     "Oracle \u5BA2\u6236\u670D\u52D9\u90E8\u300D: \n\n\"{0}\"\n\"{1}\""},

    /** INST-03015 */
    new Object[] {"INST-03015-INT", "\u5167\u90E8\u932F\u8AA4: \u9078\u53D6\u4E0B" +
     "\u4E00\u9801\u6642\u767C\u751F\u7570\u5E38\u72C0\u6CC1."},
    new Object[] {"INST-03015-CAUSE", "\u9078\u53D6\u4E0B\u4E00\u9801\u6642\u767C" +
     "\u751F\u932F\u8AA4"},
    new Object[] {"INST-03015-ACTION", "\u63D0\u4F9B\u4E0B\u5217\u6A94\u6848\u7D66\u300C" +
     "Oracle \u5BA2\u6236\u670D\u52D9\u90E8\u300D: \n\n\"{0}\"\n\"{1}\""},

    /** INST-03016 */
    new Object[] {"INST-03016-INT", "\u5167\u90E8\u932F\u8AA4: \u4EE5\u4F7F\u7528\u8005" +
     "\u6307\u5B9A\u7684\u8CC7\u6599\u66F4\u65B0\u8CC7\u6599\u6A21\u578B\u6642\u767C\u751F" +
     "\u7570\u5E38\u72C0\u6CC1"},
    new Object[] {"INST-03016-CAUSE", "\u4EE5\u4F7F\u7528\u8005\u6307\u5B9A\u7684" +
     "\u8CC7\u6599\u66F4\u65B0\u8CC7\u6599\u6A21\u578B\u6642\u767C\u751F\u932F\u8AA4"},
    new Object[] {"INST-03016-ACTION", "\u63D0\u4F9B\u4E0B\u5217\u6A94\u6848\u7D66\u300C" +
     "Oracle \u5BA2\u6236\u670D\u52D9\u90E8\u300D: \n\n\"{0}\"\n\"{1}\""},

    /** INST-03017 */
    new Object[] {"INST-03017-INT", "\u5167\u90E8\u932F\u8AA4: \u5F9E\u6AA2\u67E5" +
     "\u9EDE\u56DE\u5FA9\u8CC7\u6599\u6642\u767C\u751F\u7570\u5E38\u72C0\u6CC1."},
    new Object[] {"INST-03017-CAUSE", "\u6AA2\u67E5\u9EDE\u8CC7\u6599\u640D\u6BC0."},
    new Object[] {"INST-03017-ACTION", "\u63D0\u4F9B\u4E0B\u5217\u6A94\u6848\u7D66\u300C" +
     "Oracle \u5BA2\u6236\u670D\u52D9\u90E8\u300D: \n\n\"{0}\"\n\"{1}\""},

    /** INST-03018 */
    new Object[] {"INST-03018-INT", "\u5167\u90E8\u932F\u8AA4: \u7E2E\u5C0F" +
     "\u5F71\u50CF\u6642\u767C\u751F\u7570\u5E38\u72C0\u6CC1."},
    new Object[] {"INST-03018-CAUSE", "\u5F71\u50CF\u640D\u6BC0, \u6216\u8005" +
     "\u6A5F\u5668\u7684\u8A18\u61B6\u9AD4\u4E0D\u8DB3, \u7121\u6CD5\u57F7\u884C" +
     "\u4F5C\u696D."},
    new Object[] {"INST-03018-ACTION", "\u63D0\u4F9B\u4E0B\u5217\u6A94\u6848\u7D66\u300C" +
     "Oracle \u5BA2\u6236\u670D\u52D9\u90E8\u300D: \n\n\"{0}\"\n\"{1}\""},

    /** INST-03019 */
    new Object[] {"INST-03019-INT", "\u5167\u90E8\u932F\u8AA4: \u64F7\u53D6" +
     "\u5F71\u50CF\u6642\u767C\u751F\u7570\u5E38\u72C0\u6CC1."},
    new Object[] {"INST-03019-CAUSE", "\u5F71\u50CF\u4E0D\u5B58\u5728\u6216\u5F71\u50CF\u640D\u6BC0."},
    new Object[] {"INST-03019-ACTION", "\u63D0\u4F9B\u4E0B\u5217\u6A94\u6848\u7D66\u300C" +
     "Oracle \u5BA2\u6236\u670D\u52D9\u90E8\u300D: \n\n\"{0}\"\n\"{1}\""},

    /** INST-03020 */
    new Object[] {"INST-03020-ERR", "\u9023\u7DDA\u300C\u8CC7\u6599\u5EAB\u300D\u6642\u767C\u751F\u932F\u8AA4. \u907A\u6F0F\u9023\u7DDA\u5B57\u4E32."},
    new Object[] {"INST-03020-CAUSE", "\u907A\u6F0F\u300C\u9023\u7DDA\u5B57\u4E32\u300D"},
    new Object[] {"INST-03020-ACTION", "\u63D0\u4F9B\u6709\u6548\u7684\u503C"},

    /** INST-03021 */
    new Object[] {"INST-03021-ERR", "\u9023\u7DDA\u81F3\u8CC7\u6599\u5EAB\u6642\u767C\u751F\u932F\u8AA4"},
    new Object[] {"INST-03021-CAUSE", "\u7121\u6CD5\u4F7F\u7528\u6307\u5B9A\u7684\u8B49\u660E\u8CC7\u6599\u9023\u7DDA\u81F3" +
                                      "\u8CC7\u6599\u5EAB"},
    new Object[] {"INST-03021-ACTION", "\u8ACB\u6AA2\u67E5\u503C. \u78BA\u5B9A\u8CC7\u6599\u5EAB\u5DF2\u555F\u52D5\u4E26\u5728" +
                                       "\u57F7\u884C\u4E2D, \u4E26\u4E14\u9023\u7DDA\u5B57\u4E32\u3001\u4F7F\u7528\u8005" +
                                       "\u540D\u7A31\u53CA\u5BC6\u78BC\u5747\u6B63\u78BA. \u8ACB\u8F38\u5165\u5177 DBA \u6B0A\u9650\u7684" +
                                       "\u6709\u6548\u4F7F\u7528\u8005\u540D\u7A31."},

    /** INST-03022 */
    new Object[] {"INST-03022-ERR", "\u9A57\u8B49\u300C\u8CC7\u6599\u5EAB\u300D\u8A73\u7D30\u8CC7\u8A0A\u6642\u767C\u751F\u932F\u8AA4" +
                                    ". \u907A\u6F0F\u300C\u7DB1\u8981\u985E\u578B\u300D."},
    new Object[] {"INST-03022-CAUSE", "\u907A\u6F0F\u300C\u7DB1\u8981\u985E\u578B\u300D"},
    new Object[] {"INST-03022-ACTION", "\u63D0\u4F9B\u6709\u6548\u7684\u503C"},

    /** INST-03023 */
    new Object[] {"INST-03023-ERR", "\u9A57\u8B49\u8CC7\u6599\u5EAB\u8A73\u7D30\u8CC7\u8A0A\u6642\u767C\u751F\u932F\u8AA4"},
    new Object[] {"INST-03023-CAUSE", "\u7121\u6CD5\u4F7F\u7528\u6307\u5B9A\u7684\u8B49\u660E\u8CC7\u6599\u9023\u7DDA\u81F3" +
                                      "\u8CC7\u6599\u5EAB. \u76E3\u807D\u5668\u53EF\u80FD\u505C\u6B62\u4F5C\u696D."},
    new Object[] {"INST-03023-ACTION", "\u8ACB\u6AA2\u67E5\u503C. \u78BA\u5B9A\u8CC7\u6599\u5EAB\u5DF2\u555F\u52D5\u4E26\u5728" +
                                       "\u57F7\u884C\u4E2D, \u4E26\u4E14\u9023\u7DDA\u5B57\u4E32\u3001\u4F7F\u7528\u8005\u540D\u7A31" +
                                       "\u53CA\u5BC6\u78BC\u5747\u6B63\u78BA. \u8ACB\u8F38\u5165\u5177 DBA \u6B0A\u9650\u7684" +
                                       "\u6709\u6548\u4F7F\u7528\u8005\u540D\u7A31."},

    /** INST-03024 */
    new Object[] {"INST-03024-ERR", "\u9A57\u8B49\u8CC7\u6599\u5EAB\u8A73\u7D30\u8CC7\u8A0A\u6642\u767C\u751F\u932F\u8AA4"},
    new Object[] {"INST-03024-CAUSE", "\u7121\u6CD5\u4F7F\u7528\u6307\u5B9A\u7684\u8B49\u660E\u8CC7\u6599\u9023\u7DDA\u300C\u8CC7\u6599\u5EAB\u300D. " +
                                      "\u4F7F\u7528\u8005\u540D\u7A31/\u5BC6\u78BC\u7121\u6548."},
    new Object[] {"INST-03024-ACTION", "\u8ACB\u6AA2\u67E5\u503C. \u78BA\u5B9A\u8CC7\u6599\u5EAB\u5DF2\u555F\u52D5\u4E26\u5728" +
                                       "\u57F7\u884C\u4E2D, \u4E26\u4E14\u9023\u7DDA\u5B57\u4E32\u3001\u4F7F\u7528\u8005\u540D\u7A31" +
                                       "\u53CA\u5BC6\u78BC\u5747\u6B63\u78BA. \u8ACB\u8F38\u5165\u5177 DBA \u6B0A\u9650\u7684" +
                                       "\u6709\u6548\u4F7F\u7528\u8005\u540D\u7A31."},

    /** INST-03025 */
    new Object[] {"INST-03025-ERR", "\u9A57\u8B49\u8CC7\u6599\u5EAB\u8A73\u7D30\u8CC7\u8A0A\u6642\u767C\u751F\u932F\u8AA4"},
    new Object[] {"INST-03025-CAUSE", "\u7121\u6CD5\u4F7F\u7528\u6307\u5B9A\u7684\u8B49\u660E\u8CC7\u6599\u9023\u7DDA\u300C\u8CC7\u6599\u5EAB\u300D. " +
                                      "\u4F7F\u7528\u8005\u4E0D\u662F SYSDBA."},
    new Object[] {"INST-03025-ACTION", "\u8ACB\u6AA2\u67E5\u503C. \u78BA\u5B9A\u8CC7\u6599\u5EAB\u5DF2\u555F\u52D5\u4E26\u5728" +
                                       "\u57F7\u884C\u4E2D, \u4E26\u4E14\u9023\u7DDA\u5B57\u4E32\u3001\u4F7F\u7528\u8005\u540D\u7A31" +
                                       "\u53CA\u5BC6\u78BC\u5747\u6B63\u78BA. \u8ACB\u8F38\u5165\u5177 DBA \u6B0A\u9650\u7684" +
                                       "\u6709\u6548\u4F7F\u7528\u8005\u540D\u7A31."},

    /** INST-03026 */
    new Object[] {"INST-03026-ERR", "\u9A57\u8B49\u8CC7\u6599\u5EAB\u8A73\u7D30\u8CC7\u8A0A\u6642\u767C\u751F\u932F\u8AA4"},
    new Object[] {"INST-03026-CAUSE", "\u7121\u6CD5\u4F7F\u7528\u6307\u5B9A\u7684\u8B49\u660E\u8CC7\u6599\u9023\u7DDA\u81F3" +
                                      "\u8CC7\u6599\u5EAB. \u8CC7\u6599\u5EAB\u53EF\u80FD\u505C\u6B62\u4F5C\u696D."},
    new Object[] {"INST-03026-ACTION", "\u8ACB\u6AA2\u67E5\u503C. \u78BA\u5B9A\u8CC7\u6599\u5EAB\u5DF2\u555F\u52D5\u4E26\u5728" +
                                       "\u57F7\u884C\u4E2D, \u4E26\u4E14\u9023\u7DDA\u5B57\u4E32\u3001\u4F7F\u7528\u8005\u540D\u7A31" +
                                       "\u53CA\u5BC6\u78BC\u5747\u6B63\u78BA. \u8ACB\u8F38\u5165\u5177 DBA \u6B0A\u9650\u7684" +
                                       "\u6709\u6548\u4F7F\u7528\u8005\u540D\u7A31."},

    /** INST-03027 */
    new Object[] {"INST-03027-ERR", "\u9A57\u8B49\u8CC7\u6599\u5EAB\u8A73\u7D30\u8CC7\u8A0A\u6642\u767C\u751F\u932F\u8AA4"},
    new Object[] {"INST-03027-CAUSE", "\u7121\u6CD5\u4F7F\u7528\u6307\u5B9A\u7684\u8B49\u660E\u8CC7\u6599\u9023\u7DDA\u81F3" +
                                      "\u8CC7\u6599\u5EAB. \u670D\u52D9 ID \u7121\u6548."},
    new Object[] {"INST-03027-ACTION", "\u8ACB\u6AA2\u67E5\u503C. \u78BA\u5B9A\u8CC7\u6599\u5EAB\u5DF2\u555F\u52D5\u4E26\u5728" +
                                       "\u57F7\u884C\u4E2D, \u4E26\u4E14\u9023\u7DDA\u5B57\u4E32\u3001\u4F7F\u7528\u8005\u540D\u7A31" +
                                       "\u53CA\u5BC6\u78BC\u5747\u6B63\u78BA. \u8ACB\u8F38\u5165\u5177 DBA \u6B0A\u9650\u7684" +
                                       "\u6709\u6548\u4F7F\u7528\u8005\u540D\u7A31."},

    /** INST-03028 */
    new Object[] {"INST-03028-ERR", "\u9A57\u8B49\u8CC7\u6599\u5EAB\u8A73\u7D30\u8CC7\u8A0A\u6642\u767C\u751F\u932F\u8AA4"},
    new Object[] {"INST-03028-CAUSE", "\u7121\u6CD5\u4F7F\u7528\u6307\u5B9A\u7684\u8B49\u660E\u8CC7\u6599\u9023\u7DDA\u81F3" +
                                      "\u8CC7\u6599\u5EAB. \u670D\u52D9\u540D\u7A31\u7121\u6548."},
    new Object[] {"INST-03028-ACTION", "\u8ACB\u6AA2\u67E5\u503C. \u78BA\u5B9A\u8CC7\u6599\u5EAB\u5DF2\u555F\u52D5\u4E26\u5728" +
                                       "\u57F7\u884C\u4E2D, \u4E26\u4E14\u9023\u7DDA\u5B57\u4E32\u3001\u4F7F\u7528\u8005\u540D\u7A31" +
                                       "\u53CA\u5BC6\u78BC\u5747\u6B63\u78BA. \u8ACB\u8F38\u5165\u5177 DBA \u6B0A\u9650\u7684" +
                                       "\u6709\u6548\u4F7F\u7528\u8005\u540D\u7A31."},

    /** INST-03029 */
    new Object[] {"INST-03029-ERR", "\u9A57\u8B49\u8CC7\u6599\u5EAB\u8A73\u7D30\u8CC7\u8A0A\u6642\u767C\u751F\u932F\u8AA4"},
    new Object[] {"INST-03029-CAUSE", "\u5728\u8CC7\u6599\u5EAB\u4E2D\u627E\u4E0D\u5230 {0} \u985E\u578B\u7DB1\u8981"},
    new Object[] {"INST-03029-ACTION", "\u8ACB\u6AA2\u67E5\u503C. \u78BA\u5B9A\u8CC7\u6599\u5EAB\u5DF2\u555F\u52D5\u4E26\u5728" +
                                       "\u57F7\u884C\u4E2D, \u4E26\u4E14\u9023\u7DDA\u5B57\u4E32\u3001\u4F7F\u7528\u8005\u540D\u7A31" +
                                       "\u53CA\u5BC6\u78BC\u5747\u6B63\u78BA. \u8ACB\u8F38\u5165\u5177 DBA \u6B0A\u9650\u7684" +
                                       "\u6709\u6548\u4F7F\u7528\u8005\u540D\u7A31."}
  };
}
