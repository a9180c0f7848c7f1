/*
 * Supplies the Japanese texts for the installer's input-handling messages, keyed by INST message
 * ids. They cover command-line flags and operations, modes, response files, and checks on page
 * definitions and their ordering. Java's ResourceBundle lookup selects this class for a Japanese
 * locale through its _ja name suffix, then calls getContents to build its key-to-text table. Texts
 * containing {0}, {1} or {2} take arguments filled in by whoever formats the message.
 */
package oracle.as.install.engine.modules.input.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * Only getContents is written here, so whatever MessageIdKeyResourceBundle requires is already
 * covered by the methods ListResourceBundle provides.
 */
public class InputResourceBundle_ja extends ListResourceBundle implements MessageIdKeyResourceBundle
{
    /**
     * ListResourceBundle calls this on the first lookup and caches the resulting map, so later
     * lookups do not read the array again.
     */
    protected Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy. Key order does not affect lookup:
        // INST-2047 and INST-2048 sit out of numeric order yet resolve like any other key. A key
        // absent here falls back to the parent bundle.
        return contents;
    }

    /**
     * ListResourceBundle loads these pairs in array order into one map. Where a key appears twice,
     * the later text is the one returned.
     */
    static final Object[][] contents = {
    { "INST-2001", "未定義のフラグ: {0}。" },
    { "INST-2002", "{0}モードでインストールする場合、レスポンス・ファイルを指定する必要があります。" },
    { "INST-2003", "ファイルが見つかりません: {0}。" },
    { "INST-2004", "\"{0}\"属性がtrueに設定されているページが複数見つかりました。" },
    { "INST-2005", "\"{0}\"属性がtrueに設定されているページが見つかりません。" },
    { "INST-2006", "\n使用方法:" },
    { "INST-2007", "無効な入力: \"{0}\"" },
    { "INST-2008", "インストール:" },
    { "INST-2009", "操作が指定されていません:" },
    { "INST-2010", "操作\"{0}\"に無効なフラグが指定されています: \"{1}\" " },
    { "INST-2011", "操作\"{0}\"に無効なフラグが指定されています: \"{1}\" " },
    { "INST-2012", "解析エラー: " },
    { "INST-2013", "一度に1つの操作を指定してください: \"{0}\"、\"{1}\" " },
    { "INST-2014", "一度に1つのモードを指定してください: \"{0}\"、\"{1}\" " },
    { "INST-2015", "操作にデフォルト・モードが指定されていません:" },
    { "INST-2016", "デフォルト操作が指定されていません:" },
    { "INST-2017", "アンインストール:" },
    { "INST-2018", "レスポンス・ファイルの検証:" },
    { "INST-2019", "レスポンス・ファイルの生成:" },
    { "INST-2020", "前提条件の検証:" },
    { "INST-2021", "アップグレード:" },
    { "INST-2022", "クローニング:" },
    { "INST-2023", "次の操作の1つを指定してください: \n" },
    { "INST-2024", "エンジン操作: \"{0}\" " },
    { "INST-2025", "サイレントでの実行" },
    { "INST-2026", "解析が終了しました" },
    { "INST-2047", "ページに対する循環参照が見つかりました: \"{0}\"。ファイル: \"{1}\"を検証してください。 " },
    { "INST-2027", "ページの複数の参照: ページの\"{1}\"セクションに\"{0}\"が見つかりました: \"{2}\" " },
    { "INST-2028", "ページに対する循環参照が見つかりました: \"{0}\" " },
    { "INST-2029", "次のページには、デフォルトの直後のページが指定されていません: \"{0}\" " },
    { "INST-2030", "ページに定義の重複が見つかりました: \"{0}\"。 " },
    { "INST-2031", "次のページに対して、直後のページ順序が指定されていません: \"{0}\"。 " },
    { "INST-2032", "少なくとも1ページは次の値としてマーク付けされている必要があります: \"{0}\"。 " },
    { "INST-2033", "ページ定義が見つかりません: \"{0}\"。 " },
    { "INST-2034", "ファイルにページ名が指定されていません: \"{0}\"。 " },
    { "INST-2048", "ページ名が一致しません。指定された名前: \"{0}\"および\"{1}\"。 " },
    { "INST-2035", "MISCELLANEOUS" },
    { "INST-2036", "サポートされているすべてのオプションの完全なリストには、オプション\"{0}\"を次のように使用します" },
    { "INST-2037", "OPTION" },
    { "INST-2038", "使用方法:" },
    { "INST-2039", "使用方法を指定できません" },
    { "INST-2040", "クラス名\"{0}\"のページには、空白またはNULLのページ名が含まれています。ページ名を空白またはNULLにすることはできません。" },
    { "INST-2041", "ページ名\"{0}\"のページには、空白またはNULLのクラス名が含まれています。クラス名を空白またはNULLにすることはできません。" },
    { "INST-2042", "ページ名\"{0}\"のページには、空白またはNULLのページ・タイプが含まれています。ページ・タイプを空白またはNULLにすることはできません。" },
    { "INST-2043", "roadmap.xml内のいくつかのページには、空白またはNULLのページ名、クラス名またはページ・タイプが含まれています。ページ名、クラス名またはページ・タイプをNULLにすることはできません。" },
    { "INST-2044", "ページ\"{0}\"の参照\"{1}\"の定義が見つかりませんでした。" },
    { "INST-2045", "ページ\"{0}\"の参照\"{1}\"のハンドラ定義が見つかりませんでした。" },
    { "INST-2046", "ページ\"{0}\"の\"{1}\"の定義を取得するための\"{2}\"が見つかりません。" }
    };
}
