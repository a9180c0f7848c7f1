/*
 * Declares integer message IDs for the install engine, each formed as a fixed base plus an offset
 * so that related messages share one numeric block. As compile-time constants they are copied into
 * calling classes when those are compiled, so a changed value takes effect only after callers are
 * rebuilt. Offsets 0 through 89 are each used exactly once, giving the contiguous range 1000 to
 * 1089.
 */
package oracle.as.install.engine.resources;

/**
 * Message resource IDs for the Engine components.
 *
 */

public interface EngineResourceID {

    /**
     * Start of the block; every ID below adds its offset to this value. Changing it moves the
     * whole range at once: setting it to 2000 would make PROGRAM_TERMINATION 2001.
     */
    public static final int engineBaseID = 1000;
    /**
     * Offset 0 makes the first ID equal to the base itself, 1000.
     */
    public static final int UNDEFINED_MODULE = engineBaseID + 0; // 1000
    public static final int PROGRAM_TERMINATION = engineBaseID + 1; // 1001
    public static final int UNDEFINED_FLAG_COMMANDLINE = engineBaseID + 2; // 1002
    public static final int NO_RESPONSE_FILE = engineBaseID + 3; // 1003
    public static final int PAGE_FILE_NOT_FOUND = engineBaseID + 4; // 1004
    public static final int MULTIPLE_PAGES = engineBaseID + 5; // 1005
    /**
     * Names of the INSTnnnnn form carry their own value in the name, as INST01006 = 1000 + 6 =
     * 1006, so the offset and the digits must be kept in step if either changes.
     */
    public static final int INST01006 = engineBaseID + 6; // 1006

    public static final int INVALID_COMMAND_LINE_ARG = engineBaseID + 7; // 1007
    public static final int NO_OPERATION = engineBaseID + 8; // 1008
    public static final int INST01009 = engineBaseID + 9; // 1009

    /**
     * Offsets run without gaps after 9, so a new ID must take an unused offset. Reusing one would
     * give two names the same number, and their messages could no longer be told apart by ID.
     */
    public static final int XML_PARSER_ERROR = engineBaseID + 10; // 1010
    public static final int INCOMPATIBLE_OPERATIONS = engineBaseID + 11; // 1011
    public static final int INST01012 = engineBaseID + 12; // 1012
    public static final int INST01013 = engineBaseID + 13; // 1013
    public static final int INST01014 = engineBaseID + 14; // 1014
    public static final int INST01015 = engineBaseID + 15; // 1015
    public static final int INST01016 = engineBaseID + 16; // 1016
    public static final int INST01017 = engineBaseID + 17; // 1017
    public static final int INST01018 = engineBaseID + 18; // 1018

    public static final int INST01019 = engineBaseID + 19; // 1019
    public static final int INST01020 = engineBaseID + 20; // 1020
    public static final int INST01021 = engineBaseID + 21; // 1021
    public static final int INST01022 = engineBaseID + 22; // 1022
    public static final int INST01023 = engineBaseID + 23; // 1023
    /**
     * Value 1000 + 24 = 1024; referencing code must use this exact spelling of the name.
     */
    public static final int INVALID_CHKPOint_FILE = engineBaseID + 24; // 1024
    public static final int INST01025 = engineBaseID + 25; // 1025

    public static final int RESPONSE_PARSE_ERROR = engineBaseID + 26; // 1026
    public static final int EMPTY_SECTION_NAME_ERROR = engineBaseID + 27; // 1027
    public static final int RESPONSE_NO_EQUAL_ERROR = engineBaseID + 28; // 1028
    public static final int INST01029 = engineBaseID + 29; // 1029
    public static final int INST01030 = engineBaseID + 30; // 1030
    /**
     * From here through offset 39 the trailing value comments stop, but the values follow the same
     * rule: RSP_NO_VALUE = 1000 + 31 = 1031.
     */
    public static final int RSP_NO_VALUE = engineBaseID + 31;

    /**
     * INIT_CONFIG_MANAGER_ERROR, LOAD_CONFIG_ACTIONS_ERROR and PUBLISH_CONFIG_ACTIONS_ERROR take
     * consecutive offsets 32, 33 and 34, giving 1032 to 1034.
     */
    public static final int INIT_CONFIG_MANAGER_ERROR = engineBaseID + 32;
    public static final int LOAD_CONFIG_ACTIONS_ERROR = engineBaseID + 33;
    public static final int PUBLISH_CONFIG_ACTIONS_ERROR = engineBaseID + 34;
    public static final int INST01035 = engineBaseID + 35;
    public static final int INST01036 = engineBaseID + 36;
    public static final int INST01037 = engineBaseID + 37;
    public static final int INST01038 = engineBaseID + 38;
    /**
     * INST01039 = 1039 closes this group, and the next group resumes at offset 40 with
     * FILE_COPY_ERROR, so no value between them is skipped.
     */
    public static final int INST01039 = engineBaseID + 39;

