/*
 * Maps string keys of the form INST-<five digits>-ERR, -CAUSE and -ACTION to localized message
 * text through the standard ListResourceBundle mechanism. ResourceBundle.getBundle finds this
 * class by the _zh_CN suffix on its name and creates it with the no-argument constructor. On the
 * first lookup, the superclass reads the table returned by getContents into its own map. Callers
 * then fetch messages by key. The class holds no other state and does no formatting, so indexed
 * placeholders such as {0} in the texts reach the caller unchanged.
 */
package oracle.as.install.common.handlers.genericQueries.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds candidate bundles by their fully qualified class name for the
 * requested locale. Renaming the class, dropping the locale suffix or moving the package therefore
 * stops this table being found for zh_CN. A lookup that misses here is passed on by ResourceBundle
 * to any parent bundle of the same base name. A key found nowhere makes getString throw
 * MissingResourceException. getString also casts the stored Object to String, and every value in
 * the table below is a String literal.
 */
public class GenericQueriesResourceBundle_zh_CN extends ListResourceBundle
{

    /**
     * Kept public and without parameters because the default ResourceBundle loading creates bundle
     * classes reflectively through such a constructor. Adding a required argument or narrowing its
     * visibility would make loading this locale fail. It needs no body because the message table
     * is a static field.
     */
    public GenericQueriesResourceBundle_zh_CN()
    {
    }

    /**
     * ListResourceBundle calls this when the bundle first needs a key, not application code. The
     * superclass copies each key-value row into a map, so a lookup is a map probe rather than a
     * scan of the array. If two rows shared a key, the later row would replace the earlier one. A
     * null key or value in any row would make that load throw NullPointerException.
     */
    protected Object[][] getContents()
    {
        // Hands back the same static array on every call rather than a copy, so every instance of
        // this bundle reads the same rows.
        return contents;
    }

