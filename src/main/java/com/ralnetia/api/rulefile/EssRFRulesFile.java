/*
 * Reads a binary rules file into this object's fields, dimensions, properties and structural
 * rules, writes the same state back in the same layout, and builds preview records from sample
 * data. A file starts with an 8-byte prefix, which OpenRuleFile checks and CreateRuleFile writes.
 * Then come a file header and a chain of sections, each introduced by a little-endian opcode,
 * revision and body size. read() dispatches on each opcode to ReadHeader, ReadDPE, ReadSQL or
 * ReadRules until the close opcode, seeking past each body by its stored size. write() emits file
 * header, open, header, DPE, SQL, rules, close and a locale trailer in that fixed order, patching
 * each size once the body is written. Revisions seen while reading are kept, so write with
 * keepOldVersion reproduces them; otherwise the header revision chosen in the constructor decides
 * which optional values are written.
 */
package com.ralnetia.api.rulefile;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.datasource.EssCube;
import com.ralnetia.api.datasource.IEssCube;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * read() adds to the dimension list, the data source tokens and the field list this instance
 * already holds without clearing them, so reading a second file into the same instance keeps the
 * first file's entries. The section readers share _fieldCount, the BPM flags and
 * _ruleHeaderRevision: the header section sets them and the DPE and rules readers then consult
 * them, and the writer always places the header section before both.
 */
public class EssRFRulesFile {
	/**
	 * Release codes accepted by EssRFRulesFile(short). Each maps to the header revision written
	 * when keepOldVersion is false; for example eSS_RELEASE_95000 (8) selects header revision 7
	 * and eSS_RELEASE_STORE (12) selects 12.
	 */
	public static final short eSS_RELEASE_STORE  = 12;
	public static final short eSS_RELEASE_11124PSU = 11;
	public static final short eSS_RELEASE_BPMBI = 10;
	public static final short eSS_RELEASE_TALLEYRAND = 9;
	public static final short eSS_RELEASE_95000 = 8;
	public static final short eSS_RELEASE_93000 = 7;
	public static final short eSS_RELEASE_90000 = 6;
	public static final short eSS_RELEASE_71000 = 5;

	/**
	 * Values of _encoding. OpenRuleFile sets ENCODING_UTF8 when the prefix revision byte is 2 and
	 * ENCODING_NONUNICODE otherwise. Only ENCODING_UTF8 changes behaviour: it selects the UTF-8
	 * charset, a prefix revision byte of 2 and no locale trailer.
	 */
	public static final short ENCODING_NONE = 0;
	public static final short ENCODING_NONUNICODE = 1;
	public static final short ENCODING_UTF8 = 2;


//  definition of ro_code
	private final short AD_END_END = 31950;
//
//   definition of Section Opcodes
	private final short eSS_RUL_OPEN   =                   3000;
	/**
	 * Section opcodes as stored in the 8-byte section headers that WriteOpCode writes and read()
	 * parses. read() loops until it meets eSS_RUL_CLOSE; write() gives the open and close sections
	 * a size of 0, so read() moves straight on from them. The locale trailer uses AD_END_END and
	 * follows the close section, so read() never dispatches on it.
	 */
	private final short eSS_RUL_HDR	  =				  	3005;
	private final short eSS_RUL_DPE	  =					3008;
	private final short eSS_RUL_SQL	  =				    3010;
	private final short eSS_RUL_RULES  =   	             3015;
	private final short eSS_RUL_CLOSE =  	             3450;

//
//  definition of revision types

	private final short eSS_RUL_REV_OPEN	=			    3;
	/**
	 * Header revision this instance writes when keepOldVersion is false. The constructors set it,
	 * and WriteRules also tests it before writing store-type records. Each optional header value
	 * is written only when the revision reaches the constant named in its gate.
	 */
	private short eSS_RUL_REV_HDR =  eSS_RELEASE_STORE  ;
	private final short eSS_RUL_REV_HDR_STORE =  12;
	private final short eSS_RUL_REV_HDR_INCRSORT =  11;
	private final short eSS_RUL_REV_HDR_BIINT =        10;
	private final short eSS_RUL_REV_HDR_BPMBI =  9;
	private final short eSS_RUL_REV_HDR_TALLEYRAND =   8;
	/**
	 * KENNEDY and BECKETT share 7, and BPM and JOYCE share 6, so a check against one name is the
	 * same check as against its twin.
	 */
	private final short eSS_RUL_REV_HDR_KENNEDY	  =  	 7;
	private final short eSS_RUL_REV_HDR_BECKETT	=      7;
	private final short eSS_RUL_REV_HDR_BPM = 6;
	private final short eSS_RUL_REV_HDR_JOYCE =   6;
	private final short eSS_RUL_REV_HDR_PREJOYCE =  5;
	private final short eSS_RUL_REV_HDR_PRECROMWELL =  4;
	private final short eSS_RUL_REV_DPE		= 		1;
	/**
	 * Both SQL revisions are 4. WriteSQL starts from 4 and drops to 3 when the select statement
	 * fits in MAX_LIMIT_READ_WRITE_SQL bytes; only revision 4 stores the select as a byte count
	 * followed by chunks.
	 */
	private final short eSS_RUL_REV_SQL_LONG_SELECT = 4;
	private final short eSS_RUL_REV_SQL	= 4;
	/**
	 * Rules revision written when keepOldVersion is false. Above 1 a replace rule carries
	 * match-whole and replace-all bytes, above 2 a plain field-generation rule carries range
	 * values, and above eSS_RUL_REV_RULES_PREBECKETT (3) it carries an option byte.
	 */
	private final short eSS_RUL_REV_RULES= 5; //eSS_RUL_REV_RULES_DELETEIFNULL
	private final short eSS_RUL_REV_RULES_DELETEIFNULL	= 5;
	private final short eSS_RUL_REV_RULES_PREBECKETT	= 3;
	private final short eSS_RUL_REV_CLOSE	= 3 ;

// definition of Open file type
	private final short eSS_DDB_OPEN	=		    4500;
	private final short eSS_DDB_READ		=		4510;
	private final short eSS_DDB_CLOSE	=			4950;

	private final short eSS_DDB_REV_OPEN	=		1;
	private final short eSS_DDB_REV_READ		=		2;
	private final short eSS_DDB_REV_READ_UTF8 =   3;
	private final short eSS_DDB_REV_READ_UKR =	4;
	private final short eSS_DDB_REV_READ_NU =		    5;
	private final short eSS_DDB_REV_CLOSE	 =		1;

	/**
	 * Fixed length of the locale trailer: ReadRuleEncoding reads exactly the last 146 bytes of the
	 * file and WriteRuleEncoding pads the locale with spaces to this length. The prefix, a newline
	 * followed by //ESS_LOCALE and a space, takes 14 characters, so a locale of up to 132
	 * characters fits.
	 */
	private final short localeLength = 146;

//
// definition of binary revisions
	private final short eSS_BIN_REV_UTF8        =2;
//

	public final String rulesSig = "ABDV1";

//
// definition of the various field list rule criteria and actions
//
	private final short eSS_CRITERIA_STRCMP      	    =5;
	/**
	 * Criteria type codes of a rule record: type 5 is followed by string comparisons and type 6 by
	 * numeric ones. ReadRules and the filter records in WriteRules use the literal values 5 and 6.
	 */
	private final short eSS_CRITERIA_NUMCMP  	=6;

	/**
	 * Criteria type of records that carry no criteria. WriteRule is called with 1 for every
	 * non-filter record, and ReadRules reads no criteria data for it.
	 */
	private final short eSS_CRITERIA_NONE	=		1;



	/**
	 * Action codes, one per action in a rule record. ReadRules dispatches on them; a code it has
	 * no case for reads no data, and the seek to the record end skips whatever the record holds.
	 */
	private final short eSS_ACTION_DELIM	 	=		1;
	private final short eSS_ACTION_COLWIDTH		=	2;
	private final short eSS_ACTION_DROPWHITE	 = 	3;
	private final short eSS_ACTION_UNDERSCORE	 =3+1;
public static	final short eSS_ACTION_SPLIT	 		=5;
public static	final short eSS_ACTION_JOIN			=6;
public static final short eSS_ACTION_CREATE			=	7;
private final short eSS_ACTION_ADDITEM				=8;
private final short eSS_ACTION_REPLACE				=9;
private final short eSS_ACTION_IGNORE				= 10;
private final short eSS_ACTION_SKIP		=				11;
private final short eSS_ACTION_PREFIX	 =			    12;
private final short eSS_ACTION_SUFFIX		=		    13;
private final short eSS_ACTION_UPPER			=		14;
private final short eSS_ACTION_LOWER		=			15;
private final short eSS_ACTION_SCALE		=			16;
private final short eSS_ACTION_FIELDNAME		=		17;
private final short eSS_ACTION_FIELDGEN		=		18;
private final short eSS_ACTION_ORDER			=		19;
private final short eSS_ACTION_REJECTRECORD	=	20;
private final short eSS_ACTION_ACCEPTRECORD	=	21;
private final short eSS_ACTION_RULE		=       22;
/**
 * eSS_ACTION_MOVE and eSS_ACTION_RULE share 22, the code of the move rule that moveField records.
 */
public static final short	eSS_ACTION_MOVE = 22;
private final short eSS_ACTION_IGNOREUPDATE	=	23;
private final short eSS_ACTION_DATACOLUMN		=	24;
public static final short eSS_ACTION_CREATETEXT	=	25;
private final short eSS_ACTION_DATALOAD_REFERENCE    =    26;
private final short eSS_ACTION_BPM_FIELDGEN		=		27;
private final short eSS_ACTION_DATECOLUMN		=	28;
private static final short eSS_ACTION_BPM_JOIN = 29;

public static final short eSS_ACTION_BPM_SUBSTR = 30;

private static final short eSS_ACTION_BPM_TRANSFORM = 31;

private static final short eSS_ACTION_FIRST_CAPITAL = 32;
private static final short eSS_ACTION_STORETYPE = 33;

/**
 * Node type codes in a serialized transform tree; ReadTransformTree turns any code not listed here
 * into an ignore node that has no payload.
 */
private static final short eSS_BPM_TRANSFORM_COLUMN = 0;
private static final short eSS_BPM_TRANSFORM_SUBSTR = 1;
private static final short eSS_BPM_TRANSFORM_CONCAT = 2;
private static final short eSS_BPM_TRANSFORM_STATICSTR = 3;
private static final short eSS_BPM_TRANSFORM_IGNORE = 4;
//
//
// definition of data file dataload reference options
//

private final short eSS_REFERENCE_DIM	=			1;
/**
 * Dataload reference methods. For generation and level references ReadRules keeps both the
 * dimension and the number; for member-id and dimension references it keeps only the dimension.
 */
private final short eSS_REFERENCE_GEN	=			2;
private final short eSS_REFERENCE_LEVEL=             3;
private final short eSS_REFERENCE_MEMBER_ID			= 4;
//
// definitions of the various data file viewing modes
//
private final short DAT_VIEWMODE_DL				= 1;
private final short DAT_VIEWMODE_DB				= 2;

//
// definition of the various bitwise flags used when determining the status of the "view" data
// file options.
//


private final short DAT_VIEW_IGNOREDFIELDS	=1;
/**
 * Bit flags packed into the DPE view-options short, together with DAT_VIEW_IGNOREDFIELDS (1). For
 * example 5 means ignored fields and toolbar shown, grid lines and raw data hidden.
 */
private final short DAT_VIEW_GRIDLINES		= 2;
private final short DAT_VIEW_TOOLBAR		=4;
private final short DAT_VIEW_RAWDATA        =8;


	/**
	 * Default target of write() and of write(String) with a null or empty name, and the name
	 * passed to the cube by verifyRulesFile.
	 */
	private String _ruleFileName = null;

// Member variables related to data build
	private short _encoding = ENCODING_NONE;
	/**
	 * Locale string from the trailer. After read() on a file without a trailer it is
	 * English_UnitedStates.Latin1@Binary. getCharSet derives the charset of non-UTF-8 files from
	 * it.
	 */
	private String _locale = null;
	/**
	 * The data source, dimbuild, dataload, server-info and editor objects start non-null and their
	 * setters reject null, so the section readers and writers call through them directly.
	 */
	private EssRFDataSource _dataSource = new EssRFDataSource ();
	private EssRFDimbuildProperties _dimBuild = new EssRFDimbuildProperties();
	/**
	 * Dimension properties in file order; ReadHeader appends to this list and WriteHeader writes
	 * it in list order.
	 */
	private ArrayList _dimList = new ArrayList();
	/**
	 * Fields by zero-based index; rule records name column n + 1 for index n. Readers create
	 * missing entries with addField(index, field), which inserts rather than replaces, so a column
	 * number more than one past the current list size throws IndexOutOfBoundsException.
	 */
	private ArrayList _fieldList = new ArrayList();
	private EssRFDataloadProperties _dataload = new EssRFDataloadProperties();
	private EssRFRalnetiaInfo _ralnetia = new EssRFRalnetiaInfo();
	private EssRFEditorProperties _prp = new EssRFEditorProperties();
	/**
	 * Stored in the file header as a 4-byte int. WriteFileHeader casts it, so only the low 32 bits
	 * survive a write and a read.
	 */
	private long _timestamp = 0;

	/**
	 * Stays -1 until ReadFileHeader runs; with keepOldVersion, -1 makes WriteFileHeader write
	 * nothing.
	 */
	private short _fileHeaderRevision = -1;
	/**
	 * _bpm selects the BPM layouts: the extra per-dimension bytes and the smart-list block in the
	 * header, and BPM field-generation records in the rules. ReadHeader and BPM field-generation
	 * records only ever set _bpm and _bpmBi to true.
	 */
	private boolean _bpm = false;

	private boolean _bpmBi = false;

	private boolean _xolap = false;

	private String _header = "";

	/**
	 * Set by read() when the file carried a locale trailer. With keepOldVersion, WriteRuleEncoding
	 * writes the trailer only in that case.
	 */
	private boolean writeLocale = false;

// revisions
	private short _ruleHeaderRevision = -1;
	/**
	 * Section revisions from the last read, -1 for a section not seen. write with keepOldVersion
	 * reuses them and skips any section still at -1. _ruleHeaderRevision also gates the BPM
	 * field-generation layout in ReadRules.
	 */
	private short _dpeRevision = -1;
	private short _sqlRevision = -1;
	private short _rulesRevision = -1;
	private short _openRevision = -1;
	private short _closeRevision = -1;
	/**
	 * A value of -1 makes getFieldCount fall back to the list size. ReadHeader sets it from the
	 * file before any field exists, so ReadDPE knows how many widths to read; every addField or
	 * removeField resets it to -1.
	 */
	private short _fieldCount = -1;
	/**
	 * Structural rules (move, split, join, create, substring) in the order they were applied;
	 * WriteRules writes them in this order and ReadRules rebuilds them from the file in the same
	 * order.
	 */
	private ArrayList _ruleList = new ArrayList();

	private byte _option = 0;
	/**
	 * Masks for the two flag bytes of a header at or above eSS_RUL_REV_HDR_BPMBI.
	 * ESS_RUL_AUTOCONFIG tests the first byte and the BPM, BPMBI and XOLAP masks test the second,
	 * which is why AUTOCONFIG and BPM can share 1.
	 */
	private final byte ESS_RUL_AUTOCONFIG = 1;
	private final byte ESS_RUL_BPM = 1;
	private final byte ESS_RUL_BPMBI = 2;

	private final byte ESS_RUL_XOLAP = 4;
	/**
	 * Largest chunk of select-statement bytes per length-prefixed block. 65534 bytes plus the
	 * trailing NUL give a length prefix of 65535, the largest value an unsigned 16-bit length
	 * holds.
	 */
	private int MAX_LIMIT_READ_WRITE_SQL = 65534;

	/**
	 * Rule is a structural change kept for writeback. _oldPos and _newpos mean different columns
	 * per rule type: source and target for a move or a substring, and the new
	 * column for create. The fields are read directly by WriteRules.
	 */
	public class Rule extends Object {
		/**
		 * Each rule type sets only the fields it uses, and WriteRules writes only those; the
		 * others keep -1, null or the empty string.
		 */
		int _ruleType = -1;
		int _oldPos = -1;
		int _newpos = -1;
		int _colSize = -1;
		int _startPoint = -1;
		int _endPoint = -1;
		short _columnList [] = null;
		String _columnText = "";
		/**
		 * True when the creating method also changed the field list, false when ReadRules rebuilt
		 * the rule without touching fields.
		 */
		boolean _updateColumns;

		public int getRuleType() {
			return _ruleType;
		}

		public void setRuleType(int _ruleType) {
			this._ruleType = _ruleType;
		}

		public int getOldPos() {
			return _oldPos;
		}

		public void setOldPos(int _oldPos) {
			this._oldPos = _oldPos;
		}

		public int getNewpos() {
			return _newpos;
		}
		public void setNewpos(int newpos) {
			this._newpos = newpos;
		}

		public int getColSize() {
			return _colSize;
		}

		public void setColSize(int colSize) {
			this._colSize = colSize;
		}


		public int getStartPoint() {
			return _startPoint;
		}

		public void setStartPoint(int startPoint) {
			this._startPoint = startPoint;
		}


		public int getEndPoint() {
			return _endPoint;
		}

		public void setEndPoint(int endPoint) {
			this._endPoint = endPoint;
		}


		public short[] getColumnList() {
			return _columnList;
		}

		public void setColumnList(short[] columnList) {
			this._columnList = columnList;
		}

		public String getColumnText() {
			return _columnText;
		}

		public void setColumnText(String columnText) {
			this._columnText = columnText;
		}

		public boolean isUpdateColumns() {
			return _updateColumns;
		}

		public void setUpdateColumns(boolean _updateColumns) {
			this._updateColumns = _updateColumns;
		}
	}


	/**
	 * Holds one string comparison of a criteria record until an accept or reject action in the
	 * same record turns it into an EssRFStringFilter.
	 */
	private class StringCriteria {
		short condition;
		// default value false
		boolean fCaseSensitive ;
		String pString;
	};

	/**
	 * One numeric comparison. bValidNum and dValue record whether pString parsed as a double, but
	 * the filter built from it receives only the condition and pString.
	 */
	private class NumericCriteria {
		boolean bValidNum ;
		String pString;
		short usCondition;
		double dValue;
	};

	/**
	 * Criteria of the rule record being read. column is 1-based, boolType becomes the field's
	 * filter combine option, and dataList holds dataCount StringCriteria or NumericCriteria
	 * entries.
	 */
	private class Criteria {
		short column ;
		short boolType ;
		short dataCount ;
		Vector dataList ;

		public Criteria() {
			column = 0;
			boolType = 0;
			dataCount = 0;
			dataList = new Vector();
		}
	};


	/**Default constructor. Uses the latest header revision.
	 *
	 */
	public   EssRFRulesFile () {
		eSS_RUL_REV_HDR = eSS_RUL_REV_HDR_STORE;
	}

	/**Creates a rules file in newer or older version.
	 *
	 * @param essRelease Release of Ralnetia
	 */
	public EssRFRulesFile(short essRelease) {
		// A release with no case here leaves the header revision at its initial value,
		// eSS_RELEASE_STORE (12). For example eSS_RELEASE_93000 (7) gives header revision 7 and
		// eSS_RELEASE_71000 (5) gives 5.
		switch(essRelease){
			case EssRFRulesFile.eSS_RELEASE_71000:
				eSS_RUL_REV_HDR = eSS_RUL_REV_HDR_PREJOYCE;
				break;
			case EssRFRulesFile.eSS_RELEASE_90000:
				eSS_RUL_REV_HDR = eSS_RUL_REV_HDR_JOYCE;
				break;
			case EssRFRulesFile.eSS_RELEASE_93000:
				eSS_RUL_REV_HDR = eSS_RUL_REV_HDR_KENNEDY;
				break;
			case EssRFRulesFile.eSS_RELEASE_95000:
				eSS_RUL_REV_HDR = eSS_RUL_REV_HDR_BECKETT;
				break;
			case EssRFRulesFile.eSS_RELEASE_TALLEYRAND:
				eSS_RUL_REV_HDR = eSS_RUL_REV_HDR_TALLEYRAND;
				break;
			case EssRFRulesFile.eSS_RELEASE_BPMBI:
				eSS_RUL_REV_HDR = eSS_RUL_REV_HDR_BPMBI;
				break;
			case EssRFRulesFile.eSS_RELEASE_11124PSU:
				eSS_RUL_REV_HDR = eSS_RUL_REV_HDR_INCRSORT;
				break;
			case EssRFRulesFile.eSS_RELEASE_STORE:
				eSS_RUL_REV_HDR = eSS_RUL_REV_HDR_STORE;
				break;
		}

	}


