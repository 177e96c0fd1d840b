package com.ralnetia.api.session;

/**
 * The class holds only static lookup tables. Being abstract, it cannot be instantiated, and the
 * tables are read through the class name. The static block runs once, when the class is first
 * initialized.
 */
public abstract class EssOrbPlugin
{

        // Static Attributes
        public static String[][] METHOD_NAMES   = new String[7][];
        /**
         * Three parallel tables share one [group][index] layout: the names table above, this id
         * table, and the write-flag table below. An entry uses the same pair of subscripts in all
         * three. An inner array of one table must be at least as long as the matching inner arrays
         * of the other two, or an index that works in one throws ArrayIndexOutOfBoundsException in
         * another. The element type is Integer, not int, so any slot this block does not assign
         * holds null. Unboxing such a slot into an int throws NullPointerException, so an unused
         * index must be checked for null before it is read.
         */
        public static Integer [][] METHOD_ID     = new Integer[7][];
        /**
         * A new boolean array is filled with false, so an entry counts as writing only when this
         * block assigns true to it. Index 0 and every unassigned index read as false. These tables
         * are public and not final, so code outside this class can replace a whole group or change
         * a single entry, and every reader then sees the changed value.
         */
        public static boolean[][] METHOD_WRITES = new boolean[7][];

        // Method ids handled as concurrent requests
        private static final int[] CUNCURRENT_REQUESTS;