    /**
     * Each row is a two-element array with the key first and its text second. Row order carries no
     * meaning because the rows are loaded into a map, so the 07132-series rows listed after 07155
     * still resolve normally. A caller that wants the error, cause and action texts for one code
     * must look up each suffixed key separately. Values use backslash-u escapes so the source
     * stays ASCII whatever encoding it is compiled with. Placeholder indexes belong to each string
     * alone: the 07174 CAUSE text places {1} before {0}, while its ACTION text has {0} first, so
     * arguments are ordered per key.
     */
    public static final Object contents[][] = {
        {
            "INST-07010-ERR", "\u9A8C\u8BC1\u524D\u7AEF URL \u65F6\u51FA\u9519"
        }, {
            "INST-07010-CAUSE", "\u524D\u7AEF URL \u503C\u4E3A\u7A7A\u503C\u6216\u5305\u542B\u65E0\u6548\u5B57\u7B26"
        }, {
            "INST-07010-ACTION", "\u8BF7\u6309\u7167 [http://host.domainname:port] \u683C\u5F0F\u63D0\u4F9B\u6709\u6548\u7684 URL"
        }, {
            "INST-07011-ERR", "\u524D\u7AEF URL \u7684\u9A8C\u8BC1\u5931\u8D25\u3002\u7A7A\u503C"
        }, {
            "INST-07011-CAUSE", "\u8BF7\u4E3A\u524D\u7AEF URL \u63D0\u4F9B\u6709\u6548\u503C"
        }, {
            "INST-07011-ACTION", ""
        }, {
            "INST-07012-ERR", "\u524D\u7AEF URL \u7684\u9A8C\u8BC1\u5931\u8D25\u3002\u534F\u8BAE\u65E0\u6548"
        }, {
            "INST-07012-CAUSE", "\u524D\u7AEF URL \u7684\u9A8C\u8BC1\u5931\u8D25\u3002\u8F93\u5165\u7684\u534F\u8BAE\u65E0\u6548"
        }, {
            "INST-07012-ACTION", "\u8BF7\u63D0\u4F9B\u6709\u6548\u7684\u534F\u8BAE\u3002\u6709\u6548\u534F\u8BAE\u5217\u8868\u4E3A {0}"
        }, {
            "INST-07013-ERR", "\u4E3B\u673A\u540D\u9A8C\u8BC1\u5931\u8D25\u3002\u4E3B\u673A\u65E0\u6548"
        }, {
            "INST-07013-CAUSE", "\u8F93\u5165\u7684\u4E3B\u673A\u540D\u65E0\u6548"
        }, {
            "INST-07013-ACTION", "\u63D0\u4F9B\u6709\u6548\u7684\u4E3B\u673A\u540D"
        }, {
            "INST-07014-ERR", "\u7AEF\u53E3\u503C\u7684\u9A8C\u8BC1\u5931\u8D25\u3002\u7AEF\u53E3\u65E0\u6548"
        }, {
            "INST-07014-CAUSE", "\u8F93\u5165\u7684\u7AEF\u53E3\u65E0\u6548"
        }, {
            "INST-07014-ACTION", "\u8BF7\u63D0\u4F9B\u6709\u6548\u7684\u7AEF\u53E3\u53F7"
        }, {
            "INST-07015-ERR", "\u524D\u7AEF URL \u7684\u9A8C\u8BC1\u5931\u8D25\u3002\u683C\u5F0F\u65E0\u6548"
        }, {
            "INST-07015-CAUSE", "\u524D\u7AEF URL \u7684\u9A8C\u8BC1\u5931\u8D25\u3002\u8F93\u5165\u7684\u524D\u7AEF URL \u65E0\u6548"
        }, {
            "INST-07015-ACTION", "\u8BF7\u6309\u7167 [http://host.domainname:port] \u683C\u5F0F\u63D0\u4F9B\u6709\u6548\u7684 URL"
        }, {
            "INST-07016-ERR", "\u9A8C\u8BC1\u524D\u7AEF URL \u65F6\u51FA\u9519"
        }, {
            "INST-07016-CAUSE", "\u9A8C\u8BC1\u524D\u7AEF URL \u65F6\u51FA\u73B0\u610F\u5916\u9519\u8BEF"
        }, {
            "INST-07016-ACTION", "\u8BF7\u63D0\u4F9B\u6709\u6548\u7684\u503C"
        }, {
            "INST-07017-ERR", "\u83B7\u53D6\u7A7A\u95F2\u7A7A\u95F4\u65F6\u51FA\u9519"
        }, {
            "INST-07017-CAUSE", "\u83B7\u53D6\u7A7A\u95F2\u7A7A\u95F4\u65F6\u51FA\u9519\u3002\u9A71\u52A8\u5668\u540D\u79F0\u7684\u503C\u5305\u542B\u65E0\u6548\u5B57\u7B26"
        }, {
            "INST-07017-ACTION", "\u8BF7\u63D0\u4F9B\u6709\u6548\u7684\u503C"
        }, {
            "INST-07018-ERR", "\u83B7\u53D6\u7A7A\u95F2\u7A7A\u95F4\u65F6\u51FA\u9519\u3002\u7A7A\u503C"
        }, {
            "INST-07018-CAUSE", "\u83B7\u53D6\u7A7A\u95F2\u7A7A\u95F4\u65F6\u51FA\u9519\u3002\u9A71\u52A8\u5668\u540D\u79F0\u7684\u503C\u4E3A\u7A7A\u503C"
        }, {
            "INST-07018-ACTION", "\u8BF7\u63D0\u4F9B\u6709\u6548\u7684\u503C"
        }, {
            "INST-07019-ERR", "\u83B7\u53D6\u7A7A\u95F2\u7A7A\u95F4\u65F6\u51FA\u9519"
        }, {
            "INST-07019-CAUSE", "\u8BA1\u7B97\u53EF\u7528\u7A7A\u95F2\u7A7A\u95F4\u65F6\u51FA\u73B0\u610F\u5916\u9519\u8BEF"
        }, {
            "INST-07019-ACTION", "\u8BF7\u63D0\u4F9B\u6709\u6548\u7684\u503C"
        }, {
            "INST-07061-ERR", "\u83B7\u53D6\u9ED8\u8BA4\u7AEF\u53E3\u6587\u4EF6\u4F4D\u7F6E\u65F6\u51FA\u9519"
        }, {
            "INST-07061-CAUSE", "\u83B7\u53D6\u9ED8\u8BA4\u7AEF\u53E3\u6587\u4EF6\u4F4D\u7F6E\u65F6\u51FA\u73B0\u610F\u5916\u9519\u8BEF"
        }, {
            "INST-07061-ACTION", "\u8BF7\u63D0\u4F9B\u6709\u6548\u7684\u503C"
        }, {
            "INST-07078-ERR", "\u9A8C\u8BC1 LDAP \u8EAB\u4EFD\u8BC1\u660E\u65F6\u51FA\u9519"
        }, {
            "INST-07078-CAUSE", "\u9A8C\u8BC1 LDAP \u8EAB\u4EFD\u8BC1\u660E\u65F6\u51FA\u73B0\u610F\u5916\u9519\u8BEF"
        }, {
            "INST-07078-ACTION", "\u8BF7\u63D0\u4F9B\u6709\u6548\u7684\u503C"
        }, {
            "INST-07079-ERR", "\u9A8C\u8BC1 LDAP \u8EAB\u4EFD\u8BC1\u660E\u65F6\u51FA\u9519"
        }, {
            "INST-07079-CAUSE", "\u65E0\u6CD5\u4F7F\u7528\u7ED9\u5B9A\u7684\u8EAB\u4EFD\u8BC1\u660E\u8FDE\u63A5\u5230 LDAP\u3002"
        }, {
            "INST-07079-ACTION", "\u9A8C\u8BC1\u8EAB\u4EFD\u8BC1\u660E\u3002\u8BF7\u786E\u4FDD\u4E3B\u673A\u540D, \u7AEF\u53E3\u548C\u53E3\u4EE4\u6B63\u786E"
        }, {
            "INST-07080-ERR", "\u9A8C\u8BC1\u53EF\u7528\u78C1\u76D8\u7A7A\u95F4\u65F6\u51FA\u9519"
        }, {
            "INST-07080-CAUSE", "\u7F3A\u5C11\u5FC5\u9700\u7684\u7A7A\u95F4\u6216\u8005\u8BE5\u503C\u4E0D\u662F\u6709\u6548\u503C"
        }, {
            "INST-07080-ACTION", "\u8BF7\u63D0\u4F9B\u6709\u6548\u7684\u503C"
        }, {
            "INST-07081-ERR", "\u9A8C\u8BC1\u53EF\u7528\u78C1\u76D8\u7A7A\u95F4\u65F6\u51FA\u9519"
        }, {
            "INST-07081-CAUSE", "\u7A7A\u95F4\u4E0D\u8DB3, \u65E0\u6CD5\u5B89\u88C5\u6240\u9009\u7EC4\u4EF6"
        }, {
            "INST-07081-ACTION", "\u6307\u5B9A\u5176\u4ED6 Oracle \u4E3B\u76EE\u5F55\u6216\u589E\u52A0\u78C1\u76D8\u7A7A\u95F4\u3002"
        }, {
            "INST-07082-ERR", "\u9A8C\u8BC1\u53EF\u7528\u78C1\u76D8\u7A7A\u95F4\u65F6\u51FA\u9519"
        }, {
            "INST-07082-CAUSE", "\u9A8C\u8BC1\u53EF\u7528\u78C1\u76D8\u7A7A\u95F4\u65F6\u51FA\u73B0\u610F\u5916\u9519\u8BEF"
        }, {
            "INST-07082-ACTION", "\u8BF7\u63D0\u4F9B\u6709\u6548\u7684\u503C"
        }, {
            "INST-07083-ERR", "\u9A8C\u8BC1\u7AEF\u53E3\u6587\u4EF6\u65F6\u51FA\u9519"
        }, {
            "INST-07083-CAUSE", "\u7F3A\u5C11\u6307\u5B9A\u7684\u7AEF\u53E3\u6587\u4EF6\u4F4D\u7F6E"
        }, {
            "INST-07083-ACTION", "\u8BF7\u63D0\u4F9B\u6709\u6548\u7684\u503C"
        }, {
            "INST-07084-ERR", "\u9A8C\u8BC1\u7AEF\u53E3\u6587\u4EF6\u65F6\u51FA\u9519"
        }, {
            "INST-07084-CAUSE", "\u6307\u5B9A\u7684\u7AEF\u53E3\u6587\u4EF6\u65E0\u6548"
        }, {
            "INST-07084-ACTION", "\u8BF7\u6307\u5B9A\u6709\u6548\u7684\u6587\u4EF6"
        }, {
            "INST-07085-ERR", "\u9A8C\u8BC1\u7AEF\u53E3\u6587\u4EF6\u65F6\u51FA\u9519"
        }, {
            "INST-07085-CAUSE", "\u6307\u5B9A\u7684\u7AEF\u53E3\u6587\u4EF6\u4E0D\u5B58\u5728"
        }, {
            "INST-07085-ACTION", "\u8BF7\u6307\u5B9A\u6709\u6548\u7684\u6587\u4EF6"
        }, {
            "INST-07086-ERR", "\u9A8C\u8BC1\u7AEF\u53E3\u6587\u4EF6\u65F6\u51FA\u9519"
        }, {
            "INST-07086-CAUSE", "\u5BF9\u7AEF\u53E3\u6587\u4EF6\u8FDB\u884C\u8BED\u6CD5\u5206\u6790\u65F6\u51FA\u73B0\u610F\u5916\u9519\u8BEF"
        }, {
            "INST-07086-ACTION", "\u9A8C\u8BC1\u6587\u4EF6\u3002\u68C0\u67E5\u662F\u5426\u6309\u6B63\u786E\u683C\u5F0F\u63D0\u4F9B\u4E86\u503C\u3002\u6587\u4EF6\u4E2D\u81F3\u5C11\u5E94\u6709\u4E00\u4E2A\u6BB5\u3002"
        }, {
            "INST-07087-ERR", "\u9A8C\u8BC1\u7AEF\u53E3\u6587\u4EF6\u65F6\u51FA\u9519"
        }, {
            "INST-07087-CAUSE", "\u9A8C\u8BC1\u7AEF\u53E3\u6587\u4EF6\u65F6\u51FA\u73B0\u610F\u5916\u9519\u8BEF"
        }, {
            "INST-07087-ACTION", "\u63D0\u4F9B\u6709\u6548\u7684\u503C\u3002\u68C0\u67E5\u662F\u5426\u6309\u6B63\u786E\u683C\u5F0F\u63D0\u4F9B\u4E86\u503C\u3002\u6587\u4EF6\u4E2D\u81F3\u5C11\u5E94\u6709\u4E00\u4E2A\u6BB5\u3002"
        }, {
            "INST-07093-ERR", "\u9A8C\u8BC1\u7AEF\u53E3\u6587\u4EF6\u65F6\u51FA\u9519"
        }, {
            "INST-07093-CAUSE", "\u5173\u952E\u5B57 {0} \u6CA1\u6709\u6B63\u786E\u7684\u503C"
        }, {
            "INST-07093-ACTION", "\u8BF7\u63D0\u4F9B\u6709\u6548\u503C\u3002\u786E\u4FDD\u7AEF\u53E3\u7A7A\u95F2, \u6709\u6548\u5E76\u4E14\u672A\u7531\u4EFB\u4F55\u5176\u4ED6 Oracle \u4E3B\u76EE\u5F55\u4F7F\u7528"
        }, {
            "INST-07094-ERR", "\u9A8C\u8BC1\u7AEF\u53E3\u6587\u4EF6\u65F6\u51FA\u9519"
        }, {
            "INST-07094-CAUSE", "\u7AEF\u53E3 {0} \u4E0D\u662F\u7A7A\u95F2\u7AEF\u53E3\u6216\u65E0\u6548"
        }, {
            "INST-07094-ACTION", "\u786E\u4FDD\u7AEF\u53E3\u7A7A\u95F2, \u6709\u6548\u5E76\u4E14\u672A\u7531\u4EFB\u4F55\u5176\u4ED6 Oracle \u4E3B\u76EE\u5F55\u4F7F\u7528\u3002\u5982\u679C\u5DF2\u4F7F\u7528\u6587\u4EF6\u6307\u5B9A\u7AEF\u53E3, \u5219\u68C0\u67E5\u662F\u5426\u4E3A\u5173\u952E\u5B57\u6307\u5B9A\u4E86\u6B63\u786E\u7684\u503C\u3002"
        }, {
            "INST-07095-ERR", "\u9A8C\u8BC1\u7AEF\u53E3\u6587\u4EF6\u65F6\u51FA\u9519"
        }, {
            "INST-07095-CAUSE", "\u5173\u952E\u5B57 {0} \u6CA1\u6709\u6B63\u786E\u7684\u503C"
        }, {
            "INST-07095-ACTION", "\u8BF7\u63D0\u4F9B\u6709\u6548\u7684\u503C"
        }, {
            "INST-07100-ERR", "\u9A8C\u8BC1\u7AEF\u53E3\u6587\u4EF6\u65F6\u51FA\u9519"
        }, {
            "INST-07100-CAUSE", "\u7AEF\u53E3 {0} \u91CD\u590D"
        }, {
            "INST-07100-ACTION", "\u63D0\u4F9B\u5176\u4ED6\u7AEF\u53E3"
        }, {
            "INST-07101-ERR", "\u9A8C\u8BC1\u7AEF\u53E3\u6587\u4EF6\u65F6\u51FA\u9519"
        }, {
            "INST-07101-CAUSE", "\u7AEF\u53E3 {0} \u91CD\u590D"
        }, {
            "INST-07101-ACTION", "\u63D0\u4F9B\u5176\u4ED6\u7AEF\u53E3"
        }, {
            "INST-07102-ERR", "\u9A8C\u8BC1\u7AEF\u53E3\u6587\u4EF6\u65F6\u51FA\u9519"
        }, {
            "INST-07102-CAUSE", "\u7AEF\u53E3 {0} \u5DF2\u7531\u73B0\u6709 Oracle \u4E3B\u76EE\u5F55\u4F7F\u7528"
        }, {
            "INST-07102-ACTION", "\u8BF7\u63D0\u4F9B\u6709\u6548\u5E76\u4E14\u7A7A\u95F2\u7684\u7AEF\u53E3"
        }, {
            "INST-07103-ERR", "\u9A8C\u8BC1\u7AEF\u53E3\u6587\u4EF6\u65F6\u51FA\u9519"
        }, {
            "INST-07103-CAUSE", "\u7AEF\u53E3 {0} \u5DF2\u7531\u73B0\u6709 Oracle \u4E3B\u76EE\u5F55\u4F7F\u7528"
        }, {
            "INST-07103-ACTION", "\u8BF7\u63D0\u4F9B\u6709\u6548\u5E76\u4E14\u7A7A\u95F2\u7684\u7AEF\u53E3\u503C"
        }, {
            "INST-07104-ERR", "\u9A8C\u8BC1\u7AEF\u53E3\u6587\u4EF6\u65F6\u51FA\u9519"
        }, {
            "INST-07104-CAUSE", "\u5173\u952E\u5B57 {0} \u4E0D\u5E94\u6307\u5B9A\u4E3A\u8303\u56F4"
        }, {
            "INST-07104-ACTION", "\u8BF7\u63D0\u4F9B\u6709\u6548\u5E76\u4E14\u7A7A\u95F2\u7684\u5355\u4E2A\u7AEF\u53E3"
        }, {
            "INST-07105-ERR", "\u9A8C\u8BC1\u7AEF\u53E3\u6587\u4EF6\u65F6\u51FA\u9519"
        }, {
            "INST-07105-CAUSE", "\u5173\u952E\u5B57 {0} \u4E0D\u5E94\u6307\u5B9A\u4E3A\u8303\u56F4"
        }, {
            "INST-07105-ACTION", "\u8BF7\u63D0\u4F9B\u6709\u6548\u5E76\u4E14\u7A7A\u95F2\u7684\u5355\u4E2A\u7AEF\u53E3\u503C"
        }, {
            "INST-07106-ERR", "\u9A8C\u8BC1\u7AEF\u53E3\u6587\u4EF6\u65F6\u51FA\u9519"
        }, {
            "INST-07106-CAUSE", "\u7AEF\u53E3 {0} \u4E0D\u662F\u7A7A\u95F2\u7AEF\u53E3\u6216\u65E0\u6548"
        }, {
            "INST-07106-ACTION", "\u786E\u4FDD\u7AEF\u53E3 (0 - 65535 \u4E4B\u95F4\u7684\u6570\u5B57) \u7A7A\u95F2\u5E76\u4E14\u672A\u7531\u4EFB\u4F55\u5176\u4ED6 Oracle \u4E3B\u76EE\u5F55\u4F7F\u7528\u3002\u5982\u679C\u5DF2\u4F7F\u7528\u6587\u4EF6\u6307\u5B9A\u7AEF\u53E3, \u5219\u68C0\u67E5\u662F\u5426\u4E3A\u5173\u952E\u5B57\u6307\u5B9A\u4E86\u6B63\u786E\u7684\u503C"
        }, {
            "INST-07107-ERR", "\u9A8C\u8BC1\u7AEF\u53E3\u503C\u65F6\u51FA\u9519"
        }, {
            "INST-07107-CAUSE", "\u9A8C\u8BC1\u7AEF\u53E3\u503C\u65F6\u51FA\u73B0\u610F\u5916\u9519\u8BEF"
        }, {
            "INST-07107-ACTION", "\u8BF7\u63D0\u4F9B\u6709\u6548\u7684\u503C"
        }, {
            "INST-07108-ERR", "\u9A8C\u8BC1\u9009\u5B9A\u8FDB\u884C\u914D\u7F6E\u7684\u7EC4\u4EF6\u65F6\u51FA\u9519"
        }, {
            "INST-07108-CAUSE", "\u5BF9\u5904\u7406\u7A0B\u5E8F\u8FDB\u884C\u5904\u7406\u65F6\u51FA\u73B0\u610F\u5916\u9519\u8BEF"
        }, {
            "INST-07108-ACTION", "\u9009\u62E9\u6709\u6548\u7EC4\u4EF6"
        }, {
            "INST-07109-ERR", "\u9A8C\u8BC1\u9009\u5B9A\u8FDB\u884C\u914D\u7F6E\u7684\u7EC4\u4EF6\u65F6\u51FA\u9519"
        }, {
            "INST-07109-CAUSE", "\u81F3\u5C11\u5E94\u9009\u62E9\u4E00\u4E2A\u7EC4\u4EF6\u8FDB\u884C\u914D\u7F6E"
        }, {
            "INST-07109-ACTION", "\u81F3\u5C11\u9009\u62E9\u4E00\u4E2A\u7EC4\u4EF6\u8FDB\u884C\u914D\u7F6E"
        }, {
            "INST-07123-ERR", "\u9A8C\u8BC1\u7AEF\u53E3\u6587\u4EF6\u65F6\u51FA\u9519"
        }, {
            "INST-07123-CAUSE", "\u6307\u5B9A\u7684\u6587\u4EF6\u4E3A\u7A7A\u6216\u4E0D\u5305\u542B\u6709\u6548\u6761\u76EE"
        }, {
            "INST-07123-ACTION", "\u8BF7\u63D0\u4F9B\u6709\u6548\u6587\u4EF6"
        }, {
            "INST-07150-ERR", "\u9A8C\u8BC1 jpsRootDN \u503C\u65F6\u51FA\u9519"
        }, {
            "INST-07150-CAUSE", "\u6307\u5B9A\u7684 JPS \u6839 DN \u503C\u65E0\u6548"
        }, {
            "INST-07150-ACTION", "\u8BF7\u63D0\u4F9B\u6709\u6548\u503C\u3002\u786E\u4FDD\u63D0\u4F9B\u7684\u6839 DN \u662F\u7A7A\u5BB9\u5668\u3002"
        }, {
            "INST-07151-ERR", "\u9A8C\u8BC1 jpsRootDN \u503C\u65F6\u51FA\u9519"
        }, {
            "INST-07151-CAUSE", "\u8BF7\u4E3A JPS \u6839 DN \u63D0\u4F9B\u6709\u6548\u503C"
        }, {
            "INST-07151-ACTION", ""
        }, {
            "INST-07152-ERR", "\u83B7\u53D6 LDAP \u4E3B\u673A\u65F6\u51FA\u9519"
        }, {
            "INST-07152-CAUSE", "\u5BF9\u5904\u7406\u7A0B\u5E8F\u8FDB\u884C\u5904\u7406\u65F6\u51FA\u73B0\u610F\u5916\u9519\u8BEF"
        }, {
            "INST-07152-ACTION", "\u8BF7\u63D0\u4F9B\u6709\u6548\u7684\u503C"
        }, {
            "INST-07153-ERR", "\u83B7\u53D6 LDAP \u7AEF\u53E3\u65F6\u51FA\u9519"
        }, {
            "INST-07153-CAUSE", "\u5BF9\u5904\u7406\u7A0B\u5E8F\u8FDB\u884C\u5904\u7406\u65F6\u51FA\u73B0\u610F\u5916\u9519\u8BEF"
        }, {
            "INST-07153-ACTION", "\u8BF7\u63D0\u4F9B\u6709\u6548\u7684\u503C"
        }, {
            "INST-07154-ERR", "\u83B7\u53D6 LDAP binddn \u65F6\u51FA\u9519"
        }, {
            "INST-07154-CAUSE", "\u5BF9\u5904\u7406\u7A0B\u5E8F\u8FDB\u884C\u5904\u7406\u65F6\u51FA\u73B0\u610F\u5916\u9519\u8BEF"
        }, {
            "INST-07154-ACTION", "\u8BF7\u63D0\u4F9B\u6709\u6548\u7684\u503C"
        }, {
            "INST-07155-ERR", "\u83B7\u53D6 LDAP bindpass \u65F6\u51FA\u9519"
        }, {
            "INST-07155-CAUSE", "\u5BF9\u5904\u7406\u7A0B\u5E8F\u8FDB\u884C\u5904\u7406\u65F6\u51FA\u73B0\u610F\u5916\u9519\u8BEF"
        }, {
            "INST-07155-ACTION", "\u8BF7\u63D0\u4F9B\u6709\u6548\u7684\u503C"
        }, {
            "INST-07132-ERR", "\u9A8C\u8BC1 jpsRootDN \u503C\u65F6\u51FA\u9519"
        }, {
            "INST-07132-CAUSE", "\u6307\u5B9A\u7684 LDAP \u4E2D\u4E0D\u5B58\u5728\u7528\u6237 {0}"
        }, {
            "INST-07132-ACTION", "\u5FC5\u987B\u5B58\u5728\u7528\u6237 \"fmwadmin\" \u548C \"systemuser\"\u3002\u7528\u6237\u8FD8\u5FC5\u987B\u5177\u6709\u521B\u5EFA\u7528\u6237\u548C\u7EC4\u7684\u6743\u9650"
        }, {
            "INST-07133-ERR", "\u83B7\u53D6 LDAP bindpass \u65F6\u51FA\u9519"
        }, {
            "INST-07133-CAUSE", "\u7528\u6237 {0} \u6CA1\u6709\u521B\u5EFA {1} \u7684\u6743\u9650"
        }, {
            "INST-07133-ACTION", "\u5FC5\u987B\u5B58\u5728\u7528\u6237 \"fmwadmin\" \u548C \"systemuser\"\u3002\u7528\u6237\u8FD8\u5FC5\u987B\u5177\u6709\u521B\u5EFA\u7528\u6237\u548C\u7EC4\u7684\u6743\u9650"
        }, {
            "INST-07134-ERR", "\u9A8C\u8BC1 Oracle Configuration Manager Service \u8EAB\u4EFD\u8BC1\u660E\u65F6\u51FA\u9519"
        }, {
            "INST-07134-CAUSE", "\u7F3A\u5C11\u5BA2\u6237\u670D\u52A1\u53F7\u6216\u5BA2\u6237\u670D\u52A1\u53F7\u65E0\u6548"
        }, {
            "INST-07134-ACTION", "\u8BF7\u4E3A\u5BA2\u6237\u670D\u52A1\u53F7\u63D0\u4F9B\u6709\u6548\u503C"
        }, {
            "INST-07135-ERR", "\u9A8C\u8BC1 Oracle Configuration Manager Service \u8EAB\u4EFD\u8BC1\u660E\u65F6\u51FA\u9519"
        }, {
            "INST-07135-ACTION", "\u8BF7\u4E3A My Oracle Support \u7528\u6237\u540D\u63D0\u4F9B\u6709\u6548\u503C"
        }, {
            "INST-07136-ERR", "\u9A8C\u8BC1 Oracle Configuration Manager Service \u8EAB\u4EFD\u8BC1\u660E\u65F6\u51FA\u9519"
        }, {
            "INST-07136-CAUSE", "\u56FD\u5BB6/\u5730\u533A\u4EE3\u7801\u503C\u4E0D\u6B63\u786E"
        }, {
            "INST-07136-ACTION", "\u8BF7\u4E3A\u56FD\u5BB6/\u5730\u533A\u4EE3\u7801\u63D0\u4F9B\u6709\u6548\u503C"
        }, {
            "INST-07137-ERR", "\u9A8C\u8BC1 Oracle Configuration Manager Service \u8EAB\u4EFD\u8BC1\u660E\u65F6\u51FA\u9519"
        }, {
            "INST-07137-CAUSE", "\u65E0\u6CD5\u4F7F\u7528\u6307\u5B9A\u7684\u8EAB\u4EFD\u8BC1\u660E\u8FDE\u63A5 Oracle Configuration Manager Service"
        }, {
            "INST-07137-ACTION", "\u9A8C\u8BC1\u503C\u3002\u786E\u4FDD\u5BA2\u6237\u670D\u52A1\u53F7, My Oracle Support \u7528\u6237\u540D\u548C\u56FD\u5BB6/\u5730\u533A\u4EE3\u7801\u6B63\u786E"
        }, {
            "INST-07138-ERR", "\u9A8C\u8BC1 Oracle Configuration Manager Service \u8EAB\u4EFD\u8BC1\u660E\u65F6\u51FA\u9519"
        }, {
            "INST-07138-CAUSE", "\u9A8C\u8BC1 Oracle Configuration Manager Service \u8EAB\u4EFD\u8BC1\u660E\u65F6\u51FA\u73B0\u610F\u5916\u9519\u8BEF"
        }, {
            "INST-07138-ACTION", "\u8BF7\u9A8C\u8BC1\u503C, \u7136\u540E\u91CD\u8BD5"
        }, {
            "INST-07139-ERR", "\u9A8C\u8BC1 Oracle Configuration Manager Service \u8EAB\u4EFD\u8BC1\u660E\u65F6\u51FA\u9519"
        }, {
            "INST-07139-CAUSE", "\u8BF7\u4E3A\u5BA2\u6237\u670D\u52A1\u53F7\u63D0\u4F9B\u6709\u6548\u503C"
        }, {
            "INST-07139-ACTION", "CSI \u7F16\u53F7\u53EA\u80FD\u5305\u542B\u6570\u5B57\u5B57\u7B26"
        }, {
            "INST-07156-ERR", "\u9A8C\u8BC1 URL \u65F6\u51FA\u9519"
        }, {
            "INST-07156-CAUSE", "\u8BF7\u4E3A URL \u63D0\u4F9B\u6709\u6548\u503C"
        }, {
            "INST-07156-ACTION", ""
        }, {
            "INST-07157-ERR", "\u9A8C\u8BC1 URL \u65F6\u51FA\u9519"
        }, {
            "INST-07157-CAUSE", "URL {0} \u65E0\u6548"
        }, {
            "INST-07157-ACTION", "\u8BF7\u6309 [hostname.domainname:port] \u683C\u5F0F\u63D0\u4F9B\u6709\u6548\u7684 URL, \u5E76\u786E\u4FDD\u7ED9\u5B9A\u7684 URL \u662F\u53EF\u8BBF\u95EE\u7684"
        }, {
            "INST-07158-ERR", "\u9A8C\u8BC1 URL \u65F6\u51FA\u9519"
        }, {
            "INST-07158-CAUSE", "URL {0} \u4E0D\u53EF\u8BBF\u95EE\u3002"
        }, {
            "INST-07158-ACTION", "\u8BF7\u63D0\u4F9B\u53EF\u8BBF\u95EE\u7684\u6709\u6548 URL\u3002"
        }, {
            "INST-07159-ERR", "\u9A8C\u8BC1 URL \u65F6\u51FA\u9519"
        }, {
            "INST-07159-CAUSE", "\u9A8C\u8BC1 URL \u65F6\u51FA\u73B0\u610F\u5916\u9519\u8BEF"
        }, {
            "INST-07159-ACTION", "\u8BF7\u9A8C\u8BC1\u503C, \u7136\u540E\u91CD\u8BD5"
        }, {
            "INST-07144-ERR", "\u9A8C\u8BC1 LDAP \u8EAB\u4EFD\u8BC1\u660E\u65F6\u51FA\u9519"
        }, {
            "INST-07144-CAUSE", "\u6307\u5B9A\u7684 LDAP \u7C7B\u578B ({0}) \u65E0\u6548"
        }, {
            "INST-07144-ACTION", "\u6709\u6548\u503C\u4E3A \"{0}\"\u3002\u8F93\u5165\u6709\u6548\u7684 LDAP \u7C7B\u578B"
        }, {
            "INST-07169-ERR", "\u9A8C\u8BC1\u7AEF\u53E3\u6587\u4EF6\u65F6\u51FA\u9519"
        }, {
            "INST-07169-CAUSE", "\u7AEF\u53E3\u8303\u56F4 {0} \u65E0\u6548\u3002\u8303\u56F4\u5F00\u59CB\u503C\u5927\u4E8E\u8303\u56F4\u7ED3\u675F\u503C"
        }, {
            "INST-07169-ACTION", "\u8BF7\u63D0\u4F9B\u6709\u6548\u7684\u7AEF\u53E3\u8303\u56F4"
        }, {
            "INST-07172-ERR", "\u9A8C\u8BC1\u7AEF\u53E3\u6587\u4EF6\u65F6\u51FA\u9519"
        }, {
            "INST-07172-CAUSE", "\u6BB5 [{1}] \u4E2D\u7F3A\u5C11\u5173\u952E\u5B57 {0}"
        }, {
            "INST-07172-ACTION", "\u8BF7\u4E3A\u5173\u952E\u5B57\u63D0\u4F9B\u503C"
        }, {
            "INST-07173-ERR", "\u9A8C\u8BC1\u7AEF\u53E3\u6587\u4EF6\u65F6\u51FA\u9519"
        }, {
            "INST-07173-CAUSE", "\u6BB5 [{1}] \u4E2D\u7F3A\u5C11\u5173\u952E\u5B57 {0}"
        }, {
            "INST-07173-ACTION", "\u8BF7\u4E3A\u5173\u952E\u5B57\u63D0\u4F9B\u6709\u6548\u503C"
        }, {
            "INST-07174-ERR", "\u9A8C\u8BC1\u7AEF\u53E3\u6587\u4EF6\u65F6\u51FA\u9519"
        }, {
            "INST-07174-CAUSE", "\u6BB5 [{1}] \u4E2D\u7684\u5173\u952E\u5B57 {0} \u65E0\u6548"
        }, {
            "INST-07174-ACTION", "\u6BB5 [{0}] \u7684\u6709\u6548\u5173\u952E\u5B57\u4E3A {1}"
        }, {
            "INST-07175-ERR", "\u9A8C\u8BC1\u7AEF\u53E3\u6587\u4EF6\u65F6\u51FA\u9519"
        }, {
            "INST-07175-CAUSE", "\u6BB5 [{1}] \u4E2D\u7684\u5173\u952E\u5B57 {0} \u65E0\u6548"
        }, {
            "INST-07175-ACTION", "\u6BB5 [{0}] \u7684\u6709\u6548\u5173\u952E\u5B57\u4E3A {1}"
        }, {
            "INST-07176-ERR", "\u9A8C\u8BC1\u7AEF\u53E3\u6587\u4EF6\u65F6\u51FA\u9519"
        }, {
            "INST-07176-CAUSE", "\u5173\u952E\u5B57 {0} \u91CD\u590D"
        }, {
            "INST-07176-ACTION", "\u5220\u9664\u91CD\u590D\u7684\u6761\u76EE"
        }, {
            "INST-07177-ERR", "\u9A8C\u8BC1\u7AEF\u53E3\u6587\u4EF6\u65F6\u51FA\u9519"
        }, {
            "INST-07177-CAUSE", "\u5173\u952E\u5B57 {0} \u91CD\u590D"
        }, {
            "INST-07177-ACTION", "\u5220\u9664\u91CD\u590D\u7684\u6761\u76EE"
        }, {
            "INST-07179-ERR", "\u9A8C\u8BC1\u7AEF\u53E3\u6587\u4EF6\u65F6\u51FA\u9519"
        }, {
            "INST-07179-CAUSE", "\u7AEF\u53E3\u8303\u56F4 {0} \u65E0\u6548\u3002\u8303\u56F4\u5F00\u59CB\u503C\u5927\u4E8E\u8303\u56F4\u7ED3\u675F\u503C"
        }, {
            "INST-07179-ACTION", "\u8BF7\u63D0\u4F9B\u6709\u6548\u7684\u7AEF\u53E3\u8303\u56F4"
        }, {
            "INST-07180-ERR", "\u9A8C\u8BC1\u7AEF\u53E3\u6587\u4EF6\u65F6\u51FA\u9519"
        }, {
            "INST-07180-CAUSE", "\u6307\u5B9A\u7684\u7AEF\u53E3\u8303\u56F4 {0} \u4E2D\u6CA1\u6709\u7A7A\u95F2\u7AEF\u53E3\u3002"
        }, {
            "INST-07180-ACTION", "\u8BF7\u63D0\u4F9B\u5176\u4ED6\u8303\u56F4\u3002\u68C0\u67E5\u6587\u4EF6\u4E2D\u662F\u5426\u591A\u6B21\u63D0\u53CA\u4E86\u76F8\u540C\u7684\u8303\u56F4\u3002"
        }, {
            "INST-07181-ERR", "\u83B7\u53D6\u6CE8\u518C\u8868\u952E\u503C\u65F6\u51FA\u9519"
        }, {
            "INST-07181-CAUSE", "\u83B7\u53D6\u6CE8\u518C\u8868\u952E\u503C\u65F6\u51FA\u9519"
        }, {
            "INST-07181-ACTION", "\u8BF7\u4E3A\u6CE8\u518C\u8868\u952E\u63D0\u4F9B\u6709\u6548\u503C"
        }, {
            "INST-07182-ERR", "\u83B7\u53D6\u6CE8\u518C\u8868\u952E\u503C\u65F6\u51FA\u9519"
        }, {
            "INST-07182-CAUSE", "\u83B7\u53D6\u6CE8\u518C\u8868\u952E\u503C\u65F6\u51FA\u9519"
        }, {
            "INST-07182-ACTION", "\u8BF7\u4E3A\u6CE8\u518C\u8868\u5B50\u952E\u63D0\u4F9B\u6709\u6548\u503C"
        }, {
            "INST-07183-ERR", "\u83B7\u53D6\u6CE8\u518C\u8868\u952E\u503C\u65F6\u51FA\u9519"
        }, {
            "INST-07183-CAUSE", "\u83B7\u53D6\u6CE8\u518C\u8868\u952E\u503C\u65F6\u51FA\u9519"
        }, {
            "INST-07183-ACTION", "\u8BF7\u4E3A\u6CE8\u518C\u8868\u5C5E\u6027\u540D\u63D0\u4F9B\u6709\u6548\u503C"
        }, {
            "INST-07184-ERR", "\u83B7\u53D6\u6CE8\u518C\u8868\u952E\u503C\u65F6\u51FA\u9519"
        }, {
            "INST-07184-CAUSE", "\u83B7\u53D6\u6CE8\u518C\u8868\u952E\u503C\u65F6\u51FA\u73B0\u610F\u5916\u9519\u8BEF"
        }, {
            "INST-07184-ACTION", "\u8BF7\u9A8C\u8BC1\u503C, \u7136\u540E\u91CD\u8BD5"
        }, {
            "INST-07185-ERR", "\u9A8C\u8BC1\u4EE3\u7406\u8EAB\u4EFD\u8BC1\u660E\u65F6\u51FA\u9519"
        }, {
            "INST-07185-CAUSE", "\u8BF7\u4E3A\u4EE3\u7406\u670D\u52A1\u5668\u63D0\u4F9B\u6709\u6548\u503C"
        }, {
            "INST-07185-ACTION", ""
        }, {
            "INST-07186-ERR", "\u9A8C\u8BC1\u4EE3\u7406\u8EAB\u4EFD\u8BC1\u660E\u65F6\u51FA\u9519"
        }, {
            "INST-07186-CAUSE", "\u8BF7\u4E3A\u4EE3\u7406\u7AEF\u53E3\u63D0\u4F9B\u6709\u6548\u503C"
        }, {
            "INST-07186-ACTION", ""
        }, {
            "INST-07187-ERR", "\u9A8C\u8BC1\u4EE3\u7406\u8EAB\u4EFD\u8BC1\u660E\u65F6\u51FA\u9519"
        }, {
            "INST-07187-CAUSE", "\u6307\u5B9A\u7684\u4EE3\u7406\u7AEF\u53E3\u4E0D\u662F\u6709\u6548\u503C"
        }, {
            "INST-07187-ACTION", "\u8BF7\u4E3A\u4EE3\u7406\u7AEF\u53E3\u63D0\u4F9B\u6709\u6548\u7F16\u53F7"
        }, {
            "INST-07188-ERR", "\u9A8C\u8BC1\u4EE3\u7406\u8EAB\u4EFD\u8BC1\u660E\u65F6\u51FA\u9519"
        }, {
            "INST-07188-CAUSE", "\u65E0\u6CD5\u4E0E\u6307\u5B9A\u7684\u4EE3\u7406\u8EAB\u4EFD\u8BC1\u660E\u5EFA\u7ACB\u8FDE\u63A5"
        }, {
            "INST-07188-ACTION", "\u9A8C\u8BC1\u503C\u3002\u8BF7\u786E\u4FDD\u4EE3\u7406\u670D\u52A1\u5668, \u4EE3\u7406\u7AEF\u53E3\u503C\u6B63\u786E"
        }, {
            "INST-07189-ERR", "\u9A8C\u8BC1\u4EE3\u7406\u8EAB\u4EFD\u8BC1\u660E\u65F6\u51FA\u9519"
        }, {
            "INST-07189-CAUSE", "\u83B7\u53D6\u6CE8\u518C\u8868\u952E\u503C\u65F6\u51FA\u73B0\u610F\u5916\u9519\u8BEF"
        }, {
            "INST-07189-ACTION", "\u8BF7\u9A8C\u8BC1\u503C, \u7136\u540E\u91CD\u8BD5"
        }, {
            "INST-07202-ERR", "\u9A8C\u8BC1\u5BB9\u5668\u540D\u65F6\u51FA\u9519"
        }, {
            "INST-07202-CAUSE", "\u8BF7\u4E3A\u5BB9\u5668\u540D\u63D0\u4F9B\u6709\u6548\u503C"
        }, {
            "INST-07202-ACTION", ""
        }, {
            "INST-07203-ERR", "\u9A8C\u8BC1\u5BB9\u5668\u540D\u65F6\u51FA\u9519"
        }, {
            "INST-07203-CAUSE", "\u6307\u5B9A\u7684\u503C\u662F\u4FDD\u7559\u5173\u952E\u5B57\u3002"
        }, {
            "INST-07203-ACTION", "\u8BF7\u63D0\u4F9B\u9664 {0} \u4E4B\u5916\u7684\u503C"
        }, {
            "INST-07204-ERR", "\u9A8C\u8BC1\u5BB9\u5668\u540D\u65F6\u51FA\u9519"
        }, {
            "INST-07204-CAUSE", "\u9A8C\u8BC1 URL \u65F6\u51FA\u73B0\u610F\u5916\u9519\u8BEF"
        }, {
            "INST-07204-ACTION", "\u8BF7\u9A8C\u8BC1\u503C, \u7136\u540E\u91CD\u8BD5"
        }, {
            "INST-07205-ERR", "\u9A8C\u8BC1\u7AEF\u53E3\u6587\u4EF6\u65F6\u51FA\u9519"
        }, {
            "INST-07205-CAUSE", "\u7AEF\u53E3 {0} \u5BF9\u4E8E\u5173\u952E\u5B57 {1} \u91CD\u590D"
        }, {
            "INST-07205-ACTION", "\u63D0\u4F9B\u5176\u4ED6\u7AEF\u53E3"
        }, {
            "INST-07206-ERR", "\u9A8C\u8BC1\u7AEF\u53E3\u6587\u4EF6\u65F6\u51FA\u9519"
        }, {
            "INST-07206-CAUSE", "\u7AEF\u53E3 {0} (JMX \u7AEF\u53E3\u53F7 + 1) \u4E0D\u662F\u7A7A\u95F2\u7AEF\u53E3"
        }, {
            "INST-07206-ACTION", "JMX \u7AEF\u53E3\u53F7 + 1 \u5C06\u7528\u4F5C Java Object Cache \u672C\u5730\u7AEF\u53E3\u53F7\u3002\u8BF7\u4E3A Java Object Cache \u672C\u5730\u7AEF\u53E3\u53F7\u5173\u952E\u5B57\u6307\u5B9A\u503C, \u6216\u8005\u63D0\u4F9B\u4E5F\u662F\u7A7A\u95F2\u7AEF\u53E3\u7684 JMX \u7AEF\u53E3\u53F7 (JMX \u7AEF\u53E3\u53F7 + 1)"
        }, {
            "INST-07207-ERR", "\u9A8C\u8BC1\u7AEF\u53E3\u6587\u4EF6\u65F6\u51FA\u9519"
        }, {
            "INST-07207-CAUSE", "\u7AEF\u53E3 {0} (JMX \u7AEF\u53E3\u53F7 + 2) \u4E0D\u662F\u7A7A\u95F2\u7AEF\u53E3"
        }, {
            "INST-07207-ACTION", "JMX \u7AEF\u53E3\u53F7 + 2 \u5C06\u7528\u4F5C Java Object Cache \u8FDC\u7A0B\u7AEF\u53E3\u53F7\u3002\u8BF7\u4E3A Java Object Cache \u8FDC\u7A0B\u7AEF\u53E3\u53F7\u5173\u952E\u5B57\u6307\u5B9A\u503C, \u6216\u8005\u63D0\u4F9B\u4E5F\u662F\u7A7A\u95F2\u7AEF\u53E3\u7684 JMX \u7AEF\u53E3\u53F7 (JMX \u7AEF\u53E3\u53F7 + 2)"
        }, {
            "INST-07208-ERR", "\u9A8C\u8BC1\u7AEF\u53E3\u6587\u4EF6\u65F6\u51FA\u9519"
        }, {
            "INST-07208-CAUSE", "\u6BB5 [{0}] \u4E0B\u4E0D\u5141\u8BB8\u4F7F\u7528\u4FDD\u7559\u7AEF\u53E3\u3002\u5173\u952E\u5B57 {1} \u5177\u6709\u64CD\u4F5C\u7CFB\u7EDF\u4FDD\u7559\u7684\u7AEF\u53E3\u6761\u76EE\u3002"
        }, {
            "INST-07208-ACTION", "\u63D0\u4F9B\u5176\u4ED6\u7AEF\u53E3"
        }, {
            "INST-07210-ERR", "\u83B7\u53D6 10g SSO \u4FE1\u606F\u65F6\u51FA\u9519"
        }, {
            "INST-07210-CAUSE", "\u83B7\u53D6 10g SSO \u4FE1\u606F\u65F6\u51FA\u73B0\u610F\u5916\u9519\u8BEF"
        }, {
            "INST-07210-ACTION", "\u9A8C\u8BC1 LDAP \u8EAB\u4EFD\u8BC1\u660E\u3002\u8BF7\u786E\u4FDD\u4E3B\u673A\u540D, \u7AEF\u53E3, binddn \u548C\u53E3\u4EE4\u6B63\u786E"
        }, {
            "INST-07211-ERR", "\u83B7\u53D6 Oracle Internet Directory \u7248\u672C\u65F6\u51FA\u9519"
        }, {
            "INST-07211-CAUSE", "\u5BF9\u5904\u7406\u7A0B\u5E8F\u8FDB\u884C\u5904\u7406\u65F6\u51FA\u73B0\u610F\u5916\u9519\u8BEF"
        }, {
            "INST-07211-ACTION", "\u8BF7\u63D0\u4F9B\u6709\u6548\u7684\u503C"
        }, {
            "INST-07212-ERR", "\u68C0\u67E5 Oracle Internet Directory \u7248\u672C\u65F6\u51FA\u9519"
        }, {
            "INST-07212-CAUSE", "\u7ED9\u5B9A\u7684 Oracle Internet Directory \u7684\u7248\u672C\u4E0D\u662F {0}"
        }, {
            "INST-07212-ACTION", "\u8BF7\u63D0\u4F9B\u5907\u7528 Oracle Internet Directory \u4F4D\u7F6E"
        }, {
            "INST-07213-ERR", "\u68C0\u67E5 Oracle Internet Directory \u7248\u672C\u65F6\u51FA\u9519"
        }, {
            "INST-07213-CAUSE", "\u68C0\u67E5 Oracle Internet Directory \u7248\u672C\u65F6\u51FA\u73B0\u610F\u5916\u9519\u8BEF"
        }, {
            "INST-07213-ACTION", "\u9A8C\u8BC1 LDAP \u8EAB\u4EFD\u8BC1\u660E\u3002\u8BF7\u786E\u4FDD\u4E3B\u673A\u540D, \u7AEF\u53E3, binddn \u548C\u53E3\u4EE4\u6B63\u786E"
        }, {
            "INST-07214-ERR", "\u9A8C\u8BC1 URL \u65F6\u51FA\u9519"
        }, {
            "INST-07214-CAUSE", "\u6307\u5B9A\u7684 URL \u65E0\u6548"
        }, {
            "INST-07214-ACTION", "\u8BF7\u4E3A URL \u63D0\u4F9B\u6709\u6548\u503C"
        }, {
            "INST-07215-ERR", "\u9A8C\u8BC1 URL \u65F6\u51FA\u9519"
        }, {
            "INST-07215-CAUSE", "\u6307\u5B9A\u7684 URL \u683C\u5F0F\u4E0D\u6B63\u786E"
        }, {
            "INST-07215-ACTION", "\u8BF7\u63D0\u4F9B\u6709\u6548\u7684 URL"
        }, {
            "INST-07216-ERR", "\u9A8C\u8BC1 URL \u65F6\u51FA\u9519"
        }, {
            "INST-07216-CAUSE", "\u6307\u5B9A\u7684 URL \u4E0D\u53EF\u8BBF\u95EE"
        }, {
            "INST-07216-ACTION", "\u8BF7\u63D0\u4F9B\u6709\u6548\u7684 URL"
        }, {
            "INST-07217-ERR", "\u9A8C\u8BC1 URL \u65F6\u51FA\u9519"
        }, {
            "INST-07217-CAUSE", "\u6307\u5B9A\u7684 URL \u4E0D\u53EF\u8BBF\u95EE"
        }, {
            "INST-07217-ACTION", "\u8BF7\u63D0\u4F9B\u6709\u6548\u7684 URL"
        }, {
            "INST-07274-ERR", "\u9A8C\u8BC1\u7AEF\u53E3\u503C\u65F6\u51FA\u9519"
        }, {
            "INST-07274-CAUSE", "\u7AEF\u53E3 {0} \u65E0\u6548\u3002\u4E0D\u5141\u8BB8\u6388\u6743\u7AEF\u53E3"
        }, {
            "INST-07274-ACTION", "\u8BF7\u63D0\u4F9B\u5176\u4ED6\u503C"
        }, {
            "INST-07293-ERR", "\u9A8C\u8BC1 SSO \u8EAB\u4EFD\u8BC1\u660E\u65F6\u51FA\u9519"
        }, {
            "INST-07293-CAUSE", "\u6307\u5B9A\u7684 OID \u4E0D\u5177\u6709\u6B63\u786E\u7684 SSO\u3002"
        }, {
            "INST-07293-ACTION", "\u63D0\u4F9B\u5177\u6709 10g SSO \u7684 OID\u3002"
        }, {
            "INST-07294-ERR", "\u9A8C\u8BC1 SSO \u8EAB\u4EFD\u8BC1\u660E\u65F6\u51FA\u9519"
        }, {
            "INST-07294-CAUSE", "\u65E0\u6CD5\u4F7F\u7528\u6307\u5B9A\u7684\u8EAB\u4EFD\u8BC1\u660E\u68C0\u7D22 SSO \u4FE1\u606F\u3002"
        }, {
            "INST-07294-ACTION", "\u9A8C\u8BC1\u8EAB\u4EFD\u8BC1\u660E\u3002\u8BF7\u786E\u4FDD\u4E3B\u673A\u540D, \u7AEF\u53E3\u548C\u53E3\u4EE4\u6B63\u786E"
        }, {
            "INST-07300-ERR", "\u9A8C\u8BC1 UCM \u5B89\u88C5\u7A0B\u5E8F\u4F4D\u7F6E\u65F6\u51FA\u9519"
        }, {
            "INST-07300-CAUSE", "\u7F3A\u5C11 UCM \u5B89\u88C5\u7A0B\u5E8F\u4F4D\u7F6E"
        }, {
            "INST-07300-ACTION", "\u63D0\u4F9B UCM \u5B89\u88C5\u7A0B\u5E8F\u4F4D\u7F6E\u7684\u6709\u6548\u503C"
        }, {
            "INST-07301-ERR", "\u9A8C\u8BC1 UCM \u5B89\u88C5\u7A0B\u5E8F\u4F4D\u7F6E\u65F6\u51FA\u9519"
        }, {
            "INST-07301-CAUSE", "\u6307\u5B9A\u7684 UCM \u5B89\u88C5\u7A0B\u5E8F\u4F4D\u7F6E\u4E3A\u7A7A"
        }, {
            "INST-07301-ACTION", "\u63D0\u4F9B UCM \u5B89\u88C5\u7A0B\u5E8F\u4F4D\u7F6E\u7684\u6709\u6548\u503C\u3002"
        }, {
            "INST-07295-ERR", "\u9A8C\u8BC1 UCM \u5B89\u88C5\u7A0B\u5E8F\u4F4D\u7F6E\u65F6\u51FA\u9519"
        }, {
            "INST-07295-CAUSE", "\u6307\u5B9A\u7684 UCM \u5B89\u88C5\u7A0B\u5E8F\u4F4D\u7F6E\u65E0\u6548"
        }, {
            "INST-07295-ACTION", "\u63D0\u4F9B UCM \u5B89\u88C5\u7A0B\u5E8F\u4F4D\u7F6E\u7684\u6709\u6548\u503C\u3002"
        }, {
            "INST-07296-ERR", "\u9A8C\u8BC1 UCM \u5B89\u88C5\u7A0B\u5E8F\u4F4D\u7F6E\u65F6\u51FA\u9519"
        }, {
            "INST-07296-CAUSE", "\u5BF9\u5904\u7406\u7A0B\u5E8F\u8FDB\u884C\u5904\u7406\u65F6\u51FA\u73B0\u610F\u5916\u9519\u8BEF"
        }, {
            "INST-07296-ACTION", "\u8BF7\u63D0\u4F9B\u6709\u6548\u7684\u503C"
        }, {
            "INST-07297-ERR", "\u9A8C\u8BC1 Web \u670D\u52A1\u5668 HTTP \u5730\u5740\u65F6\u51FA\u9519"
        }, {
            "INST-07297-CAUSE", "\u7F3A\u5C11 Web \u670D\u52A1\u5668 HTTP \u5730\u5740"
        }, {
            "INST-07297-ACTION", "\u63D0\u4F9B Web \u670D\u52A1\u5668 HTTP \u5730\u5740\u7684\u6709\u6548\u503C"
        }, {
            "INST-07298-ERR", "\u9A8C\u8BC1 Web \u670D\u52A1\u5668 HTTP \u5730\u5740\u65F6\u51FA\u9519"
        }, {
            "INST-07298-CAUSE", "\u6307\u5B9A\u7684 Web \u670D\u52A1\u5668 HTTP \u5730\u5740\u65E0\u6548"
        }, {
            "INST-07298-ACTION", "Web \u670D\u52A1\u5668 HTTP \u5730\u5740\u5FC5\u987B\u91C7\u7528 http(s)://[host]:[port]?/[webroot] \u683C\u5F0F"
        }, {
            "INST-07299-ERR", "\u9A8C\u8BC1 Web \u670D\u52A1\u5668 HTTP \u5730\u5740\u65F6\u51FA\u9519"
        }, {
            "INST-07299-CAUSE", "\u5BF9\u5904\u7406\u7A0B\u5E8F\u8FDB\u884C\u5904\u7406\u65F6\u51FA\u73B0\u610F\u5916\u9519\u8BEF"
        }, {
            "INST-07299-ACTION", "\u8BF7\u63D0\u4F9B\u6709\u6548\u7684\u503C"
        }, {
            "INST-07304-ERR", "\u7528\u6237\u540D\u9A8C\u8BC1\u5931\u8D25\u3002\u7528\u6237\u540D\u65E0\u6548"
        }, {
            "INST-07304-CAUSE", "\u8F93\u5165\u7684\u7528\u6237\u540D\u65E0\u6548"
        }, {
            "INST-07304-ACTION", "\u63D0\u4F9B\u6709\u6548\u7684\u7528\u6237\u540D"
        }, {
            "INST-07305-ERR", "\u672A\u80FD\u9A8C\u8BC1\u53E3\u4EE4\u503C\u3002\u53E3\u4EE4\u65E0\u6548"
        }, {
            "INST-07305-CAUSE", "\u8F93\u5165\u7684\u53E3\u4EE4\u65E0\u6548"
        }, {
            "INST-07305-ACTION", "\u63D0\u4F9B\u6709\u6548\u7684\u53E3\u4EE4"
        }, {
            "INST-07314-ERR", "\u9A8C\u8BC1\u7AEF\u53E3\u6587\u4EF6\u65F6\u51FA\u9519"
        }, {
            "INST-07314-CAUSE", "\u7AEF\u53E3 {0} \u65E0\u6548"
        }, {
            "INST-07314-ACTION", "\u63D0\u4F9B\u6709\u6548\u7AEF\u53E3\u53F7 (\u4ECB\u4E8E {0} \u4E4B\u95F4\u7684\u6570\u5B57)"
        }, {
            "INST-07315-ERR", "\u9A8C\u8BC1\u7AEF\u53E3\u503C\u65F6\u51FA\u9519"
        }, {
            "INST-07315-CAUSE", "\u9A8C\u8BC1\u7AEF\u53E3\u503C\u65F6\u51FA\u73B0\u610F\u5916\u9519\u8BEF"
        }, {
            "INST-07315-ACTION", "\u8BF7\u63D0\u4F9B\u6709\u6548\u7684\u503C"
        }, {
            "INST-07316-ERR", "\u9A8C\u8BC1\u7AEF\u53E3\u6587\u4EF6\u65F6\u51FA\u9519"
        }, {
            "INST-07316-CAUSE", "\u7AEF\u53E3 {0} \u4E0D\u662F\u7A7A\u95F2\u7AEF\u53E3\u6216\u65E0\u6548"
        }, {
            "INST-07316-ACTION", "\u786E\u4FDD\u7AEF\u53E3 (1024 - 65535 \u4E4B\u95F4\u7684\u6570\u5B57) \u7A7A\u95F2\u5E76\u4E14\u672A\u7531\u4EFB\u4F55\u5176\u4ED6 Oracle \u4E3B\u76EE\u5F55\u4F7F\u7528\u3002\u5982\u679C\u5DF2\u4F7F\u7528\u6587\u4EF6\u6307\u5B9A\u7AEF\u53E3, \u5219\u68C0\u67E5\u662F\u5426\u4E3A\u5173\u952E\u5B57\u6307\u5B9A\u4E86\u6B63\u786E\u7684\u503C\u3002"
        }, {
            "INST-07409-ERR", "\u9A8C\u8BC1\u5B9E\u4F8B\u540D\u65F6\u51FA\u9519"
        }, {
            "INST-07409-CAUSE", "\u9A8C\u8BC1\u5B9E\u4F8B\u540D\u65F6\u51FA\u73B0\u610F\u5916\u9519\u8BEF"
        }, {
            "INST-07409-ACTION", "\u8BF7\u786E\u4FDD\u8F93\u5165\u7684\u503C\u6B63\u786E"
        }, {
            "INST-07410-ERR", "\u9A8C\u8BC1\u5B9E\u4F8B\u540D\u65F6\u51FA\u9519"
        }, {
            "INST-07410-CAUSE", "\u6307\u5B9A\u7684\u5B9E\u4F8B\u540D\u65E0\u6548, \u5DF2\u5B58\u5728\u5177\u6709\u6307\u5B9A\u5B9E\u4F8B\u540D\u79F0\u7684 Windows \u670D\u52A1"
        }, {
            "INST-07410-ACTION", "\u8BF7\u63D0\u4F9B\u5176\u4ED6\u5B9E\u4F8B\u540D"
        }, {
            "INST-07411-ERR", "\u9A8C\u8BC1 Oracle \u4E3B\u76EE\u5F55\u65F6\u51FA\u9519"
        }, {
            "INST-07411-CAUSE", "\u8BF7\u4E3A Oracle \u4E3B\u76EE\u5F55\u63D0\u4F9B\u6709\u6548\u503C\u3002"
        }, {
            "INST-07411-ACTION", ""
        }, {
            "INST-07412-ERR", "\u9A8C\u8BC1 Oracle \u4E3B\u76EE\u5F55\u65F6\u51FA\u9519"
        }, {
            "INST-07412-CAUSE", "Oracle \u4E3B\u76EE\u5F55\u540D\u79F0\u4E0D\u80FD\u4E3A oracle_common\u3002"
        }, {
            "INST-07412-ACTION", "\u8BF7\u4E3A Oracle \u4E3B\u76EE\u5F55\u63D0\u4F9B\u5176\u4ED6\u503C\u3002"
        }, {
            "INST-07413-ERR", "\u9A8C\u8BC1 Oracle \u4E3B\u76EE\u5F55\u65F6\u51FA\u9519"
        }, {
            "INST-07413-CAUSE", "\u9A8C\u8BC1 Oracle \u4E3B\u76EE\u5F55\u65F6\u51FA\u73B0\u610F\u5916\u9519\u8BEF"
        }, {
            "INST-07413-ACTION", "\u8BF7\u786E\u4FDD\u8F93\u5165\u7684\u503C\u6B63\u786E"
        }, {
            "INST-07420-ERR", "\u9A8C\u8BC1 Oracle \u4E3B\u76EE\u5F55\u65F6\u51FA\u9519"
        }, {
            "INST-07420-CAUSE", "Oracle \u4E3B\u76EE\u5F55\u540D\u79F0\u4E0D\u80FD\u4E3A {0}\u3002"
        }, {
            "INST-07420-ACTION", "\u8BF7\u4E3A Oracle \u4E3B\u76EE\u5F55\u63D0\u4F9B\u5176\u4ED6\u503C\u3002"
        }, {
            "INST-07421-ERR", "\u6267\u884C\u8F6F\u4EF6\u66F4\u65B0\u6D41\u65F6\u51FA\u9519"
        }, {
            "INST-07421-CAUSE", "\u9A8C\u8BC1\u8F6F\u4EF6\u66F4\u65B0\u7684\u503C\u65F6\u51FA\u9519"
        }, {
            "INST-07421-ACTION", "\u8BF7\u786E\u4FDD\u8F93\u5165\u7684\u503C\u6B63\u786E"
        }, {
            "INST-07422-ERR", "\u9A8C\u8BC1\u5E93\u65F6\u51FA\u9519"
        }, {
            "INST-07422-CAUSE", "\u6240\u63D0\u4F9B\u7684\u4F4D\u7F6E\u4E0D\u5B58\u5728\u5E93{0}"
        }, {
            "INST-07422-ACTION", "\u8BF7\u786E\u4FDD\u6240\u63D0\u4F9B\u7684\u4F4D\u7F6E\u5B58\u5728\u5E93{0}"
        }, {
            "INST-07423-ERR", "\u9A8C\u8BC1\u5E93\u65F6\u51FA\u9519"
        }, {
            "INST-07423-CAUSE", "\u6240\u63D0\u4F9B\u7684\u4F4D\u7F6E\u4E0D\u5B58\u5728\u5E93{0}"
        }, {
            "INST-07423-ACTION", "\u8BF7\u786E\u4FDD\u6240\u63D0\u4F9B\u7684\u4F4D\u7F6E\u5B58\u5728\u5E93{0}"
        }, {
            "INST-07424-ERR", "\u9A8C\u8BC1\u5E93\u65F6\u51FA\u9519"
        }, {
            "INST-07424-CAUSE", "\u6240\u63D0\u4F9B\u4F4D\u7F6E\u7684\u5E93\u7684\u7248\u672C\u4E0E\u9884\u671F\u4E0D\u7B26"
        }, {
            "INST-07424-ACTION", "\u8BF7\u786E\u4FDD\u6240\u63D0\u4F9B\u4F4D\u7F6E\u7684\u5E93\u7684\u7248\u672C\u6B63\u786E"
        }, {
            "INST-07425-ERR", "\u9A8C\u8BC1\u5E94\u7528\u7A0B\u5E8F\u670D\u52A1\u5668\u7684\u7248\u672C\u65F6\u51FA\u9519"
        }, {
            "INST-07425-CAUSE", "\u65E0\u6CD5\u8BBF\u95EE\u6240\u63D0\u4F9B\u7684\u5E94\u7528\u7A0B\u5E8F\u670D\u52A1\u5668\u76EE\u5F55\u4E0B\u7684 versionInfo \u811A\u672C"
        }, {
            "INST-07425-ACTION", "\u8BF7\u786E\u4FDD\u5E94\u7528\u7A0B\u5E8F\u670D\u52A1\u5668\u76EE\u5F55\u4E2D\u7684 bin \u6587\u4EF6\u5939\u4E0B\u5B58\u5728 versionInfo \u811A\u672C"
        }, {
            "INST-07426-ERR", "\u9A8C\u8BC1\u5E94\u7528\u7A0B\u5E8F\u670D\u52A1\u5668\u7684\u7248\u672C\u65F6\u51FA\u9519"
        }, {
            "INST-07426-CAUSE", "\u5E94\u7528\u7A0B\u5E8F\u670D\u52A1\u5668\u7684\u7248\u672C\u65E0\u6548"
        }, {
            "INST-07426-ACTION", "\u786E\u4FDD\u5E94\u7528\u7A0B\u5E8F\u670D\u52A1\u5668\u7684\u7248\u672C\u81F3\u5C11\u4E3A {0}"
        }, {
            "INST-07427-ERR", "\u9A8C\u8BC1\u5E94\u7528\u7A0B\u5E8F\u670D\u52A1\u5668\u65F6\u51FA\u9519"
        }, {
            "INST-07427-CAUSE", "\u5E94\u7528\u7A0B\u5E8F\u670D\u52A1\u5668\u76EE\u5F55\u672A\u6307\u5411 WebSphere \u5E94\u7528\u7A0B\u5E8F\u670D\u52A1\u5668"
        }, {
            "INST-07427-ACTION", "\u63D0\u4F9B WebSphere \u5E94\u7528\u7A0B\u5E8F\u670D\u52A1\u5668\u7684\u76EE\u5F55\u4F4D\u7F6E"
        }, {
            "INST-07440-ERR", "\u9A8C\u8BC1\u5E94\u7528\u7A0B\u5E8F\u670D\u52A1\u5668\u7C7B\u578B\u65F6\u51FA\u9519"
        }, {
            "INST-07440-CAUSE", "\u5E94\u7528\u7A0B\u5E8F\u670D\u52A1\u5668\u7C7B\u578B\u7684\u9A8C\u8BC1\u5931\u8D25\u3002\u652F\u6301\u7684\u5E94\u7528\u7A0B\u5E8F\u670D\u52A1\u5668\u7C7B\u578B\u4E3A WLS \u548C WAS\u3002"
        }, {
            "INST-07440-ACTION", "\u8BF7\u6307\u5B9A\u6709\u6548\u7684\u5E94\u7528\u7A0B\u5E8F\u670D\u52A1\u5668\u7C7B\u578B\u3002\u652F\u6301\u7684\u5E94\u7528\u7A0B\u5E8F\u670D\u52A1\u5668\u7C7B\u578B\u4E3A WLS \u548C WAS\u3002"
        }, {
            "INST-07441-ERR", "\u9A8C\u8BC1\u5E94\u7528\u7A0B\u5E8F\u670D\u52A1\u5668\u7C7B\u578B\u65F6\u51FA\u9519"
        }, {
            "INST-07441-CAUSE", "\u5E94\u7528\u7A0B\u5E8F\u670D\u52A1\u5668\u7C7B\u578B\u7684\u9A8C\u8BC1\u5931\u8D25\u3002\u6307\u5B9A\u7684\u5E94\u7528\u7A0B\u5E8F\u670D\u52A1\u5668\u7C7B\u578B\u4E0E\u4E2D\u95F4\u4EF6\u4E3B\u76EE\u5F55\u4E2D\u68C0\u6D4B\u5230\u7684\u5E94\u7528\u7A0B\u5E8F\u670D\u52A1\u5668\u4E0D\u5339\u914D\u3002"
        }, {
            "INST-07441-ACTION", "\u8BF7\u6307\u5B9A\u6709\u6548\u7684\u5E94\u7528\u7A0B\u5E8F\u670D\u52A1\u5668\u7C7B\u578B\u3002"
        }, {
            "INST-07535-ERR", "\u83B7\u53D6\u4E3B\u673A\u540D\u65F6\u51FA\u9519"
        }, {
            "INST-07535-CAUSE", "\u68C0\u7D22\u4E3B\u673A\u540D\u65F6\u51FA\u73B0\u610F\u5916\u9519\u8BEF"
        }, {
            "INST-07535-ACTION", "\u8BF7\u63D0\u4F9B\u6709\u6548\u7684\u503C"
        }, {
            "INST-07538-ERR", "OPMN \u8FDB\u7A0B\u4ECD\u5728\u8FD0\u884C\u3002"
        }, {
            "INST-07538-CAUSE", "\u65E0\u6CD5\u5728 OPMN \u6B63\u5728\u8FD0\u884C\u65F6\u5B89\u88C5\u3002"
        }, {
            "INST-07538-ACTION", "\u8BF7\u786E\u4FDD\u5728\u5B89\u88C5\u524D\u8FD0\u884C opmnctl stopall\u3002"
        }, {
            "INST-07939-ERR", "\u9A8C\u8BC1\u5B89\u88C5\u7C7B\u578B\u65F6\u51FA\u9519 "
        }, {
            "INST-07939-CAUSE", "\u9A8C\u8BC1\u5B89\u88C5\u7C7B\u578B\u65F6\u51FA\u73B0\u610F\u5916\u9519\u8BEF"
        }, {
            "INST-07939-ACTION", "\u8BF7\u786E\u4FDD\u8F93\u5165\u7684\u503C\u6B63\u786E"
        }, {
            "INST-07940-ERR", "\u9A8C\u8BC1\u5B89\u88C5\u7C7B\u578B\u65F6\u51FA\u9519 "
        }, {
            "INST-07940-CAUSE", "\u65E0\u6CD5\u5B89\u88C5\u6B64\u5B89\u88C5\u7C7B\u578B, \u56E0\u4E3A\u6240\u9009 Oracle \u4E3B\u76EE\u5F55\u5305\u542B Oracle Fusion Middleware \u57FA\u7840\u7ED3\u6784\u3002"
        }, {
            "INST-07940-ACTION", "\u6709\u5173\u6B64\u5B89\u88C5\u7C7B\u578B\u7684\u5148\u51B3\u6761\u4EF6\u7684\u8BE6\u7EC6\u4FE1\u606F, \u8BF7\u53C2\u9605 Oracle Fusion Middleware \u6587\u6863\u5E93\u4E2D\u7684 Installing and Configuring Oracle HTTP Server\u3002"
        }, {
            "INST-07941-ERR", "\u9A8C\u8BC1\u5B89\u88C5\u7C7B\u578B\u65F6\u51FA\u9519 "
        }, {
            "INST-07941-CAUSE", "\u65E0\u6CD5\u5B89\u88C5\u6B64\u5B89\u88C5\u7C7B\u578B, \u56E0\u4E3A\u6240\u9009 Oracle \u4E3B\u76EE\u5F55\u4E2D\u672A\u5B89\u88C5 Oracle Fusion Middleware \u57FA\u7840\u7ED3\u6784\u3002"
        }, {
            "INST-07941-ACTION", "\u6709\u5173\u6B64\u5B89\u88C5\u7C7B\u578B\u7684\u5148\u51B3\u6761\u4EF6\u7684\u8BE6\u7EC6\u4FE1\u606F, \u8BF7\u53C2\u9605 Oracle Fusion Middleware \u6587\u6863\u5E93\u4E2D\u7684 Installing and Configuring Oracle HTTP Server\u3002"
        }
    };
}