	/**
	 * OpenRuleFile calls this right after the 8-byte prefix. It seeks to the last 146 bytes, looks
	 * for the locale prefix and seeks back, so the caller's position is unchanged. The bytes are
	 * decoded with the platform default charset. A trailer holding the prefix,
	 * English_UnitedStates.Latin1@Binary and padding spaces yields
	 * English_UnitedStates.Latin1@Binary after trim. A file shorter than 146 bytes, or one without
	 * the prefix, yields null.
	 */
	private String ReadRuleEncoding(FileInputStream inf) throws Exception {
		if (inf == null)  throw new NullPointerException("Rules file output stream is null");

		String locale = null;
		long fileSize = inf.getChannel().size();
		if(fileSize < localeLength)
			return null;

		long pos = inf.getChannel().position();
		inf.getChannel().position(fileSize - localeLength);
		byte[] localeBytes = new byte[146];
		inf.read(localeBytes);
		locale = new String(localeBytes);

		String localePrefix = "\n//ESS_LOCALE ";

		if(locale.startsWith(localePrefix)) {
			locale = locale.substring(localePrefix.length()).trim();
		} else {
			locale = null;
		}

		inf.getChannel().position(pos);
		if (_trace) {
			System.out.println(locale);
		}
		return locale;
	}

	/**
	 * File values are little-endian while DataInputStream reads big-endian, so each value is
	 * byte-swapped. The bytes B8 0B read as 0xB80B and swap to 0x0BB8, which is 3000,
	 * eSS_RUL_OPEN. When tracing is on, each value also goes to standard output.
	 */
	private short ReadShort(DataInputStream ind) throws Exception {
		short value = reverseBytesForShort(ind.readShort());
		if (_trace) {
			System.out.println(value);
		}
		return value;
	}

	private byte ReadByte(DataInputStream ind) throws Exception {
		byte value =  ind.readByte();
		if (_trace) {
			System.out.println(value);
		}
		return value;
	}


	private boolean ReadBoolean(DataInputStream ind) throws Exception {
		boolean value =  ind.readBoolean();
		if (_trace) {
			System.out.println(value);
		}
		return value;
	}


	private int ReadInt(DataInputStream ind) throws Exception {
		int value = reverseBytesForInt(ind.readInt());
		if (_trace) {
			System.out.println(value);
		}
		return value;
	}

	/**
	 * Reads 8 little-endian bytes and reinterprets them as IEEE 754 double bits; WriteDouble does
	 * the reverse.
	 */
	private double ReadDouble(DataInputStream ind) throws Exception {
		long bits = reverseBytesForLong(ind.readLong());
		if (_trace) {
			System.out.println(Double.longBitsToDouble(bits));
		}
		return Double.longBitsToDouble(bits);
	}



	private void WriteDouble(DataOutputStream ind, double value) throws Exception {
		long bits = Double.doubleToLongBits(value);
		WriteLong(ind,bits);
	}

	/**
	 * The Write helpers return the number of bytes written so callers can add them up. The size
	 * stored for a section is taken from file positions by WriteSize2, not from these totals.
	 */
	private int WriteShort(DataOutputStream od, short value) throws Exception {
		od.writeShort(reverseBytesForShort(value));
		return 2;
	}

	/**
	 * Writes only the low 8 bits of value, so 255 and -1 both give the byte FF.
	 */
	private int WriteByte(DataOutputStream od, int value) throws Exception {
		od.writeByte(value);
		return 1;
	}

	private int WriteBoolean(DataOutputStream od, boolean value) throws Exception {
		od.writeBoolean(value);
		return 1;
	}


	/**
	 * Narrows to the low 16 bits first; for example 65535 and -1 both write FF FF.
	 */
	private int WriteShort(DataOutputStream od, int value) throws Exception {
		return WriteShort(od, (short) value);
	}



	private int WriteInt(DataOutputStream od, int value) throws Exception {
		od.writeInt(reverseBytesForInt(value));
		return 4;
	}

	private void WriteLong(DataOutputStream od, long value) throws Exception {
		od.writeLong(reverseBytesForLong(value));
	}



	/**
	 * Length-prefixed byte block in the same layout as WriteString: the prefix counts a trailing
	 * NUL, so 3 bytes write prefix 4, the bytes and a 0, and the method returns 6. A null or empty
	 * array writes only a zero prefix. WriteSQL uses this for select chunks, which ReadBytes reads
	 * back.
	 */
	private int WriteBytes(DataOutputStream od, byte[] byteArr) throws Exception {
		int strlen = 0;
		if (byteArr != null) {
			strlen = byteArr.length;
		}
		if (strlen > 0) {
			WriteShort(od, strlen + 1);
			od.write(byteArr);
			od.writeByte(0);
			return 2 + strlen + 1;
		} else {
			WriteShort(od, strlen);
			return 2;
		}

	}

	/**
	 * Encodes s in charsetName and writes a little-endian 16-bit length that includes a trailing
	 * NUL, then the bytes and the NUL. "abc" in Latin1 writes 04 00 61 62 63 00 and returns 6.
	 * Null and the empty string both write a zero length, which ReadString returns as the empty
	 * string.
	 */
	private int WriteString(DataOutputStream od, String s, String charsetName) throws Exception {
		int strlen = 0;
		if (s != null) {
			strlen = s.getBytes(charsetName).length;
		}
		if (strlen > 0) {
			WriteShort(od, strlen + 1);
			od.write(s.getBytes(charsetName));
			od.writeByte(0);
			return 2 + strlen + 1;
		} else {
			WriteShort(od, strlen);
			return 2;
		}
	}

	/**
	 * Serializes a transform tree in preorder: first the node count (descendants plus the root),
	 * then for each node its child count, its type code and a payload that depends on the type. A
	 * root with two leaf children writes 3, then the root, its first child and its second child,
	 * each as child count, type and payload. A null tree writes only a count of 0.
	 */
	private int WriteTransformTree(DataOutputStream od, EssRFITransformNode node, String charsetName) throws  Exception {
		int size = 0;
		int count = 0;
		if(node == null) {
			size += WriteShort(od, count);
		}  else {
			count = node.getCountOfDescendants() + 1;
			size += WriteShort(od, count);
			LinkedList<EssRFITransformNode> myque = new LinkedList<EssRFITransformNode>();
			myque.add(node);

			while(!myque.isEmpty()) {
				EssRFITransformNode tnode = myque.getFirst();
				myque.removeFirst();
				size += WriteShort(od, tnode.getCountOfChildren());
				// Flat-file nodes are written by their transform type. A substring node keeps its
				// source column and its two arguments, and an unrecognized type is written as an
				// ignore node with no payload.
				if(tnode instanceof  EssRFFlatFileTxNode) {
					EssRFFlatFileTxNode cnode = (EssRFFlatFileTxNode) tnode;
					if(cnode.getTransformType() == eSS_BPM_TRANSFORM_COLUMN) {
						size += WriteShort(od, eSS_BPM_TRANSFORM_COLUMN);
						size += WriteShort(od, (short) cnode.getColumnIndex());
					} else if(cnode.getTransformType() == eSS_BPM_TRANSFORM_CONCAT) {
						size += WriteShort(od, eSS_BPM_TRANSFORM_CONCAT);
					} else if(cnode.getTransformType() == eSS_BPM_TRANSFORM_SUBSTR) {
						size += WriteShort(od, eSS_BPM_TRANSFORM_SUBSTR);
						size += WriteShort(od, (short) cnode.getColumnIndex());
						size += WriteShort(od, (short) cnode.getArguments()[0]);
						size += WriteShort(od, (short) cnode.getArguments()[1]);
					} else if(cnode.getTransformType() == eSS_BPM_TRANSFORM_STATICSTR) {
						size += WriteShort(od, eSS_BPM_TRANSFORM_STATICSTR);
						size += WriteString(od, cnode.getStrValue(),charsetName);
					}  else {
						size += WriteShort(od, eSS_BPM_TRANSFORM_IGNORE);
					}
				} else if(tnode instanceof  EssRFTransformNodeColumn) {
					EssRFTransformNodeColumn  cnode = (EssRFTransformNodeColumn) tnode;
					size += WriteShort(od, tnode.getTransformType());
					size += WriteShort(od, (short) cnode.getColumnIndex());
				} else if(tnode instanceof  EssRFTransformNodeConcat) {
					size += WriteShort(od, tnode.getTransformType());
				}  else if(tnode instanceof  EssRFTransformNodeSubStr) {
					EssRFTransformNodeSubStr  cnode = (EssRFTransformNodeSubStr ) tnode;
					size += WriteShort(od, tnode.getTransformType());
					// Substring nodes of this class carry no source column, so -1 fills its slot.
					size += WriteShort(od, -1);
					size += WriteShort(od, (short) cnode.getArguments()[0]);
					size += WriteShort(od, (short) cnode.getArguments()[1]);
				}  else if(tnode instanceof  EssRFTransformNodeString) {
					EssRFTransformNodeString  cnode = (EssRFTransformNodeString) tnode;
					size += WriteShort(od, tnode.getTransformType());
					size += WriteString(od,cnode.getStrValue(),charsetName);
				}  else {
					size += WriteShort(od, eSS_BPM_TRANSFORM_IGNORE);
				}
				// Children are pushed last to first onto the front, so the first child is taken
				// next and the order stays preorder: for children a and b the deque holds a, b,
				// and a's children then go in front of b.
				for(int i = tnode.getCountOfChildren() - 1; i >= 0 ; i--)   {
					myque.addFirst(tnode.getChildren().get(i));
				}
			}
		}
		return size;
	}

	/**
	 * Scratch lists shared by ReadTransformTree and buildTree: position i holds the i-th node of
	 * the preorder stream and its stored child count. ReadTransformTree replaces both lists on
	 * each call.
	 */
	ArrayList<EssRFITransformNode> nodeList = new ArrayList<EssRFITransformNode>();
	ArrayList<Short> childCountList = new ArrayList<Short>();

	/**
	 * Reads the preorder stream written by WriteTransformTree into nodeList and childCountList,
	 * then links parents and children with buildTree, starting at the root, whose children begin
	 * at index 1. A count of 0 leaves nodeList empty, so get(0) throws IndexOutOfBoundsException.
	 * Unknown type codes become ignore nodes and consume no payload bytes.
	 */
	private EssRFITransformNode ReadTransformTree(DataInputStream ind, String  charsetName)  throws Exception {
		EssRFITransformNode node = null;
		short count = ReadShort(ind);

		nodeList = new ArrayList<EssRFITransformNode >();
		childCountList = new ArrayList<Short>();

		for(int i = 0; i < count; i++) {
			short childCount = ReadShort(ind);
			short index = -1;
			short type = ReadShort(ind);
			switch(type) {
				case  eSS_BPM_TRANSFORM_COLUMN :
					index = ReadShort(ind);
					node = new EssRFTransformNodeColumn(index);
					nodeList.add(node);
					childCountList.add(new Short(childCount));
					break;
				case eSS_BPM_TRANSFORM_CONCAT:
					node = new EssRFTransformNodeConcat();
					nodeList.add(node);
					childCountList.add(new Short(childCount));
					break;
				case eSS_BPM_TRANSFORM_SUBSTR:
					index = ReadShort(ind);
					// A substring of a column keeps its column; -1 marks a node that has none.
					int[] args = { ReadShort(ind), ReadShort(ind) };
					node = (index < 0) ? new EssRFTransformNodeSubStr(args[0], args[1]) : new EssRFFlatFileTxNode(type, index, args, null);
					nodeList.add(node);
					childCountList.add(new Short(childCount));
					break;
				case eSS_BPM_TRANSFORM_STATICSTR:
					String text = ReadString(ind, charsetName);
					node =  new EssRFTransformNodeString(text);
					nodeList.add(node);
					childCountList.add(new Short(childCount));
					break;
				default:
					node = new EssRFTransformNodeIgnore();
					nodeList.add(node);
					childCountList.add(new Short(childCount));
					break;
			}
		}

		EssRFITransformNode parent = nodeList.get(0);
		short s =  childCountList.get(0).shortValue();
		buildTree(parent, s,1,0);
		return parent;
	}

	/**
	 * Links the childCount children of parent from the preorder list. On entry, index + depth is
	 * the list position just after parent. Each child's call returns depth grown by that child's
	 * descendant count, so index + i + depth always lands on child i. For R(2), X(1), a(0), Y(1),
	 * b(0): X is at 1, a at 2, and X's call returns 1, so Y is found at 1 + 1 + 1 = 3 and b at 3 +
	 * 0 + 1 = 4.
	 */
	private int buildTree(EssRFITransformNode parent, int childCount, int index, int depth) {
		for(int i = 0; i < childCount ; i++) {
			EssRFITransformNode child = nodeList.get(index +  i + depth);
			int s =  childCountList.get(index + i + depth).intValue();
			parent.addChild(child);
			depth = buildTree(child, s, index + i + 1, depth);
		}
		return (childCount  > 0) ? ( depth + childCount) : depth;
	}

	private final String emptyString = "";

	/**
	 * Reads a length-prefixed string written by WriteString. The char cast makes the length
	 * unsigned, so FF FF means 65535 rather than -1. The length counts the trailing NUL, which is
	 * read but left out of the decoded text; a zero length yields the empty string.
	 */
	private String ReadString(DataInputStream ind, String  charsetName) throws Exception {
		short len = reverseBytesForShort(ind.readShort());
		int strLen = (char) len;
		String text = emptyString;
		if (strLen > 0) {
			byte[] b = new byte[strLen];
			ind.read(b, 0, strLen);
			text = new String(b, 0, strLen - 1,charsetName);
			if (_trace) {
				System.out.println(text);
			}
			return text;
		} else {
			if (_trace) {
				System.out.println(text);
			}
		}
		return emptyString;
	}

	/**
	 * Reads a length-prefixed block and returns it with its trailing NUL still in place (ReadSQL
	 * drops the last byte when copying). A zero length returns null.
	 */
	private byte[] ReadBytes(DataInputStream ind) throws Exception {
		byte[] bytes;
		short len = reverseBytesForShort(ind.readShort());
		int strLen = (char) len;
		if (strLen > 0) {
			bytes = new byte[strLen];
			ind.read(bytes, 0, strLen);
			return bytes;
		} else {
			return null;
		}
	}

	/**Opens an existing rules file and returns an input stream associated with that file.
	 *
	 * @param rulesObjectName  Rules file name.
	 * @return        The <code>FileInputStream</code> of the rules file.
	 * @throws Exception On I/O or failure of certain validations
	 */
	private FileInputStream OpenRuleFile(String rulesObjectName) throws Exception {
		// Checks the 8-byte prefix that CreateRuleFile writes. Bytes 0 to 4 must be ABDV1, byte 5
		// is read but not checked, byte 6 is the revision and byte 7 the platform, which must be
		// 1. Revision 2 marks UTF-8; any other revision means a non-Unicode file whose locale
		// comes from the trailer and may be null. On a mismatch the stream is closed and an
		// exception is thrown. On success the stream is left at offset 8, where the file header
		// starts.
		if (rulesObjectName == null) {
			throw new NullPointerException("Rules file name is null");
		}
		File f = new File(rulesObjectName);
		FileInputStream inf = new FileInputStream(f);
		byte[] buffer = new byte[6];
		inf.read(buffer, 0, 6);
		String sig = new String(buffer, 0, 5);
		if (_trace) {
			System.out.println(sig);
		}
		inf.read(buffer, 0, 1);
		byte rev = buffer[0];
		if (_trace) {
			System.out.println(rev);
		}
		inf.read(buffer, 0, 1);
		byte platform = buffer[0];
		if (_trace) {
			System.out.println(platform);
		}
		if (sig.compareTo(rulesSig) == 0 && platform == 1) {
			if (rev == 2) {
				setEncoding(ENCODING_UTF8);
			} else {
				setEncoding(ENCODING_NONUNICODE);
				setLocale(ReadRuleEncoding(inf));
			}
		} else {
			inf.close();
			throw new Exception("Invalid rules file specified");
		}

		return inf;
	}



	/**
	 * Derives a Java charset name from a locale string. It takes the text between the first '.'
	 * and the first '@', replaces a leading MS with windows-, and maps JapanEUC to EUC-JP.
	 * English_UnitedStates.Latin1@Binary gives Latin1, and X.MS1252@Binary gives windows-1252. The
	 * locale must contain '.' before '@': without '@', indexOf returns -1 and substring throws
	 * StringIndexOutOfBoundsException. A null locale gives US-ASCII.
	 */
	private String getCharSet(String loc) throws Exception {
		if (loc == null) return "US-ASCII";
		int index1 = loc.indexOf('.');
		int index2 = loc.indexOf('@');
		loc = loc.substring(index1+1, index2);


		if (loc.startsWith("MS")){
			loc = loc.replaceFirst("MS","windows-");

		}
		// map to the Java charset name
		if (loc.equalsIgnoreCase("JapanEUC")){
			loc = "EUC-JP";
		}

		return loc;

	}

	/**Reads the ralnetia server, application and database names from the rules file header.
	 *
	 * @param inf File input stream.
	 * @throws Exception Thrown if file input stream is null
	 */
	private void ReadFileHeader(FileInputStream inf, String charsetName) throws Exception {
		// Parses the file header written by WriteFileHeader. Its opcode, its size and the leading
		// 900 short are read and dropped. The revision is kept for keepOldVersion writes, and four
		// strings and the timestamp fill a new EssRFRalnetiaInfo. Each reader wraps the same
		// FileInputStream in an unbuffered DataInputStream, so the channel position always matches
		// the bytes consumed and the seeks in read() stay valid.
		if (_trace) {
			System.out.println("Reading File Header");
		}
		if (inf == null) {
			throw new NullPointerException("Rules file input stream is null");
		}
		DataInputStream ind = new DataInputStream(inf);
		ReadShort(ind);
		short rev = ReadShort(ind);

		_fileHeaderRevision = rev;

		ReadInt(ind);
		ReadShort(ind);
		setRalnetia(new EssRFRalnetiaInfo());
		getRalnetia().setServerName(ReadString(ind, charsetName));
		getRalnetia().setApplicationName(ReadString(ind, charsetName));
		getRalnetia().setDatabaseName(ReadString(ind, charsetName));
		getRalnetia().setUserName(ReadString(ind, charsetName));

		long timestamp = ReadInt(ind);
		setTimestamp(timestamp);
		if (_trace) {
			System.out.println("Finished reading File Header");
		}


	}



	/**Reads the SQL properties from the data source of the rules file.
	 *
	 * @param inf Input stream
	 * @throws Exception Thrown if file input stream is null
	 */
	private void ReadSQL(FileInputStream inf, short revision, String charsetName) throws Exception {
		// Reads the SQL section in the order WriteSQL writes it: data source name, server,
		// application, database, a string that is read and dropped, dictionary, select, from,
		// where, and a final dropped string.
		if (_trace) {
			System.out.println("Reading SQL Information");
		}
		if (inf == null) {
			throw new NullPointerException("Rules file input stream is null");
		}
		DataInputStream ind = new DataInputStream(inf);
		EssRFSQLSource src = new EssRFSQLSource();
		getDatasource().setSQLProperties(src);
		String text;
		text = ReadString(ind, charsetName);
		getDatasource().setName(text);

		text = ReadString(ind, charsetName);
		src.setServer(text);
		text =  ReadString(ind, charsetName);
		src.setApplication(text);
		text =  ReadString(ind, charsetName);
		src.setDatabase(text);
		text = ReadString(ind, charsetName);




		text = ReadString(ind, charsetName);
		src.setDictionary(text);
		// Revision 4 stores the select as its total byte length followed by length-prefixed chunks
		// of at most 65534 bytes. A 70000-byte select arrives as a 65534-byte chunk (prefix 65535)
		// and a 4466-byte chunk (prefix 4467). The first chunk is copied to offset 0 and leaves
		// 4466; the second is shorter than 65534 and ends the loop. A declared length beyond the
		// bytes left in the file, or a chunk that would run past the buffer, is rejected before
		// copying.
		if(revision >= eSS_RUL_REV_SQL_LONG_SELECT ) {
			int strlen = ReadInt(ind);
			String selectStmt = emptyString;
			long remaining = inf.getChannel().size() - inf.getChannel().position();
			if (strlen > remaining) {
				throw new Exception("Invalid rules file specified");
			}
			if (strlen > 0) {
				byte[] destArr = new byte[strlen];
				int counter = 0;
				while (strlen != 0) {
					byte[] tempByte = ReadBytes(ind);
					if(null != tempByte && 0 < tempByte.length ){
						long offset = (long) MAX_LIMIT_READ_WRITE_SQL * counter;
						if (offset + (tempByte.length - 1) > destArr.length) {
							throw new Exception("Invalid rules file specified");
						}
						System.arraycopy(tempByte,0,destArr,(int) offset,tempByte.length - 1);
						if((tempByte.length) < MAX_LIMIT_READ_WRITE_SQL ){
							strlen = 0;
						}else {
							strlen = strlen - (tempByte.length - 1);
						}
						counter = counter + 1;
					}else{
						strlen =0;
					}
					tempByte = null;
				}

				selectStmt = new String(destArr,0,destArr.length ,charsetName);
				destArr = null;
			}
			src.setSelectStatement(selectStmt);
		}else{
			text = ReadString(ind, charsetName);
			src.setSelectStatement(text);
		}

		text = ReadString(ind, charsetName);
		src.setFromStatement(text);
		text = ReadString(ind, charsetName);
		src.setWhereStatement(text);
		text = ReadString(ind, charsetName);
		if (_trace) {
			System.out.println("Finished reading SQL information");
		}

	}

