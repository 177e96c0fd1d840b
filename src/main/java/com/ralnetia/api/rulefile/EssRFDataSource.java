package com.ralnetia.api.rulefile;

import java.util.ArrayList;

/**
 * A data source: a name, a header, ignore tokens, and the flat file and SQL settings. Both
 * property objects start non-null.
 */
public class EssRFDataSource {
	
	public final static short AND = 1;
	public final static short OR = 0;

	private String _name = "";
	private ArrayList _tokenList = new ArrayList();
	/**
	 * AND is 1 and OR is 0. The setter does not check for either value, so any short is kept.
	 */
	private short _combineOption = AND;
	private String _header = "";
	private EssRFFlatFile _flatFile = new EssRFFlatFile();
	private EssRFSQLSource _sql = new EssRFSQLSource();

	/**
	 * Sets the name of this data source.
	 */
	public void setName(String s) {
		if( s==null ) {
			throw new IllegalArgumentException();
		}
		_name = s;
	}

	public String getName() {
		return _name;
	}

	/**
	 * This method adds a single token to the collection of
	 * ignore tokens.
	 */
	public void addToken(String s) {
		// Null throws here, so the token list holds only strings and getToken's cast succeeds.
		if( s==null ) {
			throw new IllegalArgumentException();
		}
		if( s!=null ) {
			_tokenList.add(s);
		}
	}

	/**
	 * This method retrieves a specific ignore token from
	 * the collection.
	 */
	public String getToken(int i) {
		// An index outside 0 to size-1 returns null rather than throwing.
		if( i<0 ) {
			return null;
		}
		if( i>=_tokenList.size() ) {
			return null;
		}
		return (String) _tokenList.get(i);
	}

	/**
	 * This method removes a specific ignore token from
	 * the collection.
	 */
	public void removeToken(int i) {
		// An index out of range is ignored. A valid removal shifts the later tokens down one
		// index.
		if( i<0 ) {
			return;
		}
		if( i>=_tokenList.size() ) {
			return;
		}
		_tokenList.remove(i);
	}

	/**
	 * This property determines how different tokens are to 
	 * be combined. This property needs to be set to either
	 * the AND or the OR constant values.
	 */
	public void setTokensCombineOption(short b) {
		_combineOption = b;
	}

	public short getTokensCombineOption() {
		return _combineOption;
	}

	/**
	 * This method returns the flat file properties for
	 * the given data source.
	 */
	public EssRFFlatFile getFileProperties() {
		return _flatFile;
	}

	public void setFileProperties(EssRFFlatFile f) {
		// Null is rejected here and in setSQLProperties, so verify and toString call both objects
		// without checks.
		if( f==null ) {
			throw new IllegalArgumentException();
		}
		_flatFile = f;
	}

	/**
	 * This method allows the source specific SQL properties to be
	 * specified on this data source.
	 */
	public void setSQLProperties(EssRFSQLSource sql) {
		if( sql==null ) {
			throw new IllegalArgumentException();
		}
		_sql = sql;
	}

	/**
	 * This method returns the source specific SQL properties
	 * of this data source.
	 */
	public EssRFSQLSource getSQLProperties() {
		return _sql;
	}

	public void setHeader(String s) {
		if( s == null ) {
			throw new IllegalArgumentException();
		}
		_header = s;
	}

	public String getHeader() {
		return _header;
	}
	
	/**
	 * Returns the live list, so adding to it directly skips the null check in addToken.
	 */
	public ArrayList getTokenList() {
		return _tokenList;
	}

	void verify(ArrayList al) {
		_flatFile.verify(al);
		_sql.verify(al);
	}

	public String toString() {
		StringBuffer sb = new StringBuffer(1000);

		sb.append("Header: ");
		sb.append(getHeader());
		sb.append("\n");
		
		sb.append("Name: ");
		sb.append(getName());
		sb.append("\n");
		
		sb.append("Ignore Tokens: \n");
		sb.append("Ignore token count: " + getTokenList().size() + "\n");
		sb.append("Token Combine Option: ");
		sb.append(getTokensCombineOption());
		sb.append("\n");
		for(int i=0 ; i < getTokenList().size(); i++)
		{
			sb.append("Token Number: " + i + "\n");
			sb.append(getToken(i));
			sb.append("\n");
		}
		sb.append("\n");
		
		sb.append("SQL Properties: \n");
		sb.append(getSQLProperties().toString());
		sb.append("\n");

		sb.append("Flat file Properties: \n");
		sb.append(getFileProperties().toString());
		sb.append("\n");
		return sb.toString();
	}
}