        // Static Constructor
        // Each table is indexed by method group and then by method number; entry 0 of a group is unused.
        static
        {

                // Inner arrays must be allocated before any entry is assigned, because assigning
                // into a group whose inner array is still null throws NullPointerException. Any
                // exception in this block, such as an index past the end of an inner array, fails
                // class initialization with ExceptionInInitializerError. Later uses of the class
                // then fail with NoClassDefFoundError. Group 0 is full: length 70 allows indices 0
                // to 69, and 69 is in use. A new group 0 entry therefore needs this length and the
                // matching group 0 lengths in the other two tables raised together.
                METHOD_NAMES[0] = new String[70];
                // This block fills indices 1 to 370 of group 1, leaving 371 to 399 free.
                METHOD_NAMES[1] = new String[400];
                // Group 2 uses indices 1 to 12, leaving 13 to 19 free.
                METHOD_NAMES[2] = new String[20];
                // Group 3 uses indices 1 to 31, leaving 32 to 49 free.
                METHOD_NAMES[3] = new String[50];
                // Group 4 uses indices 1 to 154, leaving 155 to 199 free.
                METHOD_NAMES[4] = new String[200];
                // Group 5 uses indices 1 to 7, leaving 8 to 19 free.
                METHOD_NAMES[5] = new String[20];
                // Group 6 is allocated, but this block assigns none of its entries. All its names
                // and ids are null, and all its flags are false.
                METHOD_NAMES[6] = new String[50];

                // These lengths repeat the names table group by group. A length changed there must
                // be changed here and in the write-flag table as well.
                METHOD_ID[0] = new Integer[70];
                METHOD_ID[1] = new Integer[400];
                METHOD_ID[2] = new Integer[20];
                METHOD_ID[3] = new Integer[50];
                METHOD_ID[4] = new Integer[200];
                METHOD_ID[5] = new Integer[20];
                METHOD_ID[6] = new Integer[50];

                // The same lengths again. A flag table shorter than the names table would throw on
                // a valid index.
                METHOD_WRITES[0] = new boolean[70];
                METHOD_WRITES[1] = new boolean[400];
                METHOD_WRITES[2] = new boolean[20];
                METHOD_WRITES[3] = new boolean[50];
                METHOD_WRITES[4] = new boolean[200];
                METHOD_WRITES[5] = new boolean[20];
                METHOD_WRITES[6] = new boolean[50];

                // Group 0 sets no write flag except at 68 and 69, which assign false, so every
                // group 0 entry reads as not writing.
                METHOD_NAMES[0][ 1] = "sign on";
                // With group part 0, the id of group 0 index 1 is 0 * 65536 + 1 = 1. Group 0 ids
                // in this block are all at most 69, below 65536. They therefore never equal an id
                // from groups 1 to 5, which all start above 65536.
                METHOD_ID   [0][ 1] = 1;
                METHOD_NAMES[0][ 2] = "sign on and connect to olap service";
                METHOD_ID   [0][ 2] = 2;
                METHOD_NAMES[0][ 3] = "sign off";
                METHOD_ID   [0][ 3] = 3;
                METHOD_NAMES[0][ 4] = "restore css token";
                METHOD_ID   [0][ 4] = 4;
                METHOD_NAMES[0][ 5] = "get external users";
                METHOD_ID   [0][ 5] = 5;
                METHOD_NAMES[0][ 6] = "change password";
                METHOD_ID   [0][ 6] = 6;
                METHOD_NAMES[0][ 7] = "get sessions";
                METHOD_ID   [0][ 7] = 7;
                METHOD_NAMES[0][ 8] = "get service property value";
                METHOD_ID   [0][ 8] = 8;
                METHOD_NAMES[0][ 9] = "add server";
                METHOD_ID   [0][ 9] = 9;
                METHOD_NAMES[0][10] = "remove server";
                METHOD_ID   [0][10] = 10;
                METHOD_NAMES[0][11] = "get server names";
                METHOD_ID   [0][11] = 11;
                METHOD_NAMES[0][12] = "add user";
                METHOD_ID   [0][12] = 12;
                METHOD_NAMES[0][13] = "remove user";
                METHOD_ID   [0][13] = 13;
                METHOD_NAMES[0][14] = "get user names";
                METHOD_ID   [0][14] = 14;
                METHOD_NAMES[0][15] = "get user properties";
                METHOD_ID   [0][15] = 15;
                METHOD_NAMES[0][16] = "set user properties";
                METHOD_ID   [0][16] = 16;
                METHOD_NAMES[0][17] = "add domain";
                METHOD_ID   [0][17] = 17;
                METHOD_NAMES[0][18] = "get domain properties";
                METHOD_ID   [0][18] = 18;
                METHOD_NAMES[0][19] = "set domain properties";
                METHOD_ID   [0][19] = 19;
                METHOD_NAMES[0][20] = "remove domain";
                METHOD_ID   [0][20] = 20;
                METHOD_NAMES[0][21] = "get domain names";
                METHOD_ID   [0][21] = 21;
                METHOD_NAMES[0][22] = "add service";
                METHOD_ID   [0][22] = 22;
                METHOD_NAMES[0][23] = "remove service";
                METHOD_ID   [0][23] = 23;
                METHOD_NAMES[0][24] = "get service names";
                METHOD_ID   [0][24] = 24;
                METHOD_NAMES[0][25] = "get service properties";
                METHOD_ID   [0][25] = 25;
                METHOD_NAMES[0][26] = "set service properties";
                METHOD_ID   [0][26] = 26;
                METHOD_NAMES[0][27] = "add service component";
                METHOD_ID   [0][27] = 27;
                METHOD_NAMES[0][28] = "remove service component";
                METHOD_ID   [0][28] = 28;
                METHOD_NAMES[0][29] = "get service component names";
                METHOD_ID   [0][29] = 29;
                METHOD_NAMES[0][30] = "get integration service component Names";
                METHOD_ID   [0][30] = 30;
                METHOD_NAMES[0][31] = "open all clusters and connection pools";
                METHOD_ID   [0][31] = 31;
                METHOD_NAMES[0][32] = "close all clusters and connection pools";
                METHOD_ID   [0][32] = 32;
                METHOD_NAMES[0][33] = "synchronize security stores";
                METHOD_ID   [0][33] = 33;
                METHOD_NAMES[0][34] = "synchronize cube replicas";
                METHOD_ID   [0][34] = 34;
                METHOD_NAMES[0][35] = "disable component connetion pool";
                METHOD_ID   [0][35] = 35;
                METHOD_NAMES[0][36] = "enable component connetion pool";
                METHOD_ID   [0][36] = 36;
                METHOD_NAMES[0][37] = "get server version detail";
                METHOD_ID   [0][37] = 37;
                METHOD_NAMES[0][38] = "get last login id of current session";
                METHOD_ID   [0][38] = 38;
                METHOD_NAMES[0][39] = "copy olap application across servers";
                METHOD_ID   [0][39] = 39;
                METHOD_NAMES[0][40] = "copy cube across servers";
                METHOD_ID   [0][40] = 40;
                METHOD_NAMES[0][41] = "create domain store object";
                METHOD_ID   [0][41] = 41;
                METHOD_NAMES[0][42] = "delete domain store object";
                METHOD_ID   [0][42] = 42;
                METHOD_NAMES[0][43] = "get domain store object names";
                METHOD_ID   [0][43] = 43;
                METHOD_NAMES[0][44] = "get domain store objects";
                METHOD_ID   [0][44] = 44;
                METHOD_NAMES[0][45] = "get domain store object properties";
                METHOD_ID   [0][45] = 45;
                METHOD_NAMES[0][46] = "set domain store object properties";
                METHOD_ID   [0][46] = 46;
                METHOD_NAMES[0][47] = "add members to domain store object";
                METHOD_ID   [0][47] = 47;
                METHOD_NAMES[0][48] = "remove members from domain store object";
                METHOD_ID   [0][48] = 48;
                METHOD_NAMES[0][49] = "get members from domain store object";
                METHOD_ID   [0][49] = 49;
                METHOD_NAMES[0][50] = "execute report in dsf";
                METHOD_ID   [0][50] = 50;
                METHOD_NAMES[0][51] = "get ralnetia property";
                METHOD_ID   [0][51] = 51;
                METHOD_NAMES[0][52] = "register deployment server";
                METHOD_ID   [0][52] = 52;
                METHOD_NAMES[0][53] = "set externalize";
                METHOD_ID   [0][53] = 53;
                METHOD_NAMES[0][54] = "set admin roles for user";
                METHOD_ID   [0][54] = 54;
                METHOD_NAMES[0][55] = "get css native groups";
                METHOD_ID   [0][55] = 55;
                METHOD_NAMES[0][56] = "associate group with user";
                METHOD_ID   [0][56] = 56;
                METHOD_NAMES[0][57] = "remote exec";
                METHOD_ID   [0][57] = 57;
                METHOD_NAMES[0][58] = "messenger service request";
                METHOD_ID   [0][58] = 1;
                METHOD_NAMES[0][59] = "set APS properties";
                METHOD_ID   [0][59] = 59;
                METHOD_NAMES[0][60] = "get APS properties";
                METHOD_ID   [0][60] = 60;
                METHOD_NAMES[0][61] = "set Max rows and cols for session";
                METHOD_ID   [0][61] = 61;
                METHOD_NAMES[0][62] = "set message handler for session";
                METHOD_ID   [0][62] = 62;
                METHOD_NAMES[0][63] = "get message handler for session";
                METHOD_ID   [0][63] = 63;
                METHOD_NAMES[0][64] = "get cluster status";
                METHOD_ID   [0][64] = 64;
                METHOD_NAMES[0][65] = "get session locale";
                METHOD_ID   [0][65] = 65;
                METHOD_NAMES[0][66] = "set session locale";
                METHOD_ID   [0][66] = 66;
                METHOD_NAMES[0][67] = "get failover clusters";
                METHOD_ID   [0][67] = 67;

                METHOD_NAMES[0][68] = "JAPI Timeout settings";
                // new Integer(68) always builds a fresh object, so it is never the same reference
                // as an autoboxed 68, though the two are equal under equals(). Ids should be
                // compared with equals() or intValue(), not ==.
                METHOD_ID   [0][68] = new Integer( 68 );
                // Assigning false keeps the value the array already holds, so the entry stays
                // read-only either way.
                METHOD_WRITES[0][68] = false;

                // Index 69 is the last slot of the length-70 group 0 arrays. An entry at 70 throws
                // during class initialization unless all three group 0 lengths grow first.
                METHOD_NAMES[0][69] = "Reset JAPI Timeout settings";
                METHOD_ID   [0][69] = new Integer( 69 );
                METHOD_WRITES[0][69] = false;

                // Group 5 is filled before group 1. The order between groups does not matter,
                // since each group writes only into its own inner arrays. Ids in groups 1 to 5 are
                // group * 65536 + index, here 5 * 65536 + 1 = 327681. Group 5 sets no write flag,
                // so all its entries read as not writing.
                METHOD_NAMES[5][1] = "open maxl session";
                METHOD_ID   [5][1] = 327681;
                METHOD_NAMES[5][2] = "execute maxl statement";
                METHOD_ID   [5][2] = 327682;
                METHOD_NAMES[5][3] = "close maxl session";
                METHOD_ID   [5][3] = 327683;
                METHOD_NAMES[5][4] = "next set of records from ResultSet";
                METHOD_ID   [5][4] = 327684;
                METHOD_NAMES[5][5] = "additional options for maxl execution";
                METHOD_ID   [5][5] = 327685;
                METHOD_NAMES[5][6] = "get messages generated during maxl execution";
                METHOD_ID   [5][6] = 327686;
                METHOD_NAMES[5][7] = "validate maxl script";
                METHOD_ID   [5][7] = 327687;

                // Group 1 ids are 1 * 65536 + index, so index 1 gives 65537 and index 370, the
                // last one here, gives 65906. Going the other way, id >> 16 gives the group and id
                // & 0xFFFF gives the index. For example, 65740 gives group 1, index 204. The index
                // part must stay below 65536, or it would carry into the group part and collide
                // with an id of the next group.
                METHOD_NAMES[1][1] = "connect to olap service";
                METHOD_ID   [1][1] = 65537;
                METHOD_NAMES[1][2] = "set olap password";
                METHOD_ID   [1][2] = 65538;
                METHOD_WRITES[1][2] = true;
                METHOD_NAMES[1][3] = "disconnect from olap service";
                METHOD_ID   [1][3] = 65539;
                METHOD_NAMES[1][4] = "create local context";
                METHOD_ID   [1][4] = 65540;
                METHOD_NAMES[1][5] = "delete local context";
                METHOD_ID   [1][5] = 65541;
                METHOD_NAMES[1][6] = "get C-API version";
                METHOD_ID   [1][6] = 65542;
                METHOD_NAMES[1][7] = "get olap server version";
                METHOD_ID   [1][7] = 65543;
                METHOD_NAMES[1][8] = "connect and get app/cube names";
                METHOD_ID   [1][8] = 65544;
                METHOD_NAMES[1][9] = "connect and set password";
                METHOD_ID   [1][9] = 65545;
                METHOD_WRITES[1][9] = true;
                METHOD_NAMES[1][10] = "disconnect user";
                METHOD_ID   [1][10] = 65546;
                METHOD_NAMES[1][11] = "get log size";
                METHOD_ID   [1][11] = 65547;
                METHOD_NAMES[1][12] = "shutdown server";
                METHOD_ID   [1][12] = 65548;
                METHOD_NAMES[1][13] = "validate context";
                METHOD_ID   [1][13] = 65549;
                METHOD_NAMES[1][14] = "write to log file";
                METHOD_ID   [1][14] = 65550;
                METHOD_NAMES[1][15] = "list aliases";
                METHOD_ID   [1][15] = 65551;
                METHOD_NAMES[1][16] = "load alias";
                METHOD_ID   [1][16] = 65552;
                METHOD_WRITES[1][16] = true;
                METHOD_NAMES[1][17] = "get alias";
                METHOD_ID   [1][17] = 65553;
                METHOD_NAMES[1][18] = "set alias";
                METHOD_ID   [1][18] = 65554;
                METHOD_NAMES[1][19] = "display alias";
                METHOD_ID   [1][19] = 65555;
                METHOD_NAMES[1][20] = "remove alias";
                METHOD_ID   [1][20] = 65556;
                METHOD_WRITES[1][20] = true;
                METHOD_NAMES[1][21] = "clear aliases";
                METHOD_ID   [1][21] = 65557;
                METHOD_WRITES[1][21] = true;
                METHOD_NAMES[1][22] = "get active application/cube";
                METHOD_ID   [1][22] = 65558;
                METHOD_NAMES[1][23] = "set active application/cube";
                METHOD_ID   [1][23] = 65559;
                METHOD_NAMES[1][24] = "clear active application/cube";
                METHOD_ID   [1][24] = 65560;
                METHOD_NAMES[1][25] = "list olap applications";
                METHOD_ID   [1][25] = 65561;
                METHOD_NAMES[1][26] = "create olap application";
                METHOD_ID   [1][26] = 65562;
                METHOD_WRITES[1][26] = true;
                // Index 27 repeats the name of index 26, and index 258 repeats it once more. Names
                // are labels, not keys, so an entry must be identified by group and index or by
                // id.
                METHOD_NAMES[1][27] = "create olap application";
                METHOD_ID   [1][27] = 65563;
                METHOD_WRITES[1][27] = true;
                METHOD_NAMES[1][28] = "delete olap application";
                METHOD_ID   [1][28] = 65564;
                METHOD_WRITES[1][28] = true;
                METHOD_NAMES[1][29] = "rename olap application";
                METHOD_ID   [1][29] = 65565;
                METHOD_WRITES[1][29] = true;
                METHOD_NAMES[1][30] = "copy olap application";
                METHOD_ID   [1][30] = 65566;
                METHOD_WRITES[1][30] = true;
                METHOD_NAMES[1][31] = "get olap application information Ex";
                METHOD_ID   [1][31] = 65567;
                METHOD_NAMES[1][32] = "get olap application state";
                METHOD_ID   [1][32] = 65568;
                METHOD_NAMES[1][33] = "set olap application state";
                METHOD_ID   [1][33] = 65569;
                METHOD_WRITES[1][33] = true;
                METHOD_NAMES[1][34] = "get olap application Information";
                METHOD_ID   [1][34] = 65570;
                METHOD_NAMES[1][35] = "load/start olap application";
                METHOD_ID   [1][35] = 65571;
                METHOD_NAMES[1][36] = "unload/stop olap application";
                METHOD_ID   [1][36] = 65572;
                METHOD_NAMES[1][37] = "check attributes";
                METHOD_ID   [1][37] = 65573;
                METHOD_NAMES[1][38] = "get associated attributes information";
                METHOD_ID   [1][38] = 65574;
                METHOD_NAMES[1][39] = "get attribute information";
                METHOD_ID   [1][39] = 65575;
                METHOD_NAMES[1][40] = "get attribute specifications";
                METHOD_ID   [1][40] = 65576;
                METHOD_NAMES[1][41] = "begin data load";
                METHOD_ID   [1][41] = 65577;
                METHOD_WRITES[1][41] = true;
                METHOD_NAMES[1][42] = "clear cube data";
                METHOD_ID   [1][42] = 65578;
                METHOD_WRITES[1][42] = true;
                METHOD_NAMES[1][43] = "copy cube";
                METHOD_ID   [1][43] = 65579;
                METHOD_WRITES[1][43] = true;
                METHOD_NAMES[1][44] = "create cube";
                METHOD_ID   [1][44] = 65580;
                METHOD_WRITES[1][44] = true;
                METHOD_NAMES[1][45] = "delete cube";
                METHOD_ID   [1][45] = 65581;
                METHOD_WRITES[1][45] = true;
                METHOD_NAMES[1][46] = "end dataload";
                METHOD_ID   [1][46] = 65582;
                METHOD_WRITES[1][46] = true;
                METHOD_NAMES[1][47] = "get currency rate information";
                METHOD_ID   [1][47] = 65583;
                METHOD_NAMES[1][48] = "get cube information";
                METHOD_ID   [1][48] = 65584;
                METHOD_NAMES[1][49] = "get cube note";
                METHOD_ID   [1][49] = 65585;
                METHOD_NAMES[1][50] = "get cube state";
                METHOD_ID   [1][50] = 65586;
                METHOD_NAMES[1][51] = "get cube statistics";
                METHOD_ID   [1][51] = 65587;
                METHOD_NAMES[1][52] = "list currency cubes";
                METHOD_ID   [1][52] = 65588;
                METHOD_NAMES[1][53] = "list cubes";
                METHOD_ID   [1][53] = 65589;
                METHOD_NAMES[1][54] = "load cube";
                METHOD_ID   [1][54] = 65590;
                METHOD_NAMES[1][55] = "rename cube";
                METHOD_ID   [1][55] = 65591;
                METHOD_WRITES[1][55] = true;
                METHOD_NAMES[1][56] = "set cube note";
                METHOD_ID   [1][56] = 65592;
                METHOD_WRITES[1][56] = true;
                METHOD_NAMES[1][57] = "set cube state";
                METHOD_ID   [1][57] = 65593;
                METHOD_WRITES[1][57] = true;
                METHOD_NAMES[1][58] = "unload cube";
                METHOD_ID   [1][58] = 65594;
                METHOD_NAMES[1][59] = "validate cube";
                METHOD_ID   [1][59] = 65595;
                METHOD_NAMES[1][60] = "query cube members";
                METHOD_ID   [1][60] = 65596;
                METHOD_NAMES[1][61] = "check member name";
                METHOD_ID   [1][61] = 65597;
                METHOD_NAMES[1][62] = "get main member information";
                METHOD_ID   [1][62] = 65598;
                METHOD_NAMES[1][63] = "get member calc";
                METHOD_ID   [1][63] = 65599;
                METHOD_NAMES[1][64] = "get main dimension information";
                METHOD_ID   [1][64] = 65600;
                METHOD_NAMES[1][65] = "set or clear span relational source";
                METHOD_ID   [1][65] = 65601;
                METHOD_NAMES[1][66] = "verify formula";
                METHOD_ID   [1][66] = 65602;
                METHOD_NAMES[1][67] = "get calc functions";
                METHOD_ID   [1][67] = 65603;
                METHOD_NAMES[1][68] = "create cdf";
                METHOD_ID   [1][68] = 65604;
                METHOD_WRITES[1][68] = true;
                METHOD_NAMES[1][69] = "delete cdf";
                METHOD_ID   [1][69] = 65605;
                METHOD_WRITES[1][69] = true;
                METHOD_NAMES[1][70] = "create cdm";
                METHOD_ID   [1][70] = 65606;
                METHOD_WRITES[1][70] = true;
                METHOD_NAMES[1][71] = "delete cdm";
                METHOD_ID   [1][71] = 65607;
                METHOD_WRITES[1][71] = true;
                METHOD_NAMES[1][72] = "get cdf/cdm";
                METHOD_ID   [1][72] = 65608;
                METHOD_NAMES[1][73] = "convert application to unicode";
                METHOD_ID   [1][73] = 65609;
                METHOD_WRITES[1][73] = true;
                METHOD_NAMES[1][74] = "set server mode";
                METHOD_ID   [1][74] = 65610;
                METHOD_WRITES[1][74] = true;
                METHOD_NAMES[1][75] = "get server mode";
                METHOD_ID   [1][75] = 65611;
                METHOD_NAMES[1][76] = "build dimension";
                METHOD_ID   [1][76] = 65612;
                METHOD_WRITES[1][76] = true;
                METHOD_NAMES[1][77] = "build dimension file";
                METHOD_ID   [1][77] = 65613;
                METHOD_WRITES[1][77] = true;
                METHOD_NAMES[1][78] = "start dimension build";
                METHOD_ID   [1][78] = 65614;
                METHOD_WRITES[1][78] = true;
                METHOD_NAMES[1][79] = "begin archive";
                METHOD_ID   [1][79] = 65615;
                METHOD_WRITES[1][79] = true;
                METHOD_NAMES[1][80] = "end archive";
                METHOD_ID   [1][80] = 65616;
                METHOD_WRITES[1][80] = true;
                METHOD_NAMES[1][81] = "calculate file";
                METHOD_ID   [1][81] = 65617;
                METHOD_WRITES[1][81] = true;
                METHOD_NAMES[1][82] = "export to file";
                METHOD_ID   [1][82] = 65618;
                METHOD_NAMES[1][83] = "import to cube";
                METHOD_ID   [1][83] = 65619;
                METHOD_WRITES[1][83] = true;
                METHOD_NAMES[1][84] = "list cube files";
                METHOD_ID   [1][84] = 65620;
                METHOD_NAMES[1][85] = "report file";
                METHOD_ID   [1][85] = 65621;
                METHOD_NAMES[1][86] = "set default calc file";
                METHOD_ID   [1][86] = 65622;
                METHOD_WRITES[1][86] = true;
                METHOD_NAMES[1][87] = "update file";
                METHOD_ID   [1][87] = 65623;
                METHOD_WRITES[1][87] = true;
                METHOD_NAMES[1][88] = "list olap groups";
                METHOD_ID   [1][88] = 65624;
                METHOD_NAMES[1][89] = "create group";
                METHOD_ID   [1][89] = 65625;
                METHOD_WRITES[1][89] = true;
                METHOD_NAMES[1][90] = "delete group";
                METHOD_ID   [1][90] = 65626;
                METHOD_WRITES[1][90] = true;
                METHOD_NAMES[1][91] = "rename group";
                METHOD_ID   [1][91] = 65627;
                METHOD_WRITES[1][91] = true;
                METHOD_NAMES[1][92] = "get olap group properties";
                METHOD_ID   [1][92] = 65628;
                METHOD_NAMES[1][93] = "set group properties";
                METHOD_ID   [1][93] = 65629;
                METHOD_WRITES[1][93] = true;
                METHOD_NAMES[1][94] = "get olap group list";
                METHOD_ID   [1][94] = 65630;
                METHOD_NAMES[1][95] = "set group list";
                METHOD_ID   [1][95] = 65631;
                METHOD_WRITES[1][95] = true;
                METHOD_NAMES[1][96] = "add to group";
                METHOD_ID   [1][96] = 65632;
                METHOD_WRITES[1][96] = true;
                METHOD_NAMES[1][97] = "delete from group";
                METHOD_ID   [1][97] = 65633;
                METHOD_WRITES[1][97] = true;
                METHOD_NAMES[1][98] = "add lro object";
                METHOD_ID   [1][98] = 65634;
                METHOD_WRITES[1][98] = true;
                METHOD_NAMES[1][99] = "delete lro objects";
                METHOD_ID   [1][99] = 65635;
                METHOD_WRITES[1][99] = true;
                METHOD_NAMES[1][100] = "delete lro object";
                METHOD_ID   [1][100] = 65636;
                METHOD_WRITES[1][100] = true;
                METHOD_NAMES[1][101] = "get lro catalog";
                METHOD_ID   [1][101] = 65637;
                METHOD_NAMES[1][102] = "get lro object";
                METHOD_ID   [1][102] = 65638;
                METHOD_NAMES[1][103] = "list lro objects";
                METHOD_ID   [1][103] = 65639;
                METHOD_NAMES[1][104] = "purge lro objects";
                METHOD_ID   [1][104] = 65640;
                METHOD_WRITES[1][104] = true;
                METHOD_NAMES[1][105] = "update lro object";
                METHOD_ID   [1][105] = 65641;
                METHOD_WRITES[1][105] = true;
                METHOD_NAMES[1][106] = "create location alias";
                METHOD_ID   [1][106] = 65642;
                METHOD_WRITES[1][106] = true;
                METHOD_NAMES[1][107] = "delete location alias";
                METHOD_ID   [1][107] = 65643;
                METHOD_WRITES[1][107] = true;
                METHOD_NAMES[1][108] = "get location alias list";
                METHOD_ID   [1][108] = 65644;
                METHOD_NAMES[1][109] = "get process state";
                METHOD_ID   [1][109] = 65645;
                METHOD_NAMES[1][110] = "cancel process";
                METHOD_ID   [1][110] = 65646;
                METHOD_NAMES[1][111] = "get log file";
                METHOD_ID   [1][111] = 65647;
                METHOD_NAMES[1][112] = "delete log file";
                METHOD_ID   [1][112] = 65648;
                METHOD_WRITES[1][112] = true;
                METHOD_NAMES[1][113] = "get global state";
                METHOD_ID   [1][113] = 65649;
                METHOD_NAMES[1][114] = "set global state";
                METHOD_ID   [1][114] = 65650;
                METHOD_WRITES[1][114] = true;
                METHOD_NAMES[1][115] = "set path";
                METHOD_ID   [1][115] = 65651;
                METHOD_WRITES[1][115] = true;
                METHOD_NAMES[1][116] = "get local path";
                METHOD_ID   [1][116] = 65652;
                METHOD_NAMES[1][117] = "list olap file objects";
                METHOD_ID   [1][117] = 65653;
                METHOD_NAMES[1][118] = "get olap file object information";
                METHOD_ID   [1][118] = 65654;
                METHOD_NAMES[1][119] = "get olap file object";
                METHOD_ID   [1][119] = 65655;
                METHOD_NAMES[1][120] = "put olap file object";
                METHOD_ID   [1][120] = 65656;
                METHOD_WRITES[1][120] = true;
                METHOD_NAMES[1][121] = "lock olap file object";
                METHOD_ID   [1][121] = 65657;
                METHOD_NAMES[1][122] = "unlock olap file object";
                METHOD_ID   [1][122] = 65658;
                METHOD_NAMES[1][123] = "create olap file object";
                METHOD_ID   [1][123] = 65659;
                METHOD_WRITES[1][123] = true;
                METHOD_NAMES[1][124] = "delete olap file object";
                METHOD_ID   [1][124] = 65660;
                METHOD_WRITES[1][124] = true;
                METHOD_NAMES[1][125] = "rename olap file object";
                METHOD_ID   [1][125] = 65661;
                METHOD_WRITES[1][125] = true;
                METHOD_NAMES[1][126] = "copy olap file object";
                METHOD_ID   [1][126] = 65662;
                METHOD_WRITES[1][126] = true;
                METHOD_NAMES[1][127] = "partitionApplyOtlChangeFile";
                METHOD_ID   [1][127] = 65663;
                METHOD_NAMES[1][128] = "partitionCloseDefFile";
                METHOD_ID   [1][128] = 65664;
                METHOD_NAMES[1][129] = "partitionFreeOtlChanges";
                METHOD_ID   [1][129] = 65665;
                METHOD_NAMES[1][130] = "partitionReplaceDefFile";
                METHOD_ID   [1][130] = 65666;
                METHOD_NAMES[1][131] = "partitionValidateLocal";
                METHOD_ID   [1][131] = 65667;
                METHOD_NAMES[1][132] = "partitionGetAreaCellCount";
                METHOD_ID   [1][132] = 65668;
                METHOD_NAMES[1][133] = "dump performance statistics";
                METHOD_ID   [1][133] = 65669;
                METHOD_NAMES[1][134] = "get statistics buffer size";
                METHOD_ID   [1][134] = 65670;
                METHOD_NAMES[1][135] = "reset performance statistics";
                METHOD_ID   [1][135] = 65671;
                METHOD_WRITES[1][135] = true;
                METHOD_NAMES[1][136] = "execute report";
                METHOD_ID   [1][136] = 65672;
                METHOD_NAMES[1][137] = "execute mdx query";
                METHOD_ID   [1][137] = 65673;
                METHOD_NAMES[1][138] = "begin report";
                METHOD_ID   [1][138] = 65674;
                METHOD_NAMES[1][139] = "end report";
                METHOD_ID   [1][139] = 65675;
                METHOD_NAMES[1][140] = "update";
                METHOD_ID   [1][140] = 65676;
                METHOD_WRITES[1][140] = true;
                METHOD_NAMES[1][141] = "begin update";
                METHOD_ID   [1][141] = 65677;
                METHOD_WRITES[1][141] = true;
                METHOD_NAMES[1][142] = "end update";
                METHOD_ID   [1][142] = 65678;
                METHOD_WRITES[1][142] = true;
                METHOD_NAMES[1][143] = "get result string";
                METHOD_ID   [1][143] = 65679;
                METHOD_NAMES[1][144] = "send string";
                METHOD_ID   [1][144] = 65680;
                METHOD_NAMES[1][145] = "calculate";
                METHOD_ID   [1][145] = 65681;
                METHOD_WRITES[1][145] = true;
                METHOD_NAMES[1][146] = "begin calculation";
                METHOD_ID   [1][146] = 65682;
                METHOD_WRITES[1][146] = true;
                METHOD_NAMES[1][147] = "end calculation";
                METHOD_ID   [1][147] = 65683;
                METHOD_WRITES[1][147] = true;
                METHOD_NAMES[1][148] = "default calculation";
                METHOD_ID   [1][148] = 65684;
                METHOD_WRITES[1][148] = true;
                METHOD_NAMES[1][149] = "get default calculation";
                METHOD_ID   [1][149] = 65685;
                METHOD_NAMES[1][150] = "set default calculation";
                METHOD_ID   [1][150] = 65686;
                METHOD_WRITES[1][150] = true;
                METHOD_NAMES[1][151] = "list filters";
                METHOD_ID   [1][151] = 65687;
                METHOD_NAMES[1][152] = "get filter";
                METHOD_ID   [1][152] = 65688;
                METHOD_NAMES[1][153] = "get filter row";
                METHOD_ID   [1][153] = 65689;
                METHOD_NAMES[1][154] = "set filter";
                METHOD_ID   [1][154] = 65690;
                METHOD_WRITES[1][154] = true;
                METHOD_NAMES[1][155] = "create filter";
                METHOD_ID   [1][155] = 65691;
                METHOD_WRITES[1][155] = true;
                METHOD_NAMES[1][156] = "set filter row";
                METHOD_ID   [1][156] = 65692;
                METHOD_WRITES[1][156] = true;
                METHOD_NAMES[1][157] = "get filter list";
                METHOD_ID   [1][157] = 65693;
                METHOD_NAMES[1][158] = "set filter list";
                METHOD_ID   [1][158] = 65694;
                METHOD_WRITES[1][158] = true;
                METHOD_NAMES[1][159] = "delete filter";
                METHOD_ID   [1][159] = 65695;
                METHOD_WRITES[1][159] = true;
                METHOD_NAMES[1][160] = "rename filter";
                METHOD_ID   [1][160] = 65696;
                METHOD_WRITES[1][160] = true;
                METHOD_NAMES[1][161] = "copy filter";
                METHOD_ID   [1][161] = 65697;
                METHOD_WRITES[1][161] = true;
                METHOD_NAMES[1][162] = "verify filter";
                METHOD_ID   [1][162] = 65698;
                METHOD_NAMES[1][163] = "verify filter row";
                METHOD_ID   [1][163] = 65699;
                METHOD_NAMES[1][164] = "create variable";
                METHOD_ID   [1][164] = 65700;
                METHOD_WRITES[1][164] = true;
                METHOD_NAMES[1][165] = "delete variable";
                METHOD_ID   [1][165] = 65701;
                METHOD_WRITES[1][165] = true;
                METHOD_NAMES[1][166] = "get variable";
                METHOD_ID   [1][166] = 65702;
                METHOD_NAMES[1][167] = "list variables";
                METHOD_ID   [1][167] = 65703;
                METHOD_NAMES[1][168] = "list olap users";
                METHOD_ID   [1][168] = 65704;
                METHOD_NAMES[1][169] = "create user";
                METHOD_ID   [1][169] = 65705;
                METHOD_WRITES[1][169] = true;
                METHOD_NAMES[1][170] = "delete user";
                METHOD_ID   [1][170] = 65706;
                METHOD_WRITES[1][170] = true;
                METHOD_NAMES[1][171] = "rename user";
                METHOD_ID   [1][171] = 65707;
                METHOD_WRITES[1][171] = true;
                METHOD_NAMES[1][172] = "get olap user";
                METHOD_ID   [1][172] = 65708;
                METHOD_NAMES[1][173] = "set user";
                METHOD_ID   [1][173] = 65709;
                METHOD_WRITES[1][173] = true;
                METHOD_NAMES[1][174] = "reset user";
                METHOD_ID   [1][174] = 65710;
                METHOD_WRITES[1][174] = true;
                METHOD_NAMES[1][175] = "set password";
                METHOD_ID   [1][175] = 65711;
                METHOD_WRITES[1][175] = true;
                METHOD_NAMES[1][176] = "get olap application access";
                METHOD_ID   [1][176] = 65712;
                METHOD_NAMES[1][177] = "set olap application access";
                METHOD_ID   [1][177] = 65713;
                METHOD_WRITES[1][177] = true;
                METHOD_NAMES[1][178] = "get cube access";
                METHOD_ID   [1][178] = 65714;
                METHOD_NAMES[1][179] = "set cube access";
                METHOD_ID   [1][179] = 65715;
                METHOD_WRITES[1][179] = true;
                METHOD_NAMES[1][180] = "get calc list";
                METHOD_ID   [1][180] = 65716;
                METHOD_NAMES[1][181] = "set calc list";
                METHOD_ID   [1][181] = 65717;
                METHOD_WRITES[1][181] = true;
                METHOD_NAMES[1][182] = "list connections";
                METHOD_ID   [1][182] = 65718;
                METHOD_NAMES[1][183] = "list locks";
                METHOD_ID   [1][183] = 65719;
                METHOD_NAMES[1][184] = "remove locks";
                METHOD_ID   [1][184] = 65720;
                METHOD_NAMES[1][185] = "list olap requests";
                METHOD_ID   [1][185] = 65721;
                METHOD_NAMES[1][186] = "kill another users olap request";
                METHOD_ID   [1][186] = 65722;
                METHOD_WRITES[1][186] = true;
                METHOD_NAMES[1][187] = "kill previous olap request";
                METHOD_ID   [1][187] = 65723;
                METHOD_WRITES[1][187] = true;
                METHOD_NAMES[1][188] = "get olap license info";
                METHOD_ID   [1][188] = 65724;
                METHOD_NAMES[1][189] = "get named sets";
                METHOD_ID   [1][189] = 65725;
                METHOD_NAMES[1][190] = "set my analytics mode";
                METHOD_ID   [1][190] = 65726;
                METHOD_NAMES[1][191] = "get my analytics mode";
                METHOD_ID   [1][191] = 65727;
                METHOD_NAMES[1][192] = "initalize my analytics";
                METHOD_ID   [1][192] = 65728;
                METHOD_NAMES[1][193] = "get locale";
                METHOD_ID   [1][193] = 65729;
                METHOD_NAMES[1][194] = "set locale for my analytics";
                METHOD_ID   [1][194] = 65730;
                METHOD_NAMES[1][195] = "get area block count";
                METHOD_ID   [1][195] = 65731;

                METHOD_NAMES[1][196] = "begin incremental build";
                METHOD_ID   [1][196] = 65732;
                METHOD_WRITES[1][196] = true;

                METHOD_NAMES[1][197] = "incremental build";
                METHOD_ID   [1][197] = 65733;
                METHOD_WRITES[1][197] = true;

                METHOD_NAMES[1][198] = "end incremental build";
                METHOD_ID   [1][198] = 65734;
                METHOD_WRITES[1][198] = true;

                METHOD_NAMES[1][199] = "begin stream build";
                METHOD_ID   [1][199] = 65735;
                METHOD_WRITES[1][199] = true;

                METHOD_NAMES[1][200] = "end stream build";
                METHOD_ID   [1][200] = 65736;
                METHOD_WRITES[1][200] = true;

                METHOD_NAMES[1][201] = "get Login ID";
                METHOD_ID   [1][201] = 65737;

                METHOD_NAMES[1][202] = "Load buffer Init";
                METHOD_ID   [1][202] = 65738;
                METHOD_WRITES[1][202] = true;

                METHOD_NAMES[1][203] = "Load buffer term";
                METHOD_ID   [1][203] = 65739;
                METHOD_WRITES[1][203] = true;

                METHOD_NAMES[1][204] = "kill own request";
                METHOD_ID   [1][204] = 65740;
                METHOD_WRITES[1][204] = true;

                METHOD_NAMES[1][205] = "sync user";
                METHOD_ID   [1][205] = 65741;
                METHOD_WRITES[1][205] = true;

                METHOD_NAMES[1][206] = "sync users";
                METHOD_ID   [1][206] = 65742;
                METHOD_WRITES[1][206] = true;

                METHOD_NAMES[1][207] = "sync groups";
                METHOD_ID   [1][207] = 65743;
                METHOD_WRITES[1][207] = true;

                METHOD_NAMES[1][208] = "sync users and groups with app";
                METHOD_ID   [1][208] = 65744;
                METHOD_WRITES[1][208] = true;

                METHOD_NAMES[1][209] = "sync user with app";
                METHOD_ID   [1][209] = 65745;
                METHOD_WRITES[1][209] = true;

                METHOD_NAMES[1][210] = "sync group with app";
                METHOD_ID   [1][210] = 65746;
                METHOD_WRITES[1][210] = true;

                METHOD_NAMES[1][211] = "resync SS security";
                METHOD_ID   [1][211] = 65747;
                METHOD_WRITES[1][211] = true;

                METHOD_NAMES[1][212] = "Merge database data";
                METHOD_ID   [1][212] = 65748;
                METHOD_WRITES[1][212] = true;

                METHOD_NAMES[1][213] = "List existing load  buffers";
                METHOD_ID   [1][213] = 65749;
                METHOD_WRITES[1][213] = true;

                METHOD_NAMES[1][214] = "get Ralnetia Security mode";
                METHOD_ID   [1][214] = 65750;
                METHOD_WRITES[1][214] = false;

                METHOD_NAMES[1][215] = "Set Application front-end app type";
                METHOD_ID   [1][215] = 65751;
                METHOD_WRITES[1][215] = true;

                METHOD_NAMES[1][216] = "Set application Id";
                METHOD_ID   [1][216] = 65752;
                METHOD_WRITES[1][216] = true;

                METHOD_NAMES[1][217] = "ftp put olap file object";
                METHOD_ID   [1][217] = 65753;
                METHOD_WRITES[1][217] = true;

                METHOD_NAMES[1][218] = "ftp get olap file object";
                METHOD_ID   [1][218] = 65754;
                METHOD_WRITES[1][218] = true;

                // Index 219 has the same name as 218, but its write flag stays false while 218's
                // is true. The flag belongs to the index and cannot be inferred from the name.
                METHOD_NAMES[1][219] = "ftp get olap file object";
                METHOD_ID   [1][219] = 65755;

                METHOD_NAMES[1][220] = "get calc list ex";
                METHOD_ID   [1][220] = 65756;

                METHOD_NAMES[1][221] = "create external user";
                METHOD_ID   [1][221] = 65757;
                METHOD_WRITES[1][221] = true;

                METHOD_NAMES[1][222] = "create user with type";
                METHOD_ID   [1][222] = 65758;
                METHOD_WRITES[1][222] = true;

                METHOD_NAMES[1][223] = "create extrnal user with type";
                METHOD_ID   [1][223] = 65759;
                METHOD_WRITES[1][223] = true;

                METHOD_NAMES[1][224] = "set user type";
                METHOD_ID   [1][224] = 65760;
                METHOD_WRITES[1][224] = true;

                METHOD_NAMES[1][225] = "get user type";
                METHOD_ID   [1][225] = 65761;
                METHOD_WRITES[1][225] = true;

                METHOD_NAMES[1][226] = "create planning app with app id ";
                METHOD_ID   [1][226] = 65762;
                METHOD_WRITES[1][226] = true;

                METHOD_NAMES[1][227] = "get planning app id ";
                METHOD_ID   [1][227] = 65763;
                METHOD_WRITES[1][227] = true;

                METHOD_NAMES[1][228] = "create cubelet";
                METHOD_ID   [1][228] = 65764;
                METHOD_WRITES[1][228] = true;

                METHOD_NAMES[1][229] = "remove cubelet";
                METHOD_ID   [1][229] = 65765;
                METHOD_WRITES[1][229] = true;

                METHOD_NAMES[1][230] = "unload cubelet";
                METHOD_ID   [1][230] = 65766;
                METHOD_WRITES[1][230] = true;

                METHOD_NAMES[1][231] = "load cubelet";
                METHOD_ID   [1][231] = 65767;
                METHOD_WRITES[1][231] = true;

                METHOD_NAMES[1][232] = "list cubelets";
                METHOD_ID   [1][232] = 65768;
                METHOD_WRITES[1][232] = true;

                METHOD_NAMES[1][233] = "list transactions";
                METHOD_ID   [1][233] = 65769;
                METHOD_WRITES[1][233] = true;

                METHOD_NAMES[1][234] = "replay transactions";
                METHOD_ID   [1][234] = 65770;
                METHOD_WRITES[1][234] = true;

                METHOD_NAMES[1][235] = "Archive Database";
                METHOD_ID   [1][235] = 65771;
                METHOD_WRITES[1][235] = true;

                METHOD_NAMES[1][236] = "Restore Database";
                METHOD_ID   [1][236] = 65772;
                METHOD_WRITES[1][236] = true;

                METHOD_NAMES[1][237] = "set UMC Data to database";
                METHOD_ID   [1][237] = 65773;
                METHOD_NAMES[1][238] = "get UMC Data";
                METHOD_ID   [1][238] = 65774;

                METHOD_NAMES[1][239] = "incremental build with addToBuffer";
                METHOD_ID   [1][239] = 65775;
                METHOD_WRITES[1][239] = true;

                METHOD_NAMES[1][240] = "end incremental build with addToBuffer";
                METHOD_ID   [1][240] = 65776;
                METHOD_WRITES[1][240] = true;

                // This name repeats that of index 200 with a different id: 65777 here against
                // 65736 there.
                METHOD_NAMES[1][241] = "end stream build";
                METHOD_ID   [1][241] = 65777;
                METHOD_WRITES[1][241] = true;

                METHOD_NAMES[1][242] = "ASO aggregate process";
                METHOD_ID   [1][242] = 65778;
                METHOD_WRITES[1][242] = true;

                METHOD_NAMES[1][243] = "Clear Partial Data";
                METHOD_ID   [1][243] = 65779;
                METHOD_WRITES[1][243] = true;

                METHOD_NAMES[1][244] = "Create Drill Through URL";
                METHOD_ID   [1][244] = 65780;
                METHOD_WRITES[1][244] = true;

                METHOD_NAMES[1][245] = "Update Drill Through URL";
                METHOD_ID   [1][245] = 65781;
                METHOD_WRITES[1][245] = true;

                METHOD_NAMES[1][246] = "Delete Drill Through URL";
                METHOD_ID   [1][246] = 65782;
                METHOD_WRITES[1][246] = true;

                METHOD_NAMES[1][247] = "List Drill Through URLs";
                METHOD_ID   [1][247] = 65783;

                METHOD_NAMES[1][248] = "Get Drill Through URL";
                METHOD_ID   [1][248] = 65784;

                METHOD_NAMES[1][249] = "Get Cell Drill Through Reports";
                METHOD_ID   [1][249] = 65785;

                METHOD_NAMES[1][250] = "Get Application front-end app type";
                METHOD_ID   [1][250] = 65786;

                METHOD_NAMES[1][251] = "Create Application with front-end app type";
                METHOD_ID   [1][251] = 65787;
                METHOD_WRITES[1][251] = true;

                METHOD_NAMES[1][252] = "Re-Register Application";
                METHOD_ID   [1][252] = 65788;
                METHOD_WRITES[1][252] = true;

                METHOD_NAMES[1][253] = "Perform Allocation";
                METHOD_ID   [1][253] = 65789;
                METHOD_WRITES[1][253] = true;

                METHOD_NAMES[1][254] = "Perform Custom Calc";
                METHOD_ID   [1][254] = 65790;
                METHOD_WRITES[1][254] = true;

                METHOD_NAMES[1][255] = "Verify MDX Expresssion";
                METHOD_ID   [1][255] = 65791;

                METHOD_NAMES[1][256] = "Begin GL allocation";
                METHOD_ID   [1][256] = 65792;
                METHOD_WRITES[1][256] = true;

                METHOD_NAMES[1][257] = "End GL Allocation";
                METHOD_ID   [1][257] = 65793;
                METHOD_WRITES[1][257] = true;

                METHOD_NAMES[1][258] = "create olap application";
                METHOD_ID   [1][258] = 65794;
                METHOD_WRITES[1][258] = true;

                METHOD_NAMES[1][259] = "Async build dimension";
                METHOD_ID   [1][259] = 65795;
                METHOD_WRITES[1][259] = true;

                METHOD_NAMES[1][260] = "get async process state";
                METHOD_ID   [1][260] = 65796;
                METHOD_WRITES[1][260] = true;

                METHOD_NAMES[1][261] = "Async cancel async process";
                METHOD_ID   [1][261] = 65797;
                METHOD_WRITES[1][261] = true;

                METHOD_NAMES[1][262] = "close async process";
                METHOD_ID   [1][262] = 65798;
                METHOD_WRITES[1][262] = true;

                METHOD_NAMES[1][263] = "get async process log";
                METHOD_ID   [1][263] = 65799;
                METHOD_WRITES[1][263] = true;

                METHOD_NAMES[1][264] = "async import to cube";
                METHOD_ID   [1][264] = 65800;
                METHOD_WRITES[1][264] = true;

                METHOD_NAMES[1][265] = "async import to ASO cube";
                METHOD_ID   [1][265] = 65801;
                METHOD_WRITES[1][265] = true;

                METHOD_NAMES[1][266] = "Set application Id Extended";
                METHOD_ID   [1][266] = 65802;
                METHOD_WRITES[1][266] = true;

                METHOD_NAMES[1][267] = "Export Outline";
                METHOD_ID   [1][267] = 65803;

                METHOD_NAMES[1][268] = "End GL Allocation Ex";
                METHOD_ID   [1][268] = 65804;
                METHOD_WRITES[1][268] = true;

                METHOD_NAMES[1][269] = "get olap user info Ex";
                METHOD_ID   [1][269] = 65805;

                METHOD_NAMES[1][270] = "get cube access Ex";
                METHOD_ID   [1][270] = 65806;

                METHOD_NAMES[1][271] = "Is Product enabled";
                METHOD_ID   [1][271] = 65807;

                METHOD_NAMES[1][272] = "Find data file";
                METHOD_ID   [1][272] = 65808;
                METHOD_WRITES[1][272] = false;

                METHOD_NAMES[1][273] = "Get runtime substitution variables";
                METHOD_ID   [1][273] = 65809;
                METHOD_WRITES[1][273] = false;

                METHOD_NAMES[1][274] = "Create Custom Object";
                METHOD_ID   [1][274] = 65810;
                METHOD_WRITES[1][274] = true;

                METHOD_NAMES[1][275] = "Update Custom Object";
                METHOD_ID   [1][275] = 65811;
                METHOD_WRITES[1][275] = true;

                METHOD_NAMES[1][276] = "Delete Custom Object";
                METHOD_ID   [1][276] = 65812;
                METHOD_WRITES[1][276] = true;

                METHOD_NAMES[1][277] = "Rename Custom Object";
                METHOD_ID   [1][277] = 65813;
                METHOD_WRITES[1][277] = true;

                METHOD_NAMES[1][278] = "Get Custom Object";
                METHOD_ID   [1][278] = 65814;

                METHOD_NAMES[1][279] = "List Custom Objects";
                METHOD_ID   [1][279] = 65815;

                METHOD_NAMES[1][280] = "Validate Custom Object";
                METHOD_ID   [1][280] = 65816;

                METHOD_NAMES[1][281] = "Copy Custom Object";
                METHOD_ID   [1][281] = 65817;
                METHOD_WRITES[1][281] = true;

                METHOD_NAMES[1][282] = "List Schemas";
                METHOD_ID   [1][282] = 65818;

                METHOD_NAMES[1][283] = "Export Custom Objects";
                METHOD_ID   [1][283] = 65819;

                METHOD_NAMES[1][284] = "Import Custom Objects";
                METHOD_ID   [1][284] = 65820;
                METHOD_WRITES[1][284] = true;

                // This name repeats that of index 284. Both entries are flagged as writing, with
                // ids 65820 and 65821.
                METHOD_NAMES[1][285] = "Import Custom Objects";
                METHOD_ID   [1][285] = 65821;
                METHOD_WRITES[1][285] = true;

                METHOD_NAMES[1][286] = "Locate IBH";
                METHOD_ID   [1][286] = 65822;
                METHOD_WRITES[1][286] = false;

                METHOD_NAMES[1][287] = "Get IBH";
                METHOD_ID   [1][287] = 65823;
                METHOD_WRITES[1][287] = false;

                METHOD_NAMES[1][288] = "Save Partition";
                METHOD_ID   [1][288] = 65824;
                METHOD_WRITES[1][288] = true;

                METHOD_NAMES[1][289] = "Delete Partition";
                METHOD_ID   [1][289] = 65825;
                METHOD_WRITES[1][289] = true;

                METHOD_NAMES[1][290] = "Get Partition";
                METHOD_ID   [1][290] = 65826;
                METHOD_WRITES[1][290] = true;

                METHOD_NAMES[1][291] = "Get Partition List";
                METHOD_ID   [1][291] = 65827;
                METHOD_WRITES[1][291] = true;

                METHOD_NAMES[1][292] = "Refresh Replicated Partition";
                METHOD_ID   [1][292] = 65828;
                METHOD_WRITES[1][292] = true;

                METHOD_NAMES[1][293] = "Sync Partition";
                METHOD_ID   [1][293] = 65829;
                METHOD_WRITES[1][293] = true;

                METHOD_NAMES[1][294] = "Purge Partition";
                METHOD_ID   [1][294] = 65830;
                METHOD_WRITES[1][294] = true;

                METHOD_NAMES[1][295] = "Validate Partition";
                METHOD_ID   [1][295] = 65831;
                METHOD_WRITES[1][295] = true;

                METHOD_NAMES[1][296] = "Alter Partition";
                METHOD_ID   [1][296] = 65832;
                METHOD_WRITES[1][296] = true;

                METHOD_NAMES[1][297] = "xml build dimension";
                METHOD_ID   [1][297] = 65833;
                METHOD_WRITES[1][297] = true;

                METHOD_NAMES[1][298] = "set active scripting plugin";
                METHOD_ID   [1][298] = 65834;

                METHOD_NAMES[1][299] = "clear active scripting plugin";
                METHOD_ID   [1][299] = 65835;

                // Indices 299 to 302 share one name, with ids 65835 to 65838. Only the index or id
                // tells them apart.
                METHOD_NAMES[1][300] = "clear active scripting plugin";
                METHOD_ID   [1][300] = 65836;

                METHOD_NAMES[1][301] = "clear active scripting plugin";
                METHOD_ID   [1][301] = 65837;

                METHOD_NAMES[1][302] = "clear active scripting plugin";
                METHOD_ID   [1][302] = 65838;

                METHOD_NAMES[1][303] = "process request in plugin";
                METHOD_ID   [1][303] = 65839;

                METHOD_NAMES[1][304] = "get status of the plugin";
                METHOD_ID   [1][304] = 65840;

                // Indices 305 and 306 reuse the name of index 155. The three ids are 65691, 65841
                // and 65842.
                METHOD_NAMES[1][305] = "create filter";
                METHOD_ID   [1][305] = 65841;
                METHOD_WRITES[1][305] = true;

                METHOD_NAMES[1][306] = "create filter";
                METHOD_ID   [1][306] = 65842;
                METHOD_WRITES[1][306] = true;

                METHOD_NAMES[1][307] = "get ignore cell props";
                METHOD_ID   [1][307] = 65843;

                METHOD_NAMES[1][308] = "set ignore cell props";
                METHOD_ID   [1][308] = 65844;
                METHOD_WRITES[1][308] = true;

                METHOD_NAMES[1][309] = "set connection parameter";
                METHOD_ID   [1][309] = 65845;

                METHOD_NAMES[1][310] = "get all connection parameters";
                METHOD_ID   [1][310] = 65846;

                METHOD_NAMES[1][311] = "get SM statistics";
                METHOD_ID   [1][311] = 65847;

                METHOD_NAMES[1][312] = "set DB Property";
                METHOD_ID   [1][312] = 65848;
                METHOD_WRITES[1][312] = true;

                METHOD_NAMES[1][313] = "get DB Property";
                METHOD_ID   [1][313] = 65849;

                METHOD_NAMES[1][314] = "parallel export to file";
                METHOD_ID   [1][314] = 65850;
                METHOD_WRITES[1][314] = true;

                METHOD_NAMES[1][315] = "get system config";
                METHOD_ID   [1][315] = 65851;

                METHOD_NAMES[1][316] = "compact outline";
                METHOD_ID   [1][316] = 65852;

                METHOD_NAMES[1][317] = "begin stream batch outline editing";
                METHOD_ID   [1][317] = 65853;
                METHOD_WRITES[1][317] = true;

                METHOD_NAMES[1][318] = "end stream batch outline editing";
                METHOD_ID   [1][318] = 65854;
                METHOD_WRITES[1][318] = true;

                METHOD_NAMES[1][319] = "get object internal";
                METHOD_ID   [1][319] = 65855;
                METHOD_NAMES[1][320] = "put object internal";
                METHOD_ID   [1][320] = 65856;

                METHOD_NAMES[1][321] = "get Application Config Entry";
                METHOD_ID   [1][321] = 65857;
                METHOD_WRITES[1][321] = false;

                METHOD_NAMES[1][322] = "set Application Config Entry";
                METHOD_ID   [1][322] = 65858;
                METHOD_WRITES[1][322] = true;

                METHOD_NAMES[1][323] = "delete Application Config Entry";
                METHOD_ID   [1][323] = 65859;
                METHOD_WRITES[1][323] = true;

                METHOD_NAMES[1][324] = "list Application Config Entry";
                METHOD_ID   [1][324] = 65860;
                METHOD_WRITES[1][324] = false;

                METHOD_NAMES[1][325] = "getSystemInfo";
                METHOD_ID   [1][325] = 65861;

                METHOD_NAMES[1][326] = "Ping Agent";
                METHOD_ID   [1][326] = 65862;
                METHOD_WRITES[1][326] = false;

                METHOD_NAMES[1][327] = "get User Token";
                METHOD_ID   [1][327] = 65863;
                METHOD_WRITES[1][327] = false;

                METHOD_NAMES[1][328] = "eSSRead Records";
                METHOD_ID   [1][328] = 65864;
                METHOD_WRITES[1][328] = false;

                METHOD_NAMES[1][329] = "import LRO";
                METHOD_ID   [1][329] = 65865;
                METHOD_WRITES[1][329] = true;

                METHOD_NAMES[1][330] = "export LRO";
                METHOD_ID   [1][330] = 65866;
                METHOD_WRITES[1][330] = false;

                METHOD_NAMES[1][331] = "get Ralnetia Config Value";
                METHOD_ID   [1][331] = 65867;
                METHOD_WRITES[1][331] = false;

                METHOD_NAMES[1][332] = "send string extended";
                METHOD_ID   [1][332] = 65868;

                METHOD_NAMES[1][333] = "get App Config Values";
                METHOD_ID   [1][333] = 65869;
                METHOD_WRITES[1][333] = false;

                METHOD_NAMES[1][334] = "list olap sessions";
                METHOD_ID   [1][334] = 65870;

                METHOD_NAMES[1][335] = "Get Audit Data Records";
                METHOD_ID   [1][335] = 65871;
                METHOD_WRITES[1][335] = false;

                METHOD_NAMES[1][336] = "list Existing Aggregate Views ";
                METHOD_ID   [1][336] = 65872;
                METHOD_WRITES[1][336] = false;

                METHOD_NAMES[1][337] = "aggregate View Selection";
                METHOD_ID   [1][337] = 65873;
                METHOD_WRITES[1][337] = false;

                METHOD_NAMES[1][338] = "aggregate View Build";
                METHOD_ID   [1][338] = 65874;
                METHOD_WRITES[1][338] = true;

                METHOD_NAMES[1][339] = "clear Aggregates";
                METHOD_ID   [1][339] = 65875;
                METHOD_WRITES[1][339] = true;

                METHOD_NAMES[1][340] = "Delete Audit Data Records";
                METHOD_ID   [1][340] = 65876;
                METHOD_WRITES[1][340] = true;

                METHOD_NAMES[1][341] = "Get Aps Server Files";
                METHOD_ID   [1][341] = 65877;
                METHOD_WRITES[1][341] = false;

                METHOD_NAMES[1][342] = "Delete Aps Server Files";
                METHOD_ID   [1][342] = 65878;
                METHOD_WRITES[1][342] = false;

                METHOD_NAMES[1][343] = "Export Audit Trail Records";
                METHOD_ID   [1][343] = 65879;
                METHOD_WRITES[1][343] = false;

                METHOD_NAMES[1][344] = "Import Audit Trail Records";
                METHOD_ID   [1][344] = 65880;
                METHOD_WRITES[1][344] = true;

                METHOD_NAMES[1][345] = "Move Cube";
                METHOD_ID   [1][345] = 65881;
                METHOD_WRITES[1][345] = true;

                METHOD_NAMES[1][346] = "Move Application";
                METHOD_ID   [1][346] = 65882;
                METHOD_WRITES[1][346] = true;

                METHOD_NAMES[1][347] = "Execute Mdx Script";
                METHOD_ID   [1][347] = 65883;
                METHOD_WRITES[1][347] = true;

                METHOD_NAMES[1][348] = "Get Audit MetaData Records";
                METHOD_ID   [1][348] = 65884;
                METHOD_WRITES[1][348] = false;

                METHOD_NAMES[1][349] = "Delete Audit MetaData Records";
                METHOD_ID   [1][349] = 65885;
                METHOD_WRITES[1][349] = true;

                METHOD_NAMES[1][350] = "Copy Application with Hidden Option";
                METHOD_ID   [1][350] = 65886;
                METHOD_WRITES[1][350] = true;

                METHOD_NAMES[1][351] = "List Hidden Applications";
                METHOD_ID   [1][351] = 65887;
                METHOD_WRITES[1][351] = true;

                METHOD_NAMES[1][352] = "Delete Application Forcefully";
                METHOD_ID   [1][352] = 65888;
                METHOD_WRITES[1][352] = true;

                METHOD_NAMES[1][353] = "Get runtime substitution variables extension";
                METHOD_ID   [1][353] = 65889;
                METHOD_WRITES[1][353] = false;

                METHOD_NAMES[1][354] = "Validate Mdx Script";
                METHOD_ID   [1][354] = 65890;
                METHOD_WRITES[1][354] = false;

                METHOD_NAMES[1][355] = "get load cell props";
                METHOD_ID   [1][355] = 65891;

                METHOD_NAMES[1][356] = "set load cell props";
                METHOD_ID   [1][356] = 65892;
                METHOD_WRITES[1][356] = true;

                METHOD_NAMES[1][357] = "Get All SmartList";
                METHOD_ID   [1][357] = 65893;
                METHOD_WRITES[1][357] = false;

                METHOD_NAMES[1][358] = "Get Passive Partition List";
                METHOD_ID   [1][358] = 65894;
                METHOD_WRITES[1][358] = false;

                METHOD_NAMES[1][359] = "Get Passive Partition";
                METHOD_ID   [1][359] = 65895;
                METHOD_WRITES[1][359] = false;

                METHOD_NAMES[1][360] = "Get SmartList";
                METHOD_ID   [1][360] = 65896;
                METHOD_WRITES[1][360] = false;

                METHOD_NAMES[1][361] = "Add Member on the Fly";
                METHOD_ID   [1][361] = 65897;
                METHOD_WRITES[1][361] = true;

                METHOD_NAMES[1][362] = "Backup olap application";
                METHOD_ID   [1][362] = 65898;
                METHOD_WRITES[1][362] = true;

                METHOD_NAMES[1][363] = "get agent app id ";
                METHOD_ID   [1][363] = 65899;
                METHOD_WRITES[1][363] = false;

                METHOD_NAMES[1][364] = "get app checksum ";
                METHOD_ID   [1][364] = 65900;
                METHOD_WRITES[1][364] = false;

                METHOD_NAMES[1][365] = "Create Shadow Application";
                // new Integer(65901) is equal by value to an autoboxed 65901. Integer.valueOf is
                // only required to cache -128 to 127, so even autoboxed ids in these groups may be
                // distinct objects, and == between two of them cannot be relied on.
                METHOD_ID   [1][365] = new Integer( 65901 );
                METHOD_WRITES[1][365] = true;

                METHOD_NAMES[1][366] = "pause writes ";
                METHOD_ID   [1][366] = 65902;
                METHOD_WRITES[1][366] = true;

                METHOD_NAMES[1][367] = "resume writes ";
                METHOD_ID   [1][367] = 65903;
                METHOD_WRITES[1][367] = true;

                METHOD_NAMES[1][368] = "begin incremental build ex";
                METHOD_ID   [1][368] = 65904;
                METHOD_WRITES[1][368] = true;

                METHOD_NAMES[1][369] = "verify rulesfile from server";
                METHOD_ID   [1][369] = 65905;
                METHOD_WRITES[1][369] = true;

                // Index 370 is the last entry of group 1. A next entry would take index 371 with
                // id 1 * 65536 + 371 = 65907, which still fits the length-400 arrays.
                METHOD_NAMES[1][370] = "get default config values";
                METHOD_ID   [1][370] = 65906;
                METHOD_WRITES[1][370] = false;

                // Group 4 ids are 4 * 65536 + index, so index 1 gives 262145 and index 154 gives
                // 262298. Entries 1 to 130 assign no write flag and read as not writing. Explicit
                // flags in this group start at index 131.
                METHOD_NAMES[4][1] = "open cube outline";
                METHOD_ID   [4][1] = 262145;
                METHOD_NAMES[4][2] = "write cube outline";
                METHOD_ID   [4][2] = 262146;
                METHOD_NAMES[4][3] = "restructure cube";
                METHOD_ID   [4][3] = 262147;
                METHOD_NAMES[4][4] = "close cube outline";
                METHOD_ID   [4][4] = 262148;
                METHOD_NAMES[4][5] = "create dimension";
                METHOD_ID   [4][5] = 262149;
                METHOD_NAMES[4][6] = "get child member names";
                METHOD_ID   [4][6] = 262150;
                METHOD_NAMES[4][7] = "get child members";
                METHOD_ID   [4][7] = 262151;
                METHOD_NAMES[4][8] = "get shared members";
                METHOD_ID   [4][8] = 262152;
                METHOD_NAMES[4][9] = "verify cube outline";
                METHOD_ID   [4][9] = 262153;
                METHOD_NAMES[4][10] = "set outline information";
                METHOD_ID   [4][10] = 262154;
                METHOD_NAMES[4][11] = "sort children";
                METHOD_ID   [4][11] = 262155;
                METHOD_NAMES[4][12] = "generate currency outline";
                METHOD_ID   [4][12] = 262156;
                METHOD_NAMES[4][13] = "add member";
                METHOD_ID   [4][13] = 262157;
                METHOD_NAMES[4][14] = "add dimension";
                METHOD_ID   [4][14] = 262158;
                METHOD_NAMES[4][15] = "delete member";
                METHOD_ID   [4][15] = 262159;
                METHOD_NAMES[4][16] = "delete dimension";
                METHOD_ID   [4][16] = 262160;
                METHOD_NAMES[4][17] = "rename member";
                METHOD_ID   [4][17] = 262161;
                METHOD_NAMES[4][18] = "move member";
                METHOD_ID   [4][18] = 262162;
                // Index 19 repeats the name of 18. The same holds for the pairs 59/60, 61/62,
                // 65/66, 67/68 and 77/78 in this group.
                METHOD_NAMES[4][19] = "move member";
                METHOD_ID   [4][19] = 262163;
                METHOD_NAMES[4][20] = "find member";
                METHOD_ID   [4][20] = 262164;
                METHOD_NAMES[4][21] = "find alias";
                METHOD_ID   [4][21] = 262165;
                METHOD_NAMES[4][22] = "get member information";
                METHOD_ID   [4][22] = 262166;
                METHOD_NAMES[4][23] = "get related member names";
                METHOD_ID   [4][23] = 262167;
                METHOD_NAMES[4][24] = "get members";
                METHOD_ID   [4][24] = 262168;
                METHOD_NAMES[4][25] = "find member on id";
                METHOD_ID   [4][25] = 262169;
                // The same name appears at group 1 index 39 with id 65575. Names repeat across
                // groups too, so the group is part of what identifies an entry.
                METHOD_NAMES[4][26] = "get attribute information";
                METHOD_ID   [4][26] = 262170;
                METHOD_NAMES[4][27] = "set member information";
                METHOD_ID   [4][27] = 262171;
                METHOD_NAMES[4][28] = "get first member";
                METHOD_ID   [4][28] = 262172;
                METHOD_NAMES[4][29] = "get child";
                METHOD_ID   [4][29] = 262173;
                METHOD_NAMES[4][30] = "get parent";
                METHOD_ID   [4][30] = 262174;
                METHOD_NAMES[4][31] = "get next sibling";
                METHOD_ID   [4][31] = 262175;
                METHOD_NAMES[4][32] = "get previous sibling";
                METHOD_ID   [4][32] = 262176;
                METHOD_NAMES[4][33] = "get next shared member";
                METHOD_ID   [4][33] = 262177;
                METHOD_NAMES[4][34] = "get member last formula";
                METHOD_ID   [4][34] = 262178;
                METHOD_NAMES[4][35] = "get member formula";
                METHOD_ID   [4][35] = 262179;
                METHOD_NAMES[4][36] = "set member formula";
                METHOD_ID   [4][36] = 262180;
                METHOD_NAMES[4][37] = "delete member formula";
                METHOD_ID   [4][37] = 262181;
                METHOD_NAMES[4][38] = "get member alias";
                METHOD_ID   [4][38] = 262182;
                METHOD_NAMES[4][39] = "set member alias";
                METHOD_ID   [4][39] = 262183;
                METHOD_NAMES[4][40] = "delete member alias";
                METHOD_ID   [4][40] = 262184;
                METHOD_NAMES[4][41] = "get member comment";
                METHOD_ID   [4][41] = 262185;
                METHOD_NAMES[4][42] = "set member comment";
                METHOD_ID   [4][42] = 262186;
                METHOD_NAMES[4][43] = "get user attributes";
                METHOD_ID   [4][43] = 262187;
                METHOD_NAMES[4][44] = "set user attribute";
                METHOD_ID   [4][44] = 262188;
                METHOD_NAMES[4][45] = "delete user attribute";
                METHOD_ID   [4][45] = 262189;
                METHOD_NAMES[4][46] = "get outline information";
                METHOD_ID   [4][46] = 262190;
                METHOD_NAMES[4][47] = "get update time";
                METHOD_ID   [4][47] = 262191;
                METHOD_NAMES[4][48] = "get member field";
                METHOD_ID   [4][48] = 262192;
                METHOD_NAMES[4][49] = "add alias combination";
                METHOD_ID   [4][49] = 262193;
                METHOD_NAMES[4][50] = "delete alias combination";
                METHOD_ID   [4][50] = 262194;
                METHOD_NAMES[4][51] = "get alias combinations";
                METHOD_ID   [4][51] = 262195;
                METHOD_NAMES[4][52] = "get next alias combination";
                METHOD_ID   [4][52] = 262196;
                METHOD_NAMES[4][53] = "create alias table";
                METHOD_ID   [4][53] = 262197;
                METHOD_NAMES[4][54] = "copy alias table";
                METHOD_ID   [4][54] = 262198;
                METHOD_NAMES[4][55] = "rename alias table";
                METHOD_ID   [4][55] = 262199;
                METHOD_NAMES[4][56] = "clear alias table";
                METHOD_ID   [4][56] = 262200;
                METHOD_NAMES[4][57] = "delete alias table";
                METHOD_ID   [4][57] = 262201;
                METHOD_NAMES[4][58] = "set generation name";
                METHOD_ID   [4][58] = 262202;
                METHOD_NAMES[4][59] = "get generation name";
                METHOD_ID   [4][59] = 262203;
                METHOD_NAMES[4][60] = "get generation name";
                METHOD_ID   [4][60] = 262204;
                METHOD_NAMES[4][61] = "get generation names";
                METHOD_ID   [4][61] = 262205;
                METHOD_NAMES[4][62] = "get generation names";
                METHOD_ID   [4][62] = 262206;
                METHOD_NAMES[4][63] = "delete generation name";
                METHOD_ID   [4][63] = 262207;
                METHOD_NAMES[4][64] = "set level name";
                METHOD_ID   [4][64] = 262208;
                METHOD_NAMES[4][65] = "get level name";
                METHOD_ID   [4][65] = 262209;
                METHOD_NAMES[4][66] = "get level name";
                METHOD_ID   [4][66] = 262210;
                METHOD_NAMES[4][67] = "get level names";
                METHOD_ID   [4][67] = 262211;
                METHOD_NAMES[4][68] = "get level names";
                METHOD_ID   [4][68] = 262212;
                METHOD_NAMES[4][69] = "delete level name";
                METHOD_ID   [4][69] = 262213;
                METHOD_NAMES[4][70] = "get dimension user attributes";
                METHOD_ID   [4][70] = 262214;
                METHOD_NAMES[4][71] = "get associated attributes info";
                METHOD_ID   [4][71] = 262215;
                METHOD_NAMES[4][72] = "get DTS member alias";
                METHOD_ID   [4][72] = 262216;
                METHOD_NAMES[4][73] = "set DTS member alias";
                METHOD_ID   [4][73] = 262217;
                METHOD_NAMES[4][74] = "delete DTS member alias";
                METHOD_ID   [4][74] = 262218;
                METHOD_NAMES[4][75] = "enable DTS member";
                METHOD_ID   [4][75] = 262219;
                METHOD_NAMES[4][76] = "get enabled DTS members";
                METHOD_ID   [4][76] = 262220;
                METHOD_NAMES[4][77] = "associate attribute member";
                METHOD_ID   [4][77] = 262221;
                METHOD_NAMES[4][78] = "associate attribute member";
                METHOD_ID   [4][78] = 262222;
                METHOD_NAMES[4][79] = "disassociate attribute member";
                METHOD_ID   [4][79] = 262223;
                METHOD_NAMES[4][80] = "associate attribute dimension";
                METHOD_ID   [4][80] = 262224;
                METHOD_NAMES[4][81] = "disassociate attribute dimension";
                METHOD_ID   [4][81] = 262225;
                METHOD_NAMES[4][82] = "get associated attributes";
                METHOD_ID   [4][82] = 262226;
                METHOD_NAMES[4][83] = "get attribute specifications";
                METHOD_ID   [4][83] = 262227;
                METHOD_NAMES[4][84] = "set attribute specifications";
                METHOD_ID   [4][84] = 262228;
                METHOD_NAMES[4][85] = "find attribute members";
                METHOD_ID   [4][85] = 262229;
                METHOD_NAMES[4][86] = "set dimension name uniqueness";
                METHOD_ID   [4][86] = 262230;
                METHOD_NAMES[4][87] = "get dimension name uniqueness";
                METHOD_ID   [4][87] = 262231;
                METHOD_NAMES[4][88] = "get original member name";
                METHOD_ID   [4][88] = 262232;
                METHOD_NAMES[4][89] = "set original member name";
                METHOD_ID   [4][89] = 262233;
                METHOD_NAMES[4][90] = "set member id";
                METHOD_ID   [4][90] = 262234;
                METHOD_NAMES[4][91] = "delete member id";
                METHOD_ID   [4][91] = 262235;
                METHOD_NAMES[4][92] = "is member name unique within dim";
                METHOD_ID   [4][92] = 262236;
                METHOD_NAMES[4][93] = "is member name unique within dim at gen level";
                METHOD_ID   [4][93] = 262237;
                METHOD_NAMES[4][94] = "get count of duplicate member name in dim";
                METHOD_ID   [4][94] = 262238;
                METHOD_NAMES[4][95] = "get if dimension has hybrid children";
                METHOD_ID   [4][95] = 262239;
                METHOD_NAMES[4][96] = "add member and id";
                METHOD_ID   [4][96] = 262240;
                METHOD_NAMES[4][97] = "wrap member names in formula";
                METHOD_ID   [4][97] = 262241;
                METHOD_NAMES[4][98] = "get aggregate level usage";
                METHOD_ID   [4][98] = 262242;
                METHOD_NAMES[4][99] = "set aggregate level usage";
                METHOD_ID   [4][99] = 262243;
                METHOD_NAMES[4][100] = "get ASO compression dimension";
                METHOD_ID   [4][100] = 262244;
                METHOD_NAMES[4][101] = "set ASO compression dimension";
                METHOD_ID   [4][101] = 262245;
                METHOD_NAMES[4][102] = "get number of query hints";
                METHOD_ID   [4][102] = 262246;
                METHOD_NAMES[4][103] = "get query hint size";
                METHOD_ID   [4][103] = 262247;
                METHOD_NAMES[4][104] = "delete query hint";
                METHOD_ID   [4][104] = 262248;
                METHOD_NAMES[4][105] = "add query hint";
                METHOD_ID   [4][105] = 262249;
                METHOD_NAMES[4][106] = "get query hint";
                METHOD_ID   [4][106] = 262250;
                METHOD_NAMES[4][107] = "set query hint";
                METHOD_ID   [4][107] = 262251;
                METHOD_NAMES[4][108] = "create smartlist";
                METHOD_ID   [4][108] = 262252;
                METHOD_NAMES[4][109] = "find smartlist";
                METHOD_ID   [4][109] = 262253;
                METHOD_NAMES[4][110] = "delete smartlist";
                METHOD_ID   [4][110] = 262254;
                METHOD_NAMES[4][111] = "get smartlist info";
                METHOD_ID   [4][111] = 262255;
                METHOD_NAMES[4][112] = "put smartlist";
                METHOD_ID   [4][112] = 262256;
                METHOD_NAMES[4][113] = "Get all smartlists";
                METHOD_ID   [4][113] = 262257;
                METHOD_NAMES[4][114] = "Get member smartlist";
                METHOD_ID   [4][114] = 262258;
                METHOD_NAMES[4][115] = "Set member smartlist";
                METHOD_ID   [4][115] = 262259;
                METHOD_NAMES[4][116] = "Export smartlist";
                METHOD_ID   [4][116] = 262260;
                METHOD_NAMES[4][117] = "Import smartlist";
                METHOD_ID   [4][117] = 262261;
                METHOD_NAMES[4][118] = "Get member Type";
                METHOD_ID   [4][118] = 262262;
                METHOD_NAMES[4][119] = "Set member Type";
                METHOD_ID   [4][119] = 262263;
                METHOD_NAMES[4][120] = "Get format String";
                METHOD_ID   [4][120] = 262264;
                METHOD_NAMES[4][121] = "Set format String";
                METHOD_ID   [4][121] = 262265;
                METHOD_NAMES[4][122] = "Get SmartList reference Count";
                METHOD_ID   [4][122] = 262266;
                METHOD_NAMES[4][123] = "Get SmartList references";
                METHOD_ID   [4][123] = 262267;
                METHOD_NAMES[4][124] = "Get SM DateFormat String";
                METHOD_ID   [4][124] = 262268;
                METHOD_NAMES[4][125] = "Set SM DateFormat String";
                METHOD_ID   [4][125] = 262269;
                METHOD_NAMES[4][126] = "get member info array";
                METHOD_ID   [4][126] = 262270;

                METHOD_NAMES[4][127] = "set Alias table language";
                METHOD_ID   [4][127] = 262271;

                METHOD_NAMES[4][128] = "get alias table languages";
                METHOD_ID   [4][128] = 262272;

                METHOD_NAMES[4][129] = "clear Alias table language";
                METHOD_ID   [4][129] = 262273;

                METHOD_NAMES[4][130] = "Get Renegade member";
                METHOD_ID   [4][130] = 262274;

                METHOD_NAMES[4][131] = "Set Renegade member";
                METHOD_ID   [4][131] = 262275;
                METHOD_WRITES[4][131] = true;

                METHOD_NAMES[4][132] = "Get OutlineName type";
                METHOD_ID   [4][132] = 262276;

                METHOD_NAMES[4][133] = "Set OutlineName type";
                METHOD_ID   [4][133] = 262277;
                METHOD_WRITES[4][133] = true;

                METHOD_NAMES[4][134] = "Set ImpliedShare setting";
                METHOD_ID   [4][134] = 262278;
                METHOD_WRITES[4][134] = true;

                METHOD_NAMES[4][135] = "Get Outline Version";
                METHOD_ID   [4][135] = 262279;

                METHOD_NAMES[4][136] = "set altMemberId alias table";
                METHOD_ID   [4][136] = 262280;

                METHOD_NAMES[4][137] = "executeQuery in edit mode";
                METHOD_ID   [4][137] = 262281;

                METHOD_NAMES[4][138] = "Get OPG Version";
                METHOD_ID   [4][138] = 262282;
                METHOD_WRITES[4][138] = false;

                METHOD_NAMES[4][139] = "Set Data Member";
                METHOD_ID   [4][139] = 262283;
                METHOD_WRITES[4][139] = true;

                METHOD_NAMES[4][140] = "create property";
                METHOD_ID   [4][140] = 262284;
                METHOD_WRITES[4][140] = true;

                METHOD_NAMES[4][141] = "delete property";
                METHOD_ID   [4][141] = 262285;
                METHOD_WRITES[4][141] = true;

                METHOD_NAMES[4][142] = "get dimension properties";
                METHOD_ID   [4][142] = 262286;

                METHOD_NAMES[4][143] = "Update dimension property";
                METHOD_ID   [4][143] = 262287;

                METHOD_NAMES[4][144] = "Enable System Properties";
                METHOD_ID   [4][144] = 262288;
                METHOD_WRITES[4][144] = true;

                METHOD_NAMES[4][145] = "get dimension properties by tag";
                METHOD_ID   [4][145] = 262289;

                METHOD_NAMES[4][146] = "Get Associated Attribute Base Dimension";
                METHOD_ID   [4][146] = 262290;

                METHOD_NAMES[4][147] = "Set Count Member on The Fly";
                METHOD_ID   [4][147] = 262291;
                METHOD_WRITES[4][147] = true;

                METHOD_NAMES[4][148] = "get altMemberId alias table";
                METHOD_ID   [4][148] = new Integer( 262292 );

                // This name also appears at group 3 index 29, with id 196637.
                METHOD_NAMES[4][149] = "get dimension property names";
                METHOD_ID   [4][149] = 262293;
                METHOD_WRITES[4][149] = false;

                // This name also appears at group 3 index 31, with id 196639.
                METHOD_NAMES[4][150] = "Get Member on The Fly";
                METHOD_ID   [4][150] = new Integer( 262294 );

                METHOD_NAMES[4][151] = "Clear Member on The Fly";
                METHOD_ID   [4][151] = new Integer( 262295 );
                METHOD_WRITES[4][151] = true;

                METHOD_NAMES[4][152] = "convert to currency outline";
                METHOD_ID   [4][152] = 262296;
                METHOD_WRITES[4][152] = true;

                METHOD_NAMES[4][153] = "verify outline and return member info";
                METHOD_ID   [4][153] = 262297;
                METHOD_WRITES[4][153] = true;

                // Index 154 is the last entry of group 4. A next entry at 155 would get id 262299
                // and still fit the length-200 arrays.
                METHOD_NAMES[4][154] = "verify all member with formula from the outline";
                METHOD_ID   [4][154] = 262298;
                METHOD_WRITES[4][154] = true;

                // Group 3 ids are 3 * 65536 + index, so index 1 gives 196609 and index 31 gives
                // 196639. Only indices 25 and 30 are flagged as writing. Every other entry in this
                // group reads as not writing.
                METHOD_NAMES[3][1] = "open member selection";
                METHOD_ID   [3][1] = 196609;
                METHOD_NAMES[3][2] = "open member selection pooled";
                METHOD_ID   [3][2] = 196610;
                METHOD_NAMES[3][3] = "close member selection";
                METHOD_ID   [3][3] = 196611;
                METHOD_NAMES[3][4] = "query members";
                METHOD_ID   [3][4] = 196612;
                METHOD_NAMES[3][5] = "query members by name";
                METHOD_ID   [3][5] = 196613;
                METHOD_NAMES[3][6] = "query members by specs";
                METHOD_ID   [3][6] = 196614;
                METHOD_NAMES[3][7] = "query attributes";
                METHOD_ID   [3][7] = 196615;
                METHOD_NAMES[3][8] = "free members";
                METHOD_ID   [3][8] = 196616;
                METHOD_NAMES[3][9] = "get outline information (query mode)";
                METHOD_ID   [3][9] = 196617;
                METHOD_NAMES[3][10] = "get DTS member alias (query mode)";
                METHOD_ID   [3][10] = 196618;
                METHOD_NAMES[3][11] = "get enabled DTS members (query mode)";
                METHOD_ID   [3][11] = 196619;
                METHOD_NAMES[3][12] = "get generation names (query mode)";
                METHOD_ID   [3][12] = 196620;
                METHOD_NAMES[3][13] = "get level names (query mode)";
                METHOD_ID   [3][13] = 196621;
                METHOD_NAMES[3][14] = "get dimension user attributes (query mode)";
                METHOD_ID   [3][14] = 196622;
                METHOD_NAMES[3][15] = "get user attributes (query mode)";
                METHOD_ID   [3][15] = 196623;
                METHOD_NAMES[3][16] = "get member alias (query mode)";
                METHOD_ID   [3][16] = 196624;
                METHOD_NAMES[3][17] = "get member formula (query mode)";
                METHOD_ID   [3][17] = 196625;
                METHOD_NAMES[3][18] = "get member last formula (query mode)";
                METHOD_ID   [3][18] = 196626;
                METHOD_NAMES[3][19] = "get member comment (query mode)";
                METHOD_ID   [3][19] = 196627;
                METHOD_NAMES[3][20] = "get alias table index (query mode)";
                METHOD_ID   [3][20] = 196628;
                METHOD_NAMES[3][21] = "query time dimension generation info";
                METHOD_ID   [3][21] = 196629;
                METHOD_NAMES[3][22] = "get smartlist info by name";
                METHOD_ID   [3][22] = 196630;
                METHOD_NAMES[3][23] = "query members by specs array";
                METHOD_ID   [3][23] = 196631;

                METHOD_NAMES[3][24] = "query property values";
                METHOD_ID   [3][24] = 196632;

                METHOD_NAMES[3][25] = "set property values (query mode)";
                METHOD_ID   [3][25] = 196633;
                METHOD_WRITES[3][25] = true;

                METHOD_NAMES[3][26] = "query members having property value";
                METHOD_ID   [3][26] = 196634;
                METHOD_WRITES[3][26] = false;

                METHOD_NAMES[3][27] = "get dimension propertyDefinations";
                METHOD_ID   [3][27] = 196635;
                METHOD_WRITES[3][27] = false;

                METHOD_NAMES[3][28] = "get dimension property definitions by tag";
                METHOD_ID   [3][28] = 196636;
                METHOD_WRITES[3][28] = false;

                METHOD_NAMES[3][29] = "get dimension property names";
                METHOD_ID   [3][29] = 196637;
                METHOD_WRITES[3][29] = false;

                METHOD_NAMES[3][30] = "delete property values (query mode)";
                METHOD_ID   [3][30] = 196638;
                METHOD_WRITES[3][30] = true;

                METHOD_NAMES[3][31] = "Get Member on The Fly";
                METHOD_ID   [3][31] = new Integer( 196639 );

                // Group 2 ids are 2 * 65536 + index, running from 131073 to 131084. This group
                // sets no write flag, so all its entries read as not writing. Indices 1 and 2
                // share a name, as do 9 and 10.
                METHOD_NAMES[2][1] = "open cube view";
                METHOD_ID   [2][1] = 131073;
                METHOD_NAMES[2][2] = "open cube view";
                METHOD_ID   [2][2] = 131074;
                METHOD_NAMES[2][3] = "get cube view properties";
                METHOD_ID   [2][3] = 131075;
                METHOD_NAMES[2][4] = "set cube view properties";
                METHOD_ID   [2][4] = 131076;
                METHOD_NAMES[2][5] = "perform cube view operation";
                METHOD_ID   [2][5] = 131077;
                METHOD_NAMES[2][6] = "get cube view results";
                METHOD_ID   [2][6] = 131078;
                METHOD_NAMES[2][7] = "set grid";
                METHOD_ID   [2][7] = 131079;
                METHOD_NAMES[2][8] = "email cube view output";
                METHOD_ID   [2][8] = 131080;
                METHOD_NAMES[2][9] = "get html output";
                METHOD_ID   [2][9] = 131081;
                METHOD_NAMES[2][10] = "get html output";
                METHOD_ID   [2][10] = 131082;
                METHOD_NAMES[2][11] = "close cube view";
                METHOD_ID   [2][11] = 131083;
                METHOD_NAMES[2][12] = "set BPM Drill Through Color Coding";
                METHOD_ID   [2][12] = 131084;

                // The list holds raw int ids, not group and index pairs. 65740 is the id of group
                // 1 index 204, that is 1 * 65536 + 204. Nothing links the two, so if that entry's
                // id changes, this value must change with it. The field is a blank final, so Java
                // requires this block to assign it exactly once. Only the reference is fixed: the
                // array contents stay writable by code in this class.
                CUNCURRENT_REQUESTS = new int[]{ 65740 };

        } // static

}