	/**
	 * Reads one width per field for getFieldCount() fields, creating any field that is missing.
	 * The count normally comes from the header section, which write() places before this one. The
	 * editor properties and the view-option bits follow, in the order WriteDPE writes them.
	 */
	private void ReadDPE(FileInputStream inf, short revision, String charsetName) throws Exception {
		if (_trace) {
			System.out.println("Reading DPE Information");
		}

		if (inf == null) {
			throw new NullPointerException("Rules file input stream is null");
		}
		DataInputStream ind = new DataInputStream(inf);
		EssRFField field;
		int noOfFields = getFieldCount();
		for (int n = 0; n < noOfFields; n++) {
			field = getField(n);
			if (field == null) {
				field = new EssRFField();
				addField(n, field);
			}
			double width = ReadDouble(ind);
			field.setWidth(width);
		}

		getEditorProperties().setViewCount(ReadShort(ind));
		getEditorProperties().setStartRecord(ReadShort(ind));
		getEditorProperties().setDataFileServer(ReadString(ind, charsetName));
		getEditorProperties().setDataFileApplication(ReadString(ind, charsetName));
		getEditorProperties().setDataFileDatabase(ReadString(ind, charsetName));
		getEditorProperties().setDataFile(ReadString(ind, charsetName));
		getEditorProperties().setDataFileType(ReadInt(ind));
		getEditorProperties().setAssociatedServer(ReadString(ind, charsetName));
		getEditorProperties().setAssociatedApplication(ReadString(ind, charsetName));
		getEditorProperties().setAssociatedDatabase(ReadString(ind, charsetName));
		getEditorProperties().setAssociatedObject(ReadString(ind, charsetName));
		getEditorProperties().setViewMode(ReadShort(ind));
		// Each DAT_VIEW bit sets its flag to true or false, so all four flags are overwritten on
		// every read.
		short viewOptions = ReadShort(ind);
		if ((viewOptions & DAT_VIEW_IGNOREDFIELDS) != 0) {
			getEditorProperties().setViewIgnoredFields(true);
		} else {
			getEditorProperties().setViewIgnoredFields(false);
		}
		if ((viewOptions & DAT_VIEW_GRIDLINES) != 0) {
			getEditorProperties().setViewGridLines(true);
		} else {
			getEditorProperties().setViewGridLines(false);
		}
		if ((viewOptions & DAT_VIEW_TOOLBAR) != 0) {
			getEditorProperties().setViewToolbar(true);
		} else {
			getEditorProperties().setViewToolbar(false);
		}
		if ((viewOptions & DAT_VIEW_RAWDATA) != 0) {
			getEditorProperties().setViewRawData(true);
		} else {
			getEditorProperties().setViewRawData(false);
		}
		if (_trace) {
			System.out.println("Finished Reading DPE Information");
		}

	}

	/**Reads ruleFile revision 1 header
	 *
	 * @param ind
	 * @throws Exception
	 */
	private void ReadHeaderRev1(DataInputStream ind, String charsetName) throws Exception {
		// Revision 1 header layout, mirrored by WriteHeaderRev1: field count and widths, view
		// count, header text, lines to skip, ignore tokens, dataload option, alias table, clear
		// combinations, global remove-all flag, and for each dimension its add-member option, name
		// and member name. In this layout the widths sit here rather than in a DPE section.
		if (_trace) {
			System.out.println("Reading Header Rev 1");
		}
		EssRFField field;
		EssRFDimensionProperties dim;
		_fieldCount = ReadShort(ind);
		int noOfFields = _fieldCount;
		for (int i = 0; i < noOfFields; i++) {
			field = getField(i);
			if (field == null) {
				field = new EssRFField();
				addField(i, field);
			}
			double width = ReadDouble(ind);
			field.setWidth(width);
		}
		getEditorProperties().setViewCount(ReadShort(ind));
		getDatasource().setHeader(ReadString(ind, charsetName));
		getDatasource().getFileProperties().setLineSkipCount(ReadShort(ind));
		short ignoreTokens = ReadShort(ind);
		for (int i = 0; i < ignoreTokens; i++) {
			getDatasource().addToken(ReadString(ind, charsetName));
		}
		getDataloadProperties().setDataloadOption(ReadShort(ind));
		// Revision 1 stores no token-combine option, so it is fixed at 1.
		getDatasource().setTokensCombineOption((short) 1);
		getDimbuildProperties().setAliasTable(ReadString(ind, charsetName));
		short value = ReadShort(ind);
		for (int i = 0; i < value; i++)   {
			getDataloadProperties().addClearCombination(ReadString(ind, charsetName));
		}
		getDataloadProperties().setGlobalRemoveAllFlag(ReadShort(ind));
		short noOfDims = ReadShort(ind);
		for (int i = 0; i < noOfDims; i++) {
			dim = new EssRFDimensionProperties();
			dim.setAddMemberOption(ReadShort(ind));
			dim.setName(ReadString(ind, charsetName));
			dim.setMemberName(ReadString(ind, charsetName));
			addDimension(dim);
		}
		if (_trace) {
			System.out.println("Finished Reading Header Rev 1");
		}
	}



	/** Sets the rulesfile name
	 *
	 * @param ruleFileName
	 */
	public void setRuleFileName(String ruleFileName) {
		_ruleFileName = ruleFileName;
	}

	/** Gets the name of the rules file
	 *
	 *
	 * @return Rules file name
	 */
	public String getRuleFileName() {
		return _ruleFileName;
	}


	/**External method to set trace
	 *
	 * @param value  trace property
	 */
	public void setTracing (boolean value) {
		_trace = value;
	}


	public void setBpmRules(boolean value) { _bpm = value;}

	public boolean getBpmRules() { return _bpm;}


	public void  setBpmBiRules(boolean value) { _bpmBi = value;}

	public boolean getBpmBiRules() { return _bpmBi;}


	public void  setXolap(boolean value) { _xolap = value;}

	public boolean getXolap() { return _xolap;}

	/**
	 * When set, each value read and each section's progress messages go to standard output.
	 */
	private boolean _trace = false;


	/**
	 * Reads the header section for revisions above 1. Each optional value is present only when the
	 * revision reaches its gate, and WriteHeader applies the same gates in the same order, so a
	 * change on one side must be mirrored on the other. _fieldCount is set first, before any field
	 * exists, for ReadDPE to use.
	 */
	private void ReadHeader(FileInputStream inf,short revision, String charsetName) throws Exception {
		if (_trace) {
			System.out.println("Reading Header");
		}
		if (inf == null) {
			throw new NullPointerException("Rules file input stream is null");
		}
		DataInputStream ind = new DataInputStream(inf);
		EssRFDimensionProperties dim;
		EssRFGeneration gen, level;
		if (revision == 1) {
			ReadHeaderRev1(ind, charsetName);
			return;
		} else {
			_fieldCount = ReadShort(ind);

			getDatasource().setHeader(ReadString(ind, charsetName));
			getDatasource().getFileProperties().setLineSkipCount(ReadShort(ind));
			short ignoreTokens = ReadShort(ind);
			for (int i = 0; i < ignoreTokens; i++) {
				getDatasource().addToken(ReadString(ind, charsetName));
			}

			getDatasource().getFileProperties().setHeaderRecordNumber(ReadShort(ind));
			getDatasource().getFileProperties().setDataLoadRecordNumber(ReadShort(ind));
			getDatasource().getFileProperties().setDimBuildRecordNumber(ReadShort(ind));
			getDataloadProperties().setDataloadOption(ReadShort(ind));
			// The sign-flip UDA string is always present but is kept only when the preceding flag
			// short is nonzero. WriteHeader sets that flag only when both the UDA and the
			// dimension are non-empty.
			boolean bValue= false;
			bValue = (ReadShort(ind) != 0);
			String signFlipUDA = ReadString(ind, charsetName);
			if(bValue) {
				getDataloadProperties().setSignFlipUDA(signFlipUDA);
			}
			getDataloadProperties().setSignFlipDimension(ReadString(ind, charsetName));
			bValue = (ReadShort(ind) != 0);
			getDatasource().setTokensCombineOption(
					(bValue) ? (short) 1 : (short) 0);
			getDimbuildProperties().setAliasTable(ReadString(ind, charsetName));

			// Two flag bytes follow the alias table. From eSS_RUL_REV_HDR_BPMBI on they are bit
			// sets. Before that revision the first byte is the autoconfig value, and a nonzero
			// second byte marks BPM and is followed by one more byte for xolap. A non-BPM file
			// from WriteHeader holds a little-endian short of 1 or 0 here, which reads back as the
			// autoconfig byte followed by a zero BPM byte.
			byte bData = ReadByte(ind);
			if(revision >= eSS_RUL_REV_HDR_BPMBI) {
				if ((bData & ESS_RUL_AUTOCONFIG) == ESS_RUL_AUTOCONFIG) {
					getDimbuildProperties().setAutoConfig(true);
				}
			} else {
				bValue = (bData != 0);
				getDimbuildProperties().setAutoConfig(bValue);
			}
			bData = ReadByte(ind);
			// The bits only turn flags on, so a flag already true on this instance stays true when
			// its bit is clear.
			if(revision >= eSS_RUL_REV_HDR_BPMBI) {
				if ((bData & ESS_RUL_BPM) == ESS_RUL_BPM) {
					setBpmRules(true);
				}
				if ((bData & ESS_RUL_BPMBI) == ESS_RUL_BPMBI) {
					setBpmBiRules(true);
				}
				if ((bData & ESS_RUL_XOLAP) == ESS_RUL_XOLAP) {
					setXolap(true);
				}
			} else if(bData != 0) {
				setBpmRules(true);
				bValue = (ReadByte(ind) != 0);
				setXolap(bValue);
			}
			if(revision >= eSS_RUL_REV_HDR_PRECROMWELL) {
				bValue = (ReadShort(ind) != 0);
				getDimbuildProperties().setArrangeDimensions(bValue);
			}
			short value = ReadShort(ind);
			for (int i = 0; i < value; i++)   {
				getDataloadProperties().addClearCombination(ReadString(ind, charsetName));
			}
			short noOfDims = ReadShort(ind);
			for (int i = 0; i < noOfDims ; i++) {
				dim = new EssRFDimensionProperties();
				dim.setName(ReadString(ind, charsetName));
				dim.setAddMemberOption(ReadShort(ind));
				dim.setMemberName(ReadString(ind, charsetName));
				dim.setUpdateOption(ReadShort(ind));
				dim.allowMoves(ReadShort(ind));
				bValue = (ReadShort(ind) != 0);
				dim.allowAttributeChanges( bValue);
				bValue = ( ReadShort(ind) != 0);
				dim.allowFormulaChanges(bValue);
				bValue = (ReadShort(ind) != 0);
				dim.setDoNotShare(bValue);
				// The UDA-change, shared-member-prototype and incremental-sort flags exist from
				// revisions 4, 8 and 11, each in the place where WriteHeader writes it.
				if(revision >= eSS_RUL_REV_HDR_PRECROMWELL) {
					bValue = (ReadShort(ind) != 0);
					dim.allowUDAChanges( bValue);
				}
				if(revision >= eSS_RUL_REV_HDR_TALLEYRAND) {
					bValue = (ReadShort(ind) != 0);
					dim.setAutoFixShdMbrPrototype (bValue);
				}

				dim.setSortOption(ReadShort(ind));
				if(revision >= eSS_RUL_REV_HDR_INCRSORT) {
					bValue = (ReadShort(ind) != 0);
					dim.setIncrementalSort (bValue);
				}
				// Association and attribute values start at revision 3, a literal that no named
				// constant covers.
				if (revision >= 3) {
					bValue = (ReadShort(ind) != 0);
					dim.allowAssociationChanges(bValue);
					bValue = (ReadShort(ind) != 0);
					dim.setDoNotCreateAttrMembers(bValue);
					dim.getAttributeProperties().setBaseDimensionName(ReadString(ind, charsetName));
					dim.getAttributeProperties().setAttributeType(ReadShort(ind));
					// Revisions at or above eSS_RUL_REV_HDR_BIINT carry one extra short here,
					// which is read and dropped.
					if(revision >= eSS_RUL_REV_HDR_BIINT)
						ReadShort(ind);
				}

				dim.setAdded( ReadShort(ind) !=0 );
				dim.getAttributeProperties().setModified (ReadShort(ind) !=0 );
				dim.setType(ReadShort(ind));
				dim.getAccountProperties().setCurrencyName(ReadString(ind, charsetName));
				dim.setConfigOption(ReadShort(ind));
				dim.setStorageType(ReadShort(ind));
				dim.getAccountProperties().setTimeBalanceOption(ReadShort(ind));
				dim.getAccountProperties().setSkip(ReadShort(ind));
				dim.getAccountProperties().setCurrencyConversion(ReadShort(ind));
				dim.getAccountProperties().setCurrencyCategory(ReadString(ind, charsetName));
				dim.getAccountProperties().setVarianceReporting(ReadShort(ind));
				short twoPass = ReadShort(ind);
				dim.getAccountProperties().setTwoPass(twoPass != 0 );

				// The per-dimension BPM bytes depend on the flag byte read above. A marker byte
				// comes first. The independent-dimension list and two SCA mode bytes follow only
				// when the marker is nonzero, the revision reaches eSS_RUL_REV_HDR_BPM and the
				// dimension type is 6. The flexible-dimension byte comes last.
				if (getBpmRules()) {
					byte bSCA = ReadByte(ind);
					if ((bSCA!=0)&&  (revision >= eSS_RUL_REV_HDR_BPM) &&
							dim.getType() == 6) {
						short iIndep = ReadShort(ind);
						for(short j = 0; j < iIndep ; j++) {
							dim.getAttributeProperties().addIndepDimName(ReadString(ind, charsetName));
							dim.getAttributeProperties().addIndepDimType(ReadByte(ind));
						}
						dim.getAttributeProperties().setSCAAssociationMode(ReadByte(ind));
						dim.getAttributeProperties().setSCADisassociationMode(ReadByte(ind));
					}
					dim.setFlexibleDimension( ReadByte(ind) != 0);
				}
				// Four bytes: hierarchy type, dimension solve order, solve order, and one dropped
				// byte that WriteHeader fills with the solve order again. solveOrder turns the
				// unsigned bytes back into 0 to 254, or -1.
				if(revision >= eSS_RUL_REV_HDR_PREJOYCE) {
					dim.setHierarchyType(ReadByte(ind));
					dim.setDimensionSolveOrder(solveOrder(ReadByte(ind)));
					dim.setSolveOrder(solveOrder(ReadByte(ind)));
					ReadByte(ind);
				}

				// Aggregate level usage exists from revision 7 and dimension uniqueness from
				// revision 6.
				if(revision >= eSS_RUL_REV_HDR_BECKETT) {
					dim.setAggregateLevelUsage(ReadShort(ind));
				}

				if (revision >= eSS_RUL_REV_HDR_JOYCE) {
					dim.setDimensionUnique(ReadShort(ind));
				}

				// Generations and levels share one layout: number, name and, from
				// eSS_RUL_REV_HDR_JOYCE on, a uniqueness short.
				short noOfGens = ReadShort(ind);
				if (noOfGens > 0) {
					for (int j = 0; j < noOfGens ; j++) {
						gen = new EssRFGeneration();
						gen.setNumber(ReadShort(ind));
						gen.setName(ReadString(ind, charsetName));
						if (revision >= eSS_RUL_REV_HDR_JOYCE) {
							gen.setUnique(ReadShort(ind) != 0);
						}
						dim.addGeneration(gen);
					}
				}
				short noOfLevels = ReadShort(ind);
				if (noOfLevels > 0) {
					for (int j = 0; j < noOfLevels; j++) {
						level = new EssRFGeneration();
						level.setNumber(ReadShort(ind));
						level.setName(ReadString(ind, charsetName));
						if (revision >= eSS_RUL_REV_HDR_JOYCE) {
							level.setUnique(ReadShort(ind) != 0);
						}
						dim.addLevel(level);
					}
				}
				addDimension(dim);
			}
			// The smart-list block follows all dimensions, only for BPM files at or above
			// eSS_RUL_REV_HDR_BECKETT. Each entry ends with a short that is read and dropped,
			// matching the 0 that WriteHeader writes.
			if(revision >= eSS_RUL_REV_HDR_BECKETT) {
				if(getBpmRules()) {
					short noOfslObjs = ReadShort(ind);
					EssRFSmartListObjInfo slObjInfo;
					ArrayList<EssRFSmartListObjInfo> slObjInfoList
							=  new ArrayList<EssRFSmartListObjInfo>(noOfslObjs);
					for(int i = 0; i < noOfslObjs; i++) {
						slObjInfo = new EssRFSmartListObjInfo();
						slObjInfo.setSmartListName(ReadString(ind, charsetName));
						slObjInfo.setMissingName(ReadString(ind, charsetName));
						slObjInfo.setOutOfRangeName(ReadString(ind, charsetName));
						slObjInfo.setStartNumber(ReadInt(ind));
						slObjInfo.setIncrementalNumber(ReadInt(ind));

						slObjInfo.setRemoveUnspecified(ReadShort(ind));
						ReadShort(ind);
						slObjInfoList.add(slObjInfo);
					}
					getDimbuildProperties().setSmartListObjectInfoList(slObjInfoList);
				}
			}
		}
		if (_trace) {
			System.out.println("Finished Reading Header");

		}

	}


