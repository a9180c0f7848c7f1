/*
 * Supplies the Traditional Chinese (Taiwan) text for installer error codes about home directory
 * checks, as a fixed table of key/value pairs that java.util.ResourceBundle reads through
 * ListResourceBundle. ResourceBundle.getBundle picks this class when the requested locale is zh_TW
 * and the base name matches. It builds its lookup map from the array that getContents returns, the
 * first time a key is requested. Each error code has three keys, ending in -ERR, -CAUSE and
 * -ACTION, so a caller gets the message, its cause and the advised action by changing only the
 * suffix. Any key that is not in this table is looked up in the parent bundle for a broader
 * locale, if there is one.
 */
package oracle.as.install.common.handlers.homeQueries.resources;

import java.util.ListResourceBundle;

/**
 * The class name must stay the base name plus the _zh_TW suffix, and the class must stay in this
 * package, because getBundle finds locale variants by adding the locale to the fully qualified
 * base name. If the class is renamed or moved, zh_TW lookups fall through to a parent bundle and
 * users see text in another language.
 */
public class HomeQueriesResourceBundle_zh_TW extends ListResourceBundle
{
    /**
     * A public constructor with no arguments is required, because ResourceBundle.getBundle creates
     * locale bundles by reflection. The body is empty because all data sits in the static contents
     * table and nothing needs to be set up per instance.
     */
    public HomeQueriesResourceBundle_zh_TW()
    {
    }

    /**
     * ListResourceBundle calls this the first time a key is requested and copies each {key, value}
     * row into a hash map. Later calls to getString, getObject or getKeys read that map, not the
     * array. Each row must have a String key and a non-null value, or building the map fails. If a
     * key appears in two rows, the value of the later row replaces the earlier one. getString
     * casts the found value to String, which works for every row here because all values are
     * string literals.
     */
    protected Object[][] getContents()
    {
        // Hands back the shared static array itself, not a copy. Because the map is built only
        // once, changes made to the array after the first lookup do not reach getString.
        return contents;
    }

