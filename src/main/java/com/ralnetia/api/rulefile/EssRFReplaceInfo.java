package com.ralnetia.api.rulefile;

import java.util.ArrayList;

/**
    Defines search information in rules file, fetched from user to replace content
    of rules file. All the information relating to search string, replace string and options
    such as case sensitive search, match whole word can be set using this class.
    More information on EssRFReplaceInfo, refer the Ralnetia Technical Reference
    Manual, the Oracle OLAP Database Administration Guide (UNIX) or the Oracle
    OLAP Database Administration (Windows).This class is used in EssRFRulesFile
    to replace and highlight a search information across all the fields in the rule file.

    <p><b>Sample Code to Construct EssRFReplaceInfo object and Set CaseSensitive,
    WholeWord,
    <code>replaceInfo=new EssRFReplaceInfo();replaceInfo.setCaseSensitiveSearch(true)
    </code>,<code>replaceInfo.setMatchWholeWord(true)
    </code>.</b></p>
 */

public class EssRFReplaceInfo
{
    /**
     * Both strings start empty and their setters reject null, so the getters never return null.
     * All three flags start false.
     */
    private String _findString = "";
    private String _replaceString = "";
    private boolean _isCaseSensitive = false;
    private boolean _replaceAll = false;
    private boolean _matchWholeWord = false;


    /**
    sets the search string to be searched for in the rule file.
    @param searchString search string
    */
    public void setFindString(String searchString)
    {
        // Null throws IllegalArgumentException; an empty search string is accepted.
        if(searchString == null)
	{
	    throw new IllegalArgumentException();
	}

	_findString = searchString;
    }
    /**
       Gets find string.

       @return find string
    */


    public String getFindString()
    {
       return _findString;
    }
    /**
     Sets replace string.
     @param replaceString
    */
    public void setReplaceString(String replaceString)
    {
        // Null throws IllegalArgumentException; an empty replace string is accepted.
        if(replaceString == null)
	{
	    throw new IllegalArgumentException();
	}

	_replaceString = replaceString;
    }
    /**
       Gets replace string.

       @return - replace string
    */

    public String getReplaceString()
    {
        return _replaceString;
    }
    /**
       Sets true for replace all occurences.
       @param replace
    */
    public void setReplaceAllOccurences(boolean replace)
    {
       // The three flags are stored as given, and no combination of them is checked here.
       _replaceAll = replace;
    }

    /**
       Gets replace all occurences option.

       @return - true if replace all occurences option is set
    */
    public boolean getReplaceAllOccurences()
    {
       return _replaceAll;
    }

    /**
       Sets true for case sensitive search.
       @param isCaseSensitive
    */
    public void setCaseSensitiveSearch(boolean isCaseSensitive)
    {
        _isCaseSensitive = isCaseSensitive;
    }
    /**
       Gets case sensitive search option

       @return - true if case sensitive search option is set
    */
    public boolean getCaseSensitiveSearch()
    {
       return _isCaseSensitive;
    }

    /**
    Sets match whole word.
    @param matchWholeWord
    */
    public void setMatchWholeWord(boolean matchWholeWord)
    {
       _matchWholeWord = matchWholeWord;
    }
    /**
       Gets match whole word option

       @return - true if match whole word option is set
    */

    public boolean getMatchWholeWord()
    {
        return _matchWholeWord;
    }

    /**
     * Adds no messages to result.
     */
    void verify(ArrayList result)
    {
	return ;
    }

    public String toString()
    {
        StringBuffer output = new StringBuffer(1000);
        // Properties are printed in alphabetical order of their labels, not in the order the
        // members are declared.
        output.append("Case Sensitive: ");
        output.append(getCaseSensitiveSearch());
        output.append("\n");
        output.append("Find String: ");
        output.append(getFindString());
        output.append("\n");
        output.append("Match whole words: ");
        output.append(getMatchWholeWord());
        output.append("\n");
        output.append("Replace All: ");
        output.append(getReplaceAllOccurences());
        output.append("\n");
	output.append("Replace String: ");
        output.append(getReplaceString());
        output.append("\n");
	return output.toString();
    }
}
