/*
 * Supplies the Japanese-locale text for install-engine messages as a ListResourceBundle. Because
 * of the _ja suffix, ResourceBundle.getBundle picks this class over the base bundle when the
 * requested locale is Japanese, and falls back along the parent chain for keys it lacks. The
 * public String constants name the lookup keys, and the static contents table pairs each key with
 * its text. getContents hands that table to ListResourceBundle, which builds its key map on the
 * first lookup. Values holding {0} are returned unformatted, so argument substitution is left to
 * the caller.
 */
package oracle.as.install.engine.modules.install.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * Declares no method beyond getContents, so every lookup (getObject, getString, getKeys) is
 * inherited from ListResourceBundle. Because the class is concrete, anything
 * MessageIdKeyResourceBundle requires is met by those inherited methods.
 */
public class InstallModuleResources_ja extends ListResourceBundle implements MessageIdKeyResourceBundle
{
    /**
     * The string value, not the field name, is what the contents row and any getString call match
     * on; here the two are equal. The row refers to the constant, so changing the value moves this
     * bundle's key with it, but callers passing the old literal would then miss.
     */
    public final static String STARTING_FILE_COPY_PHASE = "STARTING_FILE_COPY_PHASE";
    
    /**
     * The value ends in a colon and a space, so text concatenated straight after it stays
     * separated; LINKING and SETTING_UP end the same way.
     */
    public final static String INSTALLING = "INSTALLING";
    
    public final static String STARTING_LINK_PHASE = "STARTING_LINK_PHASE";
    
    public final static String LINKING = "LINKING";
    
    public final static String STARTING_SETUP_PHASE = "STARTING_SETUP_PHASE";
    
    public final static String SETTING_UP = "SETTING_UP";
    
    public final static String DEINSTALLING = "DEINSTALLING";
    
    public final static String END_FILE_COPY_PHASE = "END_FILE_COPY_PHASE";
    
    public final static String END_LINK_PHASE = "END_LINK_PHASE";
    
    public final static String END_SETUP_PHASE = "END_SETUP_PHASE";

    public final static String END_INSTALL = "END_INSTALL";

    public final static String END_DEINSTALL = "END_DEINSTALL";

    public final static String BEGIN_INSTALL = "BEGIN_INSTALL";
    
    public final static String BEGIN_DEINSTALL = "BEGIN_DEINSTALL";
    
    public final static String NULL_OH_ERROR = "NULL_OH_ERROR";
    
    public final static String INVALID_OH_IN_INVENTORY = "INVALID_OH_IN_INVENTORY";
    
	public final static String NO_UPDATES_FOUND_DLG_TITLE = "NO_UPDATES_FOUND_DLG_TITLE";

	public final static String UPDATES_FOUND_NOTIFICATION = "UPDATES_FOUND_NOTIFICATION";

	public final static String NO_UPDATES_FOUND_NOTIFICATION = "NO_UPDATES_FOUND_NOTIFICATION";

	public final static String UPDATES_FOUND_TITLE = "UPDATES_FOUND_TITLE";

	public final static String ONECLICK_UPDATES_LABEL = "ONECLICK_UPDATES_LABEL";

	public final static String PREREQUISITE_UPDATES_LABEL = "PREREQUISITE_UPDATES_LABEL";
	
	public final static String INTERIMPATCH_UPDATES_LABEL = "INTERIMPATCH_UPDATES_LABEL";
	
	public final static String OUI_UPDATES_LABEL = "OUI_UPDATES_LABEL";
	
	public final static String OPATCH_UPDATES_LABEL = "OPATCH_UPDATES_LABEL";
	
	public final static String INSTALLER_RESTART_NOTE = "INSTALLER_RESTART_NOTE";
	
	public final static String ADVANCE_CONFIGURATION_DLG_TITLE = "ADVANCE_CONFIGURATION_DLG_TITLE";

	public final static String SKIP_UPDATES = "SKIP_UPDATES";
	
	/**
	 * The key keeps this exact mixed case; ResourceBundle keys are case-sensitive, so
	 * DOWNLOAD_UPDATES would not match the row.
	 */
	public final static String DOWNLOAD_Updates = "DOWNLOAD_Updates";
	