	/**Reads the rules from the rules section of the rulesFile
	 *
	 * @param inf InputStream
	 * @throws Exception Thrown if file input stream is null
	 */
	private void ReadRules(FileInputStream inf,short revision, String charsetName) throws Exception {
		// Section layout: a rule count, then that many records. Each record starts with its own
		// length, which counts the length int itself, followed by a criteria type, the criteria
		// data, an action count and the actions. After the actions the stream moves to the record
		// start plus that length, so data this method does not read is skipped and the next record
		// stays aligned.
		if (_trace) {
			System.out.println("Reading Rules");

		}

		if (inf == null) {
			throw new NullPointerException("Rules file input stream is null");
		}
		DataInputStream ind = new DataInputStream(inf);
		int noOfRules = ReadInt(ind);
		int ruleLen = 0;
		int criteriaType;
		int actionType;
		int actionCount;
		if (_trace) {
			System.out.println("Rules Count =" + noOfRules);
		}
		// pos is the start of the first record; it advances by each record's length.
		long pos = inf.getChannel().position();
		if (noOfRules > 0) {
			for (int i = 0; i < noOfRules; i++) {
				if (_trace) {
					System.out.println("Reading Rule " + i);
				}
				ruleLen = ReadInt(ind);
				criteriaType = ReadInt(ind);
				// Criteria are kept only for the actions of the same record. Criteria type 1 reads
				// nothing and leaves both objects null.
				Criteria stringCriteria = null;
				Criteria numericCriteria = null;
				NumericCriteria numCriteriaData;
				StringCriteria strCriteriaData;
				switch (criteriaType)   {
					case 5:
						stringCriteria = new Criteria();
						stringCriteria.column = ReadShort(ind);
						stringCriteria.boolType = ReadShort(ind);
						stringCriteria.dataCount = ReadShort(ind);
						for (int j = 0; j < stringCriteria.dataCount; j++) {
							strCriteriaData = new StringCriteria();
							strCriteriaData.condition = ReadShort(ind);
							strCriteriaData.fCaseSensitive = (ReadByte(ind) != 0);
							strCriteriaData.pString = ReadString(ind, charsetName);
							stringCriteria.dataList.add(strCriteriaData);
						}
						break;
					case 6:
						numericCriteria = new Criteria();
						numericCriteria.column = ReadShort(ind);
						numericCriteria.boolType = ReadShort(ind);
						numericCriteria.dataCount = ReadShort(ind);
						for (int j = 0; j < numericCriteria.dataCount; j++) {
							numCriteriaData = new NumericCriteria();
							numCriteriaData.usCondition = ReadShort(ind);
							numCriteriaData.pString = ReadString(ind, charsetName);
							try {
								numCriteriaData.dValue = Double.valueOf(numCriteriaData.pString);
								numCriteriaData.bValidNum = true;
							} catch(NumberFormatException ex) {
								numCriteriaData.bValidNum = false;
							}
							numericCriteria.dataList.add(numCriteriaData);
						}
						break;
				}
				actionCount = ReadInt(ind);
				for (int j = 0; j < actionCount; j++) {
					actionType = ReadInt(ind);
					EssRFField field = null;
					if (_trace) {
						System.out.println("Action Type  =" + actionType);
					}

					switch (actionType) {
						case eSS_ACTION_DELIM:
							// The delimiter byte maps to the column-delimiter code that WriteRules
							// maps back: ',' to 0, tab to 1, 0xFF to 2, 0 to 4, and any other byte
							// to itself. A negative byte other than -1 is taken as a tab, so 0x80
							// gives code 1. A delimiter record also clears the column width.
							byte delim = ReadByte(ind);

							char delimiter = (char) delim;
							if(delim < 0 && delim != -1) delimiter = '\t';
							if (delimiter == ',') {
								getDatasource().getFileProperties().setColumnDelimiter((byte) 0);
							} else if (delimiter == '\t') {
								getDatasource().getFileProperties().setColumnDelimiter((byte) 1);
							} else if (delim == -1) {
								getDatasource().getFileProperties().setColumnDelimiter((byte) 2);
							} else if (delim != 0) {
								getDatasource().getFileProperties().setColumnDelimiter(delim);
							} else {
								getDatasource().getFileProperties().setColumnDelimiter((byte) 4);
							}
							getDatasource().getFileProperties().setColumnWidth((short) 0);
							break;
						case eSS_ACTION_COLWIDTH:
							// The first short is read and dropped (WriteRules writes -1). A
							// column-width record sets delimiter code 4, and a delimiter record
							// sets width 0, so whichever record comes last decides.
							ReadShort(ind);
							short width = ReadShort(ind);
							getDatasource().getFileProperties().setColumnDelimiter((byte) 4);
							getDatasource().getFileProperties().setColumnWidth(width);
							break;
						case eSS_ACTION_DROPWHITE:
							// Column numbers in records are 1-based; the field at column - 1 is
							// fetched or created.
							short column = ReadShort(ind);
							field = getField(column - 1);
							if (field == null) {
								field = new EssRFField();
								addField(column - 1, field);
							}
							field.setDropEnclosingSpaces(true);
							break;
						case eSS_ACTION_UNDERSCORE:
							column = ReadShort(ind);
							field = getField(column - 1);
							if (field == null) {
								field = new EssRFField();
								addField(column - 1, field);
							}
							field.setConvertSpacesToUnderscore(true);
							break;
						// Structural actions are recorded with updateColumns false. The rule goes
						// into _ruleList without inserting or removing fields, so the field list
						// keeps the layout described by the header and DPE sections.
						case eSS_ACTION_SPLIT:
							column = ReadShort(ind);
							short numChars = ReadShort(ind);
							splitField(column, numChars,false);
							break;
						case eSS_ACTION_JOIN:
							short noOfCols = ReadShort(ind);
							short[] columnList = new short[noOfCols];
							for (int n = 0; n < noOfCols; n++) {
								column = ReadShort(ind);
								columnList[n] = column;
							}
							joinColumns(noOfCols, columnList,false);
							break;
						case eSS_ACTION_CREATE:
							column = ReadShort(ind);
							noOfCols = ReadShort(ind);
							columnList = new short[noOfCols];
							for (int n = 0; n < noOfCols; n++) {
								short c1 = ReadShort(ind);
								columnList[n] = c1;
							}
							createColumn(column, noOfCols, columnList, false);
							break;
						case eSS_ACTION_REPLACE:
							column = ReadShort(ind);
							boolean fCaseSensitive = (ReadByte(ind) != 0);
							boolean fMatchWhole=false, fReplaceAll=false;
							// Match-whole and replace-all bytes exist only after rules revision 1;
							// for older files both stay false.
							if (revision>1){
								fMatchWhole = (ReadByte(ind) != 0);
								fReplaceAll = (ReadByte(ind) != 0);
							}
							String findString = ReadString(ind, charsetName);
							String replaceString = ReadString(ind, charsetName);
							field = getField(column - 1);
							if (field == null) {
								field = new EssRFField();
								addField(column - 1, field);
							}
							EssRFReplaceInfo replaceRule = new EssRFReplaceInfo();
							replaceRule.setFindString(findString);
							replaceRule.setReplaceString(replaceString);
							replaceRule.setCaseSensitiveSearch(fCaseSensitive);
							replaceRule.setMatchWholeWord(fMatchWhole);
							replaceRule.setReplaceAllOccurences(fReplaceAll);
							field.addReplace(replaceRule);
							break;
						case eSS_ACTION_IGNORE:
							column = ReadShort(ind);
							field = getField(column - 1);
							if (field == null) {
								field = new EssRFField();
								addField(column - 1, field);
							}
							field.getDataloadProperties().setIgnoreField(true);
							break;
						case eSS_ACTION_PREFIX:
							column = ReadShort(ind);
							String prefix = ReadString(ind, charsetName);
							field = getField(column - 1);
							if (field == null) {
								field = new EssRFField();
								addField(column - 1, field);
							}
							field.setPrefix(prefix);
							break;
						case eSS_ACTION_SUFFIX:
							column = ReadShort(ind);
							String suffix = ReadString(ind, charsetName);
							field = getField(column - 1);
							if (field == null) {
								field = new EssRFField();
								addField(column - 1, field);
							}
							field.setSuffix(suffix);
							break;
						case eSS_ACTION_UPPER:
							column = ReadShort(ind);
							field = getField(column - 1);
							if (field == null) {
								field = new EssRFField();
								addField(column - 1, field);
							}
							field.setCase((short) 2);
							break;
						case eSS_ACTION_LOWER:
							column = ReadShort(ind);
							field = getField(column - 1);
							if (field == null) {
								field = new EssRFField();
								addField(column - 1, field);
							}
							field.setCase((short) 1);
							break;
						case eSS_ACTION_SCALE:
							column = ReadShort(ind);
							double scaleValue = ReadDouble(ind);
							field = getField(column - 1);
							if (field == null) {
								field = new EssRFField();
								addField(column - 1, field);
							}
							field.getDataloadProperties().setScaleFlag(true);
							field.getDataloadProperties().setScalingFactor(scaleValue);
							break;
						case eSS_ACTION_FIELDNAME:
							column = ReadShort(ind);
							String name = ReadString(ind, charsetName);
							field = getField(column - 1);
							if (field == null) {
								field = new EssRFField();
								addField(column - 1, field);
							}
							field.setName(name);
							break;
						case eSS_ACTION_FIELDGEN:
							column = ReadShort(ind);
							short genType = ReadShort(ind);
							String genTypeString = null;
							// Generation type 16 carries an extra name string, which is stored as
							// the attribute dimension name; any other type stores null.
							if (genType == 16) {
								genTypeString = ReadString(ind, charsetName);
							}
							short genValue = ReadShort(ind);
							String dimName = ReadString(ind, charsetName);
							boolean useBucket = false;
							double bucketIncr = 0;
							double bucketStart = 0;
							boolean bucketRemoveAll = false;
							// Range values exist from rules revision 3 and the option byte from
							// revision 4. They are read in file order, before and after the field
							// lookup respectively.
							if (revision > 2 ){
								useBucket = (ReadByte(ind) != 0);
								bucketIncr = ReadDouble(ind);
								bucketStart = ReadDouble(ind);
								bucketRemoveAll = (ReadByte(ind) != 0);
							}
							field = getField(column - 1);
							if (field == null) {
								field = new EssRFField();
								addField(column - 1, field);
							}
							if (revision > eSS_RUL_REV_RULES_PREBECKETT ){
								field.setOption(ReadByte(ind));
							}
							field.getDimbuildProperties().setGenerationType(genType);
							field.getDimbuildProperties().setGenerationValue(genValue);
							field.getDimbuildProperties().setDimensionName(dimName);
							field.getDimbuildProperties().setAttributeDimensionName(genTypeString);
							EssRFAttributeBuildProperties attrInfo = field.getDimbuildProperties().getAttributeBuildProperties();
							if (attrInfo != null && revision > 2 ){
								attrInfo.setUseRanges(useBucket);
								attrInfo.setRangeStartValue(bucketStart);
								attrInfo.setRangeIncrementValue(bucketIncr);
								attrInfo.setRemoveAll(bucketRemoveAll);
							}
							break;
						case eSS_ACTION_BPM_FIELDGEN:
							column = ReadShort(ind);
							field = getField(column - 1);
							if (field == null) {
								field = new EssRFField();
								addField(column - 1, field);
							}
							// A BPM field-generation record marks the whole file as BPM, which
							// makes WriteRules write the field back in the same form.
							setBpmRules(true);
							genType = ReadShort(ind);
							field.getDimbuildProperties().setGenerationType(genType);
							genTypeString = null;
							if (genType == 16) {
								genTypeString = ReadString(ind, charsetName);
							}
							field.getDimbuildProperties().setAttributeDimensionName(genTypeString);
							genValue = ReadShort(ind);
							field.getDimbuildProperties().setGenerationValue(genValue);

							boolean fStatic = (ReadByte(ind) != 0);

							field.getDimbuildProperties().setStatic(fStatic);
							short parentCount = ReadShort(ind);
							field.getDimbuildProperties().setParentCount(parentCount);
							for (short k = 0; k < parentCount; k++) {
								short parentColumn = ReadShort(ind);
								field.getDimbuildProperties().addParentField(parentColumn);
							}
							short referIndex = ReadShort(ind);
							field.getDimbuildProperties().setReferIndex(referIndex);
							short referColumn = ReadShort(ind);
							field.getDimbuildProperties().setReferField(referColumn);
							short shared = ReadShort(ind);
							field.getDimbuildProperties().setShared(shared);
							dimName = ReadString(ind, charsetName);
							field.getDimbuildProperties().setDimensionName(dimName);
							// When the field's dimbuild type reads as 36, a member-property type
							// and name follow.
							if(field.getDimbuildProperties().getType() == 36) {
								short memberPropertyType = ReadShort(ind);
								field.getDimbuildProperties().setMemberPropertyType(memberPropertyType);
								String memberPropertyName = ReadString(ind, charsetName);
								field.getDimbuildProperties().setMemberPropertyName(memberPropertyName);
							}
							// This branch and the column lists below are gated by the header
							// revision read from the file (the HDR section comes before RULES).
							if (_ruleHeaderRevision >= eSS_RUL_REV_HDR_BECKETT
									&&  getBpmRules()) {
								String smartListName = ReadString(ind, charsetName);
								field.getSmartListProperties().setSmartListName(smartListName);
							}
							// Unlike the plain form, this form always has the range values, and
							// its option byte needs rules revision 5.
							useBucket = (ReadByte(ind) != 0);
							bucketIncr = ReadDouble(ind);
							bucketStart = ReadDouble(ind);
							bucketRemoveAll = (ReadByte(ind) != 0);
							attrInfo = field.getDimbuildProperties().getAttributeBuildProperties();
							if (attrInfo != null ){
								attrInfo.setUseRanges(useBucket);
								attrInfo.setRangeStartValue(bucketStart);
								attrInfo.setRangeIncrementValue(bucketIncr);
								attrInfo.setRemoveAll(bucketRemoveAll);
							}
							if (revision >= eSS_RUL_REV_RULES) {
								field.setOption(ReadByte(ind));
							}
							if (_ruleHeaderRevision >= eSS_RUL_REV_HDR_BECKETT) {
								short numOfCols = ReadShort(ind);
								short[] startIndepColumns = new short[numOfCols];

								for (short k = 0; k < numOfCols; k++) {
									short col = ReadShort(ind);
									startIndepColumns[k] = col;
								}
								field.getDimbuildProperties().setStartIndepColumns(startIndepColumns);
								short[] endIndepColumns = new short[numOfCols];
								for (short k = 0; k < numOfCols; k++) {
									short col = ReadShort(ind);
									endIndepColumns[k] = col;
								}
								field.getDimbuildProperties().setEndIndepColumns(endIndepColumns);
							}
							break;
						case eSS_ACTION_ACCEPTRECORD:
						case eSS_ACTION_REJECTRECORD:
							// The record's criteria become filters on the criteria column. Accept
							// adds select filters of type 2, reject adds reject filters of type 1,
							// and the record's boolType becomes the field's combine option. Only
							// one of the two criteria objects can be non-null, since each record
							// holds one criteria type.
							if (stringCriteria != null) {
								field = getField(stringCriteria.column - 1);
								if (field == null) {
									field = new EssRFField();
									addField(stringCriteria.column - 1, field);
								}
								for (int k = 0; k < stringCriteria.dataCount; k++) {
									StringCriteria criteriaData  = (StringCriteria) stringCriteria.dataList.get(k);
									EssRFStringFilter filter = new EssRFStringFilter();
									if (actionType == eSS_ACTION_ACCEPTRECORD) {
										field.setSelectFilterCombineOption(stringCriteria.boolType);
										filter.setFilterType((short) 2);
										field.addSelectFilter(filter);
									} else {
										field.setRejectFilterCombineOption(stringCriteria.boolType);
										filter.setFilterType((short) 1);
										field.addRejectFilter(filter);
									}
									filter.setCondition(criteriaData.condition);
									filter.setCaseSensitive(criteriaData.fCaseSensitive);
									filter.setString(criteriaData.pString);
								}
							} else if (numericCriteria != null) {
								field = getField(numericCriteria.column - 1);
								if (field == null) {
									field = new EssRFField();
									addField(numericCriteria.column - 1, field);
								}
								for (int k = 0; k < numericCriteria.dataCount; k++) {
									NumericCriteria criteriaData = (NumericCriteria) numericCriteria.dataList.get(k);
									EssRFNumericFilter filter = new EssRFNumericFilter();
									if (actionType == eSS_ACTION_ACCEPTRECORD) {
										field.setSelectFilterCombineOption(numericCriteria.boolType);
										filter.setFilterType((short) 2);
										field.addSelectFilter(filter);
									} else {
										field.setRejectFilterCombineOption(numericCriteria.boolType);
										filter.setFilterType((short) 1);
										field.addRejectFilter(filter);
									}
									filter.setCondition(criteriaData.usCondition);
									filter.setNumberString(criteriaData.pString);
								}
							}
							break;
						case eSS_ACTION_RULE:
							column = ReadShort(ind);
							short newColumn = ReadShort(ind);
							moveField(column, newColumn, false);
							break;
						case eSS_ACTION_IGNOREUPDATE:
							column = ReadShort(ind);
							field = getField(column - 1);
							if (field == null) {
								field = new EssRFField();
								addField(column - 1, field);
							}
							field.getDimbuildProperties().setIgnoreField(true);
							break;
						case eSS_ACTION_DATACOLUMN:
							column = ReadShort(ind);
							field = getField(column - 1);
							if (field == null) {
								field = new EssRFField();
								addField(column - 1, field);
							}
							field.getDataloadProperties().setDataField(true);
							break;
						case eSS_ACTION_CREATETEXT:
							column = ReadShort(ind);
							String text = ReadString(ind, charsetName);
							createColumn(column, text, false);
							break;
						// Generation and level references keep the dimension and the number;
						// member-id and dimension references keep only the dimension. Any method
						// code is recorded and the reference is marked in use.
						case eSS_ACTION_DATALOAD_REFERENCE: {
							column = ReadShort(ind);
							short refMethod = ReadShort(ind);
							short refNumber = ReadShort(ind);
							String refDim = ReadString(ind, charsetName);
							field = getField(column - 1);
							if (field == null) {
								field = new EssRFField();
								addField(column - 1, field);
							}
							field.getDataloadProperties().setDataloadReferenceOption(refMethod);
							field.getDataloadProperties().setUseDataloadReference(true);
							if (refMethod == eSS_REFERENCE_GEN || refMethod == eSS_REFERENCE_LEVEL  ) {
								field.getDataloadProperties().setDataloadReferenceDimension(refDim);
								field.getDataloadProperties().setDataloadReferenceNumber(refNumber);
							}
							if (refMethod == eSS_REFERENCE_MEMBER_ID  || refMethod == eSS_REFERENCE_DIM  ) {
								field.getDataloadProperties().setDataloadReferenceDimension(refDim);

							}

						}
						break;
						case eSS_ACTION_DATECOLUMN: {
							column = ReadShort(ind);
							String format = ReadString(ind, charsetName);
							field = getField(column - 1);
							if (field == null) {
								field = new EssRFField();
								addField(column - 1, field);
							}
							field.setDateFormat (format);
						}
						break;
						case eSS_ACTION_BPM_JOIN: {
							short col1 = ReadShort(ind);
							short len1 = ReadShort(ind);
							short[] colList = new short[len1];
							for( int k = 0; k < len1 ; k++  ) {
								colList[k] = ReadShort(ind);
							}
							joinColumns(col1, len1, colList, false);
							break;
						}
						case eSS_ACTION_BPM_SUBSTR: {
							short destCol = ReadShort(ind);
							short origCol = ReadShort(ind);
							short startPoint = ReadShort(ind);
							short endPoint = ReadShort(ind);
							substring(origCol, destCol, startPoint, endPoint, false);
							break;
						}
						case eSS_ACTION_BPM_TRANSFORM: {
							column = ReadShort(ind);
							field = getField(column - 1);
							if (field == null) {
								field = new EssRFField();
								addField(column - 1, field);
							}
							// The transform tree follows the column number; reading one marks the
							// rules file as flat-file based.
							field.setTransform(ReadTransformTree(ind, charsetName));
							setFlatFileBased(true);
							break;
						}
						case eSS_ACTION_FIRST_CAPITAL  : {
							column = ReadShort(ind);
							field = getField(column - 1);
							if (field == null) {
								field = new EssRFField();
								addField(column - 1, field);
							}
							field.setCase((short) 3);
							break;
						}
						case eSS_ACTION_STORETYPE : {
							column = ReadShort(ind);
							short storeType = ReadShort(ind);
							// The count-missing flag is the single byte that WriteBoolean writes.
							boolean missing = ReadBoolean(ind);
							field = getField(column -1);
							if (field == null) {
								field = new EssRFField();
								addField(column - 1, field);
							}
							field.getDataloadProperties().setStoreTypeFlag(true);
							field.getDataloadProperties().setStoreType(storeType);
							field.getDataloadProperties().setStoreTypeCountMissing(missing);

							break;
						}

					}
				}
				// Moves to the end of this record by its stored length, whatever the actions
				// consumed.
				inf.getChannel().position(pos + ruleLen);
				pos += ruleLen;
			}
		}
		if (_trace) {
			System.out.println("Finished Reading Rules");
		}
	}