    public static final int FILE_COPY_ERROR = engineBaseID + 40; // 1040
    public static final int RESPONSE_NOT_READABLE = engineBaseID + 41; // 1041
    public static final int READ_RESPONSE_ERROR = engineBaseID + 42; // 1042
    public static final int RESPONSEFILE_LOCATION_NOT_SPECIFIED = engineBaseID + 43; // 1043
    public static final int RSP_FILE_NOT_WRITABLE = engineBaseID + 44; // 1044
    public static final int RSP_FILE_INVALID_SECTION = engineBaseID + 45; // 1045
    public static final int INVALID_INSTALL_SESSION = engineBaseID + 46; // 1046
    public static final int SILENT_DATA_INSUFFICIENT = engineBaseID + 47; // 1047
    public static final int ABORT_SILENT_INSTALL = engineBaseID + 48; // 1048
    public static final int INCOMPLETE_RESPONSE_FILE = engineBaseID + 49; // 1049
    public static final int PREREQ_FAIL = engineBaseID + 50; // 1050

    /**
     * Offsets 51 to 56 continue the INSTnnnnn naming. Only names and numbers are defined here;
     * this interface holds no message text for any ID.
     */
    public static final int INST01051 = engineBaseID + 51; // 1051
    public static final int INST01052 = engineBaseID + 52; // 1052
    public static final int INST01053 = engineBaseID + 53; // 1053
    public static final int INST01054 = engineBaseID + 54; // 1054
    public static final int INST01055 = engineBaseID + 55; // 1055
    public static final int INST01056 = engineBaseID + 56; // 1056

    public static final int INST01057 = engineBaseID + 57; // 1057
    public static final int INST01058 = engineBaseID + 58; // 1058
    public static final int INST01059 = engineBaseID + 59; // 1059
    public static final int INST01060 = engineBaseID + 60; // 1060
    public static final int INST01061 = engineBaseID + 61; // 1061
    /**
     * INVALID_INVENTORY_POINTER through ENTRY_POINT_NOT_FOUND occupy offsets 62 to 70, values 1062
     * to 1070.
     */
    public static final int INVALID_INVENTORY_POINTER = engineBaseID + 62; // 1062
    public static final int INVALID_INVENTORY = engineBaseID + 63; // 1063
    public static final int ORACLE_HOME_NOT_SET = engineBaseID + 64; // 1064
    public static final int CONFIG_ACTION_LIBRARY_NOT_FOUND = engineBaseID + 65; // 1065
    public static final int CONFIG_DATA_STORE_NOT_FOUND = engineBaseID + 66; // 1066
    public static final int CONFIG_SYSTEM_LOAD_ERR = engineBaseID + 67; // 1067
    public static final int NO_ACTION_DEFINED = engineBaseID + 68; // 1068
    public static final int ACTION_NOT_FOUND = engineBaseID + 69; // 1069
    public static final int ENTRY_POINT_NOT_FOUND = engineBaseID + 70; // 1070

    /**
     * The final run from offset 71 to 89 uses only the INSTnnnnn naming, each name matching its
     * value, as INST01071 = 1071.
     */
    public static final int INST01071 = engineBaseID + 71; // 1071
    public static final int INST01072 = engineBaseID + 72; // 1072
    public static final int INST01073 = engineBaseID + 73; // 1073
    public static final int INST01074 = engineBaseID + 74; // 1074
    public static final int INST01075 = engineBaseID + 75; // 1075
    public static final int INST01076 = engineBaseID + 76; // 1076
    public static final int INST01077 = engineBaseID + 77; // 1077
    public static final int INST01078 = engineBaseID + 78; // 1078
    public static final int INST01079 = engineBaseID + 79; // 1079
    public static final int INST01080 = engineBaseID + 80; // 1080
    public static final int INST01081 = engineBaseID + 81; // 1081
    public static final int INST01082 = engineBaseID + 82; // 1082
    public static final int INST01083 = engineBaseID + 83; // 1083
    public static final int INST01084 = engineBaseID + 84; // 1084
    public static final int INST01085 = engineBaseID + 85; // 1085
    public static final int INST01086 = engineBaseID + 86; // 1086
    public static final int INST01087 = engineBaseID + 87; // 1087
    public static final int INST01088 = engineBaseID + 88; // 1088
    /**
     * The highest offset in use is 89, value 1089, so the next free ID in this block is
     * engineBaseID + 90, which is 1090.
     */
    public static final int INST01089 = engineBaseID + 89; // 1089
}