	public final static String USEUPDATES = "USEUPDATES";
	
	public final static String CONTINUE = "CONTINUE";
	
	public final static String INVALID_STAGE_DOWNLOAD_LOCATION_TEXT = "INVALID_STAGE_DOWNLOAD_LOCATION_TEXT";
	
	public final static String INVALID_MY_ORACLE_SUPPORT_CREDENTIALS_TEXT = "INVALID_MY_ORACLE_SUPPORT_CREDENTIALS_TEXT";
	
	public final static String PROVIDE_MY_ORACLE_SUPPORT_CREDENTIALS = "PROVIDE_MY_ORACLE_SUPPORT_CREDENTIALS";
	
	/**
	 * The key text is OMS_HOME, not the field name OMS_HOME_NAME, so a caller must pass the
	 * constant or the literal OMS_HOME. DB_HOME_NAME and AGENT_HOME_NAME split the same way, while
	 * WEBTIER_HOME_NAME uses its field name as the key.
	 */
	public final static String OMS_HOME_NAME = "OMS_HOME";
	
	public final static String DB_HOME_NAME = "DB_HOME";
	
	public final static String AGENT_HOME_NAME = "AGENT_HOME";
	
	public final static String WEBTIER_HOME_NAME = "WEBTIER_HOME_NAME";
	
	/**
	 * The key text is ALL_HOME_HOME, which differs from the field name. This row and the
	 * ALL_UPDATES row hold identical text under distinct keys, which ListResourceBundle allows
	 * because only keys must differ.
	 */
	public final static String ALL_HOME_NAME = "ALL_HOME_HOME";

	/**
	 * INTERIM_PATCH_UPDATES and INTERIMPATCH_UPDATES_LABEL are separate keys whose rows carry the
	 * same text, so editing one translation leaves the other unchanged.
	 */
	public final static String INTERIM_PATCH_UPDATES = "INTERIM_PATCH_UPDATES";
		
	public final static String CRITICAL_PATCH_UPDATES = "CRITICAL_PATCH_UPDATES";
	
	public final static String FULL_PATCH_RELEASE = "FULL_PATCH_RELEASE";
	
	public final static String ALL_UPDATES = "ALL_UPDATES";
	
	public final static String BUG_NO = "BUG_NO";
	
	public final static String METALINK_NOTE = "METALINK_NOTE";
	
	public final static String DESCRIPTION_NOTE = "DESCRIPTION_NOTE";
	
	public final static String UPDATE_TYPE = "UPDATE_TYPE";
	
	public final static String HOME_NAME = "HOME_NAME";
	
	/**
	 * The value ends with a trailing space, as SOURCE_LABEL's does after its colon, so a following
	 * choice or value can be appended directly.
	 */
	public final static String SHOW_CHOICE = "SHOW_CHOICE";
	
	public final static String APPLY_ALL_UPDATES = "APPLY_ALL_UPDATES";

    public final static String SOURCE_LABEL = "SOURCE_LABEL";
    
    public final static String PATH_INFO_NULL = "PATH_INFO_NULL";
    
    public final static String APPLY_PRODUCTUPDATES_LABEL = "APPLY_PRODUCTUPDATES_LABEL";
    
    public final static String RESTART_FAILURE_WARNING_MSG = "RESTART_FAILURE_WARNING_MSG";
    
    /**
     * This key is declared late, but its row sits right after NO_UPDATES_FOUND_NOTIFICATION in
     * contents. Row order has no effect on lookups, since ListResourceBundle loads every row into
     * a map.
     */
    public final static String NO_UPDATES_FOUND_NOTIFICATION_SILENT = "NO_UPDATES_FOUND_NOTIFICATION_SILENT";
    
    public final static String INSTALLER_RESTART_NOTE_FOR_ALREADY_DOWNLOADED = "INSTALLER_RESTART_NOTE_FOR_ALREADY_DOWNLOADED";
    
    public final static String CHECKING_FOR_UPDATES = "CHECKING_FOR_UPDATES";
    
    public final static String DOWNLOADING_UPDATES = "DOWNLOADING_UPDATES";
    
    public final static String UPDATE_RESULTS = "UPDATE_RESULTS";
    
    public final static String INVALID_USERNAME_PASSWORD = "INVALID_USERNAME_PASSWORD";
    