	/** Reads the rules file into the rulesFileObject specified by rulesObjectName
	 *
	 * @param rulesObjectName Name of the rules file
	 * @throws Exception thrown if rulesObjectName is null or empty, or the file cannot be read.
	 */
	public void read(String rulesObjectName) throws Exception {
		// Reads the whole file into this instance. The prefix sets the encoding and possibly the
		// locale. A file without a locale trailer gets English_UnitedStates.Latin1@Binary, so its
		// charset becomes Latin1 through getCharSet, while a UTF-8 file always uses UTF-8. The
		// sections are then read in file order until the close opcode.
		FileInputStream inf = null;
		try {
			if (_trace) {
				System.out.println(rulesObjectName);
			}
			if (rulesObjectName == null || rulesObjectName.length() == 0) {
				throw new IllegalArgumentException();
			}
			inf = OpenRuleFile(rulesObjectName);
			// writeLocale records whether the file had a trailer before the default locale is
			// filled in, so a keepOldVersion write adds a trailer only when the original had one.
			if(getLocale() != null) writeLocale = true;
			if(getLocale() == null) setLocale("English_UnitedStates.Latin1@Binary");
			String charsetName = "Latin1" ;
			if(getEncoding() == 2) {
				charsetName = "UTF-8";
			} else if(getLocale() != null) {
				charsetName =  getCharSet(getLocale());
			}

			ReadFileHeader(inf, charsetName);
			DataInputStream ind = new DataInputStream(inf);
			short opCode = ReadShort(ind);
			short revision = ReadShort(ind);
			int size = ReadInt(ind);

			// pos is the body start. After each section the stream moves to pos plus the stored
			// size, which also skips sections with an unknown opcode and passes the empty open
			// section.
			long pos = inf.getChannel().position();
			while (opCode != eSS_RUL_CLOSE) {
				if (_trace) {
					System.out.println("Opcode: " + opCode);
					System.out.println("Revision: " + revision);
					System.out.println("size: " + size);
				}
				switch (opCode) {
					case eSS_RUL_HDR:
						// Each case keeps the section revision for keepOldVersion writes before
						// reading the body. ReadHeader must run before ReadDPE and ReadRules,
						// which use the field count and header revision it sets.
						_ruleHeaderRevision = revision;
						ReadHeader(inf, revision, charsetName);
						break;
					case eSS_RUL_RULES:
						_rulesRevision = revision;
						ReadRules(inf, revision, charsetName);
						break;
					case eSS_RUL_DPE:
						_dpeRevision = revision;
						ReadDPE(inf, revision, charsetName);
						break;
					case eSS_RUL_SQL:
						_sqlRevision = revision;
						ReadSQL(inf, revision, charsetName);
						break;
					case eSS_RUL_OPEN:
						_openRevision = revision;
						break;
					case eSS_RUL_CLOSE:
						_closeRevision = revision;
						break;
				}
				inf.getChannel().position(pos + size);
				opCode = ReadShort(ind);
				revision = ReadShort(ind);
				size = ReadInt(ind);
				pos = inf.getChannel().position();
			}
			if (opCode == eSS_RUL_CLOSE) {
				_closeRevision = revision;
			}
			inf.close();
		} catch (Exception ex) {
			// Errors are printed and rethrown; the finally block closes the stream on every path.
			System.out.print(ex.toString());
			throw ex;
		} finally {
			if (inf != null) {
				inf.close();
			}
		}
	}

	/**
	 * Writes the 8-byte little-endian section header: opcode, revision and body size. Callers pass
	 * 0 for the size. For sections with a body they take the position right after this call and
	 * patch the size with WriteSize2 once the body is written.
	 */
	private void WriteOpCode(FileOutputStream of, short opCode, short revision, int size)
			throws Exception {

		if (of == null) {
			throw new NullPointerException("Null output stream specified");
		}
		DataOutputStream od = new DataOutputStream(of);
		WriteShort(od, opCode);
		WriteShort(od, revision);
		WriteInt(od, size);
	}



	/**
	 * Starts a rule record: record length, criteria type, an action count of 1 and the action
	 * type, 16 bytes in all. WriteSize later overwrites the length, except for the delimiter and
	 * column-width records, whose literals 17 and 20 are the real lengths (16 plus 1, and 16 plus
	 * 2 plus 2).
	 */
	private int WriteRule(DataOutputStream od, int size, int criteria, int actionType)
			throws Exception {
		WriteInt(od, size);
		WriteInt(od, criteria);
		WriteInt(od, 1);
		WriteInt(od, actionType);
		return 16;
	}

	/**
	 * Patches a rule record's length. It seeks to position1, the record start, writes position2 -
	 * position1 (so the length includes the length int itself), and returns to position2, the
	 * record end. An ignore record comes to 16 header bytes plus a 2-byte column, 18.
	 */
	private void WriteSize(FileOutputStream of, DataOutputStream od,
						   long position1, long position2) throws Exception {
		of.getChannel().position(position1);
		WriteInt(od, (int) (position2 - position1));
		of.getChannel().position(position2);

	}

	/**
	 * Patches a section size. position1 is the body start taken right after WriteOpCode, so the
	 * size int sits at position1 - 4. The stored size covers only the body, which is what read()
	 * adds to the body start. The stream then returns to the end so writing can continue.
	 */
	private void WriteSize2(FileOutputStream of, DataOutputStream od,
							long position1) throws Exception {
		long position2 = of.getChannel().position();
		of.getChannel().position(position1 - 4);
		WriteInt(od, (int) (position2 - position1));
		of.getChannel().position(position2);
	}



	/**Writes header portion to the rules file
	 *
	 * @param of FileOutputStream
	 * @throws Exception Thrown if file output stream is null.
	 */
	private void WriteFileHeader(FileOutputStream of, String charsetName, boolean keepOldVersion)
			throws Exception {
		// Writes revision 1 unless keepOldVersion is set; in that case a file that had no header
		// read (revision -1) gets none. The body holds the 900 short, the server, application,
		// database and user names, and the timestamp, which ReadFileHeader reads back.
		if (of == null) {
			throw new NullPointerException("Rules file output stream is null");
		}
		if (keepOldVersion) {
			if(_fileHeaderRevision == -1){
				return;
			}
		}
		short rev = _fileHeaderRevision;
		if (! keepOldVersion) {
			rev = 1;
		}
			WriteOpCode(of, (short) 100, rev, 0);


			long pos = of.getChannel().position();
			int size = 0;
			DataOutputStream od = new DataOutputStream(of);


			size += WriteShort(od, (short) 900);
			EssRFRalnetiaInfo ess = getRalnetia();
			if(ess == null) {
				ess = new EssRFRalnetiaInfo();
			}
			size += WriteString(od, ess.getServerName(), charsetName);
			size += WriteString(od, ess.getApplicationName(), charsetName);
			size += WriteString(od, ess.getDatabaseName(), charsetName);
			size += WriteString(od, ess.getUserName(), charsetName);
			size += WriteInt(od, (int)getTimestamp());
			WriteSize2(of, od, pos);

	}



	/**Write the SQL properties to the rules file
	 *
	 * @param of The output stream
	 * @throws Exception Thrown if file output stream is null
	 */
	private void WriteSQL(FileOutputStream of, String charsetName,  boolean keepOldVersion) throws Exception {
		// Writes the SQL section in ReadSQL's order, with empty strings in the two slots ReadSQL
		// drops. A missing data source or SQL object is replaced by a new empty one for writing.
		if (of == null) {
			throw new NullPointerException("Rules file output stream is null");
		}
		if (keepOldVersion) {
			if(_sqlRevision == -1) return;
		}
		short rev = _sqlRevision;
		if(! keepOldVersion) {
			rev = eSS_RUL_REV_SQL ;
		}
		EssRFDataSource ds = getDatasource();
		if(ds == null) {
			ds = new EssRFDataSource();
		}
		EssRFSQLSource sql = ds.getSQLProperties();
		if(sql == null) {
			sql = new EssRFSQLSource();
		}
		// Revision 4 drops to 3 when the encoded select is at most 65534 bytes. That fits one
		// length-prefixed string, whose prefix of at most 65535 ReadString reads as unsigned.
		if(rev ==  eSS_RUL_REV_SQL_LONG_SELECT) {
			String  selectStmt = sql.getSelectStatement();
			int strlen = selectStmt.getBytes(charsetName).length;
			if(strlen <= MAX_LIMIT_READ_WRITE_SQL) {
				rev = eSS_RUL_REV_SQL_LONG_SELECT - 1;
			}
		}
		WriteOpCode(of, eSS_RUL_SQL, rev, 0);
		long pos = of.getChannel().position();
		int size = 0;
		DataOutputStream od = new DataOutputStream(of);
		size += WriteString(od, ds.getName(), charsetName);
		size += WriteString(od, sql.getServer(), charsetName);
		size += WriteString(od, sql.getApplication(), charsetName);
		size += WriteString(od, sql.getDatabase(), charsetName);
		size += WriteString(od, "", charsetName);
		size += WriteString(od, sql.getDictionary(), charsetName);

		// Writes the total byte length, then full 65534-byte chunks while more than 65534 bytes
		// remain, then the remainder. A select of exactly 131068 bytes gives one chunk from the
		// loop and a second full-size chunk as the remainder; the reader stops when the declared
		// length is used up.
		if(rev >= eSS_RUL_REV_SQL_LONG_SELECT) {
			String  selectStmt = sql.getSelectStatement();
			int strlen = selectStmt.getBytes(charsetName).length;
			size += WriteInt(od, strlen);
			int beginIndex = 0;
			int endIndex = MAX_LIMIT_READ_WRITE_SQL;
			while (strlen > MAX_LIMIT_READ_WRITE_SQL) {
				byte[] copiedArray = new byte[endIndex - beginIndex];
				System.arraycopy(selectStmt.getBytes(charsetName), beginIndex,
						copiedArray, 0, endIndex - beginIndex);
				size+= WriteBytes(od,copiedArray);
				beginIndex = beginIndex + MAX_LIMIT_READ_WRITE_SQL;
				endIndex = endIndex + MAX_LIMIT_READ_WRITE_SQL;
				strlen = strlen - (MAX_LIMIT_READ_WRITE_SQL);
				copiedArray = null;
			}

			if (strlen != 0) {
				endIndex = selectStmt.getBytes(charsetName).length;
				byte[] copiedArray = new byte[(endIndex - beginIndex)];
				System.arraycopy(selectStmt.getBytes(charsetName), beginIndex,
						copiedArray, 0, endIndex - beginIndex);
				size+= WriteBytes(od,copiedArray);
				copiedArray = null;
			}
		}
		else {
			size += WriteString(od, sql.getSelectStatement(), charsetName);
		}
		size += WriteString(od, sql.getFromStatement(), charsetName);
		size += WriteString(od, sql.getWhereStatement(), charsetName);
		size += WriteString(od, "", charsetName);
		WriteSize2(of, od, pos);
	}

	/**
	 * Appends the locale trailer after the close section: an 8-byte header with opcode AD_END_END
	 * and size 0, then the prefix and the locale padded with spaces to 146 characters, encoded
	 * with the platform default charset. ReadRuleEncoding reads back those last 146 bytes. UTF-8
	 * files get no trailer, and a keepOldVersion write adds one only when the file read had one.
	 */
	private void WriteRuleEncoding(FileOutputStream of, boolean keepOldVersion) throws Exception {
		if (of == null) {
			throw new NullPointerException("Rules file output stream is null");
		}
		if(getEncoding() == ENCODING_UTF8) return;
		if(keepOldVersion && !writeLocale) return;
		WriteOpCode(of, AD_END_END, (short)1, 0);
		DataOutputStream od = new DataOutputStream(of);
		StringBuffer localeString = new StringBuffer(localeLength);
		localeString.append("\n//ESS_LOCALE ");

		if(getLocale() != null) {
			localeString.append(getLocale());
			for(int i = localeString.length(); i < localeLength; i++) {
				localeString.append(' ');
			}
		}

		od.write(new String(localeString).getBytes());
	}

	/**Writes DPE portion to the rules file
	 *
	 * @param of FileOutputStream
	 * @throws Exception Thrown if file output stream is null.
	 */
	private void WriteDPE(FileOutputStream of, String charsetName, boolean keepOldVersion) throws Exception {
		// Mirrors ReadDPE. Every index below getFieldCount() must hold a field, since each width
		// comes from getField(n). Revision 1 is written unless keepOldVersion is set, in which
		// case a file read without a DPE section gets none.
		if (of == null) {
			throw new NullPointerException("Rules file output stream is null");
		}
		if (keepOldVersion) {
			if(_dpeRevision == -1){
				return;
			}
		}
		short rev = _dpeRevision;
		if (! keepOldVersion) rev = 1;
		WriteOpCode(of, eSS_RUL_DPE, rev, 0);
		long pos = of.getChannel().position();
		int size = 0;
		DataOutputStream od = new DataOutputStream(of);
		EssRFField field;
		int noOfFields = getFieldCount();
		for (int n = 0; n < noOfFields; n++) {
			field = getField(n);
			WriteDouble(od, field.getWidth());
			size += 8;
		}

		size += WriteShort(od, getEditorProperties().getViewCount());
		size += WriteShort(od, getEditorProperties().getStartRecord());
		size += WriteString(od, getEditorProperties().getDataFileServer(), charsetName);
		size += WriteString(od, getEditorProperties().getDataFileApplication(), charsetName);
		size += WriteString(od, getEditorProperties().getDataFileDatabase(), charsetName);
		size += WriteString(od, getEditorProperties().getDataFile(), charsetName);
		size += WriteInt(od, getEditorProperties().getDataFileType());
		size += WriteString(od, getEditorProperties().getAssociatedServer(), charsetName);
		size += WriteString(od, getEditorProperties().getAssociatedApplication(), charsetName);
		size += WriteString(od, getEditorProperties().getAssociatedDatabase(), charsetName);
		size += WriteString(od, getEditorProperties().getAssociatedObject(), charsetName);
		WriteShort(od, getEditorProperties().getViewMode());
		// Packs the four view flags into bits 1, 2, 4 and 8, the reverse of ReadDPE.
		short viewOptions = 0;
		if (getEditorProperties().getViewIgnoredFields()) {
			viewOptions |= DAT_VIEW_IGNOREDFIELDS;
		}
		if (getEditorProperties().getViewGridLines()) {
			viewOptions |= DAT_VIEW_GRIDLINES;
		}
		if (getEditorProperties().getViewToolbar()) {
			viewOptions |= DAT_VIEW_TOOLBAR;
		}
		if (getEditorProperties().getViewRawData()) {
			viewOptions |= DAT_VIEW_RAWDATA;
		}
		size += WriteShort(od, viewOptions);
		WriteSize2(of, od, pos);
	}

	/**
	 * Body of a revision 1 header, in ReadHeaderRev1's order. WriteHeader has already written the
	 * section header, so pos is the body start and WriteSize2 patches the size.
	 */
	private void WriteHeaderRev1(FileOutputStream of, String charsetName) throws Exception {
		long pos = of.getChannel().position();
		int size = 0;
		DataOutputStream od = new DataOutputStream(of);
		size += WriteShort(od, getFieldCount());
		EssRFField field;
		for (int n = 0; n < getFieldCount(); n++) {
			field = getField(n);
			WriteDouble(od, field.getWidth());
			size += 8;
		}

		WriteShort(od, getEditorProperties().getViewCount());
		WriteString(od, getDatasource().getHeader(), charsetName);
		WriteShort(od, getDatasource().getFileProperties().getLineSkipCount());
		ArrayList list = getDatasource().getTokenList();
		if (list != null) {
			size += WriteShort(od, list.size());
			for (int n = 0; n < list.size(); n++) {
				size += WriteString(od, (String) list.get(n), charsetName);
			}
		} else {
			size += WriteShort(od, 0);
		}
		WriteShort(od, getDataloadProperties().getDataloadOption());
		WriteString(od, getDimbuildProperties().getAliasTable(), charsetName);

		list = getDataloadProperties().getClearCombinationList();
		if (list != null) {
			size += WriteShort(od, list.size());
			for (int n = 0; n < list.size(); n++) {
				size += WriteString(od, (String) list.get(n), charsetName);
			}
		} else {
			size += WriteShort(od, 0);
		}
		WriteShort(od, getDataloadProperties().getGlobalRemoveAllFlag());
		EssRFDimensionProperties dim;
		ArrayList dimList = _dimList;
		if (dimList == null) {
			size +=  WriteShort(od, 0);
		} else {
			size +=  WriteShort(od, dimList.size());
			for (int n = 0; n < dimList.size(); n++) {
				dim = (EssRFDimensionProperties) dimList.get(n);
				size += WriteShort(od, dim.getAddMemberOption());
				size += WriteString(od, dim.getName(), charsetName);
				size += WriteString(od, dim.getMemberName(), charsetName);
			}
		}
		WriteSize2(of, od, pos);

	}