    /**
     * Every row is a {key, value} pair whose key joins an installer code, such as INST-07020, with
     * -ERR, -CAUSE or -ACTION. Row order has no effect on lookup, which is why INST-07308 can come
     * before INST-07307. Some codes carry the same text as others; for example, the INST-07098 and
     * INST-07099 rows hold identical strings, so only the code tells them apart. When a key is
     * found neither here nor in a parent bundle, getString throws MissingResourceException, so a
     * new code needs all three suffixed keys in every locale that callers may request. Values keep
     * {0} and {1} as placeholders in java.text.MessageFormat style, and the bundle returns them
     * unfilled. The caller must pass matching arguments: INST-07417-CAUSE and INST-07543-CAUSE
     * take two, INST-07020-ERR takes one, and INST-07021-ERR takes none. INST-07290-CAUSE uses {0}
     * twice, so a single argument fills both places.
     */
    public static final Object contents[][] = {
        {
            "INST-07020-ERR", "\u53D6\u5F97\u9810\u8A2D {0} \u4F4D\u7F6E\u6642\u767C\u751F\u932F\u8AA4"
        }, {
            "INST-07020-CAUSE", "\u53D6\u5F97\u9810\u8A2D\u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u6642\u767C\u751F\u672A\u9810\u671F\u7684\u932F\u8AA4"
        }, {
            "INST-07020-ACTION", "\u63D0\u4F9B\u6709\u6548\u7684\u503C"
        }, {
            "INST-07021-ERR", "\u53D6\u5F97\u53EF\u7528 Oracle \u672C\u4F4D\u76EE\u9304\u6642\u767C\u751F\u932F\u8AA4"
        }, {
            "INST-07021-CAUSE", "\u53D6\u5F97\u53EF\u7528 Oracle \u672C\u4F4D\u76EE\u9304\u6642\u767C\u751F\u672A\u9810\u671F\u7684\u932F\u8AA4"
        }, {
            "INST-07021-ACTION", "\u63D0\u4F9B\u6709\u6548\u7684\u503C"
        }, {
            "INST-07058-ERR", "\u9A57\u8B49 Oracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u6642\u767C\u751F\u932F\u8AA4"
        }, {
            "INST-07058-CAUSE", "\u9A57\u8B49 Oracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u6642\u767C\u751F\u672A\u9810\u671F\u7684\u932F\u8AA4"
        }, {
            "INST-07058-ACTION", "\u63D0\u4F9B\u6709\u6548\u7684\u503C"
        }, {
            "INST-07059-ERR", "\u9A57\u8B49 Oracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u6642\u767C\u751F\u932F\u8AA4"
        }, {
            "INST-07059-CAUSE", "\u627E\u4E0D\u5230\u6307\u5B9A\u7684 Oracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E. \u8ACB\u63D0\u4F9B\u6709\u6548\u7684 Oracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E."
        }, {
            "INST-07059-ACTION", ""
        }, {
            "INST-07060-ERR", "\u9A57\u8B49 Oracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u6642\u767C\u751F\u932F\u8AA4"
        }, {
            "INST-07060-CAUSE", "\u6307\u5B9A\u7684 Oracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u4E0D\u662F\u6709\u6548\u7684 {0} \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E"
        }, {
            "INST-07060-ACTION", "\u63D0\u4F9B\u6709\u6548\u7684 {0} \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E"
        }, {
            "INST-07072-ERR", "\u9A57\u8B49 Oracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u6642\u767C\u751F\u932F\u8AA4"
        }, {
            "INST-07072-CAUSE", "\u6307\u5B9A\u7684 Oracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u662F\u73FE\u6709\u7684 Oracle \u672C\u4F4D\u76EE\u9304"
        }, {
            "INST-07072-ACTION", "\u63D0\u4F9B\u7A7A\u767D\u6216\u4E0D\u5B58\u5728\u7684\u76EE\u9304\u4F4D\u7F6E"
        }, {
            "INST-07073-ERR", "\u9A57\u8B49 Oracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u6642\u767C\u751F\u932F\u8AA4"
        }, {
            "INST-07073-CAUSE", "\u6307\u5B9A\u7684 Oracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u4E0D\u662F\u6709\u6548\u7684 {0} \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E"
        }, {
            "INST-07073-ACTION", "\u63D0\u4F9B\u7A7A\u767D\u6216\u4E0D\u5B58\u5728\u7684\u76EE\u9304\u4F4D\u7F6E\u6216\u6709\u6548\u7684 {0} \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E"
        }, {
            "INST-07096-ERR", "\u5728 Oracle \u672C\u4F4D\u76EE\u9304\u4E2D\u627E\u4E0D\u5230\u5FC5\u8981\u7684\u5143\u4EF6"
        }, {
            "INST-07096-CAUSE", "Oracle \u672C\u4F4D\u76EE\u9304\u907A\u6F0F\u6240\u9078\u5B89\u88DD\u9078\u9805\u9700\u8981\u7684\u4E00\u6216\u591A\u500B\u5FC5\u8981\u5143\u4EF6"
        }, {
            "INST-07096-ACTION", "\u6307\u5B9A\u5305\u542B\u6240\u6709\u5FC5\u8981\u5143\u4EF6\u7684\u6709\u6548 Oracle \u672C\u4F4D\u76EE\u9304"
        }, {
            "INST-07097-ERR", "\u9A57\u8B49\u5143\u4EF6\u540D\u7A31\u6642\u767C\u751F\u932F\u8AA4"
        }, {
            "INST-07097-CAUSE", "\u6307\u5B9A\u7684\u5143\u4EF6\u540D\u7A31\u4E0D\u6B63\u78BA"
        }, {
            "INST-07097-ACTION", "\u63D0\u4F9B\u6709\u6548\u7684\u5143\u4EF6\u540D\u7A31"
        }, {
            "INST-07098-ERR", "\u9A57\u8B49 Oracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u6642\u767C\u751F\u932F\u8AA4"
        }, {
            "INST-07098-CAUSE", "\u9078\u53D6\u8A2D\u5B9A Oracle \u672C\u4F4D\u76EE\u9304\u4E2D\u6C92\u6709\u4E4B\u5143\u4EF6 {0} \u7684\u7D44\u614B."
        }, {
            "INST-07098-ACTION", "\u53D6\u6D88\u8A2D\u5B9A\u4EE5\u4E0A\u7684\u5143\u4EF6"
        }, {
            "INST-07099-ERR", "\u9A57\u8B49 Oracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u6642\u767C\u751F\u932F\u8AA4"
        }, {
            "INST-07099-CAUSE", "\u9078\u53D6\u8A2D\u5B9A Oracle \u672C\u4F4D\u76EE\u9304\u4E2D\u6C92\u6709\u4E4B\u5143\u4EF6 {0} \u7684\u7D44\u614B."
        }, {
            "INST-07099-ACTION", "\u53D6\u6D88\u8A2D\u5B9A\u4EE5\u4E0A\u7684\u5143\u4EF6"
        }, {
            "INST-07124-ERR", "\u9A57\u8B49 Oracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u6642\u767C\u751F\u932F\u8AA4"
        }, {
            "INST-07124-CAUSE", "\u9078\u53D6\u5B89\u88DD Oracle \u672C\u4F4D\u76EE\u9304\u4E2D\u6C92\u6709\u7684\u5143\u4EF6 {0}."
        }, {
            "INST-07124-ACTION", "\u53D6\u6D88\u9078\u53D6\u4EE5\u4E0A\u7684\u5143\u4EF6"
        }, {
            "INST-07125-ERR", "\u9A57\u8B49 Oracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u6642\u767C\u751F\u932F\u8AA4"
        }, {
            "INST-07125-CAUSE", "\u9078\u53D6\u5B89\u88DD Oracle \u672C\u4F4D\u76EE\u9304\u4E2D\u6C92\u6709\u7684\u5143\u4EF6 {0}."
        }, {
            "INST-07125-ACTION", "\u53D6\u6D88\u9078\u53D6\u4EE5\u4E0A\u7684\u5143\u4EF6"
        }, {
            "INST-07290-ERR", "\u9A57\u8B49 Oracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u6642\u767C\u751F\u932F\u8AA4"
        }, {
            "INST-07290-CAUSE", "\u6307\u5B9A\u7684 Middleware \u672C\u4F4D\u76EE\u9304\u4E2D\u5DF2\u7D93\u6709\u4E00\u500B {0} \u672C\u4F4D\u76EE\u9304. Middleware \u672C\u4F4D\u76EE\u9304\u5E95\u4E0B\u53EA\u80FD\u6709\u4E00\u500B {0} \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E."
        }, {
            "INST-07290-ACTION", "\u63D0\u4F9B\u5176\u4ED6 Middleware \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E"
        }, {
            "INST-07291-ERR", "\u9A57\u8B49 Oracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u6642\u767C\u751F\u932F\u8AA4"
        }, {
            "INST-07291-CAUSE", "\u6307\u5B9A\u7684\u300C\u6700\u4E0A\u5C64\u5143\u4EF6\u300D\u540D\u7A31\u70BA\u7A7A\u503C."
        }, {
            "INST-07291-ACTION", "\u63D0\u4F9B\u6709\u6548\u7684\u5143\u4EF6\u540D\u7A31"
        }, {
            "INST-07292-ERR", "\u9A57\u8B49 Middleware \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u6642\u767C\u751F\u932F\u8AA4"
        }, {
            "INST-07292-CAUSE", "\u6307\u5B9A\u7684 Middleware \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u4E0D\u662F\u6709\u6548\u7684\u4F4D\u7F6E. \u8ACB\u63D0\u4F9B\u6709\u6548\u7684 Middleware \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E."
        }, {
            "INST-07292-ACTION", "\u63D0\u4F9B\u6709\u6548\u7684 Middleware \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E."
        }, {
            "INST-07308-ERR", "Oracle Universal Content Management \u5DF2\u5B89\u88DD\u4E26\u8A2D\u5B9A\u5728\u4F4D\u7F6E {0} \u4E2D"
        }, {
            "INST-07308-CAUSE", "Oracle Universal Content Management \u5DF2\u5B89\u88DD\u4E26\u8A2D\u5B9A\u5728\u4F4D\u7F6E {0} \u4E2D"
        }, {
            "INST-07308-ACTION", "\u9078\u64C7\u4E0D\u518D\u6B21\u8A2D\u5B9A\u6216\u89E3\u9664\u5B89\u88DD Oracle Universal Content Management, \u7136\u5F8C\u5617\u8A66\u91CD\u65B0\u8A2D\u5B9A"
        }, {
            "INST-07307-ERR", "\u9A57\u8B49 Oracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u6642\u767C\u751F\u932F\u8AA4"
        }, {
            "INST-07307-CAUSE", "\u6307\u5B9A\u7684 Oracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u4E0D\u5728 Middleware \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u5167. \u8ACB\u63D0\u4F9B\u6709\u6548\u7684 Oracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E."
        }, {
            "INST-07307-ACTION", ""
        }, {
            "INST-07414-ERR", "\u9A57\u8B49 {0} \u6642\u767C\u751F\u932F\u8AA4"
        }, {
            "INST-07414-CAUSE", "\u6307\u5B9A\u7684 {0} \u7121\u6548"
        }, {
            "INST-07414-ACTION", "\u63D0\u4F9B\u6709\u6548\u503C {0}"
        }, {
            "INST-07415-ERR", "\u9A57\u8B49\u300C\u672C\u4F4D\u76EE\u9304\u985E\u578B\u300D\u6642\u767C\u751F\u932F\u8AA4"
        }, {
            "INST-07415-CAUSE", "\u6307\u5B9A\u7684\u672C\u4F4D\u76EE\u9304\u985E\u578B\u4E0D\u6B63\u78BA"
        }, {
            "INST-07415-ACTION", "\u63D0\u4F9B\u6709\u6548\u7684\u300C\u672C\u4F4D\u76EE\u9304\u985E\u578B\u300D"
        }, {
            "INST-07416-ERR", "\u9A57\u8B49 {0} \u6642\u767C\u751F\u932F\u8AA4"
        }, {
            "INST-07416-CAUSE", "\u9A57\u8B49 {0} \u6642\u767C\u751F\u672A\u9810\u671F\u7684\u932F\u8AA4"
        }, {
            "INST-07416-ACTION", "\u63D0\u4F9B\u6709\u6548\u7684\u503C"
        }, {
            "INST-07417-ERR", "\u9A57\u8B49 {0} \u6642\u767C\u751F\u932F\u8AA4"
        }, {
            "INST-07417-CAUSE", "\u5C1A\u672A\u5728\u6307\u5B9A\u7684 {1} \u5B89\u88DD {0}. \u8ACB\u63D0\u4F9B\u4E0D\u540C\u7684\u4F4D\u7F6E."
        }, {
            "INST-07417-ACTION", "\u63D0\u4F9B\u4E0D\u540C\u7684 {0}"
        }, {
            "INST-07520-ERR", "\u9A57\u8B49 {0} \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u6642\u767C\u751F\u932F\u8AA4"
        }, {
            "INST-07520-CAUSE", "\u8F38\u5165\u6709\u6548\u7684 {0} \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u503C"
        }, {
            "INST-07520-ACTION", ""
        }, {
            "INST-07521-ERR", "\u9A57\u8B49 {0} \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u6642\u767C\u751F\u932F\u8AA4"
        }, {
            "INST-07521-CAUSE", "\u6307\u5B9A\u7684 {0} \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u4E0D\u5B58\u5728"
        }, {
            "INST-07521-ACTION", "\u63D0\u4F9B\u73FE\u6709\u7684 {0} \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E"
        }, {
            "INST-07522-ERR", "\u9A57\u8B49 {0} \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u6642\u767C\u751F\u932F\u8AA4"
        }, {
            "INST-07522-CAUSE", "\u6307\u5B9A\u7684 {0} \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u6C92\u6709\u8B80\u53D6/\u5BEB\u5165\u6B0A\u9650"
        }, {
            "INST-07522-ACTION", "\u63D0\u4F9B\u8B80\u53D6/\u5BEB\u5165\u6B0A\u9650\u7D66 {0} \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E"
        }, {
            "INST-07523-ERR", "\u9A57\u8B49 {0} \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u6642\u767C\u751F\u932F\u8AA4"
        }, {
            "INST-07523-CAUSE", "\u6307\u5B9A\u7684 {0} \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u7121\u6548\u6216\u7A7A\u767D"
        }, {
            "INST-07523-ACTION", "\u8F38\u5165\u6709\u6548\u7684 {0} \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E"
        }, {
            "INST-07524-ERR", "\u9A57\u8B49 {0} \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u6642\u767C\u751F\u932F\u8AA4"
        }, {
            "INST-07524-CAUSE", "\u6307\u5B9A\u7684 {0} \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u4E0D\u662F\u6709\u6548\u7684\u4F4D\u7F6E"
        }, {
            "INST-07524-ACTION", "\u8F38\u5165\u6709\u6548\u7684 {0} \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E"
        }, {
            "INST-07525-ERR", "\u9A57\u8B49 {0} \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u6642\u767C\u751F\u932F\u8AA4"
        }, {
            "INST-07525-CAUSE", "\u9A57\u8B49 {0} \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u6642\u767C\u751F\u672A\u9810\u671F\u7684\u932F\u8AA4"
        }, {
            "INST-07525-ACTION", "\u8ACB\u6AA2\u67E5\u503C"
        }, {
            "INST-07526-ERR", "\u9A57\u8B49 {0} \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u6642\u767C\u751F\u932F\u8AA4"
        }, {
            "INST-07526-CAUSE", "\u6307\u5B9A\u7684 {0} \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u4E0D\u662F\u6709\u6548\u7684\u4F4D\u7F6E"
        }, {
            "INST-07526-ACTION", "\u8F38\u5165\u6709\u6548\u7684 {0} \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E"
        }, {
            "INST-07527-ERR", "\u9A57\u8B49 Middleware \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u6642\u767C\u751F\u932F\u8AA4"
        }, {
            "INST-07527-CAUSE", "\u6307\u5B9A\u7684 Oracle Middleware \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u6C92\u6709\u9069\u7576\u7248\u672C\u7684 WebLogic \u4F3A\u670D\u5668"
        }, {
            "INST-07527-ACTION", "\u63D0\u4F9B\u5167\u542B WebLogic \u4F3A\u670D\u5668 (\u652F\u63F4\u7684\u7248\u672C) \u7684 Oracle Middleware \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E"
        }, {
            "INST-07530-ERR", "\u5728 Oracle \u672C\u4F4D\u76EE\u9304\u4E2D\u627E\u5230\u4FEE\u6B63\u7A0B\u5F0F\u96C6\u5143\u4EF6."
        }, {
            "INST-07530-CAUSE", "\u6B64 Oracle \u672C\u4F4D\u76EE\u9304\u5DF2\u7D93\u5957\u7528\u6B64\u4FEE\u6B63\u7A0B\u5F0F\u96C6"
        }, {
            "INST-07530-ACTION", "\u6307\u5B9A\u5C1A\u672A\u5957\u7528\u4FEE\u6B63\u7A0B\u5F0F\u96C6\u7684 Oracle \u672C\u4F4D\u76EE\u9304."
        }, {
            "INST-07531-ERR", "\u9A57\u8B49 Oracle \u672C\u4F4D\u76EE\u9304\u5167\u5BB9\u6642\u767C\u751F\u932F\u8AA4"
        }, {
            "INST-07531-CAUSE", "\u63D0\u4F9B\u7684 Oracle \u672C\u4F4D\u76EE\u9304\u672A\u5305\u542B {0}."
        }, {
            "INST-07531-ACTION", "\u82E5\u8981\u4FEE\u6B63\u60A8\u7684\u73FE\u6709\u7248\u672C, \u8ACB\u63D0\u4F9B\u542B\u6709\u4E0A\u8FF0\u7522\u54C1\u7684 Oracle \u672C\u4F4D\u76EE\u9304. \u82E5\u9078\u64C7\u7E7C\u7E8C, \u5C07\u53EA\u6703\u4FEE\u6B63 oracle_common \u76EE\u9304\u4EE5\u53CA\u5169\u9805\u7522\u54C1\u5171\u6709\u7684\u5143\u4EF6."
        }, {
            "INST-07532-ERR", "\u9A57\u8B49 Oracle \u672C\u4F4D\u76EE\u9304\u5167\u5BB9\u6642\u767C\u751F\u932F\u8AA4"
        }, {
            "INST-07532-CAUSE", "\u63D0\u4F9B\u7684 Oracle \u672C\u4F4D\u76EE\u9304\u672A\u5305\u542B {0}."
        }, {
            "INST-07532-ACTION", "\u82E5\u8981\u4FEE\u6B63\u60A8\u7684\u73FE\u6709\u7248\u672C, \u8ACB\u63D0\u4F9B\u542B\u6709\u4E0A\u8FF0\u7522\u54C1\u7684 Oracle \u672C\u4F4D\u76EE\u9304. \u82E5\u9078\u64C7\u7E7C\u7E8C, \u5C07\u53EA\u6703\u4FEE\u6B63 oracle_common \u76EE\u9304\u4EE5\u53CA\u5169\u9805\u7522\u54C1\u5171\u6709\u7684\u5143\u4EF6."
        }, {
            "INST-07533-ERR", "\u9A57\u8B49 Middleware \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u6642\u767C\u751F\u932F\u8AA4"
        }, {
            "INST-07533-CAUSE", "\u627E\u4E0D\u5230\u6307\u5B9A\u7684 Middleware \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E."
        }, {
            "INST-07533-ACTION", "\u63D0\u4F9B\u6709\u6548\u7684 Middleware \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E"
        }, {
            "INST-07534-ERR", "\u9A57\u8B49 Oracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u6642\u767C\u751F\u932F\u8AA4"
        }, {
            "INST-07534-CAUSE", "\u6307\u5B9A\u7684 Oracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u4E0D\u5728 Middleware \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u5167. \u8ACB\u53EA\u63D0\u4F9B Oracle \u672C\u4F4D\u76EE\u9304\u7684\u76EE\u9304\u540D\u7A31."
        }, {
            "INST-07534-ACTION", "\u63D0\u4F9B\u4F4D\u65BC Middleware \u672C\u4F4D\u76EE\u9304\u5167\u7684\u5176\u4ED6 Oracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E."
        }, {
            "INST-07536-ERR", "\u9A57\u8B49 Oracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u6642\u767C\u751F\u932F\u8AA4"
        }, {
            "INST-07536-CAUSE", "\u6307\u5B9A\u7684 Middleware \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u4E2D\u6C92\u6709\u5B89\u88DD\u5FC5\u8981\u7684 Oracle \u672C\u4F4D\u76EE\u9304. \u672A\u5B89\u88DD\u4E0B\u5217\u5143\u4EF6\u7684 Oracle \u672C\u4F4D\u76EE\u9304: {0}."
        }, {
            "INST-07536-ACTION", "\u63D0\u4F9B\u5176\u4ED6 Middleware \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E, \u6216\u5B89\u88DD\u5FC5\u8981\u7684 Oracle \u7522\u54C1, \u7136\u5F8C\u518D\u6B21\u5617\u8A66\u5B89\u88DD."
        }, {
            "INST-07539-ERR", "\u5728 Oracle \u672C\u4F4D\u76EE\u9304\u4E2D\u767C\u73FE {0}"
        }, {
            "INST-07539-CAUSE", "\u6B64 Oracle \u672C\u4F4D\u76EE\u9304\u5DF2\u7D93\u5305\u542B {0} \u7684\u7248\u672C, \u800C\u6B64\u5B89\u88DD\u7121\u6CD5\u66F4\u65B0\u8A72\u7248\u672C."
        }, {
            "INST-07539-ACTION", "\u6307\u5B9A\u4E00\u500B\u65B0\u7684 Oracle \u672C\u4F4D\u76EE\u9304, \u6216\u662F\u6307\u5B9A\u4E00\u500B\u53EF\u88AB\u6B64\u5B89\u88DD\u7A0B\u5F0F\u66F4\u65B0\u7684 Oracle \u672C\u4F4D\u76EE\u9304."
        }, {
            "INST-07540-ERR", "{0} \u4E2D\u907A\u6F0F\u76F8\u4F9D\u529F\u80FD\u96C6"
        }, {
            "INST-07540-CAUSE", "\u8F38\u5165\u4E00\u500B\u5177\u5099\u6240\u6709\u5FC5\u8981\u76F8\u4F9D\u529F\u80FD\u96C6\u7684\u6709\u6548 {0} "
        }, {
            "INST-07540-ACTION", ""
        }, {
            "INST-07541-ERR", "\u9A57\u8B49 {0} \u4E2D\u7684\u529F\u80FD\u96C6\u76F8\u4F9D\u6027\u6642\u767C\u751F\u932F\u8AA4"
        }, {
            "INST-07541-CAUSE", "\u672A\u9810\u671F\u7684\u932F\u8AA4"
        }, {
            "INST-07541-ACTION", ""
        }, {
            "INST-07542-ERR", "\u9A57\u8B49 Oracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u6642\u767C\u751F\u932F\u8AA4."
        }, {
            "INST-07542-CAUSE", "\u767C\u884C\u5957\u4EF6 {0} \u672A\u5B89\u88DD\u5728\u6307\u5B9A\u7684 Oracle \u672C\u4F4D\u76EE\u9304\u4E2D."
        }, {
            "INST-07542-ACTION", "\u8ACB\u9078\u64C7\u5176\u4ED6 Oracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E."
        }, {
            "INST-07543-ERR", "\u9A57\u8B49 Oracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u6642\u767C\u751F\u932F\u8AA4."
        }, {
            "INST-07543-CAUSE", "\u7121\u6CD5\u5C07 {0} \u5B89\u88DD\u5728\u5DF2\u7D93\u5B89\u88DD {1} \u7684 Oracle \u672C\u4F4D\u76EE\u9304\u4E2D."
        }, {
            "INST-07543-ACTION", "\u8ACB\u9078\u64C7\u5176\u4ED6 Oracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E."
        }
    };
}