    /**
     * This is the last key declared and also the last row in contents. A new key needs both a
     * constant here and a row in the table, because a constant alone gives getString nothing to
     * find in this bundle.
     */
    public final static String SAVING_INVENTORY_MESSAGE = "SAVING_INVENTORY_MESSAGE";

    /**
     * Returns the bundle.
     *
     * @return bundle.
     */
    protected Object[][] getContents()
    {
        // Returns the static table itself rather than a copy. ListResourceBundle calls this once,
        // on the first key lookup, and puts each row into a HashMap in order. So a key repeated in
        // the table keeps the value of its last row, and a null key or value throws
        // NullPointerException during that load.
        return contents;
    }

    /**
     * Each row is a two-element {key, value} pair. The first three rows use literal INST-2001 to
     * INST-2003 message ids as keys with no constant behind them, and each value contains a {0}
     * slot, as do the NULL_OH_ERROR and INVALID_OH_IN_INVENTORY values. getString returns such
     * text with {0} still in place; for example, a caller doing MessageFormat.format(text,
     * "/u01/app") gets that path in the slot. The INVALID_STAGE_DOWNLOAD_LOCATION_TEXT,
     * PROVIDE_MY_ORACLE_SUPPORT_CREDENTIALS and INVALID_USERNAME_PASSWORD values are wrapped in
     * html with br and b tags, which show as raw markup wherever HTML is not rendered.
     */
    static final Object[][] contents = new Object[][] {{"INST-2001",
      "\u672a\u5b9a\u7fa9\u306e\u30d5\u30e9\u30b0: {0}\u3002"},
      {"INST-2002",
      "{0}\u30e2\u30fc\u30c9\u3067\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3059\u308b\u5834\u5408\u3001\u30ec\u30b9\u30dd\u30f3\u30b9\u30fb\u30d5\u30a1\u30a4\u30eb\u3092\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"},
      {"INST-2003", "\u30d5\u30a1\u30a4\u30eb\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093: {0}\u3002"},
      {STARTING_FILE_COPY_PHASE, "\u30d5\u30a1\u30a4\u30eb\u30fb\u30b3\u30d4\u30fc\u306e\u958b\u59cb\u4e2d"},
      {INSTALLING, "\u6b21\u306e\u30d5\u30a1\u30a4\u30eb\u3092\u30b3\u30d4\u30fc\u4e2d: "},
      {STARTING_LINK_PHASE, "\u30ea\u30f3\u30af\u30fb\u30d5\u30a7\u30fc\u30ba\u306e\u958b\u59cb\u4e2d"},
      {LINKING, "\u30ea\u30f3\u30af\u4e2d: "},
      {STARTING_SETUP_PHASE, "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u305f\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u8a2d\u5b9a\u4e2d"},
      {SETTING_UP, "\u8a2d\u5b9a\u4e2d: "},
      {END_FILE_COPY_PHASE, "\u30d5\u30a1\u30a4\u30eb\u30fb\u30b3\u30d4\u30fc\u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f"},
      {END_LINK_PHASE, "\u30ea\u30f3\u30af\u4ed8\u3051\u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f"},
      {END_SETUP_PHASE, "\u8a2d\u5b9a\u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f"},
      {END_INSTALL, "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u5b8c\u4e86"},
      {END_DEINSTALL, "\u30a2\u30f3\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u5b8c\u4e86"},
      {BEGIN_INSTALL, "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3092\u958b\u59cb\u4e2d"},
      {BEGIN_DEINSTALL, "\u30a2\u30f3\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3092\u958b\u59cb\u4e2d"},
      {NULL_OH_ERROR, "Oracle\u30db\u30fc\u30e0\u306e\u5834\u6240{0}\u3092NULL\u306b\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093"},
      {INVALID_OH_IN_INVENTORY, "{0}\u306f\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u3067\u6709\u52b9\u306aOracle\u30db\u30fc\u30e0\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002"},
      {NO_UPDATES_FOUND_DLG_TITLE, "\u65b0\u898f\u66f4\u65b0"},
      {UPDATES_FOUND_NOTIFICATION, "\u88fd\u54c1\u306e\u66f4\u65b0\u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f"},
      {NO_UPDATES_FOUND_NOTIFICATION, "\u66f4\u65b0\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3092\u7d9a\u3051\u308b\u306b\u306f\u3001\u300c\u7d9a\u884c\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002"},
      {NO_UPDATES_FOUND_NOTIFICATION_SILENT, "\u66f4\u65b0\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3092\u7d9a\u884c\u3057\u3066\u3044\u307e\u3059\u3002"},
      {UPDATES_FOUND_TITLE, "\u6b21\u306e\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u66f4\u65b0\u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f\u3002\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u306e\u4e00\u90e8\u3068\u3057\u3066\u3053\u308c\u3089\u3092\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3059\u308b\u3053\u3068\u3092\u304a\u85a6\u3081\u3057\u307e\u3059\u3002"},
      {ONECLICK_UPDATES_LABEL, "Fusion Middleware\u30a4\u30f3\u30b9\u30c8\u30fc\u30e9\u306e\u66f4\u65b0"},
      {PREREQUISITE_UPDATES_LABEL, "\u6700\u65b0\u306e\u524d\u63d0\u6761\u4ef6\u306e\u66f4\u65b0"},
      {INTERIMPATCH_UPDATES_LABEL, "\u500b\u5225\u30d1\u30c3\u30c1\u306e\u66f4\u65b0"},
      {OUI_UPDATES_LABEL, "Oracle Universal Installer\u306e\u66f4\u65b0"},
      {OPATCH_UPDATES_LABEL, "Opatch\u306e\u66f4\u65b0"},
      {INSTALLER_RESTART_NOTE, "\u8b66\u544a   :  \u66f4\u65b0\u306e\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u5f8c\u3001\u30a4\u30f3\u30b9\u30c8\u30fc\u30e9\u304c\u518d\u8d77\u52d5\u3055\u308c\u307e\u3059\u3002"},
      {INSTALLER_RESTART_NOTE_FOR_ALREADY_DOWNLOADED, "\u8b66\u544a   : \u66f4\u65b0\u3092\u4f7f\u7528\u3059\u308b\u3088\u3046\u9078\u629e\u3057\u305f\u5834\u5408\u3001\u30a4\u30f3\u30b9\u30c8\u30fc\u30e9\u304c\u518d\u8d77\u52d5\u3055\u308c\u307e\u3059\u3002"},
      {ADVANCE_CONFIGURATION_DLG_TITLE, "\u8a73\u7d30\u8a2d\u5b9a"},
      {SKIP_UPDATES, "\u66f4\u65b0\u306e\u30b9\u30ad\u30c3\u30d7(&S)"},
      {DOWNLOAD_Updates, "\u66f4\u65b0\u306e\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9(&D)"},
      {USEUPDATES, "\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u3057\u305f\u66f4\u65b0\u306e\u4f7f\u7528(&D)"},
      {CONTINUE, "\u7d9a\u884c"},
      {INVALID_STAGE_DOWNLOAD_LOCATION_TEXT, "<html>\u66f4\u65b0\u306e\u691c\u7d22\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002<br><br><b>\u8003\u3048\u3089\u308c\u308b\u539f\u56e0:</b> \u6307\u5b9a\u3055\u308c\u305f\u30ed\u30fc\u30ab\u30eb\u30fb\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u3067\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u66f4\u65b0\u304c\u691c\u51fa\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002<br>\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u66f4\u65b0\u304c\u683c\u7d0d\u3055\u308c\u3066\u3044\u308b\u30ed\u30fc\u30ab\u30eb\u30fb\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u306e<br>\u6b63\u3057\u3044\u30d1\u30b9\u3092\u6307\u5b9a\u3059\u308b\u304b\u3001\u5225\u306e\u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002</html>"},
      {INVALID_MY_ORACLE_SUPPORT_CREDENTIALS_TEXT, "\u5165\u529b\u3055\u308c\u305fMy Oracle Support\u306e\u8cc7\u683c\u8a3c\u660e\u304c\u6b63\u3057\u304f\u3042\u308a\u307e\u305b\u3093\u3002\u7d9a\u884c\u3059\u308b\u3088\u3046\u9078\u629e\u3057\u305f\u5834\u5408\u3001\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u66f4\u65b0\u306fMy Oracle Support\u304b\u3089\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u3055\u308c\u307e\u305b\u3093\u3002"},
      {OMS_HOME_NAME, "OMS\u30db\u30fc\u30e0"},
      {AGENT_HOME_NAME, "\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u30fb\u30db\u30fc\u30e0"},
      {DB_HOME_NAME, "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30db\u30fc\u30e0"},
      {WEBTIER_HOME_NAME, "Webtier\u30db\u30fc\u30e0"},
      {ALL_HOME_NAME, "\u3059\u3079\u3066"},
      {INTERIM_PATCH_UPDATES, "\u500b\u5225\u30d1\u30c3\u30c1\u306e\u66f4\u65b0"},
      {CRITICAL_PATCH_UPDATES, "\u30af\u30ea\u30c6\u30a3\u30ab\u30eb\u30fb\u30d1\u30c3\u30c1\u30fb\u30a2\u30c3\u30d7\u30c7\u30fc\u30c8"},
      {FULL_PATCH_RELEASE, "\u5b8c\u5168\u30d1\u30c3\u30c1\u30fb\u30ea\u30ea\u30fc\u30b9\u66f4\u65b0"},
      {ALL_UPDATES, "\u3059\u3079\u3066"},
      {BUG_NO, "\u30d1\u30c3\u30c1\u756a\u53f7"},
      {METALINK_NOTE, "My Oracle Support\u30ce\u30fc\u30c8"},
      {DESCRIPTION_NOTE, "\u8aac\u660e"},
      {UPDATE_TYPE, "\u66f4\u65b0\u30bf\u30a4\u30d7"},
      {HOME_NAME, "Oracle\u30db\u30fc\u30e0"},
      {SHOW_CHOICE, "\u8868\u793a "},
      {APPLY_ALL_UPDATES, "Software Update\u306e\u9069\u7528"},
      {APPLY_PRODUCTUPDATES_LABEL, "\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u66f4\u65b0\u306e\u9069\u7528"},
      {SOURCE_LABEL, "\u30bd\u30fc\u30b9: "},
      {PATH_INFO_NULL, "\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u3057\u305f\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u66f4\u65b0\u306e\u5834\u6240\u3092\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059"},      
      {RESTART_FAILURE_WARNING_MSG, "\u30a4\u30f3\u30b9\u30c8\u30fc\u30e9\u306e\u518d\u8d77\u52d5\u6642\u306b\u554f\u984c\u304c\u3042\u308a\u307e\u3057\u305f\u3002\u518d\u8d77\u52d5\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3092\u7d9a\u884c\u3067\u304d\u307e\u3059\u3002"},      
      {PROVIDE_MY_ORACLE_SUPPORT_CREDENTIALS, "<html>\u66f4\u65b0\u306e\u691c\u7d22\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002<br><br><b>\u8003\u3048\u3089\u308c\u308b\u539f\u56e0:</b> My Oracle Support\u306e\u30e6\u30fc\u30b6\u30fc\u540d\u3068\u30d1\u30b9\u30ef\u30fc\u30c9\u304c\u3042\u308a\u307e\u305b\u3093\u3002</html>"},
      {CHECKING_FOR_UPDATES, "\u66f4\u65b0\u306e\u30c1\u30a7\u30c3\u30af\u4e2d"},
      {DOWNLOADING_UPDATES, "\u66f4\u65b0\u306e\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u4e2d"},
      {UPDATE_RESULTS, "\u66f4\u65b0\u306e\u7d50\u679c"},
      {INVALID_USERNAME_PASSWORD, "<html>\u66f4\u65b0\u306e\u691c\u7d22\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002<br><br><b>\u8003\u3048\u3089\u308c\u308b\u539f\u56e0:</b> My Oracle Support\u306e\u8cc7\u683c\u8a3c\u660e\u304c\u6b63\u3057\u304f\u3042\u308a\u307e\u305b\u3093\u3002</html>"},
      {SAVING_INVENTORY_MESSAGE, "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u3092\u4fdd\u5b58\u3057\u3066\u3044\u307e\u3059\u3002\u3053\u308c\u306b\u306f\u6570\u5206\u304b\u304b\u308a\u307e\u3059\u3002"}

  };
}