	/**Writes header portion to the rules file
	 *
	 * @param of FileOutputStream
	 * @throws Exception Thrown if file output stream is null.
	 */
	private void WriteHeader(FileOutputStream of, String charsetName, boolean keepOldVersion) throws Exception {
		// Writes the header section at the constructor's revision unless keepOldVersion is set;
		// revision 1 uses the older layout. Every optional value passes the same revision gates as
		// in ReadHeader, in the same order.
		if (of == null) {
			throw new NullPointerException("Rules file output stream is null");
		}
		if(keepOldVersion) {
			if(_ruleHeaderRevision == -1) {
				return;
			}
		}
		short rev = _ruleHeaderRevision;
		if (! keepOldVersion) rev = eSS_RUL_REV_HDR;
		WriteOpCode(of, eSS_RUL_HDR, rev, 0);
		if (rev == 1) {
			WriteHeaderRev1(of, charsetName);
			return;
		}
		long pos = of.getChannel().position();
		int size = 0;
		DataOutputStream od = new DataOutputStream(of);
		size += WriteShort(od, getFieldCount());
		size += WriteString(od, getDatasource().getHeader(), charsetName);
		size += WriteShort(od, getDatasource().getFileProperties().getLineSkipCount());
		ArrayList list = getDatasource().getTokenList();
		if (list != null) {
			size += WriteShort(od, list.size());
			for (int n = 0; n < list.size(); n++) {
				size += WriteString(od, (String) list.get(n), charsetName);
			}
		} else {
			size += WriteShort(od, 0);
		}
		size += WriteShort(od, getDatasource().getFileProperties().getHeaderRecordNumber());
		size += WriteShort(od, getDatasource().getFileProperties().getDataLoadRecordNumber());
		size += WriteShort(od, getDatasource().getFileProperties().getDimBuildRecordNumber());
		size += WriteShort(od, getDataloadProperties().getDataloadOption());
		// The sign-flip flag is 1 only when both the UDA and the dimension are non-empty; both
		// strings are written either way.
		if (getDataloadProperties().getSignFlipDimension() != null &&
				getDataloadProperties().getSignFlipUDA() != null &&
				getDataloadProperties().getSignFlipUDA().length() > 0 &&
				getDataloadProperties().getSignFlipDimension().length() > 0) {
			size +=  WriteShort(od, (short)1);
		} else  {
			size +=  WriteShort(od, (short)0);
		}
		size += WriteString(od, getDataloadProperties().getSignFlipUDA(), charsetName);
		size += WriteString(od, getDataloadProperties().getSignFlipDimension(), charsetName);
		size += WriteShort(od, getDatasource().getTokensCombineOption());
		size += WriteString(od, getDimbuildProperties().getAliasTable(), charsetName);
		// BPM files get two flag bytes at or above eSS_RUL_REV_HDR_BPMBI, with the BPM bit always
		// set, or three bytes below it: autoconfig, 1, xolap. A non-BPM file gets one short:
		// autoconfig true gives 01 00, which ReadHeader reads as autoconfig 1 followed by BPM byte
		// 0.
		if(getBpmRules()) {
			if (rev >= eSS_RUL_REV_HDR_BPMBI) {
				int i = 0;
				if (getDimbuildProperties().getAutoConfig()) {
					i |=  ESS_RUL_AUTOCONFIG;
				}
				size += WriteByte(od, i);
				i = 0;
				i |= ESS_RUL_BPM;
				if (getBpmBiRules()) {
					i |= ESS_RUL_BPMBI;
				}
				if(getXolap()) {
					i |=  ESS_RUL_XOLAP;
				}
				size += (WriteByte(od, i));

			} else {
				size += (WriteByte(od, (byte)((getDimbuildProperties().getAutoConfig()) ? 1 : 0)));
				size += (WriteByte(od, 1));
				size += (WriteByte(od, (byte)((getXolap()) ? 1 : 0)));
			}
		} else {
			size += WriteShort(od, (short)((getDimbuildProperties().getAutoConfig()) ? 1 : 0));
		}
		if(rev >= eSS_RUL_REV_HDR_PRECROMWELL) {
			size += WriteShort(od, (getDimbuildProperties().getArrangeDimensions()) ? (short)1 : (short)0);
		}

		list = getDataloadProperties().getClearCombinationList();
		if (list != null) {
			size += WriteShort(od, list.size());
			for (int n = 0; n < list.size(); n++) {
				size += WriteString(od, (String) list.get(n), charsetName);
			}
		} else {
			size += WriteShort(od, 0);
		}

		EssRFDimensionProperties dim;
		ArrayList dimList = _dimList;
		if (dimList == null) {
			size += WriteShort(od, 0);
		} else {
			size += WriteShort(od, dimList.size());
			for (int n = 0; n < dimList.size(); n++) {
				dim = (EssRFDimensionProperties) dimList.get(n);
				size += WriteString(od, dim.getName(), charsetName);
				size += WriteShort(od, dim.getAddMemberOption());
				size += WriteString(od, dim.getMemberName(), charsetName);
				size += WriteShort(od, dim.getUpdateOption());
				size += WriteShort(od, dim.getAllowMoves());
				size += WriteShort(od, (dim.getAllowAttributeChanges()) ? 1 : 0);
				size += WriteShort(od, (dim.getAllowFormulaChanges()) ? 1 : 0);
				size += WriteShort(od, (dim.getDoNotShare()) ? 1 : 0);
				if (rev >= eSS_RUL_REV_HDR_PRECROMWELL) {
					size += WriteShort(od, (dim.getAllowUDAChanges()) ? 1 : 0);
				}
				if (rev >= eSS_RUL_REV_HDR_TALLEYRAND) {
					size += WriteShort(od, (dim.isAutoFixShdMbrPrototype()) ? 1 : 0);
				}
				size += WriteShort(od, dim.getSortOption());
				if (rev >= eSS_RUL_REV_HDR_INCRSORT) {
					size += WriteShort(od, (dim.getIncrementalSort()) ? 1: 0);
				}
				if (rev >= 3) {
					size += WriteShort(od, (dim.getAllowAssociationChanges()) ? 1 : 0);
					size += WriteShort(od, (dim.getDoNotCreateAttrMembers()) ? 1 : 0);
					size += WriteString(od, dim.getAttributeProperties().getBaseDimensionName(), charsetName);
					size += WriteShort(od, dim.getAttributeProperties().getAttributeType());

					// The extra short at eSS_RUL_REV_HDR_BIINT and above is written as 0;
					// ReadHeader reads and drops it.
					if(rev >= eSS_RUL_REV_HDR_BIINT) {
						size += WriteShort(od, 0);
					}
				}
				size += WriteShort(od, (dim.isAdded()) ? 1 : 0);
				size += WriteShort(od, (dim.getAttributeProperties().isModified()) ? 1 : 0);
				size += WriteShort(od, dim.getType());
				size += WriteString(od, dim.getAccountProperties().getCurrencyName(), charsetName);
				size += WriteShort(od, dim.getConfigOption());
				size += WriteShort(od, dim.getStorgeType());
				size += WriteShort(od, dim.getAccountProperties().getTimeBalanceOption());
				size += WriteShort(od, dim.getAccountProperties().getSkip());
				size += WriteShort(od, dim.getAccountProperties().getCurrencyConversion());
				size += WriteString(od, dim.getAccountProperties().getCurrencyCategory(), charsetName);
				size += WriteShort(od, dim.getAccountProperties().getVarianceReporting());
				size += WriteShort(od, (dim.getAccountProperties().getTwoPass()) ? 1 : 0);
				// This is written for BPM files, as ReadHeader reads it. A marker byte says whether
				// the independent-dimension list follows (attribute dimensions, eSS_RUL_REV_HDR_BPM on).
				if (getBpmRules()) {
					ArrayList indepDimNameList = dim.getAttributeProperties().getIndepDimNameList();
					ArrayList indepDimTypeList = dim.getAttributeProperties().getIndepDimTypeList();
					if (indepDimNameList != null && indepDimTypeList != null
							&& rev >= eSS_RUL_REV_HDR_BPM && dim.getType() == 6) {
						size += WriteByte(od, 1);
						size +=  WriteShort(od,(short) indepDimNameList.size());
						for(int j = 0; j < indepDimNameList.size(); j++) {
							size += WriteString(od, (String) indepDimNameList.get(j), charsetName);
							size += WriteByte(od, ((Integer)indepDimTypeList.get(j)).intValue());
						}
						size += WriteByte(od, dim.getAttributeProperties().getSCAAssociationMode() );
						size += WriteByte(od, dim.getAttributeProperties().getSCADisassociationMode() );
					} else {
						size += WriteByte(od, 0);
					}
					size += WriteByte(od, dim.isFlexibleDimension() ? 1 : 0 );
				}
				// Raw bytes: writeByte keeps the low 8 bits, so a solve order of -1 is stored as
				// FF and read back as -1 by solveOrder.
				if(rev >= eSS_RUL_REV_HDR_PREJOYCE) {
					od.writeByte( dim.getHierarchyType());
					od.writeByte( dim.getDimensionSolveOrder());
					od.writeByte( dim.getSolveOrder());
					od.writeByte( dim.getSolveOrder());  // the fourth byte repeats the solve order
				}
				if(rev >= eSS_RUL_REV_HDR_BECKETT) {
					WriteShort(od, dim.getAggregateLevelUsage());
				}

				if (rev >= eSS_RUL_REV_HDR_JOYCE) {
					WriteShort(od, dim.getDimensionUnique());
				}

				list = dim.getGenerationList();
				if (list == null) {
					WriteShort(od, 0);
				} else {
					WriteShort(od, list.size());
					for (int j = 0; j < list.size(); j++) {
						EssRFGeneration gen = (EssRFGeneration) list.get(j);
						WriteShort(od, gen.getNumber());
						WriteString(od, gen.getName(), charsetName);
						if (rev >= eSS_RUL_REV_HDR_JOYCE) {
							WriteShort(od, (gen.isUnique()) ? 1 : 0);
						}
					}
				}

				list = dim.getLevelList();
				if (list == null) {
					WriteShort(od, (short) 0);
				} else {
					WriteShort(od, (short) list.size());
					for (int j = 0; j < list.size(); j++) {
						EssRFGeneration level = (EssRFGeneration) list.get(j);
						WriteShort(od, level.getNumber());
						WriteString(od, level.getName(), charsetName);
						if (rev >= eSS_RUL_REV_HDR_JOYCE) {
							WriteShort(od, (level.isUnique()) ? 1 : 0);
						}
					}
				}
			}
		}
		// Smart-list entries follow all dimensions for BPM files at or above
		// eSS_RUL_REV_HDR_BECKETT, each ending with a 0 short that ReadHeader drops.
		if(rev >= eSS_RUL_REV_HDR_BECKETT) {
			if(getBpmRules()) {
				int slObjCount = getDimbuildProperties().getSmartListObjectCount();
				EssRFSmartListObjInfo sl;
				if(slObjCount == 0) {
					WriteShort(od, (short) 0);
				} else {
					WriteShort(od, (short) slObjCount);
					for(int n = 0; n < slObjCount; n++) {
						sl = getDimbuildProperties().getSmartListObjectInfo(n);
						WriteString(od, sl.getSmartListName(), charsetName);
						WriteString(od, sl.getMissingName(), charsetName);
						WriteString(od, sl.getOutOfRangeName(), charsetName);
						WriteInt(od, sl.getStartNumber());
						WriteInt(od, sl.getIncrementalNumber());
						WriteShort(od, sl.getRemoveUnspecified());
						WriteShort(od, (short)0);
					}
				}
			}
		}
		WriteSize2(of, od, pos);
	}

	/**
	 * Set true by ReadRules when it reads a field transform.
	 */
	private boolean _flatFileBased = false;

	public boolean isFlatFileBased() {
		return _flatFileBased;
	}

	public void setFlatFileBased(boolean value) {
		_flatFileBased = value;
	}

	/**Writes rules section into the rules file
	 *
	 * @param of
	 * @throws Exception  Thrown if file output stream is null.
	 */
	private void WriteRules(FileOutputStream of, String charsetName, boolean keepOldVersion)
			throws Exception {
		// Writes the rules section: a rule count, then records in a fixed order. The delimiter and
		// column-width records come first, then the structural rules in _ruleList order, then each
		// field's records by index. hdrRev is the header revision this same write puts in the
		// file, so the BPM field-generation layout matches what ReadRules expects from
		// _ruleHeaderRevision.
		if (of == null) {
			throw new NullPointerException("Rules file output stream is null");
		}
		if (keepOldVersion) {
			if(_rulesRevision == -1) return;
		}

		short rev = _rulesRevision;
		if(! keepOldVersion) rev = eSS_RUL_REV_RULES;
		short hdrRev = keepOldVersion ? _ruleHeaderRevision : eSS_RUL_REV_HDR;

		WriteOpCode(of, eSS_RUL_RULES, rev, 0);
		long pos = of.getChannel().position();
		int size = 0;
		DataOutputStream od = new DataOutputStream(of);
		short noOfRules = 0;
		// Placeholder for the rule count at the body start; it is filled in at the end.
		WriteInt(od, 0);

		// Delimiter code 4 writes no delimiter record. Codes 0, 1 and 2 write ',', tab and FF, and
		// any other code is written as the delimiter byte itself.
		if (getDatasource().getFileProperties().getColumnDelimiter() != 4) {
			WriteRule(od, 17, 1, eSS_ACTION_DELIM);
			switch (getDatasource().getFileProperties().getColumnDelimiter()) {
				case 0:
					od.writeByte(',');
					break;
				case 1:
					od.writeByte('\t');
					break;
				case 2:
					od.writeByte(0xff);
					break;
				case 4:
					od.writeByte(0);
					break;
				default:
					od.writeByte(getDatasource().getFileProperties().getColumnDelimiter());
					break;
			}
			noOfRules++;
		}
		if (getDatasource().getFileProperties().getColumnWidth() > 0) {
			WriteRule(od, 20, 1, eSS_ACTION_COLWIDTH);
			// Written as -1 and dropped by ReadRules.
			WriteShort(od, (short) -1);
			WriteShort(od, getDatasource().getFileProperties().getColumnWidth());
			noOfRules++;
		}

		ArrayList ruleList = _ruleList;
		if (ruleList != null) {
			for (int n = 0; n < ruleList.size(); n++) {
				long position1 = of.getChannel().position();
				Rule rule = (Rule) ruleList.get(n);
				// Rule types without a case here are left out of the file.
				switch (rule._ruleType) {
					case eSS_ACTION_SPLIT:
						WriteRule(od, 20, 1, eSS_ACTION_SPLIT);
						WriteShort(od, rule._oldPos);
						WriteShort(od, rule._colSize);
						WriteSize(of, od, position1, of.getChannel().position());
						noOfRules++;
						break;
					case eSS_ACTION_JOIN:
						WriteRule(od, 0, 1, eSS_ACTION_JOIN);
						WriteShort(od, rule._columnList.length);

						for (int k = 0; k < rule._columnList.length; k++) {
							WriteShort(od, rule._columnList[k]);
						}
						WriteSize(of, od, position1, of.getChannel().position());
						noOfRules++;
						break;
					case eSS_ACTION_RULE:

						WriteRule(od, 20, 1, eSS_ACTION_RULE);
						WriteShort(od, rule._oldPos);
						WriteShort(od, rule._newpos);
						WriteSize(of, od, position1, of.getChannel().position());
						noOfRules++;
						break;
					case eSS_ACTION_CREATETEXT:
						WriteRule(od, 0, 1, eSS_ACTION_CREATETEXT);
						WriteShort(od, rule._oldPos);
						WriteString(od, rule._columnText, charsetName);
						WriteSize(of, od, position1, of.getChannel().position());
						noOfRules++;
						break;

					case EssRFRulesFile.eSS_ACTION_CREATE:
						WriteRule(od, 0, 1, eSS_ACTION_CREATE);
						WriteShort(od, rule._oldPos);
						WriteShort(od, rule._columnList.length);
						for (int k = 0; k < rule._columnList.length; k++) {
							WriteShort(od, rule._columnList[k]);
						}
						WriteSize(of, od, position1, of.getChannel().position());

						noOfRules++;
						break;
					case EssRFRulesFile.eSS_ACTION_BPM_JOIN:
						size += WriteRule(od, 20, 1, eSS_ACTION_BPM_JOIN);
						size += WriteShort(od, rule._newpos);
						size += WriteShort(od, rule._columnList.length);
						for (int k = 0; k < rule._columnList.length; k++) {
							size += WriteShort(od, rule._columnList[k]);
						}
						WriteSize(of, od, position1, of.getChannel().position());
						noOfRules++;
						break;
					// Destination column before source column, matching the order ReadRules passes
					// to substring.
					case EssRFRulesFile.eSS_ACTION_BPM_SUBSTR:
						size += WriteRule(od, 20, 1, eSS_ACTION_BPM_SUBSTR);
						size += WriteShort(od, rule._newpos);
						size += WriteShort(od, rule._oldPos);
						size += WriteShort(od, rule._startPoint);
						size += WriteShort(od, rule._endPoint);
						WriteSize(of, od, position1, of.getChannel().position());
						noOfRules++;
						break;
				}
			}
		}

		EssRFField fieldInfo;
		for (int n = 0; n < getFieldCount(); n++) {
			fieldInfo = getField(n);
			if (fieldInfo.getDimbuildProperties().getIgnoreField()) {

				long position1 = of.getChannel().position();
				WriteRule(od, 18, 1, eSS_ACTION_IGNOREUPDATE);
				// (short) n + 1 adds 1 after the cast, so field index n is written as 1-based
				// column n + 1.
				WriteShort(od, (short) n + 1);
				WriteSize(of, od, position1, of.getChannel().position());
				noOfRules++;
			}

			if (fieldInfo.getDataloadProperties().getIgnoreField()) {
				long position1 = of.getChannel().position();
				WriteRule(od, 18, 1, eSS_ACTION_IGNORE);
				WriteShort(od, (short) n + 1);
				WriteSize(of, od, position1, of.getChannel().position());
				noOfRules++;
			}

			if (fieldInfo.getDataloadProperties().isDataField()) {
				long position1 = of.getChannel().position();
				WriteRule(od, 18, 1, eSS_ACTION_DATACOLUMN);
				WriteShort(od, (short) n + 1);
				WriteSize(of, od, position1, of.getChannel().position());
				noOfRules++;
			}

			// This gate tests the instance's constructor revision rather than the revision being
			// written. An instance built for an older release writes no store-type records, even
			// with keepOldVersion.
			if (fieldInfo.getDataloadProperties().isStoreTypeFlag() &&
					(eSS_RUL_REV_HDR>=eSS_RUL_REV_HDR_STORE)) {
				long position1 = of.getChannel().position();
				WriteRule(od, 18, 1, eSS_ACTION_STORETYPE);
				WriteShort(od, (short) n + 1);
				WriteShort(od, (short)fieldInfo.getDataloadProperties().getStoreType());
				WriteBoolean(od, fieldInfo.getDataloadProperties().getStoreTypeCountMissing() );
				WriteSize(of, od, position1, of.getChannel().position());
				noOfRules++;
			}


			if (fieldInfo.getDateFormat() != null) {
				long position1 = of.getChannel().position();
				WriteRule(od, 0, 1, eSS_ACTION_DATECOLUMN);
				WriteShort(od, (short) n + 1);
				WriteString(od, fieldInfo.getDateFormat(), charsetName);
				WriteSize(of, od, position1, of.getChannel().position());
				noOfRules++;
			}
			if (fieldInfo.getName() != null && fieldInfo.getName().length() > 0) {
				long position1 = of.getChannel().position();
				WriteRule(od, 0, 1, eSS_ACTION_FIELDNAME);
				WriteShort(od, (short) n + 1);
				WriteString(od, fieldInfo.getName(), charsetName);
				WriteSize(of, od, position1, of.getChannel().position());
				noOfRules++;
			}
			if (fieldInfo.getDataloadProperties().getUseDataloadReference()) {
				long position1 = of.getChannel().position();
				WriteRule(od, 0, 1, eSS_ACTION_DATALOAD_REFERENCE);
				WriteShort(od, (short) n + 1);
				WriteShort(od, (short) fieldInfo.getDataloadProperties().getDataloadReferenceOption());
				WriteShort(od, (short) fieldInfo.getDataloadProperties().getDataloadReferenceNumber());
				WriteString(od, fieldInfo.getDataloadProperties().getDataloadReferenceDimensionName(), charsetName);
				WriteSize(of, od, position1, of.getChannel().position());
				noOfRules++;
			}
			// A field with a non-empty dimension name gets either a BPM or a plain
			// field-generation record, chosen by the BPM flag.
			if (fieldInfo.getDimbuildProperties().getDimensionName() != null &&
					fieldInfo.getDimbuildProperties().getDimensionName().length() > 0 && getBpmRules()) {

				long position1 = of.getChannel().position();
				WriteRule(od, 0, 1, eSS_ACTION_BPM_FIELDGEN);
				WriteShort(od, (short) n + 1);
				WriteShort(od, fieldInfo.getDimbuildProperties().getGenerationType());
				if (fieldInfo.getDimbuildProperties().getGenerationType() == 16) {
					WriteString(od, fieldInfo.getDimbuildProperties().getAttributeDimensionName(), charsetName);
				}
				WriteShort(od, fieldInfo.getDimbuildProperties().getGenerationValue());
				od.writeByte((fieldInfo.getDimbuildProperties().getStatic()) ? 1 : 0);
				WriteShort(od, fieldInfo.getDimbuildProperties().getParentCount());
				for (short k = 0; k < fieldInfo.getDimbuildProperties().getParentCount(); k++) {
					WriteShort(od, fieldInfo.getDimbuildProperties().getParentField(k));
				}
				WriteShort(od, fieldInfo.getDimbuildProperties().getReferIndex());
				WriteShort(od, fieldInfo.getDimbuildProperties().getReferField());
				WriteShort(od, fieldInfo.getDimbuildProperties().getShared());
				WriteString(od, fieldInfo.getDimbuildProperties().getDimensionName(), charsetName);
				if(fieldInfo.getDimbuildProperties().getType() == 36) {
					WriteShort(od, fieldInfo.getDimbuildProperties().getMemberPropertyType());
					WriteString(od, fieldInfo.getDimbuildProperties().getMemberPropertyName(), charsetName);
				}
				// This uses the same gate as in ReadRules: the header revision written to the file.
				if(hdrRev >= eSS_RUL_REV_HDR_BECKETT
						&& getBpmRules()) {
					WriteString(od, fieldInfo.getSmartListProperties().getSmartListName(), charsetName);
				}
				WriteByte(od ,(fieldInfo.getDimbuildProperties().getAttributeBuildProperties().getUseRanges()) ? 1 : 0);
				WriteDouble(od, fieldInfo.getDimbuildProperties().getAttributeBuildProperties().getRangeIncrementValue());
				WriteDouble(od, fieldInfo.getDimbuildProperties().getAttributeBuildProperties().getRangeStartValue());
				WriteByte(od,(fieldInfo.getDimbuildProperties().getAttributeBuildProperties().getRemoveAll()) ? 1 : 0);
				WriteByte(od, fieldInfo.getOption());
				if (hdrRev >= eSS_RUL_REV_HDR_BECKETT  && getBpmRules()) {
					short []cols = fieldInfo.getDimbuildProperties().getStartIndepColumns();
					WriteShort(od,cols.length);
					for(int colIndex = 0; colIndex < cols.length; colIndex++){
						WriteShort(od, cols[colIndex]);
					}
					cols = fieldInfo.getDimbuildProperties().getEndIndepColumns();
					for(int colIndex = 0; colIndex < cols.length; colIndex++){
						WriteShort(od, cols[colIndex]);
					}
				}
				WriteSize(of, od, position1, of.getChannel().position());
				noOfRules++;
			}
			if (fieldInfo.getDimbuildProperties().getDimensionName() != null &&
					fieldInfo.getDimbuildProperties().getDimensionName().length() > 0 && !getBpmRules()) {
				long position1 = of.getChannel().position();
				WriteRule(od, 0, 1, eSS_ACTION_FIELDGEN);
				WriteShort(od, (short) n + 1);
				WriteShort(od, fieldInfo.getDimbuildProperties().getGenerationType());
				if (fieldInfo.getDimbuildProperties().getGenerationType() ==
						16) {
					WriteString(od, fieldInfo.getDimbuildProperties().getAttributeDimensionName(), charsetName);
				}
				WriteShort(od, fieldInfo.getDimbuildProperties().getGenerationValue());
				WriteString(od, fieldInfo.getDimbuildProperties().getDimensionName(), charsetName);
				// Same revision gates as the plain field-generation case in ReadRules.
				if (rev > 2){
					WriteByte( od, (fieldInfo.getDimbuildProperties().getAttributeBuildProperties().getUseRanges() ? 1 :0));
					WriteDouble( od,fieldInfo.getDimbuildProperties().getAttributeBuildProperties().getRangeIncrementValue());
					WriteDouble( od,  fieldInfo.getDimbuildProperties().getAttributeBuildProperties().getRangeStartValue());
					WriteByte( od, ( (fieldInfo.getDimbuildProperties().getAttributeBuildProperties().getRemoveAll()) ? 1: 0));
				}
				if (rev > eSS_RUL_REV_RULES_PREBECKETT){
					WriteByte( od, (fieldInfo.getOption()));
				}
				WriteSize(of, od, position1, of.getChannel().position());
				noOfRules++;
			}
			// The tree follows the column number; WriteTransformTree writes the node count and the
			// nodes in preorder.
			if(fieldInfo.getTransform() != null) {
				long position1 = of.getChannel().position();
				size += WriteRule(od, 0, 1, EssRFRulesFile.eSS_ACTION_BPM_TRANSFORM);
				size += WriteShort(od, (short) n + 1);
				size += WriteTransformTree(od, fieldInfo.getTransform(), charsetName);
				WriteSize(of, od, position1, of.getChannel().position());
				noOfRules++;
			}
			ArrayList replaceList = fieldInfo.getReplaceList();
			if (replaceList != null) {
				EssRFReplaceInfo rule;
				for (int m = 0; m < replaceList.size(); m++) {
					long position1 = of.getChannel().position();
					rule = (EssRFReplaceInfo) replaceList.get(m);
					WriteRule(od, 0, 1, eSS_ACTION_REPLACE);
					WriteShort(od, (short) n + 1);
					od.writeByte((rule.getCaseSensitiveSearch()) ? 1 : 0);
					if (rev > 1) {
						od.writeByte((rule.getMatchWholeWord()) ? 1 : 0);
						od.writeByte((rule.getReplaceAllOccurences()) ? 1 : 0);
					}
					WriteString(od, rule.getFindString(), charsetName);
					WriteString(od, rule.getReplaceString(), charsetName);
					WriteSize(of, od, position1, of.getChannel().position());
					noOfRules++;
				}
			}
			if (fieldInfo.getDropEnclosingSpaces()) {
				long position1 = of.getChannel().position();
				WriteRule(od, 18, 1, eSS_ACTION_DROPWHITE);
				WriteShort(od, (short) n + 1);
				WriteSize(of, od, position1, of.getChannel().position());
				noOfRules++;
			}
			if (fieldInfo.getConvertSpacesToUnderscore()) {
				long position1 = of.getChannel().position();
				WriteRule(od, 18, 1, eSS_ACTION_UNDERSCORE);
				WriteShort(od, (short) n + 1);
				WriteSize(of, od, position1, of.getChannel().position());
				noOfRules++;
			}
			if (fieldInfo.getPrefix() != null && fieldInfo.getPrefix().length() > 0) {
				long position1 = of.getChannel().position();
				WriteRule(od, 0, 1, eSS_ACTION_PREFIX);
				WriteShort(od, (short) n + 1);
				WriteString(od, fieldInfo.getPrefix(), charsetName);
				WriteSize(of, od, position1, of.getChannel().position());
				noOfRules++;
			}
			if (fieldInfo.getSuffix() != null && fieldInfo.getSuffix().length() > 0) {
				long position1 = of.getChannel().position();
				WriteRule(od, 0, 1, eSS_ACTION_SUFFIX);
				WriteShort(od, (short) n + 1);
				WriteString(od, fieldInfo.getSuffix(), charsetName);
				WriteSize(of, od, position1, of.getChannel().position());
				noOfRules++;
			}
			if (fieldInfo.getDataloadProperties().getScaleFlag()) {
				long position1 = of.getChannel().position();
				WriteRule(od, 26, 1, eSS_ACTION_SCALE);
				WriteShort(od, (short) n + 1);
				WriteDouble(od, fieldInfo.getDataloadProperties().getScalingFactor());
				WriteSize(of, od, position1, of.getChannel().position());
				noOfRules++;
			}
			// Case codes 1, 2 and 3 map to lower, upper and first-capital records, matching what
			// ReadRules sets.
			if (fieldInfo.getCase() == 1) {
				long position1 = of.getChannel().position();
				WriteRule(od, 18, 1, eSS_ACTION_LOWER);
				WriteShort(od, (short) n + 1);
				WriteSize(of, od, position1, of.getChannel().position());
				noOfRules++;
			}
			if (fieldInfo.getCase() == 2) {
				long position1 = of.getChannel().position();
				WriteRule(od, 18, 1, eSS_ACTION_UPPER);
				WriteShort(od, (short) n + 1);
				WriteSize(of, od, position1, of.getChannel().position());
				noOfRules++;
			}
			if (fieldInfo.getCase() == 3) {
				long position1 = of.getChannel().position();
				WriteRule(od, 18, 1, eSS_ACTION_FIRST_CAPITAL);
				WriteShort(od, (short) n + 1);
				WriteSize(of, od, position1, of.getChannel().position());
				noOfRules++;
			}
			if (fieldInfo.getAcceptExist()) {
				EssRFFilter filter;
				int countStringFilter = 0;
				for (int iFilter = 0; iFilter < fieldInfo.getSelectFilterCount(); iFilter++) {
					filter = fieldInfo.getSelectFilter(iFilter);
					if (filter.isStringFilter()) countStringFilter++;
				}
				boolean isSingleFilterType = false;
				// Each field gets at most two filter records. The loop stops after the first when
				// all filters are of one type; the first record has the type of filter 0, the second
				// the other type.
				for (int iFilter = 0; iFilter < 2  && !isSingleFilterType ; iFilter++) {
					// With filters [numeric, string, numeric], countStringFilter is 1. The first
					// pass writes a numeric record with 2 entries, because filter 0 is numeric,
					// and the second pass writes a string record with 1 entry. With all three
					// numeric the loop stops after one record.
					boolean stringRecord = (iFilter == 0) == fieldInfo.getSelectFilter(0).isStringFilter();
					long position1 = of.getChannel().position();
					// Record length placeholder, then criteria type 5 (string) or 6 (numeric), the
					// 1-based column and the combine option. After the entries come an action
					// count of 1 and action 21, eSS_ACTION_ACCEPTRECORD.
					WriteInt(od, 0);
					if (stringRecord) {
						WriteInt(od, 5);
					} else {
						WriteInt(od, 6);
					}
					WriteShort(od, (short) (n + 1));
					WriteShort(od, fieldInfo.getSelectFilterCombineOption());
					if (stringRecord) {
						EssRFStringFilter f;
						WriteShort(od, (short) countStringFilter);
						for (int j = 0; j < fieldInfo.getSelectFilterCount(); j++) {
							EssRFFilter parentFilter  = fieldInfo.getSelectFilter(j);
							if (parentFilter instanceof EssRFStringFilter) {
								f = (EssRFStringFilter) fieldInfo.getSelectFilter(j);
								WriteShort(od, f.getCondition());
								od.write (f.getCaseSensitive() ? 1 : 0);
								WriteString(od, f.getString(), charsetName);
							}
						}
					} else {
						EssRFNumericFilter data;
						WriteShort(od, (short) (fieldInfo.getSelectFilterCount() - countStringFilter));
						for (int j = 0; j < fieldInfo.getSelectFilterCount(); j++) {
							EssRFFilter parentFilter  = fieldInfo.getSelectFilter(j);
							if (parentFilter instanceof EssRFNumericFilter) {
								data = (EssRFNumericFilter) fieldInfo.getSelectFilter(j);
								WriteShort(od, data.getCondition());
								WriteString(od, data.getNumberString(), charsetName);
							}
						}
					}
					WriteInt(od, 1);
					WriteInt(od, 21);
					WriteSize(of, od, position1, of.getChannel().position());
					noOfRules++;
					if (countStringFilter == 0 || countStringFilter == fieldInfo.getSelectFilterCount())   isSingleFilterType = true;
				}
			}
			if (fieldInfo.getRejectExist()) {
				EssRFFilter filter;
				int countStringFilter = 0;
				for (int iFilter = 0; iFilter < fieldInfo.getRejectFilterCount(); iFilter++) {
					filter = fieldInfo.getRejectFilter(iFilter);
					if (filter.isStringFilter()) countStringFilter++;
				}
				boolean isSingleFilterType = false;
				// Reject filters use the same two-record scheme as select filters, ending with
				// eSS_ACTION_REJECTRECORD.
				for (int iFilter = 0; iFilter < 2  && !isSingleFilterType ; iFilter++) {
					boolean stringRecord = (iFilter == 0) == fieldInfo.getRejectFilter(0).isStringFilter();
					long position1 = of.getChannel().position();
					WriteInt(od, 0);
					if (stringRecord) {
						WriteInt(od, 5);
					} else {
						WriteInt(od, 6);
					}

					WriteShort(od, (short) (n + 1));
					WriteShort(od, fieldInfo.getRejectFilterCombineOption());
					if (stringRecord) {
						EssRFStringFilter data;
						WriteShort(od, (short) countStringFilter);
						for (int j = 0; j < fieldInfo.getRejectFilterCount(); j++) {
							EssRFFilter parentFilter  = fieldInfo.getRejectFilter(j);
							if (parentFilter instanceof EssRFStringFilter) {
								data = (EssRFStringFilter) fieldInfo.getRejectFilter(j);
								WriteShort(od, data.getCondition());
								od.writeByte((data.getCaseSensitive()) ? 1 : 0);
								WriteString(od, data.getString(), charsetName);
							}
						}
					} else {
						EssRFNumericFilter data;
						WriteShort(od, (short) (fieldInfo.getRejectFilterCount() - countStringFilter));
						for (int j = 0; j < fieldInfo.getRejectFilterCount(); j++) {
							EssRFFilter parentFilter  = fieldInfo.getRejectFilter(j);
							if (parentFilter instanceof EssRFNumericFilter) {
								data = (EssRFNumericFilter) fieldInfo.getRejectFilter(j);
								WriteShort(od, data.getCondition());
								WriteString(od, data.getNumberString(), charsetName);
							}
						}
					}
					WriteInt(od, 1);
					WriteInt(od, eSS_ACTION_REJECTRECORD);
					WriteSize(of, od, position1, of.getChannel().position());
					noOfRules++;
					if (countStringFilter == 0 || countStringFilter == fieldInfo.getRejectFilterCount())   isSingleFilterType = true;
				}
			}
		}
		// Seeking to pos - 4 writes the section size. The next int then lands at pos, over the
		// rule-count placeholder, before the stream returns to the end.
		long pos2 = of.getChannel().position();
		of.getChannel().position(pos - 4);
		WriteInt(od, (int) (pos2 - pos));

		WriteInt(od, noOfRules);
		of.getChannel().position(pos2);
	}


	/**Creates the rules file on the hard disk
	 *
	 * @param fileName
	 * @return the file output stream of the created file
	 * @throws Exception
	 */
	private FileOutputStream CreateRuleFile(String fileName) throws Exception {
		// Replaces any existing file and writes the 8-byte prefix that OpenRuleFile checks: ABDV1,
		// a 0 byte, revision 2 for UTF-8 or 1 otherwise, and platform 1. The encoding must be set
		// before write() for the file to read back as UTF-8.
		File f = new File(fileName);
		f.delete();
		f.createNewFile();
		FileOutputStream of = new FileOutputStream(f);
		DataOutputStream od = new DataOutputStream(of);
		byte[] signature = rulesSig.getBytes();
		od.write(signature);
		od.writeByte(0);
		if(getEncoding() == ENCODING_UTF8) {
			od.writeByte(2);
		} else {
			od.writeByte(1);
		}
		od.writeByte(1);
		return of;
	}




	/**Writes member variables to the rules file denoted by rulesObjectName
	 *
	 * @param rulesObjectName  Name of the rules file.
	 * @return 0 if successful. -1 if unsuccessful.
	 */
	public int write(String rulesObjectName) {
		// A null or empty name falls back to the stored rules file name.
		String ruleFileName = null;
		if( rulesObjectName != null && rulesObjectName.length() > 0) {
			ruleFileName = rulesObjectName;
		}else {
			ruleFileName = _ruleFileName;
		}
		return write(ruleFileName,false);
	}

	public int write() {
		return  write(_ruleFileName,false);
	}

	/**
	 * Writes every section and returns 0 on success or -1 on any exception, which is printed
	 * rather than thrown. With keepOldVersion each section keeps the revision read from the file,
	 * and sections absent from that file are left out; otherwise current revisions are used.
	 * Writing the header before DPE and rules gives the order read() depends on.
	 */
	public int write(String rulesObjectName, boolean keepOldVersion) {
		FileOutputStream of = null;
		try {
			// For a non-UTF-8 file, the charset comes from the locale. A null locale leaves
			// Latin1, the charset read() takes for a file without a locale.
			String charsetName = "Latin1";
			if(getEncoding() == 2) {
				charsetName = "UTF-8";
			} else if(getLocale() != null) {
				charsetName =  getCharSet(getLocale());
			}

			of = CreateRuleFile(rulesObjectName);
			short rev = 0;
			WriteFileHeader(of, charsetName, keepOldVersion);
			rev = _openRevision;
			if (! keepOldVersion) {
				rev = eSS_RUL_REV_OPEN;
			}
			WriteOpCode(of, eSS_RUL_OPEN, rev, 0);
			WriteHeader(of, charsetName, keepOldVersion);
			WriteDPE(of, charsetName, keepOldVersion);
			WriteSQL(of, charsetName, keepOldVersion);
			WriteRules(of, charsetName, keepOldVersion);
			rev = _closeRevision;
			if (! keepOldVersion) {
				rev = eSS_RUL_REV_CLOSE;
			}
			WriteOpCode(of, eSS_RUL_CLOSE, rev, 0);
			WriteRuleEncoding(of, keepOldVersion);
			of.close();
			return 0;
		} catch (Exception ex) {
			System.out.println(ex);
			if (of != null) {
				try {
					of.close();
				} catch (Exception e) {
				}
			}
			return -1;
		}
	}

	/**Returns all editor properties in the <code>EssRFEditorProperties</code> object.
	 *
	 * @return The receiver's EssRFEditorProperties
	 */
	public EssRFEditorProperties getEditorProperties() {
		return _prp;
	}

	/**Sets the editor properties
	 *
	 * @param value The userSet essRFEditorProperties
	 */
	public void setEditorProperties(EssRFEditorProperties value) {
		if (value == null)  throw new IllegalArgumentException();
		_prp = value;
	}

	/**Returns the timestamp of the receiver file
	 *
	 * @return The last timestamp of the rule file
	 */
	public long getTimestamp() {
		return _timestamp;
	}

	/**Sets a time stamp to the rules file
	 *
	 * @param t
	 */
	public void setTimestamp(long t) {
		_timestamp = t;
	}

	/**Returns the Ralnetia server information of the rules file
	 *
	 * @return essRFRalnetiaInfo
	 */
	public EssRFRalnetiaInfo getRalnetia() {
		return _ralnetia;
	}

	/**Sets the ralnetiaInfo object for the rule file
	 *
	 * @param ess
	 */
	public void setRalnetia(EssRFRalnetiaInfo ess) {

		if (ess == null) throw new IllegalArgumentException();
		_ralnetia = ess;
	}

	/**Gets the encoding applicable for the rulefile
	 *
	 * @return the character set encoding..Right now supports UTF8 and default locale's character set encoding.
	 */
	public short getEncoding() {
		return _encoding;
	}

	/**Sets the encoding applicable for the rule file
	 * @param encoding
	 */
	public void setEncoding(short encoding) {
		// Accepts only ENCODING_NONE, ENCODING_NONUNICODE and ENCODING_UTF8 (0 to 2).
		if (encoding < 0 || encoding > 2) throw new IllegalArgumentException();
		_encoding = encoding;
	}

	/**Gets the locale of the rules file
	 *
	 * @return the locale string of the rules file.
	 */
	public String getLocale() {
		return _locale;
	}

	/**Sets the locale of the rules file.
	 *
	 * @param locale
	 */

	public void setLocale(String locale){
		_locale = locale;
	}

	/**Verifies if the received rule file is in consistent state during a update /modify operation.
	 *
	 * @param errors
	 */
	public void verify(ArrayList errors) {

		// Each part appends its problems to errors. Dimensions and fields also receive this
		// object, and each field receives its index.
		_dataload.verify(errors);
		_dataSource.verify(errors);
		_dimBuild.verify(errors);
		for (int i = 0; i < _dimList.size(); i++) {
			EssRFDimensionProperties dim = (EssRFDimensionProperties) _dimList.get(i);
			dim.verify(errors, this);
		}
		_ralnetia.verify(errors);
		for (int i = 0; i < _fieldList.size(); i++) {
			EssRFField field = (EssRFField)_fieldList.get(i);
			field.verify(errors, this, i);
		}
		_prp.verify(errors);
	}


	/**Verifies the rules file against the given cube.
	 *
	 */
	public String[][] verifyRulesFile(EssCube essCube) throws EssException{
		return essCube.verifyRulesfile(_ruleFileName, this);
	}

	/**Returns a text description of the rules file
	 *
	 */
	@Override
	public  String toString() {
		// Builds a multi-line description; structural rules print their raw fields.
		StringBuffer sb = new StringBuffer(20000);
		sb.append("BPM Rules: ");
		sb.append(getBpmRules());
		sb.append("\n");
		sb.append("Encoding: ");
		sb.append(getEncoding());
		sb.append("\n");
		sb.append("Locale: ");
		sb.append(getLocale());
		sb.append("\n");
		sb.append("Timestamp: ");
		sb.append(getTimestamp());
		sb.append("\n");
		sb.append("Global Dataload Properties: \n");
		sb.append(getDataloadProperties().toString());
		sb.append("\n");
		sb.append("Global Datasource Properties: \n");
		sb.append(getDatasource().toString());
		sb.append("\n");
		sb.append("Gloal Dimbuild Properties: \n");
		sb.append(getDimbuildProperties().toString());
		sb.append("\n");
		sb.append("Dimension Information: \n");
		sb.append("Dimension Count: " + _dimList.size() + "\n");
		for (int i = 0; i < _dimList.size(); i++) {
			sb.append("Dimension - " + i + "\n\t");
			EssRFDimensionProperties dim = (EssRFDimensionProperties) _dimList.get(i);
			sb.append(dim.toString());
			sb.append("\n");
		}
		sb.append("\n");
		sb.append("Editor Properties: \n");
		sb.append(getEditorProperties().toString());
		sb.append("\n");
		sb.append("Ralnetia: ");
		sb.append(getRalnetia().toString());
		sb.append("\n");
		sb.append("Fields: \n");
		sb.append("Field Count");
		sb.append(getFieldCount());
		sb.append("\n");
		for (int i = 0; i < _fieldList.size(); i++) {
			sb.append("Field - " + i + "\n\t");
			EssRFField field = (EssRFField) _fieldList.get(i);
			sb.append(field.toString());
			sb.append("\n");
		}
		sb.append("\n");
		sb.append("Rules: \n");
		sb.append("Rules Count: ");
		sb.append(_ruleList.size());
		sb.append("\n");
		for (int i = 0; i < _ruleList.size(); i++) {
			sb.append("Rule - " + i + "\n\t");
			Rule r = (Rule) _ruleList.get(i);
			sb.append("Type: " + r._ruleType + "\n");
			sb.append("Column Position1: " + r._oldPos + "\n");
			sb.append("Column Position2: " + r._newpos + "\n");
			sb.append("Column Size: " + r._colSize + "\n");
			sb.append("Column Text: " + r._columnText + "\n");
			sb.append("Column List: ");
			if (r._columnList != null) {
				for (int n = 0; n < r._columnList.length; n++) {
					sb.append(r._columnList[n] + ", ");
				}
			}
			sb.append("\n");
		}
		sb.append("\n");
		return sb.toString();
	}



	/**Sets the datasource properties
	 *
	 * @param value The EssRFDataSource object for the rules file.
	 */
	public void setDatasource(EssRFDataSource value) {
		if (value == null) throw new IllegalArgumentException();
		_dataSource = value;
	}

	/**Returns the datasource properties
	 *
	 * @return EssRFDataSource object.
	 */
	public EssRFDataSource getDatasource() {
		return _dataSource;
	}



	/**Set the data load properties
	 *
	 * @param prp  EssRFDataloadProperties object for the rules file
	 */
	public void setDataloadProperties(EssRFDataloadProperties prp) {
		if (prp == null) throw new IllegalArgumentException();
		_dataload = prp;
	}

	/**Gets the data load properties of the rule file
	 *
	 * @return EssRFDataloadProperties object for the rules file
	 */
	public EssRFDataloadProperties getDataloadProperties() {
		return _dataload;
	}

	/**Sets the dimensional build properties of the rule file
	 *
	 * @param prp EssRFDimbuildProperties
	 */
	public void setDimbuildProperties(EssRFDimbuildProperties prp) {
		if (prp == null) throw new IllegalArgumentException();
		_dimBuild = prp;
	}

	/**Gets the dimensional build properties of the rule file.
	 *
	 * @return EssRFDimbuildProperties
	 */
	public EssRFDimbuildProperties getDimbuildProperties() {
		return _dimBuild;
	}

	/**Gets the number of fields in the rules file.
	 *
	 * @return number of fields
	 */
	public int getFieldCount() {
		// A set _fieldCount takes precedence over the list size. After ReadHeader sets it, the
		// first addField resets it, so the list size is used from then on. A header count of 5
		// with an empty list gives 5; after one field is added it gives 1.
		if (_fieldCount == -1) {
			if (_fieldList == null) return _fieldCount;
			return _fieldList.size();
		} else {
			return _fieldCount;
		}
	}

	/**Adds a new field to the rules file.
	 *
	 * @param field
	 */
	public void addField(EssRFField field) {
		if (field == null) throw new IllegalArgumentException();
		_fieldList.add(field);
		_fieldCount = -1;
	}

	/**Adds a new field at the position specified to the rules file.
	 *
	 * @param index position new field should be placed in
	 * @param field EssRFField object to be added
	 */
	public void addField(int index, EssRFField field) {
		// Inserts and shifts later fields up; index may equal the list size but not exceed it.
		_fieldList.add(index, field);
		_fieldCount = -1;
	}

	/**Gets the field at the specifed position or index.
	 *
	 * @param index Field index
	 * @return returns the field at the position index.
	 */
	public EssRFField getField(int index) {
		// Out-of-range indexes return null rather than throwing, which lets the readers create
		// fields on demand.
		if (index < 0)
			return null;
		if (index >= _fieldList.size())
			return null;
		return (EssRFField) _fieldList.get(index);
	}

	/**Removes the field at the specified position from the rules file.
	 *
	 * @param index position of field
	 */
	public void removeField(int index) {
		_fieldList.remove(index);
		_fieldCount = -1;
	}

	/**
	 * @param pos
	 * @param newPos
	 */
	public void moveField(int pos, int newPos) {
		moveField(pos, newPos, true);
	}

	/**
	 * @param pos
	 * @param newPos
	 * @param updateColumns
	 */
	public void moveField(int pos, int newPos, boolean updateColumns) {
		// Positions are 1-based. With updateColumns the field is removed and reinserted at newPos
		// - 1 in the shortened list, so moving 1 to 3 in [A, B, C, D] gives [B, C, A, D]. The rule
		// is recorded either way, so WriteRules writes it.
		if ((pos >= 0) && (newPos >= 0)) {
			if(updateColumns) {
				EssRFField f = (EssRFField) _fieldList.get(pos - 1);
				_fieldList.remove(pos-1);
				_fieldList.add(newPos - 1, f);
			}
			Rule r = new Rule();
			r.setUpdateColumns(updateColumns);
			r._ruleType = eSS_ACTION_RULE;
			r._oldPos = pos;
			r._newpos = newPos;
			_ruleList.add(r);
		} else {
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Splits a field at the given size.
	 */
	public void splitField(int fieldNo, int size) {
		splitField(fieldNo, size, true);
	}

	/**
	 * Splits a field at the given size; when updateColumns is set a new empty field
	 * is inserted at fieldNo.
	 */
	public void splitField(int fieldNo, int size, boolean updateColumns) {
		// The new field goes at list index fieldNo, just after 1-based column fieldNo: splitting
		// column 2 of [A, B, C] gives [A, B, new, C].
		if ((fieldNo >= 0) && (size >= 0)) {
			if(updateColumns) {
				EssRFField f = new EssRFField();
				_fieldList.add(fieldNo, f);
			}
			Rule r = new Rule();
			r.setUpdateColumns(updateColumns);
			r._ruleType = eSS_ACTION_SPLIT;
			r._oldPos = fieldNo;
			r._colSize = size;
			_ruleList.add(r);
		} else {
			throw new IllegalArgumentException();
		}
	}

	/**
	 * @param pos
	 * @param count
	 * @param columnList
	 */
	public void createColumn(short pos, short count, short[] columnList) {
		createColumn(pos, count, columnList, true);
	}


	/**
	 * @param pos
	 * @param count
	 * @param columnList
	 * @param updateColumns
	 */
	public void createColumn(short pos, short count, short[] columnList, boolean updateColumns) {
		// The new field goes at index pos - 1, so it becomes column pos. count is only checked for
		// sign; WriteRules writes the length of columnList instead.
		if ((pos < 0) || (count < 0) || (columnList == null)) {
			throw new IllegalArgumentException();
		}

		if(updateColumns) {
			EssRFField f = new EssRFField();
			_fieldList.add(pos - 1, f);
		}
		Rule r = new Rule();
		r.setUpdateColumns(updateColumns);
		r._ruleType = eSS_ACTION_CREATE;
		r._oldPos = pos;
		r._columnList = columnList;
		_ruleList.add(r);
	}

	/**
	 *
	 * @param count
	 * @param columnList
	 */
	public void joinColumns(short count, short[] columnList) {
		joinColumns(count, columnList, true);
	}


	/**
	 * @param count
	 * @param columnList
	 * @param updateColumns
	 */
	public void joinColumns(short count, short[] columnList, boolean updateColumns) {
		if ((count < 0) || (columnList == null)) {
			throw new IllegalArgumentException();
		}
		if(updateColumns) {
			// The joined value stays in the lowest listed column (columns listed ascending); the
			// other listed fields go, the highest first so the lower indexes still hold.
			for (int i = columnList.length - 1 ; i > 0; i--) {
				// For columnList {2, 4, 5}, index 4 is removed first, then index 3, leaving column
				// 2 to hold the joined value.
				_fieldList.remove(columnList[i] - 1);
			}
		}
		Rule r = new Rule();
		r.setUpdateColumns(updateColumns);
		r._ruleType = eSS_ACTION_JOIN;
		r._columnList = columnList;
		_ruleList.add(r);
	}
	/**
	 *
	 * @param colNo
	 * @param count
	 * @param columnList
	 */
	public void joinColumns(short colNo, short count, short[] columnList) {
		joinColumns(colNo, count, columnList, true);
	}



	/**
	 * @param colNo
	 * @param count
	 * @param columnList
	 * @param updateColumns
	 */
	public void joinColumns(short colNo, short count, short[] columnList, boolean updateColumns) {
		if ((count < 0) || (columnList == null) || (colNo < 0)) {
			throw new IllegalArgumentException();
		}
		if(updateColumns) {
			// As joinColumns(count, columnList, true): one field stays for the joined value.
			for (int i = columnList.length - 1; i > 0; i--) {
				_fieldList.remove(columnList[i] - 1);
			}
		}
		Rule r = new Rule();
		r.setUpdateColumns(updateColumns);
		r._ruleType = eSS_ACTION_BPM_JOIN;
		r._columnList = columnList;
		// colNo is stored as _newpos and written first in the BPM join record.
		r._newpos = colNo;
		_ruleList.add(r);
	}




	/**
	 * @param colNo
	 * @param destColNo
	 * @param startPoint
	 * @param endPoint
	 */
	public void substring(short colNo, short destColNo, short startPoint, short endPoint) {
		substring(colNo, destColNo, startPoint, endPoint, true);
	}

	/**
	 * @param colNo
	 * @param destColNo
	 * @param startPoint
	 * @param endPoint
	 * @param updateColumns
	 */
	public void substring(short colNo, short destColNo, short startPoint, short endPoint, boolean updateColumns) {
		if ((destColNo < 0) || (startPoint < 0) ||
				(colNo < 0) || (endPoint < 0)) {
			throw new IllegalArgumentException();
		}
		if(updateColumns) {
			EssRFField field = new EssRFField();
			// Unlike the createColumn methods, this inserts the new field at list index destColNo,
			// not destColNo - 1.
			_fieldList.add(destColNo, field);
		}
		Rule r = new Rule();
		r.setUpdateColumns(updateColumns);
		r._ruleType =  eSS_ACTION_BPM_SUBSTR;
		r._newpos = destColNo;
		r._oldPos = colNo;
		r._startPoint = startPoint;
		r._endPoint = endPoint;
		_ruleList.add(r);

	}

	/**
	 * @param pos
	 * @param text
	 */
	public void createColumn(short pos, String text) {
		createColumn(pos,text,true);
	}

	/**Creates column at the position specified with the text mentioned in the rules file.
	 *
	 * @param pos  Position to insert column
	 * @param text Text to be added in the column
	 * @param updateColumns
	 */
	public void createColumn(short pos, String text, boolean updateColumns) {
		if ((pos < 0) || (text == null)) {
			throw new IllegalArgumentException();
		}
		if(updateColumns) {
			EssRFField f = new EssRFField();
			// Inserted at pos - 1, so the text column becomes column pos.
			_fieldList.add(pos - 1, f);
		}
		Rule r = new Rule();
		r.setUpdateColumns(updateColumns);
		r._oldPos = pos;
		r._ruleType = eSS_ACTION_CREATETEXT;
		r._columnText = text;
		_ruleList.add(r);
	}

	/**Adds a dimensional property to the rules file
	 *
	 * @param dim EssRFDimensionProperties object
	 */
	public void addDimension(EssRFDimensionProperties dim) {
		if (dim == null) throw new IllegalArgumentException();
		_dimList.add(dim);
	}

	/**Returns a dimension at position index
	 *
	 * @param index dimension index
	 * @return EssRFDimensionProperties object
	 */
	public EssRFDimensionProperties getDimension(int index) {
		return (EssRFDimensionProperties) (_dimList.get(index));
	}

	/**Gets a count of dimensions defined in the rules file
	 *
	 * @return
	 */
	public int getDimensionCount() {
		return _dimList.size();
	}

	/**Remove a dimension from rules file at index position index
	 *
	 * @param index dimension index
	 */
	public void removeDimension(int index) {
		_dimList.remove(index);
	}

	public void print() {
		System.out.println(toString());
	}

	/**Redirects standard output to the given file
	 *
	 * @param filename
	 */
	public static void setOutput(String filename) throws Exception {
		// Replaces System.out for the whole JVM with a stream on a freshly created file, so trace
		// output and print() go there afterwards.
		File f = new File(filename);
		f.delete();
		f.createNewFile();
		FileOutputStream of = new FileOutputStream(f);
		PrintStream opf = new PrintStream(of);
		System.setOut(opf);
	}

	/**
	 * A solve order is stored as one unsigned byte; 0xFF stands for -1 (existing).
	 */
	private static short solveOrder(byte b) {
		// For example, byte 0xC8, which is -56 as a signed byte, gives 200; only 0xFF gives -1.
		return (short) (b == -1 ? -1 : b & 0xFF);
	}

	private static short reverseBytesForShort(short s) {
		// (s & 0xFF00) >> 8 moves the high byte down, s << 8 moves the low byte up, and the cast
		// drops the sign-extended bits above 16, so 0xB80B becomes 0x0BB8.
		return (short) (((s & 0xFF00) >> 8) | (s << 8));
	}

	private static int reverseBytesForInt(int i) {
		// Moves each of the four bytes to its mirror position, so 0x01020304 becomes 0x04030201.
		// The first term uses >>> so no sign bits come in.
		return (i >>> 24) | ((i >> 8) & 0xFF00) | ((i << 8) & 0xFF0000)
				| (i << 24);
	}

	private static long reverseBytesForLong(long i) {
		// Swaps adjacent bytes, then reverses the four 16-bit groups. 0x0102030405060708 becomes
		// 0x0201040306050807 after the first step and 0x0807060504030201 after the second.
		i = ((i & 0x00FF00FF00FF00FFL) << 8) | ((i >>> 8) & 0x00FF00FF00FF00FFL);
		return (i << 48)
				| ((i & 0xFFFF0000L) << 16)
				| ((i >>> 16) & 0xFFFF0000L) | (i >>> 48);
	}

	/**
	 * This method returns the rulelist from the rulefile
	 *
	 * @return list of rules.
	 */
	public List<Rule> getRuleList(){
		// Returns the live list, not a copy, so changes made through it alter what WriteRules
		// writes.
		return _ruleList;
	}



	/**
	 * A non-empty array becomes the raw records and is previewed with no file and no cube, so the
	 * file-reading step is skipped. Otherwise the preview is a single code 0 operation over one
	 * empty cell.
	 */
	public EssRFPreviewRecords getPreviewRecords(String[][] previewRecords2Darray) throws EssException {
		EssRFPreviewRecords essRFPreviewRecords = null;
		if (previewRecords2Darray != null && previewRecords2Darray.length > 0) {
			setRawRecords2D(previewRecords2Darray);
			essRFPreviewRecords = getPreviewRecords(null, null, 2048);
		} else {
			EssRFOperation essRFOperation = new EssRFOperation((short) 0, "");
			List <EssRFOperation> essRFOperationList = new ArrayList <EssRFOperation>();
			essRFOperationList.add(essRFOperation);
			String[][] emptyRecords = {{""}};
			essRFPreviewRecords =  new EssRFPreviewRecords(essRFOperationList, emptyRecords);

		}
		return essRFPreviewRecords;
	}

	/**
	 * With a file and a cube, reads records through the cube and splits them by the data source
	 * delimiter. It then either runs the structural rules over the raw records or, when there are
	 * no rules, builds one virtual column per field. Finally each field adds its own operations.
	 * The result uses the virtual records when the field branch ran and the raw records otherwise.
	 */
	public EssRFPreviewRecords getPreviewRecords(String fileName, IEssCube iessCube, int fileType) throws EssException {


		String[][] previewRecords2Darray = (String[][])null;
		List <EssRFOperation> essRFOperationList = new ArrayList <EssRFOperation>();
		String[] rawRecords = null;


		if (fileName != null && iessCube != null) {
			rawRecords = ((EssCube)iessCube).readRecordsFromFile(fileName, 50, 1,fileType);

			// split the raw records into columns by the column delimiter
			String delimiter = " ";
			if (getDatasource() !=null && getDatasource().getFileProperties() != null) {
				byte seperator = getDatasource().getFileProperties().getColumnDelimiter();

				// Code 2 maps to a space. Any other byte but 4 is the delimiter itself, as the
				// rules file writes it.
				if (seperator != 4) {
					switch (seperator) {
						case 0: {
							delimiter = ",";
						}
						break;
						case 1: {
							delimiter = "\t";
						}
						break;
						case 2: {
							delimiter = " ";
						}
						break;
						default:
							// String.split takes a regular expression, so other delimiters are
							// quoted; unquoted, a '|' delimiter would split between every
							// character.
							delimiter = java.util.regex.Pattern.quote(String.valueOf((char) seperator));
						break;
					}
				}
				previewRecords2Darray = parseRecordsto2DArray(rawRecords, delimiter);
				setRawRecords2D(previewRecords2Darray);
			}


		}
		boolean isBPM = false;
		// Taken only when there are no stored raw records and no file properties. Records read
		// from the file are split on spaces, an empty read stores one empty cell, and the preview
		// holds a single code 0 operation.
		if (getRawRecords2D() == null && (getDatasource() == null || getDatasource().getFileProperties() == null)) {
			if(rawRecords !=null && rawRecords.length > 0){
				String delimiter = " ";
				previewRecords2Darray = parseRecordsto2DArray(rawRecords,delimiter);
			} else{
				String[][] emptyRecords = {{""}};
				setRawRecords2D(emptyRecords);
			}
			EssRFOperation essRFOperation = new EssRFOperation((short) 0, "");
			essRFOperationList.add(essRFOperation);
		} else {
			List<EssRFRulesFile.Rule> ruleList = getRuleList();
			boolean isRuleOrNode = false;

			//Handle rules
			if (ruleList != null && ruleList.size()  > 0) {
				// rules present: run the record operations on the 2D array for preview
				EssRFOperation.runPreviewRulesRecords(ruleList, this, essRFOperationList);
				isRuleOrNode = true;
			} else if (_fieldList != null && _fieldList.size() > 0) {
				// If there are no rules present in rules file, run record operations on new virtual2DRecords provided by fields
				virtualRecords2D = new String[getRawRecords2D().length][_fieldList.size()];
				EssRFField essField;
				// numOfTransOperation counts the transform fields seen so far, minus one, so i -
				// (1 + numOfTransOperation) is the index of field i among the non-transform
				// fields. For fields [T, plain, T, plain] the plain fields get 0 and 1.
				int numOfTransOperation = -1 ;
				for (int i = 0; i < _fieldList.size(); i++) {
					essField = (EssRFField) _fieldList.get(i);
					isBPM = true;
					if (essField.getTransform() != null) {
						isRuleOrNode = true;
						numOfTransOperation++;
						ArrayList<EssRFITransformNode> transformNodeList = essField.getTransform().getChildren();
						int iTrans = 0;
						int numOfTransOp = 0;

						ArrayList<EssRFITransformNode> consolidationList = new ArrayList<EssRFITransformNode>();
						ArrayList<Integer> childIndexList = new ArrayList<Integer>();
						EssRFITransformNode parent = essField.getTransform();
						EssRFITransformNode currNode = null;
						if (transformNodeList != null && transformNodeList.size() > 0){
							currNode = transformNodeList.get(iTrans);
						}else if(essField.getTransform() != null && essField.getTransform().getTransformType() ==0){
							currNode =null;
						}
						Map<Integer, String[]> toProcessTree = new HashMap<Integer, String[]>();
						EssRFField.traverseTreeExecute(this, parent, currNode, essRFOperationList, i, numOfTransOperation,iTrans, consolidationList,childIndexList, numOfTransOp, toProcessTree);

						String[] opRec = null;
						// Only the entry the HashMap iterates last is kept as column i.
						for (Integer key : toProcessTree.keySet()) {
							opRec =  toProcessTree.get(key);
						}
						for (int j = 0; j < opRec.length; j++) {
							virtualRecords2D[j][i] = opRec[j];
						}
					}else{
						EssRFOperation essRFOperation = new EssRFOperation((short) 6, String.valueOf(i - (1 + numOfTransOperation)));
						essRFOperationList.add(essRFOperation);
						String[] opRec = essRFOperation.addDummyField(getRawRecords2D());
						for (int j = 0; j < opRec.length; j++){
							String trimmed = trimDoubleQuoteNewLineCr(opRec[j]);
							virtualRecords2D[j][i] = trimmed;
						}
					}
				}
				setRawRecords2D(virtualRecords2D);
			}
			//Handle fields operation on rules
			if (_fieldList != null && _fieldList.size() > 0) {
				for (int i = 0; i < _fieldList.size(); i++) {
					EssRFField essField = (EssRFField) _fieldList.get(i);
					essField._executeFieldOperation(i, this, essRFOperationList);
				}
			}
			// When neither rules nor transforms produced operations, a code 0 operation is added.
			if (!isRuleOrNode) {
				EssRFOperation essRFOperation = new EssRFOperation((short) 0, "");
				essRFOperationList.add(essRFOperation);
			}
		}

		EssRFPreviewRecords essRFPreviewRecords = null;
		if (isBPM) {
			essRFPreviewRecords =  new EssRFPreviewRecords(essRFOperationList, getVirtualRecords2D());
		} else {
			essRFPreviewRecords =  new EssRFPreviewRecords(essRFOperationList, getRawRecords2D());
		}
		return essRFPreviewRecords;

	}

	/**
	 * Removes every line feed and carriage return; all other characters pass through.
	 */
	private String trimDoubleQuoteNewLineCr(String value) {
		// remove line feeds and carriage returns
		if (value.contains("\n")) {
			value = value.replaceAll("\n", "");
		} if (value.contains("\r")) {
			value = value.replaceAll("\r", "");
		}

		return value;
	}


	/**
	 * Splits each line by a regular-expression delimiter, so rows can differ in length, and
	 * String.split drops trailing empty strings: "a,b,," gives [a, b]. The result is also stored
	 * as the raw records.
	 */
	private String[][] parseRecordsto2DArray(String[] rawRecords, String delimiter){
		String[][] previewRecords2Darray = new String[rawRecords.length][];
		String[] lineSplitted;
		for(int k = 0; k < rawRecords.length; k++){
			lineSplitted = rawRecords[k].split(delimiter);
			previewRecords2Darray[k] = lineSplitted;
		}
		setRawRecords2D(previewRecords2Darray);
		return previewRecords2Darray;
	}

	public String[][] getVirtualRecords2D() {
		return virtualRecords2D;
	}

	public void setVirtualRecords2D(String[][] virtualRecords2D) {
		this.virtualRecords2D = virtualRecords2D;
	}

	public String[][] getRawRecords2D() {
		return rawRecords2D;
	}

	public void setRawRecords2D(String[][] rawRecords2D) {
		this.rawRecords2D = rawRecords2D;
	}

	/**
	 * virtualRecords2D holds one column per field, built in the field branch of getPreviewRecords.
	 * rawRecords2D holds the records as split by the delimiter or as supplied by the caller.
	 */
	private String[][] virtualRecords2D;
	private String[][] rawRecords2D;
}
